package com.galvedor.bean;

/**
 * Holds a unit id, a unit name and a parent id as strings, with plain accessors.
 */
public class UnitInfo {
	private String	unitId;
	private String	unitName;
	private String	parentId;

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * Lists all three fields by name; a field that was never set prints as null, e.g.
	 * UnitInfo[unitId=null, unitName=null, parentId=null].
	 */
	@Override
	public String toString() {
		return "UnitInfo[unitId=" + unitId + ", unitName=" + unitName + ", parentId=" + parentId + "]";
	}
}
