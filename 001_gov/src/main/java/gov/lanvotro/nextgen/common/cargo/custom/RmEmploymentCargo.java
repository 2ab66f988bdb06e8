package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_EMPLOYMENT: a property per column, named as the column in camel case.
 */
public class RmEmploymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmEmployment";

	private char actionCd;
	private String addrCity;
	private String addrLine;
	private String addrStateCd;
	private String addrZip4;
	private String addrZip5;
	private char completionStatusCd;
	private String contactPhNum;
	private String contactTitle;
	private String earnedIncomeTypeCd;
	private String empBeginDt;
	private String empEndDt;
	private long empSeqNum;
	private String employerName;
	private String indvId;
	private String jobTitle;
	private String lostEmploymentSw;
	private String onStrikeSw;
	private String paymentFrequencyCd;
	private String projectionPeriodDaysCd;
	private String projectionPeriodEndDt;
	private String projectionPeriodStartDt;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private String strikeBeginDt;
	private String strikeEndDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public String getContactPhNum()
	{
		return contactPhNum;
	}

	public void setContactPhNum(String contactPhNum)
	{
		this.contactPhNum = contactPhNum;
	}

	public String getContactTitle()
	{
		return contactTitle;
	}

	public void setContactTitle(String contactTitle)
	{
		this.contactTitle = contactTitle;
	}

	public String getEarnedIncomeTypeCd()
	{
		return earnedIncomeTypeCd;
	}

	public void setEarnedIncomeTypeCd(String earnedIncomeTypeCd)
	{
		this.earnedIncomeTypeCd = earnedIncomeTypeCd;
	}

	public String getEmpBeginDt()
	{
		return empBeginDt;
	}

	public void setEmpBeginDt(String empBeginDt)
	{
		this.empBeginDt = empBeginDt;
	}

	public String getEmpEndDt()
	{
		return empEndDt;
	}

	public void setEmpEndDt(String empEndDt)
	{
		this.empEndDt = empEndDt;
	}

	public long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}

	public String getEmployerName()
	{
		return employerName;
	}

	public void setEmployerName(String employerName)
	{
		this.employerName = employerName;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getJobTitle()
	{
		return jobTitle;
	}

	public void setJobTitle(String jobTitle)
	{
		this.jobTitle = jobTitle;
	}

	public String getLostEmploymentSw()
	{
		return lostEmploymentSw;
	}

	public void setLostEmploymentSw(String lostEmploymentSw)
	{
		this.lostEmploymentSw = lostEmploymentSw;
	}

	public String getOnStrikeSw()
	{
		return onStrikeSw;
	}

	public void setOnStrikeSw(String onStrikeSw)
	{
		this.onStrikeSw = onStrikeSw;
	}

	public String getPaymentFrequencyCd()
	{
		return paymentFrequencyCd;
	}

	public void setPaymentFrequencyCd(String paymentFrequencyCd)
	{
		this.paymentFrequencyCd = paymentFrequencyCd;
	}

	public String getProjectionPeriodDaysCd()
	{
		return projectionPeriodDaysCd;
	}

	public void setProjectionPeriodDaysCd(String projectionPeriodDaysCd)
	{
		this.projectionPeriodDaysCd = projectionPeriodDaysCd;
	}

	public String getProjectionPeriodEndDt()
	{
		return projectionPeriodEndDt;
	}

	public void setProjectionPeriodEndDt(String projectionPeriodEndDt)
	{
		this.projectionPeriodEndDt = projectionPeriodEndDt;
	}

	public String getProjectionPeriodStartDt()
	{
		return projectionPeriodStartDt;
	}

	public void setProjectionPeriodStartDt(String projectionPeriodStartDt)
	{
		this.projectionPeriodStartDt = projectionPeriodStartDt;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getStrikeBeginDt()
	{
		return strikeBeginDt;
	}

	public void setStrikeBeginDt(String strikeBeginDt)
	{
		this.strikeBeginDt = strikeBeginDt;
	}

	public String getStrikeEndDt()
	{
		return strikeEndDt;
	}

	public void setStrikeEndDt(String strikeEndDt)
	{
		this.strikeEndDt = strikeEndDt;
	}
}
