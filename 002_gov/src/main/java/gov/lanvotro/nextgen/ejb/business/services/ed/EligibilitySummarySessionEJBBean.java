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

@Stateless  // enterprise java bean : - stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER) // container managed transactions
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

}
