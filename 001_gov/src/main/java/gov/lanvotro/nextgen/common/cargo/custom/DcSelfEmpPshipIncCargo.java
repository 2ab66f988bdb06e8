/*
 * Holds one set of partnership and estate income or loss totals for a self-employment record, with
 * an effective begin and end Timestamp. Each field has a getter and a setter that only return or
 * assign it, and getTYPE returns a fixed string. Nothing is computed between the totals, so
 * monthly and overall values are kept consistent only by whoever sets them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_PSHIP_INC: a property per column, named as the column in camel case.
 */
public class DcSelfEmpPshipIncCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipInc";

	/**
	 * Both ends are Timestamps kept by reference; no check here keeps effBeginDt at or before
	 * effEndDt.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private long selfEmpSeqNum;
	/**
	 * A double like the other totals below, so negative values, such as a loss of -250.0, fit as
	 * well as positive income.
	 */
	private double totMonPshipInclossEk;
	private double totMonPshipInclossUk;
	private double totMonthlyEstatesInc;
	/**
	 * Not summed from the monthly fields; setting a monthly total leaves this value unchanged.
	 */
	private double totPshipIncloss;
	private double totPshipInclossEk;
	private double totalEstatesIncome;
	/**
	 * Set only through setVoidSw; the other fields stay readable whatever this holds.
	 */
	private char voidSw;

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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public double getTotMonPshipInclossEk()
	{
		return totMonPshipInclossEk;
	}

	public void setTotMonPshipInclossEk(double totMonPshipInclossEk)
	{
		this.totMonPshipInclossEk = totMonPshipInclossEk;
	}

	public double getTotMonPshipInclossUk()
	{
		return totMonPshipInclossUk;
	}

	public void setTotMonPshipInclossUk(double totMonPshipInclossUk)
	{
		this.totMonPshipInclossUk = totMonPshipInclossUk;
	}

	public double getTotMonthlyEstatesInc()
	{
		return totMonthlyEstatesInc;
	}

	public void setTotMonthlyEstatesInc(double totMonthlyEstatesInc)
	{
		this.totMonthlyEstatesInc = totMonthlyEstatesInc;
	}

	public double getTotPshipIncloss()
	{
		return totPshipIncloss;
	}

	public void setTotPshipIncloss(double totPshipIncloss)
	{
		this.totPshipIncloss = totPshipIncloss;
	}

	public double getTotPshipInclossEk()
	{
		return totPshipInclossEk;
	}

	public void setTotPshipInclossEk(double totPshipInclossEk)
	{
		this.totPshipInclossEk = totPshipInclossEk;
	}

	public double getTotalEstatesIncome()
	{
		return totalEstatesIncome;
	}

	public void setTotalEstatesIncome(double totalEstatesIncome)
	{
		this.totalEstatesIncome = totalEstatesIncome;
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
