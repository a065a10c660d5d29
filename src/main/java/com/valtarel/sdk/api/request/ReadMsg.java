/*
 * Reports message reads to the server and keeps local read state in step with the outcome. Each
 * request overload turns its input (one Msg, one id, a list of either, or a ready JSONArray) into
 * a "reads" array and posts it to "readMsg.m". On code "000" it marks those ids read in APMSDB,
 * clears the stored read list and zeroes the resend counter. On any other code the array is saved
 * and ReadMsgResendScheduler is woken by broadcast, and the scheduler later calls requestResend
 * with the saved list. The Callback overloads all go through the JSONArray overload and wrap its
 * result in an APIResult.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.APIResult;
import com.valtarel.sdk.bean.Msg;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.db.APMSDB;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadMsg extends BaseRequest {

    public interface Callback {
        /**
         * 네트워크 응답 결과 인터페이스.
         * @param result 결과 코드 및 json 데이터
         */
        void response(APIResult result);
    }

    public ReadMsg(Context context) {
        super(context);
    }

    /**
     * Called after each successful response; it ignores the JSON and returns true, so it has no
     * effect on the result handling.
     */
    private boolean requiredResultProc(JSONObject json) {
        return true;
    }

    /**
     * 재발송 이벤트 또는 Preference에 Insert
     * @param json
     */
    private void sendReadEventToBatch(JSONArray json, boolean isRetry) {
        // Saving and scheduling happen only when APMSUtil.hasReceiverClass reports
        // ReadMsgResendScheduler; otherwise the failed reads are neither stored nor retried.
        if (APMSUtil.hasReceiverClass(mContext, ReadMsgResendScheduler.class)) {
            // A retry passes true because its array was read from the stored list, and appending
            // it again would duplicate those entries.
            if (!isRetry) {
                APMSUtil.addReadMessages(mContext, json);
            }
            // The START_FROM_READMSG action makes the scheduler cancel any pending alarm and set a
            // fresh one 10 seconds out, as long as the resend count is below its limit.
            Intent intent = new Intent(mContext, ReadMsgResendScheduler.class);
            intent.setAction(ReadMsgResendScheduler.ACTION_RESEND_START_FROM_READMSG);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * A null msg gives an empty array. Each element comes from APMSUtil.getReadParam, and the
     * JSONArray overloads later read each element's "msgId" field back.
     */
    public JSONArray getJsonArrayFromMsg(Msg msg) {
        JSONArray array = new JSONArray();
        if (null != msg) {
            array.put(APMSUtil.getReadParam(msg.msgId));
        }
        return array;
    }
    public JSONArray getJsonArrayFromMsgId(String msgId) {
        JSONArray array = new JSONArray();
        // TextUtils.isEmpty is true for both null and "", so either one yields an empty array.
        if (!TextUtils.isEmpty(msgId)) {
            array.put(APMSUtil.getReadParam(msgId));
        }
        return array;
    }
    public JSONArray getJsonArrayFromMsgList(List<Msg> list) {
        JSONArray array = new JSONArray();
        if (null != list) {
            // Null entries are skipped, so a list of three with one null yields a two-element
            // array; a null list yields an empty one.
            for (int i = 0; i < list.size(); i++) {
                if (null != (list.get(i))) {
                    array.put(APMSUtil.getReadParam(list.get(i).msgId));
                }
            }
        }
        return array;
    }
    public JSONArray getJsonArrayFromMsgIdList(List<String> list) {
        JSONArray array = new JSONArray();
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                // Null or empty ids are skipped rather than sent.
                if (!TextUtils.isEmpty(list.get(i))) {
                    array.put(APMSUtil.getReadParam(list.get(i)));
                }
            }
        }
        return array;
    }

    /**
     * Wraps the array as {"reads": [...]}. A null array gives {} with no "reads" key, and an empty
     * array still gives {"reads": []}. It returns null only if JSONObject.put throws.
     */
    public JSONObject getParamFromJsonArray(JSONArray array) {
        try {
            JSONObject param = new JSONObject();
            if (null != array) {
                param.put("reads", array);
            }
            return param;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The array is built before the post so that the failure branch can hand the exact same
     * payload to the resend path.
     */
    public void request(final Msg msg, final APIManager.APICallback listener) {
        try {
            final JSONArray array = getJsonArrayFromMsg(msg);
            apiManager.sendPostRequest("readMsg.m",
                    getParamFromJsonArray(array),
                    new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {
                    if ("000".equals(code)) {
                        APMSDB db = APMSDB.getInstance(mContext);
                        if (null != msg) {
                            // A null msg was sent as an empty array, so there is nothing to mark
                            // locally.
                            db.updateReadMsgWhereMsgId(msg.msgId);
                        }

                        requiredResultProc(json);

                        APMSUtil.clearReadList(mContext);
                        // Zeroing the counter that ReadMsgResendScheduler checks means the next
                        // start broadcast begins again from zero attempts.
                        mPrefs.putInt(ReadMsgResendScheduler.PREF_READMSG_RESEND_COUNT, 0);
                    } else {
                        sendReadEventToBatch(array, false);
                    }
                    if (null != listener) {
                        listener.response(code, json);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Delegates to the JSONArray form, so on success the database updates are driven by each
     * element's "msgId" field rather than by the Msg object.
     */
    public void request(final Msg msg, final Callback listener) {
        final JSONArray array = getJsonArrayFromMsg(msg);
        request(array, listener);
    }
    public void request(final String msgId, final APIManager.APICallback listener) {
        try {
            final JSONArray array = getJsonArrayFromMsgId(msgId);
            apiManager.sendPostRequest("readMsg.m",
                    getParamFromJsonArray(array),
                    new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            if ("000".equals(code)) {
                                APMSDB db = APMSDB.getInstance(mContext);
                                db.updateReadMsgWhereMsgId(msgId);

                                requiredResultProc(json);

                                APMSUtil.clearReadList(mContext);
                                mPrefs.putInt(ReadMsgResendScheduler.PREF_READMSG_RESEND_COUNT, 0);

                            } else {
                                sendReadEventToBatch(array, false);
                            }
                            if (null != listener) {
                                listener.response(code, json);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void request(final String msgId, final Callback listener) {
        final JSONArray array = getJsonArrayFromMsgId(msgId);
        request(array, listener);
    }

    public void request(final ArrayList<Msg> list, final APIManager.APICallback listener) {
        try {
            final JSONArray array = getJsonArrayFromMsgList(list);
            apiManager.sendPostRequest("readMsg.m",
                    getParamFromJsonArray(array),
                    new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            if ("000".equals(code)) {
                                APMSDB db = APMSDB.getInstance(mContext);
                                // Each update is wrapped on its own, so one bad entry, such as a
                                // null Msg, does not stop the rest from being marked read.
                                for (int i = 0; i < list.size(); i++) {
                                    try {
                                        db.updateReadMsgWhereMsgId(list.get(i).msgId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                requiredResultProc(json);

                                APMSUtil.clearReadList(mContext);
                                mPrefs.putInt(ReadMsgResendScheduler.PREF_READMSG_RESEND_COUNT, 0);

                            } else {
                                sendReadEventToBatch(array, false);
                            }
                            if (null != listener) {
                                listener.response(code, json);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void request(final ArrayList<Msg> list, final Callback listener) {
        final JSONArray array = getJsonArrayFromMsgList(list);
        request(array, listener);
    }

    public void request(final List<String> list, final APIManager.APICallback listener) {
        try {
            final JSONArray array = getJsonArrayFromMsgIdList(list);
            apiManager.sendPostRequest("readMsg.m",
                    getParamFromJsonArray(array),
                    new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            if ("000".equals(code)) {
                                APMSDB db = APMSDB.getInstance(mContext);
                                // The per-item try keeps one failing id from stopping the updates
                                // for the others.
                                for (int i = 0; i < list.size(); i++) {
                                    try {
                                        db.updateReadMsgWhereMsgId(list.get(i));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                requiredResultProc(json);

                                APMSUtil.clearReadList(mContext);
                                mPrefs.putInt(ReadMsgResendScheduler.PREF_READMSG_RESEND_COUNT, 0);

                            } else {
                                sendReadEventToBatch(array, false);
                            }
                            if (null != listener) {
                                listener.response(code, json);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void request(final List<String> list, final Callback listener) {
        final JSONArray array = getJsonArrayFromMsgIdList(list);
        request(array, listener);
    }

    /**
     * Every Callback overload ends up here. Elements that lack a "msgId" string throw inside the
     * loop and are skipped without changing the code passed to the listener.
     */
    public void request(final JSONArray array, final APIManager.APICallback listener) {
        try {
            apiManager.sendPostRequest("readMsg.m",
                    getParamFromJsonArray(array),
                    new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            if ("000".equals(code)) {
                                APMSDB db = APMSDB.getInstance(mContext);
                                // Ids are read back from the payload that was sent, so what is
                                // marked read locally matches what the server acknowledged.
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        db.updateReadMsgWhereMsgId(array.getJSONObject(i).getString("msgId"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                requiredResultProc(json);

                                APMSUtil.clearReadList(mContext);
                                mPrefs.putInt(ReadMsgResendScheduler.PREF_READMSG_RESEND_COUNT, 0);
                            } else {
                                sendReadEventToBatch(array, false);
                            }
                            if (null != listener) {
                                listener.response(code, json);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void request(final JSONArray array, final Callback listener) {
        // Adapts the raw code and JSON into an APIResult, taking the message text from the
        // inherited parseResponseMsg.
        request(array, new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject json) {
                if (null != listener) {
                    listener.response(new APIResult(code, parseResponseMsg(json), json));
                }
            }
        });
    }

    /**
     * 클라이언트 자체 재시도
     * @param array
     * @param listener
     */
    protected void requestResend(final JSONArray array, final APIManager.APICallback listener) {
        // Works like the JSONArray form except that a failure passes isRetry true. The array it
        // was given, the stored list, is not appended again, but the scheduler is still signalled.
        // ReadMsgResendScheduler is the caller.
        try {
            apiManager.sendPostRequest("readMsg.m",
                    getParamFromJsonArray(array),
                    new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            if ("000".equals(code)) {
                                APMSDB db = APMSDB.getInstance(mContext);
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        db.updateReadMsgWhereMsgId(array.getJSONObject(i).getString("msgId"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                requiredResultProc(json);

                                APMSUtil.clearReadList(mContext);
                                mPrefs.putInt(ReadMsgResendScheduler.PREF_READMSG_RESEND_COUNT, 0);
                            } else {
                                // Signals the scheduler again, which either sets another attempt
                                // or gives up once the count reaches MAX_READMSG_RESEND_COUNT.
                                sendReadEventToBatch(array, true);
                            }
                            if (null != listener) {
                                listener.response(code, json);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
