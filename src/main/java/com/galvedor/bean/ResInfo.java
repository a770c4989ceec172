/*
 * Holds one string result in a mutable bean with a plain getter and setter.
 */
package com.galvedor.bean;

public class ResInfo {
	private String	resInfo;

	public String getResInfo() {
		return resInfo;
	}

	public void setResInfo(String resInfo) {
		this.resInfo = resInfo;
	}
}
