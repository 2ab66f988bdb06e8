/*
 * Holds one AR_CV_CASE row as bean properties on AuditType0Cargo: case and application numbers,
 * the office, program, status and system codes, and a few char switches. Each field is private and
 * has a plain getter and setter. Nothing is derived or validated, so a getter returns exactly what
 * its setter last stored, or the Java default if it was never set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AR_CV_CASE: a property per column, named as the column in camel case.
 */
public class ArCvCaseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArCvCase";

	private String addrCountyCd;
	private String appNum;
	/**
	 * caseNum, edgNum and officeNum are primitive longs and read 0 until set, while appNum is a
	 * String and reads null.
	 */
	private long caseNum;
	private char conversionInd;
	private long edgNum;
	private String hohName;
	/**
	 * The is prefix is part of the field name, so the accessors are getIsAssocAllowedSw and
	 * setIsAssocAllowedSw and the bean property is isAssocAllowedSw.
	 */
	private char isAssocAllowedSw;
	private String officeName;
	private long officeNum;
	private String programCd;
	private String statusCd;
	private String systemCd;

	/**
	 * Returns a constant made of this class's package and name without the Cargo suffix.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getConversionInd()
	{
		return conversionInd;
	}

	public void setConversionInd(char conversionInd)
	{
		this.conversionInd = conversionInd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getHohName()
	{
		return hohName;
	}

	public void setHohName(String hohName)
	{
		this.hohName = hohName;
	}

	public char getIsAssocAllowedSw()
	{
		return isAssocAllowedSw;
	}

	public void setIsAssocAllowedSw(char isAssocAllowedSw)
	{
		this.isAssocAllowedSw = isAssocAllowedSw;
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

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public String getSystemCd()
	{
		return systemCd;
	}

	public void setSystemCd(String systemCd)
	{
		this.systemCd = systemCd;
	}
}
