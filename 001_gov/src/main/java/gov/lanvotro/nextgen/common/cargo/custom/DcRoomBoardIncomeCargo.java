/*
 * Holds one DC_ROOM_BOARD_INCOME row as a mutable JavaBean over AbstractType2Cargo. Its date,
 * count, amount, key, code and message fields are each stored and returned unchanged by an
 * accessor. No accessor validates or derives anything, so field combinations stay as the caller
 * set them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ROOM_BOARD_INCOME: a property per column, named as the column in camel case.
 */
public class DcRoomBoardIncomeCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it breaks deserializing earlier instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance; it is not the class's own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncome";

	/**
	 * Timestamps are kept by reference and start null; nothing checks effBeginDt against effEndDt
	 * or periodStartDt against periodEndDt.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A String, unlike the char timelySw, so it can be null or hold more than one character.
	 */
	private String incomeIsAccessibleSw;
	private long indvId;
	/**
	 * An int that reads 0 until set; nothing rejects a negative count.
	 */
	private int numOfBoarders;
	/**
	 * Binary floating point, so 0.1 + 0.2 stored here reads back as 0.30000000000000004.
	 */
	private double passAccountAmt;
	private Timestamp periodEndDt;
	private Timestamp periodStartDt;
	private Timestamp reportDt;
	/**
	 * resourceSeqNum and roomBoardSeqNum are independent primitive longs, each 0 until set.
	 */
	private long resourceSeqNum;
	private long roomBoardSeqNum;
	private String roomBoardTypeCd;
	/**
	 * A plain String carried with the row; the class does not build or format it.
	 */
	private String ssDisplayMessage;
	/**
	 * Starts as (char) 0 until set.
	 */
	private char timelySw;
	private double unavailableAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getIncomeIsAccessibleSw()
	{
		return incomeIsAccessibleSw;
	}

	public void setIncomeIsAccessibleSw(String incomeIsAccessibleSw)
	{
		this.incomeIsAccessibleSw = incomeIsAccessibleSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getNumOfBoarders()
	{
		return numOfBoarders;
	}

	public void setNumOfBoarders(int numOfBoarders)
	{
		this.numOfBoarders = numOfBoarders;
	}

	public double getPassAccountAmt()
	{
		return passAccountAmt;
	}

	public void setPassAccountAmt(double passAccountAmt)
	{
		this.passAccountAmt = passAccountAmt;
	}

	public Timestamp getPeriodEndDt()
	{
		return periodEndDt;
	}

	public void setPeriodEndDt(Timestamp periodEndDt)
	{
		this.periodEndDt = periodEndDt;
	}

	public Timestamp getPeriodStartDt()
	{
		return periodStartDt;
	}

	public void setPeriodStartDt(Timestamp periodStartDt)
	{
		this.periodStartDt = periodStartDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getResourceSeqNum()
	{
		return resourceSeqNum;
	}

	public void setResourceSeqNum(long resourceSeqNum)
	{
		this.resourceSeqNum = resourceSeqNum;
	}

	public long getRoomBoardSeqNum()
	{
		return roomBoardSeqNum;
	}

	public void setRoomBoardSeqNum(long roomBoardSeqNum)
	{
		this.roomBoardSeqNum = roomBoardSeqNum;
	}

	public String getRoomBoardTypeCd()
	{
		return roomBoardTypeCd;
	}

	public void setRoomBoardTypeCd(String roomBoardTypeCd)
	{
		this.roomBoardTypeCd = roomBoardTypeCd;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public double getUnavailableAmt()
	{
		return unavailableAmt;
	}

	public void setUnavailableAmt(double unavailableAmt)
	{
		this.unavailableAmt = unavailableAmt;
	}
}
