/*
 * Syncs messages from "newMsg.m" page by page into the local DB, then answers typed callbacks with
 * lists read back from the local store. The six-argument request copies its parameters into the p*
 * fields, and on result code "000" requiredResultProc saves each unexpired message, keeps a
 * message group record for each group, and requests the next page from those fields when a full
 * page arrived. isComplete becomes true on an empty page, a short page or a non-"000" code. Only
 * then is the caller's callback invoked, once, with the last response. The Callback overloads
 * check their arguments, run a full sync for group "-1" through request(APICallback), and build
 * their list from APMS queries, so paging and group filters apply only to the local query.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.text.TextUtils;

import com.valtarel.sdk.APMS;
import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.APIResult;
import com.valtarel.sdk.bean.Msg;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * newMsg.m
 * 최신 메세지를 확인하기 위한 api
 *
 */
public class NewMsg extends BaseRequest {
    /**
     * Page size sent by the overloads that take no size.
     */
    private static String DEFAULT_MSG_PER_PAGE = "20";
    
    public interface Callback {
        /**
         * The list comes from the local store after the sync, not from the response body, so it is
         * delivered even when the code is not "000".
         */
        void response(APIResult result, ArrayList<Msg> msgList);
    }
    
    public NewMsg(Context context) {
        super(context);
    }
    
    /**
     * Paging state for the sync in progress; requiredResultProc reads these fields to ask for the
     * next page, so all pages of one sync share them.
     */
    private APIManager.APICallback pApiCallback;
    private String pReqUserMsgId;
    private String pType;
    private String pMsgGrpCode;
    private String pPageNum;
    private String pPageSize;
    
