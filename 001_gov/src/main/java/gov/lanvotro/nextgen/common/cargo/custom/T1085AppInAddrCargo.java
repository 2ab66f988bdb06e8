/*
 * Carries one T1085_APP_IN_ADDR row: an address sequence number and type, the application and
 * individual numbers, and two String indicators, with a fixed type name from getTYPE. Setters
 * store their arguments without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1085_APP_IN_ADDR: a property per column, named as the column in camel case.
 */
public class T1085AppInAddrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1085AppInAddr";

	/**
	 * addrSeqNum and indvSeqNum are ints that read 0 until set, while addrType, appNum, pageInd
	 * and srcAppInd read null until set.
	 */
	private int addrSeqNum;
	private String addrType;
	private String appNum;
	private int indvSeqNum;
	private String pageInd;
	private String srcAppInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAddrSeqNum()
	{
		return addrSeqNum;
	}

	public void setAddrSeqNum(int addrSeqNum)
	{
		this.addrSeqNum = addrSeqNum;
	}

	public String getAddrType()
	{
		return addrType;
	}

	/**
	 * Any String is kept as given, including null or an empty value.
	 */
	public void setAddrType(String addrType)
	{
		this.addrType = addrType;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public int getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(int indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getPageInd()
	{
		return pageInd;
	}

	public void setPageInd(String pageInd)
	{
		this.pageInd = pageInd;
	}

	public String getSrcAppInd()
	{
		return srcAppInd;
	}

	public void setSrcAppInd(String srcAppInd)
	{
		this.srcAppInd = srcAppInd;
	}
}
