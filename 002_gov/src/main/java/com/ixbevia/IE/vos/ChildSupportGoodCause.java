/*
 * Serializable holder for one good-cause record tied to custparentindvid, childindvid and
 * absparentseqnum, with its own goodcauseseqnum, a begin and end date, a claim date and three code
 * strings. It also holds two flags, each paired with a date. All members are plain getters and
 * setters with no checks or derived values.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

public class ChildSupportGoodCause implements Serializable {
	
	private static final long serialVersionUID = 4778917159117205290L;
	 private long custparentindvid;
	 private long childindvid;
	 private long absparentseqnum;
	 private long goodcauseseqnum;
	 /**
	  * All five Date fields are initialised from DateUtilities.inititalizeDate("12/31/9999")
	  * rather than left to Java's null default; the setters overwrite them with any value, null
	  * included.
	  */
	 private Date goodcausebegindt = DateUtilities.inititalizeDate("12/31/9999");
	 private Date goodcauseenddt = DateUtilities.inititalizeDate("12/31/9999");
	 /**
	  * The three code fields are free strings, not enums, so any text, or null, is stored without
	  * validation.
	  */
	 private String goodcausesrccd;
	 private String goodcausersncd;
	 private String goodcausestatuscd;
	 private Date goodcauseclaimdt = DateUtilities.inititalizeDate("12/31/9999");
	 /**
	  * Each flag and its date are set independently: setting form3503Sent does not change
	  * form3503SentDt, and claimExtensionExists does not change claimExtensionDt.
	  */
	 private boolean form3503Sent;
	 private Date form3503SentDt = DateUtilities.inititalizeDate("12/31/9999");
	 private boolean claimExtensionExists;
	 private Date claimExtensionDt = DateUtilities.inititalizeDate("12/31/9999");

	public long getCustparentindvid() {
		return custparentindvid;
	}
	public void setCustparentindvid(long custparentindvid) {
		this.custparentindvid = custparentindvid;
	}
	public long getChildindvid() {
		return childindvid;
	}
	public void setChildindvid(long childindvid) {
		this.childindvid = childindvid;
	}
	public long getAbsparentseqnum() {
		return absparentseqnum;
	}
	public void setAbsparentseqnum(long absparentseqnum) {
		this.absparentseqnum = absparentseqnum;
	}
	public long getGoodcauseseqnum() {
		return goodcauseseqnum;
	}
	public void setGoodcauseseqnum(long goodcauseseqnum) {
		this.goodcauseseqnum = goodcauseseqnum;
	}
	public Date getGoodcausebegindt() {
		return goodcausebegindt;
	}
	public void setGoodcausebegindt(Date goodcausebegindt) {
		this.goodcausebegindt = goodcausebegindt;
	}
	public Date getGoodcauseenddt() {
		return goodcauseenddt;
	}
	public void setGoodcauseenddt(Date goodcauseenddt) {
		this.goodcauseenddt = goodcauseenddt;
	}
	public String getGoodcausesrccd() {
		return goodcausesrccd;
	}
	public void setGoodcausesrccd(String goodcausesrccd) {
		this.goodcausesrccd = goodcausesrccd;
	}
	public String getGoodcausersncd() {
		return goodcausersncd;
	}
	public void setGoodcausersncd(String goodcausersncd) {
		this.goodcausersncd = goodcausersncd;
	}
	public String getGoodcausestatuscd() {
		return goodcausestatuscd;
	}
	public void setGoodcausestatuscd(String goodcausestatuscd) {
		this.goodcausestatuscd = goodcausestatuscd;
	}
	public Date getGoodcauseclaimdt() {
		return goodcauseclaimdt;
	}
	public void setGoodcauseclaimdt(Date goodcauseclaimdt) {
		this.goodcauseclaimdt = goodcauseclaimdt;
	}
	public boolean isForm3503Sent() {
		return form3503Sent;
	}
	public void setForm3503Sent(boolean form3503Sent) {
		this.form3503Sent = form3503Sent;
	}
	public Date getForm3503SentDt() {
		return form3503SentDt;
	}
	public void setForm3503SentDt(Date form3503SentDt) {
		this.form3503SentDt = form3503SentDt;
	}
	public boolean isClaimExtensionExists() {
		return claimExtensionExists;
	}
	public void setClaimExtensionExists(boolean claimExtensionExists) {
		this.claimExtensionExists = claimExtensionExists;
	}
	public Date getClaimExtensionDt() {
		return claimExtensionDt;
	}
	public void setClaimExtensionDt(Date claimExtensionDt) {
		this.claimExtensionDt = claimExtensionDt;
	}
	 
	 
}
