package com.galvedor.bean;

import java.util.List;

/**
 * Status code plus a list of UserInfoEx entries; getContent returns the same list object that
 * setContent received.
 */
public class ResultInfo_user {
	private Integer	status;
	private List<UserInfoEx>	content;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<UserInfoEx> getContent() {
		return content;
	}

	public void setContent(List<UserInfoEx> content) {
		this.content = content;
	}
}
