/*
 * Holds the column values of one IN_BUYIN_RECEIVE_A row in memory as a serializable bean extending
 * AuditType1Cargo. Setters store and getters return each field directly, with no conversion
 * between the text and numeric columns.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_BUYIN_RECEIVE_A: a property per column, named as the column in camel case.
 */
public class InBuyinReceiveACargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE: the class's full name with Cargo dropped.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveA";

	/**
	 * Birth date kept as a String here, unlike the Timestamp birth dates of the other buy-in
	 * cargos, so no date format is checked.
	 */
	private String dobDt;
	private String firstName;
	private String lastName;
	/**
	 * Sequence number and SSN are primitive ints, not longs, so each reads as 0 until set.
	 */
	private int sequenceNum;
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}
