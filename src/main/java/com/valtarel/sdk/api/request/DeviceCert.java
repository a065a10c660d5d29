/*
 * Registers the device with "deviceCert.m" and applies the server's answer to local settings.
 * Before sending, request may clear the launcher badge, clears a stored encryption-key preference,
 * wipes the database when the customer id differs from the last logged-in one, and refreshes the
 * UUID. When Firebase is available and the app has not set its own push token, it runs
 * PushTokenTask first and sends only from that task's result. On a "000" response, the status is
 * marked complete and requiredResultProc stores ids, keys, flags and the time window; it may also
 * stop MQTTService, resend pending read and click reports, update the private protocol and upload
 * logs. The Callback overloads wrap the raw response in an APIResult.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.text.TextUtils;

import com.valtarel.sdk.APMS;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.APIResult;
import com.valtarel.sdk.bean.LoginCheck;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.push.PushTokenTask;
import com.valtarel.sdk.push.mqtt.MQTTService;

import java.net.URI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device Certification 
 *
 */
public class DeviceCert extends BaseRequest {
	public static final int CHECK_MAX_COUNT = 2;

	public interface Callback {
		void response(APIResult result);
	}

	public DeviceCert(Context context) {
		super(context);
	}

	/**
	 * Keys read with getString (appUserId, encKey, etqStart, etqEnd, both collect-log flags,
	 * msgFlag, notiFlag, mktFlag) throw when absent; the catch then returns false and skips every
	 * later step. Optional keys are guarded with has.
	 */
	private boolean requiredResultProc(JSONObject reMsg){
		try {
			APMSUtil.setAppUserId(mContext,reMsg.getString("appUserId"));
			APMSUtil.setEncKey(mContext,reMsg.getString("encKey"));

            if (reMsg.has("appDeny")){
                APMSUtil.setAppDenyFlag(mContext, reMsg.getString("appDeny"));

                // An appDeny of "Y" stops MQTTService right away, after the flag has been stored.
                if("Y".equals(reMsg.getString("appDeny"))) {
                    mContext.stopService(new Intent(mContext, MQTTService.class));
                }

            }

			if (reMsg.has("license")) {
				APMSUtil.setLicenseFlag(mContext, reMsg.getString("license"));

				// The license flag is read back from storage after being set: "E" and "P" stop
				// MQTTService, and "A" clears "license_yesterday".
				if ("E".equals(APMSUtil.getLicenseFlag(mContext))) {
                    mContext.stopService(new Intent(mContext, MQTTService.class));

				} else if ("P".equals(APMSUtil.getLicenseFlag(mContext))) {
                    mContext.stopService(new Intent(mContext, MQTTService.class));

				} if ("A".equals(APMSUtil.getLicenseFlag(mContext))) {
					PrefStore.setPref(mContext, "license_yesterday", "");
				}
			}
			
			if (reMsg.has("sdkHalt")) {
				APMSUtil.setSdkLockFlag(mContext, reMsg.getString("sdkHalt"));
				if("Y".equals(APMSUtil.getSdkLockFlag(mContext))){
					mContext.stopService(new Intent(mContext, MQTTService.class));
				}
			}

			if (reMsg.has("trackable")) {
				APMSUtil.setAppTrackFlag(mContext, reMsg.getString("trackable"));
			}
			
			String etqStart = reMsg.getString("etqStart");
			String etqEnd = reMsg.getString("etqEnd");

			APMSUtil.setEtqStart(mContext,etqStart);
			APMSUtil.setEtqEnd(mContext, etqEnd);
			
			PrefStore.setPref(mContext, "api_log_flag", reMsg.getString("collectApiLogFlag"));
			PrefStore.setPref(mContext, "private_log_flag", reMsg.getString("collectPrivateLogFlag"));
			
			// "logined_cust_id" changes only when a customer id is set; request compares against
			// it to decide whether to wipe the database.
			if(!StringUtil.isEmpty(APMSUtil.getCustId(mContext))){
				PrefStore.setPref(mContext, "logined_cust_id", APMSUtil.getCustId(mContext));
			}
			
	    	String mstrMsgFlag = reMsg.getString("msgFlag");
	        String mstrNotiFlag = reMsg.getString("notiFlag");
	        String mstrMktFlag = reMsg.getString("mktFlag");

			PrefStore.setPref(mContext, "msg_flag", mstrMsgFlag);
	    	PrefStore.setPref(mContext, "noti_flag", mstrNotiFlag);
	    	PrefStore.setPref(mContext, "mkt_flag", mstrMktFlag);

			if (reMsg.has("customizedMktFlag")){
				PrefStore.setPref(mContext, "customizedMktFlag", reMsg.getString("customizedMktFlag"));
			}
			// resend pending read and click reports
			JSONArray readIdArray = APMSUtil.getReadList(mContext);
			// Pending read reports are not sent here; a broadcast with this action starts
			// ReadMsgResendScheduler.
			if(readIdArray != null && readIdArray.length() > 0)
			{
				Intent call_intent = new Intent(mContext, ReadMsgResendScheduler.class);
				call_intent.setAction("ACTION_RESEND_START_FROM_DEVICECERT");
				mContext.sendBroadcast(call_intent);
			}
			JSONArray clickArray = APMSUtil.getPrefsArray(mContext, "click_list");
			// The stored click list is cleared only on a "000" reply, so clicks that fail to send
			// remain for the next certification.
			if (clickArray.length() > 0) {
				new ClickMsg(mContext).request(clickArray, new APIManager.APICallback() {
					@Override
					public void response(String code, JSONObject reMsg) {
						if ("000".equals(code)){
							new Prefs(mContext).putString("click_list", "");
						}
					}
				});
			} else {
				CLog.i("clickArray is null");
			}
	        // privateFlag and privateProtocol become required keys only when the MQTT flag is "Y".
	        if("Y".equals(APMSUtil.getMqttFlag(mContext))){
	        	String mstrPrivateFlag = reMsg.getString("privateFlag");
	        	PrefStore.setPref(mContext, "private_flag", mstrPrivateFlag);
	        	
	        	if("Y".equals(mstrPrivateFlag)){
	        		String strPrivateProtocol = reMsg.getString("privateProtocol");
					try {
						URI oldURI = new URI(APMSUtil.getMqttServerUrl(mContext));
						boolean blReLink = false;
						String formatString = "";
						// "T" maps to scheme "tcp" and "S" maps to "ssl"; any other value leaves
						// formatString empty, so it never matches and the service is stopped. For
						// example, a stored URL with scheme "ssl" and protocol "T" gives "tcp",
						// which differs, so the service is stopped.
						if (strPrivateProtocol.equals("T")) {
							formatString = strPrivateProtocol.toLowerCase() + "cp";
						} else if (strPrivateProtocol.equals("S")) {
							formatString = strPrivateProtocol.toLowerCase() + "sl";
						}
						if (oldURI.getScheme().equals(formatString)) {
							blReLink = false;
						} else {
							blReLink = true;
						}

						if (blReLink) {
							PrefStore.setPref(mContext, "private_protocol", strPrivateProtocol);
							mContext.stopService(new Intent(mContext, MQTTService.class));

						} else {
							PrefStore.setPref(mContext, "private_protocol", strPrivateProtocol);
						}
					} catch (NullPointerException e){
						PrefStore.setPref(mContext, "private_protocol", strPrivateProtocol);
					}
	        	}else{
					// When privateFlag is not "Y", the service is stopped and any failure from
					// stopService is ignored.
					try{
						mContext.stopService(new Intent(mContext, MQTTService.class));
					}catch(Exception e){}
	        	}
	        }
	        
			// logs are not collected when both log flags are off
			boolean blBothLogFlagsOff = false;

			// The flags were stored just above, so this compares against the values from this
			// response; logs are skipped only when both are "N".
			if ("N".equals(PrefStore.getPref(mContext, "api_log_flag")) && "N".equals(PrefStore.getPref(mContext, "private_log_flag"))){
				blBothLogFlagsOff = true;
			}

			if (!blBothLogFlagsOff){
				setCollectLog();
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Uploads logs dated "yesterday" unless "oneday_log" is "N". When isDateAfter(strYesterday, strToday)
	 * holds, "oneday_log" becomes "N" and the upload stops. A parse failure counts as false.
	 */
	private void setCollectLog(){
		String strYesterday = PrefStore.getPref(mContext, "yesterday");

		String strToday = DateUtil.getNowDateMo();

		boolean blOneday = false;


		try {
			blOneday = DateUtil.isDateAfter(strYesterday, strToday);
		} catch (Exception e){}

		if (blOneday){
			PrefStore.setPref(mContext, "oneday_log", "N");
		}

		boolean blCollectLog = true;

		if ("N".equals(PrefStore.getPref(mContext, "oneday_log"))){
			blCollectLog = false;
		}

		// An empty "yesterday" is replaced by today's date and saved, so the first upload uses the
		// current date; the upload is started with a null callback.
		if (blCollectLog) {
			// 수집로그 파일 전송
			String mstrDate = "";
			if (strYesterday.equals("")) {
				strYesterday = DateUtil.getNowDateMo();
				PrefStore.setPref(mContext, "yesterday", strYesterday);
			}
			mstrDate = strYesterday;
			new LogUploader(mContext).uploadLogs(mstrDate, null);
		}
	}

	/**
	 * Builds location criteria with the caller's accuracy, high power, required speed and allowed
	 * cost; altitude and bearing are not required.
	 */
	public Criteria getCriteria(int i) {
		Criteria criteria = new Criteria();
		criteria.setAccuracy(i);
		criteria.setPowerRequirement(Criteria.POWER_HIGH);
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setSpeedRequired(true);
		criteria.setCostAllowed(true);
		return criteria;
	}

	/**
	 * deviceCert API request parameter data processing
	 * @param userData User requested from the outside (developers of the APP) that will need when deviceCert
	 * @return Data handling,
	 * 		   getParam's parameter (userData) data handling JSONObject structure
	 */
	public JSONObject getParam(JSONObject userData) {
		JSONObject paramSet = null;
		try {
			paramSet = new JSONObject();
			paramSet.put("appKey", APMSUtil.getAppKey(mContext));
			paramSet.put("uuid", APMSUtil.getUniqueId(mContext));
			String tokenGCM = APMSUtil.getGCMToken(mContext);
			// An empty token is sent as "noToken", so the key is always present.
			paramSet.put("pushToken",TextUtils.isEmpty(tokenGCM) ? "noToken" : tokenGCM);
			paramSet.put("custId", APMSUtil.getCustId(mContext));
			paramSet.put("appVer", DeviceUtil.getVersionName(mContext));
			paramSet.put("sdkVer", "2.6.36");
			paramSet.put("os","A");
			paramSet.put("osVer", DeviceUtil.getOsVersion());
			paramSet.put("device", DeviceUtil.getModel());
			paramSet.put("sessCnt", "1");

			// "Y" is sent only when a customer id is set and selectLoginCheck returns true for it,
			// and in that case a LoginCheck row with the id and current date is inserted.
			if (!StringUtil.isEmpty(APMSUtil.getCustId(mContext)) && mDB.selectLoginCheck(APMSUtil.getCustId(mContext))){
				paramSet.put("loginCheck", "Y");

				LoginCheck logcheck = new LoginCheck();
				logcheck.custid = APMSUtil.getCustId(mContext);
				logcheck.date = DateUtil.getNowDate();
				mDB.insertLoginId(logcheck);
			} else {
				paramSet.put("loginCheck", "N");
			}

			// userData is added only when non-null; the single-argument request overloads always
			// pass null.
			if(userData != null){
				paramSet.put("userData",userData);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();	
		}

		return paramSet;
	}
	
	/**
	 * deviceCert API entry point. same meaning of request(null, apiCallback)
	 * @param apiCallback Request response after processing the callback function
	 */
	public void request(final APIManager.APICallback apiCallback) {
		request((JSONObject)null, apiCallback);
	}
	
	/**
	 * deviceCert API entry point. same meaning of request(null, listener)
	 * @param listener Request callback response listener
	 */
	public void request(final DeviceCert.Callback listener) {
		request((JSONObject)null, listener);
	}

	/**
	 * deviceCert API entry point. 
	 * @param userData User requested from the outside (developers of the APP) that will need when deviceCert
	 * @param apiCallback Request response after processing the callback function
	 */
	public void request(final JSONObject userData, final APIManager.APICallback apiCallback) {
		CLog.i("lat DeviceCert:request");

		if(APMSUtil.isLauncherBadgeEnabled(mContext) && APMSUtil.isLauncherBadgeAutoClearEnabled(mContext))
		{
            APMS.getInstance(mContext).clearLauncherBadgeValue(false);
        }

		if (!TextUtils.isEmpty(mPrefs.getString("pref_enc_key"))) {
			mPrefs.putString("pref_enc_key", "");
		}

		
		// Any mismatch wipes the database; for example, stored "A" against current "B", or a
		// now-empty id against stored "A".
		if(!APMSUtil.getCustId(mContext).equals(PrefStore.getPref(mContext, "logined_cust_id"))){
			CLog.i("DeviceCert:new user");
			mDB.deleteAll();
		}
		// true when a new UUID was created
		boolean success = DeviceUtil.refreshUuid(mContext);
		CLog.i("Device Cert request get UUID : " + (success ? "Created" : "Exists"));

		// fetch the push token first unless the app has set one itself
		boolean invokeFirebaseTokenService = false;
		// The token task runs only when Firebase is available and isUsingSetPushToken is false.
		if (APMSUtil.isFirebaseAvailable()) {
			invokeFirebaseTokenService = APMS.getInstance(mContext).isUsingSetPushToken == false;
			if (APMS.getInstance(mContext).isUsingSetPushToken == true) {
				CLog.d("setPushToken was invoked");
			}
		}

		if (invokeFirebaseTokenService) {
			// The request is sent from onResult whether or not the token fetch succeeded, so
			// getParam reads the token only after the task has finished.
			new PushTokenTask(mContext, APMSUtil.getGcmProjectId(mContext), new PushTokenTask.Callback() {
				@Override
				public void onResult(boolean success, String message) {
					try {
						apiManager.sendPostRequest("deviceCert.m", getParam(userData), new APIManager.APICallback() {
							@Override
							public void response(String code, JSONObject reMsg) {
								// The complete status is set before requiredResultProc, so it
								// stays set even if that method returns false.
								if ("000".equals(code)){
									APMSUtil.setDeviceCertStatus(mContext, "devicecert_complete");
									requiredResultProc(reMsg);
								}
								if (apiCallback != null) {
									apiCallback.response(code, reMsg);
								}
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).execute();
		} else {
			try {
				apiManager.sendPostRequest("deviceCert.m", getParam(userData), new APIManager.APICallback() {
					@Override
					public void response(String code, JSONObject reMsg) {
						if ("000".equals(code)){
							APMSUtil.setDeviceCertStatus(mContext, "devicecert_complete");
							requiredResultProc(reMsg);
						}
						if (apiCallback != null) {
							apiCallback.response(code, reMsg);
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * deviceCert API entry point.
	 * @param userData User requested from the outside (developers of the APP) that will need when deviceCert
	 * @param listener Request callback response listener
	 */
	public void request(final JSONObject userData, final DeviceCert.Callback listener) {
		this.request(userData, new APIManager.APICallback() {
			@Override
			public void response(String code, JSONObject reMsg) {
				if (listener != null) {
                    APIResult result = new APIResult(code, parseResponseMsg(reMsg), reMsg);
                    listener.response(result);
                } else {
                	CLog.w("callback is null");
                }
			}
		});
	}
}
