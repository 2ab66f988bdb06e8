/*
 * Holds one expense row as plain properties over AuditType0Cargo, with pass-through accessors and
 * no validation. The amount and its frequency code are stored separately, so amtPerFrequency alone
 * is not a period total and nothing here combines the two. All four dates declared here are
 * java.sql.Timestamp.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_BLIND_WRK_EXPENSE: a property per column, named as the column in camel case.
 */
public class DcBlindWrkExpenseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpense";

	/**
	 * Held as a binary double, so a decimal amount such as 0.1 is stored approximately and sums of
	 * many values can drift in the last digits.
	 */
	private double amtPerFrequency;
	/**
	 * bdWeSeqNum and indvId are primitive long and read 0 until set.
	 */
	private long bdWeSeqNum;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String expenseTypeCd;
	private String expenseVerifCd;
	/**
	 * finalExpenseDt, like the effective range, is a Timestamp with no ordering check against
	 * effBeginDt or effEndDt.
	 */
	private Timestamp finalExpenseDt;
	private String frequencyCd;
	private String impairmentTypeCd;
	private long indvId;
	private Timestamp verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmtPerFrequency()
	{
		return amtPerFrequency;
	}

	public void setAmtPerFrequency(double amtPerFrequency)
	{
		this.amtPerFrequency = amtPerFrequency;
	}

	public long getBdWeSeqNum()
	{
		return bdWeSeqNum;
	}

	public void setBdWeSeqNum(long bdWeSeqNum)
	{
		this.bdWeSeqNum = bdWeSeqNum;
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

	public String getExpenseTypeCd()
	{
		return expenseTypeCd;
	}

	public void setExpenseTypeCd(String expenseTypeCd)
	{
		this.expenseTypeCd = expenseTypeCd;
	}

	public String getExpenseVerifCd()
	{
		return expenseVerifCd;
	}

	public void setExpenseVerifCd(String expenseVerifCd)
	{
		this.expenseVerifCd = expenseVerifCd;
	}

	public Timestamp getFinalExpenseDt()
	{
		return finalExpenseDt;
	}

	public void setFinalExpenseDt(Timestamp finalExpenseDt)
	{
		this.finalExpenseDt = finalExpenseDt;
	}

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
	}

	public String getImpairmentTypeCd()
	{
		return impairmentTypeCd;
	}

	public void setImpairmentTypeCd(String impairmentTypeCd)
	{
		this.impairmentTypeCd = impairmentTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	/**
	 * Stores the Timestamp reference itself, so mutating that object later changes the value this
	 * cargo returns.
	 */
	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
