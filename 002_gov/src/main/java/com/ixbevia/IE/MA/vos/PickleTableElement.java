package com.ixbevia.IE.MA.vos;

import java.io.Serializable;
import java.util.Date;

/**
 * One dated value of the pickle table: the amount for a living situation between its begin date
 * and its end date (null for open-ended).
 */
public class PickleTableElement implements Serializable {

	private static final long serialVersionUID = 2846079466012591753L;

	private Date beginDate;
	private Date endDate;
	private Double value;
	private String livingSituationCode;
	/**
	 * Set by PickleTable when a lookup matched this element.
	 */
	private boolean usedInd;

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public String getLivingSituationCode() {
		return livingSituationCode;
	}

	public void setLivingSituationCode(String livingSituationCode) {
		this.livingSituationCode = livingSituationCode;
	}

	public boolean isUsedInd() {
		return usedInd;
	}

	public void setUsedInd(boolean usedInd) {
		this.usedInd = usedInd;
	}
}
