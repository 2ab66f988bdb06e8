/*
 * Carries the criteria of a provider account search, with no parsing or checks. Every criterion
 * reads null until set, including the Long account id, so a caller can tell a missing criterion
 * from a given one.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class HpeProviderAccountSearchCriteria implements Serializable
{
	/**
	 * Fixed at 1 so serialized forms remain readable after fields change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A flag held as text, the same type as the active field of HpeProviderCargo.
	 */
	private String active;
	private String employeeId;
	private String firstName;
	/**
	 * A Long, so it can be null and unboxing it into a primitive long fails on null.
	 */
	private Long hpeProviderAccountId;
	private String lastName;
	private String middleName;
	private String phoneNumber;
	/**
	 * The provider number is text here but numeric in the provider cargos. "007" here would become
	 * 7 there.
	 */
	private String providerNumber;

	public String getActive()
	{
		return active;
	}

	public void setActive(String active)
	{
		this.active = active;
	}

	public String getEmployeeId()
	{
		return employeeId;
	}

	public void setEmployeeId(String employeeId)
	{
		this.employeeId = employeeId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Long getHpeProviderAccountId()
	{
		return hpeProviderAccountId;
	}

	public void setHpeProviderAccountId(Long hpeProviderAccountId)
	{
		this.hpeProviderAccountId = hpeProviderAccountId;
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

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getProviderNumber()
	{
		return providerNumber;
	}

	public void setProviderNumber(String providerNumber)
	{
		this.providerNumber = providerNumber;
	}
}
