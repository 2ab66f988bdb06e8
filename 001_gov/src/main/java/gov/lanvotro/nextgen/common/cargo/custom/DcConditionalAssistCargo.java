/*
 * Pairs an individual id with a resource sequence number as a two-field bean over AuditType0Cargo.
 * Both values are primitive longs that read as 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_CONDITIONAL_ASSIST: a property per column, named as the column in camel case.
 */
public class DcConditionalAssistCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssist";

	/**
	 * With only these two longs, an instance that was never filled in looks the same as one set to
	 * the ids 0 and 0.
	 */
	private long indvId;
	private long resourceSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getResourceSeqNum()
	{
		return resourceSeqNum;
	}

	public void setResourceSeqNum(long resourceSeqNum)
	{
		this.resourceSeqNum = resourceSeqNum;
	}
}
