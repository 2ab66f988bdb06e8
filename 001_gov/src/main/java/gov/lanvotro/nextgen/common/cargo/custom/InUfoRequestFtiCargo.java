/*
 * Carries an individual id, a last name and two ssn values for one record, each stored and
 * returned unchanged by its getter and setter, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UFO_REQUEST_FTI: a property per column, named as the column in camel case.
 */
public class InUfoRequestFtiCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUfoRequestFti";

	private long indivId;
	private String lastName;
	/**
	 * ssn and ssn2 are separate longs with no link between them in this class. Each reads as 0
	 * when unset, and neither keeps leading zeros, so a value written 0123 is held as 123.
	 */
	private long ssn;
	private long ssn2;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndivId()
	{
		return indivId;
	}

	public void setIndivId(long indivId)
	{
		this.indivId = indivId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public long getSsn2()
	{
		return ssn2;
	}

	public void setSsn2(long ssn2)
	{
		this.ssn2 = ssn2;
	}
}
