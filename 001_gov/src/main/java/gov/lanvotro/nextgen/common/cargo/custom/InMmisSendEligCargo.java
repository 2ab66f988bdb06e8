/*
 * Holds eligibility details under a request id: coverage group and coe codes, an eligibility
 * sequence number and span indicator, and a failure reason. It also holds eligibility and mma
 * begin and end timestamps, mma net income and poverty level, and single-character indicators.
 * Each setter stores its argument unchanged, so nothing is derived or checked here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_MMIS_SEND_ELIG: a property per column, named as the column in camel case.
 */
public class InMmisSendEligCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisSendElig";

	private char alienEmergInd;
	private String coeCd;
	private String coverageGroupCd;
	/**
	 * Two pairs of begin and end timestamps. The class does not relate the eligibility span to the
	 * mma span, and it does not enforce begin before end in either pair.
	 */
	private Timestamp eligEffBeginDt;
	private Timestamp eligEffEndDt;
	/**
	 * An int sequence number, capped at 2147483647.
	 */
	private int eligSeqNum;
	private char eligibilitySpanInd;
	private String failureReasonCd;
	private Timestamp mmaEffBeginDt;
	private Timestamp mmaEffEndDt;
	/**
	 * Income and poverty level are doubles, so decimal amounts are binary approximations: 0.1 +
	 * 0.2 gives 0.30000000000000004, and comparing with == can fail.
	 */
	private double mmaNetIncome;
	private double mmaPovertyLevel;
	private char mmaSsaIncomeInd;
	/**
	 * A primitive long here, so it reads as 0 when unset, while InMmisSendCargo holds requestId as
	 * a nullable Long.
	 */
	private long requestId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAlienEmergInd()
	{
		return alienEmergInd;
	}

	public void setAlienEmergInd(char alienEmergInd)
	{
		this.alienEmergInd = alienEmergInd;
	}

	public String getCoeCd()
	{
		return coeCd;
	}

	public void setCoeCd(String coeCd)
	{
		this.coeCd = coeCd;
	}

	public String getCoverageGroupCd()
	{
		return coverageGroupCd;
	}

	public void setCoverageGroupCd(String coverageGroupCd)
	{
		this.coverageGroupCd = coverageGroupCd;
	}

	public Timestamp getEligEffBeginDt()
	{
		return eligEffBeginDt;
	}

	public void setEligEffBeginDt(Timestamp eligEffBeginDt)
	{
		this.eligEffBeginDt = eligEffBeginDt;
	}

	public Timestamp getEligEffEndDt()
	{
		return eligEffEndDt;
	}

	public void setEligEffEndDt(Timestamp eligEffEndDt)
	{
		this.eligEffEndDt = eligEffEndDt;
	}

	public int getEligSeqNum()
	{
		return eligSeqNum;
	}

	public void setEligSeqNum(int eligSeqNum)
	{
		this.eligSeqNum = eligSeqNum;
	}

	public char getEligibilitySpanInd()
	{
		return eligibilitySpanInd;
	}

	public void setEligibilitySpanInd(char eligibilitySpanInd)
	{
		this.eligibilitySpanInd = eligibilitySpanInd;
	}

	public String getFailureReasonCd()
	{
		return failureReasonCd;
	}

	public void setFailureReasonCd(String failureReasonCd)
	{
		this.failureReasonCd = failureReasonCd;
	}

	public Timestamp getMmaEffBeginDt()
	{
		return mmaEffBeginDt;
	}

	public void setMmaEffBeginDt(Timestamp mmaEffBeginDt)
	{
		this.mmaEffBeginDt = mmaEffBeginDt;
	}

	public Timestamp getMmaEffEndDt()
	{
		return mmaEffEndDt;
	}

	public void setMmaEffEndDt(Timestamp mmaEffEndDt)
	{
		this.mmaEffEndDt = mmaEffEndDt;
	}

	public double getMmaNetIncome()
	{
		return mmaNetIncome;
	}

	public void setMmaNetIncome(double mmaNetIncome)
	{
		this.mmaNetIncome = mmaNetIncome;
	}

	public double getMmaPovertyLevel()
	{
		return mmaPovertyLevel;
	}

	public void setMmaPovertyLevel(double mmaPovertyLevel)
	{
		this.mmaPovertyLevel = mmaPovertyLevel;
	}

	public char getMmaSsaIncomeInd()
	{
		return mmaSsaIncomeInd;
	}

	public void setMmaSsaIncomeInd(char mmaSsaIncomeInd)
	{
		this.mmaSsaIncomeInd = mmaSsaIncomeInd;
	}

	public long getRequestId()
	{
		return requestId;
	}

	public void setRequestId(long requestId)
	{
		this.requestId = requestId;
	}
}
