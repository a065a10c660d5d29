package com.valtarel.sdk.api;

/**
 * A failed SDK request: the result code (e.g. "902" no network, "907" licence expired) and its
 * message.
 */
public class APIException extends Exception {
	private final String code;
	private final String msg;

	public APIException(String code, String msg) {
		super(msg);
		this.code = code;
		this.msg = msg;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
