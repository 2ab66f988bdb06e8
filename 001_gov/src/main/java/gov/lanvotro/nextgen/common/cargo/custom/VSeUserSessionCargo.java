/*
 * Holds one V_SE_USER_SESSION row, the first name, last name and t2UserId, as a serializable bean
 * whose getters return exactly what the setters stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SE_USER_SESSION: a property per column, named as the column in camel case.
 */
public class VSeUserSessionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSeUserSession";

	private String firstName;
	private String lastName;
	/**
	 * A String that stays null until setT2UserId is called; the setter takes null or empty text
	 * without complaint.
	 */
	private String t2UserId;

	public String getTYPE()
	{
		return TYPE;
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

	public String getT2UserId()
	{
		return t2UserId;
	}

	public void setT2UserId(String t2UserId)
	{
		this.t2UserId = t2UserId;
	}
}
