/*
 * Holds a WC_ASSIGNMENT record in a serializable AuditType0Cargo bean; the three identifiers are
 * primitive longs that read 0 until set, and assignEndDt is a Timestamp kept by reference and null
 * until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_ASSIGNMENT: a property per column, named as the column in camel case.
 */
public class WcAssignmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcAssignment";

	/**
	 * No copy is made on set or get, so later changes to the passed Timestamp show up through
	 * getAssignEndDt.
	 */
	private Timestamp assignEndDt;
	private long caseManagerId;
	private long indvId;
	private long worcReferralSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssignEndDt()
	{
		return assignEndDt;
	}

	public void setAssignEndDt(Timestamp assignEndDt)
	{
		this.assignEndDt = assignEndDt;
	}

	public long getCaseManagerId()
	{
		return caseManagerId;
	}

	public void setCaseManagerId(long caseManagerId)
	{
		this.caseManagerId = caseManagerId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}
}
