/*
 * Holds one EDG override row as a mutable, serializable bean with plain accessors and a constant
 * getTYPE string. The override id is a nullable Long, while the case number, edgNum and trace id
 * are primitive longs that read 0 until set. The dates, codes and reason are null until set, and
 * approvedSw reads char 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_EDG_OVERRIDE: a property per column, named as the column in camel case.
 */
public class EdEdgOverrideCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverride";

	/**
	 * A single char with no allowed-value check; a row never marked reads char 0, not 'N'.
	 */
	private char approvedSw;
	/**
	 * Begin and end dates are separate Timestamp references stored as given. Nothing checks their
	 * order or that the end is set.
	 */
	private Timestamp beginDt;
	private long caseNum;
	private String categoryOfEligibilityCd;
	private long edgNum;
	private long edgTraceId;
	private Timestamp endDt;
	private String overrideRsn;
	/**
	 * A boxed Long, so null can stand for an id not yet assigned. Unboxing a null result into a
	 * long throws NullPointerException.
	 */
	private Long ovrdId;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getApprovedSw()
	{
		return approvedSw;
	}

	public void setApprovedSw(char approvedSw)
	{
		this.approvedSw = approvedSw;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCategoryOfEligibilityCd()
	{
		return categoryOfEligibilityCd;
	}

	public void setCategoryOfEligibilityCd(String categoryOfEligibilityCd)
	{
		this.categoryOfEligibilityCd = categoryOfEligibilityCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getOverrideRsn()
	{
		return overrideRsn;
	}

	public void setOverrideRsn(String overrideRsn)
	{
		this.overrideRsn = overrideRsn;
	}

	/**
	 * Returns the stored Long, which may be null.
	 */
	public Long getOvrdId()
	{
		return ovrdId;
	}

	public void setOvrdId(Long ovrdId)
	{
		this.ovrdId = ovrdId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
