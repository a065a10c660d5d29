/*
 * Two constructors fill the same fields from a JSON reply or from a database row, and they do not
 * share default handling.
 */
package com.valtarel.sdk.bean;

import android.database.Cursor;

import org.json.JSONObject;

/**
 * A push message of the inbox: from a newMsg.m reply or a row of APMSDB. Dates are
 * yyyyMMddHHmmss; readYn and delYn are "Y" or "N".
 */
public class Msg {
	public String userMsgId;
	public String msgGrpCd;
	public String msgId;
	public String msgType;
	public String pushMsg;
	public String msgText;
	public String appLink;
	public String readYn;
	public String delYn;
	public String regDate;
	public String expireDate;

	/**
	 * Missing JSON keys become empty strings, except readYn and delYn, which default to "N" so a
	 * new message counts as unread and not deleted.
	 */
	public Msg(JSONObject json) {
		userMsgId = json.optString("userMsgId");
		msgGrpCd = json.optString("msgGrpCd");
		msgId = json.optString("msgId");
		msgType = json.optString("msgType");
		pushMsg = json.optString("pushMsg");
		msgText = json.optString("msgText");
		appLink = json.optString("appLink");
		readYn = json.optString("readYn", "N");
		delYn = json.optString("delYn", "N");
		regDate = json.optString("regDate");
		expireDate = json.optString("expireDate");
	}

	/**
	 * Column names are snake_case forms of the fields. A missing column throws
	 * IllegalArgumentException, and a SQL NULL comes back as null, with no "N" default here.
	 */
	public Msg(Cursor c) {
		userMsgId = c.getString(c.getColumnIndexOrThrow("user_msg_id"));
		msgGrpCd = c.getString(c.getColumnIndexOrThrow("msg_grp_cd"));
		msgId = c.getString(c.getColumnIndexOrThrow("msg_id"));
		msgType = c.getString(c.getColumnIndexOrThrow("msg_type"));
		pushMsg = c.getString(c.getColumnIndexOrThrow("push_msg"));
		msgText = c.getString(c.getColumnIndexOrThrow("msg_text"));
		appLink = c.getString(c.getColumnIndexOrThrow("app_link"));
		readYn = c.getString(c.getColumnIndexOrThrow("read_yn"));
		delYn = c.getString(c.getColumnIndexOrThrow("del_yn"));
		regDate = c.getString(c.getColumnIndexOrThrow("reg_date"));
		expireDate = c.getString(c.getColumnIndexOrThrow("expire_date"));
	}
}
