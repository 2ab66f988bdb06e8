/*
 * Holds five text values for one tax entry, three indicators, a name and a dependents field, each
 * returned as stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFTaxInformationTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String dependentInd;
	/**
	 * The dependents are one string, not a List, so any separator or formatting between names is
	 * up to the code that builds it.
	 */
	private String listOfTaxDependents;
	private String marriedFillingJointlyInd;
	/**
	 * taxFilerInd, dependentInd and marriedFillingJointlyInd are set independently; the class
	 * enforces no combination among them.
	 */
	private String taxFilerInd;
	private String taxFullName;

	public String getDependentInd()
	{
		return dependentInd;
	}

	public void setDependentInd(String dependentInd)
	{
		this.dependentInd = dependentInd;
	}

	public String getListOfTaxDependents()
	{
		return listOfTaxDependents;
	}

	public void setListOfTaxDependents(String listOfTaxDependents)
	{
		this.listOfTaxDependents = listOfTaxDependents;
	}

	public String getMarriedFillingJointlyInd()
	{
		return marriedFillingJointlyInd;
	}

	public void setMarriedFillingJointlyInd(String marriedFillingJointlyInd)
	{
		this.marriedFillingJointlyInd = marriedFillingJointlyInd;
	}

	public String getTaxFilerInd()
	{
		return taxFilerInd;
	}

	public void setTaxFilerInd(String taxFilerInd)
	{
		this.taxFilerInd = taxFilerInd;
	}

	public String getTaxFullName()
	{
		return taxFullName;
	}

	public void setTaxFullName(String taxFullName)
	{
		this.taxFullName = taxFullName;
	}
}
