/*
 * Drives second party review for a case's eligibility records. invokeSPRProcess takes a map of
 * request values and the array of eligibility cargos, copies the map into fields, and returns 3010
 * without acting when the current user may not act on the first record. Otherwise it follows the
 * DIACTION value. For a required review it sends supplement, minor-parent or per-program alerts to
 * reviewers from the REVIEWERID map. For a requested review it alerts the user's unit supervisor,
 * and both paths move pending 'P' records to 'S'. returnToWorker moves 'S' records to 'K', alerts
 * the primary worker and deletes each record's review alert; all paths share fields filled by
 * setDataAttributes, so that call comes first, and values such as supplement flags and reviewer
 * ids carry over when one instance is reused.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * This class implements all rules that relate to the Worker's second
 * party review.
 */
public class DISecondPartyReview {

    /**
     * Request values copied from the map by setDataAttributes; the instance keeps them between
     * calls.
     */
    private Timestamp tsRunDate = null;
    private String sUserId = null;
    private String caseMode = null;
    private Long lCaseNum = null;
    private Long lDispTransId = null;
    private String runType = null;
    /**
     * The array handed to invokeSPRProcess, read by isSameWorkerAuthorizing, the alert loops and
     * updateEdEligibility(); returnToWorker works on its own parameter and leaves this field as it
     * was.
     */
    private EdEligibilityCargo[] authEDM = null;
    private User userInfo = null;
    /**
     * Maps program codes such as "FS", "TF" or "ME" to Long employee ids of second party
     * reviewers; sprRequiredProcess needs the "FS" or "TF" entry whenever the matching supplement
     * flag is set.
     */
    private HashMap reviewerMap = null;
    private String diAction = null;
    private String workerAction = null;
    private String pageId = null;
    /**
     * Each boxed id and its long copy hold one program's reviewer from REVIEWERID; a long copy
     * stays 0 until the map supplies a value, and 0 means the per-program loop sends no alert for
     * that program.
     */
    private Long meId = null;
    private long meSprId = 0;
    private Long mcId = null;
    private long mcSprId = 0;
    private Long ccId = null;
    private long ccSprId = 0;
    private Long maId = null;
    private long maSprId = 0;
    private Long tfId = null;
    private long tfSprId = 0;
    private Long fsId = null;
    private long fsSprId = 0;
    private Long cdId = null;
    private long cdSprId = 0;
    private Long seId = null;
    private long seSprId = 0;
    private Long reId = null;
    private long reSprId = 0;
    /**
     * Passed as the ALERT_TYPE value by deleteAlerts(), with the single quotes as part of the
     * string.
     */
    private String ALERT_TYPE_ER = "'ER'";
    private boolean fsSupplement = false;
    private boolean tfSupplement = false;
    /**
     * Set once any supplement or minor-parent alert goes out; while true the per-program alerts
     * are skipped, and nothing in this class sets it back to false.
     */
    private boolean supplementAlertSent = false;
    private boolean minorParent = false;
    private double fsThresholdAmt = 0;
    private double tfThresholdAmt = 0;
    private String tfSuppType = null;
    private String fsSuppType = null;
    private String fsAdditionalText = null;
    private String tfAdditionalText = null;
    private String minorParentAdditionalText = null;
    /**
     * Length of the array last given to sprRequiredProcess; a null array leaves the earlier value,
     * 0 on a fresh instance.
     */
    private long authorizableEDMLen = 0;
    private String sprRequested = null;
    /**
     * Unit supervisor of the current user, looked up on each required review and used as target of
     * the minor-parent alerts.
     */
    private long targetEmpIdForMinor = 0;

