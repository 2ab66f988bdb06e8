/*
 * Describes one job of one person: employer name and address, contact details, start, strike and
 * termination dates, a projection period, and an array of RMEmploymentPayExpenses rows that hold
 * the pay figures. Jobs are reached through RMEarnedIncome's empIncome array, and each job holds
 * its own payExp array by reference. empSeqNum appears both here and on each pay row, but neither
 * class sets or compares them, so whoever builds the objects keeps them aligned. Every field is
 * plain storage with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMEmploymentIncome implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String addrCity;
	private String addrLine;
	private String addrStateCd;
	private String addrZip4;
	/**
	 * addrZip5 and addrZip4 are separate fields, so a full ZIP+4 value is split by the caller
	 * before storing and joined again when read.
	 */
	private String addrZip5;
	private String contactPhone;
	private String contactTitle;
	private String earnedIncomeTypeCd;
	/**
	 * Defaults to 0, so code matching pay rows by this number sees every job never given a
	 * sequence as sequence 0.
	 */
	private long empSeqNum;
	private String employerName;
	private String employmentStartDate;
	private String firstName;
	/**
	 * Names are stored as given and are not looked up from indvId, so nothing ties them to the
	 * person that id identifies.
	 */
	private long indvId;
	private String jobTitle;
	private String lastName;
	/**
	 * lostEmploymentSW and onStrikeSw are Strings rather than booleans, so they can hold null,
	 * empty or any text.
	 */
	private String lostEmploymentSW;
	private String onStrikeSw;
	/**
	 * Java arrays cannot grow, so adding a pay row means building a new array and passing it to
	 * setPayExp; the getter returns that same array.
	 */
	private RMEmploymentPayExpenses[] payExp;
	private String paymentfreqCd;
	private String projPeriodDaysCd;
	/**
	 * projPeriodStartDt, projPeriodEndDt and projPeriodDaysCd are independent; none is derived
	 * from the others and their order is not checked.
	 */
	private String projPeriodEndDt;
	private String projPeriodStartDt;
	private String selfServiceChangeType;
	/**
	 * Strike dates are kept whatever onStrikeSw holds, and terminationDate and terminationReasonCd
	 * likewise do not depend on lostEmploymentSW.
	 */
	private String strikeBeginDate;
	private String strikeEndDate;
	private String terminationDate;
	private String terminationReasonCd;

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

	public String getContactPhone()
	{
		return contactPhone;
	}

	public void setContactPhone(String contactPhone)
	{
		this.contactPhone = contactPhone;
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

	public String getEmploymentStartDate()
	{
		return employmentStartDate;
	}

	public void setEmploymentStartDate(String employmentStartDate)
	{
		this.employmentStartDate = employmentStartDate;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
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

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLostEmploymentSW()
	{
		return lostEmploymentSW;
	}

	public void setLostEmploymentSW(String lostEmploymentSW)
	{
		this.lostEmploymentSW = lostEmploymentSW;
	}

	public String getOnStrikeSw()
	{
		return onStrikeSw;
	}

	public void setOnStrikeSw(String onStrikeSw)
	{
		this.onStrikeSw = onStrikeSw;
	}

	public RMEmploymentPayExpenses[] getPayExp()
	{
		return payExp;
	}

	public void setPayExp(RMEmploymentPayExpenses[] payExp)
	{
		this.payExp = payExp;
	}

	/**
	 * The lowercase f carries into the getter and setter, so bean introspection names this
	 * property paymentfreqCd.
	 */
	public String getPaymentfreqCd()
	{
		return paymentfreqCd;
	}

	public void setPaymentfreqCd(String paymentfreqCd)
	{
		this.paymentfreqCd = paymentfreqCd;
	}

	public String getProjPeriodDaysCd()
	{
		return projPeriodDaysCd;
	}

	public void setProjPeriodDaysCd(String projPeriodDaysCd)
	{
		this.projPeriodDaysCd = projPeriodDaysCd;
	}

	public String getProjPeriodEndDt()
	{
		return projPeriodEndDt;
	}

	public void setProjPeriodEndDt(String projPeriodEndDt)
	{
		this.projPeriodEndDt = projPeriodEndDt;
	}

	public String getProjPeriodStartDt()
	{
		return projPeriodStartDt;
	}

	public void setProjPeriodStartDt(String projPeriodStartDt)
	{
		this.projPeriodStartDt = projPeriodStartDt;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getStrikeBeginDate()
	{
		return strikeBeginDate;
	}

	public void setStrikeBeginDate(String strikeBeginDate)
	{
		this.strikeBeginDate = strikeBeginDate;
	}

	public String getStrikeEndDate()
	{
		return strikeEndDate;
	}

	public void setStrikeEndDate(String strikeEndDate)
	{
		this.strikeEndDate = strikeEndDate;
	}

	public String getTerminationDate()
	{
		return terminationDate;
	}

	public void setTerminationDate(String terminationDate)
	{
		this.terminationDate = terminationDate;
	}

	public String getTerminationReasonCd()
	{
		return terminationReasonCd;
	}

	public void setTerminationReasonCd(String terminationReasonCd)
	{
		this.terminationReasonCd = terminationReasonCd;
	}
}
