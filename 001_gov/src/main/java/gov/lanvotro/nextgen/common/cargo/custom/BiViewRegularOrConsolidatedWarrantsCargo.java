/*
 * Carries forty-eight values describing one warrant over AuditType0Cargo: case and individual ids,
 * provider and program codes, issuance, payment and warrant amounts, cdc unit counts, status,
 * reason codes and replacement details. Every accessor only reads or assigns its field. Types
 * follow the column rather than the meaning: amounts appear as doubles and as Strings, counts as
 * int, Integer and String, and the void flag as a String. A caller must therefore convert before
 * comparing or summing across them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_VIEW_REGULAR_OR_CONSOLIDATED_WARRANTS: a property per column, named as the column in camel case.
 */
public class BiViewRegularOrConsolidatedWarrantsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus the class name without its Cargo suffix; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiViewRegularOrConsolidatedWarrants";

	/**
	 * Timestamp getters return the stored objects and setters keep the caller's, so mutating a
	 * returned date changes this record.
	 */
	private Timestamp accessibilityDt;
	private String benefitNum;
	/**
	 * biWarrantNumber and replacedWithWarrantNumber are both Strings; nothing links a warrant to
	 * its replacement beyond what callers store.
	 */
	private String biWarrantNumber;
	private long caseNum;
	/**
	 * cdcIssuedAmount, clientCoPayAmt, consolidatedPayment, issuanceAmt, paidAmount, recoupmentAmt
	 * and warrantAmount are independent doubles, and none is computed from the others.
	 * Floating-point sums such as 0.1 plus 0.2 give 0.30000000000000004, so totals may need
	 * rounding.
	 */
	private double cdcIssuedAmount;
	/**
	 * The only boxed count: it starts as null rather than 0, and unboxing an unset value, as in
	 * int units = getCdcUnitsAuthorized(), throws NullPointerException.
	 */
	private Integer cdcUnitsAuthorized;
	/**
	 * cdcUnitsPaid is a String, so comparing it with unitsBilled or totCdcUnitsBilled needs
	 * parsing, and Integer.parseInt throws NumberFormatException on null, empty or non-digit text.
	 */
	private String cdcUnitsPaid;
	private double clientCoPayAmt;
	private double consolidatedPayment;
	/**
	 * deptPercentage and hourlyRate are Strings that nothing parses, so a value like 12.50 stays
	 * text.
	 */
	private String deptPercentage;
	/**
	 * docNumber, invoiceNumber and voucherNumber are separate Strings kept as given, leading zeros
	 * included.
	 */
	private String docNumber;
	/**
	 * eligibilityCategory is a free String with no allowed set enforced.
	 */
	private String eligibilityCategory;
	private String firstName;
	private String hourlyRate;
	private long indvId;
	private String invoiceNumber;
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	/**
	 * Unlike the double amounts, judgementCommissionAmt is a String, so it cannot join their
	 * arithmetic without parsing.
	 */
	private String judgementCommissionAmt;
	private double paidAmount;
	/**
	 * These payment dates end in Date rather than Dt, so their bean properties are
	 * paymentBeginDate and paymentEndDate.
	 */
	private Timestamp paymentBeginDate;
	private Timestamp paymentEndDate;
	private String pcaCodeNumber;
	private String programCd;
	private String programPayCd;
	/**
	 * providerId is a long that reads 0 when never set; providerName is a separate String with no
	 * link to it.
	 */
	private long providerId;
	private String providerName;
	/**
	 * reasonCd, reasonCdMA and reasonCdT3 are three independent codes; setting one leaves the
	 * other two unchanged.
	 */
	private String reasonCd;
	private String reasonCdMA;
	private String reasonCdT3;
	private double recoupmentAmt;
	private String replacedWithWarrantNumber;
	private String serviceType;
	/**
	 * statusCd, statusDate and statusReason are separate fields; changing the code does not touch
	 * the date or reason.
	 */
	private String statusCd;
	private Timestamp statusDate;
	private String statusReason;
	/**
	 * These int counts start at 0, so an unset count reads the same as a stored zero.
	 */
	private int totAuthorizedHrs;
	private int totCdcUnitsBilled;
	private int unitsBilled;
	/**
	 * voidSwitch is a String, so it can be null or longer than one character.
	 */
	private String voidSwitch;
	private String voucherNumber;
	private double warrantAmount;
	/**
	 * warrantComments is free text with no length limit applied here.
	 */
	private String warrantComments;
	private Timestamp warrantDate;
	/**
	 * warrantLinkNum and warrantLinkNumber are two distinct fields with their own accessors.
	 * Setting one leaves the other at its old value, 0 if never set, so a caller must set the one
	 * its reader uses.
	 */
	private long warrantLinkNum;
	private long warrantLinkNumber;
	/**
	 * warrantRewriteDate is independent of warrantDate; nothing checks their order.
	 */
	private Timestamp warrantRewriteDate;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccessibilityDt()
	{
		return accessibilityDt;
	}

	public void setAccessibilityDt(Timestamp accessibilityDt)
	{
		this.accessibilityDt = accessibilityDt;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public String getBiWarrantNumber()
	{
		return biWarrantNumber;
	}

	public void setBiWarrantNumber(String biWarrantNumber)
	{
		this.biWarrantNumber = biWarrantNumber;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCdcIssuedAmount()
	{
		return cdcIssuedAmount;
	}

	public void setCdcIssuedAmount(double cdcIssuedAmount)
	{
		this.cdcIssuedAmount = cdcIssuedAmount;
	}

	/**
	 * Returns null when the value was never set.
	 */
	public Integer getCdcUnitsAuthorized()
	{
		return cdcUnitsAuthorized;
	}

	public void setCdcUnitsAuthorized(Integer cdcUnitsAuthorized)
	{
		this.cdcUnitsAuthorized = cdcUnitsAuthorized;
	}

	public String getCdcUnitsPaid()
	{
		return cdcUnitsPaid;
	}

	public void setCdcUnitsPaid(String cdcUnitsPaid)
	{
		this.cdcUnitsPaid = cdcUnitsPaid;
	}

	public double getClientCoPayAmt()
	{
		return clientCoPayAmt;
	}

	public void setClientCoPayAmt(double clientCoPayAmt)
	{
		this.clientCoPayAmt = clientCoPayAmt;
	}

	public double getConsolidatedPayment()
	{
		return consolidatedPayment;
	}

	public void setConsolidatedPayment(double consolidatedPayment)
	{
		this.consolidatedPayment = consolidatedPayment;
	}

	public String getDeptPercentage()
	{
		return deptPercentage;
	}

	public void setDeptPercentage(String deptPercentage)
	{
		this.deptPercentage = deptPercentage;
	}

	public String getDocNumber()
	{
		return docNumber;
	}

	public void setDocNumber(String docNumber)
	{
		this.docNumber = docNumber;
	}

	public String getEligibilityCategory()
	{
		return eligibilityCategory;
	}

	public void setEligibilityCategory(String eligibilityCategory)
	{
		this.eligibilityCategory = eligibilityCategory;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getHourlyRate()
	{
		return hourlyRate;
	}

	public void setHourlyRate(String hourlyRate)
	{
		this.hourlyRate = hourlyRate;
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

	public double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public String getIssuanceMethodCd()
	{
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd)
	{
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public Timestamp getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(Timestamp issueDt)
	{
		this.issueDt = issueDt;
	}

	public String getJudgementCommissionAmt()
	{
		return judgementCommissionAmt;
	}

	public void setJudgementCommissionAmt(String judgementCommissionAmt)
	{
		this.judgementCommissionAmt = judgementCommissionAmt;
	}

	public double getPaidAmount()
	{
		return paidAmount;
	}

	public void setPaidAmount(double paidAmount)
	{
		this.paidAmount = paidAmount;
	}

	public Timestamp getPaymentBeginDate()
	{
		return paymentBeginDate;
	}

	public void setPaymentBeginDate(Timestamp paymentBeginDate)
	{
		this.paymentBeginDate = paymentBeginDate;
	}

	public Timestamp getPaymentEndDate()
	{
		return paymentEndDate;
	}

	public void setPaymentEndDate(Timestamp paymentEndDate)
	{
		this.paymentEndDate = paymentEndDate;
	}

	public String getPcaCodeNumber()
	{
		return pcaCodeNumber;
	}

	public void setPcaCodeNumber(String pcaCodeNumber)
	{
		this.pcaCodeNumber = pcaCodeNumber;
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

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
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

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getReasonCdMA()
	{
		return reasonCdMA;
	}

	public void setReasonCdMA(String reasonCdMA)
	{
		this.reasonCdMA = reasonCdMA;
	}

	public String getReasonCdT3()
	{
		return reasonCdT3;
	}

	public void setReasonCdT3(String reasonCdT3)
	{
		this.reasonCdT3 = reasonCdT3;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public String getReplacedWithWarrantNumber()
	{
		return replacedWithWarrantNumber;
	}

	public void setReplacedWithWarrantNumber(String replacedWithWarrantNumber)
	{
		this.replacedWithWarrantNumber = replacedWithWarrantNumber;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStatusDate()
	{
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate)
	{
		this.statusDate = statusDate;
	}

	public String getStatusReason()
	{
		return statusReason;
	}

	public void setStatusReason(String statusReason)
	{
		this.statusReason = statusReason;
	}

	public int getTotAuthorizedHrs()
	{
		return totAuthorizedHrs;
	}

	public void setTotAuthorizedHrs(int totAuthorizedHrs)
	{
		this.totAuthorizedHrs = totAuthorizedHrs;
	}

	public int getTotCdcUnitsBilled()
	{
		return totCdcUnitsBilled;
	}

	public void setTotCdcUnitsBilled(int totCdcUnitsBilled)
	{
		this.totCdcUnitsBilled = totCdcUnitsBilled;
	}

	public int getUnitsBilled()
	{
		return unitsBilled;
	}

	public void setUnitsBilled(int unitsBilled)
	{
		this.unitsBilled = unitsBilled;
	}

	public String getVoidSwitch()
	{
		return voidSwitch;
	}

	public void setVoidSwitch(String voidSwitch)
	{
		this.voidSwitch = voidSwitch;
	}

	public String getVoucherNumber()
	{
		return voucherNumber;
	}

	public void setVoucherNumber(String voucherNumber)
	{
		this.voucherNumber = voucherNumber;
	}

	public double getWarrantAmount()
	{
		return warrantAmount;
	}

	public void setWarrantAmount(double warrantAmount)
	{
		this.warrantAmount = warrantAmount;
	}

	public String getWarrantComments()
	{
		return warrantComments;
	}

	public void setWarrantComments(String warrantComments)
	{
		this.warrantComments = warrantComments;
	}

	public Timestamp getWarrantDate()
	{
		return warrantDate;
	}

	public void setWarrantDate(Timestamp warrantDate)
	{
		this.warrantDate = warrantDate;
	}

	public long getWarrantLinkNum()
	{
		return warrantLinkNum;
	}

	public void setWarrantLinkNum(long warrantLinkNum)
	{
		this.warrantLinkNum = warrantLinkNum;
	}

	public long getWarrantLinkNumber()
	{
		return warrantLinkNumber;
	}

	/**
	 * Writes only warrantLinkNumber; warrantLinkNum is unaffected.
	 */
	public void setWarrantLinkNumber(long warrantLinkNumber)
	{
		this.warrantLinkNumber = warrantLinkNumber;
	}

	public Timestamp getWarrantRewriteDate()
	{
		return warrantRewriteDate;
	}

	public void setWarrantRewriteDate(Timestamp warrantRewriteDate)
	{
		this.warrantRewriteDate = warrantRewriteDate;
	}
}
