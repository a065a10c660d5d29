/*
 * Sends cart entries to "cart.m" under the current session id: rows read from the local database,
 * limited by the "sender_count" preference, plus an optional new item. getParam stores the ids of
 * the rows it read in mStrMaxIds, and on a "000" response requiredResultProc deletes exactly those
 * rows, so they are not sent again. Because the ids live in a field, requiredResultProc always
 * acts on whatever the most recent getParam call stored.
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
 * About Cart
 *
 */
public class Cart implements IAPMSConsts{

	private Context context;
    private APIManager apiManager;
	private APMSDB apmsdb;
	/**
	 * Ids of the stored rows placed in the last request body; the array length equals the cursor's
	 * row count, so it is empty when no rows were read.
	 */
	String[] mStrMaxIds = null;

	public Cart(Context context) {
		this.context = context;
		apiManager = APIManager.getInstance(this.context);
		apmsdb = apiManager.getDatabase();
	}

    private JSONObject getParam(String code,String quantity){
        JSONArray paramSet = new JSONArray();
    	JSONObject jsonObj = new JSONObject();
		JSONObject data = new JSONObject();

    	Cursor cursor = null;
    	try {
			// "sender_count" is parsed with Integer.valueOf; a value that is not an integer throws
			// NumberFormatException, which is not caught here but is caught in request, so nothing
			// is sent.
			cursor = apmsdb.selectAllCart(Integer.valueOf(PrefStore.getPref(context, "sender_count")));
            cursor.moveToFirst();
			int iMax = cursor.getCount();
			mStrMaxIds = new String[iMax];

    		if(iMax>0){
    			for(int i=0;i<iMax;i++) {
					// The bean reads the cursor's current row; moveToFirst before the loop and
					// moveToNext at the end of each pass step through the rows in order.
					com.valtarel.sdk.bean.Cart cart = new com.valtarel.sdk.bean.Cart(cursor);
					mStrMaxIds[i]=cart.id ;

					data = new JSONObject();
					data.put("cTime",cart.time);
					data.put("itemCode",cart.code);
					data.put("itemQuantity",cart.quantity);
					paramSet.put(data);
					cursor.moveToNext();
				}
			}

    		// The new item is added only when both code and quantity are non-empty. For example,
    		// two stored rows plus code "A1" with quantity "3" give three entries, while
    		// mStrMaxIds holds only the two stored ids.
    		if(!StringUtil.isEmpty(code) && !StringUtil.isEmpty(quantity)){
				data = new JSONObject();
				data.put("cTime", DateUtil.getNowDate());
				data.put("itemCode", code);
				data.put("itemQuantity", quantity);
				paramSet.put(data);
    		}
			jsonObj.put("sessionId", PrefStore.getPref(context, "session_id"));
			jsonObj.put("params", paramSet);
    	} catch (JSONException e) {
    		e.printStackTrace();
    	} finally {
    		if (cursor != null) {
    			cursor.close();
    		}
    	}
    	return jsonObj;
    }


    private boolean requiredResultProc(JSONObject reMsg){
		if (!StringUtil.isEmptyArr(mStrMaxIds)){
			for (int i = 0; i < mStrMaxIds.length; i++) {
				apmsdb.deleteCart(mStrMaxIds[i]);
			}
		}
    	return true;
    }
    
    /**
     * Cart API request
     * @param code data
     * @param quantity data
     * @param apiCallback Request response after processing the callback function
     */
    public void request(String code,String quantity, final APIManager.APICallback apiCallback) {
        try {
			apiManager.sendPostRequest("cart.m", getParam(code, quantity), new APIManager.APICallback() {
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
}
