/*
 * Carries one DC_TOA_IHFS_DETAILS row: a record id, the individual, an effective period, discovery
 * and report times, a timely switch and a count of yes answers. Each is stored and returned
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_IHFS_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaIhfsDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetails";

	/**
	 * Timestamp fields start null and are not compared with each other.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long ihfsId;
	private long indvId;
	private Timestamp reportDt;
	/**
	 * A stored char, not computed from the dates; it reads char 0 until set.
	 */
	private char timelySw;
	/**
	 * An int set by the caller. The class counts nothing itself, so the value stays 0 on a new
	 * instance and accepts a negative or any other int.
	 */
	private int totYesAnswers;

	public String getTYPE()
	{
		return TYPE;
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

	public long getIhfsId()
	{
		return ihfsId;
	}

	public void setIhfsId(long ihfsId)
	{
		this.ihfsId = ihfsId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	/**
	 * Returns the count exactly as last set.
	 */
	public int getTotYesAnswers()
	{
		return totYesAnswers;
	}

	public void setTotYesAnswers(int totYesAnswers)
	{
		this.totYesAnswers = totYesAnswers;
	}
}
