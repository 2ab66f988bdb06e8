/*
 * Holds a single conflict status sequence value in a serializable bean, alongside the fixed type
 * name that getTYPE returns.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SS_BRG_CONFLICT_STATUS: a property per column, named as the column in camel case.
 */
public class SsBrgConflictStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SsBrgConflictStatus";

	/**
	 * Though named as a sequence number, it is kept as a String, so comparing two values compares
	 * text: "10" sorts before "9".
	 */
	private String ssBrgConflictStatusSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSsBrgConflictStatusSeqNum()
	{
		return ssBrgConflictStatusSeqNum;
	}

	public void setSsBrgConflictStatusSeqNum(String ssBrgConflictStatusSeqNum)
	{
		this.ssBrgConflictStatusSeqNum = ssBrgConflictStatusSeqNum;
	}
}
