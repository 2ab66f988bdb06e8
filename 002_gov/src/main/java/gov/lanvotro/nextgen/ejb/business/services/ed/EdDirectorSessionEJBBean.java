/*
 * Runs eligibility determination for a case from map-based page requests and turns the stored
 * eligibility records into result tables and messages. Submit either runs the pre-EDG step through
 * runPreEDGProcess, or checks dates, batch mode and case switches and then calls executeEDBC.
 * executeEDBC drives the engine and, through rebuildEDGandEDBC, repeats EDG and EDBC while records
 * ask for reprocessing. searchEDBCResults reloads stored results without a run, and initialize
 * applies due date and comment edits to verification rows. All working data travels in the
 * requestScope and sessionScope maps, so each step depends on keys an earlier step put there.
 */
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
import edu.emory.mathcs.backport.java.util.Collections;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.business.rules.di.DICancelAuthorization;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegIndvCollection;
import gov.lanvotro.nextgen.business.rules.pe.PreEdgConstants;
import gov.lanvotro.nextgen.business.rules.pe.PreEdgManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.business.rules.eg.EgValidator;
import gov.lanvotro.nextgen.business.rules.eligibility.EligibilityDriver;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.FwParametersCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwParametersCollection;

/**
 * Stateless bean with container-managed transactions. Submit either runs the PREEDG step or
 * validates the case and runs eligibility, then builds the result tables.
 *
 * The general method and commands for the Eligibility Determination Director Session Ejb3
 *
 * Stateless local session bean with container-managed transactions; calls may be served by any
 * pooled instance, so the methods keep all working state in local variables.
 *
 * Stateless local bean; the container, not this code, begins and ends transactions.
 *
 * Stateless local bean with container-managed transactions. Request and session data travel
 * through the requestScope map.
 *
 * Session bean that runs the eligibility determination (EDBC) for a case.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
@SuppressWarnings("unchecked")
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

    private static final String READ_ONLY_FLAG = "READ_ONLY_FLAG";

    /**
     * Entry point for a run. Unless PROCESS has marked the call with
     * isCalledFromEdDeterminationForBatch "true", a request carrying isCalledFromSubmit "Yes" is
     * handed to searchEDBCResults instead. Otherwise module PREEDG goes to runPreEDGProcess. Any
     * other module validates the case, may queue it for batch and return early, and otherwise
     * calls executeEDBC. Both paths then rebuild the result tables from request entries such as
     * edCargoBig. Validation failures are recorded on the map with setExceptionInfo and rethrown.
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
        // Removed at the start of every submit. executeEDBC copies this session entry into the
        // request when present, so removing it stops a selection from an earlier request being
        // used again.
        session.remove("selectedEdPotentiallyEligCargo");

        // The batch marker is set by PROCESS. When it is "true", the search shortcut and all
        // batch-mode checks and switch updates below are skipped.
        if ((isCalledFromEdDeterminationForBatch != null) && "true".equals(isCalledFromEdDeterminationForBatch)) {
            calledFromEDDetermination = true;
        }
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
            if (moduleSwitch.equals("PREEDG")) {
                returnValue = runPreEDGProcess(aMap);
            } else {
                // numberOfLoops starts at "0" and firstRun/secondRun start at true. executeEDBC
                // and rebuildEDGandEDBC advance these values to bound the reprocess loop and to
                // choose the EDG failure mode. rebuildEDGandEDBC unboxes firstRun and secondRun,
                // so both must be set before executeEDBC runs.
                request.put("numberOfLoops", "0");
                request.put("firstRun", true);
                request.put("secondRun", true);
                session.put("firstRun", true);
                session.put("secondRun", true);
                // The session CaseNumber wins. The request caseNumber text is parsed, after
                // trimming, only when the session has none; non-numeric text fails here with
                // NumberFormatException.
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
                // The three screen parts are joined as year-month-day. When the user left the
                // placeholders yyyy, mm and dd untouched, the text is exactly "yyyy-mm-dd", which
                // the check below skips.
                runEligFromDt = year.concat("-" + month.concat("-" + date)).trim();

                // Validates the run eligibility from date against the earliest application date of the case programs
                DcCaseProgramCollection dcCaseProgramCollection = null;
                DcCaseProgramCargo[] dcCaseProgramArray = null;
                dcCaseProgramCollection = new DcCaseProgramCollection();
                // Loads every program row of the case and keeps the array in the request under
                // dcCaseProgramArray, so checkProgram can later tell which programs are open
                // without another query.
                dcCaseProgramArray = (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCaseNum", new Object[]{
                        tempCaseNum1
                });
                request.put("dcCaseProgramArray", dcCaseProgramArray);

                if (null != dcCaseProgramArray && !"yyyy-mm-dd".equalsIgnoreCase(runEligFromDt)) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date parsedRunEligFromDt = dateFormat.parse(runEligFromDt);

                    Date minApplicationDate = null;

                    // Finds the earliest application date among the case programs; rows without an
                    // application date are ignored.
                    for (DcCaseProgramCargo dcCaseProgram : dcCaseProgramArray) {
                        if (null != dcCaseProgram.getApplicationDt()) {
                            Date applicationDate = new Date(dcCaseProgram.getApplicationDt().getTime());
                            if (null == minApplicationDate || applicationDate.before(minApplicationDate)) {
                                minApplicationDate = applicationDate;
                            }
                        }
                    }

                    // Both dates have their time part cleared so only calendar days count. When
                    // compareInMonthsGreaterThan reports Y for the earliest application date
                    // against the run-from date, message 4070 stops the request before anything
                    // runs.
                    minApplicationDate = DateUtilities.nullifyTime(minApplicationDate);
                    parsedRunEligFromDt = DateUtilities.nullifyTime(parsedRunEligFromDt);

                    if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(minApplicationDate, parsedRunEligFromDt)) {
                        messageCode.add("4070");
                        throw new GenericValidationException(messageCode, placeValues);
                    }
                }
                String ccapAppDt = "01/01/1900";

                // Any CD program row in CV mode whose history indicator is S or P and whose
                // application date is on or before the fixed ccapAppDt value stops the run with
                // message CV555.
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

                // Exactly one case row must come back; zero or several rows raise message 3002
                // below.
                dcCasesCargoArray = (DcCasesCargo[]) dcCaseColl.select("findByCaseNum");
                String programList = "";
                boolean isMedicaidRequested = false;
                // Builds a comma list of the codes of programs with no effective end date, for the
                // batch trigger rows; for example, open TF and MA rows give "TF,MA". An open MA
                // row also marks Medicaid as requested, which is what enables the batch-size
                // check.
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
                    // Batch handling has three outcomes. A case already marked as running via
                    // batch is rejected with 1026. A user who ticked runEligibilityBatch gets
                    // trigger rows for today, and the request returns early further down. A case
                    // that shouldCaseBeRunThroughBatch finds too large, with the box not ticked,
                    // is stopped with RB001 and the page is told to check the box.
                    String CaseRunModeBatch = shouldCaseBeRunThroughBatch(session, isMedicaidRequested, dcCaseCargo, tempCaseNum1, request);

                    if ('Y' == dcCaseCargo.getRunningViaBatch()) {
                        request.put("CaseCargo", dcCaseCargo);
                        request.put("shouldRunEligibilityBatchBeChecked", "false");
                        messageCode.add("1026");
                        throw new GenericValidationException(messageCode, placeValues);
                    } else if (null != runEligibilityBatch && "Yes".equals(runEligibilityBatch) && 'Y' != dcCaseCargo.getRunningViaBatch()) {
                        // Both trigger tables get the same schedule date, today with the time
                        // cleared, so a second request on the same day finds the existing rows and
                        // updates them instead of inserting new ones.
                        Timestamp time = DateComparisons.nullifyTime(FwCalendar.getInstance().getDate().getTimestamp());
                        insertMassUpdateTrigger(tempCaseNum1, programList, time);
                        insertStgMassUpdateTrigger(tempCaseNum1, programList, time);
                        runThroughBatch = true;
                        // When the previous run also went through batch, open tasks with ID 353 on
                        // the case are closed through closeTask.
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
                        // The IDs are copied into an ArrayList because closeTask removes
                        // future-dated task IDs from the list it is given. The fixed-size list
                        // from Arrays.asList would throw UnsupportedOperationException on that
                        // removal.
                        ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(list));
                        closeTask(Long.valueOf(tempCaseNum1), closedTaskList, request);
                    }
                }
                // Screen answers become Y/N switches: only the exact text "Yes" gives Y, and
                // anything else, including a missing value, gives N.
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

                // A switch is written back when the stored value is unset ('\0') and the new one
                // is Y, or when a stored value differs from the new one. An unset switch receiving
                // N is therefore left unset, and an unchanged switch causes no update.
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
                    // Changing the running-via-batch switch also resets the last-run-via-batch
                    // switch to N.
                    if (('\0' == dcCaseCargo.getRunningViaBatch() && runEligibilityBatchChar == 'Y')
                            || ('\0' != dcCaseCargo.getRunningViaBatch() && dcCaseCargo.getRunningViaBatch() != runEligibilityBatchChar)) {
                        dcCaseCargo.setRunningViaBatch(runEligibilityBatchChar);
                        dcCaseCargo.setLastRunViaBatch('N');
                        caseUpdate = true;

                    }
                }

                // All switch changes are saved in a single update of the case row.
                if (caseUpdate) {
                    dcCaseCollUpdate.add(dcCaseCargo);
                    dcCaseCollUpdate.update(dcCaseCollUpdate);
                }

                request.put("CaseCargo", dcCaseCargo);
                caseOffice = dcCaseCargo.getOfficeNum();
                // After queueing for batch the input map is returned at once, so no online
                // eligibility, tables or messages are produced for this request.
                if (!calledFromEDDetermination && runThroughBatch) {
                    request.put("runThroughBatchFlag", String.valueOf(runThroughBatch));
                    request.put("shouldRunEligibilityBatchBeChecked", "false");
                    putSessionValue(request, "runThroughBatchFlag", String.valueOf(runThroughBatch));
                    return aMap;
                }
                // When the case belongs to a different office than the user's logged-in office,
                // flag is set unless the user's primary office is found and has type CO. flag
                // matters only for page EDGED, where it raises message 21763.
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
                    alertCargoArr = (AlEmployeeAlertCargo[]) alertCollection.select("deleteByCaseNumberforGoodCauseAlert");
                }

                // The case number is put back into caseNumber and caseNum as text and the
                // exception is recorded on the map before throwing, so the page can show the
                // message with the case still selected.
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
                // Missing information is processed before the check, and the showMI session flag
                // is taken from the refreshed data before eligibility runs.
                miUtil.process(null, tempCaseNum1);

                // Checks whether the case has new missing information
                EligibilityResults elgResults = new EligibilityResults();
                boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(tempCaseNum1));
                session.put("showMI", checkMI);
                // executeEDBC runs the engine and leaves edCargoBig, authStatusMap,
                // edbcActionCdMap and other results in the request; the table building below
                // depends on them. Its return value becomes the return value of Submit.
                returnValue = executeEDBC(aMap);

                // executeEDBC replaced the request caseNumber with a Long, hence the cast. The
                // checklist is read again after the run so the page shows the rows as they stand
                // after it.
                Long caseNum = (Long) request.get("caseNumber");
                EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
                EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();
                edVerificationChecklistCargo1.setCaseNum(caseNum);
                verColl.setCargo(edVerificationChecklistCargo1);
                EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) verColl.select("findByCaseNumber");

                request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
                putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);

                // SNAP work registration records are updated only after an online run; this step
                // is not reached in PREEDG mode or when the case was queued for batch.
                insertEdSnapWorkReg(tempCaseNum1);
            }

            // This block populates the table content
            EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request.get("edCargoBig");
            EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request.get("edVerificationChecklistCargo");
            HashMap authStatusMap = (HashMap) request.get("authStatusMap");
            HashMap edbcActionCdMap = (HashMap) request.get("edbcActionCdMap");
            EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request.get("edEligNoticeReasonsCargo");
            EligibilityResults elgResultsBO = new EligibilityResults();
            // The MA-sorted order is copied back into the same array object, so the array already
            // held in request and session under edCargoBig shows the sorted order too. This relies
            // on the sorted array being no longer than the original.
            EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);

            System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);
            EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
            edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);
            // Fills one EDBCS table per program from the sorted records. COMMON_DYNA_TABLE then
            // tells the page which table family to read.
            populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig,
                    edVerificationChecklistCargo);
            request.put("COMMON_DYNA_TABLE", "EDBCS");
            // Sets the program warning messages
            getProgramWarningsForED780(request);
            // The SNAP expedited check runs only when the next page is EDBCS. It compares the
            // expedited switch on the FS program row from findByFSForLateDetermination with
            // whether any row from findByFSExpiditedSnap is expedited. When they disagree, ED980
            // is shown with the place value "expedited" or "not expedited". Example: an expedited
            // eligibility row while the program switch is N gives ED980 with "expedited".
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
            // A manualCascade value set during the run is kept in the session together with
            // fromEdDetr YES for the next request.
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

	/**
	 * Business method to obtain if CaseProgramCargo has an open record for
	 * the program code.
	 * 
	 * @param request
	 *            Map instance
	 * @param programCd
	 *            program code
	 * @return whether case program cargo information exists
	 */
	private boolean checkProgram(Map request, String programCd) {

		if (null != request.get("dcCaseProgramArray")) {

			DcCaseProgramCargo[] dcCaseProgramArray = (DcCaseProgramCargo[]) request
					.get("dcCaseProgramArray");
			// Only rows with no effective end date count, so a closed program row does not match.
			// When Submit never stored the array, for example in PREEDG mode, the result is false.
			for (DcCaseProgramCargo cargo : dcCaseProgramArray) {

				if (null == cargo.getEffEndDt()
						&& programCd.equals((cargo)
								.getProgCd())) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Builds the ED780 warning messages for paying programs issued before the
	 * legacy program dates.
	 * 
	 * @param request
	 *            -- The Param Map
	 * @throws GenericValidationException
	 *             -- Validation Exception
	 */
	private void getProgramWarningsForED780(Map request)
			throws GenericValidationException {
		List messageCode = new ArrayList();
		List<String> programValues = new ArrayList<String>();
		try {
			// Every exception, including the one raised when get780ValidationMsg returns null
			// because there are no converted records, is printed and swallowed. That case ends
			// without ED780 messages, and the method never stops Submit.
			Map<String, Map<String, List<String>>> programDetails = this
					.get780ValidationMsg(request);
			for (Map.Entry<String, Map<String, List<String>>> programs : programDetails
					.entrySet()) {
				String program = "", dependentProgramName = "";
				program = programs.getKey();
				List<String> monthList = null;
				for (Map.Entry<String, List<String>> dependentPrograms : programs
						.getValue().entrySet()) {
					monthList = dependentPrograms.getValue();
					// The month list is reversed in place before joining, so months added as Jan,
					// Feb come out as "Feb,Jan".
					Collections.reverse(monthList);
					dependentProgramName = dependentPrograms.getKey();
					String months = "";
					for (String month : monthList)
						months += month + ",";
					// The trailing comma is cut and one ED780 code is added per paying/dependent
					// pair, with place value program|months|dependent. Example: paying description
					// P with months Feb, Jan under dependent D gives "P|Feb,Jan|D".
					months = months.substring(0, months.length() - 1);
					programValues.add(program + "|" + months + "|"
							+ dependentProgramName);
					messageCode.add("ED780");
				}
			}
			setMessages(messageCode, programValues, request);
		} catch (Exception e) {
			Debug.println(e.getMessage());
		}
	}

	/**
	 * Maps each paying program description to its dependent legacy programs
	 * and the months affected.
	 */
	private Map<String, Map<String, List<String>>> get780ValidationMsg(
			Map request) throws ApplicationException, FrameworkException,
			EDBCException, Exception {
		Long caseNum = (Long) request.get("caseNumber");
		EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request
				.get("edCargoBig");
		Object[] objArr = { caseNum };
		EdEligibilityCollection edElgCollection = new EdEligibilityCollection();
		// get converted auth End Dates of Programs
		EdEligibilityCargo[] edConCargos = (EdEligibilityCargo[]) edElgCollection
				.select("findConvertedAuthRecords", objArr);
		Map<String, Map<String, List<String>>> resultMap = null;
		Timestamp legacyMADate = null, legacyTanfDate = null;
		Map<String, List<String>> mapDepPgmMon = null;
		List<String> months = null;
		// Returns null unless there are converted auth records and the request holds a non-empty
		// edCargoBig.
		if (edConCargos != null && edConCargos.length > 0) {
			if (edCargoBig != null && edCargoBig.length > 0) {
				resultMap = new HashMap<String, Map<String, List<String>>>();
				// find TANF or MA End Dates from the converted auth records
				for (EdEligibilityCargo edConCargo : edConCargos) {
					if ("TF".equalsIgnoreCase(edConCargo.getProgramCd())) {
						legacyTanfDate = DateComparisons
								.getFirstDayOfDate(getDateOfLegacyAuthRecord(edConCargo));
					} else if ("MA"
							.equalsIgnoreCase((edConCargo.getProgramCd()))) {
						Timestamp tempDt = DateComparisons
								.getFirstDayOfDate(getDateOfLegacyAuthRecord(edConCargo));
						if (legacyMADate != null
								&& DateComparisons.dateLTDateInTimestamp(
										tempDt, legacyMADate)) {
							legacyMADate = tempDt;
						} else if (legacyMADate == null) {
							legacyMADate = DateComparisons
									.getFirstDayOfDate(getDateOfLegacyAuthRecord(edConCargo));
						}
					}
				}
				String pgmValue = null, dependentPgmValue = null;
				// Only pending ('P') FS or CD records with a payment begin date are checked. Both
				// programs are compared with the TF date, and only FS is also compared with the MA
				// date. Example: an FS record beginning before both dates adds its month under
				// both the TF and MA descriptions.
				for (EdEligibilityCargo edCargo : edCargoBig) {
					if ('P' == edCargo.getCurrentEligInd()
							&& edCargo.getPaymentBegDt() != null) {
						if ("FS".equalsIgnoreCase(edCargo.getProgramCd())
								|| "CD".equalsIgnoreCase(edCargo.getProgramCd())) {
							// paying FS or CD records issued before the
							// legacy TANF or MA date
							pgmValue = FwReferenceTableManager
									.getValueByColumn(true, "PROGRAM",
											edCargo.getProgramCd(),
											"DESCRIPTION");
							// One inner map per paying description is reused, so months from
							// different records of the same program collect in the same lists.
							if (resultMap.get(pgmValue) != null)
								mapDepPgmMon = resultMap.get(pgmValue);
							else
								mapDepPgmMon = new HashMap<String, List<String>>();
							if (legacyTanfDate != null
									&& DateComparisons.dateLTDateInTimestamp(
											edCargo.getPaymentBegDt(),
											legacyTanfDate)) {
								dependentPgmValue = FwReferenceTableManager
										.getValueByColumn(true, "PROGRAM",
												"TF", "DESCRIPTION");
								addProgramsIntoMap(resultMap, mapDepPgmMon,
										months, dependentPgmValue, pgmValue,
										edCargo.getPaymentBegDt());
							}
							if (legacyMADate != null
									&& "FS".equalsIgnoreCase(edCargo
											.getProgramCd())
									&& DateComparisons.dateLTDateInTimestamp(
											edCargo.getPaymentBegDt(),
											legacyMADate)) {
								dependentPgmValue = FwReferenceTableManager
										.getValueByColumn(true, "PROGRAM",
												"MA", "DESCRIPTION");
								addProgramsIntoMap(resultMap, mapDepPgmMon,
										months, dependentPgmValue, pgmValue,
										edCargo.getPaymentBegDt());
							}
						}
					}
				}
			}
		}
		return resultMap;
	}

	/**
	 * Appends the payment begin month as a short month name in the default locale, such as "Mar",
	 * under the dependent program, creating the list when needed. It then puts the inner map back
	 * under the paying program, which also attaches a newly created inner map. The months argument
	 * is overwritten before use.
	 */
	private void addProgramsIntoMap(
			Map<String, Map<String, List<String>>> resultMap,
			Map<String, List<String>> mapDepPgmMon, List<String> months,
			String dependentPgmValue, String pgmValue, Timestamp pBegDt) {
		if (mapDepPgmMon.get(dependentPgmValue) != null)
			months = mapDepPgmMon.get(dependentPgmValue);
		else
			months = new ArrayList<String>();
		months.add((new SimpleDateFormat("MMM").format(pBegDt)));
		mapDepPgmMon.put(dependentPgmValue, months);
		resultMap.put(pgmValue, mapDepPgmMon);
	}

	/**
	 * get the date of the converted eligibility records
	 * 
	 * @param edConCargo
	 * @return the payment begin date for 'A' records, one month later for 'C'
	 *         records, otherwise null
	 */
	private Timestamp getDateOfLegacyAuthRecord(EdEligibilityCargo edConCargo) {
		Timestamp returnDate = null;
		if (edConCargo.getCurrentEligInd() == 'A') {
			returnDate = edConCargo.getPaymentBegDt();
		} else if (edConCargo.getCurrentEligInd() == 'C') {
			returnDate = DateComparisons.addMonths(
					edConCargo.getPaymentBegDt(), 1);
		}
		return returnDate;
	}

	/**
	 * closeTask() is used to close the tasks. Tasks that begin in the future
	 * are deleted instead.
	 * 
	 * @param caseNum
	 *            Case num
	 * @param alertID
	 *            Alert ID
	 * @param request
	 *            Map instance
	 * @throws Exception
	 *             Exception
	 */
	public void closeTask(long caseNum, List<String> alertID, Map request)
			throws Exception {
		// Future tasks are deleted rather than closed. Each open task whose effective begin is
		// after the current FwDate time is removed from alertID, so closeTasks receives only the
		// rest. The caller's list is changed in place.
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
			ArrayList<String> cancelledList = new ArrayList<String>();
			taskStatusCargo.setSearchTaskIds(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo[] searchResults = null;
			searchResults = taskManager.checkOpenTasks(taskStatusCargo);
			if (searchResults != null && searchResults.length > 0) {
				for (TmTaskStatusCargo searchResult : searchResults) {
					Date date = new Date();
					FwDate fwd = new FwDate();
					date.setTime(fwd.getTimeInMillis());
					if (searchResult.getEffBeginDt() != null
							&& searchResult.getEffBeginDt().after(date)) {
						// task in future
						cancelledList.add(searchResult.getTaskId());
					}
				}
			}
			if (cancelledList != null && !cancelledList.isEmpty()) {
				deleteTaskCargo.setSearchTaskIds(cancelledList);
				taskManager.deleteTasks(deleteTaskCargo);
				alertID.removeAll(cancelledList);
			}

			User userInfo = getUserInfo(request);

			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskIds", alertID);
			hshParams.put("CompletedBy", userInfo.getUserId());
			// The remaining IDs are closed for the case in the logged-in user's name; the call is
			// made even when every ID was removed above.
			taskManager.closeTasks(hshParams);
		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}
	}

	/**
	 * check if case should be run through batch
	 * 
	 * @param session
	 *            , request maps
	 * @return if case should be run through batch or not
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private String shouldCaseBeRunThroughBatch(Map session,
			boolean isMedicaidRequested, DcCasesCargo dcCaseCargo,
			Long caseNum, Map request) throws ApplicationException,
			FrameworkException {
		// Without an open MA program the case always runs online. Otherwise the RUNTHRUBATCH limit
		// from EDFINPARMS is parsed as a decimal and truncated. The case goes to batch when the
		// number of individuals requesting Medicaid times the number of month segments exceeds the
		// limit. Example: limit 20, 3 individuals and 8 segments give 24 > 20, so "true". The
		// result is text, not a boolean.
		if (!isMedicaidRequested)
			return "false";
		long edRuleRunLimit = (long) Double.parseDouble(ReferenceTableManager
				.getValueByColumn(true, "EDFINPARMS", "RUNTHRUBATCH",
						"FINPARAMETERS"));
		long numberOfIndvs = getIndvRequestingMedicaidAssistance(caseNum,
				session, request);
		long numberOfSegments = getNumberOfSegments(dcCaseCargo);
		long totalNumberOfSegments = numberOfIndvs * numberOfSegments;
		if (totalNumberOfSegments > edRuleRunLimit)
			return "true";
		else
			return "false";
	}

	/**
	 * To check number of individuals requesting Medicaid assistance
	 * 
	 * @param caseNum
	 * @return the number of individuals who requested Medicaid assistance for
	 *         this case, at least 1
	 * @throws ApplicationException
	 *             , FrameworkException
	 */
	private long getIndvRequestingMedicaidAssistance(Long caseNum,
			Map session, Map request) throws ApplicationException,
			FrameworkException {
		// The rows found are also stored in session as DcCaseProgramIndvArr. An empty result
		// counts as one individual, so the product used by the caller is never zero.
		Object[] objArr = { caseNum };
		DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo cargoArr[] = (DcCaseProgramIndvCargo[]) coll
				.select("findByCaseNumProgCdAidReqSwEffEndDt", objArr);
		putSessionValue(request, "DcCaseProgramIndvArr", cargoArr);
		return (cargoArr.length == 0) ? 1 : cargoArr.length;
	}

	/**
	 * To Get the number of segments
	 * 
	 * @param dcCaseCargo
	 * @return number of segments
	 * @throws ApplicationException
	 *             , FrameworkException
	 */
	private long getNumberOfSegments(DcCasesCargo dcCaseCargo)
			throws ApplicationException, FrameworkException {
		// Defaults to 2 when no received date is found. Otherwise it counts the months from the
		// received date to the run date, and any count of 11 or more becomes 12. Example: 5 months
		// stay 5, 11 become 12, and 15 become 12.
		long numberOfSegments = 2;
		String caseModeCd = dcCaseCargo.getCaseModeCd();
		Timestamp runDate = FwCalendar.getInstance().getDate().getTimestamp();
		Timestamp receivedDt = null;
		// Mode IN uses the application received date; IR and every other mode take it from the
		// case data change rows.
		if ("IN".equals(caseModeCd)) {
			receivedDt = dcCaseCargo.getAppRecvdDt();
		} else if ("IR".equals(caseModeCd)) {
			receivedDt = receivedDtFromDcCaseDataChange(dcCaseCargo);
		} else {
			receivedDt = receivedDtFromDcCaseDataChange(dcCaseCargo);
		}
		if (null != receivedDt) {
			numberOfSegments = numberOfSegment(runDate, receivedDt);
			numberOfSegments = (numberOfSegments >= 11 ? 12 : numberOfSegments);
		}
		return numberOfSegments;
	}

	private long numberOfSegment(Timestamp runDate, Timestamp receivedDt) {
		return DateComparisons.getMonthsIncludedBetween(runDate, receivedDt);
	}

	/**
	 * To get the received date from DcCaseDataChange: the csDataChgFromDt of
	 * the first record found.
	 * 
	 * @param dcCaseCargo
	 * @return received date from DcCaseDataChange
	 * @throws ApplicationException
	 *             , FrameworkException
	 */
	private Timestamp receivedDtFromDcCaseDataChange(DcCasesCargo dcCaseCargo)
			throws ApplicationException, FrameworkException {
		DcCaseDataChangeCollection coll = new DcCaseDataChangeCollection();
		Object[] objArr = { new Long(dcCaseCargo.getCaseNum()) };
		Timestamp receivedDt = null;
		DcCaseDataChangeCargo[] cargoArr = (DcCaseDataChangeCargo[]) coll
				.select("findByCaseChangeToDtTriggerCd", objArr);
		// Only the first row counts. An empty result or a missing from-date returns null, which
		// makes getNumberOfSegments keep its default of 2.
		if (null != cargoArr && cargoArr.length > 0) {
			if (null != cargoArr[0].getCsDataChgFromDt()) {
				receivedDt = cargoArr[0].getCsDataChgFromDt();
			}
		}
		return receivedDt;
	}

	private void insertMassUpdateTrigger(Long tempCaseNum1,
			String programList, Timestamp time) throws ApplicationException,
			FrameworkException {
		// Writes the ED003 trigger for the case and schedule date. A row already found is reset to
		// status Q, with process order 0 and the end date and exception fields cleared. Otherwise
		// a new row is inserted with the open program list, begin date, creating user ID and
		// status Q.
		EdMassChangeTriggerCollection collection = new EdMassChangeTriggerCollection();
		EdMassChangeTriggerCargo edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
		edMassChangeTriggerCargo.setCaseNum(tempCaseNum1.longValue());
		edMassChangeTriggerCargo.setSchdRunDt(time);
		edMassChangeTriggerCargo.setTriggerCd("ED003");

		collection.setCargo(edMassChangeTriggerCargo);
		// check if the trigger Code exist
		EdMassChangeTriggerCargo[] cargoArr = (EdMassChangeTriggerCargo[]) collection
				.select("findByCaseNumTrigCdSchdRunDtEndDt");
		if (null != cargoArr && cargoArr.length != 0) {
			// update
			collection.clear();
			edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
			edMassChangeTriggerCargo.setSchdRunDt(time);
			edMassChangeTriggerCargo.setCaseNum(tempCaseNum1.longValue());
			edMassChangeTriggerCargo.setTriggerCd("ED003");
			edMassChangeTriggerCargo.setMuStatusInd('Q');
			edMassChangeTriggerCargo.setCaseProcessOrder(0);
			edMassChangeTriggerCargo.setEndDt(null);
			edMassChangeTriggerCargo.setExceptionRsnCd(null);
			edMassChangeTriggerCargo.setExceptionDetails(null);
			collection.add(edMassChangeTriggerCargo);
			collection.update();
		} else {
			// insert
			collection.clear();
			edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
			edMassChangeTriggerCargo.setSchdRunDt(time);
			edMassChangeTriggerCargo.setCaseNum(tempCaseNum1.longValue());
			edMassChangeTriggerCargo.setTriggerCd("ED003");
			edMassChangeTriggerCargo.setCreateUserId("EDRNTGHHLY");
			edMassChangeTriggerCargo.setPrgTypeList(programList);
			edMassChangeTriggerCargo.setBeginDt(time);
			edMassChangeTriggerCargo.setMuStatusInd('Q');
			edMassChangeTriggerCargo.setCombinedCaseSeqNum(0L);
			edMassChangeTriggerCargo.setCaseProcessOrder(0);
			edMassChangeTriggerCargo.setMuEdgBeginDt(null);
			edMassChangeTriggerCargo.setSdxSeqNum(null);
			collection.add(edMassChangeTriggerCargo);
			collection.insert();
		}
	}

	private void insertStgMassUpdateTrigger(Long tempCaseNum1,
			String programList, Timestamp time) throws ApplicationException,
			FrameworkException {
		// Mirrors insertMassUpdateTrigger for the staging table, using status O instead of Q; a
		// new row also gets parallel run ID 1 and SDX sequence 0. The lookup passes the trigger
		// code, case number and date as finder arguments instead of through a cargo.
		StgEdMassChangeCollection stgCollection = new StgEdMassChangeCollection();
		StgEdMassChangeCargo stgEdMassChangeCargo = null;

		Object[] args = new Object[] { "ED003", tempCaseNum1.longValue(), time };
		StgEdMassChangeCargo[] cargoArr = (StgEdMassChangeCargo[]) stgCollection
				.select("findbyCaseTriggerCdSchdRunDt", args);
		if (null != cargoArr && cargoArr.length != 0) {
			// update
			stgCollection.clear();
			stgEdMassChangeCargo = new StgEdMassChangeCargo();
			stgEdMassChangeCargo.setSchdRunDt(time);
			stgEdMassChangeCargo.setCaseNum(tempCaseNum1.longValue());
			stgEdMassChangeCargo.setTriggerCd("ED003");
			stgEdMassChangeCargo.setMuStatusInd('O');
			stgEdMassChangeCargo.setCaseProcessOrder(0);
			stgEdMassChangeCargo.setEndDt(null);
			stgEdMassChangeCargo.setExceptionRsnCd(null);
			stgEdMassChangeCargo.setExceptionDetails(null);
			stgCollection.add(stgEdMassChangeCargo);
			stgCollection.update();
		} else {
			// insert
			stgCollection.clear();
			stgEdMassChangeCargo = new StgEdMassChangeCargo();
			stgEdMassChangeCargo.setSchdRunDt(time);
			stgEdMassChangeCargo.setCaseNum(tempCaseNum1.longValue());
			stgEdMassChangeCargo.setTriggerCd("ED003");
			stgEdMassChangeCargo.setCreateUserId("EDRNTGHHLY");
			stgEdMassChangeCargo.setPrgTypeList(programList);
			stgEdMassChangeCargo.setBeginDt(time);
			stgEdMassChangeCargo.setMuStatusInd('O');
			stgEdMassChangeCargo.setParallelRunId(1L);
			stgEdMassChangeCargo.setCombinedCaseSeqNum(0);
			stgEdMassChangeCargo.setCaseProcessOrder(0);
			stgEdMassChangeCargo.setMuEdgBeginDt(null);
			stgEdMassChangeCargo.setSdxSeqNum(0L);
			stgCollection.add(stgEdMassChangeCargo);
			stgCollection.insert();
		}

	}

	/**
	 * Check to find out the records for BVClaim
	 * 
	 * @param caseNum
	 *            long
	 * @param request
	 *            Map
	 * @throws Exception
	 *             Exception
	 */
	private void checkForBVClaim(long caseNum, Map request) throws Exception {
		VBvClaimCargo vBvClaimCargo = new VBvClaimCargo();
		vBvClaimCargo.setT2CaseNum(caseNum);
		VBvClaimCollection coll = new VBvClaimCollection();
		coll.setCargo(vBvClaimCargo);
		VBvClaimCargo cargoArr[] = (VBvClaimCargo[]) coll
				.select("findByCCAPClaimForOpUp");
		if ((cargoArr != null) && (cargoArr.length > 0)) {
			List messageCd = new ArrayList();
			List value = new ArrayList();
			messageCd.add("1027");
			String claimsIds = null;
			// All claim IDs are joined into one place value for message 1027; for example, IDs C1,
			// C2 and C3 give "C1, C2, C3".
			for (VBvClaimCargo cargo : cargoArr) {
				if (null != claimsIds) {
					claimsIds += ", " + cargo.getT1ClaimId();
				} else {
					claimsIds = cargo.getT1ClaimId();
				}
			}
			value.add(claimsIds);
			setMessages(messageCd, value, request);
		}
	}


    /****************************************************************************************
     * Method name    : searchEDBCResults
     * Description    : EJB WebDelegator Method for getting SearchEDBC Results
     *
     * @param aMap key - requestScope object
     * @param aMap key - sessionScope object
     * @return Map     :
     * @throws EJBException,Exception : Application Exceptions for the method
     *****************************************************************************************/
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map searchEDBCResults(Map aMap) throws EJBException, Exception {
        // Reloads the stored results for a case without running eligibility. It works out the case
        // from the search fields or an EDG number, keeps or restores the search criteria in
        // session, loads and filters the records for the date range, and stores them under
        // edCargoBig. It also adds notice reasons, checklist, override and message data, and
        // builds the EDBCS tables. Every error code ends the request through throwErrorMessage,
        // which always throws.
        try {
            Map request = (Map) aMap.get("requestScope");// Retriving requestScope object
            Map session = (Map) aMap.get("sessionScope");

            // Reference table descriptions are cached in the session after the first lookup
            Map authStatusMap = (HashMap) getSessionValue(request, "authStatusMap");
            Map edbcActionCdMap = (HashMap) getSessionValue(request, "edbcActionCdMap");
            // Both maps are cached together, and only authStatusMap is tested, so both are
            // reloaded whenever it is missing.
            if (authStatusMap == null) {
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                putSessionValue(request, "authStatusMap", authStatusMap);
                putSessionValue(request, "edbcActionCdMap", edbcActionCdMap);
            }
            request.put("authStatusMap", authStatusMap);
            request.put("edbcActionCdMap", edbcActionCdMap);

            String progCd;
            String indvId;
            String fiscalYearLIHEAP;
            String pageId;
            String reqPageId;
            String scaseNum;
            String typeOfAssistance;
            long caseNum;

            // Read the search criteria from the request
            progCd = (String) request.get("program");
            indvId = (String) request.get("name");
            fiscalYearLIHEAP = (String) request.get("fiscalYearLIHEAP");
            pageId = (String) request.get("PAGE_ID");
            reqPageId = (String) request.get("REQUESTED_PAGE_ID");
            scaseNum = (String) request.get("caseNumberHash");
            // The case number is read from caseNumberHash first, and from caseNumber only when
            // that is absent; it is then written back to caseNumber, possibly as null.
            if (scaseNum == null && null != request.get("caseNumber")) {
                scaseNum = (String) request.get("caseNumber");
            }
            typeOfAssistance = (String) request.get("typeOfAssistance");

                request.put("caseNumber", scaseNum);

                session.put("pageIDForOPR", "EDBCS");
                String sedgNum = (String) request.get("edgNumber");

                long edgNumRequest = 0L;
                EdEligibilityCargo[] edCargoTempForEdgNumSearch = null;
                DiFindByBO diFindByBO = new DiFindByBO();
                // An EDG number search without a case number finds the case through the EDG
                // record, and no match raises 999. The EDG number is used again after loading to
                // narrow the records to that EDG.
                if (sedgNum != null && sedgNum.length() > 0) {
                    edgNumRequest = Long.parseLong(sedgNum);
                    if (scaseNum==null || scaseNum.length()<=0) {
                        edCargoTempForEdgNumSearch = diFindByBO.getEdEligCargo(edgNumRequest);
                        if (edCargoTempForEdgNumSearch == null || edCargoTempForEdgNumSearch.length == 0) {
                            throwErrorMessage(aMap, "999", pageId);
                        }
                        scaseNum = String.valueOf(edCargoTempForEdgNumSearch[0].getCaseNum());
                    }
                }

                if (scaseNum == null && request.get("caseNumber") != null) {
                    scaseNum = (String) request.get("caseNumber");
                }

                // A missing case number raises 3002, and non-numeric text fails in Long.parseLong.
                // The number is kept in the session as CASE_NUMBER for later pages.
                caseNum = 0L;
                if (null != scaseNum && scaseNum.length() > 0) {
                    caseNum = Long.parseLong(scaseNum);
                    session.put("CASE_NUMBER", Long.valueOf(scaseNum));
                } else {
                    throwErrorMessage(aMap, "3002", pageId);
                }

            ArrayList errorMsg = new ArrayList();
            // getHeaderValues reports problems through errorMsg. The first code is shown and the
            // session case number is dropped so the failed case is not kept in context.
            Map hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
            if (!errorMsg.isEmpty()) {
                session.remove("CASE_NUMBER");
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId);
            }

            String beginDateMonth = (String) request.get("beginDate");
            String beginYear = (String) request.get("beginYear");
            String endDateMonth = (String) request.get("endDate");
            String endYear = (String) request.get("endYear");

                // On the search page EDESS the criteria are saved in session under suffixed keys,
                // and any other page restores them, so the last search is repeated. Blank program,
                // individual, fiscal year and type of assistance values are not saved, so older
                // session values for them stay and are restored later.
                if ("EDESS".equals(pageId)) {// SEARCH BUTTON CLICKED IN EDESS
                    if (progCd != null && !"".equals(progCd)) {
                        session.put("progCdPC", progCd);
                    }
                    if (indvId != null && !"".equals(indvId)) {
                        session.put("indvIdID", indvId);
                    }
                    if (fiscalYearLIHEAP != null && !"".equals(fiscalYearLIHEAP)) {
                        session.put("fiscalYearLIHEAPFY", fiscalYearLIHEAP);
                    }
                    if (typeOfAssistance != null && !"".equals(typeOfAssistance)) {
                        session.put("typeOfAssistanceTOA", typeOfAssistance);
                    }
                    session.put("beginDateMonthDM", beginDateMonth);
                    session.put("beginYearBY", beginYear);
                    session.put("endDateMonthEM", endDateMonth);
                    session.put("endYearEY", endYear);
                }
                else{
                    if (session.containsKey("progCdPC")) {
                        progCd = (String)session.get("progCdPC");
                    }

                    if (session.containsKey("indvIdID")) {
                        indvId = (String)session.get("indvIdID");
                    }

                    if (session.containsKey("fiscalYearLIHEAPFY")) {
                        fiscalYearLIHEAP = (String)session.get("fiscalYearLIHEAPFY");
                    }

                    if (session.containsKey("typeOfAssistanceTOA")) {
                        typeOfAssistance = (String)session.get("typeOfAssistanceTOA");
                    }

                    if (session.containsKey("beginDateMonthDM")) {
                        beginDateMonth = (String)session.get("beginDateMonthDM");
                    }

                    if (session.containsKey("beginYearBY")) {
                        beginYear = (String)session.get("beginYearBY");
                    }

                    if (session.containsKey("endDateMonthEM")) {
                        endDateMonth = (String)session.get("endDateMonthEM");
                    }

                    if (session.containsKey("endYearEY")) {
                        endYear = (String)session.get("endYearEY");
                    }
                }

                String begDateComplete = null;
                String endDateComplete = null;
                // A range end is built only when both its month text and year are present: dashes
                // in the month text become slashes and the year is appended. For example, A-B with
                // year Y becomes A/B/Y.
                if (beginDateMonth != null && beginDateMonth.length() > 0) {
                    if (beginYear != null && beginYear.length() > 0) {
                        begDateComplete = (beginDateMonth.replace("-", "/")) + "/" + beginYear;
                    }
                }
                if (endDateMonth != null && endDateMonth.length() > 0) {
                    if (endYear != null && endYear.length() > 0) {
                        endDateComplete = (endDateMonth.replace("-", "/")) + "/" + endYear;
                    }
                }

                String showCancelled = (String)request.get("showCaseHistory");

                DIUtil dIUtil = new DIUtil();

              // When no range is given at all, the earliest and latest dates from the stored
              // records of the case are used.
              if (begDateComplete == null && endDateComplete == null) {
                  EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(scaseNum);
                  if (minMaxDatesCargo.length > 0) {
                      String[] dates = dIUtil.getDates(minMaxDatesCargo);
                      begDateComplete = dates[0];
                      endDateComplete = dates[1];
                  }
              }


                EdEligibilityCargo[] edCargoBig1 = null;

                // A blank fiscal year or individual is passed to the query as 0.
                long fiscalYear = 0L;
                if(null != fiscalYearLIHEAP && !"".equals(fiscalYearLIHEAP.trim())){
                    fiscalYear = Long.parseLong(fiscalYearLIHEAP);
                }

                long indvIdRequest = 0L;
                if(null != indvId && !"".equals(indvId.trim())){
                    indvIdRequest = Long.parseLong(indvId);
                }

            // Records are fetched only when both range ends are known. Otherwise edCargoBig1 stays
            // null and the case is reported with 999 below.
            if (null != begDateComplete && null != endDateComplete) {
                edCargoBig1 = diFindByBO.getEdEligCargo(progCd, Long.valueOf(fiscalYear), Long.valueOf(indvIdRequest), typeOfAssistance, caseNum, begDateComplete, endDateComplete, showCancelled);
                edCargoBig1 = getOnlyRecordsWithDeleteSwN(edCargoBig1);
            }

           //remove the DSTN cargo
           EdEligibilityCargo[] edCargoBig = null;

                // DS records in TN status are left out. An empty or missing result clears the
                // session case number, sets PAGE_ID back to EDESS and raises 999.
                if (edCargoBig1 != null && edCargoBig1.length != 0) {
                    ArrayList edEligList = new ArrayList();
                    for (int i = 0; i < edCargoBig1.length; i++) {
                        if (!(edCargoBig1[i].getProgramCd().equalsIgnoreCase("DS") && edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN"))) {
                            edEligList.add(edCargoBig1[i]);
                        }
                    }
                    edCargoBig = new EdEligibilityCargo[edEligList.size()];
                    edEligList.toArray(edCargoBig);
                } else {
                    session.remove("CASE_NUMBER");
                    request.put("PAGE_ID", "EDESS");
                    throwErrorMessage(aMap, "999", pageId);
                }


                // LTC pending reasons for the case
                EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = null;

                edIndvLtcPendingReasonCargo = diFindByBO.getEdIndvLtcPendingReasonCargo(caseNum);


                // EdIndvLtcPendingReasonCargo - move to session
                request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
                putSessionValue(request, "edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);

                // Verification checklist results for the case
                EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
                EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();
                edVerificationChecklistCargo1.setCaseNum(caseNum);
                verColl.setCargo(edVerificationChecklistCargo1);
                EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verColl.select("findByCaseNumber");
                request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
                putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);

                // EdEligNoticeReasonsCargoArr - move to session
                EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
                // Notice reasons are loaded for the whole case; populateDynaTableSummary matches
                // them to rows by trace ID.
                edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(caseNum);
                request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
                putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);

                EligibilityResults elgResultsBO = new EligibilityResults();
                EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
                // As in Submit, the sorted order is written into edCargoBig in place.
                // sortedEdCargoBig is taken before the EDG number filter, so it still holds every
                // loaded record.
                System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);

                if (sedgNum != null && sedgNum.length() > 0) {
                    edCargoBig = filterEdCargoForEdgNumSearch(edCargoBig, edgNumRequest);
                }

                if (edCargoBig != null && edCargoBig.length != 0) {
                    Debug.println("EdEligibilityCargo_BIG.length=" + edCargoBig.length);
                } else {
                    throwErrorMessage(aMap, "999", pageId);
                }


                // The reprocess flag is computed from the records being shown, after any EDG
                // number filter.
                boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);
                Boolean edgReprocessSwObj = Boolean.valueOf(edgReprocessSw);
                request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
                putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
                // The same array is stored under edCargoBig, edEligCargo2 and results in session
                // for pages that read any of these keys.
                putSessionValue(request, "edCargoBig", edCargoBig);
          request.put("edCargoBig", edCargoBig);
          putSessionValue(request, "edEligCargo2", edCargoBig);
          putSessionValue(request, "results", edCargoBig);

            //Getting Active Cases and Program Men Data

            boolean showPopUp=false;

            DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);
            diFindByBO.getDcProgramDet(caseNum);

            // The popup check uses the unfiltered edCargoBig1. A TP01 record sets it when it is a
            // pending record with IN activity, or when the case mode is MA, provided its status is
            // neither TN nor DN.
            for (int i = 0; i < edCargoBig1.length; i++) {
                if(dcCasesCargo!=null&&dcCasesCargo.length>0&& edCargoBig1[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {

                    if ((edCargoBig1[i].getActivityType().equalsIgnoreCase("IN") && edCargoBig1[i].getCurrentEligInd() == 'P')||"MA".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd())) {

                        if (!(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN") || edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("DN"))) {
                            showPopUp = true;
                        }
                    }
                }
            }
          String disableNextButton = "N";
          String messageSsaRsdi = null;
          boolean isMessageSsaRsdi = false;
          String messageTFEdIndvInDleg = null;
          boolean isMessageTFEdIndvInDleg = false;

          // The SSA/RSDI text counts as absent when it is null, blank or the literal text NULL.
          messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);
          if (messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")) {
              isMessageSsaRsdi = true;
          }
                if (showPopUp) {
                    messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);
                    if (messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
                        isMessageTFEdIndvInDleg = true;
                    }
                }
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
                if (isMessageTFEdIndvInDleg) {
                    // The popup text reaches the page through throwDlegPopup and messageDlegPopup
                    // instead of a message code.
                    String dlegWarningMessage = "Individual(s) " +
                        messageTFEdIndvInDleg + " is/are being referred to JET. Please complete a DHS-4785 for each individual.";
              request.put("throwDlegPopup", "Y");
              request.put("messageDlegPopup", dlegWarningMessage);
          }

          if (isMessageSsaRsdi) {
              alError.add("21802");
              alPlaces.add(messageSsaRsdi);
              setMessages(alError, alPlaces, request);
          }

                DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
                // collectFinRscInfo returns a list whose first element is a Boolean and, when that
                // is true, whose second element is a list of message codes. Those codes are added
                // to the same alError and alPlaces lists already used for the SSA message.
                List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
                boolean collectInfo = (Boolean)collectInfoArrayList.get(0);
                if (collectInfo) {
                    List al1 = (ArrayList)collectInfoArrayList.get(1);
                    alError.addAll(al1);
                    setMessages(alError, alPlaces, request);
                }

                request.put("COLLECT_RSC_FIN_INFO", collectInfo);
                putSessionValue(request, "COLLECT_RSC_FIN_INFO", collectInfo);

                // Store the eligibility override results to session
                EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(caseNum);
                putSessionValue(request, "edEligOverrideCargo", edEligOverrideCargo);

                // This methods determines whether the edgs selected for update has been previously overriden or not
                List edgTraceIdPreviouselyOverridden = getEdgTraceIdPreviouslyOverridden(edCargoBig, edEligOverrideCargo);
                request.put("edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
                putSessionValue(request, "edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);

                // The hm populated from diJspDataRetriever.getHeaderValues is put to the request map
                hm.put("begDateNew", begDateComplete);
                hm.put("endDateNew", endDateComplete);
                hm.put("mode", "RUN");
                hm.put("caseNum", scaseNum);
                hm.put("moduleSwitch", "ALL");

                if ("DCPER".equalsIgnoreCase((String) request.get("PAGE_ID"))) {
                    disableNextButton = "N";
                    request.put("DISABLE_NEXT_BUTTON", disableNextButton);
                    putSessionValue(request, "DISABLE_NEXT_BUTTON", disableNextButton);
                }

                // hm holds the header values plus the display range, mode RUN, the case number,
                // module ALL and the previously authorized records, and is stored in both request
                // and session.
                Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
                hm.put("previouslyAuthorizedRecords", previousAuth);
                putSessionValue(request, "hm", hm);
                request.put("hm", hm);
                request.put("CASE_NUMBER", Long.valueOf(scaseNum)); // Setting the value of the case number to Request scope


                DateComparisons.setRunDate(DateComparisons.getLocalesDate());

                request.put("REQUESTED_PAGE_ID", "EDBCS");

                EligibilityResults elgResults = new EligibilityResults();
                boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(scaseNum));
                session.put("showMI", checkMI);

                String moduleSwitch = (String)hm.get("moduleSwitch");

                // The per-program tables are filled from sortedEdCargoBig, which keeps every
                // loaded record even when an EDG number narrowed edCargoBig. The summary
                // collection kept in session is built from the narrowed edCargoBig.
                populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig, edVerificationChecklistCargo);

                EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

                edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);
                session.put("Eligibility_Results_Collection", edEligCollec);

                request.put("COMMON_DYNA_TABLE", "EDBCS");
                new DICancelAuthorization();
                FwCalendar fwCalendar = FwCalendar.getInstance();
                fwCalendar.getDate();

                request.put("PROGRAM_SAMEDAY_CC_MAP", new HashMap());
                // CANCEL_AUTH_ERROR YES in the request turns the finished search into message
                // GL167.
                if ("YES".equalsIgnoreCase((String) request.get("CANCEL_AUTH_ERROR"))) {
                    throwErrorMessage(aMap, "GL167", pageId);
                }
            return aMap;
        } catch (GenericValidationException ve) {
            // Throwing Error messages
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Keeps the records whose EDG number equals the requested one, in input order. Returns null,
     * not an empty array, when none match; the caller then raises 999.
     */
    private EdEligibilityCargo[] filterEdCargoForEdgNumSearch(EdEligibilityCargo[] edCargoBig, long edgNumRequest) throws Exception {
        try {
            ArrayList temp = new ArrayList();
            int edLen = edCargoBig.length;
            for(int i =0 ; i<edLen ; i++){
                if(edCargoBig[i].getEdgNum()==edgNumRequest){
                    temp.add(edCargoBig[i]);
                }
            }
            EdEligibilityCargo[] edCargoBigEdgNumber = null;
            if (!temp.isEmpty()) {
                edCargoBigEdgNumber = new EdEligibilityCargo[temp.size()];
                temp.toArray(edCargoBigEdgNumber);
            }
            return edCargoBigEdgNumber;
        } catch (Exception e) {
            throw e;
        }
    }


    /****************************************************************************************
     * Method name    : getEdgTraceIdPreviouslyOverridden
     * Description    : This method determines whether the edgs selected for update has been previously overriden or not
     *                  The values are populated to check whether enable the override tab or not
     *
     * @param edEligibilityEdgsOrg  : EdEligibilityCargo[] - EDG org org Id
     * @param edEligOverrideCargo :
     * @return List :
     * @throws DataException
     *****************************************************************************************/
    private List getEdgTraceIdPreviouslyOverridden(EdEligibilityCargo[] edEligibilityEdgsOrg, EdEligOverrideCargo[] edEligOverrideCargo) throws DataException {
        // Compares every record with every override by EDG trace ID and adds the ID as text once
        // per matching pair, so an ID can appear more than once. Example: records 7 and 9 with
        // overrides 9 and 9 give ["9", "9"]. A null override array yields an empty list.
        int edLenEdgs = edEligibilityEdgsOrg.length;

        long edgTraceEdgs = 0L;
        long edgTraceOver = 0L;

        int overLen = 0;

        if (edEligOverrideCargo != null) {
            overLen = edEligOverrideCargo.length;
        }

        ArrayList edgTraceIdPreviouselyOverridden = new ArrayList();

        for (int i = 0; i < edLenEdgs; i++) {
            edgTraceEdgs = edEligibilityEdgsOrg[i].getEdgTraceId();
            for (int j = 0; j < overLen; j++) {
                edgTraceOver = edEligOverrideCargo[j].getEdgTraceId();
                if (edgTraceEdgs == edgTraceOver) {
                    edgTraceIdPreviouselyOverridden.add(String.valueOf(edgTraceEdgs));
                }
            }
        }
        return edgTraceIdPreviouselyOverridden;
    }

    /****************************************************************************************
     * Method name    : getOnlyRecordsWithDeleteSwN
     * Description    : Return only the records found with Delete Swt = N
     *
     * @param edEligibilityCargos :
     * @return :
     *****************************************************************************************/
    private EdEligibilityCargo[] getOnlyRecordsWithDeleteSwN(EdEligibilityCargo[] edEligibilityCargos) {

        // Keeps records with indicator P, A or V whose delete switch is N, in input order, and
        // returns them through the collection's getResults.
        EdEligibilityCollection coll = new EdEligibilityCollection();
        for (EdEligibilityCargo edCargoBig1 : edEligibilityCargos) {
            if (('P' == edCargoBig1.getCurrentEligInd() ||
                'A' == edCargoBig1.getCurrentEligInd() ||
                'V' == edCargoBig1.getCurrentEligInd()) && 'N' == edCargoBig1.getDeleteSw()) {
                coll.add(edCargoBig1);
            }
        }
        return coll.getResults();
    }

    /****************************************************************************************
     * Method name    : throwErrorMessage
     * Description    : Builds a validation exception for the given error code and throws it
     *
     * @param aMap key - requestScope object
     * @throws EJBException,Exception : Application Exceptions for the method
     *****************************************************************************************/
    private void throwErrorMessage(Map aMap, String errorCode, String errorPageId) throws EJBException, Exception {
        // Always throws. The exception built in the try is caught by the handler below, recorded
        // on the map a second time and rethrown, so callers can treat the call as the end of their
        // path. REQUESTED_PAGE_ID is set to errorPageId so the user stays on the calling page.
        try {
            Map request = (Map)aMap.get("requestScope");
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            alError.add(errorCode); //Adding  the error message in the alError ArrayList
            request.put("REQUESTED_PAGE_ID", errorPageId);
            GenericValidationException ve = new GenericValidationException(alError, alPlaces);
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (GenericValidationException ve) {
            // Throwing Error messages
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (Exception e) {
            throw e;
        }
    }


	/**
	 * Groups the eligibility records by program and fills one "EDBCS" dyna table
	 * per program; the MA program also gets its date-specific data.
	 */
	private void populateEdrDynaTablesData(Map dynaMap, Map authStatusMap, Map edbcActionCdMap, String moduleSwitch, EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr, EdEligibilityCargo[] sortedEdCargoBig, EdVerificationChecklistCargo[] edVerificationChecklistCargo)
			throws Exception {
        // Groups the records by program code, keeping the sorted order inside each group.
        Map<String, List<EdEligibilityCargo>> programEligibilityCargoMap = new HashMap<String, List<EdEligibilityCargo>>();
		for (EdEligibilityCargo edEligibleCargo : sortedEdCargoBig) {
            String programCd = edEligibleCargo.getProgramCd();
			List<EdEligibilityCargo> programEligibilityCargoList = programEligibilityCargoMap.get(programCd);
            if (null == programEligibilityCargoList) {
                programEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
                programEligibilityCargoMap.put(programCd, programEligibilityCargoList);
            }
            programEligibilityCargoList.add(edEligibleCargo);
        }

        // The table index of each program is its position in this list plus one.
        String[] programCodes = {"TF", "CD", "FS", "MA", "LI"};

        // Each of the five tables is always set, either with rows or as empty, so the page finds
        // all of them. Records of any program outside this list appear in no per-program table.
        for (int i = 0; i < programCodes.length; i++) {
            String programCd = programCodes[i];

            List<EdEligibilityCargo> edEligibleCargoList = programEligibilityCargoMap.get(programCd);

            DynaTableResultsProcessor resultsProcessor = new
                    DynaTableResultsProcessor("EDBCS", dynaMap,
                                              (i + 1));

            if (null != edEligibleCargoList && edEligibleCargoList.size() > 0) {
                EdEligibilityCargo[] edEligibleCargoArr =
                    new EdEligibilityCargo[edEligibleCargoList.size()];
                EligibilityDeterminationResultsCustomCollection edEligProgramCollec =
                    populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap,
                                             edEligNoticeReasonsCargoArr,
                                             edEligibleCargoList.toArray(edEligibleCargoArr),
                                             edVerificationChecklistCargo);

                resultsProcessor.setDataForDynaTable(edEligProgramCollec);
                // MA results also carry date-specific data
                if ("MA".equalsIgnoreCase(programCd)) {
                    // The case number is taken from the first MA record. The date-specific data
                    // covers only the rows that populateDynaTableSummary kept for display.
                    Long caseNum = edEligibleCargoList.get(0).getCaseNum();
                    fetchEDDateSpecificData(dynaMap, edEligProgramCollec,
                                                   caseNum);
                }
            } else {
                resultsProcessor.setEmptyRecordsForDynaTable();
            }
        }

		return;
	}

    /**
     * Loads the date-specific records for the given results and puts them, grouped
     * by EDG trace id, into the request scope under "MA_DATE_SPECIFIC_MAP".
     */
    private void fetchEDDateSpecificData(Map dynaMap, EligibilityDeterminationResultsCustomCollection edEligProgramCollec,
                                         long caseNum) throws FrameworkException, ApplicationException {
      Map request = (Map) dynaMap.get("requestScope");

      // Trace IDs are copied in collection order into a long array sized to the collection.
      long[] edgTraceIds = new long[edEligProgramCollec.size()];
      int i =0;
      for (EligibilityDeterminationResultsCustomCargo cargo : edEligProgramCollec.getResults()) {
        edgTraceIds[i] = cargo.getEdgTraceId();
        i++;
      }
      EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        List<Object> argList = new ArrayList<Object>();
        argList.add(Long.valueOf(caseNum));

        argList.add(edgTraceIds);
        // The finder receives a single argument: a list holding the case number and the ID array.
        Object[] args = new Object[] { argList };
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[])edIndvDateSpecificCollection.select("findByEdgTraceIds", args);
      Map<Long,List<EdIndvDateSpecificCargo>> dateSpecificMap =  new HashMap<Long,List<EdIndvDateSpecificCargo>>();

      // Rows are grouped under their EDG trace ID in query order. The map replaces any earlier
      // MA_DATE_SPECIFIC_MAP in the request.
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
   * This method will populate the custom collection based on the eligibility cargos
   * 
   * @param authStatusMap
   * @param moduleSwitch
   * @param edbcActionCdMap
   * @param edEligNoticeReasonsCargo
   * @param edEligibilityCargo
   * @param edVerificationChecklistCargo
   * @return the populated custom collection
   */
  private EligibilityDeterminationResultsCustomCollection populateDynaTableSummary(Map authStatusMap,
      String moduleSwitch, Map edbcActionCdMap, EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo,
      EdEligibilityCargo[] edEligibilityCargo, EdVerificationChecklistCargo[] edVerificationChecklistCargo) {

    // Turns eligibility records into display rows for the results table. It sorts the array in
    // place, loads the case's missing-information individuals and marks rows to hide. It then
    // builds one row per remaining record with benefit period, status, type of assistance, amount,
    // missing-info, override and coverage columns. Any exception is logged and the rows built so
    // far are returned, so a failure gives a partial or empty table rather than an error.
    EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();
    try {
      NumberFormat nf = NumberFormat.getCurrencyInstance();
      EligibilityResults elgResultsBO = new EligibilityResults();
      EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO
          .getSortedMAEligibleCargoArray(edEligibilityCargo);
      System.arraycopy(sortedEdCargoBig, 0, edEligibilityCargo, 0, sortedEdCargoBig.length);
      int edSud = edEligibilityCargo.length;
      long edgTraceIdOTTFHide = 0;
      char currentEligIndOTTF = ' ';
      int edLengthTemp = edEligibilityCargo.length;
      // Missing information is read once, using the case number of the first record.
      Set<Long> missingInfoIndvSet = new HashSet<Long>();
      if (edLengthTemp > 0) {
        EdMissingInformationCollection edgNumCol = new EdMissingInformationCollection();
        EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
        edCargo.setCaseNum(edEligibilityCargo[0].getCaseNum());
        edgNumCol.setCargo(edCargo);
        EdMissingInformationCargo[] egCargoList = (EdMissingInformationCargo[]) edgNumCol
            .select("findByCaseNum");
        for (EdMissingInformationCargo tempMissingCargo : egCargoList) {
          if(null != tempMissingCargo.getIndvId())
            missingInfoIndvSet.add(tempMissingCargo.getIndvId());
        }
      }
      ArrayList ottfHideList = new ArrayList();
      // collect terminated/denied TP71/TP72 rows that have an approved counterpart, so they can be hidden
      for (int i = 0; i < edSud; i++) {
        if (((edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP71")
            || edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP72")))
            && ((edEligibilityCargo[i].getCgStatusCd().equals("TN"))
                || edEligibilityCargo[i].getCgStatusCd().equals("DN"))) {

          // A TP71 or TP72 row in TN or DN status is hidden when another row with the same
          // authorization indicator is in AP status and is either TP72 or a TP71 with a different
          // trace ID. An ID may be added more than once; contains() still finds it.
          edgTraceIdOTTFHide = edEligibilityCargo[i].getEdgTraceId();
          currentEligIndOTTF = edEligibilityCargo[i].getCurrentEligInd();
          for (int ik = 0; ik < edSud; ik++) {
            if (((edgTraceIdOTTFHide != edEligibilityCargo[ik].getEdgTraceId()
                && edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP71"))
                || (edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP72")))
                && (currentEligIndOTTF == edEligibilityCargo[ik].getCurrentEligInd())
                && (edEligibilityCargo[ik].getCgStatusCd().equals("AP"))) {
              ottfHideList.add(new Long(edgTraceIdOTTFHide));
            }
          }
        }
      }
      String blankValue = "";
      String enable_next = "NO";
      String toa = null;
      String toaDesc = null;
      String benfitString = null;
      long traceid = 0;
      Timestamp paymentEndDt = null;
      String paymentEndDtString = null;
      String authorizationStatusTemp = null;
      Timestamp authDateTimeStamp = null;
      char currentEligInd = 'Z';
      String cgStatusCd = null;
      String cgStatusCdDesc = null;
      String edbcActionCd = null;
      for (int j = 0; j < edLengthTemp; j++) {
        authDateTimeStamp = null;
        EligibilityDeterminationResultsCustomCargo eligCustomCargo = new EligibilityDeterminationResultsCustomCargo();
        traceid = edEligibilityCargo[j].getEdgTraceId();
        eligCustomCargo.setIndivId(String.valueOf(edEligibilityCargo[j].getIndvName()));
        // A row is skipped when its trace ID is hidden, or when it is a medical-emergency or TP56
        // type in TN status. && binds before ||, so any row not in TN passes the second test.
        if ((!ottfHideList.contains(new Long(traceid)))
            && (!DIHelper.isMedEmergencyTpCode(edEligibilityCargo[j].getTypeOfAssistanceCd())
                && !edEligibilityCargo[j].getTypeOfAssistanceCd().equals("TP56")
                || !edEligibilityCargo[j].getCgStatusCd().equals("TN"))) {
          currentEligInd = edEligibilityCargo[j].getCurrentEligInd();
          // In the EDG module, rows with indicator W, R, C or K are left out entirely.
          if (moduleSwitch.equals("EDG") && (currentEligInd == 'W' || currentEligInd == 'R'
              || currentEligInd == 'C' || currentEligInd == 'K')) {
            continue;
          } else {
            paymentEndDt = edEligibilityCargo[j].getPaymentEndDt();
            if (paymentEndDt != null) {
              paymentEndDtString = getModifiedStringDate(edEligibilityCargo[j].getPaymentEndDt());
            } else {
              paymentEndDtString = blankValue;
            }
            // The period reads "begin - end" using getModifiedStringDate, for example
            // "03&&&01&&&YYYY - 03&&&31&&&YYYY". An open end leaves nothing after the dash, and a
            // null begin date gives the text "null".
            benfitString = getModifiedStringDate(edEligibilityCargo[j].getPaymentBegDt()) + " - "
                + paymentEndDtString;

            eligCustomCargo.setBenefitPeriod(benfitString);
            eligCustomCargo.setProgramCd(edEligibilityCargo[j].getProgramCd());
            eligCustomCargo.setEdgTraceId(edEligibilityCargo[j].getEdgTraceId());
            eligCustomCargo.setEdgNum(edEligibilityCargo[j].getEdgNum());


            // Here this code displays the AuthStatus column data.
            char currEligInd = edEligibilityCargo[j].getCurrentEligInd();
            // Status text: a P or V row in PE status is Pending, and other P, T or V rows are Not
            // Authorized. Every other indicator shows its authStatusMap description, falling back
            // to the indicator letter, followed on new lines by the updating user and the update
            // date as MM-dd-yyyy. Example: indicator A and user U1 give
            // "<description>\nU1\n<MM-dd-yyyy>".
            if (((currEligInd == 'V') || (currEligInd == 'P'))
                && (edEligibilityCargo[j].getCgStatusCd().equals("PE"))) {
              authorizationStatusTemp = "Pending";
            } else if ((currEligInd == 'P') || (currEligInd == 'T') || (currEligInd == 'V')) {
              authorizationStatusTemp = "Not Authorized";
            } else {
              if ((currEligInd == 'A') || (currEligInd == 'V')) {
                enable_next = "YES";
              }
              SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
              String usrID = "";
              String updateDt = "";
              if (null != edEligibilityCargo[j].getUpdateUserId()) {
                usrID = edEligibilityCargo[j].getUpdateUserId();
              }
              if (null != edEligibilityCargo[j].getUpdateDt()) {
                updateDt = format.format(edEligibilityCargo[j].getUpdateDt());
              }
              String authStatusDesc = (String) authStatusMap.get(String.valueOf(currEligInd));
              // fall back to the indicator itself when the map has no description for it
              if (authStatusDesc == null) {
                authStatusDesc = String.valueOf(currEligInd);
              }
              authorizationStatusTemp = authStatusDesc + "\n"
                  + usrID + "\n" + updateDt;

            }

            // Q rows show Pseudo Authorized in both status fields, whatever text was built above.
            if (currEligInd == 'Q') {
              eligCustomCargo.setAuthStatus("Pseudo Authorized");
              eligCustomCargo.setAuthorizationStatus("Pseudo Authorized");
            } else {
              eligCustomCargo.setAuthStatus(authorizationStatusTemp);
              eligCustomCargo.setAuthorizationStatus(authorizationStatusTemp);
            }
            toa = edEligibilityCargo[j].getTypeOfAssistanceCd();
            eligCustomCargo.setTpcode(toa);
            // get the toa short description
            if (toa != null) {
              toaDesc = ReferenceTableManager.getValueByColumn(true, "EDTOA", toa, "SHORTDESCRIPTION");
            } // ends the loop for checking if the toa is null or not.
            String programCd = "" + edEligibilityCargo[j].getProgramCd();
            String cgStatusCode = "" + edEligibilityCargo[j].getCgStatusCd();
            boolean noticeReasonFound = false;
            // loop through the Notice Reason array to see if a notice of denial has been generated
            if (edEligNoticeReasonsCargo != null && edEligNoticeReasonsCargo.length > 0) {
              for (int noticeIdx = 0; noticeIdx < edEligNoticeReasonsCargo.length; noticeIdx++) {
                if (edEligNoticeReasonsCargo[noticeIdx].getEdgTraceId() == edEligibilityCargo[j]
                    .getEdgTraceId()) {
                  // get the Notice's failure reason code
                  String noticeReasons = edEligNoticeReasonsCargo[noticeIdx].getFailureReasonCode();
                  if (noticeReasons == null || noticeReasons.trim().equals(""))
                    continue;// checks whether the notice reason is null or not
                  // TANF program with one of its reason codes
                  if (programCd.equalsIgnoreCase("TF")) {
                    if (noticeReasons.indexOf("EL0031") != -1 || noticeReasons.indexOf("EL0039") != -1
                        || noticeReasons.indexOf("EL1048") != -1) {
                      noticeReasonFound = true;
                      break;
                    }
                  }
                  // MA/ME program with one of its reason codes
                  else if (programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("ME")) {
                    if (noticeReasons.indexOf("EL0033") != -1 || noticeReasons.indexOf("EL0039") != -1
                        || noticeReasons.indexOf("EL0113") != -1) {
                      noticeReasonFound = true;
                      break;
                    }
                  }
                  // MC program with one of its reason codes
                  else if (programCd.equalsIgnoreCase("MC")) {
                    if (noticeReasons.indexOf("EL0039") != -1 || noticeReasons.indexOf("EL0120") != -1) {
                      noticeReasonFound = true;
                      break;
                    }
                  }
                }
              } // ends all checking of notice reasons for a particular Eligibility record
            } // ends checking each notice reason code
            // In every branch the column gets the short description with each '/' replaced by the
            // entity &#126;. The only exception is a denied MC record with a matching notice
            // reason and no description, which gets the fixed label Medicare Cost Sharing.
            if (toaDesc != null && toaDesc.length() > 0) {
              // replace the '/' with
              // another char
              toaDesc = toaDesc.replaceAll("/", "&#126;");
              // if there are reason codes and cg status is DN
              if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
                // for tanf
                if (programCd.equals("TF")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if tanf
                // for medical
                else if (programCd.equals("MA") || programCd.equals("ME")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if medical
                // for medicare cost sharing
                else if (programCd.equals("MC")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end else of medicare cost sharing
                // for other programs
                else {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end else of other programs

              } // end if cg status and notice reasons
              // MicapFap food assistance
              else if (programCd.equals("FS") && edEligibilityCargo[j].getMicapFapSw() == 'Y') {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              } // end if MicapFap
              else {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              }
            }
            // if there is no toa description
            else {
              // for denied with notice reasons
              if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
                // for tanf
                if (programCd.equals("TF")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if tanf
                // for medical
                else if (programCd.equals("MA") || programCd.equals("ME")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if medical
                // for medicare cost sharing
                else if (programCd.equals("MC")) {
                  eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
                } // end else of medicare cost sharing
                // for other programs
                else {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end else of other programs
              } // end if cg status and notice reasons
              // MicapFap food assistance
              else if (programCd.equals("FS") && edEligibilityCargo[j].getMicapFapSw() == 'Y') {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              } // end if MicapFap
              else {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              }
            } // ends the toa null loop.
            // set the benefit/copay amount depending on the program
            if (edEligibilityCargo[j].getNetBenefitAmt() <= 0 && currentEligInd == 'T') {
              eligCustomCargo.setNetBenefitAmt(blankValue);
            }
            // else if the program is medicaid/MACP
            else if ("MA".equalsIgnoreCase(programCd)) {
              // check the SSI switch to display the spend down amount
              if ('Y' == edEligibilityCargo[j].getEdgSsiSw()) {
                eligCustomCargo
                    .setNetBenefitAmt(nf.format(edEligibilityCargo[j].getSpendDownAmt()));
              }
              else {
                double zeroAmt = 0.00;
                eligCustomCargo.setNetBenefitAmt(nf.format(zeroAmt));
              }
            } // end if the program is MA
            // if the program code is Child Day Care
            else if ("CD".equalsIgnoreCase(programCd)) {
              // check if co-pay cargo is applicable
              if ("CC".equals(edEligibilityCargo[j].getCoverageGroup())) {
                // if child day care belongs to co-pay group set the actual co-pay amount
                eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getCopayAmt()));
              } // applicable co-pay
              else {
                // now the co-pay is waved for this child
                eligCustomCargo.setNetBenefitAmt("Waived");
              } // co-pay waived
            }
            // programs other than TF and FS display the net benefit amount
            else if ((!"TF".equalsIgnoreCase(programCd)) && (!"FS".equalsIgnoreCase(programCd))) {
              eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getNetBenefitAmt()));
            }
            //when edbcaction code is 32 or 51 display the underpayment/supplement amount
            else if (("32".equals(edEligibilityCargo[j].getEdbcActionCd()))
                || "51".equals(edEligibilityCargo[j].getEdbcActionCd())) {
              double underPaymentAmt = edEligibilityCargo[j].getSupplementAmt()
                  - edEligibilityCargo[j].getRecoupmentAmt();
              if (underPaymentAmt > 0.0) {
                eligCustomCargo.setNetBenefitAmt(nf.format(underPaymentAmt));
              } else {
                eligCustomCargo
                    .setNetBenefitAmt(nf.format(edEligibilityCargo[j].getSupplementAmt()));
              }
            }
            //when edbcaction code is 53 display the overpayment amount
            else if (("53".equals(edEligibilityCargo[j].getEdbcActionCd()))) {
              eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getOverpaymentAmt()));
            } else {
              eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getNetBenefitAmt()));
            }
            // put the edbc found in CD program in the collection
            if ("CD".equals(edEligibilityCargo[j].getProgramCd())) {
              eligCustomCargo.setEdbcActionCd(edEligibilityCargo[j].getEdbcActionCd());
              // put the 165 percent test required switch
              // val in the collec
              eligCustomCargo
                  .setFs165PercentTestReqSw(edEligibilityCargo[j].getFs165PercentTestReqSw());
            }
            eligCustomCargo.setOthers(blankValue);
            eligCustomCargo.setCgStatusCd(cgStatusCode);
            eligCustomCargo.setVerification(blankValue);
            eligCustomCargo.setUnitSize(edEligibilityCargo[j].getEdgSize());
            edbcActionCd = edEligibilityCargo[j].getEdbcActionCd();

            if (edbcActionCd != null) {

              // Action 99 maps the cg status codes AP, PE, DN and TN to words. Other action codes
              // are looked up in edbcActionCdMap, and a missing entry becomes blank.
              if (edbcActionCd.equals("99")) {
                cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
                cgStatusCdDesc = blankValue;
                if (cgStatusCd != null) {
                  if (cgStatusCd.equals("AP")) {
                    cgStatusCdDesc = "Approved";
                  } else if (cgStatusCd.equals("PE")) {
                    cgStatusCdDesc = "Pending";
                  }

                  else if (cgStatusCd.equals("DN")) {
                    cgStatusCdDesc = "Denied";
                  } else if (cgStatusCd.equals("TN")) {
                    cgStatusCdDesc = "Terminated";
                  }
                }
              } else {
                cgStatusCdDesc = (String) edbcActionCdMap.get(edbcActionCd);
              }
              if (cgStatusCdDesc == null) {
                cgStatusCdDesc = blankValue;
              }
            } else {
              cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
              cgStatusCdDesc = blankValue;
              // derive the status desc from the cg status code
              if (cgStatusCd != null && currentEligInd != 'T') {
                if (cgStatusCd.equals("AP")) {
                  cgStatusCdDesc = "Approved";
                } else if (cgStatusCd.equals("PE")) {
                  cgStatusCdDesc = "Pending";
                }

                else if (cgStatusCd.equals("DN")) {
                  cgStatusCdDesc = "Denied";
                } else if (cgStatusCd.equals("TN")) {
                  cgStatusCdDesc = "Terminated";
                }
              }
            }
            String edbcActionCdDesc = "";
            // The eligibility status column uses the Description column of reference table
            // EDEDBCACTION for the action code, and is empty when there is none. The same text
            // decides the Pending case of the coverage column below.
            if (edbcActionCd != null) {
              edbcActionCdDesc = ReferenceTableManager.getValueByColumn(true, "EDEDBCACTION",
                  edbcActionCd, "Description");
            }
            eligCustomCargo.setEligStatus(edbcActionCdDesc);
            // The monthly report status from getMRStatus is stored through setIndvName.
            String monthlyReport = getMRStatus(edEligibilityCargo[j]);
            eligCustomCargo.setIndvName(monthlyReport);
            // Missing info is YES only for action code 31 when the case has missing-information
            // individuals. Any non-MA program then qualifies, while an MA row qualifies only when
            // its target person is one of those individuals.
            if (null != edbcActionCd && "31".equals(edbcActionCd)) {
              // now we need to get the status based on the program.
              if (missingInfoIndvSet.size() > 0) {
                if (null != programCd) {
                  // check if the program are medical then check the indv Id else not.
                  if (!"MA".equalsIgnoreCase(programCd)) {
                    eligCustomCargo.setMissingInfo("YES");
                  } else {
                    if ("MA".equalsIgnoreCase(programCd) && missingInfoIndvSet
                        .contains(edEligibilityCargo[j].getTargetPersonId())) {
                      eligCustomCargo.setMissingInfo("YES");
                    }else
                      eligCustomCargo.setMissingInfo("NO");
                  }

                } else {
                  eligCustomCargo.setMissingInfo("NO");
                }
              } else {
                eligCustomCargo.setMissingInfo("NO");
              }
            } else {
              eligCustomCargo.setMissingInfo("NO");
            }
            if (currentEligInd == 'Q') {
              eligCustomCargo.setAuthStatus("Pseudo Authorized");
            } else {
              eligCustomCargo.setAuthStatus(authorizationStatusTemp);
            }
            // The authorization date is shown only for C, W, A and R rows that have an EDBC run
            // date; authDateTimeStamp is reset for each row, so other rows show none.
            if ((edEligibilityCargo[j].getEdbcRunDt() != null)
                && ((currentEligInd == 'C') || (currentEligInd == 'W') || (currentEligInd == 'A')
                    || (currentEligInd == 'R'))) {
              authDateTimeStamp = edEligibilityCargo[j].getEdbcRunDt();
            }
            eligCustomCargo.setEdbcRunDt(authDateTimeStamp);
            // Override shows Y or N from the override switch, replaced by CV when the activity
            // type is CV.
            if (edEligibilityCargo[j].getEdgOverrideSw() == 'Y') {
              eligCustomCargo.setOverride("Y");
            } else {
              eligCustomCargo.setOverride("N");
            }

            // check if the activity type is derived as CV.
            if (edEligibilityCargo[j].getActivityType() != null
                && edEligibilityCargo[j].getActivityType().equalsIgnoreCase("CV")) {
              eligCustomCargo.setOverride("CV");
            }
            
            eligCustomCargo.setFilingUnitSize(String.valueOf(edEligibilityCargo[j].getEdgSize()));

            // displays Member Name field
            // Show the display only if the program is medical.
            if ("MA".equalsIgnoreCase(programCd)) {
              new DcIndvCargo();
              if ((edEligibilityCargo[j].getTargetPersonId()) != null) {
                // Finds out client name.
                eligCustomCargo
                    .setName(getTargetName(edEligibilityCargo[j].getTargetPersonId()));
              }
            }

            // displays Authorized By field
            if ((currentEligInd == 'A') || (currentEligInd == 'W') || (currentEligInd == 'C')) {
              eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getCreateUserId());
            }

            // Coverage codes: a not-covered switch of Y gives C, or AC when the first line of the
            // status is Authorized. Otherwise the code is Y when there is no payment end date,
            // when the status first line is Authorized, or when the action description is Pending,
            // and N in all other cases. Example: a covered row with an end date, status Not
            // Authorized and no Pending action gets N.
            String notCovered = "N";
            if (edEligibilityCargo[j].getNotCoveredSw() == 'Y') {
              notCovered = "C";
              if ("Authorized".equalsIgnoreCase(authorizationStatusTemp.split("\n")[0])) {
                notCovered = "AC";
              }
            } else if (paymentEndDt == null
                || ("Authorized".equalsIgnoreCase(authorizationStatusTemp.split("\n")[0]))) {
              notCovered = "Y";
            } else if ("Pending".equalsIgnoreCase(edbcActionCdDesc)){
              notCovered = "Y";
            }       
            
            eligCustomCargo.setNotCovered(notCovered);
            
            eligCustomCollec.add(eligCustomCargo);
          }
        }
      }
      // end of J loop for adding values.
    } catch (Exception e) {

      log(7, "populateDynaTableSummary: ", e);
    }

    return eligCustomCollec;
  }

  /**
   * gets timestamp and returns string of date with two digits for month and day
   * 
   * @param tsTimestamp1
   * @return the date as MM&&&dd&&&yyyy, or null when the timestamp is null
   */
  public static String getStringDateWithZero(Timestamp tsTimestamp1) {
    // Produces the same format as getModifiedStringDate. The calendar uses the default time zone
    // and locale, which decide the day shown for a timestamp near midnight.
    StringBuffer sbDate = new StringBuffer();
    String sDate = null;
    Calendar calendar = new GregorianCalendar();
    if (null != tsTimestamp1) {
      /** Convert timestamp to gregorian calendar */
      calendar.setTime(tsTimestamp1);
      /** Extract year and month and date */
      int iYear = calendar.get(Calendar.YEAR);
      int iMonth = calendar.get(Calendar.MONTH) + 1;
      int iDate = calendar.get(Calendar.DATE);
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
      sbDate.append(sbMonth);
      sbDate.append("&&&");
      sbDate.append(sbDay);
      sbDate.append("&&&");
      sbDate.append(iYear);
      sDate = sbDate.toString();
    } // if ends
    return sDate;
  }



	/**
	 *  This method takes Case Number as a parameter and checks the existing SNAP work
     * registration records for that case.
     * If no record exists and there is any individual in FIA required status for that case,
     * a new record is inserted together with those individuals.
     * If a record exists, its individuals are refreshed, and a new record is created when the
     * program request date is after the form sent date and no form was sent on or after
     * the case action date.
     * If the case is in redetermination, a new record is created unless a form was already
     * sent on or after the case action date.
     * @param caseNum
     */

	private void insertEdSnapWorkReg( long caseNum)
	{

		EdSnapWorkRegCargo edSnapWorkRegCargo= new EdSnapWorkRegCargo();
		EdSnapWorkRegCollection edSnapWorkRegCollection = null;
		ArrayList<String> snapIndv = new ArrayList<>();

		try {
			DiFindByBO    diFindByBO = new DiFindByBO();
			Timestamp tsActionDt = null;
			boolean bSNAPInRedetMode = false;
			boolean bDoNotInsertRecord = false;
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		    EdIndvEligibilityCollection edIndvEligibilityCollection = new  EdIndvEligibilityCollection();
		    EdEligibilityCargo [] edEligRedetRecords = null;

		    // Any redetermination record puts SNAP into redetermination mode, which uses its own
		    // branch below and returns from it.
		    edEligRedetRecords = getExistingRedetRecords(caseNum);

		    if(edEligRedetRecords != null && edEligRedetRecords.length > 0)
		    {
		    	bSNAPInRedetMode = true;
		    }

		    DcCasesCargo [] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);

		    if(dcCasesCargo != null && dcCasesCargo.length > 0)
		    {
		    	tsActionDt = dcCasesCargo[0].getActionDt();

		    }

		    edEligibilityCargo.setCaseNum(caseNum);

		    Object objLst[] = {edEligibilityCargo};

		     EdIndvEligibilityCargo [] edIndvEligibilityCargoArray = null;

		      edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findFIARequiredIndvByCaseNotDelete", objLst);

		      DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
				DcCaseProgramCollection dcCaseProgramCollection = new  DcCaseProgramCollection();
				DcCaseProgramCargo [] dcCaseProgramCargoArray = null;

				dcCaseProgramCargo.setCaseNum(caseNum);
				dcCaseProgramCargo.setProgCd("FS");

				Object objLstDcCase[] = {dcCaseProgramCargo};

				// The current FS program record of the case supplies the application and request
				// dates used later. Without it, the date-based deletions and the new-form check
				// are skipped.
				dcCaseProgramCargoArray = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCasePgmCurrRec",objLstDcCase);

		      // FIA-required individuals are collected as distinct IDs in text form; duplicates
		      // from the query are dropped by the contains check.
		      for(int i=0;edIndvEligibilityCargoArray != null && i<edIndvEligibilityCargoArray.length;i++)
		      {
		    	  edIndvEligibilityCargo = edIndvEligibilityCargoArray[i];
		    	  if(! snapIndv.contains(String.valueOf(edIndvEligibilityCargo.getIndvId())))
		    		  snapIndv.add(String.valueOf(edIndvEligibilityCargo.getIndvId()));
		      }
		      edSnapWorkRegCollection  = new EdSnapWorkRegCollection();
		      edSnapWorkRegCargo = new EdSnapWorkRegCargo();

		  	  edSnapWorkRegCargo.setCaseNum(caseNum);
		  	  edSnapWorkRegCollection.setCargo(edSnapWorkRegCargo);

		  	EdSnapWorkRegCargo [] edSnapWorkRegCargoArray = (EdSnapWorkRegCargo [])edSnapWorkRegCollection.select("findByCaseNumber");


		  	if(bSNAPInRedetMode)
		  	{
		  		// In redetermination mode, a form already sent on or after the case action date
		  		// blocks a new record. Otherwise, when there are FIA-required individuals, a new
		  		// header with today's sent date is inserted, followed by one row per individual.
		  		for(int i=0 ;i < edSnapWorkRegCargoArray.length ;i++)
		  		{
		  			if(edSnapWorkRegCargoArray[i].getEtFormSentDt() !=  null && tsActionDt != null &&
		  					DateComparisons.dateGTEQDateInTimestamp(edSnapWorkRegCargoArray[i].getEtFormSentDt(), tsActionDt))
		  			{
		  				bDoNotInsertRecord = true;
		  				break;
		  			}
		  		}
		  		if(! bDoNotInsertRecord)
		  		{
		  			if(snapIndv != null && snapIndv.size() > 0)
		  			{
			  			// The header is inserted before the individual rows, which read the
			  			// sequence number from the same header cargo after its insert.
			  			edSnapWorkRegCargo.setEtFormSentDt(DateComparisons.getLocalesDate());
			  			edSnapWorkRegCollection.setCargo(edSnapWorkRegCargo);
			  			edSnapWorkRegCollection.insert(edSnapWorkRegCollection);

			  			for(int i=0 ;i < snapIndv.size() ;i++)
			  			{
			  				EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
					      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollection = new EdSnapWorkRegIndvCollection();

					      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
					      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
					      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
					      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
					      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
			  			}
		  			}
		  		}

		  		return;
		  	}

		  	else if(edSnapWorkRegCargoArray == null || edSnapWorkRegCargoArray.length == 0)
		  	{
		  		// With no existing record, a header and individual rows are inserted only when
		  		// there are FIA-required individuals; otherwise nothing is written.
		  		if(snapIndv != null && snapIndv.size() > 0)
		  		{
			  		edSnapWorkRegCargo.setEtFormSentDt(DateComparisons.getLocalesDate());
			  		edSnapWorkRegCollection.setCargo(edSnapWorkRegCargo);
			  		edSnapWorkRegCollection.insert(edSnapWorkRegCollection);

			  		for(int i=0 ;i < snapIndv.size() ;i++)
			  		{
			  			EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
				      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollection = new EdSnapWorkRegIndvCollection();

				      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
				      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
				      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
				      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
				      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
			  		}
		  		}
		  	}
		  	else if(edSnapWorkRegCargoArray.length > 0)
			  	{
			  		// With existing records, the first one returned is used as the current form,
			  		// and all individual rows of the case are loaded.
			  		edSnapWorkRegCargo = edSnapWorkRegCargoArray[0];
			  		EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
			      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollection = new EdSnapWorkRegIndvCollection();
			      	EdSnapWorkRegIndvCargo [] edSnapWorkRegIndvCargoArray = null;

			      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
				    edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
				    edSnapWorkRegIndvCargoArray =(EdSnapWorkRegIndvCargo[])edSnapWorkRegIndvCollection.select("findByCaseNumber");

			  		if(dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0)
			  			{
			  				// An unsigned form with no FIA-required individuals left, sent on or
			  				// after the program's application date, has its individual rows
			  				// deleted and a delete issued through the header collection.
			  				if( edSnapWorkRegCargo.getEtFormSignedDt() == null && snapIndv.size() == 0)
			  				{
			  					if( DateComparisons.dateGTEQDateInTimestamp(edSnapWorkRegCargo.getEtFormSentDt(), dcCaseProgramCargoArray[0].getApplicationDt()))
			  					{
			  						for(int i=0; edSnapWorkRegIndvCargoArray != null && i<edSnapWorkRegIndvCargoArray.length; i++)
			  						{
			  							edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargoArray[i]);
			  							edSnapWorkRegIndvCollection.delete(edSnapWorkRegIndvCollection);
			  						}
				  					edSnapWorkRegCollection.delete(edSnapWorkRegCollection);
			  					}
			  				}
			  			}

			  		// A form with no sent date has its individual rows replaced by the current
			  		// FIA-required list. A form already sent only gains individuals that are not
			  		// yet listed, matched by ID.
			  		if(edSnapWorkRegCargo.getEtFormSentDt() == null )
			  		{
			  			for(int i=0; edSnapWorkRegIndvCargoArray != null && i<edSnapWorkRegIndvCargoArray.length; i++)
			      		{
			      			edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargoArray[i]);
			      			edSnapWorkRegIndvCollection.delete(edSnapWorkRegIndvCollection);
			      		}

			      		for(int i=0 ;i < snapIndv.size() ;i++)
				  		{
			      			edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
			    	      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
			    	      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
			    	      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
			    	      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
			    	      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
				  		}
			  		}
			  		else
			  		{
			  			for(int i=0 ;i < snapIndv.size() ;i++)
				  		{
			  				boolean insertRec = true;
				      		for(int j=0; edSnapWorkRegIndvCargoArray != null && j<edSnapWorkRegIndvCargoArray.length; j++)
				      		{

				      			if(edSnapWorkRegIndvCargoArray[j].getIndvId() == (Long.valueOf(snapIndv.get(i)).longValue()))
				      			{
				      				insertRec = false;
				      				break;
				      			}
				      		}
				      		if(insertRec)
				      		{
				      			edSnapWorkRegIndvCargo = new EdSnapWorkRegIndvCargo();
				    	      	edSnapWorkRegIndvCargo.setCaseNum(caseNum);
				    	      	edSnapWorkRegIndvCargo.setIndvId(Long.valueOf(snapIndv.get(i)));
				    	      	edSnapWorkRegIndvCargo.setSnapWorkSeqNum(edSnapWorkRegCargo.getSnapWorkSeqNum());
				    	      	edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargo);
				    	      	edSnapWorkRegIndvCollection.insert(edSnapWorkRegIndvCollection);
				      		}
				  		}
			  		}
			  		if(dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0)
			  		{
			  		    // When the FS request date is after the form's sent date and there are
			  		    // FIA-required individuals, a new form is started, unless some form was
			  		    // sent on or after the case action date. Every unsigned form is then
			  		    // deleted together with the case's individual rows, and a new header dated
			  		    // today is inserted with all current individuals.
			  		    if( snapIndv.size() > 0 && DateComparisons.dateGTDateInTimestamp(dcCaseProgramCargoArray[0].getRequestDt(), edSnapWorkRegCargo.getEtFormSentDt()))
			  			{
			  				for(int i=0 ;i < edSnapWorkRegCargoArray.length ;i++)
						  		{
						  			if(edSnapWorkRegCargoArray[i].getEtFormSentDt() !=  null && tsActionDt != null &&
						  					DateComparisons.dateGTEQDateInTimestamp(edSnapWorkRegCargoArray[i].getEtFormSentDt(), tsActionDt))
						  			{
						  				bDoNotInsertRecord = true;
						  				break;
						  			}
						  		}
						  		if(! bDoNotInsertRecord)
						  		{
						  			for(int j=0; edSnapWorkRegCargoArray != null && j<edSnapWorkRegCargoArray.length; j++)
						  			{
						  				if(edSnapWorkRegCargoArray[j].getEtFormSignedDt() == null)
						  				{
						  					 for(int i=0; edSnapWorkRegIndvCargoArray != null && i<edSnapWorkRegIndvCargoArray.length; i++)
						  					 {
						  						 edSnapWorkRegIndvCollection.setCargo(edSnapWorkRegIndvCargoArray[i]);
							  					 edSnapWorkRegIndvCollection.delete(edSnapWorkRegIndvCollection);
						  					 }

						  					 edSnapWorkRegCollection.setCargo(edSnapWorkRegCargoArray[j]);
					  						 edSnapWorkRegCollection.delete(edSnapWorkRegCollection);
						  				}
						  			}

						  			EdSnapWorkRegCargo edSnapWorkRegCargoNew = new EdSnapWorkRegCargo();
						  			EdSnapWorkRegCollection edSnapWorkRegCollectionNew = new EdSnapWorkRegCollection();

						  			edSnapWorkRegCargoNew.setCaseNum(caseNum);
						  			edSnapWorkRegCargoNew.setEtFormSentDt(DateComparisons.getLocalesDate());
						  			edSnapWorkRegCollectionNew.setCargo(edSnapWorkRegCargoNew);
						  			edSnapWorkRegCollectionNew.insert(edSnapWorkRegCollectionNew);

						  			for(int i=0 ;i < snapIndv.size() ;i++)
							  		{
						  				EdSnapWorkRegIndvCargo edSnapWorkRegIndvCargoNew = new EdSnapWorkRegIndvCargo();
								      	EdSnapWorkRegIndvCollection edSnapWorkRegIndvCollectionNew = new EdSnapWorkRegIndvCollection();

								      	edSnapWorkRegIndvCargoNew.setCaseNum(caseNum);
								      	edSnapWorkRegIndvCargoNew.setIndvId(Long.valueOf(snapIndv.get(i)));
								      	edSnapWorkRegIndvCargoNew.setSnapWorkSeqNum(edSnapWorkRegCargoNew.getSnapWorkSeqNum());
								      	edSnapWorkRegIndvCollectionNew.setCargo(edSnapWorkRegIndvCargoNew);
								      	edSnapWorkRegIndvCollectionNew.insert(edSnapWorkRegIndvCollectionNew);
							  		}
						  		}
			  			}

				      }


		  	}
		}
		catch(Exception e)
		{
			// Any failure in the steps above, including database errors, is wrapped in a
			// DataException of severity MAJOR.
			throw new DataException(DataException.MAJOR,
					"EdDirectorSessionEJBBean",
					"insertEdSnapWorkReg",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
	}


    /**
     * Prepares the pre-EDG screens for a case. It checks that the case and active individuals
     * exist and loads reference lists and names. It then either shows existing ongoing
     * type-of-assistance rows on page EDLSS, or runs runPreEDGRules, which selects page EDSSD.
     * Finally it builds the EDBCS tables from the result arrays found in the request.
     */
    public Map runPreEDGProcess(Map aMap) throws EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        String pageId = (String) request.get("PAGE_ID");
        //Setting the PageId into request and sessionScope
        putSessionValue(request, "pageIdFromDCForShortListNext", pageId);
        request.put("pageIdFromDCForShortListNext", pageId);
        try {
            //Get the caseNumber, userInfo and individuals details for this caseNumber
            String tempCaseNum = null;
            // Pages whose ID starts with DC pass the case number as a Long under CASE_NUMBER,
            // while other pages pass text under caseNumber. Either way the text form is stored
            // back in caseNumber.
            if (pageId.startsWith("DC")) {
                Long caseNN = (Long) request.get("CASE_NUMBER");
                tempCaseNum = String.valueOf(caseNN.longValue());
            } else {
                tempCaseNum = (String) request.get("caseNumber");
            }
            request.put("caseNumber", tempCaseNum);

            User userInfo = getUserInfo(request);
            String sUserId = userInfo.getUserId();
            putSessionValue(request, "USER_ID", sUserId);
            request.put("USER_ID", sUserId);
            request.put("USERINFO", userInfo);

            String edIndvToaDataExists = "NO";
            long caseNum = Long.parseLong(tempCaseNum);

            DiFindByBO diFindByBO = new DiFindByBO();

            //Making sure that there are case and indv details for this case.

            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();

            // The case row and the case individual rows must both exist; a missing one raises
            // 3002.
            DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);
            if (dcCasesCargo == null || dcCasesCargo.length == 0) {
                alError.add("3002");
                throw new GenericValidationException(alError, alPlaces);
            }
            DcCaseIndividualCargo dcCaseIndvCargo[] = diFindByBO.getDcCaseIndividualCargo(caseNum);
            if (dcCaseIndvCargo == null || dcCaseIndvCargo.length == 0) {
                alError.add("3002");
                throw new GenericValidationException(alError, alPlaces);
            }

            ArrayList errorMsg = new ArrayList();
            // Header problems go through the four-argument throwErrorMessage, which also puts the
            // case in context.
            Map hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
            if (!errorMsg.isEmpty()) {
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId, alPlaces);
            }

            // The type-of-assistance and withdraw reason maps are stored in request and session
            // for the selection pages.
            Map edIndvOtherToa = getEdIndvOtherData();
            request.put("edIndvOtherData", edIndvOtherToa);
            putSessionValue(request, "edIndvOtherData", edIndvOtherToa);

            Map withdrawReasonList = getwithdrawReasonListFromRefTable();

            request.put("withdrawReasonList", withdrawReasonList);
            putSessionValue(request, "withdrawReasonList", withdrawReasonList);



            // Only individuals with no effective end date and active-in-case Y are used; when none
            // qualify, 3002 is raised.
            int dcpLength = dcCaseIndvCargo.length;
            ArrayList temDcp = new ArrayList();
            for (int i = 0; i < dcpLength; i++) {
                if (dcCaseIndvCargo[i].getEffEndDt() == null && dcCaseIndvCargo[i].getActiveInCaseSw() == 'Y') {
                    temDcp.add(dcCaseIndvCargo[i]);
                }
            }

            DcCaseIndividualCargo[] dcCaseIndividualFinal = null;

            if (temDcp.isEmpty()) {
                alError.add("3002");
                throw new GenericValidationException(alError, alPlaces);
            }

            dcCaseIndividualFinal = new DcCaseIndividualCargo[temDcp.size()];
            temDcp.toArray(dcCaseIndividualFinal);

            // IDs are joined with commas, so 11, 12 and 13 give "11,12,13". The list is passed as
            // a single argument to the findByIndvId and findByOngoingTOAAllIndvIds queries.
            StringBuffer sbIndvList = new StringBuffer();
            int temp = dcCaseIndividualFinal.length;
            for (int i = 0; i < temp; i++) {
                sbIndvList.append(String.valueOf(dcCaseIndividualFinal[i].getIndvId()));
                if (i < (temp - 1)) {
                    sbIndvList.append(",");
                }
            }

            putSessionValue(request, "IndvListForDriver", sbIndvList);

            Object[] objList = new Object[]{sbIndvList.toString()};

            DcIndvCollection dcIndvCollection = new DcIndvCollection();
            DcIndvCargo[] dcIndvCargoRecords = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);

            if (dcIndvCargoRecords == null || dcIndvCargoRecords.length == 0) {
                alError.add("999");
                throw new GenericValidationException(alError, alPlaces);
            }

            int dcIndvLength = dcIndvCargoRecords.length;
            String indvIdString = null;
            String indvIdNameString = null;
            StringBuffer tempBuffer = new StringBuffer();
            HashMap dcIndvData = new HashMap();

            // Builds an ID to "Last, First" map, reusing one buffer that is cleared for each
            // individual.
            for (int j = 0; j < dcIndvLength; j++) {
                
                if (tempBuffer.length() > 0) {
                    tempBuffer.delete(0, tempBuffer.length());
                }
                tempBuffer.append(dcIndvCargoRecords[j].getLastName());
                tempBuffer.append(", ");
                tempBuffer.append(dcIndvCargoRecords[j].getFirstName());
                indvIdNameString = tempBuffer.toString();
                indvIdString = String.valueOf(dcIndvCargoRecords[j].getIndvId());
                dcIndvData.put(indvIdString, indvIdNameString);

            }

            //Populate Ongoing Cargo for display TOA

            Object[] objList1 = new Object[]{sbIndvList.toString(), new Long(caseNum)};

            EdIndvToaShortlistCollection edIndvToaShortlistCollection = new EdIndvToaShortlistCollection();
            EdIndvToaShortlistCargo[] edIndvToaShortlistCargo = (EdIndvToaShortlistCargo[]) edIndvToaShortlistCollection.select("findByOngoingTOAAllIndvIds", objList1);

            request.put("indvIdForEdit", "Something");
            putSessionValue(request, "indvIdForEdit", "Something");
            request.put("typeOfAsstForEdit", "Something");
            putSessionValue(request, "typeOfAsstForEdit", "Something");
            // Existing ongoing rows send the user to EDLSS with them; otherwise runPreEDGRules
            // runs and sets EDSSD.
            if (edIndvToaShortlistCargo != null && edIndvToaShortlistCargo.length > 0) {
                edIndvToaDataExists = "YES";
                request.put("edIndvToaDataExists", edIndvToaDataExists);
                putSessionValue(request, "edIndvToaDataExists", edIndvToaDataExists);
                request.put("edIndvToa", edIndvToaShortlistCargo);
                putSessionValue(request, "edIndvToa", edIndvToaShortlistCargo);
                request.put("dcIndvCargoToa", dcIndvCargoRecords);
                putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
                request.put("dcIndvData", dcIndvData);
                putSessionValue(request, "dcIndvData", dcIndvData);
                putSessionValue(request, "ToaIndvList", sbIndvList);
                request.put("REQUESTED_PAGE_ID", "EDLSS");
            } else {
                runPreEDGRules(request, tempCaseNum);
            }

            request.put("hm", hm);
            putSessionValue(request, "caseNumber", tempCaseNum);
            putSessionValue(request, "hm", hm);

            ArrayList typeOfAsstSystemSelected = new ArrayList();
            request.put("typeOfAsstSystemSelected", typeOfAsstSystemSelected);
            putSessionValue(request, "typeOfAsstSystemSelected", typeOfAsstSystemSelected);

            EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request.get("edCargoBig");
            EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request.get("edVerificationChecklistCargo");
            HashMap authStatusMap = (HashMap) request.get("authStatusMap");
            HashMap edbcActionCdMap = (HashMap) request.get("edbcActionCdMap");
            EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request.get("edEligNoticeReasonsCargo");
            String moduleSwitch = (String) request.get("moduleSwitch");



            EligibilityResults elgResultsBO = new EligibilityResults();
            // The table building reads edCargoBig, authStatusMap, edbcActionCdMap and moduleSwitch
            // from the request and expects them to be present.
            EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);

            System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);

            EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

            edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);

            populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig, edVerificationChecklistCargo);

            request.put("COMMON_DYNA_TABLE", "EDBCS");
            return aMap;

        } catch (FrameworkException e) {
            getSessionContext().setRollbackOnly();
            throw e;
        } catch (GenericValidationException ve) {
            request.put("REQUESTED_PAGE_ID", pageId);
            setExceptionInfo(aMap, ve);
            throw ve;
        }

    }

    /**
     * Runs the pre-EDG rules on the request, then loads program individuals between the minimum
     * and maximum dates those rules left in the request. Only CC rows with aid requested Y go on:
     * no rows at all raise 999, and no CC requesters raise 4001. It stores the individual list,
     * names and ongoing type-of-assistance rows, and sets page EDSSD whether or not such rows
     * exist.
     */
    private void runPreEDGRules(Map request, String tempCaseNum) throws EJBException, FrameworkException, GenericValidationException, Exception {
        String edIndvToaDataExists = "NO";
        long caseNum = Long.parseLong(tempCaseNum);

        PreEdgManager.getInstance().execute(request);         //Calling pre-EDG.

        Timestamp minDate = (Timestamp) request.get("minDateforPreEDG");
        Timestamp maxDate = (Timestamp) request.get("maxDateforPreEDG");

        DIUtil dIUtil = new DIUtil();
        
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        

        DcCaseProgramIndvCargo dcCaseProgramIndv[] = dIUtil.getDcCaseProgramIndv(caseNum, maxDate, minDate);
        if (dcCaseProgramIndv == null || dcCaseProgramIndv.length == 0) {
            alError.add("999");
            throw new GenericValidationException(alError, alPlaces);

        }

        int dcpLength = dcCaseProgramIndv.length;
        ArrayList temDcp = new ArrayList();

        for (int i = 0; i < dcpLength; i++) {
            if (dcCaseProgramIndv[i].getProgCd().equals("CC") && dcCaseProgramIndv[i].getAidRequestSw() == 'Y') {
                temDcp.add(dcCaseProgramIndv[i]);
            }
        }

        DcCaseProgramIndvCargo[] dcCaseProgramIndvFinal = null;

        if (temDcp.isEmpty()) {
            alError.add("4001");
            throw new GenericValidationException(alError, alPlaces);
        }

        dcCaseProgramIndvFinal = new DcCaseProgramIndvCargo[temDcp.size()];
        temDcp.toArray(dcCaseProgramIndvFinal);



        StringBuffer sbIndvList = new StringBuffer();
        int temp = dcCaseProgramIndvFinal.length;
        for (int i = 0; i < temp; i++) {
            sbIndvList.append(String.valueOf(dcCaseProgramIndvFinal[i].getIndvId()));
            if (i < (temp - 1)) {
                sbIndvList.append(",");
            }
        }

        // The list is stored under both IndvListForDriver and ToaIndvList so later steps can use
        // either key.
        putSessionValue(request, "IndvListForDriver", sbIndvList);
        request.put("ToaIndvList", sbIndvList);
        putSessionValue(request, "IndvListForDriver", sbIndvList);
        putSessionValue(request, "ToaIndvList", sbIndvList);

        Object[] objList = new Object[]{sbIndvList.toString()};


        //Populate the List of Individuals for pre-EDG start Program with label

        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        DcIndvCargo[] dcIndvCargoRecords = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
        if (dcIndvCargoRecords == null || dcIndvCargoRecords.length == 0) {
            alError.add("999");
            throw new GenericValidationException(alError, alPlaces);
        }

        int dcIndvLength = dcIndvCargoRecords.length;


        String indvIdString = null;
        String indvIdNameString = null;

        HashMap dcIndvData = new HashMap();
        StringBuffer tempBuffer = new StringBuffer();

        for (int j = 0; j < dcIndvLength; j++) {
            if (tempBuffer.length() > 0) {
                tempBuffer.delete(0, tempBuffer.length());
            }
            tempBuffer.append(dcIndvCargoRecords[j].getLastName());
            tempBuffer.append(", ");
            tempBuffer.append(dcIndvCargoRecords[j].getFirstName());
            indvIdNameString = tempBuffer.toString();
            indvIdString = String.valueOf(dcIndvCargoRecords[j].getIndvId());
            dcIndvData.put(indvIdString, indvIdNameString);

        }
        request.put("dcIndvData", dcIndvData);
        putSessionValue(request, "dcIndvData", dcIndvData);


        //Populate Ongoing Cargo for display TOA



        Object[] objList1 = new Object[]{sbIndvList.toString(), new Long(caseNum)};

        EdIndvToaShortlistCollection edIndvToaShortlistCollection = new EdIndvToaShortlistCollection();
        EdIndvToaShortlistCargo[] edIndvToaShortlistCargo = (EdIndvToaShortlistCargo[]) edIndvToaShortlistCollection.select("findByOngoingTOAAllIndvIds", objList1);
        if (edIndvToaShortlistCargo != null && edIndvToaShortlistCargo.length > 0) {
            edIndvToaDataExists = "YES";

        }

        request.put("edIndvToaDataExists", edIndvToaDataExists);
        putSessionValue(request, "edIndvToaDataExists", edIndvToaDataExists);
        request.put("edIndvToa", edIndvToaShortlistCargo);
        putSessionValue(request, "edIndvToa", edIndvToaShortlistCargo);
        request.put("dcIndvCargoToa", dcIndvCargoRecords);
        putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
        request.put("REQUESTED_PAGE_ID", "EDSSD");
    }

    /**
     * Maps each code of reference table DCWITHDRAWREASONCD to its description, and returns an
     * empty map when the table is not found.
     */
    private Map getwithdrawReasonListFromRefTable() throws Exception {
        Map withdrawReasonsFromRefTable = new HashMap();

        ReferenceTableCollection reftablecollection;
        reftablecollection = ReferenceTableManager.getReferenceTableData(true, "DCWITHDRAWREASONCD");

        if (reftablecollection != null) {
            RefTableData[] refTableData = reftablecollection.getRefTableData();
            int noOfRecords = refTableData.length;

            for (int i = 0; i < noOfRecords; i++) {
                withdrawReasonsFromRefTable.put(refTableData[i].getRefrTableCode(), refTableData[i].getRefrTableDesc());
            }
        }

        return withdrawReasonsFromRefTable;
    }

    /**
     * Keeps only the EDTOA codes listed in PreEdgConstants.CC_TYPE_OF_ASST, mapped to their
     * descriptions; a listed code missing from the table is left out. The search for each code
     * stops at its first match.
     */
    private Map getEdIndvOtherData() throws Exception {
        Map edIndvToaDataForJsp = new HashMap();
        ReferenceTableCollection reftablecollection = null;
        RefTableData refTableData[] = null;
        String[] edInvdToaCD = PreEdgConstants.CC_TYPE_OF_ASST;
        int edInvdShort = edInvdToaCD.length;
        reftablecollection = ReferenceTableManager.getReferenceTableData(true, "EDTOA");
        if (reftablecollection != null) {
            refTableData = reftablecollection.getRefTableData();
            int noOfRecords = reftablecollection.getRefTableData().length;

            for (int i = 0; i < edInvdShort; i++) {
                for (int j = 0; j < noOfRecords; j++) {
                    String reTableCode = refTableData[j].getRefrTableCode();
                    String reTableDesc = refTableData[j].getRefrTableDesc();
                    if (reTableCode.equals(edInvdToaCD[i])) {
                        edIndvToaDataForJsp.put(reTableCode, reTableDesc);
                        break;
                    }
                }
            }
        }
        return edIndvToaDataForJsp;
    }


    /**
     * Prepares the verification page and applies user edits. It flags central-office users and
     * read-only cases and keeps self-service application details in session. For the checklist
     * held in session under verCollection, it checks and applies an extended due date and edited
     * comments, saves the rows, and requests notices when the due date moved. It finishes by
     * putting the case's program list and case row in the request.
     */
    public Map initialize(Map aMap) throws EJBException, Exception {
        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");

        User userInfo = getUserInfo(request);

		ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		boolean isCentralOfficeUser = securityBO.isUserAuthorized(new Long (550052),userInfo);
		// IS_CENTRAL_OFFICE_USER is set to Y only when isUserAuthorized grants the given function
		// ID; it is never set to N here.
		if(isCentralOfficeUser){
			request.put("IS_CENTRAL_OFFICE_USER", "Y");
	    }

		// A case action of PE makes the page read-only.
		if ( request.get("caseAction") != null && ((String)request.get("caseAction")).equals("PE"))
		{
			request.put("READ_ONLY_FLAG", "Y");
		}

		if( (request.containsKey("IS_RMC_APP") && "Y".equals((String)request.get("IS_RMC_APP"))) || (request.containsKey("IS_RMB_APP") && "Y".equals((String)request.get("IS_RMB_APP")))){
	        
			String message=null;
			ArrayList messageCode = new ArrayList();
			String appNum = (String)request.get("SELF_SERVICE_APP_NUM");
			// The application number and both flags are copied into the session only when an
			// application number is present.
			if(appNum !=null){
	            session.put("SELF_SERVICE_APP_NUM", appNum);
	            session.put("IS_RMC_APP", (String)request.get("IS_RMC_APP"));
	            session.put("IS_RMB_APP", (String)request.get("IS_RMB_APP"));
	        }
            if(message!=null && !"".equals(message.trim())){
	            messageCode.add("89010");
	    		ArrayList placeValues = new ArrayList();
	            setMessages(messageCode,placeValues,request);
            }  

		}

		Timestamp extDate=null;
		String serExtDt=null;
		String snapCkeck=(String)request.get("mandatSNAPCheck");
		// The date is built as month/day/year text and is only parsed when a month is present and
		// the month is not the "mm" placeholder; otherwise extDate stays null and no due date is
		// changed.
		if (request.get("monthextendedDueDate") != null && !"mm".equalsIgnoreCase((String)request.get("monthextendedDueDate")))
		{
			serExtDt=request.get("monthextendedDueDate") +
			"/" + request.get("dateextendedDueDate") +
			"/" + request.get("yearextendedDueDate");
			Date extDt = new Date(serExtDt);
			 extDate= new Timestamp(extDt.getTime());
		}
		EdVerificationChecklistCollection coll = (EdVerificationChecklistCollection) getSessionValue(request,"verCollection");
		EdEligibilityCargo edCargoBig[] = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
		String commentsEdited = (String)request.get("commentsEdited");
		// With edited comments, notice triggers are tried for all eligible checklist rows before
		// any due date is changed.
		if ("Y".equals(commentsEdited)&& edCargoBig!= null && edCargoBig.length > 0)
		{
				insertNoticeTrigger(coll, edCargoBig, request);	
		}
		// caseNum stays 0 when the request has no CASE_NUMBER; it is used for the notice fallback
		// and for the program and case lookups below.
		long caseNum=0L;
		if(request.get("CASE_NUMBER") !=null )
			caseNum=(Long)request.get("CASE_NUMBER");
		boolean updateSw = false;					
		if (coll != null)
		{
			if (extDate != null || "Y".equals(commentsEdited)) {
			for(int i=0;i<coll.size();i++){
				// day is one day in milliseconds (86,400,000), used for the grace period checks.
				long day=86400000;
				
				if (extDate != null) {
				// An extended date earlier than a row's current due date raises ED300. With
				// mandatSNAPCheck Y the new date may be at most 10 days after the due date
				// (ED501), and with N at most 15 days (ED500). Example: due date plus 12 days
				// passes with N but fails with ED501 with Y. The database update runs only after
				// the loop, so a failure on a later row saves no row.
				if (coll.getResults(i).getVclDueDt().after(extDate)){
					List messageCode = new ArrayList();
					messageCode.add("ED300");
					List placeValues = new ArrayList();
					throw new GenericValidationException(messageCode,placeValues);				
				}

				if("Y".equals(snapCkeck))
				{
				if (extDate.after(new Timestamp(coll.getResults(i).getVclDueDt().getTime()+10*day))){
						List messageCode = new ArrayList();
						messageCode.add("ED501");
						List placeValues = new ArrayList();
						throw new GenericValidationException(messageCode,placeValues);				
				}				

				}

				if("N".equals(snapCkeck))
				{
				if (extDate.after(new Timestamp(coll.getResults(i).getVclDueDt().getTime()+15*day))){
						List messageCode = new ArrayList();
						messageCode.add("ED500");
						List placeValues = new ArrayList();
						throw new GenericValidationException(messageCode,placeValues);				
				}				

				}

				if("V303".equals((coll.getResults(i).getVclTypeCd())) ) // V303 keeps its request date; only the due date moves
				{
					coll.getResults(i).setVclDueDt(extDate);
					updateSw = true;
				}
				else {
				// Clearing the request date marks the row for triggerRequestVerificationNotice,
				// which only sends notices for rows with no request date.
				coll.getResults(i).setVclRequestDt(null);
				coll.getResults(i).setVclDueDt(extDate);
				updateSw = true;
				}
				// Notice triggers are tried again for every row after each row change, through
				// insertNoticeTrigger.
				if(edCargoBig != null && edCargoBig.length>0){
					insertNoticeTrigger(coll,edCargoBig,request);
				}
				}
				if ("Y".equals(commentsEdited)) {
					//UPDATE COMMENTS FOR ALL COMMENTS SLOTS
					Map<Long,String> seqCommentsMap = new HashMap<Long, String>();
					// The comment text has the form seq~comment, with entries joined by "~," and
					// "_-_" standing for a space. Example: "11~Call_-_back~,12~" gives 11 → "Call
					// back" and 12 → "". The block sits inside the row loop, so the map is rebuilt
					// and applied once per row.
					String seqCommentsMapStr = (String)request.get("seqCommentsVerificationMap");
					String[] seqCommentsMapStrArr = seqCommentsMapStr.split("~,");

					for (String seqCommentsMapObj : seqCommentsMapStrArr) {
						String [] seqCommentStr = seqCommentsMapObj.split("~");
						long historySeq = Long.parseLong(seqCommentStr[0]);

						if (seqCommentStr.length > 1) {
							seqCommentsMap.put(historySeq,seqCommentStr[1].replaceAll("_-_"," "));
						} else {
							seqCommentsMap.put(historySeq,"");
						}
					}
				updateSw = saveComments(updateSw, coll, seqCommentsMap);
				}
				}
			// The rows are written in one update. Notices and the due date task are requested only
			// when the due date was extended; a comment change alone triggers neither.
			if (updateSw) {
				coll.update(coll);
				// A comment alone is saved without a new notice request.
				if (extDate != null) {
					userInfo = getUserInfo(request);
					CoDAOServices coObj = new CoDAOServices();
					triggerRequestVerificationNotice(userInfo , coll , request,caseNum);
				}

			}
			}
		}

			DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
			// The program list and the case row are read for caseNum, which is 0 when absent.
			DcCaseProgramCollection casePrgColl=caseProgramBO.getSummaryData(caseNum);
			List progList=new ArrayList();

			if (casePrgColl != null) {
				int size=casePrgColl.size();
				for (int z = 0; z < size; z++) {
					progList.add(casePrgColl.getResults(z).getProgCd());
			}
			}
			request.put("ProgramList", progList);

				DcCasesCargo caseCargo = new DcCasesCargo();
				caseCargo.setCaseNum(caseNum);

				Object[] obj = new Object[1];
				obj[0] = caseCargo;

				DcCasesCollection dcCases = new DcCasesCollection();
		DcCasesCargo[] caseCargoAry = (DcCasesCargo[])dcCases.select("findByCaseNum",obj);
		if (null!=caseCargoAry && caseCargoAry.length > 0) {
			caseCargo=caseCargoAry[0];
			request.put("CaseCargo", caseCargo);			
		}
		
		return aMap;
	}
	
	/**
	 * Sends a request notice for each checklist row whose request date is empty, using the
	 * logged-in office and employee, or, without a user, the first employee found for the case
	 * role. When the request has a non-empty extendedDueDate, task 2301 is created with the due
	 * date and case number of the last row sent. If no row was sent, the due date stays
	 * Timestamp(0).
	 */
	private void triggerRequestVerificationNotice(User userInfo, EdVerificationChecklistCollection coll,
			Map request,long caseNumber)
			throws FrameworkException, ApplicationException,
			CoException,
			Exception {
		if (coll != null && coll.size() > 0) {
			long officeNumber = 0L;
			long empID = 0L;
			if (userInfo != null) {
				officeNumber = userInfo.getLoggedInOffice();
				empID = userInfo.getEmpId();
				
			} else {
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
				Object[] params = { caseNumber, "" };
				MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole",
						params);
				if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
					officeNumber = moEmployeesCargos[0].getPriOfficeNum();
					empID = moEmployeesCargos[0].getEmpId();
				}
			}
			CoDAOServices coDAOServicesObj = new CoDAOServices();
			Timestamp vclDueDate = new Timestamp(0);
			for (int i = 0; i < coll.size(); i++) {
				if (coll.getResults(i).getVclRequestDt()==null) {
					coDAOServicesObj.insertRequestForMANoticeNDHCELN18(coll.getResults(i),
							officeNumber, empID);
					vclDueDate = coll.getResults(i).getVclDueDt();
					caseNumber=coll.getResults(i).getCaseNum();
				}
			}
			if ( ( null != request.get("extendedDueDate"))&& (!"".equals(request.get("extendedDueDate"))) ) 
			{
				generateTask(caseNumber,"2301",vclDueDate,empID);// task for the extended due date
			}

		}

	}

	/**
	 * This method creates a task in TM, closing any open task of the same type first
	 * @param caseNum
	 * @param alertID
	 * @param vclDuedt
	 * @param empID
	 */
	public void generateTask (long caseNum,String alertID,Timestamp vclDuedt,long empID)
	{
		try {
		TmITasks taskManager = TmTaskManager.getInstance();
		TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
		taskStatusCargo.setTaskId(alertID);
		taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
		TmTaskStatusCargo [] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		// No open task with this ID leads to a plain create. Otherwise the open task is closed
		// with the same parameters and a new one is created. Any error is logged and swallowed, so
		// the caller continues either way.
		if (taskStatusCargos == null || taskStatusCargos.length == 0) {
			taskManager.createTasks(createTaskForMissingVerification(caseNum,alertID,vclDuedt,empID));
		} else {
			Map hsmParams = createTaskForMissingVerification(caseNum,alertID,vclDuedt,empID);
			taskManager.closeTasks(hsmParams);
			taskManager.createTasks(hsmParams);
		}
		}catch (Exception e)
		{
			EDBCLogger.log("edbc", 6," generateTask");
		}

	}
	
	/**
	 * Builds the task parameters: case number, task ID, completing employee, and place holders for
	 * the case number and the due date as java.sql.Date text (yyyy-mm-dd).
	 */
	private Map createTaskForMissingVerification(long caseNum,String alertID,Timestamp vclDuedt,long empID) {
		HashMap hshParams = new HashMap();
		
		ArrayList placeValue = new ArrayList();
		hshParams.put("CaseAppNumber",caseNum);
		hshParams.put("TaskId",alertID);
		hshParams.put("CompletedBy", empID);	
		placeValue.add(Long.valueOf(caseNum));		
		java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());		
		placeValue.add(String.valueOf(vclDueDate));

		hshParams.put("PlaceHolders",placeValue); 	
		return hshParams; 
	}

    /**
     * Sets up the EDGED page before a run. It flags central-office users, loads the case for the
     * session case number or, failing that, the request one, and shows the month before the
     * conversion date. It then clears CASE_NUMBER and warning values from the session and replaces
     * caseNumber with the request CASE_NUMBER, null when absent. Setting
     * isCalledFromEdDeterminationForBatch to true makes Submit skip its search shortcut and its
     * batch checks.
     */
    public Map PROCESS(Map aMap) throws EJBException, Exception{
    	
    	Map request = (Map)aMap.get("requestScope");
    	Map session = (Map)aMap.get("sessionScope");
    	
    	if(session.containsKey("CASE_NUMBER")) {
    		request.put("caseNumberInContext", ((Long) session.get("CASE_NUMBER")).toString());
    	}
    	
    	request.put("REQUESTED_PAGE_ID","EDGED");
    	
    	User userInfo= getUserInfo(request);
		 ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		 boolean isCentralOfficeUser = securityBO.isUserAuthorized(new Long(550052),userInfo);
		 if(isCentralOfficeUser){
   	        request.put("IS_CENTRAL_OFFICE_USER", "Y");
   	     }
    	 DcCasesCollection caseColl = new DcCasesCollection();
        DcCasesCargo caseCargo = new DcCasesCargo();
        DcCasesCargo[] caseCargoArr = null;
        long caseNum=0L;
        if(session.get("CASE_NUMBER") != null) {
        	caseNum=Long.valueOf(session.get("CASE_NUMBER").toString());
        }
        String tempCaseNum = (String)request.get("caseNumber");
        if(tempCaseNum != null){
        	if(caseNum == 0){
        		caseNum = Long.parseLong(tempCaseNum);
        	}
        	request.put("PRELOAD_CASE_NUM", tempCaseNum);
        }
        if(caseNum != 0) {
        	caseCargo.setCaseNum(caseNum);
	        caseColl.clear();
	        caseColl.setCargo(caseCargo);
	        caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
        }

        // show the month before the conversion date
        if (caseCargoArr!=null && caseCargoArr.length>0 && caseCargoArr[0].getConversionDt()!=null) {
            Timestamp conversionDtTimeStamp = caseCargoArr[0].getConversionDt();
            conversionDtTimeStamp=ALSOPUtil.addMonths(conversionDtTimeStamp,-1);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM/yyyy");
            String conversionDtStr =sdf.format(conversionDtTimeStamp);
            request.put("ConversionDt", conversionDtStr);
        }
        
    	if("Y".equals((String)request.get("AjaxRequest"))){
			request.put("REQUESTED_PAGE_ID", "FWAJX");
			request.put("EdDirector","Y");
    	}
    	
        session.remove("CASE_NUMBER");
        removeSessionValue(request,"warningMessg");
        // fristTimeThrow survives only AJAX requests. executeEDBC stores it after a
        // military-income stop and passes it on as TRUE in the next run.
        if(!"Y".equalsIgnoreCase((String)request.get("AjaxRequest"))){
        	removeSessionValue(request,"fristTimeThrow"); 
        }
        
        String scaseNum = null;
		 if(request.containsKey("CASE_NUMBER")) {
			  Long caseNumByDcDriver = (Long)request.get("CASE_NUMBER");		    	    	  
	    	  scaseNum = String.valueOf(caseNumByDcDriver.longValue());
		 }
		 request.put("caseNumber", scaseNum );

		 request.put("isCalledFromEdDeterminationForBatch", "true");
        
        return aMap;
    }

	
	/**
	 * executeEDBC
	 * 
	 * @param aMap
	 * @return map
	 * @throws Exception
	 */
	
	public Map executeEDBC(Map aMap) throws EJBException, FrameworkException,
	Exception
	{
		
		
		// Runs eligibility online for one case. It prepares the request keys the engine reads and
		// calls EligibilityDriver.performEDBCNRFV; it may then stop early for military income or
		// move from EDG to EDBC. rebuildEDGandEDBC repeats EDG and EDBC while records ask for
		// reprocessing. The method then reloads the case's records for the computed date range,
		// stores them as edCargoBig and sets page EDBCS. Failures during the engine run mark the
		// transaction rollback-only.
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		String evalMedNeedyProgCheck = (String) request.get("evaluateMedicallyNeedyPrograms");
		
		if (evalMedNeedyProgCheck == null) {
			evalMedNeedyProgCheck = "NO";
		}
		// The key begins with a space in both request and session, so any reader must use exactly
		// the same text.
		request.put(" EVAL_MED_NEEDY_PROG_CHECK", evalMedNeedyProgCheck); 
		// For each invocation we set the value into session.
		this.putSessionValue(request, " EVAL_MED_NEEDY_PROG_CHECK", evalMedNeedyProgCheck);
		String sessionId = (String) session.get("SESSIONID");
		request.put("sessionId",sessionId);
		// The put makes miltrIncome present as a key even when it has no value.
		if (request.get("miltrIncome") == null) {
			request.put("miltrIncome", null);
		}
		
		// Used to handle the switching of modules using the switch buttons on the screen
		request.put("EdgDecider","A");
		request.put("FromRunEligibility",true);
		
		Long tempCaseNum1 = (Long) session.get("CaseNumber");
		Map authStatusMap = (HashMap) this.getSessionValue(request, "authStatusMap");
		Map edbcActionCdMap =  (HashMap) this.getSessionValue(request, "edbcActionCdMap");
		if (authStatusMap == null) {
			DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
			authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");			
			edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION"); 
			this.putSessionValue(request, "authStatusMap", authStatusMap);
			this.putSessionValue(request, "edbcActionCdMap", edbcActionCdMap);
		}
		request.put("authStatusMap", authStatusMap);
		request.put("edbcActionCdMap", edbcActionCdMap);
		String manualCascade = null;
		String tempCaseNum = null;	
		manualCascade = (String)request.get("manualCascade");
		request.put("manualCascade", manualCascade);
		String moduleSwitch = (String)request.get("moduleSwitch");
		String pageId = (String)request.get("PAGE_ID");//pageId of the calling page, e.g. DCELE or EDGED
		
		Object selectedEdPotentiallyEligCargo = null;
		if (session.get("selectedEdPotentiallyEligCargo") != null) {
			selectedEdPotentiallyEligCargo = session.get("selectedEdPotentiallyEligCargo");
		}
		if (null != selectedEdPotentiallyEligCargo) {
			request.put("selectedEdPotentiallyEligCargo", selectedEdPotentiallyEligCargo);
		}

		// Online batch settings from the Application properties are copied into the request for
		// every page except DCELA; a property that is not defined is left out.
		if(pageId!=null && !pageId.equalsIgnoreCase("DCELA")) {
			if(FwProperty.getInstance().getProperty("Application","ENABLE_ONLINE_BATCH")!=null){				
				request.put("ENABLE_ONLINE_BATCH",FwProperty.getInstance().getProperty("Application","ENABLE_ONLINE_BATCH"));
			}
			if(FwProperty.getInstance().getProperty("Application","CUT_OFF_SCORE")!=null){				
				request.put("CUT_OFF_SCORE",FwProperty.getInstance().getProperty("Application","CUT_OFF_SCORE"));
			}
			if(FwProperty.getInstance().getProperty("Application","NO_OF_STREAMS_EXE")!=null){			
				request.put("NO_OF_STREAMS_EXE",FwProperty.getInstance().getProperty("Application","NO_OF_STREAMS_EXE"));
			}
			if(FwProperty.getInstance().getProperty("Application","NO_OF_CASES_ALLOWED_IN_QUEUE")!=null){			
				request.put("NO_OF_CASES_ALLOWED_IN_QUEUE",FwProperty.getInstance().getProperty("Application","NO_OF_CASES_ALLOWED_IN_QUEUE"));
			}
			if(FwProperty.getInstance().getProperty("Application","WAIT_TIME_IN_MINUTES")!=null){
				request.put("WAIT_TIME_IN_MINUTES",FwProperty.getInstance().getProperty("Application","WAIT_TIME_IN_MINUTES"));
			}
			if(FwProperty.getInstance().getProperty("Application","STATUS_CHECK_INTERVAL")!=null){
				request.put("STATUS_CHECK_INTERVAL",FwProperty.getInstance().getProperty("Application","STATUS_CHECK_INTERVAL"));
			}
		}
		// The case number comes from the session CaseNumber, else from the request caseNumber
		// text, which must then be present. It is written to the session under CASE_NUMBER and
		// CaseNumber. It is put in the request as text under caseNum and as a Long under
		// caseNumber and CASE_NUM.
		if(tempCaseNum1 != null) {
			tempCaseNum = String.valueOf(tempCaseNum1).trim();
		}else {
			tempCaseNum = (String)request.get("caseNumber");
			tempCaseNum = tempCaseNum.trim();
		}
		request.put("caseNum", tempCaseNum);
		request.put("manualCascade", manualCascade);
		
		session.put("CASE_NUMBER", new Long(tempCaseNum));
		session.put("CaseNumber", new Long(tempCaseNum));
		session.put("CASE_NUMBER", new Long(tempCaseNum));

		String beginDateMonth = (String)request.get("beginDate");
		String beginYear = (String)request.get("beginYear");
		String endDateMonth = (String)request.get("endDate");
		String endYear = (String)request.get("endYear");

		// Appending the month and year retrieved from the screen
		String begDateComplete =beginDateMonth+"/"+beginYear;
		String endDateComplete =endDateMonth+"/"+endYear;

		Timestamp tsReqBegDate = null;
		Timestamp tsReqEndDate= null;


		String moduleEDG =null;
		String moduleRSC =null;
		String moduleFIN =null;
		String moduleNF =null;
		String moduleEDBC = null;


		Boolean fail = Boolean.FALSE;

		User userInfo = getUserInfo(request);
		String sUserId = userInfo.getUserId();
		// A user without an ID is recorded as EDBC.
		if ( sUserId == null ) sUserId="EDBC";

		long longCaseNum = 0;
		if(tempCaseNum!=null && tempCaseNum.length()>0){
			longCaseNum = Long.parseLong(tempCaseNum);
		}

		ArrayList errorMsg = new ArrayList();
		DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
		// Header values are read first, and the first error code stops the run before any engine
		// call.
		Map hm = diJspDataRetriever.getHeaderValues(longCaseNum,errorMsg);
		
		
		if(!errorMsg.isEmpty()){
			throwErrorMessage(aMap,(String)errorMsg.get(0),pageId,new ArrayList());
		}

		DiFindByBO diFindByBO = new DiFindByBO();
		request.put("caseNumber",new Long(tempCaseNum));
		request.put("PAGE_ID",pageId);
		request.put("USER_ID", sUserId);
		request.put("USERINFO", userInfo);
		request.put("CASE_NUM", new Long(tempCaseNum));


		// Putting the requested begin date and end date in the request.
		if((beginDateMonth != null) && (!beginDateMonth.equals("")) && (beginYear != null) && (!beginYear.equals(""))){
			// A requested begin or end date is passed only when both its month and year are given;
			// the joined month/year text is parsed by DateComparisons.getTimestamp.
			tsReqBegDate = DateComparisons.getTimestamp(begDateComplete);
			request.put("REQ_BEGIN_DATE", tsReqBegDate);

		}

		if((endDateMonth != null) && (!endDateMonth.equals("")) && (endYear != null) && (!endYear.equals("")))
		{
			tsReqEndDate = DateComparisons.getTimestamp(endDateComplete);
			request.put("REQ_END_DATE", tsReqEndDate);
		}

		if (tsReqBegDate != null) {
			Debug.println("@Begin date sent to EDG=" + tsReqBegDate.toString());
		} else {
			Debug.println("@Begin date sent to EDG=Null");
		}
		if (tsReqEndDate != null) {
			Debug.println("@End date sent to EDG=" + tsReqEndDate.toString());
		} else {
			Debug.println("@End date sent to EDG=Null");
		}

		// The first engine call runs with EDG_FAILURE_MODE false and run mode ONLINE;
		// rebuildEDGandEDBC sets the failure mode for later rounds.
		request.put("EDG_FAILURE_MODE", fail);
		request.put("CASE_RUN_MODE", "ONLINE");
		request.put("empid", new Long(userInfo.getEmpId()));

		DateComparisons.setRunDate(DateComparisons.getLocalesDate());
		try {
			Debug.println("EDBC PROCESS Start, caseNumber=" + tempCaseNum);

			IEdUtil iEdUtil = EdUtil.getInstance();
			
			 // The run-from date is read as day/month/year and passed as EDBC_RUN_FOR_MONTH, but
			 // only when none of the three parts is still its placeholder (dd, mm, yyyy).
			 if(request.get("daterunEDBCFromDate") != null && request.get("monthrunEDBCFromDate") != null && request.get("yearrunEDBCFromDate") != null) {
				
				String daterunEDBCFromDate = (String)request.get("daterunEDBCFromDate");
				String monthrunEDBCFromDate= (String)request.get("monthrunEDBCFromDate");
				String yearrunEDBCFromDate = (String)request.get("yearrunEDBCFromDate"); 
			 
					if(!daterunEDBCFromDate.equalsIgnoreCase("dd")  && !monthrunEDBCFromDate.equalsIgnoreCase("mm")  && !yearrunEDBCFromDate.equalsIgnoreCase("yyyy")) {		
						String runEDBCFromDate = daterunEDBCFromDate + "/" + monthrunEDBCFromDate + "/" + yearrunEDBCFromDate;                      
                        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        final Date date = sdf.parse(runEDBCFromDate);
                        final Timestamp tsRunEDBCFromDate = new Timestamp(date.getTime());
                        request.put("EDBC_RUN_FOR_MONTH",tsRunEDBCFromDate);
					}
			}
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean - Step1");
			
			// A fristTimeThrow left in the session by an earlier military-income stop is passed to
			// the engine as TRUE.
			if((this.getSessionValue(request, "fristTimeThrow") != null)){
				request.put("fristTimeThrow", "TRUE");
			}

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean - Step2"+request);
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean - isNewFramework()");
			// The engine works on the request map itself; the values read after this call are
			// taken from that map.
			EligibilityDriver eaEligibilityDriver = new EligibilityDriver();
			eaEligibilityDriver.performEDBCNRFV(request);
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -performEDBCNRFV");
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Step3");
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Client Share "+request.get("DETERMINED_CLIENT_SHARE"));
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -CLIENT_SHARE_OFFSET"+request.get("CLIENT_SHARE_OFFSET"));
			
			// The client share, client share offset and task offset date are copied to the session
			// for later pages, even when null.
			Object detClientShare = request.get("DETERMINED_CLIENT_SHARE");
			session.put("DETERMINED_CLIENT_SHARE", detClientShare);
			
			Object offClientShare = request.get("CLIENT_SHARE_OFFSET");
			session.put("CLIENT_SHARE_OFFSET", offClientShare);
			
			Object offSetTaskDueDate = request.get("OFFSET_TASK_207_DATE");
			session.put("OFFSET_TASK_207_DATE", offSetTaskDueDate);
			
			Boolean houseHoldFailedECE =(Boolean)request.get("HouseHoldFailedECE");
			// If the household failed ECE, run EDBC again
			if(houseHoldFailedECE!=null&&houseHoldFailedECE){
				
				iEdUtil.performEDBCNRFV(request);
			}
					
			
			manualCascade = (String)request.get("manualCascade");

			if(manualCascade == null) {
				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Step4");
				
				// Navigate to the EDGED page if military income is present
				if(request.get("miltrIncome")!=null&&moduleSwitch.equalsIgnoreCase("EDBC")){
				
					// Only the text TRUE stops the run: message 21779 is set, page EDGED is
					// requested and fristTimeThrow is stored in the session, and the method
					// returns before loading any results.
					String miltValue = (String)request.get("miltrIncome");
					if(miltValue.equalsIgnoreCase("TRUE")) {
						ArrayList arrList = new ArrayList();
						arrList.add("21779");
						setMessages(arrList,request);
						request.put("REQUESTED_PAGE_ID","EDGED");
						this.putSessionValue(request, "fristTimeThrow", "TRUE");
						return aMap;
					} 
				}
				
				// Switch from EDG to EDBC depending on the calling page and whether only MA is present
				boolean onlyMAProgram = (Boolean)request.get("MA_PRESENT_ONLY");
				if(((onlyMAProgram == false && !pageId.equalsIgnoreCase("DCELA")) || (onlyMAProgram && (!pageId.equalsIgnoreCase("DCELE") && !pageId.equalsIgnoreCase("EDGED")))) && moduleSwitch.equalsIgnoreCase("EDG")) {
					request.put("moduleSwitch", "EDBC");
					
					int currentCountOfLoops=0;
					// Each switch advances numberOfLoops, which the reprocess guard compares with
					// LOOPCOUNT. If miltrIncome is present at all, the method returns right after
					// the switch without loading results.
					if(request.get("numberOfLoops")!=null) {
						currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
						currentCountOfLoops++;
						request.put("numberOfLoops", String.valueOf(currentCountOfLoops));
					}
					
					if(request.get("miltrIncome")!=null) {
						return aMap;
					}
					moduleSwitch = "EDBC";
				}
			}

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Step5");
			EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = null;

			edIndvLtcPendingReasonCargo =
				diFindByBO.getEdIndvLtcPendingReasonCargo(longCaseNum);
			request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			
			EdVerificationChecklistCollection verColl =	new EdVerificationChecklistCollection();
			EdVerificationChecklistCargo edVerificationChecklistCargo1 =	new EdVerificationChecklistCargo();
			edVerificationChecklistCargo1.setCaseNum(longCaseNum);
			verColl.setCargo(edVerificationChecklistCargo1);
			EdVerificationChecklistCargo[] edVerificationChecklistCargo	= (EdVerificationChecklistCargo[]) verColl.select("findByCaseNumber");
			// When the case has no verification checklist rows, existing eligibility run triggers
			// for it are cancelled through CoDAOServices.
			if(edVerificationChecklistCargo==null||edVerificationChecklistCargo.length==0){
				CoDAOServices coDAOServicesObj = new CoDAOServices();
				coDAOServicesObj.cancelExistingEligibilityRunTriggersForNCH034(longCaseNum);
			}

			this.putSessionValue(request, "edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			
			
			
			Debug.println("EDBC PROCESS End, caseNumber=" + tempCaseNum);

		} catch (FrameworkException e) {
			getSessionContext().setRollbackOnly();
			Debug.println(e.getMessage());
			String contextType = "CA";
			String contextID = tempCaseNum;
			throw createRunTimeException(e, contextType, contextID);
		} catch (GenericValidationException e) {
			getSessionContext().setRollbackOnly();
			// updateMode is set for each code in turn, so the last code decides: 4014 or 3001
			// gives YES plus case-mode context, and any other code gives NO. Example: codes [4014,
			// X] end with NO.
			List alist = e.getExceptionCode();
			int allistSize = alist.size();
			for (int i = 0; i < allistSize; i++) {
				String errCode = (String)alist.get(i);
				if (errCode != null && (errCode.equals("4014") || errCode.equals("3001"))) {

					request.put("updateMode", "YES");
					request.put("CASE_NUMBER_FOR_CASE_MODE", tempCaseNum);
					request.put("caseNumberInContext", tempCaseNum);
					EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- executeEdBCE -- Generic ValidationException " + e.getStackTrace());
				} else {
					request.put("updateMode", "NO");
				}
			}
			Debug.println(e.getMessage());
			request.put("REQUESTED_PAGE_ID",pageId);
			setExceptionInfo(aMap,e);
			throw e;
		} catch (Exception e) {
			getSessionContext().setRollbackOnly();
			String contextType = "CA";
			String contextID = tempCaseNum;
			throw createRunTimeException(e, contextType, contextID);
		}
		DIUtil dIUtil = new DIUtil();
		try {
			long caseNum = new Long(tempCaseNum).longValue();
			boolean edgReprocessSw1= false;
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- caseNum " + caseNum);
			// Re-execute EDG and then EDBC when the EDG reprocess switch is set
			if(manualCascade == null && moduleSwitch.equalsIgnoreCase("EDBC") && (Boolean) request.get("REQUEST_EDG_REPROCESS_SW") != null) {
				edgReprocessSw1 = (Boolean) request.get("REQUEST_EDG_REPROCESS_SW");
				if(edgReprocessSw1) {
					
					int currentCountOfLoops=0;
					if(request.get("numberOfLoops")!=null) {
						currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
						String loopCount=ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "LOOPCOUNT", "VALUE");
						int maxLoopCount = Integer.parseInt(loopCount);
						if(currentCountOfLoops>=maxLoopCount) {
							// Throw the error message if the loop count reaches maximum count
							ArrayList alError = new ArrayList();
							ArrayList alPlaces = new ArrayList();
							alError.add("21822");
							throw new GenericValidationException(alError,alPlaces);
						}
					}
					
					
					rebuildEDGandEDBC(request, caseNum);
				}
			}
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- moduleSwitch " + moduleSwitch);
			
			
			// Retrieve the most recent begin and end date once the EDG process has been executed.
			EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(tempCaseNum);
			// The display range is recomputed from the stored records after the run and replaces
			// the range typed on the screen.
			Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo,moduleSwitch);
			begDateComplete=dIUtil.getStringDate(paymentMinMaxDates[0]);
			endDateComplete=dIUtil.getStringDate(paymentMinMaxDates[1]);  

			// Case data, used for the conversion date
			DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- begDateComplete " +begDateComplete + "endDateComplete" + endDateComplete);
			// Every program is loaded for that range, and DS records in TN status are then left
			// out, as in searchEDBCResults.
			EdEligibilityCargo [] edCargoBig1 = diFindByBO.getEdEligCargo("", caseNum, begDateComplete, endDateComplete, null);
			
			EdEligibilityCargo[] edCargoBig = null;
			
			ArrayList edEligList=new ArrayList();
			
			// Leave out terminated DS records
			if(edCargoBig1!=null){
				for(int i=0;i<edCargoBig1.length;i++) {
					if(!(edCargoBig1[i].getProgramCd().equalsIgnoreCase("DS")) || !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN"))){
						edEligList.add(edCargoBig1[i]);	
					}
				}
			}
			edCargoBig=new EdEligibilityCargo[edEligList.size()];
			edEligList.toArray(edCargoBig);
			// An empty result raises 999 and keeps the user on the calling page.
			if (edCargoBig==null||edCargoBig.length == 0) {

				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- NO_SUPPORTING_DATA");

				throwErrorMessage(aMap,"999", pageId,new ArrayList());

			} else {

				if (paymentMinMaxDates[0] != null) {
					Debug.println("@Begin date computed after EDG(T,P Records)=" + paymentMinMaxDates[0].toString());
				} else {
					Debug.println("@Begin date computed after EDG(T,P Records)=Null");
				}
				if (paymentMinMaxDates[1] != null) {
					Debug.println("@End date computed after EDG(T,P Records)=" + paymentMinMaxDates[1].toString());
				} else {
					Debug.println("@End date computed after EDG(T,P Records)=Null");
				}

				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- Else");

				EligibilityResults elgResultsBO = new EligibilityResults();
				EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
				System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);
				// The sorted array is kept under edCargoBig, edEligCargo2 and results; Submit and
				// get780ValidationMsg read edCargoBig from the request.
				this.putSessionValue(request, "edCargoBig", edCargoBig);
				request.put("edCargoBig", edCargoBig);
				this.putSessionValue(request, "edEligCargo2", edCargoBig);
				this.putSessionValue(request, "results", edCargoBig);
			}

			boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- edgReprocessSw" + edgReprocessSw);
			// With manual cascade, the reprocess flag also goes into the session map directly,
			// together with the MA-only reprocess flag from getMaOnlyEdgReprocessSw.
			if(manualCascade != null){

				Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
				session.put("EDG_REPROCESS_SW", edgReprocessSwObj);
				request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
				this.putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
				boolean maOnlyReprocessSw = getMaOnlyEdgReprocessSw(edCargoBig);
				Boolean maOnlyReprocessSwObj = new Boolean(maOnlyReprocessSw);
				request.put("REQUEST_MAONLY_EDG_REPROCESS_SW", maOnlyReprocessSwObj);
				this.putSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW", maOnlyReprocessSwObj);
			}

			Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
			request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
			this.putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- edgReprocessSwObj" + edgReprocessSwObj);

			// COLLECT_RSC_FIN_INFO is always false after an online run.
			boolean collectInfo = false;
			request.put("COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));
			this.putSessionValue(request, "COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));

			request.put("mode", "RUN");
			request.put("module", moduleSwitch);

			this.putSessionValue(request, "mode", "RUN");
			this.putSessionValue(request, "module", moduleSwitch);
			// The module name is also stored under its own key (moduleEDG, moduleRSC, moduleFIN,
			// moduleNF or moduleEDBC); any other value stores none of these.
			if (moduleSwitch.equals("EDG")) {
                moduleEDG = moduleSwitch;
                this.putSessionValue(request, "moduleEDG", moduleEDG);
                request.put("moduleEDG", moduleEDG);
            } else if (moduleSwitch.equals("RSC")) {
                moduleRSC = moduleSwitch;
                this.putSessionValue(request, "moduleRSC", moduleRSC);
                request.put("moduleRSC", moduleRSC);
            } else if (moduleSwitch.equals("FIN")) {
                moduleFIN = moduleSwitch;
                this.putSessionValue(request, "moduleFIN", moduleFIN);
                request.put("moduleFIN", moduleFIN);
            } else if (moduleSwitch.equals("NF")) {
                moduleNF = moduleSwitch;
                this.putSessionValue(request, "moduleNF", moduleNF);
                request.put("moduleNF", moduleNF);
            } else if (moduleSwitch.equals("EDBC")) {
                moduleEDBC = moduleSwitch;
                this.putSessionValue(request, "moduleEDBC", moduleEDBC);
                request.put("moduleEDBC", moduleEDBC);
            }
			String isCheckBoxChecked = null;
			
			
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			String messageSsaRsdi = null;
			boolean isMessageSsaRsdi = false;

			String messageTFEdIndvInDleg = null;
			boolean isMessageTFEdIndvInDleg = false;
			// The popup and SSA/RSDI messages are built only without manual cascade, in module
			// EDBC, and when no record still asks for reprocessing. The popup rule is the same as
			// in searchEDBCResults.
			if (manualCascade == null && moduleSwitch.equalsIgnoreCase("EDBC")) {

				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- manualCascade is null ");

				if (!edgReprocessSw) {
					boolean showPopUp = false;
					for (int i = 0; i < edCargoBig1.length; i++) {
						if ((dcCasesCargo!=null && dcCasesCargo.length > 0) && edCargoBig1[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
								&& (edCargoBig1[i].getActivityType().equalsIgnoreCase("IN") && (edCargoBig1[i].getCurrentEligInd() == 'P') || ("MA").equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd()))) {
							if (!(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN"))
									&& !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("DN"))) {
								showPopUp = true;
							}
						}
					}
					/** Display the messages for SSA and RSDI individuals */
					EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- manualCascade is null inside");
					messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);

					if (messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")) {
						isMessageSsaRsdi = true;
					}
					if (showPopUp) {
						messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);

						if (messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
							isMessageTFEdIndvInDleg = true;
						}

					}
					if (isMessageTFEdIndvInDleg) {
						String dlegWarningMessage = "Individual(s) "+messageTFEdIndvInDleg+
								" is/are being referred to JET. Please complete a DHS-4785 for each individual.";
						request.put("throwDlegPopup", "Y");
						request.put("messageDlegPopup", dlegWarningMessage);
					}
					if (isMessageSsaRsdi) {
						alError.add("21802");
						alPlaces.add(messageSsaRsdi);
						setMessages(alError, alPlaces, request);
					} 
				}


			}
			if (request.get("checkBoxChecked") != null) {
				isCheckBoxChecked = (String) request.get("checkBoxChecked");
			}
			// With checkBoxChecked YES, message 21764 is shown unless some pending record's
			// payment begins before the case conversion date. Its place value is the month before
			// the conversion date, as MM/yyyy.
			if (isCheckBoxChecked != null && isCheckBoxChecked.equalsIgnoreCase("YES")) {

				/** Warn when no pending record has a payment begin date before the case conversion date. */
				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- isCheckBoxChecked ");
				boolean conversionDateCheck = false;
				Timestamp conversionDate =null;
				if(dcCasesCargo[0].getConversionDt()!=null) {
					conversionDate  = dcCasesCargo[0].getConversionDt();	
				}
				if (conversionDate != null)
				{
					for (int k=0;k<edCargoBig.length;k++)
					{
						if (edCargoBig[k].getCurrentEligInd() == 'P')
						{
							if(DateComparisons.dateLTDateInTimestamp(edCargoBig[k].getPaymentBegDt(),conversionDate))
							{
								conversionDateCheck = true;
							}
						}
					}
				}
				if (!conversionDateCheck)
				{
					Timestamp conversionDtTimeStamp = ALSOPUtil.addMonths(conversionDate,-1);
					SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
					String conversionDtStr=sdf.format(conversionDtTimeStamp);
					alPlaces.add(conversionDtStr);
					alError.add("21764");
					setMessages(alError,alPlaces, request);
				}
			}

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- populating hashmap");
			// hm receives the recomputed range, mode RUN and the module, and is stored in request
			// and session for the results page.
			hm.put("begDateNew", begDateComplete);
			hm.put("endDateNew", endDateComplete);
			hm.put("mode", "RUN");
			hm.put("moduleSwitch", moduleSwitch);
			hm.put("module", moduleSwitch);
			Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
			hm.put("previouslyAuthorizedRecords", previousAuth);
			this.putSessionValue(request, "hm", hm);
			request.put("hm",hm);
			
			request.put("REQUESTED_PAGE_ID","EDBCS");
		} catch (FrameworkException e) {
			throw e;
		} catch (GenericValidationException ve) {
			
			setExceptionInfo(aMap, ve);
			
			if(session.containsKey("CASE_NUMBER")) {
				request.put("caseNumberInContext",((Long) session.get("CASE_NUMBER")).toString());
			}
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- executeEdBCE -- Error -GenericValidationException"+ve.toString());
			request.put("REQUESTED_PAGE_ID",pageId);
			throw ve;
		} catch (Exception e) {
			// Any other exception sets updateMode YES and the case context for the page, then
			// calls EgValidator.throwException with code 4014 before building the runtime
			// exception.
			request.put("updateMode", "YES");
			request.put("CASE_NUMBER_FOR_CASE_MODE", tempCaseNum);
			request.put("caseNumberInContext", tempCaseNum);
			Debug.println(e.getMessage());
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- executeEdBCE -- Error - Exception"+e.toString());
			String contextType = "CA";
			String contextID = tempCaseNum;
			EgValidator.throwException("4014", "LOW");
			throw createRunTimeException(e, contextType, contextID);

		}

		return aMap;
	}


	private void throwErrorMessage(Map aMap, String errorCode, String errorPageId, List alPlaces)
	throws GenericValidationException, Exception {
  // Works like the three-argument form but takes place values and, when the session still holds
  // CASE_NUMBER, also sets caseNumberInContext. It always throws.
  Map request = (Map)aMap.get("requestScope");
  Map session = (Map)aMap.get("sessionScope");
  try {
      List alError = new ArrayList();
      alError.add(errorCode);
      request.put("REQUESTED_PAGE_ID", errorPageId);
      GenericValidationException ve = new GenericValidationException(alError,alPlaces);
      setExceptionInfo(aMap, ve);
      throw ve;
  } catch (GenericValidationException ve) {
      if (session.containsKey("CASE_NUMBER")) {
          request.put("caseNumberInContext", ((Long)session.get("CASE_NUMBER")).toString());
      }
      setExceptionInfo(aMap, ve);
      throw ve;
  } catch (Exception e) {
      throw e;
  }
  
}
    /**
     * Runs through all non-R2 eligibilities to see if any of them have EDGReprocess
     * switch set to Y. If so, returns true value.
     * @param elig
     * @return boolean
     * @throws EJBException
     * @throws Exception
     */
    private boolean getEDGReprocessSW(EdEligibilityCargo[] elig ) throws EJBException, Exception {

        // Indicators R, K, W, A, C, S and M are skipped, and the first other record with reprocess
        // switch Y returns true. Example: a T record with Y gives true, while an A record with Y
        // alone gives false.
        char    currEligInn;
        int     len1 = elig.length;
        boolean edgReprocessSw = false;
        
        currEligInn = 'Z';
        for ( int i1 = 0; i1 < len1; i1++ ) {
            currEligInn = elig[i1].getCurrentEligInd();
            if (    // skip R2
            		(currEligInn != 'R') && (currEligInn != 'K') 
            		&& (currEligInn != 'W')
                    && (currEligInn != 'A') && (currEligInn != 'C') && (currEligInn != 'S') && (currEligInn != 'M') ) {
            	
            	if (elig[i1].getEdgReprocessSw() == 'Y') {
            		edgReprocessSw = true;
            		break;
            	}
            }
        }

        return edgReprocessSw;
    }
    
    /**
     * This method used to build EDG and EDBC if EDG reprocess sw is Y
     * @param request
     * @param caseNum
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws Exception
     */
    public void rebuildEDGandEDBC(Map request,long caseNum)throws gov.lanvotro.nextgen.framework.exception.FrameworkException, ApplicationException, Exception
    {
    	// EdgDecider P marks this rebuild path; executeEDBC sets A for a normal run.
    	request.put("EdgDecider", "P");
    	boolean edgReprocessSw = false;
    	try{
    	IEdUtil iEdUtil = EdUtil.getInstance();
    	
    	String moduleSwitch = "EDG";
    	request.put("moduleSwitch", moduleSwitch);
    	Boolean fail = new Boolean(true);
    	// firstRun and secondRun choose the EDG failure mode. The first rebuild sets firstRun
    	// false and keeps secondRun true, so EDG_FAILURE_MODE is false. A later rebuild finds
    	// firstRun already false, clears secondRun and sets the mode true. Both must be Booleans
    	// in the request, as Submit sets them.
    	if (!((Boolean)request.get("firstRun"))) {
    		request.put("secondRun", false);
    	}
    	request.put("firstRun", false);
    	if ( ((Boolean)request.get("secondRun")) ) {
    		fail = new Boolean(false);
    	}
    	
    	request.put("REQUEST_EDG_REPROCESS_SW", true);
    	request.put("EDG_FAILURE_MODE", fail);	
    	Debug.println( "Rebuild EDG process start");
        iEdUtil.rebuildEDG(request); // EDG Build
        Debug.println( "Rebuild EDG process End");
    	
        String caseNumber = String.valueOf(caseNum);
        // EDBC runs again only when validatePerformEDBC finds a T record among the case's
        // unauthorized records. Otherwise that method clears REQUEST_EDG_REPROCESS_SW and
        // edgReprocessSw stays false.
        if(validatePerformEDBC(request, caseNumber)) {
            request.put("moduleSwitch", "EDBC");
            Debug.println( "EDBC process start");
            moduleSwitch = "EDBC";
            request.put("moduleSwitch", moduleSwitch);
                    
            fail = new Boolean(true);
            request.put("FAILURE_MODE", fail);
            
            int currentCountOfLoops = 0;
            if(request.get("numberOfLoops") != null){
            	currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
            	currentCountOfLoops++;
            	request.put("numberOfLoops", String.valueOf(currentCountOfLoops));
            }
            
            iEdUtil.performEDBCNRFV(request);
            request.put("REQUEST_MAONLY_EDG_REPROCESS_SW",request.get("REQUEST_MAONLY_EDG_REPROCESS_SW"));
            putSessionValue(request,"REQUEST_MAONLY_EDG_REPROCESS_SW",request.get("REQUEST_MAONLY_EDG_REPROCESS_SW"));
            Debug.println( "EDBC process end");
           // The reprocess switch left by the EDBC run decides whether another round follows.
           edgReprocessSw = (Boolean)request.get("REQUEST_EDG_REPROCESS_SW");
        } 
       	if(edgReprocessSw == true){
				// Another round is guarded by LOOPCOUNT. If the household failed ECE, only EDBC
				// runs again; otherwise this method calls itself. The recursion ends only when a
				// run clears the switch or the loop limit raises 21822, and the limit is checked
				// only when numberOfLoops is in the request.
				int currentCountOfLoops = 0;
	            if(request.get("numberOfLoops") != null){
	            	currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
	            	String loopCount = ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "LOOPCOUNT", "VALUE");
	            	int maxLoopCount = Integer.parseInt(loopCount);
	        		if(currentCountOfLoops >= maxLoopCount) {
	        			ArrayList alError = new ArrayList();
	        			ArrayList alPlaces = new ArrayList();
	        			alError.add("21822");
	        			throw new GenericValidationException(alError,alPlaces);
	        		}
	            }
            
				Boolean houseHoldFailedECE = (Boolean)request.get("HouseHoldFailedECE");
				if(houseHoldFailedECE!=null && houseHoldFailedECE){
					//Re-runEDBC								
		            iEdUtil.performEDBCNRFV(request);
				}
				else{
	        	//Re-run EDG
	        	this.rebuildEDGandEDBC(request,caseNum);
				}
        	}   
    	else{        		
    		// With no further reprocessing, false is stored as the reprocess flag, and EDBC runs
    		// once more if the household failed ECE.
    		Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
    		request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
            putSessionValue(request,"EDG_REPROCESS_SW",edgReprocessSwObj);
            
            Boolean houseHoldFailedECE = (Boolean)request.get("HouseHoldFailedECE");
            if(houseHoldFailedECE!=null && houseHoldFailedECE){
            	//Re-runEDBC								
	            iEdUtil.performEDBCNRFV(request);
            }
    	}
    	}
    	catch(EDBCException ex)
    	{
    		EDBCLogger.writeExceptionStackTrace("edbc", 7,ex);
    		throw ex;
    	}
    	catch(GenericValidationException ve) 
    	{
    		throw ve;
    	}
    	catch(Exception e) 
    	{
    		// Only exceptions other than EDBC and validation exceptions mark the transaction
    		// rollback-only here.
    		getSessionContext().setRollbackOnly();
    		throw e;
    	}    	
    }
   
    /**
     * This method checks whether any unauthorized eligibility of the case is in 'T' state,
     * so that EDBC is to be performed.
     * @param answer
     * @param caseNum
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */

