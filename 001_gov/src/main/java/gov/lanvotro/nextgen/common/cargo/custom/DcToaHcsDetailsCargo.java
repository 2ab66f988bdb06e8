/*
 * Carries one DC_TOA_HCS_DETAILS row: a record id, the individual, an effective period, discovery
 * and report times and three char switches. Each is stored and returned as given, with no link
 * between them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_HCS_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaHcsDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetails";

	/**
	 * The char switches start as char 0 and accept any character, because their setters check
	 * nothing.
	 */
	private char dischargeNursingSw;
	/**
	 * The four Timestamp fields may each be null, and none is checked against another.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A primitive long, so it reads 0 until setHcsId is called.
	 */
	private long hcsId;
	private char inappropiateNursingSw;
	private long indvId;
	private Timestamp reportDt;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getDischargeNursingSw()
	{
		return dischargeNursingSw;
	}

	public void setDischargeNursingSw(char dischargeNursingSw)
	{
		this.dischargeNursingSw = dischargeNursingSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public long getHcsId()
	{
		return hcsId;
	}

	public void setHcsId(long hcsId)
	{
		this.hcsId = hcsId;
	}

	public char getInappropiateNursingSw()
	{
		return inappropiateNursingSw;
	}

	public void setInappropiateNursingSw(char inappropiateNursingSw)
	{
		this.inappropiateNursingSw = inappropiateNursingSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	/**
	 * Returns the same Timestamp reference that setReportDt stored.
	 */
	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	/**
	 * Returns the stored char; nothing here sets it from the dates.
	 */
	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
