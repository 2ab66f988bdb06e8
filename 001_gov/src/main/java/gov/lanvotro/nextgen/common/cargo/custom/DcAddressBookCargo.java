/*
 * Holds one address book row: an address split into street number, fraction, direction, name,
 * type, apartment, city, county, state and ZIP parts, plus company, contact and provider fields.
 * addrLine sits beside the split parts, and no code here builds one from the others or keeps them
 * in step. Every setter stores its argument as given, with no format checks on codes, phone, fax
 * or ZIP values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ADDRESS_BOOK: a property per column, named as the column in camel case.
 */
public class DcAddressBookCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L; serialized instances only load where this value matches.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAddressBook";

	private String addrAptNum;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	/**
	 * Street number and fraction are Strings, so values like "12B" or "1/2" are kept as text and
	 * any leading zeros survive.
	 */
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * The ZIP parts are separate Strings with no length check; "02134" keeps its leading 0, which
	 * a numeric type would drop.
	 */
	private String addrZip4;
	private String addrZip5;
	private String coName;
	private String coTypeCd;
	/**
	 * companyId is a long that reads 0 until set, while providerId is an int, so providerId values
	 * above 2147483647 cannot be stored.
	 */
	private long companyId;
	/**
	 * effBeginDt is the only date field and reads null until set.
	 */
	private Timestamp effBeginDt;
	private String faxNum;
	private String frcCode;
	/**
	 * phNum and faxNum are free-form Strings; dashes, spaces or other formatting are kept as the
	 * caller gives them.
	 */
	private String phNum;
	/**
	 * A caller holding a long needs an explicit cast to set this int, and the cast wraps silently:
	 * (int) 2147483648L becomes -2147483648.
	 */
	private int providerId;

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

	public String getCoName()
	{
		return coName;
	}

	public void setCoName(String coName)
	{
		this.coName = coName;
	}

	public String getCoTypeCd()
	{
		return coTypeCd;
	}

	public void setCoTypeCd(String coTypeCd)
	{
		this.coTypeCd = coTypeCd;
	}

	public long getCompanyId()
	{
		return companyId;
	}

	public void setCompanyId(long companyId)
	{
		this.companyId = companyId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getFaxNum()
	{
		return faxNum;
	}

	public void setFaxNum(String faxNum)
	{
		this.faxNum = faxNum;
	}

	public String getFrcCode()
	{
		return frcCode;
	}

	public void setFrcCode(String frcCode)
	{
		this.frcCode = frcCode;
	}

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}
}
