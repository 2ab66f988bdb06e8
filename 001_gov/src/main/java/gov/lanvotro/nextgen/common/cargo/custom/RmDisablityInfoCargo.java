/*
 * Holds one disability record as mutable state, each value set and read through its own setter and
 * getter with no checks, conversion or link between fields. It extends AuditType0Cargo and is
 * Serializable. actionCd, indvId, rmcChangeSeqNum and rmcTrackId appear in all six cargo classes
 * in this package, and completionStatusCd appears in five of them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_DISABLITY_INFO: a property per column, named as the column in camel case.
 */
public class RmDisablityInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization matches on this value rather than on a hash of the fields.
	 * A stream written before a field was added still loads, with that field at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One string shared by every instance and returned by getTYPE; it is this class's qualified
	 * name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmDisablityInfo";

	/**
	 * Until set, each char field holds the zero char (value 0), not a space or a letter, so an
	 * unset switch or code reads as that zero char.
	 */
	private char actionCd;
	private char completionStatusCd;
	private char confToSsaSw;
	private char confToSsiSw;
	/**
	 * The setter keeps the Timestamp it is given and the getter returns that same object, so
	 * changing the returned value changes this record. Null is accepted and is the default, and
	 * nothing checks that the end date comes after the begin date.
	 */
	private Timestamp disabilityBeginDt;
	private Timestamp disabilityEndDt;
	private long disabilitySeqNum;
	private String disabilityTypeCd;
	private long indvId;
	private long rmcChangeSeqNum;
	private long rmcTrackId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public char getConfToSsaSw()
	{
		return confToSsaSw;
	}

	public void setConfToSsaSw(char confToSsaSw)
	{
		this.confToSsaSw = confToSsaSw;
	}

	public char getConfToSsiSw()
	{
		return confToSsiSw;
	}

	public void setConfToSsiSw(char confToSsiSw)
	{
		this.confToSsiSw = confToSsiSw;
	}

	public Timestamp getDisabilityBeginDt()
	{
		return disabilityBeginDt;
	}

	public void setDisabilityBeginDt(Timestamp disabilityBeginDt)
	{
		this.disabilityBeginDt = disabilityBeginDt;
	}

	public Timestamp getDisabilityEndDt()
	{
		return disabilityEndDt;
	}

	public void setDisabilityEndDt(Timestamp disabilityEndDt)
	{
		this.disabilityEndDt = disabilityEndDt;
	}

	public long getDisabilitySeqNum()
	{
		return disabilitySeqNum;
	}

	public void setDisabilitySeqNum(long disabilitySeqNum)
	{
		this.disabilitySeqNum = disabilitySeqNum;
	}

	public String getDisabilityTypeCd()
	{
		return disabilityTypeCd;
	}

	public void setDisabilityTypeCd(String disabilityTypeCd)
	{
		this.disabilityTypeCd = disabilityTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}
}
