package com.valtarel.sdk.api.request;

import android.content.Context;
import android.database.Cursor;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.Logs;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.db.APMSDB;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUploader implements IAPMSConsts {
	
	private Context context;
	private APMSDB db; 
	private APIManager apiManager;
	
	

	public LogUploader(Context context) {
		super();
		this.context = context;
		apiManager = APIManager.getInstance(context);
		db = apiManager.getDatabase();
	}

	/**
	  * @Summary : 시간차가 가장 큰 아이디를 찾는다.
	  * @Method Name : findMaxKey
	  * @param hashMap
	  * @return
	  */
	 private String findMaxKey(HashMap<String, Long> hashMap) {
	  // Ties go to the key seen later in HashMap order, because of <=. An empty map returns "".
	  Long value       = (long) 0;
	  String strMaxKey = "";
	  for(String key : hashMap.keySet()) {
	   Long getValue = hashMap.get(key);
	   if(value <= getValue) {
	    value = getValue;
	    strMaxKey = key;
	   }
	  }
	  return strMaxKey;
	 }
	 
	 /**
	  * @Summary : hashMap에 key 값에 해당하는 시간값을 가장 큰값으로 업데이트한다.
	  * @Method Name : updateMaxValue
	  * @param hashMap
	  * @param value
	  * @param strKey
	  */
	 private void updateMaxValue(HashMap<String, Long> hashMap, long value, String strKey) {
	  // Keeps the larger of the stored and new gap. For example, stored 30 and new 12 leaves 30.
	  if(hashMap.containsKey(strKey)) {
	   long beforeValue = hashMap.get(strKey);
	   
	   if(value < beforeValue) {
	    value = beforeValue;
	   }
	  }
	  hashMap.put(strKey, value);
	 }

	/**
	  * @Summary : log 정리
	  * @Method Name : purgeOldLogs
	  * @param resultJson
	  */
	 private boolean purgeOldLogs(JSONObject resultJson) {

	  try {
	   
	   // Deletes diffDate consecutive days, starting at the stored "yesterday" and moving one day
	   // per pass.
	   String strYesterday = PrefStore.getValue(context, "yesterday");
	   long diffDate = DateUtil.diffOfDate(strYesterday, DateUtil.getNowDateMo());
	   
	   for ( int j = 0; j < diffDate; j++) {
	    db.deleteLog(strYesterday);
	    strYesterday = DateUtil.getTomorrowDate(strYesterday);
	   }
	   
	   // Moves the start mark to today, so the next build and purge begin there.
	   PrefStore.setValue(context, "yesterday", DateUtil.getNowDateMo());
	   PrefStore.setValue(context, "oneday_log", "Y");
	   
	   return true;
	  } catch (Exception e) {
	   e.printStackTrace();
	  }
	  return false;
	 }

	/**
	 * Makes two passes over the same days, starting at istrStartDate: i=0 reads "A" rows into
	 * apiLogs and i=1 reads "P" rows into privateLogs. Returns null only when no row of either
	 * type was found. Rows skipped because their send flag is not "Y" still count as found.
	 */
	public JSONObject buildLogJson(final String istrStartDate) {

	  JSONObject object = null;
	  String key = "";
	  String strYesterday = istrStartDate;			// 로그의 기준이 되는 날짜, 일자가 변경됨에 따라 변경되는 값
	  String strNow = DateUtil.getNowDateMo();
	  long diffDate = DateUtil.diffOfDate(istrStartDate, strNow);		// 하루치 로그 생성이므로 추가적으로 전송될 로그량을 체크
	  Boolean bSuccess = false;

	  try {
	    HashMap<String, Long> hashMap = new HashMap<String, Long>();			// Private 로그 중복 제거를 위한 해시맵
	    JSONObject totalObjectParams  = new JSONObject();						// 전체 로그의 최상위 해시맵
	    
		    for ( int i = 0; i < 2; i++) {
		     
		     JSONObject contentObjectParams  = new JSONObject();							// 하루의 하나의 로그 타입에 따른 최상위 해시맵
		     JSONObject detailObjectParams   = new JSONObject();							// 하루 하루의 로그 타입에 따른 정보
		     JSONArray arr                  = new JSONArray();
		     
		     int logCnt = 0;					// private 로그의 처음과 끝을 구분
		     StringBuilder sbPrivateLog   = new StringBuilder(1024);				// private 로그 데이터 
		     StringBuilder sbPrivateMaxId = new StringBuilder(1024);				// private 로그 데이터 중에서 가장 시간차가 긴 아이디 보관용
		     // Previous time, hour and id start blank, so the first row has no earlier id to
		     // credit.
		     String strBeforeTime = "000000";			// 시간 전후 비교를 위한 변수
		     String strBeforeId   = "-1";				// id 변경을 위한 변수
		     String strBeforeHour = "00";				// 시간 변경을 위한 변수
		     Cursor cursor  = null;
		     
		    for (int j = 0; j < diffDate; j++) {
		     logCnt = 0;
		     if (i == 0) {
		      cursor = db.selectLog("A", strYesterday);
		      key = "apiLogs";
		     } else if (i == 1) {
		      cursor = db.selectLog("P", strYesterday);
		      key = "privateLogs";
		     }
		     
		     while (cursor.moveToNext()) {
		      bSuccess = true;
		      Logs logs = new Logs(cursor);
		      if ("A".equals(logs.logFlag) && "Y".equals(PrefStore.getValue(context, "api_log_flag"))) { // api 로그가 전송 설정인 경우에만. 
		       detailObjectParams.put("time", logs.time);
		             detailObjectParams.put("api", logs.api);
		             detailObjectParams.put("param", logs.param);
		             detailObjectParams.put("result", logs.result);
		                   
		       arr.put(detailObjectParams);
		       detailObjectParams = new JSONObject();
		      } else if ("P".equals(logs.logFlag)
		          && "Y".equals(PrefStore.getValue(context, "private_log_flag"))) {
		       String strCurrTime = logs.time;
		       String strCurrHour = strCurrTime.substring(0, 2);
		       long diffTime = DateUtil.diffOfTime(strBeforeTime, strCurrTime, strYesterday);	// 해시맵 길이 산정을 위해 시간차 계산
		       
		       // beforeHour 확인하여 시간이 변경되면 sbPrivateLog 정보 set -> logentity 세팅
		       if(strCurrHour.equals(strBeforeHour)) {			// 이전 시간과 같다면
		        sbPrivateLog.append(logs.privateLog);
		       
		        // 같은 시간이 가장 시간차가 긴 아이디 갱신
		        if(!strBeforeId.equals("-1")) {					// 이전 id에 값이 있으면 시간 차 갱신
		         updateMaxValue(hashMap, diffTime, strBeforeId);
		        }
		        
		       }else if(strBeforeId.equals("-1")) {			// 첫 로그는 이전 시간대가 없으므로 기록하지 않음
		        sbPrivateLog.append(logs.privateLog);
		       }else {
		        
		        // 시간이 다르다면, 
		        // 1. 해시맵에서 가장 시간 차가 큰 아이디 찾기 및 기록
		        // 2. 전체 로그에서 해당 시간의 private 로그를 set
		        // 3. 시간차가 가장 큰 아이디를 보관하는 스트링에 append
		        String strPrivateLog = sbPrivateLog.toString();
		        // Keeps only the last 10 characters of an hour's joined private log. For example,
		        // 25 characters keep indexes 15 to 24.
		        if((strPrivateLog.length()) >= 10) {
		         strPrivateLog = strPrivateLog.substring(strPrivateLog.length()-10, strPrivateLog.length());
		        }
		        
		        // beforeHour 로그에 대한 갱신(새로 Hour 값이 update 되기 전 이전 값에 대한 값이다)
		        updateMaxValue(hashMap, diffTime, strBeforeId);		// 이전번 고유번호에 대한 마지막 차이 시간 갱신
		        detailObjectParams.put(strBeforeHour, strPrivateLog);
		        sbPrivateLog.delete(0, sbPrivateLog.length());
		        sbPrivateLog.append(logs.privateLog);			// 새로운 로그에 대한 설정
		        // The largest gap must be read before the clear below, which starts the next
		        // hour's tally.
		        String strMaxId = findMaxKey(hashMap);		// 가장 시간차가 큰 아이디를 꺼냄
		        sbPrivateMaxId.append(strMaxId+"|");			// 시간대 별 가장 시간차가 긴 아이디 삽입
		        
		        hashMap.clear();
		       }
		       
		       if(cursor.getCount()-1 == logCnt ) {				// 마지막 로그일 경우 처리
		        String strPrivateLog = sbPrivateLog.toString();
		        if((strPrivateLog.length()) >= 10) {
		         strPrivateLog = strPrivateLog.substring(strPrivateLog.length()-10, strPrivateLog.length());
		        }
		        
		        String strMaxId = findMaxKey(hashMap);
		        sbPrivateMaxId.append(strMaxId+"|");
		        detailObjectParams.put(strCurrHour, strPrivateLog);
		        // Drops the trailing "|". For example, "a|b|" becomes "a|b".
		        detailObjectParams.put("S", sbPrivateMaxId.toString().substring(0, sbPrivateMaxId.length()-1));
		       }
		       
		       // These become the "previous" values that the next row's gap and hour change are
		       // measured against.
		       strBeforeTime = strCurrTime;
		       strBeforeHour = strCurrHour;
		       strBeforeId   = logs.privateLog;
		       logCnt++;
		      }
		     }
		     cursor.close();
		     // API logs go under each date as an array. Private logs go under it as an object
		     // keyed by hour, plus "S".
		     if( i == 0)
		      contentObjectParams.put(strYesterday, arr);
		     else if( i == 1) {
		      contentObjectParams.put(strYesterday, detailObjectParams);
		      detailObjectParams = new JSONObject();
		     }
		     strYesterday = DateUtil.getTomorrowDate(strYesterday);
		    }
		    totalObjectParams.put( key, contentObjectParams);
		    // Rewinds the date so the private pass covers the same days as the API pass.
		    strYesterday = istrStartDate;
		   }
		   
		   object = bSuccess ? totalObjectParams : null;
	  } catch (JSONException e) {

	   e.printStackTrace();

	  }

	  return object;

	 }


	public void uploadLogs(final String strInitDate, final APIManager.APICallback callback) {
		try {

			// 로그를 json 형태로 변환
			final JSONObject datas = buildLogJson(strInitDate);

			// With nothing to upload, no request is sent and the callback is never called.
			if (datas == null)
				return;

			apiManager.sendPostRequest("collectLog.m", datas, new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject json) {					
					// Stored logs are purged only on "000". The caller's callback gets every code
					// unchanged.
					if("000".equals(code)) {
						// 전송한 로그는 삭제한다.
						purgeOldLogs(json);	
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
