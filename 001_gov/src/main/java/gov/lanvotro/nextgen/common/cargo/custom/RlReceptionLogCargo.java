/*
 * Adds a receipt switch and a log id to AbstractType1Cargo, plus a constant type name returned by
 * getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of RL_RECEPTION_LOG: a property per column, named as the column in camel case.
 */
public class RlReceptionLogCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RlReceptionLog";

	/**
	 * A char switch reads as the zero char until set and never as null.
	 */
	private char receiptSw;
	/**
	 * This is the same long rlLogId property as in RlEntryPurposeCargo.
	 */
	private long rlLogId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getReceiptSw()
	{
		return receiptSw;
	}

	public void setReceiptSw(char receiptSw)
	{
		this.receiptSw = receiptSw;
	}

	public long getRlLogId()
	{
		return rlLogId;
	}

	public void setRlLogId(long rlLogId)
	{
		this.rlLogId = rlLogId;
	}
}
