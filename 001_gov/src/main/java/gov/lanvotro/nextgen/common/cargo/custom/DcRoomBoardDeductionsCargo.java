/*
 * Holds one DC_ROOM_BOARD_DEDUCTIONS row as a mutable JavaBean over AuditType1Cargo, with twenty
 * fields, each stored and returned unchanged by its own getter and setter. The accessors do no
 * arithmetic, so monthlyPaidAmt is never derived from paidAmt and paidFrequencyCd here. The class
 * keeps the fields consistent with nothing, and callers set each one.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ROOM_BOARD_DEDUCTIONS: a property per column, named as the column in camel case.
 */
public class DcRoomBoardDeductionsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it makes older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same for every instance and returned by getTYPE; it lacks the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductions";

	/**
	 * The Timestamps are stored and returned by reference, so mutating one after setting it alters
	 * this row.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * indvId and paidToIndvId are separate primitive longs, both 0 until set, and nothing here
	 * requires them to differ.
	 */
	private long indvId;
	/**
	 * The char fields start as (char) 0 until set, not as any letter.
	 */
	private char indvResidingSleepingSw;
	private char indvUseOtherRoomSw;
	/**
	 * Binary floating point, so 0.1 + 0.2 stored here reads back as 0.30000000000000004.
	 */
	private double monthlyPaidAmt;
	/**
	 * Held as a long, unlike the String code fields, so it reads 0 until set and cannot hold
	 * letters.
	 */
	private long numberOfMealsPerDayCd;
	/**
	 * Kept as a String next to the double monthlyPaidAmt, so it is neither parsed nor checked for
	 * a number format here.
	 */
	private String paidAmt;
	private String paidFrequencyCd;
	private long paidToIndvId;
	private char paysFairRentalRateSw;
	private char reasonableCompMealSw;
	private Timestamp reportDt;
	private long roomBoardDedSeqNum;
	private String roomBoardDedVrfCd;
	/**
	 * A plain String with no format enforced; it starts null.
	 */
	private String rowid;
	private char timelySw;
	private String typeCd;
	private char voidSw;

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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvResidingSleepingSw()
	{
		return indvResidingSleepingSw;
	}

	public void setIndvResidingSleepingSw(char indvResidingSleepingSw)
	{
		this.indvResidingSleepingSw = indvResidingSleepingSw;
	}

	public char getIndvUseOtherRoomSw()
	{
		return indvUseOtherRoomSw;
	}

	public void setIndvUseOtherRoomSw(char indvUseOtherRoomSw)
	{
		this.indvUseOtherRoomSw = indvUseOtherRoomSw;
	}

	public double getMonthlyPaidAmt()
	{
		return monthlyPaidAmt;
	}

	public void setMonthlyPaidAmt(double monthlyPaidAmt)
	{
		this.monthlyPaidAmt = monthlyPaidAmt;
	}

	public long getNumberOfMealsPerDayCd()
	{
		return numberOfMealsPerDayCd;
	}

	public void setNumberOfMealsPerDayCd(long numberOfMealsPerDayCd)
	{
		this.numberOfMealsPerDayCd = numberOfMealsPerDayCd;
	}

	public String getPaidAmt()
	{
		return paidAmt;
	}

	public void setPaidAmt(String paidAmt)
	{
		this.paidAmt = paidAmt;
	}

	public String getPaidFrequencyCd()
	{
		return paidFrequencyCd;
	}

	public void setPaidFrequencyCd(String paidFrequencyCd)
	{
		this.paidFrequencyCd = paidFrequencyCd;
	}

	public long getPaidToIndvId()
	{
		return paidToIndvId;
	}

	public void setPaidToIndvId(long paidToIndvId)
	{
		this.paidToIndvId = paidToIndvId;
	}

	public char getPaysFairRentalRateSw()
	{
		return paysFairRentalRateSw;
	}

	public void setPaysFairRentalRateSw(char paysFairRentalRateSw)
	{
		this.paysFairRentalRateSw = paysFairRentalRateSw;
	}

	public char getReasonableCompMealSw()
	{
		return reasonableCompMealSw;
	}

	public void setReasonableCompMealSw(char reasonableCompMealSw)
	{
		this.reasonableCompMealSw = reasonableCompMealSw;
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

	public String getRoomBoardDedVrfCd()
	{
		return roomBoardDedVrfCd;
	}

	public void setRoomBoardDedVrfCd(String roomBoardDedVrfCd)
	{
		this.roomBoardDedVrfCd = roomBoardDedVrfCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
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
