/*
 * Holds one IN_ECC_POS_EVENT_QUEUE row as a mutable bean. eventSeqNum is a primitive long that
 * reads 0 until set, the status and type codes are strings that read null, and each setter stores
 * its value without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ECC_POS_EVENT_QUEUE: a property per column, named as the column in camel case.
 */
public class InEccPosEventQueueCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed for the class and returned unchanged by getTYPE for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEccPosEventQueue";

	private long eventSeqNum;
	private String eventStatusCd;
	private String eventTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEventSeqNum()
	{
		return eventSeqNum;
	}

	public void setEventSeqNum(long eventSeqNum)
	{
		this.eventSeqNum = eventSeqNum;
	}

	public String getEventStatusCd()
	{
		return eventStatusCd;
	}

	public void setEventStatusCd(String eventStatusCd)
	{
		this.eventStatusCd = eventStatusCd;
	}

	public String getEventTypeCd()
	{
		return eventTypeCd;
	}

	public void setEventTypeCd(String eventTypeCd)
	{
		this.eventTypeCd = eventTypeCd;
	}
}
