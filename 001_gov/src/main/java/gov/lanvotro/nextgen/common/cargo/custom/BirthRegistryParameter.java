/*
 * Collects seven search values as Strings through getter and setter pairs and turns them into a
 * BRInput with createBRInput. Callers set the values first and then call createBRInput, since the
 * conversion reads the fields at the moment of the call. The class has no base class and no type
 * name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.cargo.generated.BRInput;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BirthRegistryParameter implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Held as text; no format is checked here before the value is handed to BRInput.
	 */
	private String recipDOB;
	private String recipFirstName;
	private String recipGender;
	private String recipLastName;
	private String recipMiddleName;
	private String recipSSN;
	private String recipSuffix;

	public String getRecipDOB()
	{
		return recipDOB;
	}

	public void setRecipDOB(String recipDOB)
	{
		this.recipDOB = recipDOB;
	}

	public String getRecipFirstName()
	{
		return recipFirstName;
	}

	public void setRecipFirstName(String recipFirstName)
	{
		this.recipFirstName = recipFirstName;
	}

	public String getRecipGender()
	{
		return recipGender;
	}

	public void setRecipGender(String recipGender)
	{
		this.recipGender = recipGender;
	}

	public String getRecipLastName()
	{
		return recipLastName;
	}

	public void setRecipLastName(String recipLastName)
	{
		this.recipLastName = recipLastName;
	}

	public String getRecipMiddleName()
	{
		return recipMiddleName;
	}

	public void setRecipMiddleName(String recipMiddleName)
	{
		this.recipMiddleName = recipMiddleName;
	}

	public String getRecipSSN()
	{
		return recipSSN;
	}

	public void setRecipSSN(String recipSSN)
	{
		this.recipSSN = recipSSN;
	}

	public String getRecipSuffix()
	{
		return recipSuffix;
	}

	public void setRecipSuffix(String recipSuffix)
	{
		this.recipSuffix = recipSuffix;
	}

	/**
	 * The web service's input built from these search values (the suffix has no field there).
	 */
	public BRInput createBRInput()
	{
		// Each call builds a new BRInput from the current field values, so setting a field
		// afterwards does not change an input already returned, and null fields are passed on as
		// null.
		BRInput input = new BRInput();
		input.setRecipDOB(recipDOB);
		input.setRecipFirstName(recipFirstName);
		input.setRecipGender(recipGender);
		input.setRecipLastName(recipLastName);
		input.setRecipMiddleName(recipMiddleName);
		input.setRecipSSN(recipSSN);
		return input;
	}
}
