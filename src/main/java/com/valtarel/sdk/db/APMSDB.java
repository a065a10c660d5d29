/*
 * Holds one SQLiteOpenHelper per process, opened on the application context, with all five tables
 * in apms.db at schema version 1. Message reads go through msgs, which adds the shared column
 * list, a numeric newest-first order on user_msg_id and an optional page. One-row and count reads
 * close their own cursor. Writes run one statement at a time with no explicit transaction, so
 * calls touching two tables are not atomic.
 */
package com.valtarel.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtarel.sdk.bean.Data;
import com.valtarel.sdk.bean.LoginCheck;
import com.valtarel.sdk.bean.Logs;
import com.valtarel.sdk.bean.Msg;
import com.valtarel.sdk.bean.MsgGrp;
import com.valtarel.sdk.common.util.DateUtil;

/**
 * The SDK's local store: the push inbox (TBL_MSG, one row per user message; TBL_MSG_GRP, each
 * group with its latest message), members' daily logins (TBL_LOGIN), collected logs
 * (TBL_LOG) and key/value data (TBL_DATA). Cursors returned by select* belong to the caller.
 */
public class APMSDB extends SQLiteOpenHelper {
	/**
	 * Every message query selects these columns in this order, so each Msg built from a cursor
	 * sees the same layout.
	 */
	private static final String MSG_COLUMNS = "user_msg_id, msg_grp_cd, msg_id, msg_type, push_msg, msg_text, app_link, read_yn, del_yn, reg_date, expire_date";
	/**
	 * user_msg_id is TEXT, so it is cast for numeric order: as text "9" sorts above "10", but
	 * cast, 10 comes first.
	 */
	private static final String MSG_ORDER = " ORDER BY CAST(user_msg_id AS INTEGER) DESC";

	private static APMSDB instance;

	private APMSDB(Context context) {
		// Schema version 1; onUpgrade does nothing, so raising it leaves existing tables as they
		// are.
		super(context, "apms.db", null, 1);
	}

