/*
 * Static helpers that hold a push SDK's settings and a few related resources. Most getters resolve
 * a value in layers: a runtime value in PrefStore first, then a key in the AssetProperties config,
 * then a hard-coded default. A setter call therefore overrides the bundled config until the stored
 * value is emptied. Setters write into PrefStore, encode booleans as "Y"/"N" and numbers as
 * decimal text, and many of them ignore null or empty input so the earlier value stays. Some icon,
 * sound, color and text settings also read manifest meta-data through PackageManager, and the
 * order of that lookup differs per setting. A Prefs-backed JSON list tracks read messages, bitmaps
 * are cached as PNG files under the cache directory, and a JavaScript string is built for
 * rewriting links in rich message HTML.
 */
package com.valtarel.sdk.common.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.valtarel.sdk.IAPMSConsts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields, and every method is static, so calls see each other's changes only through
 * PrefStore, Prefs, the asset config, manifest meta-data and the cache directory. In the getters
 * that test with TextUtils.isEmpty, an empty stored value counts as unset, so storing "" brings
 * back the asset or default fallback.
 */
public class APMSUtil implements IAPMSConsts {

    /**
     * Does a read-modify-write of a JSON array kept as one Prefs string. An empty stored string
     * starts a fresh array; otherwise the stored text is parsed and obj is appended at the end.
     * Example: stored "[1,2]" plus obj 3 writes "[1,2,3]". If parsing fails, the exception is
     * swallowed and the stored string is left as it was, so the item is dropped without notice.
     */
    public static void appendToPrefsArray(Context context, String key, Object obj) {
        Prefs prefs = new Prefs(context);
        String arrayString = prefs.getString(key);
        try {
            JSONArray jsonArray = "".equals(arrayString) ? new JSONArray() : new JSONArray(arrayString);
            jsonArray.put(obj);
            prefs.putString(key, jsonArray.toString());
        } catch (Exception pe) {
        }
    }

