/*
 * Carries one pend reason for a person on a case, with its creation details. Each field is stored
 * and returned unchanged, with no checks.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

public class FilingUnitPersonLtcPendReason implements Serializable {

	public FilingUnitPersonLtcPendReason() {}
	
	public void setCasenum(long casenum) {
		this.casenum = casenum;
	}

	public long getCasenum() {
		return casenum;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes to that Date show through
	 * getCreatedt.
	 */
	public void setCreatedt(Date createdt) {
		this.createdt = createdt;
	}

	public Date getCreatedt() {
		return createdt;
	}

	public void setEdgtraceid(long edgtraceid) {
		this.edgtraceid = edgtraceid;
	}

	public long getEdgtraceid() {
		return edgtraceid;
	}

	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}

	public String getCreateuserid() {
		return createuserid;
	}

	public void setIndvid(long indvid) {
		this.indvid = indvid;
	}

	public long getIndvid() {
		return indvid;
	}

	public void setPendreasoncd(String pendreasoncd) {
		this.pendreasoncd = pendreasoncd;
	}

	public String getPendreasoncd() {
		return pendreasoncd;
	}
	
	public void setVoidsw(String voidsw) {
		this.voidsw = voidsw;
	}
	
	/**
	 * Returns the same String as getVoidsw. Since it does not return boolean, java.beans does not
	 * treat it as the property reader; getVoidsw fills that role.
	 */
	public String isVoidsw() {
		return voidsw;
	}

	public String getVoidsw() {
		return voidsw;
	}

	private long casenum;
	private Date createdt;
	private long edgtraceid;
	private String createuserid;
	private long indvid;
	private String pendreasoncd;
	private String voidsw;
	private static final long serialVersionUID = -8758777958594130766L;

}
