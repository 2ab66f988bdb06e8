/*
 * Plain serializable bean carrying one individual's level-of-care record: codes, a pay amount,
 * provider and individual ids and a date range, each read and written through its own unchecked
 * accessor pair.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

public class EdIndvLocEligibility implements Serializable {

    private static final long serialVersionUID = 4141490020928805889L;
    private String levelOfCareCd;
    private String levelOfCareSubCd;
    /**
     * Held as a binary float, so cent values such as 0.10 are stored approximately; no rounding is
     * applied on set or get.
     */
    private float  hosPatientPayAmt;
    /**
     * The Date accessors keep and return the caller's own object, so mutating a returned Date
     * changes this record; either date stays null until set, and nothing checks that begin
     * precedes end.
     */
    private Date locBeginDate;
    private int providerId;
    private Date locEndDate;
    private int indvid;

    public String getLevelOfCareCd() {
        return levelOfCareCd;
    }

    public void setLevelOfCareCd(String levelOfCareCd) {
        this.levelOfCareCd = levelOfCareCd;
    }

    public String getLevelOfCareSubCd() {
        return levelOfCareSubCd;
    }

    public void setLevelOfCareSubCd(String levelOfCareSubCd) {
        this.levelOfCareSubCd = levelOfCareSubCd;
    }

    public float getHosPatientPayAmt() {
        return hosPatientPayAmt;
    }

    public void setHosPatientPayAmt(float hosPatientPayAmt) {
        this.hosPatientPayAmt = hosPatientPayAmt;
    }

    public Date getLocBeginDate() {
        return locBeginDate;
    }

    public void setLocBeginDate(Date locBeginDate) {
        this.locBeginDate = locBeginDate;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public Date getLocEndDate() {
        return locEndDate;
    }

    public void setLocEndDate(Date locEndDate) {
        this.locEndDate = locEndDate;
    }

	public int getIndvid() {
		return indvid;
	}

	public void setIndvid(int indvid) {
		this.indvid = indvid;
	}
}
