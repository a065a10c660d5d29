/*
 * Sends SDK calls to the server through a shared Volley queue and hands each result to an
 * APICallback as a code string plus a JSON object, with "000" meaning success. Before a POST is
 * queued it passes lock, license, app-deny, network and argument checks, and any failure becomes a
 * local code such as 902–908 given straight to the callback. Calls other than deviceCert.m and
 * collectLog.m wait for a completed device certificate, which DeviceCert obtains before the same
 * call is replayed. Bodies are encrypted, responses decrypted, and handleResponse enforces a
 * 30-minute session window kept in preferences.
 */
package com.valtarel.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.request.DeviceCert;
import com.valtarel.sdk.bean.Logs;
import com.valtarel.sdk.common.security.DecryptUtil;
import com.valtarel.sdk.common.security.CryptoUtil;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.db.APMSDB;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API Manager
 *
 */
public class APIManager implements IAPMSConsts {

    /**
     * Lazily created singleton; the Context passed to the first getInstance call is the one kept,
     * and later contexts are ignored.
     */
    private static APIManager instance;

    private static int requestCounter;

    private final Context context;
    private final Prefs prefs;

    private final RequestManager requestManager;
    /**
     * Log row being built for the latest POST; it is replaced per request and captured into a
     * final local so each response writes its own row.
     */
    private Logs apiLog;

    private String deviceCertStatus;

    /**
     * Set per POST to false only for collectLog.m, so the log upload call is never itself logged.
     */
    private Boolean logEnabled = false;

    private final APMSDB database;

    private APIManager(Context context) {
        this.context = context;
        this.prefs = new Prefs(context);

        this.apiLog = new Logs();

        this.database = APMSDB.getInstance(context);                    // Database(Local Storage)

        /** 네트워크 */
        requestManager = RequestManager.getInstance();
    }

    /**
     * No locking here, so the instance is created on whichever thread first calls this.
     */
    public static APIManager getInstance(Context context) {
        if (instance == null)
            instance = new APIManager(context);

        return instance;
    }

    /**
     * Picks the response decryption key: the fixed literal for deviceCert.m URLs, which run before
     * any per-app key exists, and the stored per-app key for every other call.
     */
    private String getEncKey(String url) {
        if (isDeviceCertUrl(url)) {
            return "SERVER_SYM_KEY_PLACEHOLDER";
        } else {
            return APMSUtil.getEncKey(context);
        }
    }

    /**
     * deviceCert.m bodies are encrypted once with the fixed key, while other calls are wrapped
     * twice so the server can read the id before using that user's key.
     */
    private String encryptRequestBody(String url, String plainParams) throws Exception {
        if (isDeviceCertUrl(url)) {
            return CryptoUtil.encrypt(plainParams, "SERVER_SYM_KEY_PLACEHOLDER");
        }

        JSONObject paramObj = new JSONObject();

        String appUserId = APMSUtil.getAppUserId(context);
        String encKey = APMSUtil.getEncKey(context);

        // A missing id or key surfaces as 901 in sendPostRequest's catch, which only reports it;
        // the re-certify path exists only in handleResponse.
        if (StringUtil.isEmptyArr(new String[]{appUserId, encKey}))
            throw new APIException("901", "appUserId or encKey is null, have to call deviceCert before");

        // Inner layer is {"id": appUserId, "data": params encrypted with the per-app key}.
        paramObj.put("id", appUserId);
        paramObj.put("data", CryptoUtil.encrypt(plainParams, encKey));

        // Outer layer encrypts that whole JSON text with the fixed key; the result is sent as form
        // field "d".
        return CryptoUtil.encrypt(paramObj.toString(), "SERVER_SYM_KEY_PLACEHOLDER");
    }

