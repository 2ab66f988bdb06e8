package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SSI: a property per column, named as the column in camel case.
 */
public class DcSsiCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Java deserialization accepts a stream only when this value matches, so changing it makes
	 * previously serialized instances fail with InvalidClassException. Adding or removing fields
	 * under the same value falls back to default serialization rules.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Private, static and final, so it cannot differ per instance or be changed by callers;
	 * getTYPE is its only reader.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSsi";

	private Timestamp beginDt;
	private Timestamp benefitAppDt;
	private String benefitTypeCd;
	private String claimNum;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String fedLivingArngmntCd;
	private Timestamp gapMonthDt;
	private Timestamp hcbsApprovalDt;
	private char histNavInd;
	/**
	 * Primitive, so an absent identifier reads 0 and cannot be told apart from an explicit 0; a
	 * null Long passed to setIndvId throws NullPointerException while unboxing.
	 */
	private long indvId;
	private char maEligStatusCd;
	private char manualCreateInd;
	private String paymentStatusCd;
	private String reconInd;
	private Timestamp reportDt;
	private Timestamp sdxReceivedDt;
	private Timestamp ssiDenialDt;
	private String ssiDenialReasonCd;
	private String ssiInDenialReasonCd;
	private char ssiInStateSw;
	private long ssiSeqNum;
	private long ssn;
	private char statePayIndvSspSw;
	/**
	 * Held as a whole int, so fractional amounts cannot be stored; a long or double must be
	 * narrowed by the caller before it is passed to the setter.
	 */
	private int stateSplmntAmt;
	private String statusCd;
	private char timelySw;
	private Timestamp treasuryReceivedDt;
	private String verificationCd;
	private char voidSw;

	/**
	 * Bean introspection names this read-only property TYPE, because a name whose first two
	 * letters are capitals is not decapitalized; there is no matching setter.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	/**
	 * Stores the caller's Timestamp reference itself, and Timestamp is mutable, so later changes
	 * made through that reference also appear here. The same holds for every Timestamp setter in
	 * this class.
	 */
	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public Timestamp getBenefitAppDt()
	{
		return benefitAppDt;
	}

	public void setBenefitAppDt(Timestamp benefitAppDt)
	{
		this.benefitAppDt = benefitAppDt;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public String getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(String claimNum)
	{
		this.claimNum = claimNum;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFedLivingArngmntCd()
	{
		return fedLivingArngmntCd;
	}

	public void setFedLivingArngmntCd(String fedLivingArngmntCd)
	{
		this.fedLivingArngmntCd = fedLivingArngmntCd;
	}

	public Timestamp getGapMonthDt()
	{
		return gapMonthDt;
	}

	public void setGapMonthDt(Timestamp gapMonthDt)
	{
		this.gapMonthDt = gapMonthDt;
	}

	public Timestamp getHcbsApprovalDt()
	{
		return hcbsApprovalDt;
	}

	public void setHcbsApprovalDt(Timestamp hcbsApprovalDt)
	{
		this.hcbsApprovalDt = hcbsApprovalDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMaEligStatusCd()
	{
		return maEligStatusCd;
	}

	public void setMaEligStatusCd(char maEligStatusCd)
	{
		this.maEligStatusCd = maEligStatusCd;
	}

	public char getManualCreateInd()
	{
		return manualCreateInd;
	}

	public void setManualCreateInd(char manualCreateInd)
	{
		this.manualCreateInd = manualCreateInd;
	}

	public String getPaymentStatusCd()
	{
		return paymentStatusCd;
	}

	public void setPaymentStatusCd(String paymentStatusCd)
	{
		this.paymentStatusCd = paymentStatusCd;
	}

	public String getReconInd()
	{
		return reconInd;
	}

	public void setReconInd(String reconInd)
	{
		this.reconInd = reconInd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Timestamp getSdxReceivedDt()
	{
		return sdxReceivedDt;
	}

	public void setSdxReceivedDt(Timestamp sdxReceivedDt)
	{
		this.sdxReceivedDt = sdxReceivedDt;
	}

	public Timestamp getSsiDenialDt()
	{
		return ssiDenialDt;
	}

	public void setSsiDenialDt(Timestamp ssiDenialDt)
	{
		this.ssiDenialDt = ssiDenialDt;
	}

	public String getSsiDenialReasonCd()
	{
		return ssiDenialReasonCd;
	}

	public void setSsiDenialReasonCd(String ssiDenialReasonCd)
	{
		this.ssiDenialReasonCd = ssiDenialReasonCd;
	}

	public String getSsiInDenialReasonCd()
	{
		return ssiInDenialReasonCd;
	}

	public void setSsiInDenialReasonCd(String ssiInDenialReasonCd)
	{
		this.ssiInDenialReasonCd = ssiInDenialReasonCd;
	}

	public char getSsiInStateSw()
	{
		return ssiInStateSw;
	}

	public void setSsiInStateSw(char ssiInStateSw)
	{
		this.ssiInStateSw = ssiInStateSw;
	}

	public long getSsiSeqNum()
	{
		return ssiSeqNum;
	}

	public void setSsiSeqNum(long ssiSeqNum)
	{
		this.ssiSeqNum = ssiSeqNum;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public char getStatePayIndvSspSw()
	{
		return statePayIndvSspSw;
	}

	public void setStatePayIndvSspSw(char statePayIndvSspSw)
	{
		this.statePayIndvSspSw = statePayIndvSspSw;
	}

	public int getStateSplmntAmt()
	{
		return stateSplmntAmt;
	}

	public void setStateSplmntAmt(int stateSplmntAmt)
	{
		this.stateSplmntAmt = stateSplmntAmt;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getTreasuryReceivedDt()
	{
		return treasuryReceivedDt;
	}

	public void setTreasuryReceivedDt(Timestamp treasuryReceivedDt)
	{
		this.treasuryReceivedDt = treasuryReceivedDt;
	}

	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
	}

	/**
	 * Returns the raw char; no mapping to a boolean happens here, so callers compare it with the
	 * code values the column holds.
	 */
	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
