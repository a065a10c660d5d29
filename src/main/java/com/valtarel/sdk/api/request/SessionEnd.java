/*
 * Reports the end of an app session through Tracking with event "ssEnd", but only when
 * SessionStart has marked a session as started. The payload carries the start time SessionStart
 * stored and the whole seconds elapsed since its system start time. On success the start and end
 * flags are set to "N" and the stored start time is cleared. This reset is skipped if a new
 * session rewrote that start time while the request was in flight.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.text.TextUtils;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.db.APMSDB;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEnd implements IAPMSConsts{

    private Context mContext;
    private APIManager apiManager;
    private APMSDB mDB;
    private Prefs mPrefs;

    public SessionEnd(Context context) {
        mContext = context;
        apiManager = APIManager.getInstance(mContext);
        mDB = apiManager.getDatabase();
        mPrefs = apiManager.getPrefs();
    }

    /**
     * Example: pref_system_start_time 1,000 and currTime 61,500 give 60,500 ms, which is 60.5
     * after dividing by 1000.0 and 60 after the cast truncates; it is sent as the string "60". The
     * method returns null if any put fails.
     */
    private JSONObject getParam(Long currTime) {
        JSONObject json = new JSONObject();
        try {
            String startTime = mPrefs.getString("pref_start_time");
            String endTime = DateUtil.getNowDate(currTime);
            Long startTimeM = mPrefs.getLong("pref_system_start_time");
            Long endTimeM = currTime;
            Long diff = (long)((endTimeM-startTimeM)/1000.0);//초만큼 나온다.
            json.put("device", DeviceUtil.getModel());
            json.put("appKey", APMSUtil.getAppKey(mContext));
            json.put("appVersion", DeviceUtil.getVersionName(mContext));
            json.put("endTime", endTime);
            json.put("durSeconds", String.valueOf(diff));
            json.put("startTime", startTime);
            json.put("jailBreak", DeviceUtil.isRooted());

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Setting the start flag to "N" keeps SessionStart from treating this session as unfinished
     * and ending it a second time.
     */
    private boolean requiredResultProc(JSONObject json) {
        PrefStore.setValue(mContext, "session_start_falg", "N");
        PrefStore.setValue(mContext, "session_end_falg", "N");
        mPrefs.putString("pref_start_time","");
        return true;
    }

    public void request(final APIManager.APICallback listener) {
        try {
            String SSStartFlag = PrefStore.getValue(mContext, "session_start_falg");
            CLog.e(SSStartFlag);

            // Without a recorded start there is nothing to end, so no request is made and the
            // listener is never called.
            if (!"Y".equals(SSStartFlag)) {
                return;
            }
            long currTime = System.currentTimeMillis();
            // Captured before sending so that the response handler can tell whether SessionStart
            // stored a new start time in the meantime.
            final String sentStartTime = mPrefs.getString("pref_start_time");
                new Tracking(mContext).request("ssEnd", getParam(currTime),
                        new APIManager.APICallback() {
                    @Override
                    public void response(String code, JSONObject json) {
                        // If a new session began before this response arrived, resetting the flags
                        // would wipe its "Y", so the reset runs only when the stored start time is
                        // unchanged.
                        if ("000".equals(code)
                                && TextUtils.equals(sentStartTime, mPrefs.getString("pref_start_time"))) {
                            requiredResultProc(json);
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
