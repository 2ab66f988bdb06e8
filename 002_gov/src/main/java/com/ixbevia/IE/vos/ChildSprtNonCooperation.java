/*
 * Serializable holder for one non-cooperation record linking custparentindvid, childindvid and
 * absparentseqnum, with noncoopseqnum, three dates, a source code string, child status values and
 * several boolean outcome flags. Every member is a stored value with a getter and setter. Nothing
 * is derived or checked here, so whoever fills the record keeps the fields consistent with one
 * another.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

public class ChildSprtNonCooperation implements Serializable {


	private static final long serialVersionUID = -4457415849683265437L;
    /**
     * The id and seqnum fields are longs that read 0 until set.
     */
    private long custparentindvid;
    private long childindvid;
    private long noncoopseqnum;
    private long absparentseqnum;  
    /**
     * The three Date fields are initialised from DateUtilities.inititalizeDate with the same
     * "12/31/9999" string rather than left to Java's null default. Each setter replaces that value
     * with whatever is passed, null included.
     */
    private Date noncoopbegindt = DateUtilities.inititalizeDate("12/31/9999");
    private Date complydt = DateUtilities.inititalizeDate("12/31/9999");
    /**
     * Free text rather than an enum, so any string, or null, is stored without validation.
     */
    private String noncoopsrccd;
    private boolean childhhstatus;
    /**
     * A plain long with no range check; zero or negative values are stored as given.
     */
    private long childageinmonths;
    private String childpartstatus;
    /**
     * Because the field name starts with capitals, its accessors are isCSWithinDueDt and
     * setCSWithinDueDt, and the setter's parameter is named withinDueDt.
     */
    private boolean CSWithinDueDt;
    private boolean servedPenalty;
    private boolean ncValidforTma;
    private boolean childAgePartStatusTest;
    private Date penaltyEstablishedDt = DateUtilities.inititalizeDate("12/31/9999");
	/**
	 * The explicit false is the same as Java's default for the other booleans here; for this field
	 * alone the setter comes before the getter.
	 */
	private boolean cooperatingWithChildSupport = false;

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
	public long getNoncoopseqnum() {
		return noncoopseqnum;
	}
	public void setNoncoopseqnum(long noncoopseqnum) {
		this.noncoopseqnum = noncoopseqnum;
	}
	public long getAbsparentseqnum() {
		return absparentseqnum;
	}
	public void setAbsparentseqnum(long absparentseqnum) {
		this.absparentseqnum = absparentseqnum;
	}
	public Date getNoncoopbegindt() {
		return noncoopbegindt;
	}
	public void setNoncoopbegindt(Date noncoopbegindt) {
		this.noncoopbegindt = noncoopbegindt;
	}
	public Date getComplydt() {
		return complydt;
	}
	public void setComplydt(Date complydt) {
		this.complydt = complydt;
	}
	public String getNoncoopsrccd() {
		return noncoopsrccd;
	}
	public void setNoncoopsrccd(String noncoopsrccd) {
		this.noncoopsrccd = noncoopsrccd;
	}
	public boolean isChildhhstatus() {
		return childhhstatus;
	}
	public void setChildhhstatus(boolean childhhstatus) {
		this.childhhstatus = childhhstatus;
	}
	public long getChildageinmonths() {
		return childageinmonths;
	}
	public void setChildageinmonths(long childageinmonths) {
		this.childageinmonths = childageinmonths;
	}
	public String getChildpartstatus() {
		return childpartstatus;
	}
	public void setChildpartstatus(String childpartstatus) {
		this.childpartstatus = childpartstatus;
	}
	public boolean isCSWithinDueDt() {
		return CSWithinDueDt;
	}
	public void setCSWithinDueDt(boolean withinDueDt) {
		CSWithinDueDt = withinDueDt;
	}
	public boolean isServedPenalty() {
		return servedPenalty;
	}
	public void setServedPenalty(boolean servedPenalty) {
		this.servedPenalty = servedPenalty;
	}
	public boolean isNcValidforTma() {
		return ncValidforTma;
	}
	public void setNcValidforTma(boolean ncValidforTma) {
		this.ncValidforTma = ncValidforTma;
	}
	public boolean isChildAgePartStatusTest() {
		return childAgePartStatusTest;
	}
	public void setChildAgePartStatusTest(boolean childAgePartStatusTest) {
		this.childAgePartStatusTest = childAgePartStatusTest;
	}
	public Date getPenaltyEstablishedDt() {
		return penaltyEstablishedDt;
	}
	public void setPenaltyEstablishedDt(Date penaltyEstablishedDt) {
		this.penaltyEstablishedDt = penaltyEstablishedDt;
	}

	public void setCooperatingWithChildSupport(boolean cooperatingWithChildSupport) {
		this.cooperatingWithChildSupport = cooperatingWithChildSupport;
	}

	public boolean isCooperatingWithChildSupport() {
		return cooperatingWithChildSupport;
	}
}