    /**
     * Shared by both the success and error listeners of a POST, so network failures also go
     * through decryption, the session check and code parsing; returns true only when the server
     * code is "000".
     */
    private boolean handleResponse(final String url, String resultStr, final JSONObject params, final APICallback callback, final boolean requestLogEnabled, final Logs requestLog) {
        String code = null;
        JSONObject json = null;

        try {
            // An empty body becomes 903, which reaches the callback with null code and null json
            // because neither has been parsed yet.
            if ((resultStr == null) || "".equals(resultStr)) {
                throw new APIException("903", "not response");
            }

            CLog.d(" result:" + resultStr);

            // Logging uses the decrypted text, so stored rows hold readable results.
            resultStr = decryptResponse(url, resultStr);
            CLog.d(" result decrypted String:" + resultStr);

            // requestLogEnabled and requestLog are those of the request this response belongs to. A
            // row is written only when the api_log_flag preference is "Y".
            if (requestLogEnabled) {
                requestLog.result = resultStr;
                if ("Y".equals(PrefStore.getString(context, "api_log_flag"))) {
                    database.insertLog(requestLog);
                }
            }

            // For a call other than deviceCert.m, the session is expired when more than 1800000 ms
            // (30 minutes) have passed since the previous response; for example 31 minutes gives
            // 1860000 > 1800000 and throws 901.
            final long now = System.currentTimeMillis();

            /** DeviceCert 아닌 일반 Call일 경우 Timestamp 체크 */
            if (url.indexOf("deviceCert.m") < 0) {
                // timeout session check
                final long lastApiTime = Long.parseLong(prefs.getString("pref_last_api_time"));
                final long diffTime = now - lastApiTime;
                CLog.i(" diffTime:" + diffTime);
                if ((lastApiTime + 1800000L) < now) {
                    throw new APIException("901", "expired session");
                }
            }

            // The timestamp advances on every response that passes this point, including error
            // responses, so any reply keeps the session alive.
            prefs.putString("pref_last_api_time", "" + now);

            json = new JSONObject(resultStr);
            code = json.getString("code");

            String msg = json.getString("msg");
            // A non-"000" code is thrown with the parsed code and json already set, so the catch
            // forwards them; a wrapped network failure therefore arrives as code "902" with the
            // describeVolleyError text.
            if (!"000".equals(code)) {
                throw new APIException(code, msg);
            }

            CLog.i("API:success");

            if (callback != null) {
                callback.response(code, json);
            }

            return true;

        } catch (Exception e) {
            CLog.e(e.getMessage());

            if (e instanceof APIException) {
                if ("901".equals(((APIException) e).getCode())) {
                    // 901 (expired session or missing key) starts re-certification; on success the
                    // original POST is sent again with the same url, params and callback,
                    // otherwise the certificate failure code is forwarded.
                    APMSUtil.setDeviceCertStatus(context, "devicecert_pending");
                    new DeviceCert(context).request(null , new APICallback() {

                        @Override
                        public void response(String code, JSONObject json) {
                            try {
                                if ("000".equals(code)) {
                                    APMSUtil.setDeviceCertStatus(context, "devicecert_complete");
                                    sendPostRequest(url, params, callback);
                                } else {
                                    APMSUtil.setDeviceCertStatus(context, "devicecert_fail");
                                    if (callback != null) {
                                        callback.response(code, json);
                                    }
                                }
                            } catch (Exception e) {
                                CLog.e(e.getMessage());
                            }
                        }
                    });

                    // The callback is not called here; it fires later from the DeviceCert result
                    // or the replayed request.
                    return false;
                }
            }

            // Exceptions other than APIException (for example a missing "code" key) reach the
            // callback with whatever code and json were parsed before the failure, possibly both
            // null.
            if (callback != null) {
                callback.response(code, json);
            }
        }

        return false;
    }

    /**
     * Returns the text unchanged when it is already valid JSON or starts with "GIF" in any case;
     * otherwise it tries decryption and falls back to the raw text if decryption returns null or
     * throws.
     */
    private String decryptResponse(String url, String resultStr) throws Exception {
        try {
            // 복호화 안된 값이 json 형식이면 리턴
            if (StringUtil.isJSONValid(resultStr)) {
                return resultStr;
            }

            if (resultStr.toUpperCase().startsWith("GIF")) {
                return resultStr;
            }

            final String decrypted = DecryptUtil.decrypt(resultStr, getEncKey(url));
            if (decrypted != null) {
                resultStr = decrypted;
            }

        } catch (Exception e) {
        }

        return resultStr;
    }

