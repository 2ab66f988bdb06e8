package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.bo.tanf.WcSanctionRecommendationBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DIManager {

    private EdEligibilityCargo[] authEDMCargo = null;
    private EdEligibilityCargo[] prevEDMCargo = null;
    private AuthorizationCase aCase = null;
    private long caseNum = 0;
    private Timestamp runDate = null;
    private String sRunMode = null;
    private String sUserId = null;

    /**
     * Creates task 361 only when no task with this id is already open on the case held in caseNum.
     * Any failure, including a null date, is logged and rethrown as GenericRunTimeException
     * without the original cause.
     */
    public void generateTaskFor361(String taskId, Date effBegDateFor361,
                                   Timestamp exemptionEnd, String indvName, long indvId)
            throws Exception {

        try {

            ArrayList placeValue = new ArrayList();
            TmITasks taskManager = TmTaskManager.getInstance();
            HashMap hshParams = new HashMap();
            TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
            taskStatusCargo.setTaskId(taskId);
            taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
            Timestamp tm = new Timestamp( effBegDateFor361.getTime());

            TmTaskStatusCargo taskStatusCargos[] = taskManager.checkOpenTasks(taskStatusCargo);
            if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {
                hshParams.put("CaseAppNumber", caseNum);
                hshParams.put("TaskId", taskId);
                hshParams.put("EffBeginDate", tm);
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
                String date = format.format(exemptionEnd.getTime());
                // Placeholder order for 361 is exemption end date, name, then individual id; the
                // task text depends on this order.
                placeValue.add(date);
                placeValue.add(indvName);
                placeValue.add(indvId);
                hshParams.put("PlaceHolders", placeValue);

                taskManager.createTasks(hshParams);
            }
        } catch (Exception e) {

            EDBCLogger.log("edbc", 6, " generateTaskFor361");
            throw new GenericRunTimeException("Failed In Genarting Task 361");

        }
    }

    /**
     * Same open-task check as 361, but the placeholders are name, individual id, then exemption
     * end date.
     */
    public void generateTaskFor362(String taskId, Date effBegDateFor362,
                                   Timestamp exemptionEnd, String indvName,
                                   long indvId)
            throws Exception {

        try {

            ArrayList placeValue = new ArrayList();
            TmITasks taskManager = TmTaskManager.getInstance();
            HashMap hshParams = new HashMap();
            TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
            taskStatusCargo.setTaskId(taskId);
            taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
            Timestamp tm = new Timestamp( effBegDateFor362.getTime());

            TmTaskStatusCargo taskStatusCargos[] = taskManager.checkOpenTasks(taskStatusCargo);
            if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {
                hshParams.put("CaseAppNumber", caseNum);
                hshParams.put("TaskId", taskId);
                hshParams.put("EffBeginDate", tm);

                placeValue.add(indvName);
                placeValue.add(indvId);
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
                String date = format.format(exemptionEnd.getTime());
                placeValue.add(date);

                hshParams.put("PlaceHolders", placeValue);
                taskManager.createTasks(hshParams);
            }
        } catch (Exception e) {

            EDBCLogger.log("edbc", 6, " generateTaskFor362");
            throw new GenericRunTimeException("Failed In Genarting Task 362");
        }

    }

    /**
     * Builds interface triggers only for active MA months that are not in CG status DN and not in
     * COE M062, M076, M064, M077 or M089.
     */
    private void createInterfaceTriggers() throws ApplicationException, FrameworkException, Exception {
        List<FilingUnitMonth> authMonths = aCase.getAuthorizedEDMList();
        if (authMonths != null && authMonths.size() > 0) {

            Long indivIdLocal;
            Long edgeNum;
            String key;
            Set<String> triggers = new HashSet<String>();
            InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
            for (FilingUnitMonth filingUnitMonth : authMonths) {
                if (EnumTypes.EnumCGStatusCode.DN.toString().equals(filingUnitMonth.getCgStatusCd().toString())) {
                    continue;
                }
                if (!(EnumTypes.EnumProgramCode.MA.equals(filingUnitMonth.getProgramCode()))) {
                    continue;
                }
                if (!(EnumTypes.EnumCurrentEligibilityInd.A.equals(filingUnitMonth.getCurrentEligibilityInd()))) {
                    continue;
                }
                if ((com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M062.toString()).equals(filingUnitMonth.getCoe())
                        || (com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M076.toString()).equals(filingUnitMonth.getCoe())) {
                    continue;
                }
                if ((com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M064.toString()).equals(filingUnitMonth.getCoe())
                        || (com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M077.toString()).equals(filingUnitMonth.getCoe())) {
                    continue;
                }
                if ((com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M089.toString()).equals(filingUnitMonth.getCoe())) {
                    continue;
                }
                indivIdLocal = filingUnitMonth.getTargetPersonId();
                edgeNum = filingUnitMonth.getEdgNum();
                // Months missing a target person or EDG are logged and skipped rather than failing
                // the run.
                if (indivIdLocal != null && edgeNum != null) {
                    Date paymentEndDate = filingUnitMonth.getPaymentEndDt();
                    // Only months with a payment end date, no override and prior medical code P0
                    // are skipped; open-ended or overridden months always pass this check.
                    if (null != paymentEndDate) {
                        if (!filingUnitMonth.isOverrideSw()) {
                            if (EnumTypes.EnumPriorMedicalCode.P0.equals(filingUnitMonth.getPriorMedicaidCode())) {
                                continue;
                            }
                        }
                    }
                    // one trigger pair per individual and EDG
                    key = indivIdLocal + "~" + edgeNum;
                    // Deduplication keeps only the first qualifying month for each individual and
                    // EDG pair, for example key "1234~5"; later months for the same pair add no
                    // rows, so the order of authMonths decides which month's CG status and program
                    // go into the triggers.
                    if (triggers.contains(key)) {
                        continue;
                    }
                    triggers.add(key);
                    // Each new key always adds two rows, an MMAS row and an SFES row, both with
                    // trigger code ELE30.
                    intriggerCollection.add(populateInTriggerCollection(filingUnitMonth));
                    intriggerCollection.add(populateSFESInTriggerCollection(filingUnitMonth));
                } else {
                    EDBCLogger.log("edbc", 6, " Triggers got null values for " +
                                    "edgenumber or targetPerson id from ED");

                }
            }

            try {
                EDBCLogger.debug(" size of trigger collection is: "+intriggerCollection.size());
                // All rows are inserted in one call; a failure is logged and rethrown. When months
                // exist but none qualify, the collection is inserted empty.
                intriggerCollection.insert();
            } catch (Exception e) {
                EDBCLogger.log("edbc", 4, e.getMessage());
                throw e;
            }

            EDBCLogger.debug("triggers size " + triggers.size());
        }
    }

    /**
     * In BATCH mode the begin and create dates both come from runDate and the create user is the
     * batch id; otherwise the begin date is the current calendar time and no create user or create
     * date is set here.
     */
    private InTriggerTableCargo populateInTriggerCollection(FilingUnitMonth filingUnit) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setIndvId(filingUnit.getTargetPersonId());
        cargo.setCaseNum(filingUnit.getCaseNum());
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("MMAS");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("ELE30");
        cargo.setCgStatusCd(String.valueOf(filingUnit.getCgStatusCd()));
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setBeginDt(runDate);
            cargo.setCreateUserId("MUBEDBCDLY");
            cargo.setCreateDt(runDate);
        } else {
            cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        }
        return cargo;
    }

    /**
     * The case number on this row is the HPE application number. The create user is sUserId unless
     * the run is BATCH.
     */
    private InTriggerTableCargo populateInTriggerCollectionForHPE(FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setCreateUserId(sUserId);
        cargo.setIndvId(indvId);
        cargo.setCaseNum(hpeAppNumber);
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("MMAS");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("ELE40");
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setCreateUserId("MUBEDBCDLY");
        }
        return cargo;
    }

    /**
     * Same layout as the HPE row, but for interface SCSU with trigger code NPPAD.
     */
    private InTriggerTableCargo populateInTriggerCollectionForCSR(FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setCreateUserId(sUserId);
        cargo.setIndvId(indvId);
        cargo.setCaseNum(hpeAppNumber);
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("SCSU");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("NPPAD");
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setCreateUserId("MUBEDBCDLY");
        }
        return cargo;
    }

    /**
     * Unlike the MMAS ELE30 row, this row always takes the current calendar time as its begin
     * date, even in BATCH mode, so the two rows of a pair can carry different begin dates in a
     * batch run.
     */
    private InTriggerTableCargo populateSFESInTriggerCollection(FilingUnitMonth filingUnit) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setIndvId(filingUnit.getTargetPersonId());
        cargo.setCaseNum(filingUnit.getCaseNum());
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("SFES");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("ELE30");
        cargo.setCgStatusCd(String.valueOf(filingUnit.getCgStatusCd()));
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setCreateUserId("MUBEDBCDLY");
        }
        return cargo;
    }

    /**
     * Handles three alert groups in turn: closures in the current run, post-TANF employment, and
     * removal of alert 101 for the case's applications.
     */
    private void processAlerts() throws Exception {

        DcCasesCargo caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);

        EDBCLogger.debug("Inside DIManager - processAlerts -- ALERT_TANF_CLOSE, ALERT_POST_TANF_EMP_CLOSE, BATCH_CASE_CLOSE");

        //BATCH_CASE_CLOSE
        if (authEDMCargo != null && authEDMCargo.length > 0) {
            EDBCLogger.debug("Inside DIManager - processAlerts -- Check if ongoing closed in current run, ALERT_TANF_CLOSE, BATCH_CASE_CLOSE");
            for (int j = 0; j < authEDMCargo.length; j++) {
                if (authEDMCargo[j].getProgramCd().equalsIgnoreCase("FS")
                        || authEDMCargo[j].getProgramCd().equalsIgnoreCase("TF")) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Check if program is SNAP or TANF - "
                            + authEDMCargo[j].getProgramCd());
                    // Only open-ended rows that are not deleted, currently eligible and in CG
                    // status DN or TN count here.
                    if (authEDMCargo[j].getDeleteSw() == 'N'
                            && authEDMCargo[j].getCurrentEligInd() == 'A'
                            && (authEDMCargo[j].getCgStatusCd().equalsIgnoreCase("DN") || authEDMCargo[j].getCgStatusCd().equalsIgnoreCase("TN"))
                            && authEDMCargo[j].getPaymentEndDt() == null) {
                        EDBCLogger.debug("Inside DIManager - processAlerts -- Generate Alert for Pay Begin Dt ="
                                + authEDMCargo[j].getPaymentBegDt());
                        // Alert 401 is raised only in BATCH mode, once for every matching row,
                        // because this loop does not stop at the first match.
                        if (sRunMode.equalsIgnoreCase("BATCH")) {
                            EDBCLogger.debug("Inside DIManager - processAlerts -- Run Mode Batch - gen_alertFor401");
                            // A null array sends generateAlert down its case-level branch, which
                            // addresses the case's employee instead of referred individuals.
                            generateAlert(null, 401);
                        }
                        // Alert 404 is raised in any run mode, but only for TF rows of type TP01
                        // and only when individuals are referred for WoRC on the case.
                        if (authEDMCargo[j].getProgramCd().equalsIgnoreCase("TF")
                                && authEDMCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                            EDBCLogger.debug("Inside DIManager - processAlerts --Inside generate alert gen_alertFor404");
                            WoRCBO worcbo = new WoRCBO();
                            DcWorcReferralCargo[] worcIndvArray = worcbo.getIndvsRefferedForWorc(aCase.getCaseNum());
                            if (worcIndvArray != null && worcIndvArray.length > 0) {
                                EDBCLogger.debug("Inside DIManager - processAlerts --Generate Alert 404 worcIndvArray is not null");
                                generateAlert(worcIndvArray, 404);
                            }
                        }
                    }
                }
            }
        }

        //ALERT_POST_TANF_EMP_CLOSE
        if (prevEDMCargo != null && prevEDMCargo.length > 0) {

            boolean postTANFEmp = false;
            boolean postTANFInPriorRun = false;
            Timestamp postTANFEMPPayBeginDate = null;
            Timestamp postTANFEMPPayBeginDateInPriorRun = null;
            boolean generateAlertForPEP = false;

            EDBCLogger.debug("Inside DIManager - processAlerts -- ALERT_POST_TANF_EMP_CLOSE");

            if (authEDMCargo != null && authEDMCargo.length > 0) {
                for (int k = 0; k < authEDMCargo.length; k++) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Checking authEDMCargo -- " + authEDMCargo[k].getPaymentBegDt() + " "
                            + authEDMCargo[k].getEfipEligSw() + " " + authEDMCargo[k].getEfipCtr());
                    // The first current row that is TF, TP01, EFIP eligible and has an EFIP
                    // counter of exactly 1 marks the case, and its pay begin date is kept for
                    // comparison with the prior run.
                    if (authEDMCargo[k].getProgramCd().equalsIgnoreCase("TF")
                            && authEDMCargo[k].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && authEDMCargo[k].getEfipEligSw() == 'Y'
                            && authEDMCargo[k].getEfipCtr() == 1) {

                        postTANFEmp = true;
                        postTANFEMPPayBeginDate = authEDMCargo[k].getPaymentBegDt();
                        break;
                    }
                }
            }

            EDBCLogger.debug("postTANFEmp =" + postTANFEmp + " | postTANFEMPPayBeginDate =" + postTANFEMPPayBeginDate);

            if (postTANFEmp) {

                for (int m = 0; m < prevEDMCargo.length; m++) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Checking prevEdmCargo -- " + prevEDMCargo[m].getPaymentBegDt() + " "
                            + prevEDMCargo[m].getEfipEligSw());
                    if (prevEDMCargo[m].getProgramCd().equalsIgnoreCase("TF")
                            && prevEDMCargo[m].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && prevEDMCargo[m].getEfipEligSw() == 'Y'
                            && prevEDMCargo[m].getEfipCtr() == 1) {

                        postTANFInPriorRun = true;
                        postTANFEMPPayBeginDateInPriorRun = prevEDMCargo[m].getPaymentBegDt();
                        break;
                    }
                }

                EDBCLogger.debug("postTANFInPriorRun =" + postTANFInPriorRun + " | postTANFEMPPayBeginDateInPriorRun ="
                        + postTANFEMPPayBeginDateInPriorRun);

                // An alert is raised when the prior run had no such row, or when either pay begin
                // date is null, or when the two dates fall on different days; it is suppressed
                // only when both dates are on the same day.
                if (!postTANFInPriorRun) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Generating from 1");
                    generateAlertForPEP = true;
                } else if (postTANFEMPPayBeginDate != null && postTANFEMPPayBeginDateInPriorRun != null
                        && (DateComparisons.dateEqualsDateInTimestamp(postTANFEMPPayBeginDate, postTANFEMPPayBeginDateInPriorRun))) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- No alert 2");
                    generateAlertForPEP = false;
                } else {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Generating from 2");
                    generateAlertForPEP = true;
                }
            }

            if (generateAlertForPEP) {
                EDBCLogger.debug("Inside DIManager - processAlerts --Inside generate alert gen_alertFor405");
                WoRCBO worcbo = new WoRCBO();
                DcWorcReferralCargo[] worcIndvArray = worcbo.getIndvsRefferedForWorc(aCase.getCaseNum());
                if (worcIndvArray != null && worcIndvArray.length > 0) {
                    EDBCLogger.debug("Inside DIManager - processAlerts --Generate Alert 405 worcIndvArray is not null");
                    generateAlert(worcIndvArray, 405);
                }
            }
        }

        //Alert 101
        ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
        arApplicationForAidCargo.setCaseNum(aCase.getCaseNum());
        ArApplicationForAidCollection col = new ArApplicationForAidCollection();
        col.setCargo(arApplicationForAidCargo);
        ArApplicationForAidCargo cargo[] = (ArApplicationForAidCargo[]) col.select("findByCaseNum");
        if (cargo != null && cargo.length > 0) {
            for (int z = 0; z < cargo.length; z++) {
                // The check does not depend on the application, so alert 101 is removed either for
                // every application on the case or for none.
                if (caseCargo.getUserActionCd() == null) {
                    deleteAlert(cargo[z].getAppNum(), 101);
                }
            }
        }
    }

    private void generateAlert(DcWorcReferralCargo[] worcIndvArray, long alertCode) throws GenericRunTimeException, Exception {

        DcCommonBO dcCommonBO = new DcCommonBO();
        EDBCLogger.debug("Inside DIManager - generateAlert -- 401, 404, 405");

        Timestamp alertDate = FwCalendar.getInstance().getDate().getTimestamp();

        // Works on a copy so alertDate keeps the current time while the due date is moved.
        Timestamp futureDate = (Timestamp) alertDate.clone();
        // The due date is ten days after the alert date, so a run on day 1 of a month gets day 11
        // before the working-day adjustment.
        futureDate = ALSOPUtil.addDays(futureDate, 10);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String futureDt = sdf.format(futureDate);
        futureDt = " " + futureDt + " ";

        futureDate = ALSOPUtil.adjustToWorkingDay(futureDate, 1);
        EDBCLogger.debug("Inside DIManager - generateAlert -- 401, 404, 405 date = " + futureDate);

        // A non-empty array gives one alert per referred individual, sent to that individual's
        // latest case manager; a null or empty array gives a single case-level alert.
        if (worcIndvArray != null && worcIndvArray.length > 0) {
            EDBCLogger.debug("Inside DIManager - generateAlert -- 404, 405 = " + alertCode);

            WcSanctionRecommendationBO wcRecoBO = new WcSanctionRecommendationBO();
            for (int i = 0; i < worcIndvArray.length; i++) {

                // Individuals whose latest case manager id is 0 get no alert.
                if (wcRecoBO.getLatestCaseManagerId(worcIndvArray[i].getIndvId()) != 0) {

                    String name = dcCommonBO.getName(worcIndvArray[i].getIndvId());
                    EDBCLogger.debug("Inside DIManager - generateAlert -- 404, 405 = ");
                    triggerAlert(alertCode, caseNum, alertDate, futureDate, name, wcRecoBO.getLatestCaseManagerId(worcIndvArray[i].getIndvId()), worcIndvArray[i].getIndvId());
                }
            }
        } else {
            EDBCLogger.debug("Inside DIManager - generateAlert -- 401 =" + alertCode);

            long empId = 0;
            MoEmployeeCasesCollection coll = new MoEmployeeCasesCollection();
            MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
            cargo.setCaseNum(caseNum);
            coll.setCargo(cargo);
            MoEmployeeCasesCargo cargoArray[] = (MoEmployeeCasesCargo[]) coll.select("findByCaseNumber");

            // Only the first assignment row is used; with no row, empId stays 0 and the alert is
            // still triggered.
            if (cargoArray != null && cargoArray.length > 0)
                empId = cargoArray[0].getEmpId();

            EDBCLogger.debug("Inside DIManager - generateAlert -- 401, empId =" + empId);
            // For the case-level alert the name slot carries the alert date in MM/dd/yyyy form and
            // the individual id is 0.
            triggerAlert(alertCode, caseNum, alertDate, futureDate, sdf.format(alertDate), empId, 0);
        }

    }

}
