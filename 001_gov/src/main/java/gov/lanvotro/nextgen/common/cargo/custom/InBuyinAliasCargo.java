/*
 * Holds the column values of one IN_BUYIN_ALIAS row in memory as a serializable bean extending
 * AuditType0Cargo. Every setter stores its argument unchanged and every getter returns the stored
 * field, so name, birth date and claim number travel together with no checks applied.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BUYIN_ALIAS: a property per column, named as the column in camel case.
 */
public class InBuyinAliasCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed string returned by getTYPE, equal to the class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBuyinAlias";

	private Timestamp dobDt;
	private String firstName;
	/**
	 * Primitive long: an individual id never set reads as 0.
	 */
	private long indvId;
	private String lastName;
	/**
	 * Claim number kept as a String, so any characters or length pass through unchecked.
	 */
	private String medicareClaimNumber;
	private String middleName;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * Stores the Timestamp object passed in, not a copy, so later edits to it change this row's
	 * birth date.
	 */
	public void setDobDt(Timestamp dobDt)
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

	public String getMedicareClaimNumber()
	{
		return medicareClaimNumber;
	}

	public void setMedicareClaimNumber(String medicareClaimNumber)
	{
		this.medicareClaimNumber = medicareClaimNumber;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}
}
