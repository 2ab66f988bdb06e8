/*
 * Carries one TC_CLOCK_DETAILS row as nine long values with a fixed type name from getTYPE. Every
 * field is a primitive long, so a new instance reads 0 everywhere until set and no field can hold
 * null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of TC_CLOCK_DETAILS: a property per column, named as the column in camel case.
 */
public class TcClockDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TcClockDetails";

	/**
	 * The getter and setter use the same spelling, getFederralClockCntr and setFederralClockCntr,
	 * so any code naming this property must match it exactly.
	 */
	private long federralClockCntr;
	private long inStateCount;
	private long indvId;
	private long outStateCount;
	private long spacesMnth;
	private long stateClockCntr;
	/**
	 * tcClockSeqNum is a long rather than the int used for sequence numbers in the T10xx cargos,
	 * so values above 2147483647 fit here.
	 */
	private long tcClockSeqNum;
	private long tecsMnth;
	private long visionMnth;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getFederralClockCntr()
	{
		return federralClockCntr;
	}

	/**
	 * No upper or lower bound is applied; a negative count is stored as given.
	 */
	public void setFederralClockCntr(long federralClockCntr)
	{
		this.federralClockCntr = federralClockCntr;
	}

	public long getInStateCount()
	{
		return inStateCount;
	}

	public void setInStateCount(long inStateCount)
	{
		this.inStateCount = inStateCount;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getOutStateCount()
	{
		return outStateCount;
	}

	public void setOutStateCount(long outStateCount)
	{
		this.outStateCount = outStateCount;
	}

	public long getSpacesMnth()
	{
		return spacesMnth;
	}

	public void setSpacesMnth(long spacesMnth)
	{
		this.spacesMnth = spacesMnth;
	}

	public long getStateClockCntr()
	{
		return stateClockCntr;
	}

	public void setStateClockCntr(long stateClockCntr)
	{
		this.stateClockCntr = stateClockCntr;
	}

	public long getTcClockSeqNum()
	{
		return tcClockSeqNum;
	}

	public void setTcClockSeqNum(long tcClockSeqNum)
	{
		this.tcClockSeqNum = tcClockSeqNum;
	}

	public long getTecsMnth()
	{
		return tecsMnth;
	}

	public void setTecsMnth(long tecsMnth)
	{
		this.tecsMnth = tecsMnth;
	}

	public long getVisionMnth()
	{
		return visionMnth;
	}

	public void setVisionMnth(long visionMnth)
	{
		this.visionMnth = visionMnth;
	}
}
