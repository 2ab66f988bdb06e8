package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_ADULT: a property per column, named as the column in camel case.
 */
public class InTanfAdultCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfAdult";

	private long caseNum;
	private Integer familyAffliation;
	private long indvId;
	private String reportMonthYear;
	private String schoolEnrmntStatus;
	private long tanfFamilySeqNum;
	private Integer workEligibleIndicator;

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

	public Integer getFamilyAffliation()
	{
		return familyAffliation;
	}

	public void setFamilyAffliation(Integer familyAffliation)
	{
		this.familyAffliation = familyAffliation;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getReportMonthYear()
	{
		return reportMonthYear;
	}

	public void setReportMonthYear(String reportMonthYear)
	{
		this.reportMonthYear = reportMonthYear;
	}

	public String getSchoolEnrmntStatus()
	{
		return schoolEnrmntStatus;
	}

	public void setSchoolEnrmntStatus(String schoolEnrmntStatus)
	{
		this.schoolEnrmntStatus = schoolEnrmntStatus;
	}

	public long getTanfFamilySeqNum()
	{
		return tanfFamilySeqNum;
	}

	public void setTanfFamilySeqNum(long tanfFamilySeqNum)
	{
		this.tanfFamilySeqNum = tanfFamilySeqNum;
	}

	public Integer getWorkEligibleIndicator()
	{
		return workEligibleIndicator;
	}

	public void setWorkEligibleIndicator(Integer workEligibleIndicator)
	{
		this.workEligibleIndicator = workEligibleIndicator;
	}
}
