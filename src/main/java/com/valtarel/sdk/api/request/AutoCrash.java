/*
 * Reports crashes by packing app, device, network, battery and stack-trace details into a JSON
 * object and sending it through Tracking under the "err" event. As an uncaught exception handler,
 * it keeps the handler that was default when it was constructed; after starting the report, it
 * passes the same thread and throwable on to that handler. request can also be called directly to
 * report a caught throwable with a caller-chosen type, and the optional callback receives the
 * response code and message.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.SystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto crash event
 *
 */
public class AutoCrash implements IAPMSConsts, Thread.UncaughtExceptionHandler {
	private Context context;
    private static JSONObject mParamTemp;
    /**
     * Read in the constructor, before this instance can itself be installed as default, so it
     * holds the earlier handler that uncaughtException delegates to.
     */
    private Thread.UncaughtExceptionHandler mUncaughtExceptionHandler = null;

    public AutoCrash(Context context) {
        this.context = context;
        mUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Crash
     * @param ex
     * @param title
     * @return Parameter
     */
    private JSONObject getParam(Throwable ex,String title){
        JSONObject paramSet = null;
        try{
            paramSet = new JSONObject();
            paramSet.put("versionName", DeviceUtil.getVersionName(context));
            paramSet.put("versionCode", DeviceUtil.getVersionCode(context));
            // Wi-Fi is checked first; when neither Wi-Fi nor mobile is connected, the "network"
            // key is left out entirely.
            if(DeviceUtil.isWifiConnected(context)){
                paramSet.put("network","WIFI");
            }else if(DeviceUtil.isMobileConnected(context)){
                paramSet.put("network","3G/LTE");
            }
            paramSet.put("osVer",DeviceUtil.getOsVersion());
            paramSet.put("device",DeviceUtil.getModel());
            paramSet.put("Telecom", SystemInfo.getNetworkOperator(context));
            paramSet.put("locale",SystemInfo.getLocale(context));
            paramSet.put("board",SystemInfo.getBoard());
            paramSet.put("brand",SystemInfo.getBrand());
            paramSet.put("apilevel",android.os.Build.VERSION.SDK_INT);
            paramSet.put("date", DateUtil.getMillisecondsToDate(System.currentTimeMillis()));
            paramSet.put("batteryPer",SystemInfo.getBatteryLevel(context));
            paramSet.put("batteryStatus",SystemInfo.getChargingStatus(context));
            // errorTitle is the throwable's toString (class name plus message), and errorContext
            // repeats that same text as its first line.
            paramSet.put("errorTitle",ex.toString());
            paramSet.put("errorContext",getStackTrace(ex));
            paramSet.put("errType",title);
        } catch (JSONException e) {
            e.printStackTrace();
            paramSet = null;
        }
        return paramSet;
    }

    /**
     * Get stack trace
     * @param th
     * @return stack trace
     */
    private String getStackTrace(Throwable th) {
        // Only this throwable's own frames are listed, not its causes; a throwable with two frames
        // gives three lines: its toString and then one line per frame.
        StackTraceElement[] elements = th.getStackTrace();

        StringBuffer sb = new StringBuffer(th.toString());
        for (int i = 0; i < elements.length; i++) {
            sb.append("\n");
            sb.append(elements[i].toString());
        }
        return sb.toString();
    }

    private boolean requiredResultProc(JSONObject reMsg){
        return false;
    }

    /**
     * Crash API request
     * @param ex Throwable exception
     * @param title error type sent as errType
     * @param apiCallback Request response after processing the callback function
     */
    public void request(Throwable ex,String title, final APIManager.APICallback apiCallback) {
        // Failures while building or sending are printed rather than rethrown, so
        // uncaughtException still reaches the delegate handler.
        try {
            new Tracking(context).request("err", getParam(ex, title), new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject reMsg) {
                    if ("000".equals(code)){
                        requiredResultProc(reMsg);
                    }
                    // The caller's callback runs for every response code, after any "000"
                    // handling.
                    if (apiCallback != null) {
                        apiCallback.response(code, reMsg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The empty callback ignores the result; the report is started before delegating so that
        // the earlier handler runs last.
        request(ex, "crash", new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject reMsg) { }
        });
        mUncaughtExceptionHandler.uncaughtException(thread, ex);
    }
}
