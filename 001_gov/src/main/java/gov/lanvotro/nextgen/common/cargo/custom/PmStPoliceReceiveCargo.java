/*
 * Holds a staging police receive row as three String properties, each stored and returned exactly
 * as given. It extends AuditType0Cargo and exposes a fixed type string through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_POLICE_RECEIVE: a property per column, named as the column in camel case.
 */
public class PmStPoliceReceiveCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStPoliceReceive";

	/**
	 * A sequence number held as text; numeric order needs parsing first, because "10" sorts before
	 * "9" as a string.
	 */
	private String pmStPoliceMatchSeqNum;
	private String stagingLoadDt;
	/**
	 * Plain text with no format check; the same field type appears in PmStPoliceMatchCargo.
	 */
	private String statePoliceId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPmStPoliceMatchSeqNum()
	{
		return pmStPoliceMatchSeqNum;
	}

	public void setPmStPoliceMatchSeqNum(String pmStPoliceMatchSeqNum)
	{
		this.pmStPoliceMatchSeqNum = pmStPoliceMatchSeqNum;
	}

	public String getStagingLoadDt()
	{
		return stagingLoadDt;
	}

	public void setStagingLoadDt(String stagingLoadDt)
	{
		this.stagingLoadDt = stagingLoadDt;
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
