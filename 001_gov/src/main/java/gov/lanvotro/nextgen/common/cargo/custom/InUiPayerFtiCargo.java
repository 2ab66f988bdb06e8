/*
 * Carries one record's payer and payee values as private fields, each behind a getter and setter
 * that store and return it unchanged, with no checks or call order. It extends AuditType1Cargo,
 * unlike neighbouring cargos built on AuditType0Cargo or AbstractType1Cargo. Names, addresses and
 * the account number are Strings. The ssn, zip, tin and tax year are primitive longs that read as
 * 0 when unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_UI_PAYER_FTI: a property per column, named as the column in camel case.
 */
public class InUiPayerFtiCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing fields keeps earlier serialized forms readable, while
	 * changing a field's type does not.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFti";

	private String docCode;
	private String payeeAccountNo;
	private String payeeAddr;
	private String payeeCity;
	private String payeeName;
	/**
	 * payeeName, payeeName1 and payeeName2 are three independent fields. None is built from the
	 * others here, so updating one leaves the rest unchanged.
	 */
	private String payeeName1;
	private String payeeName2;
	private long payeeSsn;
	private String payeeStateCd;
	/**
	 * As a long this keeps no leading zeros, so a value written 0123 is held as 123, and a form
	 * with a hyphen cannot be stored at all.
	 */
	private long payeeZip;
	private String payerAddr;
	/**
	 * The payer's city, state and zip share one String, while the payee's are split across
	 * payeeCity, payeeStateCd and payeeZip.
	 */
	private String payerCityStateZip;
	private String payerName1;
	private String payerName2;
	/**
	 * This is the only boxed numeric field in the class, so it reads as null when unset. Unboxing
	 * it, for example long n = getPayerSequenceNum(), then throws NullPointerException.
	 */
	private Long payerSequenceNum;
	private long payerTin;
	private long taxYear;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDocCode()
	{
		return docCode;
	}

	public void setDocCode(String docCode)
	{
		this.docCode = docCode;
	}

	public String getPayeeAccountNo()
	{
		return payeeAccountNo;
	}

	public void setPayeeAccountNo(String payeeAccountNo)
	{
		this.payeeAccountNo = payeeAccountNo;
	}

	public String getPayeeAddr()
	{
		return payeeAddr;
	}

	public void setPayeeAddr(String payeeAddr)
	{
		this.payeeAddr = payeeAddr;
	}

	public String getPayeeCity()
	{
		return payeeCity;
	}

	public void setPayeeCity(String payeeCity)
	{
		this.payeeCity = payeeCity;
	}

	public String getPayeeName()
	{
		return payeeName;
	}

	public void setPayeeName(String payeeName)
	{
		this.payeeName = payeeName;
	}

	public String getPayeeName1()
	{
		return payeeName1;
	}

	public void setPayeeName1(String payeeName1)
	{
		this.payeeName1 = payeeName1;
	}

	public String getPayeeName2()
	{
		return payeeName2;
	}

	public void setPayeeName2(String payeeName2)
	{
		this.payeeName2 = payeeName2;
	}

	public long getPayeeSsn()
	{
		return payeeSsn;
	}

	public void setPayeeSsn(long payeeSsn)
	{
		this.payeeSsn = payeeSsn;
	}

	public String getPayeeStateCd()
	{
		return payeeStateCd;
	}

	public void setPayeeStateCd(String payeeStateCd)
	{
		this.payeeStateCd = payeeStateCd;
	}

	public long getPayeeZip()
	{
		return payeeZip;
	}

	public void setPayeeZip(long payeeZip)
	{
		this.payeeZip = payeeZip;
	}

	public String getPayerAddr()
	{
		return payerAddr;
	}

	public void setPayerAddr(String payerAddr)
	{
		this.payerAddr = payerAddr;
	}

	public String getPayerCityStateZip()
	{
		return payerCityStateZip;
	}

	public void setPayerCityStateZip(String payerCityStateZip)
	{
		this.payerCityStateZip = payerCityStateZip;
	}

	public String getPayerName1()
	{
		return payerName1;
	}

	public void setPayerName1(String payerName1)
	{
		this.payerName1 = payerName1;
	}

	public String getPayerName2()
	{
		return payerName2;
	}

	public void setPayerName2(String payerName2)
	{
		this.payerName2 = payerName2;
	}

	public Long getPayerSequenceNum()
	{
		return payerSequenceNum;
	}

	/**
	 * Accepts null, which is how a caller leaves the sequence number empty, unlike the primitive
	 * fields that can only fall back to 0.
	 */
	public void setPayerSequenceNum(Long payerSequenceNum)
	{
		this.payerSequenceNum = payerSequenceNum;
	}

	public long getPayerTin()
	{
		return payerTin;
	}

	public void setPayerTin(long payerTin)
	{
		this.payerTin = payerTin;
	}

	public long getTaxYear()
	{
		return taxYear;
	}

	public void setTaxYear(long taxYear)
	{
		this.taxYear = taxYear;
	}
}