    /**
     * Entry point for the review actions; returns 0 when the action was carried out or skipped and
     * 3010 when isSameWorkerAuthorizing blocks it. The map needs USERINFO and DIACTION, since both
     * are dereferenced, and the array needs at least one element. Example: DIACTION "SPRRequested"
     * with a first record in 'P' returns 0 after sprRequestedProcess runs.
     */
    public int invokeSPRProcess(HashMap hDataHashMap,
            EdEligibilityCargo[] authorizableEDM) throws EDBCException,
            ApplicationException, FrameworkException, Exception {

        int isSameWorker = 0;
        // Stored before any other step because isSameWorkerAuthorizing, the alert loops and
        // updateEdEligibility() all read the field.
        authEDM = authorizableEDM;
        //(1) Set data attributes
        setDataAttributes(hDataHashMap);

        //check if the same worker is authorizing the case
        isSameWorker = isSameWorkerAuthorizing(authEDM);
        // Any nonzero result skips both processes, so no alert is sent and no record changes. The
        // action match ignores case, and a DIACTION other than these two values does nothing and
        // still returns 0.
        if (isSameWorker == 0) {
            //if DIAction is SPRRequired then
            if (diAction.equalsIgnoreCase("SPRREQUIRED")) {
                sprRequiredProcess(authorizableEDM);
            }
            //if DIAction is SPRRequested then
            if (diAction.equalsIgnoreCase("SPRREQUESTED")) {
                sprRequestedProcess();
            }
        }

        return isSameWorker;

    }

    // returns 3010 when the first EDM is awaiting second party review
    // and the current user may not authorize it
    private int isSameWorkerAuthorizing(EdEligibilityCargo[] authEDM)
            throws EDBCException, Exception {

        int i = 0;

        // Only the first record is checked. The first branch stops a worker acting on their own
        // 'S' record; the second stops another user when no reviewer id has been set and
        // isSupervisor is false. Because && short-circuits, isSupervisor runs only after the
        // earlier tests pass. Example: indicator 'S', primary worker 100, current user 200,
        // reviewer id 0, not a supervisor gives 3010; the same user as a supervisor gives 0.
        if (authEDM[0].getCurrentEligInd() == 'S'
                && authEDM[0].getPrimaryWorkerId() == userInfo.getEmpId()) {
            // set the same worker indicator to send back to presentation layer
            i = 3010;

        }  
        else if (authEDM[0].getCurrentEligInd() == 'S'
                && authEDM[0].getPrimaryWorkerId() != userInfo.getEmpId()
                && authEDM[0].getCurrentEligInd() == 'S'
                && authEDM[0].getSecondPartyReviewerId() == 0 
                && !(isSupervisor())) 
        {

            // set the same worker indicator to send back to presentation layer
            i = 3010;

        }

        // A first record not in 'S' always yields 0 here.
        return i;
    }

    /**
     * This method sets the values of data attributes from the HashMap values
     *
     * @param hDataHashMap HashMap containing parameters from presentation layer
     *
     */
    private void setDataAttributes(HashMap hDataHashMap) {

        // Absent keys leave these fields null, which later steps dereference for USERINFO,
        // DIACTION and REVIEWERID.
        lCaseNum = (Long) hDataHashMap.get("CASENUM");
        tsRunDate = (Timestamp) hDataHashMap.get("RUNDATE");
        lDispTransId = (Long) hDataHashMap.get("DISPTRANSID");
        diAction = (String) hDataHashMap.get("DIACTION");

        runType = (String) hDataHashMap.get("RUN_TYPE");
        sUserId = (String) hDataHashMap.get("USER_ID");
        userInfo = (User) hDataHashMap.get("USERINFO");
        reviewerMap = (HashMap) hDataHashMap.get("REVIEWERID");
        pageId = (String) hDataHashMap.get("PAGE_ID");
        caseMode = (String) hDataHashMap.get("caseModeCd");
        workerAction = (String) hDataHashMap.get("workerNoAction");
        // The supplement and minor-parent values are assigned only when their flag key is present
        // and otherwise keep what this instance held before. Unboxing means TF_SUPPLEMENT and
        // TF_SUPPLEMENT_AMT must hold non-null Boolean and Double values once the flag key exists,
        // or a NullPointerException is thrown; the same holds for the FS keys and MINOR_PARENT.
        if (hDataHashMap.containsKey("TF_SUPPLEMENT")) {
            tfSupplement = (Boolean) hDataHashMap.get("TF_SUPPLEMENT");
            tfThresholdAmt = (Double) hDataHashMap.get("TF_SUPPLEMENT_AMT");
            tfSuppType = (String) hDataHashMap.get("TF_SUPPLEMENT_TYPE");
        }

        if (hDataHashMap.containsKey("FS_SUPPLEMENT")) {
            fsSupplement = (Boolean) hDataHashMap.get("FS_SUPPLEMENT");
            fsThresholdAmt = (Double) hDataHashMap.get("FS_SUPPLEMENT_AMT");
            fsSuppType = (String) hDataHashMap.get("FS_SUPPLEMENT_TYPE");
        }

        if (hDataHashMap.containsKey("MINOR_PARENT")) {

            minorParent = (Boolean) hDataHashMap.get("MINOR_PARENT");
        }

    }//setDataAttributes(HashMap hDataHashMap)

   

