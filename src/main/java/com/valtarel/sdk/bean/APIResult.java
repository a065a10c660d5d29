package com.valtarel.sdk.bean;

import org.json.JSONObject;

/**
 * Result of an SDK request: the server code ("000" = success), its message and the whole reply.
 */
public class APIResult {
	public String code;
	public String msg;
	public JSONObject json;

	public APIResult(String code, String msg, JSONObject json) {
		this.code = code;
		this.msg = msg;
		this.json = json;
	}

	public boolean isSuccess() {
		return "000".equals(code);
	}
}
