/*
 * Holds one housing or utility expense for an individual as mutable fields with plain getters and
 * setters. It extends AuditType0Cargo, is Serializable, and carries the same tracking members as
 * the other cargo classes here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_HOUSING_UTILITY_EXP: a property per column, named as the column in camel case.
 */
public class RmHousingUtilityExpCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so older streams still load after a field is added, with that field at its
	 * default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same for every instance; it is the class's qualified name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmHousingUtilityExp";

	private char actionCd;
	/**
	 * Both amounts are doubles stored as given, and nothing derives averageExpenseAmt from
	 * expenseAmt and frequencyCd. Sums of doubles can round, for example 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double averageExpenseAmt;
	private char completionStatusCd;
	private double expenseAmt;
	private String expenseTypeCd;
	/**
	 * Null until set, so calling equals on it while unset throws NullPointerException.
	 */
	private String frequencyCd;
	private long indvId;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private String shelterTypeCd;
	/**
	 * Defaults to 0, like the other long fields, and that 0 cannot be told apart from a set value
	 * of 0.
	 */
	private long utilitySeqNum;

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

	public double getExpenseAmt()
	{
		return expenseAmt;
	}

	public void setExpenseAmt(double expenseAmt)
	{
		this.expenseAmt = expenseAmt;
	}

	public String getExpenseTypeCd()
	{
		return expenseTypeCd;
	}

	public void setExpenseTypeCd(String expenseTypeCd)
	{
		this.expenseTypeCd = expenseTypeCd;
	}

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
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

	public String getShelterTypeCd()
	{
		return shelterTypeCd;
	}

	public void setShelterTypeCd(String shelterTypeCd)
	{
		this.shelterTypeCd = shelterTypeCd;
	}

	public long getUtilitySeqNum()
	{
		return utilitySeqNum;
	}

	public void setUtilitySeqNum(long utilitySeqNum)
	{
		this.utilitySeqNum = utilitySeqNum;
	}
}
