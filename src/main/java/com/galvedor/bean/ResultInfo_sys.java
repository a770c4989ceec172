package com.galvedor.bean;

import java.util.List;

/**
 * Status code plus a list of SysInfo entries; status is boxed, so an unset status reads as null,
 * not 0.
 */
public class ResultInfo_sys {
	private Integer	status;
	private List<SysInfo>	content;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<SysInfo> getContent() {
		return content;
	}

	public void setContent(List<SysInfo> content) {
		this.content = content;
	}
}
