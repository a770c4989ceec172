package com.galvedor.bean;

/**
 * Holds a user id, a real name and a unit id as strings, with plain accessors and no validation;
 * any field not yet set is null.
 */
public class UserInfoEx {
	private String	userId;
	private String	realName;
	private String	unitId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
}
