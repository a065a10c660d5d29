/*
 * Sends the login request to "loginPms.m" with the customer id, a loginCheck flag and optional
 * user data, and on result code "000" saves the flags the server returns. Before sending, request
 * stores the id under "cust_id" and clears the whole local DB when the id differs from the saved
 * "logined_cust_id". requiredResultProc writes each returned flag to preferences and to the three
 * flag fields. The Callback variant resets those fields first and reads them in its response,
 * after the wrapping callback has already run requiredResultProc.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.text.TextUtils;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.APIResult;
import com.valtarel.sdk.bean.LoginCheck;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * loginPms.m
 * 로그인을 구분하기 위한 API
 * 
 */
public class LoginPms extends BaseRequest {
    public interface Callback {
        /**
         * The three strings receive the msgFlag, notiFlag and mktFlag values in that order,
         * whatever the parameter names say.
         */
        void response(APIResult result, String msg, String novice, String marketing);
    }

    /**
     * Flag values from the last successful response; the Callback variant of request resets them
     * to "", so a key missing from the response reaches the callback as "" rather than an earlier
     * value.
     */
    private String mMsgFlag;
    private String mNotiFlag;
    private String mMktFlag;

    public LoginPms(Context context) {
        super(context);
    }
    
    /**
     * Keys absent from the response are skipped, and a JSONException stops the remaining keys
     * without undoing the ones already stored; the method returns true in every case.
     */
    private boolean requiredResultProc(JSONObject obj) {
        
        // logined_cust_id save
        if (!StringUtil.isEmpty(APMSUtil.getCustId(mContext))) {
            // Saving the id here means the next request for the same id finds it equal to
            // "logined_cust_id" and does not delete the DB.
            PrefStore.setValue(mContext, "logined_cust_id", APMSUtil.getCustId(mContext));
        }
        
        try {
            if (obj.has("etqStart")) {
                APMSUtil.setEtqStart(mContext, obj.getString("etqStart"));
            }
            if (obj.has("etqEnd")) {
                APMSUtil.setEtqEnd(mContext, obj.getString("etqEnd"));
            }
            
            if (obj.has("msgFlag")) {
                mMsgFlag = obj.getString("msgFlag");
                PrefStore.setValue(mContext,"msg_flag", mMsgFlag);
            }
            if (obj.has("notiFlag")) {
                mNotiFlag = obj.getString("notiFlag");
                PrefStore.setValue(mContext,"noti_flag", mNotiFlag);
            }
            if (obj.has("mktFlag")) {
                mMktFlag = obj.getString("mktFlag");
                PrefStore.setValue(mContext,"mkt_flag", mMktFlag);
            }
            if (obj.has("customizedMktFlag")) {
                PrefStore.setValue(mContext,"customizedMktFlag", obj.getString("customizedMktFlag"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return true;
    }

	/**
	 * The loginCheck decision and the inserted row use the stored customer id from APMSUtil, not
	 * the custId argument; the method returns null if building the JSON fails.
	 */
	public JSONObject getParam(String custId, JSONObject userData) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("custId", custId);
			
			// When selectLoginCheck reports true the flag is "Y" and a LoginCheck row with the
			// current date is inserted; otherwise the flag is "N" and nothing is written.
			if(mDB.selectLoginCheck(APMSUtil.getCustId(mContext))){
				obj.put("loginCheck","Y");
				//create date as of checked
				LoginCheck info = new LoginCheck();
				info.custid = APMSUtil.getCustId(mContext);
				info.date = DateUtil.getNowDate();
				mDB.insertLoginId(info);
			}else{
				obj.put("loginCheck","N");
			}
			
			if(userData != null) {
				obj.put("userData", userData);
			}
			return obj;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

 
    
    /**
     * Same as the four-argument request with no user data, answering on the raw APICallback.
     */
    public void request(String custId, APIManager.APICallback callback) {
        request(custId, null, callback);
    }
    
    
    public void request(String custId, Callback callback) {
    	request(custId, null, callback);
    }
    
  /**
   * The id is saved before the comparison, and a mismatch, including no saved "logined_cust_id",
   * deletes all DB rows first; a null custId fails at latest at equals, lands in the catch block,
   * and no request is sent nor callback called.
   */
  public void request(String custId, JSONObject userData, APIManager.APICallback callback){
    	
    	try{
    		
        	PrefStore.setValue(mContext, "cust_id", custId);
        	if (!custId.equals(PrefStore.getValue(mContext,"logined_cust_id"))) {
        		CLog.i("LoginPms:new user");
        		// This clears rows stored for a different customer id before the new login's data
        		// arrives.
        		mDB.deleteAll();
        	}

            APIManager.APICallback wrappingCallback = new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject obj) {
                    // Flags are stored only for "000", but the caller's callback is invoked for
                    // every response code.
                    if ("000".equals(code)) {
                        requiredResultProc(obj);
                    }
                    
                    if (callback != null) {
                        callback.response(code, obj);
                    }
                }
            };
            
            // getParam runs here, so any LoginCheck row it inserts is written before the request
            // goes out.
            apiManager.sendPostRequest("loginPms.m", getParam(custId, userData), wrappingCallback);
    	}catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * An empty or null custId returns with a warning and the callback is never invoked.
     */
    public void request(String custId, JSONObject userData, final Callback callback) {
        if (TextUtils.isEmpty(custId)) {
            CLog.w("custId is empty");
            return;
        }
        
        mMsgFlag  = "";
        mNotiFlag = "";
        mMktFlag  = "";
        
        request(custId, userData, new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject userInfo) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }
                
                // The message is parsed from the response by BaseRequest.parseResponseMsg, and the
                // raw body is kept in the result.
                APIResult result = new APIResult(code, parseResponseMsg(userInfo), userInfo);
                callback.response(result, mMsgFlag, mNotiFlag, mMktFlag);
            }
        });
    }

}
