/*
 * Holds the column values of one BI_WARRANT_AUDIT row as private fields, each read and written
 * through its own getter and setter pair. Setters store the argument as given, with no checks,
 * conversion or derived values, so the object holds whatever the caller last set. The type string
 * is a class constant returned by getTYPE, and the class extends AuditType0Cargo and is
 * Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_WARRANT_AUDIT: a property per column, named as the column in camel case.
 */
public class BiWarrantAuditCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; Java serialization checks this against the value recorded in a stream, so
	 * changing it makes instances serialized before the change fail to read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so one value is shared by every instance and is not written into the serialized
	 * form; getTYPE is its only reader in this class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiWarrantAudit";

	/**
	 * Timestamp fields start as null, and the setters store the caller's reference, so a Timestamp
	 * changed after it was set also changes what the getter returns.
	 */
	private Timestamp accessibilityDt;
	private String biWarrantNumber;
	/**
	 * Amount fields are primitive double and start at 0.0, so an amount never set cannot be told
	 * apart from one set to zero.
	 */
	private double consolidatedPayment;
	private String invoiceNumber;
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private double netIssuedAmount;
	private String reasonCd;
	private String replacedWithWarrantNumber;
	private String statusCd;
	private Timestamp statusDate;
	private String statusReason;
	private String voidSwitch;
	private String voucherNumber;
	private String warrantComments;
	private Timestamp warrantDate;
	/**
	 * Primitive long starting at 0, so an unset link number reads back as 0 rather than null.
	 */
	private long warrantLinkNum;
	private Timestamp warrantRewriteDate;

	/**
	 * Instance method over a static constant, so it returns the same string for every object of
	 * this class.
	 */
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

	public String getBiWarrantNumber()
	{
		return biWarrantNumber;
	}

	public void setBiWarrantNumber(String biWarrantNumber)
	{
		this.biWarrantNumber = biWarrantNumber;
	}

	public double getConsolidatedPayment()
	{
		return consolidatedPayment;
	}

	public void setConsolidatedPayment(double consolidatedPayment)
	{
		this.consolidatedPayment = consolidatedPayment;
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

	public double getNetIssuedAmount()
	{
		return netIssuedAmount;
	}

	public void setNetIssuedAmount(double netIssuedAmount)
	{
		this.netIssuedAmount = netIssuedAmount;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getReplacedWithWarrantNumber()
	{
		return replacedWithWarrantNumber;
	}

	public void setReplacedWithWarrantNumber(String replacedWithWarrantNumber)
	{
		this.replacedWithWarrantNumber = replacedWithWarrantNumber;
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

	public Timestamp getWarrantRewriteDate()
	{
		return warrantRewriteDate;
	}

	public void setWarrantRewriteDate(Timestamp warrantRewriteDate)
	{
		this.warrantRewriteDate = warrantRewriteDate;
	}
}
