/*
 * Extends InJobserviceWagematchCargo with dobDt and redeclares firstName, indvId, lastName and
 * ssn. The overriding accessors here read and write only these redeclared fields. The other
 * columns still use the parent's fields and accessors, and getTYPE reports this class's own TYPE
 * string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of IN_JOBSERVICE_WAGEMATCH_CUSTOM: a property per column, named as the column in camel case.
 */
public class InJobserviceWagematchCustomCargo extends InJobserviceWagematchCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCustom";

	/**
	 * dobDt is a String with no date parsing or format check.
	 */
	private String dobDt;
	private String firstName;
	private long indvId;
	private String lastName;
	private long ssn;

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

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}
}
