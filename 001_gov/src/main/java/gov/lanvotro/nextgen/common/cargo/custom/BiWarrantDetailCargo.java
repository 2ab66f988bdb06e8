/*
 * Holds the column values of one BI_WARRANT_DETAIL row, plus a separate primary key object, as
 * private fields with plain getter and setter pairs. Setters store arguments unchanged and nothing
 * is derived or validated, so each field stays as last set. The primary key and the long warrant
 * link number are two independent fields: setting one never updates the other, and nothing here
 * keeps them equal. getTYPE returns a class constant, and the class extends AbstractType1Cargo and
 * is Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_WARRANT_DETAIL: a property per column, named as the column in camel case.
 */
public class BiWarrantDetailCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1; altering it stops instances serialized under the old value from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static constant shared by all instances and left out of serialization; read through getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetail";

	private String abaBankId;
	private String apprNum;
	/**
	 * Numeric fields such as this year are primitive and start at 0, so a missing value reads back
	 * as 0 rather than null.
	 */
	private long apprYear;
	private String batchDeptCd;
	/**
	 * Date fields start as null, and the setters keep the caller's Timestamp reference rather than
	 * a copy of it.
	 */
	private Timestamp benBeginDt;
	private Timestamp benEndDt;
	private String comments;
	private char consolidatedVendorSw;
	private char conversionSw;
	private long indvId;
	private String invoiceNum;
	/**
	 * Amount as primitive double, 0.0 until set.
	 */
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private String originalWarrantNum;
	/**
	 * Primitive long count that reads back as 0 when never set.
	 */
	private long paymentsCount;
	/**
	 * Its warrant link number is a String, while warrantLinkNum in this class is a long, so moving
	 * a value between them needs a conversion; for example, Long.toString(42L) gives "42".
	 */
	private BiWarrantDetailPrimaryKey primaryKey;
	private long providerId;
	private String reasonCd;
	private String statusCd;
	private Timestamp statusDt;
	private String voidCheckComments;
	private char voidCheckSw;
	/**
	 * String switch, null until set, distinct from the single-character voidCheckSw.
	 */
	private String voidSw;
	private String voucherNum;
	private Timestamp warrantDt;
	/**
	 * Primitive long, 0 until set, kept separately from the String inside primaryKey.
	 */
	private long warrantLinkNum;
	private String warrantNum;
	private Timestamp warrantRewriteDt;
	/**
	 * Separate from statusCd; each has its own setter and neither is copied into the other.
	 */
	private String warrantStatusCd;

	/**
	 * Returns the static TYPE string, identical for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbaBankId()
	{
		return abaBankId;
	}

	public void setAbaBankId(String abaBankId)
	{
		this.abaBankId = abaBankId;
	}

	public String getApprNum()
	{
		return apprNum;
	}

	public void setApprNum(String apprNum)
	{
		this.apprNum = apprNum;
	}

	public long getApprYear()
	{
		return apprYear;
	}

	public void setApprYear(long apprYear)
	{
		this.apprYear = apprYear;
	}

	public String getBatchDeptCd()
	{
		return batchDeptCd;
	}

	public void setBatchDeptCd(String batchDeptCd)
	{
		this.batchDeptCd = batchDeptCd;
	}

	public Timestamp getBenBeginDt()
	{
		return benBeginDt;
	}

	public void setBenBeginDt(Timestamp benBeginDt)
	{
		this.benBeginDt = benBeginDt;
	}

	public Timestamp getBenEndDt()
	{
		return benEndDt;
	}

	public void setBenEndDt(Timestamp benEndDt)
	{
		this.benEndDt = benEndDt;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public char getConsolidatedVendorSw()
	{
		return consolidatedVendorSw;
	}

	public void setConsolidatedVendorSw(char consolidatedVendorSw)
	{
		this.consolidatedVendorSw = consolidatedVendorSw;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInvoiceNum()
	{
		return invoiceNum;
	}

	public void setInvoiceNum(String invoiceNum)
	{
		this.invoiceNum = invoiceNum;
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

	public String getOriginalWarrantNum()
	{
		return originalWarrantNum;
	}

	public void setOriginalWarrantNum(String originalWarrantNum)
	{
		this.originalWarrantNum = originalWarrantNum;
	}

	public long getPaymentsCount()
	{
		return paymentsCount;
	}

	public void setPaymentsCount(long paymentsCount)
	{
		this.paymentsCount = paymentsCount;
	}

	public BiWarrantDetailPrimaryKey getPrimaryKey()
	{
		return primaryKey;
	}

	public void setPrimaryKey(BiWarrantDetailPrimaryKey primaryKey)
	{
		this.primaryKey = primaryKey;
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

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStatusDt()
	{
		return statusDt;
	}

	public void setStatusDt(Timestamp statusDt)
	{
		this.statusDt = statusDt;
	}

	public String getVoidCheckComments()
	{
		return voidCheckComments;
	}

	public void setVoidCheckComments(String voidCheckComments)
	{
		this.voidCheckComments = voidCheckComments;
	}

	public char getVoidCheckSw()
	{
		return voidCheckSw;
	}

	public void setVoidCheckSw(char voidCheckSw)
	{
		this.voidCheckSw = voidCheckSw;
	}

	public String getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(String voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getVoucherNum()
	{
		return voucherNum;
	}

	public void setVoucherNum(String voucherNum)
	{
		this.voucherNum = voucherNum;
	}

	public Timestamp getWarrantDt()
	{
		return warrantDt;
	}

	public void setWarrantDt(Timestamp warrantDt)
	{
		this.warrantDt = warrantDt;
	}

	public long getWarrantLinkNum()
	{
		return warrantLinkNum;
	}

	public void setWarrantLinkNum(long warrantLinkNum)
	{
		this.warrantLinkNum = warrantLinkNum;
	}

	public String getWarrantNum()
	{
		return warrantNum;
	}

	public void setWarrantNum(String warrantNum)
	{
		this.warrantNum = warrantNum;
	}

	public Timestamp getWarrantRewriteDt()
	{
		return warrantRewriteDt;
	}

	public void setWarrantRewriteDt(Timestamp warrantRewriteDt)
	{
		this.warrantRewriteDt = warrantRewriteDt;
	}

	public String getWarrantStatusCd()
	{
		return warrantStatusCd;
	}

	public void setWarrantStatusCd(String warrantStatusCd)
	{
		this.warrantStatusCd = warrantStatusCd;
	}
}
