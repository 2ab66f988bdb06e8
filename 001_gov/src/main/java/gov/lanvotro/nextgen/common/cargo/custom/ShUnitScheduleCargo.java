/*
 * Holds one unit schedule entry as a serializable bean: block and reason codes, an event time
 * span, and unit, recurrence and schedule sequence numbers. Every accessor reads or writes a
 * single field without validation, and getTYPE reports a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_UNIT_SCHEDULE: a property per column, named as the column in camel case.
 */
public class ShUnitScheduleCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The value is the package name plus the class name without its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShUnitSchedule";

	private String blockCd;
	private Timestamp eventBeginDatetime;
	private Timestamp eventEndDatetime;
	private String reasonCd;
	/**
	 * The three numeric fields are primitive long, so an unset one reads as 0; there is no null to
	 * mark it missing.
	 */
	private long recurSeqNum;
	private long unitNum;
	private long unitSchdSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBlockCd()
	{
		return blockCd;
	}

	public void setBlockCd(String blockCd)
	{
		this.blockCd = blockCd;
	}

	public Timestamp getEventBeginDatetime()
	{
		return eventBeginDatetime;
	}

	public void setEventBeginDatetime(Timestamp eventBeginDatetime)
	{
		this.eventBeginDatetime = eventBeginDatetime;
	}

	public Timestamp getEventEndDatetime()
	{
		return eventEndDatetime;
	}

	public void setEventEndDatetime(Timestamp eventEndDatetime)
	{
		this.eventEndDatetime = eventEndDatetime;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public long getRecurSeqNum()
	{
		return recurSeqNum;
	}

	public void setRecurSeqNum(long recurSeqNum)
	{
		this.recurSeqNum = recurSeqNum;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public long getUnitSchdSeqNum()
	{
		return unitSchdSeqNum;
	}

	public void setUnitSchdSeqNum(long unitSchdSeqNum)
	{
		this.unitSchdSeqNum = unitSchdSeqNum;
	}
}
