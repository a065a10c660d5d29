package com.valtarel.sdk.bean;

/**
 * One recorded login of a member (custid) at a date (yyyyMMddHHmmss).
 */
public class LoginCheck {
	public String custid;
	public String date;
}
