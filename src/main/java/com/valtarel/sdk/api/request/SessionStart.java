/*
 * Reports the start of an app session through Tracking with event "ssStart" and records what
 * SessionEnd needs later. Before sending, it ends any previous session whose start flag is "Y" and
 * end flag is "N". Building the payload stores the start time in two forms: the formatted date and
 * the millisecond clock value that SessionEnd uses for the duration. A "000" response then sets
 * the start flag to "Y".
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.db.APMSDB;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStart implements IAPMSConsts {

    private Context mContext;
    private APIManager apiManager;
    private APMSDB mDB;
    private Prefs mPrefs;

    public SessionStart(Context context) {
        mContext = context;
        apiManager = APIManager.getInstance(mContext);
        mDB = apiManager.getDatabase();
        mPrefs = apiManager.getPrefs();
    }

    private JSONObject getParam(long currTime) {
        try {
            JSONObject json = new JSONObject();
            String currDate = DateUtil.getNowDate(currTime);

            // These prefs are written while the payload is built, before the request is sent, so
            // they change whether or not the server accepts the start.
            mPrefs.putString("pref_start_time", currDate);
            mPrefs.putLong("pref_system_start_time", currTime);

            String networkState = "";
            // Wi-Fi wins when both report connected; when neither does, an empty string is sent.
            if (DeviceUtil.isWifiConnected(mContext)) {
                networkState = "WIFI";
            } else if (DeviceUtil.isMobileConnected(mContext)) {
                networkState = "3G/LTE";
            }

            String ipv6 = DeviceUtil.getIpAddress2(mContext);

            json.put("appVersion", DeviceUtil.getVersionName(mContext));
            json.put("device", DeviceUtil.getModel());
            json.put("platform", "A");
            json.put("osVersion", DeviceUtil.getOsVersion());
            json.put("ipAddress", ipv6);
            json.put("networkState", networkState);
            json.put("startTime", currDate);
            json.put("jailBreak", DeviceUtil.isRooted());
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean requiredResultProc(JSONObject json) {
        PrefStore.setValue(mContext, "session_start_falg", "Y");
        return true;
    }

    public void request(final APIManager.APICallback listener) {
        try {
            long currTime = System.currentTimeMillis();

            String SSStartFlag = PrefStore.getValue(mContext, "session_start_falg");
            String SSEndFlag = PrefStore.getValue(mContext, "session_end_falg");
            CLog.e(SSStartFlag + " " + SSEndFlag);
            // Inside its request call, the leftover SessionEnd builds its payload and captures the
            // old start time before getParam below overwrites both prefs. It therefore reports the
            // old session, and its flag reset is skipped if this start has already replaced the
            // time.
            if ("Y".equals(SSStartFlag) && "N".equals(SSEndFlag)) {
                // SS Flow 중간 어디서 exception 등으로 end가 호출되지 않았을 경우일 경우
                new SessionEnd(mContext).request(null);
            }

            // getParam returns null on a JSON error, and that null is passed on to Tracking as the
            // payload.
            new Tracking(mContext).request("ssStart", getParam(currTime),
                    new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            if ("000".equals(code)) {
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
