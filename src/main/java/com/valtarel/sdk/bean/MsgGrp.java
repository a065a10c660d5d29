/*
 * Reads one group's row of a cursor into public fields.
 */
package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * A message group with its latest message (what the inbox lists per group).
 */
public class MsgGrp {
	public String msgGrpCd;
	public String userMsgId;
	public String msgId;
	public String msgType;
	public String pushMsg;
	public String regDate;

	/**
	 * The cursor must already sit on a row holding all six columns; getColumnIndexOrThrow throws
	 * IllegalArgumentException for any that is missing.
	 */
	public MsgGrp(Cursor c) {
		msgGrpCd = c.getString(c.getColumnIndexOrThrow("msg_grp_cd"));
		userMsgId = c.getString(c.getColumnIndexOrThrow("user_msg_id"));
		msgId = c.getString(c.getColumnIndexOrThrow("msg_id"));
		msgType = c.getString(c.getColumnIndexOrThrow("msg_type"));
		pushMsg = c.getString(c.getColumnIndexOrThrow("push_msg"));
		regDate = c.getString(c.getColumnIndexOrThrow("reg_date"));
	}
}
