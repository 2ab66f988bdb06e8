/*
 * Carries one record of B-prefixed payee fields: names, mailing address, state and ZIP parts,
 * identifiers, twelve numbered or lettered amounts, a year, a total and a user value. The class is
 * a bean whose accessors only store and return values. The total is a separate field that nothing
 * here computes from the amounts. Any formatting into fixed-width text or summing happens outside
 * this class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN1099_FISCAL_SEND: a property per column, named as the column in camel case.
 */
public class In1099FiscalSendCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so serialized forms are not rejected after field changes. Fields missing from a
	 * stream come back as null or 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name without the Cargo suffix, returned by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSend";

	/**
	 * Field names begin with two capitals, so the JavaBeans Introspector keeps the leading B in
	 * property names, giving BFirstPayeeName rather than bFirstPayeeName. Mappers that bind by
	 * bean property name must use that spelling.
	 */
	private String BFirstPayeeName;
	private String BForeignCntryInd;
	private String BNameCntrl;
	/**
	 * There are twelve amount fields, BPayAmt1 to BPayAmt9 and BPayAmtA to BPayAmtC. All are
	 * primitive longs with no fractional part, so an unset amount reads as 0.
	 */
	private long BPayAmt1;
	private long BPayAmt2;
	private long BPayAmt3;
	private long BPayAmt4;
	private long BPayAmt5;
	private long BPayAmt6;
	private long BPayAmt7;
	private long BPayAmt8;
	private long BPayAmt9;
	private long BPayAmtA;
	private long BPayAmtB;
	private long BPayAmtC;
	/**
	 * The year is text here, not a number, and no format is enforced on it.
	 */
	private String BPayYear;
	private String BPayeeCity;
	private String BPayeeMailingAddr;
	private String BPayeeState;
	/**
	 * ZIP and its extension are separate Strings. Nothing joins or validates them, so a caller
	 * combining them must handle null in either one.
	 */
	private String BPayeeZip;
	private String BPayeeZipExt;
	private String BPayersAcctNo;
	private String BRecordType;
	private String BSecondPayeeName;
	private String BSpecDataEntries;
	private String BStateCode;
	private String BTaxpayerIdNo;
	/**
	 * A Double wrapper, unlike the long amounts, so it may be null. It is not computed from
	 * BPayAmt1 through BPayAmtC, and setting an amount leaves it unchanged.
	 */
	private Double BTotalPayment;
	private String BTypeOfTin;
	/**
	 * The only field without the B prefix. Its bean property name is plain user.
	 */
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBFirstPayeeName()
	{
		return BFirstPayeeName;
	}

	public void setBFirstPayeeName(String BFirstPayeeName)
	{
		this.BFirstPayeeName = BFirstPayeeName;
	}

	public String getBForeignCntryInd()
	{
		return BForeignCntryInd;
	}

	public void setBForeignCntryInd(String BForeignCntryInd)
	{
		this.BForeignCntryInd = BForeignCntryInd;
	}

	public String getBNameCntrl()
	{
		return BNameCntrl;
	}

	public void setBNameCntrl(String BNameCntrl)
	{
		this.BNameCntrl = BNameCntrl;
	}

	public long getBPayAmt1()
	{
		return BPayAmt1;
	}

	public void setBPayAmt1(long BPayAmt1)
	{
		this.BPayAmt1 = BPayAmt1;
	}

	public long getBPayAmt2()
	{
		return BPayAmt2;
	}

	public void setBPayAmt2(long BPayAmt2)
	{
		this.BPayAmt2 = BPayAmt2;
	}

	public long getBPayAmt3()
	{
		return BPayAmt3;
	}

	public void setBPayAmt3(long BPayAmt3)
	{
		this.BPayAmt3 = BPayAmt3;
	}

	public long getBPayAmt4()
	{
		return BPayAmt4;
	}

	public void setBPayAmt4(long BPayAmt4)
	{
		this.BPayAmt4 = BPayAmt4;
	}

	public long getBPayAmt5()
	{
		return BPayAmt5;
	}

	public void setBPayAmt5(long BPayAmt5)
	{
		this.BPayAmt5 = BPayAmt5;
	}

	public long getBPayAmt6()
	{
		return BPayAmt6;
	}

	public void setBPayAmt6(long BPayAmt6)
	{
		this.BPayAmt6 = BPayAmt6;
	}

	public long getBPayAmt7()
	{
		return BPayAmt7;
	}

	public void setBPayAmt7(long BPayAmt7)
	{
		this.BPayAmt7 = BPayAmt7;
	}

	public long getBPayAmt8()
	{
		return BPayAmt8;
	}

	public void setBPayAmt8(long BPayAmt8)
	{
		this.BPayAmt8 = BPayAmt8;
	}

	public long getBPayAmt9()
	{
		return BPayAmt9;
	}

	public void setBPayAmt9(long BPayAmt9)
	{
		this.BPayAmt9 = BPayAmt9;
	}

	public long getBPayAmtA()
	{
		return BPayAmtA;
	}

	public void setBPayAmtA(long BPayAmtA)
	{
		this.BPayAmtA = BPayAmtA;
	}

	public long getBPayAmtB()
	{
		return BPayAmtB;
	}

	public void setBPayAmtB(long BPayAmtB)
	{
		this.BPayAmtB = BPayAmtB;
	}

	public long getBPayAmtC()
	{
		return BPayAmtC;
	}

	public void setBPayAmtC(long BPayAmtC)
	{
		this.BPayAmtC = BPayAmtC;
	}

	public String getBPayYear()
	{
		return BPayYear;
	}

	public void setBPayYear(String BPayYear)
	{
		this.BPayYear = BPayYear;
	}

	public String getBPayeeCity()
	{
		return BPayeeCity;
	}

	public void setBPayeeCity(String BPayeeCity)
	{
		this.BPayeeCity = BPayeeCity;
	}

	public String getBPayeeMailingAddr()
	{
		return BPayeeMailingAddr;
	}

	public void setBPayeeMailingAddr(String BPayeeMailingAddr)
	{
		this.BPayeeMailingAddr = BPayeeMailingAddr;
	}

	public String getBPayeeState()
	{
		return BPayeeState;
	}

	public void setBPayeeState(String BPayeeState)
	{
		this.BPayeeState = BPayeeState;
	}

	public String getBPayeeZip()
	{
		return BPayeeZip;
	}

	public void setBPayeeZip(String BPayeeZip)
	{
		this.BPayeeZip = BPayeeZip;
	}

	public String getBPayeeZipExt()
	{
		return BPayeeZipExt;
	}

	public void setBPayeeZipExt(String BPayeeZipExt)
	{
		this.BPayeeZipExt = BPayeeZipExt;
	}

	public String getBPayersAcctNo()
	{
		return BPayersAcctNo;
	}

	public void setBPayersAcctNo(String BPayersAcctNo)
	{
		this.BPayersAcctNo = BPayersAcctNo;
	}

	public String getBRecordType()
	{
		return BRecordType;
	}

	public void setBRecordType(String BRecordType)
	{
		this.BRecordType = BRecordType;
	}

	public String getBSecondPayeeName()
	{
		return BSecondPayeeName;
	}

	public void setBSecondPayeeName(String BSecondPayeeName)
	{
		this.BSecondPayeeName = BSecondPayeeName;
	}

	public String getBSpecDataEntries()
	{
		return BSpecDataEntries;
	}

	public void setBSpecDataEntries(String BSpecDataEntries)
	{
		this.BSpecDataEntries = BSpecDataEntries;
	}

	public String getBStateCode()
	{
		return BStateCode;
	}

	public void setBStateCode(String BStateCode)
	{
		this.BStateCode = BStateCode;
	}

	public String getBTaxpayerIdNo()
	{
		return BTaxpayerIdNo;
	}

	public void setBTaxpayerIdNo(String BTaxpayerIdNo)
	{
		this.BTaxpayerIdNo = BTaxpayerIdNo;
	}

	/**
	 * Returns the wrapper as stored. Assigning the result to a primitive double throws
	 * NullPointerException when no total was set.
	 */
	public Double getBTotalPayment()
	{
		return BTotalPayment;
	}

	public void setBTotalPayment(Double BTotalPayment)
	{
		this.BTotalPayment = BTotalPayment;
	}

	public String getBTypeOfTin()
	{
		return BTypeOfTin;
	}

	public void setBTypeOfTin(String BTypeOfTin)
	{
		this.BTypeOfTin = BTypeOfTin;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
