/*
 * Plain holder for six string values, each with a getter and setter and no checks; every value
 * stays null until it is set.
 */
package com.galvedor.utils;

/**
 * 票据中解析出的信息
 */
public class Ticket {
	private String	userId;
	/**
	 * Stored as given, with no address validation.
	 */
	private String	clientIp;
	private String	userAccount;
	/**
	 * Kept as text; no date parsing or format check happens here.
	 */
	private String	createTime;
	private String	orgName;
	private String	realName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
