/*
 * Logs the user out by clearing the local customer id, the saved "logined_cust_id", the
 * "max_user_msg_id" preference and all DB rows, then posts an empty body to "logoutPms.m". On
 * result code "000", requiredResultProc saves the returned flags to preferences and to the three
 * flag fields, as the login request does. The Callback variant resets those fields to "" and reads
 * them in its response, after the wrapping callback has stored them.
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

/**
 * logoutPms.m
 * 로그아웃 api
 *
 */
public class LogoutPms extends BaseRequest {
    public interface Callback {
        /**
         * The three strings receive the msgFlag, notiFlag and mktFlag values in that order.
         */
        void response(APIResult result, String msg, String novice, String marketing);
    }
    
    private String mMsgFlag;
    private String mNotiFlag;
    private String mMktFlag;

    public LogoutPms(Context context) {
        super(context);
        
    }
    
    /**
     * Missing keys are skipped, and a JSONException stops the remaining keys; the method returns
     * true in every case.
     */
    private boolean requiredResultProc(JSONObject obj) {
        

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
     * Local state is cleared before the request is sent, so it stays cleared even when the server
     * answers with an error; if any step throws, the catch block ends the call and the callback is
     * not invoked.
     */
    public void request(APIManager.APICallback callback) {
    	try {
        APMSUtil.setCustId(mContext, "");
        PrefStore.setValue(mContext, "logined_cust_id","");     
        // The stored highest message id goes back to "-1".
        PrefStore.setValue(mContext, "max_user_msg_id", "-1");
        mDB.deleteAll();
        
        // The logout body carries no fields.
        JSONObject params = new JSONObject();
        
        APIManager.APICallback wrappingCallback = new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                // Flags are stored only for "000", while the caller's callback gets every response
                // code.
                if ("000".equals(code)) {
                    requiredResultProc(obj);
                }
                
                if (callback != null) {
                    callback.response(code, obj);
                }
            }
        };
        
        apiManager.sendPostRequest("logoutPms.m", params, wrappingCallback);
           }catch(Exception e){
        		e.printStackTrace();
        	}
    }
    
    
    /**
     * Resetting the flags means a response without a flag key reports "" for it.
     */
    public void request(final Callback callback) {
        mMsgFlag  = "";
        mNotiFlag = "";
        mMktFlag  = "";
        
        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject userInfo) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }
                
                APIResult result = new APIResult(code, parseResponseMsg(userInfo), userInfo);
                callback.response(result, mMsgFlag, mNotiFlag, mMktFlag);
            }
        });
    }
}
