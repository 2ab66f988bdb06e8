/*
 * Holds one set of summary totals, counts of applications, families, recipients, births and closed
 * cases plus an assistance amount, each behind a getter and setter that store and return it
 * unchanged. Every count is a primitive int that starts at 0, so a total that was never set reads
 * the same as a real zero. No figure is derived from another, so the code that fills the object
 * must set each one.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_AGGREGATE_CUSTOM: a property per column, named as the column in camel case.
 */
public class InTANFAggregateCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTANFAggregateCustom";

	/**
	 * Approved and denied counts are not added into totalNumOfAplications: after
	 * setNumOfApprovedApplications(5) and setNumOfDeniedApplications(3), getTotalNumOfAplications
	 * still returns 0 until its own setter runs.
	 */
	private int numOfApprovedApplications;
	private int numOfDeniedApplications;
	/**
	 * A double sum, so adding 0.1 ten times gives 0.9999999999999999 rather than 1.0; round before
	 * display or comparison.
	 */
	private double totalAmountOfAssistance;
	/**
	 * Accessor names follow the field spelling exactly, for example getTotalNubOf1parentFamiles,
	 * so any mapping by property name must use that same spelling.
	 */
	private int totalNubOf1parentFamiles;
	private int totalNubOfOutWedlockBirths;
	private int totalNubOfParentFamiles;
	/**
	 * Adult and child recipient counts are likewise not summed into totalNumberOfRecipients; each
	 * one is set on its own.
	 */
	private int totalNumOfAdultRecipients;
	private int totalNumOfAplications;
	private int totalNumOfChildRecipients;
	/**
	 * The int counts hold at most 2,147,483,647, and the setters store whatever int they are
	 * given, negative values included.
	 */
	private int totalNumberOfBirths;
	private int totalNumberOfClosedCases;
	private int totalNumberOfFamilies;
	private int totalNumberOfRecipients;

	/**
	 * Returns the fixed TYPE string, which is the same for all instances.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public int getNumOfApprovedApplications()
	{
		return numOfApprovedApplications;
	}

	public void setNumOfApprovedApplications(int numOfApprovedApplications)
	{
		this.numOfApprovedApplications = numOfApprovedApplications;
	}

	public int getNumOfDeniedApplications()
	{
		return numOfDeniedApplications;
	}

	public void setNumOfDeniedApplications(int numOfDeniedApplications)
	{
		this.numOfDeniedApplications = numOfDeniedApplications;
	}

	public double getTotalAmountOfAssistance()
	{
		return totalAmountOfAssistance;
	}

	public void setTotalAmountOfAssistance(double totalAmountOfAssistance)
	{
		this.totalAmountOfAssistance = totalAmountOfAssistance;
	}

	public int getTotalNubOf1parentFamiles()
	{
		return totalNubOf1parentFamiles;
	}

	public void setTotalNubOf1parentFamiles(int totalNubOf1parentFamiles)
	{
		this.totalNubOf1parentFamiles = totalNubOf1parentFamiles;
	}

	public int getTotalNubOfOutWedlockBirths()
	{
		return totalNubOfOutWedlockBirths;
	}

	public void setTotalNubOfOutWedlockBirths(int totalNubOfOutWedlockBirths)
	{
		this.totalNubOfOutWedlockBirths = totalNubOfOutWedlockBirths;
	}

	public int getTotalNubOfParentFamiles()
	{
		return totalNubOfParentFamiles;
	}

	public void setTotalNubOfParentFamiles(int totalNubOfParentFamiles)
	{
		this.totalNubOfParentFamiles = totalNubOfParentFamiles;
	}

	public int getTotalNumOfAdultRecipients()
	{
		return totalNumOfAdultRecipients;
	}

	public void setTotalNumOfAdultRecipients(int totalNumOfAdultRecipients)
	{
		this.totalNumOfAdultRecipients = totalNumOfAdultRecipients;
	}

	public int getTotalNumOfAplications()
	{
		return totalNumOfAplications;
	}

	public void setTotalNumOfAplications(int totalNumOfAplications)
	{
		this.totalNumOfAplications = totalNumOfAplications;
	}

	public int getTotalNumOfChildRecipients()
	{
		return totalNumOfChildRecipients;
	}

	public void setTotalNumOfChildRecipients(int totalNumOfChildRecipients)
	{
		this.totalNumOfChildRecipients = totalNumOfChildRecipients;
	}

	public int getTotalNumberOfBirths()
	{
		return totalNumberOfBirths;
	}

	public void setTotalNumberOfBirths(int totalNumberOfBirths)
	{
		this.totalNumberOfBirths = totalNumberOfBirths;
	}

	public int getTotalNumberOfClosedCases()
	{
		return totalNumberOfClosedCases;
	}

	public void setTotalNumberOfClosedCases(int totalNumberOfClosedCases)
	{
		this.totalNumberOfClosedCases = totalNumberOfClosedCases;
	}

	public int getTotalNumberOfFamilies()
	{
		return totalNumberOfFamilies;
	}

	public void setTotalNumberOfFamilies(int totalNumberOfFamilies)
	{
		this.totalNumberOfFamilies = totalNumberOfFamilies;
	}

	public int getTotalNumberOfRecipients()
	{
		return totalNumberOfRecipients;
	}

	public void setTotalNumberOfRecipients(int totalNumberOfRecipients)
	{
		this.totalNumberOfRecipients = totalNumberOfRecipients;
	}
}
