/*
 * Uploads stored visit records, plus an optional visit for the given code, to visit.m, and deletes
 * the sent records once the server answers "000". getParam fills mStrMaxIds with the ids it packs,
 * and requiredResultProc deletes exactly those. For one request on one instance, the two must
 * therefore run in that order.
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

public class Visit implements IAPMSConsts {

	private Context mContext;
	private APIManager apiManager;
	private APMSDB mDB;

	String[] mStrMaxIds = null;
	
	public Visit(Context context) {
		mContext = context;
		apiManager = APIManager.getInstance(mContext);
		mDB = apiManager.getDatabase();
	}

	
	private JSONObject getParam(String rcode) {
		JSONArray jArray = new JSONArray();

		JSONObject json = new JSONObject();
		JSONObject params = new JSONObject();
		
		try {
			String senderCount = PrefStore.getValue(mContext, "sender_count");

			// sender_count is parsed as an integer and passed to selectAllVisit. A non-numeric
			// value throws NumberFormatException, which escapes the JSONException catch and
			// reaches request's catch, so nothing is posted and the callback is not called.
			Cursor cursor = mDB.selectAllVisit(Integer.valueOf(senderCount));
			try {
			cursor.moveToFirst();

			int nFillCount = cursor.getCount();
			mStrMaxIds = new String[nFillCount];

			if (nFillCount > 0) {

				for (int i = 0; i < nFillCount; i++) {
					com.valtarel.sdk.bean.Visit visit = new com.valtarel.sdk.bean.Visit(cursor);
					mStrMaxIds[i] = visit.id;
					json.put("vTime", visit.time);
					json.put("vCode", visit.code);
					jArray.put(json);
					json = new JSONObject();

					cursor.moveToNext();
				}
			}
			} finally {
				cursor.close();
			}
			
			// A non-empty rcode adds one more visit timed now; e.g. two stored rows plus an rcode
			// give three entries in params but only two ids to delete.
			if(StringUtil.isEmpty(rcode) == false) {
				json.put("vTime", DateUtil.getNowDate());
				json.put("vCode", rcode);
				
				jArray.put(json);
			}

			params.put("sessionId", PrefStore.getValue(mContext, "session_id"));
			params.put("params", jArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	/**
	 * @Summary : 웹서버로 응답을 받아서 처리하는 메소드
	 * @Method Name : requiredResultProc
	 * @param json
	 * @return
	 */
	private boolean requiredResultProc(JSONObject json) {

		// 전송한 방문 데이터 삭제
		if (!StringUtil.isEmptyArr(mStrMaxIds)) {
			for (int i = 0; i < mStrMaxIds.length; i++) {
				mDB.deleteVisit(mStrMaxIds[i]);
			}
		}
		return true;
	}

	public void request(String rcode, final APIManager.APICallback callback) {
		try {
			apiManager.sendPostRequest("visit.m", getParam(rcode), new APIManager.APICallback() {
				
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


}
