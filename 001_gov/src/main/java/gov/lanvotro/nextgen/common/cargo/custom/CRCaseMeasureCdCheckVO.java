/*
 * Holds a set of case, criteria, trace, fiscal period, program and sample values as independent
 * properties, each read and written through its own getter and setter with no logic in between.
 * Nothing ties one field to another, so callers may set any subset of them in any order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class CRCaseMeasureCdCheckVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The numeric fields are primitive longs, so a field that was never set reads back as 0, not
	 * null, and callers cannot tell it apart from an explicit zero.
	 */
	private long caseNum;
	private long criteriaId;
	private long edgNum;
	private long edgTraceId;
	private char fiscalQuarterInd;
	private long fiscalYear;
	private String progCd;
	private long sampleId;

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCriteriaId()
	{
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId)
	{
		this.criteriaId = criteriaId;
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

	public char getFiscalQuarterInd()
	{
		return fiscalQuarterInd;
	}

	public void setFiscalQuarterInd(char fiscalQuarterInd)
	{
		this.fiscalQuarterInd = fiscalQuarterInd;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}
}
