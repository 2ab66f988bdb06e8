/*
 * Serves the eligibility override, exception summary and service status pages. Every public entry
 * takes a map holding "requestScope", and some also use "sessionScope". Each one reads state saved
 * earlier through getSessionValue, reads or writes eligibility, override, budget and alert records
 * through collection select, insert, update and delete calls, and copies back into the request
 * what the next page reads, ending with REQUESTED_PAGE_ID. editOverrideResults loads one EDG into
 * JspFieldData and related session keys. updateOverrideResults and resetOverrideResults change the
 * in-session copies, and confirmOverrideResults passes original and changed cargo pairs to the
 * override business object. The exception methods build, edit and delete override headers and
 * their detail rows, and they share populateUsers, populateBenefitPeriod and showExceptionSummary
 * to refill the page.
 */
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
import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityPrimaryKey;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideRsnCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import gov.lanvotro.nextgen.business.rules.di.override.IOverride;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.business.rules.di.DiJspWorkerValidator;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.business.rules.di.DIPreAssessment;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustomCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.OverrideSummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import java.util.List;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import org.apache.commons.lang.StringUtils;
import gov.lanvotro.nextgen.common.bo.CiMedicalExpenseBO;
import org.json.JSONArray;
import org.json.simple.JSONObject;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import java.util.Iterator;

/**
 * Stateless bean that routes eligibility override and result page requests by page id, filling the
 * request and session maps the target page reads.
 * This is a bean containing business logic to retrieve the Override Eligibility Decision data
 *
 * Session bean for editing eligibility overrides. The override edit screen
 * state is gathered here: eligibility and override data are read from the
 * session, reasons and budget details are looked up, the security flags are
 * set and the results are stored back in the request.
 *
 * Each public method takes a map holding "requestScope", copies session values into that request
 * map in place, sets REQUESTED_PAGE_ID, and returns the same outer map.
 *
 * Session bean methods that record and act on eligibility overrides
 * (request, supervisor approval and supervisor rejection) and the
 * alerts that go with them.
 *
 * Session bean that handles edit, delete and add operations for exception (override) summaries.
 *
 * Session Bean implementation class EdOverrideSessionEJBBean
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3
{

	private static final String PART_STATUS_ELIGIBLE_ADULT = "EA";
	private static final String PART_STATUS_ELIGIBLE_CHILD = "EC";
	private static final String PART_STATUS_ELIGIBLE_CARETAKER = "ET";

	/**
	 * Routes a page request by page id. REQUESTED_PAGE_ID is used first and PAGE_ID when it is
	 * absent. Before routing, the method requires a case number in session and refreshes the
	 * showMI and isUserInHelperRole values. Each branch either fills the request itself or hands
	 * off to a helper that also sets the next REQUESTED_PAGE_ID. Validation failures are recorded
	 * on the map with setExceptionInfo and rethrown; other exceptions pass straight through to the
	 * caller.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map PROCESS(Map aMap) throws EJBException,Exception
	{
		// The session "hm" map is copied into the request before anything else, so even the early
		// return for a missing case number carries it to the next page.
		Map request = (Map) aMap.get("requestScope");
		request.put("hm", getSessionValue(request,"hm"));
		Map session = (Map) aMap.get("sessionScope");
		try
		{
			String reqPageid = (String) request.get("REQUESTED_PAGE_ID");

			// When the caller sets neither key, reqPageid stays null and the equals calls below
			// cannot be made, so one of the two keys must be present.
			if (reqPageid == null)
			{
				reqPageid = (String) request.get("PAGE_ID");
			}

			// Check the case number from session
			if(null == session.get("CASE_NUMBER"))
			{
				// Without a case number the flow goes to DCIIS and no branch runs. This check must
				// stay ahead of the cast on the next line, which expects a Long stored under
				// CASE_NUMBER.
				request.put("REQUESTED_PAGE_ID", "DCIIS");
				return aMap;
			}
			long case_num = ((Long)session.get("CASE_NUMBER")).longValue();

			EligibilityResults elgResults = new EligibilityResults();
            // checkMissingInformation reports whether the case still has missing information. The
            // flag is kept in session as showMI so later pages can read it without repeating the
            // query.
            boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(case_num));

            session.put("showMI", checkMI);


            // The role check returns the text form of a boolean ("true" or "false"), and the same
            // value is stored in both scopes for the page to read.
            String isUserInHelperRole = isUserInHelperRole(request);
            request.put("isUserInHelperRole",isUserInHelperRole);
            session.put("isUserInHelperRole",isUserInHelperRole);

			if(reqPageid.equals("EDOES"))
			{
				// EDOES only needs the override data already held in session, so the helper copies
				// it across and sets EDOES again.
				refreshOverrideResults(request);
			}
			else if(reqPageid.equals("EDBCS") || reqPageid.equals("DCWES"))
			{
				// The new collection is replaced at once by the one kept in session under
				// Eligibility_Results_Collection. DynaTableResultsProcessor with page EDBCS and
				// table 1 then loads those rows into the results grid, and the same collection is
				// stored back in session.
				EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
				edEligCollec = (EligibilityDeterminationResultsCustomCollection) session.get("Eligibility_Results_Collection");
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
					// showExceptionSummary loads the override headers for the case and picks EDEES
					// or DCOEG itself, based on the incoming PAGE_ID.
					showExceptionSummary(aMap);
				}
			}
			else if (reqPageid.equals("DCMSI") || reqPageid.equals("EDMSI"))
			{
				// showMissingInformation puts missingInfoDetails in the request as a map keyed by
				// person, whose values are maps keyed by program. The loops below flatten it into
				// one row per person and program pair. For example, one person with two programs
				// gives two rows; both carry the person key in pageId and one program code each in
				// programCd.
				showMissingInformation(aMap);
				DynaTableResultsProcessor dynaTableResultsProcessor = new DynaTableResultsProcessor("EDMSI", aMap,1);
				HashMap missingInfoDetails = (HashMap) request.get("missingInfoDetails");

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
				 // An empty result still gets empty records, so the grid renders with no rows
				 // instead of keeping stale data from an earlier call.
				 if (edColl != null && edColl.size() > 0)
			     {
			    	dynaTableResultsProcessor.setDataForDynaTable(edColl);
			     }
			     else
			     {
			    	dynaTableResultsProcessor.setEmptyRecordsForDynaTable();
			     }
				 request.put("edColl",edColl);
				 // The flow returns to whichever of the two missing-information pages made the
				 // request.
				 if (reqPageid.equals("EDMSI"))
					request.put("REQUESTED_PAGE_ID","EDMSI");
				 else
					 request.put("REQUESTED_PAGE_ID","DCMSI");
			}
			else if(reqPageid.equals("EDPER") || reqPageid.equals("DCPER"))
			{
				// EDPER and DCPER both go to EDPER with REQUESTED_ACTION set to PROCESS, and no
				// data is prepared here.
				request.put("REQUESTED_PAGE_ID", "EDPER");
				request.put("REQUESTED_ACTION", "PROCESS");
			}
			else
			{
				// Any other page id falls through to the exception summary, which is also the
				// screen that DCOEG and EDEES reach above.
				showExceptionSummary(aMap);
			}
		}
		catch (GenericValidationException ve)
		{
			// The exception is recorded on the outer map before it is rethrown, so the page layer
			// can show the validation messages.
			setExceptionInfo(aMap,ve);
			throw ve;
		}
		return aMap;
	}

	/**
	 * Returns "true" or "false" as text. The check tests one business function id against the user
	 * loaded from the request through DcCommonBO.isRWBusFuncIDPresent.
	 */
	private String isUserInHelperRole(Map request) throws Exception {

		User userInfo = getUserInfo(request);
		long busFncId = 550064L; // helper role business function id
		boolean userInHelperRole  = DcCommonBO.isRWBusFuncIDPresent(busFncId, userInfo);
        String theYorN = String.valueOf(userInHelperRole);
		return theYorN;

	}


