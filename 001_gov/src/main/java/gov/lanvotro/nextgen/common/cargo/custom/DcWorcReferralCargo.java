/*
 * Holds one referral record for a case and individual as mutable fields, with getters and setters
 * that read or overwrite them directly. Most dates are Timestamps, but goodCauseStartDt is a
 * java.util.Date while its partner goodCauseEndDt is a Timestamp. Nothing here checks that a start
 * date precedes its end. Several status-like values, including papMet, upfrontEligMet, volunteer
 * and status, are Strings, while transferSw is a char. Inherited fields come from AuditType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_WORC_REFERRAL: a property per column, named as the column in camel case.
 */
public class DcWorcReferralCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value omits the Cargo suffix, so it does not equal this class's name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferral";

	private String agencyCd;
	private Timestamp appDtTime;
	/**
	 * caseNum, indvId, progNumber and worcReferralSeqNum are longs that read 0 until set,
	 * indistinguishable from a real 0.
	 */
	private long caseNum;
	private Timestamp enrollmentStartDate;
	/**
	 * The getter and setter follow this spelling, so bean-style lookups must use the property name
	 * enrrollEndDate.
	 */
	private Timestamp enrrollEndDate;
	private Timestamp goodCauseEndDt;
	private String goodCauseReason;
	private Date goodCauseStartDt;
	private long indvId;
	private String papMet;
	private String partStatusCd;
	/**
	 * processId is text, while progNumber is a long.
	 */
	private String processId;
	private long progNumber;
	/**
	 * Held as text, so leading zeros and separators stay exactly as set.
	 */
	private String progPhNumber;
	private Timestamp referredDt;
	private String referredToCd;
	private String status;
	private char transferSw;
	private String upfrontEligMet;
	private String volunteer;
	private long worcReferralSeqNum;
	private Timestamp worcStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyCd()
	{
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd)
	{
		this.agencyCd = agencyCd;
	}

	public Timestamp getAppDtTime()
	{
		return appDtTime;
	}

	public void setAppDtTime(Timestamp appDtTime)
	{
		this.appDtTime = appDtTime;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getEnrollmentStartDate()
	{
		return enrollmentStartDate;
	}

	public void setEnrollmentStartDate(Timestamp enrollmentStartDate)
	{
		this.enrollmentStartDate = enrollmentStartDate;
	}

	public Timestamp getEnrrollEndDate()
	{
		return enrrollEndDate;
	}

	public void setEnrrollEndDate(Timestamp enrrollEndDate)
	{
		this.enrrollEndDate = enrrollEndDate;
	}

	public Timestamp getGoodCauseEndDt()
	{
		return goodCauseEndDt;
	}

	public void setGoodCauseEndDt(Timestamp goodCauseEndDt)
	{
		this.goodCauseEndDt = goodCauseEndDt;
	}

	public String getGoodCauseReason()
	{
		return goodCauseReason;
	}

	public void setGoodCauseReason(String goodCauseReason)
	{
		this.goodCauseReason = goodCauseReason;
	}

	public Date getGoodCauseStartDt()
	{
		return goodCauseStartDt;
	}

	/**
	 * A Timestamp is accepted too, since it extends Date.
	 */
	public void setGoodCauseStartDt(Date goodCauseStartDt)
	{
		this.goodCauseStartDt = goodCauseStartDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getPapMet()
	{
		return papMet;
	}

	public void setPapMet(String papMet)
	{
		this.papMet = papMet;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public long getProgNumber()
	{
		return progNumber;
	}

	public void setProgNumber(long progNumber)
	{
		this.progNumber = progNumber;
	}

	public String getProgPhNumber()
	{
		return progPhNumber;
	}

	public void setProgPhNumber(String progPhNumber)
	{
		this.progPhNumber = progPhNumber;
	}

	public Timestamp getReferredDt()
	{
		return referredDt;
	}

	public void setReferredDt(Timestamp referredDt)
	{
		this.referredDt = referredDt;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public char getTransferSw()
	{
		return transferSw;
	}

	/**
	 * Reads char 0 until set; any char is kept.
	 */
	public void setTransferSw(char transferSw)
	{
		this.transferSw = transferSw;
	}

	public String getUpfrontEligMet()
	{
		return upfrontEligMet;
	}

	public void setUpfrontEligMet(String upfrontEligMet)
	{
		this.upfrontEligMet = upfrontEligMet;
	}

	public String getVolunteer()
	{
		return volunteer;
	}

	public void setVolunteer(String volunteer)
	{
		this.volunteer = volunteer;
	}

	public long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}

	public Timestamp getWorcStartDt()
	{
		return worcStartDt;
	}

	/**
	 * Stores the caller's Timestamp reference, so later changes to that object show through
	 * getWorcStartDt.
	 */
	public void setWorcStartDt(Timestamp worcStartDt)
	{
		this.worcStartDt = worcStartDt;
	}
}
