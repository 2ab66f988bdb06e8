package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of INDIVIDUAL_SEARCH_RESULT_CUSTOM: a property per column, named as the column in camel case.
 */
public class IndividualSearchResultCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IndividualSearchResultCustom";

	private VIqIndividualSearchCargo individual;
	private List<VIqIndividualSearchCargo> indvCaseDetails = new ArrayList<VIqIndividualSearchCargo>();

	public IndividualSearchResultCustomCargo()
	{
	}

	/**
	 * One individual of a search result; the row given supplies the individual's own data.
	 */
	public IndividualSearchResultCustomCargo(VIqIndividualSearchCargo individual)
	{
		this.individual = individual;
	}

	public VIqIndividualSearchCargo getIndividual()
	{
		return individual;
	}

	/** The case/application rows found for this individual, in the order added. */
	public List<VIqIndividualSearchCargo> getIndvCaseDetails()
	{
		return indvCaseDetails;
	}

	public void addIndvCaseDetail(VIqIndividualSearchCargo caseDetail)
	{
		indvCaseDetails.add(caseDetail);
	}

	public String getTYPE()
	{
		return TYPE;
	}
}
