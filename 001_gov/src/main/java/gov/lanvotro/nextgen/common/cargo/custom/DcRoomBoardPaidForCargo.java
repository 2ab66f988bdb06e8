package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ROOM_BOARD_PAID_FOR: a property per column, named as the column in camel case.
 */
public class DcRoomBoardPaidForCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE(); the string is this class's package and simple name without the
	 * trailing Cargo, and it is the same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidFor";

	private Timestamp discoveryDt;
	private long indvId;
	private String name;
	private long paidForIndvId;
	private char paidForSw;
	private Timestamp reportDt;
	private long roomBoardDedSeqNum;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public long getPaidForIndvId()
	{
		return paidForIndvId;
	}

	public void setPaidForIndvId(long paidForIndvId)
	{
		this.paidForIndvId = paidForIndvId;
	}

	public char getPaidForSw()
	{
		return paidForSw;
	}

	public void setPaidForSw(char paidForSw)
	{
		this.paidForSw = paidForSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getRoomBoardDedSeqNum()
	{
		return roomBoardDedSeqNum;
	}

	public void setRoomBoardDedSeqNum(long roomBoardDedSeqNum)
	{
		this.roomBoardDedSeqNum = roomBoardDedSeqNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
