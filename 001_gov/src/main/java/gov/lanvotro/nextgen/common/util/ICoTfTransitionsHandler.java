package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.Map;

/**
 * This Interface will be implemented by individual Projects to supply
 * project specific eligibility information.
 * 
 */
public interface ICoTfTransitionsHandler {

	/**
	 * This method loads the eligibility map with TRA Status Code. Map key -
	 * IndividualID and Value - *Transient* EA-Status Code Map.
	 * 
	 * @param eligibilityMap
	 *            Eligibility Map.
	 * @param payMonth
	 *            Pay Month.
	 * @param isEmergency
	 *            Is Emergency.
	 * @return Eligibility Map.
	 * @throws CoException.
	 */
	Map getEligibleEdgPaymonths(Map eligibilityMap, Map payMonth,
			boolean isEmergency) throws CoException;

	/**
	 * This methods returns the map with Cash Filtered Pay Month of EDG.
	 * 
	 * @param paymonthMap
	 *            Pay Month Map.
	 * @return Pay month Map.
	 * @throws CoException
	 */
	Map getCashFilteredEligibleEdgPaymonths(Map paymonthMap)
			throws CoException;

	/**
	 * This method will add the individuals who got canceled within this
	 * month into the collection of excluded individuals.
	 * 
	 * @param excludedMembers
	 *            Excluded Members.
	 * @param caseId
	 *            Case ID.
	 */
	void configExcludedMembersForApprovedEDGs(Map excludedMembers,
			long caseId);
}
