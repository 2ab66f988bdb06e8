/*
 * Holds one individual's eligibility begin and end dates with the individual id and an edg trace
 * id, in a serializable object with plain accessors. The ids read 0 until set, and nothing checks
 * that the end date falls after the begin date.
 */
package com.ixbevia.IE.authorization.vos;

import java.io.Serializable;
import java.util.Date;

public class DateSpecificIndv implements Serializable {

	private static final long serialVersionUID = 6324504727881810552L;

	private Date indvEligBegDt;

	private Date indvEligEndDt;

	private long indvId;

	private long edgTraceId;

	public Date getIndvEligBegDt() {
		return indvEligBegDt;
	}

	public void setIndvEligBegDt(Date indvEligBegDt) {
		this.indvEligBegDt = indvEligBegDt;
	}

	public Date getIndvEligEndDt() {
		return indvEligEndDt;
	}

	public void setIndvEligEndDt(Date indvEligEndDt) {
		this.indvEligEndDt = indvEligEndDt;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

}
