package gov.lanvotro.nextgen.common.cargo.custom;


import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_ELIGIBILITY_CUSTOM: a property per column, named as the column in camel case.
 */
public class EdEligibilityCustomCargo extends EdEligibilityCargo implements Serializable
{
	/**
	 * Fixed version number for Java serialization; a serialized instance is read back only into a
	 * class declaring the same value, so keep it unchanged unless older serialized forms must be
	 * rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fully qualified name ending in EdEligibilityCustom, without the Cargo suffix the class name
	 * has; it is static, so every instance reports the same string.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustom";

	private char abawdSw;
	/**
	 * Money amounts are binary doubles, so decimal cents may not add up exactly: 0.1 + 0.2 gives
	 * 0.30000000000000004, so round before comparing totals.
	 */
	private double benefitAmt;
	private String benefitStatus;
	private long caseNum;
	private String cgStatusCd;
	private long claimTypeInd;
	private String coverageGroup;
	private long edgNum;
	private char edgOverrideSw;
	private long edgTraceId;
	private String keyString;
	private char micapFapSw;
	private double netBenefitAmt;
	/**
	 * Timestamp fields start null; callers that read a date before it is set must handle null.
	 */
	private Timestamp paymentBegDt;
	private Timestamp paymentEndDt;
	private double penaltyAmt;
	private String programCd;
	private double recoupmentAmt;
	private double spendDownAmt;
	private char stateFundingInd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAbawdSw()
	{
		return abawdSw;
	}

	public void setAbawdSw(char abawdSw)
	{
		this.abawdSw = abawdSw;
	}

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public String getBenefitStatus()
	{
		return benefitStatus;
	}

	public void setBenefitStatus(String benefitStatus)
	{
		this.benefitStatus = benefitStatus;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public long getClaimTypeInd()
	{
		return claimTypeInd;
	}

	public void setClaimTypeInd(long claimTypeInd)
	{
		this.claimTypeInd = claimTypeInd;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getEdgOverrideSw()
	{
		return edgOverrideSw;
	}

	public void setEdgOverrideSw(char edgOverrideSw)
	{
		this.edgOverrideSw = edgOverrideSw;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getKeyString()
	{
		return keyString;
	}

	public void setKeyString(String keyString)
	{
		this.keyString = keyString;
	}

	public char getMicapFapSw()
	{
		return micapFapSw;
	}

	public void setMicapFapSw(char micapFapSw)
	{
		this.micapFapSw = micapFapSw;
	}

	public double getNetBenefitAmt()
	{
		return netBenefitAmt;
	}

	public void setNetBenefitAmt(double netBenefitAmt)
	{
		this.netBenefitAmt = netBenefitAmt;
	}

	/**
	 * Returns the stored Timestamp object itself, not a copy, so calling setTime on the result
	 * changes the date this cargo holds.
	 */
	public Timestamp getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Timestamp paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public double getPenaltyAmt()
	{
		return penaltyAmt;
	}

	public void setPenaltyAmt(double penaltyAmt)
	{
		this.penaltyAmt = penaltyAmt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public double getSpendDownAmt()
	{
		return spendDownAmt;
	}

	public void setSpendDownAmt(double spendDownAmt)
	{
		this.spendDownAmt = spendDownAmt;
	}

	public char getStateFundingInd()
	{
		return stateFundingInd;
	}

	public void setStateFundingInd(char stateFundingInd)
	{
		this.stateFundingInd = stateFundingInd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