    private boolean isDeviceCertUrl(String url) {
        return (url.indexOf("deviceCert.m") > -1);
    }

    public Prefs getPrefs() {
        return prefs;
    }

    /**
     * Prefers the HTTP status, e.g. a 500 reply gives "[http] status code(500)", then the
     * underlying cause, then a fixed text.
     */
    public String describeVolleyError(VolleyError error) {
        if (error.networkResponse != null) {
            return "[http] status code(" + error.networkResponse.statusCode + ")";
        } else if (error.getCause() != null) {
            return "[volley] " + error.getCause().toString();
        }

        return "[volley] undefined error";
    }

    /**
     * [GET] 서버에 요청을 보내고 콜백으로 결과를 반환한다.
     *
     * @param url 서버 주소
     * @param callback 결과를 콜백으로 전달한다.
     */
    public synchronized void sendGetRequest(final String url, final String params, final APICallback callback) {
        // Lighter than POST: no app-deny check, no device certificate, no encryption and no
        // session check; url and params are joined as plain strings.
        CLog.i("API:request=" + url);

        try {
            // A lock flag of "Y" is treated like an expired license here and rejected with 907.
            if ("E".equals(APMSUtil.getLicenseFlag(context)) || "Y".equals(APMSUtil.getSdkLockFlag(context))) {
                throw new APIException("907", "SDK License Expired");
            }

            // With license "P" every call fails with 906 unless the url is exactly "deviceCert.m"
            // and DateUtil.isDateAfter(stored date, today) is true; a failing comparison counts as
            // false.
            if ("P".equals(APMSUtil.getLicenseFlag(context))) {
                boolean isAfter = false;
                String beforeDate = PrefStore.getString(context, "license_yesterday");
                String nowDate = DateUtil.getNowDateMo();
                try {
                    isAfter = DateUtil.isDateAfter(beforeDate, nowDate);
                } catch (Exception e) {}

                if (!url.equals("deviceCert.m") || !isAfter) {
                    throw new APIException("906", "SDK License Pending");
                } else {
                    // Storing today's date feeds the next isDateAfter comparison.
                    PrefStore.putString(context, "license_yesterday", nowDate);
                }
            }

            if (!DeviceUtil.isWifiConnected(this.context) && !DeviceUtil.isMobileConnected(this.context)) {
                throw new APIException("902", "network not available");
            }

            if ((url == null) || "".equals(url)) {
                throw new APIException("904", "url is null");
            }

            // params is appended as-is, so it must already carry any "?" and "&" separators.
            final String fullUrl = url + params;
            CLog.d("SERVER_URL + Params = " + fullUrl);

            StringRequest req = new StringRequest(Request.Method.GET, fullUrl,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                CLog.i("API:success");

                                // The response body is ignored; any successful HTTP reply is
                                // reported as a synthetic code "000".
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("code", "000");
                                    json.put("msg", "Success");

                                    if (callback != null) {
                                        callback.response("000", json);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                try {
                                    CLog.e("Call Fail");

                                    // Transport failures are reported as 902 directly, without
                                    // handleResponse.
                                    JSONObject json = new JSONObject();
                                    json.put("code", "902");
                                    json.put("msg", describeVolleyError(error));

                                    if (callback != null) {
                                        callback.response("902", json);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                ) {

                };

            /** 캐시는 항상 사용하지 않도록 한다. */
            req.setShouldCache(false);

            /** request tag and marker */
            req.setTag("APMS-Base-Msg-api");
            // The tag lets callers cancel these GET requests as a group through the shared queue.
            req.addMarker("APMS-Base-Msg-api");

            requestManager.add(req);

        } catch (Exception e) {

            // Local validation failures keep their own code and message; any other exception is
            // reported as 902 with its message.
            final String code = (e instanceof APIException) ? ((APIException) e).getCode() : "902";
            final String msg = (e instanceof APIException) ? ((APIException) e).getMsg() : e.getMessage();

            try {
                JSONObject json = new JSONObject();
                json.put("code", code);
                json.put("msg", msg);

                CLog.e(msg);

                if (callback != null) {
                    callback.response(code, json);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * [POST] 서버에 요청을 보내고 콜백으로 결과를 반환한다.
     *
     * @param url 서버 주소
     * @param params 서버에 전달할 파라미터
     * @param callback 결과를 콜백으로 전달한다.
     */
    public synchronized void sendPostRequest(final String url, final JSONObject params, final APICallback callback) throws Exception {
        // Runs the same argument and license checks as sendGetRequest, plus an app-deny rule and
        // the device-certificate gate.
        CLog.i("API:request=" + url);

        try {
            if ("Y".equals(APMSUtil.getSdkLockFlag(context))) {
                throw new APIException("907", "SDK License Expired");
            }

            // When the app is denied, only setConfig.m still passes if either notification flag is
            // "N"; every other call fails with 908.
            if ("Y".equals(APMSUtil.getAppDenyFlag(context))) {
                if (!url.equals("setConfig.m")) {
                    if ("N".equals(PrefStore.getString(context, "noti_flag")) || "N".equals(PrefStore.getString(context, "mkt_flag"))) {
                        throw new APIException("908", "APP Deny");
                    }
                }
            }

            // Checked after app-deny, so a denied app with an expired license reports 908 rather
            // than 907.
            if ("E".equals(APMSUtil.getLicenseFlag(context))) {
                throw new APIException("907", "SDK License Expired");
            }

            if ("P".equals(APMSUtil.getLicenseFlag(context))) {
                boolean isAfter = false;
                String beforeDate = PrefStore.getString(context, "license_yesterday");
                String nowDate = DateUtil.getNowDateMo();
                try {
                    isAfter = DateUtil.isDateAfter(beforeDate, nowDate);
                } catch (Exception e) {}

                if (!url.equals("deviceCert.m") || !isAfter) {
                    throw new APIException("906", "SDK License Pending");
                } else {
                    PrefStore.putString(context, "license_yesterday", nowDate);
                }
            }

            // log 저장 여부 판단
            logEnabled = (url.equals("collectLog.m")) ? false : true;

            // The row is filled before network and argument checks, but it is only written if a
            // response arrives.
            if (logEnabled) {
                // log requested data
                apiLog = new Logs();
                apiLog.date = DateUtil.getNowDateMo();
                apiLog.time = DateUtil.getNowTime();
                apiLog.logFlag = "A";
                // Drops the last two characters, e.g. "setConfig.m" becomes "setConfig".
                apiLog.api = url.substring(0, url.length() - 2);
                apiLog.param = (params == null) ? null : params.toString();
            }
            // Snapshots of the shared fields; a later call can replace apiLog before this
            // request's response arrives.
            final boolean requestLogEnabled = logEnabled;
            final Logs requestLog = apiLog;

            // 네트워크 체크
            if (!DeviceUtil.isWifiConnected(this.context) && !DeviceUtil.isMobileConnected(this.context)) {
                throw new APIException("902", "network not available");
            }

            // params null 체크
            if ((url == null) || "".equals(url)) {
                throw new APIException("904", "url is null");
            }

            // An empty JSONObject prints as "{}", so this string test only rejects null params.
            if ((params == null) || "".equals(params.toString())) {
                throw new APIException("905", "params are null");
            }

            CLog.d(" params(json) = " + params.toString());

            // Stored in the field only for logging; the gate below reads the value just fetched.
            deviceCertStatus = APMSUtil.getDeviceCertStatus(context);
            CLog.d(" DeviceCert Status -> " + deviceCertStatus);

            // Calls other than deviceCert.m and collectLog.m are held until certification
            // completes; this call returns now and is resent from the DeviceCert callback.
            if (!"deviceCert.m".equals(url) && !"collectLog.m".equals(url) && !"devicecert_complete".equals(deviceCertStatus)) {
                CLog.d(" DeviceCert Status -> " + deviceCertStatus);

                // "devicecert_progress" is written before DeviceCert runs, so a parallel caller
                // sees the same not-complete state and also starts a certificate request.
                APMSUtil.setDeviceCertStatus(context, "devicecert_progress");
                new DeviceCert(context).request(null, new APICallback() {

                    @Override
                    public void response(final String code, final JSONObject json) {
                        try {
                            if ("000".equals(code)) {
                                APMSUtil.setDeviceCertStatus(context, "devicecert_complete");
                                sendPostRequest(url, params, callback);
                            } else {
                                APMSUtil.setDeviceCertStatus(context, "devicecert_fail");
                                if (callback != null) {
                                    callback.response(code, json);
                                }
                            }
                        } catch (Exception e) {
                            CLog.e(e.getMessage());
                        }
                    }
                });

                return;
            }

            // Encryption errors, including the 901 for a missing id or key, go to the catch below
            // and are reported without re-certification.
            String encryptedParam = encryptRequestBody(url, params.toString());

            CLog.d(" encryptedParam:" + encryptedParam);

            final String SERVER_URL = APMSUtil.getServerUrl(this.context);

            String requestUrl = "";
            // A full http URL is posted as-is and its encrypted body is dropped, so getParams
            // falls back to Volley's default of no form fields.
            if (url.startsWith("http")) {
                requestUrl += url;
                encryptedParam = "";
            } else {
                requestUrl += SERVER_URL + url;
            }

            CLog.d(" SERVER_URL + url = " + requestUrl);

            final String sendData = encryptedParam;

            // Volley delivers both listeners on the main thread, after this synchronized method
            // has returned.
            StringRequest req = new StringRequest(Request.Method.POST, requestUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            // The url passed on is the short name, not requestUrl, so deviceCert.m
                            // detection and a replay after re-certification behave the same as the
                            // first attempt.
                            handleResponse(url, s, params, callback, requestLogEnabled, requestLog);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                // The failure is wrapped as JSON so that handleResponse accepts it
                                // unchanged, then throws on its "902" code.
                                JSONObject json = new JSONObject();
                                json.put("code", "902");
                                json.put("msg", describeVolleyError(error));

                                handleResponse(url, json.toString(), params, callback, requestLogEnabled, requestLog);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // With an empty sendData the request carries no form fields.
                    if (TextUtils.isEmpty(sendData)) {
                        return super.getParams();
                    }

                    // The encrypted body travels as one url-encoded form field named "d".
                    Map<String, String> params = new HashMap<>();

                    params.put("d", sendData);
                    CLog.d(" params(map):" + params.toString());

                    return params;
                }
            };

            // Timeout in milliseconds, retry count and backoff multiplier all come from stored
            // settings, so each request uses the values current at send time.
            req.setRetryPolicy(new DefaultRetryPolicy(APMSUtil.getNetworkTimeout(context), APMSUtil.getNetworkRetryCount(context), APMSUtil.getNetworkBackoffMultiplier(context)));

            /** 캐시는 항상 사용하지 않도록 한다. */
            req.setShouldCache(false);

            requestManager.add(req);

        } catch (Exception e) {

            // Both local checks and encryption failures end here; json.put can still throw, which
            // is why this method declares Exception.
            final String code = (e instanceof APIException) ? ((APIException) e).getCode() : "902";
            final String msg = (e instanceof APIException) ? ((APIException) e).getMsg() : e.getMessage();

            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("msg", msg);

            CLog.e(msg);

            if (callback != null) {
                callback.response(code, json);
            }
        }
    }

    public APMSDB getDatabase() {
        return this.database;
    }

    /**
     * API 콜백 인터페이스
     *
     */
    public interface APICallback {

        /**
         * 서버 결과를 전달한다.
         *
         * @param code 결과 코드
         * @param json 서버 결과
         */
        void response(String code, JSONObject json);
    }
}