private boolean validatePerformEDBC(Map answer, String caseNum) throws ApplicationException,FrameworkException{
	
	boolean performEDBC = false;
	int k = 0;
	EdEligibilityCargo[] cargos = null;
	cargos = getAllUnAuthEligData(caseNum);
	if(cargos != null && cargos.length > 0) {
		for(k = 0; k < cargos.length; k++) {
			if(cargos[k].getCurrentEligInd() == 'T') {
				performEDBC = true;
			}
		}
	}
	// Clearing REQUEST_EDG_REPROCESS_SW here is what ends the reprocess loop in rebuildEDGandEDBC
	// when no record needs a run.
	if(performEDBC == false) {
		answer.put("REQUEST_EDG_REPROCESS_SW", false);
	}
	return performEDBC;
}

 /**
  * This method used to get all unauthorized eligibility records with matching caseNum.
  * @param caseNum
  * @return
  * @throws ApplicationException
  * @throws FrameworkException
  */
  public EdEligibilityCargo[] getAllUnAuthEligData(String caseNum) 
  throws ApplicationException, FrameworkException{
  	
  	EdEligibilityCargo[] cargos = null;
  	EdEligibilityCollection coll = new EdEligibilityCollection();

      Object[] objLst = new Object[1];
      // The case number text is parsed into a Long here, so non-numeric text throws
      // NumberFormatException.
      objLst[0] = new Long(caseNum);
      
      cargos = (((EdEligibilityCargo[])coll.select("findByAllUnAuth", objLst)));
      return cargos;
  }
  
    /**
     * Method invoked from alerts to run eligibility.
     * @param aMap
     * @return Map
     */
    public Map showRunEligibilityFromAlerts(Map aMap)
    {
      Debug.println("EdDrector.fromAlerts() Entered");
      // Only puts the case from caseOrApplicationNumber in context and asks for page EDGED; no
      // eligibility is run here.
      Map request   = (Map)aMap.get("requestScope");
      String scaseNum = (String)request.get("caseOrApplicationNumber");
      request.put("caseNumberInContext",scaseNum);
      request.put("REQUESTED_PAGE_ID","EDGED");
      return aMap;
    }

    /**
     * Returns true only if at least one record has reprocess switch Y and every such record
     * belongs to MA, ME or MC. Example: flagged MA and MC give true, flagged MA and FS give false,
     * and no flagged record gives false.
     */
    private boolean getMaOnlyEdgReprocessSw(EdEligibilityCargo [] edEligibilityCargoArr)
    {        
        boolean bMedicaidEdgReprocessSw = false;
        int iLength = edEligibilityCargoArr.length;
        
        for(int i=0;i<iLength;i++)
        {            
            if(edEligibilityCargoArr[i].getEdgReprocessSw() == 'Y')
            {                
                if(!edEligibilityCargoArr[i].getProgramCd().equals("MA") && !edEligibilityCargoArr[i].getProgramCd().equals("ME") && !edEligibilityCargoArr[i].getProgramCd().equals("MC"))
                {
                    bMedicaidEdgReprocessSw=false;
                    return bMedicaidEdgReprocessSw;
                }
                else
                    bMedicaidEdgReprocessSw=true;                
            }
            
        }
        return bMedicaidEdgReprocessSw;
    }
    
    /*
     * This method is to retrieve the existing redetermination records
     * @param caseNum of the case
     * @returns: Array of EdEligibilityCargo
     * @throws: EDBCException, FrameworkException, ApplicationException
     */
    public EdEligibilityCargo[] getExistingRedetRecords( long caseNum )
    throws FrameworkException, ApplicationException, EDBCException
    {
        EdEligibilityCargo whereClause = new EdEligibilityCargo();
        whereClause.setCaseNum( caseNum );
         
        EdEligibilityCollection edCol = new EdEligibilityCollection();
        edCol.setCargo( whereClause );
        // insertEdSnapWorkReg treats any row returned here as redetermination mode.
        EdEligibilityCargo[] pRecords = (EdEligibilityCargo[]) edCol.select ("findByRedetRecords");
         
        return pRecords;
    }    
    
    

    /**
     * Returns the name of the given individual, or an empty string if not found.
     * @param targetIndvId
     * @return
     */
    private String getTargetName(long targetIndvId){
    	String name = "";
    	try{
    		DcIndvCargo dcIndvCargo = new DcIndvCargo();
    		dcIndvCargo.setIndvId(targetIndvId);
    		DcIndvCollection dcIndvCollection = new DcIndvCollection();
    		// The search cargo is added to the collection before select, and only the first row's
    		// name is used. Any exception is logged and the empty string is returned.
    		dcIndvCollection.add(dcIndvCargo);
    		DcIndvCargo[] dcIndvCargoArray = null;
    		dcIndvCargoArray = (DcIndvCargo[])dcIndvCollection.select("findByIndividualId");
    		if(dcIndvCargoArray != null && dcIndvCargoArray.length > 0){
    			name = dcIndvCargoArray[0].getName();
    		}
    	} catch (Exception e) {
			log(7,"getTargetIdvName: ",e);
		}
    	return name;
    }
    
    /**
     * This method is used to give date in format MM&&&DD&&&yyyy.
     * Month is given as two digits when it is less than 10 (like 9 as 09).
     * Day is also given only two digits if it is less than 10 ie 9 is 09.
     * @param tsTimestamp
     * @return date
     */
    private static String getModifiedStringDate(Timestamp tsTimestamp) 
    {        
       StringBuffer sbDate = new StringBuffer();
       String sDate = null;
       Calendar calendar = new GregorianCalendar();
       if (tsTimestamp != null)
       {
           calendar.setTime(tsTimestamp);
           int iYear = calendar.get(Calendar.YEAR);
           int iMonth = calendar.get(Calendar.MONTH)+1;
           int iDate = calendar.get(Calendar.DATE);
           StringBuffer sbMonth = new  StringBuffer();
           if (iMonth < 10)
           {
               sbMonth.append("0");
               sbMonth.append(iMonth);
           }
           else 
           {
               sbMonth.append(iMonth);
           }
           StringBuffer sbDay = new  StringBuffer();
           if (iDate < 10)
           {
               sbDay.append("0");
               sbDay.append(iDate);
           }
           else 
           {
               sbDay.append(iDate);
           }
           // Example: month 9, day 5 of year Y give "09&&&05&&&Y". A null timestamp returns null,
           // which callers that concatenate it show as "null".
           sbDate.append(sbMonth);
           sbDate.append("&&&");
           sbDate.append(sbDay);
           sbDate.append("&&&");
           sbDate.append(iYear);
           sDate =sbDate.toString();
       }
       return sDate;
    }

    public boolean isNewFramework() {
        return true;
    }

    /**
     * Retrieve List of FwParametersCargo according to provided param name. 
     * @param paramName
     * @return
     */
    private FwParametersCargo[] getFwParam(String paramName)
    {
        FwParametersCollection fwParamColl = null;
        FwParametersCargo[] fwParamCargos = null;
        FwParametersCargo fwParamCargo = null;
        Object[] objLst = new Object[1];
        objLst[0] = paramName;
       
        try          
        {
            fwParamCargo = new FwParametersCargo();
            // set parmName to the value that we need to search on
            fwParamCargo.setParmName( paramName );
    
            fwParamColl = new FwParametersCollection();
            fwParamColl.setCargo( fwParamCargo );
    
            // The parameter name is set both on the cargo and as the finder argument.
            // ApplicationException and FrameworkException from select are wrapped in a
            // DataException of severity MAJOR.
            fwParamCargos = ((FwParametersCargo[])fwParamColl.select("findByParmName", objLst));
    
        }
        catch (ApplicationException e)
        {
            throw new DataException( DataException.MAJOR, "EdDirectorSessionEJBBean", "getFwParam",
                    "Some ApplicationException from coll.select(..)", e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(DataException.MAJOR, "EdDirectorSessionEJBBean", "getFwParam",
                    "Some FrameworkException from coll.select(..)", e);
        }
        
        return fwParamCargos;
    }
	/**
	 * Used to check and Save Comments.
	 * 
	 * @param updateSw
	 * @param coll
	 * @param seqCommentsMap
	 * @return
	 */
	public boolean saveComments(
			boolean updateSw,
			EdVerificationChecklistCollection coll, Map seqCommentsMap
			) {
		// Only rows whose history sequence is in the map and whose comment differs are changed.
		// updateSw passes through, so a true input stays true. Example: map {11 → "A"} with rows
		// 11 ("B") and 12 ("C") sets row 11 to "A", leaves row 12 unchanged and returns true.
		EdVerificationChecklistCargo[] verifyResults = coll.getResults();
		for (EdVerificationChecklistCargo edVerificationChecklistCargo : verifyResults) {
			long historySeq = edVerificationChecklistCargo.getHistorySeq();
			String commentFromCargo = edVerificationChecklistCargo.getComments();
			String commentFromJSON = (String) seqCommentsMap.get(historySeq);
			if(null!=commentFromJSON &&  !commentFromJSON.equals(commentFromCargo)){
				edVerificationChecklistCargo.setComments(commentFromJSON);
				updateSw = true;
			} 
		}
		return updateSw;
	}
	

	/**
	 * Triggers the request verification notice for each checklist entry whose
	 * eligibility is pending, not deleted and in PE status.
	 */

	public void insertNoticeTrigger(EdVerificationChecklistCollection coll, EdEligibilityCargo[] edElig, Map answer) {

		// For each checklist row, the first eligibility record with the same EDG number that is
		// not deleted, pending (P) and in PE status gets a notice request. A failed request is
		// logged and the next matching record is tried; after a success the search for that row
		// stops.
		if (null != coll && coll.size() > 0) {
			for (int i = 0; i < coll.size(); i++) {
				List<EdEligibilityCargo> edEligibilityCargoList = Arrays.asList(edElig);
				for (EdEligibilityCargo cargoFromList : edEligibilityCargoList) {
					if (coll.getResults(i).getEdgNum() == cargoFromList.getEdgNum() && cargoFromList.getDeleteSw() == 'N'
							&& cargoFromList.getCurrentEligInd() == 'P') {

						if ("PE".equals(cargoFromList.getCgStatusCd())) {
							try {
								this.triggerRequestVerificationNotice(
										cargoFromList.getCaseNum(), answer, coll.getResults(i));
							} catch (Exception e) {
								log(7,"populateDynaTableSummary: ",e);
								continue;
							}
							break;
						}
					}
				}
			}
		}
		
	}
	
    /**
     * This method is used to trigger the request verification notice for the case members
     * @param caseNum
     * @param answer
     * @param checklistCargo
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws CoException
     * @throws Exception
     */
    private void triggerRequestVerificationNotice(long caseNum, Map<String, Object> answer, EdVerificationChecklistCargo checklistCargo)
            throws FrameworkException, ApplicationException, CoException, Exception {
        // The employee comes from request key empid, set by executeEDBC, and the office from
        // USERINFO. Without a user, both come from the first employee for the case role. A notice
        // is inserted only when the row has no request date, so rows already requested are not
        // sent again.
        if (checklistCargo != null) {
            long officeNumber = 0;
            long empID = 0;
            User userInfo = (User) answer.get("USERINFO");
            if(answer.get("empid")!=null) {
				empID = ((Long)answer.get("empid")).longValue();
			}
            if (userInfo != null) {
                officeNumber = userInfo.getLoggedInOffice();
            } else {
                MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
                Object[] params = new Object[2];
                params[0] = caseNum;
                params[1] = "";
                MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
                if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
                    officeNumber = moEmployeesCargos[0].getPriOfficeNum();
                    empID = moEmployeesCargos[0].getEmpId();
                }
            }
            CoDAOServices coDAOServicesObj = new CoDAOServices();
            if(null==checklistCargo.getVclRequestDt()) {
            	coDAOServicesObj.insertRequestForMANoticeNDHCELN18(checklistCargo,officeNumber,empID);
            }
        }
    }

	/**
	* This method is to return the MR eligibility status for passed EdEligibilityCargo.
	* @param cargo
	* @return
	*/
	private String getMRStatus(EdEligibilityCargo cargo){
		// Rules in order: benefit status DE is Completed, and delay reason PROS or NA is Not
		// Required. A P record is Completed only for activity IR in AP status. An A record is
		// Completed in AP status; in TN status it is Pending when the payment begin is after the
		// estimated end, else Not Required. Every other case is Pending. Example: an A record in
		// DN status is Pending.
		if("DE".equals(cargo.getBenefitStatus())){	
			return "Completed";
		}
		else if("PROS".equalsIgnoreCase(cargo.getDelayReasonCd()) || "NA".equalsIgnoreCase(cargo.getDelayReasonCd())){
			return "Not Required";
		}
		else if(cargo.getCurrentEligInd() == 'P'){	
			if("IR".equalsIgnoreCase(cargo.getActivityType()) && "AP".equalsIgnoreCase(cargo.getCgStatusCd())){
					return "Completed";
			}
		}	
		else if(cargo.getCurrentEligInd() == 'A'){	
				if ("AP".equalsIgnoreCase(cargo.getCgStatusCd())){
					return  "Completed";
				}
				else if(cargo.getCgStatusCd().equalsIgnoreCase("TN")){
						if(DateUtilities.compareDatesGreaterThan(cargo.getPaymentBegDt(),cargo.getEstimatedEligEndDt()).equals(EnumTypes.EnumYesNo.Y)){
							return  "Pending";
						}
						else {
							return "Not Required";
						}
				}
		}	
		return  "Pending";
			
	}
}
