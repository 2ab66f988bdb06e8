/*
 * Holds one record of a long child ID, a text begin date and an int sequence number, with a fixed
 * type string returned by getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PE_PTRNTY_RESCIND_DTLS: a property per column, named as the column in camel case.
 */
public class PePtrntyRescindDtlsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PePtrntyRescindDtls";

	/**
	 * childId and sequenceNum are primitives, so unset values read as 0 and cannot be told apart
	 * from a real 0.
	 */
	private long childId;
	private String effBeginDt;
	private int sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getChildId()
	{
		return childId;
	}

	public void setChildId(long childId)
	{
		this.childId = childId;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
