package com.galvedor.bean;

import java.util.List;

/**
 * Pairs a status code with a list of arbitrary objects; setContent keeps the given list itself
 * rather than a copy.
 */
public class ResultInfo {
	private Integer	status;
	private List<Object>	content;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<Object> getContent() {
		return content;
	}

	public void setContent(List<Object> content) {
		this.content = content;
	}
}
