/*
 * Holds one location: its id, name, type code, region, void switch and effective period. Values
 * are stored as given, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SE_LOCATIONS: a property per column, named as the column in camel case.
 */
public class SeLocationsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeLocations";

	/**
	 * Mutable Timestamps kept by reference, with no copy on set or get. Nothing checks that
	 * effBeginDt precedes effEndDt.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long locId;
	private String locName;
	private char locTypeCd;
	private String regionCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getLocId()
	{
		return locId;
	}

	public void setLocId(long locId)
	{
		this.locId = locId;
	}

	public String getLocName()
	{
		return locName;
	}

	public void setLocName(String locName)
	{
		this.locName = locName;
	}

	public char getLocTypeCd()
	{
		return locTypeCd;
	}

	public void setLocTypeCd(char locTypeCd)
	{
		this.locTypeCd = locTypeCd;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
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