    /**
     * Full sync, then every stored message is returned through findAllMsgs.
     */
    public void request(Callback callback){

        	request(new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject obj) {
					if (callback == null) {
						CLog.w("callback is null");
						return;
					}

					APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
					callback.response(result,APMS.getInstance(mContext).findAllMsgs());

				}
			});

    }

    // callback with data
    public void request(boolean readYn, Callback callback) {
        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
                callback.response(result, APMS.getInstance(mContext).findMsgsByReadYN(readYn));
            }
        });
    }

    /**
     * pageNum must be at least 1 and pageSize at least 0; otherwise the method returns with a
     * warning, with no server request and no callback. Example: pageNum 0 stops here.
     */
    public void request(boolean readYn, int pageNum, int pageSize, Callback callback) {
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
                callback.response(result, APMS.getInstance(mContext).findMsgsByReadYNPerPage(readYn, pageNum, pageSize));
            }
        });
    }

    /**
     * Same checks as above; the server sync itself still starts at page 1 with the default size of
     * 20.
     */
    public void request(int pageNum, int pageSize, Callback callback) {
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
                callback.response(result, APMS.getInstance(mContext).findMsgsPerPage(pageNum, pageSize));
            }
        });
    }
    
    /**
     * An empty group code returns before any request; the sync still covers group "-1", and only
     * findMsgsByMsgGrpCode filters by the code.
     */
    public void request(final String msgGrpCode, Callback callback){
    	if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }
                APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
                callback.response(result, APMS.getInstance(mContext).findMsgsByMsgGrpCode(msgGrpCode));
            }
        });
    }
    
    public void request(final boolean readYn, final String msgGrpCode, Callback callback){
    	if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }
                APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
                callback.response(result, APMS.getInstance(mContext).findMsgsByReadYNWithMsgGrpCode(readYn,msgGrpCode));
            }
        });
    }

    /**
     * Validation order is group code, then pageNum, then pageSize, and the first failing check
     * ends the call.
     */
    public void request(final String msgGrpCode, int pageNum, int pageSize, Callback callback){
        if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }
                APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
                callback.response(result, APMS.getInstance(mContext).findMsgsWithMsgGrpCodePerPage(msgGrpCode, pageNum, pageSize));
            }
        });
    }

    public void request(final boolean readYn, final String msgGrpCode, int pageNum, int pageSize, Callback callback){
        if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject obj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }
                APIResult result = new APIResult(code, parseResponseMsg(obj), obj);
                callback.response(result, APMS.getInstance(mContext).findMsgsByReadYNWithMsgGrpCodePerPage(readYn, msgGrpCode, pageNum, pageSize));
            }
        });
    }

    /**
     * Starting point of a full sync. A last user message id of "-1" from the DB gives type "P",
     * any other value gives "N", and the sync always begins at page 1.
     */
    public void request(final APIManager.APICallback callback){
        isComplete = false;
        pReqUserMsgId  = mDB.selectLastUserMsgId();
        pType = getType(pReqUserMsgId);
        pMsgGrpCode = "-1";
        pPageNum = "1";
        pPageSize = DEFAULT_MSG_PER_PAGE;
        pApiCallback = callback;
        request(pType, pReqUserMsgId, pMsgGrpCode, pPageNum, pPageSize, callback);
    }
    
    /**
     * Same as the full sync, but the server is asked only for the given group code.
     */
    public void request(final String msgGrpCode, final APIManager.APICallback callback){
        isComplete = false;
        pReqUserMsgId  = mDB.selectLastUserMsgId();
        pType = getType(pReqUserMsgId);
        pMsgGrpCode = msgGrpCode;
        pPageNum = "1";
        pPageSize = DEFAULT_MSG_PER_PAGE;
        pApiCallback = callback;
        request(pType, pReqUserMsgId, pMsgGrpCode, pPageNum, pPageSize, callback);
    }
    
    /**
     * With pSize 0 every non-empty page counts as full, because msgListSize is always at least 0,
     * so pages keep being requested until one comes back empty.
     */
    public void request(final String msgGrpCode, final int pSize, final APIManager.APICallback callback){
        isComplete = false;
        pReqUserMsgId  = mDB.selectLastUserMsgId();
        pType = getType(pReqUserMsgId);
        pMsgGrpCode = msgGrpCode;
        pPageNum = "1";
        pPageSize = String.valueOf(pSize);
        pApiCallback = callback;
        request(pType, pReqUserMsgId, pMsgGrpCode, pPageNum, pPageSize, callback);
    }
    
    public void request(final int pSize, final APIManager.APICallback callback){
        isComplete = false;
        pReqUserMsgId  = mDB.selectLastUserMsgId();
        pType = getType(pReqUserMsgId);
        pMsgGrpCode = "-1";
        pPageNum = "1";
        pPageSize = String.valueOf(pSize);
        pApiCallback = callback;
        request(pType, pReqUserMsgId, "-1", "1", pPageSize, callback);
    }
    
    /**
     * The arguments overwrite the fields so that requiredResultProc can repeat this call with the
     * next page number; isComplete is cleared again for each page.
     */
    public void request(String pType, String pReqUserMsgId, String pMsgGrpCode, String pPageNumber, String pPageSize, final APIManager.APICallback callback){
        isComplete = false;
        this.pType = pType;
        this.pReqUserMsgId  = pReqUserMsgId;
        this.pMsgGrpCode = pMsgGrpCode;
        this.pPageNum = pPageNumber;
        this.pPageSize = pPageSize;
        this.pApiCallback = callback;
        try {
        	apiManager.sendPostRequest("newMsg.m", getParam(pType,pReqUserMsgId,pMsgGrpCode,pPageNumber,pPageSize), new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject obj) {
                	// After each successful page, expired messages and empty groups are deleted. A
                	// non-"000" code ends the sync at once so the error reaches the caller.
                	if ("000".equals(code)) {
                        requiredResultProc(obj);
                        mDB.deleteExpireMsg();
                        mDB.deleteEmptyMsgGrp();
                    } else {
                        isComplete = true;
                    }
                	// When requiredResultProc has requested another page, isComplete is still
                	// false and this response is not forwarded; the callback fires from the final
                	// page's response. If requiredResultProc fails before setting isComplete, that
                	// response is not forwarded either.
                	if (callback != null && isComplete) {
                        callback.response(code, obj);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


	/**
	 * Example for a first sync on an empty DB:
	 * {"type":"P","reqUserMsgId":"-1","msgGrpCd":"-1","pageInfo":{"page":"1","row":"20"}}; all
	 * values are sent as strings, and null is returned if building fails.
	 */
	public JSONObject getParam(String type, String reqUserMsgId, String msgGrpCode,
			String pageNumber, String pageSize) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("type", type);
			obj.put("reqUserMsgId", reqUserMsgId);
			obj.put("msgGrpCd", msgGrpCode);
			
			
			JSONObject objPageReq = new JSONObject();
		
			objPageReq.put("page", pageNumber);
			objPageReq.put("row", pageSize);
			
			obj.put("pageInfo", objPageReq);
			
				
			 
			return obj;
			
	} catch (JSONException e) {
		e.printStackTrace();
	}
		return null; 
	}
    
    /**
     * True once the sync has ended: an empty page, a page shorter than pPageSize, or an error
     * code.
     */
    private boolean isComplete;
    
    /**
     * Stores the server's maxUserMsgId, saves each message of this page, updates the latest
     * message of each group, then either requests the next page or sets isComplete. It returns
     * false only when an exception escapes the outer try, and then isComplete is left as it was.
     */
    private boolean requiredResultProc(JSONObject obj) {
        
        try {
        	HashMap<String, Msg> newMsg = new HashMap<String,Msg>();
            
            PrefStore.setValue(mContext, "max_user_msg_id", obj.getString("maxUserMsgId"));
            
            JSONArray msgList = obj.getJSONArray("msgs");
            int msgListSize = msgList.length();
            CLog.i("msgListSize=" + msgListSize);
            // An empty "msgs" array ends the sync without touching the DB.
            if (msgListSize < 1) {
                isComplete = true;
                return true;
            }
            for (int i = 0; i < msgListSize; i++) {
                Msg msg = new Msg(msgList.getJSONObject(i));
                
             // subscription data expiration date comparison
                long expireDate = Long.parseLong((msg.expireDate))/1000000 ;
                // Integer division by 1000000 drops the last six digits of both values, so only
                // the remaining prefixes are compared. Example: 123456000000 and 123456999999 both
                // become 123456, which counts as not expired. Expired messages are skipped
                // entirely and never reach the group map.
                long nowDate = Long.parseLong(DateUtil.getNowDate())/1000000;
               
                if(expireDate >= nowDate ) {

					// A message already stored is updated in place; for types "H" and "L" its
					// group code is first forced to "-1".
					if(mDB.selectMsgWhereUserMsgId(msg.userMsgId) != null){
					    if("H".equals(msg.msgType) || "L".equals(msg.msgType)){
					        msg.msgGrpCd = "-1";
					    }
						mDB.updateMsg(msg);
					}else{

                        msg.delYn = "N";
						if("H".equals(msg.msgType) || "L".equals(msg.msgType)){
                                String pmsLinkScript = APMSUtil.getPmsLinkScript();
                                if (!StringUtil.isEmpty(pmsLinkScript)) {
                                    msg.msgText +=  pmsLinkScript;
                                }
						    // Each new "H" or "L" message gets its own group below every existing
						    // code: a minimum of 3 is clamped to 0 and gives "-1", while a minimum
						    // of -4 gives "-5"; the group row is inserted before the message.
						    int min = mDB.selectMinMsgCode();
						    if(min > 0) min = 0;
                            msg.msgGrpCd = String.valueOf(min-1);
                            mDB.insertMsgGrp(msg);
                        }
						mDB.insertMsg(msg);
					}				
                
	               
	                //Greater than the reference id in case saving the most recent data
					if(!"H".equals(msg.msgType) && !"L".equals(msg.msgType)){						    
					    // For other types, the map keeps one message per group. A later message
					    // replaces the kept one only if its regDate is not earlier and its msgId
					    // is strictly larger. Example: kept (regDate 5, msgId 9) and new (regDate
					    // 5, msgId 10) leads to replacement, but new (regDate 6, msgId 8) does
					    // not.
					    if(!newMsg.containsKey(msg.msgGrpCd)){
					        newMsg.put(msg.msgGrpCd,msg);
					    }else if(newMsg.containsKey(msg.msgGrpCd)){
					        if(Long.parseLong(newMsg.get(msg.msgGrpCd).regDate) <= Long.parseLong(msg.regDate)){
					            
					            if(Long.parseLong(newMsg.get(msg.msgGrpCd).msgId) < Long.parseLong(msg.msgId)){
					                newMsg.put(msg.msgGrpCd,msg);
					            }
	                        }
					    }
					}
               }
            }

            // Each collected group is updated with its latest message when it already exists, or
            // inserted from that message when it does not.
            Iterator<String> keys = newMsg.keySet().iterator();
            while( keys.hasNext() ){
                String key = keys.next();
                Msg msg = newMsg.get(key);
                if(mDB.selectMsgGrp(key) != null){
                    mDB.updateRecentMsgGrp(msg);
                }else{
                    
                    mDB.insertMsgGrp(msg);
                }
            }
            
            try{
                int nPageSize = Integer.parseInt(pPageSize);
                // A page with at least pPageSize messages means more may follow. Example: with
                // size "20", 20 messages lead to a request for page 2, while 7 messages end the
                // sync. An unparsable page value is caught below and leaves isComplete false.
                if (msgListSize >= nPageSize) {
                    // 지정된 페이지 사이즈만큼 와야 다 받는것. 그렇지 않으면 다 받은 것. 혹은 다음 페이지에 있지만 다음 페이지를 요청하였음에도 불구하고 없는 경우도 있을 수 있다.
                    int nPageNumber = Integer.parseInt(pPageNum);
                    pPageNum = "" + (nPageNumber+1);
                    // The next page reuses the type, starting message id and group code of the
                    // first page.
                    request(pType, pReqUserMsgId, pMsgGrpCode, pPageNum, pPageSize, pApiCallback);
                } else {
                    isComplete = true;
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
    
    /**
     * "-1" selects type "P" and any other id selects "N"; the result is the value sent as "type".
     */
    private String getType(String lastMsgId){
        if(lastMsgId.equals("-1")){
            return "P";
        }else{
            return "N";
        }
    }
}
