/*
 * Holds one utility deduction entry as plain properties with unchecked setters and getters. It has
 * the same properties as RMShelterDeduction, except that it has no expenseAmt or frequencyCd and
 * its sequenceNum is a long.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMUtilityDeduction implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The average amount is text, so no numeric check happens here, and it stays null until set.
	 */
	private String averageExpenseAmt;
	private String expenseTypecd;
	private String indvId;
	private String selfServiceChangeType;
	/**
	 * This is a long, not the int used in RMShelterDeduction. Copying it into that class needs a
	 * narrowing cast, which wraps for values above 2147483647.
	 */
	private long sequenceNum;
	private String shelterTypecd;

	public String getAverageExpenseAmt()
	{
		return averageExpenseAmt;
	}

	public void setAverageExpenseAmt(String averageExpenseAmt)
	{
		this.averageExpenseAmt = averageExpenseAmt;
	}

	public String getExpenseTypecd()
	{
		return expenseTypecd;
	}

	public void setExpenseTypecd(String expenseTypecd)
	{
		this.expenseTypecd = expenseTypecd;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getShelterTypecd()
	{
		return shelterTypecd;
	}

	public void setShelterTypecd(String shelterTypecd)
	{
		this.shelterTypecd = shelterTypecd;
	}
}
