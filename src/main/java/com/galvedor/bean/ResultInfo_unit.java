package com.galvedor.bean;

import java.util.List;

/**
 * Status code plus a list of UnitInfo entries; each field is held as given and stays null until
 * its setter runs.
 */
public class ResultInfo_unit {
	private Integer	status;
	private List<UnitInfo>	content;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public List<UnitInfo> getContent() {
		return content;
	}

	public void setContent(List<UnitInfo> content) {
		this.content = content;
	}
}
