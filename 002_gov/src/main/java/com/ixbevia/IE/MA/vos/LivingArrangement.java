/*
 * Holds one living-arrangement span for a person as a serializable value object: its arrangement
 * type, begin and end dates, foster care type, a second date pair tied to the fes flag,
 * return-home and hospitalization details, and several switches. Most members are plain accessors.
 * inLivingArrangementForFullEdm is the only logic; it reads beginDt and endDt together with the
 * EDM date of the Case passed in, so beginDt should be set before it is called.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.Date;

/**
 * Living Arrangement VO Object
 * 
 *
 */
public class LivingArrangement implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -6237816175192184165L;

	/**
	 * Enum fields start at their NULL constant rather than Java null, so getters return that
	 * constant until a setter replaces it; a setter given null stores null.
	 */
	private EnumLivingArrangement livingArrangement = EnumLivingArrangement.NULL;

	private Date beginDt;
	private Date endDt;
	private EnumFosterCareType fosterCareType = EnumFosterCareType.NULL;

	private EnumYesNo spanAnticipation = EnumYesNo.NULL;
	private Date fesBeginDt;
	private Date fesEndDt;

	/**
	 * Primitive switches default to false; returnHomeSw and returnHomeDate are set separately, and
	 * nothing here ties one to the other.
	 */
	private boolean returnHomeSw;
	private Date returnHomeDate;

	private EnumYesNo personHospitalizedSw = EnumYesNo.NULL;
	private boolean inpatientPrisonerSw = false;
	private boolean fesSw;

	public EnumFosterCareType getFosterCareType() {
		return fosterCareType;
	}

	public void setFosterCareType(EnumFosterCareType fosterCareType) {
		this.fosterCareType = fosterCareType;
	}

	public EnumLivingArrangement getLivingArrangement() {
		return livingArrangement;
	}

	public void setLivingArrangement(EnumLivingArrangement livingArrangement) {
		this.livingArrangement = livingArrangement;
	}

	public Date getBeginDt() {
		return beginDt;
	}

	public void setBeginDt(Date beginDt) {
		this.beginDt = beginDt;
	}

	public Date getEndDt() {
		return endDt;
	}

	public void setEndDt(Date endDt) {
		this.endDt = endDt;
	}

	public void setSpanAnticipation(EnumYesNo spanAnticipation) {
		this.spanAnticipation = spanAnticipation;
	}

	public EnumYesNo getSpanAnticipation() {
		return spanAnticipation;
	}

	/**
	 * Returns true when the span covers the whole EDM month of the case. The DateUtilities
	 * less-than-or-equal check of beginDt against the EDM date must return Y. endDt must then be
	 * null, meaning open-ended, or the greater-than-or-equal check of endDt against the last day
	 * of the EDM month must return Y. The null test comes first, so an open span never reaches the
	 * end-date helper. beginDt and cs are used unchecked.
	 */
	public boolean inLivingArrangementForFullEdm(Case cs) {
		if (EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(beginDt, cs.getEdmDate()))
				&& (endDt == null || EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(endDt,
						DateUtilities.getLastDayOfMonth(cs.getEdmDate()))))) {
			return true;
		}
		return false;
	}

	public Date getFesBeginDt() {
		return fesBeginDt;
	}

	public void setFesBeginDt(Date fesBeginDt) {
		this.fesBeginDt = fesBeginDt;
	}

	public Date getFesEndDt() {
		return fesEndDt;
	}

	public void setFesEndDt(Date fesEndDt) {
		this.fesEndDt = fesEndDt;
	}

	public boolean isReturnHomeSw() {
		return returnHomeSw;
	}

	public void setReturnHomeSw(boolean returnHomeSw) {
		this.returnHomeSw = returnHomeSw;
	}

	public Date getReturnHomeDate() {
		return returnHomeDate;
	}

	public void setReturnHomeDate(Date returnHomeDate) {
		this.returnHomeDate = returnHomeDate;
	}

	public EnumYesNo getPersonHospitalizedSw() {
		return personHospitalizedSw;
	}

	public void setPersonHospitalizedSw(EnumYesNo personHospitalizedSw) {
		this.personHospitalizedSw = personHospitalizedSw;
	}

	public boolean isInpatientPrisonerSw() {
		return inpatientPrisonerSw;
	}

	public void setInpatientPrisonerSw(boolean inpatientPrisonerSw) {
		this.inpatientPrisonerSw = inpatientPrisonerSw;
	}

	public boolean isFesSw() {
		return fesSw;
	}

	public void setFesSw(boolean fesSw) {
		this.fesSw = fesSw;
	}

	private boolean livByPassSw = false;

	/**
	 * @return the livByPassSw
	 */
	public boolean isLivByPassSw() {
		return livByPassSw;
	}

	/**
	 * @param livByPassSw
	 *            the livByPassSw to set
	 */
	public void setLivByPassSw(boolean livByPassSw) {
		this.livByPassSw = livByPassSw;
	}
}
