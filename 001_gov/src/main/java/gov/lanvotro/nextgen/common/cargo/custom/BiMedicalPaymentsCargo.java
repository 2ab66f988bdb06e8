/*
 * Carries one medical-payment record with its recipient, address, provider and approval fields as
 * a mutable bean. Every setter stores its argument directly and every getter returns the stored
 * value, so the class keeps no rule linking fields: nothing checks that caseNum is set, that
 * paymentAmount is positive, or that the address parts agree. Unset object fields read as null,
 * numeric ones as 0 and char ones as the zero char.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_MEDICAL_PAYMENTS: a property per column, named as the column in camel case.
 */
public class BiMedicalPaymentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Equals the fully qualified class name minus the Cargo suffix; only getTYPE reads it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPayments";

	/**
	 * The address is held both as separate parts in this block and as the single addrLine; no
	 * method builds one from the others, so callers must keep them in step.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * Zip parts are Strings, which keeps leading zeros that a numeric type would drop.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * approvalIndicator and cancelPayment are Strings; their setters enforce no fixed set of
	 * values.
	 */
	private String approvalIndicator;
	/**
	 * Stored by reference; the setter does not copy it, so later changes by the caller show here.
	 */
	private Timestamp authorizationDt;
	private String cancelPayment;
	private String caseName;
	private long caseNum;
	/**
	 * char flags such as this read as the zero char, not a space, when never set.
	 */
	private char categoryInd;
	private String cgStatusCd;
	private String comments;
	/**
	 * Held as a String rather than a date type, so no parsing or format check happens on set.
	 */
	private String dateRecieved;
	private String disabilitySw;
	/**
	 * A single-character match flag; like categoryInd it defaults to the zero char.
	 */
	private char doesProviderRemittanceAddBillMatchProvAdd;
	/**
	 * edgNum and edgTraceId are primitive longs and read 0 until set, which cannot be told apart
	 * from a stored 0.
	 */
	private long edgNum;
	private long edgTraceId;
	private String firstName;
	/**
	 * hasBillBeenRecieved and hasFormRecievedWithProviderSignature are Strings, not booleans, so
	 * any text, including null, can be stored.
	 */
	private String hasBillBeenRecieved;
	private String hasFormRecievedWithProviderSignature;
	/**
	 * Set only through setIndex; the class itself never changes or uses it.
	 */
	private int index;
	private long indvId;
	private String invoiceNumber;
	private String issuanceReason;
	private String lastName;
	private String midName;
	/**
	 * An int, while providerId is a long, so a provider number above 2147483647 fits providerId
	 * but not this field.
	 */
	private int newProviderId;
	private String patientAccountNum;
	/**
	 * A binary double: an amount such as 0.10 is held as its nearest double, so totals can differ
	 * in the last digits from decimal sums.
	 */
	private double paymentAmount;
	private String programCd;
	private String programPayCd;
	/**
	 * A single String with no parts, unlike the recipient address fields.
	 */
	private String providerAddr;
	private long providerId;
	private String reasonCd;
	/**
	 * A primitive long, 0 until set.
	 */
	private long recSeq;
	/**
	 * A String while indvId is a long; nothing here relates the two.
	 */
	private String reciepientId;
	private String reciepientName;
	private String serviceTypeCd;
	private String serviceTypeDesc;
	/**
	 * An int sequence number, 0 until set.
	 */
	private int srvReqSeqNum;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
	}

	public String getAddrStTypeCd()
	{
		return addrStTypeCd;
	}

	public void setAddrStTypeCd(String addrStTypeCd)
	{
		this.addrStTypeCd = addrStTypeCd;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public String getApprovalIndicator()
	{
		return approvalIndicator;
	}

	public void setApprovalIndicator(String approvalIndicator)
	{
		this.approvalIndicator = approvalIndicator;
	}

	/**
	 * Returns the stored Timestamp itself, so changing it through this reference changes the
	 * object's state.
	 */
	public Timestamp getAuthorizationDt()
	{
		return authorizationDt;
	}

	public void setAuthorizationDt(Timestamp authorizationDt)
	{
		this.authorizationDt = authorizationDt;
	}

	public String getCancelPayment()
	{
		return cancelPayment;
	}

	public void setCancelPayment(String cancelPayment)
	{
		this.cancelPayment = cancelPayment;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Accepts any long, including 0 and negatives; no check is made.
	 */
	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCategoryInd()
	{
		return categoryInd;
	}

	public void setCategoryInd(char categoryInd)
	{
		this.categoryInd = categoryInd;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getDateRecieved()
	{
		return dateRecieved;
	}

	public void setDateRecieved(String dateRecieved)
	{
		this.dateRecieved = dateRecieved;
	}

	public String getDisabilitySw()
	{
		return disabilitySw;
	}

	public void setDisabilitySw(String disabilitySw)
	{
		this.disabilitySw = disabilitySw;
	}

	public char getDoesProviderRemittanceAddBillMatchProvAdd()
	{
		return doesProviderRemittanceAddBillMatchProvAdd;
	}

	/**
	 * Any char is accepted; no set of values is enforced.
	 */
	public void setDoesProviderRemittanceAddBillMatchProvAdd(char doesProviderRemittanceAddBillMatchProvAdd)
	{
		this.doesProviderRemittanceAddBillMatchProvAdd = doesProviderRemittanceAddBillMatchProvAdd;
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

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getHasBillBeenRecieved()
	{
		return hasBillBeenRecieved;
	}

	public void setHasBillBeenRecieved(String hasBillBeenRecieved)
	{
		this.hasBillBeenRecieved = hasBillBeenRecieved;
	}

	public String getHasFormRecievedWithProviderSignature()
	{
		return hasFormRecievedWithProviderSignature;
	}

	public void setHasFormRecievedWithProviderSignature(String hasFormRecievedWithProviderSignature)
	{
		this.hasFormRecievedWithProviderSignature = hasFormRecievedWithProviderSignature;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInvoiceNumber()
	{
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber)
	{
		this.invoiceNumber = invoiceNumber;
	}

	public String getIssuanceReason()
	{
		return issuanceReason;
	}

	public void setIssuanceReason(String issuanceReason)
	{
		this.issuanceReason = issuanceReason;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public int getNewProviderId()
	{
		return newProviderId;
	}

	public void setNewProviderId(int newProviderId)
	{
		this.newProviderId = newProviderId;
	}

	public String getPatientAccountNum()
	{
		return patientAccountNum;
	}

	public void setPatientAccountNum(String patientAccountNum)
	{
		this.patientAccountNum = patientAccountNum;
	}

	public double getPaymentAmount()
	{
		return paymentAmount;
	}

	/**
	 * Stores NaN, infinities and negative amounts as given.
	 */
	public void setPaymentAmount(double paymentAmount)
	{
		this.paymentAmount = paymentAmount;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getProgramPayCd()
	{
		return programPayCd;
	}

	public void setProgramPayCd(String programPayCd)
	{
		this.programPayCd = programPayCd;
	}

	public String getProviderAddr()
	{
		return providerAddr;
	}

	public void setProviderAddr(String providerAddr)
	{
		this.providerAddr = providerAddr;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public long getRecSeq()
	{
		return recSeq;
	}

	public void setRecSeq(long recSeq)
	{
		this.recSeq = recSeq;
	}

	public String getReciepientId()
	{
		return reciepientId;
	}

	public void setReciepientId(String reciepientId)
	{
		this.reciepientId = reciepientId;
	}

	public String getReciepientName()
	{
		return reciepientName;
	}

	public void setReciepientName(String reciepientName)
	{
		this.reciepientName = reciepientName;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getServiceTypeDesc()
	{
		return serviceTypeDesc;
	}

	public void setServiceTypeDesc(String serviceTypeDesc)
	{
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public int getSrvReqSeqNum()
	{
		return srvReqSeqNum;
	}

	public void setSrvReqSeqNum(int srvReqSeqNum)
	{
		this.srvReqSeqNum = srvReqSeqNum;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	/**
	 * The last property; like the others it takes null without complaint.
	 */
	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
