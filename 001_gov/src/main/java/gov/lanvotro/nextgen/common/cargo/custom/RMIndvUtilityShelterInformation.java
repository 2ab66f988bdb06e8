/*
 * Groups an individual's identity fields with two arrays, one of RMShelterDeduction and one of
 * RMUtilityDeduction, each reached through a getter and setter. The setters store the array
 * reference itself, so the caller and this object share one array.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMIndvUtilityShelterInformation implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String firstName;
	private long indvId;
	private String lastName;
	private String selfServiceChangeType;
	/**
	 * Both arrays start as null, not empty. Readers should check for null before reading length or
	 * looping.
	 */
	private RMShelterDeduction[] shelterDeduction;
	private RMUtilityDeduction[] utilDeduction;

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

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public RMShelterDeduction[] getShelterDeduction()
	{
		return shelterDeduction;
	}

	public void setShelterDeduction(RMShelterDeduction[] shelterDeduction)
	{
		// Keeps the caller's array rather than a copy, so later writes to its elements by the
		// caller show through getShelterDeduction.
		this.shelterDeduction = shelterDeduction;
	}

	public RMUtilityDeduction[] getUtilDeduction()
	{
		return utilDeduction;
	}

	public void setUtilDeduction(RMUtilityDeduction[] utilDeduction)
	{
		// Shares the array in the same way. Replacing it requires calling this setter again.
		this.utilDeduction = utilDeduction;
	}
}
