/*
 * Builds and dispatches the follow-up records that a disposition produces for one eligibility
 * result: correspondence requests, benefit issuance rows, interface triggers, EID triggers and
 * alert create/delete requests. Every method is static and reads its inputs either from an
 * EdEligibilityCargo or from plain case values. It copies them into a request cargo or a keyed
 * HashMap and hands that to a service object (ICoOnline/ICoBatch, BiIssuanceTriggerCollection,
 * INTriggerBO, AlEidManager or AlIAlerts). Where a Connection is passed, the work runs on that
 * caller-owned connection; a null one selects the service's own path. Failures are logged under
 * category "legacy" and rethrown as FrameworkException with the original cause attached.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.AlEidManager;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for triggering Interfaces, Alerts, correspondence, Eids Etc based on
 * the type of disposition which the Dispositon Module is going to apply.
 */
public class Trigger {
    /**
     * Single static logger shared by every method through the private log helper, so no Trigger
     * instance is ever needed.
     */
    private static ILog logger = EDBCLogger.getLogger();

    public Trigger() {

    }

    /**
     * Sends one correspondence request for the group in authEDM, unless the TP31 denial case below
     * applies. The connection decides the service: null uses the online service, non-null uses the
     * batch service on that connection. A non-zero return code from either service becomes a
     * FrameworkException, so returning normally means the request was accepted.
     */
    public static void issueCOTrigger(EdEligibilityCargo authEDM, String userId,
                                      Connection conn, long empId, long officeNum)
            throws FrameworkException, ApplicationException, EDBCException {

        // No correspondence for denied TP31 groups whose payment begins after the run date
        if ((authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("TP31"))
             && authEDM.getBenefitStatus().equalsIgnoreCase("DN")
             && (DateComparisons.dateGTDateInTimestamp(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt()))) {
            // This case returns silently, with no request built and no error raised, so callers
            // cannot tell it apart from a successful send.
            return;
        } // end if

        // The reason code list is the trace id written twice with a comma between, so trace id
        // 4521 gives "4521,4521".
        StringBuffer sb = new StringBuffer();
        sb.append(authEDM.getEdgTraceId());
        sb.append(",");
        sb.append(authEDM.getEdgTraceId());
        COCorrespondence coReqObj = new COCorrespondence();
        // set the Case Number
        coReqObj.setCaseAppNumber(String.valueOf(authEDM.getCaseNum()));
        // set the Flag
        coReqObj.setCaseAppFlag('C');
        // The first branch is tested first, so a group with status AP and benefit status DE still
        // gets TF0002. A status other than DN, TN or AP, with a benefit status other than DE,
        // leaves the doc id unset by this code.
        if ((authEDM.getCgStatusCd().equals("DN") || authEDM.getCgStatusCd().equals("TN")) || authEDM.getBenefitStatus().equals("DE")) {
            coReqObj.setDocId("TF0002");
        } else if (authEDM.getCgStatusCd().equals("AP")) {
            coReqObj.setDocId("TF0001");
        }

        // The action code is the first character of the group status, so "AP" gives 'A'; the
        // status must be non-empty, or charAt throws StringIndexOutOfBoundsException.
        coReqObj.setActionCode(authEDM.getCgStatusCd().charAt(0));
        // set the program
        coReqObj.setAssistanceProgramCode(authEDM.getProgramCd());
        // set the reason code
        coReqObj.setReasonCdList(sb.toString());
        coReqObj.setLangCd("ES");
        // set the RunDate as generate date
        coReqObj.setGenerateDate(authEDM.getEdbcRunDt());
        // b- Batch
        coReqObj.setPrintMode('B');
        // set the request user id
        coReqObj.setRequestUserId(userId);
        coReqObj.setDraftSwitch('N');
        coReqObj.setMiscParameters(" ");
        // Pay month, edge number, employee id and office number are set here; the Map overload
        // sets the edge number but none of the other three.
        coReqObj.setPayMonth(authEDM.getPaymentBegDt());
        coReqObj.setEdgeNumber(authEDM.getEdgNum());
        coReqObj.setEmpId(empId);
        coReqObj.setOfficeNumber(officeNum);

        int rtnCode = 0;

        // The two tests are complementary, so exactly one service is called; rtnCode stays 0 only
        // if that service returns 0.
        if (conn == null) {
            // Create the Interface
            ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
            rtnCode = onlineCo.initiateCorrespondence(coReqObj);
        }

        if (conn != null) {
            // Create the Interface
            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
            // The batch as-of date is DateComparisons.getRunDate() formatted as a string, not the
            // cargo's EdbcRunDt used for the generate date.
            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
            try {
                rtnCode = batchCo.initiateCorrespondence(coReqObj, conn, asofdate);
            } catch (SQLException sqe) {
                // SQLException from the batch call is rethrown as FrameworkException with its
                // message and cause; other exceptions from the service pass through unchanged.
                throw new FrameworkException(sqe.getMessage(), sqe);
            }
        }
        // Any non-zero code is logged with its value and then thrown, so the log entry and the
        // exception both carry the same number.
        if (rtnCode != 0) {
            String info = "Return Code after triggering CO in Disposition is :" + rtnCode;
            log("legacy", 1, info);
            FrameworkException ex = new FrameworkException("Error While Triggering Correspondence and RETURN CODE is " + rtnCode);
            throw ex;
        } // End if

    }

