package com.galvedor.bean;

/**
 * Holds one message string, which stays null until setMsg is called.
 */
public class ErrorInfo {
	private String	msg;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
