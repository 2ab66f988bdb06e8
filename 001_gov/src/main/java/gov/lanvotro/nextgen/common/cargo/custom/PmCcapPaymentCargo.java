/*
 * Carries one payment row as 28 fields of mixed types: hours and most amounts as double, ids and
 * case numbers as long or as boxed Integer and Long, flags and codes as String, and the service
 * month as a Timestamp. Each setter assigns its argument straight to the field and each getter
 * returns it, so the object applies no validation, rounding or conversion. Any check on these
 * values has to happen outside this class. getTYPE returns one fixed string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_CCAP_PAYMENT: a property per column, named as the column in camel case.
 */
public class PmCcapPaymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmCcapPayment";

	/**
	 * The hour fields are doubles that default to 0.0, so an unset value cannot be told apart from
	 * a real zero. A fractional hour such as 7.5 is stored exactly, while a value such as 0.1 is
	 * kept only as the nearest binary double.
	 */
	private double absentHour;
	private double additionalAbsHour;
	private String ageGroup;
	private String approvePayment;
	/**
	 * approvedAmount and coPay are ints, while requestAmount and the other amounts are doubles. A
	 * caller carrying 12.75 into either int field must convert it, and a plain (int) cast keeps
	 * 12.
	 */
	private int approvedAmount;
	/**
	 * caseNum, childIndvId, edgNum and edgTraceId are primitive longs that start at 0 rather than
	 * null, so code testing for a missing id has to compare against 0.
	 */
	private long caseNum;
	private long childIndvId;
	private String childName;
	private int coPay;
	private String deniedPayment;
	private long edgNum;
	private long edgTraceId;
	private String levelOfCareCd;
	private String licenseType;
	/**
	 * paymentId, providerId and paymentTransactionId are boxed and start as null. Passing one of
	 * them to an int or long parameter unboxes it, and that throws NullPointerException while the
	 * field is still unset.
	 */
	private Integer paymentId;
	private String paymentRequestSrc;
	/**
	 * Stored as free text: the setter takes any String, null included, and nothing restricts it to
	 * a set of flag values.
	 */
	private String paymentToCaretakerSw;
	private Long paymentTransactionId;
	private double presenceHour;
	private Integer providerId;
	private String providerName;
	/**
	 * recoupmentAmount, requestAmount, smrAmount and totalCopayAmt are doubles that default to
	 * 0.0. Nothing here relates them to each other, so no total is recomputed when one part
	 * changes.
	 */
	private double recoupmentAmount;
	private double requestAmount;
	private String requestStatus;
	/**
	 * serviceMonth is a Timestamp whose setter keeps the caller's object rather than a copy, so a
	 * later setTime on that object changes what getServiceMonth returns.
	 */
	private Timestamp serviceMonth;
	private double smrAmount;
	private double totalCopayAmt;
	private double weeksOfCc;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAbsentHour()
	{
		return absentHour;
	}

	public void setAbsentHour(double absentHour)
	{
		this.absentHour = absentHour;
	}

	public double getAdditionalAbsHour()
	{
		return additionalAbsHour;
	}

	public void setAdditionalAbsHour(double additionalAbsHour)
	{
		this.additionalAbsHour = additionalAbsHour;
	}

	public String getAgeGroup()
	{
		return ageGroup;
	}

	public void setAgeGroup(String ageGroup)
	{
		this.ageGroup = ageGroup;
	}

	public String getApprovePayment()
	{
		return approvePayment;
	}

	public void setApprovePayment(String approvePayment)
	{
		this.approvePayment = approvePayment;
	}

	public int getApprovedAmount()
	{
		return approvedAmount;
	}

	public void setApprovedAmount(int approvedAmount)
	{
		this.approvedAmount = approvedAmount;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getChildName()
	{
		return childName;
	}

	public void setChildName(String childName)
	{
		this.childName = childName;
	}

	public int getCoPay()
	{
		return coPay;
	}

	public void setCoPay(int coPay)
	{
		this.coPay = coPay;
	}

	public String getDeniedPayment()
	{
		return deniedPayment;
	}

	public void setDeniedPayment(String deniedPayment)
	{
		this.deniedPayment = deniedPayment;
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

	public String getLevelOfCareCd()
	{
		return levelOfCareCd;
	}

	public void setLevelOfCareCd(String levelOfCareCd)
	{
		this.levelOfCareCd = levelOfCareCd;
	}

	public String getLicenseType()
	{
		return licenseType;
	}

	public void setLicenseType(String licenseType)
	{
		this.licenseType = licenseType;
	}

	public Integer getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(Integer paymentId)
	{
		this.paymentId = paymentId;
	}

	public String getPaymentRequestSrc()
	{
		return paymentRequestSrc;
	}

	public void setPaymentRequestSrc(String paymentRequestSrc)
	{
		this.paymentRequestSrc = paymentRequestSrc;
	}

	public String getPaymentToCaretakerSw()
	{
		return paymentToCaretakerSw;
	}

	public void setPaymentToCaretakerSw(String paymentToCaretakerSw)
	{
		this.paymentToCaretakerSw = paymentToCaretakerSw;
	}

	public Long getPaymentTransactionId()
	{
		return paymentTransactionId;
	}

	public void setPaymentTransactionId(Long paymentTransactionId)
	{
		this.paymentTransactionId = paymentTransactionId;
	}

	public double getPresenceHour()
	{
		return presenceHour;
	}

	public void setPresenceHour(double presenceHour)
	{
		this.presenceHour = presenceHour;
	}

	public Integer getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Integer providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public double getRecoupmentAmount()
	{
		return recoupmentAmount;
	}

	public void setRecoupmentAmount(double recoupmentAmount)
	{
		this.recoupmentAmount = recoupmentAmount;
	}

	public double getRequestAmount()
	{
		return requestAmount;
	}

	public void setRequestAmount(double requestAmount)
	{
		this.requestAmount = requestAmount;
	}

	public String getRequestStatus()
	{
		return requestStatus;
	}

	public void setRequestStatus(String requestStatus)
	{
		this.requestStatus = requestStatus;
	}

	public Timestamp getServiceMonth()
	{
		return serviceMonth;
	}

	public void setServiceMonth(Timestamp serviceMonth)
	{
		this.serviceMonth = serviceMonth;
	}

	public double getSmrAmount()
	{
		return smrAmount;
	}

	public void setSmrAmount(double smrAmount)
	{
		this.smrAmount = smrAmount;
	}

	public double getTotalCopayAmt()
	{
		return totalCopayAmt;
	}

	public void setTotalCopayAmt(double totalCopayAmt)
	{
		this.totalCopayAmt = totalCopayAmt;
	}

	public double getWeeksOfCc()
	{
		return weeksOfCc;
	}

	public void setWeeksOfCc(double weeksOfCc)
	{
		this.weeksOfCc = weeksOfCc;
	}
}
