/*
 * Holds one recurrence record as a plain serializable bean. It has a text type and a numeric
 * sequence, each set and read through its own accessor, and getTYPE reports a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SH_RECURRENCE: a property per column, named as the column in camel case.
 */
public class ShRecurrenceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShRecurrence";

	private String recType;
	/**
	 * This is a primitive long, so an unset sequence reads as 0 rather than null.
	 */
	private long recurSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRecType()
	{
		return recType;
	}

	public void setRecType(String recType)
	{
		this.recType = recType;
	}

	public long getRecurSeqNum()
	{
		return recurSeqNum;
	}

	public void setRecurSeqNum(long recurSeqNum)
	{
		this.recurSeqNum = recurSeqNum;
	}
}
