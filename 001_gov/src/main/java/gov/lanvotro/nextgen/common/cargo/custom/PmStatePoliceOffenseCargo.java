/*
 * Holds one state police offense row: a text end date, an int sequence number and a String id,
 * each with plain getters and setters. It extends AuditType0Cargo and returns a fixed type string
 * from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_STATE_POLICE_OFFENSE: a property per column, named as the column in camel case.
 */
public class PmStatePoliceOffenseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStatePoliceOffense";

	/**
	 * An end date kept as text; no format or date order is checked.
	 */
	private String effEndDt;
	/**
	 * An int that defaults to 0 until set, so 0 cannot mark a missing sequence number.
	 */
	private int provCrimMatchSeqNum;
	private String statePoliceId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public int getProvCrimMatchSeqNum()
	{
		return provCrimMatchSeqNum;
	}

	public void setProvCrimMatchSeqNum(int provCrimMatchSeqNum)
	{
		this.provCrimMatchSeqNum = provCrimMatchSeqNum;
	}

	public String getStatePoliceId()
	{
		return statePoliceId;
	}

	public void setStatePoliceId(String statePoliceId)
	{
		this.statePoliceId = statePoliceId;
	}
}