    // other overloaded method with map parameter
    public static void issueCOTrigger(EdEligibilityCargo authEDM, String userId, Map request)
            throws FrameworkException, ApplicationException {
        // The Reason Code list is formed with the edgtraceid as the dummy reasoncode

        StringBuffer sb = new StringBuffer();
        // This overload always uses the online service with a fixed doc id and print mode 'I', and
        // returns the generated PDF location to the caller through the request map.
        sb.append(authEDM.getEdgTraceId());
        sb.append(",");
        sb.append(authEDM.getEdgTraceId());

        COCorrespondence coReqObj = new COCorrespondence();
        // set the Case Number
        coReqObj.setCaseAppNumber(String.valueOf(authEDM.getCaseNum()));
        // set the Flag
        coReqObj.setCaseAppFlag('C');
        // set the doc id
        coReqObj.setDocId("FXX018");
        // The action code again comes from the first character of the group status, with the same
        // non-empty requirement.
        coReqObj.setActionCode(authEDM.getCgStatusCd().charAt(0));
        // set the program
        coReqObj.setAssistanceProgramCode(authEDM.getProgramCd());
        // set the reason code
        coReqObj.setReasonCdList(sb.toString());
        coReqObj.setLangCd("ES");
        // set the RunDate as generate date
        coReqObj.setGenerateDate(authEDM.getEdbcRunDt());
        // b- Batch , I-Intime, N_ None
        coReqObj.setPrintMode('I');
        // set the request user id
        coReqObj.setRequestUserId(userId);
        coReqObj.setDraftSwitch('N');
        coReqObj.setEdgeNumber(authEDM.getEdgNum());
        coReqObj.setMiscParameters(" ");

        // Create the Interface
        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
        // A non-zero return code throws before the PDF path is read, so PDF_PATH is put only after
        // a successful request.
        int rtnCode = onlineCo.initiateCorrespondence(coReqObj);
        if (rtnCode != 0) {
            String info = "Return Code after triggering CO in Disposition is :" + rtnCode;
            log("legacy", 1, info);
            FrameworkException ex = new FrameworkException("Error While Triggering Correspondence and RETURN CODE is " + rtnCode);
            throw ex;
        } // End if
        String pdfPath = onlineCo.getPdfPath();
        // The request map must be non-null and writable; put replaces any PDF_PATH value left from
        // an earlier call.
        request.put("PDF_PATH", pdfPath);
    }

