/*
 * Holds a VM_OPUPPAYMENT_DETAILS record in a serializable AuditType0Cargo bean that pairs each
 * money double with a separate String field and pairs the serviceMonth Timestamp with a String.
 * The class only stores and returns values: no setter checks, converts or derives anything, so
 * keeping a numeric field in step with its String partner is up to the caller. Primitive fields
 * start at 0, 0.0 or char 0 rather than null, so an unset column cannot be told apart from a
 * stored zero; providerId, a Long, is the one field of this class that can be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of VM_OPUPPAYMENT_DETAILS: a property per column, named as the column in camel case.
 */
public class VmOpuppaymentDetailsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization keeps accepting older streams after fields are added or
	 * removed; a field missing from an older stream comes back at its default value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this string as is; it ends in VmOpuppaymentDetails without the Cargo suffix,
	 * so it does not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetails";

	private long caseNum;
	private String childAgeGroup;
	private long childIndvId;
	private String childName;
	/**
	 * copayApplied and copayAppliedAmtStr are independent: setCopayApplied(12.5) leaves
	 * copayAppliedAmtStr as it was, so both must be set for them to agree.
	 */
	private double copayApplied;
	private String copayAppliedAmtStr;
	private double currentAuthAmt;
	private long edgNum;
	private long edgTraceId;
	private String licenseType;
	private String newLevelOfCare;
	private double newSmrAmount;
	private String opupFlag;
	/**
	 * The same split holds for overpayment, recoupment and underpayment: each Str field and its
	 * Amt field are stored separately and neither is ever derived from the other.
	 */
	private String overpaymentAmountStr;
	private double overpaymentAmt;
	private String overpaymentType;
	/**
	 * A primitive char that reads as char 0, not a letter, until setPayToCaretakerSw runs, so a
	 * test for a particular character is false for an unset row.
	 */
	private char payToCaretakerSw;
	private long paymentId;
	private String paymentStatusInfo;
	private long piIndvId;
	private String piName;
	private double previouslyAuthAmt;
	/**
	 * The one boxed number here: getProviderId returns null when unset, and assigning that result
	 * to a long unboxes it and throws NullPointerException.
	 */
	private Long providerId;
	private String providerName;
	private String recoupmentAmountStr;
	private double recoupmentAmt;
	private double requestAmt;
	/**
	 * Stored by reference: setServiceMonth keeps the caller's Timestamp and getServiceMonth hands
	 * back the same object, so mutating it elsewhere changes this cargo; serviceMonthVal is a
	 * separate String never derived from it.
	 */
	private Timestamp serviceMonth;
	private String serviceMonthVal;
	/**
	 * An int, unlike the long identifiers around it, so values above 2147483647 cannot be held.
	 */
	private int transactionNum;
	private String underpaymentAmountStr;
	private double underpaymentAmt;
	private long uniqueOpupId;
	/**
	 * Like payToCaretakerSw, this reads as char 0 until setValidPaymentSw is called.
	 */
	private char validPaymentSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChildAgeGroup()
	{
		return childAgeGroup;
	}

	public void setChildAgeGroup(String childAgeGroup)
	{
		this.childAgeGroup = childAgeGroup;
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

	public double getCopayApplied()
	{
		return copayApplied;
	}

	public void setCopayApplied(double copayApplied)
	{
		this.copayApplied = copayApplied;
	}

	public String getCopayAppliedAmtStr()
	{
		return copayAppliedAmtStr;
	}

	public void setCopayAppliedAmtStr(String copayAppliedAmtStr)
	{
		this.copayAppliedAmtStr = copayAppliedAmtStr;
	}

	public double getCurrentAuthAmt()
	{
		return currentAuthAmt;
	}

	public void setCurrentAuthAmt(double currentAuthAmt)
	{
		this.currentAuthAmt = currentAuthAmt;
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

	public String getLicenseType()
	{
		return licenseType;
	}

	public void setLicenseType(String licenseType)
	{
		this.licenseType = licenseType;
	}

	public String getNewLevelOfCare()
	{
		return newLevelOfCare;
	}

	public void setNewLevelOfCare(String newLevelOfCare)
	{
		this.newLevelOfCare = newLevelOfCare;
	}

	public double getNewSmrAmount()
	{
		return newSmrAmount;
	}

	public void setNewSmrAmount(double newSmrAmount)
	{
		this.newSmrAmount = newSmrAmount;
	}

	public String getOpupFlag()
	{
		return opupFlag;
	}

	public void setOpupFlag(String opupFlag)
	{
		this.opupFlag = opupFlag;
	}

	public String getOverpaymentAmountStr()
	{
		return overpaymentAmountStr;
	}

	public void setOverpaymentAmountStr(String overpaymentAmountStr)
	{
		this.overpaymentAmountStr = overpaymentAmountStr;
	}

	public double getOverpaymentAmt()
	{
		return overpaymentAmt;
	}

	public void setOverpaymentAmt(double overpaymentAmt)
	{
		this.overpaymentAmt = overpaymentAmt;
	}

	public String getOverpaymentType()
	{
		return overpaymentType;
	}

	public void setOverpaymentType(String overpaymentType)
	{
		this.overpaymentType = overpaymentType;
	}

	public char getPayToCaretakerSw()
	{
		return payToCaretakerSw;
	}

	public void setPayToCaretakerSw(char payToCaretakerSw)
	{
		this.payToCaretakerSw = payToCaretakerSw;
	}

	public long getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(long paymentId)
	{
		this.paymentId = paymentId;
	}

	public String getPaymentStatusInfo()
	{
		return paymentStatusInfo;
	}

	public void setPaymentStatusInfo(String paymentStatusInfo)
	{
		this.paymentStatusInfo = paymentStatusInfo;
	}

	public long getPiIndvId()
	{
		return piIndvId;
	}

	public void setPiIndvId(long piIndvId)
	{
		this.piIndvId = piIndvId;
	}

	public String getPiName()
	{
		return piName;
	}

	public void setPiName(String piName)
	{
		this.piName = piName;
	}

	public double getPreviouslyAuthAmt()
	{
		return previouslyAuthAmt;
	}

	public void setPreviouslyAuthAmt(double previouslyAuthAmt)
	{
		this.previouslyAuthAmt = previouslyAuthAmt;
	}

	public Long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Long providerId)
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

	public String getRecoupmentAmountStr()
	{
		return recoupmentAmountStr;
	}

	public void setRecoupmentAmountStr(String recoupmentAmountStr)
	{
		this.recoupmentAmountStr = recoupmentAmountStr;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public double getRequestAmt()
	{
		return requestAmt;
	}

	public void setRequestAmt(double requestAmt)
	{
		this.requestAmt = requestAmt;
	}

	public Timestamp getServiceMonth()
	{
		return serviceMonth;
	}

	public void setServiceMonth(Timestamp serviceMonth)
	{
		this.serviceMonth = serviceMonth;
	}

	public String getServiceMonthVal()
	{
		return serviceMonthVal;
	}

	public void setServiceMonthVal(String serviceMonthVal)
	{
		this.serviceMonthVal = serviceMonthVal;
	}

	public int getTransactionNum()
	{
		return transactionNum;
	}

	public void setTransactionNum(int transactionNum)
	{
		this.transactionNum = transactionNum;
	}

	public String getUnderpaymentAmountStr()
	{
		return underpaymentAmountStr;
	}

	public void setUnderpaymentAmountStr(String underpaymentAmountStr)
	{
		this.underpaymentAmountStr = underpaymentAmountStr;
	}

	public double getUnderpaymentAmt()
	{
		return underpaymentAmt;
	}

	public void setUnderpaymentAmt(double underpaymentAmt)
	{
		this.underpaymentAmt = underpaymentAmt;
	}

	public long getUniqueOpupId()
	{
		return uniqueOpupId;
	}

	public void setUniqueOpupId(long uniqueOpupId)
	{
		this.uniqueOpupId = uniqueOpupId;
	}

	public char getValidPaymentSw()
	{
		return validPaymentSw;
	}

	public void setValidPaymentSw(char validPaymentSw)
	{
		this.validPaymentSw = validPaymentSw;
	}
}
