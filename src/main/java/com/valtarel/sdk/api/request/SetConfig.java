/*
 * Sends the user's receive-consent flags and the etiquette time window to setConfig.m. On a "000"
 * reply it stores whichever of those values the server returns into preferences. The public
 * request overloads turn booleans into "Y"/"N" and format or load the HHmm window, then hand off
 * to the five-string request. That request posts the body from getParam and runs
 * requiredResultProc before passing the reply on. The overloads taking Callback also read back the
 * instance fields that requiredResultProc fills, so those fields are shared between one call and
 * its reply.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.APIResult;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.PrefStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class SetConfig extends BaseRequest {
	
	/**
	 * Window bounds are four-digit HHmm strings, such as 2100 for 21:00; the window from 2100 to
	 * 0800 crosses midnight.
	 */
	public static final String DEFAULT_ETQ_START = "2100";	// 21시
	public static final String DEFAULT_ETQ_END = "0800";		// 08시
	
	/**
	 * These hold the values echoed by the last successful reply; the Callback overload of request
	 * clears them to empty strings before each call.
	 */
	private String mMsgFlag;
	private String mNotiFlag;
	private String mMktFlag;
	private String mEtqStart;
	private String mEtqEnd;
	
	
	public static interface Callback {
		public void response(APIResult result, String msgFlag, String notiFlag, String mktFlag, String etqStart, String etqEnd);
	}
	
	public SetConfig(Context context) {
		super(context);
	}

	/**
	 * Same flow as the public five-string request, but the body also carries customizedMktFlag
	 * through the six-argument getParam.
	 */
	private void request(final String msgFlag, final String notiFlag, String mktFlag, String customizedMktFlag, final String etqStart, final String etqEnd, final APIManager.APICallback callback) {

		try {

			// When the app deny flag is "Y", both new flags are saved locally before sending if at
			// least one of them is "Y"; a "Y"/"N" pair therefore stores mkt_flag as "N".
			if ("Y".equals(APMSUtil.getAppDenyFlag(mContext))) {
    			if ("Y".equals(notiFlag) || "Y".equals(mktFlag)) { 
    				PrefStore.setValue(mContext, "noti_flag", notiFlag);
    				PrefStore.setValue(mContext, "mkt_flag", mktFlag);
    			}
        	}
			
			apiManager.sendPostRequest("setConfig.m", getParam(msgFlag, notiFlag, mktFlag, customizedMktFlag, etqStart, etqEnd), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject json) {
					if ("000".equals(code)) {
						requiredResultProc(json);		
					} 
					
					if(callback != null) {
						callback.response(code, json);
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Copies each key present in the reply into its field and preference independently, and absent
	 * keys leave both untouched. If a getString call throws, keys handled before it stay saved and
	 * false is returned.
	 */
	private boolean requiredResultProc(JSONObject json) {
		
		try {
			if (json.has("etqStart")) { // 마케팅 수신 시간(시작)
				mEtqStart = json.getString("etqStart");
				APMSUtil.setEtqStart(mContext, mEtqStart);
			}

			if (json.has("etqEnd")) { // 마케팅 수신 시간(종료)
				mEtqEnd = json.getString("etqEnd");
				APMSUtil.setEtqEnd(mContext, mEtqEnd);
			}

			if (json.has("msgFlag")) { // 메시지(인앱) 수신 동의 여부
				mMsgFlag = json.getString("msgFlag");
				PrefStore.setValue(mContext, "msg_flag", mMsgFlag);
			}

			if (json.has("notiFlag")) { // 전달 메시지(푸시) 수신 동의 여부
				mNotiFlag = json.getString("notiFlag");
				PrefStore.setValue(mContext, "noti_flag", mNotiFlag);
			}

			if (json.has("mktFlag")) { // 광고성 메시지 수신 동의 여부
				mMktFlag = json.getString("mktFlag");
				PrefStore.setValue(mContext, "mkt_flag", mMktFlag);
			}
			
			if(json.has("customizedMktFlag")) {
                PrefStore.setValue(mContext, "customizedMktFlag", json.getString("customizedMktFlag"));
            }

			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	public JSONObject getParam(String msgFlag, String notiFlag, String mktFlag, String etqStart, String etqEnd) { // 발송 시간 설정 포함

		try {

			JSONObject object = new JSONObject();
			object.put("msgFlag", msgFlag);
			object.put("notiFlag", notiFlag);
			object.put("mktFlag", mktFlag);
			object.put("etqStart", etqStart);
			object.put("etqEnd", etqEnd);
			
			return object;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	
	/**
	 * Same as the five-argument getParam plus customizedMktFlag; with a null value, org.json's put
	 * removes the key rather than storing it.
	 */
	public JSONObject getParam(String msgFlag, String notiFlag, String mktFlag, String customizedMktFlag, String etqStart, String etqEnd) { // 발송 시간 설정 포함

        try {

            JSONObject object = new JSONObject();
            object.put("msgFlag", msgFlag);
            object.put("notiFlag", notiFlag);
            object.put("mktFlag", mktFlag);
            object.put("etqStart", etqStart);
            object.put("etqEnd", etqEnd);
            object.put("customizedMktFlag", customizedMktFlag);
            
            return object;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
	
	/** 
	  * 
	  * @Summary      : 발송 시간 설정 포함
	  * @Return        : void
	  * @param msgFlag
	  * @param notiFlag
	  * @param mktFlag
	  * @param etqStart 발송 시간(시작) HHmm = 2250 오후 10시 50분
	  * @param etqEnd   발송 시간(종료) 
	  * @param callback
	  */
	public void request(String msgFlag, String notiFlag, String mktFlag, String etqStart, String etqEnd, final APIManager.APICallback callback) { // 발송 시간 설정 포함

		try {
			 
			if ("Y".equals(APMSUtil.getAppDenyFlag(mContext))) {
    			// noti_flag, mkt_flag 는 수신동의 true일 경우만 변경
	        	if ("Y".equals(notiFlag) || "Y".equals(mktFlag)) { 
					PrefStore.setValue(mContext, "noti_flag", notiFlag);
					PrefStore.setValue(mContext, "mkt_flag", mktFlag);
	        	}
        	}			
			
			// The caller's callback is invoked whatever the code. For "000", requiredResultProc
			// runs first, so preferences are already updated when the callback fires.
			apiManager.sendPostRequest("setConfig.m", getParam(msgFlag, notiFlag, mktFlag, etqStart, etqEnd), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject json) {
					if("000".equals(code)) {
						requiredResultProc(json);
					}
					
					if(callback!=null) {						
						callback.response(code, json);
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}	
	
	
	
	/**
	 * Clearing the fields first means the Callback receives empty strings for any value the reply
	 * did not return, and for all of them when the code is not "000".
	 */
	public void request(String msgFlag, String notiFlag, String mktFlag, String etqStart, String etqEnd, final Callback callback) {
		mMsgFlag = "";
		mNotiFlag = "";
		mMktFlag = "";
		mEtqStart = "";
		mEtqEnd = "";
		
		request(msgFlag, notiFlag, mktFlag, etqStart, etqEnd, new APIManager.APICallback() {
			@Override
			public void response(String code, JSONObject json) {
				if(callback == null) {
					CLog.w("callback is null");
					return;
				}
				// This runs after requiredResultProc inside the five-string request's reply
				// handler, so the fields hold this reply's values. A second request on the same
				// instance before this reply arrives would reset them.
				callback.response(new APIResult(code, parseResponseMsg(json), json), mMsgFlag, mNotiFlag, mMktFlag, mEtqStart, mEtqEnd);
			}
		});
	}
	
	
	
	public void request(boolean msgFlagOn, boolean notiFlagOn, boolean mktFlagOn, int etqStartH, int etqStartM, int etqEndH, int etqEndM,
			APIManager.APICallback callback) {
		String msgFlag = (msgFlagOn ? "Y" : "N");
		String notiFlag = (notiFlagOn ? "Y" : "N");
		String mktFlag = (mktFlagOn ? "Y" : "N");
	
		// Out-of-range hours or minutes skip the server call: the callback gets a synthetic code
		// "102" reply with a "msg" describing the valid ranges.
		if(!checkIntegrityEtqTime(etqStartH, etqStartM, etqEndH, etqEndM)) {
			JSONObject json = new JSONObject();
			try {
				json.put("code", "102");
				json.put("msg", "Invalid etiquette (start)time (H=0~23, M=0~59)");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			callback.response("102", json);
		}else {
			// Each part is zero-padded to two digits, e.g. 9 and 5 become "0905"; Locale.US keeps
			// the digits ASCII.
			request(msgFlag, notiFlag, mktFlag, String.format(Locale.US, "%02d%02d", etqStartH, etqStartM), String.format(Locale.US, "%02d%02d", etqEndH, etqEndM), callback);
		}
	}
	
	public void request(boolean msgFlagOn, boolean notiFlagOn, boolean mktFlagOn, int etqStartH, int etqStartM, int etqEndH, int etqEndM,
			Callback callback) {
        String msgFlag = (msgFlagOn ? "Y" : "N");
        String notiFlag = (notiFlagOn ? "Y" : "N");
        String mktFlag = (mktFlagOn ? "Y" : "N");
    
        // Unlike the APICallback overload, an invalid time only logs a warning and the request is
        // still sent; for example, hour 25 becomes "2500".
        if(!checkIntegrityEtqTime(etqStartH, etqStartM, etqEndH, etqEndM)) {
            CLog.w("Invalid etiquette (start)time (H=0~23, M=0~59)");
        }
        
        request(msgFlag, notiFlag, mktFlag, String.format(Locale.US, "%02d%02d", etqStartH, etqStartM), String.format(Locale.US, "%02d%02d", etqEndH, etqEndM), callback);
    }

	public void request(boolean msgFlagOn, boolean notiFlagOn, boolean mktFlagOn, APIManager.APICallback callback) {

		String msgFlag = (msgFlagOn ? "Y" : "N");
		String notiFlag = (notiFlagOn ? "Y" : "N");
		String mktFlag = (mktFlagOn ? "Y" : "N");
		// The window is not changed here: the currently stored start and end are sent back with
		// the new flags.
		String etqStart = APMSUtil.getEtqStart(mContext);
		String etqEnd   = APMSUtil.getEtqEnd(mContext);

		request(msgFlag, notiFlag, mktFlag, etqStart, etqEnd, callback);
	}
	
	public void request(boolean msgFlagOn, boolean notiFlagOn, boolean mktFlagOn, Callback callback) {

		String msgFlag = (msgFlagOn ? "Y" : "N");
		String notiFlag = (notiFlagOn ? "Y" : "N");
		String mktFlag = (mktFlagOn ? "Y" : "N");
		String etqStart = APMSUtil.getEtqStart(mContext);
		String etqEnd   = APMSUtil.getEtqEnd(mContext);

		request(msgFlag, notiFlag, mktFlag, etqStart, etqEnd, callback);
	}
	
	
	/** 
	  * 
	  * @Summary        : H=0~23, M=0~59 시간 정합성 확인 
	  * @Return        : boolean
	  * @param startH
	  * @param startM
	  * @param endH
	  * @param endM
	  * @return
	  */
	private boolean checkIntegrityEtqTime(int startH, int startM, int endH, int endM) {
		
		// Bounds are inclusive (0..23 and 0..59). Start and end are not compared, so a window
		// crossing midnight, such as 21:00 to 08:00, passes.
		boolean result = true;
		
		if (startH < 0 || startH > 23 ||
				startM < 0 || startM > 59 ||
				endH < 0 || endH > 23 ||
				endM < 0 || endM > 59) {
			result = false;
		}
		
		return result;
	}
}
