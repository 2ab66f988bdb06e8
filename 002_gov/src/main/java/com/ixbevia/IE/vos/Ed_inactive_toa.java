/*
 * Serializable holder for one freeze period: an EnumTypeOfAssistance code with begin and end
 * dates, each set and read through its accessor pair.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class Ed_inactive_toa implements Serializable {
	
	private static final long serialVersionUID = -4076796165242554560L;
	
	/**
	 * Starts as null, as do both dates, until the setters run; no check relates the begin date to
	 * the end date.
	 */
	private EnumTypes.EnumTypeOfAssistance freezeCode;
	
	private Date freezeBegDt;
	
	private Date freezeEndDt;

	public EnumTypes.EnumTypeOfAssistance getFreezeCode() {
		return freezeCode;
	}

	public void setFreezeCode(EnumTypes.EnumTypeOfAssistance freezeCode) {
		this.freezeCode = freezeCode;
	}

	public Date getFreezeBegDt() {
		return freezeBegDt;
	}

	public void setFreezeBegDt(Date freezeBegDt) {
		this.freezeBegDt = freezeBegDt;
	}

	public Date getFreezeEndDt() {
		return freezeEndDt;
	}

	public void setFreezeEndDt(Date freezeEndDt) {
		this.freezeEndDt = freezeEndDt;
	}

}
