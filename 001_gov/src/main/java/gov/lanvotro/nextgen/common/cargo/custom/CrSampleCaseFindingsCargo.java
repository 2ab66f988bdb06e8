/*
 * Carries one finding for a sampled case on top of the inherited AuditType0Cargo state. It holds
 * numeric ids for the case, criteria, sample, edgNum and trace, an effective date range, fiscal
 * period values, read codes and flags, and a user string. Every setter stores its argument
 * unchanged and every getter returns the stored field, so no value is derived or checked here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CR_SAMPLE_CASE_FINDINGS: a property per column, named as the column in camel case.
 */
public class CrSampleCaseFindingsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindings";

	/**
	 * The ids in this class are primitive longs that start at 0, so an unset caseNum, sampleId or
	 * rereadEmpId reads back as 0 rather than null. CrFindingDetailsCargo keeps caseNum, edgNum
	 * and sampleId as Strings instead.
	 */
	private long caseNum;
	private long criteriaId;
	private long edgNum;
	private long edgTraceId;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * fiscalQuarterInd, manualReadInd and reportInd each hold a single char that defaults to char
	 * value 0. This class does not decide which characters are valid.
	 */
	private char fiscalQuarterInd;
	private long fiscalYear;
	private char manualReadInd;
	private String programCd;
	private String readStatusCd;
	private String readTypeCd;
	private char reportInd;
	private long rereadEmpId;
	private long sampleId;
	private String user;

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

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * The effBeginDt and effEndDt setters keep the caller's Timestamp object, not a copy, and
	 * nothing here checks that the begin falls before the end.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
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

	public char getManualReadInd()
	{
		return manualReadInd;
	}

	public void setManualReadInd(char manualReadInd)
	{
		this.manualReadInd = manualReadInd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReadStatusCd()
	{
		return readStatusCd;
	}

	public void setReadStatusCd(String readStatusCd)
	{
		this.readStatusCd = readStatusCd;
	}

	public String getReadTypeCd()
	{
		return readTypeCd;
	}

	public void setReadTypeCd(String readTypeCd)
	{
		this.readTypeCd = readTypeCd;
	}

	public char getReportInd()
	{
		return reportInd;
	}

	public void setReportInd(char reportInd)
	{
		this.reportInd = reportInd;
	}

	public long getRereadEmpId()
	{
		return rereadEmpId;
	}

	public void setRereadEmpId(long rereadEmpId)
	{
		this.rereadEmpId = rereadEmpId;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
