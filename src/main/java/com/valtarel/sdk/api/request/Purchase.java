/*
 * Posts stored purchase records, plus one new item when all its fields are given, to "purchase.m"
 * together with the saved session id. getParam reads the stored rows, limited by the
 * "sender_count" preference, and records their ids in mStrMaxIds. On result code "000",
 * requiredResultProc deletes exactly those ids, so the rows removed are the ones listed by the
 * last getParam call on this instance. Stored rows stay in the DB after any other code and are
 * sent again by the next request.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.database.Cursor;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.db.APMSDB;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * purchase.m
 * 
 */
public class Purchase implements IAPMSConsts {
    private Context mContext;
    private APIManager apiManager;
    private APMSDB mDB;
    /**
     * Ids of the stored rows placed in the last request body, in cursor order.
     */
    String[] mStrMaxIds = null;

    public Purchase(Context context) {
        mContext = context;        
        apiManager = APIManager.getInstance(context);
        mDB = apiManager.getDatabase();
    }
    
    
    
    /** Builds the request from stored purchases plus the given item, if complete. */
    private JSONObject getParam(String itemCode, String itemQuantity, String units) {
        
        JSONArray paramArray = new JSONArray();
        JSONObject paramInfo = new JSONObject();
        JSONObject paramValue = new JSONObject();
        
        try {
        	// The row limit comes from the "sender_count" preference. A value Integer.valueOf
        	// cannot parse throws NumberFormatException, which escapes this method and is caught
        	// in request, so nothing is sent.
        	Cursor cursor = mDB.selectAllPurchase(Integer.valueOf(PrefStore.getValue(mContext, "sender_count")));
    		// The finally block closes the cursor even if building an entry fails partway.
    		try {
    		cursor.moveToFirst();
    		
    		int cnt = cursor.getCount();
    		// The array is replaced on every call; with no stored rows it has length zero and the
    		// loop is skipped.
    		mStrMaxIds = new String[cnt];
    		if(cnt>0){
    			for(int i=0;i < cnt; i++){
    				paramInfo = new JSONObject();
    			    com.valtarel.sdk.bean.Purchase purchase = new com.valtarel.sdk.bean.Purchase(cursor);
    			    mStrMaxIds[i] = purchase.id;
                    // Stored rows keep their own recorded time, while the new item gets the
                    // current date.
                    paramInfo.put("pTime", purchase.time);
                    paramInfo.put("itemCode", purchase.code);
                    paramInfo.put("itemQuantity", purchase.quantity);
                    paramInfo.put("units", purchase.units);
                    
                    paramArray.put(paramInfo);
    				cursor.moveToNext();
    			}
    		}
    		} finally {
    			cursor.close();
    		}
    		
    		// The new item is added only when code, quantity and units are all non-empty; it is
    		// sent directly and never stored, so it has no id to delete later.
    		if (!StringUtil.isEmpty(itemCode) && !StringUtil.isEmpty(itemQuantity) && !StringUtil.isEmpty(units)) {
    		    paramInfo = new JSONObject();
    		    paramInfo.put("pTime", DateUtil.getNowDate());
    		    paramInfo.put("itemCode", itemCode);
    		    paramInfo.put("itemQuantity", itemQuantity);
    		    paramInfo.put("units", units);
    		    
    		    paramArray.put(paramInfo);
    		}
    		
            // The body has the shape {"sessionId":..., "params":[{pTime, itemCode, itemQuantity,
            // units}, ...]}.
            paramValue.put("sessionId", PrefStore.getValue(mContext, "session_id"));
            paramValue.put("params", paramArray);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // After a JSONException the partly built object is still returned and sent.
        return paramValue;
    }
    
    /** Deletes the stored purchases that were sent. */
    private boolean requiredResultProc(JSONObject obj) {
        // Each recorded id is deleted one at a time.
        if(!StringUtil.isEmptyArr(mStrMaxIds)){
            for(int i = 0; i<mStrMaxIds.length;i++){
                mDB.deletePurchase(mStrMaxIds[i]);
            }
            
        }
        return true;
    }
    
    /**
     * Stored rows are deleted only after a "000" response, and the caller's callback receives
     * every response code.
     */
    public void request(final String itemCode, final String itemQuantity, final String units, final APIManager.APICallback callback) {
        try {
            
            APIManager.APICallback callback2 = new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject obj) {
                    if ("000".equals(code)) {
                        requiredResultProc(obj);
                    } 
                    
                    if (callback != null) {
                        callback.response(code, obj);
                    }
                }
            };

            // getParam runs here, so mStrMaxIds holds the ids of this request's rows when the
            // response arrives.
            apiManager.sendPostRequest("purchase.m", getParam(itemCode, itemQuantity, units), callback2);
            
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    


   
}
