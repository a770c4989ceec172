package com.galvedor.bean;

/**
 * Holds seven string fields, each with a plain getter and setter and no validation.
 */
public class SysInfo {
	private String	sysName;
	private String	showname;
	private String	ename;
	private String	entro;
	private String	logoutUrl;
	private String	sortApp;
	/**
	 * Holds the logo as Base64 text; nothing in this class encodes or decodes it.
	 */
	private String	bigLogo_base64;

	public String getSysName() {
		return sysName;
	}

	public void setSysName(String sysName) {
		this.sysName = sysName;
	}

	public String getShowname() {
		return showname;
	}

	public void setShowname(String showname) {
		this.showname = showname;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public String getEntro() {
		return entro;
	}

	public void setEntro(String entro) {
		this.entro = entro;
	}

	public String getLogoutUrl() {
		return logoutUrl;
	}

	public void setLogoutUrl(String logoutUrl) {
		this.logoutUrl = logoutUrl;
	}

	public String getSortApp() {
		return sortApp;
	}

	public void setSortApp(String sortApp) {
		this.sortApp = sortApp;
	}

	public String getBigLogo_base64() {
		return bigLogo_base64;
	}

	public void setBigLogo_base64(String bigLogo_base64) {
		this.bigLogo_base64 = bigLogo_base64;
	}

	/**
	 * Concatenates every field and prints unset ones as null; the whole Base64 logo is included,
	 * so the string grows with the image, e.g. a 3000-byte image adds 4000 characters.
	 */
	@Override
	public String toString() {
		return "SysInfo[sysName=" + sysName + ", showname=" + showname + ", ename=" + ename + ", entro=" + entro + ", logoutUrl=" + logoutUrl + ", sortApp=" + sortApp + ", bigLogo_base64=" + bigLogo_base64 + "]";
	}
}
