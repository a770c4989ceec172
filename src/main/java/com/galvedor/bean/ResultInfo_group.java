package com.galvedor.bean;

import java.util.List;

/**
 * Status code plus a list of GroupInfo entries; both stay null until set, and the list is not
 * copied.
 */
public class ResultInfo_group {
	private Integer	status;
	private List<GroupInfo>	content;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<GroupInfo> getContent() {
		return content;
	}

	public void setContent(List<GroupInfo> content) {
		this.content = content;
	}
}
