/*
 * Carries one T1078_APP_TIME_SLOT row, the same five fields as the T1077 cargo plus slotNum, and
 * reports a fixed type name through getTYPE. No setter validates or converts its argument.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1078_APP_TIME_SLOT: a property per column, named as the column in camel case.
 */
public class T1078AppTimeSlotCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1078AppTimeSlot";

	private String appNum;
	private int childSeqNum;
	private int indvSeqNum;
	private String pageInd;
	/**
	 * slotNum is an int like the other sequence numbers, so a row whose slot was never set reads
	 * as slot 0.
	 */
	private int slotNum;
	private String srcAppInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public int getChildSeqNum()
	{
		return childSeqNum;
	}

	public void setChildSeqNum(int childSeqNum)
	{
		this.childSeqNum = childSeqNum;
	}

	public int getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(int indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getPageInd()
	{
		return pageInd;
	}

	public void setPageInd(String pageInd)
	{
		this.pageInd = pageInd;
	}

	public int getSlotNum()
	{
		return slotNum;
	}

	/**
	 * Any int is accepted, including negatives; any range rule has to be enforced by the caller.
	 */
	public void setSlotNum(int slotNum)
	{
		this.slotNum = slotNum;
	}

	public String getSrcAppInd()
	{
		return srcAppInd;
	}

	public void setSrcAppInd(String srcAppInd)
	{
		this.srcAppInd = srcAppInd;
	}
}
