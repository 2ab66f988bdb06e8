/*
 * Holds one utility expense entry for an individual as a mutable bean with plain accessors. It
 * carries an average amount, two type codes and the request and sequence keys, and no value is
 * derived here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_UTILITY_EXPENSES: a property per column, named as the column in camel case.
 */
public class RmUtilityExpensesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmUtilityExpenses";

	private char actionCd;
	/**
	 * As a double, decimal amounts are approximate, for example 0.1 + 0.2 yields
	 * 0.30000000000000004, so sums can drift.
	 */
	private double averageExpenseAmt;
	private char completionStatusCd;
	/**
	 * The expense and utility type codes are separate Strings, null until set, and neither is
	 * checked against the other.
	 */
	private String expenseTypeCd;
	private long indvId;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	/**
	 * A primitive long that reads 0 until set.
	 */
	private long utilitySeqNum;
	private String utilityTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public double getAverageExpenseAmt()
	{
		return averageExpenseAmt;
	}

	public void setAverageExpenseAmt(double averageExpenseAmt)
	{
		this.averageExpenseAmt = averageExpenseAmt;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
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

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public long getUtilitySeqNum()
	{
		return utilitySeqNum;
	}

	public void setUtilitySeqNum(long utilitySeqNum)
	{
		this.utilitySeqNum = utilitySeqNum;
	}

	public String getUtilityTypeCd()
	{
		return utilityTypeCd;
	}

	public void setUtilityTypeCd(String utilityTypeCd)
	{
		this.utilityTypeCd = utilityTypeCd;
	}
}