    /**
     * Inserts one benefit issuance row for the group through a BiIssuanceTriggerCollection bound
     * to the caller's connection. The amounts depend on the benefit status, and priority fields
     * are set only for expedited FS issuance.
     */
    public static void issueBITrigger(EdEligibilityCargo authEDM, String user,
                                      String biBenefitTypeCd, double supAmt,
                                      Connection conn, Boolean biPriortyTypeCd)
            throws FrameworkException, ApplicationException {
        try {
            // One id is fetched per call and used as both the unique transaction id and the record
            // sequence, so the two fields of a row always match.
            long uniqueId = DIHelper.getUNIQUEBI_TRAN_ID(conn);
            BiIssuanceTriggerCollection issuanceCol = new BiIssuanceTriggerCollection(conn);
            BiIssuanceTriggerCargo issuanceCargo = new BiIssuanceTriggerCargo();
            issuanceCargo.setCaseNum(authEDM.getCaseNum());
            issuanceCargo.setEdgNum(authEDM.getEdgNum());
            issuanceCargo.setProgramCd(authEDM.getProgramCd());
            issuanceCargo.setTypeOfAssistanceCd(authEDM.getTypeOfAssistanceCd());
            issuanceCargo.setBenefitRecLink(authEDM.getEdgTraceId());
            // The benefit month is the payment begin date after passing through
            // DateComparisons.resetDate; the unchanged begin date is stored separately below as
            // PaymentBeginDt.
            Timestamp resetTs = DateComparisons.resetDate(authEDM.getPaymentBegDt());
            issuanceCargo.setBenefitMonth(resetTs);
            // set an approval indicator which indicates that the record is approved
            issuanceCargo.setApprovalInd('A');
            // for NET Amounts
            if (authEDM.getBenefitStatus().equals("IN")) {
                issuanceCargo.setAuthorizedAmt(supAmt);
                issuanceCargo.setIssuanceAmt(supAmt);
            } else {
                issuanceCargo.setAuthorizedAmt(authEDM.getBenefitAmt());
                issuanceCargo.setIssuanceAmt(authEDM.getNetBenefitAmt());
            }
            issuanceCargo.setBenefitTypeCd(biBenefitTypeCd);
            issuanceCargo.setIssuanceMethodCd("EB");
            issuanceCargo.setUniqueTransId(uniqueId);
            issuanceCargo.setRecSeq(uniqueId);
            // FS Expedited issuance
            if (authEDM.getProgramCd().equals("FS")) {
                String info = "Setting BI Priorty Type as " + biPriortyTypeCd.booleanValue();
                log("legacy", 6, info);
                // When the flag is false, the priority type and reason codes are left unset.
                if (biPriortyTypeCd) {
                    issuanceCargo.setPriorityTypeCd("P");
                    issuanceCargo.setReasonCd("EX");
                }
            }
            //Trigger for Full Case table   //Start
            issuanceCargo.setCgSize(authEDM.getCgSize());
            issuanceCargo.setPenaltyAmt(authEDM.getPenaltyAmt());
            issuanceCargo.setRecoupmentClaimTypeCd(authEDM.getClaimTypeInd());
            //for NET amounts
            if (!authEDM.getBenefitStatus().equals("IN")) {
                issuanceCargo.setRecoupmentAmt(authEDM.getRecoupmentAmt());
            }
            // Both counts are boxed values unwrapped with intValue, so a null count throws; that
            // exception is caught below and wrapped.
            issuanceCargo.setCountOfCgAdults(authEDM.getCountOfCgAdults().intValue());
            issuanceCargo.setCountOfCgChild(authEDM.getCountOfCgChild().intValue());
            issuanceCargo.setPaymentBeginDt(authEDM.getPaymentBegDt());
            issuanceCargo.setAbawdSw(authEDM.getAbawdSw());
            //Trigger for Full Case table   //End
            issuanceCol.setCargo(issuanceCargo);
            // Every failure in this block, from the id fetch to the insert, goes to the single
            // catch below, so callers see only FrameworkException with the cause attached.
            issuanceCol.insert();
        } catch (Exception ex) {
            String info = "Exception in issueBITrigger() " + ex.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(ex.getMessage() + " Error While Triggering Benefits Issuance ", ex);
        }
    }

