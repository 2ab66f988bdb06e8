/*
 * Holds one period for an individual: start and end dates, a denial reason and the individual's
 * ID, with plain getters and setters.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class Span implements Serializable {
	private static final long serialVersionUID = 1324311706047675024L;
	private Date spanStartDate;
	private Date spanEndDate;
	/**
	 * Has no default, so it is null until set.
	 */
	private EnumTypes.EnumNoticeReason spanDenialReason;
	/**
	 * A boxed Long, so an unset ID reads as null rather than 0.
	 */
	private Long indvId;

	public Long getIndvId() {
		return indvId;
	}

	public void setIndvId(Long indvId) {
		this.indvId = indvId;
	}

	public Date getSpanStartDate() {
		return spanStartDate;
	}

	public void setSpanStartDate(Date spanStartDate) {
		this.spanStartDate = spanStartDate;
	}

	public Date getSpanEndDate() {
		return spanEndDate;
	}

	public void setSpanEndDate(Date spanEndDate) {
		this.spanEndDate = spanEndDate;
	}

	public EnumTypes.EnumNoticeReason getSpanDenialReason() {
		return spanDenialReason;
	}

	public void setSpanDenialReason(EnumTypes.EnumNoticeReason spanDenialReason) {
		this.spanDenialReason = spanDenialReason;
	}
	

}
