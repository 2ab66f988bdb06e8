/*
 * Holds one IN_JOBSERVICE_WAGEMATCH row as a mutable bean on AuditType0Cargo. The columns are
 * employedName, employedNum and three address lines with state and zip, the person's names, indvId
 * and ssn, a wage amount, and a quarter's begin and end timestamps. Each getter returns its field
 * unchanged, each setter overwrites it without checks, and getTYPE returns the fixed TYPE string.
 * InJobserviceWagematchCustomCargo extends this class and overrides the firstName, lastName,
 * indvId and ssn accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_JOBSERVICE_WAGEMATCH: a property per column, named as the column in camel case.
 */
public class InJobserviceWagematchCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * serialVersionUID must keep its value for instances serialized earlier to deserialize; a
	 * different value makes Java serialization reject them.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematch";

	private String employedAddress1;
	private String employedAddress2;
	private String employedAddress3;
	private String employedName;
	/**
	 * employedNum, employedZip and sequenceNum are Strings, so no numeric parsing happens here and
	 * any leading zeros survive.
	 */
	private String employedNum;
	private String employedState;
	private String employedZip;
	private String firstName;
	private long indvId;
	private String lastName;
	private String middleInitial;
	private String sequenceNum;
	/**
	 * ssn and indvId are primitive longs: they cannot be null, they read 0 until set, and they
	 * drop leading zeros, so 007 is held as 7.
	 */
	private long ssn;
	/**
	 * wageAmount is a double, a binary floating point value, so 0.1 is not stored exactly.
	 */
	private double wageAmount;
	/**
	 * yearQtrBegin and yearQtrEnd are independent fields; nothing here checks that the begin comes
	 * before the end.
	 */
	private Timestamp yearQtrBegin;
	private Timestamp yearQtrEnd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEmployedAddress1()
	{
		return employedAddress1;
	}

	public void setEmployedAddress1(String employedAddress1)
	{
		this.employedAddress1 = employedAddress1;
	}

	public String getEmployedAddress2()
	{
		return employedAddress2;
	}

	public void setEmployedAddress2(String employedAddress2)
	{
		this.employedAddress2 = employedAddress2;
	}

	public String getEmployedAddress3()
	{
		return employedAddress3;
	}

	public void setEmployedAddress3(String employedAddress3)
	{
		this.employedAddress3 = employedAddress3;
	}

	public String getEmployedName()
	{
		return employedName;
	}

	public void setEmployedName(String employedName)
	{
		this.employedName = employedName;
	}

	public String getEmployedNum()
	{
		return employedNum;
	}

	public void setEmployedNum(String employedNum)
	{
		this.employedNum = employedNum;
	}

	public String getEmployedState()
	{
		return employedState;
	}

	public void setEmployedState(String employedState)
	{
		this.employedState = employedState;
	}

	public String getEmployedZip()
	{
		return employedZip;
	}

	public void setEmployedZip(String employedZip)
	{
		this.employedZip = employedZip;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial)
	{
		this.middleInitial = middleInitial;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public double getWageAmount()
	{
		return wageAmount;
	}

	public void setWageAmount(double wageAmount)
	{
		this.wageAmount = wageAmount;
	}

	public Timestamp getYearQtrBegin()
	{
		return yearQtrBegin;
	}

	public void setYearQtrBegin(Timestamp yearQtrBegin)
	{
		this.yearQtrBegin = yearQtrBegin;
	}

	/**
	 * Both quarter getters return the stored Timestamp reference, so changes a caller makes to it
	 * show through this cargo.
	 */
	public Timestamp getYearQtrEnd()
	{
		return yearQtrEnd;
	}

	public void setYearQtrEnd(Timestamp yearQtrEnd)
	{
		this.yearQtrEnd = yearQtrEnd;
	}
}
