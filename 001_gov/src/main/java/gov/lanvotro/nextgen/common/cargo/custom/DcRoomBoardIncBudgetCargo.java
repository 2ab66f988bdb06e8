/*
 * Holds one DC_ROOM_BOARD_INC_BUDGET row as a mutable JavaBean over AuditType1Cargo. It carries
 * budget dates, pay dates, amounts, payment counts and prior Ma copies of several of them, each
 * stored and returned unchanged by its accessor. The class computes nothing, so budgetedAmt,
 * projectionAmt and totalExpenseAmt are never derived from the counts or from each other here. The
 * prior fields are not filled from the current ones either, and callers must set each value
 * themselves.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ROOM_BOARD_INC_BUDGET: a property per column, named as the column in camel case.
 */
public class DcRoomBoardIncBudgetCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1; altering it makes older serialized instances fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A constant returned by getTYPE for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudget";

	/**
	 * Nothing checks that budgetBeginDt precedes budgetEndDt; the Timestamps are stored by
	 * reference and start null.
	 */
	private Timestamp budgetBeginDt;
	private Timestamp budgetEndDt;
	private String budgetTypeCd;
	/**
	 * All amounts are double, so 0.1 + 0.2 kept here reads back as 0.30000000000000004, and exact
	 * cent totals are not guaranteed.
	 */
	private double budgetedAmt;
	/**
	 * The four pay-date Timestamps are independent of the budget dates, and no accessor checks
	 * that they fall inside them.
	 */
	private Timestamp firstPaydtForBudgetMonth;
	private Timestamp firstPaydtForCertification;
	/**
	 * A primitive long, so it reads 0, not null, when never set.
	 */
	private long indvId;
	private Timestamp lastPaydtForBudgetMonth;
	private Timestamp lastPaydtForCertification;
	/**
	 * maBudgetAmt and maProjectedAmt are separate from budgetedAmt and projectionAmt, so setting
	 * one pair leaves the other unchanged.
	 */
	private double maBudgetAmt;
	private double maProjectedAmt;
	/**
	 * The counts are primitive long, 0 until set, and nothing keeps paymentsReceived at or below
	 * paymentsExpected.
	 */
	private long paymentsExpected;
	private long paymentsReceived;
	/**
	 * The prior fields sit beside their current counterparts with the same types and are set and
	 * read separately.
	 */
	private double priorMaBudgetedAmt;
	private long priorMaPaymentsExpected;
	private long priorMaPaymentsReceived;
	private double priorMaTotalExpenseAmt;
	private double projectionAmt;
	/**
	 * A long key that reads 0 until set.
	 */
	private long roomBoardSeqNum;
	private double totalExpenseAmt;
	/**
	 * Starts as (char) 0 until set.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBudgetBeginDt()
	{
		return budgetBeginDt;
	}

	public void setBudgetBeginDt(Timestamp budgetBeginDt)
	{
		this.budgetBeginDt = budgetBeginDt;
	}

	public Timestamp getBudgetEndDt()
	{
		return budgetEndDt;
	}

	public void setBudgetEndDt(Timestamp budgetEndDt)
	{
		this.budgetEndDt = budgetEndDt;
	}

	public String getBudgetTypeCd()
	{
		return budgetTypeCd;
	}

	public void setBudgetTypeCd(String budgetTypeCd)
	{
		this.budgetTypeCd = budgetTypeCd;
	}

	public double getBudgetedAmt()
	{
		return budgetedAmt;
	}

	public void setBudgetedAmt(double budgetedAmt)
	{
		this.budgetedAmt = budgetedAmt;
	}

	public Timestamp getFirstPaydtForBudgetMonth()
	{
		return firstPaydtForBudgetMonth;
	}

	public void setFirstPaydtForBudgetMonth(Timestamp firstPaydtForBudgetMonth)
	{
		this.firstPaydtForBudgetMonth = firstPaydtForBudgetMonth;
	}

	public Timestamp getFirstPaydtForCertification()
	{
		return firstPaydtForCertification;
	}

	public void setFirstPaydtForCertification(Timestamp firstPaydtForCertification)
	{
		this.firstPaydtForCertification = firstPaydtForCertification;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getLastPaydtForBudgetMonth()
	{
		return lastPaydtForBudgetMonth;
	}

	public void setLastPaydtForBudgetMonth(Timestamp lastPaydtForBudgetMonth)
	{
		this.lastPaydtForBudgetMonth = lastPaydtForBudgetMonth;
	}

	public Timestamp getLastPaydtForCertification()
	{
		return lastPaydtForCertification;
	}

	public void setLastPaydtForCertification(Timestamp lastPaydtForCertification)
	{
		this.lastPaydtForCertification = lastPaydtForCertification;
	}

	public double getMaBudgetAmt()
	{
		return maBudgetAmt;
	}

	public void setMaBudgetAmt(double maBudgetAmt)
	{
		this.maBudgetAmt = maBudgetAmt;
	}

	public double getMaProjectedAmt()
	{
		return maProjectedAmt;
	}

	public void setMaProjectedAmt(double maProjectedAmt)
	{
		this.maProjectedAmt = maProjectedAmt;
	}

	public long getPaymentsExpected()
	{
		return paymentsExpected;
	}

	public void setPaymentsExpected(long paymentsExpected)
	{
		this.paymentsExpected = paymentsExpected;
	}

	public long getPaymentsReceived()
	{
		return paymentsReceived;
	}

	public void setPaymentsReceived(long paymentsReceived)
	{
		this.paymentsReceived = paymentsReceived;
	}

	public double getPriorMaBudgetedAmt()
	{
		return priorMaBudgetedAmt;
	}

	public void setPriorMaBudgetedAmt(double priorMaBudgetedAmt)
	{
		this.priorMaBudgetedAmt = priorMaBudgetedAmt;
	}

	public long getPriorMaPaymentsExpected()
	{
		return priorMaPaymentsExpected;
	}

	public void setPriorMaPaymentsExpected(long priorMaPaymentsExpected)
	{
		this.priorMaPaymentsExpected = priorMaPaymentsExpected;
	}

	public long getPriorMaPaymentsReceived()
	{
		return priorMaPaymentsReceived;
	}

	public void setPriorMaPaymentsReceived(long priorMaPaymentsReceived)
	{
		this.priorMaPaymentsReceived = priorMaPaymentsReceived;
	}

	public double getPriorMaTotalExpenseAmt()
	{
		return priorMaTotalExpenseAmt;
	}

	public void setPriorMaTotalExpenseAmt(double priorMaTotalExpenseAmt)
	{
		this.priorMaTotalExpenseAmt = priorMaTotalExpenseAmt;
	}

	public double getProjectionAmt()
	{
		return projectionAmt;
	}

	public void setProjectionAmt(double projectionAmt)
	{
		this.projectionAmt = projectionAmt;
	}

	public long getRoomBoardSeqNum()
	{
		return roomBoardSeqNum;
	}

	public void setRoomBoardSeqNum(long roomBoardSeqNum)
	{
		this.roomBoardSeqNum = roomBoardSeqNum;
	}

	public double getTotalExpenseAmt()
	{
		return totalExpenseAmt;
	}

	public void setTotalExpenseAmt(double totalExpenseAmt)
	{
		this.totalExpenseAmt = totalExpenseAmt;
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
