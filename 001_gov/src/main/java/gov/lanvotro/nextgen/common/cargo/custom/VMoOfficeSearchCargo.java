/*
 * Keeps one office search record as mutable properties: status and assignability codes, city,
 * county and ZIP values, a region code, a district code, an effective date, an office number and
 * two lists. The accessors pass values through by reference with no validation, and singular and
 * plural variants such as officeCountyCode and officeCountyCodes are not kept in step. getTYPE
 * returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.List;

/**
 * One row of V_MO_OFFICE_SEARCH: a property per column, named as the column in camel case.
 */
public class VMoOfficeSearchCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearch";

	private String activeStatusCd;
	private String addrCity;
	/**
	 * addrCountyCd, countyCd and officeCountyCode are three separate Strings; none is derived from
	 * another here.
	 */
	private String addrCountyCd;
	private String addrZip5;
	private String assignableCd;
	/**
	 * caseProcessMgmt and officeCountyCodes use the raw List type with no compile-time element
	 * type. They are stored and returned as the same object, so caller edits show through.
	 */
	private List caseProcessMgmt;
	private String countyCd;
	/**
	 * districtCode is a primitive int and reads as 0 when unset, so an unset district cannot be
	 * told from district 0.
	 */
	private int districtCode;
	/**
	 * effBeginDt is held as a String, not a Timestamp, so no date format is enforced and text
	 * ordering need not match date ordering.
	 */
	private String effBeginDt;
	private String officeCountyCode;
	private List officeCountyCodes;
	private String officeName;
	/**
	 * officeZip5 and addrZip5 are independent Strings, so leading zeros are kept and nothing
	 * checks that the two agree.
	 */
	private String officeZip5;
	private String regionCd;
	/**
	 * t1OfficeNum uses the Long wrapper and is null until set. Unboxing it to a long while null
	 * throws NullPointerException.
	 */
	private Long t1OfficeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActiveStatusCd()
	{
		return activeStatusCd;
	}

	public void setActiveStatusCd(String activeStatusCd)
	{
		this.activeStatusCd = activeStatusCd;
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

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public String getAssignableCd()
	{
		return assignableCd;
	}

	public void setAssignableCd(String assignableCd)
	{
		this.assignableCd = assignableCd;
	}

	public List getCaseProcessMgmt()
	{
		return caseProcessMgmt;
	}

	public void setCaseProcessMgmt(List caseProcessMgmt)
	{
		this.caseProcessMgmt = caseProcessMgmt;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public int getDistrictCode()
	{
		return districtCode;
	}

	public void setDistrictCode(int districtCode)
	{
		this.districtCode = districtCode;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getOfficeCountyCode()
	{
		return officeCountyCode;
	}

	public void setOfficeCountyCode(String officeCountyCode)
	{
		this.officeCountyCode = officeCountyCode;
	}

	public List getOfficeCountyCodes()
	{
		return officeCountyCodes;
	}

	public void setOfficeCountyCodes(List officeCountyCodes)
	{
		this.officeCountyCodes = officeCountyCodes;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public String getOfficeZip5()
	{
		return officeZip5;
	}

	public void setOfficeZip5(String officeZip5)
	{
		this.officeZip5 = officeZip5;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public Long getT1OfficeNum()
	{
		return t1OfficeNum;
	}

	public void setT1OfficeNum(Long t1OfficeNum)
	{
		this.t1OfficeNum = t1OfficeNum;
	}
}
