/*
 * Carries eight String fields for one payment detail entry: three batch keys, an invoice number, a
 * payment sequence number, a row id and two vendor tax values. It extends AuditType0Cargo and
 * reports its kind through getTYPE. Each setter stores its argument as given, so null and empty
 * strings pass through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CA_PAYROLL_PYMT_DETAIL_C: a property per column, named as the column in camel case.
 */
public class CaPayrollPymtDetailCCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This differs from the TYPE of CaPayrollPymtDetailCargo only by the trailing C, so code that
	 * branches on getTYPE must compare the full string exactly.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CaPayrollPymtDetailC";

	private String batchAgencyCd;
	private String batchControlSeqNum;
	private String batchDt;
	private String invoiceNum;
	/**
	 * Held as text, so "10" sorts before "9" unless it is converted to a number first.
	 */
	private String paymentSeqNum;
	private String rowid;
	/**
	 * A String rather than a boolean or char, so any text is accepted here, including null, empty
	 * or several characters; readers must compare against the exact values they expect.
	 */
	private String vendorEinInd;
	private String vendorTaxId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBatchAgencyCd()
	{
		return batchAgencyCd;
	}

	public void setBatchAgencyCd(String batchAgencyCd)
	{
		this.batchAgencyCd = batchAgencyCd;
	}

	public String getBatchControlSeqNum()
	{
		return batchControlSeqNum;
	}

	public void setBatchControlSeqNum(String batchControlSeqNum)
	{
		this.batchControlSeqNum = batchControlSeqNum;
	}

	public String getBatchDt()
	{
		return batchDt;
	}

	public void setBatchDt(String batchDt)
	{
		this.batchDt = batchDt;
	}

	public String getInvoiceNum()
	{
		return invoiceNum;
	}

	public void setInvoiceNum(String invoiceNum)
	{
		this.invoiceNum = invoiceNum;
	}

	public String getPaymentSeqNum()
	{
		return paymentSeqNum;
	}

	public void setPaymentSeqNum(String paymentSeqNum)
	{
		this.paymentSeqNum = paymentSeqNum;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getVendorEinInd()
	{
		return vendorEinInd;
	}

	public void setVendorEinInd(String vendorEinInd)
	{
		this.vendorEinInd = vendorEinInd;
	}

	public String getVendorTaxId()
	{
		return vendorTaxId;
	}

	public void setVendorTaxId(String vendorTaxId)
	{
		this.vendorTaxId = vendorTaxId;
	}
}
