/*
 * Holds one office-address record as a mutable, serializable bean. Each field has a getter and
 * setter that store the value as given, with no validation, formatting or cross-field checks, and
 * getTYPE returns a fixed type name. The address is kept both as free lines and as split street
 * parts, and nothing here derives one from the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of MO_OFFICE_ADDRESSES: a property per column, named as the column in camel case.
 */
public class MoOfficeAddressesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Class name with the Cargo suffix dropped; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddresses";

	private String addrAptNum;
	private String addrCity;
	/**
	 * County, state, street type and dwelling type are code strings stored without any check
	 * against a code list.
	 */
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	/**
	 * addrLine and addrLine1 to addrLine3 are four independent fields; setting addrLine neither
	 * splits into nor fills the numbered lines.
	 */
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private String addrLine3;
	/**
	 * Street number, fraction, direction, name and type are separate parts, and this class never
	 * combines them into addrLine.
	 */
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * The ZIP parts are Strings, so a ZIP such as 02134 keeps its leading zero; the four-digit
	 * extension is held apart in addrZip4.
	 */
	private String addrZip4;
	private String addrZip5;
	private String addressTypeCd;
	/**
	 * Free text; the setter puts no limit on its length.
	 */
	private String drivingDirections;
	/**
	 * A long, so an address never given an office reads 0.
	 */
	private long officeNum;
	/**
	 * voidSw is a char; if never set, it holds char 0, which differs from any letter flag.
	 */
	private char voidSw;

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

	public String getAddressTypeCd()
	{
		return addressTypeCd;
	}

	public void setAddressTypeCd(String addressTypeCd)
	{
		this.addressTypeCd = addressTypeCd;
	}

	public String getDrivingDirections()
	{
		return drivingDirections;
	}

	public void setDrivingDirections(String drivingDirections)
	{
		this.drivingDirections = drivingDirections;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
