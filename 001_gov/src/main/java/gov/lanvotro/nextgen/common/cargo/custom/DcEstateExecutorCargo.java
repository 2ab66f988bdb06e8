/*
 * A mutable holder with three fields, each read by a getter and replaced by a setter without
 * checks. It extends AuditType1Cargo, is Serializable, and returns a fixed string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_ESTATE_EXECUTOR: a property per column, named as the column in camel case.
 */
public class DcEstateExecutorCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEstateExecutor";

	/**
	 * Primitive longs read 0 until set, so a zero id cannot be told apart from a missing one.
	 */
	private long estateExecutorSeqNum;
	private long indvId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEstateExecutorSeqNum()
	{
		return estateExecutorSeqNum;
	}

	public void setEstateExecutorSeqNum(long estateExecutorSeqNum)
	{
		this.estateExecutorSeqNum = estateExecutorSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
