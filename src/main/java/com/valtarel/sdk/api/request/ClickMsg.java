package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.APIResult;
import com.valtarel.sdk.common.util.CLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Click Msg(push) 
 *
 */
public class ClickMsg extends BaseRequest {
	
	/**
	 * Receives the result code, the parsed message and the raw reply together.
	 */
	public interface Callback {
		void response(APIResult result);
	}

	public ClickMsg(Context context) {
		super(context);
	}

	/**
	 * No local state to update on success.
	 */
	private boolean requiredResultProc(JSONObject reMsg){
		return true;
	}

    /**
     * Click Msg(push) get parameter
     * @param clickArray push click information
     */
	public JSONObject getParam(JSONArray clickArray) {
		JSONObject paramSet = null;
		try {
			paramSet = new JSONObject();
			paramSet.put("clicks", clickArray);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return paramSet;
	}

	/**
	 * Click Msg(push) API request
     * @param clickArray push click information
	 * @param apiCallback Request response after processing the callback function
	 */
	public void request(JSONArray clickArray, final APIManager.APICallback apiCallback) {
		try {
			apiManager.sendPostRequest("clickMsg.m", getParam(clickArray), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject reMsg) {
					if ("000".equals(code)){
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
    /**
     * Click Msg(push) API request
     * @param clickArray push click information
     * @param listener Request callback response listener
     */
	public void request(JSONArray clickArray, final ClickMsg.Callback listener) {
		// Adapts the listener form. A null listener only logs a warning; the request is still
		// sent.
		this.request(clickArray, new APIManager.APICallback() {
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
