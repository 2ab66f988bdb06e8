/*
 * Carries one detail line of a 1099 record: its sequence number, provider and licensee
 * identifiers, a paid amount, a tax id and code, a tax year and two switches, each read and set
 * through a plain accessor. Co1099RequestCargo has a field with the same name and type as
 * co1099SeqNum. getTYPE returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO1099_DETAILS: a property per column, named as the column in camel case.
 */
public class Co1099DetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Co1099Details";

	/**
	 * Every numeric id here is a primitive long, so an unset one reads 0.
	 */
	private long co1099SeqNum;
	/**
	 * licenseePaymentSw and printSw start as char value 0 until set.
	 */
	private char licenseePaymentSw;
	private long licenseeSeqNum;
	/**
	 * A double, so a cent value such as 19.99 is held as the nearest binary fraction, and totals
	 * may need rounding to two places before they are shown.
	 */
	private double paidAmt;
	private char printSw;
	private long providerId;
	private String serviceTypeCd;
	/**
	 * taxId is a long, so leading zeros are not kept: 012345678 is stored as 12345678. taxIdCd is
	 * held as text beside it.
	 */
	private long taxId;
	private String taxIdCd;
	/**
	 * Stored by reference, not copied.
	 */
	private Timestamp taxYearDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCo1099SeqNum()
	{
		return co1099SeqNum;
	}

	public void setCo1099SeqNum(long co1099SeqNum)
	{
		this.co1099SeqNum = co1099SeqNum;
	}

	public char getLicenseePaymentSw()
	{
		return licenseePaymentSw;
	}

	public void setLicenseePaymentSw(char licenseePaymentSw)
	{
		this.licenseePaymentSw = licenseePaymentSw;
	}

	public long getLicenseeSeqNum()
	{
		return licenseeSeqNum;
	}

	public void setLicenseeSeqNum(long licenseeSeqNum)
	{
		this.licenseeSeqNum = licenseeSeqNum;
	}

	public double getPaidAmt()
	{
		return paidAmt;
	}

	public void setPaidAmt(double paidAmt)
	{
		this.paidAmt = paidAmt;
	}

	public char getPrintSw()
	{
		return printSw;
	}

	public void setPrintSw(char printSw)
	{
		this.printSw = printSw;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public long getTaxId()
	{
		return taxId;
	}

	public void setTaxId(long taxId)
	{
		this.taxId = taxId;
	}

	public String getTaxIdCd()
	{
		return taxIdCd;
	}

	public void setTaxIdCd(String taxIdCd)
	{
		this.taxIdCd = taxIdCd;
	}

	public Timestamp getTaxYearDt()
	{
		return taxYearDt;
	}

	public void setTaxYearDt(Timestamp taxYearDt)
	{
		this.taxYearDt = taxYearDt;
	}
}
