/*
 * Holds one set of S-corporation and estate income or loss totals for a self-employment record,
 * with getters and setters that only read or assign each field and a getTYPE that returns a fixed
 * string. It mirrors DcSelfEmpPshipIncCargo, but its effective dates are Strings rather than
 * Timestamps, so no date type or format is enforced here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_SELF_EMP_SCORP_INC: a property per column, named as the column in camel case.
 */
public class DcSelfEmpScorpIncCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpInc";

	/**
	 * A String, not a Timestamp as in DcSelfEmpPshipIncCargo, so any text is accepted and dates
	 * order only by their characters.
	 */
	private String effBeginDt;
	private String effEndDt;
	private long indvId;
	private long selfEmpSeqNum;
	/**
	 * Doubles that hold income or loss, so negative amounts are valid; none is computed from
	 * another here.
	 */
	private double totMonPshipInclossScorp;
	private double totMonthlyEstatesInc;
	private double totScorpIncloss;
	private double totalEstatesIncome;
	/**
	 * Only stored; the totals above stay readable whatever this holds.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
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

	public double getTotMonPshipInclossScorp()
	{
		return totMonPshipInclossScorp;
	}

	public void setTotMonPshipInclossScorp(double totMonPshipInclossScorp)
	{
		this.totMonPshipInclossScorp = totMonPshipInclossScorp;
	}

	public double getTotMonthlyEstatesInc()
	{
		return totMonthlyEstatesInc;
	}

	public void setTotMonthlyEstatesInc(double totMonthlyEstatesInc)
	{
		this.totMonthlyEstatesInc = totMonthlyEstatesInc;
	}

	public double getTotScorpIncloss()
	{
		return totScorpIncloss;
	}

	public void setTotScorpIncloss(double totScorpIncloss)
	{
		this.totScorpIncloss = totScorpIncloss;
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