/**
 * Saves the edits made on the override edit page for the EDG whose trace id is held in session
 * under edgtraceidFromEdit. Each changed field becomes one EdEligibilityOverrideCargo, coded
 * through the OVERRIDEFIELDS and DATATYPE reference tables. Individual, budget, copay and CDC rows
 * are updated directly. The override rows are then merged into the table, the in-session EDG
 * copies are changed, the trace id is marked as overridden, and alerts are raised. Any exception
 * marks the transaction for rollback and is rethrown wrapped with the case number and user as
 * context.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateOverrideResults(final Map aMap) throws EJBException, Exception  {

		Map request = (Map) aMap.get("requestScope");
		String edgTraceIdInContext = (String) getSessionValue(request,"edgtraceidFromEdit");
		// Both the trace id from session and the case number from "hm" must be numeric strings;
		// parseLong fails before the try block if they are not.
		long traceId = Long.parseLong(edgTraceIdInContext);
		HashMap hm = (HashMap)getSessionValue(request,"hm");
		long casenum = Long.parseLong( (String) hm.get("caseNum"));
		String groupFundingSourceCd=null;
		User userInfo = getUserInfo(request);
		String user = userInfo.getUserId();
		try {
			
			// The EDG number is optional in the request. Every override row built below is stamped
			// with 0 when it is absent.
			long edgNumFromRequest=0L;
			if (request.get("edgNumber")!=null) {				
				edgNumFromRequest = Long.parseLong( (String) request.get("edgNumber"));
			}

			EdEligibilityOverrideCollection edEligibilityOverrideCollNew = new EdEligibilityOverrideCollection();
			// The map is keyed by description and holds the code, so the page labels used below,
			// such as "Type Of Assistance" or "Benefit Amount", translate straight into override
			// field codes.
			ReferenceTableCollection refColl1 = ReferenceTableManager.getReferenceTableData(true,"OVERRIDEFIELDS");		
			RefTableData[] refTableDataArr1 = refColl1.getRefTableData();
			HashMap refTableMap1 = new HashMap();	
			if (refTableDataArr1 != null && refTableDataArr1.length > 0) {
				for (int i = 0, refTableDataArrLen = refTableDataArr1.length; i < refTableDataArrLen; i++) {
					String codeValue = refTableDataArr1[i].getRefrTableCode();
					String descValue = refTableDataArr1[i].getRefrTableDesc();
					refTableMap1.put(descValue,codeValue);
				}
			}
			// The second map translates the data type labels "Text", "Decimal" and "Date" into the
			// indicator stored with each override row.
			ReferenceTableCollection refColl2 = ReferenceTableManager.getReferenceTableData(true,"DATATYPE");	
			RefTableData[] refTableDataArr2 = refColl2.getRefTableData();
			HashMap refTableMap2 = new HashMap();	
			if (refTableDataArr2 != null && refTableDataArr2.length > 0) {
				for (int i = 0, refTableDataArrLen2 = refTableDataArr2.length; i < refTableDataArrLen2; i++) {
					String codeValue = refTableDataArr2[i].getRefrTableCode();
					String descValue = refTableDataArr2[i].getRefrTableDesc();
					refTableMap2.put(descValue,codeValue);
				}
			}
			EdEligibilityCollection edColl = new EdEligibilityCollection();;
			EdEligibilityPrimaryKey edEligEdg = new EdEligibilityPrimaryKey();
			edEligEdg.setCaseNum(casenum);
			edEligEdg.setEdgTraceId(traceId);		 
			Object[] edgDetails = {edEligEdg};
			// Every override row built below takes its pay period begin date from element 0 of
			// this result, so the EDG row for the case and trace id must exist.
			EdEligibilityCargo[] edSelectCargo = (EdEligibilityCargo[]) edColl.select("findByPrimaryKey",edgDetails);

			String overrideReasonFromJsp = (String) request.get("overrideReason");
			String centralOfficeComments = (String) request.get("centralOfficeComments");
			// The reason is saved to the reason table only when the page sent one. Only a
			// non-empty select result is acted on: an existing row with a positive case number is
			// updated with the trimmed reason and the central office comments, and a returned row
			// without one is replaced by a fresh insert carrying the same values.
			if (overrideReasonFromJsp != null && overrideReasonFromJsp.length() > 0 ) {
				overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(traceId);
				Object[] overRide = {edOverrideReason};
				EdEligOverrideRsnCargo[] edOverrideCargo = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey",overRide);
				if(edOverrideCargo!=null && edOverrideCargo.length>0) {
					if (edOverrideCargo[0].getCaseNum()>0) {
						if (overrideReasonFromJsp != null && overrideReasonFromJsp.trim().length() > 0 ) {
							edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);
							edOverrideCargo[0].setCentralOfficeComments(centralOfficeComments);
						}
						rsnColl.setCargo(edOverrideCargo[0]);
						rsnColl.update();
					}else {
						rsnCargo.setCaseNum(casenum);
						rsnCargo.setEdgTraceId(traceId);
						rsnCargo.setOverrideRsn(overrideReasonFromJsp);
						rsnCargo.setCentralOfficeComments(centralOfficeComments);
						rsnColl.setCargo(rsnCargo);
						rsnColl.insert();
					}
				}
			}
			// These values are declared outside the program branches because the EDG row update
			// and the in-session update further down reuse what the branches read from the
			// request.
			String tempRemainingAmount="";
			String tempdeductableMetDate="";
			String tempTypeOfAssistance ="";
			String fundingSourceJSP = "";
			String eFIPIndicatorJSP = "";
			if (request.get("programCdDi")!=null) {
				String programCd = (String) request.get("programCdDi");
				// This is the cash branch, for program codes that start with T or F. Three
				// group-level fields are read here. A value counts only when it is not blank and
				// is not the literal text "NULL", which the page sends for an unset selection.
				if (programCd.startsWith("T") || programCd.startsWith("F") )  {					
					String numberOfIndviduals = (String) request.get("CashEdIndvCollectionSize");
					tempTypeOfAssistance = (String) request.get("typeOfAssistance");
					fundingSourceJSP = (String) request.get("fundingSource");
					eFIPIndicatorJSP = (String) request.get("eFIPIndicator");
					if (tempTypeOfAssistance!= null && tempTypeOfAssistance.trim().length() >0 && !tempTypeOfAssistance.trim().equalsIgnoreCase("NULL")) {
						EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
						eligibilityOverrideCargo1.setCaseNum(casenum);
						eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
						eligibilityOverrideCargo1.setEdgTraceId(traceId);
						eligibilityOverrideCargo1.setProgramCd(programCd);
						// Both the override code and the new value are set only when the reference
						// table has the label. Without it the row is still added, but without a
						// code or a new value.
						if (refTableMap1.containsKey("Type Of Assistance")) {
							String code = (String) refTableMap1.get("Type Of Assistance");
							eligibilityOverrideCargo1.setOvrdCd(code);
							eligibilityOverrideCargo1.setOvrdFldNewVal(tempTypeOfAssistance);
						}
						if (refTableMap2.containsKey("Text")) {
							String code = (String) refTableMap2.get("Text");
							eligibilityOverrideCargo1.setOvrdFldTypInd(code);
						}
						// The previous value comes from the hidden "_Old" field and is stored only
						// when it is not blank, so a field shown empty on the page leaves the old
						// value unset.
						if(request.get("typeOfAssistance_Old")!=null) {
							String typeOfAssistance_Old=(String)request.get("typeOfAssistance_Old");
							if (!typeOfAssistance_Old.trim().equals("")) {
								eligibilityOverrideCargo1.setOvrdFldOldVal(typeOfAssistance_Old.trim());
							}
						}
						// All override rows for this EDG share the EDG's payment begin date as
						// their pay period, which ties them to that benefit month.
						eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
						edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
					}
					if (fundingSourceJSP!= null && fundingSourceJSP.trim().length() >0 && !fundingSourceJSP.trim().equalsIgnoreCase("NULL")) {
						EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
						eligibilityOverrideCargo1.setCaseNum(casenum);
						eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
						eligibilityOverrideCargo1.setEdgTraceId(traceId);
						eligibilityOverrideCargo1.setProgramCd(programCd);
						if (refTableMap1.containsKey("Funding Source")) {
							String code = (String) refTableMap1.get("Funding Source");
							eligibilityOverrideCargo1.setOvrdCd(code);
							eligibilityOverrideCargo1.setOvrdFldNewVal(fundingSourceJSP);
						}
						if (refTableMap2.containsKey("Text")) {
							String code = (String) refTableMap2.get("Text");
							eligibilityOverrideCargo1.setOvrdFldTypInd(code);
						}
						if(request.get("fundingSource_Old")!=null) {
							String fundingSource_Old=(String)request.get("fundingSource_Old");
							if (!fundingSource_Old.trim().equals("")) {
								eligibilityOverrideCargo1.setOvrdFldOldVal(fundingSource_Old.trim());
							}
						}
						eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
						edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
					}
					if (eFIPIndicatorJSP!= null && eFIPIndicatorJSP.trim().length() >0 && !eFIPIndicatorJSP.trim().equalsIgnoreCase("NULL")) {
						EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
						eligibilityOverrideCargo1.setCaseNum(casenum);
						eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
						eligibilityOverrideCargo1.setEdgTraceId(traceId);
						eligibilityOverrideCargo1.setProgramCd(programCd);
						if (refTableMap1.containsKey("EFIP Indicator")) {
							String code = (String) refTableMap1.get("EFIP Indicator");
							eligibilityOverrideCargo1.setOvrdCd(code);
							eligibilityOverrideCargo1.setOvrdFldNewVal(eFIPIndicatorJSP);
						}
						if (refTableMap2.containsKey("Text")) {
							String code = (String) refTableMap2.get("Text");
							eligibilityOverrideCargo1.setOvrdFldTypInd(code);
						}
						if(request.get("eFIPIndicator_Old")!=null) {
							String eFIPIndicator_Old=(String)request.get("eFIPIndicator_Old");
							if (!eFIPIndicator_Old.trim().equals("")) {
								eligibilityOverrideCargo1.setOvrdFldOldVal(eFIPIndicator_Old.trim());
							}
						}
						eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
						edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
					}
					// The per-individual loop uses the index i both as the suffix of the field
					// names (ParticipationStatus0, WorkParticipationStatus0 and so on) and as the
					// position in the CashIndvId array. CashIndvId must therefore be an array with
					// at least CashEdIndvCollectionSize entries, in the same order as the fields.
					if (numberOfIndviduals != null) {							
						try
						{

							int numberOfIndvsCount = Integer.parseInt(numberOfIndviduals);	
							String[] indvListCash = (String[])request.get("CashIndvId");
							for ( int i=0; i< numberOfIndvsCount; i++) {
								String tempPartStatus = (String) request.get("ParticipationStatus"+i);
								String workPartReason= (String) request.get("WorkParticipationReason" + i);
								String workPartStatus= (String) request.get("WorkParticipationStatus" + i);
								
									// Each of the three per-individual fields yields its own
									// override row, but only when the page sent a non-blank value
									// for that individual.
									if (tempPartStatus!= null && tempPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo1.setIndvId(Long.parseLong(indvListCash[i]));
										eligibilityOverrideCargo1.setCaseNum(casenum);
										eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo1.setEdgTraceId(traceId);
										eligibilityOverrideCargo1.setProgramCd(programCd);
										if (refTableMap1.containsKey("Participation Status")) {
											String code = (String) refTableMap1.get("Participation Status");
											eligibilityOverrideCargo1.setOvrdCd(code);
											eligibilityOverrideCargo1.setOvrdFldNewVal(tempPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										}
										if(request.get("HidParticipationStatus"+i)!=null) {
											String participationStatus_Old=(String)request.get("HidParticipationStatus" + i);
											if (!participationStatus_Old.trim().equals("")) {
												eligibilityOverrideCargo1.setOvrdFldOldVal(participationStatus_Old.trim());
											}
										}
										eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									if (workPartStatus!= null && workPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo2 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo2.setIndvId(Long.parseLong(indvListCash[i]));
										eligibilityOverrideCargo2.setCaseNum(casenum);
										eligibilityOverrideCargo2.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo2.setEdgTraceId(traceId);
										eligibilityOverrideCargo2.setProgramCd(programCd);
										if (refTableMap1.containsKey("Work Participation Status")) {
											String code = (String) refTableMap1.get("Work Participation Status");
											eligibilityOverrideCargo2.setOvrdCd(code);
											eligibilityOverrideCargo2.setOvrdFldNewVal(workPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo2.setOvrdFldTypInd(code);
										}
										if(request.get("hidWorkPartStatus"+i)!=null) {
											String hidWorkPartStatus=(String)request.get("hidWorkPartStatus" + i);
											if (!hidWorkPartStatus.trim().equals("")) {
												eligibilityOverrideCargo2.setOvrdFldOldVal(hidWorkPartStatus.trim());
											}
										}
										eligibilityOverrideCargo2.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo2);
									}
									if (workPartReason!= null && workPartReason.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo3.setIndvId(Long.parseLong(indvListCash[i]));
										eligibilityOverrideCargo3.setCaseNum(casenum);
										eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo3.setEdgTraceId(traceId);
										eligibilityOverrideCargo3.setProgramCd(programCd);
										if (refTableMap1.containsKey("Work Participation Reason")) {
											String code = (String) refTableMap1.get("Work Participation Reason");
											eligibilityOverrideCargo3.setOvrdCd(code);
											eligibilityOverrideCargo3.setOvrdFldNewVal(workPartReason);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										}
										if(request.get("hidWorkPartReason"+i)!=null) {
											String hidWorkPartReason=(String)request.get("hidWorkPartReason" + i);
											if (!hidWorkPartReason.trim().equals("")) {
												eligibilityOverrideCargo3.setOvrdFldOldVal(hidWorkPartReason.trim());
											}
										}
										eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									
									// The individual's eligibility row is updated with whatever
									// changed. The work participation status keeps only its first
									// character as the registration indicator. updatePartStatusCd
									// then derives the group indicator from the participation
									// status before the row is written.
									EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();;
									EdIndvEligibilityPrimaryKey edIndvCash = new EdIndvEligibilityPrimaryKey();
									edIndvCash.setCaseNum(casenum);
									edIndvCash.setEdgTraceId(traceId);
									edIndvCash.setIndvId(Long.parseLong(indvListCash[i]));
									Object[] cashDetails = {edIndvCash};
									EdIndvEligibilityCargo[] edCashCargo = (EdIndvEligibilityCargo[]) edIndvColl.select("findByPrimaryKey",cashDetails);
									if (edCashCargo!= null && edCashCargo.length>0) {
										if (tempPartStatus!= null && tempPartStatus.trim().length()>0)
											edCashCargo[0].setPartStatusCd(tempPartStatus);;										
										 if (workPartStatus!=null && workPartStatus.trim().length() > 0) {											
												edCashCargo[0].setEtRegInd(workPartStatus.charAt(0)); 
										 }
										 if (workPartReason!=null && workPartReason.trim().length() > 0) {
											 edCashCargo[0].setEtExemptRsnCd(workPartReason);
										 }
										 updatePartStatusCd(edCashCargo[0]);
										 edIndvColl.setCargo(edCashCargo[0]);
										 edIndvColl.update();
									}
								}
							} catch (Exception e) {
								// A failure anywhere in the cash loop is logged and not rethrown.
								// Override rows already added to the collection stay in it, and
								// the method goes on to the other program branches.
								EDBCLogger.log("edbc", 6,"updateOverrideResults");
							}
						}
					}
				}
				if (request.get("programCdDi")!=null) {
					String programCd = (String) request.get("programCdDi");
					if (programCd.startsWith("M"))  {
						
						EdIndvEligibilityCollection eindvColl = new EdIndvEligibilityCollection();
						
						// This is the medical branch, for program codes that start with M. With
						// more than one individual, MIndvId arrives as a String array; with
						// exactly one it arrives as a single String, so the two cases are read
						// into different variables.
						String numberOfIndviduals = (String) request.get("MedEdIndvCollectionSize");						
						if (numberOfIndviduals != null) {
							
							String[] indvList = null;
							String indvListS = null;
							try
							{
								int numberOfIndvsCount = Integer.parseInt(numberOfIndviduals);
								
								if (numberOfIndvsCount>1) {
									indvList = (String[])request.get("MIndvId");
								}else {
									indvListS = (String) request.get("MIndvId");
								}
								
								for ( int i=0; i< numberOfIndvsCount; i++) {
									String tempPartStatus = (String) request.get("ParticipationStatus"+i);
									String tempMaScope = (String) request.get("Scope" + i);
									String tempMaCoverage = (String) request.get("Coverage" + i);
									String tempIndvId = "";
									// The id comes from the array position when there are several
									// individuals, otherwise from the single value. If neither is
									// available the id stays empty and Long.parseLong throws,
									// which the catch at the end of this branch logs.
									if (numberOfIndvsCount>1 && null!=indvList[i]) {
										tempIndvId = indvList[i];
									}else if (null != indvListS) {
										tempIndvId = indvListS;
									}
									
									// Participation status, scope and coverage each produce an
									// override row when sent. They reuse the hidden fields
									// HidParticipationStatus, HidMaScopeName and HidMaCoverageName
									// for the old values.
									if (tempPartStatus!= null && tempPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo1.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo1.setCaseNum(casenum);
										eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo1.setEdgTraceId(traceId);
										eligibilityOverrideCargo1.setProgramCd(programCd);
										if (refTableMap1.containsKey("Participation Status")) {
											String code = (String) refTableMap1.get("Participation Status");
											eligibilityOverrideCargo1.setOvrdCd(code);
											eligibilityOverrideCargo1.setOvrdFldNewVal(tempPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										}
										if(request.get("HidParticipationStatus"+i)!=null) {
											String participationStatus_Old=(String)request.get("HidParticipationStatus" + i);
											if (!participationStatus_Old.trim().equals("")) {
												eligibilityOverrideCargo1.setOvrdFldOldVal(participationStatus_Old.trim());
											}
										}
										eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									if (tempMaScope!= null && tempMaScope.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo2 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo2.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo2.setCaseNum(casenum);
										eligibilityOverrideCargo2.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo2.setEdgTraceId(traceId);
										eligibilityOverrideCargo2.setProgramCd(programCd);
										if (refTableMap1.containsKey("Scope")) {
											String code = (String) refTableMap1.get("Scope");
											eligibilityOverrideCargo2.setOvrdCd(code);
											eligibilityOverrideCargo2.setOvrdFldNewVal(tempMaScope);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo2.setOvrdFldTypInd(code);
										}
										if(request.get("HidMaScopeName"+i)!=null) {
											String scope_Old=(String)request.get("HidMaScopeName" + i);
											if (!scope_Old.trim().equals("")) {
												eligibilityOverrideCargo2.setOvrdFldOldVal(scope_Old.trim());
											}
										}
										eligibilityOverrideCargo2.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo2);
									}
									if (tempMaCoverage!= null && tempMaCoverage.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo3.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo3.setCaseNum(casenum);
										eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo3.setEdgTraceId(traceId);
										eligibilityOverrideCargo3.setProgramCd(programCd);
										if (refTableMap1.containsKey("Coverage")) {
											String code = (String) refTableMap1.get("Coverage");
											eligibilityOverrideCargo3.setOvrdCd(code);
											eligibilityOverrideCargo3.setOvrdFldNewVal(tempMaCoverage);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										}
										if(request.get("HidMaCoverageName"+i)!=null) {
											String coverage_Old=(String)request.get("HidMaCoverageName" + i);
											if (!coverage_Old.trim().equals("")) {
												eligibilityOverrideCargo3.setOvrdFldOldVal(coverage_Old.trim());
											}
										}
										eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									// The individual eligibility key is built the same way as
									// tempIndvId above. Scope and coverage are stored as their
									// first character only.
									EdIndvEligibilityPrimaryKey edIndvMe = new EdIndvEligibilityPrimaryKey();
									if (numberOfIndvsCount>1 && null!=indvList[i]) {
										edIndvMe.setIndvId(Long.parseLong(indvList[i]));
									}else if (null != indvListS) {
										edIndvMe.setIndvId(Long.parseLong(indvListS));
									}
									edIndvMe.setCaseNum(casenum);
									edIndvMe.setEdgTraceId(traceId);
									Object[] medDetails = {edIndvMe};
									EdIndvEligibilityCargo[] edMeCargo = (EdIndvEligibilityCargo[]) eindvColl.select("findByPrimaryKey",medDetails);
									if (edMeCargo!= null && edMeCargo.length>0) {
										if (tempPartStatus!= null && tempPartStatus.trim().length()>0)
											edMeCargo[0].setPartStatusCd(tempPartStatus);
										 if (tempMaScope!=null && tempMaScope.trim().length() > 0) {
											 edMeCargo[0].setMaScopeCd(tempMaScope.charAt(0));
										 }
										 if (tempMaCoverage!=null && tempMaCoverage.trim().length() > 0) {											 
											 edMeCargo[0].setMaCoverageCd(tempMaCoverage.charAt(0));
										 }
										 updatePartStatusCd(edMeCargo[0]);
										 eindvColl.setCargo(edMeCargo[0]);
										 eindvColl.update();
									}
								}
								// These group-level medical values are read once, after the
								// individual loop. They are assigned to variables declared outside
								// the branch so the EDG row and in-session updates can use them
								// later. BUD_TYPE_IND must be present, because its first character
								// is part of the TANF budget key below.
								String budTypeInd = (String) request.get("BUD_TYPE_IND");				   
								tempRemainingAmount  = (String) request.get("remainingDeductableAmount");				   
								tempdeductableMetDate  = (String) request.get("deductableMetDate");				   
								String tempTMAPAmount  = (String) request.get("tMAPPremiumAmount");				   
								String tempFTWPAmount  = (String) request.get("fTWPremiumAmount");				   
								String tempPatientPayAmount  = (String) request.get("patientPayAmount");				   
								tempTypeOfAssistance  = (String) request.get("typeOfAssistance");	
									// Each group-level amount produces one override row. The type
									// indicator is "Decimal" for amounts and "Date" for the
									// deductible met date, and each row has a matching "_Old"
									// field for the old value.
									if (tempRemainingAmount != null && tempRemainingAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										 eligibilityOverrideCargo1.setCaseNum(casenum);
										 eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo1.setEdgTraceId(traceId);
										 eligibilityOverrideCargo1.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Remaining Deductible Amount")) {
											 String code = (String) refTableMap1.get("Remaining Deductible Amount");
											  eligibilityOverrideCargo1.setOvrdCd(code);
											  eligibilityOverrideCargo1.setOvrdFldNewVal(tempRemainingAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										  }
										  if(request.get("remainingDeductableAmount_Old")!=null) {
											  String remainingDeductableAmount_Old=(String)request.get("remainingDeductableAmount_Old");
											  if (!remainingDeductableAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo1.setOvrdFldOldVal(remainingDeductableAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									if (tempdeductableMetDate != null && tempdeductableMetDate.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo2 = new EdEligibilityOverrideCargo();
										 
										 eligibilityOverrideCargo2.setCaseNum(casenum);
										 eligibilityOverrideCargo2.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo2.setEdgTraceId(traceId);
										 eligibilityOverrideCargo2.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Deductible Met Date")) {
											 String code = (String) refTableMap1.get("Deductible Met Date");									  
											 eligibilityOverrideCargo2.setOvrdCd(code);
											 eligibilityOverrideCargo2.setOvrdFldNewVal(tempdeductableMetDate);
										  }
										  if (refTableMap2.containsKey("Date")) {
											  String code = (String) refTableMap2.get("Date");
											  eligibilityOverrideCargo2.setOvrdFldTypInd(code);
										  }
										  if(request.get("deductableMetDate_Old")!=null) {
											  String deductableMetDate_Old=(String)request.get("deductableMetDate_Old");
											  if (!deductableMetDate_Old.trim().equals("")) {
												  eligibilityOverrideCargo2.setOvrdFldOldVal(deductableMetDate_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo2.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo2);
									}
									if (tempTMAPAmount != null && tempTMAPAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("TMAP Premium Amount")) {
											 String code = (String) refTableMap1.get("TMAP Premium Amount");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempTMAPAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("tMAPPremiumAmount_Old")!=null) {
											  String tMAPPremiumAmount_Old=(String)request.get("tMAPPremiumAmount_Old");
											  if (!tMAPPremiumAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(tMAPPremiumAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									if (tempFTWPAmount != null && tempFTWPAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("FTW Premium Amount")) {
											 String code = (String) refTableMap1.get("FTW Premium Amount");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempFTWPAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("fTWPremiumAmount_Old")!=null) {
											  String fTWPremiumAmount_Old=(String)request.get("fTWPremiumAmount_Old");
											  if (!fTWPremiumAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(fTWPremiumAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									if (tempPatientPayAmount != null && tempPatientPayAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Patient Pay Amount")) {
											 String code = (String) refTableMap1.get("Patient Pay Amount");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempPatientPayAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("patientPayAmount_Old")!=null) {
											  String patientPayAmount_Old=(String)request.get("patientPayAmount_Old");
											  if (!patientPayAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(patientPayAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									if (tempTypeOfAssistance != null && tempTypeOfAssistance.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Type Of Assistance")) {
											 String code = (String) refTableMap1.get("Type Of Assistance");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempTypeOfAssistance);
										  }
										  if (refTableMap2.containsKey("Text")) {
											  String code = (String) refTableMap2.get("Text");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("typeOfAssistance_Old")!=null) {
											  String typeOfAssistance_Old=(String)request.get("typeOfAssistance_Old");
											  if (!typeOfAssistance_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(typeOfAssistance_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									// The ME budget row is updated only when it exists with a
									// positive case number. The remaining deductible and the FTW
									// premium are parsed as doubles, so these fields must be
									// numeric when present.
									EdEligMeBudgetCollection meColl = new EdEligMeBudgetCollection();;
									EdEligTanfBudgetCollection tanColl = new EdEligTanfBudgetCollection();;
									EdEligMeBudgetPrimaryKey edMeKey = new EdEligMeBudgetPrimaryKey();
									edMeKey.setCaseNum(casenum);
									edMeKey.setEdgTraceId(traceId);
									Object[] meKeyDetails = {edMeKey};
									EdEligMeBudgetCargo[] edMeKeyCargo = (EdEligMeBudgetCargo[]) meColl.select("findByPrimaryKey",meKeyDetails);
									if (edMeKeyCargo!= null && edMeKeyCargo.length>0 && edMeKeyCargo[0].getCaseNum()>0) {
										if (tempRemainingAmount != null && tempRemainingAmount.trim().length() >0) {										
											edMeKeyCargo[0].setRemDeductibleAmt(Double.parseDouble(tempRemainingAmount));
										}
										if (tempFTWPAmount != null && tempFTWPAmount.trim().length() >0) {										
											edMeKeyCargo[0].setFtwMonthlyPremiumAmt(Double.parseDouble(tempFTWPAmount));
										}
										
										meColl.setCargo(edMeKeyCargo[0]);
										meColl.update();								  
									}
									// The TANF budget key includes the budget type indicator. Only
									// the TMAP premium amount is applied to that row.
									EdEligTanfBudgetPrimaryKey edtanKey = new EdEligTanfBudgetPrimaryKey();
									edtanKey.setBudgetTypeInd(budTypeInd.charAt(0));
									edtanKey.setCaseNum(casenum);
									edtanKey.setEdgTraceId(traceId);
									Object[] tanObj = {edtanKey};
									EdEligTanfBudgetCargo[] edtanKeyCargo = (EdEligTanfBudgetCargo[]) tanColl.select("findByPrimaryKey",tanObj);
									if (edtanKeyCargo!= null && edtanKeyCargo.length>0 && edtanKeyCargo[0].getCaseNum()>0) {
										if (tempTMAPAmount != null && tempTMAPAmount.trim().length() >0) {										
											edtanKeyCargo[0].setPremiumAmt(Double.parseDouble(tempTMAPAmount));
									  }
										
										tanColl.setCargo(edtanKeyCargo[0]);
										tanColl.update();								  
									}
									
									// The copay row is looked up by case and trace id, and it is
									// written only when the parsed amount differs. For example, a
									// stored 125.0 and an entered "125.00" compare equal as
									// doubles, so nothing is updated.
									if (tempPatientPayAmount != null && tempPatientPayAmount.trim().length() >0) {
										EdEligLtcCopayBudgetCargo coPayCargo = new EdEligLtcCopayBudgetCargo();
										coPayCargo.setCaseNum(casenum);
										coPayCargo.setEdgTraceId(traceId);		
										EdEligLtcCopayBudgetCollection coPayColl = new EdEligLtcCopayBudgetCollection();
										coPayColl.setCargo(coPayCargo);
										EdEligLtcCopayBudgetCargo[] coPayCargoArr= (EdEligLtcCopayBudgetCargo[])coPayColl.select("findByCaseNumEdgTraceId");
										if (coPayCargoArr!=null && coPayCargoArr.length > 0 ) {
											double oldPatientPayAmt = coPayCargoArr[0].getMthlyCopayAmt();
											double newPatientPayAmt =  Double.parseDouble(tempPatientPayAmount);
											if(oldPatientPayAmt != newPatientPayAmt){
												coPayCargoArr[0].setMthlyCopayAmt(Double.parseDouble(tempPatientPayAmount));
												// The collection is cleared before the changed row
												// is added, so the update writes only that row.
												coPayColl.clear();
												coPayColl.add(coPayCargoArr[0]);
												coPayColl.update();
											}									
										}
									}
							}
							catch (Exception e){
								// Errors in the medical branch are logged and not rethrown;
								// earlier work in the method stands.
								log(7, "updateOverrideResults: ", e);
							}
						}
					}
				}
				if (request.get("programCdDi")!=null) {
					String programCd = (String) request.get("programCdDi");
					// This branch covers program codes starting with S, D or C. Only participation
					// status is overridden per individual, and C programs also update CDC service
					// authorization rows.
					if (programCd.startsWith("S") || programCd.startsWith("D") || programCd.startsWith("C"))  {					
						
						
						String numberOfIndviduals = (String) request.get("SerEdIndvCollectionSize");
						if (numberOfIndviduals != null) {							
							String[] indvListSDCs = null;
							String indvListSDC = "";
							try
							{
								int numberOfIndvsCount = Integer.parseInt(numberOfIndviduals);
								
								// As in the medical branch, SDCIndvId is an array when there are
								// several individuals and a single String when there is one.
								if (numberOfIndvsCount > 1) {
									indvListSDCs = (String[])request.get("SDCIndvId");
								}else {
									indvListSDC = (String) request.get("SDCIndvId");
								}
								
								for ( int i=0; i< numberOfIndvsCount; i++) {
									String tempPartStatus = (String) request.get("ParticipationStatus"+i);
									if (tempPartStatus!= null && tempPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										
										String tempIndvId = "";
										if (numberOfIndvsCount > 1 && null!=indvListSDCs && null!=indvListSDCs[i]) {
											tempIndvId = indvListSDCs[i];
										}else {
											tempIndvId = indvListSDC;
										}
										
										eligibilityOverrideCargo1.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo1.setCaseNum(casenum);
										eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo1.setEdgTraceId(traceId);
										eligibilityOverrideCargo1.setProgramCd(programCd);
										if (refTableMap1.containsKey("Participation Status")) {
											String code = (String) refTableMap1.get("Participation Status");
											eligibilityOverrideCargo1.setOvrdCd(code);
											eligibilityOverrideCargo1.setOvrdFldNewVal(tempPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										}
										if(request.get("HidParticipationStatus"+i)!=null) {
											String participationStatus_Old=(String)request.get("HidParticipationStatus" + i);
											if (!participationStatus_Old.trim().equals("")) {
												eligibilityOverrideCargo1.setOvrdFldOldVal(participationStatus_Old.trim());
											}
										}
										eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									
									// The individual row gets only the new participation status,
									// and updatePartStatusCd keeps the group indicator consistent
									// with it before the update.
									EdIndvEligibilityCollection edIndvSDCColl = new EdIndvEligibilityCollection();;
									EdIndvEligibilityPrimaryKey edIndvSDC = new EdIndvEligibilityPrimaryKey();
									edIndvSDC.setCaseNum(casenum);
									edIndvSDC.setEdgTraceId(traceId);
									if (numberOfIndvsCount > 1 && null!=indvListSDCs && null!=indvListSDCs[i]) {
										edIndvSDC.setIndvId(Long.parseLong(indvListSDCs[i]));
									}else {
										edIndvSDC.setIndvId(Long.parseLong(indvListSDC));
									}
									
									Object[] SDCDetails = {edIndvSDC};
									EdIndvEligibilityCargo[] edSDCCargo = (EdIndvEligibilityCargo[]) edIndvSDCColl.select("findByPrimaryKey",SDCDetails);
									if (edSDCCargo!= null && edSDCCargo.length>0) {
										if (tempPartStatus!= null && tempPartStatus.trim().length()>0)
											edSDCCargo[0].setPartStatusCd(tempPartStatus);;										
										 
										 updatePartStatusCd(edSDCCargo[0]);
										 edIndvSDCColl.setCargo(edSDCCargo[0]);
										 edIndvSDCColl.update();
										 
									}
								}
								if ( programCd.startsWith("C") ) {
									
									EdIndvCdcServiceAuthCollection cdcColl = new EdIndvCdcServiceAuthCollection();
									EdIndvCdcServiceAuthPrimaryKey cdcKey = new EdIndvCdcServiceAuthPrimaryKey();
									
									// CdcCollectionSize must be present and numeric. It decides
									// whether the CDC fields arrive as arrays or single values.
									int cdcCount = Integer.parseInt((String) request.get("CdcCollectionSize"));
									String authHr="";
									String[] authHrs=null;
									String elig="";
									String[] eligs = null;
									String stat="";
									String[] status = null;
									String dept= "";
									String[] depts = null;
									String serviceSeq ="";
									String[] serviceSeqs=null;
									String serviceId="";
									String[] serviceIds=null;
									String beginDate="";
									String[] beginDates = null;
									String childIndvId = "";
									String[] childIndvIds = null;

									// With several service rows, the ids and begin dates come as
									// parallel arrays and the editable values are read inside the
									// loop by index suffix. With one row, every value is read
									// here, using the suffix 0 where there is one.
									if (cdcCount>1) {
										serviceSeqs = (String[])request.get("CDCServiceSeq");
								        serviceIds = (String[])request.get("CDCServiceId");
								        beginDates = (String[])request.get("CDCBeginDate");
								        childIndvIds = (String[])request.get("cdcChildIndvId");
									}else {
										authHr = (String)request.get("authorizedHours_0");
								        elig = (String)request.get("EligibilityNeedReason0");
								        stat = (String)request.get("ServiceEligibilityStatus0");
								        dept = (String)request.get("departmentPayPercentage_0");
										serviceSeq = (String) request.get("CDCServiceSeq");								        
								        serviceId = (String) request.get("CDCServiceId");
								        beginDate = (String) request.get("CDCBeginDate");
								        childIndvId = (String) request.get("cdcChildIndvId");
									}
							        // CDC begin dates are expected as yyyy-MM-dd. A begin date in
							        // any other form makes parse throw, and the branch catch logs
							        // it.
							        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");											        							        
								    Object[] objCdc = new Object[1];
								    EdIndvCdcServiceAuthCargo[] edCdcCargo =null;
								    if (cdcCount > 1) {
								    	for (int i=0;i<cdcCount;i++) {
											// The parsed begin date is first set as the row's pay
											// period. The later setPayPeriodBegDt call with the
											// EDG payment begin date replaces it before the row is
											// added.
											Date payPerBegDate = sdf.parse(beginDates[i]);
											if (request.get("EligibilityNeedReason"+i)!=null && ((String)request.get("EligibilityNeedReason"+i)).length()>0) {
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));												
												if (null!=childIndvIds[i])
													eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												
												// Need reason and status are typed "Text", while
												// authorized hours and department pay percentage are
												// typed "Decimal".
												if (refTableMap1.containsKey("Eligibility/Need Reason")) {
													String code = (String) refTableMap1.get("Eligibility/Need Reason");
													eligibilityOverrideCargo1.setOvrdCd(code);
													
													eligibilityOverrideCargo1.setOvrdFldNewVal((String)request.get("EligibilityNeedReason"+i));									
												}
												if (refTableMap2.containsKey("Text")) {
													String code = (String) refTableMap2.get("Text");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidEligibilityNeedReason"+i)!=null) {
													String hidEligibilityNeedReason=(String)request.get("hidEligibilityNeedReason" + i);
													if (!hidEligibilityNeedReason.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidEligibilityNeedReason.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											if (request.get("authorizedHours_"+i)!=null && ((String)request.get("authorizedHours_"+i)).length()>0) {
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
												if (null!=childIndvIds[i])
												eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												if (refTableMap1.containsKey("Authorized Hours")) {
													String code = (String) refTableMap1.get("Authorized Hours");
													eligibilityOverrideCargo1.setOvrdCd(code);
													eligibilityOverrideCargo1.setOvrdFldNewVal((String)request.get("authorizedHours_"+i));									
												}
												if (refTableMap2.containsKey("Decimal")) {
													String code = (String) refTableMap2.get("Decimal");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidAuthorizedHours"+i)!=null) {
													String hidAuthorizedHours=(String)request.get("hidAuthorizedHours"+i);
													if (!hidAuthorizedHours.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidAuthorizedHours.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											if (request.get("departmentPayPercentage_"+i) != null && ((String)request.get("departmentPayPercentage_"+i)).length()>0) {
												
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
												if (null!=childIndvIds[i])
												eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												if (refTableMap1.containsKey("Department Pay Percentage")) {
													String code = (String) refTableMap1.get("Department Pay Percentage");									  
													eligibilityOverrideCargo1.setOvrdCd(code);
													
													eligibilityOverrideCargo1.setOvrdFldNewVal( (String)request.get("departmentPayPercentage_"+i));									
												}
												if (refTableMap2.containsKey("Decimal")) {
													String code = (String) refTableMap2.get("Decimal");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidDepartmentPayPercentage"+i)!=null) {
													String hidDepartmentPayPercentage=(String)request.get("hidDepartmentPayPercentage"+i);
													if (!hidDepartmentPayPercentage.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidDepartmentPayPercentage.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											if (request.get("ServiceEligibilityStatus"+i)!=null && ((String)request.get("ServiceEligibilityStatus"+i)).length()>0) {
												
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
												if (null!=childIndvIds[i])
												eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												if (refTableMap1.containsKey("CDC Service Eligibility Status")) {
													String code = (String) refTableMap1.get("CDC Service Eligibility Status");
													eligibilityOverrideCargo1.setOvrdCd(code);
													eligibilityOverrideCargo1.setOvrdFldNewVal( (String)request.get("ServiceEligibilityStatus"+i));
												}												
												if (refTableMap2.containsKey("Text")) {
													String code = (String) refTableMap2.get("Text");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidServiceEligibilityStatus"+i)!=null) {
													String hidDepartmentPayPercentage=(String)request.get("hidServiceEligibilityStatus"+i);
													if (!hidDepartmentPayPercentage.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidDepartmentPayPercentage.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											
											
											// The same key object is reused for every service row.
											// Service id and pay period date are set only when
											// both the id and the begin date are present, and the
											// sequence is always set.
											cdcKey.setCaseNum(casenum);
											if (null!=serviceIds[i] && null!=beginDates[i]) {
													cdcKey.setServiceId(Long.parseLong(serviceIds[i]));											    							    
											    	Date date = sdf.parse(beginDates[i]);
											    	cdcKey.setPayPeriodBegDt(new Timestamp(date.getTime())); 
											}
											cdcKey.setServiceSeq(Long.parseLong(serviceSeqs[i]));
											objCdc[0] = cdcKey;
											edCdcCargo = (EdIndvCdcServiceAuthCargo[]) cdcColl.select("findByPrimaryKey",objCdc);
											if (edCdcCargo != null && edCdcCargo.length >0) {
												// Authorized hours and department pay percentage are
												// stored with Long.parseLong, so these fields must
												// be whole numbers when entered.
												if ( request.get("authorizedHours_"+i)!=null && ((String)request.get("authorizedHours_"+i)).length()>0)
													edCdcCargo[0].setAuthHours(Long.parseLong((String)request.get("authorizedHours_"+i)));
												if (request.get("EligibilityNeedReason"+i)!=null && ((String)request.get("EligibilityNeedReason"+i)).length()>0)
													edCdcCargo[0].setEligCategoryCd( (String)request.get("EligibilityNeedReason"+i));
												if (request.get("departmentPayPercentage_"+i)!=null && ((String)request.get("departmentPayPercentage_"+i)).length()>0)
													edCdcCargo[0].setDeptPayPercentage(Long.parseLong((String)request.get("departmentPayPercentage_"+i)));
												if (request.get("ServiceEligibilityStatus"+i)!=null && ((String)request.get("ServiceEligibilityStatus"+i)).length()>0)	
													edCdcCargo[0].setServiceRsltCd( (String)request.get("ServiceEligibilityStatus"+i));
												cdcColl.setCargo(edCdcCargo[0]);
												cdcColl.update();
												
											}

											
								    	}
								    }else {								    
									    // This single-row path builds the same four override rows
									    // from the values read before the loop, using the suffix-0
									    // hidden fields for old values, and then updates the one
									    // CDC row.
									    Date payPerBegDate = sdf.parse(beginDate);
									    if (elig!=null && elig.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("Eligibility/Need Reason")) {
												 String code = (String) refTableMap1.get("Eligibility/Need Reason");										  
												 eligibilityOverrideCargo1.setOvrdCd(code);	
												 eligibilityOverrideCargo1.setOvrdFldNewVal(elig);
											}
									    	if (refTableMap2.containsKey("Text")) {
									    		String code = (String) refTableMap2.get("Text");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidEligibilityNeedReason0")!=null) {
									    		String hidEligibilityNeedReason0=(String)request.get("hidEligibilityNeedReason0");
									    		if (!hidEligibilityNeedReason0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidEligibilityNeedReason0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
									    if (authHr!=null && authHr.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("Authorized Hours")) {
												 String code = (String) refTableMap1.get("Authorized Hours");										  
												 eligibilityOverrideCargo1.setOvrdCd(code);	
												 eligibilityOverrideCargo1.setOvrdFldNewVal(authHr);
											}
									    	if (refTableMap2.containsKey("Decimal")) {
									    		String code = (String) refTableMap2.get("Decimal");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidAuthorizedHours0")!=null) {
									    		String hidAuthorizedHours0=(String)request.get("hidAuthorizedHours0");
									    		if (!hidAuthorizedHours0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidAuthorizedHours0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
									    if (dept!=null && dept.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("Department Pay Percentage")) {
												 String code = (String) refTableMap1.get("Department Pay Percentage");										  
												 eligibilityOverrideCargo1.setOvrdCd(code);	
												 eligibilityOverrideCargo1.setOvrdFldNewVal(dept);
											}
									    	if (refTableMap2.containsKey("Decimal")) {
									    		String code = (String) refTableMap2.get("Decimal");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidDepartmentPayPercentage0")!=null) {
									    		String hidDepartmentPayPercentage0=(String)request.get("hidDepartmentPayPercentage0");
									    		if (!hidDepartmentPayPercentage0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidDepartmentPayPercentage0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
									    if (stat!=null && stat.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("CDC Service Eligibility Status")) {
												String code = (String) refTableMap1.get("CDC Service Eligibility Status");
												eligibilityOverrideCargo1.setOvrdCd(code);
												eligibilityOverrideCargo1.setOvrdFldNewVal(stat);
											}
									    	if (refTableMap2.containsKey("Text")) {
									    		String code = (String) refTableMap2.get("Text");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidServiceEligibilityStatus0")!=null) {
									    		String hidServiceEligibilityStatus0=(String)request.get("hidServiceEligibilityStatus0");
									    		if (!hidServiceEligibilityStatus0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidServiceEligibilityStatus0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
								
										cdcKey.setCaseNum(casenum);
										cdcKey.setServiceId(Long.parseLong(serviceId));											    							    
									    	Date date = sdf.parse(beginDate);
									    	cdcKey.setPayPeriodBegDt(new Timestamp(date.getTime())); 
										cdcKey.setServiceSeq(Long.parseLong(serviceSeq));
										objCdc[0] = cdcKey;
										edCdcCargo = (EdIndvCdcServiceAuthCargo[]) cdcColl.select("findByPrimaryKey",objCdc);
										if (edCdcCargo != null && edCdcCargo.length >0) {
											
											if (authHr!=null && authHr.trim().length()>0)
												edCdcCargo[0].setAuthHours( Long.parseLong(authHr));
											if (elig!=null && elig.trim().length()>0)
												edCdcCargo[0].setEligCategoryCd(elig);
											if (dept!=null && dept.trim().length()>0)
												edCdcCargo[0].setDeptPayPercentage( Long.parseLong(dept));
											if (stat!=null && stat.trim().length()>0)
												edCdcCargo[0].setServiceRsltCd(stat);								
																	
											cdcColl.setCargo(edCdcCargo[0]);
											cdcColl.update();																
										}
									}
								}
							}
							catch (Exception e){
								// As in the other branches, CDC errors are logged and not
								// rethrown.
								log(7, "updateOverrideResults: ", e);
							}
						}
				}
			}
			// The trimmed gross amount is compared later with the amount saved in JspFieldData to
			// decide whether the benefit amount changed.
			String grossBenefitAmtFromJsp = (String) request.get("grossBenefitAmount");
			if (grossBenefitAmtFromJsp !=null && grossBenefitAmtFromJsp.length() > 0) {
				grossBenefitAmtFromJsp = grossBenefitAmtFromJsp.trim();
			}

			String edgStatusFromJsp = (String) request.get("eDGStatus");
			// programCode defaults to an empty string, so the startsWith checks further down need
			// no null test.
			String programCode = "";
			if (request.get("programCdDi") != null ) {
				programCode = (String) request.get("programCdDi");
			}
			// EDG status, benefit status and benefit amount apply to every program. For the EDG
			// status row the old value comes from cgStatusCdCheck, and for the benefit amount row
			// it comes from lastAuthorizedAmt.
			if (edgStatusFromJsp!=null && edgStatusFromJsp.length() > 0 ) {
				edgStatusFromJsp = edgStatusFromJsp.trim();
				EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
				eligibilityOverrideCargo1.setCaseNum(casenum);
				eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
				eligibilityOverrideCargo1.setEdgTraceId(traceId);
				eligibilityOverrideCargo1.setProgramCd(programCode);
				if (refTableMap1.containsKey("EDG Status")) {
					String code = (String) refTableMap1.get("EDG Status");
					eligibilityOverrideCargo1.setOvrdCd(code);
					eligibilityOverrideCargo1.setOvrdFldNewVal(edgStatusFromJsp);
				}
				if (refTableMap2.containsKey("Text")) {
					String code = (String) refTableMap2.get("Text");
					eligibilityOverrideCargo1.setOvrdFldTypInd(code);
				}
				if(request.get("cgStatusCdCheck")!= null) {
					String edgStatus_Old=(String)request.get("cgStatusCdCheck");
					if (!edgStatus_Old.trim().equals("")) {
						eligibilityOverrideCargo1.setOvrdFldOldVal(edgStatus_Old.trim());
					}
				}
				eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
				edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
			}
			String benefitStatusFromJsp = (String) request.get("benefitStatus");
			if (benefitStatusFromJsp!=null && benefitStatusFromJsp.length() > 0) {
				benefitStatusFromJsp = benefitStatusFromJsp.trim();
				EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
				eligibilityOverrideCargo1.setCaseNum(casenum);
				eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
				eligibilityOverrideCargo1.setEdgTraceId(traceId);
				eligibilityOverrideCargo1.setProgramCd(programCode);
				if (refTableMap1.containsKey("Benefit Status")) {
					String code = (String) refTableMap1.get("Benefit Status");
					eligibilityOverrideCargo1.setOvrdCd(code);						
					eligibilityOverrideCargo1.setOvrdFldNewVal(benefitStatusFromJsp);
				}
				if (refTableMap2.containsKey("Text")) {
					String code = (String) refTableMap2.get("Text");
					eligibilityOverrideCargo1.setOvrdFldTypInd(code);
				}
				if(request.get("benefitStatus_Old")!=null) {
					String benefitStatus_Old=(String)request.get("benefitStatus_Old");
					if (!benefitStatus_Old.trim().equals("")) {
						eligibilityOverrideCargo1.setOvrdFldOldVal(benefitStatus_Old.trim());
					}
				}
				eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
				edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
			}
			String grossBenefitAmt = "";
			if (request.get("benefitAmount")!=null && request.get("benefitAmount").toString().trim().length() > 0) {
				grossBenefitAmt = (String) request.get("benefitAmount");
				EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
				eligibilityOverrideCargo1.setCaseNum(casenum);
				eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
				eligibilityOverrideCargo1.setEdgTraceId(traceId);
				eligibilityOverrideCargo1.setProgramCd(programCode);
				if (refTableMap1.containsKey("Benefit Amount")) {
					String code = (String) refTableMap1.get("Benefit Amount");									  
					eligibilityOverrideCargo1.setOvrdCd(code);
					eligibilityOverrideCargo1.setOvrdFldNewVal(grossBenefitAmt);
				}
				if (refTableMap2.containsKey("Decimal")) {
					String code = (String) refTableMap2.get("Decimal");
					eligibilityOverrideCargo1.setOvrdFldTypInd(code);
				}
				if(request.get("lastAuthorizedAmt")!=null) {
					String lastAuthorizedAmt_Old=(String)request.get("lastAuthorizedAmt");
					if (!lastAuthorizedAmt_Old.trim().equals("")) {
						eligibilityOverrideCargo1.setOvrdFldOldVal(lastAuthorizedAmt_Old.trim());
					}
				}
				eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
				edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
			}

			
			// The selected EDG row gets the group-level changes for its program. M programs take
			// the spend-down met date (parsed as yyyy-MM-dd) and type of assistance. T programs
			// take the first character of the funding source and EFIP values. Benefit status,
			// amount and EDG status apply to all programs.
			if (edSelectCargo!=null && edSelectCargo.length > 0) {
					
				if (request.get("programCdDi")!=null) {
					String programCd = (String) request.get("programCdDi");
					if (programCd.startsWith("M"))  {
						
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						
						if (tempdeductableMetDate != null && !tempdeductableMetDate.equals("") ) {
							Date date = sdf.parse(tempdeductableMetDate);
							edSelectCargo[0].setSpendDownMetDt(new Timestamp(date.getTime()));
						}
						if (tempTypeOfAssistance  != null  && tempTypeOfAssistance.trim().length() > 0 ) {
							edSelectCargo[0].setTypeOfAssistanceCd(tempTypeOfAssistance);
						}
					}else if (programCd.startsWith("D"))  {
						
						edSelectCargo[0].setFundingSourceCd(groupFundingSourceCd);
					}else if ( programCd.startsWith("T")){
						if (fundingSourceJSP!= null && fundingSourceJSP.trim().length() >0 && !fundingSourceJSP.trim().equalsIgnoreCase("NULL")){
							edSelectCargo[0].setStateFundingInd(fundingSourceJSP.trim().charAt(0));
						}
						if (eFIPIndicatorJSP!= null && eFIPIndicatorJSP.trim().length() >0 && !eFIPIndicatorJSP.trim().equalsIgnoreCase("NULL")){
							edSelectCargo[0].setEfipEligSw(eFIPIndicatorJSP.trim().charAt(0));
						}
						if (tempTypeOfAssistance  != null  && tempTypeOfAssistance.trim().length() > 0 ) {
							if (!tempTypeOfAssistance.trim().equalsIgnoreCase("NULL")){
								edSelectCargo[0].setTypeOfAssistanceCd(tempTypeOfAssistance);
							}
						}					
					}
				}
				if (benefitStatusFromJsp  != null  && benefitStatusFromJsp.trim().length() > 0 ) {
					edSelectCargo[0].setBenefitStatus(benefitStatusFromJsp);
				}
				if (grossBenefitAmt!= null && grossBenefitAmt.trim().length() > 0  ) {								 
					edSelectCargo[0].setBenefitAmt(Double.parseDouble(grossBenefitAmt));
				}
				if (edgStatusFromJsp != null  && edgStatusFromJsp.trim().length() > 0  ) {
					edSelectCargo[0].setCgStatusCd(edgStatusFromJsp);
				}
				edColl.setCargo(edSelectCargo[0]);						
				
			}
				
			// updateEdEligibilityOverrideDetails merges these rows with those already stored:
			// matching rows are updated when the value changed, and new ones are inserted.
			if (edEligibilityOverrideCollNew!=null && edEligibilityOverrideCollNew.size() > 0) {
				updateEdEligibilityOverrideDetails(edEligibilityOverrideCollNew);
			}

			// The sNAP checkbox sends a key only when it is checked, so the presence of the key
			// alone means "YES".
			String snapSwJsp = "NO";
			if (request.containsKey("sNAP")) {
				  snapSwJsp = "YES";
			}
			
			// JspFieldData holds the values shown when the edit page opened, as stored by
			// editOverrideResults. Each entered value is compared with it to decide whether this
			// EDG counts as overridden.
			HashMap fieldData = (HashMap)getSessionValue(request,"JspFieldData");			
			String overridenReason = (String) fieldData.get("overridenReason");
			String grossBenefitAmount = (String)fieldData.get("grossBenefitAmount");
			String snapSw = (String)fieldData.get("snapSw");	
			String benefitStatusCd = (String) fieldData.get("edgStatus");
			String selectedCd  = (String) fieldData.get("dispositionReason");	
			String programCd = (String) fieldData.get("programCd");
			String cgStatusCd = (String) fieldData.get("cgStatusCdDi");
			// The session list holds, in order, a map of failure reasons, a map from trace id to
			// reason text, and a list of overridden trace ids. Index 0 is the failure reason map
			// that resetOverrideResults clears.
			ArrayList allOverrideDataForOverrideProcess= (ArrayList) getSessionValue(request,"allOverrideDataForOverrideProcess");
			HashMap overrideReasonTextArea = (HashMap) allOverrideDataForOverrideProcess.get(1);		
			ArrayList edgTraceIdOverridden = (ArrayList) allOverrideDataForOverrideProcess.get(2);		
			EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[]) getSessionValue(request,"edCargoEdgsOverride");
			EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[]) getSessionValue(request,"edEligIhfsBudgetOverridden");
			// The in-session EDG array is searched for the trace id, and the position stays 0 when
			// none matches.
			int lengthTemp = edEligibilityEdgs.length;
			int currentPosition=0;
			for (int j=0;j < lengthTemp;j++) {
				if (edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))){
					currentPosition = j;
					break;
				}		
			}			
			lengthTemp=0;
			if (edEligIhfsBudgetCargo!=null && edEligIhfsBudgetCargo.length > 0) {
				lengthTemp = edEligIhfsBudgetCargo.length;
			}						
			
			// The flag becomes "YES" as soon as any compared field differs from what was shown.
			// Only then is the trace id recorded in the overridden list.
			String overrideSwitch1 = "NO";										
			if (benefitStatusFromJsp !=null && benefitStatusFromJsp.length() > 0  && !benefitStatusFromJsp.equals(benefitStatusCd) ) {
				edEligibilityEdgs[currentPosition].setBenefitStatus(benefitStatusFromJsp);						
				benefitStatusCd = benefitStatusFromJsp;
				fieldData.put("edgStatus", benefitStatusCd);
				overrideSwitch1 = "YES";
			}
			
			if (edgStatusFromJsp !=null  && edgStatusFromJsp.length() > 0  && !edgStatusFromJsp.equals(cgStatusCd) ) {
				edEligibilityEdgs[currentPosition].setCgStatusCd(edgStatusFromJsp);					
				cgStatusCd = edgStatusFromJsp;
				fieldData.put("cgStatusCdDi", cgStatusCd);
				overrideSwitch1 = "YES";
			}
			if (groupFundingSourceCd !=null  && groupFundingSourceCd.length() > 0  ) {			
				edEligibilityEdgs[currentPosition].setFundingSourceCd(groupFundingSourceCd);
				overrideSwitch1 = "YES";
			}
			if (overrideReasonFromJsp !=null  && overrideReasonFromJsp.length() > 0 ) {
				overridenReason = overrideReasonFromJsp;		
				overrideReasonTextArea.put(edgTraceIdInContext,overrideReasonFromJsp);
				fieldData.put("overridenReason", overridenReason);
				overrideSwitch1 = "YES";
			}
			if (grossBenefitAmtFromJsp !=null  && grossBenefitAmtFromJsp.length() > 0  ) {
				// The amounts are compared as doubles, so "100" and "100.00" count as unchanged. A
				// change is stored back in two-decimal form for the next page.
				if (Double.parseDouble(grossBenefitAmtFromJsp) != Double.parseDouble(grossBenefitAmount)) {
					edEligibilityEdgs[currentPosition].setBenefitAmt(Double.parseDouble(grossBenefitAmtFromJsp));
					fieldData.put("grossBenefitAmount", DIHelper.twoDecimalFormat(Double.parseDouble(grossBenefitAmtFromJsp)));
					overrideSwitch1 = "YES";
				}								
			}
			// The flag counts as a change only when it flips between "YES" and "NO".
			if ((snapSwJsp.equals("YES") && snapSw.equals("NO")) || (snapSwJsp.equals("NO") && snapSw.equals("YES")) ) {
				fieldData.put("snapSw", snapSwJsp);
				overrideSwitch1 = "YES";
			}		
			if (programCode.startsWith("M") ) {
				if (tempdeductableMetDate != null && !tempdeductableMetDate.equals("")) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					Date date = sdf.parse(tempdeductableMetDate);
					edEligibilityEdgs[currentPosition].setSpendDownMetDt(new Timestamp(date.getTime()));
					overrideSwitch1 = "YES";
				} 	
				if (tempTypeOfAssistance  != null  && tempTypeOfAssistance.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setTypeOfAssistanceCd(tempTypeOfAssistance);					
					// Changing the type of assistance also changes the in-session program code,
					// using the PROGRAMCD column of the EDTOA row for the new code.
					String newProgramCode = ReferenceTableManager.getValueByColumn(true, "EDTOA", tempTypeOfAssistance, "PROGRAMCD");
					edEligibilityEdgs[currentPosition].setProgramCd(newProgramCode);	
					fieldData.put("typeOfAsst",tempTypeOfAssistance);
					overrideSwitch1 = "YES";
				} 
				if (tempRemainingAmount  != null  && tempRemainingAmount.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setSpendDownAmt(Double.parseDouble(tempRemainingAmount));
					overrideSwitch1 = "YES";
				}
				// patientPayAmount is read directly from the request here. A blank value leaves
				// the copay untouched.
				if (request.get("patientPayAmount") != null ) {
					String newPatientPayAmount = (String) request.get("patientPayAmount");
					if(!"".equals(newPatientPayAmount.trim())){
						edEligibilityEdgs[currentPosition].setCopayAmt(Double.parseDouble(newPatientPayAmount));
						overrideSwitch1 = "YES";
					}
				} 
			}

			if (programCode.startsWith("T")  ) {
				if ( tempTypeOfAssistance  != null  && !tempTypeOfAssistance.trim().equalsIgnoreCase("NULL") && tempTypeOfAssistance.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setTypeOfAssistanceCd(tempTypeOfAssistance);
					fieldData.put("typeOfAsst",tempTypeOfAssistance);
					overrideSwitch1 = "YES";
				}
				if ( fundingSourceJSP  != null  && !fundingSourceJSP.trim().equalsIgnoreCase("NULL") && fundingSourceJSP.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setStateFundingInd(fundingSourceJSP.trim().charAt(0));
					overrideSwitch1 = "YES";
				}
				if ( eFIPIndicatorJSP  != null  && !eFIPIndicatorJSP.trim().equalsIgnoreCase("NULL") && eFIPIndicatorJSP.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setEfipEligSw(eFIPIndicatorJSP.trim().charAt(0));
					overrideSwitch1 = "YES";
				}
			}
			// Recording the trace id is what makes confirmOverrideResults include this EDG when it
			// pairs original and changed cargo.
			if (overrideSwitch1.equals("YES")){
				edgTraceIdOverridden.add(edgTraceIdInContext);
			}
			DiJspRefTableReader  diJspRefTableReader = new DiJspRefTableReader();										
			if (benefitStatusCd != null)
				diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCd,"DIBENEFITSTATUS");
			if (benefitStatusCd != null)
				diJspRefTableReader.getReferenceTableValuesForColumnFilter(programCd, benefitStatusCd,"EDREASONCD", "STATUS", selectedCd);
			
			// The changed arrays and override data are written back to session first, and then
			// copied into the request so the EDOES page and later calls see the same objects.
			request.put("fieldDataOriginal",getSessionValue(request,"fieldDataOriginal"));
			putSessionValue(request,"edEligIhfsBudgetOverridden", edEligIhfsBudgetCargo);
			putSessionValue(request,"edCargoEdgsOverride", edEligibilityEdgs);
			putSessionValue(request,"allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);
			request.put("edgTraceIdOverridden",edgTraceIdOverridden);
			putSessionValue(request,"edgTraceIdOverridden",edgTraceIdOverridden);
			request.put("hm",getSessionValue(request,"hm"));	
			request.put("allOverrideDataForOverrideProcess",getSessionValue(request,"allOverrideDataForOverrideProcess"));										
			request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
			request.put("edCargoEdgsOverrideOriginal",getSessionValue(request,"edCargoEdgsOverrideOriginal"));
			request.put("edEligOverrideCargo",getSessionValue(request,"edEligOverrideCargo"));
			request.put("edgtraceidFromEdit",getSessionValue(request,"edgtraceidFromEdit"));										
			request.put("REQUESTED_PAGE_ID", "EDOES");

			// Alerts are raised for the worker assigned to the case, whose employee id is looked
			// up from the case number and the current timestamp.
			DIOverrideBO diOverrideBO = new DIOverrideBO();
			String sUserId = user;
			java.sql.Timestamp currDate = DateComparisons.getLocalesTimestamp();
			long caseNumber =new Long((String) hm.get("caseNum")) ;
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			long empId = diOverrideBO.getCaseEmpId(caseNumber ,currDate ) ;
			long alertId = 1126L;
			String additionalText = null;
			int lenghtTemp = edEligibilityEdgs.length;

			// Only the first EDG matching the trace id is used
			for (int j=0;j < lenghtTemp;j++) {
				if (edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))){
					// Builds the alert text as "EDG # " plus the EDG number and ", Benefit Month "
					// plus the payment begin date formatted by getStringMMYYYY.
					additionalText = "EDG # "+edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+ DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
					if(edEligibilityEdgs[j].getProgramCd() != null){
						String progCd = edEligibilityEdgs[j].getProgramCd();
						// One pending alert is deleted according to program code: FS deletes 1128,
						// TF or DS deletes 1129, MA, ME or MC deletes 1130, CD deletes 1125 and SE
						// deletes 1136. Any other code deletes nothing.
						if(progCd!= null && progCd.equalsIgnoreCase("FS")){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1128L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
						else if(progCd!= null && (progCd.equalsIgnoreCase("TF") || progCd.equalsIgnoreCase("DS"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1129L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
						else if(progCd!= null && (progCd.equalsIgnoreCase("MA") || progCd.equalsIgnoreCase("ME") || progCd.equalsIgnoreCase("MC"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1130L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
						else if(progCd!= null && (progCd.equalsIgnoreCase("CD"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1125L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}	
						else if(progCd!= null && (progCd.equalsIgnoreCase("SE"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1136L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
					}
					break;
				}				
			}
			// The same alert id is raised twice, once with no distribution and once with
			// distribution "S".
			diOverrideBO.generateAlert(caseNumber, empId, alertId, parentPageId, sUserId, currDate, additionalText, null);
			String distribution="S";
			diOverrideBO.generateAlert(caseNumber, empId, alertId, parentPageId, sUserId, currDate, additionalText, distribution);								
			return aMap;	
		}
		catch (Exception e){
			// On any failure the container transaction is marked for rollback. The exception goes
			// to createRunTimeException together with the context types "CA" and "US" and their
			// values, the case number and user id, and what that returns is thrown.
			getSessionContext().setRollbackOnly();
			log(7, "updateOverrideResults: ", e);
			Object[] contextType = { "CA", "US" };
			Object[] contextID = { String.valueOf(casenum), user };
			throw createRunTimeException(e,contextType,contextID);		
		}
	}


	/**
	 * This method will refresh the override page for the EDG benefit id whose status has been selected for viewing 
	 * the override reasons for that benefit id
	 */
	@TransactionAttribute(value=javax.ejb.TransactionAttributeType.REQUIRED)
	public Map refreshEdgStatusInOverrideResults(Map aMap) throws EJBException, Exception {
		// Only the session copy of JspFieldData changes here; no record is read or written. The
		// page is re-rendered with status and reason lists that match the newly picked status.
		Map request = (Map)aMap.get("requestScope");
		String edgTraceIdInContext = (String)getSessionValue(request, "edgtraceidFromEdit");
		String benefitStatusCd = (String)request.get("eDGStatus");
		HashMap fieldData = (HashMap) getSessionValue(request, "JspFieldData");
		// The disposition reason is cleared because the reason list is filtered by status, and an
		// earlier choice may not belong to the new status.
		String dispositionReasonCd = "";
		String programCd = (String)fieldData.get("programCd");
		
		//Populating the JspFieldData map with the values from the request object 
		fieldData.put("edgStatus", benefitStatusCd);
		fieldData.put("dispositionReason", dispositionReasonCd);

		Map alvaluesAldisplay = null;
		Map alvaluesAldisplay1 = null;
		//storing benefit status list in the request	
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		// When no status was sent, both lists stay null in the request.
		if (benefitStatusCd != null) {
			alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCd, "DIBENEFITSTATUS");
		}
		
		if (benefitStatusCd != null) {

			//storing disposition reason by status filter in the request
			alvaluesAldisplay1 = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programCd, benefitStatusCd, "EDREASONCD",
						"STATUS", dispositionReasonCd);
		}	
		request.put("JspFieldData", fieldData);
		
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride") );
		request.put("edgtraceidFromEdit", edgTraceIdInContext);
		request.put("edgStatusList", alvaluesAldisplay);
		request.put("dispositionReasonList", alvaluesAldisplay1);
		request.put("edgTraceIdPreviouselyOverridden", getSessionValue(request, "edgTraceIdPreviouselyOverridden") );
		request.put("hm", getSessionValue(request, "hm") );
		request.put("fieldDataOriginal", getSessionValue(request, "fieldDataOriginal") );
		request.put("edgTraceIdOverridden", getSessionValue(request, "edgTraceIdOverridden") );
		request.put("REQUESTED_PAGE_ID", "EDOED");
		return aMap;
	}
	
	/*
	 * Restores the original values of the EDG in context:
	 * 1-If the benefit id had already been overridden, its override data is removed.
	 * 2-The benefit details (benefit status, benefit amount, copay amount) and the IHFS budget amounts are reset.
	 * 3-The displayed values and the status and disposition lists are reset accordingly.
	 */
	@TransactionAttribute(value=javax.ejb.TransactionAttributeType.REQUIRED)
	public Map resetOverrideResults(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope"); //Getting request object
		String edgTraceIdInContext = (String)getSessionValue(request, "edgtraceidFromEdit");
		EdEligibilityCargo[] edEligibilityEdgsOrg = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverrideOriginal");
		EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverride"); //temp data
		// Both the present and the original positions default to 0 when the trace id is not found
		// in an array.
		int presentLocation = 0;
		int lenghtTemp = edEligibilityEdgs.length;
		for(int j =0; j < lenghtTemp; j++)//Geting the present location in the cargo for the edg
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				presentLocation =  j;
				break;
			}
		}
		int originalLocation = 0;
		lenghtTemp = edEligibilityEdgsOrg.length;
		for(int j =0; j < lenghtTemp; j++)//Geting the original location in the cargo for the edg
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgsOrg[j].getEdgTraceId())))
			{
				originalLocation =  j;
				break;
			}
		}
		// Benefit status, benefit amount and copay come from the original array, and the benefit
		// amount is reused as the displayed TLC amount.
		String benefitStatusCd = edEligibilityEdgsOrg[originalLocation].getBenefitStatus();
		String overridenReason = "";
		String dispositionReasonCd = "";
		double grossBenefitAmount = edEligibilityEdgsOrg[originalLocation].getBenefitAmt();
		double tLCAmount = edEligibilityEdgsOrg[originalLocation].getBenefitAmt();
		double copayAmount = edEligibilityEdgsOrg[originalLocation].getCopayAmt();
		String programCd = edEligibilityEdgsOrg[originalLocation].getProgramCd();
		edEligibilityEdgs[presentLocation].setBenefitStatus(benefitStatusCd);
		edEligibilityEdgs[presentLocation].setBenefitAmt(grossBenefitAmount);
		edEligibilityEdgs[presentLocation].setCopayAmt(copayAmount);
		ArrayList allOverrideDataForOverrideProcess = (ArrayList)getSessionValue(request, "allOverrideDataForOverrideProcess");//arraylist having previously overriden data for all the benefits
		HashMap failureReason = null;
		HashMap overrideReasonTextArea = null;
		ArrayList edgTraceIdOverridden = null;
		// The override data for this trace id is removed only when it was marked as overridden.
		// The failure reason, the reason text and the list entry go together so the three
		// structures stay consistent.
		if( !allOverrideDataForOverrideProcess.isEmpty() && allOverrideDataForOverrideProcess.size() > 0)
		{
			failureReason =  (HashMap)allOverrideDataForOverrideProcess.get(0);//hashmap having failure reasons
			overrideReasonTextArea =  (HashMap)allOverrideDataForOverrideProcess.get(1);//hashmap having text area reason for overriding
			edgTraceIdOverridden = (ArrayList)allOverrideDataForOverrideProcess.get(2);//arraylist  having previously overriden data for TRACE IDS
			if(edgTraceIdOverridden.contains(edgTraceIdInContext))
			{
				failureReason.remove(edgTraceIdInContext);
				overrideReasonTextArea.remove(edgTraceIdInContext);
				edgTraceIdOverridden.remove(edgTraceIdInContext);
			}
		}
		putSessionValue(request, "allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);//putting the values in the session
		//for IHFS Budget Items
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargoOrg = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverriddenOriginal");
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverridden");
		// The IHFS budget position is found the same way. When no original IHFS array exists, the
		// three amounts stay 0.0 and the current array is left unchanged.
		int presentEdIhfsLocation = 0;
		lenghtTemp = 0;
		if(edEligIhfsBudgetCargo != null && edEligIhfsBudgetCargo.length > 0)
			lenghtTemp = edEligIhfsBudgetCargo.length;
		for(int i =0; i < lenghtTemp; i++)//Geting the present location in the cargo for the edg
		 {
				if(edgTraceIdInContext.equals(String.valueOf(edEligIhfsBudgetCargo[i].getEdgTraceId())))
				{
					 presentEdIhfsLocation = i;
					 break;
				}
		 }
		int originalEdIhfsLocation = 0;
		lenghtTemp = 0;
		if(edEligIhfsBudgetCargoOrg != null && edEligIhfsBudgetCargoOrg.length > 0)
			lenghtTemp = edEligIhfsBudgetCargoOrg.length;
		for(int i =0; i < lenghtTemp; i++)//Geting the original location in the cargo for the edg
		 {
				if(edgTraceIdInContext.equals(String.valueOf(edEligIhfsBudgetCargoOrg[i].getEdgTraceId())))
				{
					 originalEdIhfsLocation = i;
					 break;
				}
		 }
		double iHFSCapitolExpenditure = 0.0;
		double iHFSServiceSubsidyExpense = 0.0;
		double iHFSWarrantAmount = 0.0;
		if(edEligIhfsBudgetCargoOrg != null && edEligIhfsBudgetCargoOrg.length > 0)
		{
				iHFSCapitolExpenditure = edEligIhfsBudgetCargoOrg[originalEdIhfsLocation].getNetCntblCeAmt();
				iHFSServiceSubsidyExpense = edEligIhfsBudgetCargoOrg[originalEdIhfsLocation].getNetCntblSsAmt();
				iHFSWarrantAmount = edEligIhfsBudgetCargoOrg[originalEdIhfsLocation].getWarrantAmt();
				edEligIhfsBudgetCargo[presentEdIhfsLocation].setNetCntblCeAmt(iHFSCapitolExpenditure);
				edEligIhfsBudgetCargo[presentEdIhfsLocation].setNetCntblSsAmt(iHFSServiceSubsidyExpense);
				edEligIhfsBudgetCargo[presentEdIhfsLocation].setWarrantAmt(iHFSWarrantAmount);
		}		 
		
		
		Map alvaluesAldisplay = null;
		Map alvaluesAldisplay1 = null;
		//storing benefit status list in the request	
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		if (benefitStatusCd != null) {
			alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCd, "DIBENEFITSTATUS");
		}
		
		if (benefitStatusCd != null) {

			//storing disposition reason by status filter in the request
			alvaluesAldisplay1 = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programCd, benefitStatusCd, "EDREASONCD",
						"STATUS", "");
		}		
		// The displayed values are reset to the original EDG values and the reasons are blanked.
		// The SNAP flag always goes back to "NO".
		HashMap fieldData = (HashMap) getSessionValue(request, "JspFieldData");
		fieldData.put("edgStatus", benefitStatusCd);
		fieldData.put("dispositionReason", dispositionReasonCd);
		fieldData.put("overridenReason", overridenReason);
		fieldData.put("tLCAmount", DIHelper.twoDecimalFormat(tLCAmount));
		fieldData.put("copayAmount", DIHelper.twoDecimalFormat(copayAmount));
		fieldData.put("grossBenefitAmount", DIHelper.twoDecimalFormat(grossBenefitAmount));
		fieldData.put("iHFSCapitolExpenditure", DIHelper.twoDecimalFormat(iHFSCapitolExpenditure));
		fieldData.put("iHFSServiceSubsidyExpense", DIHelper.twoDecimalFormat(iHFSServiceSubsidyExpense));
		fieldData.put("iHFSWarrantAmount", DIHelper.twoDecimalFormat(iHFSWarrantAmount));
		String snapSwString = "NO";
		fieldData.put("snapSw", snapSwString);
		request.put("JspFieldData", fieldData);
		putSessionValue(request, "JspFieldData", fieldData);
		
		request.put("fieldDataOriginal", getSessionValue(request, "fieldDataOriginal") );
		request.put("edgTraceIdOverridden", edgTraceIdOverridden );
		putSessionValue(request, "edgTraceIdOverridden", edgTraceIdOverridden );
		
		
		request.put("edgtraceidFromEdit", edgTraceIdInContext);
		request.put("edgStatusList", alvaluesAldisplay);
		request.put("dispositionReasonList", alvaluesAldisplay1);
		request.put("edgTraceIdPreviouselyOverridden", getSessionValue(request, "edgTraceIdPreviouselyOverridden") );
		request.put("hm", getSessionValue(request, "hm") );
		request.put("REQUESTED_PAGE_ID", "EDOED");
		
		//putting the values in the session
		putSessionValue(request, "edEligIhfsBudgetOverridden", edEligIhfsBudgetCargo);
		putSessionValue(request, "edCargoEdgsOverride", edEligibilityEdgs);
		putSessionValue(request, "allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);
		return aMap;
	}


	
	//In this method the results are retrieved from the session and the override business is called
	@TransactionAttribute(value=javax.ejb.TransactionAttributeType.REQUIRED)
	public Map confirmOverrideResults(Map aMap) throws EJBException,
			Exception {
		// Applies every override marked in session for this case. The run date of the first
		// original EDG must match today's run date, otherwise validation error 1013 is raised
		// after the request is refilled for the current page. The original and changed cargo for
		// each overridden trace id are paired and passed with user data to the override business
		// object. The EDBC results are then reloaded and the flow returns to the summary page that
		// was last visited.
		Map request = (Map) aMap.get("requestScope");
		String pageId = (String) request.get("PAGE_ID");

		EdEligibilityCargo[] edEligibilityEdgsOrg = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverrideOriginal");
		EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverride");
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargoOrg = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverriddenOriginal");
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverridden");
		
		HashMap overrideData = new HashMap();
		
		//Check if edbc run date is today or not.
		boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityEdgsOrg[0].getEdbcRunDt(), DateComparisons.getRunDate());
		if (!isEdbcRunDtToday) {
			setValuesInRequest(request, pageId);
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			alError.add("1013");
			GenericValidationException ve = new GenericValidationException(alError, alPlaces);
			setExceptionInfo(aMap, ve);
			throw ve;
		}		
		
		ArrayList edEligOverrideOriginal = new ArrayList();
		ArrayList edEligOverrideUpdated = new ArrayList();
		ArrayList edOverrideIhfsOriginal = new ArrayList();
		ArrayList edOverrideIhfsUpdated = new ArrayList();
		
		//Pairing the original and the overridden cargo of each EDG overridden
		ArrayList edgTraceIdOverridden = (ArrayList)((ArrayList)getSessionValue(request, "allOverrideDataForOverrideProcess")).get(2);
		// For each overridden trace id, the first matching original and changed EDG is added to
		// its own list, in the order the ids were recorded. The IHFS budgets are matched the same
		// way when they exist.
		int edgTraceIdOverriddenSize = edgTraceIdOverridden.size();
		for (int i = 0; i < edgTraceIdOverriddenSize; i++) {
			String edgTraceIdUp = (String) edgTraceIdOverridden.get(i);
			for (int j = 0; j < edEligibilityEdgsOrg.length; j++) {
				if (edgTraceIdUp.equals(String.valueOf(edEligibilityEdgsOrg[j].getEdgTraceId()))) {
					edEligOverrideOriginal.add(edEligibilityEdgsOrg[j]);
					break;
				}
			}
			for (int j = 0; j < edEligibilityEdgs.length; j++) {
				if (edgTraceIdUp.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))) {
					edEligOverrideUpdated.add(edEligibilityEdgs[j]);
					break;
				}
			}
			// An EDG without an IHFS budget adds to neither IHFS list.
			for (int j = 0; edEligIhfsBudgetCargoOrg != null && j < edEligIhfsBudgetCargoOrg.length; j++) {
				if (edgTraceIdUp.equals(String.valueOf(edEligIhfsBudgetCargoOrg[j].getEdgTraceId()))) {
					edOverrideIhfsOriginal.add(edEligIhfsBudgetCargoOrg[j]);
					break;
				}
			}
			for (int j = 0; edEligIhfsBudgetCargo != null && j < edEligIhfsBudgetCargo.length; j++) {
				if (edgTraceIdUp.equals(String.valueOf(edEligIhfsBudgetCargo[j].getEdgTraceId()))) {
					edOverrideIhfsUpdated.add(edEligIhfsBudgetCargo[j]);
					break;
				}
			}
		}
		
		//Converting the overridden cargoes into an array of EdEligibilityCargo
		EdEligibilityCargo[] edEligibilityOrg = null;
		// An empty pairing leaves the arrays null, and null is what goes into the map under each
		// key.
		if (edEligOverrideOriginal != null && edEligOverrideOriginal.size() > 0){
			edEligibilityOrg = new EdEligibilityCargo[edEligOverrideOriginal.size()];	
			edEligOverrideOriginal.toArray(edEligibilityOrg);
		}
		overrideData.put("edEligSysCargo", edEligibilityOrg);
		
		EdEligibilityCargo[] edEligibilityUpdated = null;
		if (edEligOverrideUpdated != null && edEligOverrideUpdated.size() > 0){
			edEligibilityUpdated = new EdEligibilityCargo[edEligOverrideUpdated.size()];
			edEligOverrideUpdated.toArray(edEligibilityUpdated);
			overrideData.put("edEligOverriddenCargo", edEligibilityUpdated);
		}
		overrideData.put("edEligOverriddenCargo", edEligibilityUpdated);
		
		//Converting the overridden cargoes into an array of EdEligIhfsBudgetCargo for IHFS
		EdEligIhfsBudgetCargo[] edEligibilityIhfsOrg = null;
		if (edOverrideIhfsOriginal != null && edOverrideIhfsOriginal.size() > 0){
			edEligibilityIhfsOrg = new EdEligIhfsBudgetCargo[edOverrideIhfsOriginal.size()];	
			edOverrideIhfsOriginal.toArray(edEligibilityIhfsOrg);
		}
		overrideData.put("edEligIhfsSysCargo", edEligibilityIhfsOrg);
		
		EdEligIhfsBudgetCargo[] edEligibilityIhfsUpdated = null;
		if (edOverrideIhfsUpdated != null && edOverrideIhfsUpdated.size() > 0){
			edEligibilityIhfsUpdated = new EdEligIhfsBudgetCargo[edOverrideIhfsUpdated.size()];
			edOverrideIhfsUpdated.toArray(edEligibilityIhfsUpdated);
		}
		overrideData.put("edEligIhfsOverriddenCargo", edEligibilityIhfsUpdated);
		
		//Putting the required data into the overrideData hashmap
		User userInfo = getUserInfo(request);
		String sUserId = userInfo.getUserId();
		
		overrideData.put("USER_ID", sUserId);
		overrideData.put("empid", new Long((userInfo).getEmpId()));
		overrideData.put("USERINFO", userInfo);
		
		// The "Y" flag marks this call as a policy exception override for the business object.
		overrideData.put("policyExceptionOverride", "Y");
		HashMap hm = (HashMap)getSessionValue(request,"hm");
		
		String caseNumber = (String)hm.get("caseNum");
		if(Debug.deBugOn){
			Debug.println("BEFORE Override Process, CaseNumber=" + caseNumber);
		}
		
		//Roll back changes if some failure occurs in the override process.
		boolean completedSuccessfully = false;
		//Calling the override business method to perform the override.
		try {
			IOverride iOverride = DIOverrideBO.getInstance();
			iOverride.overrideResults(overrideData);
			
			completedSuccessfully = true;//required for rollback if some exception occur
		} 
		catch (GenericValidationException e) {
			// A validation failure refills the request for the page that made the request and
			// rethrows. completedSuccessfully is still false, so the finally block marks the
			// transaction for rollback. Any other exception rolls back the same way and propagates
			// unchanged.
			setValuesInRequest(request, pageId);
			request.put("REQUESTED_PAGE_ID", pageId);
			setExceptionInfo(aMap, e);
			throw e;
		}
		finally {
			//Rollback if some exception occur.
			if (!completedSuccessfully) {
				getSessionContext().setRollbackOnly();
			}
		}
		
		if(Debug.deBugOn){
			Debug.println("AFTER Override Process, CaseNumber=" + caseNumber);
		}
		
		//Populating the request with the required data for the result page to appear.
		request.put("programType", "ALL");
		
		request.put("caseNumber",caseNumber);
		// After a successful override the summary bean rebuilds the EDBC results in the same map,
		// and the flow returns to the page id stored as summaryPageVisited.
		new EligibilitySummarySessionEJBBean().showEDBCResultsInContext(aMap);
		request.put("REQUESTED_PAGE_ID", getSessionValue(request,"summaryPageVisited") );
		
		return aMap;
	}


	/**
	 * Prepares the override edit page, EDOED, for the EDG whose trace id arrives in the request
	 * under edgtraceidFromEdit. It gathers the EDG's values, any earlier override reason, IHFS
	 * amounts, budget details, individuals with names, CDC services and the user's role flags.
	 * JspFieldData and fieldDataOriginal are stored in session, where updateOverrideResults later
	 * compares against them. The trace id is saved to session for later calls.
	 */
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
	public Map editOverrideResults(Map aMap) throws EJBException, Exception {

		Map request = (Map) aMap.get("requestScope");
		String benefitStatusForUpdate = (String) request.get("BenStat");
		EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[]) this
				.getSessionValue(request, "edCargoEdgsOverride");

		EdEligibilityCargo[] edEligibilityEdgsOrg = (EdEligibilityCargo[]) this
				.getSessionValue(request,
						"edCargoEdgsOverrideOriginal");

		boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(
				edEligibilityEdgsOrg[0].getEdbcRunDt(), DateComparisons
						.getRunDate());

		if (!isEdbcRunDtToday) {
			// An out-of-date EDBC run only sets a flag for the page here; the confirm step is what
			// rejects it.
			request.put("isEdbcCurrent", "N");
		}
		String edgTraceIdInContext = (String) request.get("edgtraceidFromEdit");

		ArrayList allOverrideDataForOverrideProcess = (ArrayList) this
				.getSessionValue(request, "allOverrideDataForOverrideProcess");

		EdEligOverrideCargo[] edEligOverrideCargo = (EdEligOverrideCargo[]) this
				.getSessionValue(request, "edEligOverrideCargo");

		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[]) this
				.getSessionValue(request, "edEligIhfsBudgetOverridden");

		String selectedCd = "";
		HashMap fieldData = new HashMap();
		HashMap exDetails = new HashMap();

		String overridenReason = "";
		String centralOfficeComments = "";
		String tLCAmount = "";
		String copayAmount = "";
		String grossBenefitAmount = "";
		String iHFSCapitolExpenditure = "";
		String iHFSServiceSubsidyExpense = "";
		String iHFSWarrantAmount = "";
		String lastAuthorizedAmt = "";
		String snapSw = "NO";

		HashMap hm = (HashMap) this.getSessionValue(request, "hm");

		String caseNumber = (String) hm.get("caseNum");
		HashMap previouslyAuthRecords = (HashMap) hm
				.get("previouslyAuthorizedRecords");
		// The previously authorized amounts are keyed by trace id as a Long and hold a Double.
		// When one exists for this EDG, it is shown as the last authorized amount through
		// DIHelper.twoDecimalFormat.
		if (!previouslyAuthRecords.isEmpty()
				&& previouslyAuthRecords.containsKey(new Long(
						edgTraceIdInContext))) {
			double lastAuthEDM = (Double) previouslyAuthRecords.get(new Long(
					edgTraceIdInContext));
			lastAuthorizedAmt = DIHelper.twoDecimalFormat(lastAuthEDM);
		}
		String programCd = null;
		String cgStatusCdDi = null;
		String typeOfAsst = null;
		char adverseActionSwChar = ' ';
		char recoupSwChar = ' ';
		String adverseActionSw = "NO";
		String recoupSw = "NO";

		String edgNumber = null;
		String beginDate = null;
		String currentEligInd = null;
		int edLen = edEligibilityEdgs.length;
		for (int j = 0; j < edLen; j++) {

			if (edgTraceIdInContext
					.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))) {
				request.put("EdEligibility", edEligibilityEdgs[j]);
				programCd = edEligibilityEdgs[j].getProgramCd();
				typeOfAsst = edEligibilityEdgs[j].getTypeOfAssistanceCd();
				adverseActionSwChar = edEligibilityEdgs[j]
						.getAdverseActionAllowedSw();
				recoupSwChar = edEligibilityEdgs[j].getRecoupmentAdviceSw();

				// Only 'Y' turns the adverse action and recoupment flags into "YES"; every other
				// value shows "NO".
				if (adverseActionSwChar == 'Y')
					adverseActionSw = "YES";
				if (recoupSwChar == 'Y')
					recoupSw = "YES";

				edgNumber = String.valueOf(edEligibilityEdgs[j].getEdgNum());
				beginDate = DateComparisons.getStringDate(edEligibilityEdgs[j]
						.getPaymentBegDt());
				break;
			}

		}

		ArrayList edgTraceIdOverridden = null;
		if ((allOverrideDataForOverrideProcess != null)
				&& (!allOverrideDataForOverrideProcess.isEmpty())
				&& (allOverrideDataForOverrideProcess.size() > 0)) {

			HashMap failureReason = (HashMap) allOverrideDataForOverrideProcess
					.get(0);
			edgTraceIdOverridden = (ArrayList) allOverrideDataForOverrideProcess
					.get(2);
			HashMap overrideReasonTextArea = (HashMap) allOverrideDataForOverrideProcess
					.get(1);

			// When the EDG was already overridden in this session, the chosen reason code and the
			// reason text are taken from the session override data.
			if (edgTraceIdOverridden.contains(edgTraceIdInContext)) {
				selectedCd = (String) failureReason.get(edgTraceIdInContext);
				overridenReason = (String) overrideReasonTextArea
						.get(edgTraceIdInContext);
			}
		}

		EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();

		EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
		edOverrideReason.setCaseNum(new Long(caseNumber));
		edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));

		Object[] overRide = new Object[1];
		overRide[0] = edOverrideReason;

		EdEligOverrideRsnCargo[] edOverrideCargo = (EdEligOverrideRsnCargo[]) rsnColl
				.select("findByPrimaryKey", overRide);
		// A stored override reason row takes precedence over the session text, and it also
		// supplies the central office comments.
		if (edOverrideCargo != null && edOverrideCargo.length > 0) {
			overridenReason = edOverrideCargo[0].getOverrideRsn();
			centralOfficeComments = edOverrideCargo[0]
					.getCentralOfficeComments();
		}
		String benefitStatusCd = null;
		for (int j = 0; j < edLen; j++) {

			if (edgTraceIdInContext
					.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))) {

				currentEligInd = String.valueOf(edEligibilityEdgs[j]
						.getCurrentEligInd());
				// Both the TLC amount and the gross benefit amount show the EDG's benefit amount.
				// This loop has no break, so the last matching EDG supplies the values.
				tLCAmount = DIHelper.twoDecimalFormat((edEligibilityEdgs[j]
						.getBenefitAmt()));
				copayAmount = DIHelper.twoDecimalFormat(edEligibilityEdgs[j]
						.getCopayAmt());
				grossBenefitAmount = DIHelper.twoDecimalFormat((edEligibilityEdgs[j]
						.getBenefitAmt()));
			}
		}

		int edIhfsLen = 0;
		if ((edEligIhfsBudgetCargo != null)
				&& (edEligIhfsBudgetCargo.length > 0)) {
			edIhfsLen = edEligIhfsBudgetCargo.length;
		}
		for (int i = 0; i < edIhfsLen; i++) {
			if (edgTraceIdInContext.equals(String
					.valueOf(edEligIhfsBudgetCargo[i].getEdgTraceId()))) {
				iHFSWarrantAmount = DIHelper.twoDecimalFormat((edEligIhfsBudgetCargo[i]
						.getWarrantAmt()));
				iHFSCapitolExpenditure = DIHelper.twoDecimalFormat(edEligIhfsBudgetCargo[i]
						.getNetCntblCeAmt());
				iHFSServiceSubsidyExpense = DIHelper.twoDecimalFormat(edEligIhfsBudgetCargo[i]
						.getNetCntblSsAmt());
				break;

			}
		}

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			EdEligibilityCollection edColl = new EdEligibilityCollection();
			Object[] param1 = new Object[1];
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			cargo.setEdgTraceId(new Long(edgTraceIdInContext));
			cargo.setCaseNum(new Long(caseNumber));
			param1[0] = cargo;
			// The EDG is read again from the table. Its benefit status and EDG status feed the
			// page, and the copay amount is kept in the detail map under key AA.
			EdEligibilityCargo[] edResults = (EdEligibilityCargo[]) edColl
					.select("findByEdgTraceId", param1);
			int len = edResults.length;
			if (edResults != null && len > 0) {
				benefitStatusCd = edResults[0].getBenefitStatus();
				cgStatusCdDi = edResults[0].getCgStatusCd();
				exDetails.put("AA", String.valueOf(edResults[0].getCopayAmt()));
			}
		}

		EligibilityResults ers = new EligibilityResults();
		String sUserId = (String) request.get("USERID");
		ers.getWorkerInfo(sUserId);

		// Including the logic to place the flag on the screen whether user is
		// Central office or not
		User userInfo = this.getUserInfo(request);

		// Including the logic to place the flag on the screen whether user is
		// Supervisor or not
		DiJspWorkerValidator diJspWorkerValidator = new DiJspWorkerValidator();
		// The role flags depend on a pending hearing. With a hearing pending, holding either
		// security function 4111 or 4161 marks the user as central office. Without one, function
		// 4161 marks a supervisor and, failing that, 4111 marks central office. For example, a
		// user with only 4161 on an EDG with a hearing pending gets IS_CENTRAL_OFFICE_USER "Y" and
		// IS_SUPERVISOR "N".
		boolean isHearingPending = diJspWorkerValidator.isHearingPending(
				edEligibilityEdgsOrg, edgTraceIdInContext);

		boolean isCentralOfficeUser = false;
		boolean isSupervisor = false;
		ISecurityFunctions securityBO = FwServiceFactory
				.getInstance().create(ISecurityFunctions.class);
		boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(
				new Long(4111L), userInfo);
		boolean isPolicyExceptionsLocalOfficeAppUser = securityBO.isUserAuthorized(
                new Long(4161L), userInfo);
		if(isHearingPending && (isPolicyExceptionsUser || isPolicyExceptionsLocalOfficeAppUser)) {
			isCentralOfficeUser = true;
		}
		if(!isHearingPending) {
			if(isPolicyExceptionsLocalOfficeAppUser) {
				isSupervisor = true;
			} else if(isPolicyExceptionsUser) {
				isCentralOfficeUser = true;
			}
		}
		if(isCentralOfficeUser) {
			fieldData.put("IS_CENTRAL_OFFICE_USER", "Y");
		} else {
			fieldData.put("IS_CENTRAL_OFFICE_USER", "N");			
		}
		if(isSupervisor) {
			fieldData.put("IS_SUPERVISOR", "Y");			
		} else {
			fieldData.put("IS_SUPERVISOR", "N");			
		}

		fieldData.put("edgStatus", benefitStatusCd);
		fieldData.put("dispositionReason", selectedCd);
		fieldData.put("overridenReason", overridenReason);
		fieldData.put("centralOfficeComments", centralOfficeComments);
		fieldData.put("benefitStatusForUpdate", benefitStatusForUpdate);
		fieldData.put("programCd", programCd);
		fieldData.put("cgStatusCdDi", cgStatusCdDi);
		fieldData.put("typeOfAsst", typeOfAsst);
		fieldData.put("tLCAmount", tLCAmount);
		fieldData.put("copayAmount", copayAmount);
		fieldData.put("grossBenefitAmount", grossBenefitAmount);
		fieldData.put("iHFSCapitolExpenditure", iHFSCapitolExpenditure);
		fieldData.put("iHFSServiceSubsidyExpense", iHFSServiceSubsidyExpense);
		fieldData.put("iHFSWarrantAmount", iHFSWarrantAmount);
		fieldData.put("snapSw", snapSw);
		fieldData.put("adverseActionSw", adverseActionSw);
		fieldData.put("recoupSw", recoupSw);
		fieldData.put("edgNumber", edgNumber);
		fieldData.put("beginDate", beginDate);

		// JspFieldData is stored in both scopes. updateOverrideResults and
		// refreshEdgStatusInOverrideResults later read the session copy.
		request.put("JspFieldData", fieldData);
		this.putSessionValue(request, "JspFieldData", fieldData);

		HashMap fieldDataOriginal = new HashMap();
		String oldEdgStatus = null;
		String oldBenefitAmount = null;
		String oldSnapSw = "NO";
		// The original status and amount are taken from the original array. The old SNAP flag is
		// always "NO".
		for (int j = 0; j < edLen; j++) {

			if (edgTraceIdInContext
					.equals(String.valueOf(edEligibilityEdgsOrg[j]
							.getEdgTraceId()))) {
				oldEdgStatus = edEligibilityEdgsOrg[j].getBenefitStatus();
				oldBenefitAmount = String.valueOf(edEligibilityEdgsOrg[j]
						.getBenefitAmt());
				break;
			}

		}

		fieldDataOriginal.put("currentEligInd", currentEligInd);
		fieldDataOriginal.put("oldEdgStatus", oldEdgStatus);
		fieldDataOriginal.put("oldBenefitAmount", oldBenefitAmount);
		fieldDataOriginal.put("oldSnapSw", oldSnapSw);
		fieldDataOriginal.put("lastAuthorizedAmt", lastAuthorizedAmt);

		request.put("fieldDataOriginal", fieldDataOriginal);
		this.putSessionValue(request, "fieldDataOriginal", fieldDataOriginal);

		Map alvaluesAldisplay = null;
		Map alvaluesAldisplay1 = null;

		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();

		if (benefitStatusCd != null) {
			alvaluesAldisplay = diJspRefTableReader
					.getReferenceTableDataInArrayList(benefitStatusCd,
							"DIBENEFITSTATUS");
		}

		if (benefitStatusCd != null) {
			alvaluesAldisplay1 = diJspRefTableReader
					.getReferenceTableValuesForColumnFilter(programCd,
							benefitStatusCd, "EDREASONCD", "STATUS", selectedCd);
		}

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			// Each individual row is looked up in the individual table. The first, last and middle
			// names are placed in catEligRsnCd, alienTypeCd and createUserId of the eligibility
			// cargo so the page can show names from the same rows.
			EdIndvEligibilityCollection edIColl = new EdIndvEligibilityCollection();
			Object[] parms = new Object[1];
			DcIndvCargo cargo = new DcIndvCargo();
			DcIndvCollection coll = new DcIndvCollection();
			ArrayList indvList = new ArrayList();
			Object[] param1 = new Object[2];
			param1[0] = new Long(edgTraceIdInContext);
			param1[1] = new Long(caseNumber);
			EdIndvEligibilityCargo[] edIResults = (EdIndvEligibilityCargo[]) edIColl
					.select("findByEdgTraceId", param1);
			int len = edIResults.length;
			if (edIResults != null && len > 0) {

				for (int i = 0; i < len; i++) {
					long indId = edIResults[i].getIndvId();
					cargo.setIndvId(indId);
					parms[0] = cargo;
					DcIndvCargo[] dcICargo = (DcIndvCargo[]) coll.select(
							"findByIndvIdCurRow", parms);
					if (dcICargo != null && dcICargo.length > 0) {

						indvList.add(dcICargo[0]);
						edIResults[i].setCatEligRsnCd(dcICargo[0].getFirstName());
						edIResults[i].setAlienTypeCd(dcICargo[0].getLastName());
						edIResults[i].setCreateUserId(dcICargo[0].getMidName());
					}

				}
				edIColl.setResults(edIResults);
				DcIndvCargo[] individuals = new DcIndvCargo[indvList.size()];
				indvList.toArray(individuals);
				coll.clear();
				coll.setResults(individuals);
				request.put("Individual_Coll", coll);
				request.put("Edindv_Coll", edIColl);

			}

		}

		Object[] param1 = new Object[2];
		param1[0] = new Long(caseNumber);
		param1[1] = new Long(edgTraceIdInContext);

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& (edgTraceIdInContext != null)
				&& edgTraceIdInContext.trim().length() > 0) {
			EdEligMeBudgetCargo setEdEligMeBudgetCargo = new EdEligMeBudgetCargo();
			setEdEligMeBudgetCargo.setCaseNum(Long.parseLong(caseNumber));
			setEdEligMeBudgetCargo.setEdgTraceId(Long
					.parseLong(edgTraceIdInContext));
			EdEligMeBudgetCollection coll = new EdEligMeBudgetCollection();
			coll.setCargo(setEdEligMeBudgetCargo);
			EdEligMeBudgetCargo[] retEdEligMeBudgetCargo = (EdEligMeBudgetCargo[]) coll
					.select("findByCaseNumEdgTraceId");
			// The ME budget values are stored as text under keys RD (remaining deductible) and FM
			// (FTW monthly premium).
			if (retEdEligMeBudgetCargo.length > 0) {
				exDetails.put("RD", String
						.valueOf(retEdEligMeBudgetCargo[0]
								.getRemDeductibleAmt()));
				exDetails.put("FM", String
						.valueOf(retEdEligMeBudgetCargo[0]
								.getFtwMonthlyPremiumAmt()));
			}
			EdEligibilityCollection coll1 = new EdEligibilityCollection();
			EdEligibilityCargo[] retEdEligibilityCargo = (EdEligibilityCargo[]) coll1
					.select("findByCaseNumEdgTraceId", param1);

			// The EDG row values go under keys TA, SD, FS, SF and EE. The spend-down date is
			// formatted as yyyy-MM-dd, and the two single-character flags are turned into text by
			// concatenation.
			if (retEdEligibilityCargo.length > 0) {
				exDetails.put("TA", retEdEligibilityCargo[0]
						.getTypeOfAssistanceCd());
				if (retEdEligibilityCargo[0].getSpendDownMetDt() != null) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					exDetails.put("SD", sdf.format(
							retEdEligibilityCargo[0].getSpendDownMetDt())
							.toString());
				}
				exDetails
						.put("FS", retEdEligibilityCargo[0].getFundingSourceCd());
				exDetails.put("SF", ""
						+ retEdEligibilityCargo[0].getStateFundingInd());
				exDetails
						.put("EE", "" + retEdEligibilityCargo[0].getEfipEligSw());

			}

			Object[] param2 = new Object[param1.length];
			param2[0] = new Long(caseNumber);
			param2[1] = new Long(edgTraceIdInContext);
			EdEligTanfBudgetCollection coll2 = new EdEligTanfBudgetCollection();
			EdEligTanfBudgetCargo[] retEdEligTanfBudgetCargo = (EdEligTanfBudgetCargo[]) coll2
					.select("findByCaseNumEDGTraceID", param2);

			// The TANF premium and the budget type indicator go under keys PA and BUDTYPEIND.
			// updateOverrideResults later needs BUD_TYPE_IND to build the TANF budget key.
			if (retEdEligTanfBudgetCargo.length > 0) {

				exDetails.put("PA", String
						.valueOf(retEdEligTanfBudgetCargo[0].getPremiumAmt()));
				exDetails
						.put("BUDTYPEIND", String
								.valueOf(retEdEligTanfBudgetCargo[0]
										.getBudgetTypeInd()));
			}
		}
		request.put("EDGEXPDETAILS", exDetails);

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			// The CDC service rows for this EDG are loaded, and each provider id is looked up in
			// the individual table. Each pass replaces the collection's results, so after the loop
			// it holds the lookup for the last service row.
			EdIndvCdcServiceAuthCollection cdcCollection = new EdIndvCdcServiceAuthCollection();
			DcIndvCargo cdIndvCargo = new DcIndvCargo();
			DcIndvCollection cdIndvCollection = new DcIndvCollection();

			Object[] cdcObject = new Object[2];
			cdcObject[0] = new Long(caseNumber);
			cdcObject[1] = new Long(edgTraceIdInContext);
			EdIndvCdcServiceAuthCargo[] cdcResults = (EdIndvCdcServiceAuthCargo[]) cdcCollection
					.select("findByCdcServiceElig", cdcObject);
			cdcCollection.setResults(cdcResults);
			int cdclen = cdcResults.length;
			Object[] cdIndv = new Object[1];
			if ((cdcResults != null) && (cdclen > 0)) {
				for (int i = 0; i < cdclen; i++) {
					long indId = cdcResults[i].getPspId();
					cdIndvCargo.setIndvId(indId);
					cdIndv[0] = cdIndvCargo;
					DcIndvCargo[] dcInCargo = (DcIndvCargo[]) cdIndvCollection
							.select("findByIndvIdCurRow", cdIndv);
					cdIndvCollection.setResults(dcInCargo);
				}
				request.put("cdIndvCollection", cdIndvCollection);
				request.put("CdcCollection", cdcCollection);

			}

		}

		if (caseNumber != null && caseNumber.trim().length() > 0
				&& edgTraceIdInContext != null
				&& edgTraceIdInContext.trim().length() > 0) {

			Object[] dssObject = new Object[2];
			dssObject[0] = new Long(caseNumber);
			dssObject[1] = new Long(edgTraceIdInContext);

		}

		request.put("edgTraceIdOverridden", edgTraceIdOverridden);
		this.putSessionValue(request, "edgTraceIdOverridden",
				edgTraceIdOverridden);

		request.put("edgtraceidFromEdit", edgTraceIdInContext);
		this.putSessionValue(request, "edgtraceidFromEdit",
				edgTraceIdInContext);

		request.put("edgStatusList", alvaluesAldisplay);

		request.put("dispositionReasonList", alvaluesAldisplay1);

		request.put("edCargoEdgsOverride", edEligibilityEdgs);

		request.put("edgTraceIdPreviouselyOverridden", this.getSessionValue(
				request, "edgTraceIdPreviouselyOverridden"));

		request.put("hm", hm);

		request.put("REQUESTED_PAGE_ID", "EDOED");

		// get members in case
		long caseNum = new Long(caseNumber);
		// INDVS_LIST maps each case member's id, as text, to that member's name for the page's
		// dropdowns.
		VDcCaseIndvDetailsCollection indvList = DcCaseIndvBO
				.getIndvList(caseNum);

		HashMap indvsMap = new HashMap();

		for (int k = 0; k < indvList.size(); k++) {
			String indvId = String.valueOf(indvList.getResults(k).getT1IndvId());
			String indvName = indvList.getResults(k).getName();
			indvsMap.put(indvId, indvName);

		}

		request.put("INDVS_LIST", indvsMap);
		
		return aMap;

	}

	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map showEligibilitySummary(Map aMap) throws EJBException, Exception
	{
		// Copies the override data kept in session into the request and returns to the EDOES page;
		// nothing is read from the tables or changed.
		Map request = (Map)aMap.get("requestScope");
		
		request.put("fieldDataOriginal", getSessionValue(request, "fieldDataOriginal"));
		request.put("hm", getSessionValue(request, "hm"));
		//All override data for the eligibility process
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		
		return aMap;
	}
	
	private void setValuesInRequest(Map request) throws EJBException, Exception
	{
		try
		{
			request.put("hm", getSessionValue(request, "hm"));
			request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
			request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
			request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));

			request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
			request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
			request.put("edIndvLtcPendingReasonCargo", getSessionValue(request, "edIndvLtcPendingReasonCargo"));

			// Fall back to the summary page when no summary page has been visited
			String reqPageId = (String)getSessionValue(request, "summaryPageVisited");
			request.put("REQUESTED_PAGE_ID", reqPageId);
			if (reqPageId == null || reqPageId.length() <= 0)
				request.put("REQUESTED_PAGE_ID", "EDBCS");
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Used by PROCESS for EDOES. It copies the same session values as showEligibilitySummary so
	 * the override summary page renders again.
	 */
	private void refreshOverrideResults(Map request) throws EJBException, Exception
	{
		request.put("hm", getSessionValue(request, "hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
	}

	/**
	 * Refills the request so the page that made the request can be shown again after a validation
	 * error. Which session values are copied depends on the page id. The last put always sets
	 * REQUESTED_PAGE_ID to pageId, so the summaryPageVisited value set in the EDBCS branch does
	 * not survive.
	 */
	private void setValuesInRequest(Map request, String pageId) throws EJBException, Exception
	{
		//Generically set all external base screen data:
		request.put("hm", getSessionValue(request, "hm"));

		if (pageId.equals("EDOES"))
		{
			request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
			request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
			request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
			request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
			request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		}
		else if (pageId.equals("EDOED"))
		{
			request.put("dispositionReasonList", getSessionValue(request, "dispositionReasonList"));
            request.put("edgStatusList", getSessionValue(request, "edgStatusList"));
			request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
			request.put("edEligIhfsBudgetOverridden", getSessionValue(request, "edEligIhfsBudgetOverridden"));
			request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
			request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		}
		else if (pageId.equals("EDBCS"))
		{
			request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
			request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
			request.put("REQUESTED_PAGE_ID", getSessionValue(request, "summaryPageVisited"));
			request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
		}
		request.put("REQUESTED_PAGE_ID", pageId);

	}


	/**
	 * Applies the status dropdowns for the selected individual to the in-session service rows
	 * without writing to the table. The page fields are numbered from 1 (edbcStatus_1 for element
	 * 0). edIndvAllServices is then rebuilt as this individual's edited rows followed by every
	 * other individual's rows. For example, with services for individuals 1 and 2 and individual 1
	 * selected, the new list holds 1's edited rows and then 2's unchanged rows.
	 */
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map updateServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		request.put("selectedIndvID", selectedIndvId);
		
		long selectedIndvIdLong = Long.parseLong(selectedIndvId);
	
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));

		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvServices");
		
		int num = edIndvServiceDtlsCargo.length;
		String tempEdbcStatus = null;
		ArrayList edServiceTemp = new ArrayList();
		
		for (int i = 0; i < num; i++)
		{
			tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
			edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
			
			edServiceTemp.add(edIndvServiceDtlsCargo[i]);
		}		
	
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		
		request.put("hm", getSessionValue(request, "hm"));
		// DISSL is set and then replaced by EDOSS further down, so EDOSS is where the flow goes.
		request.put("REQUESTED_PAGE_ID", "DISSL");
		
		EdIndvServiceDtlsCargo[] edIndvService = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
		
		int lengthService = edIndvService.length;
		
		for (int i = 0; i < lengthService; i++)
		{
			if (edIndvService[i].getIndvId() != selectedIndvIdLong)  // Add the item only if the id does not match
			{
				edServiceTemp.add(edIndvService[i]);
			}
		}
		
		//Now re-set it so that it can use the changes throughout...
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
		edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);
		
		putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined);
		
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}
	

	/**
	 * Discards the selected individual's edits by taking that individual's rows from the original
	 * list edIndvAllOrgServices. They are merged with every other individual's current rows, the
	 * same way as in updateServices.
	 */
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map resetServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		
		ArrayList edServiceTemp = new ArrayList();
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		long selectedIndvIdLong = Long.parseLong(selectedIndvId);
		
		request.put("selectedIndvID", selectedIndvId);
		putSessionValue(request, "selectedIndvID", selectedIndvId);
		
	
		EdIndvServiceDtlsCargo[] edIndvServiceOrg = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllOrgServices");
		
		// Take the selected individual's services from the original list
		DIUtil diUtil = new DIUtil();
		
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
				diUtil.getServicesIndvResults(selectedIndvIdLong, edIndvServiceOrg);
		
		int lengthService = edIndvServiceDtlsCargo.length;
		
		for (int i = 0; i < lengthService; i++ )
		{
			edServiceTemp.add(	edIndvServiceDtlsCargo[i]	);
		}
		
		
		EdIndvServiceDtlsCargo[] edIndvService = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
		
		lengthService = edIndvService.length;
		
		for (int i = 0; i < lengthService; i++)
		{
			if (edIndvService[i].getIndvId() != selectedIndvIdLong)  // Add the item only if the id does not match
			{
				edServiceTemp.add(edIndvService[i]);
			}
		}
		
		//Now re-set it so that it can use the changes throughout...
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
		edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);

		putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined); // All the modified and updated services
	
				
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
		
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}
	
	/**
	 * Shows the services of a newly selected individual, taken from the merged in-session list, so
	 * edits made earlier to that individual's services reappear.
	 */
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map refreshServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		request.put("selectedIndvID", selectedIndvId);
		
		putSessionValue(request, "selectedIndvID", selectedIndvId);
		
		EdIndvServiceDtlsCargo[] edIndvService = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
		
		DIUtil diUtil = new DIUtil();
		
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			diUtil.getServicesIndvResults(Long.parseLong(selectedIndvId), edIndvService);
		
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
				
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}
	
	
	/**
	 * Unlike updateServices, each status is written to the table at once, row by row, with
	 * col.update. The session and request copies are then refreshed. Only the rows for the
	 * selected individual in edIndvServices are touched.
	 */
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map disposeServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
	
		String selectedIndvId = (String)request.get("selectedIndvID");
		request.put("selectedIndvID", selectedIndvId);
		
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvServices");
		
		int num = edIndvServiceDtlsCargo.length;
		String tempEdbcStatus = null;
		EdIndvServiceDtlsCollection col = new EdIndvServiceDtlsCollection();
		
		for (int i = 0; i < num; i++)
		{
			tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
			edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
			col.setCargo(edIndvServiceDtlsCargo[i]);
			col.update(col);			
		}		
			
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "DISSL");
		
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}	
		
	
	/**
	 * Runs the pre-assessment for the case on the selected individual's service rows. The run
	 * date, the action PRE_ASSESSMENT, the run type ONLINE and the user id go in the data map. A
	 * validation failure refills the request for the page that made the request and rethrows, and
	 * any failure marks the transaction for rollback in the finally block.
	 */
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map runPreAssessment(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		String pageId = (String)request.get("PAGE_ID");
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		HashMap hm = (HashMap)getSessionValue(request, "hm");
		String caseNumber = (String)hm.get("caseNum");
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvServices");


		Timestamp tsRunDate = DateComparisons.getLocalesDate();
		// Get User Information
		User userInfo = getUserInfo(request);
		String sUserId = userInfo.getUserId();
		boolean completedSuccessfully = false; 

		try
		{
			if (Debug.deBugOn)
				Debug.println("BEFORE PRE_ASSESSMENT --  CaseNumber=" + caseNumber);

			DIPreAssessment dIPreAssessment = new DIPreAssessment();
			HashMap hDataHashMap = new HashMap();
			hDataHashMap.put("CASENUM", caseNumber);
			hDataHashMap.put("RUNDATE", tsRunDate);
			hDataHashMap.put("DIACTION", "PRE_ASSESSMENT");
			hDataHashMap.put("RUN_TYPE", "ONLINE");
			hDataHashMap.put("USER_ID", sUserId);

			dIPreAssessment.doProcess(hDataHashMap, edIndvServiceDtlsCargo);

			if (Debug.deBugOn)
				Debug.println("AFTER PRE_ASSESSMENT -- CaseNumber=" + caseNumber);

			completedSuccessfully = true;
		}
		catch (GenericValidationException ex)
		{
			setValuesInRequest(request, pageId);
			setExceptionInfo(aHm, ex);
			throw ex;
		}
		finally
		{
			// Roll back the transaction on any failure
			if (!completedSuccessfully)
				getSessionContext().setRollbackOnly();
		}
	
		request.put("selectedIndvID", selectedIndvId);
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}


	/**
	 * Records a worker's override request. The reason is saved with the same update-or-insert rule
	 * as updateOverrideResults. The method then raises alert 1122 when the EDG's program is CD,
	 * MA, ME or MC and a hearing is pending, and 1121 otherwise, with distribution "S". The
	 * session override data is copied into the request and the flow returns to EDOES.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
 public Map requestOverride(Map aMap) throws EJBException,Exception 
   {
        Map request = (Map)aMap.get("requestScope");
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        long casenum = Long.parseLong((String)hm.get("caseNum"));
        String edgTraceIdInContext = (String)getSessionValue(request,"edgtraceidFromEdit");			                
        String overrideReasonFromJsp = (String) request.get("overrideReason");
        if(null != overrideReasonFromJsp && overrideReasonFromJsp.length() > 0)
        {
        	overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
				Object[] overRide = new Object[1];
				overRide[0] = edOverrideReason;
				EdEligOverrideRsnCargo edOverrideCargo[] = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey", overRide);
        	if (null != edOverrideCargo && edOverrideCargo.length > 0)
        	{
        		if (edOverrideCargo[0].getCaseNum() > 0 ) 
        		{
        		    if(null != overrideReasonFromJsp && overrideReasonFromJsp.trim().length()>0)
                    	edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);                    
                    rsnColl.setCargo(edOverrideCargo[0]);
                    rsnColl.update();
        		}
        		else 
        		{
                    rsnCargo.setCaseNum(casenum);
                    rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
                    rsnCargo.setOverrideRsn(overrideReasonFromJsp);
                    rsnColl.setCargo(rsnCargo);
                    rsnColl.insert();
        		}
        	}
        }
		//generate an alert telling him the override was requested		
		DIOverrideBO diOverrideBO = new DIOverrideBO();
		String sUserId = (String) request.get("USERID");
		Timestamp currDate = DateComparisons.getLocalesTimestamp(); 
		long empId = diOverrideBO.getCaseEmpId(casenum,currDate);
		String parentPageId = (String) request.get("PARENT_PAGE_ID");				
		EdEligibilityCargo edEligibilityEdgs[] = (EdEligibilityCargo[])getSessionValue(request,"edCargoEdgsOverride");	
		long alertId=0L;
		boolean is1122 = false;		
		String additionalText = null;
		// Only the first EDG with the trace id is used. Both the alert text and the hearing check
		// come from it.
		for(int j=0,lenghtTemp=edEligibilityEdgs.length; j<lenghtTemp; j++)
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				additionalText = "EDG # " + edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
				DiJspWorkerValidator diJspWorkerValidator  = new DiJspWorkerValidator();
				if(edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("CD")||
						edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("MA")||
						edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("ME")||
						edEligibilityEdgs[j].getProgramCd().equalsIgnoreCase("MC"))
				{
					  boolean isHearingPending = diJspWorkerValidator.isHearingPending(edEligibilityEdgs,edgTraceIdInContext);
					  if(isHearingPending)
						 is1122=true;
				}
				break;				
			}
		}				
		if(is1122)
			alertId=1122;			
		else
			alertId=1121;				
		String distribution="S";	
		diOverrideBO.generateAlert(casenum,empId,alertId,parentPageId,sUserId,currDate,additionalText,distribution);
		request.put("hm", getSessionValue(request,"hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request,"allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request,"edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request,"edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		return aMap;
	}
	
	/**
	 * Records a supervisor approval. The reason is saved, alert 1123 goes out with employee id 0,
	 * and a second alert chosen by program code goes to the approving user's employee id. Alert
	 * 1121, raised when the override was requested, is then deleted. The flow returns to EDOES.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map supervisorApproveOverride(Map aMap) throws EJBException,Exception
    {
        EligibilityResults ers = new EligibilityResults();
        DIOverrideBO diOverrideBO = new DIOverrideBO();
        Map request = (Map)aMap.get("requestScope"); 
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        long casenum = Long.parseLong((String)hm.get("caseNum"));
        String edgTraceIdInContext = (String)getSessionValue(request,"edgtraceidFromEdit");
        String overrideReasonFromJsp = (String) request.get("overrideReason");
        if(null != overrideReasonFromJsp && overrideReasonFromJsp.length() > 0)
        {
        	overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
				Object[] overRide = new Object[1];
				overRide[0] = edOverrideReason;
				EdEligOverrideRsnCargo edOverrideCargo[] = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey", overRide);
        	if (null != edOverrideCargo && edOverrideCargo.length > 0)
        	{
        		if (edOverrideCargo[0].getCaseNum() > 0 ) 
        		{
        		    if(null != overrideReasonFromJsp && overrideReasonFromJsp.trim().length()>0)
                    	edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);                    
                    rsnColl.setCargo(edOverrideCargo[0]);
                    rsnColl.update();
        		}
        		else 
        		{
                    rsnCargo.setCaseNum(casenum);
                    rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
                    rsnCargo.setOverrideRsn(overrideReasonFromJsp);
                    rsnColl.setCargo(rsnCargo);
                    rsnColl.insert();
        		}
        	}
        }
		//generate an alert telling him the override was approved		
		String sUserId = (String) request.get("USERID");
		MoEmployeesCargo moEmp[] = ers.getWorkerInfo(sUserId);
        // The employee id comes from the first worker record found for the user id in the request.
        long empId = moEmp[0].getEmpId();
		String parentPageId = (String) request.get("PARENT_PAGE_ID");								
		Timestamp currDate = DateComparisons.getLocalesTimestamp(); 		
		long workerAlertId = 1123;				
		EdEligibilityCargo edEligibilityEdgs[] = (EdEligibilityCargo[])getSessionValue(request,"edCargoEdgsOverride");	
		String additionalText = null;
		int lenghtTemp = edEligibilityEdgs.length;
		for(int j=0; j<lenghtTemp; j++)
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				additionalText = "EDG # " + edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
				break;				
			}
		}				
		diOverrideBO.generateAlert(casenum,0L,workerAlertId,parentPageId,sUserId,currDate,additionalText,null);
		//generate the corresponding central office alert						
		long centralOfficeAlertId = 0;		
		String programCd = (String) request.get("programCdDi");		
		// The second alert id follows the same program mapping that updateOverrideResults uses for
		// deletion, except that an unknown or missing program code falls back to 1129 here.
		if(programCd != null && programCd.equalsIgnoreCase("FS"))
		{
			centralOfficeAlertId = 1128;			
		}						
		else if(programCd != null && (programCd.equalsIgnoreCase("TF") || programCd.equalsIgnoreCase("DS")))
		{
			centralOfficeAlertId = 1129;			
		}		
		else if(programCd != null && (programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("ME") ||
				programCd.equalsIgnoreCase("MC") ))
		{
			centralOfficeAlertId = 1130;			
		}		
		else if(programCd != null && programCd.equalsIgnoreCase("CD"))
		{
			centralOfficeAlertId = 1125;			
		}
		else if(programCd != null && programCd.equalsIgnoreCase("SE"))
		{
			centralOfficeAlertId = 1136;			
		}
		else
		{
			centralOfficeAlertId = 1129;			
		}
		diOverrideBO.generateAlert(casenum,empId,centralOfficeAlertId,parentPageId,sUserId,currDate,additionalText,null);	
		// The delete request also passes the alert text and a null CONNECTION, which the other
		// deletes in this class do not include.
		HashMap delAlertHsh  = new HashMap();
       	delAlertHsh.put("ALERT_ID",new Long((long)1121));
       	delAlertHsh.put("CASE_NUM", new Long(casenum));
       	delAlertHsh.put("UPDATE_USER",sUserId);
       	delAlertHsh.put("UPDATE_DATE",currDate);
       	delAlertHsh.put("CALLING_PROG_ID",parentPageId);
       	delAlertHsh.put("PROCESSED_DATE",currDate);       	
       	delAlertHsh.put("ADDITIONAL_ALERT_TEXT",additionalText);
       	delAlertHsh.put("CONNECTION",null);       	
       	AlIAlerts alertObject = AlAlertManager.getInstance();
       	alertObject.deleteAlert(delAlertHsh);	
		request.put("hm", getSessionValue(request,"hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request,"allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request,"edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request,"edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		return aMap;
	}
	
	/**
	 * Records a supervisor rejection. The reason is saved, alert 1124 is raised with employee id
	 * 0, and the pending request alert 1121 is deleted. No program-specific alert is involved.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map supervisorRejectOverride(Map aMap) throws EJBException,Exception
    {
        DIOverrideBO diOverrideBO = new DIOverrideBO();
        Map request = (Map)aMap.get("requestScope"); 
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        long casenum = Long.parseLong((String)hm.get("caseNum"));
        String edgTraceIdInContext = (String)getSessionValue(request,"edgtraceidFromEdit");
        String overrideReasonFromJsp = (String) request.get("overrideReason");
        if(null != overrideReasonFromJsp && overrideReasonFromJsp.length() > 0)
        {
        	overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
				Object[] overRide = new Object[1];
				overRide[0] = edOverrideReason;
				EdEligOverrideRsnCargo edOverrideCargo[] = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey", overRide);
        	if (null != edOverrideCargo && edOverrideCargo.length > 0)
        	{
        		if (edOverrideCargo[0].getCaseNum() > 0 ) 
        		{
        		    if(null != overrideReasonFromJsp && overrideReasonFromJsp.trim().length()>0)
                    	edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);                    
                    rsnColl.setCargo(edOverrideCargo[0]);
                    rsnColl.update();
        		}
        		else 
        		{
                    rsnCargo.setCaseNum(casenum);
                    rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
                    rsnCargo.setOverrideRsn(overrideReasonFromJsp);
                    rsnColl.setCargo(rsnCargo);
                    rsnColl.insert();
        		}
        	}
        }
		//generate an alert telling him the override was rejected		
		String sUserId = (String) request.get("USERID");
		String parentPageId = (String) request.get("PARENT_PAGE_ID");						
		Timestamp currDate = DateComparisons.getLocalesTimestamp(); 		
		long alertId = 1124;		
		EdEligibilityCargo edEligibilityEdgs[] = (EdEligibilityCargo[])getSessionValue(request,"edCargoEdgsOverride");	
		String additionalText = null;
		int lenghtTemp = edEligibilityEdgs.length;
		for(int j=0; j<lenghtTemp; j++)
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				additionalText = "EDG # " + edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
				break;
			}
		}				
		diOverrideBO.generateAlert(casenum,0L,alertId,parentPageId,sUserId,currDate,additionalText,null);		
		HashMap delAlertHsh  = new HashMap();
       	delAlertHsh.put("ALERT_ID",new Long((long)1121));
       	delAlertHsh.put("CASE_NUM", new Long(casenum));
       	delAlertHsh.put("UPDATE_USER",sUserId);
       	delAlertHsh.put("UPDATE_DATE",currDate);
       	delAlertHsh.put("CALLING_PROG_ID",parentPageId);
       	delAlertHsh.put("PROCESSED_DATE",currDate);       	
       	delAlertHsh.put("ADDITIONAL_ALERT_TEXT",additionalText);
       	delAlertHsh.put("CONNECTION",null);       	
       	AlIAlerts alertObject = AlAlertManager.getInstance();
       	alertObject.deleteAlert(delAlertHsh);	
		request.put("hm", getSessionValue(request,"hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request,"allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request,"edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request,"edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		return aMap;
	}

	
	/**
	 * Records a central office rejection. The reason is saved, the program-specific alert is
	 * deleted using the same mapping as updateOverrideResults, and alert 1127 is raised twice for
	 * the case worker, once without a distribution and once with "S".
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map centralOfficeRejectOverride(Map aMap)
			throws EJBException, Exception {

		DIOverrideBO diOverrideBO = new DIOverrideBO();
		Map request = (Map) aMap.get("requestScope");
		// hashmap holding the ids of the case being overridden
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		long casenum = Long.parseLong((String) hm.get("caseNum"));

		String edgTraceIdInContext =
			(String) getSessionValue(request, "edgtraceidFromEdit");

		//		update the OvrdReason TAble
		String overrideReasonFromJsp = (String) request.get("overrideReason");

		if (overrideReasonFromJsp != null && overrideReasonFromJsp.length() > 0) {
			// stripping out the blanks before saving it to the database
			overrideReasonFromJsp = overrideReasonFromJsp.trim();

			EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
			EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
			EdEligOverrideRsnPrimaryKey edOverrideReason =
				new EdEligOverrideRsnPrimaryKey();
			edOverrideReason.setCaseNum(casenum);
			edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
			Object[] overRide = { edOverrideReason };
			EdEligOverrideRsnCargo[] edOverrideCargo =
				(EdEligOverrideRsnCargo[]) rsnColl.select(
					"findByPrimaryKey",
					overRide);

			if (edOverrideCargo != null && edOverrideCargo.length > 0) {
				if (edOverrideCargo[0].getCaseNum() > 0) {
					if (overrideReasonFromJsp != null
						&& overrideReasonFromJsp.trim().length() > 0) {
						edOverrideCargo[0].setOverrideRsn(
							overrideReasonFromJsp);
					}
					rsnColl.setCargo(edOverrideCargo[0]);
					rsnColl.update();
				} else {
					rsnCargo.setCaseNum(casenum);
					rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
					rsnCargo.setOverrideRsn(overrideReasonFromJsp);
					rsnColl.setCargo(rsnCargo);
					rsnColl.insert();
				}
			}
		}

		String sUserId = (String) request.get("USERID");
		String parentPageId = (String) request.get("PARENT_PAGE_ID");
		Timestamp currDate = DateComparisons.getLocalesTimestamp();
		long empId = diOverrideBO.getCaseEmpId(casenum, currDate);

		//For central office override, 1127 alert will be thrown at the save
		long alertId = 1127;		
		
		EdEligibilityCargo[] edEligibilityEdgs =
			(EdEligibilityCargo[]) getSessionValue(request, "edCargoEdgsOverride");

		String additionalText = null;
		int lenghtTemp = edEligibilityEdgs.length;
		for (int j = 0; j < lenghtTemp; j++) {
			if (edgTraceIdInContext.equals(
				String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))) {
				additionalText =
					"EDG # "
						+ edEligibilityEdgs[j].getEdgNum()
						+ ", Benefit Month "
						+ DateComparisons.getStringMMYYYY(
							edEligibilityEdgs[j].getPaymentBegDt());
				
				if (edEligibilityEdgs[j].getProgramCd() != null) {
					String progCd = edEligibilityEdgs[j].getProgramCd();

					if (progCd != null && progCd.equalsIgnoreCase("FS")) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1128));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					} else if (
						progCd != null
							&& (progCd.equalsIgnoreCase("TF")
								|| progCd.equalsIgnoreCase("DS"))) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1129));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					} else if (
						progCd != null
							&& (progCd.equalsIgnoreCase("MA")
								|| progCd.equalsIgnoreCase("ME")
								|| progCd.equalsIgnoreCase("MC"))) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1130));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);

					} else if (
						progCd != null && progCd.equalsIgnoreCase("CD")) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1125));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					} else if (
						progCd != null && progCd.equalsIgnoreCase("SE")) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1136));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					}
				}
				break;
			}
		}

		diOverrideBO.generateAlert(casenum,empId,alertId,parentPageId,sUserId,currDate,additionalText,null);
		String distribution = "S";
		diOverrideBO.generateAlert(casenum,empId,alertId,parentPageId,sUserId,currDate,additionalText,distribution);

		request.put("hm", getSessionValue(request, "hm"));
		request.put("allOverrideDataForOverrideProcess",getSessionValue(request, "allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride",getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal",getSessionValue(request, "edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo",getSessionValue(request, "edEligOverrideCargo"));
		request.put("edgtraceidFromEdit",getSessionValue(request, "edgtraceidFromEdit"));

		request.put("REQUESTED_PAGE_ID", "EDOES");
		
		return aMap;
	}

	/**
	 * Merges new override rows with those already stored for the same case, program and trace id.
	 * The query is driven by the cargo that the new collection reports. A new row matches an
	 * existing one on override code and individual, and also on service id and sequence for CD, or
	 * on service code, request sequence and eligibility sequence for SE. A matched row with a
	 * different value is queued for update; an unmatched row is queued for insert. Rows for
	 * program codes outside these lists never match, so they are always inserted.
	 */
	private void updateEdEligibilityOverrideDetails(
			EdEligibilityOverrideCollection edEligibilityOverrideCollNew)
			throws EJBException, Exception {
			try{		

				EdEligibilityOverrideCollection edEligibilityOverrideTempInsert = new EdEligibilityOverrideCollection();
				EdEligibilityOverrideCollection edEligibilityOverrideTempUpdate = new EdEligibilityOverrideCollection();
			EdEligibilityOverrideCollection cargoColl =	new EdEligibilityOverrideCollection();
			cargoColl.setCargo(edEligibilityOverrideCollNew.getCargo());
			EdEligibilityOverrideCargo[] results = (EdEligibilityOverrideCargo[]) cargoColl
					.select("findByCaseProgEdgTraceId");
			
			if (results!=null&&results.length > 0) {

				int edEligibilityOverrideCollNewSize = edEligibilityOverrideCollNew.size();
				for(int i=0;i<edEligibilityOverrideCollNewSize;i++){
					EdEligibilityOverrideCargo newCargo = edEligibilityOverrideCollNew.getResults(i);
					
					String newProgCd = newCargo.getProgramCd();
					String newOverrideCd = newCargo.getOvrdCd();
					String newOvrdFldNewVal = newCargo.getOvrdFldNewVal();
					
					boolean found = false;
					// For example, an existing MA row with code X for individual 7 holding "A",
					// and a new row with the same code and individual holding "B", leads to one
					// update to "B". A new row with code Y is inserted.
					for(int j=0;j<results.length;j++){
						EdEligibilityOverrideCargo oldCargo = results[j];
						String oldOverrideCd = oldCargo.getOvrdCd();
						String oldOvrdFldNewVal = oldCargo.getOvrdFldNewVal();
						
						if(newProgCd.equals("MA")||newProgCd.equals("ME")||newProgCd.equals("MC")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()){
								found = true;
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
						else if(newProgCd.equals("TF")||newProgCd.equals("FS")||newProgCd.equals("DS")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()){
								found = true;
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
						else if(newProgCd.equals("CD")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()
							&& oldCargo.getServiceId() == newCargo.getServiceId()
							&&
							oldCargo.getServiceSeq()== newCargo.getServiceSeq()){
								found = true;
								Timestamp oldPayPeriodBegDt = oldCargo.getPayPeriodBegDt();
								Timestamp newPayPeriodBegDt = newCargo.getPayPeriodBegDt();
								// For CD, a different pay period begin date is copied onto the
								// existing row, but the row is queued for update only when the
								// value also differs.
								if(oldPayPeriodBegDt!=null&&newPayPeriodBegDt!=null&&!oldPayPeriodBegDt.equals(newPayPeriodBegDt))
									oldCargo.setPayPeriodBegDt(newCargo.getPayPeriodBegDt());
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);	
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
						else if(newProgCd.equals("SE")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()
							&& oldCargo.getServiceCd() == newCargo.getServiceCd()
							&&
							oldCargo.getServiceReqSeqNum()== newCargo.getServiceReqSeqNum()
							&&oldCargo.getEligSeqNum() == newCargo.getEligSeqNum() ){
								found = true;
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
					}
					if(!found){
						edEligibilityOverrideTempInsert.add(newCargo);
					}						
				}				
				if(edEligibilityOverrideTempInsert != null&&edEligibilityOverrideTempInsert.size()>0){
					edEligibilityOverrideTempInsert.insert();
				}
				if(edEligibilityOverrideTempUpdate !=null&&edEligibilityOverrideTempUpdate.size()>0){
					edEligibilityOverrideTempUpdate.update();
				}				
			} else {					
				// With no stored rows for the key, every new row is inserted as one batch.
				edEligibilityOverrideCollNew.insert();
			}
			
			} catch (Exception e) {
				   throw e;
			   }
		
	}	
	
	/**
	 * Derives the group indicator from the participation status, comparing without regard to case.
	 * EA and EC give 'C' and copy the status, upper-cased, into the EDG participation status. OA
	 * and OC give 'E', and XA and XC give 'X'. Any other status, or a null one, leaves the cargo
	 * unchanged. For example, "ea" gives group 'C' and EDG status "EA".
	 */
	private void updatePartStatusCd(EdIndvEligibilityCargo edIndvcargo){
		if(edIndvcargo !=null){
			if(edIndvcargo.getPartStatusCd()!=null){
			if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("EA")
				||edIndvcargo.getPartStatusCd().equalsIgnoreCase("EC")){
				edIndvcargo.setGroupInd('C');
				if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("EA"))
				edIndvcargo.setEdgPartStatusCd("EA");
				else
				if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("EC"))
					edIndvcargo.setEdgPartStatusCd("EC");
			}
			else if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("OA")
				||edIndvcargo.getPartStatusCd().equalsIgnoreCase("OC")){
				edIndvcargo.setGroupInd('E');
			} else if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("XA")
				||edIndvcargo.getPartStatusCd().equalsIgnoreCase("XC")){
				edIndvcargo.setGroupInd('X');
			}
			}
		}
	}
	
	/**
	 * Rebuilds the exception summary grid. The case number comes from the first cached EDG in
	 * edCargoBig, or from session CASE_NUMBER when no EDG is cached. The override headers and the
	 * EDG number allotments for the case are loaded and turned into summary rows. Those rows are
	 * stored in both scopes under OVERRIDE_SUMMARY_COLLECTION, where deleteExceptionSummary later
	 * finds them. PAGE_ID must be set, because it decides between EDEES and DCOEG.
	 */
	private void showExceptionSummary(Map aMap)throws EJBException,Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		
		EdEligibilityCargo[] edEligibilityBig =(EdEligibilityCargo[])getSessionValue(request, "edCargoBig");
		long case_num = 0;
		if(edEligibilityBig != null && null != edEligibilityBig[0]  ){
			case_num = edEligibilityBig[0].getCaseNum();
		}else{
			case_num = (Long)session.get("CASE_NUMBER");
		}


		EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
		edEdgOverrideCargo.setCaseNum(case_num);
		
		EdEdgOverrideCollection edEdgOverrideCollection =  new EdEdgOverrideCollection();
		edEdgOverrideCollection.setCargo(edEdgOverrideCargo);		
		EdEdgOverrideCargo[] edEdgOverrideCargos =  (EdEdgOverrideCargo[])edEdgOverrideCollection.select("findByCaseNum");
		
		
		EdEdgNumAllotmentCollection resultEdEdgNumAllotmentColl = new EdEdgNumAllotmentCollection();
		EdEdgOverrideCollection resultEdEdgOverrideColl = new EdEdgOverrideCollection ();
		if(edEdgOverrideCargos!=null && edEdgOverrideCargos.length > 0){	
			resultEdEdgOverrideColl.setResults(edEdgOverrideCargos);
			request.put("Results_coll", resultEdEdgOverrideColl);
			
			//fetch all the edgNumAllotment data using the caseNum			
			EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
			
			Object[] params =  new Object[1];
			params[0] = new Long(case_num);
			
			EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = (EdEdgNumAllotmentCargo[]) edEdgNumAllotmentCollection.select("findByCase",params);
			if(edEdgNumAllotmentCargos !=null && edEdgNumAllotmentCargos.length > 0){
				resultEdEdgNumAllotmentColl.setResults(edEdgNumAllotmentCargos);
				request.put("edEdgNumAllotmentCollection", resultEdEdgNumAllotmentColl);
			}
			
		}
		
		//populate DynaTable with EdEdgNumAllotmentCargo and EdEdgOverrideCargo 
		OverrideSummaryCustomCollection overrideCustCollec  = new OverrideSummaryCustomCollection();

		// An empty header result still gives an empty summary collection, so the grid is cleared.
		overrideCustCollec = populateOverrideSummaryDynaTable(resultEdEdgOverrideColl,  resultEdEdgNumAllotmentColl);
		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);
		resultsProcessor.setDataForDynaTable(overrideCustCollec);
		
		request.put("OVERRIDE_SUMMARY_COLLECTION",overrideCustCollec);
		putSessionValue(request, "OVERRIDE_SUMMARY_COLLECTION",overrideCustCollec);
		
		populateUsers(aMap);
		String pageId = (String)request.get("PAGE_ID");
		// A request from the detail page EDEED returns to EDEES; any other page goes to DCOEG.
		if (pageId.equals("EDEED")) {
			request.put("REQUESTED_PAGE_ID", "EDEES");
		} 
		else {
			request.put("REQUESTED_PAGE_ID", "DCOEG");
		}
	
	}	



	/**
	 * Opens an existing override for editing. It needs caseNum, edgNum and overrideId in the
	 * request; without them only "hm" is copied. edgNum and overrideId are also kept in session so
	 * setDataInRequest can reopen this record after a validation failure. The header, its detail
	 * rows, reference descriptions and the benefit period label are loaded, and populateFieldData
	 * applies the stored override values to the page data. When no header is found, the summary is
	 * shown instead.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map editExceptionSummary(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		ReferenceTableManager refTableManager = ReferenceTableManager
				.getInstance();

		if ((request.get("caseNum") != null && request.get("edgNum") != null && request.get("overrideId") != null)) {
			long caseNum = Long.parseLong((String)request.get("caseNum"));
			long edgNum = Long.parseLong((String)request.get("edgNum"));
			long targetPersonId = 0L;
			String targetPersonName="";

			request.put("edgNumber", ((String)request.get("edgNum")));
			putSessionValue(request,"edgNum",((String)request.get("edgNum")));
			
			long overrideId = Long.parseLong((String) request.get("overrideId"));
			putSessionValue(request,"overrideId",((String) request.get("overrideId")));


			EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
			edEdgOverrideCargo.setCaseNum(caseNum);
			edEdgOverrideCargo.setEdgNum(edgNum);
			edEdgOverrideCargo.setOvrdId(overrideId);
			EdEdgOverrideCollection edEdgOverrideCollection = new EdEdgOverrideCollection();
			edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
			EdEdgOverrideCargo[] edEdgOverrideCargos = {};
			edEdgOverrideCargos = (EdEdgOverrideCargo[]) edEdgOverrideCollection
					.select("findByCaseNumEdgNumOvrdId");
			if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0) {
				EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
				edEdgOverrideDetailsCargo.setCaseNum(edEdgOverrideCargos[0].getCaseNum());
				edEdgOverrideDetailsCargo.setEdgNum(edEdgOverrideCargos[0].getEdgNum());
				edEdgOverrideDetailsCargo.setOvrdId(edEdgOverrideCargos[0].getOvrdId());
				EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
				edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
				EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = {};
				edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edEdgOverrideDetailsCollection
						.select("findByCaseNumEdgNumOvrdId");
				if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
					EdEdgOverrideDetailsCollection requestColl=new EdEdgOverrideDetailsCollection();
					requestColl.setResults(edgOverrideDetailsCargos);
					request.put("Results_coll1", requestColl);
					request.put("programCd",edgOverrideDetailsCargos[0].getProgramCd());
					// The target name comes from the first detail row's individual id. It may be
					// replaced below when the benefit period label has to be built from the EDG
					// row.
					targetPersonName = getTargetName(edgOverrideDetailsCargos[0].getIndvId());
					
					populateFieldData(requestColl, aMap, edEdgOverrideCargos[0]
							.getCaseNum(), edEdgOverrideCargos[0]
							.getEdgTraceId(), edgNum);

				}
				RefTableData data = refTableManager.getValuesForCode(true,
						"EDTOA", edEdgOverrideCargos[0].getTypeOfAssistanceCd());

				// The COE description is looked up only when the header carries a category code.
				if(null !=edEdgOverrideCargos[0].getCategoryOfEligibilityCd() && !"".equalsIgnoreCase(edEdgOverrideCargos[0].getCategoryOfEligibilityCd())){
					RefTableData dataCOE = refTableManager.getValuesForCode(true,
							"EDCOE", edEdgOverrideCargos[0].getCategoryOfEligibilityCd());
					request.put("COE", dataCOE.getRefrTableDesc());
				}

				request.put("Results_item", edEdgOverrideCargos[0]);
				request.put("selectedPeriod", String.valueOf(edEdgOverrideCargos[0].getEdgTraceId()));
				request.put("TOA", data.getRefrTableDesc());
				request.put("codeTOA",edEdgOverrideCargos[0].getTypeOfAssistanceCd());
				request.put("editFlag","true");
				request.put("benPeriodEdgTraceId",edEdgOverrideCargos[0].getEdgTraceId());
				
				// The hidden participation status list is built for the program read from the
				// details. populateBenefitPeriod then fills benefitValues and benefitDesc as
				// parallel lists of trace ids and labels.
				request.put("EDPRTSTCD_HIDDEN", setParticipationStatusBasedOnProgameCd((String) request.get("programCd")));
				populateBenefitPeriod(aMap);

		        List values = (ArrayList)request.get("benefitValues");
		        List desc = (ArrayList)request.get("benefitDesc");
		        // When the header's trace id is in the benefit list, its label is reused.
		        // Otherwise the label is built from the EDG row as the begin date, " - " and the
		        // end date, each in MM/dd/yyyy, and either part is left out when its date is
		        // missing.
		        int index = values.indexOf(edEdgOverrideCargos[0].getEdgTraceId());

		        if(index >= 0){
		        	request.put("labelBenefitPeriod", desc.get(index));
				}else{
			        StringBuffer sb = new StringBuffer();
			        SimpleDateFormat sdf= new SimpleDateFormat("MM/dd/yyyy");

					EdEligibilityCargo cargo = null;
					cargo = new EdEligibilityCargo();
					cargo.setEdgTraceId(edEdgOverrideCargos[0].getEdgTraceId());
					cargo.setCaseNum(caseNum);
					cargo.setEdgNum(edEdgOverrideCargos[0].getEdgNum());
					EdEligibilityCollection edEligibilityCollection = null;
					edEligibilityCollection = new EdEligibilityCollection();
					edEligibilityCollection.setCargo(cargo);
					EdEligibilityCargo[] edEligibilityCargos = null;
					edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection
							.select("findByCaseNumTraceIdEdgNum");
					if (edEligibilityCargos != null
							&& edEligibilityCargos.length > 0) {

						if(edEligibilityCargos[0].getPaymentBegDt()!=null){
							sb = new StringBuffer().append(sdf.format(edEligibilityCargos[0].getPaymentBegDt()));
						}
						if(edEligibilityCargos[0].getPaymentEndDt()!=null) {
							sb.append(" - ").append(sdf.format(edEligibilityCargos[0].getPaymentEndDt()));
						}
					}
					if(edEligibilityCargos != null && edEligibilityCargos.length > 0
							&& edEligibilityCargos[0].getTargetPersonId()!=null){
						targetPersonName = getTargetName(edEligibilityCargos[0].getTargetPersonId());
					}
			        request.put("labelBenefitPeriod", sb.toString());
			        putSessionValue(request,"labelBenefitPeriod", sb.toString());
				}
				request.put("targetPersonName", targetPersonName);
				populateUsers(aMap);
				request.put("COMMON_DYNA_TABLE", "EDEED");
				request.put("REQUESTED_PAGE_ID", "EDEED");
				String pageId =(String)request.get("PAGE_ID");
				putSessionValue(request,"PAGE_ID",pageId);
				// The edit page is EDEED when the request came from EDEES and DCOED otherwise.
				// PAGE_ID is changed too, so the page is marked as the edit page on return.
				if(pageId.equals("EDEES")){
					request.put("REQUESTED_PAGE_ID", "EDEED");
					request.put("PAGE_ID", "EDEED");
				}else{
					request.put("REQUESTED_PAGE_ID", "DCOED");
					request.put("PAGE_ID", "DCOED");
				}
			}else{
				showExceptionSummary(aMap);
			}
		}
		request.put("hm", getSessionValue(request,"hm"));
		return aMap;
	}
	
	
	/**
	 * Deletes one override, first its detail rows and then its header, keyed by case, EDG number
	 * and override id from the request. The matching summary row is removed from the session grid,
	 * and the summary is then rebuilt from the tables. summaryPageVisited is set from
	 * EligSummaryPageIdForNavigation before anything else.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map deleteExceptionSummary(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");

    	String eligSummaryPageIdForNavigation = (String)request.get("EligSummaryPageIdForNavigation");
    	putSessionValue( request, "summaryPageVisited", eligSummaryPageIdForNavigation );
		try{
			if (request.get("caseNum") != null && request.get("edgNum") != null && request.get("overrideId") != null) {
				long caseNum = Long.parseLong((String) request.get("caseNum"));
				long edgNum = Long.parseLong((String) request.get("edgNum"));
				long overrideId = Long.parseLong((String) request.get("overrideId"));
				EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
				EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
				edEdgOverrideDetailsCargo.setCaseNum(caseNum);
				edEdgOverrideDetailsCargo.setEdgNum(edgNum);
				edEdgOverrideDetailsCargo.setOvrdId(overrideId);
				edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
				EdEdgOverrideDetailsCargo[] edEdgOverrideDetailsCargoArray = {};
				edEdgOverrideDetailsCargoArray = (EdEdgOverrideDetailsCargo[]) edEdgOverrideDetailsCollection
				        .select("findByCaseNumEdgNumOvrdId");
				if (null != edEdgOverrideDetailsCargoArray&& edEdgOverrideDetailsCargoArray.length > 0){
					// The selected rows are moved back into the collection so that delete removes
					// exactly those rows.
					edEdgOverrideDetailsCollection.clear();
					for (EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargoTemp : edEdgOverrideDetailsCargoArray) {
						edEdgOverrideDetailsCollection.add(edEdgOverrideDetailsCargoTemp);
						
					}
					edEdgOverrideDetailsCollection.delete();
				}
				EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
				edEdgOverrideCargo.setCaseNum(caseNum);
				edEdgOverrideCargo.setEdgNum(edgNum);
				edEdgOverrideCargo.setOvrdId(overrideId);
				EdEdgOverrideCollection edEdgOverrideCollection = new EdEdgOverrideCollection();
				edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
				EdEdgOverrideCargo[] edEdgOverrideCargos = {};
				edEdgOverrideCargos = (EdEdgOverrideCargo[]) edEdgOverrideCollection
						.select("findByCaseNumEdgNumOvrdId");
				if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0) {

					EdEdgOverrideCollection deleteEdEdgOverrideCollection = new EdEdgOverrideCollection();
					deleteEdEdgOverrideCollection.setCargo(edEdgOverrideCargos[0]);
					deleteEdEdgOverrideCollection.delete();
					
					// remove same override row from dyna table
				        OverrideSummaryCustomCollection custCollec=(OverrideSummaryCustomCollection)getSessionValue(request,"OVERRIDE_SUMMARY_COLLECTION");
				        OverrideSummaryCustomCargo custCargo=new OverrideSummaryCustomCargo();
				        for(int i=0;i<custCollec.size();i++){
				        custCargo=custCollec.getResults(i);
				        if (custCargo.getCaseNum() == edEdgOverrideCargos[0].getCaseNum() && 
					        custCargo.getEdgNum() == edEdgOverrideCargos[0].getEdgNum() &&
					                                        custCargo.getOvrdId() ==edEdgOverrideCargos[0].getOvrdId()) {                              
			        			  custCollec.remove(custCargo);
			        		}
			        }
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);	
				resultsProcessor.setDataForDynaTable(custCollec);
				}		
				
			}
		} catch (Exception e) {
			throw e;
		}
		// showExceptionSummary reloads the headers, so the grid reflects the table after the
		// delete. The page ids set below replace the one it chose: EDEES stays on EDEES and any
		// other page goes to DCOEG.
		populateUsers(aMap);
		showExceptionSummary(aMap);
		request.put("hm", getSessionValue(request,"hm"));
		request.put("REQUESTED_PAGE_ID", "EDEES");
		String pageId=(String)request.get("PAGE_ID");
		if(pageId.equals("EDEES")){
			request.put("REQUESTED_PAGE_ID", "EDEES");
		}else{
			request.put("REQUESTED_PAGE_ID", "DCOEG");
		}
		return aMap;
	}


	/**
	 * Starts a new exception record, or opens an existing one when historySeq is non-blank. The
	 * case's EDG rows are loaded, sorted by getSortedMAEligibleCargoArray, and kept in session
	 * under edEligibilityCargosArray with a distinct list of target person ids and names. The TOA
	 * and benefit period lookups that follow read these. A missing "hm" or a case with no EDG rows
	 * raises error 999 with an empty grid.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map addExceptionRecord(Map aMap) throws Exception {
		try {

			Map request = (Map) aMap.get("requestScope");
			String pageId =(String)request.get("PAGE_ID");

			if(request.get("historySeq")!=null && !("".equals(request.get("historySeq")))) {
				return editExceptionSummary(aMap);				
			}else{
				HashMap hm = (HashMap)getSessionValue(request,"hm");
			
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				if (hm == null) {
					alError.add("999");
					request.put("REQUESTED_PAGE_ID", pageId);
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);
					resultsProcessor.setEmptyRecordsForDynaTable();
					GenericValidationException ve = new GenericValidationException(alError,
							alPlaces);
					setExceptionInfo(aMap, ve);
					throw ve;
				}
				long caseNum = Long.parseLong((String) hm.get("caseNum"));

				
				EdEligibilityCargo cargo = null;
				List<Long> nameValuesList = new ArrayList<Long>();
				List<String> nameDescList = new ArrayList<String>();
				cargo = new EdEligibilityCargo();
				cargo.setCaseNum(caseNum);
				EdEligibilityCollection edEligibilityCollection = null;
				edEligibilityCollection = new EdEligibilityCollection();
				edEligibilityCollection.setCargo(cargo);
				EdEligibilityCargo[] edEligibilityCargos = null;
				edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection
						.select("findByCase");

				if (edEligibilityCargos == null || edEligibilityCargos.length == 0) {
					alError.add("999");
					request.put("REQUESTED_PAGE_ID", pageId);
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);	
					resultsProcessor.setEmptyRecordsForDynaTable();
					GenericValidationException ve = new GenericValidationException(alError,
							alPlaces);
					setExceptionInfo(aMap, ve);
					throw ve;
				}
				EligibilityResults elgResultsBO = new EligibilityResults();
		        EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edEligibilityCargos);
		        // The sorted rows are copied back into the original array, so later code sees the
		        // sorted order through the same reference.
		        System.arraycopy(sortedEdCargoBig,0,edEligibilityCargos,0,sortedEdCargoBig.length);        
				
				for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {					
					String todCd = edEligibilityCargo.getTypeOfAssistanceCd();
					Long indvId = edEligibilityCargo.getTargetPersonId();						

					// Each target person is looked up once, since the contains check on the id
					// list skips repeats. Null target ids and persons without an individual row
					// are left out, so the two name lists stay parallel.
					if (indvId !=null && !nameValuesList.contains(indvId)) {
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						dcIndvCargo.setIndvId(indvId);
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						dcIndvCollection.add(dcIndvCargo);
						DcIndvCargo[] dcIndvCargoArray = null;
						dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
								.select("findByIndividualId");
						if (dcIndvCargoArray != null
								&& dcIndvCargoArray.length > 0) {						
							nameDescList.add(dcIndvCargoArray[0].getName());
							nameValuesList.add(indvId);
						}
					} 			
				}
				
				request.put("edEligibilityCargosArray", edEligibilityCargos);
				putSessionValue(request,"edEligibilityCargosArray", edEligibilityCargos);
				request.put("nameValues", nameValuesList);	
				putSessionValue(request,"nameValues", nameValuesList);	
				request.put("nameDesc", nameDescList);
				putSessionValue(request,"nameDesc", nameDescList);
				
				populateUsers(aMap);
				request.put("caseNum", request.get("caseNum"));
				request.put("hm", getSessionValue(request,"hm"));
				// The detail page is EDEED when the request came from EDEES and DCOED otherwise.
				if(pageId.equals("EDEES")){
					request.put("REQUESTED_PAGE_ID", "EDEED");
				}else{
					request.put("REQUESTED_PAGE_ID", "DCOED");
				}
				return aMap;
			}
		}catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			throw ve;
		}
		catch (Exception e) {
			throw e;
		}
	}


	/**
	 * Fills benefitValues and benefitDesc as parallel lists of EDG trace ids and "begin - end"
	 * labels in MM/dd/yyyy. It also fills benefitPeriodMap, which maps each type of assistance to
	 * a list of one-entry maps from trace id to label. EDG rows whose current eligibility
	 * indicator is 'A' are left out, except when MA_CASE_ACTION is "PE", which includes them and
	 * also makes the page read-only. The case number comes from "hm" or, failing that, from the
	 * request.
	 */
	private void populateBenefitPeriod(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		Map<String, Object> session = (Map) aMap.get("sessionScope");
		String caseAction = null;
		if (session.get("MA_CASE_ACTION") != null) {
			caseAction = (String) session.get("MA_CASE_ACTION");
		}
		if (caseAction != null && "PE".equals(caseAction)) {
			request.put("isReadOnly", "Y");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Long caseNum = null;
		if (getSessionValue(request, "hm") != null) {
			HashMap hm = (HashMap) getSessionValue(request, "hm");
			caseNum = Long.valueOf((String) hm.get("caseNum"));
		} else if (request.get("caseNum") != null) {
			caseNum = Long.valueOf((String) request.get("caseNum"));
		}
        if (caseNum != null) {
            EdEligibilityCargo cargo = new EdEligibilityCargo();
            cargo.setCaseNum(caseNum);
            EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(cargo);
            EdEligibilityCargo[] eligibilityCargos = null;

			eligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findByCase");
            if (eligibilityCargos != null && eligibilityCargos.length > 0) {
				EligibilityResults elgResultsBO = new EligibilityResults();
            	EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(eligibilityCargos);
            	// The sorted rows replace the unsorted ones in place, so the lists follow the
            	// sorted order.
            	System.arraycopy(sortedEdCargoBig, 0, eligibilityCargos, 0, sortedEdCargoBig.length);
                List valuesList = new ArrayList();
                List descList = new ArrayList();
                List nameValuesList = new ArrayList();
                List nameDescList = new ArrayList();
                String typeOfAssistanceDesc = null;
                Map benefitPeriodByTOA = new HashMap(); // holds map of Benefit
														// Period based on TOA
                
				List tempBenefitPeriodList = null;
				Map tempCodeDesc = new HashMap();
				for (EdEligibilityCargo edEligibilityCargo : eligibilityCargos) {
                	Date beginDt = null;
	    			Date endDt = null;
	    			if(edEligibilityCargo.getCurrentEligInd() != 'A' 
	    					|| (caseAction != null && "PE".equals(caseAction))){
	    				beginDt = edEligibilityCargo.getPaymentBegDt();
						endDt = edEligibilityCargo.getPaymentEndDt();
						StringBuffer sb = new StringBuffer();
						if (beginDt != null) {
							sb = new StringBuffer().append(sdf.format(beginDt));
						}
						if (endDt != null) {
							sb.append(" - ").append(sdf.format(endDt));
						}

						String toa = edEligibilityCargo.getTypeOfAssistanceCd();
						
						edEligibilityCargo.getEdgTraceId();
						if("MA".equals(edEligibilityCargo.getProgramCd())){
							long indvId = edEligibilityCargo.getTargetPersonId();
							if (new Long(indvId) != null ) {
								if (!nameValuesList.contains(indvId)) {
									DcIndvCargo dcIndvCargo = new DcIndvCargo();
									dcIndvCargo.setIndvId(indvId);
									DcIndvCollection dcIndvCollection = new DcIndvCollection(); 
									dcIndvCollection.add(dcIndvCargo);
									DcIndvCargo[] dcIndvCargoArray = null;
									dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
									if(dcIndvCargoArray != null && dcIndvCargoArray.length > 0 ){
										nameDescList.add(dcIndvCargoArray[0].getName());
										nameValuesList.add(indvId);
									}
								}
							}
						}
						
						// A fresh map is made after each row, so every list entry in
						// benefitPeriodMap holds exactly one trace id.
						tempCodeDesc.put(edEligibilityCargo.getEdgTraceId(), sb.toString());
						tempBenefitPeriodList = (ArrayList) benefitPeriodByTOA.get(toa);
						if (tempBenefitPeriodList == null) {
							tempBenefitPeriodList = new ArrayList();
						}
						tempBenefitPeriodList.add(tempCodeDesc);
						benefitPeriodByTOA.put(toa, tempBenefitPeriodList);
						descList.add(sb.toString());
						valuesList.add(edEligibilityCargo.getEdgTraceId());
                        // The same list objects are put on every pass, so the request ends up with
                        // the full lists. A case with no listed rows leaves the keys unset, unlike
                        // the no-EDG case, which sets them to null.
                        request.put("benefitValues", valuesList);
                        request.put("benefitDesc", descList);
                        tempCodeDesc = new HashMap();
	    			}
				}
				request.put("benefitPeriodMap",benefitPeriodByTOA);
            } else {
                request.put("benefitValues", null);
                request.put("benefitDesc", null);
            }

        }

    }
	/**
	 * Opens the blank exception detail page with benefit periods and role flags. The page is EDEED
	 * when the request came from EDEED and DCOED otherwise.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map showExceptionDetails(Map aMap) throws Exception {
    	Map request = (Map) aMap.get("requestScope");
		populateBenefitPeriod(aMap);
    	populateUsers(aMap); 
    	request.put("hm", getSessionValue(request, "hm"));
    	request.put("REQUESTED_PAGE_ID", "EDEED");
        String pageId = (String) request.get("PAGE_ID");
    	if(pageId.equals("EDEED")){    		
        	request.put("REQUESTED_PAGE_ID", "EDEED");
    	}else{
        	request.put("REQUESTED_PAGE_ID", "DCOED");
    	}	
    	return aMap;
    }
	/**
	 * Central office approval runs the same save path as a new request, so the stored override is
	 * marked approved there.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map centralOfficeApproveException(Map aMap) throws Exception {
		return requestException(aMap);
	}
	/**
	 * A rejection changes no data here; it only reloads the summary.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map centralOfficeRejectException(Map aMap) throws Exception {
		showExceptionSummary(aMap);
		return aMap;
	}
	/**
	 * Saves an exception override. In edit mode edgNum arrives as an array and its first value is
	 * used, and the override id comes from the request. In new mode the dates and selections are
	 * echoed back under their selected keys. A save only happens when an override reason is
	 * entered: the grid edits are applied to the session individuals, participation is validated,
	 * the header is inserted or updated with approved flag 'Y', and insertEdOverrideDetails writes
	 * the detail rows. The summary is rebuilt at the end in every case.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map requestException(Map aMap) throws  EJBException,Exception {
		Map request = (Map) aMap.get("requestScope");
		// Case number is taken from the session, not from the request
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		long caseNum = Long.parseLong((String) hm.get("caseNum"));
		String pageId = (String) request.get("PAGE_ID");
		String edgTraceIdSelected = "";
		String edgNum = "";
		String editFlag = null;
		boolean editMode = false;
		if (request.get("edgNum") != null) {
			editFlag = (String) request.get("editFlag");
			if (editFlag != null && editFlag.equals("true")) {
				String arr [] = (String [] )request.get("edgNum");
				request.put("edgNumber", arr[0] );
				edgNum = arr[0];
				editMode = true;
			}
			else{
				request.put("edgNumber", (String) request.get("edgNum"));
				edgNum = (String) request.get("edgNum");
			}
		}
		String overrideId = "";

		if (request.get("benefitPeriod") != null) {

			request.put("selectedPeriod", (String) request.get("benefitPeriod"));
			edgTraceIdSelected = (String) request.get("benefitPeriod");

		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String beginDate = "";
		String endDate = "";
		String programCd = "";
		if(!editMode){
			if (request.get("overrideBeginDt") != null) {
				beginDate = (String) request.get("overrideBeginDt");
				request.put("overrideBeginDate", beginDate.trim());
			}
			if (request.get("overrideEndDt") != null) {
				endDate = (String) request.get("overrideEndDt");
				request.put("overrideEndDt", endDate.trim());
				request.put("overrideEndDate", endDate.trim());
			}
			Long indvId = null;
			if (request.get("name") != null && request.get("name") instanceof String
								&& !request.get("name").toString().isEmpty()
								&& StringUtils.isNumeric(request.get("name").toString()) ) {			
				indvId = Long.valueOf(request.get("name").toString());
				request.put("selectedName", indvId);
			}
			if (request.get("typeOfAssistance") != null) {
	
				request.put("selectedTypeOfAssistance", request
						.get("typeOfAssistance"));
	
			}
			if (request.get("cOE") != null)
				request.put("selectedCategoriesofEligibility", request
						.get("cOE"));
			if (request.get("program") != null) {
				request.put("selectedProgram", request.get("program"));
				programCd = (String) request.get("program");
			}
			if (request.get("grantType") != null) {
				request.put("selectedGrantType", request.get("grantType"));
			}	
		}
		// When the form sent no program, the program code of the page is used and echoed as
		// selectedProgram.
		if( (("".equals(programCd) || null == programCd) && null != (String)request.get("programCdDi")) ){
			programCd = (String) request.get("programCdDi");
			request.put("selectedProgram", programCd);
		}
		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
		if (request.get("eligibilityStatus") != null) {
			request.put("eligibilityStatus", request
					.get("eligibilityStatus"));
		}
		String overrideReasonFromJsp = "";
		if (request.get("overrideReason") != null) {
			overrideReasonFromJsp = (String) request.get("overrideReason");
			if(overrideReasonFromJsp != null && !overrideReasonFromJsp.trim().equals("")){
				overrideReasonFromJsp = overrideReasonFromJsp.trim();
				request.put("overrideReason", overrideReasonFromJsp);
				EdEdgOverrideCollection rsnColl = new EdEdgOverrideCollection();
				EdEdgOverrideCargo rsnCargo = new EdEdgOverrideCargo();
				String eligStatus = (String) request.get("eligibilityStatus");
				EdIndvEligibilityCargo edIndvCargo = null;
				String partStatus = null;
				edIndvColl = (EdIndvEligibilityCollection) getSessionValue(
						request, "edIndv_Coll");
                // The grid's edited values are saved into the individual collection kept in
                // session under edIndv_Coll before validation reads the EDG participation statuses
                // from it.
                DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEED", aMap, 1);
                resultsProcessor.saveDynaTableData(edIndvColl, "gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo");
				try {
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					boolean isError = false;
					String errorCode = null;
					boolean isMemberEligible = false;
					boolean shouldValidationBeThrown = false;
					boolean isMemberEligibleCaretaker = false;
					boolean isMemberEligibleChild = false;
					// For MA, the group counts as eligible when any member is EA or EC. For TF and
					// CD it needs a member with ET and a member with EC, and because the flags
					// accumulate across the loop these may be two different people. For example, a
					// TF group of one ET caretaker and one EC child is eligible.
					for (int i = 0; i < edIndvColl.getResultsSize(); i++) {
						edIndvCargo = edIndvColl.getResults(i);
						partStatus = edIndvCargo.getEdgPartStatusCd();
						if ("MA".equals(programCd)) {
							if (partStatus.equals("EA") || partStatus.equals("EC")) {
								isMemberEligible = true;
							}
							shouldValidationBeThrown = true;
						}
						else if ("TF".equals(programCd)) {
							if (partStatus.equals("ET")) {
								isMemberEligibleCaretaker = true;
							} else if (partStatus.equals("EC")) {
								isMemberEligibleChild = true;
							}
							if (isMemberEligibleCaretaker && isMemberEligibleChild) {
								isMemberEligible = true;
							}
							shouldValidationBeThrown = true;
						}
						else if ("CD".equals(programCd)) {
							if (partStatus.equals("ET")) {
								isMemberEligibleCaretaker = true;
							} else if (partStatus.equals("EC")) {
								isMemberEligibleChild = true;
							}
							if (isMemberEligibleCaretaker && isMemberEligibleChild) {
								isMemberEligible = true;
							}
							shouldValidationBeThrown = true;
						}
					}
					// Approving ("AP", any case) an ineligible group raises ED400, and "TN" on an
					// eligible group raises ED600. Other programs never raise either error,
					// because the shouldValidationBeThrown flag stays false for them.
					if("AP".equalsIgnoreCase(eligStatus) && !isMemberEligible && shouldValidationBeThrown){
						isError = true;
						errorCode = "ED400";
					}
					else if("TN".equals(eligStatus) && isMemberEligible && shouldValidationBeThrown){
						isError = true;
						errorCode = "ED600";
					}
					if(isError){
						alError.add(errorCode);
						GenericValidationException ve = new GenericValidationException(
								alError, alPlaces);
			            // setDataInRequest restores the lists and grid so the page can show the
			            // error with the user's input intact.
			            request.put("REQUESTED_PAGE_ID", pageId);
						setExceptionInfo(aMap, ve);
						setDataInRequest(aMap, request, edIndvColl, eligStatus);
						throw ve;
					}
				}
				catch (GenericValidationException e) {
					setExceptionInfo(aMap, e);
					throw e;
				}
				User userInfo = getUserInfo(request);
				String user = userInfo.getUserId();
				rsnCargo.setCreateUserId(user);
				rsnCargo.setCaseNum(caseNum);
				if (!edgNum.trim().equalsIgnoreCase("")) {
					rsnCargo.setEdgNum(new Long(edgNum));
				}
				rsnCargo.setOverrideRsn(overrideReasonFromJsp);
				if (!edgTraceIdSelected.equals("")) {
					rsnCargo.setEdgTraceId(new Long(edgTraceIdSelected));
				}
				rsnCargo.setTypeOfAssistanceCd((String) request.get("typeOfAssistance"));
				rsnCargo.setCategoryOfEligibilityCd((String) request.get("cOE"));
				Date archiveDt = sdf.parse("2099-12-31");
				rsnCargo.setArchiveDt(new Timestamp(archiveDt.getTime()));
				if(request.get("overrideId") != null){
					overrideId = (String) request.get("overrideId");
				}
				EdEdgOverrideDetailsCollection detailsCollection = new EdEdgOverrideDetailsCollection();
				EdEdgOverrideDetailsCargo detailsCargo = new EdEdgOverrideDetailsCargo();
				String oldEligStatus = null;
				long targetPersonId = 0;
				// In edit mode the old eligibility status comes from the JspFieldData that
				// populateFieldData stored. In new mode it comes from the eligibilityData EDG
				// saved by fetchSelectedEligibilityRecord.
				if(editFlag != null && editFlag.equals("true")){
					detailsCargo.setOvrdId(new Long(overrideId));
					detailsCollection.setCargo(detailsCargo);
					EdEdgOverrideDetailsCargo[] detailsCargos = (EdEdgOverrideDetailsCargo[]) detailsCollection.select("findByCaseNumEdgNumOvrdId");
					detailsCollection.removeAll(detailsCollection);
					HashMap fieldData = (HashMap) getSessionValue(request,"JspFieldData");
					oldEligStatus = (String) fieldData.get("cgStatusCdDi");
				}
				else{
					EdEligibilityCargo oldValues = (EdEligibilityCargo) getSessionValue(request,"eligibilityData");
					oldEligStatus = oldValues.getCgStatusCd();
					if("MA".equals(programCd)){
						targetPersonId = oldValues.getTargetPersonId();
					}
				}
				// With an override id the existing header is updated, taking the reason, any new
				// dates and approval 'Y', and it becomes rsnCargo so the detail rows carry its
				// keys. Without one a new header is inserted from rsnCargo.
				if (!overrideId.trim().equalsIgnoreCase("")) {
					rsnCargo.setOvrdId(new Long (overrideId.trim()));
					rsnColl.setCargo(rsnCargo);
					EdEdgOverrideCargo[] edEdgOverrideCargos = (EdEdgOverrideCargo[]) rsnColl
							.select("findByCaseNumEdgNumOvrdId");
					if(edEdgOverrideCargos != null && edEdgOverrideCargos.length >0 ){
						if (overrideReasonFromJsp != null && overrideReasonFromJsp.trim().length() > 0)
							edEdgOverrideCargos[0].setOverrideRsn(overrideReasonFromJsp);
						if (beginDate != null && !beginDate.equals("")) {
							Date date = sdf.parse(beginDate);
							edEdgOverrideCargos[0].setBeginDt(new Timestamp(date
									.getTime()));
						}
						if ((endDate != null) && (!endDate.equals(""))) {
							Date date = sdf.parse(endDate);
							edEdgOverrideCargos[0].setEndDt(new Timestamp(date.getTime()));
						}
						
						rsnColl.clear();
						edEdgOverrideCargos[0].setApprovedSw('Y');
						rsnColl.setCargo(edEdgOverrideCargos[0]);
						rsnColl.update();
						rsnCargo = edEdgOverrideCargos[0];
					}
				}
				else{
					if (beginDate != null && !beginDate.equals("")) {
						Date date = sdf.parse(beginDate);
						rsnCargo.setBeginDt(new Timestamp(date.getTime()));
					}
					if ((endDate != null) && (!endDate.equals(""))) {
						Date date = sdf.parse(endDate);
						rsnCargo.setEndDt(new Timestamp(date.getTime()));
					}
					rsnCargo.setApprovedSw('Y');
					rsnColl.setCargo(rsnCargo);
					rsnColl.insert(rsnColl);
				}
				// The detail rows are written from whichever header rsnCargo ends up being, so
				// they share its case, EDG number and override id.
				insertEdOverrideDetails(aMap, rsnCargo);
			}
		}
		request.put("hm", getSessionValue(request, "hm"));
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
    	request.put("REQUESTED_PAGE_ID", "EDEES");
        if(pageId.equals("EDEED")){    		
            request.put("REQUESTED_PAGE_ID", "EDEES");
        }else{
            request.put("REQUESTED_PAGE_ID", "DCOEG");
        }
		showExceptionSummary(aMap);
		return aMap;
	}
	/**
	 * Rebuilds the detail page after a validation failure in requestException. The chosen status
	 * goes into a fresh JspFieldData. In edit mode the override id, EDG number and page id are
	 * restored from session and editExceptionSummary reloads the record. Otherwise the dropdown
	 * lists are copied back from session, with the TOA values under the key taoValuesList. The
	 * grid is then reset and refilled from the individual collection.
	 */
	private void setDataInRequest(Map aMap, Map request, EdIndvEligibilityCollection edIndvColl, String eligStatus) throws FrameworkException, Exception {
		boolean editFlagTemp = false;
		Map fieldData = new HashMap();
		fieldData.put("cgStatusCdDi", eligStatus);
		request.put("JspFieldData", fieldData);
		String editFlag = (String) request.get("editFlag");
		if( editFlag != null && editFlag.equals("true")){
			editFlagTemp = Boolean.parseBoolean(editFlag);
			request.put("editFlag", "true"); 
			request.put("overrideId", (String) getSessionValue(request, "overrideId"));
			request.put("edgNum", (String) getSessionValue(request, "edgNum"));
			request.put("PAGE_ID", (String)getSessionValue(request,"PAGE_ID"));
			editExceptionSummary(aMap);
		}
        if(!editFlagTemp) {
        	ArrayList<String> toaValuesList  = (ArrayList) getSessionValue(request,"toaValuesList");
        	ArrayList<String> toaDescList  = (ArrayList) getSessionValue(request,"toaDescList");
        	ArrayList<Long> benefitValues  = (ArrayList) getSessionValue(request,"benefitValues");
        	ArrayList<String> benefitDesc  = (ArrayList) getSessionValue(request,"benefitDesc");
        	ArrayList<Long> nameValuesList  = (ArrayList) getSessionValue(request,"nameValues");
        	ArrayList<String> nameDescList  = (ArrayList) getSessionValue(request,"nameDesc");
        	request.put("nameValues", nameValuesList);    
			request.put("nameDesc", nameDescList);    
			request.put("taoValuesList", toaValuesList);    
			request.put("toaDescList", toaDescList);    
			request.put("benefitValues", benefitValues);    
			request.put("benefitDesc", benefitDesc);   
		}
		request.put("eligibilityStatus", eligStatus);
		request.put("edIndv_Coll", edIndvColl);
		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEED", aMap, 1);
		resultsProcessor.setEmptyRecordsForDynaTable();
		if ( ! ( (edIndvColl == null) || (edIndvColl.getResultsSize() == 0) ) ) {
			resultsProcessor.setDataForDynaTable(edIndvColl);			
		}
		request.put("COMMON_DYNA_TABLE", "EDEED");
	}


	/**
	 * Writes one detail row for each override field on a saved header. Each row is stamped through
	 * copyOtherDetails with the header's case, EDG number, override id, program and user. Amount
	 * rows depend on the program: 3 for MA, 47 to 49 for TF, 50 for FS, 51 and 55 for CD, and 52
	 * to 54 for LI. Rows 56 hold penalty dates and 5 the eligibility status. Rows 7 and, for CD,
	 * 57 are written per individual, 40 and 41 for EMAS, and 31 for RAPC. All rows are inserted
	 * together at the end.
	 */
	private void insertEdOverrideDetails(Map aMap, EdEdgOverrideCargo edgOverrideCargo) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		
		EdEdgOverrideDetailsCollection detailsCollection = new EdEdgOverrideDetailsCollection();
		EdEdgOverrideDetailsCargo detailsCargo = new EdEdgOverrideDetailsCargo();
		detailsCargo.setCaseNum(edgOverrideCargo.getCaseNum());
		detailsCargo.setEdgNum(edgOverrideCargo.getEdgNum());
		User userInfo = getUserInfo(request);
		String user = userInfo.getUserId();
		detailsCargo.setCreateUserId(user);
		
		// If not numeric, do not call the Long.valueOf
		Long indvId = null;
		if(request.get("name")!=null && request.get("name") instanceof String && !request.get("name").toString().isEmpty() && StringUtils.isNumeric(request.get("name").toString()))
		{
			indvId = Long.valueOf(request.get("name").toString());
			request.put("selectedName", indvId);
		}
		
		// The individual id is taken from serIndvId first, then from a numeric "name", then from
		// cashIndvId.
		String indivId = (String) request.get("serIndvId");
		String cashIndivId = (String) request.get("cashIndvId");
		if(null != indivId && !indivId.equals("")){
			detailsCargo.setIndvId(Long.parseLong(indivId));
		}else{
			if(null != indvId && !indvId.equals("")){detailsCargo.setIndvId(indvId);}
			else{
				if(null != cashIndivId && !cashIndivId.equals("")){
					detailsCargo.setIndvId(Long.parseLong(cashIndivId));
				}
			}
		}
		String programCd = null != (String) request.get("program") ? (String) request.get("program") :  
			(String) request.get("programCdDi");
		if(null!=programCd){
			detailsCargo.setProgramCd(programCd);
		}
		
		String editFlag = (String)request.get("editFlag");
		boolean editMode = false;
		if(editFlag !=null){
			request.put("editFlag",editFlag);
			if(editFlag.equals("true")){
				editMode = true;
			}
		}
		String oldBenefitAmt = null;	
		String oldNetBenefitAmt = null;	
		String oldSpecialItemofNeed = null;	
		String oldSupportServices = null;
		String oldCoPay=null,oldRenterBenefits=null,oldLumpSumBenefits=null;
		String oldSharePercentage = null;
		String oldGrantType = null;
		String oldEligStatus = null;
		String oldEligibleAmt=null,oldOutcome=null;
		String oldEmpInd=null;
		String oldToa=null;

		
		// In edit mode the old values come from the JspFieldData loaded for the record. On a first
		// save most old values are empty strings, so any entered value, or its "0.0" default,
		// differs and produces a row. For example, a TF first save with a blank net benefit amount
		// writes a row 47 with new value "0.0" and an empty old value.
		if (null!=editFlag && null!=editFlag && editFlag.equals("true")) {
			detailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());
			detailsCollection.setCargo(detailsCargo);		
			EdEdgOverrideDetailsCargo[] detailsCargos=(EdEdgOverrideDetailsCargo[])detailsCollection.select("findByCaseNumEdgNumOvrdId");
			
			detailsCollection.removeAll(detailsCollection);
			HashMap fieldData = (HashMap)getSessionValue(request,"JspFieldData");
			
			oldBenefitAmt = (String)fieldData.get("premiumAmount");
			oldNetBenefitAmt = (String)fieldData.get("netBenefitAmount");
			oldSpecialItemofNeed = (String)fieldData.get("specialItemofNeed");
			oldSupportServices = (String)fieldData.get("supportServicesTransportationAllowanceMA");
			oldLumpSumBenefits = (String)fieldData.get("lumpSumBenefits");
			oldRenterBenefits = (String)fieldData.get("renterBenefits");
			oldSharePercentage = (String)fieldData.get("sharePercentage");
			oldGrantType = (String)fieldData.get("grantType");
			oldEligStatus = (String)fieldData.get("cgStatusCdDi");
			oldEligibleAmt = (String)fieldData.get("eligAmount");
			oldOutcome = (String)fieldData.get("outcome");
			oldEmpInd = (String)fieldData.get("empInd");
			oldToa=(String)fieldData.get("toa");
			
		} else {//for first time edit

			EdEligibilityCargo oldValues = (EdEligibilityCargo)getSessionValue(request,"eligibilityData");
			detailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());
			
			oldBenefitAmt = String.valueOf(oldValues.getBenefitAmt());
			oldNetBenefitAmt = "";	
			oldCoPay="";
			oldRenterBenefits ="";
			oldLumpSumBenefits="";
			oldSharePercentage = "";
			oldGrantType = "";
			oldEligStatus = oldValues.getCgStatusCd();
			oldEligibleAmt = "";
			oldOutcome ="";
			oldEmpInd= "";
			oldToa="";
		}
		
		
		//outside edit mode an empty 'premiumAmount' means the user
		//didn't change anything, so the old value is kept

		String benefitAmt = (String)request.get("premiumAmount");
		
		// Outside edit mode a blank premium amount falls back to the old amount, so MA writes row
		// 3 only when the user changed it. For example, an old "250.0" and a blank entry give
		// equal values and no row.
		if(!editMode){
			if(null==benefitAmt || benefitAmt.equals("")){
				benefitAmt = oldBenefitAmt;
			}
		}
		
		// Overrides with type of assistance RFSS get no amount rows at all.
		if (!edgOverrideCargo.getTypeOfAssistanceCd().equals("RFSS")) {
			EdEdgOverrideDetailsCargo benefitAmtDetails = new EdEdgOverrideDetailsCargo();
			if("MA".equals(programCd)){
				if(null==benefitAmt || "".equals(benefitAmt) ){
					benefitAmt = "0.0";
				}
				if(!benefitAmt.equals(oldBenefitAmt)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("3");
					benefitAmtDetails.setOvrdCd("3");
					benefitAmtDetails.setOvrdFldNewVal(benefitAmt);
					benefitAmtDetails.setOvrdFldOldVal(oldBenefitAmt);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}
			}else if("TF".equals(programCd)){
				String netBenefitAmount = (String)request.get("netBenefitAmount");
				String specialItemofNeed = (String)request.get("specialItemofNeed");
				String supportServices = (String)request.get("supportServicesTransportationAllowanceMA");
				if(null==netBenefitAmount || "".equals(netBenefitAmount)){
					netBenefitAmount = "0.0";
				}if(null==specialItemofNeed || "".equals(specialItemofNeed)){
					specialItemofNeed = "0.0";
				}if(null==supportServices || "".equals(supportServices)){
					supportServices = "0.0";
				}
				if(!netBenefitAmount.equals(oldNetBenefitAmt)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("47");
					benefitAmtDetails.setOvrdCd("47");
					benefitAmtDetails.setOvrdFldNewVal(netBenefitAmount);
					benefitAmtDetails.setOvrdFldOldVal(oldNetBenefitAmt);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(!specialItemofNeed.equals(oldSpecialItemofNeed)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("48");
					benefitAmtDetails.setOvrdCd("48");
					benefitAmtDetails.setOvrdFldNewVal(specialItemofNeed);
					benefitAmtDetails.setOvrdFldOldVal(oldSpecialItemofNeed);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(!supportServices.equals(oldSupportServices)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("49");
					benefitAmtDetails.setOvrdCd("49");		
					benefitAmtDetails.setOvrdFldNewVal(supportServices);
					benefitAmtDetails.setOvrdFldOldVal(oldSupportServices);
					copyOtherDetails(detailsCargo, benefitAmtDetails);					
					detailsCollection.add(benefitAmtDetails);
				}		
			}else if("FS".equals(programCd)){
				String netBenefitAmount = (String)request.get("netBenefitAmount");
				if(null==netBenefitAmount || "".equals(netBenefitAmount)){
					netBenefitAmount = "0.0";
				}
				if(!netBenefitAmount.equals(oldNetBenefitAmt)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("50");
					benefitAmtDetails.setOvrdCd("50");
					benefitAmtDetails.setOvrdFldNewVal(netBenefitAmount);
					benefitAmtDetails.setOvrdFldOldVal(oldNetBenefitAmt);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}	
			}else if("CD".equals(programCd)){
				String coPay = (String)request.get("copay");
				String grantType = (String)request.get("grantType");
				if(null==coPay){
					coPay = "0.0";
				}if(null==grantType){
					grantType = " ";
				}
				// For CD a missing copay defaults to "0.0" and a missing grant type to " ". Both
				// rows are also written when the value is an empty string, even if it matches the
				// old value.
				if(!coPay.equals(oldCoPay) || "".equals(coPay)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("51");
					benefitAmtDetails.setOvrdCd("51");
					benefitAmtDetails.setOvrdFldNewVal(coPay);
					benefitAmtDetails.setOvrdFldOldVal(oldCoPay);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(!grantType.equals(oldGrantType)  || "".equals(grantType)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("55");
					benefitAmtDetails.setOvrdCd("55");
					benefitAmtDetails.setOvrdFldNewVal(grantType);
					benefitAmtDetails.setOvrdFldOldVal(oldGrantType);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
			}else if("LI".equals(programCd)){
				String sharePercentage = (String)request.get("sharePercentage");
				String renterBenefits = (String)request.get("renterBenefits");
				String lumpSumBenefits = (String)request.get("lumpSumBenefits");
				if(null==sharePercentage || "".equals(sharePercentage)){
					sharePercentage = "0.0";
				}if(null==renterBenefits || "".equals(renterBenefits)){
					renterBenefits = "0.0";
				}if(null==lumpSumBenefits || "".equals(lumpSumBenefits)){
					lumpSumBenefits = "0.0";
				}
				if(!sharePercentage.equals(oldSharePercentage)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("52");
					benefitAmtDetails.setOvrdCd("52");
					benefitAmtDetails.setOvrdFldNewVal(sharePercentage);
					benefitAmtDetails.setOvrdFldOldVal(oldSharePercentage);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(!renterBenefits.equals(oldRenterBenefits)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("53");
					benefitAmtDetails.setOvrdCd("53");
					benefitAmtDetails.setOvrdFldNewVal(renterBenefits);
					benefitAmtDetails.setOvrdFldOldVal(oldRenterBenefits);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(!lumpSumBenefits.equals(oldLumpSumBenefits)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("54");
					benefitAmtDetails.setOvrdCd("54");
					benefitAmtDetails.setOvrdFldNewVal(lumpSumBenefits);
					benefitAmtDetails.setOvrdFldOldVal(oldLumpSumBenefits);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
			}
		}
		
		
		// entries are "seqNum;begDate;endDate;oldBegDate;oldEndDate", separated by commas
		String seqNumDateMap = "";
		if(request.get("seqNumDateMap") != null && !"".equals(request.get("seqNumDateMap"))){
			seqNumDateMap = (String) request.get("seqNumDateMap");
			String[] seqNumDates = seqNumDateMap.split(",");
			String dateToInsert = "";
			String oldDateToInsert = "";
			
			for (String seqNumWithDates : seqNumDates) {
				String[] seqWithdates = seqNumWithDates.split(";");
				// The sequence number is parsed only so that a non-numeric one throws here.
				Long.valueOf(seqWithdates[0]).longValue();
				// Each entry must have five parts separated by semicolons, and each date must have
				// at least ten characters, of which only the first ten are kept. The values are
				// stored as "seq~begin~end" with the same form for the old dates, which
				// populateFieldData splits on "~". For example, "3;A;B;C;D" with ten-character
				// dates gives new "3~A~B" and old "3~C~D".
				String begDate = seqWithdates[1].substring(0, 10);
				String endDate = seqWithdates[2].substring(0, 10);
				String oldBegDate = seqWithdates[3].substring(0, 10);
				String oldEndDate = seqWithdates[4].substring(0, 10);
					dateToInsert = seqWithdates[0]+"~"+begDate+"~"+endDate;
					oldDateToInsert = seqWithdates[0]+"~"+oldBegDate+"~"+oldEndDate;
					EdEdgOverrideDetailsCargo eligStatusDetails=new  EdEdgOverrideDetailsCargo();
					eligStatusDetails.setOvrdFldTypInd("56");
					eligStatusDetails.setOvrdCd("56");
					eligStatusDetails.setOvrdFldNewVal(dateToInsert);
					eligStatusDetails.setOvrdFldOldVal(oldDateToInsert);
					copyOtherDetails(detailsCargo, eligStatusDetails);			
					detailsCollection.add(eligStatusDetails);
			}
		}



		// Outside edit mode a blank status falls back to the old one. A status row is then written
		// whenever a status is known, even if it did not change.
		String eligStatus = (String)request.get("eligibilityStatus");
		if(!editMode){
			if(null==eligStatus || eligStatus.equals("")){
				eligStatus = oldEligStatus;
			}
		}
		if(null!=eligStatus && !eligStatus.equals("")){
			EdEdgOverrideDetailsCargo eligStatusDetails=new  EdEdgOverrideDetailsCargo();
			eligStatusDetails.setOvrdFldTypInd("5");
			eligStatusDetails.setOvrdCd("5");

			eligStatusDetails.setOvrdFldNewVal(eligStatus);
			eligStatusDetails.setOvrdFldOldVal(oldEligStatus);
		
			copyOtherDetails(detailsCargo, eligStatusDetails);			
			detailsCollection.add(eligStatusDetails);
		}		
		// The grid's edited rows come from the JSON kept in the HTTP session under X-JSON0.
		// Element i gives participationStatus and levelOfCareCd for the i-th individual in
		// edIndv_Coll, so both must be in the same order and of the same length.
		new CiMedicalExpenseBO();
		JSONObject jui = null;
		Map<String, Object> session = (Map<String,Object>) aMap.get("sessionScope");
		Map<String, Object> httpSession = (Map<String,Object>)session.get("httpSession");
		if (httpSession!=null && httpSession.containsKey("X-JSON0")){
			jui = (JSONObject) httpSession.get("X-JSON0");
		} 
		JSONArray dyanArray = new JSONArray();
		if(null != jui) {
			String joi = jui.toString(); 
			dyanArray = CiMedicalExpenseBO.getJSONObjectFromStringabc(joi);
		}
		EdIndvEligibilityCollection edIndvColl =(EdIndvEligibilityCollection)getSessionValue(request,"edIndv_Coll");
		String partStatus=null;
		String lvlOfCare=null;
		
		EdIndvEligibilityCargo edIndvCargo =null;
		
		
		for(int i=0;i<edIndvColl.getResultsSize();i++){
			edIndvCargo = edIndvColl.getResults(i);
			
		
			if (null!=dyanArray){
				partStatus =dyanArray.getJSONObject(i).getString("participationStatus");
				lvlOfCare = dyanArray.getJSONObject(i).getString("levelOfCareCd");
			}
			
			// With no new participation status, a first save records the current status as both
			// old and new, while an edit writes nothing. With a new status, a row records the
			// change from the stored status.
			if(null==partStatus || partStatus.equals("")){
				if(null==editFlag || !"true".equals(editFlag)){
					EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
					indivDetailsDetails.setOvrdFldTypInd("7");
					indivDetailsDetails.setOvrdCd("7");
					indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());

					indivDetailsDetails.setOvrdFldNewVal(edIndvCargo.getPartStatusCd());
					indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getPartStatusCd());
					copyOtherDetails(detailsCargo, indivDetailsDetails);					
					detailsCollection.add(indivDetailsDetails);
				}								
			}else{
								
				EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
				indivDetailsDetails.setOvrdFldTypInd("7");
				indivDetailsDetails.setOvrdCd("7");
				indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());
			
				indivDetailsDetails.setOvrdFldNewVal(partStatus);				
				indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getPartStatusCd());
				copyOtherDetails(detailsCargo, indivDetailsDetails);					
				detailsCollection.add(indivDetailsDetails);
				
			}
			

			// CD also records the level of care per individual, with the same rule: a change
			// writes a row, and a blank value writes an unchanged row only on a first save.
			if ("CD".equals(programCd)){
				if (null!=lvlOfCare && !"".equals(lvlOfCare)){
						EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
						indivDetailsDetails.setOvrdFldTypInd("57");
						indivDetailsDetails.setOvrdCd("57");
						indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());
						indivDetailsDetails.setOvrdFldNewVal(lvlOfCare);
						indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getLevelOfCareCd());
						copyOtherDetails(detailsCargo, indivDetailsDetails);					
						detailsCollection.add(indivDetailsDetails);
					}
				else
				{
				if(null==editFlag || !"true".equals(editFlag)){
						EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
						indivDetailsDetails.setOvrdFldTypInd("57");
						indivDetailsDetails.setOvrdCd("57");
						indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());
						indivDetailsDetails.setOvrdFldNewVal(edIndvCargo.getLevelOfCareCd());
						indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getLevelOfCareCd());
						copyOtherDetails(detailsCargo, indivDetailsDetails);					
						detailsCollection.add(indivDetailsDetails);
						}
					}
				}
		}
				
		// Emergency assistance fields are recorded only for the EMAS type of assistance, and only
		// when non-blank; their old values come from JspFieldData in edit mode.
		if(edgOverrideCargo.getTypeOfAssistanceCd().equals("EMAS")){
			String eaEligibleAmount = (String)request.get("eaEligibleAmount");
			if(null!=eaEligibleAmount && !eaEligibleAmount.equals("")){
				EdEdgOverrideDetailsCargo eaEligibleAmountDetails=new  EdEdgOverrideDetailsCargo();
				eaEligibleAmountDetails.setOvrdFldTypInd("40");
				eaEligibleAmountDetails.setOvrdCd("40");
				eaEligibleAmountDetails.setOvrdFldNewVal(eaEligibleAmount);
				eaEligibleAmountDetails.setOvrdFldOldVal(oldEligibleAmt);
				copyOtherDetails(detailsCargo, eaEligibleAmountDetails);			
				detailsCollection.add(eaEligibleAmountDetails);
			}

			String edOutcome = (String)request.get("edOutcome");
			if(null!=edOutcome && !edOutcome.equals("")){
				EdEdgOverrideDetailsCargo edOutcomeDetails=new  EdEdgOverrideDetailsCargo();
				edOutcomeDetails.setOvrdFldTypInd("41");
				edOutcomeDetails.setOvrdCd("41");
				edOutcomeDetails.setOvrdFldNewVal(edOutcome);
				edOutcomeDetails.setOvrdFldOldVal(oldOutcome);
				copyOtherDetails(detailsCargo, edOutcomeDetails);			
				detailsCollection.add(edOutcomeDetails);
			}
	
		}
		// The RCA type of assistance override is recorded only for the RAPC type of assistance.
		if(edgOverrideCargo.getTypeOfAssistanceCd().equals("RAPC")){
			String rcaTOA = (String)request.get("rcaTOA");
			if(null!=rcaTOA && !rcaTOA.equals("")){
				EdEdgOverrideDetailsCargo rcaTOADetails=new  EdEdgOverrideDetailsCargo();
				rcaTOADetails.setOvrdFldTypInd("31");
				rcaTOADetails.setOvrdCd("31");
				rcaTOADetails.setOvrdFldNewVal(rcaTOA);
				rcaTOADetails.setOvrdFldOldVal(oldToa);
				copyOtherDetails(detailsCargo, rcaTOADetails);			
				detailsCollection.add(rcaTOADetails);
			}
	
		}
		detailsCollection.insert();
	}
   

    /**
     *  Copies the override details from source to destination and sets the archive date
     *  to 2099-12-31. The individual id is only copied when the destination has none.
     */
    private void copyOtherDetails(EdEdgOverrideDetailsCargo source, EdEdgOverrideDetailsCargo destination)
            throws Exception
    {
        destination.setCaseNum(source.getCaseNum());
        destination.setEdgNum(source.getEdgNum());
        destination.setCreateUserId(source.getCreateUserId());
        destination.setOvrdId(source.getOvrdId());
        destination.setProgramCd(source.getProgramCd());
        // A positive individual id is copied only when the destination has none, so per-individual
        // rows keep their own ids.
        if (source.getIndvId() > 0L && destination.getIndvId() <= 0L)
        {
            destination.setIndvId(source.getIndvId());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date archiveDt = sdf.parse("2099-12-31");
        destination.setArchiveDt(new Timestamp(archiveDt.getTime()));
    }

	/**
     *  This method request for Supervisor Approval
     *  
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map supervisorApproveException(Map aMap) throws Exception
    {
    	// Supervisor approval runs the same save path as a new request and central office
    	// approval.
    	return requestException(aMap);
    }
    
    /**
     *  This method used for Supervisor rejection
     *  
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map supervisorRejectException(Map aMap) throws Exception
    {
    	// Supervisor rejection writes nothing and only reloads the summary.
    	showExceptionSummary(aMap);
    	return aMap;
    }
    
    /**
     * Loads the EDG chosen on the detail page and prepares the edit grids. The EDG number comes
     * from edgNumber or edgNum and the trace id from benefitPeriod. The dropdown lists kept in
     * session are copied back. The EDG row is stored in session as eligibilityData, which
     * requestException and insertEdOverrideDetails read as old values. Individuals go to grids 1
     * and 2, MA eligibility spans to grid 3 and penalties to grid 4.
     */
    @TransactionAttribute (TransactionAttributeType.REQUIRED)
    public Map fetchSelectedEligibilityRecord(Map aMap) throws Exception
    {
        Map request = (Map) aMap.get("requestScope");
        ReferenceTableManager refTableManager = ReferenceTableManager.getInstance();
        RefTableData data = null;
        String amount = null;
        long caseNum = 0L;
        String overrideId = "";
        EdEdgOverrideCargo[] edEdgOverrideCargos = null;
        String overrideBeginDate = "";
        String overrideEndDate = "";
        String overrideReasonFromJsp ="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String edgNumberFromDyna = "";
        String edgTraceIdSelected = "";
        String programCd = "";
        Long indvIdMA = null;
        
        if(request.get("edgNumber") != null)
        {
          request.put("edgNumber",(String)request.get("edgNumber"));
          edgNumberFromDyna = (String)request.get("edgNumber");
        }else if(request.get("edgNum") != null)
        {
          edgNumberFromDyna = (String)request.get("edgNum");
          request.put("edgNumber", (String)request.get("edgNum"));
        }
        
        if(request.get("benefitPeriod") != null)
        {
          request.put("selectedPeriod", (String)request.get("benefitPeriod"));
          edgTraceIdSelected = (String)request.get("benefitPeriod");
        }
        // For MA program the request has name  
        
        if ( null != request.get("name") && request.get("name") instanceof String 
        		&& !request.get("name").toString().isEmpty() && StringUtils.isNumeric(request.get("name").toString()) )
        {
        	indvIdMA = Long.valueOf(request.get("name").toString());
        	request.put("selectedName", indvIdMA);
        }
        
        if(request.get("typeOfAssistance") != null)
        {
          request.put("selectedTypeOfAssistance",request.get("typeOfAssistance"));
        }

        if(request.get("cOE") != null)
        {
          request.put("selectedCategoriesofEligibility",request.get("cOE"));
        }
        
        if(request.get("program") != null)
        {
          request.put("selectedProgram",request.get("program"));
          programCd	=	(String)request.get("program");  
        }

        List<String> toaValuesList = (ArrayList) getSessionValue(request,"toaValuesList");
        List<String> toaDescList = (ArrayList) getSessionValue(request,"toaDescList");
        List<String> coeValuesList = (ArrayList) getSessionValue(request,"coeValuesList");
        List<String> coeDescList = (ArrayList) getSessionValue(request,"coeDescList");
        List<Long> benefitValues = (ArrayList) getSessionValue(request,"benefitValues");
        List<String> benefitDesc = (ArrayList) getSessionValue(request,"benefitDesc");
        List<Long> nameValuesList = (ArrayList) getSessionValue(request,"nameValues");
        List<String> nameDescList = (ArrayList) getSessionValue(request,"nameDesc");
        request.put("nameValues", nameValuesList);
        request.put("nameDesc", nameDescList);
        
        request.put("taoValuesList",toaValuesList);
        request.put("toaDescList",toaDescList);
        request.put("coeValuesList",coeValuesList);
        request.put("coeDescList",coeDescList);
        request.put("benefitValues",benefitValues);
        request.put("benefitDesc",benefitDesc);
        
        request.put("typeOfAssistance",request.get("typeOfAssistance"));
        request.put("program",request.get("program"));
		
        //If override ID is given retrieve the override record
        if(request.get("overrideId") != null)
        {
        	// The header lookup here uses the caseNum variable, which is 0 at this point. The
        	// entered dates and reason are applied only to the header copy in memory.
        	overrideId = (String)request.get("overrideId");
            request.put("overrideId", (String)request.get("overrideId"));
            if (!overrideId.trim().equals(""))
            {
           		EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
           		edEdgOverrideCargo.setCaseNum(caseNum);
           		edEdgOverrideCargo.setEdgNum(Long.parseLong(edgNumberFromDyna));
           		edEdgOverrideCargo.setOvrdId(Long.parseLong(overrideId));
           		EdEdgOverrideCollection edEdgOverrideCollection = new EdEdgOverrideCollection();
           		edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
           		edEdgOverrideCargos = (EdEdgOverrideCargo[]) edEdgOverrideCollection.select("findByCaseNumEdgNumOvrdId");
            }
        }
        
        if(request.get("editFlag") != null)
        {
            request.put("editFlag", (String)request.get("editFlag"));
        }
        
        if(request.get("overrideBeginDt") != null)
        {
            overrideBeginDate = (String)request.get("overrideBeginDt");
            request.put("overrideBeginDate", overrideBeginDate.trim());
        }
        if(request.get("overrideEndDt") != null)
        {
          overrideEndDate = (String)request.get("overrideEndDt");
          request.put("overrideEndDate", overrideEndDate.trim());
        }
        
        if (overrideBeginDate != null && !overrideBeginDate.trim().equals(""))
        {
        	Date date = sdf.parse(overrideBeginDate.trim());
            if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0)
            {
            	edEdgOverrideCargos[0].setBeginDt(new Timestamp(date.getTime()));
            }
            //All time stamps are set to 00:00:00
        }
        if (overrideEndDate != null && !overrideEndDate.trim().equals(""))
        {
            Date date = sdf.parse(overrideEndDate.trim());
            if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0)
            {
                edEdgOverrideCargos[0].setEndDt(new Timestamp(date.getTime()));
            }
            //All time stamps are set to 00:00:00
        }
        
       
        if(request.get("overrideReason") != null)
        {
        	overrideReasonFromJsp = (String)request.get("overrideReason");
            if (overrideReasonFromJsp != null && !overrideReasonFromJsp.trim().equals(""))
            {
                overrideReasonFromJsp = overrideReasonFromJsp.trim();
                if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0)
                {
                	edEdgOverrideCargos[0].setOverrideRsn(overrideReasonFromJsp);
                }
                else
                {
                    request.put("overrideReason", overrideReasonFromJsp);
                }
            }
        }
        
        
        populateUsers(aMap);
        HashMap fieldData = new HashMap();
        HashMap exDetails = new HashMap(); 
        HashMap hm = (HashMap)getSessionValue(request, "hm");
        String caseNumber = (String) hm.get("caseNum");
        
        // The hidden participation list is built for the program sent in the request; with no
        // program it stays an empty string.
        request.put("EDPRTSTCD_HIDDEN", setParticipationStatusBasedOnProgameCd(programCd));
        if(caseNumber != null && caseNumber.trim().length() > 0 && edgTraceIdSelected != null && edgTraceIdSelected.trim().length() > 0)
        {
            EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
            EdEligibilityCollection collection = new EdEligibilityCollection();
            edEligibilityCargo.setCaseNum(new Long(caseNumber));
            edEligibilityCargo.setEdgTraceId(new Long(edgTraceIdSelected));
            collection.setCargo(edEligibilityCargo);
            // The EDG row supplies the displayed premium amount, status and status description,
            // and the EDG number, which is also saved in session as edgNumber.
            EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[]) collection.select("findByEdgCreateSeq");
            
            if(edEligibilityCargos != null && edEligibilityCargos.length > 0)
            {
               amount = Double.valueOf((edEligibilityCargos[0].getBenefitAmt())).toString();
               fieldData.put("premiumAmount", amount);
               fieldData.put("cgStatusCdDi", edEligibilityCargos[0].getCgStatusCd());
               data = ReferenceTableManager.getValuesForCode(true,"EDEDGSTATUS",edEligibilityCargos[0].getCgStatusCd());
               fieldData.put("cgStatusCdDesc", data.getRefrTableDesc());
               fieldData.put("edgNumber", edEligibilityCargos[0].getEdgNum());
               Long edgNumber = edEligibilityCargos[0].getEdgNum();
               request.put("edgNumber",edgNumber.toString());
               putSessionValue(request,"edgNumber", edgNumber.toString());
               fieldData.put("edgTraceId", edEligibilityCargos[0].getEdgTraceId());
               request.put("JspFieldData", fieldData);
               //setting session variables
               putSessionValue(request, "eligibilityData",edEligibilityCargos[0]);
            }
        }
       if(caseNumber != null && caseNumber.trim().length() > 0 && edgTraceIdSelected != null && edgTraceIdSelected.trim().length() > 0)
       {

           EdIndvEligibilityCollection edIColl = new EdIndvEligibilityCollection();
           DcIndvCollection coll = new DcIndvCollection();
           DcIndvCargo[] dcICargo = null;
           EdIndvEligibilityCargo edIResults[] = null;
           Object[] param1 = new Object[2];
           Object[] parms= new Object[1];
           DcIndvCargo cargo = new DcIndvCargo();
           ArrayList indvList = new ArrayList();

           param1[0] = new Long(edgTraceIdSelected);
           param1[1] = new Long(caseNumber);
           edIResults = (EdIndvEligibilityCargo[])edIColl.select("findByEdgTraceId",param1);
           if(edIResults != null && edIResults.length > 0)
          {
             int len = edIResults.length;

             // As in editOverrideResults, name parts are placed in spare text fields of each
             // individual row. The individual id goes in budgetUnit, the age in updateUserId, and
             // the participation status is copied into the EDG participation status for the grid
             // to edit.
             for(int i=0; i<len ; i++)
             {
                 long indid = edIResults[i].getIndvId();
                 cargo.setIndvId(indid);
                 parms[0] = cargo;
                  dcICargo = (DcIndvCargo[])coll.select("findByIndvIdCurRow", parms);
                if(dcICargo != null && dcICargo.length > 0)
                {
                      indvList.add(dcICargo[0]);
                edIResults[i].setCatEligRsnCd(dcICargo[0].getName());//storing the name of the individual in catEligRsnCd
                edIResults[i].setAlienTypeCd(dcICargo[0].getLastName());//storing last name
                edIResults[i].setCreateUserId(dcICargo[0].getMidName());//storing  mid name
                edIResults[i].setBudgetUnit(dcICargo[0].getIndvId());//storing individual id
                edIResults[i].setEdgPartStatusCd(edIResults[i].getPartStatusCd());
                edIResults[i].setUpdateUserId(dcICargo[0].getAge());//Setting Age in UserId
                }
              }
             edIColl.setResults(edIResults);
             DcIndvCargo individuals[] = new DcIndvCargo[indvList.size()];
             indvList.toArray(individuals);
             coll.clear();
             coll.setResults(individuals);
             request.put("individual_Coll",coll);
             request.put("edIndv_Coll", edIColl);
             putSessionValue(request, "edIndv_Coll",edIColl);

            }
       }
        
        //Getting Penalties data
         EdIndvPenaltiesCollection edIndvPen_Coll = new EdIndvPenaltiesCollection(); 
         EdIndvPenaltiesCollection edPen_Coll = new EdIndvPenaltiesCollection();
         // CD has no penalties. MA with a selected individual looks up penalties by that
         // individual, and everything else uses the case-level query that leaves MA out. Each
         // penalty row's updateUserId is replaced with the individual's name for display.
         if (!"CD".equals(programCd))
         {
	         EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
	         edIndvPenaltiesCargo.setCaseNum(new Long(caseNumber));
	         edIndvPenaltiesCargo.setEdgTraceId(new Long(edgTraceIdSelected));
	         
	         EdIndvPenaltiesCargo[] edIndvPenaltiesArray = null;
	         if ( "MA".equals(programCd) && null != indvIdMA)
		     {
		    	edIndvPenaltiesCargo.setIndvId(indvIdMA);
				edIndvPen_Coll.add(edIndvPenaltiesCargo);
		    	edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll.select("findByIndvId");
	
		    }else
		    {
		    	edIndvPen_Coll.add(edIndvPenaltiesCargo);
		    	 edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll.select("findByCaseForAllProgramsExceptMA"); 
		    }
	         
			if (edIndvPenaltiesArray!= null && edIndvPenaltiesArray.length >0)
			{
				for(EdIndvPenaltiesCargo cargo1 : edIndvPenaltiesArray)
				{
					cargo1.setUpdateUserId(getName(cargo1.getIndvId()));
					edPen_Coll.add(cargo1);
				}
			}
         }
		
		 DynaTableResultsProcessor resultsProcessor4 = new DynaTableResultsProcessor("EDEED",aMap,4);
		 if(edPen_Coll != null && edPen_Coll.size() > 0)
		   {    
		     resultsProcessor4.setDataForDynaTable(edPen_Coll);
		   }
		   else
		   {
		     resultsProcessor4.setEmptyRecordsForDynaTable();
		   }
		   
		   //For MA, build the eligibility spans from the date specific records
		  if("MA".equals(programCd))
		  {
				EdEligibilityCargo edCargo = null;
				EdEligibilityCollection edEligCollForSpan = new EdEligibilityCollection();
				EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
				edIndvDateSpecificCargo.setCaseNum(new Long(caseNumber));
				edIndvDateSpecificCargo.setEdgTraceId(new Long(edgTraceIdSelected));
				EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
				edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);		 
				EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = null;
				edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection.select("findByTraceId");
				edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargos);
				for(EdIndvDateSpecificCargo cargo2 : edIndvDateSpecificCargos)
				{
				 	edCargo = new EdEligibilityCargo();
					edCargo.setBenefitStartDt(cargo2.getEligibilityBegDt());
					edCargo.setBenefitEndDt(cargo2.getEligibilityEndDt());
					// A date-specific row with no denial reason, or with the literal "NULL", is
					// shown as an Eligible span; any other reason makes it Ineligible.
					if (gov.lanvotro.nextgen.common.util.StringUtils.isEmpty(cargo2.getDenialReason()) || "NULL".equalsIgnoreCase(cargo2.getDenialReason()))
					{	
						edCargo.setCgStatusCd("Eligible");		
					}
					else
					{
						edCargo.setCgStatusCd("Ineligible");
					}
					edEligCollForSpan.add(edCargo);				 	  
				 }
				DynaTableResultsProcessor resultsProcessor3 = new DynaTableResultsProcessor("EDEED",aMap,3);
				if(edEligCollForSpan != null && edEligCollForSpan.size() > 0)
				 {    
					resultsProcessor3.setDataForDynaTable(edEligCollForSpan);
				 }
				 else
				 {
					resultsProcessor3.setEmptyRecordsForDynaTable();
				 }
				 request.put("edElig_Coll", edEligCollForSpan);
				 putSessionValue(request,"edElig_Coll", edEligCollForSpan);
			}
			
		   request.put("edPen_Coll", edPen_Coll);
		   putSessionValue(request,"edPen_Coll", edPen_Coll);
		   
           request.put("edgExpDetails", exDetails);		   
       
           request.put("edgtraceidFromEdit", edgTraceIdSelected);
           putSessionValue(request,"edgtraceidFromEdit", edgTraceIdSelected);    //store the edgtraceid for the Override functionality
           request.put("edgTraceIdPreviouselyOverridden",getSessionValue(request, "edgTraceIdPreviouselyOverridden"));    //store the edgtraceid of existing Overriden edgtraceid records
           
           request.put("hm", hm);
           request.put("REQUESTED_PAGE_ID", "EDOED");
            
           VDcCaseIndvDetailsCollection indvList = DcCaseIndvBO.getIndvList(Long.parseLong(caseNumber));
            HashMap indvsMap = new HashMap();
            for (int k=0;k<indvList.size();k++)
            {
                String indvId = String.valueOf(indvList.getResults(k).getT1IndvId());
                String indvName = indvList.getResults(k).getName();
                indvsMap.put(indvId, indvName);
            }
            request.put("INDVS_LIST", indvsMap);
            request.put("hm",getSessionValue(request,"hm"));

            
            String pageId = (String)request.get("PAGE_ID");
       
       DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEED",aMap,1);
       DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor("EDEED",aMap,2);
       
       EdIndvEligibilityCollection edIndvCollection = null;
       
       if(request.get("edIndv_Coll") != null && !("".equals(request.get("edIndv_Coll"))))
       {
         edIndvCollection= (EdIndvEligibilityCollection)request.get("edIndv_Coll");
         
       }
       
       // Grids 1 and 2 show the same individual collection, or empty records when there is none.
       if(edIndvCollection == null || (edIndvCollection != null && edIndvCollection.getResultsSize() == 0) )
       {
           resultsProcessor.setEmptyRecordsForDynaTable();
           resultsProcessor1.setEmptyRecordsForDynaTable();
       }
       else
       {
           resultsProcessor.setDataForDynaTable(edIndvCollection);
           resultsProcessor1.setDataForDynaTable(edIndvCollection);
       }
       
       //Set the common Dynatable
        request.put("COMMON_DYNA_TABLE", "EDEED");

        //set the REQUESTED_PAGE_ID
        if (pageId.equals("EDEES"))
            request.put("REQUESTED_PAGE_ID","EDEED");
        else if (pageId.equals("EDEED"))
            request.put("REQUESTED_PAGE_ID","EDEED");
        else
            request.put("REQUESTED_PAGE_ID","DCOED");
        
        return aMap;
    }


    /**
     * This method returns all the active ED Participation Status values for the given program code
     *
     * @param programCd - program code
     * @return - String of participation status reference table values
     */
    private String setParticipationStatusBasedOnProgameCd(String programCd) throws Exception {
        // Builds the participation status choices as one string. It starts with an empty ":"
        // entry, followed by "code:description" pairs joined with ";", and includes only
        // EDPRTSTSCD rows that are active and flagged Y in the column for the program. For
        // example, two qualifying codes P and Q give ":;P:descP;Q:descQ". An unlisted program
        // gives just ":".
        List<String> prtStatus = new ArrayList<String>();

        String programCdSw = null;
        switch (programCd) {
            case "MA":
                programCdSw = "ACAVRFSW";
                break;
            case "TF":
                programCdSw = "TANFSW";
                break;
            case "FS":
                programCdSw = "FSSW";
                break;
            case "CD":
                programCdSw = "CCAPSW";
                break;
            case "LI":
                programCdSw = "LIHEAPSW";
                break;
            default:
                programCdSw = null;
        }

        prtStatus.add(":");
        ReferenceTableCollection refColl1 = ReferenceTableManager.getReferenceTableData(true, "EDPRTSTSCD");
        RefTableData[] refTableDataArr1 = refColl1.getRefTableData();
        if (refTableDataArr1 != null && refTableDataArr1.length > 0 && null != programCdSw) {
            for (int i = 0; i < refTableDataArr1.length; i++) {
                Map desc = refTableDataArr1[i].getRefrTableAddiData();
                if ("Y".equals(desc.get("ACTIVESW")) && "Y".equals(desc.get(programCdSw))) {
                    prtStatus.add(refTableDataArr1[i].getRefrTableCode() + ":" + refTableDataArr1[i].getRefrTableDesc());
                }

            }
        }
        String[] prtStatusArr = new String[prtStatus.size()];
        prtStatusArr = prtStatus.toArray(prtStatusArr);
        return StringUtils.join(prtStatusArr, ";");
    }

    /** Loads the active Type Of Assistance values for the selected program.
     *
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map fetchToaRecordForIndv(Map aMap) throws Exception
    {
        // Fills the type of assistance dropdown for the chosen program and individual, copying
        // "indvID" into "name" first. CD always gets the single CDCS entry. Other programs get the
        // EDTOA rows whose PROGRAMCD matches and whose active switch is Y. Both lists are stored
        // in session for later calls and the response goes to the EDAJX page.
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        request.put("name", (String) request.get("indvID"));
        HashMap hm = (HashMap)getSessionValue(request,"hm");
        Long.parseLong((String)hm.get("caseNum"));

        ArrayList<Long> nameValuesList = (ArrayList) getSessionValue(request, "nameValues");
        ArrayList<String> nameDescList = (ArrayList) getSessionValue(request, "nameDesc");
        request.put("nameValues",nameValuesList);
        request.put("nameDesc",nameDescList);

        String progCode = (String) request.get("program");
        String name = (String) request.get("name");
        List<String> toaValuesList = new ArrayList<String>();
        List<String> toaDescList = new ArrayList<String>();
        EdEligibilityCargo[] eligibilityCargos =
            (EdEligibilityCargo[]) getSessionValue(request, "edEligibilityCargosArray");

        if (!"CD".equals(progCode)) {
            ReferenceTableCollection refColl1 = ReferenceTableManager.getReferenceTableData(true, "EDTOA");
            RefTableData[] refTableDataArr1 = refColl1.getRefTableData();
            if (refTableDataArr1 != null && refTableDataArr1.length > 0) {
                int refTableDataArrLen1 = refTableDataArr1.length;
                // the active switch carries over to later rows that do not set it
                String activeSwitch = "";
                for (int i = 0; i < refTableDataArrLen1; i++) {
                    Map desc = refTableDataArr1[i].getRefrTableAddiData();
                    String programCode = "";
                    if (null != desc.get("ACTIVESW")) {
                        activeSwitch = (String) desc.get("ACTIVESW");
                    }
                    if (null != desc.get("PROGRAMCD")) {
                        programCode = (String) desc.get("PROGRAMCD");
                    }
                    if (programCode.equals(progCode) && !"".equals(progCode) && "Y".equalsIgnoreCase(activeSwitch)) {
                        String codeValue = refTableDataArr1[i].getRefrTableCode();
                        String descValue = refTableDataArr1[i].getRefrTableDesc();
                        toaValuesList.add(codeValue);
                        toaDescList.add(descValue);
                    }
                }
            }
        } else {
            toaValuesList.add("CDCS");
            toaDescList.add("Child Care Assistance Program");
        }

        request.put("edEligibilityCargosArray", eligibilityCargos);
        putSessionValue(request, "edEligibilityCargosArray", eligibilityCargos);
        request.put("REQUESTED_PAGE_ID", "EDAJX");
        request.put("toaValuesList", toaValuesList);
        putSessionValue(request, "toaValuesList", toaValuesList);
        request.put("toaDescList", toaDescList);
        putSessionValue(request, "toaDescList", toaDescList);
        return aMap;
    }

    /** Loads the COE reference values for the selected Type Of Assistance.
     *
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map fetchCoeOnToa(Map aMap) throws Exception
    {
        // Fills the COE dropdown for the chosen type of assistance from the EDCOE rows filtered on
        // TOA. Each row map is scanned for CODE and DESCRIPTION keys in any case, and a pair is
        // added as soon as both have been seen, so a row missing either adds nothing. The list
        // size is also kept in session as COElength.
        Map request = (Map) aMap.get("requestScope");
        String typeOfAssistance="";
        request.put("typeOfAssistance", (String) request.get("typeOfAssistance"));
        typeOfAssistance=(String) request.get("typeOfAssistance");
        List<String> coeValuesList = new ArrayList<String>();
        List<String> coeDescList = new ArrayList<String>();
        IReferenceTableManager iReference = ReferenceTableManager.getInstance();
        Map filterAttrib = new HashMap();
        Map mRefData = new HashMap();
        filterAttrib.put("TOA", typeOfAssistance);
        mRefData = iReference.getRowsForColumnFilter("EDCOE", filterAttrib);

        if (mRefData != null) {
            for (Iterator it = mRefData.keySet().iterator(); it.hasNext(); ) {
                Object obj = it.next();
                Map res = (Map) mRefData.get(obj);
                String rtValue = null;
                String rtDesc = null;
                for (Iterator i = res.keySet().iterator(); i.hasNext(); ) {
                    String k = (String) i.next();
                    if (k.equalsIgnoreCase("CODE")) {
                        rtValue = (String) res.get(k);
                    } else if (k.equalsIgnoreCase("DESCRIPTION")) {
                        rtDesc = (String) res.get(k);
                    }

                    if (rtValue != null && rtDesc != null) {
                        coeValuesList.add(rtValue);
                        coeDescList.add(rtDesc);
                        break;
                    }

                }
            }
        }
        request.put("REQUESTED_PAGE_ID", "EDAJX");
        request.put("coeValuesList", coeValuesList);
        putSessionValue(request, "coeValuesList", coeValuesList);
        request.put("coeDescList", coeDescList);
        Map session = (Map) aMap.get("sessionScope");
        session.put("COElength", coeValuesList.size());
        putSessionValue(request, "coeDescList", coeDescList);
        return aMap;
    }

    /** Loads the benefit periods for the selected program and Type Of Assistance.
     *
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map fetchBenefitperiodRecordForToa(Map aMap) throws Exception {
        // Fills the benefit period dropdown from the EDG rows saved by addExceptionRecord. A row
        // is included when its program matches, its current eligibility indicator is P, V or I,
        // and its "begin - end" label is not already in the list; for MA its target person must
        // also be the selected individual. For example, two rows with the same dates add one
        // entry. The lists are saved in session for setDataInRequest and
        // fetchSelectedEligibilityRecord.
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap)getSessionValue(request,"hm");
        Long.parseLong((String)hm.get("caseNum"));
        SimpleDateFormat sdf =new SimpleDateFormat("MM/dd/yyyy");
        String program = (String) request.get("program");
        List<Long> benefitperiodValuesList = new ArrayList<Long>();
        List<StringBuffer> benefitperiodDescList = new ArrayList<StringBuffer>();
        Long indvId = null;
        String toaCode = null;

        //get the selected individual ID from the user request
        if (request.get("name") != null
            && (request.get("name") instanceof String)
            && !(request.get("name").toString().isEmpty())) {

            if (StringUtils.isNumeric(request.get("name").toString())) {
                indvId = Long.valueOf(request.get("name").toString());
                request.put("selectedName", indvId);
            }
        }

        ArrayList<String> toaValuesList=(ArrayList)getSessionValue(request,"toaValuesList");
        putSessionValue(request,"toaValuesList",toaValuesList);

        ArrayList<String> toaDescList=(ArrayList)getSessionValue(request,"toaDescList");
        putSessionValue(request,"toaDescList",toaDescList);

        //role player names values and descriptions are retrieved from the session
        ArrayList<Long> nameValuesList = (ArrayList) getSessionValue(request, "nameValues");
        ArrayList<String> nameDescList = (ArrayList) getSessionValue(request, "nameDesc");
        request.put("nameValues",nameValuesList);
        request.put("nameDesc",nameDescList);
        request.put("taoValuesList",toaValuesList);
        request.put("toaDescList",toaDescList);
        //get the seleceted type of assistance from the user request
        if (request.get("typeOfAssistance") != null) {
            request.put("selectedTypeOfAssistance", request.get("typeOfAssistance"));
        }

        //get the selected program from the user request
        if (request.get("program") != null) {
            request.put("selectedProgram", request.get("program"));
        }

        toaCode = (String) request.get("typeOfAssistance");
        EdEligibilityCargo[] eligibilityCargos =
            (EdEligibilityCargo[]) getSessionValue(request, "edEligibilityCargosArray");

        StringBuffer sb = null;
        Date beginDt = null;
        Date endDt = null;

        if (toaCode != null && eligibilityCargos != null && eligibilityCargos.length > 0) {
            for (EdEligibilityCargo edEligibilityCargoTemp : eligibilityCargos) {

                if (edEligibilityCargoTemp.getProgramCd().equals(program)) {
                    String toaCodeTemp = edEligibilityCargoTemp.getTypeOfAssistanceCd();
                    Long targetPersonId = edEligibilityCargoTemp.getTargetPersonId();
                    beginDt = null;
                    endDt = null;


                    beginDt = edEligibilityCargoTemp.getPaymentBegDt();
                    endDt = edEligibilityCargoTemp.getPaymentEndDt();

                    sb = new StringBuffer();
                    if (beginDt != null) {
                        sb = sb.append(sdf.format(beginDt));
                    }
                    if (endDt != null) {
                        sb.append(" - ").append(sdf.format(endDt));
                    }
                    //for MA, the list of benefit periods is populated only when the target individual equals the selected individual
                    if (("MA".equals(program) ? (toaCodeTemp != null
                                                && targetPersonId.longValue() != 0
                                                && targetPersonId.equals(indvId))
                                                && -1 == benefitperiodDescList.toString().indexOf(sb.toString())
                        : (toaCodeTemp != null)
                                && -1 == benefitperiodDescList.toString().indexOf(sb.toString()))
                            && (edEligibilityCargoTemp.getCurrentEligInd() =='P' ||
                                edEligibilityCargoTemp.getCurrentEligInd() =='V' ||
                                edEligibilityCargoTemp.getCurrentEligInd() =='I' )) {
                            benefitperiodValuesList.add(Long.valueOf(edEligibilityCargoTemp.getEdgTraceId()));
                            benefitperiodDescList.add(sb);
                    }
                }
            }
        }
        request.put("edEligibilityCargosArray", eligibilityCargos);
        putSessionValue(request, "edEligibilityCargosArray", eligibilityCargos);

        request.put("hm", getSessionValue(request,"hm"));
        request.put("benefitValues", benefitperiodValuesList);
        putSessionValue(request, "benefitValues", benefitperiodValuesList);
        request.put("benefitDesc", benefitperiodDescList);
        putSessionValue(request, "benefitDesc", benefitperiodDescList);

        String pageId = (String)request.get("PAGE_ID");

        if(pageId.equals("EDEES")){
            request.put("REQUESTED_PAGE_ID", "EDEED");
        }else if (pageId.equals("EDEED")){
            request.put("REQUESTED_PAGE_ID", "EDEED");
        }else{

            request.put("REQUESTED_PAGE_ID", "DCOED");
        }
        return aMap;
    }

    /**
     * Determines whether the current logged-in user is a central office user or a supervisor
     * and puts the flags into the request scope.
     *
     * @param aMap
     * @throws Exception
     */
    private void populateUsers(Map aMap) throws Exception {
        // Sets the role flags for the exception pages. Holding security function 4111 sets
        // IS_CENTRAL_OFFICE_USER to "Y" and then leaves IS_SUPERVISOR unset. Otherwise
        // IS_SUPERVISOR reflects function 4161. Unlike editOverrideResults, a pending hearing
        // plays no part here.
        Map request = (Map)aMap.get("requestScope");
        User userInfo = getUserInfo(request);
        boolean isCentralOfficeUser = false;
        boolean isSupervisor = false;

        //Check if the user holds the policy exceptions function
        ISecurityFunctions securityBO =
            FwServiceFactory.getInstance().create(ISecurityFunctions.class);

        boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);

        //Check if the user holds the local office policy exceptions function
        boolean isPolicyExceptionsLocalOfficeAppUser = securityBO.isUserAuthorized(new Long(4161), userInfo);

        if (isPolicyExceptionsUser) {
            isCentralOfficeUser = true;
        }

        if (isPolicyExceptionsLocalOfficeAppUser) {
            isSupervisor = true;
        }

        if (isCentralOfficeUser) {
            request.put("IS_CENTRAL_OFFICE_USER", "Y");
        }
        else {
            request.put("IS_CENTRAL_OFFICE_USER", "N");
            if (isSupervisor) {
                request.put("IS_SUPERVISOR", "Y");
            } else {
                request.put("IS_SUPERVISOR", "N");
            }
        }
    }


    /**
     * Applies override field values from the request to eligibility, individual
     * and penalty data, then fills the page data and dynamic tables.
     */
    private void populateFieldData(EdEdgOverrideDetailsCollection requestColl,
        Map aMap, long caseNumOld, long edgTraceId, long edgNum2) throws Exception {
        Map request = (Map) aMap.get("requestScope");
        String programCd = (String) request.get("programCd");
        ReferenceTableManager refTableManager = ReferenceTableManager.getInstance();
        RefTableData data = null;
        if (requestColl != null && requestColl.getResultsSize() > 0) {
            HashMap fieldData = new HashMap();
            int requestCollSize = requestColl.getResultsSize();
            EdIndvEligibilityCollection edIndv_Coll = null;
            EdEligibilityCollection edElig_Coll = new EdEligibilityCollection();
            EdEligibilityCargo edEligibilityCargo = null;
            EdIndvPenaltiesCollection edPen_Coll = new EdIndvPenaltiesCollection();
            // For MA the eligibility spans are rebuilt from the date-specific rows the same way as
            // in fetchSelectedEligibilityRecord, and the status is also copied into updateUserId
            // for display.
            if ("MA".equals(programCd)) {
                EdEligibilityCargo edCargo = null;
                EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
                edIndvDateSpecificCargo.setCaseNum(caseNumOld);
                edIndvDateSpecificCargo.setEdgTraceId(edgTraceId);
                EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
                edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);
                EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = null;
                edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection.select("findByTraceId");
                edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargos);
                for (EdIndvDateSpecificCargo cargo : edIndvDateSpecificCargos) {
                    edCargo = new EdEligibilityCargo();
                    edCargo.setBenefitStartDt(cargo.getEligibilityBegDt());
                    edCargo.setBenefitEndDt(cargo.getEligibilityEndDt());
                    if (!gov.lanvotro.nextgen.common.util.StringUtils.isEmpty(cargo.getDenialReason())
                            && !"NULL".equalsIgnoreCase(cargo.getDenialReason())) {
                        edCargo.setCgStatusCd("Ineligible");
                        edCargo.setUpdateUserId("Ineligible");
                    } else {
                        edCargo.setCgStatusCd("Eligible");
                        edCargo.setUpdateUserId("Eligible");
                    }
                    edElig_Coll.add(edCargo);
                }
                DynaTableResultsProcessor resultsProcessor3 = new DynaTableResultsProcessor(
                    "EDEED", aMap, 3);
                if (edElig_Coll != null && edElig_Coll.size() > 0) {
                    resultsProcessor3.setDataForDynaTable(edElig_Coll);
                } else {
                    resultsProcessor3.setEmptyRecordsForDynaTable();
                }
                request.put("edElig_Coll", edElig_Coll);
                putSessionValue(request, "edElig_Coll", edElig_Coll);
            }
            long indvIdPe = 0;
            String IndvName = "";
            EdEdgOverrideDetailsCargo fieldCargo;
            // Each detail row is dispatched on its override code. Amount codes set the benefit
            // amount on one shared eligibility cargo, so the last amount row wins, and put the
            // formatted value under its page key. Codes 7, 42, 43 and 57 update or create
            // per-individual rows. Code 56 updates penalty dates. indvIdPe ends up holding the
            // last row's individual id, which the MA penalty lookup uses.
            for (int i = 0; i < requestCollSize; i++) {
                fieldCargo = requestColl.getResults(i);
                long caseNum = fieldCargo.getCaseNum();
                long edgNum = fieldCargo.getEdgNum();
                String overrideCd = fieldCargo.getOvrdCd();
                long indvId = fieldCargo.getIndvId();
                indvIdPe = indvId;
                String overrideFieldNewVal = fieldCargo.getOvrdFldNewVal();
                overrideFieldNewVal = overrideFieldNewVal != null ? overrideFieldNewVal : "";
                // Amount values must parse as doubles, and an empty value, turned into "" above,
                // fails Double.parseDouble.
                if (overrideCd.equals("3")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("premiumAmount",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("5")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setCgStatusCd(overrideFieldNewVal);
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    data = ReferenceTableManager.getValuesForCode(true, "EDEDGSTATUS",
                        overrideFieldNewVal);
                    fieldData.put("cgStatusCdDi", overrideFieldNewVal);
                    if (data != null) {
                        fieldData.put("cgStatusCdDesc", data.getRefrTableDesc());
                    }
                } else if (overrideCd.equals("7")) {
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                edIndv_Coll.getResults(j).setEdgPartStatusCd(overrideFieldNewVal);
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setEdgPartStatusCd(overrideFieldNewVal);
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                } else if (overrideCd.equals("42")) {
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                // Code 42 keeps only the first character as the registration
                                // indicator and shows the EDETREGIND description in eligRsltCd.
                                edIndv_Coll.getResults(j).setEtRegInd(overrideFieldNewVal.charAt(0));
                                data = ReferenceTableManager.getValuesForCode(true,
                                    "EDETREGIND", overrideFieldNewVal);
                                if (data != null) {
                                    edIndv_Coll.getResults(j).setEligRsltCd(
                                        data != null ? data.getRefrTableDesc() : "");
                                }
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setEtRegInd(overrideFieldNewVal.charAt(0));
                        data = ReferenceTableManager.getValuesForCode(true, "EDETREGIND", overrideFieldNewVal);
                        edIndvEligibilityCargo.setEligRsltCd(data.getRefrTableDesc());
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                } else if (overrideCd.equals("43")) {
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                edIndv_Coll.getResults(j).setEtExemptRsnCd(overrideFieldNewVal);
                                edIndv_Coll.getResults(j).setEtActTypeCd(overrideFieldNewVal);
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setEtExemptRsnCd(overrideFieldNewVal);
                        edIndvEligibilityCargo.setEtActTypeCd(overrideFieldNewVal);
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                } else if (overrideCd.equals("40")) {
                    fieldData.put("eligAmount", overrideFieldNewVal);
                } else if (overrideCd.equals("41")) {
                    fieldData.put("outcome", overrideFieldNewVal);
                } else if (overrideCd.equals("31")) {
                    fieldData.put("toa", overrideFieldNewVal);
                    data = ReferenceTableManager.getValuesForCode(true, "EDTOA",
                        overrideFieldNewVal);
                    fieldData.put("toaDesc", data.getRefrTableDesc());
                } else if (overrideCd.equals("44")) {
                    fieldData.put("empInd", overrideFieldNewVal);
                    data = ReferenceTableManager.getValuesForCode(true,
                        "YESNO", overrideFieldNewVal);
                    fieldData.put("empIndDesc", data.getRefrTableDesc());
                } else if (overrideCd.equals("47")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("netBenefitAmount",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("48")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("specialItemofNeed",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("49")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("supportServicesTransportationAllowanceMA",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("50")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("netBenefitAmount",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("51")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("copay",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
				} else if (overrideCd.equals("54")) {
					if (edEligibilityCargo == null) {
						edEligibilityCargo = new EdEligibilityCargo();
					}
					edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
					edEligibilityCargo.setCaseNum(caseNum);
					edEligibilityCargo.setEdgNum(edgNum);
					fieldData.put("lumpSumBenefits",
							DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
				} else if (overrideCd.equals("52")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("sharePercentage",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("53")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("renterBenefits",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("56")) {
                    if (!"CD".equals(programCd)) {
                        EdIndvPenaltiesCollection edIndvPen_Coll = new EdIndvPenaltiesCollection();
                        EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
                        EdIndvPenaltiesCargo[] edIndvPenaltiesArray = null;
                        edIndvPenaltiesCargo.setCaseNum(caseNum);
                        edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
                        if ("MA".equals(programCd)) {
                            edIndvPenaltiesCargo.setIndvId(indvIdPe);
                            edIndvPen_Coll.add(edIndvPenaltiesCargo);
                            edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll.select("findByIndvId");
                        } else {
                            edIndvPen_Coll.add(edIndvPenaltiesCargo);
                            edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll
                                .select("findByCaseForAllProgramsExceptMA");
                        }
                        // value format: seqNum~beginDate~endDate
                        String[] datesToShow = overrideFieldNewVal.split("~");
                        // The penalty row whose sequence number matches gets the overridden dates.
                        // Every penalty row is still added to the grid with its individual's name,
                        // and the dates are parsed here as MM/dd/yyyy.
                        long seqNum = Long.valueOf(datesToShow[0]).longValue();
                        String penBeginDateStr = datesToShow[1];
                        String penEndDateStr = datesToShow[2];
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        Timestamp penBeginDate = new Timestamp((sdf.parse(penBeginDateStr)).getTime());
                        Timestamp penEndDate = new Timestamp((sdf.parse(penEndDateStr)).getTime());
                        if (edIndvPenaltiesArray != null && edIndvPenaltiesArray.length > 0) {
                            edPen_Coll = new EdIndvPenaltiesCollection();
                            for (EdIndvPenaltiesCargo cargo : edIndvPenaltiesArray) {
                                if (seqNum == cargo.getSeqNum()) {
                                    cargo.setPenDisBeginDt(penBeginDate);
                                    cargo.setPenDisEndDt(penEndDate);
                                }
                                cargo.setUpdateUserId(getName(cargo.getIndvId()));
                                edPen_Coll.add(cargo);
                            }
                        }
                    }
                } else if (overrideCd.equals("55")) {
                    fieldData.put("grantType", overrideFieldNewVal);
                    request.put("selectedGrantType", overrideFieldNewVal);
                } else if (overrideCd.equals("57")) {
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                edIndv_Coll.getResults(j).setLevelOfCareCd(
                                    overrideFieldNewVal);
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setLevelOfCareCd(overrideFieldNewVal);
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                }
            }
            // The combined eligibility cargo is kept in session only when an amount or status row
            // was present.
            if (edEligibilityCargo != null) {
                putSessionValue(request, "edEligibilityCargo", edEligibilityCargo);
            }
            // The individual rows built from the detail rows get name parts from the individual
            // table in the same spare fields the grids read elsewhere.
            if (edIndv_Coll != null && edIndv_Coll.getResultsSize() > 0) {
                int len = edIndv_Coll.getResultsSize();
                Object[] parms = new Object[1];
                DcIndvCargo dcIndvCargo = new DcIndvCargo();
                DcIndvCollection coll = new DcIndvCollection();
                for (int j = 0; j < len; j++) {
                    long indId = edIndv_Coll.getResults(j).getIndvId();
                    dcIndvCargo.setIndvId(indId);
                    parms[0] = dcIndvCargo;
                    DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) coll
                        .select("findByIndvIdCurRow", parms);
                    if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
                        IndvName = dcIndvCargoArray[0].getName();
                        edIndv_Coll.getResults(j).setCatEligRsnCd(dcIndvCargoArray[0].getName());
                        edIndv_Coll.getResults(j).setAlienTypeCd(dcIndvCargoArray[0].getLastName());
                        edIndv_Coll.getResults(j).setCreateUserId(dcIndvCargoArray[0].getMidName());
                    }
                }
                request.put("edIndv_Coll", edIndv_Coll);
                putSessionValue(request, "edIndv_Coll", edIndv_Coll);
            }
            request.put("JspFieldData", fieldData);
            putSessionValue(request, "JspFieldData", fieldData);
            long caseNumPe = 0;
            long edgNumPe = 0;
            if (request.get("caseNum") != null && request.get("edgNum") != null) {
                caseNumPe = Long.parseLong((String) request.get("caseNum"));
                edgNumPe = Long.parseLong((String) request.get("edgNum"));
            }
            // When no code 56 row supplied penalties, they are loaded directly with the case
            // number and EDG number taken from the request, using the same MA and non-MA queries,
            // so the penalty grid is never missing just because no dates were overridden.
            if (edPen_Coll.isEmpty() && !"CD".equals(programCd)) {
                EdIndvPenaltiesCollection edIndvPen_Coll = new EdIndvPenaltiesCollection();
                edPen_Coll = new EdIndvPenaltiesCollection();
                EdIndvPenaltiesCargo[] edIndvPenaltiesArray = null;
                EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
                edIndvPenaltiesCargo.setCaseNum(caseNumPe);
                edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
                if ("MA".equals(programCd)) {
                    edIndvPenaltiesCargo.setIndvId(indvIdPe);
                    edIndvPen_Coll.add(edIndvPenaltiesCargo);
                    edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll
                        .select("findByIndvId");
                } else {
                    edIndvPen_Coll.add(edIndvPenaltiesCargo);
                    edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll
                        .select("findByCaseForAllProgramsExceptMA");
                }
                if (edIndvPenaltiesArray != null && edIndvPenaltiesArray.length > 0) {
                    for (EdIndvPenaltiesCargo cargo : edIndvPenaltiesArray) {
                        cargo.setUpdateUserId(getName(cargo.getIndvId()));
                        edPen_Coll.add(cargo);
                    }
                }
            }
            DynaTableResultsProcessor resultsProcessor4 = new DynaTableResultsProcessor(
                "EDEED", aMap, 4);
            DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor(
                "EDEED", aMap, 1);
            if (edPen_Coll != null && edPen_Coll.size() > 0) {
                resultsProcessor4.setDataForDynaTable(edPen_Coll);
            } else {
                resultsProcessor4.setEmptyRecordsForDynaTable();
            }
            if (edIndv_Coll != null && edIndv_Coll.size() > 0) {
                resultsProcessor1.setDataForDynaTable(edIndv_Coll);
            } else {
                resultsProcessor1.setEmptyRecordsForDynaTable();
            }
            request.put("edPen_Coll", edPen_Coll);
            putSessionValue(request, "edPen_Coll", edPen_Coll);
        }
    }


    /**
     * Loads the missing information map for the session case, refreshes showMI, and copies the
     * results page values from session so the missing information page can render beside them.
     */
    private Map showMissingInformation(Map aMap) throws EJBException,
    Exception {
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        long caseNum = (Long) session.get("CASE_NUMBER");
        EligibilityResults elgResults = new EligibilityResults();
        Map missingInfoDetails = elgResults.getMissingInformation(caseNum);
        boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(caseNum));
        session.put("showMI", checkMI);
        request.put("missingInfoDetails", missingInfoDetails);
        request.put("hm", getSessionValue(request, "hm"));
        request.put("EDG_REPROCESS_SW", getSessionValue(request,
        "EDG_REPROCESS_SW"));
        request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
        request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
        request.put("authStatusMap",getSessionValue(request,"authStatusMap"));
        request.put("edbcActionCdMap",getSessionValue(request,"edbcActionCdMap"));
        request.put("edIndvLtcPendingReasonCargo",getSessionValue(request,"edIndvLtcPendingReasonCargo"));
        return aMap;
    }
    
    /**
     * Turns override headers into summary rows. Each header takes the name from its first detail
     * row, with the individual id appended for MA. When an allotment has the same EDG number, it
     * also gets the EDTOA description and the allotment's program code in the user column. Any
     * failure is logged and the rows built so far are returned.
     */
    private OverrideSummaryCustomCollection populateOverrideSummaryDynaTable(EdEdgOverrideCollection Results_coll, EdEdgNumAllotmentCollection edEdgNumAllotmentCollection) {

        OverrideSummaryCustomCollection overrideCustCollec = new OverrideSummaryCustomCollection();
        String targetPersonName="";
        try {
            if (Results_coll != null && Results_coll.getResultsSize() > 0) {
                for (int Results_i = 0; Results_i < Results_coll.getResultsSize(); Results_i++) {

                    EdEdgOverrideCargo Results_item = Results_coll.getResults(Results_i);
                    if (Results_item != null) {

                        OverrideSummaryCustomCargo overrideCustCargo = new OverrideSummaryCustomCargo();
                        overrideCustCargo.setCaseNum(Results_item.getCaseNum());

                        EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
                        edEdgOverrideDetailsCargo.setCaseNum(Results_item.getCaseNum());
                        edEdgOverrideDetailsCargo.setEdgNum(Results_item.getEdgNum());
                        edEdgOverrideDetailsCargo.setOvrdId(Results_item.getOvrdId());

                        EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
                        edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);

                        EdEdgOverrideDetailsCargo [] edgOverrideDetailsCargos =  (EdEdgOverrideDetailsCargo [])  edEdgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdId");
                        
                        if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
                            targetPersonName=getTargetName(edgOverrideDetailsCargos[0].getIndvId());
                            // MA overrides show the individual id next to the name
                            if(edgOverrideDetailsCargos[0].getProgramCd().equals("MA")){
                                targetPersonName=targetPersonName+" "+edgOverrideDetailsCargos[0].getIndvId();
                            }
                        }

                        overrideCustCargo.setName(targetPersonName);
                        if(edEdgNumAllotmentCollection !=null && edEdgNumAllotmentCollection.getResultsSize()>0){
                            for (int i=0;i<edEdgNumAllotmentCollection.getResultsSize();i++){
                                EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = edEdgNumAllotmentCollection.getResults(i);
                                if(edEdgNumAllotmentCargo.getEdgNum()==Results_item.getEdgNum()){
                                    overrideCustCargo.setTypeOfAssist(ReferenceTableManager.getValueByColumn(true, "EDTOA", Results_item.getTypeOfAssistanceCd(),"DESCRIPTION"));
                                    overrideCustCargo.setUser(edEdgNumAllotmentCargo.getProgramCd());
                                }
                            }
                        }
                        overrideCustCargo.setBeginDt(Results_item.getBeginDt());
                        overrideCustCargo.setEndDt(Results_item.getEndDt());
                        overrideCustCargo.setEdgNum(Results_item.getEdgNum());
                        overrideCustCargo.setOvrdId(Results_item.getOvrdId());
                        overrideCustCollec.add(overrideCustCargo);
                    }
                }
            }
        } catch (Exception e) {
            log(7, "updateOverrideResults: ",e);
        }
        return overrideCustCollec;
    }

    /**
     * Returns the individual's name, or an empty string when no row is found or the lookup fails;
     * failures are logged, not thrown.
     */
    private String getTargetName(long targetIndvId) {
        String name = "";
        try {
            DcIndvCargo dcIndvCargo = new DcIndvCargo();
            dcIndvCargo.setIndvId(targetIndvId);
            DcIndvCollection dcIndvCollection = new DcIndvCollection();
            dcIndvCollection.add(dcIndvCargo);
            DcIndvCargo [] dcIndvCargoArray = null;
            dcIndvCargoArray = (DcIndvCargo [])dcIndvCollection.select("findByIndividualId");
            if(dcIndvCargoArray != null && dcIndvCargoArray.length>0){
                name=dcIndvCargoArray[0].getName();
            }
            
        } catch (Exception e) {
            log(7, "getTargetIdvName: ", e);            
        }
        return name;
    }

    /**
     * Looks up the name through EligibilityResults. Unlike getTargetName it does not catch
     * failures.
     */
    private String getName(long indvId) throws Exception {
        EligibilityResults er = new EligibilityResults();
        return er.getDcIndvCargo(indvId).getName();

    }

}
