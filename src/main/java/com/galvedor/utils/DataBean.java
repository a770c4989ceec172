/*
 * Bean for a status and a string-to-string content map; status is a primitive int, so it reads 0
 * when never set.
 */
package com.galvedor.utils;

import java.util.Map;

/**
 * 认证服务返回的JSON数据：status为1表示成功，content为结果或错误信息
 */
public class DataBean {
	private int	status;
	private Map<String, String>	content;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Map<String, String> getContent() {
		return content;
	}

	public void setContent(Map<String, String> content) {
		this.content = content;
	}
}
