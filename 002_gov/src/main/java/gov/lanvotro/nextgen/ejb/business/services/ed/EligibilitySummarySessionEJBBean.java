package gov.lanvotro.nextgen.ejb.business.services.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import gov.lanvotro.nextgen.business.rules.di.DICancelAuthorization;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.ed.EDConstants;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.TANFSupportiveServiceBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import gov.lanvotro.nextgen.common.bo.DcHouseholdAssessmentBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.bo.DcVerificationChecklistBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import tecs.EligibilityDate;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.util.EDBCConstants;
import gov.lanvotro.nextgen.business.rules.di.DiDisableTabs;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.util.DiAttributes;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustomCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import java.util.Calendar;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import java.text.NumberFormat;
import java.util.HashSet;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.business.rules.ma.MAEligibilityManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.OverrideSummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.util.JSONConverter;
import org.json.JSONArray;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import java.security.SecureRandom;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.FilingUnit;
import gov.lanvotro.nextgen.business.rules.ma.MAEligibilityClientShare;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.lang.reflect.InvocationTargetException;

/**
 * Stateless bean with container-managed transactions. Each page method reads the case number from
 * the session map and writes page data into the request map it returns.
 * <h1>EligibilitySummarySessionEJBBean</h1>
 * Session EJB class for EligibilitySummary details.
 *
 * Eligibility summary session bean. Builds the eligibility summary parameters,
 * requests verification notices, generates tasks for missing verifications,
 * and triggers a correspondence.
 *
 * Stateless bean that builds the eligibility summary page. It runs case-level checks that add
 * message codes, then stores the summary dyna table data.
 *
 * Stateless, container-managed bean that loads the EDG eligibility summary screen into the
 * caller's request and session maps.
 *
 * Stateless local session bean whose transactions are managed by the container; it builds the rows
 * of the eligibility summary DynaTable.
 *
 * Stateless local bean whose transactions are managed by the container.
 */
@Stateless  // enterprise java bean : - stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER) // container managed transactions
@SuppressWarnings({ "unchecked", "rawtypes" })
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

    private static final String PREVIOUS_BUTTON = "Previous";

    /**
     * Handles a submit from the eligibility summary page. Runs EDBC or rebuilds the EDG depending
     * on the button, then always rebuilds the result tables in the finally block.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map Submit(Map aMap) throws javax.ejb.EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");

        // Set before the try so the finally block and the page both see a non-first run, even if
        // dispatching fails.
        request.put("firstRun", false);

        try {
            String actionButton = (String) request.get("ButtonClickCameFrom");
            Map returnValue = null;

            // A missing ButtonClickCameFrom throws NullPointerException here. Any other button
            // value leaves returnValue null, but the tables are still rebuilt.
            if (actionButton.equals("runEDBC")) {
                returnValue = runEDBCAgain(aMap);
            } else if (actionButton.equals("rebuildEDG")) {
                returnValue = rebuildEDGAgain(aMap);
            }

            return returnValue;
        } catch (FrameworkException fe) {
            throw fe;

        } catch (GenericValidationException ve) {
            // Validation errors are recorded in aMap before rethrowing so the page can show them.
            setExceptionInfo(aMap, ve);
            throw ve;

        } catch (Exception e) {

            throw e;
        } finally {

            // This block runs on success and on failure. If it throws, its exception replaces the
            // one from the try.
            EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
            HashMap authStatusMap = (HashMap) getSessionValue(request, "authStatusMap");
            HashMap edbcActionCdMap = (HashMap) getSessionValue(request, "edbcActionCdMap");
            HashMap hm = (HashMap) getSessionValue(request, "hm");
            String moduleSwitch = (String) hm.get("moduleSwitch");

            EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request.get("edEligNoticeReasonsCargo");

            EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request.get("edCargoBig");

            // Sort the working array of eligibility cargos and copy the sorted order back into it
            EligibilityResults elgResultsBO = new EligibilityResults();
            EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
            // Overwrites edCargoBig in place so the overall summary below uses the same sorted
            // order as the per-program tables. If the sorted array is shorter, the trailing
            // entries of edCargoBig are left as they were.
            System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);

            EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request.get("edVerificationChecklistCargo");

            // Fill the per-program DynaTables
            populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig, edVerificationChecklistCargo);

            // Summary over all programs
            edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);
            // Holds the summary across every program, not only TF, CD, FS, MA and LI.
            session.put("Eligibility_Results_Collection", edEligCollec);
        }
    }

    /**
     * This method will populate the DynaTables, one per program.
     */
    @SuppressWarnings("unchecked")
    private void populateEdrDynaTablesData(Map aMap, Map authStatusMap, Map edbcActionCdMap, String moduleSwitch, EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr, EdEligibilityCargo[] sortedEdCargoBig, EdVerificationChecklistCargo[] edVerificationChecklistCargo) throws Exception {
        Map request = (Map) aMap.get("requestScope");
        String verfPendInCurrentEDRun = "N";
        Timestamp lastDIActionDt = null;

        Map<String, List<EdEligibilityCargo>> programEligibilityCargoMap = new HashMap<String, List<EdEligibilityCargo>>();

        /*
         * Group the eligibility cargos by program code, in order to create one DynaTable per program
         */
        for (EdEligibilityCargo edEligibleCargo : sortedEdCargoBig) {
            // Turns to "Y" once any pending ('P') cargo has verification status "PE". The "N"
            // check stops re-testing after that.
            if ("N".equals(verfPendInCurrentEDRun) && 'P' == edEligibleCargo.getCurrentEligInd() && "PE".equals(edEligibleCargo.getVerificationStatusCd())) verfPendInCurrentEDRun = "Y";

            // Despite its name, lastDIActionDt keeps the earliest DI action date among 'A' cargos.
            // For example, t=5 then t=2 keeps t=2. It stays null if no 'A' cargo has a date.
            if ('A' == edEligibleCargo.getCurrentEligInd() && edEligibleCargo.getDiActionDt() != null) {
                if (lastDIActionDt == null) {
                    lastDIActionDt = edEligibleCargo.getDiActionDt();
                } else if (lastDIActionDt.after(edEligibleCargo.getDiActionDt())) {
                    lastDIActionDt = edEligibleCargo.getDiActionDt();
                }
            }

            String programCd = edEligibleCargo.getProgramCd();
            // Iterating the sorted array keeps each program's list in sorted order.
            List<EdEligibilityCargo> programEligibilityCargoList = programEligibilityCargoMap.get(programCd);
            if (null == programEligibilityCargoList) {
                programEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
                programEligibilityCargoMap.put(programCd, programEligibilityCargoList);
            }

            programEligibilityCargoList.add(edEligibleCargo);
        }

        request.put("verfPendInCurrentEDRun", verfPendInCurrentEDRun);
        request.put("lastDIActionDt", lastDIActionDt);

        /*
         * DynaTables are created in the following order.
         *
         * 1. TF 2. CD 3. FS 4. MA 5. LI
         */

        String[] programCodes = { "TF", "CD", "FS", "MA", "LI" };

        // Index order fixes the profile id: TF=1, CD=2, FS=3, MA=4, LI=5. Programs outside this
        // list are grouped but get no table.
        for (int i = 0; i < programCodes.length; i++) {

            String programCd = programCodes[i];
            List<EdEligibilityCargo> edEligibleCargoList = programEligibilityCargoMap.get(programCd);

            // Enable logic for the CCAP budget calculator when there are CD program decisions
            if (null != edEligibleCargoList && edEligibleCargoList.size() > 0 && EnumTypes.EnumProgram.CD.toString().equals(programCd)) {
                ccapBudgetCalculatorEnableLogic(edEligibleCargoList);
            }

            DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDBCS", aMap, (i + 1)); // profile ids start at 1, one per program

            if (null != edEligibleCargoList && edEligibleCargoList.size() > 0) {

                EdEligibilityCargo[] edEligibleCargoArr = new EdEligibilityCargo[edEligibleCargoList.size()];
                EligibilityDeterminationResultsCustomCollection edEligProgramCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edEligibleCargoList.toArray(edEligibleCargoArr), edVerificationChecklistCargo);

                resultsProcessor.setDataForDynaTable(edEligProgramCollec);

                // Date specific eligibility is fetched for the MA program only
                if ("MA".equalsIgnoreCase(programCd)) {
                    // Assumes every MA cargo shares the first one's case number. A null value
                    // fails when it is unboxed to long.
                    Long caseNum = edEligibleCargoList.get(0).getCaseNum();
                    fetchEDDateSpecificData(aMap, edEligProgramCollec, caseNum);
                }
            } else {
                // Every profile gets a table, even if it is empty, so the page always has five.
                resultsProcessor.setEmptyRecordsForDynaTable();
            }
        }
    }

    private void fetchEDDateSpecificData(Map aMap, EligibilityDeterminationResultsCustomCollection edEligProgramCollec, long caseNum) throws FrameworkException, ApplicationException {
        Map request = (Map) aMap.get("requestScope");
        // One trace id per result row, in the collection's order.
        long[] edgTraceIds = new long[edEligProgramCollec.size()];
        int i = 0;
        for (EligibilityDeterminationResultsCustomCargo cargo : edEligProgramCollec.getResults()) {
            edgTraceIds[i] = cargo.getEdgTraceId();
            i++;
        }

        EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        List<Object> argList = new ArrayList<Object>();
        argList.add(caseNum);
        argList.add(edgTraceIds);
        // The select receives the case number and the id array as a single list argument.
        Object args[] = { argList };
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection.select("findByEdgTraceIds", args);

        Map<Long, List<EdIndvDateSpecificCargo>> dateSpecificMap = new HashMap<Long, List<EdIndvDateSpecificCargo>>();

        // Groups date-specific rows by EDG trace id. Trace ids with no rows get no key in the map.
        for (EdIndvDateSpecificCargo edIndvDateSpecificCargo : edIndvDateSpecificCargos) {
            List<EdIndvDateSpecificCargo> edIndvDateSpecificCargoList = dateSpecificMap.get(edIndvDateSpecificCargo.getEdgTraceId());
            if (null == edIndvDateSpecificCargoList) {
                edIndvDateSpecificCargoList = new ArrayList<EdIndvDateSpecificCargo>();
                dateSpecificMap.put(edIndvDateSpecificCargo.getEdgTraceId(), edIndvDateSpecificCargoList);
            }
            edIndvDateSpecificCargoList.add(edIndvDateSpecificCargo);
        }

        request.put("MA_DATE_SPECIFIC_MAP", dateSpecificMap);
    }
	
    
	
	/**
	 *
	 * 
	 searchEDBCResults()
    	 * 1. Takes the search parameters passed from the JSP and submits db query to retrieve EdEligibility records that match them.
	 * 2. Places those EdEligibility records in session and searches them an other tables to retrieve data needed 
    	 *    to populate all regions of the Eligibility Page.
	 * @param aMap
	 * @throws EJBException
	 * @throws Exception
	 */
    @TransactionAttribute (value=TransactionAttributeType.REQUIRED)
	public Map searchEDBCResults(Map aMap) throws EJBException, Exception {
		try {
            String scaseNum = null;
            Map request = (Map) aMap.get("requestScope");	
            Map session = (Map) aMap.get("sessionScope");    
			
			// Obtain/create the Auth Status map (from reference tables)
            Map authStatusMap = (HashMap) getSessionValue(request, "authStatusMap");
            Map edbcActionCdMap = (HashMap) getSessionValue(request, "edbcActionCdMap");
            // Both reference maps are loaded together but keyed on authStatusMap alone. A session
            // holding authStatusMap is assumed to hold edbcActionCdMap as well.
            if (authStatusMap == null){
                // retrieve Auth Status data from the reference tables
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                // place "authStatusMap" in Session
                putSessionValue(request,"authStatusMap", authStatusMap);
                putSessionValue(request,"edbcActionCdMap", edbcActionCdMap);
            }
            // Copied into the request on every call, whether read from the session or just loaded.
            request.put("authStatusMap", authStatusMap);
            request.put("edbcActionCdMap", edbcActionCdMap);
            
            String progCd = (String) request.get("program");
            String indvId = (String) request.get("name");
            String fiscalYearLIHEAP = (String) request.get("fiscalYearLIHEAP");
            String pageId = (String) request.get("PAGE_ID");

            String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
            String scaseNum2 = (String) request.get("caseNumberHash");
            // fall back to the "caseNumber" in the request when no hashed case number is given
            scaseNum = scaseNum2;
            if (scaseNum == null && null != request.get("caseNumber")) {
               scaseNum = (String) request.get("caseNumber");
            }
            String typeOfAssistance = (String) request.get("typeOfAssistance");
			// Overwrites the request's caseNumber with the resolved value. This can still be null
			// before the EDG lookup below fills it in.
			request.put("caseNumber", scaseNum);// put casenumber in request for OverRidePlus entry screen
			session.put("pageIDForOPR", "EDBCS");

            String sedgNum = (String) request.get("edgNumber");
            long edgNumRequest = 0L;

            // ****************************************************************************************************
            // BEGIN**********************************Table Key Selected worker desires to view*************************
            //*****************************************************************************************************
            DiFindByBO diFindByBO = new DiFindByBO();
            //this gets populated when worker chooses an EDGno for viewing the record.
			if (sedgNum != null && sedgNum.length()>0){
				// A non-numeric EDG number throws NumberFormatException, which the generic catch
				// rethrows unchanged.
				edgNumRequest = Long.parseLong(sedgNum);

				//***** Check that the EdgNo is valid, also obtain the case number if not provided...
				if (scaseNum == null || scaseNum.length()<=0) {
				EdEligibilityCargo[] edCargoTempForEdgNumSearch = diFindByBO.getEdEligCargo(edgNumRequest);

				if (edCargoTempForEdgNumSearch == null || edCargoTempForEdgNumSearch.length == 0){
                    // Throws, so the [0] access below only runs when at least one record matched
                    // the EDG number.
                    throwErrorMessage(aMap, "999", pageId);
				}

				// The case number comes from the first record for this EDG number, and is used
				// only when the request gave none.
				scaseNum = String.valueOf(edCargoTempForEdgNumSearch[0].getCaseNum());

				}//End of if case number not provided ..
			}
			// ****************************************************************************************************
            // END**********************************Table Key Selected worker desires to view**************************
            //*****************************************************************************************************
            if (scaseNum == null && request.get("caseNumber") != null) {
                scaseNum = (String) request.get("caseNumber");
            }
			long caseNum = 0L;
			if (scaseNum != null && scaseNum.length() > 0) {
				caseNum = Long.parseLong(scaseNum);
				// The session case number is stored before validation. The error paths below
				// remove it again, so showEligibilitySummaryFromLeftNav never reopens a case that
				// failed.
				session.put("CASE_NUMBER", Long.valueOf(scaseNum));
			} else {
                throwErrorMessage(aMap, "3002", pageId);
			}

			//****Get details to be displayed in Page header.
			ArrayList errorMsg = new ArrayList();
			DiJspDataRetriever diJspDataRetriever1= new DiJspDataRetriever();
			Map hm = diJspDataRetriever1.getHeaderValues(caseNum,errorMsg); 
			//****Error condition for invalid case_num****
			if(!errorMsg.isEmpty()){
				session.remove("CASE_NUMBER");
                // Only the first error code from the header lookup is reported.
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId);
			}
            String beginDateMonth = (String) request.get("beginDate");
            String beginYear = (String) request.get("beginYear");
            String endDateMonth = (String) request.get("endDate");
            String endYear = (String) request.get("endYear");

            //On the EDESS page store the search values in session, otherwise restore them from session

            if ("EDESS".equals(pageId) ) {
                // Blank program, individual, fiscal year and assistance type values keep their
                // earlier session values, but the four date parts are always overwritten, even
                // with null.
                if (progCd != null && !progCd.isEmpty())
                    session.put("progCdPC",  progCd);
                if(indvId!=null && !indvId.isEmpty())
                    session.put("indvIdID",  indvId);
                if(fiscalYearLIHEAP!=null && !fiscalYearLIHEAP.isEmpty())
                    session.put("fiscalYearLIHEAPFY",  fiscalYearLIHEAP);
                if(typeOfAssistance!=null && !typeOfAssistance.isEmpty())
                    session.put("typeOfAssistanceTOA",  typeOfAssistance);
                //Setting attributes to retain selected values in the ScreenPanelComponent
                session.put("beginDateMonthDM", beginDateMonth);
                session.put("beginYearBY", beginYear);
                session.put("endDateMonthEM", endDateMonth);
                session.put("endYearEY", endYear);
            }else{
                    if(session.containsKey("progCdPC"))
                        progCd = (String)session.get("progCdPC");
                    if(session.containsKey("indvIdID"))
                        indvId = (String)session.get("indvIdID");
                    if(session.containsKey("fiscalYearLIHEAPFY"))
                        fiscalYearLIHEAP = (String)session.get("fiscalYearLIHEAPFY");
                    if(session.containsKey("typeOfAssistanceTOA"))
                        typeOfAssistance = (String)session.get("typeOfAssistanceTOA");
                    if(session.containsKey("beginDateMonthDM"))
                        beginDateMonth = (String)session.get("beginDateMonthDM");
                    if(session.containsKey("beginYearBY"))
                        beginYear = (String)session.get("beginYearBY");
                    if(session.containsKey("endDateMonthEM"))
                        endDateMonth = (String)session.get("endDateMonthEM");
                    if(session.containsKey("endYearEY"))
                        endYear = (String)session.get("endYearEY");
            
                }

            
            String begDateComplete = null;
            if (beginDateMonth != null && beginDateMonth.length() > 0
                    && beginYear != null && beginYear.length() > 0) {
                // Dashes become slashes and the year is appended, so "MM-DD" plus "YYYY" gives
                // "MM/DD/YYYY".
                begDateComplete = beginDateMonth.replace("-", "/") + "/"
                        + beginYear;
            }
            
            String endDateComplete = null;
            if (endDateMonth != null && endDateMonth.length() > 0
                    && endYear != null && endYear.length() > 0) {
                endDateComplete = endDateMonth.replace("-", "/") + "/" + endYear;
            }            
            
 			String showCancelled = (String) request.get("showCaseHistory");
            DIUtil dIUtil = new DIUtil();
            // Begin****************  Set the Default beginDate and endDate when null (not provided) ************************
            if (begDateComplete == null && endDateComplete == null){
                EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(scaseNum);
				// With no dated records for the case, both dates stay null and the search ends in
				// error 999.
				if(minMaxDatesCargo.length>0) {
					String[]  dates = dIUtil.getDates(minMaxDatesCargo);
					begDateComplete = dates[0];
					endDateComplete = dates[1];
				}
			}
			// End **********************  Set the Default beginDate and endDate when null (not provided)  *******************

			EdEligibilityCargo[] edCargoBig1 = null;
            //convert the fiscal year to long
			long fiscalYear1 = 0L;
            // A blank fiscal year or individual id is passed to the search as 0. A non-numeric
            // value throws NumberFormatException.
            if (null != fiscalYearLIHEAP && !"".equals(fiscalYearLIHEAP.trim())) {
                fiscalYear1 = Long.parseLong(fiscalYearLIHEAP);
            }
            //convert the individual id to long
            long indvIdRequest = 0L;
            if (null != indvId && !"".equals(indvId.trim())) {
                indvIdRequest = Long.parseLong(indvId);
            }
            if (null != begDateComplete && null!=endDateComplete) {
                edCargoBig1 = diFindByBO.getEdEligCargo(progCd, Long
                        .valueOf(fiscalYear1), Long.valueOf(indvIdRequest), typeOfAssistance,
                        caseNum, begDateComplete, endDateComplete, showCancelled);
            }
            EdEligibilityCargo[] edCargoBig = null;
            if(edCargoBig1 == null || edCargoBig1.length == 0){
					//remove the case number from session
					session.remove("CASE_NUMBER");
					request.put("PAGE_ID", "EDESS");
                    throwErrorMessage(aMap, "999", "EDESS");
			}
			else{
			ArrayList edEligList = new ArrayList();
			//skip DS records in TN status
			    for (int i=0;i<edCargoBig1.length;i++) {
			        // A record is dropped only when it is both program DS and status TN. A DS
			        // record in AP status is kept, and so is an MA record in TN status.
			        if ((!((edCargoBig1[i].getProgramCd()).equalsIgnoreCase("DS")) || (!(edCargoBig1[i].getCgStatusCd()).equalsIgnoreCase("TN")))) {
			            edEligList.add(edCargoBig1[i]);
			            
			        } 
			    }
			    edCargoBig = new EdEligibilityCargo[edEligList.size()];       
                edEligList.toArray(edCargoBig);
			}
			
			//Populate LTC pending reasons in request and session
			EdIndvLtcPendingReasonCargo edIndvLtcPendingReasonCargo[] = null;
			edIndvLtcPendingReasonCargo = diFindByBO.getEdIndvLtcPendingReasonCargo(caseNum);
			request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			putSessionValue(request, "edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			//Populate Verificationchecklist in request and session
			EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();					
    	    EdVerificationChecklistCargo edVerificationChecklistCargo1 =new EdVerificationChecklistCargo();			
			edVerificationChecklistCargo1.setCaseNum(caseNum);
			verColl.setCargo(edVerificationChecklistCargo1);
			EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verColl.select("findByCaseNumber");
			request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
			putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);
			
			//Populate eligibility notice reasons in request and session
			EdEligNoticeReasonsCargo edEligNoticeReasonsCargoArr[] = null;
			edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(caseNum);
	       
			request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
			putSessionValue(request, "edEligNoticeReasonsCargo",edEligNoticeReasonsCargoArr);

			
			EligibilityResults  elgResultsBO = new EligibilityResults();
			//****** Sort the eligibility records **********

			EdEligibilityCargo[] sortedEdCargoBig =  elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
			//Now set the sorted cargo array into orginal array for further use....!!!!!
			System.arraycopy(sortedEdCargoBig, 0 , edCargoBig,0, sortedEdCargoBig.length);

			//****** If an EDG number was requested, filter the array down to its records **********
			if (sedgNum != null && sedgNum.length()>0){
				edCargoBig = filterEdCargoForEdgNumSearch(edCargoBig, edgNumRequest);
			}

			// Catches both an EDG number with no records in the date range and a result where
			// every record was a DS/TN record.
			if(edCargoBig == null || edCargoBig.length == 0)
			{
                        throwErrorMessage(aMap, "999", pageId);
			}
			else{
				Debug.println("EdEligibilityCargo_BIG.length=" + edCargoBig.length);
			}
			
			boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);
            Boolean edgReprocessSwObj = Boolean.valueOf(edgReprocessSw);
			request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
			putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
			// The same array is published under several keys because later steps of the flow read
			// it under different names.
			putSessionValue(request, "edCargoBig", edCargoBig);// used in the flow for getting the caseNum
			request.put("edCargoBig", edCargoBig);// used in the flow for getting the caseNum
			putSessionValue(request,"edEligCargo2", edCargoBig);// used in the flow for getting the caseNum
			putSessionValue(request, "results", edCargoBig);// used in the flow for getting the caseNum
						
			//** Decide whether the DLEG popup may be shown */
			boolean showPopUp = false; 
			DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum) ;
            DcCaseProgramCargo[] dcCaseProgramCargo =
                diFindByBO.getDcProgramDet(caseNum);
            // Uses the unfiltered search result, so DS/TN records and records of other EDG numbers
            // can still trigger the popup.
            for (int i=0;i<edCargoBig1.length;i++){ 
                if (dcCasesCargo != null && dcCasesCargo.length >0 &&
					((edCargoBig1[i].getTypeOfAssistanceCd()).equalsIgnoreCase("TP01"))){
                    if ((((edCargoBig1[i].getActivityType()).equalsIgnoreCase("IN")) && (edCargoBig1[i].getCurrentEligInd() == 'P')) ||
                        ("MA".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd()))){
                        if (!((edCargoBig1[i].getCgStatusCd()).equalsIgnoreCase("TN")) &&
                            !((edCargoBig1[i].getCgStatusCd()).equalsIgnoreCase("DN"))){
							showPopUp = true;
						}
					}
				}
            }
       
			//Disable the NEXT button in the flow for a CD program on waitlist screening
            //or a case in DN, TN or AP status...
           String disableNextButton = "N";
        
            if(dcCaseProgramCargo !=null && dcCaseProgramCargo.length > 0)
            {
                    for(int progCount = 0;progCount < dcCaseProgramCargo.length;progCount++)
                    {
                        if(dcCaseProgramCargo[progCount].getProgCd().equals("CD"))
                        {
                            if(dcCaseProgramCargo[progCount].getWaitlistScreeningSw() != 0)
                            {
                                // Only a waitlist switch of 'Y' on a CD program disables NEXT.
                                // Nothing below sets the flag back to "N" except the DCPER page
                                // check.
                                if( dcCaseProgramCargo[progCount].getWaitlistScreeningSw() == 'Y')
                                {
                                    disableNextButton = "Y";
                                    request.put("DISABLE_NEXT_BUTTON",disableNextButton);
                                    putSessionValue(request,"DISABLE_NEXT_BUTTON",disableNextButton);
                                }
                            }
                        }
                    }
            }
            
            if(dcCasesCargo !=null && dcCasesCargo.length > 0 && (
                            (dcCasesCargo[0].getCaseStatusCd().equals("DN")) ||
                            (dcCasesCargo[0].getCaseStatusCd().equals("TN")) ||
                            (dcCasesCargo[0].getCaseStatusCd().equals("AP"))))
            {
                    disableNextButton = "Y";
                    request.put("DISABLE_NEXT_BUTTON",disableNextButton);
                    putSessionValue(request,"DISABLE_NEXT_BUTTON",disableNextButton);
            }
			
			//Checking the SSA SSI/RSDI Data
			String messageSsaRsdi = null;
			boolean isMessageSsaRsdi = false;
			String messageTFEdIndvInDleg = null;
			boolean isMessageTFEdIndvInDleg = false;
			messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);
			// A literal "NULL" string from the query counts as no message, the same as null or
			// blank.
			if(messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")){
				isMessageSsaRsdi = true;
			}	
			//DLeg notification
			if(showPopUp){
			   messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);
	           if(messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")){
			      isMessageTFEdIndvInDleg = true;
			    }
			}
			
			  ArrayList alError = new ArrayList();
			  ArrayList alPlaces = new ArrayList();
			//DLeg notification popup
              if(isMessageTFEdIndvInDleg){
				  String dlegWarningMessage = "Individual(s) "+messageTFEdIndvInDleg+" is/are being referred to JET. Please complete a DHS-4785 for each individual.";
				    request.put("throwDlegPopup", "Y");
				    request.put("messageDlegPopup",dlegWarningMessage);
			  }
			  
			  if(isMessageSsaRsdi){
				  alError.add("21802");  
				  alPlaces.add(messageSsaRsdi);  
				  // alError is shared, so if the collect-info branch below also runs, its
				  // setMessages call repeats 21802 alongside the new codes.
				  setMessages(alError,alPlaces,request);
			  }

             DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
              List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
                  
            // Element 0 must be a Boolean. When it is true, element 1 must be the list of message
            // codes to add.
            boolean collectInfo = ((Boolean)collectInfoArrayList.get(0)).booleanValue();
            if (collectInfo){ 
				 List al1= (ArrayList) collectInfoArrayList.get(1);
				 alError.addAll(al1);
				 //setting collect info message
				 setMessages(alError,alPlaces,request);
			}

            request.put("COLLECT_RSC_FIN_INFO",Boolean.valueOf(collectInfo));
            putSessionValue(request,"COLLECT_RSC_FIN_INFO", Boolean.valueOf(collectInfo));
            
            EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(caseNum);            
            putSessionValue(request,"edEligOverrideCargo", edEligOverrideCargo); 
                
            // edgTraceIdPreviouselyOverridden
            List edgTraceIdPreviouselyOverridden = getEdgTraceIdPreviouslyOverridden(edCargoBig, edEligOverrideCargo);
            request.put("edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
            putSessionValue(request,"edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden );
                
            hm.put("begDateNew", begDateComplete);
			hm.put("endDateNew", endDateComplete);
			hm.put("mode", "RUN");
			hm.put("caseNum", scaseNum);
			hm.put("moduleSwitch", "ALL");
			
			// Reads the PAGE_ID sent with the request. The DCPER page always keeps NEXT enabled,
			// overriding the CD waitlist and case status checks above.
			if("DCPER".equalsIgnoreCase((String)request.get("PAGE_ID"))){
			disableNextButton = "N";
			request.put("DISABLE_NEXT_BUTTON",disableNextButton);
            putSessionValue(request,"DISABLE_NEXT_BUTTON",disableNextButton);
            
			}
			
			//get the previously authorized records list and put them into session	
			Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
			// Added to hm before hm is stored, so the session and request copies include it.
			hm.put("previouslyAuthorizedRecords",previousAuth);
            		
			putSessionValue(request,"hm", hm);	
            request.put("hm", hm);
            request.put("CASE_NUMBER", Long.valueOf(scaseNum));
 
            //Setting the run date for Date Comparisons...
            DateComparisons.setRunDate(DateComparisons.getLocalesDate());
            //Setting the requested page id as EDBCS
            request.put("REQUESTED_PAGE_ID", "EDBCS" );

            //check Missing Information
            EligibilityResults elgResults = new EligibilityResults();
            boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(scaseNum));
            session.put("showMI", Boolean.valueOf(checkMI));
            
            String moduleSwitch = (String) hm.get("moduleSwitch");
            populateEdrDynaTablesData(aMap, authStatusMap ,edbcActionCdMap,  moduleSwitch, 
                    edEligNoticeReasonsCargoArr, sortedEdCargoBig, 
                    edVerificationChecklistCargo) ;

            // EDBC Summary Tab table
            EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection(); 
            // The summary tab uses the EDG-filtered records, while the detail tables above got the
            // sorted but unfiltered array.
            edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,edCargoBig, edVerificationChecklistCargo);         
            session.put("Eligibility_Results_Collection", edEligCollec);
            request.put("COMMON_DYNA_TABLE", "EDBCS");


            new DICancelAuthorization();
            FwCalendar fwCalendar = FwCalendar.getInstance();
            fwCalendar.getDate();
            
            request.put("PROGRAM_SAMEDAY_CC_MAP",new HashMap());
            // Checked last, so everything above is already in the request and session when this
            // error is raised.
            if ("YES".equalsIgnoreCase( (String) request.get("CANCEL_AUTH_ERROR") )){
                throwErrorMessage(aMap, "GL167", pageId);
            }
        	}
        	catch (GenericValidationException ve) {
    			  setExceptionInfo(aMap, ve);
    			  throw ve;
    	
        	} //end catch
        	catch (Exception e) {
        		throw e;
        	}

			return aMap; //return the updated session	
		}

    /**
	 * If the session holds a case number, searches the eligibility results for that case;
	 * otherwise shows the eligibility search page.
	 * @param aMap
	 * @throws EJBException
	 * @throws Exception
	 */
    @TransactionAttribute (value=TransactionAttributeType.REQUIRED)
	public Map showEligibilitySummaryFromLeftNav(Map aMap) throws EJBException, Exception {
		try {
            Map request = (Map) aMap.get("requestScope");	
            Map session = (Map) aMap.get("sessionScope");    

            String scaseNum = null;
            
		   	// CASE_NUMBER is a Long put there by searchEDBCResults, which removes it whenever a
		   	// search fails.
		   	if (session.containsKey("CASE_NUMBER")) {
			 	Long caseNumberInSession = (Long)session.get("CASE_NUMBER");
				scaseNum = String.valueOf(caseNumberInSession.longValue());
				setBeginEndDates(request);
				request.put("programType", "ALL");
				request.put("caseNumber", scaseNum);
				searchEDBCResults(aMap);  
			}
		    else {//show the eligibility search page
	      		 showEligibilitySearch(aMap);}
       		 // end search call
       		 
				return aMap;
			 	}//end try
       		 catch (GenericValidationException ve) {
     			  setExceptionInfo(aMap, ve);
     			  throw ve;
		 	}//end catch
       		catch (Exception e) {			
		        throw e; 
       		 }//end catch Exception

    }
    
    
    //**************  Show the eligibility summary of a case from the "My Alerts" Screen *********************
    
    @TransactionAttribute (value=TransactionAttributeType.REQUIRED)
    public Map showEligibilitySummaryFromMyAlerts(Map aMap)	throws EJBException, Exception {
		try {
            Debug.println( "EligBean.showEligibilitySummaryFromLeftNav() Entered");
            Map request = (Map) aMap.get("requestScope");
			String scaseNum = (String) request.get("caseOrApplicationNumber"); 
			if(scaseNum != null && scaseNum.length()>0){
				request.put("caseNumber", scaseNum);
        }
			else{
                // Throws, so the program type default and the search run only with a case number
                // present.
                throwErrorMessage(aMap, "999", "EDESS");
            }
            String progCode = (String)request.get("programType");
            if(progCode== null || progCode.length()<=0){
                // An empty program type becomes ALL before the search.
                request.put("programType", "ALL");
        }
			setBeginEndDates(request);
			searchEDBCResults(aMap);  //do the search...
			Debug.println( "EligBean.showEligibilitySummaryFromLeftNav() EXITED, CaseNumber=" + scaseNum);
			return aMap;
		}//end try
		catch (GenericValidationException ve) {
			  setExceptionInfo(aMap, ve);
			  throw ve;
		} //end catch
		catch (Exception e) {			
            throw e;
    }//end catch Exception

  }  
      
      
  // Never returns normally: it always throws a GenericValidationException carrying the one error
  // code, after pointing REQUESTED_PAGE_ID at the page that should show it. Callers rely on this,
  // so code after a call runs only when the checked condition passed.
  private void throwErrorMessage(Map aMap, String errorCode,
                                 String errorPageId) throws EJBException,
                                                            Exception {
      try {
          Map request = (Map) aMap.get("requestScope");
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          alError.add(errorCode);
          request.put("REQUESTED_PAGE_ID", errorPageId);
          GenericValidationException ve =
              new GenericValidationException(alError, alPlaces);
          setExceptionInfo(aMap, ve);
          throw ve;
      } catch (GenericValidationException ve) {
          setExceptionInfo(aMap, ve);
          throw ve;
      } catch (Exception e) {
          throw e;
      }

  }


    @TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map execute(Map aMap) throws EJBException, Exception {
        try {
			aMap.get("requestScope");

			return aMap;
		} catch (Exception e) {
			throw e;
		}
	}

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map PROCESS(Map aMap) throws EJBException, Exception {
		try {

			Map request = (Map) aMap.get("requestScope");
			Map session = (Map) aMap.get("sessionScope");

			// retriving user accessed pageid from request map
			String reqPageid = (String) request.get("REQUESTED_PAGE_ID");
			// A specific requested page takes priority; the current page id is only the fallback.
			if (reqPageid == null) {
				// If page id is not set in request fall back to the current page id
				reqPageid = (String) request.get("PAGE_ID");
			}

			// let us get the HashMap with case information
			// if it exists with us in session we will use it otherwise we will
			// get it from the loader based on the case number in context
			HashMap hm = (HashMap) getSessionValue(request, "hm");
			if (null == hm) {
				// need to set the hm, into session. first time the page is
				// loaded
				hm = initializeHM(request, session, hm);
			}

			if (reqPageid.equals("EDBCS")) {

				// Returning to the summary sends the user back to whichever summary subpage was
				// last recorded in summaryPageVisited.
				if (getSessionValue(request, "summaryPageVisited") != null) {
					request.put("REQUESTED_PAGE_ID",
							getSessionValue(request, "summaryPageVisited"));
				}
				long caseNum = (Long) session.get("CASE_NUMBER");
				request.put("caseNumber", String.valueOf(caseNum));
				searchEDBCResults(aMap);
		
			} else if (reqPageid.equals("RMRLD") || reqPageid.equals("DCWET")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				showRiskScoreDetails(aMap);
			} else if (reqPageid.equals("EDOES") || reqPageid.equals("DCOEG")) {
				// Without a case in context these pages cannot load, so the user is sent to DCIIS
				// and nothing else runs.
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}

				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				showExceptionResults(aMap);
			} else if (reqPageid.equals("EDOSS") || reqPageid.equals("DCOSS")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				showServiceDetails(aMap);
			} else if (reqPageid.equals("EDOED") || reqPageid.equals("DCOED")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				setValuesInRequest(request);
			} else if (reqPageid.equals("EDEES")) {
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);

				/*
				 * isUserInHelperRole is "true" when the user has Read/Write
				 * access to Bus Function ID 550064.
				 */
				String isUserInHelperRole = this.isUserInHelperRole(request);
				request.put("isUserInHelperRole", isUserInHelperRole);
				session.put("isUserInHelperRole", isUserInHelperRole);

				showExceptionResults(aMap);
			} else if (reqPageid.equals("EDEED")) {
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				setValuesInRequest(request);
			} else if (reqPageid.equals("EDMSI") || reqPageid.equals("DCMSI")) {
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				showMissingInformation(aMap);
				long bdedgTraceId = 0;
				long caseNum = 0;
				// A missing trace id stays 0 and is still passed to the query alongside the case
				// number.
				if (null != request.get("edgtraceid")) {
					bdedgTraceId = Long.parseLong(""
							+ request.get("edgtraceid"));
				}
				if (null != hm && null != hm.get("caseNum")) {
					caseNum = Long.parseLong("" + hm.get("caseNum"));
				}
				String program = "";
				// The program stays an empty string when no case number is known or no eligibility
				// row matches. Only the first matching row's program is used.
				if (0 != caseNum) {
					new EdEligibilityCargo();
					EdEligibilityCollection coll = new EdEligibilityCollection();
					Object[] params = new Object[2];
					params[0] = caseNum;
					params[1] = bdedgTraceId;
					EdEligibilityCargo[] edEligCargoCargoArr = (EdEligibilityCargo[]) coll.select(
							"findByCaseNumEdgTraceId", params);
					if (null != edEligCargoCargoArr
							&& edEligCargoCargoArr.length > 0) {
						program = FwReferenceTableManager.getValueByColumn(
									true, "PROGRAM", edEligCargoCargoArr[0].getProgramCd(), "Description");
					}
				}
				DynaTableResultsProcessor dynaTableResultsProcessor1 = new DynaTableResultsProcessor(
						"EDMSI", aMap, 1);
				HashMap missingInfoDetails = null;
				Set persons = null;
				if (null != request.get("missingInfoDetails")) {
					missingInfoDetails = (HashMap) request
							.get("missingInfoDetails");
					persons = missingInfoDetails.keySet();
				}
				EdMissingInformationCargo edCargo = null;
				EdMissingInformationCollection edColl = new EdMissingInformationCollection();
				if (null != persons) {
					for (Object person : persons) {
						HashMap programDetails = (HashMap) missingInfoDetails
								.get(person);
						Set programs = programDetails.keySet();
						for (Object progrm : programs) {
							// Matching is against the program description, not the code, so the
							// inner map keys must be descriptions. Each matching person key goes
							// into pageId.
							if (progrm.equals(program)) {
								edCargo = new EdMissingInformationCargo();
								edCargo.setPageId(person.toString());
								edCargo.setProgramCd(progrm.toString());
								edColl.add(edCargo);
							}

						}

					}
				}
				if (edColl != null && edColl.size() > 0) {
					dynaTableResultsProcessor1.setDataForDynaTable(edColl);
				} else {
					dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
				}
				request.put("edColl", edColl);
				request.put("missingInfoProgram", program);

				if (reqPageid.equals("EDMSI")) {
					request.put("REQUESTED_PAGE_ID", "EDMSI");
				} else {
					request.put("REQUESTED_PAGE_ID", "DCMSI");
				}
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
			} else if (reqPageid.equals("DIDSS")) {
				showDSSSummaryDetails(aMap);
			} else if (reqPageid.equals("EDPER") || reqPageid.equals("DCPER")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");

				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(
						request, "edCargoBig");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				String viewRead = "";
				// DCPER may proceed without cached eligibility results, marked "PE". EDPER without
				// them falls through to DCELE.
				if ("DCPER".equals(reqPageid) && null == edCargoBig) {
					viewRead = "PE";
				}
				if (edCargoBig != null || "PE".equals(viewRead)) {
					String manualCascade = "NO";
					// A manualCascade flag on the request always wins. The session flag is
					// honoured only when fromEdDetr is "YES". Both session keys are then removed,
					// so it applies to one request only.
					if (null != request.get("manualCascade")) {
						manualCascade = "YES";
					}
					else if (null != session.get("fromEdDetr")
							&& "YES".equalsIgnoreCase(""
									+ session.get("fromEdDetr"))) {
						if (null != session.get("manualCascade")) {
							session.remove("manualCascade");
							session.remove("fromEdDetr");
							manualCascade = "YES";
						}
					}
					request.put("manualCascade", manualCascade);

					setInRequestPotentiallyEligibleResults(request, aMap);
					if (reqPageid.equals("EDPER")) {
						request.put("REQUESTED_PAGE_ID", "EDPER");
						session.put("FRM_DC_DRIVER", "NO");
					} else {
						String allRecordsAuthorized = (String) getSessionValue(
								request, "RecordsAuthrized");
						if (allRecordsAuthorized != null
								&& allRecordsAuthorized.equals("YES")) {

							String caseNumber = "";
							caseNumber = (String) hm.get("caseNum");
							HashMap caseHeaderMap = new HashMap();
							new DcCasesBO().getCasesCargo(
									Integer.parseInt(caseNumber),
									caseHeaderMap);

							DcCasesCargo dcCasesCargo = (DcCasesCargo) caseHeaderMap
									.get("dcCasesCargo");
							DcCasesCollection dcCasesColl = new DcCasesCollection();
							if (dcCasesCargo != null) {
								// The descriptions go into hm before the OG check below. The
								// header therefore still shows the stored action even when the
								// update clears it.
								hm.put("caseAction", ReferenceTableManager
										.getValueByColumn(true, "CASEACTION",
												dcCasesCargo.getUserActionCd(),
												"DESCRIPTION"));
								hm.put("caseModeCd",
										dcCasesCargo.getCaseModeCd());
								request.put("caseOrApplicationNumber",
										caseNumber);
								hm.put("caseStatus", ReferenceTableManager
										.getValueByColumn(true,
												"DICASESTATUS",
												dcCasesCargo.getCaseStatusCd(),
												"DESCRIPTION"));

								// if case mode is 'OG' then clear the case action
								if (dcCasesCargo.getCaseModeCd()
										.equalsIgnoreCase("OG")) {
									dcCasesCargo.setUserActionCd(null);
								}
							}
							// The cargo is added and updated even when no case row was found.
							dcCasesColl.add(dcCasesCargo);
							dcCasesColl.update();
							// Once all records are authorized, DCPER ends on DCIIS with the
							// refreshed header in request and session. Otherwise it stays on
							// DCPER.
							request.put("REQUESTED_PAGE_ID", "DCIIS");
							request.put("hm", hm);
							putSessionValue(request, "hm", hm);
						} else {
							request.put("REQUESTED_PAGE_ID", "DCPER");
							session.put("FRM_DC_DRIVER", "YES");
						}
					}

				} else {
					request.put("REQUESTED_PAGE_ID", "DCELE");
					String scaseNum = null;
					if (session.get("CASE_NUMBER") != null) {
						scaseNum = session.get("CASE_NUMBER").toString();
					}
					request.put("caseNumberInContext", scaseNum);
				}
			}

			return aMap;
		} catch (GenericValidationException ve) {
			this.setExceptionInfo(aMap, ve);
			throw ve;
		} catch (Exception e) {
			throw e;
		}
	}

	private HashMap initializeHM(Map request, Map session, HashMap hm)
			throws NumberFormatException, Exception {
		// CASE_NUMBER must already be in session; the header map is cached in both request and
		// session so later requests in this flow reuse it instead of reloading.
		String caseNum = session.get("CASE_NUMBER").toString();
		hm = new DiJspDataRetriever().getHeaderValues(Long.valueOf(caseNum),
				new ArrayList());
		hm.put("mode", "RUN");
		hm.put("caseNum", caseNum);
		hm.put("moduleSwitch", "ALL");
		request.put("hm", hm);
		putSessionValue(request, "hm", hm);
		return hm;
	}

	private String isUserInHelperRole(Map request) throws Exception {
		User userInfo = getUserInfo(request);

		// Bus Function ID checked for read/write access. The result is returned as the string
		// "true" or "false".
		long busFncId = 550064L;
		boolean userInHelperRole = DcCommonBO.isRWBusFuncIDPresent(busFncId,
				userInfo);

		return String.valueOf(userInHelperRole);
	}
	
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map preprocessEDTSS(Map aMap) throws Exception {
        String latestMonth, latestStatus;
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        TANFSupportiveServiceBO ssBO = new TANFSupportiveServiceBO();

        // CASE_NUMBER must be a Long in session, since unboxing a missing value fails here.
        long caseNum = (Long) session.get("CASE_NUMBER");
        request.put("caseNumber", String.valueOf(caseNum));

        request.put("caseNumberHash", String.valueOf(caseNum));
        request.put("FROM_ED_FLOW", "true");

        EdEligibilityCargo[] edElig = null;
        EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        // A case number of 0 skips the query. edElig stays null, so the latest month and status
        // are empty and the benefit periods hold only the empty option.
        if (0 != caseNum) {
        edElig = getEdEligibilityDAO(caseNum);
        }
        edEligibilityCollection.setResults(edElig);
        request.put("edEligibilityCollection", edEligibilityCollection);
        session.put("edEligibilityCollection", edEligibilityCollection);
        
        // These read edElig[0] in the query's order. They must run before getBenefitPeriods, which
        // sorts the same array in place by descending payment begin date.
        latestMonth = (null != edElig && edElig.length > 0) ? DateUtilities.getMonthAndYearWithSeparator(edElig[0].getPaymentBegDt()) : "";
        latestStatus = (null != edElig && edElig.length > 0) ? FwReferenceTableManager.getValueByColumn(true, "EDEDBCACTION", edElig[0].getEdbcActionCd(), "Description") : "";

        String headOfHousehold = getHeadOfHouseholdName(String.valueOf(caseNum));
        String benefitPeriods = getBenefitPeriods(edElig);
        ssBO.storeRequestSessionVariables(aMap);
        BiSupportiveServicesCollection biSupportiveServicesCollection = (BiSupportiveServicesCollection) session.get("biSupportiveServicesCollection");
        DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDTSS", aMap, 1);
        if (null != biSupportiveServicesCollection) {
            resultsProcessor.setDataForDynaTable(biSupportiveServicesCollection);
        } else {
            resultsProcessor.setEmptyRecordsForDynaTable();
        }
        request.put("LATEST_MONTH", latestMonth);
        request.put("LATEST_STATUS", latestStatus);
        request.put("benefitPeriods", benefitPeriods);
        request.put("HOH_NAME", headOfHousehold);
        request.put("REQUESTED_PAGE_ID", "EDTSS");
        // Saved under a separate key so processEDTSS can read the collection that backed this
        // page.
        session.put("biSupportiveServicesCollectionForED", biSupportiveServicesCollection);
        aMap.put("requestScope", request);
        return aMap;
    }

    private String getHeadOfHouseholdName(String caseNum) throws GenericRunTimeException {
        String headOfHousehold = "";

        StringBuilder headOfHH = new TANFSupportiveServiceBO().getHOHResults(caseNum, new StringBuilder());
        // The result holds fields separated by "~~~", and the first field is the name. Without the
        // separator the name is empty.
        if (null != headOfHH && headOfHH.toString().contains("~~~")) {
            headOfHousehold = headOfHH.toString().split("~~~")[0];
        }
        return headOfHousehold;
    }

    /**
     * Builds "value:label" pairs joined by ";", starting with the empty option ":". For two kept
     * records the result is ":;MM/dd/yyyy:label;MM/dd/yyyy:label", newest first. An empty array
     * also yields ":".
     */
    private String getBenefitPeriods(EdEligibilityCargo[] edElig) {
        // no eligibility records: only the empty option
        if (null == edElig) {
            return ":";
        }
        List<String> benefitPeriods = new ArrayList<String>();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
        Arrays.sort(edElig, new Comparator<EdEligibilityCargo>() {
            @Override
            public int compare(EdEligibilityCargo cargo1, EdEligibilityCargo cargo2) {
                //Sorting Descending
                return cargo2.getPaymentBegDt().compareTo(cargo1.getPaymentBegDt());
            }
        });

        benefitPeriods.add(":");
        for(EdEligibilityCargo cargo: edElig){
            // Records whose action code is in DENIED_CLOSED_PENDING are left out of the options.
            if (!EDConstants.DENIED_CLOSED_PENDING.contains(cargo.getEdbcActionCd())) {
                String edMonth = DateUtilities.getMonthAndYearWithSeparator(cargo.getPaymentBegDt());
                // The option value is always the first day of the payment month, which matches how
                // processEDTSS keys eligibility by month.
                String edMonthVal = dateFormatter.format(DateUtilities.getFirstDayOfMonth(cargo.getPaymentBegDt()));
                benefitPeriods.add(edMonthVal +":" +edMonth);
            }
        }

        String[] benefitPeriodsArr = new String[benefitPeriods.size()];
        benefitPeriodsArr = benefitPeriods.toArray(benefitPeriodsArr);

        return StringUtils.join(benefitPeriodsArr ,";");
    }

    public EdEligibilityCargo[] getEdEligibilityDAO(long caseNumber) throws GenericValidationException, Exception {
        EdEligibilityCollection caseIndvCollection = new EdEligibilityCollection();
        EdEligibilityCargo dcCaseCargo = new EdEligibilityCargo();
        dcCaseCargo.setCaseNum(caseNumber);
        // Only rows for program "TF" that are not flagged deleted are selected, ordered by payment
        // begin date.
        dcCaseCargo.setProgramCd("TF");
        dcCaseCargo.setDeleteSw('N');
        caseIndvCollection.setCargo(dcCaseCargo);
        return (EdEligibilityCargo[]) caseIndvCollection.select("findByCaseProgramDeleteSwOrderByPaymentBegDt");
    }

    /**
     * SUPPORTS joins the caller's transaction when one exists and otherwise runs without one.
     */
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Map processEDTSS(Map aMap) throws Exception {
        Map session = (Map) aMap.get("sessionScope");
        
        BiSupportiveServicesCollection biSupportiveServicesCollection = (BiSupportiveServicesCollection) session.get("biSupportiveServicesCollectionForED");
        // The compare collection is obtained before saveDynaTableData applies the submitted rows.
        // It serves as the baseline for isDataChanged.
        BiSupportiveServicesCollection biSupportiveServicesCompare = getCompareCollection(biSupportiveServicesCollection);
        DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDTSS", aMap, 1);
        resultsProcessor.saveDynaTableData(biSupportiveServicesCollection ,"gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo");
        // The array is taken before the loop because the loop clears the collection and reuses it
        // as a one-cargo holder.
        BiSupportiveServicesCargo[] bissCargoArr = biSupportiveServicesCollection.getResults();

        TANFSupportiveServiceBO ssBO = new TANFSupportiveServiceBO();
        EdEligibilityCollection coll = (EdEligibilityCollection) session.get("edEligibilityCollection");
        // Requires preprocessEDTSS to have stored this collection in session for the same case.
        EdEligibilityCargo[] edElig = coll.getResults();
        Map<Timestamp, EdEligibilityCargo> edgMap = new HashMap<Timestamp, EdEligibilityCargo>();

        for (EdEligibilityCargo edCargo : edElig) {
            // Keyed by the first day of the payment month. If two records fall in the same month,
            // the later one in the array wins.
            edgMap.put(BiUtils.getFirstDayOfMonth(edCargo.getPaymentBegDt()), edCargo);
        }

        for (BiSupportiveServicesCargo bissCargo : bissCargoArr) {
            EdEligibilityCargo edEligibilityCargo = getEDEligibilityCargo(edgMap, bissCargo);
            biSupportiveServicesCollection.clear();
            biSupportiveServicesCollection.setCargo(bissCargo);
            boolean skipLoop = false;
            // A dirty row has its supportive service records and unprocessed issuance triggers
            // deleted, and it is not inserted or updated.
            if (bissCargo.isDirty()) {
                // a dirty record has its supportive service records and unprocessed issuance triggers deleted
                BiSupportiveServicesCargo[] biSupportiveServicesCargo = new BiSupportiveServicesCargo[1];
                biSupportiveServicesCargo[0]= bissCargo;
                EgUtil.deleteSSRecordsAndUnProcessedIssuanceTrigger(biSupportiveServicesCargo);
                skipLoop = true;
            }
            // Rows with process flag 'Y' are never touched again.
            if( 'Y' != bissCargo.getProcessFlg() && !skipLoop) {
                // A record sequence of 0 marks a row not yet stored, so it is inserted. Existing
                // rows are written only when they differ from the baseline.
                if (0L == bissCargo.getRecSeq()) {
                    insertSSRecord(edEligibilityCargo, bissCargo, biSupportiveServicesCollection);
                }else {
                    BiSupportiveServicesCargo compareCargo = ssBO.getOldSSCargo(bissCargo, biSupportiveServicesCompare);
                    if (ssBO.isDataChanged(compareCargo, bissCargo)) {
                        BiSupportiveServicesCargo[] biSSCargoForUpdate = new BiSupportiveServicesCargo[1];
                        biSSCargoForUpdate[0] = bissCargo;
                        EgUtil.updateBiSupportiveServicesAndTrigger(biSSCargoForUpdate, edEligibilityCargo);
                    }
                }
            }
        }
        return aMap;
    }

    private EdEligibilityCargo getEDEligibilityCargo(Map<Timestamp, EdEligibilityCargo> edgMap,
            BiSupportiveServicesCargo bissCargo) {
        // Eligibility is matched by the first day of the benefit begin month, the same
        // normalisation used to build edgMap.
        EdEligibilityCargo edEligibilityCargo = edgMap.get(BiUtils.getFirstDayOfMonth(bissCargo.getBenBeginDt()));
        if (null == edEligibilityCargo) {
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setEdgTraceId(bissCargo.getEdgTraceId());
            edEligibilityCargo.setEdgNum(bissCargo.getEdgNum());
            edEligibilityCargo.setCaseNum(bissCargo.getCaseNum());
            
        }
        return edEligibilityCargo;
    }


    private void insertSSRecord(final EdEligibilityCargo edEligibilityCargo,
                                BiSupportiveServicesCargo bissCargo,
                                final BiSupportiveServicesCollection biSupportiveServicesCollection)
            throws ApplicationException, FrameworkException
    {
        //add the supportive services record
        bissCargo.setCaseNum(edEligibilityCargo.getCaseNum());
        bissCargo.setEdgNum(edEligibilityCargo.getEdgNum());
        // The benefit period is the whole calendar month of the payment begin date. A begin date
        // on the 15th gives the 1st through the last day of that month.
        bissCargo.setBenBeginDt(BiUtils.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()) );
        bissCargo.setBenEndDt(BiUtils.getLastDayOfMonth(edEligibilityCargo.getPaymentBegDt()) );
        bissCargo.setArchiveDt(edEligibilityCargo.getArchiveDt());
        bissCargo.setTypeOfAssistanceCd(edEligibilityCargo.getTypeOfAssistanceCd());
        bissCargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
        // The category is derived from the coverage group already on bissCargo, so the caller must
        // set it first.
        bissCargo.setSsCategory(new TANFSupportiveServiceBO().getSSCategory(
                        bissCargo.getCoverageGroup()));
        // New records start as not manual, not processed and not deleted.
        bissCargo.setManualIssuanceSw('N');
        bissCargo.setProcessFlg('N');
        bissCargo.setDeleteSw('N');
        bissCargo.setProcessId("DI");
        biSupportiveServicesCollection.insert();
    }

    /**
     * CASE_NUMBER must be a Long in the session. A missing value throws NullPointerException on
     * unboxing.
     */
    public Map showClientShareDetailsPage(final Map aMap)
    throws ApplicationException, FrameworkException {

        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();
        request.put("caseNumber", String.valueOf(caseNum));
        HashMap hm = (HashMap) getSessionValue(request, "hm");

        final VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
        final VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();

        vDcCaseIndvDtlsCargo.setCaseNum(caseNum);
        vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);

        final VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl
                .select(
                        "findCaseNumberForAllSwitchValClientShare");

        // Use Map and put all the Persons on this case
        final Map<Long, String> personMap = new HashMap<Long, String>();

        /* sort the person-see no of years and bring the age group based on max age value */
        final Map<Long, Integer> ageMap = new HashMap<Long, Integer>();
        // Use LinkedHashMap so that items are iterated in insertion order
        final Map<Long, Integer> ageMapSorted = new LinkedHashMap<Long, Integer>();

        List<VDcCaseIndvDetailsCargo> vdcCaseIndvDetailList = new ArrayList<VDcCaseIndvDetailsCargo>();

        List<Integer> age = new ArrayList<Integer>();


        final DcHouseholdAssessmentBO householdBo = new DcHouseholdAssessmentBO();

        final List<Long> caretakerIndvs = new ArrayList<Long>();

        final List<Long> parentIndvs = new ArrayList<Long>();


        // One row per case member. Age must parse as an int, or NumberFormatException stops the
        // page. A repeated T1 id overwrites its earlier name and age.
        for(VDcCaseIndvDetailsCargo indvCargo : vDcCaseIndvDetailsCargos)
        {
            vdcCaseIndvDetailList.add(indvCargo);
            personMap.put(indvCargo.getT1IndvId(),indvCargo.getName());
            ageMap.put(indvCargo.getT1IndvId(),Integer.parseInt(indvCargo.getAge()));
            // Rebuilt and re-sorted on every pass, so only the final state matters. It stays empty
            // when there are no members, and then no client share rows are grouped.
            age=new ArrayList<Integer>(ageMap.values());
            Collections.sort(age,Collections.reverseOrder());
            // reverseOrder needs the cargo to be Comparable, or sort throws ClassCastException.
            Collections.sort(vdcCaseIndvDetailList,Collections.reverseOrder());
            if(householdBo.isCareTaker(indvCargo.getT1IndvId()))
            {
            	caretakerIndvs.add(indvCargo.getT1IndvId());
            }
            if(householdBo.isParentRelationshipAvailable(indvCargo.getT1IndvId()))
            {
            parentIndvs.add(indvCargo.getT1IndvId());
            }
        }
        // Fills ageMapSorted oldest first. A repeated age appears several times in age, but
        // re-putting an existing key keeps its first place in a LinkedHashMap, so the order holds.
        // Example: A=40, B=10, C=10 gives age [40,10,10] and key order A, B, C, with equal ages in
        // query order.
        for(int i=0;i<age.size();i++)
        {
        	for(VDcCaseIndvDetailsCargo indvCargo:vDcCaseIndvDetailsCargos)
            {
        			Integer agee=age.get(i);
        			if(Integer.parseInt(indvCargo.getAge())==agee)
        			{
        			//as the agemapSorted is sorted in desc
        			ageMapSorted.put(Long.parseLong(""+indvCargo.getT1IndvId()), Integer.parseInt(indvCargo.getAge()));
        			}
            }
        }
        /* bring the client share eligibility records */

        final EdEligibilityCollection edColl1 = new EdEligibilityCollection();
        final EdEligibilityCargo edCargo1 = new EdEligibilityCargo();
        edCargo1.setCaseNum(caseNum);
        edColl1.setCargo(edCargo1);
        final EdEligibilityCargo[] edEligCargo1 = (EdEligibilityCargo[]) edColl1
                .select(
                        "getEligibilityRecordsClientShare");

        Timestamp csStartDt = null;
        // The first returned row sets the start date for the client share query. It stays null
        // when there are no rows.
        if (null != edEligCargo1 && edEligCargo1.length > 0) {

            csStartDt = edEligCargo1[0].getPaymentBegDt();
        }

        /* Put values in request */
        request.put("person_map", personMap);
        request.put("person_list", vdcCaseIndvDetailList);
        request.put("careTaker_Person_list", caretakerIndvs);
        request.put("parent_Person_list", parentIndvs);

        // Bring the client share details for this case
        final EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
        edMaClientShareCargo.setCaseNum(caseNum);
        edMaClientShareCargo.setCsStartDt(csStartDt);

        final EdMaClientShareCollection edMaClientShareColl = new EdMaClientShareCollection();
        edMaClientShareColl.add(edMaClientShareCargo);

        final EdMaClientShareCargo[] edMaClientShareCargos = (EdMaClientShareCargo[]) edMaClientShareColl
                .select(
                        "findByCaseNumCurrEligCsStartDt");

        final List<String> startDateList = new ArrayList<String>();
        // Setting Authorization Date List to display all Dates
        final List<String> authDateList = new ArrayList<String>();

        // TreeMap sorts these MM/dd/yyyy strings as text, month first. So January of a later year
        // sorts before December of an earlier one, while startDateList keeps the order rows were
        // first seen.
        final Map<String, List<EdMaClientShareCargo>> edMaClientMap = new TreeMap<String, List<EdMaClientShareCargo>>();
        //Setting Authorization Date Map
        final Map<String, List<EdMaClientShareCargo>> authDateMap =  new TreeMap<String, List<EdMaClientShareCargo>>();

        if (null != edMaClientShareCargos && edMaClientShareCargos.length > 0)
        {
        // Outer loop walks individuals oldest first and the inner loop walks every client share
        // row, so each date list is grouped by individual in that order. A row whose individual is
        // not in ageMapSorted creates its date key but is never added to a list.
        for( int i=0;i< ageMapSorted.size();i++)
        {
            for (final EdMaClientShareCargo cargo : edMaClientShareCargos) {
                final Timestamp tp = cargo.getCsStartDt();
                final Timestamp authTp =cargo.getDiActionDate();
                if( tp != null)
                {

                    // Creating Date Map
                    final Date dt = new Date(tp.getTime());
                    // A new formatter per row, so no formatter instance is shared across calls.
                    final SimpleDateFormat formatter = new SimpleDateFormat(
                            "MM/dd/yyyy");
                    final String startDt = formatter.format(dt);
                    List<EdMaClientShareCargo> cargoList = edMaClientMap
                            .get(startDt);
                    // The date key and list entry are made on the first pass, so startDateList
                    // holds each start date once.
                    if (null == cargoList) {
                        cargoList = new ArrayList<EdMaClientShareCargo>();

                        startDateList.add(startDt);
                        edMaClientMap.put(startDt, cargoList);
                    }
                    // Takes the i-th key in insertion order, which is the i-th oldest individual.
                    // A row is added only to the list for that individual's pass.
                    long indvIdValue=Long.parseLong(""+ageMapSorted.keySet().toArray()[i]);
                    if(indvIdValue==cargo.getIndvId())
                        cargoList.add(cargo);
                }


                if(authTp!=null )
                {
                    // Creating Authorization Date Map
                    final Date dt = new Date(authTp.getTime());
                    final SimpleDateFormat formatter = new SimpleDateFormat(
                            "MM/dd/yyyy");
                    final String authorizationDt = formatter.format(dt);
                    List<EdMaClientShareCargo> cargoList1 = authDateMap
                            .get(authorizationDt);
                    // Every distinct authorization date gets a key and a list entry on first
                    // sight, even if no row for it matches an individual.
                    if (null == cargoList1) {
                        cargoList1 = new ArrayList<EdMaClientShareCargo>();
                        authDateList.add(authorizationDt);
                        authDateMap.put(authorizationDt, cargoList1);

                    }
                    long indvIdValue=Long.parseLong(""+ageMapSorted.keySet().toArray()[i]);
                    if(indvIdValue==cargo.getIndvId())
                     cargoList1.add(cargo);
                }
                }

        }



        }

        final EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
        edEligibilityCargo.setCaseNum(caseNum);

        // Argument order for this query is the eligibility cargo, then the array of member ids.
        long[] indivArray = new long[vDcCaseIndvDetailsCargos.length];
        Object[] methodArgs = new Object[2];

        VDcCaseIndvDetailsCargo temp = new VDcCaseIndvDetailsCargo();

        for(int i = 0 ; i <  vDcCaseIndvDetailsCargos.length ; i ++)
        {
            temp = vDcCaseIndvDetailsCargos[i];
            indivArray[i] = new Long(temp.getT1IndvId());
        }
        methodArgs[0] = edEligibilityCargo;
        methodArgs[1] = indivArray;

        final EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        edEligibilityCollection.add(edEligibilityCargo);
        final EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNoTargetPersonIdList",methodArgs);

        final EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
        edIndvEligibilityCargo.setCaseNum(caseNum);

        Object[] methodArgs1 = new Object[2];
        long[] edgTraceIdArray = new long[edEligibilityCargos.length];
        EdEligibilityCargo temp1 = new EdEligibilityCargo();
        for(int i = 0 ; i < edEligibilityCargos.length ; i ++)
        {
            temp1 = edEligibilityCargos[i];
            edgTraceIdArray[i] = new Long(temp1.getEdgTraceId());
        }
        // Argument order is the individual eligibility cargo, then the EDG trace ids from the rows
        // found above.
        methodArgs1[0] = edIndvEligibilityCargo;
        methodArgs1[1] = edgTraceIdArray;
        final EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        edIndvEligibilityCollection.add(edIndvEligibilityCargo);
        final EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumEdgTraceIdList",methodArgs1);

        DcRelationshipsCargo dcRelationshipsCargo = new DcRelationshipsCargo();

        long[] indivArray2 = new long[vDcCaseIndvDetailsCargos.length];
        Object[] methodArgs2 = new Object[1];

        VDcCaseIndvDetailsCargo temp2 = new VDcCaseIndvDetailsCargo();

        for(int i = 0 ; i <  vDcCaseIndvDetailsCargos.length ; i ++)
        {
            temp2 = vDcCaseIndvDetailsCargos[i];
            indivArray2[i] = new Long(temp2.getT1IndvId());
        }
        methodArgs2[0] = indivArray2;

        DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
        dcRelationshipsCollection.add(dcRelationshipsCargo);
        DcRelationshipsCargo[] dcRelationshipsCargos = (DcRelationshipsCargo[]) dcRelationshipsCollection.select("findByIndvIdList",methodArgs2);

        DcCaseIndividualCollection dcCaseIndvColl;
        final DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
        dcCaseIndividualCargo.setCaseNum(caseNum);
        dcCaseIndvColl = new DcCaseIndividualCollection();
        dcCaseIndvColl.add(dcCaseIndividualCargo);
        final DcCaseIndividualCargo[] dcCaseIndividualCargos = (DcCaseIndividualCargo[]) dcCaseIndvColl
                .select(
                        "findByCaseNumberClientShare");

        // Values hold the switch char as a one-letter String, e.g. 'Y' becomes "Y", to match the
        // "Y" test below.
        Map<Long, String> indvNonAcaSwMap = new HashMap<Long, String>();

        if(null!=dcCaseIndividualCargos)
        {
            for(DcCaseIndividualCargo cargo :dcCaseIndividualCargos)
            {
                indvNonAcaSwMap.put(cargo.getIndvId(), ""+ cargo.getNonAcaOptSw());
            }
        }

        // Key: indvId, Value:CargoObject
        Map<Long, VDcCaseIndvDetailsCargo> name = new HashMap<Long, VDcCaseIndvDetailsCargo>();

        Map<Long, Character> dcCaseIndividualCargoMap = new HashMap<Long, Character>();

        // Stays at time zero when no 'P' row exists, and the disability lookup then runs with that
        // value.
        Timestamp edbcRunDt = new Timestamp(0);

        EdEligibilityCargo edCargo = new EdEligibilityCargo();
        EdEligibilityCollection edColl = new EdEligibilityCollection();
        edCargo.setCaseNum(caseNum);
        edColl.setCargo(edCargo);
        EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[]) edColl.select("getEligibilityRecordsClientShareNonAcaOptOut");



        List nonAcaList = new ArrayList();
        String switchValueForOptOutIndv = "";

        if(null!=edEligCargo && edEligCargo.length>0)
        {
            EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
            EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();

            edIndvCargo.setCaseNum(caseNum);

            for(EdEligibilityCargo cargo :edEligCargo)
            {
                // Only rows that carry a delay reason and have current eligibility 'P' or 'V' are
                // examined.
                if(null!=cargo.getDelayRsnCd() && (cargo.getCurrentEligInd() == 'P' ||  cargo.getCurrentEligInd() == 'V'))
                {
                    edIndvCargo.setCaseNum(cargo.getCaseNum());
                    edIndvCargo.setEdgTraceId(cargo.getEdgTraceId());
                    edIndvColl.setCargo(edIndvCargo);

                    EdIndvEligibilityCargo[] edIndvEligCargo = (EdIndvEligibilityCargo[]) edIndvColl.select("findByCaseNumber");

                    if(null != edIndvEligCargo && edIndvEligCargo.length>0)
                    {
                        for(EdIndvEligibilityCargo eiCargo :edIndvEligCargo )
                        {

                            if(null!=indvNonAcaSwMap.get(eiCargo.getIndvId()))
                                switchValueForOptOutIndv = indvNonAcaSwMap.get(eiCargo.getIndvId());

                            // Target members are added when their opt-out switch is "Y" or the
                            // delay reason is not "ACA". The contains checks keep each id once
                            // across all eligibility rows.
                            if("Y".equalsIgnoreCase(switchValueForOptOutIndv) && !nonAcaList.contains(eiCargo.getIndvId()) && eiCargo.getTargetSw()=='Y')
                            {
                                nonAcaList.add(Long.valueOf(eiCargo.getIndvId()));
                            }
                            else if(!"ACA".equalsIgnoreCase(cargo.getDelayRsnCd()) && !nonAcaList.contains(eiCargo.getIndvId()) && eiCargo.getTargetSw()=='Y')
                            {
                                nonAcaList.add(Long.valueOf(eiCargo.getIndvId()));
                            }
                        }
                    }
                }
            }
        }


        if(null != edEligibilityCargos && edEligibilityCargos.length > 0)
        {
            for(EdEligibilityCargo cargo : edEligibilityCargos)
            {
                // The first 'P' row in query order sets the run date. Later 'P' rows are ignored.
                if('P' == cargo.getCurrentEligInd())
                {
                    edbcRunDt = cargo.getEdbcRunDt();
                    break;
                }
            }
        }

        for(DcCaseIndividualCargo d : dcCaseIndividualCargos)
        {
            dcCaseIndividualCargoMap.put(d.getIndvId(), d.getNonAcaOptSw());
        }

        // collect non-ACA opt-out members under 18, and those aged 18 to 21 without a disability record
        for(VDcCaseIndvDetailsCargo vdcCaseIndvDetailsCargo : vdcCaseIndvDetailList)
        {

            // Only members whose active switch is not 'N', whose T2 id is in nonAcaList and whose
            // T1 id has a case individual row qualify.
            if('N' != vdcCaseIndvDetailsCargo.getActiveInCaseSw() && nonAcaList.contains(vdcCaseIndvDetailsCargo.getT2IndvId())&& dcCaseIndividualCargoMap.containsKey(vdcCaseIndvDetailsCargo.getT1IndvId()))
            {
                // Under 18 always qualifies. 18 to 21 inclusive qualifies only when no disability
                // record exists as of edbcRunDt. Over 21 never qualifies. The name check keeps the
                // first cargo per individual.
                if(Integer.parseInt(vdcCaseIndvDetailsCargo.getAge())<18 && !name.containsKey(vdcCaseIndvDetailsCargo.getT1IndvId()))
                {
                    // Sets the opt-out switch into deleteSw on the same object held in
                    // person_list, so that list shows the change too.
                    vdcCaseIndvDetailsCargo.setDeleteSw(dcCaseIndividualCargoMap.get(vdcCaseIndvDetailsCargo.getT1IndvId()));
                    name.put(vdcCaseIndvDetailsCargo.getT1IndvId(), vdcCaseIndvDetailsCargo);
                }
                else if(Integer.parseInt(vdcCaseIndvDetailsCargo.getAge())>=18 && Integer.parseInt(vdcCaseIndvDetailsCargo.getAge())<=21 && !name.containsKey(vdcCaseIndvDetailsCargo.getT1IndvId()))
                {
                    if(!isUserDisabled(vdcCaseIndvDetailsCargo, edbcRunDt))
                    {
                        vdcCaseIndvDetailsCargo.setDeleteSw(dcCaseIndividualCargoMap.get(vdcCaseIndvDetailsCargo.getT1IndvId()));

                        name.put(vdcCaseIndvDetailsCargo.getT1IndvId(), vdcCaseIndvDetailsCargo);
                    }
                }
            }
        }


        request.put("startDate", startDateList);

        request.put("authDate", authDateList);
        request.put("dcCaseIndv", dcCaseIndividualCargos);
        request.put("edIndvElig", edIndvEligibilityCargos);

        request.put("dcReln", dcRelationshipsCargos);


        request.put("edElig", edEligibilityCargos);

        request.put("ed_client_map", edMaClientMap);
        request.put("auth_date_map", authDateMap);
        request.put("NonACAChildName", name);

        request.put("REQUESTED_PAGE_ID",
                "EDCSH");
        // Returns hm, read from the session at the start, to the request.
        request.put("hm", hm);
        aMap.put("requestScope", request);
        return aMap;
    }

    /**
     * Tells whether a disability record exists for the individual as of the EDBC run date.
     */
    private boolean isUserDisabled(VDcCaseIndvDetailsCargo vdcCaseIndvDetailsCargo, Timestamp edbcRunDt) throws ApplicationException, FrameworkException
    {

        DcDisabilityCargo dcDisabilityCargo=new DcDisabilityCargo();
        DcDisabilityCollection dcDisabilityCollection=new DcDisabilityCollection();

        dcDisabilityCollection.add(dcDisabilityCargo);
        DcDisabilityCargo[] cargos;

        Object[] params = new Object[2];
        params[0] = vdcCaseIndvDetailsCargo.getT1IndvId();
        params[1] = edbcRunDt;

        cargos = (DcDisabilityCargo[])dcDisabilityCollection.select("findByIndvIdEDBCRunDate", params);

        // Any returned record counts as disabled. A null or empty result counts as not disabled.
        if(null==cargos || cargos.length <= 0)
        {
            return false;
        }
        return true;
    }


    /**
     * Only copies the case number into the request and returns the same map.
     */
    public Map showVMSummary(final Map aMap)
    throws ApplicationException, FrameworkException {

        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();
        request.put("caseNumber", String.valueOf(caseNum));
        HashMap hm = (HashMap) getSessionValue(request, "hm");

        return aMap;


    }

    /**
     * Only copies the case number into the request and returns the same map.
     */
    public Map showVMDetails(final Map aMap)
    throws ApplicationException, FrameworkException {

        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();
        request.put("caseNumber", String.valueOf(caseNum));
        HashMap hm = (HashMap) getSessionValue(request, "hm");

        return aMap;


    }

    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one. The map
     * is returned unchanged.
     */
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Map processVMS(final Map aMap) throws EJBException, Exception
    {
        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();

        return aMap;

    }

    /**
     * Without an attribute this uses the container default REQUIRED. The map is returned
     * unchanged.
     */
    public Map processVMD(final Map aMap) throws EJBException, Exception
    {
        final Map request = (Map) aMap.get("requestScope");
        final Map session = (Map) aMap.get("sessionScope");

        long caseNum = ((Long) session.get("CASE_NUMBER")).longValue();

        return aMap;

    }


	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map processEDCSH(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		long caseNum = (Long) session.get("CASE_NUMBER");
		String edRun = "";

		DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
		DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
		dcCaseIndividualCargo.setCaseNum(caseNum);
		dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);
		DcCaseIndividualCargo[] dcCaseIndividualCargos = (DcCaseIndividualCargo[]) dcCaseIndividualCollection
				.select("findByCaseNumber");

		if (dcCaseIndividualCargos.length > 0) {
			for (DcCaseIndividualCargo cargo : dcCaseIndividualCargos) {
				long indvId = cargo.getIndvId();
				char metNeeds = getClientShareSwitch("met_needs_", indvId,
						request);
				char optOut = getClientShareSwitch("opt_out_", indvId, request);
				char treatAsChild = getClientShareSwitch("treat_child_", indvId,
						request);

				if ((cargo.getMeetNeedSw() == '\u0000')
						|| (cargo.getNonAcaOptSw() == '\u0000')
						|| (cargo.getTreatAsChildSw() == '\u0000')) {
					// no stored switches: compare against the defaults
					if ((metNeeds == 'N') || (optOut == 'Y')
							|| (treatAsChild == 'Y'))
						edRun = "YES";
					else
						edRun = "NO";
				} else if ((cargo.getMeetNeedSw() != metNeeds)
						|| (cargo.getTreatAsChildSw() != treatAsChild)
						|| (cargo.getNonAcaOptSw() != optOut)
						|| ("YES".equalsIgnoreCase(edRun))) {
					edRun = "YES";
				} else {
					edRun = "NO";
				}
				cargo.setMeetNeedSw(metNeeds);
				cargo.setNonAcaOptSw(optOut);
				cargo.setTreatAsChildSw(treatAsChild);
			}
			dcCaseIndividualCollection.setResults(dcCaseIndividualCargos);
			dcCaseIndividualCollection.update(dcCaseIndividualCollection);
		}
		request.put("edRun", edRun);
		return aMap;
	}

	private char getClientShareSwitch(String type, long indvId, Map request) {
		char sw = 'N';
		Object swFromFormObj = request.get(type + indvId);
		if (null != swFromFormObj) {
			String swFromForm = (String) swFromFormObj;
			if ("Y".equalsIgnoreCase(swFromForm))
				sw = 'Y';
		}
		return sw;
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showEligibilitySearch(Map aMap) throws EJBException, Exception {
		try {
			Map request = (Map) aMap.get("requestScope");
			String scaseNum = null;
			if (request.containsKey("CASE_NUMBER")) {
				Long caseNumByDcDriver = (Long) request.get("CASE_NUMBER");
				scaseNum = String.valueOf(caseNumByDcDriver.longValue());
			}
			request.put("caseNumber", scaseNum);
			request.put("REQUESTED_PAGE_ID", "EDESS");
			return aMap;
		} catch (Exception e) {
			throw e;
		}
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showVCLForEDBC(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");

		Timestamp extDate = null;

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String pageIdFromEDBC = (String) request.get("pageIdFromEDBC");
			User userInfo = new User();
			boolean updateSw = false;
			String otherPrgsExtDt = (String) request.get("extendedDueDate");
			long day = 24 * 60 * 60 * 1000;
			String serExtDt = null;
			if ((request.get("monthserExtensionDt") != null)
					&& (!((String) request.get("monthserExtensionDt"))
							.equalsIgnoreCase("mm"))) {
				serExtDt = request.get("monthserExtensionDt") + "/"
						+ request.get("dateserExtensionDt") + "/"
						+ request.get("yearserExtensionDt");
			}
			if ((request.get("monthotherPrgsExtensionDt") != null)
					&& (!((String) request.get("monthotherPrgsExtensionDt"))
							.equalsIgnoreCase("mm"))) {
				otherPrgsExtDt = request.get("monthotherPrgsExtensionDt") + "/"
						+ request.get("dateotherPrgsExtensionDt") + "/"
						+ request.get("yearotherPrgsExtensionDt");
			}

			boolean triggerReqiredSw = false;
			long caseNum = 0;
			boolean caseIntake = false;
			boolean caseActiveOG = false;
			EdVerificationChecklistCollection coll = (EdVerificationChecklistCollection) getSessionValue(
					request, "verCollection");
			String programCode = "SE";
			DcVerificationChecklistBO verificationBO = new DcVerificationChecklistBO();
			DcCaseProgramBO dcCasePrgBO = new DcCaseProgramBO();
			DcCaseProgramCollection progRequestDatesColl = null;
			DcCaseProgramCargo dcCasecargo = null;
			DcCasesCargo[] casesCargoArray = null;
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection dcCasesColl = new DcCasesCollection();
			String action = (String) request.get("ACTION");

			if ((coll != null) && (coll.size() > 0)) {
				if ((coll.getResults(0))
						.getProgramCd().equals("SE")
						&& (serExtDt != null)
						&& !serExtDt.equals("")) {

					java.util.Date extDt = new java.util.Date(serExtDt);
					extDate = new Timestamp(extDt.getTime());
				}
				if ((otherPrgsExtDt != null) && !otherPrgsExtDt.equals("")) {
					java.util.Date extDt = sdf.parse(otherPrgsExtDt);
					extDate = new Timestamp(extDt.getTime());
				}
				String commentsEdited = "", commentExists = "", program = "";
				if (null != (String) request.get("commentsEdited")) {
					commentsEdited = (String) request.get("commentsEdited");
				}
				if (null != request.get("commentsExist")) {
					commentExists = (String) request.get("commentsExist");
				}
				if (null != request.get("program")) {
					program = (String) request.get("program");
				}
				if ((extDate != null) || ("Y".equalsIgnoreCase(commentsEdited))
						|| (("Y".equals(commentExists)) && ("MA"
								.equals(program)))) {
					for (int i = 0; i < coll.size(); i++) {
						if ((!"Previous".equalsIgnoreCase(action))
								&& ((coll
										.getResults(i)).getValidSourceRcvDt() == null)) {

							if ((null != extDate)
									&& (coll.getResults(i).getVclDueDt()
											.after(extDate)))
								;
							caseNum = (coll
									.getResults(i)).getCaseNum();
							caseCargo.setCaseNum(caseNum);
							dcCasesColl.setCargo(caseCargo);
							casesCargoArray = (DcCasesCargo[]) dcCasesColl
									.select("findByCaseNumCaseModePEIntake");
							if (casesCargoArray != null) {
								caseIntake = true;
								caseActiveOG = false;
							} else {
								caseIntake = false;
								casesCargoArray = (DcCasesCargo[]) dcCasesColl
										.select("findByCaseNumCaseModeActiveOG");
								if (casesCargoArray != null) {
									caseActiveOG = true;
								} else {
									caseActiveOG = false;
								}
							}
							Timestamp extMaxDueDt = new Timestamp(coll
									.getResults(i).getVclDueDt().getTime()
									+ 15L * day);
							String snapCkecker = (String) request
									.get("mandatSNAPCheck");
							if (("N".equals(snapCkecker))
									&& (null != extDate)
									&& (extDate.after(extMaxDueDt)))
								;
							Timestamp extMaxDueDtSnap = new Timestamp(coll
									.getResults(i).getVclDueDt().getTime()
									+ 10L * day);
							if (("Y".equals(snapCkecker))
									&& (null != extDate)
									&& (extDate.after(extMaxDueDtSnap)))
								;
							progRequestDatesColl = dcCasePrgBO
									.getProgRequestDates(caseNum);
							int size = 0;
							Timestamp applMaxDueDate = null;
							if (progRequestDatesColl != null) {
								size = progRequestDatesColl.size();
								Debug.println(
										"DcVerificationChecklistBO-getIndvList()-size : "
												+ size);
							}

						}
					}
					if (extDate != null) {
						new ALSOPUtil();

						Timestamp today = ALSOPUtil.truncate(ALSOPUtil
								.getSystemDateTime());
						for (int i = 0; i < coll.size(); i++) {
							if ((!"Previous".equalsIgnoreCase(action))
									&& (!"SE".equals((coll
											.getResults(0)).getProgramCd()))
									&& ((coll
											.getResults(i))
											.getValidSourceRcvDt() == null)
									&& (!(coll
											.getResults(i)).getVclTypeCd()
											.equals("V996"))
									&& (!(coll
											.getResults(i)).getVclTypeCd()
											.equals("V997"))) {
								if ((!coll.getResults(i).getVclTypeCd()
										.equals("V303"))
										&& (!coll.getResults(i).getVclTypeCd()
												.equals("V995"))) {
									coll.getResults(i).setVclRequestDt(null);

									coll.getResults(i).setVclDueDt(extDate);

									// the due date moved, so close the open task
									String[] list = { "2301" };
									ArrayList<String> closedTaskList = new ArrayList<String>(
											Arrays.asList(list));
									closeTask(caseNum, closedTaskList, request);
								} else {
									coll.getResults(i).setVclDueDt(extDate);
								}

								updateSw = true;
								AlEmployeeAlertCollection collection = verificationBO
										.getAlertDetails(coll.getResults(i)
												.getCaseNum(), coll.getResults(i)
												.getEdgNum());
								if ((collection != null) && (collection.size() > 0)) {
									int collectionSize = collection.size();
									if (collectionSize > 0) {
										for (int j = 0; j < collectionSize; j++) {
											collection.getResults(j).setProcessedDt(
													today);
										}
										collection.update();

									}
								}
							}
						}

					}
					// comments update and expedited trigger suppression

					String supressTrigger = "no";
					if (("Y".equals(commentsEdited))
							|| (("Y".equals(commentExists)) && ("MA"
									.equals(program)))) {
						Map<Long, String> seqCommentsMap = new HashMap<Long, String>();
						String seqCommentsMapStr = (String) request
								.get("seqCommentsVerificationMap");
						seqCommentsMapStr = seqCommentsMapStr.replaceAll(
								"\\|", " ");
						String[] seqCommentsMapStrArr = seqCommentsMapStr
								.split("~,");
						for (String seqCommentsMapObj : seqCommentsMapStrArr) {
							String[] seqCommentStr = seqCommentsMapObj
									.split("~");
							long historySeq = Long
									.parseLong(seqCommentStr[0]);
							if (seqCommentStr.length > 1) {
								seqCommentsMap.put(historySeq,
										seqCommentStr[1].replaceAll("_-_", " "));
							} else {
								seqCommentsMap.put(historySeq, "");
							}
						}
						EdVerificationChecklistCargo[] verifyResults = coll
								.getResults();
						boolean isExpedited = false;
						if ((verifyResults != null) && (verifyResults.length > 0)) {
							EdVerificationChecklistCargo edVerChecklistCargo = verifyResults[0];
							EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
							EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
							edEligibilityCargo.setCaseNum(edVerChecklistCargo
									.getCaseNum());
							edEligibilityColl.setCargo(edEligibilityCargo);
							try {
								EdEligibilityCargo edEligibilityCargoArray[] = (EdEligibilityCargo[]) edEligibilityColl
										.select("findByVerifExpiditedSnap");
								if (edEligibilityCargoArray != null
										&& edEligibilityCargoArray.length > 0) {
									isExpedited = true;
								}
							} catch (Exception ex) {
								log(1,
										"DcVerificationChecklistSessionEJBBean:saveComments",
										ex);
							}
						}
						for (EdVerificationChecklistCargo edVerificationChecklistCargo : verifyResults) {
							long historySeq = edVerificationChecklistCargo
									.getHistorySeq();
							String commentFromCargo = edVerificationChecklistCargo
									.getComments();
							String commentFromJSON = seqCommentsMap
									.get(historySeq);
							if (null != commentFromJSON
									&& !commentFromJSON
											.equals(commentFromCargo)) {
								edVerificationChecklistCargo
										.setComments(commentFromJSON);
								if (isExpedited
										|| edVerificationChecklistCargo
												.getDisplayTypeSw() == 'Y') {
									supressTrigger = "yes";
								}
								updateSw = true;
							}

						}
					}
					if (updateSw) {
						coll.update(coll);

						triggerReqiredSw = true;
						userInfo = getUserInfo(request);
						new CoDAOServices();

						if ("no".equals(supressTrigger)) {
							triggerRequestVerificationNotice(userInfo, coll,
									request, caseNum);
						}
					}
				}
			}

			Debug.println("Trigger Required" + triggerReqiredSw);
			if (triggerReqiredSw) {
				userInfo = getUserInfo(request);
			}
			coll = null;
			removeSessionValue(request, "indvList");
			removeSessionValue(request, "vrfRecords");
			removeSessionValue(request, "verCollection");
			removeSessionValue(request, "dcCaseMode");
			request.put("hm", getSessionValue(request, "hm"));
			request.put("EDG_REPROCESS_SW",
					getSessionValue(request, "EDG_REPROCESS_SW"));
			request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
			request.put("authStatusMap",
					getSessionValue(request, "authStatusMap"));
			request.put("edbcActionCdMap",
					getSessionValue(request, "edbcActionCdMap"));
			request.put("edIndvLtcPendingReasonCargo",
					getSessionValue(request, "edIndvLtcPendingReasonCargo"));
			request.put("edVerificationChecklistCargo",
					getSessionValue(request, "edVerificationChecklistCargo"));
			request.put("REQUESTED_PAGE_ID", pageIdFromEDBC);

			// Dynatable collection
			EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
			HashMap authStatusMap = (HashMap) getSessionValue(request,
					"authStatusMap");
			HashMap edbcActionCdMap = (HashMap) getSessionValue(request,
					"edbcActionCdMap");
			HashMap hm = (HashMap) getSessionValue(request, "hm");
			String moduleSwitch = (String) hm.get("moduleSwitch");

			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request
					.get("edEligNoticeReasonsCargo");
			EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request
					.get("edCargoBig");
			EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request
					.get("edVerificationChecklistCargo");
			EligibilityResults elgResultsBO = new EligibilityResults();

			// cases sorted by program
			EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO
					.getSortedMAEligibleCargoArray(edCargoBig);

			populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap,
					moduleSwitch, edEligNoticeReasonsCargoArr,
					sortedEdCargoBig, edVerificationChecklistCargo);

			edEligCollec = populateDynaTableSummary(authStatusMap,
					moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,
					edCargoBig, edVerificationChecklistCargo);
			session.put("Eligibility_Results_Collection", edEligCollec);
			return aMap;

		} catch (GenericValidationException tve) {
			setExceptionInfo(aMap, tve);
			setInputParam(aMap, request, session);
			request.put("REQUESTED_PAGE_ID", "DCVCL");
			throw tve;
		} catch (Exception e) {
			throw e;
		}

	}

	public void closeTask(long caseNum, List<String> alertID, Map request)
			throws Exception {

		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
			ArrayList<String> cancelledList = new ArrayList<String>();
			taskStatusCargo.setSearchTaskIds(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo[] searchResults = taskManager
					.checkOpenTasks(taskStatusCargo);
			if (searchResults != null && searchResults.length > 0) {
				for (TmTaskStatusCargo searchResult : searchResults) {
					if (searchResult.getEffBeginDt() != null
							&& searchResult.getEffBeginDt()
									.after(new java.util.Date())) {
						cancelledList.add(searchResult.getTaskId());
					}
				}
			}

			// tasks that have not started yet are deleted instead of closed
			if (cancelledList != null && !cancelledList.isEmpty()) {
				deleteTaskCargo.setSearchTaskIds(cancelledList);
				taskManager.deleteTasks(deleteTaskCargo);
				alertID.removeAll(cancelledList);
			}
			User userInfo = getUserInfo(request);
			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskIds", alertID);
			hshParams.put("CompletedBy", userInfo.getUserId());
			taskManager.closeTasks(hshParams);
		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}
	}


  /**
   * @param aMap
   * @param request
   * @param session
   * @throws FrameworkException
   * @throws Exception
   */
  private void setInputParam(Map aMap, Map request, Map session) throws FrameworkException, Exception {
    // These session values are copied into request. edEligNoticeReasonsCargo is read from request
    // as it already stands.
    request.put("hm", this.getSessionValue(request,"hm"));
    request.put("EDG_REPROCESS_SW", this.getSessionValue(request,"EDG_REPROCESS_SW"));
    request.put("edCargoBig", this.getSessionValue(request,"edCargoBig"));
    request.put("authStatusMap", this.getSessionValue(request,"authStatusMap"));
    request.put("edbcActionCdMap", this.getSessionValue(request,"edbcActionCdMap"));
    request.put("edIndvLtcPendingReasonCargo", this.getSessionValue(request,"edIndvLtcPendingReasonCargo"));
    request.put("edVerificationChecklistCargo", this.getSessionValue(request,"edVerificationChecklistCargo"));

    EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

    HashMap authStatusMap = (HashMap)this.getSessionValue(request,"authStatusMap");
    HashMap edbcActionCdMap = (HashMap)this.getSessionValue(request,"edbcActionCdMap");
    HashMap hm = (HashMap)this.getSessionValue(request,"hm");

    // hm must be in session, or this line throws.
    String moduleSwitch = (String) hm.get("moduleSwitch");
    EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[])request.get("edEligNoticeReasonsCargo");
    EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[])request.get("edCargoBig");
    EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])request.get("edVerificationChecklistCargo");

    // Populate Business Process - EligibilityDeterminationResultsCustomCollection
    edEligCollec = this.populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);

    // Sort the MA eligible cargo and populate the EDR dyna tables
    EligibilityResults elgResultsBO = new EligibilityResults();
    // The summary collection is built from the unsorted array. Only the EDR tables get the sorted
    // one.
    EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);

    populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr,
                                  sortedEdCargoBig, edVerificationChecklistCargo);
    // Only the summary collection is stored in session; the EDR table data goes into aMap.
    session.put("Eligibility_Results_Collection", edEligCollec);
  }

  /**
   * This method will trigger the REQUEST VERIFICATION NOTICE.
   *
   * @param userInfo
   * @param coll
   * @param request
   * @param caseNumber
   * @throws ApplicationException
   * @throws CoException
   * @throws FrameworkException
   */
  private void triggerRequestVerificationNotice(User userInfo, EdVerificationChecklistCollection coll, Map request,
      long caseNumber) throws FrameworkException, ApplicationException, CoException, Exception {

    // A null or empty collection does nothing: no notice is requested and no task is created.
    if (coll != null && coll.size() > 0) {
      long officeNumber = 0L;
      long empID = 0L;
      // Without a logged-in user, the office and employee come from the first employee row found
      // for the case. If no row is found, both stay 0 and are still passed to the notice and the
      // task.
      if (userInfo != null) {
          officeNumber = userInfo.getLoggedInOffice();
          empID = userInfo.getEmpId();
      } else {
          // Retrieve Office Num from MoEmployees table
          MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
          Object[] params = new Object[2];
          params[0] = caseNumber;
          params[1] = "";
          MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[])moEmployeesCollection.select("findByCaseRole",
                  params);
          if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
              officeNumber = moEmployeesCargos[0].getPriOfficeNum();
              empID = moEmployeesCargos[0].getEmpId();
          }
      }
      CoDAOServices coDAOServicesObj = new CoDAOServices();
      Timestamp vclDueDate = new Timestamp(0);
      EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
      EdVerificationChecklistCargo edVerifChecklistCargo = new EdVerificationChecklistCargo();
      edVerifChecklistCargo.setCaseNum(caseNumber);
      verColl.setCargo(edVerifChecklistCargo);

      // These checklist rows are read before any notice is inserted in the loop below, and they
      // alone decide whether a task is made and its due date.
      EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verColl.select("findByCaseDelBySuprvisrIndPRecords");


      for (int i = 0; i < coll.size(); i++) {
        // Only rows that have no request date get a notice, so rows already requested are not sent
        // again.
        if (coll.getResults(i).getVclRequestDt() == null) {
          // Calling the Correspondence Trigger
          coDAOServicesObj.insertRequestForMANoticeNDHCELN18(coll.getResults(i), officeNumber, empID);

          // V996 and V997 rows still get a notice but never change caseNumber. caseNumber ends as
          // the case of the last other row that was sent a notice, and that case is the one the
          // task is raised on.
          if (!coll.getResults(i).getVclTypeCd().equals("V996") && !coll.getResults(i).getVclTypeCd().equals("V997")) {
            vclDueDate = coll.getResults(i).getVclDueDt();
            caseNumber = coll.getResults(i).getCaseNum();
          }
        }
      }
      // The task due date is the earliest due date among the rows read above, not a date taken
      // from the loop.
      if (edVerificationChecklistCargo != null && edVerificationChecklistCargo.length > 0) {
        Timestamp minDueDate = findMinDueDate(edVerificationChecklistCargo);
        generateTask(caseNumber, "2301", minDueDate, empID);
      }
    }// end of if
  }

  /**
   * Generate task for Missing Verification
   *
   * @param caseNum
   * @param alertID
   * @param vclDuedt
   * @param empID
   */
  public void generateTask(long caseNum, String alertID, Timestamp vclDuedt, long empID) {
    // Any failure here, including a null due date, is only logged without detail. The caller goes
    // on as if the task was made.
    try {
      TmITasks taskManager = TmTaskManager.getInstance();
      // Get hs Params used for getting Task Statuses
      TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
      taskStatusCargo.setTaskId(alertID);
      taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
      // Open tasks are matched on task id and case number only.
      TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
      // If an open task with the same parameters already exists, it is
      // closed and created again with the updated due date
      if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {
        taskManager.createTasks(createTaskForMissingVerification(caseNum, alertID, vclDuedt, empID));
      } else {
        // Closing before creating leaves one open task for the case and alert, now with the new
        // due date.
        Map hsmParams = createTaskForMissingVerification(caseNum, alertID, vclDuedt, empID);
        taskManager.closeTasks(hsmParams);
        taskManager.createTasks(hsmParams);
      } // end of if..else

    } catch (Exception e) {
      EDBCLogger.log("edbc", 6, " generateTask");
    }
  }

  /**
   * Create Task for Missing Verification
   *
   * @param caseNum
   * @param alertID
   * @param vclDuedt
   * @param empID
   * @return
   */

  private Map createTaskForMissingVerification(long caseNum, String alertID, Timestamp vclDuedt, long empID) {
    HashMap hshParams = new HashMap();
    ArrayList placeValue = new ArrayList();
    hshParams.put("CaseAppNumber", Long.valueOf(caseNum));
    hshParams.put("TaskId", alertID);
    hshParams.put("CompletedBy", Long.valueOf(empID));
    placeValue.add(Long.valueOf(caseNum));
    // The time of day is dropped: the placeholder is the date as text in yyyy-mm-dd form.
    // Placeholders are, in order, the case number and then the due date.
    java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
    placeValue.add(String.valueOf(vclDueDate));
    hshParams.put("PlaceHolders", placeValue);
    return hshParams;
  }

  /**
   * This method will trigger the correspondence.
   *
   * @param request
   * @param userInfo
   * @return boolean
   * @throws EJBException
   *
   */
  @TransactionAttribute(TransactionAttributeType.REQUIRED)
  public boolean createTriggerDHS3503(Map request, User userInfo) throws EJBException, Exception {

    String logPrefix = "DcVerificationChecklistSessionEJBBean- In createTriggerDHS3503 --";
    Long caseNumber = null;
    String caseMode = null;
    COCorrespondence correspondence = null;
    ICoOnline coOnline = null;
    int ret = 0;
    boolean coTriggerStatus = false;

    try {

        caseNumber = (Long) this.getSessionValue(request,"CASE_NUM");

        log(7, logPrefix + "caseNumber : " + caseNumber);

        caseMode = (String) this.getSessionValue(request,"dcCaseMode");

        log(7, logPrefix + "case Mode : " + caseMode);

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();

        // userInfo must not be null. Otherwise this throws before the case check, and the
        // exception is logged and rethrown.
        long empNum = userInfo.getEmpId();
        log(7, logPrefix + "logged in Employee Id  : " + empNum);

        long offNum = userInfo.getLoggedInOffice();
        log(7, logPrefix + "logged in Office Num  : " + offNum);


        // With no case number nothing is sent, ret stays 0, and the method still returns true.
        if (caseNumber != null) {

          // create a generic CO Correspondence object

          log(7, logPrefix + "Before Setting values to COCorrespondence ");

          correspondence = new COCorrespondence();
          correspondence.setCaseAppNumber(String.valueOf(caseNumber));
          correspondence.setCaseAppFlag('C');

          String programCode = (String) request.get("PROGRAM_CD");
          // Program SE gets document FXX069; every other program, including none, gets FXX032.
          if ((programCode != null) && (programCode.equals("SE"))) {
            correspondence.setDocId("FXX069");
          } else {
            correspondence.setDocId("FXX032");
          }

          correspondence.setOfficeNumber(offNum);
          correspondence.setGenerateDate(date);
          correspondence.setPrintMode('O');
          correspondence.setRequestUserId(userInfo.getUserId());
          correspondence.setReasonCdList("FO");
          correspondence.setEmpId(empNum);

          coOnline = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);

          log(7, logPrefix + "Before calling initiate correspondence ");

          ret = coOnline.initiateCorrespondence(correspondence);

          log(7, logPrefix + " ret : " + ret);
        }// endif of caseNumber != null

        log(7, logPrefix + "request object : " + request);

        // Any nonzero result from initiateCorrespondence becomes a validation error 313. The catch
        // below logs it and throws it again, so false is never returned.
        if (ret != 0) {
          ArrayList errorList = new ArrayList();
          errorList.add("313");
          Debug.println("Co trigger failed");
          throw new GenericValidationException("313");
        } else {
          Debug.println("CorrespondenceObject   Initiated");
          coTriggerStatus = true;
          Debug.println("***** End process of triggerCorrespondence () from DcAddressSessionEJBBean *****");
        }

      } catch (Exception ex) {
        log(7, logPrefix + "caseNumber : " + caseNumber + ex.getMessage());
        throw ex;
      }
    return coTriggerStatus;
  } // end of method for createTriggerDHS3503


  @TransactionAttribute(TransactionAttributeType.REQUIRED)
  public Map initialize(Map aMap) throws EJBException, Exception {
    try {
      Map request = (Map) aMap.get("requestScope");
      Map session = (Map) aMap.get("sessionScope");

      String scaseNum = null;

      Long caseNumByDcDriver = (Long) request.get("CASE_NUMBER");
      scaseNum = String.valueOf(caseNumByDcDriver.longValue());

      // Any non-null value, even "NO", turns manualCascade into "YES".
      String manualCascade = "NO";
      if (null != request.get("manualCascade")) {
        manualCascade = "YES";
      }
      request.put("manualCascade", manualCascade);
      request.put("programType", "ALL");

      request.put("caseNumber", scaseNum);
      showEDBCResultsInContext(aMap);

      EligibilityResults elgResults = new EligibilityResults();
      boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(scaseNum));
      session.put("showMI", checkMI);
      session.put("pageIDForOPR", "DCWES");

      EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request.get(
          "edCargoBig");

      // Only the filtered rows are stored in session and used for the program checks below.
      edCargoBig = getOnlyRecordsWithDeleteSwN(edCargoBig);

      session.put("edEligibilityCargo", edCargoBig);

      EdEligibilityCargo eCargo = new EdEligibilityCargo();
      EdEligibilityCollection edColl = new EdEligibilityCollection();

      eCargo.setCaseNum(caseNumByDcDriver);
      edColl.setCargo(eCargo);

      EdEligibilityCargo[] result = (EdEligibilityCargo[]) edColl.select(
          "getEligibilityRecordsMA");

      EdMaClientShareCollection edMaCsCol1 = new EdMaClientShareCollection();
      EdMaClientShareCargo edMaCsCargo1 = new EdMaClientShareCargo();
      edMaCsCargo1.setCaseNum(caseNumByDcDriver);
      edMaCsCol1.setCargo(edMaCsCargo1);
      EdMaClientShareCargo[] result1 = (EdMaClientShareCargo[]) edMaCsCol1.select(
          "findByCaseNumber");
      ArrayList alError1 = new ArrayList();
      ArrayList alPlaces1 = new ArrayList();
      boolean flag = false;
      if (null != result) {
        for (EdEligibilityCargo cargo : result) {
          for (EdEligibilityCargo cargoNew : result) {
            // Every pair is compared, including a row with itself. A self-pair never matches
            // because one side must be AB20 and the other MA87. The test is symmetric, so a
            // matching pair is found in both orders, and flag stops the search after the first
            // ED210.
            if ("MA".equals(cargo.getProgramCd())
                && cargo.getPaymentBegDt().equals(cargoNew.getPaymentBegDt()) &&
                "AP".equalsIgnoreCase(
                    cargo.getCgStatusCd()) &&
                "AP".equalsIgnoreCase(
                    cargoNew.getCgStatusCd()) &&
                ((("AB20".equalsIgnoreCase(
                    cargo.getTypeOfAssistanceCd()) &&
                    cargo.getCurrentEligInd() == 'P' &&
                    "MA87".equalsIgnoreCase(
                        cargoNew.getTypeOfAssistanceCd()) &&
                    cargoNew.getCurrentEligInd() ==
                        'I' &&
                    cargo.getTargetPersonId().equals(
                        cargoNew.getTargetPersonId())) ||
                ("MA87".equalsIgnoreCase(
                    cargo.getTypeOfAssistanceCd()) &&
                    cargo.getCurrentEligInd() ==
                        'I' &&
                    "AB20".equalsIgnoreCase(
                        cargoNew.getTypeOfAssistanceCd()) &&
                    cargoNew.getCurrentEligInd() ==
                        'P' &&
                    cargo.getTargetPersonId().equals(
                        cargoNew.getTargetPersonId())))
                )) {
              if (result1 != null && result1.length > 0) {
                for (EdMaClientShareCargo c : result1) {
                  // Client share must be of type A, current 'P', start on the payment begin date,
                  // belong to the target person and have a positive liability.
                  if ((c.getCsStartDt().equals(cargo.getPaymentBegDt())) &&
                      c.getCurrentEligInt() == 'P' &&
                      "A".equals(c.getClientShareType()) &&
                      c.getLiabilityAmount() > 0.00 &&
                      c.getIndvId() == cargo.getTargetPersonId().longValue()) {
                    alError1.add("ED210");
                    setMessages(alError1, alPlaces1, request);
                    flag = true;
                    break;
                  }
                }

              }

              if (flag)
                break;
            }
          }

          if (flag)
            break;
        }
      }

      // flag is not checked here, so ED230 is still tested after ED210. alError1 is shared, so
      // each setMessages call gets every code added so far.
      if (null != result) {
        for (EdEligibilityCargo cargo : result) {
          if (cargo.getCurrentEligInd() == 'P' &&
              ("CW10".equals(cargo.getTypeOfAssistanceCd()) ||
                  "WD10".equals(cargo.getTypeOfAssistanceCd())) &&
              "TN".equals(cargo.getCgStatusCd())) {
            alError1.add("ED230");
            setMessages(alError1, alPlaces1, request);
            flag = true;
            break;
          }
        }
      }

      ArrayList<String> programList = new ArrayList();
      ArrayList<Long> snapEdgTraceIds = new ArrayList();
      boolean snapApprovedOrPend = false;

      if (null != edCargoBig && edCargoBig.length > 0) {
        for (EdEligibilityCargo cargo : edCargoBig) {
          if (!programList.contains(cargo.getProgramCd())) {
            programList.add(cargo.getProgramCd());
          }

          // Trace ids of approved or pending SNAP rows limit the disability check to those traces.
          if ("FS".equalsIgnoreCase(
              cargo.getProgramCd()) && ("AP".equalsIgnoreCase(
              cargo.getCgStatusCd()) || "PE".equalsIgnoreCase(
              cargo.getCgStatusCd()))) {
            snapApprovedOrPend = true;
            snapEdgTraceIds.add(cargo.getEdgTraceId());
          }
        }
      }

      boolean throwValidation = checkQMA(edCargoBig);

      if (throwValidation) {
        List alErrorED = new ArrayList();
        List alPlacesED = new ArrayList();
        alErrorED.add("ED220");
        setMessages(alErrorED, alPlacesED, request);
      }

      StringBuffer sEdgTraceIDList = new StringBuffer("");

      // result is used without a null guard here, so it must be non-null. Trace ids are joined as
      // "101, 102, 103" for the notice-reason and individual lookups.
      int iLength = result.length;

      for (int i = 0; i < iLength; i++) {
        if (i == (iLength - 1)) {
          sEdgTraceIDList.append(result[i].getEdgTraceId());
        } else {
          sEdgTraceIDList.append(result[i].getEdgTraceId() + ", ");
        }
      }

      sEdgTraceIDList.append("");
      String sEdgTraceIdList = sEdgTraceIDList.toString();

      Object[] objLst = new Object[] { new Long(caseNumByDcDriver.longValue()),
                                       sEdgTraceIdList };
      EdEligNoticeReasonsCollection edEligNoticeColl = new EdEligNoticeReasonsCollection();
      EdEligNoticeReasonsCargo[] edEligNoticeCargoArr = (EdEligNoticeReasonsCargo[]) edEligNoticeColl.select(
          "findByCaseNumberEdgTraceIdList", objLst);

      boolean noticeReasonFound = false;
      ArrayList<String> noticeReasonList = new ArrayList();

      if (edEligNoticeCargoArr != null && edEligNoticeCargoArr.length > 0) {
        for (int a = 0; a < edEligNoticeCargoArr.length; a++) {
          String noticeReasons = edEligNoticeCargoArr[a].getFailureReasonCode();

          // Values of 6 characters or fewer, or containing "~~", are kept whole. A null reason is
          // also added as a single list entry.
          if (noticeReasons != null && noticeReasons.length() > 6 &&
              !noticeReasons.contains("~~")) {
            int noOfReason = 1;

            int reasonCodeSize = noticeReasons.length();

            // The value is read as back-to-back 6-character codes, but only chunks that start
            // before length-6 are taken: a 12-character value yields one code and an 18-character
            // value yields two.
            for (int d = 0; d < (reasonCodeSize - 6); d += 6) {
              String reacd = noticeReasons.substring(d, d + 6);

              if (!noticeReasonList.contains(reacd)) {
                noticeReasonList.add(reacd);
              }
            }
          } else {
            if (!noticeReasonList.contains(noticeReasons))
              noticeReasonList.add(noticeReasons);
          }
        }

        // ED240 is raised once when any reason code equals ED0575.
        if (noticeReasonList != null && noticeReasonList.size() > 0 &&
            noticeReasonList.contains("ED0575")) {
          List alErrorED = new ArrayList();
          List alPlacesED = new ArrayList();
          alErrorED.add("ED240");

          setMessages(alErrorED, alPlacesED, request);
        }
      }

      EdIndvEligibilityCollection edIndvEligColl = new EdIndvEligibilityCollection();
      Object[] edIndvObjectList = new Object[] { new Long(caseNumByDcDriver.longValue()),
                                                 sEdgTraceIdList };
      EdIndvMaBudgetCollection edIndvMaBudgetColl = new EdIndvMaBudgetCollection();
      EdIndvEligibilityCargo[] edIndvEligCargoArr = (EdIndvEligibilityCargo[]) edIndvEligColl.select(
          "findByCaseNumberEdgTraceIds", edIndvObjectList);

      ArrayList<Long> edgTraceIdList = new ArrayList();
      ArrayList<Long> indvIdList = new ArrayList();
      String edgTraceIds = "";
      String indvIds = "";

      // The MA budget check only runs when MA and at least one other program are present.
      if (programList.contains("MA") && programList.size() > 1) {
        if (null != edIndvEligCargoArr && edIndvEligCargoArr.length > 0) {
          for (int j = 0; j < edIndvEligCargoArr.length; j++) {
            if ("COMSPS".equalsIgnoreCase(
                edIndvEligCargoArr[j].getAlienTypeCd())) {
              if (!edgTraceIdList.contains(
                  edIndvEligCargoArr[j].getEdgTraceId())) {
                edgTraceIdList.add(
                    Long.valueOf(edIndvEligCargoArr[j].getEdgTraceId()));

                // The trailing comma depends on the array index, not on whether a later row
                // qualifies, so the list can end in a comma. For example, ids 5 and 7 with a last
                // row that is not COMSPS give "5,7,", which the trim below turns into "5,7".
                if (j == (edIndvEligCargoArr.length - 1)) {
                  edgTraceIds = edgTraceIds.concat(edIndvEligCargoArr[j].getEdgTraceId() +
                      "");
                } else {
                  edgTraceIds = edgTraceIds.concat(edIndvEligCargoArr[j].getEdgTraceId() +
                      ",");
                }
              }

              if (!indvIdList.contains(edIndvEligCargoArr[j].getIndvId())) {
                indvIdList.add(Long.valueOf(edIndvEligCargoArr[j].getIndvId()));

                if (j == (edIndvEligCargoArr.length - 1)) {
                  indvIds = indvIds.concat(edIndvEligCargoArr[j].getIndvId() +
                      "");
                } else {
                  indvIds = indvIds.concat(edIndvEligCargoArr[j].getIndvId() +
                      ",");
                }
              }
            }
          }

          if (edgTraceIds.trim().endsWith(",")) {
            edgTraceIds = edgTraceIds.trim().substring(0,
                edgTraceIds.trim().length() - 1);
          }

          if (indvIds.trim().endsWith(",")) {
            indvIds = indvIds.trim().substring(0, indvIds.length() - 1);
          }
        }

        // Budgets are only queried when at least one COMSPS trace and individual were found.
        if (!"".equalsIgnoreCase(edgTraceIds) &&
            !"".equalsIgnoreCase(indvIds)) {
          Object[] objectList = new Object[] { new Long(caseNumByDcDriver.longValue()),
                                               edgTraceIds, indvIds };
          edIndvMaBudgetColl = new EdIndvMaBudgetCollection();

          EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArr = (EdIndvMaBudgetCargo[]) edIndvMaBudgetColl.select(
              "findByCaseNumberEdgTraceIdList", objectList);

          if (null != edIndvMaBudgetCargoArr &&
              edIndvMaBudgetCargoArr.length > 0) {
            for (EdIndvMaBudgetCargo cargo : edIndvMaBudgetCargoArr) {
              // ED850 is added once for every budget row with a positive deemed amount, so it can
              // repeat.
              if (cargo.getDeemedToAmt() > 0.0) {
                List alErrorED = new ArrayList();
                List alPlacesED = new ArrayList();
                alErrorED.add("ED850");

                setMessages(alErrorED, alPlacesED, request);
              }
            }
          }
        }
      }
      VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
      VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
      vDcCaseIndvDtlsCargo.setCaseNum(caseNumByDcDriver);
      vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);
      VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl.select(
          "findCaseNumberForAllSwitchVal");
      Map<String, List<EligibilityDate>> indvTanfDateMap = (Map<String, List<EligibilityDate>>) request.get(
         "MEC_TANF_DATES");
      EDBCLogger.debug("\n\n MEC_TANF_DATES MAP :: " + indvTanfDateMap + "\n\n");
      List<EligibilityDate> datesMap = null;
      String person = "";
      String finalDates = "";
      String dateFormat = "MM/dd/yyyy";
      SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
      String places = "";
      List<String> indvList = new ArrayList();

      if (programList.contains("FS")) {

        if (null != vDcCaseIndvDetailsCargos &&
            vDcCaseIndvDetailsCargos.length > 0 && null != indvTanfDateMap &&
            indvTanfDateMap.size() > 0) {
          for (VDcCaseIndvDetailsCargo cargo : vDcCaseIndvDetailsCargos) {
            // MEC_TANF_DATES is keyed by the individual id as a String.
            datesMap = indvTanfDateMap.get(String.valueOf(cargo.getT1IndvId()));
            finalDates = "";
            EDBCLogger.debug("\n\n DATES MAP :: " + datesMap + "\n\n");
            // Individuals are de-duplicated by name, not by id. A second id with the same name
            // gets no ED830 message.
            if (null != datesMap && !datesMap.isEmpty() &&
                !indvList.contains(cargo.getName())) {
              person = cargo.getName();
              indvList.add(cargo.getName());
              for (int i = 0; i < datesMap.size(); i++) {
                finalDates +=
                    sdf.format(datesMap.get(i).getStartDt()) +
                    "-" +
                    sdf.format(datesMap.get(i).getEndDt());
                if (i < datesMap.size() - 1)
                  finalDates += " , ";
              }
              EDBCLogger.debug("\n\n FINAL DATES :: " + finalDates + "\n\n");
              alError1.add("ED830");
              places = " ";
              // The placeholder has the form "name || MM/dd/yyyy-MM/dd/yyyy ,
              // MM/dd/yyyy-MM/dd/yyyy". Each ED830 adds one code and one placeholder to the shared
              // lists.
              places = person + " || " + finalDates;
              alPlaces1.add(places.toString());
              setMessages(alError1, alPlaces1, request);
              flag = true;
            }
          }
        }
        //DisabilityValidation
        Map disabilitymetIndvMap = new HashMap();
        List DisabilityNotMetindvIds =  new ArrayList();
        List DisabilityNotMetindvIds1 =   new ArrayList();
        List indvIdNotInDisability = new ArrayList();
        List DisabiltyNotMatchingindvIds  = new ArrayList();
        boolean error870 = false;
        boolean error860 = false;
        
        boolean cmngFrmrunEligbility = false;
        // FromRunEligibility must be a Boolean when present.
        if(request.get("FromRunEligibility") != null && request.containsKey("FromRunEligibility")){
          cmngFrmrunEligbility = (Boolean)request.get("FromRunEligibility");
          }
          // indvIdList is rebuilt here to hold only the individuals on approved or pending SNAP
          // traces. This replaces the COMSPS ids gathered for the MA budget check.
          if(snapApprovedOrPend && cmngFrmrunEligbility){
            indvIdList.clear();
        for(int j = 0; j < edIndvEligCargoArr.length; j++){
            if(snapEdgTraceIds.contains(edIndvEligCargoArr[j].getEdgTraceId())){
            if(!indvIdList.contains(edIndvEligCargoArr[j].getIndvId()))
            {
                indvIdList.add(new Long(edIndvEligCargoArr[j].getIndvId()));
            }
            
            // Disability counts as met when the switch is 'Y' or the age in whole years is over
            // 60. Integer division means 732 months (61) qualifies and 731 or 720 months (60) do
            // not.
            if((edIndvEligCargoArr[j].getDisabilitySw() !='\0' && edIndvEligCargoArr[j].getDisabilitySw() =='Y') || (edIndvEligCargoArr[j].getAgeInMonths()/12 > 60))
            {
              disabilitymetIndvMap.put(edIndvEligCargoArr[j].getIndvId(),true);
            }
          }
          }
        
          // PB maps an individual id, as a String, to a list of EligibilityDate.
          Map indvprevBenefitMap =(Map) request.get("PB");
          Object[] objectList = new Object[] {indvIdList};
          DcDisabilityCollection dcDisabilityColl;
          dcDisabilityColl=new DcDisabilityCollection();
          DcDisabilityCargo[] disabilityCargoArr = (DcDisabilityCargo[]) dcDisabilityColl.select(
              "findByIndvIds", objectList);
          if(disabilityCargoArr!= null && disabilityCargoArr.length > 0){
            for(int i = 0; i < disabilityCargoArr.length; ++i) {
              if((indvprevBenefitMap != null) && (!indvprevBenefitMap.isEmpty()))  {
                long indvId = disabilityCargoArr[i].getIndvId();
                 if(indvprevBenefitMap.containsKey(String.valueOf(indvId))){
                   List listEligDates = (ArrayList)indvprevBenefitMap.get(String.valueOf(indvId));
                   if(listEligDates!=null && listEligDates.size()>0){
                      for(int j=0;j<listEligDates.size();j++){
                        EligibilityDate elig = (EligibilityDate)listEligDates.get(j);
                         // ED860 applies when a prior benefit came from a Medicaid source and
                         // disability was not met. The same id is added once for each matching
                         // date.
                         if(elig.getSourceDescription().contains("Medicaid") && 
                             !disabilitymetIndvMap.containsKey(indvId))
                         {
                           DisabilityNotMetindvIds.add(new Long(indvId));
                           error860 = true;
                         }
                      }
                    }
                 }
              }
              // ED870 covers individuals with no disability criteria code and no met disability.
              // Anyone already listed for ED860 is left out, because the ED860 check runs first
              // for the same row.
              if(((disabilityCargoArr[i].getDisCriteriaCd() == null)|| 
                  disabilityCargoArr[i].getDisCriteriaCd().isEmpty()) && !disabilitymetIndvMap.containsKey(disabilityCargoArr[i].getIndvId()) &&
                  !DisabilityNotMetindvIds.contains(disabilityCargoArr[i].getIndvId())){
                DisabilityNotMetindvIds1.add(new Long(disabilityCargoArr[i].getIndvId()));
                error870 = true;
              }
              }
            }
         if(DisabilityNotMetindvIds!= null && DisabilityNotMetindvIds.size()> 0 && error860){
           alError1.add("ED860");
           String names = getIndividualNames(DisabilityNotMetindvIds);
           alPlaces1.add(names);
           setMessages(alError1, alPlaces1, request);
         }
         if(DisabilityNotMetindvIds1!= null && DisabilityNotMetindvIds1.size()> 0 && error870){
           alError1.add("ED870");
           String names = getIndividualNames(DisabilityNotMetindvIds1);
           alPlaces1.add(names);
           setMessages(alError1, alPlaces1, request);
         }
        }
      }
       
      EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request.get(
          "edVerificationChecklistCargo");
      HashMap authStatusMap = (HashMap) request.get("authStatusMap");
      HashMap edbcActionCdMap = (HashMap) request.get("edbcActionCdMap");
      EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request.get(
          "edEligNoticeReasonsCargo");
      String moduleSwitch = (String) request.get("moduleSwitch");

      EligibilityResults elgResultsBO = new EligibilityResults();
      EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
      // The sort result is copied back into edCargoBig, the same array already stored in session
      // as "edEligibilityCargo" and later passed to populateDynaTableSummary, so both see the
      // sorted order.
      System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0,
          sortedEdCargoBig.length);
      EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

      populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap,
          moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig,
          edVerificationChecklistCargo);

      edEligCollec = populateDynaTableSummary(authStatusMap,
          moduleSwitch,
          edbcActionCdMap,
          edEligNoticeReasonsCargoArr,
          edCargoBig,
          edVerificationChecklistCargo);

      Map dcConStObjRsltMap = new HashMap();
      Object edConStoredObject = request.get("STORED_OBJECT");
      // An existing STORED_OBJECT must be a HashMap. The same map is stored in both request and
      // session.
      if (edConStoredObject == null) {
        edConStoredObject = new HashMap();
      }
      HashMap dcConStObjHash = (HashMap) edConStoredObject;
      dcConStObjHash.put("EligibilityResultCollection", edEligCollec);
      request.put("STORED_OBJECT", dcConStObjHash);
      session.put("STORED_OBJECT", dcConStObjHash);
      request.put("COMMON_DYNA_TABLE", "EDBCS");

      String pageId = (String) request.get("PAGE_ID");
      // Requests from DICDB are sent on to DCWES.
      if(null != pageId && "DICDB".equals(pageId)){
        request.put("REQUESTED_PAGE_ID", "DCWES");
      }
     //CD Screening
      DiFindByBO diFindByBO = new DiFindByBO();
      long caseNum = Long.parseLong(scaseNum);
      DcCaseProgramCargo[] dcCaseProgramCargo = diFindByBO.getDcProgramDet(caseNum);
      String disableNextButton = "N"; 
      if (null != dcCaseProgramCargo && dcCaseProgramCargo.length > 0) {
        for (int progCount = 0; progCount < dcCaseProgramCargo.length; progCount++) {
          if (dcCaseProgramCargo[progCount].getProgCd().equals("CD")) {
            // DISABLE_NEXT_BUTTON is written only when a CD program has waitlist screening 'Y'.
            // Otherwise it is not put at all, so the "N" default never reaches the request.
            if (dcCaseProgramCargo[progCount].getWaitlistScreeningSw() != '\0'
                && dcCaseProgramCargo[progCount].getWaitlistScreeningSw() == 'Y')
             {
                disableNextButton="Y";
                request.put("DISABLE_NEXT_BUTTON", disableNextButton);
                putSessionValue(request,"DISABLE_NEXT_BUTTON", disableNextButton);
             }
          }
        }
      }
    } catch (GenericValidationException ve) {
      // Validation details are recorded in aMap before the exception is rethrown.
      setExceptionInfo(aMap, ve);
      throw ve;
    } catch (Exception e) {

      throw e;

    }

    return aMap;
  }


  /**
   * Joins "first last" for each individual found, separated by commas with no space, for example
   * "A B,C D". No match gives an empty string.
   */
  private String getIndividualNames(List DisabilityNotMetindvIds) throws FrameworkException, ApplicationException {
    Object[] objectList1 = new Object[] {DisabilityNotMetindvIds};
    StringBuffer names = new StringBuffer();
    DcIndvCollection dcIndvColl1 = new DcIndvCollection();
    try {

    	DcIndvCargo[] indvCargoArr =  (DcIndvCargo[]) dcIndvColl1.select("findByIndvIdList", objectList1);
    	if(indvCargoArr != null && indvCargoArr.length > 0){
    		for(int i=0;i<indvCargoArr.length;i++){
    			names.append(indvCargoArr[i].getFirstName() + " " + indvCargoArr[i].getLastName());
    			// The comma goes only between entries, never after the last one.
    			if(i+1 != indvCargoArr.length) {
    				names.append(",");
    			}
    		}
    	}
    } catch(FrameworkException fe){
      // Both catches rewrap with a context message and keep the original as the cause.
      throw new FrameworkException("Exception while reading the Names of the Individuals", fe);
    } catch (ApplicationException ae) {
      throw new ApplicationException("Exception while reading the Names of the Individuals", ae);
    }
    return names.toString();
  }

  /**
   * Runs in a container transaction: it joins the caller's or starts one. All row updates commit
   * or roll back together.
   */
  @TransactionAttribute(TransactionAttributeType.REQUIRED)
  public Map Next(Map aMap) throws EJBException, Exception {
    Map request =  (Map)aMap.get("requestScope");
    Map session =  (Map)aMap.get("sessionScope");
    boolean heRestoreBenefitProcRecCheck = false;
    
    if(getSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND")!=null){
    	Boolean heRestoreBenefitProcRec = (Boolean)(getSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND"));
    	heRestoreBenefitProcRecCheck = heRestoreBenefitProcRec;
    }
    
    // When the HE restore flag is set, message 21761 is shown and the summary is redisplayed
    // instead of saving coverage choices. The flag is cleared in both request and session, so the
    // next call takes the save path unless a later rerun finds restore records again.
    if(heRestoreBenefitProcRecCheck){
    	ArrayList alError = new ArrayList();
	    ArrayList alPlaces = new ArrayList();
	    alError.add("21761");
	    setMessages(alError,alPlaces,request);
	    heRestoreBenefitProcRecCheck = false;
		request.put("IS_HE_RESTORE_REC_AS_FOUND", new Boolean(heRestoreBenefitProcRecCheck));
        putSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND", new Boolean(heRestoreBenefitProcRecCheck));
		return showEligibilitySummaryFromLeftNav(aMap);
    	
    }    
    // PAGE_ID must be present here, because a null value fails on equals.
    if(request.get("PAGE_ID").equals("EDPER") || request.get("PAGE_ID").equals("DCPER")) {
        processDCPER(aMap);
        return aMap;    	
    } else { 
    	if(request.get("PAGE_ID").equals("EDBCS")) {
            request.put("REQUESTED_PAGE_ID","DILTC");    
            request.put("REQUESTED_PAGE_ID","DILTC");
            request.put("REQUESTED_ACTION","execute");        	
    	}
        // The code below reads STORED_OBJECT from the request and expects an
        // EligibilityResultCollection in it.
        new DynaTableResultsProcessor("EDBCS",aMap,1);
        Object edConStoredObject = request.get("STORED_OBJECT");
        HashMap edConStObjHash = (HashMap) edConStoredObject;
        EligibilityDeterminationResultsCustomCollection eligResourcecollection = (EligibilityDeterminationResultsCustomCollection)edConStObjHash.get("EligibilityResultCollection");
        // Without CASE_NUMBER, the lookups below run with case number 0.
        long caseNumber = 0;
		if (null != request.get("CASE_NUMBER")) {
			caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();				
		}

        Iterator iter = eligResourcecollection.iterator();
        while (iter.hasNext()) {
        	EligibilityDeterminationResultsCustomCargo customCargo = (EligibilityDeterminationResultsCustomCargo)iter.next();
        	long tempEdgeTraceID = customCargo.getEdgTraceId();
    		// Each result row has its own checkbox parameter, named from the row's trace id. For
    		// trace id 42 the key is "covered_42". If the key is present the row is marked 'Y',
    		// and if it is absent it is marked 'N'.
    		String tempCoveredCheck = "covered_"+ tempEdgeTraceID;
	        EdEligibilityCargo edEligibiltyCargo = new EdEligibilityCargo();
            	edEligibiltyCargo.setCaseNum(caseNumber);
	            edEligibiltyCargo.setEdgNum(customCargo.getEdgNum());
	            edEligibiltyCargo.setEdgTraceId(customCargo.getEdgTraceId());				            
	            EdEligibilityCollection edEligibiltyCollection = new EdEligibilityCollection();
	            edEligibiltyCollection.add(edEligibiltyCargo);
	            EdEligibilityCargo[] edEligibiltyCargoArray = null;
	            edEligibiltyCargoArray = (EdEligibilityCargo[])edEligibiltyCollection.select("findByCaseNumTraceIdEdgNum");				            
	            EdEligibilityCargo edEligibility = new EdEligibilityCargo();
	     	   // If no stored record matches, a blank cargo stands in.
	     	   if(edEligibiltyCargoArray!=null && edEligibiltyCargoArray.length>0) {
	        	   edEligibility = edEligibiltyCargoArray[0];
	           } 
	     	   // Only rows whose current eligibility indicator is not 'A' are written back. Other
	     	   // rows keep their stored not-covered switch.
	     	   if(edEligibility.getCurrentEligInd() != 'A'){
		            if (null != request.get(tempCoveredCheck)) {
		                String checkedValue = request.get(tempCoveredCheck).toString();
		                if (null != checkedValue) {
		                	edEligibility.setNotCoveredSw('Y');
		                }				            	
		            } else {
		            	edEligibility.setNotCoveredSw('N');
		            }
		            // A fresh collection holds only the loaded record, so the update does not also
		            // write the search cargo that was added for the lookup.
		            if (null != edEligibiltyCollection) {
		            	edEligibiltyCollection = new EdEligibilityCollection();
		            }
		            edEligibiltyCollection.add(edEligibility);
		    		edEligibiltyCollection.update();
	     	   }
        }
        Debug.println("EdligSummary.Next() Entered, Exited");
        Debug.println("EdligSummary.Next() Exited");
        return aMap;
    }

  }

  /**
   * Copies the saved summary state from session into the request so the summary page can redisplay
   * after a failure.
   */
  private void setValuesInRequest(Map request) throws EJBException, Exception {
    try {
    //	 Populating data in request from session
    	request.put("hm",getSessionValue(request,"hm"));
    	request.put("EDG_REPROCESS_SW", getSessionValue(request,"EDG_REPROCESS_SW"));
    	request.put("edCargoBig", getSessionValue(request,"edCargoBig"));
    	request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
    	request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
    	request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
    	request.put("edIndvLtcPendingReasonCargo", getSessionValue(request,"edIndvLtcPendingReasonCargo"));    	
    	String reqPageId = (String) getSessionValue(request,"summaryPageVisited");
    	request.put("REQUESTED_PAGE_ID", reqPageId);
    	// If no summary page was recorded, the requested page falls back to EDBCS.
    	if(reqPageId == null || reqPageId.length() <= 0)
    	{ 	request.put("REQUESTED_PAGE_ID","EDBCS");	}
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Reruns eligibility for the case and date range held in hm. It then reloads the summary data
   * into both request and session.
   */
  private Map runEDBCAgain(Map aMap) throws EJBException, Exception {
    String caseNumber = null;
    Map request =  (Map)aMap.get("requestScope");
    Map session =  (Map)aMap.get("sessionScope");

    request.put("miltrIncome",getSessionValue(request,"warningMessg"));
    
    String sessionId = (String)session.get("SESSIONID");
    request.put("sessionId",sessionId);

    try {

        User userInfo = null;
        userInfo = getUserInfo(request);
        String sUserId = userInfo.getUserId();

        DiFindByBO diFindByBO = new DiFindByBO();

        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();

        HashMap hm = (HashMap)getSessionValue(request,"hm");
        // Only the presence of RUN_CONVERSION_MONTH in the session matters. The request always
        // gets true, even if the session holds false.
        if(session.get("RUN_CONVERSION_MONTH")!=null){
        	 Boolean runEdbcFor = (Boolean)session.get("RUN_CONVERSION_MONTH");
        	 if(runEdbcFor!=null){
        		 request.put("RUN_CONVERSION_MONTH", new Boolean(true));
        	 }           	  
        }
        caseNumber = (String)hm.get("caseNum");
        // hm must come from the session with a numeric caseNum. A missing hm or a bad number ends
        // in the outer catch, where it is wrapped with the case context.
        long bdcaseNumber = Long.parseLong(caseNumber);
        String module = (String)hm.get("module");

        String begDateComplete = (String)hm.get("begDateNew");
        String endDateComplete = (String)hm.get("endDateNew");

        String moduleSwitch = "EDBC";

        Timestamp tsReqBegDate = DateComparisons.getTimestamp(begDateComplete);
        Timestamp tsReqEndDate = DateComparisons.getTimestamp(endDateComplete);

        if (tsReqBegDate != null) {
          Debug.println("@Begin date sent to EDBC=" + tsReqBegDate.toString());
        } else {
          Debug.println("@Begin date sent to EDBC=Null");
        }

        if (tsReqEndDate != null) {
          Debug.println("@End date sent to EDBC=" + tsReqEndDate.toString());
        } else {
          Debug.println("@End date sent to EDBC=Null");
        }

        Boolean fail = Boolean.TRUE;
        String pageId = (String) request.get("PAGE_ID");
        // Missing information check
        EligibilityResults elgResults = new EligibilityResults();
        // The missing-information result is kept in the session as showMI.
        boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(caseNumber));
        session.put("showMI", Boolean.valueOf(checkMI));
        
        request.put("caseNumber", Long.valueOf(caseNumber));
        request.put("moduleSwitch", moduleSwitch);

        // pageId is kept so the validation error path can send the user back to the same page.
        request.put("PAGE_ID", pageId);
        request.put("USER_ID", sUserId);
        request.put("CASE_NUM", Long.valueOf(caseNumber));
        request.put("REQ_BEGIN_DATE", tsReqBegDate);
        request.put("REQ_END_DATE", tsReqEndDate);
        request.put("EDG_FAILURE_MODE", fail);
        request.put("CASE_RUN_MODE", "ONLINE");
        request.put("empid", new Long(userInfo.getEmpId()));
        request.put("USERINFO", userInfo);

        try {
        	  
          	Debug.println("EDBC process start");

          	if(getSessionValue(request," EVAL_MED_NEEDY_PROG_CHECK")!=null){
          		String evalMedNeedProgCheck = (String)getSessionValue(request," EVAL_MED_NEEDY_PROG_CHECK");         	
          		request.put(" EVAL_MED_NEEDY_PROG_CHECK",evalMedNeedProgCheck);
          	}
    		 
          IEdUtil iEdUtil = EdUtil.getInstance();
          iEdUtil.performEDBCNRFV(request);
          // Run EDBC once more when the household failed ECE
          Boolean houseHoldFailedECE = (Boolean)request.get("HouseHoldFailedECE");
          // EDBC is rerun once, and only when the first run sets HouseHoldFailedECE to true.
          if(houseHoldFailedECE != null && houseHoldFailedECE.booleanValue()){
        	  iEdUtil.performEDBCNRFV(request);
          }
          
          request.put("REQUEST_MAONLY_EDG_REPROCESS_SW", request.get("REQUEST_MAONLY_EDG_REPROCESS_SW" ));          
          putSessionValue(request,"REQUEST_MAONLY_EDG_REPROCESS_SW", request.get("REQUEST_MAONLY_EDG_REPROCESS_SW" ));
          
          // warningMessg was copied into miltrIncome above. When it is "TRUE" (any case), message
          // 21779 is added and the session flag is set to "FALSE", so the warning is shown once.
          if( request.get("miltrIncome") != null)
          {
       	   String miltValue  = (String)request.get("miltrIncome");          	   
       	   if(miltValue.equalsIgnoreCase("TRUE"))
       	   {
       		   alError.add("21779"); 
       		   setMessages(alError, alPlaces, request);
       		   putSessionValue(request,"warningMessg", "FALSE");
       	   }
          }
          Debug.println("EDBC process end");
        } 
        catch (FrameworkException e) {
          throw e;
        }
        catch (GenericValidationException e) {
          // A validation failure rolls back the transaction and restores the saved summary state.
          // It sends the user back to the page that made the request, then rethrows.
          getSessionContext().setRollbackOnly();
          Debug.println(e.getMessage());
          setValuesInRequest(request);

          request.put("REQUESTED_PAGE_ID", pageId);
          setExceptionInfo(aMap,e);
          throw e;
        }
        catch (Exception e) {
          // Any other failure also rolls back and is wrapped with context "CA" and the case
          // number. FrameworkException is rethrown without marking rollback here.
          getSessionContext().setRollbackOnly();
          String contextType = "CA";
          String contextID = caseNumber;
          throw createRunTimeException(e, contextType, contextID);
        }
    	
        DIUtil dIUtil = new DIUtil();

    	EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(caseNumber);

    	// When ED records exist, the requested range is replaced by their min and max dates. The
    	// new range goes into both the request and hm, so the reload below and later visits use
    	// it.
    	if(minMaxDatesCargo!=null && minMaxDatesCargo.length>0) {
    		Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo, "EDBC");
    		if(paymentMinMaxDates!=null)  {
    			begDateComplete = dIUtil.getStringDate(paymentMinMaxDates[0]);
    			endDateComplete = dIUtil.getStringDate(paymentMinMaxDates[1]);
    			request.put("begDateNew",begDateComplete);
    			request.put("endDateNew",endDateComplete);
    			hm.put("begDateNew",begDateComplete);
    			hm.put("endDateNew",endDateComplete);
    		}
    	}
    	EdEligibilityCargo[] edCargoBig1 = diFindByBO.getEdEligCargo("ALL", bdcaseNumber, begDateComplete, endDateComplete,null);
    	EdEligibilityCargo[] edCargoBig = null;
    	if(edCargoBig1 != null)
    	{
	    	ArrayList edEligList = new ArrayList();
	    	for(int i=0; i<edCargoBig1.length; i++) 
	    	{
	    		// Records with program DS in status TN are left out of the summary list.
	    		if(!(edCargoBig1[i].getProgramCd().equalsIgnoreCase("DS") && edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN")))
	    		{
                    edEligList.add(edCargoBig1[i]);    			
	    		}
	    	}
	    	edCargoBig = new EdEligibilityCargo[edEligList.size()];
	    	edEligList.toArray(edCargoBig);
    	}
    	// If nothing is left after filtering, the previous summary state is restored and error 999
    	// is raised on the current page.
    	if( edCargoBig != null && edCargoBig.length > 0) {
    		request.put("edCargoBig", edCargoBig);
    		putSessionValue(request,"edCargoBig", edCargoBig);
    		putSessionValue(request,"edEligCargo2", edCargoBig);
    		putSessionValue(request,"results", edCargoBig);
    	}
    	else {
    		setValuesInRequest(request);
		    throwErrorMessage(aMap, "999", pageId);
    	}

    	boolean edgReprocessSw = getEDGReprocessSW(  edCargoBig  );
    	String messageSsaRsdi = null;
    	boolean isMessageSsaRsdi = false;
    	String messageTFEdIndvInDleg = null;
		boolean isMessageTFEdIndvInDleg = false;
    	// Notice reasons, the referral popup and the SSA RSDI message are only loaded when the
    	// reprocess switch is off.
    	if(!edgReprocessSw){

        	EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
        	edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(bdcaseNumber);
    		request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
    		putSessionValue(request,"edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
            boolean showPopUp = false;
            DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(bdcaseNumber);
            // This loop reads the unfiltered edCargoBig1, so DS records in TN status also count
            // here. Any one record that matches sets the popup: the case row exists, the
            // assistance type is TP01, either the activity is IN with indicator 'P' or the case
            // mode is MA, and the status is neither TN nor DN.
            for (int i=0; i < edCargoBig1.length; i++) 
            {
                if ( dcCasesCargo != null && dcCasesCargo.length > 0 
                      && edCargoBig1[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") 
                      &&  (( edCargoBig1[i].getActivityType().equalsIgnoreCase("IN") && 
                                edCargoBig1[i].getCurrentEligInd() == 'P') || 
                                        "MA".equalsIgnoreCase( dcCasesCargo[0].getCaseModeCd())) && 
                        !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN")) && 
                        !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("DN"))) 
                {
                    showPopUp=true;
                } 
            }
    		messageSsaRsdi = diFindByBO.messageSSARSDI(bdcaseNumber);
    		// A blank message, or the text "NULL", means there is no message.
    		if (messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")) {
    			isMessageSsaRsdi = true;
    		}			

            if (showPopUp) {
                messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(bdcaseNumber);
                
                if (messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
                    isMessageTFEdIndvInDleg = true;
                }
            }
			if (isMessageTFEdIndvInDleg) {
				String dlegWarningMessage = "Individual(s) "+ messageTFEdIndvInDleg + " is/are being referred to JET. Please complete a DHS-4785 for each individual.";
				request.put("throwDlegPopup", "Y");
				request.put("messageDlegPopup", dlegWarningMessage);
			}
			if (isMessageSsaRsdi) {
				alError.add("21802");
				alPlaces.add(messageSsaRsdi);	
		    	setMessages(alError,alPlaces,request);

			}
        }

    	Boolean edgReprocessSwObj = edgReprocessSw;
    	request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
    	putSessionValue(request,"EDG_REPROCESS_SW", edgReprocessSwObj);
    	DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
    	List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
    	// Element 0 is a Boolean. When it is true, element 1 is a list of message codes to show.
    	boolean collectInfo = ((Boolean)collectInfoArrayList.get(0)).booleanValue();
    	if(collectInfo){
    		ArrayList al1 = (ArrayList)collectInfoArrayList.get(1);
    		alError.addAll(al1);
    		setMessages(alError,alPlaces,request);
    	}
    	request.put("COLLECT_RSC_FIN_INFO", collectInfo);
    	putSessionValue(request,"COLLECT_RSC_FIN_INFO", collectInfo);

        Map prevouslyAuthorisedRecordMap= dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);

        hm.put("previouslyAuthorizedRecords", prevouslyAuthorisedRecordMap);
        hm.put("moduleSwitch", request.get("moduleSwitch"));

        request.put("hm", hm);
        //making the value of hm as it is restored back correctly
        putSessionValue(request,"hm", hm);

        request.put("REQUESTED_PAGE_ID","EDBCS");
        
        EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(bdcaseNumber);
        putSessionValue(request,"edEligOverrideCargo", edEligOverrideCargo);
         List edgTraceIdPreviouselyOverridden = getEdgTraceIdPreviouslyOverridden(edCargoBig,edEligOverrideCargo);
         request.put("edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
         putSessionValue(request,"edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
 		 EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = null;
 		 edIndvLtcPendingReasonCargo = diFindByBO.getEdIndvLtcPendingReasonCargo(bdcaseNumber);
 		 request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
 		 putSessionValue(request,"edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
    	
        // Restore records are looked up only when the request has no flag yet. Next reads the
        // flag, shows the message and resets it to false.
        if(request.get("IS_HE_RESTORE_REC_AS_FOUND")==null){
        	HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = diFindByBO.getHeRestoreBenefitsCargo(bdcaseNumber);
            if(heRestoreBenefitsCargo != null && heRestoreBenefitsCargo.length > 0){
            	boolean isHeRestoReRecFound = true;
            	request.put("IS_HE_RESTORE_REC_AS_FOUND", new Boolean(isHeRestoReRecFound));
                putSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND", new Boolean(isHeRestoReRecFound));
            }
        }
       
        request.put("module", module);
        // This is the Long stored under caseNumber before the run.
        Long caseNum = (Long)request.get("caseNumber");
        EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
        EdVerificationChecklistCargo checklistCriteria = new EdVerificationChecklistCargo();
        checklistCriteria.setCaseNum(caseNum);
        verColl.setCargo(checklistCriteria);
        EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verColl.select("findByCaseNumber");
        request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
        putSessionValue(request,"edVerificationChecklistCargo", edVerificationChecklistCargo);
    	return aMap;
    }  
    catch (FrameworkException e) {
      throw e;
    }
    catch (GenericValidationException e) {
      throw e;
    }
    catch (Exception e) {
      String contextType = "CA";
      String contextID = caseNumber;
      throw createRunTimeException(e, contextType, contextID);
    }
  }


    /**
     * Reruns the eligibility rebuild for the case in the session "hm" map, then reloads the
     * results and related flags into both request and session, and returns the same aMap with its
     * maps changed in place.
     */
    private Map rebuildEDGAgain(Map aMap) throws EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");

        try {
            User userInfo = getUserInfo(request);
            String sUserId = userInfo.getUserId();

            HashMap hm = (HashMap) getSessionValue(request, "hm");
            String caseNumber = (String) hm.get("caseNum");
            // The case number must be numeric text; a null or non-numeric "caseNum" fails here
            // with a NumberFormatException.
            long bdcaseNumber = Long.parseLong(caseNumber);
            String begDateComplete = (String) hm.get("begDateNew");
            String endDateComplete = (String) hm.get("endDateNew");

            Boolean fail = Boolean.TRUE;

            // "firstRun" must already be in the session, because unboxing a missing value throws.
            // From the second call on, "secondRun" is always reset to false.
            if (!(Boolean) session.get("firstRun")) {
                session.put("secondRun", false);
            }
            session.put("firstRun", false);

            // Request values are copied after the session is updated, so the page sees the flags
            // for this call.
            request.put("firstRun", session.get("firstRun"));
            request.put("secondRun", session.get("secondRun"));

            // Failure mode is turned off when the session marks a second run
            if ( (Boolean) session.get("secondRun") ) {
                fail = Boolean.FALSE;
            }


            String moduleSwitch = "EDG";

            Timestamp tsReqBegDate = DateComparisons.getTimestamp(begDateComplete);
            Timestamp tsReqEndDate = DateComparisons.getTimestamp(endDateComplete);

            if (tsReqBegDate != null) {
                Debug.println("@Begin date sent to REBUILD=" + tsReqBegDate.toString());
            } else {
                Debug.println("@Begin date sent to REBUILD=Null");
            }

            if (tsReqEndDate != null) {
                Debug.println("@End date sent to REBUILD=" + tsReqEndDate.toString());
            } else {
                Debug.println("@End date sent to REBUILD=Null");
            }


            String pageId = (String) request.get("PAGE_ID");

            request.put("caseNumber", new Long(Long.parseLong(caseNumber)));
            request.put("moduleSwitch", moduleSwitch);
            // The same flag goes in under both failure-mode keys, and the case number under both
            // "caseNumber" and "CASE_NUM", so either key can be read.
            request.put("FAILURE_MODE", fail);
            request.put("USER_ID", sUserId);
            request.put("CASE_NUM", new Long(Long.parseLong(caseNumber)));
            request.put("REQ_BEGIN_DATE", tsReqBegDate);
            request.put("REQ_END_DATE", tsReqEndDate);
            request.put("EDG_FAILURE_MODE", fail);
            request.put("CASE_RUN_MODE", "ONLINE");
            request.put("empid", new Long(userInfo.getEmpId()));

            request.put("USERINFO", userInfo);

        // The reprocess switch is passed on only when the session holds one; otherwise the request
        // gets no such key.
        if (getSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW") != null) {
            putSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW", getSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW"));
            request.put("REQUEST_MAONLY_EDG_REPROCESS_SW", getSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW"));
        }


        Long tempCaseNum = (Long) request.get("CASE_NUM");

            EligibilityResults elgResults = new EligibilityResults();

         boolean checkMI = elgResults.checkMissingInformation(new Long(tempCaseNum.longValue()));

              session.put("showMI", checkMI);


        try {

            // Month conversion flag
              if (session.get("RUN_CONVERSION_MONTH") != null) {
                    Boolean runEdbcFor = (Boolean) session.get("RUN_CONVERSION_MONTH");
                    if (runEdbcFor != null) {
                        request.put("RUN_CONVERSION_MONTH", new Boolean(true));
                    }
              }
          Debug.println("ReBuild Process Start");
            IEdUtil iEdUtil = EdUtil.getInstance();
            iEdUtil.rebuildEDG(request);
          Debug.println("ReBuild Process End");

        } catch (FrameworkException e) {
          getSessionContext().setRollbackOnly();
          Debug.println(e.getMessage());
              throw e;
        } catch (GenericValidationException e) {
          getSessionContext().setRollbackOnly();
          Debug.println(e.getMessage());
            // Validation errors also fill the request and record the exception in aMap before
            // rethrowing, so the calling page can show them.
            setValuesInRequest(request);
              setExceptionInfo(aMap, e);
              throw e;
        } catch (Exception e) {
          getSessionContext().setRollbackOnly();
          throw e;
        }


            DiFindByBO diFindByBO = new DiFindByBO();
            EdEligibilityCargo[] edCargoBig = null;
            DIUtil dIUtil = new DIUtil();

            // Get the min of begin dates and the max of end dates
            EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(caseNumber);

            Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo, moduleSwitch);
            begDateComplete = dIUtil.getStringDate(paymentMinMaxDates[0]);
            endDateComplete = dIUtil.getStringDate(paymentMinMaxDates[1]);

            // This replaces the requested dates in "hm", so later reads use the computed range.
            hm.put("begDateNew", begDateComplete);
            hm.put("endDateNew", endDateComplete);

            edCargoBig = diFindByBO.getEdEligCargo("ALL",
                                                   bdcaseNumber, begDateComplete, endDateComplete, null);

            if ((edCargoBig != null) && (edCargoBig.length != 0)) {
                if (paymentMinMaxDates[0] != null) {
                    Debug.println("@Begin date computed after REBUID EDG(T,P Records)=" +
                                  paymentMinMaxDates[0].toString());
                } else {
                    Debug.println("@Begin date computed after REBUID EDG(T,P Records)=Null");
                }

                if (paymentMinMaxDates[1] != null) {
                    Debug.println("@End date computed after REBUID EDG(T,P Records)=" +
                                  paymentMinMaxDates[1].toString());
                } else {
                    Debug.println("@End date computed after REBUID EDG(T,P Records)=Null");
                }

                putSessionValue(request, "edCargoBig", edCargoBig);
                request.put("edCargoBig", edCargoBig);

            } else {
                throwErrorMessage(aMap, "999", pageId);
            }


            // The same records are published under several session keys that different readers
            // expect.
            if ((edCargoBig != null) && (edCargoBig.length > 0)) {
                request.put("edCargoBig", edCargoBig);
                putSessionValue(request, "edCargoBig", edCargoBig);
                putSessionValue(request, "edEligCargo2", edCargoBig);
                putSessionValue(request, "results", edCargoBig);

            } else {
              setValuesInRequest(request);
                throwErrorMessage(aMap, "999", pageId);
            }


            boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);
            // Boolean object is set in the request.
            Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
            request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
            putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);

            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
            // Element 0 must be a Boolean. Element 1 is read as the message list only when that
            // Boolean is true.
            List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);

            boolean collectInfo = ((Boolean) collectInfoArrayList.get(0)).booleanValue();

            if (collectInfo) {
                ArrayList al1 = (ArrayList) collectInfoArrayList.get(1);
                setMessages(al1, request);
            }

            request.put("COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));
            putSessionValue(request, "COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));

            Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
            hm.put("previouslyAuthorizedRecords", previousAuth);
            hm.put("moduleSwitch", request.get("moduleSwitch"));

            request.put("hm", hm);
            putSessionValue(request, "hm", hm);

            request.put("REQUESTED_PAGE_ID", "EDBCS");

            // This reads back the Long stored under "caseNumber" above.
            Long caseNum = (Long) request.get("caseNumber");
            EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();

            EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();

            edVerificationChecklistCargo1.setCaseNum(caseNum);
            verColl.setCargo(edVerificationChecklistCargo1);
            EdVerificationChecklistCargo[] edVerificationChecklistCargo =
                (EdVerificationChecklistCargo[]) verColl.select("findByCaseNumber");
            request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
            putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);

            return aMap;

        } catch (FrameworkException e) {

          throw e;
        } catch (GenericValidationException e) {

          throw e;
        } catch (Exception e) {

          throw e;
        }
    }


    /**
     * Maps the program code and type code to the summary page to show. The first matching test
     * wins, so FS, TF and LI win over any type code. Type codes are tested before later program
     * codes such as MC or CD. When nothing matches, the given pageId is returned.
     */
    private String getRequestedPageId(Map request,
                                      String TPcode, String progCode,
                                      String pageId) throws EJBException,
                                      Exception {
        try {

            String[] ssiTpCodeList = EDBCConstants.SSI_TP_CODE_LIST;
            int i = 0;
            // Update the pageIds.
            String reqPageId = pageId;
            // progCode must not be null. TPcode must not be null once the FS, TF and LI tests
            // fail.
            if (progCode.equals("FS")) {
                reqPageId = "DIEGS";
            } else if (progCode.equals("TF")) {
                reqPageId = "DITGS";
            } else if (progCode.equals("LI")) {
                reqPageId = "RCFUS";
            } else if (TPcode.equals("TMAP")) {
                reqPageId = "DIFGS";
            } else if (TPcode.equals("AMPM")) {
                reqPageId = "DIFGS";
            } else if (TPcode.equals("FTWM")) {
                reqPageId = "EDFTS";
            } else if (TPcode.equals("G2CM") || TPcode.equals("G2UM") ||
                       TPcode.equals("G2PM") || TPcode.equals("TP45") ||
                       TPcode.equals("HKEM"))
            {
                reqPageId = "DIFGS";
            } else if (TPcode.equals("TP43") || TPcode.equals("TP48") ||
                       TPcode.equals("TP40") || TPcode.equals("TM01") ||
                       TPcode.equals("PFFP") ||
                       TPcode.equals("TP44") ||
                       TPcode.equals("TP02")) { // DIFGS
                reqPageId = "DIFGS";
            } else if (TPcode.equals("TP08")) { // DIFGS
                reqPageId = "DIFGS";
            } else if (TPcode.equals("BCCP") || TPcode.equals("ASDW") ||
                       TPcode.equals("SSIA") ||
                       TPcode.equals("FCDW") || TPcode.equals("FCTM") ||
                       TPcode.equals("FC4E") || TPcode.equals("SSIT") ||
                       TPcode.equals("TP13") ||
                       TPcode.equals("AS4E")) {
                reqPageId = "DIFGS";
            } else if (progCode.equals("ME")) {

                // SSI type codes go to DIFGS, others are decided by the LTC logic
                boolean flag = false;

                for (i = 0; i < ssiTpCodeList.length; i++) {
                    if (TPcode.equals(ssiTpCodeList[i])) {
                        flag = true;
                        reqPageId = "DIFGS";
                        break;
                    } else {
                        flag = false;
                        continue;
                    }
                }
                // A type code not found in the SSI list goes to the LTC page logic.
                if (!flag) {
                    progCode = "ME";
                    reqPageId = decideLTCEDGPage(TPcode, progCode);
                }
                return reqPageId;
            } else if (progCode.equals("MC")) { // DISSS
                reqPageId = "DISSS";
            } else if (progCode.equals("CC")) {
                reqPageId = decideLTCEDGPage(TPcode, progCode);
            } else if (progCode.equals("CD")) { // DICDS
                reqPageId = "DICDS";
            } else if (progCode.equals("RE")) { // DIRES
                reqPageId = "DIRES";
            } else if (TPcode.equals("TP20") || TPcode.equals("TP07")) {
                reqPageId = "DIFGS";
            } else if (progCode.equals("IO") || progCode.equals("PS")) { // DISOS
                reqPageId = "DISOS";
            } else if (progCode.equals("MO")) {
                reqPageId = "DIMOS";
            } else if (TPcode.equals("RUMM")) {
                reqPageId = "DISSS";
            } else if (TPcode.equals("SSPC")) {
                reqPageId = "DIFSS";
            } else if ("ME".equals(progCode) || "MC".equals(progCode) ||
                       "MA".equals(progCode)) {
                reqPageId = "DIFGS";
            }

            return reqPageId;
        } catch (Exception e) {

          Debug.println(e.getMessage());

          throw e;
        }
    }


	/**
	 * Fills hm with display values for the eligibility record whose EDG trace id equals
	 * edgTraceIdString. edgTraceIdString must parse as a long, and edCargoBig must be non-empty
	 * because index 0 is read. hm is only written when request holds "indvCargo". Any exception is
	 * printed through Debug and rethrown unchanged.
	 */
	@SuppressWarnings("unchecked")
	private void  getModifiedHeaderValuesForEDG(Map request, String edgTraceIdString, EdEligibilityCargo[] edCargoBig, Map hm) throws EJBException, Exception{
		try {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
		String usrID = "";
		String updateDt ="";
		char currEligInd = 'P';
		EdEligibilityCargo cargo;
		String progCd = "";
		// The last matching record wins here. If nothing matches, currEligInd stays 'P' and progCd
		// stays "".
		for(int l = 0; l < edCargoBig.length; l++) {
			cargo = edCargoBig[l];
			if(cargo.getEdgTraceId() == Long.parseLong(edgTraceIdString)) {
				currEligInd = cargo.getCurrentEligInd();
				progCd = cargo.getProgramCd();
			}
		}	
		String authStatus = ReferenceTableManager.getValueByColumn(true, "EDCURRIND", currEligInd+"", "ShortDescription");
		long bdedgtraceid = Long.parseLong(edgTraceIdString);
		String authorizationStatusCd = (String) request.get("AauthorizationStatusString");
		if(null != edCargoBig[0].getCreateUserId())
			usrID = edCargoBig[0].getCreateUserId();
		if(null != edCargoBig[0].getUpdateDt())
			updateDt = format.format(edCargoBig[0].getUpdateDt());
		else
			if(null != edCargoBig[0].getCreateDt())
				updateDt = format.format(edCargoBig[0].getCreateDt());
		// The value read from the request is replaced with three lines: status, user and date,
		// e.g. "Authorized\nuser\nMM-dd-yyyy". User and date always come from edCargoBig[0], not
		// the matched record. The update date is preferred, then the create date, then "".
		authorizationStatusCd = authStatus+"\n"+usrID+"\n"+updateDt;
		// Any status containing "Not Authorized" drops the user and date lines.
		if(authorizationStatusCd.contains("Not Authorized"))
			authorizationStatusCd = "Not Authorized";
		int iLocation = 0;
		long bdcaseNumber = edCargoBig[0].getCaseNum();
		// The first matching record wins. When no trace id matches, index 0 is used.
		for (int i = 0;i<edCargoBig.length;i++){
			if (edCargoBig[i].getEdgTraceId() == bdedgtraceid){
				iLocation = i;
				break;
			}
		}	
		EdIndvEligibilityCargo[] edIndvEligiCargo = (EdIndvEligibilityCargo[]) request.get("indvCargo");
		int iLoc = 0 ;
		if (edIndvEligiCargo!=null){
			for (int i = 0;i<edIndvEligiCargo.length;i++){
				// Picks the first individual row of this EDG that is flagged as the target. It
				// falls back to row 0, so a non-null array must also be non-empty.
				if (edIndvEligiCargo[i].getEdgTraceId() == bdedgtraceid && edIndvEligiCargo[i].getTargetSw() == 'Y'){
					iLoc = i;
					break;
				}
			}	
			DiFindByBO diFindByBO = new DiFindByBO();
			long bdEdgNumber = edCargoBig[iLocation].getEdgNum();
			String tpCodeDi = edCargoBig[iLocation].getTypeOfAssistanceCd();
			String tpCodeDiTanf = edCargoBig[iLocation].getCoverageGroup();
			long edgIndvId = diFindByBO.getEdgNameFromPrimaryPayee(bdcaseNumber,bdEdgNumber,tpCodeDi);
			String edgName = null;
			// An id of 0 means no primary payee was found. The name then ends up as "".
			if(edgIndvId != 0){
				edgName =	diFindByBO.getEDGName(edgIndvId);
			}
			if (edgName == null || edgName.length() == 0)
			{
				edgName= "" ;
			}
			String progCode=edCargoBig[iLocation].getProgramCd();	
			 String assistanceUnit = null;
				// assistanceUnit is non-null only for group indicator 'C'. It gates the
				// certification dates shown further down.
				if(edIndvEligiCargo[iLoc].getGroupInd() == 'C'){
					assistanceUnit = FwReferenceTableManager.getValueByColumn(true,"YESNO", String.valueOf("Y"),"Description");
				}
			Timestamp tsEligibilityBegDt = null;
			Timestamp tsEligibilityEndDt = null;
			long targetIndvId = 0;
			String sEdgMonthlyStatus = edCargoBig[iLocation].getCgStatusCd();
			long caseNumber = edCargoBig[iLocation].getCaseNum();
			if(edCargoBig[iLocation].getTargetPersonId() != null){
				targetIndvId = edCargoBig[iLocation].getTargetPersonId();
				CvEdMciEdgIndividualCargo cvEdMciEdgIndCargo = new CvEdMciEdgIndividualCargo();
				CvEdMciEdgIndividualCargo[] cvEdMciEdgIndCargoArr = null;
				cvEdMciEdgIndCargo.setCaseNum(bdcaseNumber);
				cvEdMciEdgIndCargo.setEdgNum(bdEdgNumber);
				cvEdMciEdgIndCargo.setIndvId(targetIndvId);
				CvEdMciEdgIndividualCollection cvEdMciEdgIndColl = new CvEdMciEdgIndividualCollection();
				cvEdMciEdgIndColl.setCargo(cvEdMciEdgIndCargo);
				cvEdMciEdgIndCargoArr = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndColl.select("findByCaseEdgIndvCurrRec");
				// With a single current record, its family span dates are taken as they are. With
				// two or more, only records with a null eligibility effective end date count, and
				// the last such record wins.
				if(cvEdMciEdgIndCargoArr != null && cvEdMciEdgIndCargoArr.length > 0){
					for(CvEdMciEdgIndividualCargo cvObj : cvEdMciEdgIndCargoArr){
						if(cvEdMciEdgIndCargoArr.length < 2){
							if(cvObj.getFamilySpanBeginDt() != null){
								tsEligibilityBegDt =cvObj.getFamilySpanBeginDt(); 
							}
							if(cvObj.getFamilySpanEndDt() != null){
								tsEligibilityEndDt =cvObj.getFamilySpanEndDt(); 
							}
						}
						else if(cvObj.getEligEffEndDt() == null){
							if(cvObj.getFamilySpanBeginDt() != null){
								tsEligibilityBegDt =cvObj.getFamilySpanBeginDt(); 
							}
							if(cvObj.getFamilySpanEndDt() != null){
								tsEligibilityEndDt =cvObj.getFamilySpanEndDt(); 
							}
						}
					}
				}
			}
			DateComparisons.getStringDate(edCargoBig[iLocation].getCertEndDt());
			String sbenifitmonth =DateComparisons.getStringDateWithZero(edCargoBig[iLocation].getPaymentBegDt());
			Timestamp semAnDate = null;
			String semAnnualDate = DateComparisons.getStringDateWithZero(edCargoBig[iLocation].getSemiAnnualReviewDt());
			// For FS with a semi-annual review date, that date is used; otherwise the
			// mid-certification end date is used. The result is "" when the chosen date is null.
			if(progCode.equalsIgnoreCase("FS") && semAnnualDate != null) 
				semAnDate = edCargoBig[iLocation].getSemiAnnualReviewDt();
			else
				semAnDate = edCargoBig[iLocation].getMidCertEndDt();
			if(semAnDate != null){
				semAnnualDate = DateComparisons.getStringDateWithZero(semAnDate);
			}
			else
				semAnnualDate =	"";
			hm.put("semAnuOrMidCertEndDt", semAnnualDate);
			Timestamp payBegDt = edCargoBig[iLocation].getPaymentBegDt();
			Timestamp payEndDt = edCargoBig[iLocation].getPaymentEndDt();			
			Timestamp specialRevDt = edCargoBig[iLocation].getSpReviewDt();
			Timestamp lateDetDt = edCargoBig[iLocation].getExpeditedDetermDt();
			char autoDisposeSw = edCargoBig[iLocation].getAutoDisposeSw();
			char migrantHouseholdSw = edCargoBig[iLocation].getMigrantHouseholdSw();
			char fsExpedited = edCargoBig[iLocation].getFsExpeditedSw();
			char RASCLSw = edCargoBig[iLocation].getFsRasclSw();
			char ShortCertSw= edCargoBig[iLocation].getFsShortCertSw(); 	 
			double liheapSharePercentage = edCargoBig[iLocation].getPaymentAmt();
			// The list is read as review due date at index 0 and interview due date at index 1, so
			// it needs at least two entries. Either entry may be null.
			ArrayList<Timestamp> dateList = getRecertDate(caseNumber, bdEdgNumber);
			Timestamp revDueDt = dateList.get(0);
			Timestamp intDueDt = dateList.get(1);
			Timestamp monthlyRepDate = edCargoBig[iLocation].getEstimatedEligEndDt();
			// Flags default to "No", except RASCL and short certification, which default to a
			// single space. Expedited shows "YES" in capitals.
			String snapSwString = "No";
			String autoDisposeSwString = "No";
			if(autoDisposeSw == 'Y'){
				autoDisposeSwString = "Yes";
	    	}
	    	String migrantHouseholdSwString = "No";
	    	if(migrantHouseholdSw == 'Y'){
	    		migrantHouseholdSwString = "Yes";
	    	}
	    	String fsExpeditedString = "No";
	    	if(fsExpedited == 'Y'){
	    		fsExpeditedString = "YES";
	    	}
	    	String RASCLSwString = " ";
	    	if(RASCLSw == 'Y'){
	    		RASCLSwString = "Yes";
	    	} 
	    	String ShortCertSwString = " ";
	    	if(ShortCertSw == 'Y'){
	    		ShortCertSwString = "Yes";
	    	}
	    	String nfEligRsltCd = edCargoBig[iLocation].getNfEligRsltCd();
	    	String rscEligRsltCd = edCargoBig[iLocation].getRscEligRsltCd();
	    	String finEligRsltCd = edCargoBig[iLocation].getFinEligRsltCd();
	    	String verificationStatusCd = edCargoBig[iLocation].getVerificationStatusCd();
	    	String cmEligRsltCd = edCargoBig[iLocation].getCmEligRsltCd();
	    	String fsStreamlineReportingTypeCode= null;
	    	if(progCode.equals("FS")){
	    		fsStreamlineReportingTypeCode = edCargoBig[iLocation].getSimplifiedReportingGrpCd();
	    	}
	    	 String specialRevDtString = "";
			 String paymentEndDtString = "";
	    	String revDueDtString = "";
			String intDueDtString = "";
	    	String monthlyRepDateSting = "";
			if(revDueDt != null){
	    		revDueDtString = DateComparisons.getStringDateWithZero(revDueDt);
	    	}
			if(intDueDt != null){
				intDueDtString = DateComparisons.getStringDateWithZero(intDueDt);
			}
			if(monthlyRepDate != null){
								monthlyRepDateSting = DateComparisons.getStringDateWithZero(monthlyRepDate);
			}
		   
			if(specialRevDt != null){
			      specialRevDtString = DateComparisons.getStringDateWithZero(specialRevDt);
			  }
			   if(payEndDt != null){
			      paymentEndDtString = DateComparisons.getStringDateWithZero(payEndDt);
			  }
			   // The begin part has no null check. A missing end date leaves a trailing dash.
			   String benefitPeriod =DateComparisons.getStringDateWithZero(payBegDt)+"-"+paymentEndDtString;
		   
			   
			   String lateDetDtString = "";
			    if(lateDetDt != null){
			      lateDetDtString = DateComparisons.getStringDateWithZero(lateDetDt);
			  }
			    
			    String spRevDesc = null;
				String spRevDescString = "";
				String spRevCd = edCargoBig[iLocation].getSpReviewCd();
				
				 // When the table has no description, the raw review code is shown instead.
				 if(spRevCd != null){
					 spRevDesc = ReferenceTableManager.getValueByColumn(true,"DISPECIALREVIEWREASONS",spRevCd,"Description");
					 if (spRevDesc != null && spRevDesc.length() > 0){
				    	spRevDescString = spRevDesc;
				    }else {
				    	spRevDescString = spRevCd;
				    }
				 }
	    	String sCertBegDt = "";
	    	String sCertEndDt = "";   
	        String eligibilityBegDt ="";
	    	String eligibilityEndDt ="";
	    	SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
	    		
	       // Certification begin and end dates are shown only when the status is "Authorized" and
	       // the assistance unit is set.
	       if(tsEligibilityBegDt != null && assistanceUnit != null && "Authorized".equals(authStatus)){
	    		sCertBegDt = sdf.format(tsEligibilityBegDt);
	    	} 	
	       if(tsEligibilityEndDt != null && assistanceUnit != null && "Authorized".equals(authStatus)){
	    		sCertEndDt = sdf.format(tsEligibilityEndDt);
	        }       
			if(null!= edCargoBig[iLocation].getEligibilityBegDt()){
		       eligibilityBegDt = sdf.format(edCargoBig[iLocation].getEligibilityBegDt());
			}
			if(null!= edCargoBig[iLocation].getEligibilityEndDt()){
			   eligibilityEndDt = sdf.format(edCargoBig[iLocation].getEligibilityEndDt());
			}
	    	ArrayList<String> noticeReasonList = new ArrayList<String>();
	    	EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoArr = null;
	    	edIndvNoticeReasonsCargoArr = getIndvEligNoticeReasons(bdcaseNumber, bdedgtraceid);
	    	if(null!=edIndvNoticeReasonsCargoArr && edIndvNoticeReasonsCargoArr.length>0){ 
	    		long edeliglen=edIndvNoticeReasonsCargoArr.length;
				String reasonCode = null;
				for(int i=0;i<edeliglen;i++)
				{
					reasonCode = edIndvNoticeReasonsCargoArr[i].getFailureReasonCode();
					// Values of 6 characters or fewer are skipped entirely. Longer values are
					// split into 6-character codes starting every 8 characters. For example, a
					// 14-character value yields the codes at positions 0–5 and 8–13. The length
					// must be 6 more than a multiple of 8, or substring runs past the end.
					// Duplicate codes are kept once, in first-seen order.
					if(reasonCode != null && reasonCode.length () > 6 )
					{
						int noOfReason = 1;
						int reasonCodeSize = reasonCode.length();
						// reason codes are 6 characters long, one every 8 characters
						for (int d = 0; d < reasonCodeSize; d = d + 8){
							String reacd = reasonCode.substring(d, d+6);
							if(!noticeReasonList.contains(reacd))
								noticeReasonList.add(reacd);
							noOfReason++;
						}					
					}
				} 
			}
			String edFilingUnitSize =	String.valueOf(edCargoBig[iLocation].getEdgSize());
			String edAssistanceUnitSize = edCargoBig[iLocation].getCgSize()+"";  
			hm.put("AIDTYPE", edCargoBig[iLocation].getAidTypeCpde());
			hm.put("TITLE", edCargoBig[iLocation].getTitleCode());
			hm.put("edgName", edgName);
			hm.put("monthvalue", sbenifitmonth);
			hm.put("progCode", progCode);
			hm.put("monthvalue", sbenifitmonth);
			hm.put("edgmonthlystatus",sEdgMonthlyStatus);
			hm.put("bdedgnumber",String.valueOf(bdEdgNumber));
			hm.put("edgtraceid",edgTraceIdString);
			hm.put("egdTraceId",edgTraceIdString);
			hm.put("tsEligibilityBegDt",sCertBegDt);
			hm.put("tsEligibilityEndDt",sCertEndDt);
			hm.put("noticeReasonList", noticeReasonList);
			hm.put("progCd", progCd);
			hm.put("EligBegDate", eligibilityBegDt);
			hm.put("EligEndDate", eligibilityEndDt);
			hm.put("benefitPayementBeginEndDate", benefitPeriod);
			hm.put("filingUnitSize",edFilingUnitSize);
			hm.put("edAssistanceUnitSize",edAssistanceUnitSize);	 
			String typeOfAssistanceString= "";
			String typeOfAssistanceLiheapString= "";
			String typeOfAssistanceTanfString= "";
		    String typeOfAssistanceDesc=null; 
		    String typeOfAssistanceTanfDesc=null; 
		    String typeOfAssistanceLiheapDesc=null; 
		    String categoriesOfEligibility = "";
			String categoriesOfEligibilityDesc = "";
		    String toaType = "";
		    if(tpCodeDi!=null){
			    typeOfAssistanceDesc = ReferenceTableManager.getValueByColumn(true,"EDTOA",tpCodeDi,"Description");
			    toaType = ReferenceTableManager.getValueByColumn(true,"EDTOA",tpCodeDi,"TOATYPE");
			    if(typeOfAssistanceDesc!=null && typeOfAssistanceDesc.length()>0){
		    	   typeOfAssistanceString = typeOfAssistanceDesc;
			    }else{
		    	   typeOfAssistanceString = tpCodeDi;
	    	    } 	
	        } 
			// TP09 with the expedited switch set replaces the table description with
			// "SNAP-Expedited".
			if(tpCodeDi!=null && "TP09".equals(tpCodeDi) && edCargoBig[iLocation].getFsExpeditedSw() == 'Y'){
				 typeOfAssistanceString = "SNAP-Expedited";
			}
			if(tpCodeDi!=null && "TP01".equals(tpCodeDi)){ 
			   // TANF and LIHEAP type descriptions are both keyed by the coverage group code, each
			   // in its own table.
			   typeOfAssistanceTanfDesc = ReferenceTableManager.getValueByColumn(true,"EDTANFTYPE",tpCodeDiTanf,"Description");
			   if(typeOfAssistanceTanfDesc != null && typeOfAssistanceTanfDesc.length() > 0) {
					typeOfAssistanceTanfString = typeOfAssistanceTanfDesc;
		    	}   
	        }
			if(tpCodeDi!=null && "LH01".equals(tpCodeDi)){ 
				typeOfAssistanceLiheapDesc = ReferenceTableManager.getValueByColumn(true,"EDLIHEAPTYPE",tpCodeDiTanf,"DESCRIPTION");
				if(typeOfAssistanceLiheapDesc != null && typeOfAssistanceLiheapDesc.length() > 0) {
					typeOfAssistanceLiheapString = typeOfAssistanceLiheapDesc;
				}
	        }
			if(null!= edCargoBig[iLocation].getCoe()){
				categoriesOfEligibility=edCargoBig[iLocation].getCoe();
				// The description is looked up by aid type code, not by the COE value stored
				// above.
				categoriesOfEligibilityDesc = ReferenceTableManager.getValueByColumn(true,"EDCOE",edCargoBig[iLocation].getAidTypeCpde(),"ENGDESCRIPTION");
			}
			
			String coverageGroup = getCoverageGroup(edCargoBig[iLocation], toaType);
			String edgmonthlystatusString = " ";
				if(sEdgMonthlyStatus!=null && edCargoBig[iLocation].getCurrentEligInd() != 'T'){	
					if(sEdgMonthlyStatus.equals("AP")){
						edgmonthlystatusString = "Approved";
					}else if(sEdgMonthlyStatus.equals("PE")){
						edgmonthlystatusString = "Pending";
					}else if(sEdgMonthlyStatus.equals("DN")){
			        edgmonthlystatusString = "Denied";
					}else if(sEdgMonthlyStatus.equals("TN")){
			        edgmonthlystatusString = "Terminated";
			      }
		    	}
			String eligibilityStatus= "";
			String edbcActionCd = edCargoBig[iLocation].getEdbcActionCd();

				// Indicator 'I' or 'Y' with a status other than DN or TN shows "Potentially
				// Eligible". Otherwise the EDBC action description is shown, or "" when there is
				// no action code.
				if((edCargoBig[iLocation].getCurrentEligInd() == 'I' || edCargoBig[iLocation].getCurrentEligInd() == 'Y') && (!"DN".equalsIgnoreCase(edCargoBig[iLocation].getCgStatusCd())) && (!"TN".equalsIgnoreCase(edCargoBig[iLocation].getCgStatusCd()))){
			       		eligibilityStatus = "Potentially Eligible";	      	
				}else{
	        	if(edbcActionCd!=null){
	        		eligibilityStatus = ReferenceTableManager.getValueByColumn(true,"EDEDBCACTION",edbcActionCd,"Description");
	        	}
		    }
			
				// MA approved with change switch 'D' overrides whichever status was chosen above.
				if(("MA".equals(edCargoBig[iLocation].getProgramCd())) && ("AP".equals(edCargoBig[iLocation].getCgStatusCd())) && (edCargoBig[iLocation].getEidChangeSw() == 'D'))
					eligibilityStatus = "Client Share Decreased";
		    String nfEligRsltCdString ="";
		    String rscEligRsltCdString ="";
		    String finEligRsltCdString ="";
		    String verificationStatusCdString ="";
		    String cmEligRsltCdString ="";
		    if(progCode.equalsIgnoreCase("MA")){
		    	String copayIndicatorString = "";
		    	String toaCd = edCargoBig[iLocation].getTypeOfAssistanceCd();
		    	String copayAmtValue = "";
		    	double copayAmt = edCargoBig[iLocation].getCopayAmt();
		    	copayAmtValue = String.valueOf(copayAmt);
		    	// For MA40 only, the copay indicator is "Yes" when the copay is exactly 10 and
		    	// "No" otherwise. Other assistance codes leave it "".
		    	if(toaCd!=null && !"".equals(toaCd.trim()) && toaCd.equalsIgnoreCase("MA40")){
			    	if(copayAmt == 10){
			    		copayIndicatorString = "Yes";
			    	}else{
			    		copayIndicatorString = "No";
			    	}
		    	}
		    	hm.put("toACAHMKCopay", toaCd);
		    	hm.put("copayIndicatorString", copayIndicatorString);
		    	hm.put("Copay_Amount", copayAmtValue);
		    }
		    String benefitEndDtString ="";
		    String benefitStartDtSTring ="";
		    String benefitSpan = "";
		    Timestamp benefitStartDt = edCargoBig[iLocation].getBenefitStartDt();
		    Timestamp benefitEndDt = edCargoBig[iLocation].getBenefitEndDt();
		    		if(benefitEndDt != null){
		    			benefitEndDtString = DateComparisons.getStringDateWithZero(benefitEndDt);
					}
					if(benefitStartDt!=null){
						benefitStartDtSTring = DateComparisons.getStringDateWithZero(benefitStartDt);
		    		}
					// The span is "" only when both dates are null. A single missing date leaves
					// that side empty around the dash.
					if((benefitStartDt==null) && (benefitEndDt==null))
						hm.put("Benefit_Span", benefitSpan);
					else{
					benefitSpan = benefitStartDtSTring+"-"+benefitEndDtString;
					hm.put("Benefit_Span", benefitSpan);
					}

					// One pass over EDRESULT resolves all five result codes, and codes absent from
					// the table stay "". A null cm code becomes "Not Applicable" only when the
					// table has at least one row.
					ReferenceTableCollection reftablecollection = ReferenceTableManager.getReferenceTableData(true, "EDRESULT");			
					if (reftablecollection!=null ){
						RefTableData[] refTableData = reftablecollection.getRefTableData();
						int noOfRecords = refTableData.length;
						for (int i=0; i<noOfRecords; i++)
						{
							if((nfEligRsltCd != null) && (nfEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								nfEligRsltCdString = refTableData[i].getRefrTableDesc();
							if((rscEligRsltCd != null) && (rscEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								rscEligRsltCdString = refTableData[i].getRefrTableDesc();
							if((finEligRsltCd != null) && (finEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								finEligRsltCdString = refTableData[i].getRefrTableDesc();
							if((verificationStatusCd != null) && (verificationStatusCd.equals(refTableData[i].getRefrTableCode())))
								verificationStatusCdString = refTableData[i].getRefrTableDesc();
							if((cmEligRsltCd != null) && (cmEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								cmEligRsltCdString = refTableData[i].getRefrTableDesc();
							else if (cmEligRsltCd == null)
								cmEligRsltCdString = "Not Applicable";
						}
					}
			
					String fsStreamlineReportingTypeString = "";
					if(fsStreamlineReportingTypeCode != null && fsStreamlineReportingTypeCode.length() > 0){
		    			fsStreamlineReportingTypeString = fsStreamlineReportingTypeCode;
				    	String fsStRefTable = ReferenceTableManager.getValueByColumn(true,"EDSRGRPCD",fsStreamlineReportingTypeCode,"Description");
				    	if(fsStRefTable != null && fsStRefTable.length() > 0){
				    		fsStreamlineReportingTypeString = fsStRefTable;
				    	}
				    }
					
					String postEmpTANFIndicatior = "";
						// '0' is treated as "no value", so no Yes/No lookup is made.
						if(edCargoBig[iLocation].getEfipEligSw()!='0'){
							postEmpTANFIndicatior = ReferenceTableManager.getValueByColumn(true, "YESNO",String.valueOf(edCargoBig[iLocation].getEfipEligSw()), "Description");
						}
						
						String reportingStatus = "";
						if(edCargoBig[iLocation].getSimplifiedReportingGrpCd() != null){
							reportingStatus = ReferenceTableManager.getValueByColumn(true, "EDSRGRPCD",String.valueOf(edCargoBig[iLocation].getSimplifiedReportingGrpCd()), "Description");
						}
						
						String benefitAmt = "";
						// For FS and TF, the shown benefit is benefit minus recoupment when that
						// is positive; otherwise it is the gross benefit. For example, 200 and 50
						// show 150.0, while 50 and 80 show 50.0.
						if(!"FS".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd()) && !"TF".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd())){
							benefitAmt = String.valueOf(edCargoBig[iLocation].getBenefitAmt());
						}
						else{
							double benefitAmount = edCargoBig[iLocation].getBenefitAmt() - edCargoBig[iLocation].getRecoupmentAmt();
							if(benefitAmount > 0)
								benefitAmt = String.valueOf(benefitAmount);
							else
								benefitAmt = String.valueOf(edCargoBig[iLocation].getBenefitAmt());
						}
						
						String reportingDueDt = "";
						if(edCargoBig[iLocation].getSemiAnnualReviewDt() != null){
							reportingDueDt = EdDateComparisons.getStringDate(edCargoBig[iLocation].getSemiAnnualReviewDt());
						}
						
						String clientShareAmt ="";
						// ABD, INST and HCBS delay reasons take the client share from eligibility.
						// Indicator 'I' gives 0. P, A and V query the share, with A passed as 'A'
						// and P or V passed as 'P'. The last returned row's liability wins, 0 is
						// used when no rows come back, and "" when the result is null. Any other
						// indicator leaves "".
						if("ABD".equals(edCargoBig[iLocation].getDelayRsnCd()) || "INST".equals(edCargoBig[iLocation].getDelayRsnCd()) || "HCBS".equals(edCargoBig[iLocation].getDelayRsnCd())){
							 if (edCargoBig[iLocation].getCurrentEligInd() == 'I') //set liability amount to zero
								 clientShareAmt = String.valueOf(0);
							 else if(edCargoBig[iLocation].getCurrentEligInd() == 'P' || edCargoBig[iLocation].getCurrentEligInd() == 'A' || edCargoBig[iLocation].getCurrentEligInd() == 'V'){
	        					EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
	        					edMaClientShareCargo.setIndvId(edCargoBig[iLocation].getTargetPersonId());
	        					if(edCargoBig[iLocation].getCurrentEligInd() == 'A')
	        						edMaClientShareCargo.setCurrentEligInt('A');
	        					else if (edCargoBig[iLocation].getCurrentEligInd() == 'P' || edCargoBig[iLocation].getCurrentEligInd() == 'V')
	        						edMaClientShareCargo.setCurrentEligInt('P');
	        					edMaClientShareCargo.setCsStartDt(edCargoBig[iLocation].getPaymentBegDt());
	        					EdMaClientShareCollection edMaClientShareColl = new EdMaClientShareCollection();
	        					edMaClientShareColl.add(edMaClientShareCargo);
	        					EdMaClientShareCargo[] edMaClientShareCargos = (EdMaClientShareCargo[]) edMaClientShareColl.select("findByForClientSharePrem");
	        					if(null != edMaClientShareCargos){
	        						clientShareAmt = String.valueOf(0);
	        						for(EdMaClientShareCargo cs :edMaClientShareCargos){
	        							clientShareAmt = String.valueOf(cs.getLiabilityAmount());
	        						}
	        					}
							 }
						}
						else if("CWD".equals(edCargoBig[iLocation].getDelayRsnCd()) || "WWD".equals(edCargoBig[iLocation].getDelayRsnCd()))
							clientShareAmt = String.valueOf(edCargoBig[iLocation].getSpendDownAmt());
						else
							clientShareAmt = String.valueOf(0);
		      
						// CD records that require the 165 percent test add message ED1001 to the
						// request.
						if("CD".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd()) && edCargoBig[iLocation].getFs165PercentTestReqSw() == 'Y'){
							List alErrorED = new ArrayList();
							List alPlacesED = new ArrayList();
							alErrorED.add("ED1001");
							setMessages(alErrorED,alPlacesED,request);
						}
		      
			hm.put("reportingDueDt", reportingDueDt);
			hm.put("categoriesOfEligibility",categoriesOfEligibility);
			hm.put("categoryOfEligibilityDesc",categoriesOfEligibilityDesc);
			hm.put("coverageGroup",coverageGroup);
			hm.put("monthlyRepDue",monthlyRepDateSting);
			hm.put("toaType",toaType);
			hm.put("toaTypee",tpCodeDi);
			hm.put("reportingStatus",reportingStatus);
			hm.put("postEmpTANFIndicatior", postEmpTANFIndicatior);
			hm.put("clientShareAmt",clientShareAmt);
			hm.put("benefitAmt",benefitAmt);
			hm.put("tanfToaType",typeOfAssistanceTanfString);
			hm.put("liheapToaType",typeOfAssistanceLiheapString);
			hm.put("liheapSharePercent", liheapSharePercentage);
			hm.put("nfEligRsltCdString",nfEligRsltCdString);
			hm.put("rscEligRsltCdString",rscEligRsltCdString);
			hm.put("finEligRsltCdString",finEligRsltCdString);
			hm.put("verificationStatusCdString",verificationStatusCdString);
			hm.put("cmEligRsltCdString",cmEligRsltCdString);
			hm.put("fsExpedited",fsExpeditedString);
			hm.put("fsStreamLineReportingTypeString",fsStreamlineReportingTypeString);
			hm.put("authStatus",authStatus);
			hm.put("AauthorizationStatusString",authorizationStatusCd);
			hm.put("typeOfAssistanceString", typeOfAssistanceString);
			hm.put("typeOfAssistanceCode", tpCodeDi);
			hm.put("edgmonthlystatusString",eligibilityStatus);
			hm.put("specialRevDate",specialRevDtString);
			hm.put("specialRevReason",spRevDescString);
			hm.put("reviewDueDt",revDueDtString);
			hm.put("INTERVIEW_DUE_DATE",intDueDtString);
			hm.put("certificationPeriod",getCertificationPeriodStr(edCargoBig[iLocation], revDueDt));
			hm.put("snapSw",snapSwString);
			hm.put("lateDetDate",lateDetDtString);
			hm.put("autoDisposeSw",autoDisposeSwString);
			hm.put("migrantHousehold",migrantHouseholdSwString);
			hm.put("shortCertificationIndicator",ShortCertSwString);
			hm.put("rasclSw",RASCLSwString);
			
			// Previously authorised eligibility records
			EdEligibilityCargo edCargo = new EdEligibilityCargo();
			EdEligibilityCollection edColl	= new EdEligibilityCollection();
	
			edCargo.setCaseNum(caseNumber);
			edColl.setCargo(edCargo);
			EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[])edColl.select("getEligibilityRecordsPrevAuth");		
			new EdEligibilityCollection();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityCargo.setCaseNum(caseNumber);
			// This runs on the same collection, and so the same case cargo, as the
			// previous-authorization query.
			EdEligibilityCargo[] edEligibilityCargo1 = (EdEligibilityCargo[])edColl.select("findByAllProgramsRunModeWithHistoryNew");
			DIUtil dIUtil = new DIUtil();
			Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordListNew(edEligibilityCargo1,edEligCargo);
			hm.put("previouslyAuthorizedRecords", previousAuth);
			hm.put("currentEligIndicator", edCargoBig[iLocation].getCurrentEligInd());
			//Recoupment, Supplement, Overpayment and activity type fields
			hm.put("RecoupmentAmt", edCargoBig[iLocation].getRecoupmentAmt());
			if(!"FS".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd()) && !"TF".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd())){
				hm.put("SupplementAmt",edCargoBig[iLocation].getSupplementAmt());
			}
			else{
				// Applies the same net-of-recoupment rule as the benefit amount.
				double underPaymentAmt = edCargoBig[iLocation].getSupplementAmt() - edCargoBig[iLocation].getRecoupmentAmt();
				if(underPaymentAmt > 0)
					hm.put("SupplementAmt",underPaymentAmt);
				else
					hm.put("SupplementAmt",edCargoBig[iLocation].getSupplementAmt());
			}
			hm.put("OverPaymentAmt",edCargoBig[iLocation].getOverpaymentAmt());
			hm.put("activityType",edCargoBig[iLocation].getActivityType());
			//Discrepancy amounts to be displayed 
			BvDiscrepancyCollection bvCol = new BvDiscrepancyCollection();
			BvDiscrepancyCargo bvCargo = new BvDiscrepancyCargo();
			bvCargo.setCaseNum(caseNumber);
			bvCargo.setEdgTraceId(edCargoBig[iLocation].getEdgTraceId());
			bvCol.setCargo(bvCargo);
			BvDiscrepancyCargo[]  bvCargo1 = (BvDiscrepancyCargo[]) bvCol.select("findByCaseNumberEdgTraceId");
			// Only the first discrepancy row is shown. All four amounts are 0.0 when there are
			// none.
			if(null != bvCargo1 && bvCargo1.length > 0){
				hm.put("potentialOverpaymentAmount", bvCargo1[0].getPtOverpayAmt());
				hm.put("upaReduction",bvCargo1[0].getChargedAmt());
				hm.put("maximumOverpaymentAmount", bvCargo1[0].getCorrectChargedAmt());
				hm.put("actualOverpaymentAmount",bvCargo1[0].getOverpayAmt());
				}
			else {
				hm.put("potentialOverpaymentAmount", Double.valueOf("0"));
				hm.put("upaReduction",Double.valueOf("0"));
				hm.put("maximumOverpaymentAmount", Double.valueOf("0"));
				hm.put("actualOverpaymentAmount",Double.valueOf("0"));
			}
			DiDisableTabs  diDisableTabs = new DiDisableTabs();
			String pageIdDisable = (String)getSessionValue(request, "edgPageVisited");
	    	List disableTabNumbersEdg = diDisableTabs.getDisableTabNumbersEdg(edCargoBig[iLocation],pageIdDisable);
	    	List disableTabNumbersIndv = diDisableTabs.getDisableTabNumbersIndv(edCargoBig[iLocation],pageIdDisable);
			hm.put("disableTabEdgLevel", disableTabNumbersEdg);
			hm.put("disableTabIndvLevel",disableTabNumbersIndv);
			String householdTaxDesignation = "";
			long edgIndvId1 = 0;
			if(edIndvEligiCargo[iLoc].getTaxHhDesgnCd() !=null)
				householdTaxDesignation = ReferenceTableManager.getValueByColumn(true,"TAXHHDSGN",String.valueOf(edIndvEligiCargo[iLoc].getTaxHhDesgnCd()),"Description");
			if(edIndvEligiCargo[iLoc].getIndvId() !=0)
				edgIndvId1 = edIndvEligiCargo[iLoc].getIndvId();
			// The tax household designation is shown only when the assistance type category is
			// non-blank.
			if(null != toaType && !"".equals(toaType.trim())){
				hm.put("householdTaxdesignation", householdTaxDesignation);
			}
			else
				hm.put("householdTaxdesignation", "");
				
		}
		} catch(Exception e){
			Debug.println(e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Looks up the coverage group description of the eligibility record.
	 */
	private String getCoverageGroup(EdEligibilityCargo edEligibilityCargo,
			String toaType) {
		String coverageGroup = "";
		if(null != edEligibilityCargo.getCoverageGroup() && ("CD".equals(edEligibilityCargo.getProgramCd()))){
			coverageGroup = ReferenceTableManager.getValueByColumn(true,"EDCCAPTYPE",edEligibilityCargo.getCoverageGroup(),"Description");
		}
		if(null != edEligibilityCargo.getTitleCode() && "MA".equals(edEligibilityCargo.getProgramCd())){
			if("ACA".equals(toaType))
				coverageGroup = ReferenceTableManager.getValueByColumn(true,"EDCOVERAGEGROUP",edEligibilityCargo.getCoverageGroup(),"Description");
			else
				coverageGroup = ReferenceTableManager.getValueByColumn(true,"EDMACOVGRP",edEligibilityCargo.getTitleCode(),"Description");
		}
		return coverageGroup;
	}
	
	/**
	 * Builds "begin-end", or whichever side exists alone. The end is always the review due date,
	 * and a null review date gives "". The begin comes from the eligibility begin date; only FS
	 * falls back to the certification begin date. The program code must be non-null when the
	 * eligibility begin date is null.
	 */
	private String getCertificationPeriodStr(EdEligibilityCargo currenEligCargo, Timestamp reviewDueDt){
		if(null == reviewDueDt)
			return "";
		String certBegDtString = "";
		String certEndDtString = "";
		Timestamp certEndDt = reviewDueDt;
		Timestamp certBegDt = currenEligCargo.getEligibilityBegDt();
		if(certBegDt != null){
			certBegDtString = DateComparisons.getStringDateWithZero(certBegDt);
		}
		else if(currenEligCargo.getProgramCd().equals("FS")){
			certBegDtString = DateComparisons.getStringDateWithZero(currenEligCargo.getCertBegDt());
			if(certBegDtString==null){
				return "";
			}
		}
		if(certEndDt != null){
			certEndDtString = DateComparisons.getStringDateWithZero(certEndDt);
		}
		String certPeriod="";
		if(!"".equals(certBegDtString) && !"".equals(certEndDtString)){
			certPeriod=certBegDtString+"-"+certEndDtString;
		}else{
			if(!"".equals(certBegDtString)){
				certPeriod=certBegDtString;
			}else if(!"".equals(certEndDtString))
				certPeriod=certEndDtString;
		}
		return certPeriod;
	}


	/**
	 * This method loads the data for the EDG eligibility summary screen.
	 * 
	 * @param aMap
	 *            Map passed to the EJB method.
	 * @return the same map, filled with the summary data
	 */
	@TransactionAttribute (TransactionAttributeType.REQUIRED)
	public Map showEDGSummary(Map aMap) throws EJBException, Exception {
		// aMap must carry "requestScope" and "sessionScope" maps. All results are written into
		// them, and the same aMap is returned.
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		long caseNum = 0;
		// A case number from a new search takes precedence and is stored in the session as a Long.
		// Otherwise the session value is reused, and with neither the case number stays 0. A
		// non-numeric search value throws NumberFormatException.
		if (request.get("caseNumberForSearch") != null) {
			caseNum = Long.parseLong((String) request
					.get("caseNumberForSearch"));
			session.put("CASE_NUMBER", caseNum);
		} else {
			if (session.get("CASE_NUMBER") != null) {
				// This cast relies on CASE_NUMBER holding a Long, which is what the autoboxed put
				// above stores.
				caseNum = (Long) session.get("CASE_NUMBER");
			}
		}
		request.put("caseNumber", String.valueOf(caseNum));
		VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
		vDcCaseIndvDtlsCargo.setCaseNum(caseNum);
		vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);

		VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl
				.select("findCaseNumberForAllSwitchVal");
		Map<Long, String> personMap = new HashMap<Long, String>();
		List<VDcCaseIndvDetailsCargo> vdcCaseIndvDetailList = new ArrayList<VDcCaseIndvDetailsCargo>();
		for (VDcCaseIndvDetailsCargo indvCargo : vDcCaseIndvDetailsCargos) {
			vdcCaseIndvDetailList.add(indvCargo);
			// Keyed by individual id, so a repeated id keeps the last name read while the list
			// keeps every row.
			personMap.put(indvCargo.getT1IndvId(), indvCargo.getName());
		}
		request.put("person_map", personMap);
		request.put("person_list", vdcCaseIndvDetailList);
		EDBCLogger.debug("EligibilitySummarySessionEJBBean#showEDGSummary START"
				+ System.currentTimeMillis());
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		// Header values are rebuilt only on a new search. Otherwise hm must already be in the
		// session, because it is dereferenced below without a null check.
		if (request.get("caseNumberForSearch") != null) {
			ArrayList errorMsg = new ArrayList();
			DiJspDataRetriever job = new DiJspDataRetriever();
			hm = job.getHeaderValues(caseNum, errorMsg);
			hm.put("moduleSwitch", "ALL");
		}
		request.put("hm", hm);
		String eligSummaryPageIdForNavigation = (String) request
				.get("EligSummaryPageIdForNavigation");
		putSessionValue(request, "summaryPageVisited",
				eligSummaryPageIdForNavigation);
		// Only EDBCS and DCWES change FRM_DC_DRIVER. Any other page id leaves the session value as
		// it was.
		if (eligSummaryPageIdForNavigation != null
				&& eligSummaryPageIdForNavigation.equals("EDBCS")) {
			session.put("FRM_DC_DRIVER", "NO");
		}

		else if (eligSummaryPageIdForNavigation != null
				&& eligSummaryPageIdForNavigation.equals("DCWES")) {
			session.put("FRM_DC_DRIVER", "YES");
		}

		String progCode = (String) request.get("programType");
		String edgTraceIdString = (String) request.get("edgtraceid");
		String TPcode = (String) request.get("TPCode");
		String name = (String) request.get("targetIndvName");
		String edgTraceID = (String) request.get("edgtraceid");
		String benBegDt = null;
		String benEndDt = "12/31/9999";
		if (request.get("benefitPayementBeginEndDate") != null
				&& request.get("benefitPayementBeginEndDate") instanceof String) {
			String benBegEndDt = (String) request
					.get("benefitPayementBeginEndDate");
			// The range is split on "-". A value with no dash sets only the begin date and keeps
			// the default end date.
			String dates[] = benBegEndDt.split("-");
			if (dates != null && dates.length > 0) {
				benBegDt = dates[0];
			}
			if (dates != null && dates.length > 1) {
				benEndDt = dates[1];
			}
		}
		String targetName = "";
		if (name != null) {
			// Names arrive with '~' in place of spaces.
			targetName = name.replace('~', ' ');
		}
		String isPotentiallyEligible = (String) request
				.get("isPotentiallyEligible");
		session.put("isPotentiallyEligible", isPotentiallyEligible);
		putSessionValue(request, "TPCode", TPcode);
		request.put("TPCode", TPcode);
		putSessionValue(request, "edgtraceid", edgTraceID);
		request.put("edgtraceid", edgTraceID);
		putSessionValue(request, "progCode", progCode);
		request.put("progCode", progCode);
		hm.put("programType", progCode);

		try {
			long bdcaseNumber = 0;
			String caseNumber = "";
			// This number comes from the search or from the header map's "caseNum" string, so it
			// can differ from caseNum above. It stays 0 when neither is present.
			if (request.get("caseNumberForSearch") != null) {
				caseNumber = (String) request.get("caseNumberForSearch");
				bdcaseNumber = Long.parseLong(caseNumber);
			} else if (hm.get("caseNum") != null) {
				caseNumber = (String) hm.get("caseNum");
				bdcaseNumber = Long.parseLong(caseNumber);
			}
			String pageId = (String) request.get("PAGE_ID");
			String mode = (String) getSessionValue(request, "mode");
			request.put("mode", mode);
			long bdedgtraceid = 0;
			DiFindByBO diFindByBO = new DiFindByBO();
			// The trace id must be numeric. A missing or malformed value throws
			// NumberFormatException, which is rethrown by the generic handler.
			bdedgtraceid = Long.parseLong(edgTraceIdString);
			EdEdgPenaltyDetailsCargo[] edEdgPenaltyDetailsCargo = null;
			// progCode must be non-null. For MA the penalty details are never loaded and null is
			// stored for them.
			if (!progCode.equalsIgnoreCase("MA")) {
				edEdgPenaltyDetailsCargo = diFindByBO.getEdgPenaltyDetails(
						bdcaseNumber, bdedgtraceid);
			}
			String reqPageId = getRequestedPageId(request, TPcode, progCode,
					pageId);
			putSessionValue(request, "previousPageVisited", reqPageId);
			putSessionValue(request, "edgPageVisited", reqPageId);
			if (progCode.equalsIgnoreCase("DS")) {
				request.put("hm", hm);
			}

			bdedgtraceid = Long.parseLong(edgTraceIdString);
			EdIndvEligibilityCargo[] edIndvEligibilityCargo = diFindByBO
					.getEdEligIndvCargo(bdcaseNumber, bdedgtraceid);
			// With no individual eligibility rows, request values are set and error 999 is raised
			// for the current page.
			if (edIndvEligibilityCargo == null
					|| edIndvEligibilityCargo.length <= 0) {
				setValuesInRequest(request);
				throwErrorMessage(aMap, "999", pageId);
			}
			long[] indvId = new long[edIndvEligibilityCargo.length];
			int edIndvLen = edIndvEligibilityCargo.length;
			for (int i = 0; i < edIndvLen; i++)
				indvId[i] = edIndvEligibilityCargo[i].getIndvId();

			DcIndvCargo[] dcIndvCargo = diFindByBO.getDcIndvCargo(indvId);
			EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(
					request, "edCargoBig");
			long edgTraceId = Long.parseLong(edgTraceIdString);
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
			edEligibilityCargo.setCaseNum(caseNum);
			edEligibilityCargo.setEdgTraceId(edgTraceId);
			edEligibilityColl.setCargo(edEligibilityCargo);
			EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityColl
					.select("findByCaseNumEdgTraceId");
			String nonFin = "";
			// Any row with a non-financial result of FL marks the whole summary as FL. Otherwise
			// the value stays empty.
			if (null != edEligibilityCargos && edEligibilityCargos.length > 0) {
				for (EdEligibilityCargo cargo : edEligibilityCargos) {
					if ("FL".equalsIgnoreCase(cargo.getNfEligRsltCd())) {
						nonFin = "FL";
					}
				}
			}
			// FS stimulus popup check
			String aprilBegDt = "04/01/2009";
			// A new search reloads the eligibility rows for the benefit date range, replacing the
			// copy held in the session.
			if (request.get("caseNumberForSearch") != null) {
				edCargoBig = diFindByBO.getEdEligCargo(progCode,
						Long.valueOf(0), Long.valueOf(0), TPcode, caseNum,
						benBegDt, benEndDt, "");
			}
			// This runs only when no target name was passed in. The loop does not stop at a match,
			// so the last row with this trace id sets the target name.
			if (edCargoBig != null && edCargoBig.length > 0 && name == null) {
				for (int i = 0; i < edCargoBig.length; i++) {
					if (edCargoBig[i].getEdgTraceId() == edgTraceId) {
						if (edCargoBig[i].getCreateUserId().equalsIgnoreCase(
								"MUFSSTMADH")
								&& DateComparisons
										.dateGTEQDateInTimestamp(
												edCargoBig[i].getPaymentBegDt(),
												DateComparisons
														.getTimestamp(aprilBegDt))) {
							request.put("FsStimulusPopup", "Y");
						}
						if (edCargoBig[i].getTargetPersonId() != null) {
							targetName = getTargetName(edCargoBig[i]
									.getTargetPersonId());
						}
					}
				}
			}

			if (null != edEligibilityCargos && edEligibilityCargos.length > 0) {
				request.put("checkForDiversion",
						(checkForDiversion(edEligibilityCargos)));
			}
			EdEligibilityCargo[] edMAPotentiallyEligibleCargoArr = (EdEligibilityCargo[]) getSessionValue(
					request, "edPotentiallyEligibleCargo");
			EdEligibilityCargo edPotentiallyEligibilityCaro = null;
			// A matching potentially eligible row overrides any target name set above, even one
			// passed in the request.
			if (edMAPotentiallyEligibleCargoArr != null
					&& edMAPotentiallyEligibleCargoArr.length > 0) {
				for (int i = 0; i < edMAPotentiallyEligibleCargoArr.length; i++) {
					if (edMAPotentiallyEligibleCargoArr[i].getEdgTraceId() == edgTraceId
							&& edMAPotentiallyEligibleCargoArr[i]
									.getTargetPersonId() != null) {

						targetName = getTargetName(edMAPotentiallyEligibleCargoArr[i]
								.getTargetPersonId());
					}
				}
			}
			// Put it back in to the session
			request.put("edPotentiallyEligibleCargo",
					edMAPotentiallyEligibleCargoArr);
			putSessionValue(request, "edPotentiallyEligibleCargo",
					edMAPotentiallyEligibleCargoArr);
			request.put("indvCargo", edIndvEligibilityCargo);
			// The header values come from whichever array matches the eligibility status the
			// screen was opened with.
			if (isPotentiallyEligible != null
					&& isPotentiallyEligible.equals("YES")) {
				getModifiedHeaderValuesForEDG(request, edgTraceIdString,
						edMAPotentiallyEligibleCargoArr, hm);
			} else {
				getModifiedHeaderValuesForEDG(request, edgTraceIdString,
						edCargoBig, hm);
			}
			putSessionValue(request, "targetIndvName", targetName);
			request.put("targetIndvName", targetName);
			hm.put("targetIndvName", targetName);
			hm.put("typeOfAssistanceCode", TPcode);
			putSessionValue(request, "hm", hm);
			request.put("hm", hm);
			EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;
			if (!progCode.equalsIgnoreCase("MA")) {
				edIndvPenaltiesCargo = diFindByBO.getEdgIndvPenaltyDetails(
						bdcaseNumber, bdedgtraceid);
			}
			EdEligLtcCopayBudgetCargo[] edEligLtcCopayBudgetCargoArray = null;
			boolean isThereLtcCopayBdjPnaAllowAmt = false;
			if (edEligLtcCopayBudgetCargoArray != null
					&& edEligLtcCopayBudgetCargoArray.length > 0) {
				if (edEligLtcCopayBudgetCargoArray[0].getPnaAllowAmt() > 0) {
					isThereLtcCopayBdjPnaAllowAmt = true;
				}
			}
			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
			edEligNoticeReasonsCargoArr = findByEdgTraceID(bdcaseNumber,
					bdedgtraceid);
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr = null;
			edIndvEligNoticeReasonsCargoArr = getIndvEligNoticeReasons(
					bdcaseNumber, bdedgtraceid);
			putSessionValue(request, "results", edCargoBig);
			putSessionValue(request, "edEdgPenaltyDetailsCargo",
					edEdgPenaltyDetailsCargo);
			putSessionValue(request, "edIndvPenaltiesCargo",
					edIndvPenaltiesCargo);
			putSessionValue(request, "edgtraceid", edgTraceIdString);
			putSessionValue(request, "indvCargo", edIndvEligibilityCargo);
			putSessionValue(request, "dcIndvCargo", dcIndvCargo);
			putSessionValue(request, "edEligCargo2", edCargoBig);
			putSessionValue(request, "isThereLtcCopayBdjPnaAllowAmt", new Boolean(
					isThereLtcCopayBdjPnaAllowAmt));
			putSessionValue(request, "edIndvNoticeReasonsCargo", 
					edIndvEligNoticeReasonsCargoArr);
			request.put("isThereLtcCopayBdjPnaAllowAmt", new Boolean(
					isThereLtcCopayBdjPnaAllowAmt));
			request.put("results", edCargoBig);
			request.put("edgtraceid", edgTraceIdString);
			request.put("edEdgPenaltyDetailsCargo", edEdgPenaltyDetailsCargo);
			request.put("edIndvPenaltiesCargo", edIndvPenaltiesCargo);
			request.put("edIndvNoticeReasonsCargo",
					edIndvEligNoticeReasonsCargoArr);
			request.put("indvCargo", edIndvEligibilityCargo);
			request.put("dcIndvCargo", dcIndvCargo);
			request.put("edCargoBig", edCargoBig);
			request.put("nonFinValue", nonFin);
			request.put("moduleEDG",
					(String) getSessionValue(request, "moduleEDG"));
			request.put("moduleRSC",
					(String) getSessionValue(request, "moduleRSC"));
			request.put("moduleFIN",
					(String) getSessionValue(request, "moduleFIN"));
			request.put("moduleNF",
					(String) getSessionValue(request, "moduleNF"));
			request.put("moduleEDBC",
					(String) getSessionValue(request, "moduleEDBC"));
			request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
			ArrayList edgTraceIdPreviouselyOverridden = (ArrayList) getSessionValue(
					request, "edgTraceIdPreviouselyOverridden");
			// If the edgTraceIdPreviouselyOverridden has the
			// edgTraceIdString then we need to enable the page button
			String enableOverrideResultsButton = "NO";
			// contains compares with equals against the String trace id, so entries must be
			// Strings to match.
			if (edgTraceIdPreviouselyOverridden != null
					&& !edgTraceIdPreviouselyOverridden.isEmpty()) {
				if (edgTraceIdPreviouselyOverridden
						.contains((edgTraceIdString))) {
					enableOverrideResultsButton = "YES";
				}
			}
			EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = null;
			putSessionValue(request, "edEligIhfsBudgetCargo",
					edEligIhfsBudgetCargo);
			request.put("EnableOverrideResultsButton",
					enableOverrideResultsButton);
			putSessionValue(request, "EnableOverrideResultsButton",
					enableOverrideResultsButton);
			request.put("REQUESTED_PAGE_ID", reqPageId);
			SNAPFilingUnitSummaryResultsCustomCollection filingCustColl = new SNAPFilingUnitSummaryResultsCustomCollection();
			// Dynamic table data for the SNAP filing units
			filingCustColl = populateDynaTableData(aMap);
			request.put("COMMON_DYNA_TABLE", "DIEGS");
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"DIEGS", aMap, 1);
			resultsProcessor.setDataForDynaTable(filingCustColl);
			DcCaseProgramCollection caseProgramCollection = new DcCaseProgramCollection();
			DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
			DcCaseProgramCargo[] caseProgramCargos = null;
			caseProgramCargo.setProgCd(progCode);
			caseProgramCargo.setCaseNum(bdcaseNumber);
			caseProgramCollection.setCargo(caseProgramCargo);
			caseProgramCargos = (DcCaseProgramCargo[]) caseProgramCollection
					.select("findByCaseProgram");
			// The lookup result is used without a null check, and only its first row is exposed.
			if (caseProgramCargos.length > 0) {
				request.put("dcCaseProgramCargo", caseProgramCargos[0]);
			}
			Date paymentBegDt = null;
			Date paymentEndDt = null;
			EdEligibilityCargo currenEligCargo = null;
			if (edCargoBig != null && edCargoBig.length > 0) {
				for (int i = 0; i < edCargoBig.length; i++) {
					// The dates span the calendar month of the payment begin date. If several rows
					// share the trace id, the last one wins.
					if (edCargoBig[i].getEdgTraceId() == edgTraceId) {
						currenEligCargo = edCargoBig[i];
						paymentBegDt = DateUtilities
								.getFirstDayOfMonth(edCargoBig[i]
										.getPaymentBegDt());
						paymentEndDt = DateUtilities
								.getLastDayOfMonth(edCargoBig[i]
										.getPaymentBegDt());

					}
				}
			}
			EdIndvPenaltiesCollection edIndvPenaltiesColl = new EdIndvPenaltiesCollection();

			// This receives only the row found in edCargoBig. The potentially eligible fallback
			// below runs after this call.
			edIndvPenaltiesColl = populateDynaTableData1(bdcaseNumber,
					bdedgtraceid, currenEligCargo);

			// If Eligibility is potential...
			if (null == currenEligCargo
					&& edMAPotentiallyEligibleCargoArr != null
					&& edMAPotentiallyEligibleCargoArr.length > 0) {
				for (int i = 0; i < edMAPotentiallyEligibleCargoArr.length; i++) {
					if (edMAPotentiallyEligibleCargoArr[i].getEdgTraceId() == edgTraceId) {
						currenEligCargo = edMAPotentiallyEligibleCargoArr[i];
						paymentBegDt = DateUtilities
								.getFirstDayOfMonth(edMAPotentiallyEligibleCargoArr[i]
										.getPaymentBegDt());
						paymentEndDt = DateUtilities
								.getLastDayOfMonth(edMAPotentiallyEligibleCargoArr[i]
										.getPaymentBegDt());
					}
				}
			}

			DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
					"DIEGS", aMap, 2);
			// An empty penalties result still renders table 2, with empty records.
			if (null != edIndvPenaltiesColl
					&& edIndvPenaltiesColl.getResults().length > 0) {
				resultsProcessor2.setDataForDynaTable(edIndvPenaltiesColl);
			} else {
				resultsProcessor2.setEmptyRecordsForDynaTable();
			}
			// The non-MAGI tables are added only for the OTH, IST and MNE assistance types.
			if ("OTH".equals(hm.get("toaType")) || "IST".equals(hm.get("toaType"))
					|| "MNE".equals(hm.get("toaType"))) {
				addNonMAGIDynaTables(aMap, request);
				addNonMAGILivingArrangementDynaTable(currenEligCargo, aMap);
				addNonMAGIDateSpecificDynaTable(caseNumber, edgTraceId, aMap);

			}
			request.put("EdIndvPenaltiesCollection", edIndvPenaltiesColl);
			putSessionValue(request, "EdIndvPenaltiesCollection",
					edIndvPenaltiesColl);
			putSessionValue(request,
					"SNAPFilingUnitSummaryResultsCustomCollection",
					filingCustColl);
			EDBCLogger.debug("EligibilitySummarySessionEJBBean#showEDGSummary END"
					+ System.currentTimeMillis());
			return aMap;
		} catch (GenericValidationException ve) {
			String pageId = (String) request.get("PAGE_ID");
			request.put("REQUESTED_PAGE_ID", pageId);
			setValuesInRequest(request);
			setExceptionInfo(aMap, ve);
			throw ve;
		}
		catch (Exception e) {
			throw e;
		}
	}


    private void addNonMAGIDateSpecificDynaTable(String caseNum, long edgTraceId, Map aMap) throws java.lang.Exception {

        EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
        edIndvDateSpecificCargo.setCaseNum(Long.parseLong(caseNum));
        edIndvDateSpecificCargo.setEdgTraceId(edgTraceId);

        EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = null;
        edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection
                .select("findByTraceId");


        edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargos);


        for (int i = 0; i < edIndvDateSpecificCargos.length; i++) {
            // A denial reason that is non-empty and not the literal text NULL (any case) is shown
            // as Ineligible. Empty or NULL is shown as Eligible. The stored reason text in these
            // rows is overwritten.
            if (!gov.lanvotro.nextgen.common.util.StringUtils.isEmpty(edIndvDateSpecificCargos[i].getDenialReason())
                    && !"NULL".equalsIgnoreCase(edIndvDateSpecificCargos[i].getDenialReason())) {
                edIndvDateSpecificCargos[i].setDenialReason("Ineligible");
            } else {
                edIndvDateSpecificCargos[i].setDenialReason("Eligible");
            }
        }

        // Table index 6 of DIEGS. An empty result fills it with empty records.
        DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, 6);
        if (null != edIndvDateSpecificCargos && edIndvDateSpecificCargos.length > 0) {
            dynaResultsProcessor.setDataForDynaTable(edIndvDateSpecificCollection);
        } else {
            dynaResultsProcessor.setEmptyRecordsForDynaTable();
        }
    }

    /*This method retrieves the living arrangement data for the dynatable
      * from database for the individual within the payment span
      */
    private void addNonMAGILivingArrangementDynaTable(EdEligibilityCargo edEligibilityCargo, Map aMap) throws java.lang.Exception {

        // Only living arrangements effective within the row's payment begin and end dates are
        // selected.
        DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
        dcIndvLivingArngmntsCargo.setIndvId(edEligibilityCargo.getIndivId());
        dcIndvLivingArngmntsCargo.setEffBeginDt(edEligibilityCargo.getPaymentBegDt());
        dcIndvLivingArngmntsCargo.setEffEndDt(edEligibilityCargo.getPaymentEndDt());

        DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollection = new DcIndvLivingArngmntsCollection();
        dcIndvLivingArngmntsCollection.setCargo(dcIndvLivingArngmntsCargo);
        DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargos = null;

        dcIndvLivingArngmntsCargos = (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection
                .select("findByIndvIdInSpan");


        dcIndvLivingArngmntsCollection.setResults(dcIndvLivingArngmntsCargos);


        // Table index 5 of DIEGS. An empty result fills it with empty records.
        DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, 5);
        if (null != dcIndvLivingArngmntsCargos && dcIndvLivingArngmntsCargos.length > 0) {
            dynaResultsProcessor.setDataForDynaTable(dcIndvLivingArngmntsCollection);
        } else {
            dynaResultsProcessor.setEmptyRecordsForDynaTable();
        }
    }

    /**
     * Table index is the position in dynaTableTypes plus 3, so asset fills table 3 and budget
     * fills table 4. Reordering the array swaps which table gets which data.
     */
    private void addNonMAGIDynaTables(Map aMap, Map request) throws java.lang.Exception {

        Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap = populateNonMAGIDynaTableData(aMap);
        String[] dynaTableTypes = {"asset", "budget"};
        for (int i = 0; i < dynaTableTypes.length; i++) {
            String type = dynaTableTypes[i];
            DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, i + 3);
            SNAPFilingUnitSummaryResultsCustomCollection snapFilingUnitSummaryResultsCustomCollection = filingCustCollMap.get(type);
            if (null != snapFilingUnitSummaryResultsCustomCollection && snapFilingUnitSummaryResultsCustomCollection.getResults().length > 0) {
                dynaResultsProcessor.setDataForDynaTable(snapFilingUnitSummaryResultsCustomCollection);
            } else {
                dynaResultsProcessor.setEmptyRecordsForDynaTable();
            }

        }

        // assetUnitSize is only set when an asset collection exists, while budgetUnitSize is
        // always set, as "0" when absent. Both are stored as strings.
        if(null!=filingCustCollMap.get("asset")) request.put("assetUnitSize",filingCustCollMap.get("asset").getResultsSize()+"");
        int budgetUnitSize=0;
        if(null!=filingCustCollMap.get("budget")) budgetUnitSize+=filingCustCollMap.get("budget").getResultsSize();
        request.put("budgetUnitSize",budgetUnitSize+"");
    }


    /**
     * This method finds the individual notice reasons corresponding to caseNum and edgTraceId.
     */
    private EdIndvNoticeReasonsCargo[] getIndvEligNoticeReasons(long aCaseNum, long aEdgTraceId) {
        EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargo = null;
        EdIndvNoticeReasonsCollection col = new EdIndvNoticeReasonsCollection();
        EdIndvNoticeReasonsCargo cargo = new EdIndvNoticeReasonsCargo();
        try {
            cargo.setCaseNum(aCaseNum);
            cargo.setEdgTraceId(aEdgTraceId);
            col.setCargo(cargo);
            edIndvEligNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[]) col.select("findByCaseNum");
        } catch (Exception e) {
            Debug.println("Exception occured in findByEdgTraceID");
        }
        return edIndvEligNoticeReasonsCargo;
    }

    /*checks if TP code is found in the list of Valid TP Codes
    * to decide which page to show
    */
    private boolean checkForTPCodeExists(String[] TPCodesArray, String TPCodexx) {
        boolean found = false;
        int tPlength = TPCodesArray.length;

        for (int ip = 0; ip < tPlength; ip++) {
            if (TPCodexx.equals(TPCodesArray[ip])) {
                found = true;
                break;
            }
        }

        return found;
    }

    /*decides which page to view based on the TP code
    * and the program code
    */
    private String decideLTCEDGPage(String TPcode, String progCd) throws javax.ejb.EJBException, java.lang.Exception {
        try {
            String requestedPageId = null;
            if (progCd.equals("ME")) {
                if (TPcode.equals("TP14")) {
                    requestedPageId = "DIWGS";
                } else if (checkForTPCodeExists(DiAttributes.ME_INST_TP_CODES, TPcode)) {
                    requestedPageId = "DIZGS";
                } else if (checkForTPCodeExists(DiAttributes.ME_COMM_TP_CODES, TPcode)) {
                    requestedPageId = "DIMGS";
                } else if (checkForTPCodeExists(DiAttributes.INST_SSI_TP_CODES, TPcode)) {
                    requestedPageId = "DIPGS";
                } else {
                    requestedPageId = "DIMSG";
                }

            } else if (progCd.equals("CC")) {
                if (TPcode.equals("TP86")) {
                    requestedPageId = "DIYGS";
                } else if (TPcode.equals("TP75")) {
                    requestedPageId = "DIXGS";
                } else if (TPcode.equals("TP82")) {
                    requestedPageId = "DIVGS";
                } else if (TPcode.equals("TP73")) {
                    requestedPageId = "DIUGS";
                } else if (TPcode.equals("TP69")) {
                    requestedPageId = "DIUGX";
                } else if (checkForTPCodeExists(DiAttributes.CCAD_BUDGET_TP_CODES, TPcode)) {
                    requestedPageId = "DICGS";
                } else if (checkForTPCodeExists(DiAttributes.ISP_TP_CODES, TPcode)) {
                    requestedPageId = "DIUGY";
                } else {
                    requestedPageId = "DIUGZ";
                }
            }


            return requestedPageId;

        } catch (Exception e) {
            throw e;
        }

    }


    /**
     * Rows whose current eligibility indicator is A, C, S or M never count. The result is true as
     * soon as any other row has reprocess switch Y, and false for an empty array.
     */
    private boolean getEDGReprocessSW(EdEligibilityCargo[] edCargoBig) throws javax.ejb.EJBException, java.lang.Exception {
        try {
            boolean edgReprocessSw = false;
            int len1 = edCargoBig.length;
            char currEligInn = 'Z';
            for (int i = 0; i < len1; i++) {
                currEligInn = edCargoBig[i].getCurrentEligInd();
                if (currEligInn == 'A' || currEligInn == 'C' || currEligInn == 'S' || currEligInn == 'M') {
                    continue;
                } else if (edCargoBig[i].getEdgReprocessSw() == 'Y') {
                    edgReprocessSw = true;
                    break;
                } else {
                    continue;
                }
            }

            return edgReprocessSw;
        } catch (Exception e) {
            Debug.println(e.getMessage());
            throw e;
        }
    }


    /**
     * @param aMap
     * @return
     * @throws EJBException
     * @throws Exception
     * @methodName showEDBCResultsInContext
     * @description Prepares the eligibility results for the case, deciding the MODULE SWITCH
     * and setting the messages, and requests the EDBCS page.
     */

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public java.util.Map showEDBCResultsInContext(Map aMap)
            throws javax.ejb.EJBException, java.lang.Exception {


        try {

            Map request = (Map) aMap.get("requestScope");
            String pageId = (String) request.get("PAGE_ID");

            String scaseNum = (String) request.get("caseNumber");
            long caseNum = Long.parseLong(scaseNum);
            // Both reference maps are cached in the session together, but only authStatusMap
            // decides whether they are reloaded. If it is present and edbcActionCdMap is not,
            // edbcActionCdMap stays null.
            Map authStatusMap = (HashMap) getSessionValue(request, "authStatusMap");
            Map edbcActionCdMap = (HashMap) getSessionValue(request, "edbcActionCdMap");

            if (authStatusMap == null) {
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                putSessionValue(request, "authStatusMap", authStatusMap);
                putSessionValue(request, "edbcActionCdMap", edbcActionCdMap);
            }
            // Copied into the request on every call, whether or not they were just loaded.
            request.put("authStatusMap", authStatusMap);
            request.put("edbcActionCdMap", edbcActionCdMap);


            // getting header values
            ArrayList errorMsg = new ArrayList();
            Map hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
            // Only the first header error is passed to throwErrorMessage.
            if (!errorMsg.isEmpty()) {
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId);
            }
            DiFindByBO diFindByBO = new DiFindByBO();
            DIUtil dIUtil = new DIUtil();
            String moduleSwitch = null;
            boolean foundTrecords = false;
            EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(scaseNum);
            int minMaxDatesCargoLen = minMaxDatesCargo.length;
            // A single row with current eligibility indicator T switches the whole page to EDG.
            // Otherwise it is EDBC.
            for (int i = 0; i < minMaxDatesCargoLen; i++) {
                if (minMaxDatesCargo[i].getCurrentEligInd() == 'T') {
                    foundTrecords = true;
                    break;
                }
            }

            if (foundTrecords) {
                moduleSwitch = "EDG";
            } else {
                moduleSwitch = "EDBC";
            }
            hm.put("moduleSwitch", moduleSwitch);
            request.put("moduleSwitch", moduleSwitch);
            EdEligibilityCargo[] edCargoBig = cargoBasedOnMinMax(minMaxDatesCargo, moduleSwitch, caseNum);
            // No eligibility rows for the case is reported as message 999 against EDESS.
            if(edCargoBig == null || edCargoBig.length == 0){
                    throwErrorMessage(aMap, "999", "EDESS");
            }

            boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);

            // Stored as a Boolean in both the request and the session.
            Boolean edgReprocessSwObj = edgReprocessSw;
            request.put("EDG_REPROCESS_SW",edgReprocessSwObj);
            putSessionValue(request, "EDG_REPROCESS_SW",edgReprocessSwObj);


            // The same array is stored under edCargoBig, edEligCargo2 and results in the session,
            // and under edCargoBig in the request.
            putSessionValue(request, "edCargoBig", edCargoBig);
            request.put("edCargoBig", edCargoBig);

            putSessionValue(request, "edEligCargo2", edCargoBig);
            putSessionValue(request, "results", edCargoBig);

            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();


            String messageSsaRsdi = null;
            boolean isMessageSsaRsdi = false;
            String messageTFEdIndvInDleg = null;
            boolean isMessageTFEdIndvInDleg = false;



            // Notice reasons, the DLEG popup and the SSA/RSDI message are only looked up when no
            // row is pending EDG reprocessing.
            if (!edgReprocessSw) {
                EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;

                edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(caseNum);
                request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
                putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);

//NOTE : Checking whether, POPUP should show or not
                boolean showPopUp = false;
                DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);
                for (int i = 0; i < edCargoBig.length; i++) {
                    // The popup is wanted when any one row has type of assistance TP01 and a CG
                    // status other than TN or DN, and either its activity is IN with current
                    // eligibility indicator P, or the first case row has case mode MA. It is never
                    // wanted when no case rows are found.
                    if (dcCasesCargo != null && dcCasesCargo.length > 0 && edCargoBig[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && ((edCargoBig[i].getActivityType().equalsIgnoreCase("IN") && edCargoBig[i].getCurrentEligInd() == 'P') || "MA".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd())) &&
                            !((edCargoBig[i].getCgStatusCd().equalsIgnoreCase("TN") || edCargoBig[i].getCgStatusCd().equalsIgnoreCase("DN")))) {
                        showPopUp = true;
                    }
                }

                messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);
                // The message counts as present unless it is null, blank, or the text NULL in any
                // case.
                if (!(messageSsaRsdi == null || messageSsaRsdi.trim().equals("") || messageSsaRsdi.trim().equalsIgnoreCase("NULL"))) {
                    isMessageSsaRsdi = true;
                }
                if (showPopUp) {
                    // The DLEG lookup is only made when the popup condition above holds.
                    messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);
                    if (!(messageTFEdIndvInDleg == null || messageTFEdIndvInDleg.trim().equals("") || messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL"))) {
                        isMessageTFEdIndvInDleg = true;
                    }
                }


                if (isMessageTFEdIndvInDleg) {
                    // Only set when the DLEG lookup found individuals, whose names are placed into
                    // the warning text.
                    String dlegWarningMessage = "Individual(s) "+messageTFEdIndvInDleg+" is/are being referred to JET. Please complete a DHS-4785 for each individual.";
                    request.put("throwDlegPopup", "Y");
                    request.put("messageDlegPopup", dlegWarningMessage);
                }


                if (isMessageSsaRsdi) {
                    alError.add("21802");
                    alPlaces.add(messageSsaRsdi);
                    setMessages(alError, alPlaces, request);
                }

            }

            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
            List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
            boolean collectInfo=(Boolean)collectInfoArrayList.get(0);
            // Element 0 of the returned list is a Boolean flag, and element 1 holds message codes
            // when the flag is set. alError may already hold 21802 from above, so setMessages runs
            // again with both sets of codes but at most one placeholder.
            if(collectInfo){
                ArrayList al1 = (ArrayList)collectInfoArrayList.get(1);
                alError.addAll(al1);
                setMessages(alError, alPlaces, request);
            }

            request.put("COLLECT_RSC_FIN_INFO",collectInfo);
            putSessionValue(request, "COLLECT_RSC_FIN_INFO",collectInfo);

            hm.put("mode", "RUN");
            hm.put("caseNum", scaseNum);
            Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
            hm.put("previouslyAuthorizedRecords", previousAuth);
            putSessionValue(request, "hm", hm);
            request.put("hm", hm);


            // The run date is reset to the current date on every call.
            DateComparisons.setRunDate(DateComparisons.getLocalesDate());

            request.put("REQUESTED_PAGE_ID", "EDBCS");


        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException frameworkException) {
            throw frameworkException;
        } catch (gov.lanvotro.nextgen.framework.exception.GenericValidationException genericValidationException) {
            throw genericValidationException;
        } catch (java.lang.Exception ex) {
            throw ex;
        }
        return aMap;
    }

    /**
     * @param aMap
     * @throws EJBException
     * @throws Exception
     * @methodName showRiskScoreDetails
     * @description Puts the case header values back in the request scope and requests
     * the RMRLD page.
     */
    private void showRiskScoreDetails(Map aMap)
            throws javax.ejb.EJBException, java.lang.Exception {

        Map request = (Map) aMap.get("requestScope");
        try {

            HashMap hm = (HashMap) getSessionValue(request, "hm");
            String caseNumber = (String) hm.get("caseNum");
            Object[] objLst = new Object[1];
            objLst[0] = Long.valueOf(caseNumber);

            request.put("hm", hm);
            request.put("REQUESTED_PAGE_ID", "RMRLD");
            putSessionValue(request, "edOverriddenArray", new ArrayList());

        } catch (FrameworkException frameworkException) {
            throw frameworkException;
        } catch (Exception ex) {
            throw ex;
        }
    }

    private void showExceptionResults(Map aMap) throws EJBException,Exception
    {
        Map request = (Map)aMap.get("requestScope");
        try {
            populateUsers(aMap);
            putSessionValue(request, "edgtraceidFromEdit", "SOMETHING");
            EdEligibilityCargo [] edEligibilityBig =
                    (EdEligibilityCargo [] ) getSessionValue(request, "edCargoBig");
            gov.lanvotro.nextgen.business.rules.di.DIUtil dIUtil =
                new DIUtil();
            EdEligibilityCargo[]  edEligibilityFilteredCargo =
                dIUtil.getFilteredCargoBasedOnCurrentElig(edEligibilityBig);
            EdEligibilityCargo[]  edEligibilityEdgs = edEligibilityFilteredCargo;
            // Stays null when the filter returns nothing. In that case null is stored under
            // edCargoEdgsOverrideOriginal in both request and session.
            EdEligibilityCargo[]  edEligibilityEdgsOrg = null;
            if (edEligibilityEdgs != null && edEligibilityEdgs.length > 0) {
                EdEligibilityCargo edTemp = null;
                ArrayList edCargoArray = new ArrayList();
                int edLL = edEligibilityEdgs.length;
                for (int i = 0; i < edLL; i++) {
                    edTemp = new EdEligibilityCargo();
                    // Each element is cloned into its own array. The pair stored as
                    // edCargoEdgsOverride and edCargoEdgsOverrideOriginal therefore never holds
                    // the same element references.
                    edTemp = (EdEligibilityCargo)edEligibilityEdgs[i].clone();
                    edCargoArray.add(edTemp);
                }
                edEligibilityEdgsOrg = new EdEligibilityCargo[edCargoArray.size()];
                edCargoArray.toArray(edEligibilityEdgsOrg);
                
            }
            
            // Precondition: edCargoBig in session must be non-null and non-empty. The case number
            // is read from its first element before any filtering, so a missing or empty array
            // throws here, even when the filtered array is used elsewhere.
            long caseNumber = edEligibilityBig[0].getCaseNum();
            EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
            edEdgOverrideCargo.setCaseNum(caseNumber);
            EdEdgOverrideCollection edEdgOverrideCollection =
                new EdEdgOverrideCollection();
            edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
            EdEdgOverrideCargo[] edEdgOverrideCargos =
                (EdEdgOverrideCargo[])
                edEdgOverrideCollection.select("findByCaseNum");
            
            EdEdgOverrideCollection resultEdEdgOverrideColl =
            new EdEdgOverrideCollection();
            EdEdgNumAllotmentCollection resultEdEdgNumAllotmentColl =
            new EdEdgNumAllotmentCollection();
            
            // Allotments are looked up only when the case has overrides. Without overrides, both
            // result collections stay empty but are still handed to the dyna table builder, and
            // Results_coll and edEdgNumAllotmentCollection are not put in the request.
            if (edEdgOverrideCargos != null &&  edEdgOverrideCargos.length > 0 ) {
                resultEdEdgOverrideColl.setResults(edEdgOverrideCargos);
                request.put("Results_coll", resultEdEdgOverrideColl);
                
                EdEdgNumAllotmentCollection edEdgNumAllotmentCollection =
                    new EdEdgNumAllotmentCollection();
                EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = null;
                Object[] params = new Object[1];
                params[0] = new Long(caseNumber);
                edEdgNumAllotmentCargos = (EdEdgNumAllotmentCargo[])
                                          edEdgNumAllotmentCollection.select("findByCase",params);
                
                if (edEdgNumAllotmentCargos != null &&  edEdgNumAllotmentCargos.length > 0 ) {
                    resultEdEdgNumAllotmentColl.setResults(edEdgNumAllotmentCargos);
                    request.put("edEdgNumAllotmentCollection", resultEdEdgNumAllotmentColl);
                }
            }
            
            // The filtered array goes to both request and session under the same key. Later
            // requests can then read it without filtering again.
            request.put("edCargoEdgsOverride", edEligibilityEdgs);
            request.put("edCargoEdgsOverrideOriginal", edEligibilityEdgsOrg);
            putSessionValue(request, "edCargoEdgsOverride", edEligibilityEdgs);
            putSessionValue(request, "edCargoEdgsOverrideOriginal", edEligibilityEdgsOrg);
            OverrideSummaryCustomCollection overrideCustCollec =
                new OverrideSummaryCustomCollection();
            overrideCustCollec = populateOverrideSummaryDynaTable(
                resultEdEdgOverrideColl,resultEdEdgNumAllotmentColl
            );
            DynaTableResultsProcessor resultsProcessor =
                new DynaTableResultsProcessor("EDEES", aMap, 1);
            // The override summary is put in request and session only after the dyna table
            // processor has been given it.
            resultsProcessor.setDataForDynaTable(overrideCustCollec);
            request.put("OVERRIDE_SUMMARY_COLLECTION", overrideCustCollec);
            putSessionValue(request, "OVERRIDE_SUMMARY_COLLECTION", overrideCustCollec);
            request.put("hm", getSessionValue(request, "hm"));
        } catch (FrameworkException e) {
            throw e;
        } catch (GenericValidationException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }
    
    private void populateUsers(Map aMap) throws Exception
    {
        Map request = (Map)aMap.get("requestScope");
        User userInfo = getUserInfo(request);
        boolean isCentralOfficeUser = false;
        boolean isSupervisor = false;
        
        ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
        // Security Check for Policy Exception User
        boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);
        
        // Security Check for Supervisor Functionality
        boolean isPolicyExceptionsLocalOfficeAppUser = securityBO.isUserAuthorized(new Long(4161), userInfo);
        
        if (isPolicyExceptionsUser) {
            isCentralOfficeUser = true;
        }
        if (isPolicyExceptionsLocalOfficeAppUser) {
            isSupervisor = true;
        }
        // Central office access wins over supervisor access. IS_SUPERVISOR is only set for
        // non-central users, so for a central office user that key is absent from the request
        // rather than "N".
        if(isCentralOfficeUser) {
            request.put("IS_CENTRAL_OFFICE_USER", "Y");
        } else {
            request.put("IS_CENTRAL_OFFICE_USER", "N");
            if(isSupervisor) {
                request.put("IS_SUPERVISOR", "Y");
            } else {
                request.put("IS_SUPERVISOR", "N");
            }
        }
    }
    
    private void showServiceDetails(Map aMap) throws EJBException,Exception
    {
        Map request = (Map)aMap.get("requestScope");
        try {
            HashMap hm = (HashMap) getSessionValue(request, "hm");
            request.put("hm", hm);
            String tempCaseNum = (String) hm.get("caseNum");
            // hm and its caseNum entry must be present and numeric. A missing hm or caseNum fails
            // with a NullPointerException or NumberFormatException, and an unparseable value also
            // fails with a NumberFormatException, before any lookup.
            long caseNum = Long.parseLong(tempCaseNum);
            DiFindByBO diFindByBO = new DiFindByBO();
            DcCaseIndividualCargo[] dcCaseIndvCargo =
                diFindByBO.getDcCaseIndivCargoAllActive(caseNum);
            // Each empty lookup in this method follows the same steps. It fills the request
            // through setValuesInRequest, records the validation error on aMap, and throws, so the
            // page can render with the error.
            if (dcCaseIndvCargo == null || dcCaseIndvCargo.length <= 0) {
                // set values to request
                setValuesInRequest(request);
                //put error
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            
            // Builds a comma-separated id list with no trailing comma. For ids 101, 202 and 303
            // the result is "101,202,303".
            StringBuffer sbIndvList = new StringBuffer();
            int temp = dcCaseIndvCargo.length -1;
            int dcCaseIndvCargoLen = dcCaseIndvCargo.length;
            for(int i=0; i < dcCaseIndvCargoLen; i++) {
                sbIndvList.append(String.valueOf(dcCaseIndvCargo[i].getIndvId()));
                if (i < temp) {
                    sbIndvList.append(",");
                }
            }
            
            Object[] objList = new Object[1];
            objList[0] = sbIndvList.toString();
            DcIndvCollection dcIndvCollection = new DcIndvCollection();
            DcIndvCargo[] dcIndvCargoRecords =
                (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
            if(dcIndvCargoRecords == null || dcIndvCargoRecords.length <= 0){
                // set values to request
                setValuesInRequest(request);
                //put error
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            // The first row returned becomes the selected individual. Which one that is depends on
            // the row order of findByIndvId.
            long selectedIndvId = dcIndvCargoRecords[0].getIndvId();
            
            EdEligibilityCargo[] edEligibilityBig =
                (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
            DIUtil dIUtil = new DIUtil();
            EdEligibilityCargo[] edEligibilityFilteredCargo =
                dIUtil.getFilteredCargoBasedOnCurrentElig(edEligibilityBig);
            if(edEligibilityFilteredCargo == null ||
               edEligibilityFilteredCargo.length <= 0) {
                // set values to request
                setValuesInRequest(request);
                //put error
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            // The service query is bounded by the current local date. Results depend on when the
            // request runs.
            Timestamp tsRunDate = DateComparisons.getLocalesDate();
            int edLength = edEligibilityFilteredCargo.length;
            StringBuffer sbEdgList = new StringBuffer();
            int temp1 = edEligibilityFilteredCargo.length -1;
            // Same joining as the individual list. EDG numbers 7 and 9 give "7,9".
            for(int i=0; i < edLength; i++) {
                sbEdgList.append(String.valueOf(edEligibilityFilteredCargo[i].getEdgNum()));
                if (i < temp1) {
                    sbEdgList.append(",");
                }
            }
            
            Object[] obj = new Object[3];
            obj[0] = Long.valueOf(tempCaseNum);
            obj[1] = tsRunDate;
            obj[2] = sbEdgList.toString();
            
            EdIndvServiceDtlsCollection edIndvServiceDtlsCollection =
                new EdIndvServiceDtlsCollection();
            EdIndvServiceDtlsCargo[] edIndvService =
                (EdIndvServiceDtlsCargo[])
                edIndvServiceDtlsCollection.select("findByAuthorizableRecords", obj);
            if(edIndvService == null || edIndvService.length <= 0) {
                //put error
                // set values to request
                setValuesInRequest(request);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            // The same query with the same parameters is run a second time. Its result is kept as
            // the original set beside the working set in session.
            EdIndvServiceDtlsCargo[] edIndvServiceOrg =
                (EdIndvServiceDtlsCargo[])
                edIndvServiceDtlsCollection.select("findByAuthorizableRecords", obj);
            putSessionValue(request, "edIndvAllServices", edIndvService);
            putSessionValue(request, "edIndvAllOrgServices", edIndvServiceOrg);
            
            DIUtil diUtil = new DIUtil();
            EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo =
                diUtil.getServicesIndvResults(new Long(selectedIndvId).longValue(),edIndvService);
            
            // The error is also raised when services exist for the case but none belong to the
            // selected individual.
            if(edIndvServiceDtlsCargo == null || edIndvServiceDtlsCargo.length <= 0) {
                //put error
                // set values to request
                setValuesInRequest(request);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            
            request.put("edIndvServices", edIndvServiceDtlsCargo);
            putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
            request.put("selectedIndvID", "" + selectedIndvId);
            putSessionValue(request, "selectedIndvID", "" + selectedIndvId);
            request.put("hm", getSessionValue(request, "hm"));
            request.put("dcIndvCargoToa", dcIndvCargoRecords);
            putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
            request.put("REQUESTED_PAGE_ID", "EDOSS");
        } catch (FrameworkException e) {
            throw e;
        } catch (GenericValidationException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
        return;
    }
    
    private void setBeginEndDates(Map request) throws Exception
    {
        try {
            // The end year is always one past the current year. The begin date is a fixed 01/01 of
            // the constant begin year.
            String endDateString = "" + (1 + DateComparisons.getYYYY(DateComparisons.getLocalesDate()));
            request.put("beginDate","01/01");
            request.put("beginYear","2001");
            request.put("endDate", "12/31");
            request.put("endYear", endDateString);
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * Returns null, not an empty array, when no element has the requested EDG number. Callers must
     * check for null. A null input array throws.
     */
    private EdEligibilityCargo[] filterEdCargoForEdgNumSearch(
        EdEligibilityCargo[] edCargoBig,long edgNumRequest) throws Exception
    {
        try {
            ArrayList temp = new ArrayList();
            int edLen = edCargoBig.length;
            for(int i = 0; i < edLen; i++) {
                if (edCargoBig[i].getEdgNum()== edgNumRequest) {
                    temp.add(edCargoBig[i]);
                }
            }
            EdEligibilityCargo[]  edCargoBigEdgNumber = null;
            if(!temp.isEmpty()) {
                edCargoBigEdgNumber = new EdEligibilityCargo[temp.size()];
                temp.toArray(edCargoBigEdgNumber);
            }
            return edCargoBigEdgNumber;
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * The result always has exactly two entries: the recert review due date first, then the
     * scheduled interview date. Both are null when no row matches the EDG number.
     */
    private ArrayList<Timestamp> getRecertDate(long aCaseNumber, long aEdgNumber) throws DataException
    {
        ArrayList<Timestamp> recertInterviewList = new ArrayList<Timestamp>();
        Object[] objLst = new Object[1];
        objLst[0] = new Long(aCaseNumber);
        EdCaseRecertDatesCollection coll = null;
        EdCaseRecertDatesCargo[] cargos = null;
        try {
            coll = new EdCaseRecertDatesCollection();
            cargos =
                (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum",objLst);
        } catch (Exception e) {
            // Any read failure is rethrown as a DataException carrying the cause's message.
            throw new DataException(DataException.MAJOR,
                "EgDataReader", "getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
                e.getMessage());
        }
        Timestamp recertDueDt = null;
        Timestamp interviewDueDt = null;
        if (cargos != null && cargos.length > 0) {
            int recertLen = cargos.length;
            for (int i = 0; i < recertLen; i++) {
                // Only the first row with the matching EDG number is used. Later rows for the same
                // EDG are ignored.
                if (cargos[i].getEdgNum() == aEdgNumber) {
                    recertDueDt =
                        cargos[i].getRecertReviewDueDt();
                    interviewDueDt =
                        cargos[i].getSchInterviewDt();
                    break;
                }
            }
        }
        recertInterviewList.add(recertDueDt);
        recertInterviewList.add(interviewDueDt);
        return recertInterviewList;
    }
    
    private List getEdgTraceIdPreviouslyOverridden(
        EdEligibilityCargo[] edEligibilityEdgsOrg,
        EdEligOverrideCargo[] edEligOverrideCargo) throws DataException
    {
        // A null original array throws here. A null override array yields an empty list.
        int edLenEdgs = edEligibilityEdgsOrg.length;
        long edgTraceEdgs = 0;
        int overLen = 0;
        if (edEligOverrideCargo != null) {
            overLen = edEligOverrideCargo.length;
        }
        long edgTraceOver = 0;
        ArrayList edgTraceIdPreviouselyOverridden = new ArrayList();
        for (int i = 0; i < edLenEdgs; i++) {
            edgTraceEdgs = edEligibilityEdgsOrg[i].getEdgTraceId();
            for (int j = 0; j < overLen; j++) {
                edgTraceOver = edEligOverrideCargo[j].getEdgTraceId();
                // Every matching pair adds an entry. A trace id that appears twice among the
                // overrides is therefore listed twice. Entries are strings, not longs.
                if (edgTraceEdgs  == edgTraceOver ) {
                    edgTraceIdPreviouselyOverridden.add(String.valueOf(edgTraceEdgs));
                }
            }
        }
        return edgTraceIdPreviouselyOverridden;
    }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map showDSSSummaryDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map)aMap.get("requestScope");
        // Records DIDSS as both the previous page and the EDG page visited, for use by later
        // requests in the same session.
        putSessionValue(request, "previousPageVisited", "DIDSS");
        putSessionValue(request,"edgPageVisited", "DIDSS");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
        request.put("REQUESTED_PAGE_ID", reqPageId);
        return aMap;
    }
    
    //show missing information for the case
    private Map showMissingInformation(Map aMap) throws EJBException, Exception {
        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");
        // CASE_NUMBER must be present in session scope as a Long. A missing value fails on
        // unboxing with a NullPointerException, and another numeric type fails with a
        // ClassCastException.
        long caseNum = (Long) session.get("CASE_NUMBER");
        EligibilityResults elgResults = new EligibilityResults();
        Map missingInfoDetails = elgResults.getMissingInformation(caseNum);
        request.put("missingInfoDetails", missingInfoDetails);
        // Session values are copied into request scope so the page can read them. A value absent
        // from session is put as whatever getSessionValue returns for it.
        request.put("hm", getSessionValue(request,"hm"));
        request.put("EDG_REPROCESS_SW", getSessionValue(request,"EDG_REPROCESS_SW"));
        request.put("edCargoBig", getSessionValue(request,"edCargoBig"));
        request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
        request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
        request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
        
        request.put("edIndvLtcPendingReasonCargo", getSessionValue(request,"edIndvLtcPendingReasonCargo"));
        return aMap;
    }
    
    
    // Formats the date as MM&&&DD&&&YYYY; null when no timestamp is given.
    private static String getModifiedStringDate(Timestamp   tsTimestamp1)
    {
        StringBuffer sbDate = new StringBuffer();
        String sDate = null;
        // Uses the default time zone. The same instant can yield a different day in another zone.
        Calendar calendar = new GregorianCalendar();
        if (tsTimestamp1 != null) {
            calendar.setTime(tsTimestamp1);
            int iYear = calendar.get(Calendar.YEAR);
            int iMonth = calendar.get(Calendar.MONTH);
            int iDate = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so March comes back as 2 and becomes 3 here.
            iMonth = iMonth + 1;
            StringBuffer sbMonth = new StringBuffer();
            if (iMonth < 10) {
                sbMonth.append("0");
                sbMonth.append(iMonth);
            } else {
                sbMonth.append(iMonth);
            }
            StringBuffer sbDay = new StringBuffer();
            if (iDate < 10) {
                sbDay.append("0");
                sbDay.append(iDate);
            } else {
                sbDay.append(iDate);
            }
            // Month 3, day 5 gives "03&&&05&&&" followed by the four-digit year.
            sbDate.append(sbMonth);
            sbDate.append("&&&");
            sbDate.append(sbDay);
            sbDate.append("&&&");
            sbDate.append(iYear);
            sDate = sbDate.toString();
        }
        return sDate;
    }


	/**
	 * This method will return EligibilityDeterminationResultsCustomCollection
	 * containing the data for DynaTable.
	 *
	 * @param authStatusMap
	 * @param moduleSwitch
	 * @param edbcActionCdMap
	 * @param edEligNoticeReasonsCargo
	 * @param edEligibilityCargo
	 * @param edVerificationChecklistCargo
	 * @return
	 * @throws Exception
	 */
	private EligibilityDeterminationResultsCustomCollection populateDynaTableSummary(Map authStatusMap,
			String moduleSwitch, Map edbcActionCdMap, EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo,
			EdEligibilityCargo edEligibilityCargo[], EdVerificationChecklistCargo[] edVerificationChecklistCargo)
			throws Exception {

		// Gets one row per eligibility record, except for rows skipped below; an empty input array
		// yields an empty collection.
		EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();

		try {

			EligibilityDeterminationResultsCustomCargo eligCustomCargo = null;

			// Currency format for the default locale, so amount cells carry that locale's symbol
			// and grouping.
			NumberFormat nf = NumberFormat.getCurrencyInstance();
			SimpleDateFormat format = null;

			String enable_next = "NO";
			int edSud = edEligibilityCargo.length;

			// current elig ind
			char currentEligInd = ' ';

			 for (EdEligibilityCargo cargo : edEligibilityCargo) {

				 if(!"MA".equalsIgnoreCase(cargo.getProgramCd())) {

						// Sorts the caller's array in place, so the caller sees the new order.
						// This runs once for each non-MA record, and at least one non-MA record is
						// needed for any sort to happen.
						Arrays.sort(edEligibilityCargo, new Comparator<EdEligibilityCargo>() {

							@Override
							public int compare(EdEligibilityCargo cargo1, EdEligibilityCargo cargo2) {

								// MA records compare as equal to every record, so the comparator
								// only orders two non-MA records.
								if (!"MA".equalsIgnoreCase(cargo1.getProgramCd()) && !"MA".equalsIgnoreCase(cargo2.getProgramCd())) {
									final int comparePaymentBegDt = Math.abs(convertAndCompareDates(cargo2.getPaymentBegDt(), cargo1.getPaymentBegDt()));
									final int compareEdgTrace = Long.compare(cargo2.getEdgTraceId(), cargo1.getEdgTraceId());
									// When payment begin dates compare equal, the record with the
									// higher trace id comes first.
									return (comparePaymentBegDt == 0) ? compareEdgTrace : comparePaymentBegDt;
								 }
								return 0;
							}
						});
				 	}
			 	}

			int edLengthTemp = edEligibilityCargo.length;
			Set<Long> missingInfoIndvSet = new HashSet<Long>();
			Set<String> programSet = new HashSet<String>();
			EdMissingInformationCargo[] egCargoList = null;
			// Missing information is looked up once per call, using the first record's case
			// number, so every record is treated as belonging to that case.
			if (edLengthTemp > 0) {
				EdMissingInformationCollection edgNumCol = new EdMissingInformationCollection();
				EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
				edCargo.setCaseNum(edEligibilityCargo[0].getCaseNum());
				edgNumCol.setCargo(edCargo);
				egCargoList = (EdMissingInformationCargo[]) edgNumCol.select("findByCaseNum");
				for(EdMissingInformationCargo tempMissingCargo : egCargoList){
					// Entries without an individual id add neither the individual nor the program
					// to the sets.
					if(null != tempMissingCargo.getIndvId()){
					   missingInfoIndvSet.add(tempMissingCargo.getIndvId());
					   programSet.add(tempMissingCargo.getProgramCd());
					}
				}
			}

			//
			// OTTF
			//
			ArrayList ottfHideList = new ArrayList();
			long edgTraceIdOTTFHide = 0;
			char tempEligIndCd;

			for (int i = 0; i < edSud; i++) {

				if ((edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP71") ||
						edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP72"))
						&& (edEligibilityCargo[i].getCgStatusCd().equals("TN") ||
						edEligibilityCargo[i].getCgStatusCd().equals("DN"))) {

					// Terminated TTF
					edgTraceIdOTTFHide = edEligibilityCargo[i].getEdgTraceId();
					// A terminated or denied TP71/TP72 record is hidden only when a matching
					// approved record has the same current eligibility indicator.
					tempEligIndCd = edEligibilityCargo[i].getCurrentEligInd();

					for (int ik = 0; ik < edSud; ik++) {

						if (((
								edgTraceIdOTTFHide != edEligibilityCargo[ik].getEdgTraceId()
								&& edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP71"))
								|| edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP72"))
								&& tempEligIndCd == edEligibilityCargo[ik].getCurrentEligInd() &&
								edEligibilityCargo[ik].getCgStatusCd().equals("AP")) {
							// found Approved TTF, hide this terminated record
							ottfHideList.add(new Long(edgTraceIdOTTFHide));
						}

					}

				}

			}

			String benfitString = "";
			String blankValue = "";
			String toa = null;
			String toaTanf = null;
			String toaDesc = null;
			String toaShortDesc = null;
			String toaTanfDesc = null;
			long traceid = 0;

			Timestamp paymentEndDt = null;
			String paymentEndDtString = null;
			String authorizationStatusTemp = null;
			Timestamp authDateTimeStamp = null;

			currentEligInd = 'Z';
			String authorizedBy = "";
            String cgStatusCd = null;
            String cgStatusCdDesc = null;
            String edbcActionCd = null;
            // Keyed by semi-annual review date, so a later row with the same date replaces an
            // earlier one.
            Map<Timestamp, EdCaseRecertDatesCargo> monthlyReportingCargoMp= new HashMap();
            if(null!=edEligibilityCargo && edEligibilityCargo.length>0) {
                EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
                EdCaseRecertDatesCollection edCaseRecertColl = new EdCaseRecertDatesCollection();
                edCaseRecertCargo.setCaseNum(edEligibilityCargo[0].getCaseNum());
                // Only TF review rows with pending code RC are fetched.
                edCaseRecertCargo.setProgramCd("TF");
                edCaseRecertCargo.setReviewPendingCd("RC");
                edCaseRecertColl.setCargo(edCaseRecertCargo);
                EdCaseRecertDatesCargo[] edCaseRecertCargos = (EdCaseRecertDatesCargo[]) edCaseRecertColl.select("findByCaseNumber");
                if(null != edCaseRecertCargos){
                    for(EdCaseRecertDatesCargo cargo :edCaseRecertCargos){
                        monthlyReportingCargoMp.put(cargo.getSemiAnnualReviewDt(), cargo);
                    }
                }
            }

			for (int j = 0; j < edLengthTemp; j++) {
				// Reset for each row, so rows outside states C, W, A and R get a null run date.
				authDateTimeStamp = null;

				eligCustomCargo = new EligibilityDeterminationResultsCustomCargo();

				// Handle construction of messages ( ie Authorization status, benefit period ) start

				traceid = edEligibilityCargo[j].getEdgTraceId();
				eligCustomCargo.setIndivId(String.valueOf(edEligibilityCargo[j].getIndvName()));

				// Because && binds tighter, the TN check applies only to the medical emergency and
				// TP56 codes. Records on the OTTF hide list are skipped whatever their status.
				if ((
						ottfHideList.contains(new Long(traceid)))
						|| (DIHelper.isMedEmergencyTpCode(edEligibilityCargo[j].getTypeOfAssistanceCd()) || edEligibilityCargo[j].getTypeOfAssistanceCd().equals("TP56"))
						&& edEligibilityCargo[j].getCgStatusCd().equals("TN")) {

					continue;

				}

				currentEligInd = edEligibilityCargo[j].getCurrentEligInd();

				/*
				 * With the module switch EDG only the records that are not authorized,
				 * pending or potentially eligible are shown.
				 */
				if (moduleSwitch.equals("EDG") && (currentEligInd == 'W'
						|| currentEligInd == 'A' || currentEligInd == 'R' || currentEligInd == 'C'
						|| currentEligInd == 'S' || currentEligInd == 'K')) {
					// Skipped rows add nothing to the collection.
					continue;
				}

				paymentEndDt = edEligibilityCargo[j].getPaymentEndDt();

				if (paymentEndDt != null) {
					paymentEndDtString = getModifiedStringDate(edEligibilityCargo[j].getPaymentEndDt());

				} else {
					// With no end date the period is open-ended and the text ends in " - ".
					paymentEndDtString = blankValue;
				}

				benfitString = getModifiedStringDate(edEligibilityCargo[j].getPaymentBegDt())
						+ " - " + paymentEndDtString;

				eligCustomCargo.setBenefitPeriod(benfitString);
				eligCustomCargo.setProgramCd(edEligibilityCargo[j].getProgramCd());
				eligCustomCargo.setEdgTraceId(edEligibilityCargo[j].getEdgTraceId());
				eligCustomCargo.setEdgNum(edEligibilityCargo[j].getEdgNum());

				char currEligInd = edEligibilityCargo[j].getCurrentEligInd();

				// The status is shown as not authorized when the current eligind is
				// P or V with cgstatus PE, or when it is P, T or V.
				if ((currEligInd == 'V' || currEligInd == 'P') &&
					edEligibilityCargo[j].getCgStatusCd().equals("PE")) {

				    authorizationStatusTemp = "Not Authorized";

				} else if (currEligInd == 'P' || currEligInd == 'T' || currEligInd == 'V') {

					authorizationStatusTemp = "Not Authorized";

				} else {

					// Dates in the status cell use the MM-dd-yyyy pattern.
					format = new SimpleDateFormat("MM-dd-yyyy");
					String usrID = "";
					String updateDt = "";

					if (currEligInd == 'A' || currEligInd == 'V') {
						enable_next = "YES";
					}

					// Authorization status
					// Cancelled records should show User Id and Date like Contingent/Recommended
					if (currEligInd == 'A' || currEligInd == 'W' || currEligInd == 'C' || currEligInd == 'R' || currEligInd == 'D') {

						// The user id is taken from the first non-null of the update user, the
						// update event user and the create user.
						if (null != edEligibilityCargo[j].getUpdateUserId()) {
							// get user id from updateUserId field
							usrID = edEligibilityCargo[j].getUpdateUserId();
						} else if (null != edEligibilityCargo[j].getUpdateEvent().getUserid()) {
							// get user id from Event Table
							usrID = edEligibilityCargo[j].getUpdateEvent().getUserid();
						} else if (null != edEligibilityCargo[j].getCreateUserId()) {
							usrID = edEligibilityCargo[j].getCreateUserId();
						}

						// get update/create dt
						if (null != edEligibilityCargo[j].getUpdateDt()) {
							updateDt = format.format(edEligibilityCargo[j].getUpdateDt());
						} else if (null != edEligibilityCargo[j].getCreateDt()) {
							updateDt = format.format(edEligibilityCargo[j].getCreateDt());
						}

						// For cancelled or cancel reviewed
						if (new Character('C').equals(edEligibilityCargo[j].getCurrentEligInd())
                                || new Character('D').equals(edEligibilityCargo[j].getCurrentEligInd())) {
						    // Cancelled and cancel-reviewed records show the create date even when
						    // an update date exists.
						    updateDt = format.format(edEligibilityCargo[j].getCreateDt());
                        }

					}
					// The cell holds three newline-separated lines: short description, user id and
					// date. The last two stay empty for indicators outside A, W, C, R and D.
					authorizationStatusTemp = ReferenceTableManager.getValueByColumn(true,
							"EDCURRIND", (currEligInd + ""), "SHORTDESCRIPTION") + "\n" + usrID
							+ "\n" + updateDt;

					if (authorizationStatusTemp == null) {
						authorizationStatusTemp = String.valueOf(currEligInd);
					}
				}

				eligCustomCargo.setCurrentEligInd(edEligibilityCargo[j].getCurrentEligInd());

				// Indicator Q always shows "Pseudo Authorized", whatever was computed above.
				if (currEligInd == 'Q') {
					eligCustomCargo.setAuthStatus("Pseudo Authorized");
					eligCustomCargo.setAuthorizationStatus("Pseudo Authorized");
				} else {
					eligCustomCargo.setAuthStatus(authorizationStatusTemp);
					eligCustomCargo.setAuthorizationStatus(authorizationStatusTemp);
				}

				toa = edEligibilityCargo[j].getTypeOfAssistanceCd();
				toaTanf = edEligibilityCargo[j].getCoverageGroup();
				eligCustomCargo.setTpcode(toa);

				if (toa != null && !("TP01".equals(toa))) {
					toaDesc = ReferenceTableManager.getValueByColumn(true, "EDTOA", toa, "SHORTDESCRIPTION");
					toaShortDesc = ReferenceTableManager.getValueByColumn(true, "EDTOA", toa, "DESCRIPTION");

				}

				if (("TP01".equals(toa)) && toaTanf != null) {
					toaTanfDesc = ReferenceTableManager.getValueByColumn(true, "EDTANFTYPE", toaTanf, "Description");
				}

				// Prefixing "" turns a null code into the text "null", so the string comparisons
				// below never dereference null.
				String programCd = "" + edEligibilityCargo[j].getProgramCd();
				String cgStatusCode = "" + edEligibilityCargo[j].getCgStatusCd();
				boolean noticeReasonFound = false;
				if(edEligNoticeReasonsCargo !=null
						&& edEligNoticeReasonsCargo.length > 0){
					for(int reasonIdx = 0; reasonIdx < edEligNoticeReasonsCargo.length; reasonIdx++){

					   // Only reasons with this record's trace id are considered, and codes are
					   // found by substring search in the failure reason text.
					   if(edEligNoticeReasonsCargo[reasonIdx].getEdgTraceId() == edEligibilityCargo[j].getEdgTraceId()) {
						   String noticeReasons = edEligNoticeReasonsCargo[reasonIdx].getFailureReasonCode();
						   if (noticeReasons == null
								   || noticeReasons.trim().equals("")) {
							   continue;
						   }
						   if (programCd.equalsIgnoreCase("TF")) {
							   if (noticeReasons.indexOf("EL0031") != -1
							   || noticeReasons.indexOf("EL0039") != -1
							   || noticeReasons.indexOf("EL1048") != -1) {
							    noticeReasonFound = true;
							    // The first matching code ends the scan for this record.
							    break;
							   }
						   }
						   if (programCd.equalsIgnoreCase("MA")
								   || programCd.equalsIgnoreCase("ME")) {
							   if (noticeReasons.indexOf("EL0033") != -1
							   || noticeReasons.indexOf("EL0039") != -1
						       || noticeReasons.indexOf("EL0113") != -1) {
							    noticeReasonFound = true;
							    break;
							   }
						   }
						   if (programCd.equalsIgnoreCase("MC")) {
							   if (noticeReasons.indexOf("EL0039") != -1
							   || noticeReasons.indexOf("EL0120") != -1) {
							     noticeReasonFound = true;
							     break;
							   }
						   }
					   }

					}
				}
				// The type of assistance cell depends on whether a short description was found, on
				// a qualifying denial reason, and on the program.
				if ((toaDesc != null && toaDesc.length() > 0)) {

					if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
						if (programCd.equals("TF")) {
							eligCustomCargo.setTypeOfAssistanceCd(toaTanfDesc);
							eligCustomCargo.setToaCode(toaTanfDesc);
						} else if (programCd.equals("MA")
								|| programCd.equals("ME")) {
							eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
							eligCustomCargo.setToaCode(toaShortDesc);
						} else if (programCd.equals("MC")) {
							eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
							eligCustomCargo.setToaCode(toaShortDesc);
						}
						else {
							eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
							eligCustomCargo.setToaCode(toaShortDesc);
						}
					} else if (programCd.equals("FS") &&
							(edEligibilityCargo[j].getMicapFapSw() == 'Y')) {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					} else if (programCd.equals("FS") &&
							(edEligibilityCargo[j].getFsExpeditedSw() == 'Y')) {
						eligCustomCargo.setTypeOfAssistanceCd("SNAP-Expedited");
						eligCustomCargo.setToaCode("SNAP-Expedited");
					} else if (programCd.equals("TF")) {
						eligCustomCargo.setTypeOfAssistanceCd(toaTanfDesc);
						eligCustomCargo.setToaCode(toaTanfDesc);
					} else if (programCd.equals("LI")) {
						// For LIHEAP showing Description of EDLIHEAPTYPE table
						String toaDescr = ReferenceTableManager.getValueByColumn(true, "EDLIHEAPTYPE", edEligibilityCargo[j].getCoverageGroup(), "DESCRIPTION");
						eligCustomCargo.setTypeOfAssistanceCd(toaDescr);
						eligCustomCargo.setToaCode(toaDescr);
					} else {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					}
				} else if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
					if (programCd.equals("TF")) {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					} else if (programCd.equals("MA")
							|| programCd.equals("ME")) {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					} else if (programCd.equals("MC")) {
						eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
						eligCustomCargo.setToaCode("Medicare Cost Sharing");
					} else {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					}
				} else if (programCd.equals("FS") &&
						(edEligibilityCargo[j].getMicapFapSw() == 'Y')) {
					eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
					eligCustomCargo.setToaCode(toaShortDesc);
				} else if (programCd.equals("FS") &&
						(edEligibilityCargo[j].getFsExpeditedSw() == 'Y')) {
					eligCustomCargo.setTypeOfAssistanceCd("SNAP-Expedited");
					eligCustomCargo.setToaCode(toaShortDesc);
				} else if (programCd.equals("TF")) {
					eligCustomCargo.setTypeOfAssistanceCd(toaTanfDesc);
					eligCustomCargo.setToaCode(toaTanfDesc);
				} else {
					eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
					eligCustomCargo.setToaCode(toaShortDesc);
				}
				//
				// for LI Heap
				//
				if ("LI".equalsIgnoreCase(programCd)) {
					eligCustomCargo
							.setSsDisplayMessage(edEligibilityCargo[j]
									.getAidTypeCpde());
					// For LIHEAP the payment amount is a discount percentage, cut to a whole
					// number: 37.9 is shown as "37%".
					Double tempDiscountPrcnt = new Double(edEligibilityCargo[j]
							.getPaymentAmt());

					eligCustomCargo.setAuditUserId(tempDiscountPrcnt.intValue()
							+ "%");
				}

				// A terminated-indicator row with no positive net benefit shows a blank amount,
				// whatever the program.
				if (
						(edEligibilityCargo[j].getNetBenefitAmt() <= 0.0)
						&& (currentEligInd == 'T')) {

					eligCustomCargo.setNetBenefitAmt(blankValue);
				}

				else if ("MA".equalsIgnoreCase(programCd)) {

					// MA shows the spend-down amount only when the SSI switch is Y, and zero in
					// the locale's currency format otherwise.
					if ('Y' == edEligibilityCargo[j].getEdgSsiSw()) {
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j].getSpendDownAmt())));
					} else {
						double zeroAmt = 0.0;
						eligCustomCargo.setNetBenefitAmt(nf.format(zeroAmt));
					}
				}
				else if("CD".equalsIgnoreCase(programCd)) {
					// Child care shows the copay only for coverage group CC; every other group
					// shows "Waived".
					if("CC".equals(edEligibilityCargo[j].getCoverageGroup())){
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j].getCopayAmt())));
					}else {
						eligCustomCargo.setNetBenefitAmt("Waived");
					}
				}
				else if ("TF".equalsIgnoreCase(programCd)
						|| "FS".equalsIgnoreCase(programCd)) {

					if (("32".equals(edEligibilityCargo[j].getEdbcActionCd()))
							|| ("51".equals(edEligibilityCargo[j].getEdbcActionCd()))) {
						// Actions 32 and 51 show supplement minus recoupment, for example 120.00 -
						// 45.00 = 75.00. A result of zero or less shows the full supplement
						// instead.
						double underPaymentAmt = edEligibilityCargo[j].getSupplementAmt()
								- edEligibilityCargo[j].getRecoupmentAmt();// underPayment
						if (underPaymentAmt > 0.0) {
							eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(underPaymentAmt)));
						} else {
							eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
									.getSupplementAmt())));
						}
					} else if ("53".equals(edEligibilityCargo[j]
							.getEdbcActionCd())) {
						// Action 53 shows the overpayment amount.
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
								.getOverpaymentAmt())));
					} else {
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
								.getNetBenefitAmt())));
					}
				}
				else {
					eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
							.getNetBenefitAmt())));
				}
				if("CD".equals(edEligibilityCargo[j].getProgramCd())) {
					eligCustomCargo.setEdbcActionCd(edEligibilityCargo[j].getEdbcActionCd());
					eligCustomCargo.setFs165PercentTestReqSw(edEligibilityCargo[j].getFsEldDisGroupSw());
				}
				eligCustomCargo.setOthers(blankValue);

				String covgroup = null;

				// The cov group is picked up from the EDCCAPTYPE table
				covgroup = ReferenceTableManager.getValueByColumn(true, "EDCCAPTYPE", edEligibilityCargo[j]
						.getCoverageGroup(), "Description");
				eligCustomCargo.setCgStatusCd(cgStatusCode);

				eligCustomCargo.setVerification(blankValue);

				eligCustomCargo.setUnitSize(edEligibilityCargo[j].getCgSize());
				if("CD".equalsIgnoreCase(programCd)) {
					eligCustomCargo.setUnitSize(edEligibilityCargo[j].getEdgSize());
					// For CD this replaces the type of assistance set earlier with the EDCCAPTYPE
					// description.
					eligCustomCargo.setTypeOfAssistanceCd(covgroup);
				}

				// Eligibility Status is shown based on EDBC_ACTION_CD and CG_STATUS_CD
				edbcActionCd = edEligibilityCargo[j].getEdbcActionCd();
				if("MA".equals(edEligibilityCargo[j].getProgramCd())) {
					// For MA the audit user id cell carries the action code. For LIHEAP the same
					// cell carries the discount percentage.
					eligCustomCargo.setAuditUserId(edbcActionCd);
				}
				if (edbcActionCd != null) {
					// Action 99 takes its description from the case group status and not from the
					// action map.
					if (edbcActionCd.equals("99")) {
						cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
						cgStatusCdDesc = blankValue;
						if (cgStatusCd != null) {
							if (cgStatusCd.equals("AP")) {cgStatusCdDesc = "Approved";}
							else if (cgStatusCd.equals("PE")) {cgStatusCdDesc = "Pending";}
							else if (cgStatusCd.equals("DN")) {cgStatusCdDesc = "Denied";}
							else if (cgStatusCd.equals("TN")) {cgStatusCdDesc = "Terminated";}
						}
					}
					else {cgStatusCdDesc = (String)edbcActionCdMap.get(edbcActionCd);}
					// An action code missing from the map gives a blank description.
					if (cgStatusCdDesc == null) {cgStatusCdDesc = blankValue;}
				}
				else {
					cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
					cgStatusCdDesc = blankValue;
					// With no action code, terminated-indicator rows get a blank status
					// description.
					if ((cgStatusCd != null) && (currentEligInd != 'T')) {
						if (cgStatusCd.equals("AP")) {cgStatusCdDesc = "Approved";}
						else if (cgStatusCd.equals("PE")) {cgStatusCdDesc = "Pending";}
						else if (cgStatusCd.equals("DN")) {cgStatusCdDesc = "Denied";}
						else if (cgStatusCd.equals("TN")) {cgStatusCdDesc = "Terminated";}
					}
				}

				String edbcActionCdDesc = "";

				// Show EDBC action code description as Potentially Eligible
				// if the current eligibility ind is 'Potentially Eligible' or back Dated Potentially
				// Eligible
				if (((edEligibilityCargo[j].getCurrentEligInd() == 'I')
						|| (edEligibilityCargo[j].getCurrentEligInd() == 'Y'))
						&& (!"DN".equalsIgnoreCase(edEligibilityCargo[j].getCgStatusCd())
								&& !"TN".equalsIgnoreCase(edEligibilityCargo[j].getCgStatusCd())
								)){
					// Potentially eligible and back-dated potentially eligible rows show this text
					// only when not denied or terminated.
					edbcActionCdDesc = "Potentially Eligible";
				} else if (edbcActionCd != null) {
					edbcActionCdDesc = ReferenceTableManager
							.getValueByColumn(true, "EDEDBCACTION",
									edbcActionCd, "Description");
				}

				if ("MA".equalsIgnoreCase(edEligibilityCargo[j].getProgramCd()) && 	"AP".equalsIgnoreCase(edEligibilityCargo[j].getCgStatusCd()) && edEligibilityCargo[j].getEidChangeSw() == 'D'){
					// Set after the lookup above so that it wins; the line breaks split the text
					// over three lines in the cell.
					edbcActionCdDesc = "Client\nShare\nDecreased";
				}
				eligCustomCargo.setEligStatus(edbcActionCdDesc);

				String monthlyReport = getMRStatus(edEligibilityCargo[j]);

				// The individual name cell carries the monthly reporting status.
				eligCustomCargo.setIndvName(monthlyReport);

				// Missing information can only be YES for action 31 when at least one individual
				// on the case has missing information.
				if (null != edbcActionCd && edbcActionCd.equals("31") && missingInfoIndvSet.size() > 0 && null != programCd) {
					if(!programCd.equalsIgnoreCase("MA")) {
						if(programSet.contains(programCd)){
							eligCustomCargo.setMissingInfo("YES");
						}else {
							eligCustomCargo.setMissingInfo("NO");
						}
					}
					else if(programCd.equalsIgnoreCase("MA")) {
					    // For MA the row's target person must also have missing information; for
					    // other programs a program match is enough.
					    if(missingInfoIndvSet.contains(edEligibilityCargo[j].getTargetPersonId())){
					        if(programSet.contains(programCd)){
					            eligCustomCargo.setMissingInfo("YES");
					        }else {
					            eligCustomCargo.setMissingInfo("NO");
					        }
					    } else {
					        eligCustomCargo.setMissingInfo("NO");
					    }
					}
				} else {
					eligCustomCargo.setMissingInfo("NO");
				}

				if (currentEligInd == 'Q') {
					eligCustomCargo.setAuthStatus("Pseudo Authorized");
				} else {
					eligCustomCargo.setAuthStatus(authorizationStatusTemp);
				}

				if (((currentEligInd == 'C') || (currentEligInd == 'W') || (currentEligInd == 'A') || (currentEligInd == 'R'))
						&& (edEligibilityCargo[j].getEdbcRunDt() != null)) {
					authDateTimeStamp = edEligibilityCargo[j].getEdbcRunDt();

				}

				eligCustomCargo.setEdbcRunDt(authDateTimeStamp);

				// Activity type CV overrides the Y/N override flag below.
				if (edEligibilityCargo[j].getEdgOverrideSw() == 'Y') {
					eligCustomCargo.setOverride("Y");
				} else {
					eligCustomCargo.setOverride("N");
				}

				if (edEligibilityCargo[j].getActivityType() != null
						&& edEligibilityCargo[j].getActivityType().equalsIgnoreCase("CV"))			{
					eligCustomCargo.setOverride("CV");
				}

				eligCustomCargo.setFilingUnitSize(String.valueOf(edEligibilityCargo[j].getEdgSize()));

				if ("MA".equalsIgnoreCase(programCd)) {
 					DcIndvCargo indCargo = new DcIndvCargo();
 					if(edEligibilityCargo[j].getTargetPersonId() != null) {
 						eligCustomCargo.setName(getTargetName(edEligibilityCargo[j].getTargetPersonId()));
 					}
				}
				if (currentEligInd == 'A') {

					// If the update event has no user id, the create user is used instead.
					eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getUpdateEvent()
							.getUserid());

					if (edEligibilityCargo[j].getUpdateEvent().getUserid() == null) {
						eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getCreateUserId());
					}
				} else if ((currentEligInd == 'W' || currentEligInd == 'C')
						&& null != edEligibilityCargo[j].getCreateUserId()) {
					eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getCreateUserId());
				}

				// Not Covered indicator
				final Set<Long> newlyAddedindvIds = getIndvIdWithoutPreviousAuthorizedSegment(edEligibilityCargo);
				String notCovered = "N";
				// Codes: C means not covered, AC means not covered and authorized, Y and N set the
				// indicator. A row with no end date always gets Y.
				if (edEligibilityCargo[j].getNotCoveredSw() == 'Y') {
					notCovered = "C";
					if ("Authorized".equalsIgnoreCase(authorizationStatusTemp)) {
						notCovered = "AC";
					}
				} else if (paymentEndDt != null
						&& !"Authorized".equalsIgnoreCase(authorizationStatusTemp)) {
					if ("Pending".equalsIgnoreCase(edbcActionCdDesc)) {
						notCovered = "Y";
					} else if (new Character('P').equals(edEligibilityCargo[j].getCurrentEligInd())) {
						// For indicator P a newly added member stays N. A same-day case change
						// gives Y, and any other case keeps N.
						if (isMemberNewlyAdded(newlyAddedindvIds, edEligibilityCargo[j])) {
							notCovered = "N";
						} else if (isSameDayCaseChange(edEligibilityCargo[j])) {
							notCovered = "Y";
						}
					}
				} else {
					notCovered = "Y";
				}

				eligCustomCargo.setNotCovered(notCovered);

				eligCustomCollec.add(eligCustomCargo);


			}

			return eligCustomCollec;

		} catch (Exception e) {
			// The exception is rethrown unchanged to the caller.
			throw e;
		}
	}


	/**
	 * True when the cargo's target person is in the given set of newly added individual ids.
	 */
	private boolean isMemberNewlyAdded(Set<Long> newlyAddedindvIds, EdEligibilityCargo edEligibilityCargo) {
		return newlyAddedindvIds.contains(edEligibilityCargo.getTargetPersonId());
	}

	private boolean isSameDayCaseChange(EdEligibilityCargo edEligibilityCargo) {
		// same day case change is when disposition begin dt = running date AND
		// activity type is not IN
		return null != edEligibilityCargo.getDispositionEligBegDt()
				&& edEligibilityCargo.getDispositionEligBegDt().equals(edEligibilityCargo.getEdbcRunDt())
				&& !"IN".equals(edEligibilityCargo.getActivityType());
	}

	//CHECKSTYLE:OFF
	private Set<Long> getIndvIdWithoutPreviousAuthorizedSegment(EdEligibilityCargo[] edEligibilityCargo)
			throws FrameworkException, ApplicationException {
		//CHECKSTYLE:ON
		Set<Long> indvIdSet = null;
		Set<Long> indvIdSetAuth = null;
		// A null array yields null rather than an empty set. Otherwise the case number is read
		// from the first element, so the array must be non-empty and all entries are taken to
		// belong to one case.
		if (null != edEligibilityCargo) {
			indvIdSet = new HashSet<>();
			indvIdSetAuth = new HashSet<>();
			for (EdEligibilityCargo cargo : edEligibilityCargo) {
				// Collects MA individuals whose payment end date is still open.
				if (null == cargo.getPaymentEndDt() && "MA".equals(cargo.getProgramCd())) {
					indvIdSet.add(cargo.getTargetPersonId());
				}
			}
			Object[] objLst = new Object[2];
			objLst[0] = new Long(edEligibilityCargo[0].getCaseNum());
			objLst[1] = "MA";
			EdEligibilityCollection edCol = new EdEligibilityCollection(null);
			// Loads the case's authorized ongoing MA records; their individuals are removed below.
			EdEligibilityCargo[] edEligibilityAuthRecords = (EdEligibilityCargo[]) edCol.select("findByAuthOngoingRecords", objLst);
			for (EdEligibilityCargo cargo : edEligibilityAuthRecords) {
				indvIdSetAuth.add(cargo.getTargetPersonId());
			}
		}
		// indvIdSetAuth is non-null only when indvIdSet was also created, so removeAll cannot run
		// on a null set.
		if (null != indvIdSetAuth) {
			indvIdSet.removeAll(indvIdSetAuth);
		}
		return indvIdSet;
	}

	private String getTargetName(long targetIndvId) {
		// Returns an empty string both when no individual row is found and when the lookup throws;
		// the exception is only logged.
		String name = "";
		try {
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setIndvId(targetIndvId);
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			dcIndvCollection.add(dcIndvCargo);
			DcIndvCargo[] dcIndvCargoArray = null;
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");

			if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
				name = dcIndvCargoArray[0].getName();
			}
		} catch (Exception e) {
			log(7, "getTargetIdvName: ", e);
		}
		return name;
	}

	//CHECKSTYLE:OFF
	private EdIndvPenaltiesCollection populateDynaTableData1(long caseNumber, Long edgTraceId,
			EdEligibilityCargo edEligCargo) throws Exception {
		//CHECKSTYLE:ON	

		EdIndvPenaltiesCollection edIndvPenaltiesColl = new EdIndvPenaltiesCollection();
		EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
		EdIndvPenaltiesCargo[] dcIndvDisqPenaltiesCargos = null;

		// The case number and trace id set on this cargo are the keys for the findByEdgTraceId
		// query below.
		edIndvPenaltiesCargo.setCaseNum(caseNumber);
		edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);

		edIndvPenaltiesColl.setCargo(edIndvPenaltiesCargo);

		EdDcIndvDisqPenaltiesCargo edDcPenaltyCargo = new EdDcIndvDisqPenaltiesCargo();
		EdDcIndvDisqPenaltiesCollection edDcPenaltyColl = new EdDcIndvDisqPenaltiesCollection();

		edDcPenaltyColl.setCargo(edDcPenaltyCargo);

		EdDcIndvDisqPenaltiesCargo[] edDcPenaltyCargos = null;

		Object[] params = new Object[1];
		params[0] = caseNumber;

		try {
			dcIndvDisqPenaltiesCargos = (EdIndvPenaltiesCargo[]) edIndvPenaltiesColl.select("findByEdgTraceId");

			edDcPenaltyCargos = (EdDcIndvDisqPenaltiesCargo[]) (edDcPenaltyColl.select("findByCaseNum", params));

			if (null != dcIndvDisqPenaltiesCargos) {

				for (EdIndvPenaltiesCargo cargo : dcIndvDisqPenaltiesCargos) {

					cargo.setUpdateUserId(getName(cargo.getIndvId()));

					// Uses a stored end date from the case-level penalty records when one matches;
					// a null result keeps the cargo's own end date.
					Timestamp endDate = setEndDateForAuthRecordsForPenalty(edEligCargo, edDcPenaltyCargos, cargo);

					if (null != endDate) {
						cargo.setPenDisEndDt(endDate);
					}

				}

			}

			if (dcIndvDisqPenaltiesCargos != null && dcIndvDisqPenaltiesCargos.length > 0) {
				List<EdIndvPenaltiesCargo> modifiedDcIndvDisqPenaltiesList = new ArrayList<>();

				// SNJT, SWR and VQ entries are kept only when they apply in the payment month; all others are kept
				for (EdIndvPenaltiesCargo pen : dcIndvDisqPenaltiesCargos) {

					if (pen.getPenDisTypeCd().equals("SNJT") || pen.getPenDisTypeCd().equals("SWR")
							|| pen.getPenDisTypeCd().equals("VQ")) {
						if (applicableInThisMonth(edEligCargo, pen)) {
							modifiedDcIndvDisqPenaltiesList.add(pen);
						}
					} else {
						modifiedDcIndvDisqPenaltiesList.add(pen);

					}
				}
				EdIndvPenaltiesCargo[] modifiedDcIndvDisqPenaltiesCargos = new EdIndvPenaltiesCargo[modifiedDcIndvDisqPenaltiesList
						.size()];
				dcIndvDisqPenaltiesCargos = modifiedDcIndvDisqPenaltiesList
						.toArray(modifiedDcIndvDisqPenaltiesCargos);
			}

			edIndvPenaltiesColl.setResults(dcIndvDisqPenaltiesCargos);
		} catch (ApplicationException e) {
			Debug.println("populateDynaTableData1:" + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("populateDynaTableData1:" + e.getMessage());
		} catch (Exception e) {
			Debug.println("populateDynaTableData1:" + e.getMessage());
		}

		// Also runs after a caught exception. The results then hold whatever array was last
		// assigned: null if the first select failed, or the unfiltered array if filtering threw.
		edIndvPenaltiesColl.setResults(dcIndvDisqPenaltiesCargos);
		return edIndvPenaltiesColl;
	}

	public Timestamp setEndDateForAuthRecordsForPenalty(EdEligibilityCargo edEligCargo,
			EdDcIndvDisqPenaltiesCargo[] edDcPenaltyCargos, EdIndvPenaltiesCargo cargo) {

		Timestamp endDate = null;

		// Records whose current eligibility indicator is 'P' or 'V' never take an end date from
		// the case-level records.
		if ('P' != edEligCargo.getCurrentEligInd()
				&& 'V' != edEligCargo.getCurrentEligInd()) {

			for (EdDcIndvDisqPenaltiesCargo edDcCargo : edDcPenaltyCargos) {
				// A match needs the same level number and individual, the same program and a
				// non-null type, with program and type compared ignoring case. The first match
				// wins.
				if ((cargo.getPenDisLevelNum() == edDcCargo.getPenDisLevelNum().intValue())
						&& (cargo.getIndvId() == edDcCargo.getIndvId())
						&& cargo.getProgramCd().equalsIgnoreCase(edDcCargo.getProgramCd())
						&& null != cargo.getPenDisTypeCd() && null != edDcCargo.getPenDisTypeCd()
						&& cargo.getPenDisTypeCd().equalsIgnoreCase(edDcCargo.getPenDisTypeCd())) {

					return edDcCargo.getPenDisEndDt();
				}
			}
		}

		return endDate;
	}

	public boolean applicableInThisMonth(EdEligibilityCargo cargo, EdIndvPenaltiesCargo penalty) {

		// The penalty applies when it begins on or before the last day taken from the payment
		// begin date, and is open-ended or ends on or after the payment begin date. For example,
		// with payment beginning Mar 1 and a last day of Mar 31, a penalty running Feb 10 to Mar 5
		// applies. One starting Apr 1 or ending Feb 28 does not.
		if ((penalty.getPenDisBeginDt().compareTo(DateComparisons.getLastDayOfDate(cargo.getPaymentBegDt())) <= 0)
				&& (penalty.getPenDisEndDt() == null
						|| (penalty.getPenDisEndDt().compareTo(cargo.getPaymentBegDt()) >= 0))) {

			return true;
		}

		return false;
	}

	private String getName(long indvId) throws Exception {
		EligibilityResults er = new EligibilityResults();
		return er.getDcIndvCargo(indvId).getName();
	}

	private Map<String, SNAPFilingUnitSummaryResultsCustomCollection> populateNonMAGIDynaTableData(Map aMap) {
		Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap = new HashMap<>();
		Map<Long, List<SNAPFilingUnitSummaryResultsCustomCargo>> filingCustBudgetCollMap = new HashMap<>();
		// Inputs are read from the "requestScope" map under "indvCargo" and
		// "edIndvNoticeReasonsCargo". Any exception is logged, and the entries built so far are
		// returned.
		Map request = (Map) aMap.get("requestScope");

		try {
			EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) request
					.get("indvCargo");
			List<SNAPFilingUnitSummaryResultsCustomCargo> budgetCargos = new ArrayList<>();

			DcIndvCargo[] dcIndvCargo = (DcIndvCargo[]) request.get("dcIndvCargo");

			EligibilityResults er = new EligibilityResults();
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr = (EdIndvNoticeReasonsCargo[]) request
					.get("edIndvNoticeReasonsCargo");

			//Collect Filing unit members having asset test.
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
				DcIndvCargo dcIndv = er.getDcIndvCargo(edIndvEligibilityCargo.getIndvId());
				//Pick, if asset test flag = 'Y'
				if ('Y' == edIndvEligibilityCargo.getAssetTestSw()) {
					populateNonMAGIAssetUnitCollection(filingCustCollMap, edIndvEligibilityCargo, "asset", dcIndv,
							edIndvEligNoticeReasonsCargoArr);
				}

				// Pick, if budget unit > 0
				if (edIndvEligibilityCargo.getBudgetUnit() > 0L) {
					// Groups members by budget unit number, creating each list the first time its
					// unit is seen.
					budgetCargos = filingCustBudgetCollMap.get(edIndvEligibilityCargo.getBudgetUnit());
					if (null == budgetCargos) {
						budgetCargos = new ArrayList<>();
						filingCustBudgetCollMap.put(edIndvEligibilityCargo.getBudgetUnit(), budgetCargos);
					}
					budgetCargos.add(
							populateFilingUnitSummaryCustomCargo(edIndvEligibilityCargo, dcIndv,
									edIndvEligNoticeReasonsCargoArr));
				}
			}

			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
				// Pick, if normal participation hours>0
				if (edIndvEligibilityCargo.getNormalParticipationHours() > 0L) {
					DcIndvCargo dcIndv = er.getDcIndvCargo(edIndvEligibilityCargo.getIndvId());
					budgetCargos = filingCustBudgetCollMap
							.get(edIndvEligibilityCargo.getNormalParticipationHours());
					budgetCargos.add(
							populateFilingUnitSummaryCustomCargo(edIndvEligibilityCargo, dcIndv,
									edIndvEligNoticeReasonsCargoArr));
				}
			}

			// The grouped member lists go back into the request map. The "budget" entry below
			// holds only one named row per group.
			request.put("Budget_Cargo_Map", filingCustBudgetCollMap);
			SNAPFilingUnitSummaryResultsCustomCollection budgetColl = new SNAPFilingUnitSummaryResultsCustomCollection();

			SNAPFilingUnitSummaryResultsCustomCargo[] budgetCargoArr = new SNAPFilingUnitSummaryResultsCustomCargo[filingCustBudgetCollMap
					.size()];

			// Rows are named "Budget Unit 1".."n" by position, not by the budget unit number. The
			// row count equals the number of distinct budget units.
			for (int i = 0; i < filingCustBudgetCollMap.size(); i++) {
				SNAPFilingUnitSummaryResultsCustomCargo cargo = new SNAPFilingUnitSummaryResultsCustomCargo();
				cargo.setName("Budget Unit " + (i + 1));
				budgetCargoArr[i] = cargo;
			}

			budgetColl.setResults(budgetCargoArr);
			filingCustCollMap.put("budget", budgetColl);

		} catch (Exception e) {
			log(7, "populateNonMAGIDynaTableData: ", e);
		}

		return filingCustCollMap;
	}

	//CHECKSTYLE:OFF
	private void populateNonMAGIAssetUnitCollection(
			Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap,
			EdIndvEligibilityCargo edIndvEligibilityCargo, String type, DcIndvCargo dcIndv,
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr) throws Exception {
		//CHECKSTYLE:ON
		SNAPFilingUnitSummaryResultsCustomCollection tempColl = filingCustCollMap.get(type);

		// The collection for this type is created on first use and shared by later members of the
		// same type.
		if (null == tempColl) {
			tempColl = new SNAPFilingUnitSummaryResultsCustomCollection();
			filingCustCollMap.put(type, tempColl);
		}

		SNAPFilingUnitSummaryResultsCustomCargo filingUnitCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
		filingUnitCargo.setName(dcIndv.getName());

		String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE",
				String.valueOf(edIndvEligibilityCargo.getIndvRelToApplicantCd()), "Description");
		// A null or empty relationship description falls back to "Self".
		if (relToPi != null && !"".equals(relToPi)) {
			filingUnitCargo.setRelToPi(relToPi);
		} else {
			filingUnitCargo.setRelToPi("Self");
		}

		// Each matching notice reason overwrites the previous one, so the last match for the
		// individual is kept.
		for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvEligNoticeReasonsCargoArr) {
			if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
				String failureReason = getExclusionReason(edIndvNoticeReasonsCargo.getFailureReasonCode());
				filingUnitCargo.setDisqReasons(failureReason);
			}
		}

		// This row reads the EDG participation status code. The budget row built by
		// populateFilingUnitSummaryCustomCargo reads getPartStatusCd instead.
		String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD",
				String.valueOf(edIndvEligibilityCargo.getEdgPartStatusCd()), "Description");
		filingUnitCargo.setPartStatus(partStatus);

		tempColl.add(filingUnitCargo);
	}

	private SNAPFilingUnitSummaryResultsCustomCargo populateFilingUnitSummaryCustomCargo(
			EdIndvEligibilityCargo edIndvEligibilityCargo, DcIndvCargo dcIndv,
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr) throws Exception {
		SNAPFilingUnitSummaryResultsCustomCargo filingUnitCustomCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
		filingUnitCustomCargo.setName(dcIndv.getName());

		String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE",
				String.valueOf(edIndvEligibilityCargo.getIndvRelToApplicantCd()), "Description");
		if (relToPi != null && !"".equals(relToPi)) {
			filingUnitCustomCargo.setRelToPi(relToPi);
		} else {
			filingUnitCustomCargo.setRelToPi("Self");
		}

		for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvEligNoticeReasonsCargoArr) {
			if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
				String failureReason = getExclusionReason(edIndvNoticeReasonsCargo.getFailureReasonCode());
				filingUnitCustomCargo.setDisqReasons(failureReason);
			}
		}

		String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD",
				String.valueOf(edIndvEligibilityCargo.getPartStatusCd()), "Description");
		filingUnitCustomCargo.setPartStatus(partStatus);

		return filingUnitCustomCargo;
	}


	/**
	 * Builds the summary rows: filing-unit members first, then excluded members appended after
	 * them. Any exception is logged and the rows added to filingCustColl so far are returned,
	 * without the excluded rows gathered up to that point.
	 */
	@SuppressWarnings("rawtypes")
	private SNAPFilingUnitSummaryResultsCustomCollection populateDynaTableData(Map aMap) {
		SNAPFilingUnitSummaryResultsCustomCollection filingCustColl = new SNAPFilingUnitSummaryResultsCustomCollection();
		SNAPFilingUnitSummaryResultsCustomCollection excludedFilingCustColl = new SNAPFilingUnitSummaryResultsCustomCollection();

		Map request = (Map) aMap.get("requestScope");

		try {
			EdIndvEligibilityCargo[] edIndvEligibilityCargoList = (EdIndvEligibilityCargo[]) request.get("indvCargo");
			DcIndvCargo[] dcIndvCargo = (DcIndvCargo[]) request.get("dcIndvCargo");

			EdEligibilityCargo edEligCargoTemp = null;
			EligibilityResults er = new EligibilityResults();
			HashMap snapAllowCargoProrated = new HashMap();
			HashMap snapAllowCargoNonProrated = new HashMap();
			EdIndvPenaltiesCargo[] edIndvPenaltiesCargoList = (EdIndvPenaltiesCargo[]) request.get("edIndvPenaltiesCargo");
			EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoList = (EdIndvNoticeReasonsCargo[]) request.get("edIndvNoticeReasonsCargo");
			HashMap hm = (HashMap) request.get("hm");
			String scaseNum = (String) hm.get("caseNum");
			// A null or empty case number becomes 0. A non-numeric value throws, so the catch
			// below returns an empty collection.
			long caseNum = scaseNum != null && scaseNum.length() > 0 ? Long.parseLong(scaseNum) : 0;
			int fuRow = 0;
			int eRow = 0;
			String targetValue = "N";
			String nameIndvID = null;
			ArrayList<String> programList = new ArrayList<String>();
			// The session copy wins. The request attribute is used only when the session value is
			// missing or has no entries.
			EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
			if (edCargoBig == null || edCargoBig.length == 0) {
				edCargoBig = (EdEligibilityCargo[]) request.get("edCargoBig");
			}

			// Collects each distinct program code once, in first-seen order, for
			// getExclusionReasonForTfFs.
			if (null != edCargoBig && null != edCargoBig && edCargoBig.length > 0) {
				for (EdEligibilityCargo cargo : edCargoBig) {
					if (!programList.contains(cargo.getProgramCd())) {
						programList.add(cargo.getProgramCd());
					}
				}
			}
			// Declared outside the loop and never reset. The last FS or TF match with a non-empty
			// primary coverage code, for any individual, is the value used for all later excluded
			// rows.
			String exclusionReasonForFsTf = "";
			for (int i = 0; i < edIndvEligibilityCargoList.length; i++) {
				EdIndvEligibilityCargo edIndvEligibilityCargoTemp = edIndvEligibilityCargoList[i];
				if (null != edCargoBig) {
					// The last matching trace id wins. edEligCargoTemp is not cleared between
					// individuals, so once set it carries over to later individuals.
					for (int j = 0; j < edCargoBig.length; j++) {
						if (edIndvEligibilityCargoList[i].getEdgTraceId() == edCargoBig[j].getEdgTraceId()) {
							if (("FS".equalsIgnoreCase(edCargoBig[j].getProgramCd()) || "TF".equalsIgnoreCase(edCargoBig[j].getProgramCd())) && null != edIndvEligibilityCargoList[i].getPrimaryMedCoverageCd() && !"".equals(edIndvEligibilityCargoList[i].getPrimaryMedCoverageCd())) {
								exclusionReasonForFsTf = FwReferenceTableManager.getValueByColumn(true, "LIVINGARRANGEMENTYPESNTNLI", edIndvEligibilityCargoList[i].getPrimaryMedCoverageCd(), "DESCRIPTION");
							}
							edEligCargoTemp = edCargoBig[j];
						}
					}
				}
				// The case-level query runs only while no eligibility record has been found yet.
				if (null == edEligCargoTemp) {
					EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
					EdEligibilityCollection edEligColl = new EdEligibilityCollection();
					edEligCargo.setCaseNum(caseNum);
					edEligColl.add(edEligCargo);
					EdEligibilityCargo[] edEligibilityCargoArr = (EdEligibilityCargo[]) edEligColl.select("getPotentialRecords");
					for (int j = 0; j < edEligibilityCargoArr.length; j++) {
						if (edIndvEligibilityCargoList[i].getEdgTraceId() == edEligibilityCargoArr[j].getEdgTraceId()) {
							edEligCargoTemp = edEligibilityCargoArr[j];
						}
					}
				}
				// Group indicators 'X' and 'E' build an "Excluded" row; every other indicator
				// builds a "Filing Unit" row.
				if (edIndvEligibilityCargoTemp.getGroupInd() != 'X' && edIndvEligibilityCargoTemp.getGroupInd() != 'E') {
					nameIndvID = null;
					HashMap filingUnitIndividuals = new HashMap();
					DcIndvCargo dcIndv = er.getDcIndvCargo((edIndvEligibilityCargoTemp.getIndvId()));
					nameIndvID = dcIndv.getName().concat(" " + dcIndv.getIndvId());
					// Pads a one-character age to two characters, e.g. "7" becomes "07".
					String age = dcIndv.getAge().length() == 1 ? "0" + dcIndv.getAge() : dcIndv.getAge();
					filingUnitIndividuals.put("name", dcIndv.getName());
					filingUnitIndividuals.put("nameIndv", nameIndvID);
					filingUnitIndividuals.put("age", age);
					filingUnitIndividuals.put("indvId", String.valueOf(dcIndv.getIndvId()));
					targetValue = String.valueOf(edIndvEligibilityCargoTemp.getTargetSw());
					// Only group 'C' shows the assistance-unit flag here; the excluded branch
					// always sets it.
					if (edIndvEligibilityCargoTemp.getGroupInd() == 'C') {
						String assistUnit = FwReferenceTableManager.getValueByColumn(true, "YESNO", targetValue, "Description");
						filingUnitIndividuals.put("assistUnit", assistUnit);
					}
					String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", String.valueOf(edIndvEligibilityCargoTemp.getIndvRelToApplicantCd()), "Description");
					// A missing or empty relation description is shown as "Self".
					if (null != relToPi && !"".equals(relToPi)) {
						filingUnitIndividuals.put("relToPi", relToPi);
					} else {
						filingUnitIndividuals.put("relToPi", "Self");
					}
					String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD", String.valueOf(edIndvEligibilityCargoTemp.getPartStatusCd()), "Description");
					filingUnitIndividuals.put("partStatus", partStatus);
					String budgetingMethod = "";
					budgetingMethod = FwReferenceTableManager.getValueByColumn(true, "EDBUDGETMTD", String.valueOf(edIndvEligibilityCargoTemp.getSecondaryMedCoverageCd()), "Description");
					filingUnitIndividuals.put("budgetingMethod", budgetingMethod);
					// Part status XA or XC blanks the employment and training fields instead of
					// looking them up.
					if (edIndvEligibilityCargoTemp.getPartStatusCd().equals("XA") || edIndvEligibilityCargoTemp.getPartStatusCd().equals("XC")) {
						filingUnitIndividuals.put("etExemptRsnCd", "");
						filingUnitIndividuals.put("etRegInd", "");
						filingUnitIndividuals.put("workReq", "");
					} else {
						String etExemptRsnCd = FwReferenceTableManager.getValueByColumn(true, "EDETEXEMPTRSNCD", String.valueOf(edIndvEligibilityCargoTemp.getEtExemptRsnCd()), "Description");
						filingUnitIndividuals.put("etExemptRsnCd", etExemptRsnCd);
						String etRegInd = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
						// Registration code 'D' appends the good-cause text, looked up by the
						// exemption reason code, e.g. "<reg desc> - <good cause desc>".
						if ('D' == edIndvEligibilityCargoTemp.getEtRegInd()) {
							etRegInd = etRegInd + " - " + FwReferenceTableManager.getValueByColumn(true, "JOBSNOREFERRALGOODCAUSE", String.valueOf(edIndvEligibilityCargoTemp.getEtExemptRsnCd()), "Description");
						}
						filingUnitIndividuals.put("etRegInd", etRegInd);
						// Same table and key as etRegInd before the suffix, so workReq never
						// carries the good-cause text.
						String workReq = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
						filingUnitIndividuals.put("workReq", workReq);
					}

					filingUnitIndividuals.put("disqReasons", "");
					int edeliglen = 0;
					String exclusionReasons = "";
					if (null != edIndvNoticeReasonsCargoList && edIndvNoticeReasonsCargoList.length > 0) {
						int count = 1;
						edeliglen = edIndvNoticeReasonsCargoList.length;
						String reasonCode = null;
						String finalReasonCd = null;
						// Every notice reason for this individual is visited, and the last match
						// decides disqReasons.
						for (int j = 0; j < edeliglen; j++) {
							EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = edIndvNoticeReasonsCargoList[j];
							if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
								reasonCode = edIndvNoticeReasonsCargo.getFailureReasonCode();
								// Codes longer than six characters go through getExclusionReason.
								// Shorter or null codes are looked up in EDREASONCD. When
								// getExclusionReason returns null, the text from an earlier match
								// is kept.
								if (reasonCode != null && reasonCode.length() > 6) {
									if (getExclusionReason(reasonCode) != null) {
										exclusionReasons = getExclusionReason(reasonCode);
									}

								} else {
									exclusionReasons = ReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCode, "Description");
								}
								// Disqualification text is shown only for part statuses DA, DC, XA
								// and XC; any other status clears it.
								if (edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("DA") || edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("DC") || edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("XA") || edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("XC")) {
									filingUnitIndividuals.put("disqReasons", exclusionReasons);
								} else {
									filingUnitIndividuals.put("disqReasons", "");
								}
							}
						}
					}
					String refStatus = FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(edIndvEligibilityCargoTemp.getRefugeeStatusInd()), "Description");
					String immigStatus = FwReferenceTableManager.getValueByColumn(true, "ALIENSTATUS", edIndvEligibilityCargoTemp.getImmgStatusInd(), "Description");
					String sloc = "";
					String cloc = "";
					String pap = "";
					showBothLOCForCCAP(request, edIndvEligibilityCargoTemp);

					// The sustained level of care is shown only for part status EC with a code
					// other than "NA".
					if (null != edIndvEligibilityCargoTemp.getLevelOfCareCd() && "EC".equals(edIndvEligibilityCargoTemp.getPartStatusCd()) && !("NA".equals(edIndvEligibilityCargoTemp.getLevelOfCareCd()))) {
						sloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getLevelOfCareCd(), "Description");
					}
					// A blank switch means unset, and praRequiredCd stays empty.
					if (' ' != edIndvEligibilityCargoTemp.getPotentialGranteeSw()) {
						String potGranteeSw = "" + edIndvEligibilityCargoTemp.getPotentialGranteeSw();
						pap = FwReferenceTableManager.getValueByColumn(true, "YESNO", potGranteeSw, "Description");
					}
					if (null != edIndvEligibilityCargoTemp.getHcoReqCd()) {
						cloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getHcoReqCd(), "Description");
					}

					filingUnitIndividuals.put("sustainedLevelOfCare", sloc);
					filingUnitIndividuals.put("calculatedLevelOfCare", cloc);
					filingUnitIndividuals.put("praRequiredCd", pap);
					filingUnitIndividuals.put("refugeeStatus", refStatus);
					filingUnitIndividuals.put("immigrationStatus", immigStatus);
					filingUnitIndividuals.put("spanStartDate", edIndvEligibilityCargoTemp.getEligibilityBegDt());
					filingUnitIndividuals.put("spanEndDate", edIndvEligibilityCargoTemp.getEligibilityEndDt());
					SNAPFilingUnitSummaryResultsCustomCargo filingCustCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
					filingCustCargo.setSummary("Filing Unit");
					// Without an eligibility record the row carries only its summary label.
					if (null != edEligCargoTemp) {
						setDataInFilingunitCustomCargo(filingUnitIndividuals, filingCustCargo, edEligCargoTemp);
					}
					filingCustColl.add(filingCustCargo);
				} else {
					HashMap excludedIndividuals = new HashMap();
					DcIndvCargo dcIndv = er.getDcIndvCargo((edIndvEligibilityCargoTemp.getIndvId()));
					String age = dcIndv.getAge().length() == 1 ? "0" + dcIndv.getAge() : dcIndv.getAge();
					nameIndvID = dcIndv.getName().concat(" " + dcIndv.getIndvId());
					excludedIndividuals.put("name", dcIndv.getName());
					excludedIndividuals.put("nameIndv", nameIndvID);
					excludedIndividuals.put("age", age);
					targetValue = String.valueOf(edIndvEligibilityCargoTemp.getTargetSw());
					excludedIndividuals.put("indvId", String.valueOf(dcIndv.getIndvId()));
					String assistUnit = FwReferenceTableManager.getValueByColumn(true, "YESNO", targetValue, "Description");
					excludedIndividuals.put("assistUnit", assistUnit);
					String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", String.valueOf(edIndvEligibilityCargoTemp.getIndvRelToApplicantCd()), "Description");
					if (null != relToPi && !"".equals(relToPi)) {
						excludedIndividuals.put("relToPi", relToPi);
					} else {
						excludedIndividuals.put("relToPi", "Self");
					}
					String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD", String.valueOf(edIndvEligibilityCargoTemp.getPartStatusCd()), "Description");
					excludedIndividuals.put("partStatus", partStatus);
					// Excluded rows always get an empty exemption reason.
					String etRegInd = "";
					String etExemptRsnCd = "";
					String budgetingMethod = "";
					etRegInd = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
					if ('D' == edIndvEligibilityCargoTemp.getEtRegInd()) {
						etRegInd = etRegInd + " - " + FwReferenceTableManager.getValueByColumn(true, "JOBSNOREFERRALGOODCAUSE", String.valueOf(edIndvEligibilityCargoTemp.getEtExemptRsnCd()), "Description");
					}
					String workReq = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
					excludedIndividuals.put("workReq", workReq);
					budgetingMethod = FwReferenceTableManager.getValueByColumn(true, "EDBUDGETMTD", String.valueOf(edIndvEligibilityCargoTemp.getSecondaryMedCoverageCd()), "Description");

					excludedIndividuals.put("etRegInd", etRegInd);
					excludedIndividuals.put("etExemptRsnCd", etExemptRsnCd);
					excludedIndividuals.put("disqReasons", "");
					excludedIndividuals.put("budgetingMethod", budgetingMethod);

					int edeliglen = 0;
					String exclusionReasons = "";
					if (null != edIndvNoticeReasonsCargoList && edIndvNoticeReasonsCargoList.length > 0) {
						int count = 1;
						edeliglen = edIndvNoticeReasonsCargoList.length;
						String reasonCode = null;
						String finalReasonCd = null;
						for (int j = 0; j < edeliglen; j++) {
							EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = edIndvNoticeReasonsCargoList[j];
							if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
								reasonCode = edIndvNoticeReasonsCargo.getFailureReasonCode();
								// A failure reason code can hold several codes joined by "~~".
								String[] reasonCodes = reasonCode.split("~~");
								for (String reasonCd : reasonCodes) {
									if (reasonCd != null && getExclusionReason(reasonCode) != null) {
										exclusionReasons = getExclusionReasonForTfFs(reasonCode, exclusionReasonForFsTf, programList);
									}
								}
								// disqReasons is overwritten only by a non-empty result, so an
								// earlier reason for the same individual survives an empty one.
								if (null != exclusionReasons && exclusionReasons.length() > 0) {
									excludedIndividuals.put("disqReasons", exclusionReasons);
								}
							}
						}
					}
					String refStatus = FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(edIndvEligibilityCargoTemp.getRefugeeStatusInd()), "Description");
					String immigStatus = FwReferenceTableManager.getValueByColumn(true, "ALIENSTATUS", edIndvEligibilityCargoTemp.getImmgStatusInd(), "Description");
					String cloc = "";
					String sloc = "";
					String pap = "";

					showBothLOCForCCAP(request, edIndvEligibilityCargoTemp);
					if (null != edIndvEligibilityCargoTemp.getLevelOfCareCd() && "EC".equals(edIndvEligibilityCargoTemp.getPartStatusCd()) && !("NA".equals(edIndvEligibilityCargoTemp.getLevelOfCareCd()))) {
						sloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getLevelOfCareCd(), "Description");
					}
					if (' ' != edIndvEligibilityCargoTemp.getPotentialGranteeSw()) {
						String potGranteeSw = "" + edIndvEligibilityCargoTemp.getPotentialGranteeSw();
						pap = FwReferenceTableManager.getValueByColumn(true, "YESNO", potGranteeSw, "Description");
					}
					if (null != edIndvEligibilityCargoTemp.getHcoReqCd()) {
						cloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getHcoReqCd(), "Description");
					}
					excludedIndividuals.put("sustainedLevelOfCare", sloc);
					excludedIndividuals.put("calculatedLevelOfCare", cloc);
					excludedIndividuals.put("refugeeStatus", refStatus);
					excludedIndividuals.put("immigrationStatus", immigStatus);
					excludedIndividuals.put("spanStartDate", edIndvEligibilityCargoTemp.getEligibilityBegDt());
					excludedIndividuals.put("spanEndDate", edIndvEligibilityCargoTemp.getEligibilityEndDt());
					excludedIndividuals.put("praRequiredCd", pap);
					SNAPFilingUnitSummaryResultsCustomCargo filingCustCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
					filingCustCargo.setSummary("Excluded");
					if (null != edEligCargoTemp) {
						setDataInFilingunitCustomCargo(excludedIndividuals, filingCustCargo, edEligCargoTemp);
					}
					excludedFilingCustColl.add(filingCustCargo);
				}
			}
			// Excluded rows always follow the filing-unit rows in the returned collection.
			filingCustColl.addAll(excludedFilingCustColl);
		} catch (Exception e) {
			log(7, "populateDynaTableData: ", e);
		}
		return filingCustColl;
	}

	// Levels of care in ascending order; the ordinal is used for comparison
	private enum CCLEVEL_OF_CARE {

		/**
		 * Declaration order is the comparison order used by shouldDisplayBothLevelOfCare.
		 * Reordering or inserting constants changes which pairs show both levels.
		 */
		NA, HO, HT, FT;
	}

	private boolean checkNotNull(Object obj) {
		if (null == obj) {
			return false;
		}
		return true;
	}

	/**
	 * True as soon as any record has activity type "IR". Returns false for an empty array and
	 * throws on a null array.
	 */
	private boolean hasActivityType(EdEligibilityCargo[] edEligibilityCargoArr) {
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargoArr) {
			if ((checkNotNull(edEligibilityCargo.getActivityType()) && "IR".equals(edEligibilityCargo.getActivityType()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only when both codes are present and the sustained level ranks strictly above the
	 * calculated one, e.g. FT (3) against HO (1). A null code returns false. A code that is not a
	 * constant name throws IllegalArgumentException.
	 */
	private boolean shouldDisplayBothLevelOfCare(String sustainedLOC, String calculatedLOC) {
		return checkNotNull(sustainedLOC) && checkNotNull(calculatedLOC) && CCLEVEL_OF_CARE.valueOf(sustainedLOC).ordinal() > CCLEVEL_OF_CARE.valueOf(calculatedLOC).ordinal();
	}


	private void showBothLOCForCCAP(Map request, EdIndvEligibilityCargo edIndvEligibilityCargoTemp) throws FrameworkException {	
		EdEligibilityCargo[] edEligibilityCargoArr = (EdEligibilityCargo[])getSessionValue(request, "edCargoBig");
		// The session copy is preferred; the request copy is used only when the session has none
		// or an empty array.
		if(edEligibilityCargoArr == null || edEligibilityCargoArr.length == 0) {
			edEligibilityCargoArr = (EdEligibilityCargo[])request.get("edCargoBig");
		}			
		// The flag is only ever raised here, never cleared, and is written only when not already
		// "true".
		if(hasActivityType(edEligibilityCargoArr) && shouldDisplayBothLevelOfCare(edIndvEligibilityCargoTemp.getLevelOfCareCd(), edIndvEligibilityCargoTemp.getHcoReqCd()) && !("true").equals(request.get("displayBothLevelOfCare"))) {
			request.put("displayBothLevelOfCare", "true");
		}
	}
	
	private void setDataInFilingunitCustomCargo(HashMap excludedIndividuals, 
			SNAPFilingUnitSummaryResultsCustomCargo filingCustCargo, EdEligibilityCargo edCargo) {
		// Missing keys become empty strings; present values must be Strings or the cast fails.
		filingCustCargo.setName((String)excludedIndividuals.get("nameIndv")==null?"":(String)excludedIndividuals.get("nameIndv"));
		filingCustCargo.setAssistUnit((String)excludedIndividuals.get("assistUnit")==null?"":(String)excludedIndividuals.get("assistUnit"));
		filingCustCargo.setRelToPi((String)excludedIndividuals.get("relToPi")==null?"":(String)excludedIndividuals.get("relToPi"));
		filingCustCargo.setPartStatus((String)excludedIndividuals.get("partStatus")==null?"":(String)excludedIndividuals.get("partStatus"));
		filingCustCargo.setDisqReasons((String)excludedIndividuals.get("disqReasons")==null?"":(String)excludedIndividuals.get("disqReasons"));
		filingCustCargo.setEtRegInd((String)excludedIndividuals.get("etRegInd")==null?"":(String)excludedIndividuals.get("etRegInd"));
		filingCustCargo.setWorkReq((String)excludedIndividuals.get("workReq")==null?"":(String)excludedIndividuals.get("workReq"));
		filingCustCargo.setEtExemptRsnCd((String)excludedIndividuals.get("etExemptRsnCd")==null?"":(String)excludedIndividuals.get("etExemptRsnCd"));
		filingCustCargo.setRefugeeStatus((String)excludedIndividuals.get("refugeeStatus")==null?"":(String)excludedIndividuals.get("refugeeStatus"));
		filingCustCargo.setImmigrationStatus((String)excludedIndividuals.get("immigrationStatus")==null?"":(String)excludedIndividuals.get("immigrationStatus"));
		filingCustCargo.setIndvId((String)excludedIndividuals.get("indvId")==null?"":(String)excludedIndividuals.get("indvId"));		
		// These generic fields carry other data: update user holds calculated level of care, audit
		// user and summary both hold sustained level of care, penalty count holds praRequiredCd,
		// user holds age, and secondary coverage holds budgeting method.
		filingCustCargo.setUpdateUserId(excludedIndividuals.get("calculatedLevelOfCare")==null?"":(String)excludedIndividuals.get("calculatedLevelOfCare"));
		filingCustCargo.setAuditUserId(excludedIndividuals.get("sustainedLevelOfCare")==null?"":(String)excludedIndividuals.get("sustainedLevelOfCare"));
		filingCustCargo.setSummary(excludedIndividuals.get("sustainedLevelOfCare")==null?"":(String)excludedIndividuals.get("sustainedLevelOfCare"));
		filingCustCargo.setPenaltyCount(excludedIndividuals.get("praRequiredCd")==null?"":(String)excludedIndividuals.get("praRequiredCd"));
		filingCustCargo.setUser(excludedIndividuals.get("age")==null?"":(String)excludedIndividuals.get("age"));
		filingCustCargo.setSecondaryMedCoverageCd(excludedIndividuals.get("budgetingMethod") == null?"":(String)excludedIndividuals.get("budgetingMethod"));
		Object spanStartDate = excludedIndividuals.get("spanStartDate");
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		// The start date needs edCargo to choose its format; the end date below does not.
		if(null!=spanStartDate && null!=edCargo) {
			// For FS and TF, a span starting in the same month as eligibility shows the
			// eligibility begin date instead. For example, a span from the 15th under eligibility
			// beginning on the 1st of that month displays the 1st.
			if(!"FS".equals(edCargo.getProgramCd()) && !"TF".equals(edCargo.getProgramCd())) {
				filingCustCargo.setSpanStartDt(sdf.format((Timestamp)spanStartDate));
			} else {
				int edEligMonth = DateComparisons.getMM(edCargo.getEligibilityBegDt());
				int edIndvEligMonth = DateComparisons.getMM((Timestamp)spanStartDate);
				// Only the values from DateComparisons.getMM are compared.
				if(edEligMonth == edIndvEligMonth) {
					filingCustCargo.setSpanStartDt(sdf.format(edCargo.getEligibilityBegDt()));
				} else {
					filingCustCargo.setSpanStartDt(sdf.format((Timestamp)spanStartDate));
				}
			}
		}
			
		Object spanEndDate = excludedIndividuals.get("spanEndDate");
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
		if(null!=spanEndDate){
			filingCustCargo.setSpanEndDt(sdf1.format((Timestamp)spanEndDate));
		}	
	}
	
	private String getExclusionReason(String reasonCode) throws Exception {
		// Codes are joined by "~~". For example, "A~~B" gives the two descriptions joined as
		// "descA, descB". reasonCode must not be null.
		String[] reasonCodes = reasonCode.split("~~");
		if(null != reasonCodes && reasonCodes.length > 0){
			List<String> reasonCodeDesc = new ArrayList<String>();
			for (String reasonCd : reasonCodes) {
				String exclusionReason = ReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCd, "Description");
				reasonCodeDesc.add(exclusionReason);
			}
			return StringUtils.join(reasonCodeDesc, ", ");
		}
		return "";
	}
	
	private String getExclusionReasonForTfFs(String reasonCode, String exclusionReasonForFsTf, ArrayList<String> programList)throws Exception {
		String[] reasonCodes = reasonCode.split("~~");
		if (null != reasonCodes && reasonCodes.length > 0) {
			List<String> reasonCodeDesc = new ArrayList<String>();
			for (String reasonCd : reasonCodes) {
				String exclusionReason = ReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCd, "Description");
				// Only ED0210, matched without regard to case, gets the extra text, and only when
				// the program list has FS or TF.
				if ((programList.contains("FS") || programList.contains("TF")) && "ED0210".equalsIgnoreCase(reasonCd)) {
					exclusionReason = exclusionReason.concat(" - " + exclusionReasonForFsTf);
				}
				reasonCodeDesc.add(exclusionReason);
			}
			return StringUtils.join(reasonCodeDesc, ", ");
		}
		return "";
	}
	
	private OverrideSummaryCustomCollection populateOverrideSummaryDynaTable(EdEdgOverrideCollection Results_coll,
			EdEdgNumAllotmentCollection edEdgNumAllotmentCollection) {
		OverrideSummaryCustomCollection overrideCustCollec = new OverrideSummaryCustomCollection();
		OverrideSummaryCustomCargo overrideCustCargo;
		EdEdgOverrideCargo Results_item;
		String targetPersonName = "";
		HashMap<String, String> ovrdDetlIdExceptionCodes = new HashMap<String, String>();
		try {
			if (Results_coll != null && Results_coll.getResultsSize() > 0) {
				for (int Results_i = 0; Results_i < Results_coll.getResultsSize(); Results_i++) {
					Results_item = Results_coll.getResults(Results_i);
					if (Results_item != null) {
						overrideCustCargo = new OverrideSummaryCustomCargo();
						overrideCustCargo.setCaseNum(Results_item.getCaseNum());
						//Get target name from EdEdgOverrideDetailsCollection using EdEdgOverrideCollection
						EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
						edEdgOverrideDetailsCargo.setCaseNum(Results_item.getCaseNum());
						edEdgOverrideDetailsCargo.setEdgNum(Results_item.getEdgNum());
						edEdgOverrideDetailsCargo.setOvrdId(Results_item.getOvrdId());
						EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
						edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
						// Details are looked up by case, EDG and override id; only the first row's
						// individual supplies the name.
						EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edEdgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdId");
						if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
							targetPersonName = getTargetName(edgOverrideDetailsCargos[0].getIndvId());
						}
						overrideCustCargo.setName(targetPersonName);
						if (edEdgNumAllotmentCollection != null && edEdgNumAllotmentCollection.getResultsSize() > 0) {
							for (int i = 0; i < edEdgNumAllotmentCollection.getResultsSize(); i++) {
								EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = edEdgNumAllotmentCollection.getResults(i);
								// The last allotment with a matching EDG sets the program code;
								// the assistance description comes from the override's own code.
								if (edEdgNumAllotmentCargo.getEdgNum() == Results_item.getEdgNum()) {
									overrideCustCargo.setTypeOfAssist(ReferenceTableManager.getValueByColumn(true,
											"EDTOA", Results_item.getTypeOfAssistanceCd(), "DESCRIPTION"));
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
			// Failures are logged and whatever rows were built so far are returned.
			log(7, "populateOverrideSummaryDynaTable: ", e);
		}
		return overrideCustCollec;
	}
	
	public Map processDCPER(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		String checkedEdgTraceIds = "";
		EdEligibilityCargo[] edPotentiallyEligCargo;
		EdEligibilityCargo[] edCargoBig;
		List<EdEligibilityCargo> selectedEdPotentiallyEligCargo;
		String[] selectedEDGTraceId;
		ArrayList checkboxValues = new ArrayList();
		EdEligibilityCargo[] selectedEdPotentiallyEligCargoArr;
		EdEligibilityCargo[] selectedEdPotentiallyEligCargoArray = null;

		if (request.get("selectedCheckBoxFinal") != null) {
			checkedEdgTraceIds = (String) request.get("selectedCheckBoxFinal");
		}

		edPotentiallyEligCargo = (EdEligibilityCargo[]) getSessionValue(request, "edPotentiallyEligibleCargo");
		edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
		// To verify and Process only those selected by User
		selectedEdPotentiallyEligCargo = new ArrayList<EdEligibilityCargo>();
		try {
			for (int i = 0; i < edPotentiallyEligCargo.length; i++) {
				if ((edPotentiallyEligCargo[i].getCurrentEligInd() == 'Y' || edPotentiallyEligCargo[i].getCurrentEligInd() == 'I')
						&& checkedEdgTraceIds != null && !checkedEdgTraceIds.equals("")) {
					selectedEDGTraceId = checkedEdgTraceIds.split(",");
					for (String edgTraceId : selectedEDGTraceId) {
						// Trace ids must be a comma list of plain digits; a space or other
						// character makes Long.parseLong throw, which is rethrown below.
						if (edPotentiallyEligCargo[i].getEdgTraceId() == Long.parseLong(edgTraceId)) {
							selectedEdPotentiallyEligCargo.add(edPotentiallyEligCargo[i]);
						}
					}
				}
			}

			// With nothing selected, the overlap check and reprocessing are skipped, and a null
			// selection array reaches potentialEligibleClosure.
			if (selectedEdPotentiallyEligCargo != null && selectedEdPotentiallyEligCargo.size() > 0) {
				selectedEdPotentiallyEligCargoArr = new EdEligibilityCargo[selectedEdPotentiallyEligCargo.size()];
				selectedEdPotentiallyEligCargo.toArray(selectedEdPotentiallyEligCargoArr);

				checkForOverlapingSelectedBenefitMonthsOfPotentiallyEligibleResults(aMap,
						edPotentiallyEligCargo, selectedEdPotentiallyEligCargoArr,
						checkboxValues);
				// Call process method
				selectedEdPotentiallyEligCargoArray = selectedEdPotentiallyEligCargoArr;
				edCargoBig = processEligibilityResults(edCargoBig, selectedEdPotentiallyEligCargoArr);
				session.put("selectedEdPotentiallyEligCargo", selectedEdPotentiallyEligCargoArray);
			}
		} catch (Exception e) {
			Debug.println("Error in processDCPER" + e.getMessage());
			throw e;
		}
		// edCargoBig must hold at least one result here, since its first element supplies the case
		// number.
		request.put("caseNumber", String.valueOf(edCargoBig[0].getCaseNum()));
		putSessionValue(request, "caseNumber", edCargoBig[0].getCaseNum());
		putSessionValue(request, "edCargoBig", edCargoBig);
		request.put("edCargoBig", edCargoBig);
		if("EDPER".equalsIgnoreCase((String) request.get("PAGE_ID"))) {
			putSessionValue(request, "summaryPageVisited", "EDBCS");
			request.put("REQUESTED_PAGE_ID", "EDBCS");
		} else {
			putSessionValue(request, "summaryPageVisited", "DCWES");
			request.put("REQUESTED_PAGE_ID", "DCWES");
		}
		setValuesInRequest(request);
		MAEligibilityManager mAEligibilityManager = new MAEligibilityManager();
		// caseNumber was stored as a String above, so it is parsed back to a Long for the
		// eligibility manager.
		request.put("CASE_NUM", new Long((String) request.get("caseNumber")));
		request.put("CASE_RUN_MODE", "ONLINE");
		request.put("USER_ID", request.get("USERID"));
		if (null != selectedEdPotentiallyEligCargo) {
			request.put("selectedEdPotentiallyEligCargo", selectedEdPotentiallyEligCargo);
		}
		try {
			mAEligibilityManager.potentialEligibleClosure(selectedEdPotentiallyEligCargoArray,
					edCargoBig, edPotentiallyEligCargo, request);
		} catch (GenericValidationException e) {
			EDBCLogger
					.debug("Validation thrown in MAEligibilityManager method : potentialEligibleClosure : Exception : "
							+ e.getMessage());
			// On a validation failure the user is sent back to the page they came from, the page
			// data is rebuilt and the error attached before rethrowing.
			request.put("REQUESTED_PAGE_ID", (String) request.get("PAGE_ID"));
			aMap = PROCESS(aMap);
			setExceptionInfo(aMap, e);
			throw e;
		}
		searchEDBCResults(aMap);
		// Set again after the search so the page returned is always the summary matching the entry
		// page: EDBCS from EDPER, DCWES otherwise.
		if("EDPER".equalsIgnoreCase((String) request.get("PAGE_ID"))) {
			request.put("REQUESTED_PAGE_ID", "EDBCS");
		} else {
			request.put("REQUESTED_PAGE_ID", "DCWES");
		}
		return aMap;
	}

	private void checkForOverlapingSelectedBenefitMonthsOfPotentiallyEligibleResults(Map aMap,
			EdEligibilityCargo[] edPotentiallyEligCargo, EdEligibilityCargo[] selectedEdPotentiallyEligCargoArr,
			ArrayList checkboxSelected) throws Exception {

		try {
			int i,j;
			String status;
			long indvId;
			String typeOfCargo1;
			String typeOfCargo2;
			String toaOfCargo1;
			String toaOfCargo2;
			Map request = (Map)aMap.get("requestScope");
			
			int size = selectedEdPotentiallyEligCargoArr.length;
			for (i = 0; i < size; i++) {
				status = selectedEdPotentiallyEligCargoArr[i].getCgStatusCd();
				indvId = selectedEdPotentiallyEligCargoArr[i].getIndivId();
				toaOfCargo1 = selectedEdPotentiallyEligCargoArr[i].getTypeOfAssistanceCd();
				typeOfCargo1 = toaOfCargo1.substring(0, 2);
				Timestamp payBegDate=selectedEdPotentiallyEligCargoArr[i].getPaymentBegDt();
				Timestamp payEndDate=selectedEdPotentiallyEligCargoArr[i].getPaymentEndDt();
				if(!status.equalsIgnoreCase("DN")){
				for (j = 0; j < size; j++) {
					if (j != i) {
						// Results clash only on exact equality: same individual, identical payment
						// begin, and identical payment end or both open-ended. Partly overlapping
						// ranges are not caught here. Payment begin date must be non-null.
						if (indvId == selectedEdPotentiallyEligCargoArr[j].getIndivId() && payBegDate.compareTo(selectedEdPotentiallyEligCargoArr[j].getPaymentBegDt())==0  ) {
							if ((payEndDate != null && selectedEdPotentiallyEligCargoArr[j].getPaymentEndDt() != null && payEndDate.compareTo(selectedEdPotentiallyEligCargoArr[j].getPaymentEndDt()) == 0)
									|| (payEndDate == null && selectedEdPotentiallyEligCargoArr[j].getPaymentEndDt() == null)) {
								toaOfCargo2 = selectedEdPotentiallyEligCargoArr[j].getTypeOfAssistanceCd();
								typeOfCargo2 = toaOfCargo2.substring(0, 2);
	
								// The pair is flagged when both two-character prefixes occur in
								// the list or neither does; a mixed pair passes. For example,
								// prefixes "MA" and "MH" both occur in it and raise ED700, while
								// "MA" paired with "FS" does not.
								if ("MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
										typeOfCargo1)
										&& "MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
												typeOfCargo2)
										|| !"MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
												typeOfCargo1)
										&& !"MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
												typeOfCargo2)) {
									setErrorDataForPotentiallyEligible(aMap, edPotentiallyEligCargo, checkboxSelected, request);
								}
							}
	
						}
	
	
					}
				}
			}else{
				// Any selected result with status DN is rejected outright, because
				// setErrorDataForPotentiallyEligible always throws.
				setErrorDataForPotentiallyEligible(aMap, edPotentiallyEligCargo, checkboxSelected, request);
			 }
			}
		} catch (GenericValidationException exception) {
			// Attaching aMap lets the caller redisplay the page with the request state set up
			// before the throw.
			exception.setReturnObject(aMap);
			throw exception;
		}
}

	private void setErrorDataForPotentiallyEligible(Map aMap, EdEligibilityCargo[] edPotentiallyEligCargo,
			ArrayList checkboxSelected, Map request)
			throws FrameworkException, Exception, GenericValidationException {
		ArrayList alError = new ArrayList();
		ArrayList placeValues = new ArrayList();
		alError.add("ED700");
		if("EDPER".equalsIgnoreCase((String) request.get("PAGE_ID"))){
			request.put("REQUESTED_PAGE_ID", "EDPER");
		}else{
			request.put("REQUESTED_PAGE_ID", "DCPER");
		}

		// Stored as the list's toString form.
		request.put("CheckBoxValues", checkboxSelected.toString());
		setInRequestForPotentiallyEligible(request);
		request.put("edPotentiallyEligibleCargo",edPotentiallyEligCargo);
		putSessionValue(request, "edPotentiallyEligibleCargo", edPotentiallyEligCargo);
		String manualCascade = "NO";
		// Any non-null value, even "NO", turns manual cascade on.
		if(null != request.get("manualCascade")){
			manualCascade = "YES";
		}
		request.put("manualCascade", manualCascade);
		setInRequestPotentiallyEligibleResults(request, aMap);
		// Always thrown, after the request has been refilled so the potentially-eligible page can
		// be redrawn; the first conflict found ends the check.
		throw new GenericValidationException(alError, placeValues);
	}
	
	/**
	 * Copies session-held page state into the request so the potentially-eligible page can render
	 * after the validation error.
	 */
	private void setInRequestForPotentiallyEligible(Map request) throws FrameworkException {
		request.put("hm", getSessionValue(request, "hm"));
		request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
		request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
		request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
		request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
		request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
		request.put("edIndvLtcPendingReasonCargo", getSessionValue(request, "edIndvLtcPendingReasonCargo"));
	}


	/**
	 * This method will fetch the results for the Potentially Eligible and
	 * Eligibility Results and set them in the dynatable
	 * 
	 * @param request
	 *            the request map containing all required attributes
	 * @param aMap
	 *            another map containing all required attributes
	 * @throws Exception
	 */
	@SuppressWarnings("rawtypes")
	private void setInRequestPotentiallyEligibleResults(Map request, Map aMap)
			throws Exception {

		try {

			setInRequestForPotentiallyEligible(request);
			String manualCascade = "NO";
			// Anything other than a case-insensitive YES, including a missing value, leaves
			// manualCascade as NO. The "" + concatenation lets non-String values be compared too.
			if( null != request.get( "manualCascade" ) &&  "YES".equalsIgnoreCase( "" + request.get( "manualCascade" ) ) ) {
				manualCascade = "YES";
			}
			EligibilityResults elgResultsBO = new EligibilityResults();
			EdEligibilityCargo[] edCargoBig = null;
           
			EdEligibilityCollection coll = null;
           
	
			DiFindByBO diFindByBO = new DiFindByBO();
			String typeOfAssistance = (String) request.get("typeOfAssistance");

			HashMap hm = (HashMap) request.get("hm");
			String scaseNum = (String) hm.get("caseNum");
			// A missing or empty case number becomes 0. A non-numeric one throws
			// NumberFormatException.
			long caseNum = ((scaseNum != null && scaseNum.length() > 0) ? Long
					.parseLong(scaseNum) : 0);
			// Leaving out terminated DS records
			coll = new EdEligibilityCollection();
			EdEligibilityCargo[] edCargoBigArry = diFindByBO.getEdEligCargo("MA", caseNum);
			for(EdEligibilityCargo edCargoBig1:edCargoBigArry){
				// Drops DS program records in TN status. All other records pass to the
				// delete-switch filter.
				if(!((edCargoBig1.getProgramCd()).equalsIgnoreCase("DS") && (edCargoBig1.getCgStatusCd()).equalsIgnoreCase("TN"))){
					coll.add(edCargoBig1);
				}
			}
			
			edCargoBig = coll.getResults();
			
			
			if(null != edCargoBig){
				// Keeps only records whose current eligibility indicator is P, A or V and whose
				// delete switch is N.
				edCargoBig = getOnlyRecordsWithDeleteSwN(edCargoBig);
			}
				
			
			ArrayList edPotentialElig = new ArrayList();

			// No remaining records: both grids, 1 and 2, are set empty, and the method returns
			// before any request or session values are written.
			if (edCargoBig == null) {
				DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor(
						"EDPER", aMap, 1);
				resultsProcessor1.setEmptyRecordsForDynaTable();
				DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
						"EDPER", aMap, 2);
				resultsProcessor2.setEmptyRecordsForDynaTable();
				return;

			}

			int size = edCargoBig.length;

			for (int i = 0; i < size; i++) {

				// Only MA program records feed the eligible-results grid.
				if ("MA".equals(edCargoBig[i].getProgramCd())) {
					edPotentialElig.add(edCargoBig[i]);
				}
			}
			String beginDateMonth = (String) request.get("beginDate");
			String beginYear = (String) request.get("beginYear");
			String endDateMonth = (String) request.get("endDate");
			String endYear = (String) request.get("endYear");

			String begDateComplete = null;
			if (beginDateMonth != null && beginDateMonth.length() > 0
					&& beginYear != null && beginYear.length() > 0) {

				// Hyphens in the month part become slashes before the year is appended, so "MM-dd"
				// with "yyyy" gives "MM/dd/yyyy".
				begDateComplete = beginDateMonth.replace("-", "/") + "/"
						+ beginYear;

			}

			String endDateComplete = null;
			if (endDateMonth != null && endDateMonth.length() > 0
					&& endYear != null && endYear.length() > 0) {
				endDateComplete = endDateMonth.replace("-", "/") + "/"
						+ endYear;
			}

			DIUtil dIUtil = new DIUtil();

			// Case min/max dates fill in only when both bounds are missing. If just one bound was
			// given, the other stays null for the lookup below.
			if (begDateComplete == null && endDateComplete == null) {
				EdEligibilityCargo[] minMaxDatesCargo = diFindByBO
						.getDatesForEligSummaryPage(scaseNum);
				String[] dates = dIUtil.getDates(minMaxDatesCargo);
				begDateComplete = dates[0];
				endDateComplete = dates[1];

			}

			// The same lookup runs twice. The first result is ranked, sorted and rewritten for the
			// potentially eligible grid. The second is ranked and sorted apart from it and stored
			// as edPotentiallyEligibleCargo.
			EdEligibilityCargo[] edResultsforPotentiallyEligibleResultArr = diFindByBO
					.getEdPotentiallyEligibleCargoArr(typeOfAssistance, caseNum,
							begDateComplete, endDateComplete,manualCascade);

			EdEligibilityCargo[] edMAPotentiallyEligibleCargoOriginalArr = diFindByBO
					.getEdPotentiallyEligibleCargoArr(typeOfAssistance, caseNum,
							begDateComplete, endDateComplete,manualCascade);

			// Copying the MA records into a separate array for sorting

			EdEligibilityCargo[] edArrResultsForSorting = new EdEligibilityCargo[edPotentialElig
					.size()];
			edPotentialElig.toArray(edArrResultsForSorting);
			int sizeOfSortingArr = edArrResultsForSorting.length;

			for (int i = 0; i < sizeOfSortingArr; i++) {
				// Every MA type of assistance must have a numeric RANK in EDTOA. Long.parseLong
				// throws on a missing or non-numeric value, and unlike the loops below there is no
				// 9999 fallback here.
				edArrResultsForSorting[i].setSortOrder(Long
						.parseLong(FwReferenceTableManager.getValueByColumn(
								true, "EDTOA",
								edArrResultsForSorting[i].getTypeOfAssistanceCd(),
								"RANK")));
			}
			
			int sizeOfPotentialSortingArr = edResultsforPotentiallyEligibleResultArr.length;
			for (int i = 0; i < sizeOfPotentialSortingArr; i++) {
				String rnkStr = FwReferenceTableManager.getValueByColumn(
						true, "EDTOA",
						edResultsforPotentiallyEligibleResultArr[i].getTypeOfAssistanceCd(),
						"RANK");
				// A missing or empty RANK gives the shared value 9999, so unranked types never
				// stop the sort.
				Long rank = 9999L;
				if(null != rnkStr && !"".equals(rnkStr)){
					rank = Long.parseLong(rnkStr);
				}
				
				edResultsforPotentiallyEligibleResultArr[i].setSortOrder(rank);
			}
			
			int sizeOfPotentialSortingArr1 = edMAPotentiallyEligibleCargoOriginalArr.length;
			for (int i = 0; i < sizeOfPotentialSortingArr1; i++) {
				String rnkStr = FwReferenceTableManager.getValueByColumn(
						true, "EDTOA",
						edMAPotentiallyEligibleCargoOriginalArr[i].getTypeOfAssistanceCd(),
						"RANK");
				Long rank = 9999L;
				if(null != rnkStr && !"".equals(rnkStr)){
					rank = Long.parseLong(rnkStr);
				}
				edMAPotentiallyEligibleCargoOriginalArr[i].setSortOrder(rank);
			}

			String moduleSwitch = (String) hm.get("moduleSwitch");

			// Notice Authorization Indicator map
			Map authStatusMap = ( HashMap ) getSessionValue( request, "authStatusMap" );
			// EDBC Action Code map
			Map edbcActionCdMap = ( HashMap ) getSessionValue( request, "edbcActionCdMap" );

			// Both reference-table maps are read and cached in the session together, only when
			// authStatusMap is absent. edbcActionCdMap is therefore reloaded only along with it.
			if(authStatusMap == null){
				/*
				 * Reading values from the EDCURRIND and EDEDBCACTION ref tables
				 */
				DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
				authStatusMap = diJspRefTableReader
						.getRefTableCodeDesc("EDCURRIND");
				
				edbcActionCdMap = diJspRefTableReader
						.getRefTableCodeDesc("EDEDBCACTION");

				putSessionValue( request, "authStatusMap", authStatusMap );
				putSessionValue( request, "edbcActionCdMap", edbcActionCdMap );
			}
			// Copied into the request on every call, whether the maps were just read or came from
			// the session.
			request.put("authStatusMap", authStatusMap);
			request.put("edbcActionCdMap", edbcActionCdMap);

			EdEligibilityCargo[] edEligibleCargoArr = null;
			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
		
			edEligNoticeReasonsCargoArr = diFindByBO
					.getEdEligNoticeReasonsCargoArr(caseNum);

			request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
			putSessionValue( request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr );

			EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
			EligibilityDeterminationResultsCustomCollection edPotentiallyEligCollec = new EligibilityDeterminationResultsCustomCollection();

			EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
			EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();
			edVerificationChecklistCargo1.setCaseNum(caseNum);
			verColl.setCargo(edVerificationChecklistCargo1);
			EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) verColl
					.select("findByCaseNumber");
			request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
			putSessionValue( request, "edVerificationChecklistCargo", edVerificationChecklistCargo );
			/*
			 * Sorting the eligible cargo results by the rank set above
			 */
			edEligibleCargoArr = elgResultsBO.getSortedMAEligibleCargoArray(edArrResultsForSorting);
			/*
			 * Method for getting the sorted Potentially Eligible Cargo results
			 * to be displayed in the grid
			 */
			EdEligibilityCargo[] edMAPotentiallyEligibleCargoArr = elgResultsBO
					.getSortedMAEligibleCargoArray(edResultsforPotentiallyEligibleResultArr);
			
			EdEligibilityCargo[] edMAPotentiallyEligibleCargoOriginalArray = elgResultsBO
			.getSortedMAEligibleCargoArray(edMAPotentiallyEligibleCargoOriginalArr);

			populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap,
					moduleSwitch, edEligNoticeReasonsCargoArr, edEligibleCargoArr, edVerificationChecklistCargo);

			edEligCollec = populateDynaTableSummary(authStatusMap,
					moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,
					edEligibleCargoArr, edVerificationChecklistCargo);

			edPotentiallyEligCollec = populateDynaTableSummary(authStatusMap,
					moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,
					edMAPotentiallyEligibleCargoArr, edVerificationChecklistCargo);

			/*
			 * Grouping the records of the same individual and type of
			 * assistance together; only the first of each group goes to the grid.
			 */
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			HashMap finalDynaList = new HashMap();
			Map<String, List<EdEligibilityCargo>> subGridDataMap = new HashMap<String, List<EdEligibilityCargo>>();
			List<EdEligibilityCargo> listOfCargos = new ArrayList<EdEligibilityCargo>();
			for (EdEligibilityCargo cargo : edEligibleCargoArr) {
				edEligibilityCollection.add(cargo);
			}
			EdEligibilityCargo[] edEligibilityCargos = edEligibilityCollection
					.getResults();

			EdEligibilityCollection listOfNonDuplicateCargos = new EdEligibilityCollection();
			// Sorting by individual id puts each person's records next to each other. Arrays.sort
			// on objects is stable, so within one individual the rank order from
			// getSortedMAEligibleCargoArray is kept, and the first record of each group is the
			// highest-ranked one.
			Arrays.sort(edEligibilityCargos,
					new Comparator<EdEligibilityCargo>() {
						public int compare(EdEligibilityCargo cargo1,
								EdEligibilityCargo cargo2) {
							return Long.compare(cargo1.getIndivId(),
									cargo2.getIndivId());
						}
					});

			for (EdEligibilityCargo cargo : edEligibilityCargos) {

				cargo.setHouseholdTypeCd(ReferenceTableManager
						.getValueByColumn(true, "EDTOA", cargo
								.getTypeOfAssistanceCd(), "Description"));

				/*
				 * Benefit period is built from the payment dates
				 */
				cargo.setCcEligCatCd(getBenefitPeriodForCargo(cargo));
				
				/*
				 * If an approved MA aid's eid change sw is set to D,
				 * show the descriptor for client share decreased
				 */
	    		if( "MA".equalsIgnoreCase( cargo.getProgramCd() ) && "AP".equalsIgnoreCase( cargo.getCgStatusCd() ) && 
	    				cargo.getEidChangeSw() == 'D' ) {
					cargo.setFinEligRsltCd ( "Client Share Decreased" );
				}
				else{
					cargo.setFinEligRsltCd(ReferenceTableManager
					.getValueByColumn(true, "EDEDBCACTION", cargo
					.getEdbcActionCd(), "Description"));
				} 
	    		
	    		cargo.setTitleCode(getAuthorizationStatusForCargo(cargo));
				
				// The group key is the individual id followed by the type of assistance code. The
				// first record with a new key goes to the grid, and every record with that key
				// goes into the sub-grid map under primaryEligibleMap.
				if (subGridDataMap.containsKey(cargo.getIndivId()
						+ cargo.getTypeOfAssistanceCd())) {
					listOfCargos = subGridDataMap.get(cargo.getIndivId()
							+ cargo.getTypeOfAssistanceCd());
					listOfCargos.add(cargo);

				} else {

					listOfCargos = new ArrayList<EdEligibilityCargo>();
					listOfCargos.add(cargo);
					subGridDataMap.put(
							cargo.getIndivId() + cargo.getTypeOfAssistanceCd(),
							listOfCargos);
					listOfNonDuplicateCargos.add(cargo);
				}

			}/* End of outer for */

			request.put("primaryEligibleMap", subGridDataMap);

			DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor(
					"EDPER", aMap, 1);
			if (listOfNonDuplicateCargos != null
					&& !listOfNonDuplicateCargos.isEmpty()) {
				resultsProcessor1.setDataForDynaTable(listOfNonDuplicateCargos);
			} else {
				resultsProcessor1.setEmptyRecordsForDynaTable();
			}

			/*
			 * The below code is for displaying the Potentially Eligible Results
			 * in the grid
			 */
			EdEligibilityCollection edPotentiallyEligibilityCollection = new EdEligibilityCollection();
			HashMap finalDynaListForPotential = new HashMap();
			Map<String, List<EdEligibilityCargo>> subGridDataForPotentialMap = new HashMap<String, List<EdEligibilityCargo>>();
			List<EdEligibilityCargo> listOfCargosForPotential = new ArrayList<EdEligibilityCargo>();
			// These records are not sorted by individual id, so the grid rows follow the rank
			// order from getSortedMAEligibleCargoArray, and each key's first row is the first one
			// met in that order.
			for (EdEligibilityCargo cargo : edMAPotentiallyEligibleCargoArr) {
				edPotentiallyEligibilityCollection.add(cargo);
			}

			EdEligibilityCollection listOfNonDuplicateCargosForPotential = new EdEligibilityCollection();

			EdEligibilityCargo[] edEligibilityCargosForPotential = edPotentiallyEligibilityCollection
					.getResults();

			for (EdEligibilityCargo cargo : edEligibilityCargosForPotential) {

				cargo.setHouseholdTypeCd(ReferenceTableManager
						.getValueByColumn(true, "EDTOA", cargo
								.getTypeOfAssistanceCd(), "Description"));
				/*
				 * Benefit period is built from the payment dates
				 */
				cargo.setCcEligCatCd(getBenefitPeriodForCargo(cargo));

				cargo.setFinEligRsltCd(ReferenceTableManager
						.getValueByColumn(true, "EDEDBCACTION", cargo
								.getEdbcActionCd(), "Description"));
				
				cargo.setTitleCode(getAuthorizationStatusForCargo(cargo));
				if (subGridDataForPotentialMap.containsKey(cargo.getIndivId()
						+ cargo.getTypeOfAssistanceCd())) {
					listOfCargosForPotential = subGridDataForPotentialMap
							.get(cargo.getIndivId()
									+ cargo.getTypeOfAssistanceCd());
					listOfCargosForPotential.add(cargo); 

				} else {

					listOfCargosForPotential = new ArrayList<EdEligibilityCargo>();
					listOfCargosForPotential.add(cargo);
					subGridDataForPotentialMap.put(
							cargo.getIndivId() + cargo.getTypeOfAssistanceCd(),
							listOfCargosForPotential);
					listOfNonDuplicateCargosForPotential.add(cargo);
				}

			}

			request
					.put("potentialEligibleMap", subGridDataForPotentialMap);

			DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
					"EDPER", aMap, 2);
			if (listOfNonDuplicateCargosForPotential != null
					&& !listOfNonDuplicateCargosForPotential.isEmpty()) {
				resultsProcessor2
						.setDataForDynaTable(listOfNonDuplicateCargosForPotential);
			} else {
				resultsProcessor2.setEmptyRecordsForDynaTable();
			}

			request.put("Eligibility_Results_Collection", edEligCollec);
			request.put("COMMON_DYNA_TABLE", "EDPER");
			// Keeping an edCargoBig already in the request
			if(null == request.get("edCargoBig")){
				request.put("edCargoBig", edCargoBig);
			}
			request.put("edCargoBig", request.get("edCargoBig"));
			request.put("edPotentiallyEligibleCargo", edMAPotentiallyEligibleCargoOriginalArray);
			request.put("caseNumberHash", scaseNum);
			request.put("caseNumber", scaseNum);

			/*
			 * Pending verifications and other pending items as JSON arrays
			 */
			JSONConverter jsonCon = new JSONConverter();
			JSONArray jsonArrayVerification = jsonCon
					.convertToJSONArrayFromArray(edVerificationChecklistCargo);
			request.put("PENDING_VERIFICATION_CHECKLIST_ARR", jsonArrayVerification);

			JSONArray jsonArrayOtherPending = jsonCon
					.convertToJSONArrayFromArray(edEligNoticeReasonsCargoArr);
			request.put("OTHER_PENDING_CHECKLIST_ARR", jsonArrayOtherPending);

			// Placing the data into session
			putSessionValue( request, "edPotentiallyEligibleCargo", edMAPotentiallyEligibleCargoOriginalArray );
			putSessionValue( request, "edCargoBig", request.get("edCargoBig") );
			putSessionValue( request, "caseNumberHash", scaseNum );
			putSessionValue( request, "caseNumber", scaseNum );

		} catch (Exception e) {

			// Logs the message and rethrows the same exception, so the caller still sees the
			// failure.
			Debug.println("setInRequestPotentiallyEligibleResults:"
					+ e.getMessage());
			throw e;

		}
	}

	/**
	 * Keeps a record only if its current eligibility indicator is P, A or V and its delete switch
	 * is N. The result is whatever the collection returns for the kept records.
	 */
	private EdEligibilityCargo[] getOnlyRecordsWithDeleteSwN(
			EdEligibilityCargo[] edEligibilityCargos) {
		EdEligibilityCollection coll = new EdEligibilityCollection();
		for (EdEligibilityCargo edCargoBig1 : edEligibilityCargos) {
			if (('P' == edCargoBig1.getCurrentEligInd() || 'A' == edCargoBig1
					.getCurrentEligInd() || 'V' == edCargoBig1
					.getCurrentEligInd())
					&& 'N' == edCargoBig1.getDeleteSw()) {
				coll.add(edCargoBig1);
			}
		}
		return coll.getResults();
	}
	
	/**
	 * Gives "MM/dd/yyyy" for an open-ended period, or "MM/dd/yyyy-MM/dd/yyyy" when an end date
	 * exists. The payment begin date must be set, because SimpleDateFormat.format throws on null.
	 */
	private String getBenefitPeriodForCargo( EdEligibilityCargo cargo ) {
		
		SimpleDateFormat dateFormat = new SimpleDateFormat( "MM/dd/yyyy" );
		String beginDate = dateFormat.format( cargo.getPaymentBegDt() );
		String endDate = "";
		
		if( null != cargo.getPaymentEndDt() ) {
			endDate = "-" + dateFormat.format( cargo.getPaymentEndDt() );
		}
		return beginDate + endDate;
	}
	

	/**
	 * The order of checks matters. V or P with status PE is Pending, and that must be tested
	 * before the broader Not Authorized group. The status code must be non-null for V and P.
	 */
	private String getAuthorizationStatusForCargo(EdEligibilityCargo cargo) {

		String authorizationStatusTemp = "";

		char currEligInd = cargo.getCurrentEligInd();

		if ((currEligInd == 'V' || currEligInd == 'P')
				&& cargo.getCgStatusCd().equals("PE")) {
			authorizationStatusTemp = "Pending";
		} else if ( currEligInd == 'P'
				|| currEligInd == 'T'
				|| currEligInd == 'V'
				|| currEligInd == 'I') {
			authorizationStatusTemp = "Not Authorized";
		} else if (currEligInd == 'Q') {
			authorizationStatusTemp = "Pseudo Authorized";
		} else {

			// Update user and date are preferred over create user and date. If neither is present,
			// that part is blank, e.g. "Authorized " followed by a space and nothing else.
			SimpleDateFormat format = new SimpleDateFormat( "MM-dd-yyyy" );
			String usrID = "";
			String updateDt = "";
			if ( null != cargo.getUpdateUserId() ) {
				usrID = cargo.getUpdateUserId();
			} else if ( null == cargo.getUpdateUserId() &&
						  null != cargo.getCreateUserId() ) {
				usrID = cargo.getCreateUserId();
			}
			if ( null != cargo.getUpdateDt() ) {
				updateDt = format.format( cargo.getUpdateDt() );
			} else if ( null == cargo.getUpdateDt() &&
						  null != cargo.getCreateDt() ) {
				updateDt = format.format( cargo.getCreateDt() );
			}

			authorizationStatusTemp = "Authorized " + usrID + " " + updateDt;
		}

		return authorizationStatusTemp;
	}

	/**
	 * This method process eligible and potentially eligible records and updates eligible eligibility and potentially elgiible records(set s/w flag to 'N')
	 * and updates current eligibilty indicator.
 	 * @param edCargoBig
	 * @param selectedEdPotentiallyEligCargoArr
	 * @return EdEligibilityCargo[]
	 * @throws Exception
	 * 
	 */

	public EdEligibilityCargo[] processEligibilityResults(EdEligibilityCargo[] edCargoBig, EdEligibilityCargo[] selectedEdPotentiallyEligCargoArr) throws Exception
	{
		// Any failure is only logged here and then rethrown unchanged to the caller.
		try
		{		
			int i=0;
			int j=0;
			int sizeOfPeResults = selectedEdPotentiallyEligCargoArr.length;
			int sizeOfEligCargo = edCargoBig.length;
			// Each selected potentially eligible record is checked against every eligible record.
			// A match needs the same individual, the same program code ignoring case and the same
			// payment begin date.
			for(i=0; i<sizeOfPeResults; i++ )
			{
				boolean updateEligCargo = false;
				EdEligibilityCargo selectedPECargo = selectedEdPotentiallyEligCargoArr[i];
				long indvId = selectedPECargo.getIndivId();
				selectedPECargo.getTypeOfAssistanceCd();
				String programCd = selectedPECargo.getProgramCd();
				Timestamp payBegDate = selectedPECargo.getPaymentBegDt();
				Timestamp payEndDate = selectedPECargo.getPaymentEndDt();
				
				for(j=0; j<sizeOfEligCargo; j++ )
				{
					EdEligibilityCargo eligCargo = edCargoBig[j];
					// The selected record must carry a program code and a payment begin date. The
					// eligible record's begin date must also be non-null, because
					// Timestamp.compareTo throws on null.
					if(indvId == eligCargo.getIndivId() && programCd.equalsIgnoreCase(eligCargo.getProgramCd()) && payBegDate.compareTo(eligCargo.getPaymentBegDt()) == 0)
					{
						// End dates must be equal or both null. An end date on only one side never
						// matches, and an eligible record with status TN is never updated.
						if( (payEndDate != null && eligCargo.getPaymentEndDt() != null ) && payEndDate.compareTo(eligCargo.getPaymentEndDt()) == 0 && !eligCargo.getCgStatusCd().equalsIgnoreCase("TN") )
						{
							updateEligCargo = true;
						}
						else
						{
							if(payEndDate == null && eligCargo.getPaymentEndDt() == null && !eligCargo.getCgStatusCd().equalsIgnoreCase("TN"))
							{
								updateEligCargo = true;
							}
						}
						
						// The break below ends the inner loop on the first match, so at most one
						// eligible record is updated for each selected record.
						if(updateEligCargo)
						{
							EdEligibilityCollection updateEdEligColl = new EdEligibilityCollection();
							// On the eligible side the delete switch is cleared and a current
							// indicator of P becomes I. Any other indicator value is kept.
							edCargoBig[j].setDeleteSw('N');
							if(edCargoBig[j].getCurrentEligInd() == 'P')
							{
								edCargoBig[j].setCurrentEligInd('I');
							}	
							updateEdEligColl.setCargo(edCargoBig[j]);
							updateEdEligColl.update(updateEdEligColl);
							
							EdEligibilityCollection updatePeColl = new EdEligibilityCollection();
							selectedEdPotentiallyEligCargoArr[i].setDeleteSw('N');
							if(selectedEdPotentiallyEligCargoArr[i].getCurrentEligInd() == 'Y')
							{
								selectedEdPotentiallyEligCargoArr[i].setCurrentEligInd('V');
							}
							else
							{
								if(selectedEdPotentiallyEligCargoArr[i].getCurrentEligInd() == 'I')
								{
									selectedEdPotentiallyEligCargoArr[i].setCurrentEligInd('P');
								}
							}	
							
							updatePeColl.setCargo(selectedEdPotentiallyEligCargoArr[i]);
							updatePeColl.update(updatePeColl);
							break;
						}
					}		
				}	
			}
		}
		catch(Exception e)
		{
			Debug.println("Error in processEligibilityResults");
			throw e;
		}
		// The same array is returned, with its elements changed in place.
		return edCargoBig;
		
	}

	/**
	 * This method builds the JSON data for an eligible subgrid row.
	 * @param eligibleCargo
	 * @return JSONObject
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws JSONException
	 */

	public JSONObject getEligibleSubgridData(EligibilityDeterminationResultsCustomCargo eligibleCargo) throws ApplicationException, FrameworkException, JSONException {
		// Values are copied as they are, except type of assistance, whose single quotes become
		// &#39;. That value must be non-null.
		JSONObject auditJSONObject = new JSONObject();
		auditJSONObject.put("indvId",eligibleCargo.getIndivId());
		String typeOfAssistanceCd = eligibleCargo.getTypeOfAssistanceCd();
		auditJSONObject.put("typeOfAssistanceCd",typeOfAssistanceCd.replaceAll("'", "&#39;"));
		auditJSONObject.put("benefitPeriod",eligibleCargo.getBenefitPeriod());
		auditJSONObject.put("filingUnitSize",eligibleCargo.getFilingUnitSize());
		auditJSONObject.put("missingInfo",eligibleCargo.getMissingInfo());
		auditJSONObject.put("eligStatus",eligibleCargo.getEligStatus());
		auditJSONObject.put("verification",eligibleCargo.getVerification());
		auditJSONObject.put("others",eligibleCargo.getOthers());
		auditJSONObject.put("authStatus",eligibleCargo.getAuthStatus());
		auditJSONObject.put("override",eligibleCargo.getOverride());
		auditJSONObject.put("currentEligInd",eligibleCargo.getCurrentEligInd());
		auditJSONObject.put("programCd",eligibleCargo.getProgramCd());
		auditJSONObject.put("authorizationStatus",String.valueOf(eligibleCargo.getAuthorizationStatus()));
		auditJSONObject.put("edgNum",eligibleCargo.getEdgNum());
		auditJSONObject.put("edgTraceId",eligibleCargo.getEdgTraceId());
		auditJSONObject.put("tpcode",String.valueOf(eligibleCargo.getTpcode()));
		String strAuthDate="";
		// The run date is shown as MM/dd/yyyy. It is blank when the date is null or the status is
		// "Not Authorized", and the status must be non-null once a run date is set.
		if(eligibleCargo.getEdbcRunDt() != null && !eligibleCargo.getAuthorizationStatus().equals("Not Authorized")){
			  strAuthDate=new SimpleDateFormat("MM/dd/yyyy").format(eligibleCargo.getEdbcRunDt());
		}
		auditJSONObject.put("edbcRunDt",strAuthDate);
		auditJSONObject.put("netBenefitAmt",String.valueOf(eligibleCargo.getNetBenefitAmt()));
		// When authorizedBy is null the key is left out, not sent empty.
		if(eligibleCargo.getAuthorizedBy() != null){
			auditJSONObject.put("authorizedBy",String.valueOf(eligibleCargo.getAuthorizedBy()));
		}
		return auditJSONObject;
	}

	/**
	 * This method finds the notice reasons for a case number and EDG trace id.
	 * @param aCaseNum
	 * @param aEdgTraceId
	 * @return EdEligNoticeReasonsCargo[]
	 */
	private EdEligNoticeReasonsCargo[] findByEdgTraceID(long aCaseNum, long aEdgTraceId)
	{
		// The search cargo carries both the case number and the trace id for the findByCaseNumber
		// select.
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
		EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection(null);
		EdEligNoticeReasonsCargo cargo = new EdEligNoticeReasonsCargo();
		
		try 
		{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[])col.select("findByCaseNumber");
		} 
		catch (Exception e) 
		{
			// On failure the exception is only logged and null is returned.
			Debug.println("Exception occured in findByEdgTraceID");
		} 
		
		return edEligNoticeReasonsCargo;
	}

	/*Service method to display CHANGE Reporting Table*/
	public Map showChangeReporting(Map aMap) throws EJBException, Exception {
		// This expects requestScope and sessionScope maps, a Long CASE_NUMBER in session and
		// Individual_List in request. A missing case number throws on unboxing.
		Map request=(Map)aMap.get("requestScope");
		Map session=(Map)aMap.get("sessionScope");
		Random ran = new SecureRandom();
		
		long caseNum = (Long)session.get("CASE_NUMBER");
		String pageId = (String) request.get("PAGE_ID");
		String formnum="";
		// nextInt(40) gives 0..39, so pickedNumber is 1..40. It becomes the edgNum of new rows and
		// is kept in session for processEDCRT.
		int pickedNumber = ran.nextInt(40) + 1;
		String changeReporting = "N";
		String changeReportingHist = "N";
		
		VDcCaseIndvDetailsCollection caseIndivs = (VDcCaseIndvDetailsCollection) request.get("Individual_List"); 
		VDcCaseIndvDetailsCollection individuals = new VDcCaseIndvDetailsCollection();
		long hohIndvId = 0l;
		String hohName="";
		
		int size = caseIndivs.getResultsSize();
		
		// If several individuals are flagged as head of household, the last one wins. If none is
		// flagged, the id stays 0 and the name stays empty.
		for(int i=0; i<size; i++){
			if(caseIndivs.getResults(i).getHeadOfHouseholdSw() == 'Y'){
				hohIndvId = caseIndivs.getResults(i).getT1IndvId();
				hohName = caseIndivs.getResults(i).getName();
			}
		}
		
		
		
		EdChangeReportingDtlsCargo edChangeReportingDtlsCargo = new EdChangeReportingDtlsCargo();
		
		edChangeReportingDtlsCargo.setCaseNum(caseNum);
		edChangeReportingDtlsCargo.setIndvId(hohIndvId);
		
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollection=new EdChangeReportingDtlsCollection();
		edChangeReportingDtlsCollection.setCargo(edChangeReportingDtlsCargo);
		
		EdChangeReportingDtlsCargo[] edChangeReportingArr = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollection.select("findByCaseNumChangeRepFlag");
		
		// Only rows with history indicator P are kept. changeReporting ends as the flag of the
		// last kept row.
		if(edChangeReportingArr != null && edChangeReportingArr.length > 0 ){
			for(int j = 0; j < edChangeReportingArr.length; j++){
				
				if(edChangeReportingArr[j].getHistInd() != 'P'){
					edChangeReportingArr[j] = null;  
				}else{
					// The head-of-household name is placed in the update user id of each kept row.
					edChangeReportingArr[j].setUpdateUserId(hohName);
					
					if( edChangeReportingArr[j].getChangeRptFlg() == 'Y' ){
						changeReporting = "Y";
					 }else{
						changeReporting = "N";
					}
				}
			}
			edChangeReportingArr = deleteNullValuesFromArray(edChangeReportingArr);
			if( null != edChangeReportingArr && edChangeReportingArr.length > 0 ){
				edChangeReportingDtlsCollection.setResults(edChangeReportingArr);
			}else{
				// With no P row, one default row is shown: type OT40, flag N, indicator P, edgNum
				// pickedNumber. It is not written here; processEDCRT inserts it later from
				// session.
				if(null == edChangeReportingArr || edChangeReportingArr.length == 0){
					EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
					changeReportingCargo.setIndvId(hohIndvId);
					changeReportingCargo.setUpdateUserId(hohName);
					changeReportingCargo.setCaseNum(caseNum);
					changeReportingCargo.setTypeOfAssistanceCd("OT40");
					changeReportingCargo.setEdgNum(pickedNumber);
					changeReportingCargo.setHistInd('P');
					changeReportingCargo.setChangeRptFlg('N');
					edChangeReportingDtlsCollection.clear();
					edChangeReportingDtlsCollection.add(changeReportingCargo);	
				}	
			}
		}else{
			if(null == edChangeReportingArr || edChangeReportingArr.length == 0){
				EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
				changeReportingCargo.setIndvId(hohIndvId);
				changeReportingCargo.setUpdateUserId(hohName);
				changeReportingCargo.setCaseNum(caseNum);
				changeReportingCargo.setTypeOfAssistanceCd("OT40");
				changeReportingCargo.setEdgNum(pickedNumber);
				changeReportingCargo.setHistInd('P');
				changeReportingCargo.setChangeRptFlg('N');
				edChangeReportingDtlsCollection.clear();
				edChangeReportingDtlsCollection.add(changeReportingCargo);
			}
		}
		
		// Table 1 of EDCRT holds the current rows and table 2 below holds the history.
		DynaTableResultsProcessor resultsProcessor=new DynaTableResultsProcessor("EDCRT",aMap,1);
		
		if ( edChangeReportingDtlsCollection.size() > 0 )
		 {
		   resultsProcessor.setDataForDynaTable(edChangeReportingDtlsCollection);
		 } else {
		   resultsProcessor.setEmptyRecordsForDynaTable();
		 }
		
		/* Set the data to session and request scope */
		request.put("changeReporting", changeReporting);
		// processEDCRT reads these values back. pickedNumber is stored as an Integer and unboxed
		// there.
		session.put("indvID", hohIndvId);
		session.put("piName", hohName);
		session.put("pickedNumber", pickedNumber);
		session.put("edChangeReportingDtlsCollection", edChangeReportingDtlsCollection );
		
		/* Change reporting history */
		
		EdChangeReportingDtlsCargo edChangeReportingDtlsCargoHist = new EdChangeReportingDtlsCargo();
		edChangeReportingDtlsCargo.setCaseNum(caseNum);
		edChangeReportingDtlsCargo.setIndvId(hohIndvId);
		
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollectionHist=new EdChangeReportingDtlsCollection();
		edChangeReportingDtlsCollectionHist.setCargo(edChangeReportingDtlsCargo);
		
		EdChangeReportingDtlsCargo[] edChangeReportingArrHist = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollectionHist.select("findByCaseNumChangeRepFlagHist");

		EdChangeReportingDtlsCollection edChangeReportingDtlsCollectionHist1=new EdChangeReportingDtlsCollection();
		
		if( null != edChangeReportingArrHist && edChangeReportingArrHist.length > 0 ){
			edChangeReportingDtlsCollectionHist1.clear();
			// History rows are rebuilt with the current case, the head-of-household id and name,
			// and pickedNumber. Only type, indicator and flag come from the selected rows.
			for ( EdChangeReportingDtlsCargo cargo : edChangeReportingArrHist  )
            {
			EdChangeReportingDtlsCargo changeReportingCargoHist = new EdChangeReportingDtlsCargo();
			changeReportingCargoHist.setIndvId(hohIndvId);
			changeReportingCargoHist.setUpdateUserId(hohName);
			changeReportingCargoHist.setCaseNum(caseNum);
			changeReportingCargoHist.setTypeOfAssistanceCd(cargo.getTypeOfAssistanceCd());
			changeReportingCargoHist.setEdgNum(pickedNumber);
			changeReportingCargoHist.setHistInd(cargo.getHistInd());
			changeReportingCargoHist.setChangeRptFlg(cargo.getChangeRptFlg());
			edChangeReportingDtlsCollectionHist1.add(changeReportingCargoHist);
            }
		}
		
		DynaTableResultsProcessor resultsProcessor1=new DynaTableResultsProcessor("EDCRT",aMap,2);
		
		if ( edChangeReportingDtlsCollectionHist.size() > 0 )
		{
		resultsProcessor1.setDataForDynaTable(edChangeReportingDtlsCollectionHist1);
		} else {
		   resultsProcessor1.setEmptyRecordsForDynaTable();
		}
		request.put("REQUESTED_PAGE_ID", pageId);
		return aMap;
		
	}

	/**
	 * SUPPORTS joins the caller's transaction if there is one and otherwise runs without one.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map processEDCRT(Map aMap) throws Exception
	{
		Map request=(Map)aMap.get("requestScope");
		Map session=(Map)aMap.get("sessionScope");
		// CASE_NUMBER, indvID and pickedNumber must be in session, as set by showChangeReporting.
		// A null value throws on unboxing.
		long caseNum = (Long)session.get("CASE_NUMBER");
		Object edChangeReportingDtlsCollectionObj = session.get("edChangeReportingDtlsCollection");
		long indvID = (Long)session.get("indvID");
		String piName = (String)session.get("piName"); 
		int edgNumNumber = (Integer)session.get("pickedNumber"); 
		String formnum="";
		String crFlag = (String) request.get("crFlag"); 
		
		// Nothing is written when showChangeReporting has not stored the collection in session.
		if( null != edChangeReportingDtlsCollectionObj ){
			
			EdChangeReportingDtlsCollection edChangeReportingDtlsCollection = (EdChangeReportingDtlsCollection) edChangeReportingDtlsCollectionObj;
			EdChangeReportingDtlsCargo edChangeReportingDtlsCargo = new EdChangeReportingDtlsCargo();
			edChangeReportingDtlsCargo.setCaseNum(caseNum);
			edChangeReportingDtlsCargo.setIndvId(indvID);
			EdChangeReportingDtlsCollection edColl = new EdChangeReportingDtlsCollection();
			edColl.setCargo(edChangeReportingDtlsCargo);
			EdChangeReportingDtlsCargo[] edChangeReportingArr = (EdChangeReportingDtlsCargo[]) edColl.select("findByCaseNumChangeRepFlag");
			
			if( null != edChangeReportingArr && edChangeReportingArr.length > 0 ){
				for(int i = 0; i < edChangeReportingArr.length; i++){
					
					// Here both P and F rows are kept, while showChangeReporting keeps only P.
					if(edChangeReportingArr[i].getHistInd() != 'P' && edChangeReportingArr[i].getHistInd() != 'F'){
						edChangeReportingArr[i] = null;  
					}
				}
				
				edChangeReportingArr = deleteNullValuesFromArray(edChangeReportingArr);
			}
			
			if( null != edChangeReportingArr && edChangeReportingArr.length > 0 ){
				
				EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
				
				for ( EdChangeReportingDtlsCargo edcr : edChangeReportingArr  )
	             {
					String changeReportingSw = (String)request.get("crFlag");
					
					// Only a P row whose flag differs from the submitted crFlag is changed. It is
					// marked F and a new P row with the submitted flag and pickedNumber is
					// inserted. Matching rows, F rows and crFlag values other than Y or N cause no
					// write.
					if("Y".equals(changeReportingSw) && 'N' == edcr.getChangeRptFlg() && edcr.getHistInd() == 'P'){
						 edcr.setHistInd('F');
						 edcr.setChangeRptFlg('N');
						 edcr.setEdgNum(edcr.getEdgNum());
						 // The session collection is cleared and reused for each update and
						 // insert, so afterwards it holds the last inserted row.
						 edChangeReportingDtlsCollection.clear();
						 edChangeReportingDtlsCollection.add(edcr);
						 edChangeReportingDtlsCollection.update(edChangeReportingDtlsCollection);
					
						 new EdChangeReportingDtlsCargo();
						 changeReportingCargo.setIndvId(edcr.getIndvId());
						 changeReportingCargo.setUpdateUserId(edcr.getUpdateUserId());
						 changeReportingCargo.setCaseNum(edcr.getCaseNum());
						 changeReportingCargo.setTypeOfAssistanceCd(edcr.getTypeOfAssistanceCd());
						 changeReportingCargo.setEdgNum(edgNumNumber);
						 changeReportingCargo.setHistInd('P');
						 changeReportingCargo.setChangeRptFlg('Y');
						 edChangeReportingDtlsCollection.clear();
						 edChangeReportingDtlsCollection.add(changeReportingCargo);	
						 edChangeReportingDtlsCollection.insert();
					}else{
						 if("N".equals(changeReportingSw) && 'Y' == edcr.getChangeRptFlg() && edcr.getHistInd() == 'P'){
							edcr.setHistInd('F');
							edcr.setEdgNum(edcr.getEdgNum());
							edChangeReportingDtlsCollection.clear();
							edChangeReportingDtlsCollection.add(edcr);
							edChangeReportingDtlsCollection.update(edChangeReportingDtlsCollection);
							
							new EdChangeReportingDtlsCargo();
							changeReportingCargo.setIndvId(edcr.getIndvId());
							changeReportingCargo.setUpdateUserId(edcr.getUpdateUserId());
							changeReportingCargo.setCaseNum(edcr.getCaseNum());
							changeReportingCargo.setTypeOfAssistanceCd(edcr.getTypeOfAssistanceCd());
							changeReportingCargo.setEdgNum(edgNumNumber);
							changeReportingCargo.setHistInd('P');
							changeReportingCargo.setChangeRptFlg('N');
							edChangeReportingDtlsCollection.clear();
							edChangeReportingDtlsCollection.add(changeReportingCargo);	
							edChangeReportingDtlsCollection.insert();
						}
					}
	             }
			}else{
				// With no P or F row in the database, the session rows from showChangeReporting
				// are inserted instead: flag Y with indicator P when crFlag is Y, otherwise the
				// row as held with flag N.
				EdChangeReportingDtlsCollection edChangeReportingDtlsColl = (EdChangeReportingDtlsCollection) edChangeReportingDtlsCollectionObj;
				
				EdChangeReportingDtlsCollection edChangeReportingDtlsCollectionNew = new EdChangeReportingDtlsCollection();
				
				for ( EdChangeReportingDtlsCargo cargo : edChangeReportingDtlsColl.getResults()  )
	             {
					String changeReportingSw = (String)request.get("crFlag");
					
					if( "Y".equals(changeReportingSw)){
						cargo.setChangeRptFlg('Y');
						cargo.setHistInd('P');
						EdChangeReportingDtlsCargo changeReportingCargo = new EdChangeReportingDtlsCargo();
						changeReportingCargo.setIndvId(cargo.getIndvId());
						changeReportingCargo.setUpdateUserId(cargo.getUpdateUserId());
						changeReportingCargo.setCaseNum(cargo.getCaseNum());
						changeReportingCargo.setTypeOfAssistanceCd(cargo.getTypeOfAssistanceCd());
						changeReportingCargo.setEdgNum(edgNumNumber);
						changeReportingCargo.setHistInd(cargo.getHistInd());
						changeReportingCargo.setChangeRptFlg(cargo.getChangeRptFlg());
						edChangeReportingDtlsCollectionNew.clear();
						edChangeReportingDtlsCollectionNew.add(changeReportingCargo);
						edChangeReportingDtlsCollectionNew.insert();
					}
					 else{
							cargo.setChangeRptFlg('N');
							edChangeReportingDtlsCollectionNew.clear();
							edChangeReportingDtlsCollectionNew.add(cargo);
							edChangeReportingDtlsCollectionNew.insert();
							}
	             }
			}
		}
		return aMap;
    }


	/**
	 * Runs in the caller's transaction, or in a new one if there is none. The cancelled programs
	 * are gathered from the checked result rows.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map cancelAuthorizedRecords(Map aMap) throws EJBException,
			Exception {

		// Variable to store the program codes of the check boxes selected
		List<String> programsToCancel = new ArrayList<String>();

		// Variable to store the unique ID of the check boxes
		String checkBoxAttributeNm = "";

		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");

		request.get("cancel_auth_3038609");

		// Get the list of results from session.
		EligibilityDeterminationResultsCustomCollection edrCustomCargo = (EligibilityDeterminationResultsCustomCollection) session
				.get("Eligibility_Results_Collection");

		EligibilityDeterminationResultsCustomCargo[] edrCustomCargoList = edrCustomCargo
				.getResults();

		// Loop through the list
		if (edrCustomCargoList != null && edrCustomCargoList.length > 0) {

			// Checking for the unique ID to find the check boxes selected
			for (EligibilityDeterminationResultsCustomCargo cargo : edrCustomCargoList) {
				// Each checkbox is named cancel_auth_ plus the trace id, and a checked box posts
				// "on". A program is listed once, even if several of its rows are checked.
				checkBoxAttributeNm = "cancel_auth_"
						+ cargo.getEdgTraceId();

				// Adding the program codes selected for cancellation to a list
				if (!programsToCancel.contains(cargo.getProgramCd())
						&& "on"
								.equalsIgnoreCase( (String) request
										.get(checkBoxAttributeNm))) {
					programsToCancel.add(cargo.getProgramCd());
				}

			}
		}

		// Setting the REQUESTED_PAGE_ID attribute manually to remain in the same
		// screen from where the recs have been selected for cancel
		String pageId = (String) request.get("PAGE_ID");
		// The requested page is set to the current page, so the user stays on the screen the rows
		// were picked from.
		request.put("REQUESTED_PAGE_ID", pageId);

		// Cancel the authorization of the selected programs
		DICancelAuthorization cancelAuthorization = new DICancelAuthorization();
		String caseModeAction = null;
		// Parsed outside the try, so a missing or non-numeric caseNum fails the whole call.
		long caseNum = Long.valueOf( (String) request
				.get("caseNum"));
		List<Long> indvIds = null;
		// A failed cancellation does not stop the method. It sets CANCEL_AUTH_ERROR and the
		// results are still reloaded.
		try {
			cancelAuthorization.cancelAuthorization(caseNum, indvIds, caseModeAction,
					programsToCancel);
		} catch (Exception e) {
			// Flag the failed cancellation for the page
			request.put("CANCEL_AUTH_ERROR",
					"YES");
		}
		// The case number is written back as text under caseNumber before searchEDBCResults runs
		// on the same map.
		request.put("caseNumber", String.valueOf(caseNum));
		searchEDBCResults(aMap);

		return aMap;

	}

	/**
	 * This method returns the MR status based on the benefit status, delay
	 * reason and current eligibility indicator.
	 * 
	 * @param cargo
	 * @return
	 */

	private String getMRStatus(EdEligibilityCargo cargo) {

		// Order matters: denied plus PROS must be tested before denied alone, or it would report
		// Completed.
		if ("DE".equals(cargo
				.getBenefitStatus())
				&& "PROS"
						.equalsIgnoreCase(cargo.getDelayReasonCd())) {
			return "Not Required";
		} else if ("DE".equals(cargo
				.getBenefitStatus())) {
			return "Completed";
		} else if ("PROS"
				.equalsIgnoreCase(cargo.getDelayReasonCd())
				|| "NA"
						.equalsIgnoreCase(cargo.getDelayReasonCd())) {
			return "Not Required";
		} else if (cargo.getCurrentEligInd() == 'P') {
			if ("IR"
					.equalsIgnoreCase(cargo.getActivityType())
					&& "AP"
							.equalsIgnoreCase(cargo.getCgStatusCd())) {
				return "Completed";
			}
			return "Pending";
		} else if (cargo.getCurrentEligInd() == 'A') {

			if ("AP"
					.equalsIgnoreCase(cargo.getCgStatusCd())) {
				return "Completed";
			} else if (cargo.getCgStatusCd().equalsIgnoreCase(
					"TN")) {
				// For a TN case group the MR stays pending only when payment begins after the
				// estimated eligibility end.
				if (DateUtilities.compareDatesGreaterThan(
						cargo.getPaymentBegDt(), cargo.getEstimatedEligEndDt())
						.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {
					return "Pending";
				} else {
					return "Not Required";
				}
			}
		}

		// Every other combination counts as pending.
		return "Pending";
	}

	public boolean saveComments(
			boolean updateSw,
			EdVerificationChecklistCollection coll,
			Map seqCommentsMap)
	{

		EdVerificationChecklistCargo[] verifyResults = coll.getResults();

		for (EdVerificationChecklistCargo edVerificationChecklistCargo : verifyResults) {
			long historySeq = edVerificationChecklistCargo.getHistorySeq();
			String commentFromCargo = edVerificationChecklistCargo
					.getComments();
			// The map is looked up with the boxed long, so its keys must be Long. Integer keys
			// never match and leave the comments unchanged.
			String commentFromJSON = (String) seqCommentsMap
					.get(historySeq);
			// A null map value keeps the existing comment. Any other differing value, including an
			// empty string, replaces it on the cargo in place.
			if (null != commentFromJSON
					&& !commentFromJSON
							.equals(commentFromCargo)) {
				edVerificationChecklistCargo.setComments(commentFromJSON);
				updateSw = true;
			}
		}

		// The returned value is true if it came in true or if any comment changed, so callers can
		// chain checks.
		return updateSw;
		
	}
	public void processClientShare(Map session, List<EdEligibilityCargo> selectedList,EdEligibilityCargo[] edCargoBig, EdEligibilityCargo[] edPotentiallyEligCargo) throws FrameworkException, ApplicationException, EDBCException{
	List<Case> caseList = (ArrayList<Case>)(session.get("DETERMINED_CLIENT_SHARE"));
	// Removals are collected here and applied after the loop, because removing from selectedList
	// while iterating it would throw ConcurrentModificationException.
	List<EdEligibilityCargo> removeList = new ArrayList<EdEligibilityCargo>();
	boolean reRunClientShare = false;
	
	if(caseList!=null && caseList.size()>1){
		// Cases are ordered by EDM date, earliest first, before they are matched.
		Collections.sort(caseList,new Comparator<Case>() {
			public int compare(Case d1, Case d2) {
				if(d1.getEdmDate().compareTo(d2.getEdmDate())>0){
				    return 1;
				}
				else {
					return -1;
				}
				  
			  }
			}); 
	}
	if(caseList!=null && caseList.size()>0 && selectedList!=null && selectedList.size()>0){
	for(EdEligibilityCargo cargo : selectedList){
	
		if("AP".equals(cargo.getCgStatusCd())){
			for(Case cs:caseList){
				
               // Only approved selections whose payment begin date falls on this case's EDM date
               // are reconciled against the case's client share.
               if(DateComparisons.getDate(cargo.getPaymentBegDt()).compareTo(cs.getEdmDate())==0){
                	EDBCLogger.debug("Inside this cargo "+cargo.getTypeOfAssistanceCd()+" in this month "+cargo.getPaymentBegDt()+" for this indv "+cargo.getTargetPersonId()+" this is the cs edm "+cs.getEdmDate());
                	
            		com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance prevToa = com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance.NULL;
	            	// The last "A" client share for this person sets the previous type of
	            	// assistance. It stays NULL when the person has none.
	            	for(ClientShare client : cs.getClientShareList()){
	            		if(client.getClientShareType().equals("A") && client.getIndvId()==cargo.getTargetPersonId()){
	            			EDBCLogger.debug("found client share for this indv prev toa is "+prevToa.toString());
		            			prevToa = client.getTypeOfAssistance();
	            		}
	            	}
	              // A changed type of assistance moves the person from the old filing unit (set to
	              // I) to the selected one (set to P) and forces a client share re-run. An
	              // unchanged one drops the cargo from the selection.
	              if(!prevToa.toString().equals(cargo.getTypeOfAssistanceCd())){
	            	for(FilingUnit fu : cs.getFilingUnitList()){
	            		// EnumTypeOfAssistance.valueOf throws IllegalArgumentException if the
	            		// cargo's code is not a constant of that enum.
	            		if(fu.getTargetFilingUnitPerson().getPersonID()==cargo.getTargetPersonId() && fu.getTypeOfAssistance().equals(prevToa))
	            			fu.setCurrentEligInd(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd.I);
	            		else if(fu.getTargetFilingUnitPerson().getPersonID()==cargo.getTargetPersonId() && fu.getTypeOfAssistance().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd())))
	            			fu.setCurrentEligInd(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd.P);
	            	}
	            	EDBCLogger.debug("Re run client share");
	            	reRunClientShare=true;
	              }
	              else {
	            	  EDBCLogger.debug("remove cargo");
	            	  removeList.add(cargo);
	              }
	            	EDBCLogger.debug("Mark as Final Switch for this filing unit "+cargo.getTypeOfAssistanceCd()+"for this indv "+cargo.getTargetPersonId()+" for this month "+cargo.getPaymentBegDt());
                }
            
             }
		}
	}
	}
	if(selectedList!=null){
		selectedList.removeAll(removeList);
	}
	
	
	// The re-run clears CLIENT_SHARE_OFFSET from the session. For each case it then deletes the
	// recent 'P' client share rows that start on the EDM date.
	if(reRunClientShare){
		  session.remove("CLIENT_SHARE_OFFSET");
		  for(Case cs : caseList){
			  List<ClientShare> newClientShare = new ArrayList<ClientShare>();

			  
			  // Delete the client share months of this case for the EDM month
			  MAEligibilityClientShare epguClientShare = new MAEligibilityClientShare();

				EdMaClientShareCollection edMaCsCol = new EdMaClientShareCollection();
				EdMaClientShareCargo edMaCsCargo = new EdMaClientShareCargo();

				edMaCsCargo.setCaseNum(cs.getCaseNumber());
				edMaCsCargo.setCurrentEligInt('P');
				edMaCsCol.setCargo(edMaCsCargo);
				// Select
				EdMaClientShareCargo[] result = (EdMaClientShareCargo[]) edMaCsCol
						.select("findRecentByCaseNum");
				if(result != null && result.length > 0){
					for (EdMaClientShareCargo cargo : result) {
						// if i get a hit from client share table for this csmonth from edmonth
						if(DateComparisons.getDate(cargo.getCsStartDt()).equals(cs.getEdmDate())){
							EdMaClientShareCollection edMaCsColl = new EdMaClientShareCollection();
							edMaCsColl.setCargo(cargo);
							edMaCsColl.delete(edMaCsColl);
						}
					}
				}
			  
				for (ClientShare clientShareObj : newClientShare) {
					EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
					edMaClientShareCargo.setCaseNum(cs.getCaseNumber());
					edMaClientShareCargo.setClientShareType(clientShareObj
							.getClientShareType());
					edMaClientShareCargo.setIndvId(clientShareObj.getIndvId());
					edMaClientShareCargo
							.setCsStartDt(DateComparisons
									.nullifyTime(new java.sql.Timestamp(
											clientShareObj
													.getClientShareStartDate()
													.getTime())));
					edMaClientShareCargo
							.setCsEndDt(DateComparisons
									.nullifyTime(new java.sql.Timestamp(
											clientShareObj
													.getClientShareEndDate()
													.getTime())));
					edMaClientShareCargo.setLiabilityAmount(clientShareObj
							.getClientShareAmount());
					edMaClientShareCargo
							.setRemainingLiabilityAmt(clientShareObj
									.getRemClientShareAmount());
					edMaClientShareCargo.setClientShareType(clientShareObj
							.getClientShareType());
					edMaClientShareCargo.setNonAcaExcessIncome(clientShareObj
							.getExcessIncome());

					// Setting acaExcessIncome
					if (clientShareObj.getClientShareType().equals(
							"A")) {
						for (EdEligibilityCargo cargo : edCargoBig) {
							if (cargo.getTargetPersonId().equals(
									clientShareObj.getIndvId())
									&& cargo.getTypeOfAssistanceCd().equals(
											clientShareObj
											.getTypeOfAssistance()
											.toString())
											&& cargo.getPaymentBegDt().compareTo(
													clientShareObj.getClientShareStartDate()) == 0) {
												edMaClientShareCargo.setAcaExcessIncome(cargo
														.getEdgTraceId());
											}
						}
						for (EdEligibilityCargo cargo : edPotentiallyEligCargo) {
							if (cargo.getTargetPersonId().equals(
									clientShareObj.getIndvId())
									&& cargo.getTypeOfAssistanceCd().equals(
											clientShareObj
													.getTypeOfAssistance()
													.toString())
									&& cargo.getPaymentBegDt().compareTo(
											clientShareObj.getClientShareStartDate()) == 0) {
								edMaClientShareCargo.setAcaExcessIncome(cargo
										.getEdgTraceId());
								
							}
						}
					}

					edMaClientShareCargo
							.setAcaAdjustedExcessIncome(clientShareObj
									.getAcaAdjustedExcessIncome());
					edMaClientShareCargo.setAdjustedExcessIncome(clientShareObj
							.getAdjustedExcessIncome());
					edMaClientShareCargo.setOffset(clientShareObj.getOffset());
					edMaClientShareCargo.setMedicalPayment(clientShareObj
							.getMedicalPaymentAmount());
					edMaClientShareCargo.setTypeOfAssistance(clientShareObj
							.getTypeOfAssistance().toString());
					edMaClientShareCargo.setFinanRespIndvList(clientShareObj
							.getFinanceResponsibleList());
					edMaClientShareCargo
							.setDeleteSw('N');
					edMaClientShareCargo
							.setCurrentEligInt('P');
					if (clientShareObj.getNotIncludedInClientShare())
						edMaClientShareCargo
								.setClientShareUnit("N");

					EdMaClientShareCollection edMaCsColl = new EdMaClientShareCollection();
					edMaCsColl.setCargo(edMaClientShareCargo);
					edMaCsColl.insert(edMaCsColl);
				}
				 
				// Only filing units whose decreased flag is Y or N are unloaded. Matching cargos
				// in both arrays get 'D' when the client share decreased and 'I' when it did not.
				for(FilingUnit fu : cs.getFilingUnitList()){
					
					// only unload data for filing units having a decrease value of either yes or no.
					if(!fu.isClientShareDecreased().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.NULL)){
						EDBCLogger.debug("Entering unloading client share decreased for this filing unit "+fu.getTypeOfAssistance().toString()+" for this edm "+cs.getEdmDate()+" for this person "+fu.getTargetFilingUnitPerson().getPersonID());
					for(EdEligibilityCargo cargo : edCargoBig){
						if(DateComparisons.getDate(cargo.getPaymentBegDt()).compareTo(cs.getEdmDate())==0 && cargo.getTypeOfAssistanceCd().equals(fu.getTypeOfAssistance().toString()) && cargo.getTargetPersonId()==fu.getTargetFilingUnitPerson().getPersonID()){
							EDBCLogger.debug("Inside ed cargo big");
							
							if(fu.isClientShareDecreased().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y))
								cargo.setEidChangeSw('D');
							else cargo.setEidChangeSw('I');
						}
					}
						for(EdEligibilityCargo cargo : edPotentiallyEligCargo){
						if(DateComparisons.getDate(cargo.getPaymentBegDt()).compareTo(cs.getEdmDate())==0 && cargo.getTypeOfAssistanceCd().equals(fu.getTypeOfAssistance().toString()) && cargo.getTargetPersonId()==fu.getTargetFilingUnitPerson().getPersonID()){
							EDBCLogger.debug("Inside potentially eligible cargo");
							if(fu.isClientShareDecreased().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y))
								cargo.setEidChangeSw('D');
							else 
								cargo.setEidChangeSw('I');
						}
					}
				}
				  }
		  }
		  
	  }
}
	private boolean checkQMA(EdEligibilityCargo[] eligEDM) {
		boolean checkFlag = false;
		if (eligEDM != null && eligEDM.length > 0) {
			Set<String> IndvRecQIQDWI = new HashSet<String>();
			// First pass: record "person;" plus alpha month and year for each MS04/MS05 that is AP
			// or SP and currently 'P'.
			for (EdEligibilityCargo cargo : eligEDM) {
				if ("MS04"
						.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
						|| "MS05"
								.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
					if ((cargo.getCgStatusCd().equals("AP") || cargo
							.getCgStatusCd().equals("SP"))
							&& cargo.getCurrentEligInd() == 'P') {
						String indvBenMnth = new String();
						indvBenMnth = cargo.getTargetPersonId().toString()
								+ ";"
								+ DateUtilities
										.getAlphaMonthOfTheDate(cargo
												.getPaymentBegDt())
								+ DateUtilities.getYearString(cargo
										.getPaymentBegDt());
						IndvRecQIQDWI.add(indvBenMnth);
					}
				}
			}
			// Second pass: true when an approved, current 'P' MA cargo of another type of
			// assistance shares a person and month with one of those records.
			for (EdEligibilityCargo cargo : eligEDM) {
				if ("MA"
						.equalsIgnoreCase(cargo.getProgramCd())) {
					String indvBenMnth = new String();
					indvBenMnth = cargo.getTargetPersonId().toString()
							+ ";"
							+ DateUtilities.getAlphaMonthOfTheDate(cargo
									.getPaymentBegDt())
							+ DateUtilities.getYearString(cargo
									.getPaymentBegDt());
					if (!"MS04"
							.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
							&& !"MS05"
									.equalsIgnoreCase(cargo
											.getTypeOfAssistanceCd())
							&& (cargo.getCgStatusCd().equals(
									"AP") || cargo
									.getCgStatusCd().equals(
											"SP"))
							&& cargo.getCurrentEligInd() == 'P'
							&& (!IndvRecQIQDWI.isEmpty() && IndvRecQIQDWI
									.contains(indvBenMnth))
							&& "AP"
									.equalsIgnoreCase(cargo.getCgStatusCd())) {
						checkFlag = true;
					}
				}
			}
		}
		return checkFlag;
	}

	public EdChangeReportingDtlsCargo[] deleteNullValuesFromArray(
			EdChangeReportingDtlsCargo[] vedCargos) {

		// A null input, an empty array or an all-null array all return null, never an empty array.
		// For example, [a, null, b] gives [a, b] and [null] gives null.
		if (vedCargos == null) {
			return null;
		}

		ArrayList arrList = new ArrayList();

		for (int clearCount = 0; clearCount < vedCargos.length; clearCount++) {
			if (vedCargos[clearCount] != null) {
				arrList.add(vedCargos[clearCount]);
			}
		}

		if (arrList.size() == 0) {
			return null;
		}

		return (EdChangeReportingDtlsCargo[]) arrList
				.toArray(new EdChangeReportingDtlsCargo[arrList.size()]);
	}

	

	/**
	 * This method returns earliest Due Date from the array of
	 * EdVerificationChecklistCargo that has verifications
	 * 
	 * @param verfCargo
	 *            is an Ed Verification Check List Cargo array
	 * @return
	 */

	private Timestamp findMinDueDate(EdVerificationChecklistCargo[] verfCargo)
			throws EDBCException {
		// Seeded from element 0, so the array must not be empty. Null due dates on later elements
		// are skipped.
		Timestamp minDueDt;
		minDueDt = verfCargo[0].getVclDueDt();
		for (int i = 0; i < verfCargo.length; i++) {

			if (null != verfCargo[i].getVclDueDt()
					&& DateComparisons.dateGTEQDateInTimestamp(minDueDt,
							verfCargo[i].getVclDueDt()))
				minDueDt = verfCargo[i].getVclDueDt();
		}
		return minDueDt;
	}

	private static int convertAndCompareDates(Date date1, Date date2) {
		String begDt1 = null;
		String begDt2 = null;
		Date date = null; 
		// Zero means the same calendar day with time ignored. The sign follows the text order
		// month, then day, then year, so a later year with an earlier month compares lower.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy"); 
		begDt1 = sdf.format(date1); 
		begDt2 = sdf.format(date2); 
	    return begDt1.compareTo(begDt2);
	}

	/**
	 * Groups the given eligibility cargos by their program code.
	 * @param minMaxDatesCargo 
	 * 			an array of {@link EdEligibilityCargo}
	 * @return Map<String, ArrayList<EdEligibilityCargo>>
	 * 			a Map of ProgramCd and EdEligibilityCargo array list.
	 */
	private Map<String,ArrayList<EdEligibilityCargo>> getMinMaxEligibilityCargoBasedOnProgramCd(EdEligibilityCargo[] minMaxDatesCargo){
		// Within each program, order follows the input. The order of the programs themselves is
		// unspecified, and a null program code becomes a null key.
		Map<String,ArrayList<EdEligibilityCargo>> minMaxCargoBasedOnProgram = new HashMap<String,ArrayList<EdEligibilityCargo>>();
		ArrayList<EdEligibilityCargo> minMaxCargos = null; 
		for (EdEligibilityCargo cargo : minMaxDatesCargo) {
			if(null!=minMaxCargoBasedOnProgram.get(cargo.getProgramCd())){
				 minMaxCargos = minMaxCargoBasedOnProgram.get(cargo.getProgramCd());
			}else{
				minMaxCargos = new ArrayList<EdEligibilityCargo>();
			}
			minMaxCargos.add(cargo);
			minMaxCargoBasedOnProgram.put(cargo.getProgramCd(), minMaxCargos);
		}
		return minMaxCargoBasedOnProgram;
	}

    private EdEligibilityCargo[] cargoBasedOnMinMax(EdEligibilityCargo[] p_edMinMaxCargo, String moduleSwitch, Long caseNumber) throws Exception{
    	Map<String, ArrayList<EdEligibilityCargo>> edCargoMap = getMinMaxEligibilityCargoBasedOnProgramCd(p_edMinMaxCargo);
    	EdEligibilityCargo[] cargoBig = null;
    	for (Map.Entry<String, ArrayList<EdEligibilityCargo>> entry: edCargoMap.entrySet()){
    		EdEligibilityCargo[] edAllCargoArr = new EdEligibilityCargo[entry.getValue().size()];	
    		edAllCargoArr = entry.getValue().toArray(edAllCargoArr);
    		String programCd = entry.getKey();
    		DIUtil diUtil = new DIUtil();
    		// dates[0] is used as the begin date and dates[1] as the end date of the search range
    		// for this program.
    		Timestamp[] dates = diUtil.getMinMaxDatesFromEdRecords(edAllCargoArr, moduleSwitch);
    		String begDateComplete = diUtil.getStringDate(dates[0]);
    		String endDateComplete = diUtil.getStringDate(dates[1]);
    		DiFindByBO diFindByBO = new DiFindByBO();
    		EdEligibilityCargo[] edEligibleCargo = diFindByBO.getEdEligCargo(programCd, Long.valueOf(0), Long.valueOf(0), null,
    				caseNumber.longValue(), begDateComplete, endDateComplete, null);
    		// Each program's results are appended after the earlier ones. For example, 3 rows for
    		// one program and then 2 for the next give an array of 5, with the second program's
    		// rows at indexes 3 and 4.
    		int edCargoBigIndex = 0;
    		if(null == cargoBig){
    			cargoBig = new EdEligibilityCargo[edEligibleCargo.length];
    		} else {
    			edCargoBigIndex = cargoBig.length;
    			EdEligibilityCargo[] cargoBigTemp = cargoBig;
    			cargoBig = new EdEligibilityCargo[edEligibleCargo.length + cargoBig.length];
    			System.arraycopy(cargoBigTemp, 0, cargoBig, 0, cargoBigTemp.length);
    		}
    		System.arraycopy(edEligibleCargo, 0, cargoBig, edCargoBigIndex, edEligibleCargo.length);
    	}
    	// Null when the input yields no program groups, so callers must handle a null return.
    	return cargoBig;	
	  }
    private boolean checkForDiversion(EdEligibilityCargo[] edEligibilityCargoArr) {
        boolean checkForDiveresionFlag = false;
        EdEligibilityCargo edEligibilityCargo = null;
        for (EdEligibilityCargo cargo : edEligibilityCargoArr) {
            edEligibilityCargo = cargo;
            // Stops at the first "DV" coverage group; an empty array gives false.
            if("DV".equals(edEligibilityCargo.getCoverageGroup())){
                checkForDiveresionFlag = true;
                break;
            }                
        }
        return checkForDiveresionFlag;
    }
    
    private BiSupportiveServicesCollection getCompareCollection(BiSupportiveServicesCollection biSupportiveServicesCollection) throws GenericRunTimeException {
  	    
    	try{
    	BiSupportiveServicesCollection biSupportiveServicesCompare = new BiSupportiveServicesCollection();
  	
    	// The compare collection holds clones rather than the same cargo objects. Any failure
    	// here, including a clone failure, is logged and rethrown as GenericRunTimeException.
    	for(BiSupportiveServicesCargo cargo : biSupportiveServicesCollection.getResults()){
  		    biSupportiveServicesCompare.add((BiSupportiveServicesCargo) cargo.clone());     		 
  	    }  	    
    	return biSupportiveServicesCompare;
    	}catch(Exception ex){
    		log("exception",4,"Exception occured in getCompareCollection of ELigibilitySummarySessionEJBBean"+ex);
    		throw new GenericRunTimeException(ex.getMessage(),ex);
    	}
  }
    
    /** 
     * p_edEligibleCargoList is the ED results
     * 
     */
    private void ccapBudgetCalculatorEnableLogic(List<EdEligibilityCargo> p_edEligibleCargoList) 
            throws FrameworkException, ApplicationException, NumberFormatException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, EDBCException {

        List<String> edgTraceIdArr = new ArrayList<String>();
        for (EdEligibilityCargo edEligibilityCargoFromloop : p_edEligibleCargoList) {
            // Only P or V rows need individual eligibility, so only their trace ids are fetched.
            if( 'P' == edEligibilityCargoFromloop.getCurrentEligInd() || 'V' == edEligibilityCargoFromloop.getCurrentEligInd()){
                edgTraceIdArr.add(String.valueOf(edEligibilityCargoFromloop.getEdgTraceId()));
            }
        }
        EdIndvEligibilityCargo[] ccapIndvEligCargoArr = null;
        Map<Long, EdIndvEligibilityCargo[]> ccapIndvIncArrEdgTraceIdMap = new HashMap<Long, EdIndvEligibilityCargo[]>();
        String edgTraceIdStr = null;
        int size = edgTraceIdArr.size();
        // With no P or V rows, nothing is fetched and the map stays empty. When size is positive
        // the list is not empty, so get(0) is safe; the case number comes from the first row.
        if (size > 0) { 
            String[] edgTraceIdList = new String[size];
            edgTraceIdList = edgTraceIdArr.toArray(edgTraceIdList);
            // For example, trace ids 101 and 102 become "101,102".
            edgTraceIdStr = org.apache.commons.lang.StringUtils.join(edgTraceIdList, ",");
            ccapIndvEligCargoArr = this.fetchEdIndvElig(String.valueOf(p_edEligibleCargoList.get(0).getCaseNum()), edgTraceIdStr);
            EgUtil.createCriteriaToCargoMap(ccapIndvIncArrEdgTraceIdMap, ccapIndvEligCargoArr, "edgTraceId");
        }
        char ccapCalculatorSw = 'A';
        for (EdEligibilityCargo edEligibilityCargo : p_edEligibleCargoList) {
            edEligibilityCargo.setFsEldDisGroupSw('A');
            // Rows that are not P or V skip the lookups and get 'A' from showCalculator; if
            // showCalculator throws, the current row keeps the 'A' set just above.
            ccapCalculatorSw = this.showCalculator(p_edEligibleCargoList, edEligibilityCargo, ccapIndvIncArrEdgTraceIdMap);
            edEligibilityCargo.setFsEldDisGroupSw(ccapCalculatorSw);
        }
    }
    
    /**
     * This method returns value for showing or hide the
     * CCAP Budget Calculator button
     * 
     * @param p_edEligibilityCargoArr,
     *            p_edEligibilityCargo , p_ccapIndvIncArrEdgTraceIdMap
     * @return CCAP Budget Calculator button
     * @throws EDBCException 
     */

    private char showCalculator(List<EdEligibilityCargo> p_edEligibilityCargoArr, EdEligibilityCargo p_edEligibilityCargo, 
            Map<Long, EdIndvEligibilityCargo[]> p_ccapIndvIncArrEdgTraceIdMap) throws EDBCException {
        char auth = 'A';
        if (!('P' == p_edEligibilityCargo.getCurrentEligInd() || 'V' == p_edEligibilityCargo.getCurrentEligInd())){
                return auth;            
        } 
        /* Condition1: If the section 165 percentage test is required
         * Condition2: If the override is set to YES, 
         * Condition3: If action code is no issuance change,
         * Note : If none of the above conditions is satisfied we need to check the previous month case
         */ 
        if ('Y' == p_edEligibilityCargo.getFs165PercentTestReqSw()){
            return 'N';
        } else if ('Y' == p_edEligibilityCargo.getEdgOverrideSw()){
            return 'X';
        } else if (null != p_edEligibilityCargo.getEdbcActionCd() &&
                String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()).equals(p_edEligibilityCargo.getEdbcActionCd())) {
            return 'Y';
        }
        EdEligibilityCargo previousEdCargo = null;
        previousEdCargo = previousMonthUnAuthCargo(p_edEligibilityCargoArr, p_edEligibilityCargo);
        if(null != previousEdCargo){
            if(checkForPreviousMonthAndOverride(previousEdCargo)){
                return 'X';
            } else {
                if( !checkCopay(previousEdCargo, p_edEligibilityCargo) && 
                        !lvlOfCareChange(p_edEligibilityCargo, previousEdCargo, p_ccapIndvIncArrEdgTraceIdMap)){
                    return 'A';
                }
            }
        }
        // Reached with a previous row only when the copay rose or the level of care changed, so
        // that case yields 'Y'; with no previous-month row the result is 'A'.
        return (null == previousEdCargo) ? 'A' : 'Y';
    }
    /**
     * 
     * @param p_edEligibilityCargoArr 
     * @param p_edEligibilityCargo 
     * @throws EDBCException 
     */
    private EdEligibilityCargo previousMonthUnAuthCargo(List<EdEligibilityCargo> p_edEligibilityCargoArr, 
            EdEligibilityCargo p_edEligibilityCargo) throws EDBCException {
        // Returns the first row whose payment begin date is exactly one month before the current
        // row's, so a March row matches a February row. Rows with no payment begin date are
        // skipped, and the current row itself can never match.
        for (EdEligibilityCargo previousEdCargo : p_edEligibilityCargoArr) {
            if (( null != previousEdCargo.getPaymentBegDt() && 
                    DateComparisons.dateEqualsDateInTimestamp(previousEdCargo.getPaymentBegDt(), 
                            DateComparisons.subMonths(p_edEligibilityCargo.getPaymentBegDt(),1)) && 
                                ('P' == p_edEligibilityCargo.getCurrentEligInd() || 'V' == p_edEligibilityCargo.getCurrentEligInd()))) {
                return previousEdCargo; 
            }
        }
        return null;
    }
    
    private boolean checkForPreviousMonthAndOverride(EdEligibilityCargo p_previousEdCargo) {
        // True unless the previous row has a 'Y' 165-percent switch with a
        // potential-issuance-change or no-change action code, so a previous 'N' switch also leads
        // to 'X'.
        return ('X' == p_previousEdCargo.getFs165PercentTestReqSw() || !previousEdCargoHasPICNCStatus(p_previousEdCargo));
    }
    
    private boolean previousEdCargoHasPICNCStatus(EdEligibilityCargo p_previousEdCargo) {
        return ('Y' == p_previousEdCargo.getFs165PercentTestReqSw() && 
                (String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()).equals(p_previousEdCargo.getEdbcActionCd()) || 
                String.valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()).equals(p_previousEdCargo.getEdbcActionCd())));
    }
    
    private boolean checkCopay(EdEligibilityCargo p_previousEdCargo, EdEligibilityCargo p_edEligibilityCargo) {
        // Strictly greater: an equal copay counts as no increase.
        return (p_edEligibilityCargo.getCopayAmt() > p_previousEdCargo.getCopayAmt());
    }
    
    private boolean lvlOfCareChange(EdEligibilityCargo p_edEligibilityCargo, 
            EdEligibilityCargo p_previousEdCargo, Map<Long, EdIndvEligibilityCargo[]> p_ccapIndvIncArrEdgTraceIdMap) {
        EdIndvEligibilityCargo[] ccapIndvIncDtlsList = p_ccapIndvIncArrEdgTraceIdMap.get(new Long(p_edEligibilityCargo.getEdgTraceId()));
        EdIndvEligibilityCargo[] prevCCAPIndvIncDtlsList = p_ccapIndvIncArrEdgTraceIdMap.get(new Long(p_previousEdCargo.getEdgTraceId())); 
        Map<Long, String> indvIdToLvlOfCareMap = new HashMap<Long, String>();
        if(null != prevCCAPIndvIncDtlsList ){
            for(EdIndvEligibilityCargo edIndvEligCargo : prevCCAPIndvIncDtlsList){
                // Remembers previous-month individuals with EC status at level FT, keyed by
                // individual id.
                if(EnumTypes.EnumPartStatusCode.EC.toString().equals(edIndvEligCargo.getPartStatusCd()) && null != edIndvEligCargo.getLevelOfCareCd() &&
                        EnumTypes.EnumCCLevelOfCare.FT.toString().equals(edIndvEligCargo.getLevelOfCareCd())){
                    indvIdToLvlOfCareMap.put(edIndvEligCargo.getIndvId(), edIndvEligCargo.getLevelOfCareCd());
                }
            }
        }
        
        return checkLvlOfcare(indvIdToLvlOfCareMap, ccapIndvIncDtlsList);
    }
    
    private boolean checkLvlOfcare(Map<Long, String> indvIdToLvlOfCareMap, EdIndvEligibilityCargo[] ccapIndvIncDtlsList) {
        if(null != ccapIndvIncDtlsList){
            for(EdIndvEligibilityCargo ccapIndvIncDtlsCargo : ccapIndvIncDtlsList){
                // True only when an EC individual now at level HT was at FT in the previous month;
                // a missing trace id in the map gives a null array and so false.
                if(EnumTypes.EnumPartStatusCode.EC.toString().equals(ccapIndvIncDtlsCargo.getPartStatusCd()) && 
                        null != ccapIndvIncDtlsCargo.getLevelOfCareCd() && EnumTypes.EnumCCLevelOfCare.HT.toString().equals(ccapIndvIncDtlsCargo.getLevelOfCareCd()) &&
                            indvIdToLvlOfCareMap.containsKey(ccapIndvIncDtlsCargo.getIndvId())){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * This method selects the EdIndvEligibility records for the case and trace ids.
     * 
     * @param p_caseNum , p_edgTraceIdList
     * @return Array of EdIndvEligibility records
     * @throws FrameworkException Application Exception
     */

    private EdIndvEligibilityCargo[] fetchEdIndvElig(String p_caseNum, String p_edgTraceIdList)
            throws FrameworkException, ApplicationException {
        List list = new ArrayList();
        list.add(p_caseNum);
        list.add(p_edgTraceIdList);
        // The named query takes one parameter: a list holding the case number and the comma-joined
        // trace ids, in that order.
        Object[] parms = new Object[] { 
        		list 
	        };
	        
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        return (EdIndvEligibilityCargo[]) coll.select("findByCaseNumberEdgTraceIds", parms);
    }

}