	public static synchronized APMSDB getInstance(Context context) {
		if (instance == null) {
			// Holding the application context keeps the shared instance from tying up an Activity.
			instance = new APMSDB(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// user_msg_id is UNIQUE, so a message stored twice is rejected rather than duplicated.
		db.execSQL("CREATE TABLE TBL_MSG (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_msg_id TEXT UNIQUE, msg_grp_cd TEXT, msg_id TEXT, msg_type TEXT, push_msg TEXT, msg_text TEXT, app_link TEXT, read_yn TEXT, del_yn TEXT, reg_date TEXT, expire_date TEXT)");
		// msg_grp_cd is the key: there is one row per group, which insertMsgGrp replaces.
		db.execSQL("CREATE TABLE TBL_MSG_GRP (msg_grp_cd TEXT PRIMARY KEY, user_msg_id TEXT, msg_id TEXT, msg_type TEXT, push_msg TEXT, reg_date TEXT)");
		// No key, so several logins of one member on one day can be stored; selectLoginCheck only
		// counts them.
		db.execSQL("CREATE TABLE TBL_LOGIN (custid TEXT, date TEXT)");
		db.execSQL("CREATE TABLE TBL_LOG (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, time TEXT, log_flag TEXT, api TEXT, param TEXT, result TEXT, private_log TEXT)");
		db.execSQL("CREATE TABLE TBL_DATA (key TEXT PRIMARY KEY, value TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private static ContentValues msgValues(Msg msg) {
		ContentValues v = new ContentValues();
		v.put("user_msg_id", msg.userMsgId);
		v.put("msg_grp_cd", msg.msgGrpCd);
		v.put("msg_id", msg.msgId);
		v.put("msg_type", msg.msgType);
		v.put("push_msg", msg.pushMsg);
		v.put("msg_text", msg.msgText);
		v.put("app_link", msg.appLink);
		v.put("read_yn", msg.readYn);
		v.put("del_yn", msg.delYn);
		v.put("reg_date", msg.regDate);
		v.put("expire_date", msg.expireDate);
		return v;
	}

	private static ContentValues grpValues(Msg msg) {
		ContentValues v = new ContentValues();
		v.put("msg_grp_cd", msg.msgGrpCd);
		v.put("user_msg_id", msg.userMsgId);
		v.put("msg_id", msg.msgId);
		v.put("msg_type", msg.msgType);
		v.put("push_msg", msg.pushMsg);
		v.put("reg_date", msg.regDate);
		return v;
	}

	private Cursor msgs(String where, String[] args, String limit) {
		// where and limit are spliced into the SQL text, while values go only through the bound
		// args; limit must start with a space, as the result of page does.
		return getReadableDatabase().rawQuery("SELECT " + MSG_COLUMNS + " FROM TBL_MSG" + (where == null ? "" : " WHERE " + where) + MSG_ORDER + (limit == null ? "" : limit), args);
	}

	private Msg firstMsg(Cursor c) {
		try {
			// Takes the first row of the ordered result, that is the highest user_msg_id among
			// matches; the cursor is closed on every path.
			return c.moveToFirst() ? new Msg(c) : null;
		} finally {
			c.close();
		}
	}

	private int count(String sql, String[] args) {
		Cursor c = getReadableDatabase().rawQuery(sql, args);
		try {
			// An empty result reads as 0.
			return c.moveToFirst() ? c.getInt(0) : 0;
		} finally {
			c.close();
		}
	}

	private static String page(int offset, int max) {
		// Example: page(20, 10) gives " LIMIT 10 OFFSET 20", rows 21 to 30 of the newest-first
		// list.
		return " LIMIT " + max + " OFFSET " + offset;
	}

	// ---- messages

	public long insertMsg(Msg msg) {
		// Returns the new row id, or -1 when the insert fails, for instance on an already stored
		// user_msg_id.
		return getWritableDatabase().insert("TBL_MSG", null, msgValues(msg));
	}

	/**
	 * Updates the stored message with msg's user message id; its read and deleted marks stay.
	 */
	public long updateMsg(Msg msg) {
		ContentValues v = msgValues(msg);
		v.remove("read_yn");
		v.remove("del_yn");
		// Returns the number of rows changed; 0 when no stored message has that id.
		return getWritableDatabase().update("TBL_MSG", v, "user_msg_id = ?", new String[]{msg.userMsgId});
	}

	public Cursor selectAllOfMsg() {
		return msgs(null, null, null);
	}

	public Cursor selectAllOfMsgByMsgGrpCode(String msgGrpCode) {
		return msgs("msg_grp_cd = ?", new String[]{msgGrpCode}, null);
	}

	public Cursor selectMsgList(String msgGrpCode) {
		return selectAllOfMsgByMsgGrpCode(msgGrpCode);
	}

	public Cursor selectMsgList(int offset, int max) {
		return msgs(null, null, page(offset, max));
	}

	public Cursor selectMsgList(String msgGrpCode, int offset, int max) {
		return msgs("msg_grp_cd = ?", new String[]{msgGrpCode}, page(offset, max));
	}

	/**
	 * read_yn is matched as stored; markRead writes "Y", and the unread counts look for "N".
	 */
	public Cursor selectAllMsgByReadYN(String readYN) {
		return msgs("read_yn = ?", new String[]{readYN}, null);
	}

	public Cursor selectAllMsgByReadYNWithMsgGrpCode(String readYN, String msgGrpCode) {
		return msgs("read_yn = ? AND msg_grp_cd = ?", new String[]{readYN, msgGrpCode}, null);
	}

	public Cursor selectMsgByReadYNPerPage(String readYN, int offset, int max) {
		return msgs("read_yn = ?", new String[]{readYN}, page(offset, max));
	}

	public Cursor selectMsgByReadYNWithMsgGrpCodePerPage(String readYN, String msgGrpCode, int offset, int max) {
		return msgs("read_yn = ? AND msg_grp_cd = ?", new String[]{readYN, msgGrpCode}, page(offset, max));
	}

	/**
	 * Several rows may share a msg_id; the one with the highest user_msg_id wins, or null when
	 * none match.
	 */
	public Msg selectMsgWhereMsgId(String msgId) {
		return firstMsg(msgs("msg_id = ?", new String[]{msgId}, null));
	}

	public Msg selectMsgWhereUserMsgId(String userMsgId) {
		return firstMsg(msgs("user_msg_id = ?", new String[]{userMsgId}, null));
	}

	/**
	 * The highest stored user message id, "-1" when the inbox is empty.
	 */
	public String selectLastUserMsgId() {
		// Same numeric order, so the row with user_msg_id 10 is chosen over 9.
		Cursor c = getReadableDatabase().rawQuery("SELECT user_msg_id FROM TBL_MSG" + MSG_ORDER + " LIMIT 1", null);
		try {
			return c.moveToFirst() ? c.getString(0) : "-1";
		} finally {
			c.close();
		}
	}

	public int getAllMsgsCount() {
		return count("SELECT COUNT(*) FROM TBL_MSG", null);
	}

	public int getAllMsgsCountByMsgGrpCode(String msgGrpCode) {
		return count("SELECT COUNT(*) FROM TBL_MSG WHERE msg_grp_cd = ?", new String[]{msgGrpCode});
	}

	public int getAllOfUnreadMsgCount() {
		// Only rows with read_yn exactly "N" count; markRead turns them to "Y".
		return count("SELECT COUNT(*) FROM TBL_MSG WHERE read_yn = 'N'", null);
	}

	public int getUnreadMsgCountByMsgGrpCode(String msgGrpCode) {
		return count("SELECT COUNT(*) FROM TBL_MSG WHERE read_yn = 'N' AND msg_grp_cd = ?", new String[]{msgGrpCode});
	}

	private long markRead(String where, String[] args) {
		ContentValues v = new ContentValues();
		v.put("read_yn", "Y");
		return getWritableDatabase().update("TBL_MSG", v, where, args);
	}

	public long updateReadMsgWhereMsgId(String msgId) {
		// Marks every row carrying that msg_id, which can be more than one.
		return markRead("msg_id = ?", new String[]{msgId});
	}

	public long updateReadMsgWhereUserMsgId(String userMsgId) {
		return markRead("user_msg_id = ?", new String[]{userMsgId});
	}

	public long updateReadMsg(String userMsgId, String msgId, String transId) {
		return markRead("user_msg_id = ? AND msg_id = ?", new String[]{userMsgId, msgId});
	}

	/**
	 * Marks the message deleted (delYn "Y"); it stays stored so that the inbox sync does not
	 * fetch it again.
	 */
	public long deleteMsgId(String msgId) {
		ContentValues v = new ContentValues();
		v.put("del_yn", "Y");
		return getWritableDatabase().update("TBL_MSG", v, "msg_id = ?", new String[]{msgId});
	}

	/**
	 * Deletes messages whose expiry date (yyyyMMddHHmmss) has passed.
	 */
	public long deleteExpireMsg() {
		// Both sides are cast so yyyyMMddHHmmss strings compare as numbers. An empty expire_date
		// casts to 0 and is deleted; a null one compares to null and is kept.
		return getWritableDatabase().delete("TBL_MSG", "CAST(expire_date AS INTEGER) < CAST(? AS INTEGER)", new String[]{DateUtil.getNowDate()});
	}

	public void deleteAll() {
		SQLiteDatabase db = getWritableDatabase();
		// Clears the inbox tables only; logins, logs and key/value data remain.
		db.delete("TBL_MSG", null, null);
		db.delete("TBL_MSG_GRP", null, null);
	}

	// ---- message groups

	public long insertMsgGrp(Msg msg) {
		// On a duplicate group code the old row is replaced, so the group keeps whichever message
		// was inserted last, regardless of its id.
		return getWritableDatabase().insertWithOnConflict("TBL_MSG_GRP", null, grpValues(msg), SQLiteDatabase.CONFLICT_REPLACE);
	}

	public long updateRecentMsgGrp(Msg msg) {
		// Changes nothing when the group row is absent; unlike insertMsgGrp it never creates one.
		return getWritableDatabase().update("TBL_MSG_GRP", grpValues(msg), "msg_grp_cd = ?", new String[]{msg.msgGrpCd});
	}

	public long updateMsgGrp(String msgGrpCode, ContentValues values) {
		return getWritableDatabase().update("TBL_MSG_GRP", values, "msg_grp_cd = ?", new String[]{msgGrpCode});
	}

	public MsgGrp selectMsgGrp(String msgGrpCode) {
		Cursor c = getReadableDatabase().rawQuery("SELECT * FROM TBL_MSG_GRP WHERE msg_grp_cd = ?", new String[]{msgGrpCode});
		try {
			return c.moveToFirst() ? new MsgGrp(c) : null;
		} finally {
			c.close();
		}
	}

	public Cursor selectMsgGrpList() {
		// reg_date is sorted as text, not cast like the message ids.
		return getReadableDatabase().rawQuery("SELECT * FROM TBL_MSG_GRP ORDER BY reg_date DESC", null);
	}

	public Cursor selectAllOfMsgGrp() {
		return selectMsgGrpList();
	}

	/**
	 * The smallest group code, 0 when there is none.
	 */
	public int selectMinMsgCode() {
		// Goes through count, which reads column 0 as an int; IFNULL turns the NULL minimum of an
		// empty table into 0.
		return count("SELECT IFNULL(MIN(CAST(msg_grp_cd AS INTEGER)), 0) FROM TBL_MSG_GRP", null);
	}

	public void deleteEmptyMsgGrp() {
		// Removes group rows whose code no message carries any more, for example after
		// deleteExpireMsg.
		getWritableDatabase().delete("TBL_MSG_GRP", "msg_grp_cd NOT IN (SELECT DISTINCT msg_grp_cd FROM TBL_MSG)", null);
	}

	// ---- logins

	/**
	 * True when the member has no login recorded today (the login is then reported to the server).
	 */
	public boolean selectLoginCheck(String custId) {
		// Only the first eight characters of date are compared with today's yyyyMMdd, so stored
		// dates must begin with the day in that form.
		return count("SELECT COUNT(*) FROM TBL_LOGIN WHERE custid = ? AND substr(date, 1, 8) = ?", new String[]{custId, DateUtil.getNowDateMo()}) == 0;
	}

	public long insertLoginId(LoginCheck loginCheck) {
		ContentValues v = new ContentValues();
		v.put("custid", loginCheck.custid);
		v.put("date", loginCheck.date);
		return getWritableDatabase().insert("TBL_LOGIN", null, v);
	}

	// ---- logs

	public long insertLog(Logs log) {
		ContentValues v = new ContentValues();
		v.put("date", log.date);
		v.put("time", log.time);
		v.put("log_flag", log.logFlag);
		v.put("api", log.api);
		v.put("param", log.param);
		v.put("result", log.result);
		v.put("private_log", log.privateLog);
		return getWritableDatabase().insert("TBL_LOG", null, v);
	}

	public Cursor selectLog(String logFlag, String date) {
		// Reads one flag and one day at a time, ordered by the time text.
		return getReadableDatabase().rawQuery("SELECT * FROM TBL_LOG WHERE log_flag = ? AND date = ? ORDER BY time", new String[]{logFlag, date});
	}

	public long deleteLog(String date) {
		// Removes that day's logs of every flag.
		return getWritableDatabase().delete("TBL_LOG", "date = ?", new String[]{date});
	}

	// ---- key/value data

	public Cursor selectKey(String key) {
		return getReadableDatabase().rawQuery("SELECT key, value FROM TBL_DATA WHERE key = ?", new String[]{key});
	}

	public int selectKeyData(String key) {
		// key is the primary key, so this is 0 or 1 and tells whether to insert or update.
		return count("SELECT COUNT(*) FROM TBL_DATA WHERE key = ?", new String[]{key});
	}

	public long insertDataValue(Data data) {
		ContentValues v = new ContentValues();
		v.put("key", data.key);
		v.put("value", data.value);
		// An existing key breaks the primary key, so the insert fails with -1 instead of
		// overwriting.
		return getWritableDatabase().insert("TBL_DATA", null, v);
	}

	public long updateDataValue(String key, String value) {
		ContentValues v = new ContentValues();
		v.put("value", value);
		// Changes 0 rows when the key is absent; it never inserts.
		return getWritableDatabase().update("TBL_DATA", v, "key = ?", new String[]{key});
	}
}
