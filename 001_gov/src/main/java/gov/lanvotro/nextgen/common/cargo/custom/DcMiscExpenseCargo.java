/*
 * Carries one expense record as a plain bean; each setter assigns its argument straight to a
 * private field and each getter returns it unchanged, so no method validates, rounds or copies.
 * The amount is a primitive double, the id and sequence number are primitive longs, and switches
 * are chars, so unset members read as 0 or the zero character rather than null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MISC_EXPENSE: a property per column, named as the column in camel case.
 */
public class DcMiscExpenseCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpense";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Binary floating point: an amount like 0.10 is held only approximately, so sums of many
	 * amounts can drift by fractions of a cent.
	 */
	private double expenseAmt;
	private char expenseApprovedSw;
	private String expenseTypeCd;
	private long indvId;
	/**
	 * Like indvId, a primitive long; both read 0 until set, so a fresh instance cannot be told
	 * apart from one keyed to 0.
	 */
	private long miscExpenseSeqNum;
	private Timestamp reportDt;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	/**
	 * Stores the caller's Timestamp reference, not a copy, so later changes to that object show
	 * through getDiscoveryDt.
	 */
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

	public double getExpenseAmt()
	{
		return expenseAmt;
	}

	public void setExpenseAmt(double expenseAmt)
	{
		this.expenseAmt = expenseAmt;
	}

	public char getExpenseApprovedSw()
	{
		return expenseApprovedSw;
	}

	public void setExpenseApprovedSw(char expenseApprovedSw)
	{
		this.expenseApprovedSw = expenseApprovedSw;
	}

	public String getExpenseTypeCd()
	{
		return expenseTypeCd;
	}

	public void setExpenseTypeCd(String expenseTypeCd)
	{
		this.expenseTypeCd = expenseTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getMiscExpenseSeqNum()
	{
		return miscExpenseSeqNum;
	}

	public void setMiscExpenseSeqNum(long miscExpenseSeqNum)
	{
		this.miscExpenseSeqNum = miscExpenseSeqNum;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
