package com.galvedor.bean;

/**
 * Holds a group name and a group code as two strings, set and read through plain accessors with no
 * checks.
 */
public class GroupInfo {
	private String	groupName;
	private String	groupcode;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupcode() {
		return groupcode;
	}

	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}
}
