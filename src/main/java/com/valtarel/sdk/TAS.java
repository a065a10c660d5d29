/*
 * Singleton tracking client that turns app events into request strings and sends them to a
 * configured server, retrying failures from a local queue. Builder, or setChannelKeys, stores the
 * server URL and channel key through SystemInfo, so one of them must run before any event is sent.
 * The public tas* methods and createSession turn a model into a parameter string and pass it to
 * requestTasApi. requestTasApi replays every event still queued in TasDatabase, sends the new one
 * last, and removes or re-queues each one by its response code. The private helpers post JSON
 * directly through Tracking, and the one-argument-plus-JSON identifyUser seed-encrypts selected
 * fields with the channel key before sending.
 */
package com.valtarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.api.request.AutoCrash;
import com.valtarel.sdk.api.request.SessionEnd;
import com.valtarel.sdk.api.request.SessionStart;
import com.valtarel.sdk.api.request.Tracking;
import com.valtarel.sdk.bean.EventTAS;
import com.valtarel.sdk.bean.TASModelCart;
import com.valtarel.sdk.bean.TASModelCartAbandon;
import com.valtarel.sdk.bean.TASModelCustom;
import com.valtarel.sdk.bean.TASModelLogin;
import com.valtarel.sdk.bean.TASModelPurchase;
import com.valtarel.sdk.bean.TASModelSessionEnd;
import com.valtarel.sdk.bean.TASModelSessionStart;
import com.valtarel.sdk.bean.TASModelUserProperty;
import com.valtarel.sdk.common.c.BytesEncoder;
import com.valtarel.sdk.common.c.SeedCipher;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.JoinUserStore;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.common.util.SystemInfo;
import com.valtarel.sdk.db.TasDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TAS implements IAPMSConsts {

    /**
     * Only getInstance creates the instance, and clear drops it, so the next getInstance call
     * builds a fresh one.
     */
    private static TAS instanceTAS = null;
    /**
     * Every request reads this context, and each getInstance call overwrites it, so the context
     * from the latest call is the one used.
     */
    private Context context = null;

    /**
     * This separator is removed from the channel key, and from the input of getEncrytedDataBySeed,
     * before encryption.
     */
    private static final String STR_KEY_CSV = "-";
    /**
     * getEncodedData keeps this many leading characters of the channel key; an ASCII key of this
     * length gives 16 key bytes.
     */
    private static final int NUM_KEY_SIZE = 16;
    /**
     * The activity lifecycle callbacks raise this counter on resume and lower it on stop; it
     * starts at 0.
     */
    private int sessionActivityCount;
    // Ids of queued events whose request has been sent and whose response has not arrived yet.
    private final Set<String> pendingEventIds = new HashSet<String>();

    /**
     * Private, so the only way to get an instance is getInstance or Builder.build.
     */
    private TAS(Context context) {
        CLog.i("Version:2.0.1,UpdateDate:202005281355");
        setContext(context);
    }

    /**
     * The first call creates the instance and later calls reuse it. Each call still replaces the
     * stored context with the one passed in.
     */
    public static TAS getInstance(Context context) {
        if (instanceTAS == null) {
            instanceTAS = new TAS(context);
        }
        instanceTAS.setContext(context);
        return instanceTAS;
    }

    /**
     * Posts a "sys" payload with app, OS, device, carrier, locale and package fields. If
     * app_first_start is empty or "N", the action is "install". Otherwise the payload is compared
     * with the stored snapshot and posted as "update" only when something differs, for example a
     * new appVer.
     */
    @Deprecated
    private void setSystemCall(Context context) {
        CLog.i("SystemCall()");

        Boolean isPost = false;
        JSONObject paramSystem = new JSONObject();
        String strAppFirstStart = PrefStore.getValue(context, "app_first_start");
        String strAppSystemData = PrefStore.getValue(context, "app_system_data");

        try {
            paramSystem.put("type", "sys");
            paramSystem.put("appVer", DeviceUtil.getVersionName(context));
            paramSystem.put("versionCode", DeviceUtil.getVersionCode(context));
            paramSystem.put("os", "Android " + DeviceUtil.getOsVersion());
            paramSystem.put("device", DeviceUtil.getModel());
            paramSystem.put("carrierName", SystemInfo.getNetworkOperator(context));
            paramSystem.put("locale", SystemInfo.getLocale(context));
            paramSystem.put("package", context.getPackageName());

            if (!StringUtil.isEmpty(strAppFirstStart)) {
                if ("N".equals(strAppFirstStart)) {
                    // The snapshot is stored before "action" is added, so later comparisons look
                    // only at the device and app fields.
                    PrefStore.setValue(context, "app_system_data", paramSystem.toString());
                    paramSystem.put("action", "install");
                    isPost = true;
                } else {
                    if (!strAppSystemData.equals(paramSystem.toString())) {
                        PrefStore.setValue(context, "app_system_data", paramSystem.toString());
                        paramSystem.put("action", "update");
                        isPost = true;
                    }
                }
            } else {
                PrefStore.setValue(context, "app_system_data", paramSystem.toString());
                paramSystem.put("action", "install");
                isPost = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When the snapshot is unchanged, nothing is sent.
        if (isPost) {
            new Tracking(context).request("sys", paramSystem, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        }
    }

    /**
     * Sends an "evt" request named "login" with the user id as its value; the response is ignored.
     */
    private void logLoginEvent(String evtValue) {
        CLog.i("logLoginEvent()");

        try {
            JSONObject paramLogin = new JSONObject();
            paramLogin.put("name", "login");
            paramLogin.put("value", evtValue);

            new Tracking(context).request("evt", paramLogin, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a "view" request carrying only the page name.
     */
    private void logPageViewEvent(String pageName) {
        CLog.i("logPageViewEvent()");

        try {
            JSONObject paramView = new JSONObject();
            paramView.put("pageName", pageName);

            new Tracking(context).request("view", paramView, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a custom "evt" named "ui" that carries both the element name and the value.
     */
    private void logUserInterfaceEvent(String uiName, String evtValue) {
        CLog.i("logUserInterfaceEvent()");

        try {
            JSONObject paramUi = new JSONObject();
            paramUi.put("type", "custom");
            paramUi.put("name", "ui");
            paramUi.put("uiName", uiName);
            paramUi.put("value", evtValue);

            new Tracking(context).request("evt", paramUi, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the one-time "join" event; identifyUser is the only caller, and it calls this at most
     * once per user id.
     */
    private void requestJoinUserEvent(String userId) {
        try {
            JSONObject joinUserParam = new JSONObject();
            joinUserParam.put("name", "join");
            joinUserParam.put("value", userId);

            new Tracking(context).request("evt", joinUserParam, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the email and the phone to the property object, with dashes stripped from the phone
     * (for example "010-1234-5678" becomes "01012345678"), then delegates to the other
     * identifyUser. The change check compares stored user_data against the property before these
     * two fields are added.
     */
    private void identifyUser(String userId, String email, String phone, JSONObject jsonProperty) {
        CLog.i("identifyUser()");

        String strAppFirstStart = PrefStore.getValue(context, "app_first_start");
        String strUserData = PrefStore.getValue(context, "user_data");

        if (StringUtil.isEmpty(strAppFirstStart) || "N".equals(strAppFirstStart) || !strUserData.equals(jsonProperty.toString())) {
            try {
                jsonProperty.put("email", email);
                jsonProperty.put("phone",phone.replace("-",""));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            identifyUser(userId, jsonProperty);
        }
    }

    /**
     * Replaces the default uncaught-exception handler with one that forwards every crash to the
     * handler that was installed before it.
     */
    private void setTrackingCrash(Application application) {
        final Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                exceptionHandler.uncaughtException(thread, e);
            }
        });
    }

    /**
     * Sends the throwable through AutoCrash with the type "error"; the response is ignored.
     */
    private void logErrorEvent(Throwable error) {
        CLog.i("logErrorEvent()");

        new AutoCrash(context).request(error, "error", new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject json) {
            }
        });
    }

    /**
     * Registers lifecycle callbacks for the whole application. Only resume and stop act: they
     * change sessionActivityCount and send ssStart or ssEnd through requestTasApi with no
     * callback.
     */
    private void setTrackingSession(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sessionActivityCount++;
                CLog.i("sessionActivityCount " + sessionActivityCount);

                // The counter is raised just before this check, so this branch runs on every
                // resume that starts from a count of zero or more, not only on the first one.
                if (sessionActivityCount > 0) {
                    // The current milliseconds fill both halves of the UUID. For example, time
                    // 1000 gives "00000000-0000-03e8-0000-0000000003e8", so two resumes in the
                    // same millisecond get the same id.
                    String id = String.valueOf(new UUID((new Date()).getTime(), (new Date()).getTime()));
                    CLog.i("session is activated (" + id + ")");
                    TASModelSessionStart param = new TASModelSessionStart(id, DateUtil.getNowDate());
                    requestTasApi("ssStart", param.makeParamString(context), null);

                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                sessionActivityCount--;
                CLog.i("sessionActivityCount " + sessionActivityCount);

                // ssEnd is sent when the count falls to zero or below, which happens when no
                // resumed activity is left unstopped.
                if (sessionActivityCount <= 0) {
                    CLog.i("session is deactivated");
                    TASModelSessionEnd param = new TASModelSessionEnd();
                    requestTasApi("ssEnd", param.makeParamString(context), null);

                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Copies the item ids, in order, into a "tags" array and sends it as an "evt" named "cart".
     */
    private void logCartEvent(ArrayList<String> currentProducts) {
        CLog.i("logCartEvent()");

        JSONArray purchaseProducts = new JSONArray();
        for (String itemId : currentProducts) {
            purchaseProducts.put(itemId);
        }

        try {
            JSONObject paramAdd = new JSONObject();
            paramAdd.put("name", "cart");
            paramAdd.put("tags", purchaseProducts);

            new Tracking(context).request("evt", paramAdd, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the cart event, but the event is named "cart_abandon".
     */
    private void logCartAbandonEvent(ArrayList<String> currentProducts) {
        CLog.i("logCartAbandonEvent()");

        JSONArray purchaseProducts = new JSONArray();
        for (String itemId : currentProducts) {
            purchaseProducts.put(itemId);
        }

        try {
            JSONObject paramAdd = new JSONObject();
            paramAdd.put("name", "cart_abandon");
            paramAdd.put("tags", purchaseProducts);

            new Tracking(context).request("evt", paramAdd, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the cart event, but also adds the integer total as "value" and names the event
     * "purchase".
     */
    private void logPurchaseEvent(ArrayList<String> currentProducts, int totalValue) {
        CLog.i("logPurchaseEvent()");

        JSONArray purchaseProducts = new JSONArray();
        for (String itemId : currentProducts) {
            purchaseProducts.put(itemId);
        }

        try {
            JSONObject paramPurchase = new JSONObject();
            paramPurchase.put("name", "purchase");
            paramPurchase.put("tags", purchaseProducts);
            paramPurchase.put("value", totalValue);

            new Tracking(context).request("evt", paramPurchase, new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject json) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds "name" only when the caller left it out, so a name the caller supplied wins. evtName is
     * also used as the request type. The caller's JSON object is changed in place.
     */
    private void logEvent(String evtName, JSONObject paramEvent) {
        CLog.i("logEvent()");

        if (!paramEvent.has("name")) {
            try {
                paramEvent.put("name", evtName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        new Tracking(context).request(evtName, paramEvent, new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject json) {

            }
        });
    }

    /**
     * Same as the two-argument logEvent, but both the default name and the request type are "evt".
     */
    private void logEvent(JSONObject paramEvent) {
        CLog.i("logEvent()");

        if (!paramEvent.has("name")) {
            try {
                paramEvent.put("name", "evt");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        new Tracking(context).request("evt", paramEvent, new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject json) {

            }
        });
    }

    /**
     * Ignores null or blank ids. Otherwise it stores user_id and sends a "prop" request when
     * app_first_start is empty or "N", or when stored user_data differs from the property. In that
     * case it also sends the join event once per user and a login event every time.
     */
    private void identifyUser(String userId, JSONObject jsonProperty) {
        CLog.i("identifyUser()");

        if (userId == null) {
            CLog.d("User ID is null");
        } else if (userId.trim().isEmpty()) {
            CLog.d("User ID is enpty");
        } else {

            PrefStore.setValue(context, "user_id", userId);

            String strAppFirstStart = PrefStore.getValue(context, "app_first_start");
            String strUserData = PrefStore.getValue(context, "user_data");

            if (StringUtil.isEmpty(strAppFirstStart) || "N".equals(strAppFirstStart) || !strUserData.equals(jsonProperty.toString())) {
                try {

                    // Only email, phone and data1 to data5 are encrypted in place. If any encoding
                    // throws, the remaining fields and the "enc" marker are skipped, but the
                    // request is still sent.
                    if (jsonProperty.has("email")) {
                        jsonProperty.put("email", this.getEncodedData(jsonProperty.get("email").toString()).toString());
                    }
                    if (jsonProperty.has("phone")) {
                        jsonProperty.put("phone", this.getEncodedData(jsonProperty.get("phone").toString()).toString());
                    }
                    if (jsonProperty.has("data1")) {
                        jsonProperty.put("data1", this.getEncodedData(jsonProperty.get("data1").toString()).toString());
                    }
                    if (jsonProperty.has("data2")) {
                        jsonProperty.put("data2", this.getEncodedData(jsonProperty.get("data2").toString()).toString());
                    }
                    if (jsonProperty.has("data3")) {
                        jsonProperty.put("data3", this.getEncodedData(jsonProperty.get("data3").toString()).toString());
                    }
                    if (jsonProperty.has("data4")) {
                        jsonProperty.put("data4", this.getEncodedData(jsonProperty.get("data4").toString()).toString());
                    }
                    if (jsonProperty.has("data5")) {
                        jsonProperty.put("data5", this.getEncodedData(jsonProperty.get("data5").toString()).toString());
                    }

                    jsonProperty.put("enc", "seed");

                } catch (Exception e) {
                    e.printStackTrace();
                }


                new Tracking(context).request("prop", jsonProperty, new APIManager.APICallback() {
                    @Override
                    public void response(String code, JSONObject json) {
                        // This runs for any response code, and after it the first-start branch of
                        // the send condition no longer applies.
                        PrefStore.setValue(context, "app_first_start", "Y");
                    }
                });

                // 가입이벤트 요청
                if (!JoinUserStore.isJoined(context, userId)) {
                    // The user is marked as joined before the request is sent, so a join request
                    // that fails is not sent again for this user.
                    JoinUserStore.markJoined(context, userId);
                    requestJoinUserEvent(userId);
                }

                // 로그인이벤트 요청
                logLoginEvent(userId);
            }
        }
    }




    /**
     * 채널 키(앞 16자)로 seed 암호화한 뒤 인코딩한 문자열.
     *
     * @return 암호화된 문자열, 키가 없으면 빈 문자열
     */
    private String getEncodedData(String stting) {
        // null input gives an empty result without reading the key.
        if (stting == null)
            return "";

        String key = SystemInfo.getChannelKey(context);


        // Dashes are removed before the length cut. For example, "1234-5678-9012-3456-7890"
        // becomes "12345678901234567890", and the first 16 characters "1234567890123456" become
        // the key.
        key = key.replace(STR_KEY_CSV, "");

        if (key == null)
            return "";

        if (key.isEmpty())
            return "";

        // A key shorter than 16 characters after dash removal makes substring throw
        // StringIndexOutOfBoundsException, which is not caught here; identifyUser's catch receives
        // it.
        key = key.substring(0, NUM_KEY_SIZE);


        // If encryption throws, this zero-length array is what gets encoded and returned.
        byte[] arrEncodedbytes = new byte[0];
        try {
            // Both the plaintext and the key use the platform default charset in getBytes.
            arrEncodedbytes = SeedCipher.encrypt(stting.getBytes(), key.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BytesEncoder.encode(arrEncodedbytes);
    }


    /**
     * seed 암호화 수행.
     *
     * @param encStrKey 암호화 키
     * @return 암호화된 정보
     */
    private String getEncrytedDataBySeed(byte[] encStrKey, String str) throws Exception {

        // Empty or null input returns null before any encryption is tried. Dashes are stripped
        // from the input string, but the key bytes are used as given.
        if (StringUtil.isEmpty(str)) {
            return null;
        }

        return SeedCipher.encrypt(str.replace(STR_KEY_CSV, "").getBytes(),
                encStrKey).toString();
    }

    /**
     * Clears push_msg_id and drops the singleton. The stored channel key and server URL stay in
     * place, so a later getInstance still has them.
     */
    @Deprecated
    public static void clear(Context context) {
        PrefStore.setValue(context, "push_msg_id", "");

        instanceTAS = null;
    }

    /**
     * Calls SessionStart with the given context rather than the stored one; the response is
     * ignored.
     */
    private void startSession(Context context) {
        CLog.i("SessionStart()");

        new SessionStart(context).request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject json) {

            }
        });
    }

    /**
     * Calls SessionEnd with the stored context; the response is ignored.
     */
    private void endSession() {
        CLog.i("SessionEnd()");

        new SessionEnd(context).request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject json) {

            }
        });
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Persists the key through SystemInfo. requestTasApi and getEncodedData read it back through
     * getChannelKey or SystemInfo.getChannelKey.
     */
    public void setChannelKeys(String arg) {
           SystemInfo.setChannelKey(context, arg);
    }

    public String getChannelKey() {
        return SystemInfo.getChannelKey(context);
    }

    /**
     * This is read again on every requestTasApi call and for each send inside it, so a changed URL
     * applies to the next request.
     */
    public String getServerUrl() {
        return SystemInfo.getServerUrl(context);
    }

    /**
     * This is the pattern for the public event methods. A null model only logs an error, and the
     * callback is never called. Otherwise the model's parameter string goes to requestTasApi under
     * a fixed type key.
     */
    public void tasPurchaseEvent(TASModelPurchase param, final APIManager.APICallback callback) {
        if (param != null) {
            requestTasApi("purchase", param.makeParamString(context), callback);
        } else {
            CLog.e("param cannot be null");
        }
    }

    public void tasCartEvent(TASModelCart param, final APIManager.APICallback callback) {
        if (param != null) {
            requestTasApi("cart", param.makeParamString(context), callback);
        } else {
            CLog.e("param cannot be null");
        }
    }

    public void tasCartAbandonEvent(TASModelCartAbandon param, final APIManager.APICallback callback) {
        if (param != null) {
            requestTasApi("cart_abandon", param.makeParamString(context), callback);
        } else {
            CLog.e("param cannot be null");
        }
    }

    /**
     * Both sign-up and tasUserInfoModify send their model under the same "prop" type.
     */
    public void tasSignUp(TASModelUserProperty param, final APIManager.APICallback callback) {
        if (param != null) {
            requestTasApi("prop", param.makeParamString(context), callback);
        } else {
            CLog.e("param cannot be null");
        }
    }


    /**
     * Login events use the "login" type, which the server tells apart only by this key.
     */
    public void tasLogin(TASModelLogin param, final APIManager.APICallback callback) {
        if (param != null) {
            requestTasApi("login", param.makeParamString(context), callback);
        } else {
            CLog.e("param cannot be null");
        }
    }

    /**
     * Custom events use the "custom" type; what they contain is decided entirely by
     * TASModelCustom.
     */
    public void tasCustom(TASModelCustom param, final APIManager.APICallback callback) {
        if (param != null) {
            requestTasApi("custom", param.makeParamString(context), callback);
        } else {
            CLog.e("param cannot be null");
        }
    }

    public void tasUserInfoModify(TASModelUserProperty param, final APIManager.APICallback callback) {
        if (param != null) {
            requestTasApi("prop", param.makeParamString(context), callback);
        } else {
            CLog.e("param cannot be null");
        }
    }

    /**
     * Sends every queued event plus the new one, each as a separate GET to the server URL. The
     * caller's callback then runs once per sent event, not once per call. For example, with two
     * queued rows it fires three times.
     */
    private void requestTasApi(final String type, final String paramString, final APIManager.APICallback callback) {
        // Requests are skipped only when both the URL and the key are empty; if either one is set,
        // the method goes on.
        if (TextUtils.isEmpty(getServerUrl()) && TextUtils.isEmpty(getChannelKey())) {
            CLog.e("serverUrl or channelKey cannot be null");
        } else {

            final APIManager apiManager = APIManager.getInstance(context);
            final TasDatabase database = TasDatabase.getInstance(context);

            final List<EventTAS> failedRequestList = new ArrayList<EventTAS>();

            Cursor cursor = database.queryEvents();
            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    EventTAS queuedEvent = new EventTAS(cursor);
                    synchronized (pendingEventIds) {
                        // add returns false when an overlapping call has already sent this id and
                        // is still waiting for its response, so that call does not send the row
                        // twice.
                        if (pendingEventIds.add(queuedEvent.id)) {
                            failedRequestList.add(queuedEvent);
                        }
                    }
                    cursor.moveToNext();
                }
            }

            // The cursor is closed once its rows are copied into EventTAS objects, before any
            // network call.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            if (failedRequestList.size() > 0) {
                CLog.i("requestTasApi() failedRequestList " + failedRequestList.toString());
            }

            EventTAS currentRequestEvent = new EventTAS();
            // The id "-1" marks an event that is not yet stored in the queue; it is never added to
            // pendingEventIds.
            currentRequestEvent.id = "-1";
            currentRequestEvent.key = type;
            currentRequestEvent.value = paramString;

            // The new event is added last, so queued events are sent before it. The order
            // responses arrive in depends on APIManager.
            failedRequestList.add(currentRequestEvent);

            for (int i = 0; i < failedRequestList.size(); i++) {
                final EventTAS event = failedRequestList.get(i);
                apiManager.sendGetRequest(getServerUrl(), event.value, new APIManager.APICallback() {
                    @Override
                    public void response(String code, JSONObject json) {
                        // "000" is the success code: the row is deleted, and its id is released so
                        // a later call may send it again if it still exists.
                        if ("000".equals(code)) {
                            database.deleteEvent(event.id);
                            synchronized (pendingEventIds) {
                                pendingEventIds.remove(event.id);
                            }
                            if (callback != null) callback.response(code, json);
                        } else {
                            CLog.i("requestTasApi() Request is queued because it was failed " + event.toString());
                            // On any other code, the event is written back to the queue so the
                            // next requestTasApi call retries it. The id is released as well, so
                            // that retry is not blocked.
                            database.insertEventItem(event);
                            synchronized (pendingEventIds) {
                                pendingEventIds.remove(event.id);
                            }
                            if (callback != null) callback.response(code, json);

                        }

                    }
                });
            }
        }
    }

    /**
     * If a previous session id is stored, every queued event is deleted first, so unsent events
     * from the earlier session are dropped. Then a new time-based id is stored in session_id and
     * ssStart is sent.
     */
    public void createSession() {
        String currentSessionId = PrefStore.getValue(context, "session_id");
        if (!TextUtils.isEmpty(currentSessionId)) {
            CLog.i(currentSessionId + " session is refreshed");
            TasDatabase.getInstance(context).clearEvents(); // clear queued events
        }

        // The id is built the same way as on activity resume: the current milliseconds fill both
        // halves of the UUID.
        String id = String.valueOf(new UUID((new Date()).getTime(), (new Date()).getTime()));
        PrefStore.setValue(context, "session_id", id);

        CLog.i("session is activated (" + id + ")");
        TASModelSessionStart param = new TASModelSessionStart(id, DateUtil.getNowDate());
        requestTasApi("ssStart", param.makeParamString(context), null);
    }

    /**
     * Collects the server URL and the channel key. build writes them to SystemInfo and returns the
     * shared singleton.
     */
    public static class Builder {

        private String serverUrl;
        private String channelKey;

        public Builder setChannelKey(String channelKey) {
            this.channelKey = channelKey;
            return this;
        }
        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public TAS build(Context context) {
            String resultServerUrl;
            // An empty or missing channel key leaves the key that is already stored unchanged.
            if (!TextUtils.isEmpty(channelKey)) {
                SystemInfo.setChannelKey(context, channelKey);
            }
            if(!TextUtils.isEmpty(serverUrl)) {
                resultServerUrl = serverUrl;
            }else{
                // When no URL is given, the built-in default is used. In every case the URL is
                // written, so an earlier custom URL is replaced.
                resultServerUrl = "https://tracker.example/track.gif";
            }
            SystemInfo.setServerUrl(context, resultServerUrl);
            // Returns the singleton, so building again reuses the same instance with the newly
            // stored settings.
            return TAS.getInstance(context);
        }

    }

}
