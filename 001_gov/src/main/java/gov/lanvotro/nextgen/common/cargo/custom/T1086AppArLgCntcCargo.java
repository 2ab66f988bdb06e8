/*
 * Carries one T1086_APP_AR_LG_CNTC row: an agency name, an application number, an int
 * authRepSeqNum and a helpIndvCd code, with getTYPE returning a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1086_APP_AR_LG_CNTC: a property per column, named as the column in camel case.
 */
public class T1086AppArLgCntcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1086AppArLgCntc";

	private String agencyName;
	private String appNum;
	/**
	 * This cargo holds authRepSeqNum in place of the indvSeqNum the sibling cargos carry; as an
	 * int it reads 0 until setAuthRepSeqNum runs.
	 */
	private int authRepSeqNum;
	private String helpIndvCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyName()
	{
		return agencyName;
	}

	public void setAgencyName(String agencyName)
	{
		this.agencyName = agencyName;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public int getAuthRepSeqNum()
	{
		return authRepSeqNum;
	}

	public void setAuthRepSeqNum(int authRepSeqNum)
	{
		this.authRepSeqNum = authRepSeqNum;
	}

	public String getHelpIndvCd()
	{
		return helpIndvCd;
	}

	/**
	 * The code is stored as given; no list of allowed codes is checked here.
	 */
	public void setHelpIndvCd(String helpIndvCd)
	{
		this.helpIndvCd = helpIndvCd;
	}
}
