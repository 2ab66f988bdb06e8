/*
 * Carries one date-specific row as mutable properties: case, individual, trace id, creation
 * sequence, eligibility window and denial reason. Setters store values as given and getters return
 * them unchanged. caseNum, edgTraceId, indvId and the two eligibility dates have the same names
 * and types as in EdIndvEligibilityCargo, so values copy across without conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_DATE_SPECIFIC: a property per column, named as the column in camel case.
 */
public class EdIndvDateSpecificCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecific";

	private long caseNum;
	/**
	 * A primitive long that reads 0 until set. Nothing here generates or increments it.
	 */
	private long createSeq;
	/**
	 * Free text, null until set.
	 */
	private String denialReason;
	private long edgTraceId;
	private Timestamp eligibilityBegDt;
	private Timestamp eligibilityEndDt;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCreateSeq()
	{
		return createSeq;
	}

	public void setCreateSeq(long createSeq)
	{
		this.createSeq = createSeq;
	}

	public String getDenialReason()
	{
		return denialReason;
	}

	public void setDenialReason(String denialReason)
	{
		this.denialReason = denialReason;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public Timestamp getEligibilityBegDt()
	{
		return eligibilityBegDt;
	}

	/**
	 * Keeps the caller's Timestamp reference. There is no check that it precedes eligibilityEndDt.
	 */
	public void setEligibilityBegDt(Timestamp eligibilityBegDt)
	{
		this.eligibilityBegDt = eligibilityBegDt;
	}

	public Timestamp getEligibilityEndDt()
	{
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Timestamp eligibilityEndDt)
	{
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
