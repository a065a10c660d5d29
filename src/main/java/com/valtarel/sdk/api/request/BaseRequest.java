/*
 * Base for request classes: the constructor takes the APIManager for the given Context and caches
 * its preferences and database, so subclasses can build calls and read replies.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.db.APMSDB;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest implements IAPMSConsts {

	protected boolean isComplete;

	public Context mContext;
	public APIManager apiManager;
	public APMSDB mDB;
	public Prefs mPrefs;
	
	public BaseRequest(Context context) {
	    mContext = context; 
	    apiManager = APIManager.getInstance(mContext);
	    mPrefs = apiManager.getPrefs();
		mDB = apiManager.getDatabase();
	}

	/**
	 * Returns the reply's "msg" text, or an empty string when the key is missing.
	 */
	protected String parseResponseMsg(JSONObject json) {

		String strMsg = "";
		try {
			strMsg = json.getString("msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strMsg;
	}

}
