package com.galvedor.bean;

import java.util.List;

/**
 * Status code plus a list of ErrorInfo entries; the list reference passed to setContent is stored
 * as is.
 */
public class ResultInfo_err {
	private Integer	status;
	private List<ErrorInfo>	content;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<ErrorInfo> getContent() {
		return content;
	}

	public void setContent(List<ErrorInfo> content) {
		this.content = content;
	}
}
