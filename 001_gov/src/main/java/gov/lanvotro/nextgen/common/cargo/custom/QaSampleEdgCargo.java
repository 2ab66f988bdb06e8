/*
 * Holds one sampled-case record as a serializable bean that mixes primitive keys, boxed numbers,
 * Timestamps and Strings, each passed through unchanged by its getter and setter, with getTYPE
 * returning a fixed name string. The declared type decides the unset value: the long keys read 0,
 * while the Long, Double, Integer and Timestamp fields read null, so only the boxed and object
 * fields can mark a missing column.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of QA_SAMPLE_EDG: a property per column, named as the column in camel case.
 */
public class QaSampleEdgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package name plus QaSampleEdg, without the Cargo suffix, so it is not equal to
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdg";

	/**
	 * Timestamp is mutable and the setter keeps the caller's reference, so later changes to that
	 * object show up in this cargo; the getter likewise hands out the stored object itself.
	 */
	private Timestamp actionDate;
	private String actionType;
	private Long additionalId;
	private String additionalName;
	private String address;
	/**
	 * assignedDt and dueDt are Strings while actionDate and completedDt are Timestamps, so these
	 * two get no date parsing or arithmetic in this class.
	 */
	private String assignedDt;
	private String assignedTo;
	/**
	 * A boxed Double that may be null; unboxing it into a double while null throws
	 * NullPointerException.
	 */
	private Double benefitAmount;
	/**
	 * An Integer, so it holds no fraction; a caller filling it from a Double via intValue turns
	 * 12.75 into 12.
	 */
	private Integer benefitAmountFrom;
	/**
	 * A primitive long, so a case number that was never set reads as 0.
	 */
	private long caseNum;
	private String childId;
	private String childName;
	private Double claimAmount;
	private Integer claimAmountFrom;
	private String claimReason;
	private String claimType;
	/**
	 * Named claimsStatus, so its bean property differs from claimStatus in
	 * QaSampleClaimStatusCargo, and name-based copying between them skips it.
	 */
	private String claimsStatus;
	private Timestamp completedDt;
	private String countyCd;
	private Timestamp deliveryDate;
	/**
	 * A String, while deliveryDate is a Timestamp, so the two delivery values cannot be compared
	 * without parsing this one.
	 */
	private String deliveryDateFrom;
	private String dueDt;
	/**
	 * edgNum and edgTraceId are primitive longs, so each reads 0 until it is set.
	 */
	private long edgNum;
	private long edgTraceId;
	private String hccToa;
	/**
	 * A boxed Long, nullable, unlike the primitive keys around it.
	 */
	private Long hohIndvId;
	private String hohName;
	private String multipleProviders;
	/**
	 * A boxed Long named officeNumber, while QaSampleCriteriaNegCargo has a primitive long
	 * officeNum, so neither the names nor the null handling line up.
	 */
	private Long officeNumber;
	private Double paymentAmount;
	private Integer paymentAmountFrom;
	private String prgmCd;
	private String reason;
	private String replacementCase;
	/**
	 * A primitive long, the same type as reviewNum in QaReviewCargo, so the two compare without
	 * conversion.
	 */
	private long reviewNum;
	private String reviewStatus;
	/**
	 * A primitive long like the sampleId fields of the other sample cargos, so rows join on it
	 * directly.
	 */
	private long sampleId;
	private String sampleTypeCd;
	/**
	 * Holds a full Timestamp; the setter does not truncate it to the start of a month, so two
	 * values from the same month can differ.
	 */
	private Timestamp sampleYearMonthDt;
	/**
	 * A primitive long here but a boxed Long in QaSampleRequestCargo, so passing a null Long from
	 * there into setUniverseId throws NullPointerException on unboxing.
	 */
	private long universeId;
	/**
	 * A boxed Long, so a record with no worker can be marked with null.
	 */
	private Long workerId;
	/**
	 * Held as text, not a boolean, so any flag spelling is stored as given.
	 */
	private String zeroBenefit;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getActionDate()
	{
		return actionDate;
	}

	public void setActionDate(Timestamp actionDate)
	{
		this.actionDate = actionDate;
	}

	public String getActionType()
	{
		return actionType;
	}

	public void setActionType(String actionType)
	{
		this.actionType = actionType;
	}

	public Long getAdditionalId()
	{
		return additionalId;
	}

	public void setAdditionalId(Long additionalId)
	{
		this.additionalId = additionalId;
	}

	public String getAdditionalName()
	{
		return additionalName;
	}

	public void setAdditionalName(String additionalName)
	{
		this.additionalName = additionalName;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAssignedDt()
	{
		return assignedDt;
	}

	public void setAssignedDt(String assignedDt)
	{
		this.assignedDt = assignedDt;
	}

	public String getAssignedTo()
	{
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo)
	{
		this.assignedTo = assignedTo;
	}

	public Double getBenefitAmount()
	{
		return benefitAmount;
	}

	public void setBenefitAmount(Double benefitAmount)
	{
		this.benefitAmount = benefitAmount;
	}

	public Integer getBenefitAmountFrom()
	{
		return benefitAmountFrom;
	}

	public void setBenefitAmountFrom(Integer benefitAmountFrom)
	{
		this.benefitAmountFrom = benefitAmountFrom;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChildId()
	{
		return childId;
	}

	public void setChildId(String childId)
	{
		this.childId = childId;
	}

	public String getChildName()
	{
		return childName;
	}

	public void setChildName(String childName)
	{
		this.childName = childName;
	}

	public Double getClaimAmount()
	{
		return claimAmount;
	}

	public void setClaimAmount(Double claimAmount)
	{
		this.claimAmount = claimAmount;
	}

	public Integer getClaimAmountFrom()
	{
		return claimAmountFrom;
	}

	public void setClaimAmountFrom(Integer claimAmountFrom)
	{
		this.claimAmountFrom = claimAmountFrom;
	}

	public String getClaimReason()
	{
		return claimReason;
	}

	public void setClaimReason(String claimReason)
	{
		this.claimReason = claimReason;
	}

	public String getClaimType()
	{
		return claimType;
	}

	public void setClaimType(String claimType)
	{
		this.claimType = claimType;
	}

	public String getClaimsStatus()
	{
		return claimsStatus;
	}

	public void setClaimsStatus(String claimsStatus)
	{
		this.claimsStatus = claimsStatus;
	}

	public Timestamp getCompletedDt()
	{
		return completedDt;
	}

	public void setCompletedDt(Timestamp completedDt)
	{
		this.completedDt = completedDt;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDeliveryDate()
	{
		return deliveryDate;
	}

	public void setDeliveryDate(Timestamp deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}

	public String getDeliveryDateFrom()
	{
		return deliveryDateFrom;
	}

	public void setDeliveryDateFrom(String deliveryDateFrom)
	{
		this.deliveryDateFrom = deliveryDateFrom;
	}

	public String getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(String dueDt)
	{
		this.dueDt = dueDt;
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

	public String getHccToa()
	{
		return hccToa;
	}

	public void setHccToa(String hccToa)
	{
		this.hccToa = hccToa;
	}

	public Long getHohIndvId()
	{
		return hohIndvId;
	}

	public void setHohIndvId(Long hohIndvId)
	{
		this.hohIndvId = hohIndvId;
	}

	public String getHohName()
	{
		return hohName;
	}

	public void setHohName(String hohName)
	{
		this.hohName = hohName;
	}

	public String getMultipleProviders()
	{
		return multipleProviders;
	}

	public void setMultipleProviders(String multipleProviders)
	{
		this.multipleProviders = multipleProviders;
	}

	public Long getOfficeNumber()
	{
		return officeNumber;
	}

	public void setOfficeNumber(Long officeNumber)
	{
		this.officeNumber = officeNumber;
	}

	public Double getPaymentAmount()
	{
		return paymentAmount;
	}

	public void setPaymentAmount(Double paymentAmount)
	{
		this.paymentAmount = paymentAmount;
	}

	public Integer getPaymentAmountFrom()
	{
		return paymentAmountFrom;
	}

	public void setPaymentAmountFrom(Integer paymentAmountFrom)
	{
		this.paymentAmountFrom = paymentAmountFrom;
	}

	public String getPrgmCd()
	{
		return prgmCd;
	}

	public void setPrgmCd(String prgmCd)
	{
		this.prgmCd = prgmCd;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public String getReplacementCase()
	{
		return replacementCase;
	}

	public void setReplacementCase(String replacementCase)
	{
		this.replacementCase = replacementCase;
	}

	public long getReviewNum()
	{
		return reviewNum;
	}

	public void setReviewNum(long reviewNum)
	{
		this.reviewNum = reviewNum;
	}

	public String getReviewStatus()
	{
		return reviewStatus;
	}

	public void setReviewStatus(String reviewStatus)
	{
		this.reviewStatus = reviewStatus;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}

	public String getSampleTypeCd()
	{
		return sampleTypeCd;
	}

	public void setSampleTypeCd(String sampleTypeCd)
	{
		this.sampleTypeCd = sampleTypeCd;
	}

	public Timestamp getSampleYearMonthDt()
	{
		return sampleYearMonthDt;
	}

	public void setSampleYearMonthDt(Timestamp sampleYearMonthDt)
	{
		this.sampleYearMonthDt = sampleYearMonthDt;
	}

	public long getUniverseId()
	{
		return universeId;
	}

	public void setUniverseId(long universeId)
	{
		this.universeId = universeId;
	}

	public Long getWorkerId()
	{
		return workerId;
	}

	public void setWorkerId(Long workerId)
	{
		this.workerId = workerId;
	}

	public String getZeroBenefit()
	{
		return zeroBenefit;
	}

	/**
	 * Stores the text unchanged; like every setter here it accepts null.
	 */
	public void setZeroBenefit(String zeroBenefit)
	{
		this.zeroBenefit = zeroBenefit;
	}
}