    /**
     * Any parse failure yields a new empty array rather than null, so callers can iterate the
     * result without a null check.
     */
    public static JSONArray getPrefsArray(Context context, String key) {
        Prefs prefs = new Prefs(context);
        String arrayString = prefs.getString(key);
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray = new JSONArray(arrayString);
        } catch (Exception pe) {
        }
        return jsonArray;
    }

    /**
     * Writes an empty string rather than removing the key. getReadList then fails to parse it and
     * returns an empty array, and addReadMessages treats it as having no prior list.
     */
    public static void clearReadList(Context context) {
        Prefs prefs = new Prefs(context);
        prefs.putString("read_list", "");
    }

    /**
     * Uses the same parse-or-empty logic as getPrefsArray, fixed to the "read_list" key that
     * addReadMessages fills.
     */
    public static JSONArray getReadList(Context context) {
        Prefs prefs = new Prefs(context);
        String arrayString = prefs.getString("read_list");
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray = new JSONArray(arrayString);
        } catch (Exception pe) {
        }
        return jsonArray;
    }

    /**
     * Reads targetSdkVersion from this app's own ApplicationInfo. Any failure is printed and 0 is
     * returned, so a caller comparing the result against an API level sees the lowest possible
     * target.
     */
    public static int getTargetSdkVersion(Context ctx) {
        int targetSdkVersion = 0;
        try {
            final ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), 0);
            targetSdkVersion = info.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetSdkVersion;
    }

    /**
     * hasReceiver and hasReceiverClass look the package up through this name.
     */
    public static String getAppPackageName(Context ctx) {
        return ctx.getPackageName();
    }

    /**
     * APP 구분값
     */
    public static String getAppKey(Context context) {
        // Exceptions from either lookup are printed and turned into "". The asset value is
        // returned as found, so it may be empty when the config lacks the key.
        try {
            // App Key : 먼저 설정값에서 가져오고 없으면 리소스(Asset)파일에서 가져옴
            String appKey = PrefStore.getValue(context, "app_key");
            if (TextUtils.isEmpty(appKey)) {
                appKey = AssetProperties.getConfig(context, "app_key");
            }
            return appKey;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 패키지 타이틀
     */
    public static String getAppLabel(Context context) {
        // Resolves the app's display label. If the package lookup fails with any Throwable, the
        // package name stands in for the label, so getNotificationChannelName still gets a name.
        String result = null;

        PackageManager pm = context.getPackageManager();
        ApplicationInfo app = null;
        try {
            app = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageName();
        } catch (Throwable t) {
            return context.getPackageName();
        }
        // getApplicationLabel returns a CharSequence, which is cast to String here.
        result = (String) (app != null ? pm.getApplicationLabel(app) : context.getPackageName());

        return result;
    }

    /**
     * 푸시 클릭한 액티비티 클래스명 저장
     */
    public static void setNotificationClickActivityClass(
            Context context, Class<?> cls) {
        // A null class stores "". getNotificationClickActivityClass treats that as unset and falls
        // back to the asset key push_click_activity_class.
        PrefStore.setValue(context, "NotificationClickActivityClass",
                cls != null ? cls.getCanonicalName() : "");
    }

    /**
     * 푸시 클릭한 액티비티 클래스명 가져오기
     */
    public static String getNotificationClickActivityClass(Context context) {
        // Returns the stored class name, else the asset value, else null. Callers must handle null
        // when neither source names an activity.
        String value = PrefStore.getValue(context,
                "NotificationClickActivityClass");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = AssetProperties.getConfig(context,
                    "push_click_activity_class");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        return null;
    }

    /**
     * PUSH 클릭됐을때 띄워지는 액티비티를 BackStack에 쌓이게 하여 뒤로가기 버튼 클릭시 원래의 화면으로 가게할것인지 여부 설정
     */
    public static void setNotificationClickActivityUseBackStack(
            Context context, boolean isBackStackEnabled) {
        // Stores "Y" or "N". Because any non-empty stored value wins in the getter, once this is
        // called the asset key push_click_activity_backstack is no longer consulted.
        PrefStore.setValue(context,
                "NotificationClickActivityUseBackStack",
                (isBackStackEnabled) ? "Y" : "N");
    }

    /**
     * PUSH 클릭됐을때 띄워지는 액티비티를 BackStack에 쌓이게 하여 뒤로가기 버튼 클릭시 원래의 화면으로 가게할것인지 여부 가져오기
     */
    public static boolean isNotificationClickActivityUseBackStack(
            Context context) {
        // Only the exact string "Y" means true, at either layer. A stored "N", a lowercase "y" or
        // any other text is false, and with nothing set anywhere the answer is false.
        String value = PrefStore.getValue(context,
                "NotificationClickActivityUseBackStack");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        } else {
            value = AssetProperties.getConfig(context,
                    "push_click_activity_backstack");
            if (!TextUtils.isEmpty(value)) {
                return "Y".equals(value);
            }
        }

        return false;
    }

    /**
     * 푸시 클릭한 액티비티 액션 명 저장
     *
     * @param context
     * @param action
     */
    public static void setNotificationClickActivityAction(Context context,
                                                          String action) {
        // An empty or null action is ignored, so this method cannot reset the stored action back
        // to the asset or package-name default.
        if (!TextUtils.isEmpty(action)) {
            PrefStore.setValue(context, "NotificationClickActivityAction",
                    action);
        }
    }

    /**
     * 푸시 클릭한 액티비티 액션 명 가져오기
     */
    public static String getNotificationClickActivityAction(Context context) {
        // Uses three layers: the stored action, then the asset key push_click_activity_action,
        // then the package-derived default below. The result is never null because the last layer
        // builds a string by concatenation.
        String value = PrefStore.getValue(context,
                "NotificationClickActivityAction");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = AssetProperties.getConfig(context,
                    "push_click_activity_action");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        // Default when unset. For package com.example.app this yields
        // "com.valtarel.sdk.push.clickActivity.com.example.app".
        value = "com.valtarel.sdk.push.clickActivity.";
        value += context.getPackageName();

        return value;
    }

    /**
     * Copies each top-level key into the Bundle as a String using JSONObject.getString, so numbers
     * and booleans arrive as their text; {"n":5,"ok":true} gives "5" and "true". An exception,
     * including one from a null json, is logged through CLog and stops the copy, and the keys
     * already added are returned.
     */
    public static Bundle JsonToBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        try {
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                bundle.putString(key, json.getString(key));
            }
        } catch (Exception e) {
            CLog.e(e.toString());
        }

        return bundle;
    }

    /**
     * Builds, as one JavaScript source string, a script that asks window.pms.isReplaceLink()
     * whether to run when it is evaluated. If the answer is yes, it rewrites opening anchor tags
     * in document.body so link clicks can be reported with the message id, link number and push
     * type read from the page's meta tags. The method takes no inputs, so the text is the same on
     * every call.
     */
    public static String getPmsLinkScript() {
        StringBuilder builder = new StringBuilder();
        // isExecute makes replacePMSLink run only once: after it has run, whether or not it
        // succeeded, later calls return false without touching the page.
        builder.append("var isExecute = false;\n");

        builder.append("var prefix = 'javascript:parent.location.href=';\n");
        builder.append("\n");

        builder.append("var replacePMSLink = function() {\n");
        builder.append("    if (isExecute) {\n");
        builder.append("        return false;\n");
        builder.append("    }\n");
        builder.append("    var metas = document.getElementsByTagName(\"meta\");\n");
        builder.append("    var msgId;\n");
        builder.append("    var msgPushType;\n");
        // Walks the meta tags. The first tag named msgId and the first named msgPushType win, and
        // later duplicates are skipped by the == null checks. for-in also visits non-element keys
        // such as length, whose values have no name and so match nothing. A missing tag leaves its
        // variable undefined, which is concatenated as the text undefined into the rewritten
        // links.
        builder.append("    for (var metaName in metas) {\n");
        builder.append("        var metaTag = metas[metaName];\n");
        builder.append("        if (metaTag.name == 'msgId') {\n");
        builder.append("            if (msgId == null) {\n");
        builder.append("                msgId = metaTag.content;\n");
        builder.append("            }\n");
        builder.append("        } else if (metaTag.name == 'msgPushType') {\n");
        builder.append("            if (msgPushType == null) {\n");
        builder.append("                msgPushType = metaTag.content;\n");
        builder.append("            }\n");
        builder.append("        }\n");
        builder.append("    }\n");

        builder.append("\n");
        builder.append("    var result = '';\n");
        builder.append("    var body = document.body;\n");
        builder.append("    try {\n");
        // linkSeq is reset to 0 before the replace, and each matched tag pre-increments it, so
        // links are numbered 1, 2, 3 in document order.
        builder.append("        linkSeq = 0;\n");
        builder.append("        result = body.innerHTML.replace(\n");
        // Matches an opening a tag whose first attribute is href, with optional quotes. $2 is the
        // URL up to a quote, > or whitespace, and the whole tag is replaced by getATag's output,
        // so any other attributes ($3) are dropped. Example: <a href='page.html' class='b'> with
        // msgId m1 and type T becomes <a href="page.html" onmousedown="return onClickPMS('m1',
        // '1', 'T');">. A tag such as <a class='b' href=...> has another attribute before href and
        // does not match.
        builder.append("            /<a\\s*href\\s*=\\s*([\"']*)([^'\">\\s]+)\\1(.*?)>/g,\n");
        builder.append("            function($0, $1, $2, $3) {\n");
        builder.append("                return getATag(msgId, ++(linkSeq), msgPushType, $2);\n");
        builder.append("            }\n");
        builder.append("        );\n");
        // Assigning innerHTML re-parses the whole body, so the rewritten tags replace the existing
        // nodes. A thrown error returns false, but the finally block still marks the script as
        // executed.
        builder.append("        body.innerHTML=result;\n");
        builder.append("        return true;\n");
        builder.append("    } catch (err) {\n");
        builder.append("        return false;\n");
        builder.append("    } finally {\n");
        builder.append("        isExecute = true;\n");
        builder.append("    }\n");
        builder.append("};\n");
        builder.append("\n");

        builder.append("// get a tag\n");
        builder.append("var getATag = function(msgId, linkSeq, msgPushType, href) {\n");
        builder.append("    if (isAndroidPMS()) {\n");
        builder.append("        // android\n");
        builder.append("        var listener = 'return onClickPMS(\\'' + msgId + '\\', \\'' + linkSeq + '\\', \\'' + msgPushType + '\\');';\n");
        builder.append("        return '<a href=\\\"' + href + '\\\" onmousedown=\\\"' + listener + '\\\">';\n");
        builder.append("    } else  {\n");
        builder.append("        // ios\n");
        builder.append("        var idx = href.indexOf(prefix);\n");
        builder.append("        var url = idx < 0 ? href : href.substr(idx + prefix.length);\n");
        builder.append("\n");
        builder.append("        var aHref = (idx < 0 ? '' : prefix);\n");
        builder.append("        aHref += 'pms://||'+msgId+'||'+linkSeq+'||'+msgPushType+'||'+url;\n");
        builder.append("\n");
        builder.append("        return '<a href=\\\"' + aHref + '\\\">';\n");
        builder.append("    }\n");
        builder.append("}\n");
        builder.append("\n");

        // Reports the click to the pms JavaScript interface when it exists and swallows any error.
        // It returns true either way, so the onmousedown handler does not cancel the link's own
        // navigation.
        builder.append("var onClickPMS = function(msgId, linkSeq, msgPushType) {\n");
        builder.append("    try {\n");
        builder.append("        // android\n");
        builder.append("        window.pms.addRichClick(msgId, linkSeq, msgPushType);\n");
        builder.append("    } catch(err) {\n");
        builder.append("        // ios\n");
        builder.append("        // location.href='pms://||'+msgId+'||'+linkSeq+'||'+msgPushType;\n");
        builder.append("    }\n");
        builder.append("    return true;\n");
        builder.append("};\n");
        builder.append("\n");

        builder.append("// only android\n");
        // Returns what window.pms.isReplaceLink() returns. A missing interface throws, and that
        // becomes false, which also disables the automatic rewrite below.
        builder.append("var isAndroidPMS = function() {\n");
        builder.append("    try {return window.pms.isReplaceLink();} catch(err) {return false;}\n");
        builder.append("};\n");
        builder.append("\n");

        // This guarded call is what triggers the rewrite when the script is evaluated; pages
        // without the pms interface are left untouched.
        builder.append("if (isAndroidPMS()) {\n");
        builder.append("    // only android\n");
        builder.append("    replacePMSLink();\n");
        builder.append("}\n");

        return builder.toString();
    }

    /**
     * A null class is ignored, keeping the name stored before. The canonical name stored here is
     * what getNotiReceiverClass returns.
     */
    public static void setNotiReceiverClass(Context context, Class<?> cls) {
        if (cls != null) {
            PrefStore.setValue(context, "noti_receiver_class",
                    cls.getCanonicalName());
        }
    }

    /**
     * Follows the same null-ignoring rule as setNotiReceiverClass, for the key that
     * getPushReceiverClass reads.
     */
    public static void setPushReceiverClass(Context context, Class<?> cls) {
        if (cls != null) {
            PrefStore.setValue(context, "push_receiver_class",
                    cls.getCanonicalName());
        }
    }

    /**
     * Returns the stored name, else the asset value with no further default, so the result may be
     * empty when neither layer has it. Compare getNotiReceiverAction, which always ends with a
     * built string.
     */
    public static String getNotiReceiverClass(Context context) {
        String value = PrefStore.getValue(context, "noti_receiver_class");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = AssetProperties.getConfig(context, "noti_receiver_class");
            return value;
        }
    }

    /**
     * Uses the same two-layer lookup as getNotiReceiverClass, with the same key name in both
     * stores.
     */
    public static String getPushReceiverClass(Context context) {
        String value = PrefStore.getValue(context, "push_receiver_class");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = AssetProperties.getConfig(context, "push_receiver_class");
            return value;
        }
    }

    /**
     * Has two layers and no default; setPushPopupActivity fills the stored layer.
     */
    public static String getPushPopupActivity(Context context) {
        String value = PrefStore.getValue(context, "push_popup_activity");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = AssetProperties.getConfig(context, "push_popup_activity");
            return value;
        }
    }

    public static void setPushPopupActivity(Context context, Class<?> cls) {
        if (cls != null) {
            PrefStore.setValue(context, "push_popup_activity",
                    cls.getCanonicalName());
        }
    }

    public static void setNotificationInterceptorAction(Context context,
                                                        String value) {
        // Empty input is ignored, so the package-derived default in
        // getNotificationInterceptorAction applies only while nothing has been stored.
        if (!TextUtils.isEmpty(value)) {
            PrefStore.setValue(context, "notificationInterceptorAction", value);
        }
    }

    /**
     * There is no asset fallback. An unset value yields "com.valtarel.sdk.push.interceptor." followed
     * by the package name.
     */
    public static String getNotificationInterceptorAction(Context context) {
        String value = PrefStore.getValue(context,
                "notificationInterceptorAction");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = "com.valtarel.sdk.push.interceptor." + context.getPackageName();
            return value;
        }
    }

    /**
     * Notification 수신 수행하게 될 receiver
     */
    public static void setNotificationInterceptorReceiver(Context context, Class<?> cls) {
        if (cls != null) {
            PrefStore.setValue(context, "notificationInterceptorReceiver", cls.getCanonicalName());
        }

    }

    /**
     * Notification 수신 수행하게 될 receiver
     */
    public static String getNotificationInterceptorReceiver(Context context) {
        // Returns "" rather than null when unset and has no asset fallback, so callers should test
        // for emptiness.
        String value = PrefStore.getValue(context, "notificationInterceptorReceiver");
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        return "";
    }

    public static void setNotiReceiverAction(Context context, String action) {
        if (!TextUtils.isEmpty(action)) {
            PrefStore.setValue(context, "noti_receiver_action", action);
        }
    }

    public static String getNotiReceiverAction(Context context) {
        String value = PrefStore.getValue(context, "noti_receiver_action");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            // The asset key here is noti_receiver, not noti_receiver_action, so the bundled config
            // must use that name. The default below applies when both layers are empty.
            value = AssetProperties.getConfig(context, "noti_receiver");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        // Default is "com.valtarel.sdk.click." followed by the package name.
        value = "com.valtarel.sdk.click.";
        value += context.getPackageName();

        return value;
    }

    public static void setPushReceiverAction(Context context, String action) {
        if (!TextUtils.isEmpty(action)) {
            PrefStore.setValue(context, "push_receiver_action", action);
        }
    }

    /**
     * Uses a three-layer lookup like getNotiReceiverAction, but here the asset key matches the
     * stored key name.
     */
    public static String getPushReceiverAction(Context context) {
        String value = PrefStore.getValue(context, "push_receiver_action");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = AssetProperties.getConfig(context,
                    "push_receiver_action");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        // Default is "com.valtarel.sdk.push." followed by the package name.
        value = "com.valtarel.sdk.push.";
        value += context.getPackageName();

        return value;
    }

    /**
     * Returns the stored text unchanged and defaults to "2100". Nothing here checks the format, so
     * whatever setEtqStart stored is passed through.
     */
    public static String getEtqStart(Context context) {
        String value = PrefStore.getValue(context, "etq_start");
        if (TextUtils.isEmpty(value)) {
            value = "2100";
        }
        return value;
    }

    /**
     * Mirrors getEtqStart, with default "0800".
     */
    public static String getEtqEnd(Context context) {
        String value = PrefStore.getValue(context, "etq_end");
        if (TextUtils.isEmpty(value)) {
            value = "0800";
        }
        return value;
    }

    /**
     * Empty or null input is ignored, so the stored value can be replaced but never cleared back
     * to the default through this method; setEtqEnd follows the same rule.
     */
    public static void setEtqStart(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        PrefStore.setValue(context, "etq_start", value);
    }

    public static void setEtqEnd(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        PrefStore.setValue(context, "etq_end", value);
    }

    /**
     * Checks the stored flag, then the asset flag, then returns true. Wake-up is on unless some
     * layer holds a non-empty value other than "Y".
     */
    public static boolean isScreenWakeupEnabled(Context context) {
        String value = PrefStore.getValue(context, "screen_wakeup_flag");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        }

        value = AssetProperties.getConfig(context, "screen_wakeup_flag");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        }

        return true;
    }

    /**
     * Screen wake-up 옵션 설정하기
     */
    public static void setScreenWakeupEnabled(Context context, boolean enabled) {
        PrefStore.setValue(context, "screen_wakeup_flag", enabled ? "Y" : "N");
    }

    /**
     * Notification Sound 설정
     */
    public static void setNotiSound(Context context, int resId) {
        // Stores the resource id as decimal text. getNotiSound reaches this value only when the
        // manifest meta-data APMS_SET_NOTI_SOUND yields 0 or cannot be read.
        PrefStore.setValue(context, "APMS_SET_NOTI_SOUND", String.valueOf(resId));
    }

    /**
     * 푸시수신/푸시팝업 처리여부
     */
    public static Boolean isNotiOrPopupSetting(Context context) {
        // Only the stored layer counts: the result is true for "Y" and false for anything else,
        // including unset. setNotiOrPopupSetting writes this key.
        String value = PrefStore.getValue(context, "notiorpopup_setting");
        return "Y".equals(value);
    }

    /**
     * Notification Sound 가져오기. AndroidManifest.xml의 meta 데이터를 먼저 읽고, 없으면 설정값을 읽음
     */
    public static int getNotiSound(Context context) {
        // Manifest meta-data wins here. The value is unboxed from the meta-data Bundle; a missing
        // bundle, a missing key (null cannot unbox) or a non-integer value throws, and the
        // exception is swallowed, leaving 0.
        int resId = 0;
        try {
            resId = (int) context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData
                    .get("APMS_SET_NOTI_SOUND");
        } catch (Exception e) {
        }
        // 0 doubles as "not set", so a manifest value of 0 also falls through to the stored value.
        if (resId == 0) {
            String notiReceiverClass = PrefStore.getValue(context,
                    "APMS_SET_NOTI_SOUND");

            if (!TextUtils.isEmpty(notiReceiverClass)) {
                // parseInt sits outside any try, so a stored value that is not a decimal integer
                // throws NumberFormatException to the caller.
                return Integer.parseInt(notiReceiverClass);
            }
        }
        return resId;
    }

    /**
     * Notification Back Color 설정
     */
    public static void setNotiBackColor(Context context, int resId) {
        // The stored int is read back by getNotiBackColor as a color value and formatted as RGB
        // hex text.
        PrefStore
                .setValue(context, "APMS_NOTI_BACK", String.valueOf(resId));
    }

    /**
     * Notification Back Color 가져오기. 사용자가 setNotiBackColor 호출하여
     * 셋팅한 값을 읽어오거나 Manifest에서 설정한 값을 읽어옴
     */
    public static String getNotiBackColor(Context context) {
        String backColor = "";
        try {

            String strColor = PrefStore.getValue(context,
                    "APMS_NOTI_BACK");
            // A stored value wins over the manifest. The int is masked to its low 24 bits, which
            // drops alpha: stored -16711936 (0xFF00FF00) becomes "#00FF00". A stored value that is
            // not an int throws NumberFormatException, which the NameNotFoundException catch below
            // does not handle.
            if (!TextUtils.isEmpty(strColor)) {
                return String.format("#%06X",
                        0xFFFFFF & Integer.parseInt(strColor));
            }

            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData;
            // The manifest value is cast to String, so it is used only when meta-data
            // APMS_NOTI_BACK holds text. An absent bundle or key ends at the final return of "".
            backColor = metaData != null ? (String) metaData.get("APMS_NOTI_BACK") : null;
            if (!TextUtils.isEmpty(backColor)) {
                return backColor;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * Notification Contents Text 설정
     */
    public static void setNotiContentText(Context context, String contentText) {
        // Only null is rejected, so an empty string can be stored; getNotiContent then returns ""
        // and skips the manifest value.
        if (contentText != null) {
            PrefStore.setValue(context, "APMS_NOTI_CONTENT",
                    contentText);
        }
    }

    /**
     * Notification Contents Text 가져오기
     */
    public static String getNotiContent(Context context) {
        // Any non-null stored value wins, even "". Otherwise the manifest's APMS_NOTI_CONTENT text
        // is used if non-empty, and otherwise the result is null. A failed package lookup returns
        // "" instead, so callers may see null, "" or text.
        try {
            String strContent = PrefStore.getValue(context,
                    "APMS_NOTI_CONTENT");
            if (strContent != null) {
                return strContent;
            }

            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData;
            strContent = metaData != null ? (String) metaData.get("APMS_NOTI_CONTENT") : null;
            if (!TextUtils.isEmpty(strContent)) {
                return strContent;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        return null;
    }

    /**
     * 푸시 수신시 이벤트를 전달해야할 Receiver가 등록되어 있는지 확인한다.
     *
     * @param context 등록된 리시버를 확인 할 컨텍스트
     * @param cls     찾을 리시버의 클래스
     * @return 등록된 리시버가 있는경우 true, 없는경우 false
     */
    public static boolean hasReceiverClass(Context context, Class cls) {
        // Compares the class's canonical name, by exact string equality, with the name of each
        // receiver declared for this package, requested with GET_RECEIVERS.
        PackageManager manager = context.getPackageManager();
        boolean isResult = false;

        try {
            PackageInfo packageInfo = manager.getPackageInfo(
                    APMSUtil.getAppPackageName(context),
                    PackageManager.GET_RECEIVERS);

            ActivityInfo[] receiverList = packageInfo.receivers;

            // The loop does not stop at a match; the result is true if any entry matched. A
            // package with no receivers reports receivers as null, which the loop condition treats
            // as zero entries.
            for (int i = 0; receiverList != null && i < receiverList.length; i++) {

                if (cls.getCanonicalName().equals(receiverList[i].name)) {
                    isResult = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is printed and reported as false.
            e.printStackTrace();
        }

        return isResult;
    }

    /**
     * 푸시 수신시 이벤트를 전달해야할 Receiver가 등록되어 있는지 확인한다.
     *
     * @param context 등록된 리시버를 확인 할 컨텍스트
     * @param clsName 찾을 리시버의 클래스 명
     * @return 등록된 리시버가 있는경우 true, 없는경우 false
     */
    public static boolean hasReceiver(Context context, String clsName) {
        // String form of hasReceiverClass. clsName must match a declared receiver's name exactly,
        // because matching uses equals.
        PackageManager manager = context.getPackageManager();
        boolean isResult = false;

        try {
            PackageInfo packageInfo = manager.getPackageInfo(
                    APMSUtil.getAppPackageName(context),
                    PackageManager.GET_RECEIVERS);

            ActivityInfo[] receiverList = packageInfo.receivers;

            for (int i = 0; receiverList != null && i < receiverList.length; i++) {

                if (clsName.equals(receiverList[i].name)) {
                    isResult = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return isResult;
    }

    /**
     * Notification Small Icon 설정
     */
    public static void setNotiSmallIcon(Context context, int resId) {
        // Stored as decimal text. getIconResId uses it only when the manifest meta-data
        // APMS_SET_ICON gives 0 or cannot be read.
        PrefStore.setValue(context, "APMS_SET_ICON",
                String.valueOf(resId));
    }

    /**
     * Notification Icon 가져오기
     */
    public static int getIconResId(Context context) {
        int iconId = 0;

        try {
            // Reads the manifest first, as getNotiSound does. Unboxing failures from a missing
            // bundle or key are swallowed and leave 0.
            iconId = (int) context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData
                    .get("APMS_SET_ICON");
        } catch (Exception e) {
        }

        if (iconId == 0) {
            String iconIdStr = PrefStore.getValue(context, "APMS_SET_ICON");
            if (!TextUtils.isEmpty(iconIdStr)) {
                // Unlike in getLargeIconResId, this parseInt is outside any try, so a non-numeric
                // stored value throws to the caller.
                iconId = Integer.parseInt(iconIdStr);
            }
        }

        return iconId;
    }

    /**
     * Notification Large Icon 가져오기
     */
    public static int getLargeIconResId(Context context) {
        int iconId = 0;

        try {
            // Uses the reverse order from getIconResId: the stored value wins, and the manifest is
            // read only when nothing is stored. Both steps share one try, so a stored non-numeric
            // value such as "abc" ends up as 0 without the manifest being checked.
            String iconIdStr = PrefStore.getValue(context, "APMS_SET_LARGE_ICON");
            if (!TextUtils.isEmpty(iconIdStr)) {
                iconId = Integer.parseInt(iconIdStr);
                return iconId;
            }

            iconId = (int) context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData
                    .get("APMS_SET_LARGE_ICON");
        } catch (Exception e) {
        }
        return iconId;
    }

    /**
     * APMS의 PUSh popup 설정
     *
     * @param setting
     */
    public static void setNotiOrPopupSetting(Context context, Boolean setting) {
        // Unboxes setting, so a null Boolean throws NullPointerException. true stores "Y", which
        // isNotiOrPopupSetting reads; setPopupActivityEnabled below unboxes the same way.
        PrefStore.setValue(context, "notiorpopup_setting",
                (setting) ? "Y" : "N");
    }

    /**
     * APMS의 PUSh popup 액티비티 사용 여부 설정
     */
    public static void setPopupActivityEnabled(Context context, Boolean setting) {
        PrefStore.setValue(context, "ispopup_activity",
                (setting) ? "Y" : "N");
    }

    /**
     * APMS의 PUSh popup 설정 확인
     */
    public static boolean isPopupActivity(Context context) {
        // Reads the stored layer only; the result is false when unset or for any value other than
        // "Y".
        String value = PrefStore.getValue(context, "ispopup_activity");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        }

        return false;
    }

    /**
     * Big Text 모드 여부 확인
     */
    public static boolean isBigTextMode(Context context) {
        // Checks the stored value, then the asset value; when both are empty, the substitution to
        // "Y" turns the mode on by default. Only a non-empty value other than "Y", such as "N"
        // from setBigTextMode(false), turns it off.
        String value = PrefStore.getValue(context, "big_text_mode");
        if (TextUtils.isEmpty(value)) {
            value = AssetProperties.getConfig(context, "big_text_mode");
        }

        return "Y".equals((TextUtils.isEmpty(value) ? "Y" : value));
    }

    /**
     * SDK lock flag 설정
     */
    public static void setSdkLockFlag(Context context, String value) {
        // The flag setters and getters from here to getPrivateProtocol store and return raw
        // strings with no filtering, fallback or default, so callers see exactly what PrefStore
        // holds.
        PrefStore.setValue(context, "sdk_lock_flag", value);
    }

    /**
     * SDK lock flag 가져오기
     */
    public static String getSdkLockFlag(Context context) {
        return PrefStore.getValue(context, "sdk_lock_flag");
    }

    /**
     * license flag 설정
     */
    public static void setLicenseFlag(Context context, String value) {

        PrefStore.setValue(context, "license_flag", value);
    }

    /**
     * license flag 가져오기
     */
    public static String getLicenseFlag(Context context) {
        return PrefStore.getValue(context, "license_flag");
    }

    /**
     * app deny flag 설정
     */
    public static void setAppDenyFlag(Context context, String value) {
        PrefStore.setValue(context, "app_deny_flag", value);
    }

    /**
     * app deny flag 가져오기
     */
    public static String getAppDenyFlag(Context context) {
        return PrefStore.getValue(context, "app_deny_flag");
    }

    /**
     * app track flag 설정
     */
    public static void setAppTrackFlag(Context context, String value) {
        PrefStore.setValue(context, "app_track_flag", value);
    }

    /**
     * app track flag 가져오기
     */
    public static String getAppTrackFlag(Context context) {
        return PrefStore.getValue(context, "app_track_flag");
    }

    /**
     * private flag 가져오기
     */
    public static String getPrivateFlag(Context context) {
        return PrefStore.getValue(context, "private_flag");
    }

    /**
     * private protocol 가져오기
     */
    public static String getPrivateProtocol(Context context) {
        return PrefStore.getValue(context, "private_protocol");
    }

    /**
     * MQTT 서버 URL 을 가져온다. private protocol 이 S 이면 SSL URL, 아니면 TCP URL 을 사용한다.
     */
    public static String getMqttServerUrl(Context context) {
        try {
            String url = null;
            // Only the private protocol "S" selects the SSL pair; anything else, including unset,
            // uses TCP. The stored and asset keys are spelled differently (mqtt_server_ssl_url
            // against mqtt_server_url_ssl, and likewise for tcp), so each store must use its own
            // spelling.
            if ("S".equals(APMSUtil.getPrivateProtocol(context))) {
                url = PrefStore.getValue(context, "mqtt_server_ssl_url");

                if (!TextUtils.isEmpty(url)) {
                    return url;
                }

                url = AssetProperties.getConfig(context,
                        "mqtt_server_url_ssl");
            } else {
                url = PrefStore.getValue(context, "mqtt_server_tcp_url");
                if (!TextUtils.isEmpty(url)) {
                    return url;
                }

                url = AssetProperties.getConfig(context, "mqtt_server_url_tcp");
            }

            // The asset value is returned as found, with no default, so it may be empty; only an
            // exception produces "" here.
            return url;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * API Key를 설정하기 위한 함수
     * 기존의 파일을 통해서 설정하는 것보다 이 함수를 통해서 설정하는 것이 우선순위가 높음
     *
     * @param context
     * @param key
     */
    public static void setAppKey(Context context, String key) {
        // Stores the key without an emptiness check. An empty key read back counts as unset in
        // getAppKey, which then returns the asset app_key again.
        PrefStore.setValue(context, "app_key",
                key);
    }

    /**
     * GCM 프로젝트 아이디를 설정한다.
     *
     * @param context
     * @param id
     */
    public static void setGcmProjectId(Context context, String id) {
        // Empty input is ignored, so the stored project id can be replaced but not cleared.
        if (!TextUtils.isEmpty(id)) {
            PrefStore.setValue(context, "gcm_project_id", id);
        }
    }


    /**
     * GCM 프로젝트 아이디를 가져온다.
     */
    public static String getGcmProjectId(Context context) {
        // Has two layers and no default, so the asset value may come back empty.
        String projectId = PrefStore.getValue(context, "gcm_project_id");
        if (!TextUtils.isEmpty(projectId)) {
            return projectId;
        }

        projectId = AssetProperties.getConfig(context, "gcm_project_id");
        return projectId;
    }


    /**
     * 서버 URL를 설정한다.
     *
     * @param context
     * @param url
     */
    public static void setServerUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            PrefStore.setValue(context, "server_url", url);
        }
    }


    /**
     * MQTT 를 사용할것인지의 여부를 가져온다.
     */
    public static String getMqttFlag(Context context) {
        // Checks the stored value, then the asset value, then returns "N". Every path, including
        // exceptions, ends in a string, with "N" on every failure.
        try {
            String mqttFlag = PrefStore.getValue(context, "mqtt_flag");
            if (!TextUtils.isEmpty(mqttFlag)) {
                return mqttFlag;
            }

            mqttFlag = AssetProperties.getConfig(context, "mqtt_flag");
            if (!TextUtils.isEmpty(mqttFlag)) {
                return mqttFlag;
            }

            return "N";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "N";
    }


    /**
     * 서버 URL를 가져온다.
     */
    public static String getServerUrl(Context context) {
        // The stored key is server_url, but the asset key is api_server_url. The asset result is
        // returned unchecked, and only an exception turns into "".
        try {
            String apiUrl = PrefStore.getValue(context, "server_url");
            if (!TextUtils.isEmpty(apiUrl)) {
                return apiUrl;
            }

            apiUrl = AssetProperties.getConfig(context, "api_server_url");

            return apiUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * enc key를 설정한다.
     *
     * @param context
     * @param enckey
     */
    public static void setEncKey(Context context, String enckey) {
        PrefStore.setValue(context, "enc_key", enckey);
    }

    /**
     * enc key를 가져온다.
     */
    public static String getEncKey(Context context) {
        String encKey = PrefStore.getValue(context, "enc_key");

        return encKey;
    }

    /**
     * Refresh Token를 설정한다.
     *
     * @param context
     * @param token
     */
    public static void setRegistrationId(Context context, String token) {
        // Stores the token under registration_id, the key getGCMToken reads.
        PrefStore.setValue(context, "registration_id", token);
    }

    /**
     * Refresh Token를 가져온다.
     */
    public static String getGCMToken(Context context) {
        // An empty or missing token is reported as the literal "noToken", never as null or "".
        // Callers detecting the unregistered state must compare against that string.
        String refreshedToken = PrefStore.getValue(context, "registration_id");

        if (TextUtils.isEmpty(refreshedToken))
            refreshedToken = "noToken";

        return refreshedToken;
    }

    /**
     * FirebaseInstanceId 가 사용 가능한지의 여부를 반환합니다.
     */
    public static boolean isFirebaseAvailable() {
        // Probes by class name: Class.forName succeeds only when that class is on the classpath,
        // and a ClassNotFoundException is logged and yields false. forName also runs the class's
        // static initialization when it loads.
        boolean ret = false;
        try {
            Class<?> firebaseId = Class
                    .forName("com.google.firebase.iid.FirebaseInstanceId");

            if (firebaseId != null)
                ret = true;

        } catch (Exception e) {
            CLog.i("com.google.firebase.iid doesn't exist");
        }
        return ret;
    }

    /**
     * MQTT 를 사용할것인지의 여부를 설정한다.
     *
     * @param context
     * @param setting
     */
    public static void setMqttFlag(Context context, boolean setting) {
        PrefStore.setValue(context, "mqtt_flag", setting ? "Y" : "N");
    }

    /**
     * MQTT 서버를 접속하기 위한 URL 을 설정한다.
     *
     * @param context
     * @param urls    sslUrls, tcpUrls
     */
    public static void setMqttServerUrls(Context context, String... urls) {
        // The arguments are positional: urls[0] is the SSL URL and urls[1] the TCP URL, so callers
        // must pass at least two values or the array access throws. A null or empty entry leaves
        // that stored URL unchanged, so setMqttServerUrls(ctx, null, tcp) updates only the TCP
        // URL.
        if (!TextUtils.isEmpty(urls[0])) {
            PrefStore.setValue(context, "mqtt_server_ssl_url", urls[0]);
        }

        if (!TextUtils.isEmpty(urls[1])) {
            PrefStore.setValue(context, "mqtt_server_tcp_url", urls[1]);
        }
    }

    /**
     * Non-positive values are logged through CLog and discarded, keeping the previous value.
     * Accepted values are stored as decimal text for getNetworkRetryCount; setNetworkTimeout below
     * follows the same rule.
     */
    public static void setNetworkRetryCount(Context context, int value) {
        if (value > 0) {
            PrefStore.setValue(context, "networkRetryCount", String.valueOf(value));
        } else {
            CLog.i("networkRetryCount must be > 0");
        }
    }

    public static void setNetworkTimeout(Context context, int value) {
        if (value > 0) {
            PrefStore.setValue(context, "networkTimeout", String.valueOf(value));
        } else {
            CLog.i("networkTimeout must be > 0");
        }
    }

    /**
     * String.valueOf(1.5f) stores "1.5", which Float.parseFloat in getNetworkBackoffMultiplier
     * reads back exactly. NaN fails the > 0 test and is rejected along with zero and negative
     * values.
     */
    public static void setNetworkBackoffMultiplier(Context context, float value) {
        if (value > 0) {
            PrefStore.setValue(context, "networkBackoffMultiplier", String.valueOf(value));
        } else {
            CLog.i("networkBackoffMultiplier must be > 0");
        }
    }

    // custom popup dialog
    public static boolean isCancellable(Context context) {
        // Each dialog flag from here to isShowOnLockScreen is true only when the stored text is
        // exactly "Y". There is no asset fallback, and unset means false.
        return "Y".equals(PrefStore.getValue(context, "isCancellable"));
    }

    public static boolean isDimOnOutside(Context context) {
        return "Y".equals(PrefStore.getValue(context, "isDimOnOutside"));
    }

    public static boolean hasShadow(Context context) {
        return "Y".equals(PrefStore.getValue(context, "hasShadow"));
    }

    public static boolean hasTransition(Context context) {
        return "Y".equals(PrefStore.getValue(context, "hasTransition"));
    }

    public static boolean isShowOnLockScreen(Context context) {
        return "Y".equals(PrefStore.getValue(context, "showOnLockScreen"));
    }

    /**
     * Any parse failure, including an unset value, returns the default 1. The int getters that
     * follow use the same parse-or-default pattern with their own defaults.
     */
    public static int getCornerStyle(Context context) {
        String value = PrefStore.getValue(context, "cornerStyle");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return 1;
    }

    /**
     * The setters store colors as signed decimal ARGB ints. For example,
     * setBackgroundColor(Color.RED) stores "-65536", which parseInt reads back to the same color.
     * Unset or invalid text gives Color.WHITE.
     */
    public static int getBackgroundColor(Context context) {
        String value = PrefStore.getValue(context, "backgroundColor");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return Color.WHITE;
    }

    public static int getTitleTextColor(Context context) {
        String value = PrefStore.getValue(context, "titleTextColor");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return Color.BLACK;
    }

    /**
     * Defaults to 20 when unset or unparsable; getContentTextSize uses 16 in the same way.
     */
    public static int getTitleTextSize(Context context) {
        String value = PrefStore.getValue(context, "titleTextSize");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return 20;
    }

    public static int getContentTextColor(Context context) {
        String value = PrefStore.getValue(context, "contentTextColor");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return Color.BLACK;
    }

    public static int getContentTextSize(Context context) {
        String value = PrefStore.getValue(context, "contentTextSize");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return 16;
    }

    public static int getLeftButtonTextColor(Context context) {
        String value = PrefStore.getValue(context, "leftButtonTextColor");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return Color.BLACK;
    }

    public static int getLeftButtonBackgroundColor(Context context) {
        String value = PrefStore.getValue(context, "leftButtonBackgroundColor");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return 0xFFE0E0E0;
    }

    public static int getRightButtonTextColor(Context context) {
        String value = PrefStore.getValue(context, "rightButtonTextColor");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return Color.BLACK;
    }

    public static int getRightButtonBackgroundColor(Context context) {
        String value = PrefStore
                .getValue(context, "rightButtonBackgroundColor");
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
        }

        return 0xFFE0E0E0;
    }

    /**
     * Returns the stored text with no default, so it may be empty when never set; the right button
     * getter behaves the same.
     */
    public static String getLeftButtonText(Context context) {
        return PrefStore.getValue(context, "leftButtonText");
    }

    public static String getRightButtonText(Context context) {
        return PrefStore.getValue(context, "rightButtonText");
    }

    /**
     * Returns the stored action, else the fixed default "sdk.defaultdialog.click.left".
     * setLeftButtonClickListenerAction ignores empty input, so the default applies only while
     * nothing is stored.
     */
    public static String getLeftButtonClickListenerAction(Context context) {
        String value = PrefStore.getValue(context, "leftButtonClickListenerAction");
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        return "sdk.defaultdialog.click.left";
    }

    /**
     * Returns the canonical class name stored by setLeftButtonClickListenerReceiver, with no
     * default.
     */
    public static String getLeftButtonClickListenerReceiver(Context context) {
        return PrefStore.getValue(context, "leftButtonClickListenerReceiver");
    }

    public static String getRightButtonClickListenerAction(Context context) {
        String value = PrefStore.getValue(context, "rightButtonClickListenerAction");
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        return "sdk.defaultdialog.click.right";
    }

    public static String getRightButtonClickListenerReceiver(Context context) {
        return PrefStore.getValue(context, "rightButtonClickListenerReceiver");
    }

    /**
     * Defaults to 1 retry here, 2500 for the timeout and 1.0 for the backoff multiplier below.
     * These three getters parse outside any try, so a stored non-numeric value throws
     * NumberFormatException; the setters in this class store only numbers.
     */
    public static int getNetworkRetryCount(Context context) {
        String value = PrefStore.getValue(context, "networkRetryCount");
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        }
        return 1;
    }

    public static int getNetworkTimeout(Context context) {
        String value = PrefStore.getValue(context, "networkTimeout");
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        }
        return 2500;
    }

    public static float getNetworkBackoffMultiplier(Context context) {
        String value = PrefStore.getValue(context, "networkBackoffMultiplier");
        if (!TextUtils.isEmpty(value)) {
            return Float.parseFloat(value);
        }
        return 1.0F;
    }

    public static Bitmap getLargeIcon(Context context) {
        // Loads cache/image/largeIcon.png written by saveLargeIcon. It returns null when the
        // directory or file is absent or decoding fails, so null means there is no cached icon.
        File cacheDir = new File(context.getCacheDir(), "image");
        File cacheFile = new File(context.getCacheDir(), "image/largeIcon.png");
        Bitmap bitmap = null;
        try {
            if (cacheDir.exists() && cacheDir.isDirectory() && cacheFile.exists()) {
                bitmap = BitmapFactory.decodeFile(cacheFile.getPath());
            }
        } catch (Exception ex) {
        }
        return bitmap;
    }

    public static void saveLargeIcon(Context context, Bitmap bitmap) {
        File cacheDir = new File(context.getCacheDir(), "image");
        File cacheFile = new File(context.getCacheDir(), "image/largeIcon.png");

        // A null bitmap deletes the cached file, so getLargeIcon afterwards returns null;
        // otherwise the image directory is created if needed.
        if (bitmap != null) {
            if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }

            try {
                boolean newFile = cacheFile.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Compresses fully in memory first; PNG is lossless, so the quality value 100 does not
            // change the output. The FileOutputStream truncates any previous file, so each save
            // replaces the earlier icon.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] image = baos.toByteArray();

            try {
                FileOutputStream fos = new FileOutputStream(cacheFile);
                try {
                    fos.write(image);
                    fos.flush();
                } finally {
                    // close sits in finally so the descriptor is released even when write or flush
                    // throws; the outer catch then prints the IOException.
                    fos.close();
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        } else {
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
        }

    }

    /**
     * Uses the same cache scheme as getLargeIcon, in the same image directory but under
     * thumbnail.png, so the two images do not overwrite each other.
     */
    public static Bitmap getThumbnail(Context context) {
        File cacheDir = new File(context.getCacheDir(), "image");
        File cacheFile = new File(context.getCacheDir(), "image/thumbnail.png");
        Bitmap bitmap = null;
        try {
            if (cacheDir.exists() && cacheDir.isDirectory() && cacheFile.exists()) {
                bitmap = BitmapFactory.decodeFile(cacheFile.getPath());
            }
        } catch (Exception ex) {
        }
        return bitmap;
    }

    public static void saveThumbnail(Context context, Bitmap bitmap) {
        File cacheDir = new File(context.getCacheDir(), "image");
        File cacheFile = new File(context.getCacheDir(), "image/thumbnail.png");

        // Mirrors saveLargeIcon for thumbnail.png: a null bitmap deletes the file, and otherwise
        // the PNG bytes replace the old file.
        if (bitmap != null) {
            if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }

            try {
                boolean newFile = cacheFile.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] image = baos.toByteArray();

            try {
                FileOutputStream fos = new FileOutputStream(cacheFile);
                try {
                    fos.write(image);
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        } else {
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
        }

    }

    public static boolean isNotificationStackable(Context context) {
        // The stored key is notification_stackable, but the asset fallback reads noti_group_flag,
        // the same asset key isNotiGroupEnabled uses. With nothing set, the answer is true.
        String value = PrefStore.getValue(context, "notification_stackable");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        } else {
            value = AssetProperties.getConfig(context, "noti_group_flag");
            if (!TextUtils.isEmpty(value)) {
                return "Y".equals(value);
            }
        }
        return true;
    }

    public static void setNotificationStackable(Context context, boolean stackable) {
        PrefStore.setValue(context, "notification_stackable",
                (stackable) ? "Y" : "N");
    }

    /**
     * Uses the same key in both layers and defaults to false.
     */
    public static boolean isNotiBadgeEnabled(Context context) {
        String value = PrefStore.getValue(context, "noti_o_badge");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        } else {
            value = AssetProperties.getConfig(context, "noti_o_badge");
            if (!TextUtils.isEmpty(value)) {
                return "Y".equals(value);
            }
        }
        return false;
    }

    public static void setNotiBadgeEnabled(Context context, boolean enabled) {
        PrefStore.setValue(context, "noti_o_badge",
                (enabled) ? "Y" : "N");
    }

    /**
     * 애플리케이션의 런처에 배지가 표시될것인가의 여부
     */
    public static boolean isLauncherBadgeEnabled(Context context) {
        // The three launcher badge getters read only PrefStore, and their defaults differ: enabled
        // is false, auto clear is true and auto update is false.
        String value = PrefStore.getValue(context, "launcher_badge_enabled");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        }
        return false;
    }

    public static void setLauncherBadgeEnabled(Context context, boolean enabled) {
        PrefStore.setValue(context, "launcher_badge_enabled",
                (enabled) ? "Y" : "N");
    }

    public static boolean isLauncherBadgeAutoClearEnabled(Context context) {
        String value = PrefStore.getValue(context, "launcher_badge_auto_clear_enabled");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        }
        return true;
    }

    public static void setLauncherBadgeAutoClearEnabled(Context context, boolean enabled) {
        PrefStore.setValue(context, "launcher_badge_auto_clear_enabled",
                (enabled) ? "Y" : "N");
    }


    public static boolean isLauncherBadgeAutoUpdateEnabled(Context context) {
        String value = PrefStore.getValue(context, "launcher_badge_auto_update_enabled");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        }
        return false;
    }

    public static void setLauncherBadgeAutoUpdateEnabled(Context context, boolean enabled) {
        PrefStore.setValue(context, "launcher_badge_auto_update_enabled",
                (enabled) ? "Y" : "N");
    }


    /**
     * Defaults differ among the three display getters: the thumbnail is off by default, while the
     * thumbnail and the large icon when expanded are on by default. Only the exact stored "Y"
     * counts as true once a value exists.
     */
    public static boolean isNotificationShowThumbnail(Context context) {
        String value = PrefStore.getValue(context, "notification_show_thumbnail");
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return "Y".equals(value);
    }

    public static void setNotificationShowThumbnail(Context context, boolean value) {
        PrefStore.setValue(context, "notification_show_thumbnail", (value) ? "Y" : "N");
    }

    public static boolean isNotificationShowThumbnailWhenExpanded(Context context) {
        String value = PrefStore.getValue(context, "notification_show_thumbnail_when_expanded");
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        return "Y".equals(value);
    }

    public static void setNotificationShowThumbnailWhenExpanded(Context context, boolean value) {
        PrefStore.setValue(context, "notification_show_thumbnail_when_expanded", (value) ? "Y" : "N");
    }

    public static boolean isNotificationShowLargeIconWhenExpanded(Context context) {
        String value = PrefStore.getValue(context, "notification_show_large_icon_when_expanded");
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        return "Y".equals(value);
    }

    public static void setNotificationShowLargeIconWhenExpanded(Context context, boolean value) {
        PrefStore.setValue(context, "notification_show_large_icon_when_expanded", (value) ? "Y" : "N");
    }

    /**
     * The stored value is an enum ordinal, matched by scanning ImageView.ScaleType.values(); for
     * example, "0" gives MATRIX, the first constant. Unset text, non-numeric text, or a number
     * with no matching ordinal such as 99 all fall back to CENTER_CROP.
     */
    public static ImageView.ScaleType getNotificationExpandedImageScaleType(Context context) {
        ImageView.ScaleType defaultImageScaleType = ImageView.ScaleType.CENTER_CROP;

        try {
            String scaleType = PrefStore.getValue(context, "notification_expanded_image_scale_type");
            if (TextUtils.isEmpty(scaleType)) {
                return defaultImageScaleType;
            }

            int iScaleType = Integer.parseInt(scaleType);
            for (ImageView.ScaleType ist : ImageView.ScaleType.values()) {
                if (ist.ordinal() == iScaleType) {
                    return ist;
                }
            }
        } catch (Exception ex) {
        }

        return defaultImageScaleType;
    }

    /**
     * Returns the stored int, else NotificationManager.IMPORTANCE_HIGH. Unlike in the network
     * getters, a parse failure here is caught and also gives the default.
     */
    public static int getNotificationImportance(Context context) {
        String value = PrefStore.getValue(context, "notification_importance");
        try {
            if (!TextUtils.isEmpty(value)) {
                return Integer.parseInt(value);
            }
        } catch (Exception ex) {
        }
        return NotificationManager.IMPORTANCE_HIGH;
    }

    /**
     * 채널에 출력되는 이름
     */
    public static String getNotificationChannelName(Context context) {
        // Falls back to getAppLabel, which itself falls back to the package name, so the channel
        // gets a name even with nothing configured.
        String value = PrefStore.getValue(context, "notification_channel_name");
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        return getAppLabel(context);
    }

    public static String getNotificationChannelDescription(Context context) {
        return PrefStore.getValue(context, "notification_channel_description");
    }

    /**
     * Only a stored "Y" allows user changes; unset or any other value is false.
     */
    public static boolean canModifyNotificationChannelByUser(Context context) {
        String value = PrefStore.getValue(context, "can_modify_notification_channel_by_user");
        if (!TextUtils.isEmpty(value)) {
            return value.equals("Y");
        }

        return false;
    }

    /**
     * Stored without validation, so any int round-trips through getNotificationImportance.
     */
    public static void setNotificationImportance(Context context, int importance) {
        PrefStore.setValue(context, "notification_importance", String.valueOf(importance));
    }

    public static void setNotificationPriority(Context context, int priority) {
        PrefStore.setValue(context, "notification_priority", String.valueOf(priority));
    }

    /**
     * 채널에 출력되는 이름
     *
     * @param context
     * @param channelName
     */
    public static void setNotificationChannelName(Context context, String channelName) {
        // Null is ignored, but "" is stored, after which getNotificationChannelName treats it as
        // unset and returns the app label again.
        if (channelName != null) {
            PrefStore.setValue(context, "notification_channel_name", channelName);
        }
    }

    public static void setNotificationChannelDescription(Context context, String channelDescription) {
        if (channelDescription != null) {
            PrefStore.setValue(context, "notification_channel_description", channelDescription);
        }
    }

    public static void setNotificationChannelMutedName(Context context, String channelName) {
        if (channelName != null) {
            PrefStore.setValue(context, "notification_channel_muted_name", channelName);
        }
    }

    public static void setNotificationChannelMutedDescription(Context context, String channelDescription) {
        if (channelDescription != null) {
            PrefStore.setValue(context, "notification_channel_muted_description", channelDescription);
        }
    }

    public static void setCanModifyNotificationChannelByUser(Context context, boolean canModify) {
        PrefStore.setValue(context, "can_modify_notification_channel_by_user", (canModify) ? "Y" : "N");
    }

    public static void setNotificationColorized(Context context, boolean colorized) {
        PrefStore.setValue(context, "notification_colorized", (colorized) ? "Y" : "N");
    }

    // for custom default dialog
    public static void setTitleTextColor(Context context, int color) {
        // The dialog setters store ints as signed decimal text for the matching getters above,
        // which parse them back with Integer.parseInt.
        PrefStore.setValue(context, "titleTextColor", String.valueOf(color));
    }

    public static void setTitleTextSize(Context context, int size) {
        PrefStore.setValue(context, "titleTextSize", String.valueOf(size));
    }

    public static void setContentTextColor(Context context, int color) {
        PrefStore.setValue(context, "contentTextColor", String.valueOf(color));
    }

    public static void setContentTextSize(Context context, int size) {
        PrefStore.setValue(context, "contentTextSize", String.valueOf(size));
    }

    /**
     * Null is ignored and "" is stored; getLeftButtonText returns the stored text unchanged, with
     * no default.
     */
    public static void setLeftButtonText(Context context, String text) {
        if (text != null) {
            PrefStore.setValue(context, "leftButtonText", text);
        }
    }

    public static void setLeftButtonTextColor(Context context, int color) {
        PrefStore.setValue(context, "leftButtonTextColor", String.valueOf(color));
    }

    public static void setLeftButtonTextSize(Context context, int size) {
        PrefStore.setValue(context, "leftButtonTextSize", String.valueOf(size));
    }

    public static void setLeftButtonBackgroundColor(Context context, int color) {
        PrefStore.setValue(context, "leftButtonBackgroundColor", String.valueOf(color));
    }

    public static void setRightButtonText(Context context, String text) {
        if (text != null) {
            PrefStore.setValue(context, "rightButtonText", text);
        }
    }

    public static void setRightButtonTextColor(Context context, int color) {
        PrefStore.setValue(context, "rightButtonTextColor", String.valueOf(color));
    }

    public static void setRightButtonTextSize(Context context, int size) {
        PrefStore.setValue(context, "rightButtonTextSize", String.valueOf(size));
    }

    public static void setRightButtonBackgroundColor(Context context, int color) {
        PrefStore.setValue(context, "rightButtonBackgroundColor", String.valueOf(color));
    }

    public static void setLeftButtonClickListenerAction(Context context, String action) {
        if (!TextUtils.isEmpty(action)) {
            PrefStore.setValue(context, "leftButtonClickListenerAction", action);
        }
    }

    /**
     * Stores the canonical class name, which getLeftButtonClickListenerReceiver returns. A null
     * class is ignored, keeping the earlier name.
     */
    public static void setLeftButtonClickListenerReceiver(Context context, Class<?> cls) {
        if (cls != null) {
            PrefStore.setValue(context, "leftButtonClickListenerReceiver", cls.getCanonicalName());
        }
    }

    public static void setRightButtonClickListenerAction(Context context, String action) {
        if (!TextUtils.isEmpty(action)) {
            PrefStore.setValue(context, "rightButtonClickListenerAction", action);
        }
    }

    public static void setRightButtonClickListenerReceiver(Context context, Class<?> cls) {
        if (cls != null) {
            PrefStore.setValue(context, "rightButtonClickListenerReceiver", cls.getCanonicalName());
        }
    }

    /**
     * custom 팝업 관련 설정
     */
    public static void setCancellable(Context context,
                                      boolean isCancellable) {
        // Writes the "Y"/"N" read by isCancellable. The sibling flag setters below pair with
        // isDimOnOutside, hasShadow, hasTransition and isShowOnLockScreen in the same way.
        PrefStore.setValue(context, "isCancellable",
                (isCancellable) ? "Y" : "N");
    }

    public static void setDimOnOutside(Context context, boolean dimOnOutside) {
        PrefStore.setValue(context, "isDimOnOutside",
                (dimOnOutside) ? "Y" : "N");
    }

    public static void setHasShadow(Context context, boolean hasShadow) {
        PrefStore.setValue(context, "hasShadow", (hasShadow) ? "Y" : "N");
    }

    public static void setHasTransition(Context context, boolean hasTransition) {
        PrefStore.setValue(context, "hasTransition", (hasTransition) ? "Y"
                : "N");
    }

    public static void setShowOnLockScreen(Context context,
                                           boolean showOnLockScreen) {
        PrefStore.setValue(context, "showOnLockScreen",
                (showOnLockScreen) ? "Y" : "N");
    }

    public static void setCornerStyle(Context context,
                                      int style) {
        PrefStore.setValue(context, "cornerStyle", String.valueOf(style));
    }

    public static void setBackgroundColor(Context context, int color) {
        PrefStore.setValue(context, "backgroundColor", String.valueOf(color));
    }

    /**
     * 알림 그룹 사용 여부 설정
     */
    public static void setNotiGroupEnabled(Context context, boolean isEnabled) {
        // Writes the stored layer read by isNotiGroupEnabled, which then ignores the asset
        // noti_group_flag.
        PrefStore.setValue(context, "noti_group_flag",
                (isEnabled) ? "Y" : "N");
    }

    /**
     * 알림 그룹 사용 여부 가져오기
     */
    public static boolean isNotiGroupEnabled(Context context) {
        // Checks the stored value, then the asset noti_group_flag, then returns true. Grouping is
        // on unless a layer holds something other than "Y".
        String value = PrefStore.getValue(context, "noti_group_flag");
        if (!TextUtils.isEmpty(value)) {
            return "Y".equals(value);
        } else {
            value = AssetProperties.getConfig(context, "noti_group_flag");
            if (!TextUtils.isEmpty(value)) {
                return "Y".equals(value);
            }
        }
        return true;
    }

    /**
     * setBigTextMode(false) stores "N", which overrides both the asset value and the on-by-default
     * rule in isBigTextMode.
     */
    public static void setBigTextMode(Context context, boolean isEnabled) {
        PrefStore.setValue(context, "big_text_mode",
                (isEnabled) ? "Y" : "N");
    }

    /**
     * cust_id 값을 가져온다.
     */
    public static String getCustId(Context context) {
        String value = PrefStore.getValue(context, "cust_id");

        return value;
    }

    /**
     * unique id를 가져온다.
     */
    public static String getUniqueId(Context context) {
        String value = PrefStore.getValue(context, "unique_id");

        return value;
    }

    /**
     * unique id를 설정한다.
     */
    public static void setUniqueId(Context context, String uniqueId) {
        PrefStore.setValue(context, "unique_id", uniqueId);
    }

    public static void setCustId(Context context, String custId) {

        PrefStore.setValue(context, "cust_id", custId);
    }

    public static String getAppUserId(Context context) {
        return PrefStore.getValue(context, "app_user_id");
    }

    public static void setAppUserId(Context context, String appUserId) {
        // Writes the id to two stores: PrefStore under app_user_id and Prefs under
        // pref_app_user_id. getAppUserId reads only the PrefStore copy, so anything reading the
        // Prefs key relies on this method keeping both in step.
        PrefStore.setValue(context, "app_user_id", appUserId);
        Prefs prefs = new Prefs(context);
        prefs.putString("pref_app_user_id", appUserId);
    }

    /**
     * Merges new ids in front of the stored list: the new entries are copied first and the old
     * ones appended, so stored [a,b] plus [c] becomes [c,a,b]. Duplicates are kept. A null
     * readMsgList throws inside the first try and is printed, leaving only the old entries.
     */
    public static void addReadMessages(Context context, JSONArray readMsgList) {
        JSONArray newReadMsgBatchList = new JSONArray();
        try {
            for (int i = 0; i < readMsgList.length(); i++) {
                newReadMsgBatchList.put(readMsgList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Prefs prefs = new Prefs(context);
        String storedReadList = prefs.getString("read_list");
        // Empty text, such as after clearReadList, is skipped without parsing. Unparsable text is
        // printed and dropped, so the saved list then holds only the new entries.
        if (!TextUtils.isEmpty(storedReadList)) {
            try {
                JSONArray oldReadMsgBatchList = new JSONArray(storedReadList);
                for (int i = 0; i < oldReadMsgBatchList.length(); i++) {
                    newReadMsgBatchList.put(oldReadMsgBatchList.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String finalResult = newReadMsgBatchList.toString();
        CLog.i("addReadMsgBatchListToPrefs " + finalResult);
        // The merged list always overwrites read_list, even when both inputs were empty, in which
        // case "[]" is written.
        prefs.putString("read_list", finalResult);
    }

    public static String getDeviceCertStatus(Context context) {
        Prefs prefs = new Prefs(context);
        return prefs.getString("pref_devicecert_status");
    }

    public static void setDeviceCertStatus(Context context, String status) {
        Prefs prefs = new Prefs(context);
        prefs.putString("pref_devicecert_status", status);
    }

    /**
     * Builds {"msgId": id, "workday": DateUtil.getNowDate()}. A failing put is printed and the
     * method returns null, so callers must check for null.
     */
    public static JSONObject getReadParam(String msgId) {
        JSONObject params = new JSONObject();
        try {
            params.put("msgId", msgId);
            params.put("workday", DateUtil.getNowDate());
            return params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
