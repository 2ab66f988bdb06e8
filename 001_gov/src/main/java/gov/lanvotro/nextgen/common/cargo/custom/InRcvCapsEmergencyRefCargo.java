/*
 * Holds one received referral entry on top of AuditType0Cargo: a sequence number, a processed
 * switch, referral start and end dates, a person's name, birth date and SSN, and two further
 * identifiers, one text and one numeric. Each property has a get/set pair that keeps the value as
 * given, with no parsing or checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_RCV_CAPS_EMERGENCY_REF: a property per column, named as the column in camel case.
 */
public class InRcvCapsEmergencyRefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsEmergencyRef";

	/**
	 * Primitive int, so an unset sequence number reads as 0.
	 */
	private int capsRcvSeqNum;
	private String processedSw;
	/**
	 * Both referral dates are kept as Strings while the birth date is a Timestamp, so any date
	 * comparison needs parsing by the caller.
	 */
	private String referralEndDate;
	private String referralStartDate;
	private Timestamp tc200BrthDt;
	private String tc200FstNm;
	private String tc200LstNm;
	/**
	 * The SSN is a primitive long, so an unset value reads as 0 and leading zeros are dropped, for
	 * example 012345678 is held as 12345678, and a nine-digit form must be rebuilt by padding.
	 */
	private long tc200Ssn;
	private String ticapCapsId;
	private long ticapGlobCapsId;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getCapsRcvSeqNum()
	{
		return capsRcvSeqNum;
	}

	public void setCapsRcvSeqNum(int capsRcvSeqNum)
	{
		this.capsRcvSeqNum = capsRcvSeqNum;
	}

	public String getProcessedSw()
	{
		return processedSw;
	}

	public void setProcessedSw(String processedSw)
	{
		this.processedSw = processedSw;
	}

	public String getReferralEndDate()
	{
		return referralEndDate;
	}

	public void setReferralEndDate(String referralEndDate)
	{
		this.referralEndDate = referralEndDate;
	}

	public String getReferralStartDate()
	{
		return referralStartDate;
	}

	public void setReferralStartDate(String referralStartDate)
	{
		this.referralStartDate = referralStartDate;
	}

	public Timestamp getTc200BrthDt()
	{
		return tc200BrthDt;
	}

	public void setTc200BrthDt(Timestamp tc200BrthDt)
	{
		this.tc200BrthDt = tc200BrthDt;
	}

	public String getTc200FstNm()
	{
		return tc200FstNm;
	}

	public void setTc200FstNm(String tc200FstNm)
	{
		this.tc200FstNm = tc200FstNm;
	}

	public String getTc200LstNm()
	{
		return tc200LstNm;
	}

	public void setTc200LstNm(String tc200LstNm)
	{
		this.tc200LstNm = tc200LstNm;
	}

	public long getTc200Ssn()
	{
		return tc200Ssn;
	}

	public void setTc200Ssn(long tc200Ssn)
	{
		this.tc200Ssn = tc200Ssn;
	}

	public String getTicapCapsId()
	{
		return ticapCapsId;
	}

	public void setTicapCapsId(String ticapCapsId)
	{
		this.ticapCapsId = ticapCapsId;
	}

	public long getTicapGlobCapsId()
	{
		return ticapGlobCapsId;
	}

	public void setTicapGlobCapsId(long ticapGlobCapsId)
	{
		this.ticapGlobCapsId = ticapGlobCapsId;
	}
}
