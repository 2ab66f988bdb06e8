/*
 * Carries one address and the details of its change entirely as text: street parts, city, state,
 * county, region and zip codes, a care-of line and a second line, several switches, dates, a case
 * number, a day count and a self-service change type. Because every field is a String, values
 * arrive and leave in whatever format the caller uses, and no parsing or checking happens here.
 * RMCaseAddress holds these objects in an array, so one case can carry several addresses.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMAddressDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null, so a getter on an untouched instance returns null, not an empty
	 * string; callers that test for emptiness must handle both.
	 */
	private String addrAptNum;
	/**
	 * The care-of line and addrLine2 are kept apart from addrLine, so code that builds a printable
	 * address must join the three itself.
	 */
	private String addrCareOfLine;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrLine2;
	private String addrPostDirCd;
	private String addrRegionCd;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrTypeCd;
	/**
	 * Zip parts are text, so leading zeros survive; for example, "02134" keeps all five
	 * characters.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * The switches are Strings rather than booleans or chars, so a switch may be null, empty or
	 * any text, and readers must compare against the exact value the writer used.
	 */
	private String addressChangeSw;
	private String addressTempSw;
	/**
	 * Text here, while the cargo classes in this package keep caseNum as a long; compared as text,
	 * "0123" and "123" are different values.
	 */
	private String caseNum;
	/**
	 * A count held as text: "10" sorts before "9" when compared as Strings, so it must be parsed
	 * before numeric comparison.
	 */
	private String daysExpectedToStayNum;
	/**
	 * The dates are held as text, so comparing them as Strings matches time order only if every
	 * writer uses the same fixed-width format with the largest unit first.
	 */
	private String discoveryDt;
	private String effBeginDt;
	private String effEndDt;
	/**
	 * Named Switch rather than Sw like the other switches, but it is stored the same way, as free
	 * text.
	 */
	private String homelessSwitch;
	private String physicalAddrChangeSw;
	private String reportDt;
	/**
	 * A separate copy from the field of the same name in RMBaseVO and RMCIndividual; nothing here
	 * keeps them in step.
	 */
	private String selfServiceChangeType;
	private String timelySw;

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

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrPostDirCd()
	{
		return addrPostDirCd;
	}

	public void setAddrPostDirCd(String addrPostDirCd)
	{
		this.addrPostDirCd = addrPostDirCd;
	}

	public String getAddrRegionCd()
	{
		return addrRegionCd;
	}

	public void setAddrRegionCd(String addrRegionCd)
	{
		this.addrRegionCd = addrRegionCd;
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

	public String getAddressChangeSw()
	{
		return addressChangeSw;
	}

	public void setAddressChangeSw(String addressChangeSw)
	{
		this.addressChangeSw = addressChangeSw;
	}

	public String getAddressTempSw()
	{
		return addressTempSw;
	}

	public void setAddressTempSw(String addressTempSw)
	{
		this.addressTempSw = addressTempSw;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDaysExpectedToStayNum()
	{
		return daysExpectedToStayNum;
	}

	public void setDaysExpectedToStayNum(String daysExpectedToStayNum)
	{
		this.daysExpectedToStayNum = daysExpectedToStayNum;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getHomelessSwitch()
	{
		return homelessSwitch;
	}

	public void setHomelessSwitch(String homelessSwitch)
	{
		this.homelessSwitch = homelessSwitch;
	}

	public String getPhysicalAddrChangeSw()
	{
		return physicalAddrChangeSw;
	}

	public void setPhysicalAddrChangeSw(String physicalAddrChangeSw)
	{
		this.physicalAddrChangeSw = physicalAddrChangeSw;
	}

	public String getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(String reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(String timelySw)
	{
		this.timelySw = timelySw;
	}
}
