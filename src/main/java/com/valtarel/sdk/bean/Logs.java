package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * One collected log row: logFlag "A" (API call: api, param, result) or "P" (private log).
 */
public class Logs {
	public String date;
	public String time;
	public String logFlag;
	public String api;
	public String param;
	public String result;
	public String privateLog;

	public Logs() {
	}

	public Logs(Cursor c) {
		date = c.getString(c.getColumnIndexOrThrow("date"));
		time = c.getString(c.getColumnIndexOrThrow("time"));
		logFlag = c.getString(c.getColumnIndexOrThrow("log_flag"));
		api = c.getString(c.getColumnIndexOrThrow("api"));
		param = c.getString(c.getColumnIndexOrThrow("param"));
		result = c.getString(c.getColumnIndexOrThrow("result"));
		privateLog = c.getString(c.getColumnIndexOrThrow("private_log"));
	}
}
