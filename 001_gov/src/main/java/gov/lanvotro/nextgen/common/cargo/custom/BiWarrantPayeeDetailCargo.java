/*
 * Holds the column values of one BI_WARRANT_PAYEE_DETAIL row as private fields with getter and
 * setter pairs: a payee address, VAddr fields, payee, vendor and organization names, and link
 * numbers. Setters store what they are given with no trimming, parsing or checks, and no field is
 * derived from another, so the caller fills the address and name groups independently. getTYPE
 * returns a class constant; the class extends AuditType0Cargo and is Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_WARRANT_PAYEE_DETAIL: a property per column, named as the column in camel case.
 */
public class BiWarrantPayeeDetailCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; a different value would make instances serialized earlier fail to read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so it is shared by every instance and is not part of the serialized state.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetail";

	/**
	 * String address parts are null until set; an empty string and null stay distinct because the
	 * setters pass values through unchanged.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * Zip parts are primitive long: they start at 0 and cannot keep leading zeros, so a zip
	 * written 02134 is held as 2134 and needs zero padding to print as five digits.
	 */
	private long addrZip4;
	private long addrZip5;
	private char conversionSw;
	/**
	 * Primitive long, so an unset number reads back as 0, and any leading zeros in the source
	 * digits are not kept.
	 */
	private long feinNumber;
	private String orgName;
	private String payeeFirstName;
	private String payeeLastName;
	private String payeeMidName;
	private String payeePrefixName;
	private String payeeSufxName;
	private char payeeTypeSw;
	/**
	 * Fields named with a capital V keep that spelling in their accessors, for example
	 * getVAddrAptNum and setVAddrAptNum.
	 */
	private String VAddrAptNum;
	private String VAddrCity;
	private String VAddrLine;
	private String VAddrStNm;
	private String VAddrStNumFrac;
	/**
	 * Unlike addrZip4 and addrZip5, these zip parts are Strings, so they keep leading zeros and
	 * may be null; copying between the two forms needs parsing one way and padding the other, for
	 * example Long.parseLong("02134") gives 2134.
	 */
	private String VAddrZip4;
	private String VAddrZip5;
	/**
	 * Vendor name parts are kept apart from the payee name parts and from orgName; setting one
	 * group leaves the others as they were.
	 */
	private String vendorFirstName;
	private String vendorLastName;
	private String vendorMidName;
	/**
	 * String voucher number, null until set.
	 */
	private String voucherNum;
	/**
	 * Primitive long, 0 until set, matching the long type of the same-named field in the audit and
	 * detail cargos.
	 */
	private long warrantLinkNum;

	/**
	 * Returns the static TYPE string, the same for every instance.
	 */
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

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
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

	public long getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(long addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public long getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(long addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public long getFeinNumber()
	{
		return feinNumber;
	}

	public void setFeinNumber(long feinNumber)
	{
		this.feinNumber = feinNumber;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public String getPayeeFirstName()
	{
		return payeeFirstName;
	}

	public void setPayeeFirstName(String payeeFirstName)
	{
		this.payeeFirstName = payeeFirstName;
	}

	public String getPayeeLastName()
	{
		return payeeLastName;
	}

	public void setPayeeLastName(String payeeLastName)
	{
		this.payeeLastName = payeeLastName;
	}

	public String getPayeeMidName()
	{
		return payeeMidName;
	}

	public void setPayeeMidName(String payeeMidName)
	{
		this.payeeMidName = payeeMidName;
	}

	public String getPayeePrefixName()
	{
		return payeePrefixName;
	}

	public void setPayeePrefixName(String payeePrefixName)
	{
		this.payeePrefixName = payeePrefixName;
	}

	public String getPayeeSufxName()
	{
		return payeeSufxName;
	}

	public void setPayeeSufxName(String payeeSufxName)
	{
		this.payeeSufxName = payeeSufxName;
	}

	public char getPayeeTypeSw()
	{
		return payeeTypeSw;
	}

	public void setPayeeTypeSw(char payeeTypeSw)
	{
		this.payeeTypeSw = payeeTypeSw;
	}

	public String getVAddrAptNum()
	{
		return VAddrAptNum;
	}

	public void setVAddrAptNum(String VAddrAptNum)
	{
		this.VAddrAptNum = VAddrAptNum;
	}

	public String getVAddrCity()
	{
		return VAddrCity;
	}

	public void setVAddrCity(String VAddrCity)
	{
		this.VAddrCity = VAddrCity;
	}

	public String getVAddrLine()
	{
		return VAddrLine;
	}

	public void setVAddrLine(String VAddrLine)
	{
		this.VAddrLine = VAddrLine;
	}

	public String getVAddrStNm()
	{
		return VAddrStNm;
	}

	public void setVAddrStNm(String VAddrStNm)
	{
		this.VAddrStNm = VAddrStNm;
	}

	public String getVAddrStNumFrac()
	{
		return VAddrStNumFrac;
	}

	public void setVAddrStNumFrac(String VAddrStNumFrac)
	{
		this.VAddrStNumFrac = VAddrStNumFrac;
	}

	public String getVAddrZip4()
	{
		return VAddrZip4;
	}

	public void setVAddrZip4(String VAddrZip4)
	{
		this.VAddrZip4 = VAddrZip4;
	}

	public String getVAddrZip5()
	{
		return VAddrZip5;
	}

	public void setVAddrZip5(String VAddrZip5)
	{
		this.VAddrZip5 = VAddrZip5;
	}

	public String getVendorFirstName()
	{
		return vendorFirstName;
	}

	public void setVendorFirstName(String vendorFirstName)
	{
		this.vendorFirstName = vendorFirstName;
	}

	public String getVendorLastName()
	{
		return vendorLastName;
	}

	public void setVendorLastName(String vendorLastName)
	{
		this.vendorLastName = vendorLastName;
	}

	public String getVendorMidName()
	{
		return vendorMidName;
	}

	public void setVendorMidName(String vendorMidName)
	{
		this.vendorMidName = vendorMidName;
	}

	public String getVoucherNum()
	{
		return voucherNum;
	}

	public void setVoucherNum(String voucherNum)
	{
		this.voucherNum = voucherNum;
	}

	public long getWarrantLinkNum()
	{
		return warrantLinkNum;
	}

	public void setWarrantLinkNum(long warrantLinkNum)
	{
		this.warrantLinkNum = warrantLinkNum;
	}
}
