/*
 * Carries one discrepancy record as mutable properties: unit counts, money amounts, code strings,
 * switch characters and a period bounded by two Timestamps. Every setter stores its argument
 * unchecked and every getter returns it. Pairs that look related are therefore never compared,
 * ordered or derived from one another here, such as billedUnits and correctBilledUnits, chargedAmt
 * and correctChargedAmt, or periodBeginDt and periodEndDt. This class extends AuditType1Cargo,
 * whereas the other cargo classes shown extend AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_DISCREPANCY: a property per column, named as the column in camel case.
 */
public class BvDiscrepancyCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE. The string ends in BvDiscrepancy, without this class's Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancy";

	/**
	 * Each char switch in this class holds the zero character until set, and any character is
	 * accepted. A switch that was never set is therefore distinct from one set to a letter.
	 */
	private char abawdSw;
	/**
	 * Unit counts are ints, so a count above 2147483647 cannot be held. Setters accept negative
	 * counts as given.
	 */
	private int authorizedUnits;
	private String benefitNum;
	private int billedUnits;
	private long caseNum;
	/**
	 * Amounts are doubles stored exactly as given, with no rounding to cents. Nothing checks that
	 * overpayAmt, underpayAmt or offsetAmt agree with issuanceAmt or correctAmt.
	 */
	private double chargedAmt;
	private String claimId;
	private char conversionSw;
	private double correctAmt;
	/**
	 * The correct-prefixed fields sit beside their originals as plain values; setting one never
	 * updates its counterpart.
	 */
	private int correctBilledUnits;
	private double correctChargedAmt;
	private String correctCountyCd;
	private int correctPaidUnits;
	private String correctServiceTypeCd;
	private String countyCd;
	private char currentInd;
	/**
	 * Setting this only changes the field; nothing in this class removes or hides the record.
	 */
	private char deleteSw;
	/**
	 * Stored by reference like the period bounds, so changing a passed-in Timestamp later also
	 * changes this field.
	 */
	private Timestamp discDiscoveryDt;
	private long edgNum;
	/**
	 * edgTraceId and edgNum are separate longs; neither is derived from the other here.
	 */
	private long edgTraceId;
	/**
	 * Code fields such as this accept any text, including null, with no lookup against a list of
	 * codes.
	 */
	private String errorTypeCd;
	/**
	 * A boxed Long, unlike the primitive caseNum and edgNum, so an unset id reads as null.
	 * Unboxing that null into a long throws NullPointerException.
	 */
	private Long indvId;
	private String ipvTypeCd;
	private double issuanceAmt;
	private double offsetAmt;
	private double overpayAmt;
	/**
	 * The period bounds are independent Timestamps held by reference. Nothing stops periodEndDt
	 * from being set earlier than periodBeginDt.
	 */
	private Timestamp periodBeginDt;
	private Timestamp periodEndDt;
	private char processSw;
	/**
	 * An int here, so ids up to 2147483647 fit; the correspondence classes hold providerId as a
	 * long.
	 */
	private int providerId;
	private double ptOverpayAmt;
	private String reasonCd;
	/**
	 * Free text kept as given, with no length limit applied here.
	 */
	private String referralCommentsTxt;
	private String resultCd;
	/**
	 * Reads 0 when unset; this class enforces no uniqueness or ordering.
	 */
	private int seqNum;
	private String serviceTypeCd;
	private String sourceCd;
	private String typeCd;
	/**
	 * A single code string, while BvCreateClaimVO carries typeOfAssistance as an array.
	 */
	private String typeOfAssistanceCd;
	private double underpayAmt;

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

	public int getAuthorizedUnits()
	{
		return authorizedUnits;
	}

	public void setAuthorizedUnits(int authorizedUnits)
	{
		this.authorizedUnits = authorizedUnits;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public int getBilledUnits()
	{
		return billedUnits;
	}

	public void setBilledUnits(int billedUnits)
	{
		this.billedUnits = billedUnits;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChargedAmt()
	{
		return chargedAmt;
	}

	public void setChargedAmt(double chargedAmt)
	{
		this.chargedAmt = chargedAmt;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public double getCorrectAmt()
	{
		return correctAmt;
	}

	public void setCorrectAmt(double correctAmt)
	{
		this.correctAmt = correctAmt;
	}

	public int getCorrectBilledUnits()
	{
		return correctBilledUnits;
	}

	public void setCorrectBilledUnits(int correctBilledUnits)
	{
		this.correctBilledUnits = correctBilledUnits;
	}

	public double getCorrectChargedAmt()
	{
		return correctChargedAmt;
	}

	public void setCorrectChargedAmt(double correctChargedAmt)
	{
		this.correctChargedAmt = correctChargedAmt;
	}

	public String getCorrectCountyCd()
	{
		return correctCountyCd;
	}

	public void setCorrectCountyCd(String correctCountyCd)
	{
		this.correctCountyCd = correctCountyCd;
	}

	public int getCorrectPaidUnits()
	{
		return correctPaidUnits;
	}

	public void setCorrectPaidUnits(int correctPaidUnits)
	{
		this.correctPaidUnits = correctPaidUnits;
	}

	public String getCorrectServiceTypeCd()
	{
		return correctServiceTypeCd;
	}

	public void setCorrectServiceTypeCd(String correctServiceTypeCd)
	{
		this.correctServiceTypeCd = correctServiceTypeCd;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public char getCurrentInd()
	{
		return currentInd;
	}

	public void setCurrentInd(char currentInd)
	{
		this.currentInd = currentInd;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public Timestamp getDiscDiscoveryDt()
	{
		return discDiscoveryDt;
	}

	public void setDiscDiscoveryDt(Timestamp discDiscoveryDt)
	{
		this.discDiscoveryDt = discDiscoveryDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getErrorTypeCd()
	{
		return errorTypeCd;
	}

	public void setErrorTypeCd(String errorTypeCd)
	{
		this.errorTypeCd = errorTypeCd;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getIpvTypeCd()
	{
		return ipvTypeCd;
	}

	public void setIpvTypeCd(String ipvTypeCd)
	{
		this.ipvTypeCd = ipvTypeCd;
	}

	public double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public double getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(double offsetAmt)
	{
		this.offsetAmt = offsetAmt;
	}

	public double getOverpayAmt()
	{
		return overpayAmt;
	}

	public void setOverpayAmt(double overpayAmt)
	{
		this.overpayAmt = overpayAmt;
	}

	public Timestamp getPeriodBeginDt()
	{
		return periodBeginDt;
	}

	public void setPeriodBeginDt(Timestamp periodBeginDt)
	{
		this.periodBeginDt = periodBeginDt;
	}

	public Timestamp getPeriodEndDt()
	{
		return periodEndDt;
	}

	public void setPeriodEndDt(Timestamp periodEndDt)
	{
		this.periodEndDt = periodEndDt;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}

	public double getPtOverpayAmt()
	{
		return ptOverpayAmt;
	}

	public void setPtOverpayAmt(double ptOverpayAmt)
	{
		this.ptOverpayAmt = ptOverpayAmt;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getReferralCommentsTxt()
	{
		return referralCommentsTxt;
	}

	public void setReferralCommentsTxt(String referralCommentsTxt)
	{
		this.referralCommentsTxt = referralCommentsTxt;
	}

	public String getResultCd()
	{
		return resultCd;
	}

	public void setResultCd(String resultCd)
	{
		this.resultCd = resultCd;
	}

	public int getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(int seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getSourceCd()
	{
		return sourceCd;
	}

	public void setSourceCd(String sourceCd)
	{
		this.sourceCd = sourceCd;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public double getUnderpayAmt()
	{
		return underpayAmt;
	}

	public void setUnderpayAmt(double underpayAmt)
	{
		this.underpayAmt = underpayAmt;
	}
}
