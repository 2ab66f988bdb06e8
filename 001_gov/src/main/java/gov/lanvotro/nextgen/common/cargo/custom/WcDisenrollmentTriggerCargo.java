/*
 * Holds a WC_DISENROLLMENT_TRIGGER record in a serializable AuditType0Cargo bean with four long
 * identifiers, two code Strings and an enrollmentMonth Timestamp. The accessors only store and
 * return values, with no required order of setter calls and no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_DISENROLLMENT_TRIGGER: a property per column, named as the column in camel case.
 */
public class WcDisenrollmentTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcDisenrollmentTrigger";

	private String agencyCd;
	/**
	 * caseNum, disenrollSeqNum, indvId and worcReferralSeqNum all read 0 until set.
	 */
	private long caseNum;
	private long disenrollSeqNum;
	/**
	 * Kept as the Timestamp reference passed in; nothing here truncates it to the first of a
	 * month, so any day or time of day the caller supplies is kept.
	 */
	private Timestamp enrollmentMonth;
	private long indvId;
	private String referredToCd;
	private long worcReferralSeqNum;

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

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getDisenrollSeqNum()
	{
		return disenrollSeqNum;
	}

	public void setDisenrollSeqNum(long disenrollSeqNum)
	{
		this.disenrollSeqNum = disenrollSeqNum;
	}

	public Timestamp getEnrollmentMonth()
	{
		return enrollmentMonth;
	}

	public void setEnrollmentMonth(Timestamp enrollmentMonth)
	{
		this.enrollmentMonth = enrollmentMonth;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}

	public long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}
}
