/*
 * Serializable holder for one eligibility segment: an EnumTypeOfAssistance code plus begin and end
 * dates, with no check that the begin date comes before the end date.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class AuthEligSegment implements Serializable {
	private static final long serialVersionUID = 1562089292975961617L;
	
	/**
	 * Starts at the NULL constant, while both dates start null until set.
	 */
	private EnumTypes.EnumTypeOfAssistance toaCode = EnumTypes.EnumTypeOfAssistance.NULL;
	private Date eligBeginDt;
	private Date eligEndDt;

	public EnumTypes.EnumTypeOfAssistance getToaCode() {
		return toaCode;
	}

	public void setToaCode(EnumTypes.EnumTypeOfAssistance toaCode) {
		this.toaCode = toaCode;
	}

	public Date getEligBeginDt() {
		return eligBeginDt;
	}

	public void setEligBeginDt(Date eligBeginDt) {
		this.eligBeginDt = eligBeginDt;
	}

	public Date getEligEndDt() {
		return eligEndDt;
	}

	public void setEligEndDt(Date eligEndDt) {
		this.eligEndDt = eligEndDt;
	}
}
