/*
 * Holds one address-and-phone row as a mutable bean whose getters and setters each read or
 * overwrite one field with no validation. Apart from the two sequence numbers, every field is a
 * String, so codes, postal parts and phone numbers are kept exactly as given, with no trimming or
 * format checks. Nothing ties the fields together: addrLine and addrLine1 to addrLine3 are
 * separate values, and setting one leaves the others unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_ABSENT_PARENT_ADDRESSES: a property per column, named as the column in camel case.
 */
public class DcAbsentParentAddressesCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Serialization matches streams on this number alone; any field missing from a stream is left
	 * at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Differs from the class name by the missing Cargo suffix; getTYPE returns it as is.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddresses";

	/**
	 * A Long wrapper, unlike absentParentSeqNum below, so it is null until set. Unboxing it while
	 * null, as in long n = getAbsentParentAddSeqNum(), throws NullPointerException.
	 */
	private Long absentParentAddSeqNum;
	/**
	 * Primitive long, so it reads 0 until set and can never hold null.
	 */
	private long absentParentSeqNum;
	private String addrAptNum;
	private String addrCareOfLine;
	private String addrCity;
	private String addrCountryCd;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrFormat;
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private String addrLine3;
	private String addrMilitaryPoCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStateCd;
	private String addrStateMilitaryCd;
	private String addrTypeCd;
	/**
	 * The zip parts are Strings, so leading zeros survive: "01234" keeps all five characters,
	 * whereas a numeric field would hold 1234.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * phNum, phoneNumHome and phoneNumWork are three independent fields; setting one neither fills
	 * nor clears the others.
	 */
	private String phNum;
	private String phoneNumHome;
	private String phoneNumWork;

	/**
	 * Returns the same constant for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Long getAbsentParentAddSeqNum()
	{
		return absentParentAddSeqNum;
	}

	/**
	 * Accepts null, which clears the number; a primitive long argument is autoboxed.
	 */
	public void setAbsentParentAddSeqNum(Long absentParentAddSeqNum)
	{
		this.absentParentAddSeqNum = absentParentAddSeqNum;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCareOfLine()
	{
		return addrCareOfLine;
	}

	public void setAddrCareOfLine(String addrCareOfLine)
	{
		this.addrCareOfLine = addrCareOfLine;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCountryCd()
	{
		return addrCountryCd;
	}

	public void setAddrCountryCd(String addrCountryCd)
	{
		this.addrCountryCd = addrCountryCd;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrFormat()
	{
		return addrFormat;
	}

	public void setAddrFormat(String addrFormat)
	{
		this.addrFormat = addrFormat;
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

	public String getAddrLine3()
	{
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3)
	{
		this.addrLine3 = addrLine3;
	}

	public String getAddrMilitaryPoCd()
	{
		return addrMilitaryPoCd;
	}

	public void setAddrMilitaryPoCd(String addrMilitaryPoCd)
	{
		this.addrMilitaryPoCd = addrMilitaryPoCd;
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

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrStateMilitaryCd()
	{
		return addrStateMilitaryCd;
	}

	public void setAddrStateMilitaryCd(String addrStateMilitaryCd)
	{
		this.addrStateMilitaryCd = addrStateMilitaryCd;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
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

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public String getPhoneNumHome()
	{
		return phoneNumHome;
	}

	public void setPhoneNumHome(String phoneNumHome)
	{
		this.phoneNumHome = phoneNumHome;
	}

	public String getPhoneNumWork()
	{
		return phoneNumWork;
	}

	public void setPhoneNumWork(String phoneNumWork)
	{
		this.phoneNumWork = phoneNumWork;
	}
}
