/*
 * Carries one compliance record as a serializable value object: compliance type, cooperation
 * status and its start date, third-party-liability and NCP good-cause codes with a good-cause date
 * range and status, and a refused-to-apply flag. It has no logic of its own; every member is a
 * field with a getter and setter. Any rule tying the good-cause dates, status and codes together
 * must therefore be kept by the callers that fill it.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumGoodCauseTPL;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCause;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance;

import java.io.Serializable;
import java.util.Date;

/**
 * MA Compliance VO Object
 * 
 *
 */
public class MACompliance implements Serializable {

	private static final long serialVersionUID = 274730065197292903L;

	/**
	 * These two enum fields start at their NULL constant, unlike the good-cause enums below, which
	 * start as Java null; callers comparing them must allow for both kinds of empty value.
	 */
	private EnumTypeOfCompliance typeOfCompliance = EnumTypeOfCompliance.NULL;
	private EnumCoopStatusCode coopStatusCode = EnumCoopStatusCode.NULL;
	private Date complianceStartDate;
	private EnumGoodCauseTPL goodCauseTpl;
    private EnumNCPGoodCause ncpGoodCause;

	/**
	 * The good-cause start and end dates are stored as given, with no check that start precedes
	 * end or that either is set.
	 */
	private Date goodCauseStartDate;
	private Date goodCauseEndDate;
	private EnumNCPGoodCauseStatus goodCauseStatus;

	/**
	 * Defaults to false until setRefusedToApply is called.
	 */
	private boolean refusedToApply;

	public boolean isRefusedToApply() {
		return refusedToApply;
	}

	public void setRefusedToApply(boolean refusedToApply) {
		this.refusedToApply = refusedToApply;
	}

	public Date getGoodCauseStartDate() {
		return goodCauseStartDate;
	}

	public void setGoodCauseStartDate(Date goodCauseStartDate) {
		this.goodCauseStartDate = goodCauseStartDate;
	}

	public Date getGoodCauseEndDate() {
		return goodCauseEndDate;
	}

	public void setGoodCauseEndDate(Date goodCauseEndDate) {
		this.goodCauseEndDate = goodCauseEndDate;
	}

	public EnumNCPGoodCauseStatus getGoodCauseStatus() {
		return goodCauseStatus;
	}

	public void setGoodCauseStatus(EnumNCPGoodCauseStatus goodCauseStatus) {
		this.goodCauseStatus = goodCauseStatus;
	}

	public EnumNCPGoodCause getNcpGoodCause() {
		return ncpGoodCause;
	}

    public void setNcpGoodCause(EnumNCPGoodCause ncpGoodCause) {
        this.ncpGoodCause = ncpGoodCause;
    }

    public EnumGoodCauseTPL getGoodCauseTpl() {
        return goodCauseTpl;
	}

    public void setGoodCauseTpl(EnumGoodCauseTPL goodCauseTpl) {
        this.goodCauseTpl = goodCauseTpl;
	}

	public void setTypeOfCompliance(EnumTypeOfCompliance typeOfCompliance) {
		this.typeOfCompliance = typeOfCompliance;
	}

	public EnumTypeOfCompliance getTypeOfCompliance() {
		return typeOfCompliance;
	}

	public void setCoopStatusCode(EnumCoopStatusCode coopStatusCode) {
		this.coopStatusCode = coopStatusCode;
	}

	public EnumCoopStatusCode getCoopStatusCode() {
		return coopStatusCode;
	}

	public void setComplianceStartDate(Date complianceStartDate) {
		this.complianceStartDate = complianceStartDate;
	}

	public Date getComplianceStartDate() {
		return complianceStartDate;
	}
}
