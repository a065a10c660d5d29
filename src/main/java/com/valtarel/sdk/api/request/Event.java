/*
 * Sends an event to "event.m" under the current session id and links each event to the one before
 * it through two preferences. getParam builds one entry with the event id, the current time, and
 * the previous event's id and time, then stores this event as the new previous event. The
 * preferences change when the body is built, not when the send succeeds. For example, after "open"
 * and then "buy", the "buy" entry carries prevEvtId "open".
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.db.APMSDB;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * About Event
 *
 */
public class Event implements IAPMSConsts{
	private Context mContext;
    private APIManager apiManager;
	private APMSDB apmsdb;
	private Prefs mPrefs;

	public Event(Context context) {
		this.mContext = context;
		apiManager = APIManager.getInstance(mContext);
		apmsdb = apiManager.getDatabase();
		mPrefs = apiManager.getPrefs();
	}

    private JSONObject getParam(String evtId){
    	JSONArray paramSet = new JSONArray();
    	JSONObject jsonObj = new JSONObject();
    	JSONObject data = new JSONObject();

		// The time is taken once, so evtTime and the stored previous time are identical.
		String strDate = DateUtil.getNowDate();

    	try {
    		// An empty evtId produces an empty params array, yet the lines below still store it as
    		// the previous event.
    		if(!StringUtil.isEmpty(evtId)){
				data.put("evtId", evtId);
				data.put("evtTime",strDate);
				data.put("prevEvtId", mPrefs.getString("pref_prev_event_id"));
				data.put("prevEvtTime", mPrefs.getString("pref_prev_event_time"));
				paramSet.put(data);
    		}
			jsonObj.put("sessionId", PrefStore.getPref(mContext, "session_id"));
			jsonObj.put("params", paramSet);

			mPrefs.putString("pref_prev_event_id", evtId);
			mPrefs.putString("pref_prev_event_time", strDate);
    	} catch (JSONException e) {
    		e.printStackTrace();
    	}
    	return jsonObj;
    }
    
    private boolean requiredResultProc(JSONObject reMsg){
    	return true;
    }

    /**
     * Event API request
     * @param evtId Event code string
     * @param apiCallback Request response after processing the callback function
     */
    public void request(String evtId, final APIManager.APICallback apiCallback) {
        try {
			apiManager.sendPostRequest("event.m", getParam(evtId), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject reMsg) {
					// The caller's callback is invoked for every code, after any "000" handling.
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
