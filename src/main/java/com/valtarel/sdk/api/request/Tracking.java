/*
 * Sends tracking events to the server's tracking path on a background AsyncTask, first resending
 * events kept from earlier failed sends. getParam wraps the caller's data with session, device and
 * user fields, and for "view" events adds page-flow information kept in preferences. A new event
 * whose send returns a code other than "000" is saved in TasDatabase. The resend loop in a later
 * request deletes each stored event once its own send returns "000". The caller's callback sees
 * only the reply to the new event, delivered through publishProgress.
 */
package com.valtarel.sdk.api.request;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.EventTAS;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.common.util.SystemInfo;
import com.valtarel.sdk.db.APMSDB;
import com.valtarel.sdk.db.TasDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public class Tracking implements IAPMSConsts {
	
	private Context mContext;
	private APIManager apiManager;
	private APMSDB mDB;
	private TasDatabase mTasDB;
    
    public Tracking(Context context) {
        mContext = context;
        apiManager = APIManager.getInstance(mContext);
        mDB = apiManager.getDatabase();
        mTasDB = TasDatabase.getInstance(mContext);
    }
	
    
    /**
     * Builds the payload. mContext must be an Activity because the screen size is read through a
     * cast, and "system" and "data" are stored as JSON strings rather than nested objects. Returns
     * null on a JSONException, e.g. a "view" event whose datas lacks "pageName".
     */
    private JSONObject getParam(String type, JSONObject datas) {
		try {
			JSONObject object = new JSONObject();
			object.put("sid", "tas");
			object.put("p", "a");
			object.put("ts", String.valueOf(System.currentTimeMillis()));

			object.put("t", type);
			object.put("maId", APMSUtil.getUniqueId(mContext));
			object.put("ssId", SystemInfo.getSessionId());
			object.put("cw", String.valueOf(DeviceUtil.getScreenSize((Activity)mContext)[0]));
			object.put("ch", String.valueOf(DeviceUtil.getScreenSize((Activity)mContext)[1]));
			
			object.put("key", SystemInfo.getChannelKey(mContext));
			object.put("userId", PrefStore.getValue(mContext, "user_id"));
			
			JSONObject system = new JSONObject();
			try {
				system.put("appVer", DeviceUtil.getVersionName(mContext));
				
				system.put("os", "Android " + DeviceUtil.getOsVersion());
				system.put("device", DeviceUtil.getModel());
				system.put("carrierName", SystemInfo.getNetworkOperator(mContext));
				system.put("locale", SystemInfo.getLocale(mContext));
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			object.put("system", system.toString());
			object.put("data", datas.toString());
			
			if("view".equals(type)) {
				JSONObject pageInfo = new JSONObject();
			
				JSONObject currPage = new JSONObject();
				currPage.put("pathname", datas.getString("pageName"));
				currPage.put("timestamp", System.currentTimeMillis());
				
				// The previous view's currPage, saved below, becomes this event's lastPage; when
				// nothing is stored yet, an empty object is sent.
				String strLastPage = PrefStore.getValue(mContext, "page_view_last");
				
				JSONObject lastPage = StringUtil.isEmpty(strLastPage) ? new JSONObject() : new JSONObject(strLastPage);
				
				 
				pageInfo.put("currPage", currPage);
				pageInfo.put("lastPage", lastPage);
				
				pageInfo.put("pagename", datas.getString("pageName"));
				pageInfo.put("pagetitle", datas.getString("pageName"));
				pageInfo.put("hostname", "app://" + mContext.getPackageName());
				
				if(!StringUtil.isEmpty(PrefStore.getValue(mContext, "push_msg_id"))) {
					pageInfo.put("inflowId", PrefStore.getValue(mContext, "push_msg_id"));
				}
				
				PrefStore.setValue(mContext, "page_view_last", currPage.toString());
				
				object.put("pageInfo", pageInfo.toString());
			}
			
			return object;

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
    

	private boolean requiredResultProc(JSONObject json) {

		return false;
	}
	
	
	public void request(final String type, final JSONObject datas, final APIManager.APICallback callback) {
	    
	    AsyncTask<String, Object, Boolean> task = new AsyncTask<String, Object, Boolean>() {
            @Override
            protected Boolean doInBackground(String... params) {
                try {                             
                    
                    String serverUrl = SystemInfo.getServerUrl(mContext);
                    String url = serverUrl + SystemInfo.getTrackingPath(mContext);
                    
                    // Events left from failed sends are posted first, each with its stored payload
                    // re-parsed. A payload that fails to parse throws out of this block, so the
                    // cursor is closed and neither later stored events nor the new event are sent.
                    Cursor cursor = mTasDB.queryEvents();
                    try {
                    cursor.moveToFirst();
                    
                    int count = cursor.getCount();                    
                    if (count > 0) {
                        for (int i = 0; i < count; i++) {
                            final EventTAS event = new EventTAS(cursor);
                            // A stored event is sent again and deleted once the server accepts it.
                            apiManager.sendPostRequest(url, new JSONObject(event.value), new APIManager.APICallback() {
                                @Override
                                public void response(String code, JSONObject json) {
                                    if ("000".equals(code)) {
                                        // Deletion happens in the reply, after the cursor is
                                        // closed, using the id captured in the final event
                                        // variable.
                                        mTasDB.deleteEvent(event.id);
                                    }
                                }
                            });
                            cursor.moveToNext();
                        }
                    }
                    } finally {
                        cursor.close();
                    }
                    
                    
                    // A ClassCastException from getParam's Activity cast is not caught there. It
                    // reaches the outer catch, so the task returns false and the callback is never
                    // invoked.
                    final JSONObject paramTemp = getParam(type, datas);
                    apiManager.sendPostRequest(url, paramTemp, new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            
                            // Any non-"000" code stores the payload under the event type for the
                            // next request's resend loop; a null payload is neither stored nor
                            // retried.
                            if ("000".equals(code)) {
                                requiredResultProc(json);   
                            } else if (paramTemp != null) {
                                // 전송 실패 시 이벤트를 저장
                                EventTAS event = new EventTAS();
                                event.key = type;
                                event.value = paramTemp.toString();
                                
                                mTasDB.insertEventItem(event);
                            }
                            
                            // The reply reaches the caller only through publishProgress, so
                            // onProgressUpdate hands it over as code and JSON on the main thread.
                            publishProgress(code, json);
                        }
                    });
                                            
                    return true;
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }          
            }
            
            @Override
            protected void onProgressUpdate(Object... progress) {
                if(callback != null) {
                    callback.response((String)progress[0], (JSONObject)progress[1]);
                }
            }
        };
        
        task.execute();	
	}	
}
