/*
 * Collects the inputs of one request record in a serializable bean. These are a person's names,
 * birth date, ssn and other identifiers, the case numbers involved, and the requesting user's id
 * and roles. Each accessor sets or returns one field as given, with no trimming or format checks,
 * and getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SOLQ_REQUEST: a property per column, named as the column in camel case.
 */
public class SolqRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SolqRequest";

	private String bic;
	private String can;
	/**
	 * Held as one String; this bean neither splits nor joins its contents.
	 */
	private String caseNumbers;
	private Timestamp dob;
	private String firstName;
	/**
	 * A Long wrapper, so null can stand for an unknown individual; unboxing a null into a long
	 * would throw a NullPointerException.
	 */
	private Long indvId;
	private String indvStatus;
	private String lastName;
	private String middleName;
	private String ssn;
	private String userId;
	/**
	 * The roles are held as one String, not a collection, so any separator between roles is up to
	 * whoever sets the value.
	 */
	private String userRoles;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBic()
	{
		return bic;
	}

	public void setBic(String bic)
	{
		this.bic = bic;
	}

	public String getCan()
	{
		return can;
	}

	public void setCan(String can)
	{
		this.can = can;
	}

	public String getCaseNumbers()
	{
		return caseNumbers;
	}

	public void setCaseNumbers(String caseNumbers)
	{
		this.caseNumbers = caseNumbers;
	}

	public Timestamp getDob()
	{
		return dob;
	}

	public void setDob(Timestamp dob)
	{
		this.dob = dob;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvStatus()
	{
		return indvStatus;
	}

	public void setIndvStatus(String indvStatus)
	{
		this.indvStatus = indvStatus;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserRoles()
	{
		return userRoles;
	}

	public void setUserRoles(String userRoles)
	{
		this.userRoles = userRoles;
	}
}
