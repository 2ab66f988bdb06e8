/*
 * Holds one DC_TOA_ALZHEIMERS_DETAILS row: a sequence number, the individual and an effective
 * period, all stored and returned as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_ALZHEIMERS_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaAlzheimersDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaAlzheimersDetails";

	/**
	 * A primitive long, so an instance that never had setAlzheimersSeqNum called reports 0.
	 * Nothing here assigns or increments the sequence.
	 */
	private long alzheimersSeqNum;
	/**
	 * The begin and end Timestamps are separate references. The getters hand back those same
	 * objects, so mutating one changes this cargo.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAlzheimersSeqNum()
	{
		return alzheimersSeqNum;
	}

	public void setAlzheimersSeqNum(long alzheimersSeqNum)
	{
		this.alzheimersSeqNum = alzheimersSeqNum;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
