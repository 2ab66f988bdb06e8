/*
 * Keeps one employee-office record as mutable properties: a structured street address, three
 * free-form address lines, names, office, unit and region details, phone numbers, effective dates
 * and a primary key string. Each getter returns its field and each setter assigns its argument
 * with no validation. No field is computed from another, so the structured address parts and the
 * three address lines can disagree. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_MO_EMPLOYEE_OFFICE: a property per column, named as the column in camel case.
 */
public class VMoEmployeeOfficeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it stops instances serialized before the change from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOffice";

	/**
	 * The address parts are all Strings, including the street number, its fraction and both ZIP
	 * parts. Leading zeros such as those in a ZIP of 01234 survive, and nothing checks length or
	 * format.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrZip4;
	private String addrZip5;
	/**
	 * empId, officeNum, priOfficeNum and unitNum are primitive long and default to 0; they never
	 * hold null.
	 */
	private long empId;
	private String empNum;
	private String firstName;
	private String jobTitleCd;
	private String lastName;
	private String midName;
	private String officeName;
	private long officeNum;
	/**
	 * priOfficeNum is held separately from officeNum and nothing here requires the two to match; a
	 * row can carry different values in each.
	 */
	private long priOfficeNum;
	/**
	 * primaryKey is free text set by callers. The class does not derive it from the other fields,
	 * so it stays as set even after those fields change.
	 */
	private String primaryKey;
	private String regionCd;
	private String sufxName;
	/**
	 * The t1 and t2 dates are mutable Timestamps shared by reference. Nothing checks that a begin
	 * date precedes an end date or keeps t1EffEndDt and t2EffEndDt consistent.
	 */
	private Timestamp t1EffBeginDt;
	private Timestamp t1EffEndDt;
	/**
	 * t1PhNum and t2PhNum are independent Strings; neither is a fallback for the other in this
	 * class.
	 */
	private String t1PhNum;
	private Timestamp t2EffEndDt;
	private String t2PhNum;
	/**
	 * The three t3 address lines are independent of addrLine and the structured address fields,
	 * and nothing joins or splits between them.
	 */
	private String t3AddrLine1;
	private String t3AddrLine2;
	private String t3AddrLine3;
	private long unitNum;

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

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getJobTitleCd()
	{
		return jobTitleCd;
	}

	public void setJobTitleCd(String jobTitleCd)
	{
		this.jobTitleCd = jobTitleCd;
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

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getPriOfficeNum()
	{
		return priOfficeNum;
	}

	public void setPriOfficeNum(long priOfficeNum)
	{
		this.priOfficeNum = priOfficeNum;
	}

	public String getPrimaryKey()
	{
		return primaryKey;
	}

	public void setPrimaryKey(String primaryKey)
	{
		this.primaryKey = primaryKey;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public Timestamp getT1EffBeginDt()
	{
		return t1EffBeginDt;
	}

	public void setT1EffBeginDt(Timestamp t1EffBeginDt)
	{
		this.t1EffBeginDt = t1EffBeginDt;
	}

	public Timestamp getT1EffEndDt()
	{
		return t1EffEndDt;
	}

	public void setT1EffEndDt(Timestamp t1EffEndDt)
	{
		this.t1EffEndDt = t1EffEndDt;
	}

	public String getT1PhNum()
	{
		return t1PhNum;
	}

	public void setT1PhNum(String t1PhNum)
	{
		this.t1PhNum = t1PhNum;
	}

	public Timestamp getT2EffEndDt()
	{
		return t2EffEndDt;
	}

	public void setT2EffEndDt(Timestamp t2EffEndDt)
	{
		this.t2EffEndDt = t2EffEndDt;
	}

	public String getT2PhNum()
	{
		return t2PhNum;
	}

	public void setT2PhNum(String t2PhNum)
	{
		this.t2PhNum = t2PhNum;
	}

	public String getT3AddrLine1()
	{
		return t3AddrLine1;
	}

	public void setT3AddrLine1(String t3AddrLine1)
	{
		this.t3AddrLine1 = t3AddrLine1;
	}

	public String getT3AddrLine2()
	{
		return t3AddrLine2;
	}

	public void setT3AddrLine2(String t3AddrLine2)
	{
		this.t3AddrLine2 = t3AddrLine2;
	}

	public String getT3AddrLine3()
	{
		return t3AddrLine3;
	}

	public void setT3AddrLine3(String t3AddrLine3)
	{
		this.t3AddrLine3 = t3AddrLine3;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}
}
