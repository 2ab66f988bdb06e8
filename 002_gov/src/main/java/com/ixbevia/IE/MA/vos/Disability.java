/*
 * Holds a person's disability details as a serializable value object: a status and a separate
 * status by SRT, who determined it, review, status, onset, end and SSA application dates, an
 * earnings history indicator, an incapacity start and end date, and a medically frail switch.
 * Every accessor stores or returns its field as given, with no check that dates are ordered or
 * that the two statuses agree.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class Disability implements Serializable{
	private static final long serialVersionUID = 1110065733342465724L;
	/**
	 * Both status fields, and the other enum fields, start at their NULL constants, so they are
	 * non-null until a setter passes null; the two statuses are set independently.
	 */
	private EnumTypes.EnumDisabilityStatus disabilityStatus = EnumTypes.EnumDisabilityStatus.NULL;
	private Date disabilityReviewMonth;
	private Date statusDate;
	private Date disabilityEndDate;
	private EnumTypes.EnumDisabilityDeterminedByType disabilityDeterminedByType = EnumTypes.EnumDisabilityDeterminedByType.NULL;
	private Date onsetDate;
	private Date ssaApplicationDate;
	private EnumTypes.EnumYesNo earningsHistInd = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumDisabilityStatus disabilityStatusBySRT = EnumTypes.EnumDisabilityStatus.NULL;
	/**
	 * Start and end are set separately and never compared here, so an end earlier than the start
	 * is kept as given; both are null until set.
	 */
	private Date disIncapStartDt;
	private Date disIncapEndDt;
	/**
	 * The field is named isMedicallyFrail but its accessors are isMedicallyFrail() and
	 * setMedicallyFrail(), so bean tools see a property named medicallyFrail; it defaults to
	 * false.
	 */
	private boolean isMedicallyFrail = false;
	
	
	/**
	 * @return the isMedicallyFrail
	 */
	public boolean isMedicallyFrail() {
		return isMedicallyFrail;
	}
	/**
	 * @param isMedicallyFrail the isMedicallyFrail to set
	 */
	public void setMedicallyFrail(boolean isMedicallyFrail) {
		this.isMedicallyFrail = isMedicallyFrail;
	}
	public EnumTypes.EnumDisabilityStatus getDisabilityStatus() {
		return disabilityStatus;
	}
	public void setDisabilityStatus(EnumTypes.EnumDisabilityStatus disabilityStatus) {
		this.disabilityStatus = disabilityStatus;
	}
	public Date getDisabilityReviewMonth() {
		return disabilityReviewMonth;
	}
	public void setDisabilityReviewMonth(Date disabilityReviewMonth) {
		this.disabilityReviewMonth = disabilityReviewMonth;
	}
	public Date getStatusDate() {
		return statusDate;
	}
	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}
	public Date getDisabilityEndDate() {
		return disabilityEndDate;
	}
	public void setDisabilityEndDate(Date disabilityEndDate) {
		this.disabilityEndDate = disabilityEndDate;
	}
	public Date getOnsetDate() {
		return onsetDate;
	}
	public void setOnsetDate(Date onsetDate) {
		this.onsetDate = onsetDate;
	}
	public EnumTypes.EnumDisabilityDeterminedByType getDisabilityDeterminedByType() {
		return disabilityDeterminedByType;
	}
	public void setDisabilityDeterminedByType(
			EnumTypes.EnumDisabilityDeterminedByType disabilityDeterminedByType) {
		this.disabilityDeterminedByType = disabilityDeterminedByType;
	}
	public Date getSsaApplicationDate() {
		return ssaApplicationDate;
	}
	public void setSsaApplicationDate(Date ssaApplicationDate) {
		this.ssaApplicationDate = ssaApplicationDate;
	}
	public EnumTypes.EnumYesNo getEarningsHistInd() {
		return earningsHistInd;
	}
	public void setEarningsHistInd(EnumTypes.EnumYesNo earningsHistInd) {
		this.earningsHistInd = earningsHistInd;
	}
	public EnumTypes.EnumDisabilityStatus getDisabilityStatusBySRT() {
		return disabilityStatusBySRT;
	}
	public void setDisabilityStatusBySRT(EnumTypes.EnumDisabilityStatus disabilityStatusBySRT) {
		this.disabilityStatusBySRT = disabilityStatusBySRT;
	}
	public Date getDisIncapEndDt() {
		return disIncapEndDt;
	}
	public void setDisIncapEndDt(Date disIncapEndDt) {
		this.disIncapEndDt = disIncapEndDt;
		
	}
	public Date getDisIncapStartDt() {
		return disIncapStartDt;
	}
	public void setDisIncapStartDt(Date disIncapStartDt) {
		this.disIncapStartDt = disIncapStartDt;
	}

}
