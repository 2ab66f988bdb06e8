/*
 * Holds remittance-file values as a mutable bean in which every property, including dates, years
 * and numbers, is a String. No parsing, padding or range check happens here, and any text, empty
 * or null, is stored as given. Each setter writes one field and each getter reads it back, with no
 * required order between calls. getTYPE returns a fixed string from this package and the class
 * name minus Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_REMITTANCE_FILE: a property per column, named as the column in camel case.
 */
public class BiRemittanceFileCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiRemittanceFile";

	/**
	 * Stored as text, not as a Timestamp like the date fields of the other cargo classes, so
	 * callers own its format.
	 */
	private String remBatchDt;
	private String remDetailLine;
	private String remDocAgency;
	private String remDocNum;
	private String remFiller;
	/**
	 * remFisYear and remFiscalYear are separate fields with separate accessors; setting one leaves
	 * the other unchanged.
	 */
	private String remFisYear;
	private String remFiscalYear;
	private String remInvoiceNum;
	/**
	 * remLineNum and remPageNum are Strings, so ordering them compares text: "10" sorts before
	 * "9".
	 */
	private String remLineNum;
	private String remPageNum;
	private String remVendorNum;
	private String remVendorSfx;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRemBatchDt()
	{
		return remBatchDt;
	}

	public void setRemBatchDt(String remBatchDt)
	{
		this.remBatchDt = remBatchDt;
	}

	public String getRemDetailLine()
	{
		return remDetailLine;
	}

	public void setRemDetailLine(String remDetailLine)
	{
		this.remDetailLine = remDetailLine;
	}

	public String getRemDocAgency()
	{
		return remDocAgency;
	}

	public void setRemDocAgency(String remDocAgency)
	{
		this.remDocAgency = remDocAgency;
	}

	public String getRemDocNum()
	{
		return remDocNum;
	}

	public void setRemDocNum(String remDocNum)
	{
		this.remDocNum = remDocNum;
	}

	public String getRemFiller()
	{
		return remFiller;
	}

	public void setRemFiller(String remFiller)
	{
		this.remFiller = remFiller;
	}

	public String getRemFisYear()
	{
		return remFisYear;
	}

	public void setRemFisYear(String remFisYear)
	{
		this.remFisYear = remFisYear;
	}

	public String getRemFiscalYear()
	{
		return remFiscalYear;
	}

	public void setRemFiscalYear(String remFiscalYear)
	{
		this.remFiscalYear = remFiscalYear;
	}

	public String getRemInvoiceNum()
	{
		return remInvoiceNum;
	}

	public void setRemInvoiceNum(String remInvoiceNum)
	{
		this.remInvoiceNum = remInvoiceNum;
	}

	public String getRemLineNum()
	{
		return remLineNum;
	}

	public void setRemLineNum(String remLineNum)
	{
		this.remLineNum = remLineNum;
	}

	public String getRemPageNum()
	{
		return remPageNum;
	}

	public void setRemPageNum(String remPageNum)
	{
		this.remPageNum = remPageNum;
	}

	public String getRemVendorNum()
	{
		return remVendorNum;
	}

	public void setRemVendorNum(String remVendorNum)
	{
		this.remVendorNum = remVendorNum;
	}

	public String getRemVendorSfx()
	{
		return remVendorSfx;
	}

	public void setRemVendorSfx(String remVendorSfx)
	{
		this.remVendorSfx = remVendorSfx;
	}
}
