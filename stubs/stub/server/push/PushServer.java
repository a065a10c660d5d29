/*
 * Stand-in for the PMS push-messaging server that the push SDK (com.valtarel.sdk) talks to: the *.m
 * endpoints at the SDK's configured server URL (deviceCert.m, setConfig.m, loginPms.m, logoutPms.m,
 * newMsg.m, readMsg.m, clickMsg.m, collectLog.m). It holds the registered devices (uuid, push token,
 * consent, bound member), the messages sent to each device and their read marks and clicks. Requests
 * and replies use the SDK's own cipher (CryptoUtil/DecryptUtil) and keys as its code has them: the
 * fixed key for deviceCert.m and the outer wrapper, the device's encKey (handed out by deviceCert.m)
 * for the rest. StubServer mounts it under /pms/ (see PushServer.PATH); send() is what the push
 * console would do: it stores a message for a device and returns the FCM data payload to deliver.
 */
package stub.server.push;

import com.valtarel.sdk.common.security.CryptoUtil;
import com.valtarel.sdk.common.security.DecryptUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PushServer {
    /** Where StubServer mounts the endpoints: the SDK's server URL is the base URL + PATH. */
    public static final String PATH = "pms/";
    /** The SDK's fixed key (APIManager). */
    static final String FIXED_KEY = "SERVER_SYM_KEY_PLACEHOLDER";

    /** A registered device. Flags are "Y"/"N"; custId is "" while no member is bound. */
    public static final class Device {
        public final String uuid;
        public final String appUserId;
        final String encKey = UUID.randomUUID().toString().replace("-", "");
        public String appKey, pushToken, custId = "";
        public String msgFlag = "Y", notiFlag = "Y", mktFlag = "Y", etqStart = "0000", etqEnd = "0000";
        public final List<JSONObject> msgs = new ArrayList<>();
        public final Set<String> read = new HashSet<>();
        public final List<JSONObject> clicks = new ArrayList<>();

        Device(String uuid, String appUserId) {
            this.uuid = uuid;
            this.appUserId = appUserId;
        }
    }

    /** What deviceCert.m hands the SDK: licence "A" active, "P" pending, "E" expired; halt and deny "Y"/"N". */
    public String license = "A", sdkHalt = "N", appDeny = "N";

    private final Map<String, Device> devices = new LinkedHashMap<>();
    private int nextUserMsgId = 1, nextMsgId = 1000;

    public synchronized Device device(String uuid) {
        return devices.get(uuid);
    }

    private Device byAppUserId(String appUserId) {
        for (Device d : devices.values()) if (d.appUserId.equals(appUserId)) return d;
        return null;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(millis));
    }

    /**
     * Stores a text message for the device and returns the FCM data the push carries (title,
     * content, message id _mId, delivery/channel id _dId, PMS link l).
     */
    public synchronized Map<String, String> send(String uuid, String title, String text, String link) {
        Device d = devices.get(uuid);
        if (d == null) throw new IllegalArgumentException("no device " + uuid);
        long now = System.currentTimeMillis();
        String msgId = String.valueOf(nextMsgId++);
        JSONObject m = new JSONObject();
        try {
            m.put("userMsgId", String.valueOf(nextUserMsgId++)).put("msgId", msgId).put("msgGrpCd", "1")
                    .put("msgType", "T").put("pushMsg", text).put("msgText", text).put("appLink", link)
                    .put("regDate", date(now)).put("expireDate", date(now + 30L * 86400000L));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        d.msgs.add(m);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("content", text);
        data.put("_mId", msgId);
        data.put("_dId", "pms");
        data.put("l", link);
        return data;
    }

    /** Answers one request: api is the endpoint name (e.g. "newMsg.m"), body the posted form. */
    public synchronized String handle(String api, String body) {
        try {
            String d = "";
            for (String pair : body.split("&")) {
                if (pair.startsWith("d=")) d = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8.name());
            }
            if (api.equals("deviceCert.m")) {
                JSONObject reply = deviceCert(new JSONObject(DecryptUtil.decrypt(d, FIXED_KEY)));
                return CryptoUtil.encrypt(reply.toString(), FIXED_KEY);
            }
            JSONObject outer = new JSONObject(DecryptUtil.decrypt(d, FIXED_KEY));
            Device dev = byAppUserId(outer.getString("id"));
            if (dev == null) return result("901", "unknown device").toString();
            JSONObject in = new JSONObject(DecryptUtil.decrypt(outer.getString("data"), dev.encKey));
            JSONObject reply = answer(api, dev, in);
            return CryptoUtil.encrypt(reply.toString(), dev.encKey);
        } catch (Exception e) {
            return result("999", String.valueOf(e)).toString();
        }
    }

    private static JSONObject result(String code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject flags(JSONObject r, Device d) throws Exception {
        return r.put("msgFlag", d.msgFlag).put("notiFlag", d.notiFlag).put("mktFlag", d.mktFlag)
                .put("etqStart", d.etqStart).put("etqEnd", d.etqEnd);
    }

    private JSONObject deviceCert(JSONObject in) throws Exception {
        String uuid = in.getString("uuid");
        Device d = devices.get(uuid);
        if (d == null) {
            d = new Device(uuid, "U" + (devices.size() + 1));
            devices.put(uuid, d);
        }
        d.appKey = in.optString("appKey");
        d.pushToken = in.optString("pushToken");
        d.custId = in.optString("custId");
        return flags(result("000", "success"), d).put("appUserId", d.appUserId).put("encKey", d.encKey)
                .put("appDeny", appDeny).put("license", license).put("sdkHalt", sdkHalt).put("trackable", "N")
                .put("collectApiLogFlag", "N").put("collectPrivateLogFlag", "N");
    }

    private JSONObject answer(String api, Device d, JSONObject in) throws Exception {
        switch (api) {
            case "setConfig.m":
                d.msgFlag = in.optString("msgFlag", d.msgFlag);
                d.notiFlag = in.optString("notiFlag", d.notiFlag);
                d.mktFlag = in.optString("mktFlag", d.mktFlag);
                d.etqStart = in.optString("etqStart", d.etqStart);
                d.etqEnd = in.optString("etqEnd", d.etqEnd);
                return flags(result("000", "success"), d);
            case "loginPms.m":
                d.custId = in.getString("custId");
                return flags(result("000", "success"), d);
            case "logoutPms.m":
                d.custId = "";
                return flags(result("000", "success"), d);
            case "newMsg.m":
                return newMsg(d, in);
            case "readMsg.m": {
                JSONArray reads = in.optJSONArray("reads");
                for (int i = 0; reads != null && i < reads.length(); i++) d.read.add(reads.getJSONObject(i).getString("msgId"));
                return result("000", "success");
            }
            case "clickMsg.m": {
                JSONArray clicks = in.optJSONArray("clicks");
                for (int i = 0; clicks != null && i < clicks.length(); i++) d.clicks.add(clicks.getJSONObject(i));
                return result("000", "success");
            }
            case "collectLog.m":
                return result("000", "success");
            default:
                return result("404", "no such api " + api);
        }
    }

    /** Type "P" lists every message, "N" those after reqUserMsgId; one page of pageInfo.row. */
    private JSONObject newMsg(Device d, JSONObject in) throws Exception {
        long after = "N".equals(in.optString("type")) ? Long.parseLong(in.getString("reqUserMsgId")) : -1;
        JSONObject pageInfo = in.getJSONObject("pageInfo");
        int page = Integer.parseInt(pageInfo.getString("page")), row = Integer.parseInt(pageInfo.getString("row"));
        List<JSONObject> hits = new ArrayList<>();
        long max = -1;
        for (JSONObject m : d.msgs) {
            long id = Long.parseLong(m.getString("userMsgId"));
            max = Math.max(max, id);
            if (id > after) hits.add(m);
        }
        JSONArray msgs = new JSONArray();
        int from = Math.min(hits.size(), row == 0 ? (page == 1 ? 0 : hits.size()) : (page - 1) * row);
        int to = row == 0 ? hits.size() : Math.min(hits.size(), from + row);
        for (int i = from; i < to; i++) {
            JSONObject m = new JSONObject(hits.get(i).toString());
            msgs.put(m.put("readYn", d.read.contains(m.getString("msgId")) ? "Y" : "N"));
        }
        return result("000", "success").put("maxUserMsgId", String.valueOf(max)).put("msgs", msgs);
    }
}