    // sends the second party review alerts when review is required
    // and marks the pending EDMs as awaiting second party review
    private void sprRequiredProcess(EdEligibilityCargo[] authorizableEDM)
            throws EDBCException, ApplicationException, FrameworkException,
            Exception {

        long alertId = 0;
        StringBuffer fsSb = new StringBuffer();
        StringBuffer tfSb = new StringBuffer();

        // authorizableEDMLen bounds only the minor-parent loop; the per-program loop uses
        // authEDM.length.
        if (authorizableEDM != null) {
            authorizableEDMLen = authorizableEDM.length;
        }

        if (fsSupplement) {
            // Reason code 01 serves MONTHLY and 02 serves DAILY; any other type, or a null type,
            // leaves fsAdditionalText at its earlier value, null on a fresh instance.
            if (fsSuppType != null && fsSuppType.equalsIgnoreCase("MONTHLY")) {
                fsAdditionalText = ReferenceTableManager.getValueByColumn(true, "ALSECONDPARTYRVWRSNS",
                        "01", "DESCRIPTION");
            } else if (fsSuppType != null && fsSuppType.equalsIgnoreCase("DAILY")) {
                fsAdditionalText = ReferenceTableManager.getValueByColumn(true, "ALSECONDPARTYRVWRSNS",
                        "02", "DESCRIPTION");
            }

            // Example: a description D and a threshold of 150 give "D $150.0", because
            // String.valueOf on a double always prints a decimal part.
            if (fsAdditionalText != null) {
                fsSb.append(fsAdditionalText);
                fsSb.append(" $");
                fsSb.append(String.valueOf(fsThresholdAmt));

                fsAdditionalText = fsSb.toString();
            }

            // The FS reviewer must be in the map when the FS supplement flag is set, since
            // longValue on a missing entry throws NullPointerException. The alert carries the
            // first record's case number and run date, whatever programs the array holds.
            fsId = (Long) reviewerMap.get("FS");
            fsSprId = fsId.longValue();
            Trigger.issueALTriggerForSPR(
                    authEDM[0].getCaseNum(),
                    caseMode,
                    246,
                    pageId,
                    fsSprId,
                    sUserId,
                    authEDM[0].getEdbcRunDt(),
                    fsAdditionalText);

            // Once set, the per-program alerts further down are not sent on this call or any later
            // call on this instance.
            supplementAlertSent = true;
        }

        // Same steps as the FS block, with the TF reviewer, TF threshold and alert 250; here the
        // reviewer is read before the text is built, which does not change the result.
        if (tfSupplement) {
            if (tfSuppType != null && tfSuppType.equalsIgnoreCase("MONTHLY")) {
                tfAdditionalText = ReferenceTableManager.getValueByColumn(true, "ALSECONDPARTYRVWRSNS",
                        "01", "DESCRIPTION");
            } else if (tfSuppType != null && tfSuppType.equalsIgnoreCase("DAILY")) {
                tfAdditionalText = ReferenceTableManager.getValueByColumn(true, "ALSECONDPARTYRVWRSNS",
                        "02", "DESCRIPTION");

            }
            tfId = (Long) reviewerMap.get("TF");
            tfSprId = tfId.longValue();

            if (tfAdditionalText != null) {
                tfSb.append(tfAdditionalText);
                tfSb.append(" $");
                tfSb.append(String.valueOf(tfThresholdAmt));

                tfAdditionalText = tfSb.toString();
            }

            Trigger.issueALTriggerForSPR(
                    authEDM[0].getCaseNum(),
                    caseMode,
                    250,
                    pageId,
                    tfSprId,
                    sUserId,
                    authEDM[0].getEdbcRunDt(),
                    tfAdditionalText);
            supplementAlertSent = true;
        }

        // The supervisor lookup runs on every required review, even when minorParent is false.
        EligibilityResults erslt = new EligibilityResults();
        targetEmpIdForMinor = erslt.getUnitSupervisorId(userInfo.getEmpId());

        // Uses reason code 05 and sends one alert per array element to the unit supervisor, with
        // the alert id taken from that element's program code. Unlike the loops below, it does not
        // skip 'V' records, and a program code outside the mapping gives alert id 0. Every alert
        // carries the first record's case number and run date.
        if (minorParent) {
            minorParentAdditionalText = ReferenceTableManager.getValueByColumn(true, "ALSECONDPARTYRVWRSNS",
                    "05", "DESCRIPTION");
            for (int i = 0; i < authorizableEDMLen; i++) {
                alertId = getAlertIdAdvisorToSPR(authorizableEDM[i].getProgramCd());
                Trigger.issueALTriggerForSPR(
                        authEDM[0].getCaseNum(),
                        caseMode,
                        alertId,
                        pageId,
                        targetEmpIdForMinor,
                        sUserId,
                        authEDM[0].getEdbcRunDt(),
                        minorParentAdditionalText);
            }
            supplementAlertSent = true;
        }//minorParent

        // Reason code 03 is the text for the per-program alerts; it is fetched even when those
        // alerts are skipped.
        sprRequested = ReferenceTableManager.getValueByColumn(true, "ALSECONDPARTYRVWRSNS", "03",
                "DESCRIPTION");

        //If Supplement request send alert else send alerts
        //to other assistance program.
        if (!supplementAlertSent) {

            // Each reviewer id is copied only when its key is present; an absent key leaves the id
            // from an earlier call, 0 on a fresh instance.
            if (reviewerMap.containsKey("ME")) {
                meId = (Long) reviewerMap.get("ME");
                meSprId = meId.longValue();
            }
            if (reviewerMap.containsKey("MC")) {
                mcId = (Long) reviewerMap.get("MC");
                mcSprId = mcId.longValue();
            }

            if (reviewerMap.containsKey("CC")) {
                ccId = (Long) reviewerMap.get("CC");
                ccSprId = ccId.longValue();
            }
            if (reviewerMap.containsKey("MA")) {
                maId = (Long) reviewerMap.get("MA");
                maSprId = maId.longValue();
            }
            if (reviewerMap.containsKey("TF")) {
                tfId = (Long) reviewerMap.get("TF");
                tfSprId = tfId.longValue();
            }
            if (reviewerMap.containsKey("FS")) {
                fsId = (Long) reviewerMap.get("FS");
                fsSprId = fsId.longValue();
            }
            if (reviewerMap.containsKey("CD")) {
                cdId = (Long) reviewerMap.get("CD");
                cdSprId = cdId.longValue();
            }
            if (reviewerMap.containsKey("SE")) {
                seId = (Long) reviewerMap.get("SE");
                seSprId = seId.longValue();
            }
            if (reviewerMap.containsKey("RE")) {
                reId = (Long) reviewerMap.get("RE");
                reSprId = reId.longValue();
            }

            // send the program's alert to its second party reviewer
            int iLength = authEDM.length;

            try {
                // Program codes here are matched with equals, so case matters, while
                // getAlertIdAdvisorToSPR ignores case. Each non-'V' record gets at most one alert,
                // sent to its program's reviewer only when that reviewer id is nonzero. Example:
                // records FS in 'P' and TF in 'V' with an FS reviewer of 55 send one alert 246 to
                // employee 55.
                for (int i = 0; i < iLength; i++) {

                    if (authEDM[i].getCurrentEligInd() != 'V') {
                        if (authEDM[i].getProgramCd().equals("ME")) {
                            if (meSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        616,
                                        pageId,
                                        meSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }

                        if (authEDM[i].getProgramCd().equals("MC")) {
                            if (mcSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        617,
                                        pageId,
                                        mcSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }

                        if (authEDM[i].getProgramCd().equals("CC")) {
                            if (ccSprId != 0) {
                                // For CC the type-of-assistance code, not the program code, goes
                                // through getAlertIdAdvisorToSPR, so a value outside that mapping
                                // yields alert id 0.
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        getAlertIdAdvisorToSPR(authEDM[i].getTypeOfAssistanceCd()),
                                        pageId,
                                        ccSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }

                        if (authEDM[i].getProgramCd().equals("MA")) {
                            if (maSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        252,
                                        pageId,
                                        maSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }

                        if (authEDM[i].getProgramCd().equals("FS")) {
                            if (fsSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        246,
                                        pageId,
                                        fsSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }//FS

                        if (authEDM[i].getProgramCd().equals("TF")) {
                            if (tfSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        250,
                                        pageId,
                                        tfSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }//TF

                        if (authEDM[i].getProgramCd().equals("CD")) {
                            if (cdSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        1037,
                                        pageId,
                                        cdSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }//CD

                        if (authEDM[i].getProgramCd().equals("SE")) {
                            if (seSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        1035,
                                        pageId,
                                        seSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }//SE

                        if (authEDM[i].getProgramCd().equals("RE")) {
                            if (reSprId != 0) {
                                Trigger.issueALTriggerForSPR(
                                        authEDM[i].getCaseNum(),
                                        caseMode,
                                        1039,
                                        pageId,
                                        reSprId,
                                        sUserId,
                                        authEDM[i].getEdbcRunDt(),
                                        sprRequested);
                            }
                        }//RE
                    }

                }//for

            } catch (Exception e) {
                // Any failure in the loop, including one raised by Trigger, is rethrown as a major
                // EDBCException carrying the original message and cause.
                throw new EDBCException(EDBCException.MAJOR, "DISecondPartyReview",
                        "sprRequiredProcess: error second party review required process", e.getMessage(), e);

            }
        }

        // Runs after either the supplement path or the per-program path, outside the try, so its
        // exceptions reach the caller unwrapped.
        updateEdEligibility();

    }

    /**
     * This method updates ED_ELIGIBILITY table. Pending EDMs are set to 'S'
     * with the current user as primary worker.
     */
    private void updateEdEligibility()
            throws GenericValidationException, GenericRunTimeException,
            EDBCException {

        // Reads the field authEDM, so it works only after invokeSPRProcess has stored the array.
        int iLength = authEDM.length;
        EdEligibilityCollection coll = new EdEligibilityCollection();

        // switch all pending authEDMs to 'S'
        for (int i = 0; i < iLength; i++) {

            // Only 'P' records change; 'S', 'K' and other values are left alone. The cargo objects
            // are modified in place, so the caller's array sees the new indicator and worker id.
            // Each changed record is written on its own through the collection.
            if (authEDM[i].getCurrentEligInd() != 'V') {
                if (authEDM[i].getCurrentEligInd() == 'P') {
                    authEDM[i].setCurrentEligInd('S');
                    authEDM[i].setPrimaryWorkerId(userInfo.getEmpId());
                    coll.setCargo(authEDM[i]);
                    coll.update(coll);
                }
            }

        }

    }

    /**
     * Second party review has been requested by the primary worker. This method
     * sends AL triggers to the worker's unit supervisor and updates the
     * ED_ELIGIBILITY records.
     *
     */
    private void sprRequestedProcess()
            throws EDBCException, FrameworkException, ApplicationException,
            Exception {
        long targetEmpId = 0;
        EligibilityResults erslt = new EligibilityResults();
        // Every alert below goes to this one supervisor rather than to per-program reviewers from
        // REVIEWERID.
        targetEmpId = erslt.getUnitSupervisorId(userInfo.getEmpId());
        MAEgDataReader maEgDataReader = new MAEgDataReader();
        AlEmployeeAlertCollection alEmployeeAlertCollection = null;

        int iLength = authEDM.length;

        try {

            // Reason code 04 supplies the text for every alert sent here.
            sprRequested = ReferenceTableManager.getValueByColumn(true, "ALSECONDPARTYRVWRSNS", "04",
                    "DESCRIPTION");
            for (int i = 0; i < iLength; i++) {

                if (authEDM[i].getCurrentEligInd() != 'V') {
                    // Program codes are matched case-sensitively, and CC again maps its
                    // type-of-assistance code. A record whose code is outside these nine gets no
                    // alert, though updateEdEligibility still moves it if it is in 'P'.
                    if (authEDM[i].getProgramCd().equals("ME")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                616,
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }

                    if (authEDM[i].getProgramCd().equals("MC")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                617,
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }

                    if (authEDM[i].getProgramCd().equals("CC")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                getAlertIdAdvisorToSPR(authEDM[i].getTypeOfAssistanceCd()),
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }

                    if (authEDM[i].getProgramCd().equals("MA")) {
                        // only send when no alert 40 exists for the case yet
                        alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenum(
                                authEDM[i].getCaseNum(), new Long(
                                "40"));

                        // Unlike the required path, MA uses alert 40 here instead of 252. A null
                        // lookup result is treated like an empty one, so the alert is sent in both
                        // cases.
                        if (alEmployeeAlertCollection == null
                                || alEmployeeAlertCollection.isEmpty()) {
                            Trigger.issueALTriggerForSPR(
                                    authEDM[i].getCaseNum(),
                                    caseMode,
                                    40,
                                    pageId,
                                    targetEmpId,
                                    sUserId,
                                    authEDM[i].getEdbcRunDt(),
                                    sprRequested);
                        }
                    }

                    if (authEDM[i].getProgramCd().equals("FS")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                246,
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }

                    if (authEDM[i].getProgramCd().equals("TF")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                250,
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }

                    if (authEDM[i].getProgramCd().equals("CD")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                1037,
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }

                    if (authEDM[i].getProgramCd().equals("SE")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                1035,
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }

                    if (authEDM[i].getProgramCd().equals("RE")) {
                        Trigger.issueALTriggerForSPR(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                1039,
                                pageId,
                                targetEmpId,
                                sUserId,
                                authEDM[i].getEdbcRunDt(),
                                sprRequested);
                    }
                }

            }//for

            // Inside the try, so a failure while moving records is wrapped in the same major
            // EDBCException as an alert failure.
            updateEdEligibility();

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DISecondPartyReview",
                    "sprRequestedProcess: error second party review requested process", e.getMessage(), e);

        }
    }

    /**
     * Return to Worker has been requested by the reviewer. This method changes
     * ELIGIBILITY_IND of the EDMs in review to 'K', sends an AL trigger to the
     * primary worker, deletes the review alerts and returns 2000.
     *
     */

    public int returnToWorker(HashMap hDataHashMap,
            EdEligibilityCargo[] authEDM) throws EDBCException {

        try {

            // Set data attributes
            setDataAttributes(hDataHashMap);
            // setDataAttributes must run first because userInfo, caseMode, pageId and sUserId come
            // from the map. The current user becomes the reviewer id on every record moved to 'K'.
            // The field authEDM is not changed here, since the parameter shadows it.
            updateEdEligibility(authEDM, userInfo.getEmpId());

            MAEgDataReader maEgDataReader = new MAEgDataReader();
            AlEmployeeAlertCollection alEmployeeAlertCollection = null;

            int iLength = authEDM.length;

            // only the first EDM that is not 'V' is considered
            for (int i = 0; i < iLength; i++) {

                // After the update above, the former 'S' records are 'K', which still passes this
                // test. Example: for an array [V, FS, TF], only index 1 is checked, so at most one
                // alert 247 goes to that record's primary worker.
                if (authEDM[i].getCurrentEligInd() != 'V') {
                    // This code send AL triggers to primary worker
                    alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenum(
                            authEDM[i].getCaseNum(), new Long(
                            "40"));

                    // The alert is held back when the case already has alert 40, the one
                    // sprRequestedProcess sends for MA.
                    if (alEmployeeAlertCollection == null
                            || alEmployeeAlertCollection.isEmpty()) {
                        Trigger.issueALTrigger(
                                authEDM[i].getCaseNum(),
                                caseMode,
                                247,
                                pageId,
                                authEDM[i].getPrimaryWorkerId(),
                                sUserId,
                                authEDM[i].getEdbcRunDt());
                    }
                    break;
                }
            }

            // Every non-'V' record has its program's review alert deleted, whether or not its
            // indicator changed above. Example: FS and TF records lead to deletes for alert ids
            // 246 and 250.
            for (int i = 0; i < iLength; i++) {

                if (authEDM[i].getCurrentEligInd() != 'V') {
                    // delete CM alerts here
                    deleteAlerts(authEDM[i]);
                }

            }

        } catch (Exception e) {
            // Any failure, including one from the update or the deletions, surfaces as a single
            // major EDBCException; on success the method returns the fixed value 2000.
            throw new EDBCException(EDBCException.MAJOR, "DISecondPartyReview",
                    "rtnToWorker: error during Return to Worker Process", e.getMessage(), e);

        }

        return 2000;

    }

    /**
     * This method updates ED_ELIGIBILITY table. EDMs in review are set to 'K'
     * with the given second party reviewer id.
     */
    private void updateEdEligibility(EdEligibilityCargo[] authEDM, long sprId)
            throws GenericValidationException, GenericRunTimeException,
            EDBCException {

        // Mirrors the no-argument version but works on the given array: only 'S' records become
        // 'K', taking sprId as reviewer id, and the primary worker id is left as it was.
        int iLength = authEDM.length;
        EdEligibilityCollection coll = new EdEligibilityCollection();

        // switch all authEDMs in review to 'K'
        for (int i = 0; i < iLength; i++) {

            if (authEDM[i].getCurrentEligInd() != 'V') {
                if (authEDM[i].getCurrentEligInd() == 'S') {
                    authEDM[i].setCurrentEligInd('K');
                    authEDM[i].setSecondPartyReviewerId(sprId);
                    coll.setCargo(authEDM[i]);
                    coll.update(coll);
                }
            }

        }

    }

    private boolean isSupervisor() 
    				throws EDBCException, Exception
    {
        boolean isSup = false;
        EligibilityResults eligResults = new EligibilityResults();
        // Delegates to EligibilityResults for the current user, so userInfo must already be set.
        isSup = eligResults.isSupervisor(userInfo.getEmpId());
        
        return isSup;

    }

    /**
     * Returns the corresponding advisor alert which should be sent to Second
     * Party Reviewer
     *
     * @param progCd
     * @return long - alertId
     * @throws EDBCException
     */
    // 246 - FS
    // 250 - TF
    // 252 - MA
    private long getAlertIdAdvisorToSPR(String progCd)
            throws EDBCException {

        long i = 0;

        // The tests are independent and case-insensitive, and the codes are distinct, so at most
        // one matches. A code outside these eight gives 0, and a null code throws
        // NullPointerException. Example: "tf" returns 250 and "CC" returns 0.
        if (progCd.equalsIgnoreCase("TF")) {
            i = 250;
        }
        if (progCd.equalsIgnoreCase("FS")) {
            i = 246;
        }
        if (progCd.equalsIgnoreCase("CD")) {
            i = 1037;
        }
        if (progCd.equalsIgnoreCase("MA")) {
            i = 252;
        }
        if (progCd.equalsIgnoreCase("ME")) {
            i = 616;
        }
        if (progCd.equalsIgnoreCase("SE")) {
            i = 1035;
        }
        if (progCd.equalsIgnoreCase("RE")) {
            i = 1039;
        }
        if (progCd.equalsIgnoreCase("MC")) {
            i = 617;
        }

        return i;

    }

    private int getAlertIdSPRToAdvisor(String toaCd) throws EDBCException {
        // Returns 0 whatever toaCd holds.
        int i = 0;

        return i;

    }

    /**
     * Always returns 0.
     *
     * @param toaCd
     * @return int
     * @throws EDBCException
     */
    public int getAlertIdSPRDispose(String toaCd) throws EDBCException {

        int i = 0;

        return i;

    }

    private void deleteAlerts()
            throws EDBCException, ApplicationException, FrameworkException {

        try {
            // Builds the delete request from fields set by setDataAttributes: CASENUM supplies the
            // case, USER_ID the user and RUNDATE both dates. The calling program and application
            // number are fixed strings, and the alert type is ALERT_TYPE_ER. Failures are rethrown
            // as a major EDBCException tagged "DIManager".
            HashMap alertsParam = new HashMap();
            AlIAlerts alertObject = AlAlertManager.getInstance();

            alertsParam.put("CASE_NUM", lCaseNum);
            alertsParam.put("CALLING_PROG_ID", "DILTC");
            alertsParam.put("UPDATE_USER", sUserId);
            alertsParam.put("UPDATE_DATE", tsRunDate);
            alertsParam.put("PROCESSED_DATE", tsRunDate);
            alertsParam.put("APP_NUM", "0");
            alertsParam.put("ALERT_TYPE", ALERT_TYPE_ER);

            alertObject.deleteSystemAlert(alertsParam);
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIManager",
                    "error in deleteAlerts while deleting CM Alerts", e);
        }

    }

    /**
     * This method deletes the CM alerts
     *
     * @param authEdm
     * @throws EDBCException
     *
     *
     */
    private void deleteAlerts(EdEligibilityCargo authEdm)
            throws EDBCException, ApplicationException, FrameworkException {

        try {
            // 'V' records are skipped here as well as by returnToWorker, so a direct call on one
            // changes nothing.
            if (authEdm.getCurrentEligInd() == 'V') {
                return;
            }
            HashMap alertHashMap = new HashMap();
            // The alert id comes from the program code, so for every program except CC it matches
            // the per-program alert id that sprRequiredProcess sends; an unmapped code sends
            // ALERT_ID 0.
            long alertId = getAlertIdAdvisorToSPR(authEdm.getProgramCd());
            AlIAlerts alertObject = AlAlertManager.getInstance();

            alertHashMap.put("CASE_NUM", new Long(authEdm.getCaseNum()));
            // Unlike deleteAlerts(), the user id is also sent as CALLING_PROG_ID, and the record's
            // own case number and run date are used instead of the map values.
            alertHashMap.put("CALLING_PROG_ID", sUserId);
            alertHashMap.put("UPDATE_USER", sUserId);
            alertHashMap.put("PROCESSED_DATE", authEdm.getEdbcRunDt());
            alertHashMap.put("ALERT_ID", new Long(alertId));

            alertObject.deleteSystemAlert(alertHashMap);
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIManager",
                    "error in deleteAlerts while deleting CM Alerts", e);
        }

    }
}
