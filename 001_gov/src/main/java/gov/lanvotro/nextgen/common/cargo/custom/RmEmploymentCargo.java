/*
 * Holds one employment record as mutable fields with plain getters and setters: employer name and
 * address, contact, job, pay frequency, projection period and strike dates. No method reads a
 * second field, so onStrikeSw and the strike dates, or the projection code and its dates, may
 * disagree and are stored as given. It extends AuditType0Cargo and is Serializable, and empSeqNum
 * has the same name and type as the field in RmEmpPaymentExpensesCargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_EMPLOYMENT: a property per column, named as the column in camel case.
 */
public class RmEmploymentCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so an added field reads back as its default from a stream written before that
	 * field existed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same string for every instance; it is the qualified class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmEmployment";

	private char actionCd;
	private String addrCity;
	private String addrLine;
	private String addrStateCd;
	/**
	 * The ZIP code is split over two Strings, which keep any leading zeros; a full code is built
	 * by joining them outside this class.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * Holds the zero char until set, like the other char fields, so an untouched record has no
	 * status letter.
	 */
	private char completionStatusCd;
	private String contactPhNum;
	private String contactTitle;
	private String earnedIncomeTypeCd;
	/**
	 * The employment, strike and projection dates share one rule: each setter keeps the given
	 * Timestamp object, and nothing checks that an end date follows its begin date.
	 */
	private Timestamp empBeginDt;
	private Timestamp empEndDt;
	/**
	 * Defaults to 0; a long has no unset state, so 0 reads like a real sequence number.
	 */
	private long empSeqNum;
	private String employerName;
	private long indvId;
	private String jobTitle;
	private char lostEmploymentSw;
	/**
	 * Setting this switch does not set strikeBeginDt or strikeEndDt; each of those changes only
	 * through its own setter.
	 */
	private char onStrikeSw;
	private String paymentFrequencyCd;
	/**
	 * A String code held apart from the two projection dates; nothing derives one from the others.
	 */
	private String projectionPeriodDaysCd;
	private Timestamp projectionPeriodEndDt;
	private Timestamp projectionPeriodStartDt;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private Timestamp strikeBeginDt;
	private Timestamp strikeEndDt;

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

	public Timestamp getEmpBeginDt()
	{
		return empBeginDt;
	}

	public void setEmpBeginDt(Timestamp empBeginDt)
	{
		this.empBeginDt = empBeginDt;
	}

	public Timestamp getEmpEndDt()
	{
		return empEndDt;
	}

	public void setEmpEndDt(Timestamp empEndDt)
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

	public char getLostEmploymentSw()
	{
		return lostEmploymentSw;
	}

	public void setLostEmploymentSw(char lostEmploymentSw)
	{
		this.lostEmploymentSw = lostEmploymentSw;
	}

	public char getOnStrikeSw()
	{
		return onStrikeSw;
	}

	public void setOnStrikeSw(char onStrikeSw)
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

	/**
	 * Returns the stored object itself, so changing it alters this record; the value is null until
	 * set.
	 */
	public Timestamp getProjectionPeriodEndDt()
	{
		return projectionPeriodEndDt;
	}

	public void setProjectionPeriodEndDt(Timestamp projectionPeriodEndDt)
	{
		this.projectionPeriodEndDt = projectionPeriodEndDt;
	}

	public Timestamp getProjectionPeriodStartDt()
	{
		return projectionPeriodStartDt;
	}

	public void setProjectionPeriodStartDt(Timestamp projectionPeriodStartDt)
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

	public Timestamp getStrikeBeginDt()
	{
		return strikeBeginDt;
	}

	public void setStrikeBeginDt(Timestamp strikeBeginDt)
	{
		this.strikeBeginDt = strikeBeginDt;
	}

	public Timestamp getStrikeEndDt()
	{
		return strikeEndDt;
	}

	public void setStrikeEndDt(Timestamp strikeEndDt)
	{
		this.strikeEndDt = strikeEndDt;
	}
}