    /**
     * Builds one interface trigger row with trigger code ELE30 from the group in authEDM. It sets
     * the create user and program switch per program, the MA referral, old sequence and SSI
     * indicators, and the begin date, then stores the row through INTriggerBO.
     */
    public static void issueINTrigger(EdEligibilityCargo authEDM, char aDcChipReferralSw,
                                      Long aOldEdgCreateSeq, Connection conn)
            throws FrameworkException, ApplicationException {
        InTriggerTableCargo inTrig = new InTriggerTableCargo();
        inTrig.setTriggerCd("ELE30");
        // Override the user for various programs
        if (authEDM.getProgramCd().equals("FS")) {
            inTrig.setCreateUserId("DIFAS");
        }
        if (authEDM.getProgramCd().equals("TF")) {
            inTrig.setCreateUserId("DITDS");
        }
        if (authEDM.getProgramCd().equals("MA")) {
            inTrig.setCreateUserId("DIFBS");
        }
        inTrig.setEdgNum(authEDM.getEdgNum());
        inTrig.setCaseNum(authEDM.getCaseNum());
        inTrig.setCgStatusCd(authEDM.getCgStatusCd());
        inTrig.setPaymentBegDt(authEDM.getPaymentBegDt());
        inTrig.setKeySeqNum(authEDM.getEdgTraceId());
        //If Case is FS
        if (authEDM.getProgramCd().equals("FS")) {
            inTrig.setProgFsSw('Y');
        }
        // If Case is TF
        if (authEDM.getProgramCd().equals("TF")) {
            inTrig.setProgTfSw('Y');
        }
        // If Case is MA
        if (authEDM.getProgramCd().equals("MA")) {
            inTrig.setProgMaSw('Y');
        }
        // FCA is always off
        inTrig.setProgFcaSw('N');

        // MA Referral Sw
        if (authEDM.getProgramCd().equals("MA")) {
            if (aDcChipReferralSw == 'Y') {
                inTrig.setReferralInd('R');
            } else {
                if (authEDM.getChipReferralSw() == 'Y') {
                    inTrig.setReferralInd('N');
                }
            } // End if
        } // End if Program is MA


        // Else incase of other programs or non referral cases Referral Sw is not set

        if (aOldEdgCreateSeq != null) {
            inTrig.setOldSeqNum(aOldEdgCreateSeq);
        }

        // SSI indicator is only set when the EDG is SSI
        if (authEDM.getEdgSsiSw() == 'Y') {
            inTrig.setSsiInd('Y');
        }
        // The begin date is the cargo's run date, not its payment begin date, which is stored
        // separately above.
        inTrig.setBeginDt(authEDM.getEdbcRunDt());

        INTriggerBO trigBO = null;

        // The business object runs on the caller's connection when one is given and uses its own
        // default otherwise. Only INTriggerException is caught and wrapped; other exceptions pass
        // through unchanged.
        try {
            if (conn != null) {
                trigBO = new INTriggerBO(conn);
            } else {
                trigBO = new INTriggerBO();
            }
            trigBO.createTrigger(inTrig);
        } catch (INTriggerException e) {
            String info = "EXC in IN Trigger process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Triggering Interfaces ", e);
        } // end try

    }

    /**
     * Generates one alert from a key/value map. An empId of 0 means the map gets no EMP_ID key at
     * all, rather than a zero value.
     */
    public static void issueALTrigger(long caseNum, String caseMode, long alertId,
                                      String pageId, long empId, String user, Timestamp runDt)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(caseNum));
            params.put("ALERT_ID", new Long(alertId));
            params.put("CASE_MODE", caseMode);
            params.put("CALLINGPG_ID", pageId);
            params.put("CREATE_USER", user);
            params.put("CURRENT_DATE", runDt);
            // Add only if employee id is not 0
            if (empId != 0) {
                params.put("EMP_ID", new Long(empId));
            }
            // Any exception, including one from AlAlertManager.getInstance, is logged and wrapped,
            // so callers see only FrameworkException.
            alertObject.generateAlert(params);
        } catch (Exception e) {
            String info = "EXC in AL Trigger process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Triggering Alerts ", e);
        }
    }

    /**
     * Inserts one EID trigger for the group. The effective date comes from the record begin date,
     * and the create date from the run date. The caller's connection is used when given; otherwise
     * the manager's connectionless insert is called.
     */
    public static void issueEIDTrigger(EdEligibilityCargo authEDM, String aUserId, Connection conn)
            throws FrameworkException, ApplicationException {
        try {
            AlEidManager eidObject = new AlEidManager();
            AlEidTriggerCargo eidCargo = new AlEidTriggerCargo();
            eidCargo.setCaseNum(authEDM.getCaseNum());
            eidCargo.setEdgNum(authEDM.getEdgNum());
            eidCargo.setEffectiveDt(authEDM.getRecBeginDt());
            eidCargo.setCgStatusCd(authEDM.getCgStatusCd());
            eidCargo.setEdgTraceId(authEDM.getEdgTraceId());
            eidCargo.setCreateUserId(aUserId);
            eidCargo.setCreateDt(authEDM.getEdbcRunDt());
            eidCargo.setProgramCd(authEDM.getProgramCd());
            if (conn != null) {
                eidObject.insertEidTrigger(eidCargo, conn);
            } else {
                eidObject.insertEidTrigger(eidCargo);
            }
        } catch (Exception e) {
            String info = "EXC in EID Trigger process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Triggering EID ", e);
        }
    }

    /**
     * Deletes pending system alerts of the given type for the case. Both the update and processed
     * dates are set to the run date, APP_NUM is always the string "0", and CONNECTION is put even
     * when null.
     */
    public static void deletePendingAlerts(EdEligibilityCargo authEDM, String aUserId,
                                           String pageId, String alertType, Connection con)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(authEDM.getCaseNum()));
            params.put("CALLING_PROG_ID", pageId);
            params.put("UPDATE_USER", aUserId);
            params.put("UPDATE_DATE", authEDM.getEdbcRunDt());
            params.put("PROCESSED_DATE", authEDM.getEdbcRunDt());
            params.put("ALERT_TYPE", alertType);
            params.put("APP_NUM", "0");
            params.put("CONNECTION", con);
            alertObject.deleteSystemAlert(params);
        } catch (Exception e) {
            String info = "EXC in Delete Alert process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Deleting Alerts ", e);
        }
    }

    /**
     * Differs from the type-based overload only in matching by ALERT_ID instead of ALERT_TYPE, and
     * in the error text it throws.
     */
    public static void deletePendingAlerts(EdEligibilityCargo authEDM, String aUserId,
                                           String pageId, long alertId, Connection con)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(authEDM.getCaseNum()));
            params.put("CALLING_PROG_ID", pageId);
            params.put("UPDATE_USER", aUserId);
            params.put("UPDATE_DATE", authEDM.getEdbcRunDt());
            params.put("PROCESSED_DATE", authEDM.getEdbcRunDt());
            params.put("ALERT_ID", new Long(alertId));
            params.put("APP_NUM", "0");
            params.put("CONNECTION", con);
            alertObject.deleteSystemAlert(params);
        } catch (Exception e) {
            String info = "EXC in Delete Alert process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Deleting Alerts with Alert id ", e);
        }
    }

    /**
     * Passes both the case number and the program code, so the deletion request is scoped to that
     * program. CONNECTION is put even when null.
     */
    public static void deleteCaseAssignment(EdEligibilityCargo authEDM, Connection conn)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(authEDM.getCaseNum()));
            params.put("PROGRAM_CD", authEDM.getProgramCd());
            params.put("CONNECTION", conn);
            alertObject.deleteCaseAssignments(params);
        } catch (Exception e) {
            String info = "EXC in Delete Case Assignments " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Deleting Case Assignments ", e);

        }
    }

    /**
     * Delegates with a null connection, so the map still contains a CONNECTION key whose value is
     * null.
     */
    public static void deleteCaseAssignment(EdEligibilityCargo authEDM)
            throws FrameworkException, ApplicationException {
        Trigger.deleteCaseAssignment(authEDM, null);
    }

    /**
     * This will delete the case assignments for the full case
     * @param caseNum case number
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public static void deleteCaseAssignment(long caseNum)
            throws FrameworkException, ApplicationException {
        // Delegates to the case-number version with a null connection; no PROGRAM_CD key is sent,
        // unlike the cargo-based overloads.
        Trigger.deleteCaseAssignment(caseNum, null);
    }

    public static void deleteCaseAssignment(long caseNum, Connection conn)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            // Only the case number and connection go into the map, which is what makes this the
            // whole-case form.
            params.put("CASE_NUM", new Long(caseNum));
            params.put("CONNECTION", conn);
            alertObject.deleteCaseAssignments(params);
        } catch (Exception e) {
            String info = "EXC in Delete Case Assignments(for the full case )" + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Deleting Case Assignments (for the full case )", e);
        }
    }

    /**
     * Every method in this class logs through here, always with category "legacy", into the shared
     * static logger.
     */
    private static void log(String category, int mode, String message) {
        logger.log(category, mode, message);
    }

    /**
     * Builds the same alert map as issueALTrigger but adds EDG_NUM, passes processId under
     * CALLINGPG_ID, and never sends EMP_ID.
     */
    public static void issueHospiceAlert(long caseNum, String caseMode, long alertId, String processId,
                                         String user, Timestamp runDt, long edgNum)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(caseNum));
            params.put("ALERT_ID", new Long(alertId));
            params.put("CASE_MODE", caseMode);
            params.put("CALLINGPG_ID", processId);
            params.put("CREATE_USER", user);
            params.put("CURRENT_DATE", runDt);
            params.put("EDG_NUM", new Long(edgNum));
            alertObject.generateAlert(params);
        } catch (Exception e) {
            String info = "EXC in Sending Hospice Alert " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " EXC in Sending Hospice Alert ", e);

        }
    }

    /**
     * This is to add additional parameter while generating alert i.e. the pending CO reason cd
     * for SPR Pending Alert.
     * @param caseNum
     * @param caseMode
     * @param alertId
     * @param pageId
     * @param empId
     * @param user
     * @param runDt
     * @param additionalAlerttext
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public static void issueALTriggerForSPR(long caseNum, String caseMode, long alertId,
                                            String pageId, long empId, String user, Timestamp runDt,
                                            String additionalAlerttext)
            throws FrameworkException, ApplicationException {
        // Same map and empId rule as issueALTrigger, plus ADDITIONAL_ALERT_TEXT, which is put even
        // when the text is null.
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(caseNum));
            params.put("ALERT_ID", new Long(alertId));
            params.put("CASE_MODE", caseMode);
            params.put("CALLINGPG_ID", pageId);
            params.put("CREATE_USER", user);
            params.put("CURRENT_DATE", runDt);
            params.put("ADDITIONAL_ALERT_TEXT", additionalAlerttext);
            // Add only if employee id is not 0
            if (empId != 0) {
                params.put("EMP_ID", new Long(empId));
            }
            alertObject.generateAlert(params);
        } catch (Exception e) {
            String info = "EXC in AL Trigger process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Triggering Alerts ", e);
        }
    }

    /**
     * Generates an alert without EMP_ID. CONNECTION is added only when a connection is given, so a
     * null connection leaves the key absent rather than null.
     */
    public static void issueDCHTrigger(long caseNum, String caseMode, long alertId,
                                       String pageId, String user, Timestamp runDt, Connection con)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(caseNum));
            params.put("ALERT_ID", new Long(alertId));
            params.put("CASE_MODE", caseMode);
            params.put("CALLINGPG_ID", pageId);
            params.put("CREATE_USER", user);
            params.put("CURRENT_DATE", runDt);
            if (con != null) {
                params.put("CONNECTION", con);
            }
            alertObject.generateAlert(params);
        } catch (Exception e) {
            String info = "EXC in DCH Trigger process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Triggering DCH Alert ", e);
        }
    }


    /**
     * Generates one alert for one individual. The due date is the run date itself, and the two
     * extra values go in a list in a fixed order, closure date first and month-end date second.
     * CONNECTION is added only when non-null.
     */
    public static void issueACAClosureAlert(long caseNum, String caseMode, long alertId,
                                           String user, Timestamp runDt, Connection con, String closureDate, String monthendDate, long indvId)
            throws FrameworkException, ApplicationException {
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap params = new HashMap();
            params.put("CASE_NUM", new Long(caseNum));
            params.put("ALERT_ID", new Long(alertId));
            params.put("CASE_MODE", caseMode);
            params.put("CREATE_USER", user);
            params.put("CURRENT_DATE", runDt);
            params.put("DUE_DATE", runDt);
            // indvId is autoboxed to a Long here, matching the explicit new Long wrappers used for
            // the other ids.
            params.put("INDV_ID", indvId); //the individual for whom the alert should be sent
            ArrayList value = new ArrayList();
            value.add(closureDate);
            value.add(monthendDate);
            params.put("ADDITIONAL_ALERT_PARA", value);
            if (con != null) {
                params.put("CONNECTION", con);
            }
            alertObject.generateAlert(params);
        } catch (Exception e) {
            // A failure is logged twice, first under category "edbc" through EDBCLogger and then
            // under "legacy" through the helper, before being wrapped.
            EDBCLogger.log("edbc", 7, e.getMessage());
            String info = "EXC in DCH Trigger process " + e.getMessage();
            log("legacy", 1, info);
            throw new FrameworkException(e.getMessage() + " Error While Triggering DCH Alert ", e);
        }
    }

}
