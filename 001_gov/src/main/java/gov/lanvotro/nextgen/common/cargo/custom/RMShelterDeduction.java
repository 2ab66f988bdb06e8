/*
 * Holds one shelter deduction entry as plain properties. Each setter stores its argument unchanged
 * and each getter returns the stored value, with no validation, conversion or link between fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMShelterDeduction implements Serializable
{
	/**
	 * Fixed version id for Java serialization. Changing it makes instances serialized earlier fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both amounts are kept as text, so nothing here checks that they are numeric or non-negative.
	 * A new instance holds null in each until it is set.
	 */
	private String averageExpenseAmt;
	private String expenseAmt;
	private String expenseTypecd;
	private String frequencyCd;
	private String indvId;
	private String selfServiceChangeType;
	/**
	 * As a primitive int, an unset sequence number reads as 0 rather than null. RMUtilityDeduction
	 * keeps the same property as a long.
	 */
	private int sequenceNum;
	private String shelterTypecd;

	public String getAverageExpenseAmt()
	{
		return averageExpenseAmt;
	}

	public void setAverageExpenseAmt(String averageExpenseAmt)
	{
		this.averageExpenseAmt = averageExpenseAmt;
	}

	public String getExpenseAmt()
	{
		return expenseAmt;
	}

	public void setExpenseAmt(String expenseAmt)
	{
		this.expenseAmt = expenseAmt;
	}

	public String getExpenseTypecd()
	{
		return expenseTypecd;
	}

	public void setExpenseTypecd(String expenseTypecd)
	{
		this.expenseTypecd = expenseTypecd;
	}

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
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

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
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
