/*
 * Mutable record holder: each field has a getter and a setter that assigns without checks, and
 * getTYPE returns a fixed type text shared by all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_HOME_ENVIRONMENT: a property per column, named as the column in camel case.
 */
public class DcHomeEnvironmentCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironment";

	/**
	 * All four dates here are Timestamp references that the setters store as given, so mutating a
	 * passed Timestamp afterwards also changes this object's value.
	 */
	private Timestamp discoveryDt;
	private char dryerSw;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Primitive long keys default to 0, so an instance never given a sequence number reads 0
	 * rather than null.
	 */
	private long homeEnvSeqNum;
	private long indvId;
	private Timestamp reportDt;
	private char timelySw;
	private char voidSw;
	private char washerSw;
	/**
	 * Free String with no link to washerSw: it can be set while washerSw is unset, and the
	 * reverse.
	 */
	private String washerTypeCd;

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

	public char getDryerSw()
	{
		return dryerSw;
	}

	public void setDryerSw(char dryerSw)
	{
		this.dryerSw = dryerSw;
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

	public long getHomeEnvSeqNum()
	{
		return homeEnvSeqNum;
	}

	public void setHomeEnvSeqNum(long homeEnvSeqNum)
	{
		this.homeEnvSeqNum = homeEnvSeqNum;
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

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public char getWasherSw()
	{
		return washerSw;
	}

	public void setWasherSw(char washerSw)
	{
		this.washerSw = washerSw;
	}

	public String getWasherTypeCd()
	{
		return washerTypeCd;
	}

	public void setWasherTypeCd(String washerTypeCd)
	{
		this.washerTypeCd = washerTypeCd;
	}
}
