package gov.lanvotro.nextgen.ejb.business.services.ed;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.mi.MissingInfoUtil;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean with container-managed transactions. Submit either runs the PREEDG step or
 * validates the case and runs eligibility, then builds the result tables.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

    private static final String READ_ONLY_FLAG = "READ_ONLY_FLAG";

    /**
     * Expects requestScope and sessionScope maps in aMap. It returns the search results early for
     * a plain submit, returns aMap when the run is queued for batch, and otherwise returns the
     * process result.
     */
    public Map Submit(Map aMap) throws EJBException, FrameworkException, GenericValidationException, Exception {
        String edcaseNumber;

        System.currentTimeMillis();
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        String moduleSwitch = (String) request.get("moduleSwitch");
        String isCalledFromEdDeterminationForBatch = (String) request.get("isCalledFromEdDeterminationForBatch");
        boolean calledFromEDDetermination = false;
        Long tempCaseNum1 = null;
        // Cleared before any branch, so even the early search return starts without a prior
        // selection.
        session.remove("selectedEdPotentiallyEligCargo");

        // Only the exact lowercase string "true" marks a determination-batch call.
        if ((isCalledFromEdDeterminationForBatch != null) && "true".equals(isCalledFromEdDeterminationForBatch)) {
            calledFromEDDetermination = true;
        }
        // A determination-batch call never takes the search shortcut, even when isCalledFromSubmit
        // is Yes.
        if (!calledFromEDDetermination && null != request.get("isCalledFromSubmit")) {
            String isCalledFromSubmit = (String) request.get("isCalledFromSubmit");
            if ("Yes".equals(isCalledFromSubmit)) {
                return searchEDBCResults(aMap);
            }
        }

        String runEligibilityBatch = (String) request.get("runEligibilityBatch");

        boolean runThroughBatch = false;
        boolean runTaskClosure = false;
        Map returnValue = null;
        try {
            // moduleSwitch must be present; a null value fails here.
            if (moduleSwitch.equals("PREEDG")) {
                returnValue = runPreEDGProcess(aMap);
            } else {
                request.put("numberOfLoops", "0");
                request.put("firstRun", true);
                request.put("secondRun", true);
                session.put("firstRun", true);
                session.put("secondRun", true);
                // The session case number wins over the request one. The request value is trimmed
                // and parsed, so a non-numeric value throws NumberFormatException. With neither
                // present the trim fails on null.
                tempCaseNum1 = (Long) session.get("CaseNumber");
                if (tempCaseNum1 == null) {
                    String tempCaseNum = (String) request.get("caseNumber");
                    tempCaseNum1 = Long.valueOf(tempCaseNum.trim());
                }

                User UserBO = getUserInfo(request);
                long caseOffice = 0;
                long loginOffice = 0;

                boolean flag = false;
                ArrayList messageCode = new ArrayList();
                ArrayList placeValues = new ArrayList();

                String date = "";
                String month = "";
                String year = "";
                String runEligFromDt = "";
                String pageId = (String) request.get("PAGE_ID");
                loginOffice = UserBO.getLoggedInOffice();

                if (null != request.get("daterunEDBCFromDate")) {
                    date = (String) request.get("daterunEDBCFromDate");
                }
                if (null != request.get("monthrunEDBCFromDate")) {
                    month = (String) request.get("monthrunEDBCFromDate");
                }
                if (null != request.get("yearrunEDBCFromDate")) {
                    year = (String) request.get("yearrunEDBCFromDate");
                }
                // Builds year-month-day to match the yyyy-MM-dd pattern below. With all three
                // fields missing the result is "--", not the "yyyy-mm-dd" literal, so it would
                // still reach the parse.
                runEligFromDt = year.concat("-" + month.concat("-" + date)).trim();

                // Validates the run eligibility from date against the earliest application date of the case programs
                DcCaseProgramCollection dcCaseProgramCollection = null;
                DcCaseProgramCargo[] dcCaseProgramArray = null;
                dcCaseProgramCollection = new DcCaseProgramCollection();
                dcCaseProgramArray = (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCaseNum", new Object[]{
                        tempCaseNum1
                });
                request.put("dcCaseProgramArray", dcCaseProgramArray);

                // The literal "yyyy-mm-dd" (any case) is treated as an unfilled date and skips the
                // application-date check.
                if (null != dcCaseProgramArray && !"yyyy-mm-dd".equalsIgnoreCase(runEligFromDt)) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date parsedRunEligFromDt = dateFormat.parse(runEligFromDt);

                    Date minApplicationDate = null;

                    for (DcCaseProgramCargo dcCaseProgram : dcCaseProgramArray) {
                        if (null != dcCaseProgram.getApplicationDt()) {
                            Date applicationDate = new Date(dcCaseProgram.getApplicationDt().getTime());
                            if (null == minApplicationDate || applicationDate.before(minApplicationDate)) {
                                minApplicationDate = applicationDate;
                            }
                        }
                    }

                    minApplicationDate = DateUtilities.nullifyTime(minApplicationDate);
                    parsedRunEligFromDt = DateUtilities.nullifyTime(parsedRunEligFromDt);

                    // Both dates have their time cleared first, so only the calendar day takes
                    // part in the month comparison. A Y answer rejects the run with 4070.
                    if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(minApplicationDate, parsedRunEligFromDt)) {
                        messageCode.add("4070");
                        throw new GenericValidationException(messageCode, placeValues);
                    }
                }
                // CD programs in conversion mode with history indicator S or P must have an
                // application date after this cutoff. The first one on or before it stops the
                // submit with CV555.
                String ccapAppDt = "01/01/1900";

                if (dcCaseProgramArray != null && dcCaseProgramArray.length > 0) {
                    for (int i = 0; i < dcCaseProgramArray.length; i++) {
                        if (("CD".equals(dcCaseProgramArray[i].getProgCd())) && dcCaseProgramArray[i].getCvModeSw() == 'Y'
                                && (dcCaseProgramArray[i].getHistNavInd() == 'S' || dcCaseProgramArray[i].getHistNavInd() == 'P')
                                && DateComparisons.dateLTEQDateInTimestamp(dcCaseProgramArray[i].getApplicationDt(),
                                DateComparisons.getTimestamp(ccapAppDt))) {
                            messageCode.add("CV555");
                            throw new GenericValidationException(messageCode, placeValues);
                        }
                    }
                }

                DcCasesCargo dcCaseCargo = new DcCasesCargo();
                dcCaseCargo.setCaseNum(Long.valueOf(tempCaseNum1));

                DcCasesCollection dcCaseColl = new DcCasesCollection();
                DcCasesCollection dcCaseCollUpdate = new DcCasesCollection();

                DcCasesCargo[] dcCasesCargoArray = null;

                dcCaseColl.setCargo(dcCaseCargo);

                dcCasesCargoArray = (DcCasesCargo[]) dcCaseColl.select("findByCaseNum");
                // Only programs with no effective end date are listed, comma-joined with no
                // spaces; open MA and CD rows give "MA,CD". The list is what the batch triggers
                // receive.
                String programList = "";
                boolean isMedicaidRequested = false;
                if (null != dcCaseProgramArray) {
                    for (DcCaseProgramCargo cargo : dcCaseProgramArray) {
                        if (null == cargo.getEffEndDt()) {
                            if ("".equals(programList)) {
                                programList = cargo.getProgCd();
                            } else {
                                programList = programList + "," + cargo.getProgCd();
                            }
                            if ("MA".equals(cargo.getProgCd())) {
                                isMedicaidRequested = true;
                            }
                        }
                    }
                }

                // Exactly one case row is required; none or several raise 3002. The program-date
                // checks above run first, so 4070 and CV555 win over 3002.
                if (dcCasesCargoArray != null && dcCasesCargoArray.length == 1) {
                    dcCaseCargo = dcCasesCargoArray[0];
                } else {
                    messageCode.add("3002");
                    throw new GenericValidationException(messageCode, placeValues);
                }
                String failureProvideInfoSNAP = (String) request.get("failureProvideInfoSNAP");
                String detSuppOnDecInInc = (String) request.get("determineSupplementOngoingDecreaseIncome");
                String failureProvideInfoTANF = (String) request.get("failureProvideInfoTANF");

                if (!calledFromEDDetermination) {
                    // The helper is always called, but its answer matters only when the case is
                    // not already running via batch and batch was not requested. A case already
                    // running via batch always stops with 1026, whatever the form says.
                    String CaseRunModeBatch = shouldCaseBeRunThroughBatch(session, isMedicaidRequested, dcCaseCargo, tempCaseNum1, request);

                    if ('Y' == dcCaseCargo.getRunningViaBatch()) {
                        request.put("CaseCargo", dcCaseCargo);
                        request.put("shouldRunEligibilityBatchBeChecked", "false");
                        messageCode.add("1026");
                        throw new GenericValidationException(messageCode, placeValues);
                    } else if (null != runEligibilityBatch && "Yes".equals(runEligibilityBatch) && 'Y' != dcCaseCargo.getRunningViaBatch()) {
                        // Both trigger tables get the same timestamp, today with the time cleared.
                        Timestamp time = DateComparisons.nullifyTime(FwCalendar.getInstance().getDate().getTimestamp());
                        insertMassUpdateTrigger(tempCaseNum1, programList, time);
                        insertStgMassUpdateTrigger(tempCaseNum1, programList, time);
                        runThroughBatch = true;
                        // The task is closed only when the previous run also went through batch.
                        if ('Y' == dcCaseCargo.getLastRunViaBatch()) {
                            runTaskClosure = true;
                        }
                    } else if ("true".equals(CaseRunModeBatch) && (null == runEligibilityBatch || !"Yes".equals(runEligibilityBatch))
                            && 'Y' != dcCaseCargo.getRunningViaBatch()) {
                        request.put("shouldRunEligibilityBatchBeChecked", CaseRunModeBatch);
                        request.put("CaseCargo", dcCaseCargo);
                        messageCode.add("RB001");
                        throw new GenericValidationException(messageCode, placeValues);
                    }

                    if (runTaskClosure) {
                        String[] list = {
                                "353"
                        };
                        ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(list));
                        closeTask(Long.valueOf(tempCaseNum1), closedTaskList, request);
                    }
                }
                // Form answers map to Y only for the exact string "Yes"; null or any other text
                // gives N.
                char failureProvideInfoSNAPChar = 'N';
                if ("Yes".equals(failureProvideInfoSNAP)) {
                    failureProvideInfoSNAPChar = 'Y';
                }

                boolean caseUpdate = false;

                char detSuppOnDecInIncChar = 'N';
                if ("Yes".equals(detSuppOnDecInInc)) {
                    detSuppOnDecInIncChar = 'Y';
                }

                char failureProvideInfoTANFChar = 'N';
                if ("Yes".equals(failureProvideInfoTANF)) {
                    failureProvideInfoTANFChar = 'Y';
                }

                char runEligibilityBatchChar = 'N';
                if ("Yes".equals(runEligibilityBatch)) {
                    runEligibilityBatchChar = 'Y';
                }

                // An unset switch ('\0') is written only when the form says Y; a set switch is
                // written whenever it differs from the form. A case with no stored value and a No
                // answer therefore stays unset and does not by itself force an update. The same
                // rule applies to the three checks below.
                if (('\0' == dcCaseCargo.getFailProvideInfoSnapSw() && failureProvideInfoSNAPChar == 'Y')
                        || ('\0' != dcCaseCargo.getFailProvideInfoSnapSw()
                        && dcCaseCargo.getFailProvideInfoSnapSw() != failureProvideInfoSNAPChar)) {
                    dcCaseCargo.setFailProvideInfoSnapSw(failureProvideInfoSNAPChar);
                    caseUpdate = true;
                }

                if (('\0' == dcCaseCargo.getDetSuppOnDecInIncSw() && detSuppOnDecInIncChar == 'Y')
                        || ('\0' != dcCaseCargo.getDetSuppOnDecInIncSw()
                        && dcCaseCargo.getDetSuppOnDecInIncSw() != detSuppOnDecInIncChar)) {
                    dcCaseCargo.setDetSuppOnDecInIncSw(detSuppOnDecInIncChar);
                    caseUpdate = true;
                }

                if (('\0' == dcCaseCargo.getFailProvideInfoTanfSw() && failureProvideInfoTANFChar == 'Y')
                        || ('\0' != dcCaseCargo.getFailProvideInfoTanfSw()
                        && dcCaseCargo.getFailProvideInfoTanfSw() != failureProvideInfoTANFChar)) {
                    dcCaseCargo.setFailProvideInfoTanfSw(failureProvideInfoTANFChar);
                    caseUpdate = true;
                }
                if (!calledFromEDDetermination) {
                    // Batch switches are left alone for determination-batch calls. When the form
                    // asks for batch on a case not running via batch, this sets RunningViaBatch to
                    // 'Y' and LastRunViaBatch to 'N' before the early return. The next submit for
                    // the case then stops with 1026 at the first batch check.
                    if (('\0' == dcCaseCargo.getRunningViaBatch() && runEligibilityBatchChar == 'Y')
                            || ('\0' != dcCaseCargo.getRunningViaBatch() && dcCaseCargo.getRunningViaBatch() != runEligibilityBatchChar)) {
                        dcCaseCargo.setRunningViaBatch(runEligibilityBatchChar);
                        dcCaseCargo.setLastRunViaBatch('N');
                        caseUpdate = true;

                    }
                }

                // The case row is written once, and only if at least one switch changed.
                if (caseUpdate) {
                    dcCaseCollUpdate.add(dcCaseCargo);
                    dcCaseCollUpdate.update(dcCaseCollUpdate);
                }

                request.put("CaseCargo", dcCaseCargo);
                caseOffice = dcCaseCargo.getOfficeNum();
                // A queued batch run returns aMap here, not returnValue. It skips the office
                // check, the alert select, missing-info processing, EDBC and the table building
                // below. The flag is stored as the string "true" in both request and session.
                if (!calledFromEDDetermination && runThroughBatch) {
                    request.put("runThroughBatchFlag", String.valueOf(runThroughBatch));
                    request.put("shouldRunEligibilityBatchBeChecked", "false");
                    putSessionValue(request, "runThroughBatchFlag", String.valueOf(runThroughBatch));
                    return aMap;
                }
                // The office flag is raised when the case office differs from the login office,
                // unless the user's primary office is of type CO. A primary office that cannot be
                // found also raises it. Only the first office row is examined, and the flag
                // matters only on page EDGED.
                if (caseOffice != loginOffice) {
                    long primaryOffice = UserBO.getPrimaryOffice();
                    MoOfficesCargo moOfficeCargo = new MoOfficesCargo();
                    MoOfficesCargo[] moOfficeRslts = null;
                    MoOfficesCollection moOfficeColl = new MoOfficesCollection();
                    moOfficeCargo.setOfficeNum(primaryOffice);
                    moOfficeColl.setCargo(moOfficeCargo);
                    moOfficeRslts = (MoOfficesCargo[]) moOfficeColl.select("findByOfficeNum");
                    if (moOfficeRslts != null && moOfficeRslts.length > 0) {
                        if (!("CO".equalsIgnoreCase(moOfficeRslts[0].getOfficeTypeCd()))) {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                }

                AlEmployeeAlertCargo[] alertCargoArr = new AlEmployeeAlertCargo[0];
                AlEmployeeAlertCargo alertCargo = new AlEmployeeAlertCargo();
                AlEmployeeAlertCollection alertCollection = new AlEmployeeAlertCollection();
                alertCargoArr = null;

                if (tempCaseNum1 == null && session.get("CASE_NUMBER") != null) {
                    tempCaseNum1 = Long.valueOf(session.get("CASE_NUMBER").toString());
                }
                if (tempCaseNum1 != 0) {
                    alertCargo.setCaseNum(tempCaseNum1);
                    alertCollection.clear();
                    alertCollection.setCargo(alertCargo);
                    // This select runs before the EDGED office check, so it happens even when
                    // 21763 is raised below.
                    alertCargoArr = (AlEmployeeAlertCargo[]) alertCollection.select("deleteByCaseNumberforGoodCauseAlert");
                }

                // The case number goes into the request as a String under both caseNumber and
                // caseNum. setExceptionInfo runs here and again in the outer catch.
                if (flag && "EDGED".equalsIgnoreCase(pageId)) {
                    messageCode.add("21763");
                    GenericValidationException ex = new GenericValidationException(messageCode, placeValues);
                    edcaseNumber = "" + tempCaseNum1;
                    request.put("caseNumber", edcaseNumber);
                    request.put("caseNum", edcaseNumber);
                    setExceptionInfo(aMap, ex);
                    throw ex;
                }
                // Processes the missing information for the case
                MissingInfoUtil miUtil = new MissingInfoUtil();
                request.get("CONNECTION");
                // Missing information is processed before it is checked, so showMI reflects this
                // run's processing.
                miUtil.process(null, tempCaseNum1);

                // Checks whether the case has new missing information
                EligibilityResults elgResults = new EligibilityResults();
                boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(tempCaseNum1));
                session.put("showMI", checkMI);
                returnValue = executeEDBC(aMap);

                // caseNumber must hold a Long at this point; a String value fails the cast.
                Long caseNum = (Long) request.get("caseNumber");
                EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
                EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();
                edVerificationChecklistCargo1.setCaseNum(caseNum);
                verColl.setCargo(edVerificationChecklistCargo1);
                EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) verColl.select("findByCaseNumber");

                request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
                putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);

                insertEdSnapWorkReg(tempCaseNum1);
            }

            // This block populates the table content
            EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request.get("edCargoBig");
            EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request.get("edVerificationChecklistCargo");
            HashMap authStatusMap = (HashMap) request.get("authStatusMap");
            HashMap edbcActionCdMap = (HashMap) request.get("edbcActionCdMap");
            EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request.get("edEligNoticeReasonsCargo");
            EligibilityResults elgResultsBO = new EligibilityResults();
            EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);

            // Copies the sorted order back into edCargoBig in place, because the summary below is
            // built from edCargoBig, not from the sorted array. The sorted array must not be
            // longer than edCargoBig, or arraycopy throws.
            System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);
            EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
            edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);
            populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig,
                    edVerificationChecklistCargo);
            request.put("COMMON_DYNA_TABLE", "EDBCS");
            // Sets the program warning messages
            getProgramWarningsForED780(request);
            // The SNAP expedited check runs only when the requested page is EDBCS.
            if ("EDBCS".equalsIgnoreCase((String) request.get("REQUESTED_PAGE_ID"))) {
                boolean showMsgForSNAP = false;
                boolean isExpedited = false;
                ArrayList msgPlaces = new ArrayList();
                DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
                DcCaseProgramCollection dcColl = new DcCaseProgramCollection();
                DcCaseProgramCargo[] dcCargoArr = null;

                dcCargo.setCaseNum(tempCaseNum1);
                dcColl.setCargo(dcCargo);
                dcCargoArr = (DcCaseProgramCargo[]) dcColl.select("findByFSForLateDetermination");

                if (dcCargoArr != null && dcCargoArr.length > 0) {
                    dcCargo = dcCargoArr[0];

                    EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
                    EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
                    edEligibilityCargo.setCaseNum(tempCaseNum1);
                    edEligibilityColl.setCargo(edEligibilityCargo);
                    EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityColl.select("findByFSExpiditedSnap");
                    if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {

                        log(7, "In evaluateLateDetermination -> " + edEligibilityCargoArray.length);
                        log(7, "Inside if statement of evaluateLateDetermination");

                        // Any eligibility row with the expedited switch Y counts as expedited.
                        // Only the first program row's switch is compared. ED980 is shown only
                        // when the two disagree; a switch other than Y or N never triggers it.
                        for (EdEligibilityCargo edEligCargo : edEligibilityCargoArray) {
                            if (edEligCargo.getFsExpeditedSw() == 'Y') {
                                isExpedited = true;
                            }
                        }
                        if (isExpedited && dcCargo.getExpeditedSw() == 'N') {
                            showMsgForSNAP = true;
                        } else if (!isExpedited && dcCargo.getExpeditedSw() == 'Y') {
                            showMsgForSNAP = true;
                        }
                    }
                }
                if (showMsgForSNAP) {
                    List messageSNAP = new ArrayList();
                    if (isExpedited) {
                        msgPlaces.add("expedited");
                    } else {
                        msgPlaces.add("not expedited");
                    }
                    messageSNAP.add("ED980");
                    setMessages(messageSNAP, msgPlaces, request);
                }
            }
            // Checks for Bio Visit verified claims when the CD program is present
            if (checkProgram(request, "CD")) {
                checkForBVClaim(tempCaseNum1.longValue(), request);
            }
            // A manual cascade value is carried into the session together with the fromEdDetr
            // marker.
            if (null != request.get("manualCascade")) {
                session.put("manualCascade", request.get("manualCascade"));
                session.put("fromEdDetr", "YES");
            }
        } catch (GenericValidationException te) {
            Debug.println("TIERSValidation ExceptionRDPRT" + te.getMessage());
            setExceptionInfo(aMap, te);
            throw te;
        } catch (Exception e) {
            Debug.println("Exception EDGED" + e.getMessage());
            throw e;
        }

        return returnValue;

    }
}
