package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Business-rule checks for the driver. Each evaluate method reads values from the request map and
 * answers whether a follow-up step applies. Checks that do a lookup throw on missing keys rather
 * than returning false.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

    public boolean evaluateHistoryRecord(Map request) throws Exception {

        // The check runs only when ACTION is not "Next", ignoring case. A missing ACTION also runs
        // the check, because equalsIgnoreCase(null) is false.
        if (!"Next".equalsIgnoreCase((String) request.get("ACTION"))) {

            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            DcRelationshipsCollection collBean = new DcRelationshipsCollection();
            List args = new ArrayList();
            Timestamp effBeginFromDt = null;
            Timestamp effBeginToDate = null;
            boolean viewAllRecords = false;

            long[] indv = null;

            // If the list is null or empty, indv stays null and null is passed to the finder as
            // the ID array.
            if (individualList != null) {
                // Building the individual ID array
                for (int i = 0; i < individualList.size(); i++) {
                    // Adding increment of 1 to size, so that array will
                    // have a entry with "0".
                    int size = individualList.size();
                    // The array is allocated once, on the first pass, with one slot more than the
                    // list. For example, 3 individuals give length 4, and index 3 keeps its
                    // default 0.
                    if (indv == null) {
                        indv = new long[size + 1];
                    }
                    long indvId = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
                    // A zero ID is not stored, but its slot already holds 0, so the array still
                    // lines up one-to-one with the list.
                    if (indvId != 0) {
                        indv[i] = indvId;
                    }
                }
            }
            // The finder takes its arguments in this order: ID array, begin-from date, begin-to
            // date, view-all flag. Both dates are null and view-all is false here.
            args.add(indv);
            args.add(effBeginFromDt);
            args.add(effBeginToDate);
            args.add(new Boolean(viewAllRecords));
            Object[] methodArgs = new Object[1];
            methodArgs[0] = args;
            DcRelationshipsCargo[] cargos =
                (DcRelationshipsCargo[]) collBean.select("findIndividualsForHistory", methodArgs);

            // Any relationship record for these individuals is enough to answer true.
            if (cargos.length > 0) {
                return true;
            }
        }

        return false;
    }

    public boolean evaluateEmpBudget(Map request) throws Exception {
        if (scheduleEmpBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleEmpBudget(Map request) throws Exception {
        DcEmploymentBudgetCollection empBudgetColl = new DcEmploymentBudgetCollection();

        long[] indvId = null;
        try {
            // The request's list is only logged. The IDs sent to the finder come from a fresh
            // lookup by case number below.
            VDcCaseIndvDetailsCollection individualListOld =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            if (individualListOld != null) {
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget--DcBusinessRulesBO, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualListOld.toString());
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget--DcBusinessRulesBO, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualListOld.size());
            }

            VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
            Long caseNumber = (Long) request.get("CASE_NUMBER");
            // Unboxing throws NullPointerException when CASE_NUMBER is absent. The catch below
            // logs it and rethrows it.
            long caseNum = caseNumber;
            Debug.println(
                "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget--DcBusinessRulesBO, Indv List-caseNum=:" + caseNum);

            VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
            caseIndvCargo.setCaseNum(caseNum);
            caseIndvCollection.setCargo(caseIndvCargo);

            Debug.println(
                "Before Calling findByCaseNumberForRequest in scheduleEmpBudget--DcBusinessRulesBO--caseIndvCargo"
                        + caseIndvCargo.toString());
            VDcCaseIndvDetailsCargo[] caseIndvCargos =
                (VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findByCaseNumberForRequest");
            Debug.println(
                "After Calling findByCaseNumberForRequest in scheduleEmpBudget--DcBusinessRulesBO--caseIndvCargo"
                        + caseIndvCargos.toString());
            VDcCaseIndvDetailsCollection individualList = new VDcCaseIndvDetailsCollection();
            individualList.setResults(caseIndvCargos);

            if (individualList != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualList.toString());
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualList.toString());
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST is NULLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST is NULLLLLLLL");
            }
            int size = individualList.getResultsSize();
            Debug.println("IndvividualList size-DcBusinessRulesBO--scheduleEmpBudget-->" + size);
            // There is one ID per row of the case lookup, so a case with no individuals sends an
            // empty array to the finder.
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            if (indvId != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds "
                            + indvId.toString()
                            + "and IndvIds Length"
                            + indvId.length);
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds "
                            + indvId.toString()
                            + "and IndvIds Length"
                            + indvId.length);
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds is nuLLLLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds is nuLLLLLLLLLL");
            }

            Object[] parms = new Object[1];
            parms[0] = indvId;
            if (parms != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds parms"
                            + parms.toString()
                            + "and parms Length"
                            + parms.length);
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds parms"
                            + parms.toString()
                            + "and parms Length"
                            + parms.length);
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: parms is nuLLLLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: parms is nuLLLLLLLLLL");
            }

            DcEmploymentBudgetCargo[] cargoArray =
                (DcEmploymentBudgetCargo[]) empBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray values"
                            + cargoArray.toString()
                            + "and results cargoArray length"
                            + cargoArray.length);
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray values"
                            + cargoArray.toString()
                            + "and results cargoArray length"
                            + cargoArray.length);
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray is nuLLLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray is nuLLLLL");
            }

            // True only when at least one employment budget record exists for the case's
            // individuals.
            if (cargoArray != null && cargoArray.length > 0) {
                return true;
            }
        } catch (Exception e) {
            Debug.println(
                "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Exception in scheduleEmpBudget " + e.toString());
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleEmpBudget");
            throw e;
        }

        return false;
    }

    public boolean evaluateSelfEmpBudget(Map request) throws Exception {
        if (scheduleSelfEmpBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleSelfEmpBudget(Map request) throws Exception {
        DcSelfEmpIncomeBudgetCollection selfEmpBudgetColl = new DcSelfEmpIncomeBudgetCollection();

        long[] indvId = null;
        try {
            // Unlike scheduleEmpBudget, this method uses the request's list directly. A missing
            // Individual_List throws, and the exception is logged and rethrown.
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcSelfEmpIncomeBudgetCargo[] cargoArray =
                (DcSelfEmpIncomeBudgetCargo[]) selfEmpBudgetColl.select("findByIndvsForBusinessRule", parms);

            // True when any self-employment budget record exists for the listed individuals.
            if (cargoArray.length > 0) {
                return true;
            }
        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleSelfEmpBudget");
            throw e;
        }

        return false;
    }

    public boolean evaluateUnearnedBudget(Map request) throws Exception {
        if (scheduleUnearnedBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleUnearnedBudget(Map request) throws Exception {
        DcUnearnedIncomeBudgetCollection unearnedBudgetColl = new DcUnearnedIncomeBudgetCollection();

        long[] indvId = null;
        try {
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            // Same pattern as scheduleSelfEmpBudget. The IDs come from the request's list, and a
            // missing list throws.
            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcUnearnedIncomeBudgetCargo[] cargoArray =
                (DcUnearnedIncomeBudgetCargo[]) unearnedBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray.length > 0) {
                return true;
            }
        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleUnearnedBudget");
            throw e;
        }
        return false;

    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleRoomBoardBudget(Map request) throws Exception {
        DcRoomBoardIncBudgetCollection unearnedBudgetColl = new DcRoomBoardIncBudgetCollection();

        long[] indvId = null;
        try {
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            // The IDs come from the request's Individual_List. Any room-and-board budget record
            // makes the rule true.
            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcRoomBoardIncBudgetCargo[] cargoArray =
                (DcRoomBoardIncBudgetCargo[]) unearnedBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray.length > 0) {
                return true;
            }

        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleRoomBoardBudget");
            throw e;
        }
        return false;

    }

    public boolean evaluateEdAssistanceBudget(Map request) throws Exception {
        if (scheduleEdAssistanceBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleEdAssistanceBudget(Map request) throws Exception {
        DcEdAssistIncBudgetCollection unearnedBudgetColl = new DcEdAssistIncBudgetCollection();

        long[] indvId = null;
        try {
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            // The IDs come from the request's Individual_List. Any education-assistance budget
            // record makes the rule true.
            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcEdAssistIncBudgetCargo[] cargoArray =
                (DcEdAssistIncBudgetCargo[]) unearnedBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray.length > 0) {
                return true;
            }

        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleEdAssistanceBudget");
            throw e;
        }
        return false;

    }

    /**
     * This rule never fires.
     */
    public boolean evaluateCaseReading(Map request) {
        return false;
    }

    public boolean evaluateHealthCare(Map request) throws Exception {

        try {
            String driverMode = (String) request.get("CASE_MODE");

            // Only "PR" mode qualifies, and the comparison is case-sensitive. A missing CASE_MODE
            // throws here and is rethrown by the catch.
            if (!driverMode.equals("PR")) {
                return false;
            }

            // True when the case has at least one row from findByCaseNumCMA.
            int no = getIndividualsForHCO((Long) request.get("CASE_NUMBER"));
            if (no <= 0) {
                return false;
            }

            return true;

        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> evaluateHealthCare");
            throw e;
        }
    }

    private int getIndividualsForHCO(Long caseNumber) throws Exception {
        int cmaInCase = 0;
        EdEligibilityCollection coll = new EdEligibilityCollection();
        EdEligibilityCargo cargo = new EdEligibilityCargo();

        EdEligibilityCargo[] cargos = null;

        coll.setCargo(cargo);

        Object[] args = new Object[1];
        args[0] = caseNumber;

        // Only the row count is used. The result is the number of rows found for the case.
        cargos = (EdEligibilityCargo[]) coll.select("findByCaseNumCMA", args);

        cmaInCase = cargos.length;
        log(7, "No of records retrieved for approved CMA EDGs: " + cmaInCase);
        return cmaInCase;
    }

    public boolean evaluateCreditAgency(Map request) throws Exception {
        boolean result = false;

        // The programs are checked in the order FS, TF, MA, and the checks stop at the first
        // match. The order only affects how many lookups run, since any match gives true.
        result = getProgramsInCaseByCode(request, "FS");

        if (!result) {
            result = getProgramsInCaseByCode(request, "TF");
        }

        if (!result) {
            result = getProgramsInCaseByCode(request, "MA");
        }

        return result;
    }

    public boolean evaluateRescheduleEDBC(Map request) throws Exception {

        String caseMode = (String) request.get("CASE_MODE");
        log(7, "caseMode from EavaluateRescheduleEDBC is ::" + caseMode);
        // A missing CASE_NUMBER throws on unboxing before any check runs.
        long caseNumber = (Long) request.get("CASE_NUMBER");

        // A case without eligibility records always reschedules, whatever its mode. CASE_MODE is
        // read only when records exist, so a null mode fails only on that path.
        if (!hasEligibilityRecords(caseNumber)) {
            return true;
        } else {
            // Rescheduling is skipped for the modes OG, SR, CR, SA and PM. Any other mode
            // reschedules.
            if (!caseMode.equals("OG") && !caseMode.equals("SR")
                && !caseMode.equals("CR")
                && !caseMode.equals("SA")
                && !caseMode.equals("PM")) {
                return true;
            }
        }
        return false;
    }

    public boolean evaluateReschedulePreEdge(Map request) throws Exception {
        String caseMode = (String) request.get("CASE_MODE");
        // This list skips OG, SR, CR and SA. PM is not in it, so PM cases go on to the CC check
        // here, unlike evaluateRescheduleEDBC.
        if (!caseMode.equals("OG") && !caseMode.equals("SR")
            && !caseMode.equals("CR")
            && !caseMode.equals("SA")) {
            String requestVariable = "LUW_DATA_CHANGED_SW";
            boolean result = false;
            // The case must have a CC program. Only then is the LUW_DATA_CHANGED_SW request
            // variable checked, with null passed as the value argument.
            result = getProgramsInCaseByCode(request, "CC");
            if (result) {
                return evaluateRequestVariableValueRule(request, requestVariable, null);
            } else {
                return false;
            }
        }
        return false;
    }

    public boolean evaluateEDBCIssuance(Map request) throws Exception {

        String requestVariable = "fromEDBC";

        Object obj = request.get(requestVariable);
        // The key and the expected value are both "fromEDBC". When they match, issuance proceeds
        // with no lookups. A non-String value throws ClassCastException.
        if (obj != null) {
            String action = (String) obj;
            if (action.equals("fromEDBC")) {
                return true;
            }
        }

        Long caseNumber = (Long) request.get("CASE_NUMBER");
        // Without a case number there is nothing to look up, and the method falls through to true.
        if (caseNumber != null) {

            DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
            DcCaseProgramCargo cargo = new DcCaseProgramCargo();
            cargo.setCaseNum(caseNumber.longValue());
            dcCaseProgramColl.setCargo(cargo);

            DcCaseProgramCargo[] caseProgramCargoList =
                (DcCaseProgramCargo[]) dcCaseProgramColl.select("findNonMedicaidRecords");

            // A case with no non-Medicaid program records never gets issuance.
            if (caseProgramCargoList == null
                || (caseProgramCargoList != null && caseProgramCargoList.length <= 0)) {
                return false;
            } else {

                Object[] objLst = new Object[2];
                objLst[0] = new Long(caseNumber.longValue());
                FwCalendar calendar = FwCalendar.getInstance();
                FwDate date = calendar.getDate();
                // Authorizable records are looked up as of the current calendar date.
                objLst[1] = date.getTimestamp();
                EdEligibilityCollection edCol = new EdEligibilityCollection(null);
                // Only whether the result is empty is tested below.
                edCol.setSelectSize(2000);
                EdEligibilityCargo[] edEligibility =
                    (EdEligibilityCargo[]) edCol.select("findByAuthorizableRecords", objLst);
                if (edEligibility == null || (edEligibility.length <= 0)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean evaluateEDBCSerivcePlanTpCodes(Map request) throws Exception {
        DcServicePlanBO dcServicePlanBo = new DcServicePlanBO();
        String requestVariable = "fromEDBC";

        Object obj = request.get(requestVariable);
        if (obj != null) {
            String action = (String) obj;
            if (action.equals("fromEDBC")) {
                // This marker is put into the caller's map before the service-plan BO runs. It
                // stays there even when the rule returns false.
                request.put("driverschedule", "scheduleserviceplan");
                // The map returned by the BO replaces the local reference, so serviceSchedule is
                // read from that map.
                request = dcServicePlanBo.filterIndvAndGetToasForAllIndv(request);
                // Only the exact value "Y" counts. A missing key or any other value gives false.
                if (request.get("serviceSchedule") != null && request.get("serviceSchedule").equals("Y")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean evaluateEDBCServiceRequest(Map request) throws Exception {
        boolean result = false;
        String requestVariable = "fromEDBC";

        Object obj = request.get(requestVariable);
        if (obj != null) {
            String action = (String) obj;
            if (action.equals("fromEDBC")) {
                Long caseNumber = (Long) request.get("CASE_NUMBER");

                VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();

                ArrayList indvList = new ArrayList();
                // The single list argument carries the case number, not individual IDs.
                indvList.add(caseNumber);
                Object[] methodArgs = new Object[1];
                methodArgs[0] = indvList;
                VEdEligibilityIndvCargo[] toaArray =
                    (VEdEligibilityIndvCargo[]) vEdIndvColl.select("findByForServiceRequestCC",
                        methodArgs);

                // True when at least one row comes back from findByForServiceRequestCC.
                if (toaArray != null && toaArray.length > 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * This rule always fires.
     */
    public boolean evaluateRescheduleIssuance(Map request) throws Exception {
        return true;
    }

    /**
     * This rule always fires.
     */
    public boolean evaluateChangeActionQueue(Map request) throws Exception {
        return true;
    }
}
