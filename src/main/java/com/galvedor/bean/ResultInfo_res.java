package com.galvedor.bean;

import java.util.List;

/**
 * Status code plus a list of ResInfo entries, stored by reference through setContent with no copy
 * or null check.
 */
public class ResultInfo_res {
	private Integer	status;
	private List<ResInfo>	content;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<ResInfo> getContent() {
		return content;
	}

	public void setContent(List<ResInfo> content) {
		this.content = content;
	}
}
