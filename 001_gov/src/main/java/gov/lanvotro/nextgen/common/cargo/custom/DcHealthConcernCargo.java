/*
 * Holds one health-concern record in private fields with plain accessors. The fields are code
 * strings, four Timestamps, ids and a timely switch. Nothing is validated or derived, so timelySw
 * is whatever was last set and is never computed from the dates.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_HEALTH_CONCERN: a property per column, named as the column in camel case.
 */
public class DcHealthConcernCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcern";

	/**
	 * A single String despite the plural name, and nothing here splits it into separate codes.
	 * healthCodes is the same.
	 */
	private String dailyReasonCodes;
	/**
	 * The Timestamp getters return the stored objects themselves, so mutating one changes this
	 * record.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String healthCodes;
	/**
	 * A primitive long, 0 until set. DcHealthConcernDetailCargo carries a field of the same name,
	 * but nothing here links the two.
	 */
	private long healthConcernId;
	private long indvId;
	private Timestamp reportDt;
	/**
	 * Set directly, never worked out from discoveryDt and reportDt. Unset, it is the char value
	 * zero.
	 */
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDailyReasonCodes()
	{
		return dailyReasonCodes;
	}

	public void setDailyReasonCodes(String dailyReasonCodes)
	{
		this.dailyReasonCodes = dailyReasonCodes;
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

	public String getHealthCodes()
	{
		return healthCodes;
	}

	public void setHealthCodes(String healthCodes)
	{
		this.healthCodes = healthCodes;
	}

	public long getHealthConcernId()
	{
		return healthConcernId;
	}

	public void setHealthConcernId(long healthConcernId)
	{
		this.healthConcernId = healthConcernId;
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
}
