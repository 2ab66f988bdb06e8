/*
 * Holds the parts of a street address as eight String properties, each read and written through a
 * getter and setter with no checks. Nothing here combines the parts into one line or validates
 * them, and the class has no base class beyond Serializable and no type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BvAddressVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String addrLine;
	private String aptNo;
	private String dwellType;
	private String stDir;
	private String stFrac;
	private String stName;
	/**
	 * A String, so text such as "12B" or "0012" is kept exactly as given rather than reduced to a
	 * number.
	 */
	private String stNum;
	private String stTypeCd;

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAptNo()
	{
		return aptNo;
	}

	public void setAptNo(String aptNo)
	{
		this.aptNo = aptNo;
	}

	public String getDwellType()
	{
		return dwellType;
	}

	public void setDwellType(String dwellType)
	{
		this.dwellType = dwellType;
	}

	public String getStDir()
	{
		return stDir;
	}

	public void setStDir(String stDir)
	{
		this.stDir = stDir;
	}

	public String getStFrac()
	{
		return stFrac;
	}

	public void setStFrac(String stFrac)
	{
		this.stFrac = stFrac;
	}

	public String getStName()
	{
		return stName;
	}

	public void setStName(String stName)
	{
		this.stName = stName;
	}

	public String getStNum()
	{
		return stNum;
	}

	public void setStNum(String stNum)
	{
		this.stNum = stNum;
	}

	public String getStTypeCd()
	{
		return stTypeCd;
	}

	public void setStTypeCd(String stTypeCd)
	{
		this.stTypeCd = stTypeCd;
	}
}
