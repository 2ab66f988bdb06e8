/*
 * Holds thirty-two column values for a payee record: name parts, a structured address, two long
 * numbers, a type code, a phone number and an activeFrom timestamp. Each setter stores its
 * argument as given and each getter returns it, so nothing here trims, validates, formats or
 * cross-checks fields. The class extends AbstractType1Cargo rather than one of the audit cargo
 * bases used by its siblings. getTYPE returns its qualified name minus the Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PAYEE: a property per column, named as the column in camel case.
 */
public class DcPayeeCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPayee";

	/**
	 * Nullable; nothing here compares it with the current time, so a future value is stored as
	 * given.
	 */
	private Timestamp activeFrom;
	/**
	 * The address is split across 22 String fields, all null until set. The class does not build
	 * one from another, so addrLine, addrLine1 to addrLine3 and the street-part fields can
	 * disagree unless callers keep them in step.
	 */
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
	private String addrPostDirCd;
	private String addrStDirCd;
	private String addrStNm;
	/**
	 * A String, so non-digit characters and leading zeros are kept as given; any fraction is held
	 * separately in addrStNumFrac.
	 */
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrStateMilitaryCd;
	/**
	 * Zip parts are Strings, so leading zeros are kept: 02108 stays five characters, whereas an
	 * int would hold 2108.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * caseNum and edgNum are primitive long, so an unset value reads as 0, not null. A null Long
	 * passed to either setter throws NullPointerException on unboxing.
	 */
	private long caseNum;
	private long edgNum;
	private String firstName;
	private String lastName;
	private String midName;
	private String payeeTypeCd;
	/**
	 * An int, so it spans -2,147,483,648 to 2,147,483,647 and reads 0 when never set. Unlike
	 * DcPhnDetailsCargo, which keeps its number as a String, it cannot keep leading zeros or
	 * separators.
	 */
	private int phoneNum;
	private String prefixName;
	private String sufxName;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getActiveFrom()
	{
		return activeFrom;
	}

	/**
	 * Keeps the caller's Timestamp object, not a copy, so mutating it afterwards also changes what
	 * getActiveFrom returns.
	 */
	public void setActiveFrom(Timestamp activeFrom)
	{
		this.activeFrom = activeFrom;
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

	public String getAddrPostDirCd()
	{
		return addrPostDirCd;
	}

	public void setAddrPostDirCd(String addrPostDirCd)
	{
		this.addrPostDirCd = addrPostDirCd;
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
		// Stored exactly as passed: no case folding, trimming or length check happens here.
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

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPayeeTypeCd()
	{
		return payeeTypeCd;
	}

	public void setPayeeTypeCd(String payeeTypeCd)
	{
		this.payeeTypeCd = payeeTypeCd;
	}

	public int getPhoneNum()
	{
		return phoneNum;
	}

	/**
	 * Takes an int, so a long value from the caller must be narrowed first; 5,000,000,000 would
	 * wrap to 705,032,704.
	 */
	public void setPhoneNum(int phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
