package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_CHILD_CUSTOM: a property per column, named as the column in camel case.
 */
public class InTANFChildCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustom";

	private int aidRequestSwCount;
	private String anticipatedAmt;
	private String caseNum;
	private String enrollmentStatusCd;
	private long indvId;
	private int publicHousingCnt;
	private int rentSubsCnt;
	private String schoolEnrmntStatus;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAidRequestSwCount()
	{
		return aidRequestSwCount;
	}

	public void setAidRequestSwCount(int aidRequestSwCount)
	{
		this.aidRequestSwCount = aidRequestSwCount;
	}

	public String getAnticipatedAmt()
	{
		return anticipatedAmt;
	}

	public void setAnticipatedAmt(String anticipatedAmt)
	{
		this.anticipatedAmt = anticipatedAmt;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEnrollmentStatusCd()
	{
		return enrollmentStatusCd;
	}

	public void setEnrollmentStatusCd(String enrollmentStatusCd)
	{
		this.enrollmentStatusCd = enrollmentStatusCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getPublicHousingCnt()
	{
		return publicHousingCnt;
	}

	public void setPublicHousingCnt(int publicHousingCnt)
	{
		this.publicHousingCnt = publicHousingCnt;
	}

	public int getRentSubsCnt()
	{
		return rentSubsCnt;
	}

	public void setRentSubsCnt(int rentSubsCnt)
	{
		this.rentSubsCnt = rentSubsCnt;
	}

	public String getSchoolEnrmntStatus()
	{
		return schoolEnrmntStatus;
	}

	public void setSchoolEnrmntStatus(String schoolEnrmntStatus)
	{
		this.schoolEnrmntStatus = schoolEnrmntStatus;
	}
}
