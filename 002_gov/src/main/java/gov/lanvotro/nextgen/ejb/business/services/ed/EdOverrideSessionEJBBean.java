package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean that routes eligibility override and result page requests by page id, filling the
 * request and session maps the target page reads.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3
{

	private static final String PART_STATUS_ELIGIBLE_ADULT = "EA";
	private static final String PART_STATUS_ELIGIBLE_CHILD = "EC";
	private static final String PART_STATUS_ELIGIBLE_CARETAKER = "ET";

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map PROCESS(Map aMap) throws EJBException,Exception
	{
		Map request = (Map) aMap.get("requestScope");
		request.put("hm", getSessionValue(request,"hm"));
		Map session = (Map) aMap.get("sessionScope");
		try
		{
			String reqPageid = (String) request.get("REQUESTED_PAGE_ID");

			// At least one of the two keys must hold a page id, since reqPageid is compared below
			// without a null check.
			if (reqPageid == null)
			{
				reqPageid = (String) request.get("PAGE_ID");
			}

			// Check the case number from session
			if(null == session.get("CASE_NUMBER"))
			{
				// Without a case number in session, the request goes to DCIIS and returns before
				// any eligibility lookup.
				request.put("REQUESTED_PAGE_ID", "DCIIS");
				return aMap;
			}
			// CASE_NUMBER must be stored as a Long for this cast.
			long case_num = ((Long)session.get("CASE_NUMBER")).longValue();

			EligibilityResults elgResults = new EligibilityResults();
            boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(case_num));

            // Set before branching so every page branch sees the missing-information flag.
            session.put("showMI", checkMI);


            String isUserInHelperRole = isUserInHelperRole(request);
            request.put("isUserInHelperRole",isUserInHelperRole);
            // The value is the text "true" or "false", stored in both scopes.
            session.put("isUserInHelperRole",isUserInHelperRole);

			if(reqPageid.equals("EDOES"))
			{
				refreshOverrideResults(request);
			}
			else if(reqPageid.equals("EDBCS") || reqPageid.equals("DCWES"))
			{
				EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
				edEligCollec = (EligibilityDeterminationResultsCustomCollection) session.get("Eligibility_Results_Collection");
				// Both EDBCS and DCWES build the table under the EDBCS id.
				DynaTableResultsProcessor dynaTableResultsProcessor = new DynaTableResultsProcessor("EDBCS", aMap, 1);
				dynaTableResultsProcessor.setDataForDynaTable(edEligCollec);
				session.put("Eligibility_Results_Collection", edEligCollec);
				
				// Copy the session values the results page needs into the request
				request.put("hm", getSessionValue(request,"hm"));
				request.put("EDG_REPROCESS_SW",getSessionValue(request,"EDG_REPROCESS_SW"));
				request.put("edCargoBig",getSessionValue(request,"edCargoBig"));
				request.put("COLLECT_RSC_FIN_INFO",getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
				request.put("authStatusMap",getSessionValue(request,"authStatusMap"));
				request.put("edbcActionCdMap",getSessionValue(request,"edbcActionCdMap"));
				request.put("edIndvLtcPendingReasonCargo",getSessionValue(request,"edIndvLtcPendingReasonCargo"));
			}
			else if(reqPageid.equals("EDEES") || reqPageid.equals("DCOEG"))
			{
				// Check the case number from session
				if(null == session.get("CASE_NUMBER"))
				{
					request.put("REQUESTED_PAGE_ID", "DCIIS");
				}
				else
				{
					showExceptionSummary(aMap);
				}
			}
			else if (reqPageid.equals("DCMSI") || reqPageid.equals("EDMSI"))
			{
				showMissingInformation(aMap);
				DynaTableResultsProcessor dynaTableResultsProcessor = new DynaTableResultsProcessor("EDMSI", aMap,1);
				HashMap missingInfoDetails = (HashMap) request.get("missingInfoDetails");

				 // Flattens person to program map into one row per pair, with the person key in
				 // pageId. For example, two persons with 3 and 1 programs give 4 rows.
				 Set person = missingInfoDetails.keySet();
		         EdMissingInformationCollection edColl = new EdMissingInformationCollection();
				 for (Object prsn: person)
				 {
					 HashMap programDetails = (HashMap) missingInfoDetails.get(prsn);
					 Set programs = programDetails.keySet();
					 for (Object progrm:programs)
					 {
						 EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
						 edCargo.setPageId(prsn.toString());
						 edCargo.setProgramCd(progrm.toString());
						 edColl.add(edCargo);
					 }
				 }
				 // An empty collection gets empty table records instead of data.
				 if (edColl != null && edColl.size() > 0)
			     {
			    	dynaTableResultsProcessor.setDataForDynaTable(edColl);
			     }
			     else
			     {
			    	dynaTableResultsProcessor.setEmptyRecordsForDynaTable();
			     }
				 request.put("edColl",edColl);
				 // Keeps whichever alias came in as the target page.
				 if (reqPageid.equals("EDMSI"))
					request.put("REQUESTED_PAGE_ID","EDMSI");
				 else
					 request.put("REQUESTED_PAGE_ID","DCMSI");
			}
			else if(reqPageid.equals("EDPER") || reqPageid.equals("DCPER"))
			{
				// Both aliases route to EDPER with a PROCESS action.
				request.put("REQUESTED_PAGE_ID", "EDPER");
				request.put("REQUESTED_ACTION", "PROCESS");
			}
			else
			{
				// Any other page id falls back to the exception summary.
				showExceptionSummary(aMap);
			}
		}
		catch (GenericValidationException ve)
		{
			// Exception details go on the map before the rethrow.
			setExceptionInfo(aMap,ve);
			throw ve;
		}
		return aMap;
	}

	private String isUserInHelperRole(Map request) throws Exception {

		User userInfo = getUserInfo(request);
		long busFncId = 550064L; // helper role business function id
		boolean userInHelperRole  = DcCommonBO.isRWBusFuncIDPresent(busFncId, userInfo);
        // String.valueOf gives "true" or "false", not Y or N.
        String theYorN = String.valueOf(userInHelperRole);
		return theYorN;

	}

}
