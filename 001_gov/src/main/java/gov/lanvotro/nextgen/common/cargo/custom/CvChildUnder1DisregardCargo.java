/*
 * Carries a count, chldUnder1DsrgdCnt, for each caseNum, indvId and seqNum, on top of the
 * inherited AuditType0Cargo state. Values are stored and returned as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_CHILD_UNDER1_DISREGARD: a property per column, named as the column in camel case.
 */
public class CvChildUnder1DisregardCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvChildUnder1Disregard";

	/**
	 * caseNum and indvId are boxed Longs that may be null, while the count and seqNum are
	 * primitive longs that default to 0. Unboxing a null caseNum or indvId into a long throws
	 * NullPointerException.
	 */
	private Long caseNum;
	private long chldUnder1DsrgdCnt;
	private Long indvId;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChldUnder1DsrgdCnt()
	{
		return chldUnder1DsrgdCnt;
	}

	public void setChldUnder1DsrgdCnt(long chldUnder1DsrgdCnt)
	{
		this.chldUnder1DsrgdCnt = chldUnder1DsrgdCnt;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
