package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.common.bo.AppSummaryBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.bo.IALTierLevel;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSuspenseTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.util.AlTierLevelFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineAuthorization implements IAuthorization {

    /**
     * Null in the disconnected constructor; several methods test getConnection() for null to
     * choose between reading from the database and using arrays handed in by the caller.
     */
    private Connection conn = null;
    /**
     * Shared by most methods for selects and updates. Each user either clears it or calls setCargo
     * first, because whatever cargo the previous call left in it would otherwise be the where
     * clause or the row written.
     */
    private EdEligibilityCollection edCol = null;
    /**
     * The dc_case_program row picked by setCaseProgramCargo for the EDM being processed; the case
     * program steps change it in place and updateCaseMode writes it back.
     */
    private DcCaseProgramCargo casePgmCargo = null;
    /**
     * Set by handlePreviousBenefits and its helpers to "none", "SUP", "DTR" or "REC"; doBIProcess
     * issues a benefit trigger only for "DTR" and "SUP".
     */
    private String biAction = new String();
    /**
     * authAction holds 'A', 'R' or ' ' and prevAction holds 'E' (end date), 'C' (cancel) or ' '.
     * Both are reset in handlePreviousBenefits and read by nearly every later step of processEDM.
     */
    private char authAction, prevAction;
    /**
     * Benefit type passed to Trigger.issueBITrigger; set to "none", "SU", "IN", "CB" or "MN" by
     * the handlers that also set biAction.
     */
    private String biBenefitTypeCd = new String();
    private String userId = new String();
    private CvEdMciEdgIndividualCollection col = null;
    /**
     * Mode and status copied from the first dc_cases row on each pass of authorizeResultsForMonth;
     * determineCaseStatus compares the EDM's status with sCaseStatusCd.
     */
    private String sCaseModeCd = new String();
    private String sCaseStatusCd = new String();
    /**
     * Re-read for every EDM; doDcCasesProcess changes element 0 in place and writes it, and its
     * case mode is what authorizeResultsForMonth returns.
     */
    private DcCasesCargo[] casesCargo = null;
    private EdCaseRecertDatesCargo[] recertsCargo = null;
    private DcCasesCollection dcCasesCol = null;
    private DcCaseProgramCollection dcCasePgmCol = null;
    /**
     * All ed_elig rows of the case loaded by readEdEligPRecords through the "findByEligInd"
     * select; the checkEdEligForAllEdms and checkAllEdmsAuthorized scans read only this array, so
     * it must be reloaded after writes they need to see.
     */
    private EdEligibilityCargo[] pRecords = null;
    /**
     * Set when a split of the previous record is required; handlePreviousBenefits turns it into a
     * call to splitEdElig followed by a cancel.
     */
    private boolean bSplitEdElig = false;
    /**
     * Set by splitRequired and read by splitEdElig. splitRequired only raises bEndCurrentSpan and
     * never clears it, so both flags are reset at the start of each processEDM call.
     */
    private boolean bEndCurrentSpan = false, bStartNewSpan = false;
    private EdIndvEligibilityCargo[] edIndvElig = null;
    private DcCaseProgramCargo[] dcCasePgmCargoList = null;
    private EdCaseRecertDatesCargo[] recertsCargoList = null;
    /**
     * Previous record(s) for the month being authorized, from DIDataReader.getPreviousEDM; the
     * code reads element 0 only.
     */
    private EdEligibilityCargo[] prevEDM = null;
    /**
     * Created anew on each authorizeResultsForMonth call with the current connection.
     */
    private DIDataReader reader = null;
    private String runMode = null;
    /**
     * Case records supplied through setEdCargoArray; used in place of a database read when there
     * is no connection.
     */
    private EdEligibilityCargo[] edCargoArray = null;
    public static final double ZERO_AMT = 0.0;
    /**
     * Raised by overrideResults and cleared at the start of authorizeResultsForMonth; while
     * raised, processEDM does not copy a worker-changed cert end date into the EDG's records.
     */
    private boolean overrideSw;
    private DcCaseProgramIndvCollection dcCaseProgramIndvCol = null;
    private DcCaseProgramIndvCargo[] dcCaseProgramIndvCargo = null;
    /**
     * Individuals of the EDG being processed. isDuplicateBenefits fills it, and doProcessMCI and
     * adjustTimeLimits read it afterwards, so the duplicate check has to run first.
     */
    private EdIndvEligibilityCargo[] indvForThisTraceId = null;
    private EdIndvEligibilityCargo[] otherEdgsForPriorMed = null;
    /**
     * Raised by the case program steps when a program's status is set to DN or TN; processEDM
     * clears it per EDM.
     */
    private boolean dnTnFlag = false;
    private EdEligibilityCargo[] unAuthorizedRecordsForThisProgram = null;
    /**
     * Existing records of the current EDG. It is not cleared between EDMs, so
     * voidMonthsBeyondCertEndDt and updateSpecialReviewDate, which only load it when null, can
     * work on records read for an earlier EDM of the same call.
     */
    private EdEligibilityCargo[] pRecordsForThisEDG = null;
    /**
     * Every EDM of the case, loaded once per authorizeResultsForMonth call; used for validation,
     * the priority check and the program status date.
     */
    private EdEligibilityCargo[] allEDMs1 = null;
    private CvEdMciEdgIndividualCollection mciUpdateCol = null;
    /**
     * Supplied through setAllEDMCargoArray and read only by isTP55DeniedAndTP56Approved; null
     * there means no record is scanned.
     */
    private EdEligibilityCargo[] allEDMEdgs = null;
    /**
     * Source of the individuals of an EDG and of the denied cargo that replaces an "SU" record in
     * updateEligIndicator.
     */
    private EligibilityResults results = new EligibilityResults();
    /**
     * Employee id and logged-in office number taken from the caller's map; used as default worker
     * ids and as the office for the notice trigger without a connection.
     */
    private long currentEmpId = 0;
    private long loggedInOfficeNum = 0;

    /**
     * Constructor for connected scenario
     * @param Connection
     * @param String : User Id
     */
    public OnlineAuthorization(Connection conn, String userId) {
        // The connection is stored first because the collections below are built with
        // getConnection().
        setConnection(conn);
        // The collections are created once per instance and stay bound to this connection for all
        // later calls.
        edCol = new EdEligibilityCollection(conn);
        dcCaseProgramIndvCol = new DcCaseProgramIndvCollection(getConnection());
        mciUpdateCol = new CvEdMciEdgIndividualCollection(getConnection());
        setUserId(userId);
    }

    /**
     *  Constructor for disconnected scenario
     * @param String User Id
     */
    public OnlineAuthorization(String userId) {
        // Do not create connection.
        setConnection(null);
        // The same collections are built here with a null connection.
        edCol = new EdEligibilityCollection(conn);
        dcCaseProgramIndvCol = new DcCaseProgramIndvCollection(getConnection());
        mciUpdateCol = new CvEdMciEdgIndividualCollection(getConnection());
        setUserId(userId);
    }

    /**
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return String
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Entry point for a batch of months. The map must hold Long values under "empid" and
     * "LOGGED_IN_OFFICE_NUMBER" (a missing key fails when unboxed) and a String "runMode". allEDMs
     * must not be empty because its first element supplies the case number. Each EDM is validated
     * and processed in order, and the map passed in is also handed to processEDM, so the flag
     * added under "BI_PRIORTY" reaches it there. The returned map holds "newCaseMode", the case
     * mode after the last EDM.
     */
    @Override
    public Map authorizeResultsForMonth(EdEligibilityCargo[] allEDMs, HashMap hashMap) throws FrameworkException, ApplicationException, EDBCException {
        //-- Initialize
        dnTnFlag = false;
        bSplitEdElig = false;
        bEndCurrentSpan = false;
        bStartNewSpan = false;
        overrideSw = false;
        DIValidator diValidator = new DIValidator();
        setEmpId(((Long)hashMap.get("empid")).longValue());
        setLoggedInOffice(((Long)hashMap.get("LOGGED_IN_OFFICE_NUMBER")).longValue());
        this.runMode = (String)hashMap.get("runMode");
        Map returnValue = new HashMap();
        reader = new DIDataReader(getConnection());
        // Connected, the case's EDMs are re-read by the case number of the first EDM;
        // disconnected, the caller's array from setEdCargoArray is used as is.
        if (getConnection() != null) {
            allEDMs1 = reader.getAllEDMsForThisCase(allEDMs[0].getCaseNum());
        } else {
            allEDMs1 = getEdCargoArray();
        }
        EdEligibilityCargo authEDM = null;

        int len = allEDMs.length;
        // EDMs are handled one after another, and fields such as pRecordsForThisEDG, casePgmCargo
        // and the case rows carry over from one iteration into the next.
        for (int i = 0; i < len; i++) {
            authEDM = allEDMs[i];

            diValidator.setConnection(getConnection());
            // Validation is against all EDMs of the case. An "IC_AUTH_NOT_ALLOWED" result stops
            // the whole call with validation code "1018"; this method does not undo the writes
            // already made for earlier EDMs of the loop.
            Map validationResults = diValidator.validateInterimConversion(authEDM, allEDMs1);
            if (validationResults.containsKey("IC_AUTH_NOT_ALLOWED")) {
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("1018");
                throw new GenericValidationException(alError, alPlaces);
            }

            // Previous record, case programs and case row are read again for every EDM so that
            // status and mode written while processing an earlier month are what the next month is
            // compared against.
            prevEDM = reader.getPreviousEDM(authEDM);
            dcCasePgmCargoList = reader.readDcCaseProgram(allEDMs[0].getCaseNum());
            casesCargo = reader.readDcCases(allEDMs[0].getCaseNum());
            this.sCaseModeCd = casesCargo[0].getCaseModeCd();
            this.sCaseStatusCd = casesCargo[0].getCaseStatusCd();

            // Picks the case program row matching the EDM's program, prior medicaid code and
            // sequence; if none matches, casePgmCargo keeps the row picked for an earlier EDM, or
            // null on the first.
            setCaseProgramCargo(authEDM.getProgramCd(), authEDM.getPriorMedicalCd(), authEDM.getPriorMaSeqNum());
            try {
                // The FS priority flag is stored in the caller's map under "BI_PRIORTY" so that
                // processEDM can pass it to the benefit trigger.
                boolean priortyCd = isThisMonthPriorty(authEDM);
                hashMap.put("BI_PRIORTY", new Boolean(priortyCd));
                this.processEDM(authEDM, hashMap);
            } catch (GenericValidationException ve) {
                throw ve;

            } catch (FrameworkException fe) {
                throw fe;
            } catch (GenericRunTimeException tre) {
                throw tre;
            } catch (ApplicationException ae) {
                throw ae;
            } catch (EDBCException e) {
                throw e;
            } catch (Exception e) {
                throw new FrameworkException(e.getMessage(), e);
            }

        }
        boolean caseDataChange = false;
        // authEDM is the last EDM of the loop here. When every record other than those of its
        // trace id is authorized, the open case data change rows are closed with the current
        // timestamp.
        if (null != authEDM) {
            caseDataChange = isCaseDataChange(authEDM.getEdgTraceId());
        }
        if (caseDataChange) {
            updateCaseDataChange(allEDMs[0].getCaseNum(), DateComparisons.getLocalesTimestamp());
        }
        // casesCargo is the row re-read for the last EDM and then possibly changed by
        // doDcCasesProcess, so the returned mode reflects that last update.
        returnValue.put("newCaseMode", casesCargo[0].getCaseModeCd());
        return returnValue;
    }

    /**
     * Update edg reuse sw to N once action is complete for rescinded edgs.
     * @param long case num
     * @param long edgnum
     */
    private void updateReuseEdgNum(long aCaseNum, long aEdgNum, Timestamp runDt) throws FrameworkException, ApplicationException, EDBCException {
        // Every allotment row the "findByEDGReusable" select returns for the case and EDG number
        // gets reuse switch 'N', the run date and the user, each written with its own update. An
        // empty result changes nothing, and any failure is wrapped as a MAJOR EDBCException.
        try {
            EdEdgNumAllotmentCollection edEdgNumAllotmentCol = new EdEdgNumAllotmentCollection(getConnection());
            Object[] list = new Object[2];
            list[0] = new Long(aCaseNum);
            list[1] = new Long(aEdgNum);
            EdEdgNumAllotmentCargo[] reuseEdgs = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCol.select("findByEDGReusable", list);
            int len = reuseEdgs.length;
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    reuseEdgs[i].setReuseSw('N');
                    reuseEdgs[i].setUpdateDt(runDt);
                    reuseEdgs[i].setUpdateUserId(getUserId());
                    edEdgNumAllotmentCol.setCargo(reuseEdgs[i]);
                    edEdgNumAllotmentCol.update();
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateReuseEdgNum", e);
        }

    }

    /**
     *
     * @param aProgramCd
     *            String
     */
    private void setCaseProgramCargo(String aProgramCd, String aPriorMedCd, long priorMedSeqNum) {
        // Linear scan that keeps the first row matching all three keys and stops. For example,
        // with rows (FS,P0,0) and (MA,P1,2), a call with ("MA","P1",2) picks the second row.
        int dcCaseProgramLen = dcCasePgmCargoList.length;
        for (int i = 0; i < dcCaseProgramLen; i++) {
            if (dcCasePgmCargoList[i].getProgCd().equals(aProgramCd) && dcCasePgmCargoList[i].getPriorMedicaidCd().equals(aPriorMedCd)
                    && dcCasePgmCargoList[i].getPriorMaSeqNum() == priorMedSeqNum) {
                this.casePgmCargo = dcCasePgmCargoList[i];
                break;
            }
        }
    }

    /**
     * Method for Processing each valid edm
     *
     * @param authEDM
     *            EdEligibilityCargo
     * @throws FrameworkException,
     *             ApplicationException
     */
    private void processEDM(EdEligibilityCargo authEDM, HashMap hashMap) throws FrameworkException, ApplicationException, EDBCException, SQLException,
            Exception {
        // Handles one EDM end to end. The order matters: date checks, duplicate check (which also
        // loads the individuals), reading the case's records, deciding the actions on the previous
        // record, cert end and special review updates, the indicator update, and only then the
        // trigger, MCI, case program, recert, case, notice, time limit and alert steps that read
        // authAction.
        Debug.println("Special review date in processEDM() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  " + authEDM.getUniqueTransId());

        // Reset per EDM so that a split or DN/TN outcome from the previous month does not leak
        // into this one.
        dnTnFlag = false;
        bSplitEdElig = false;
        bEndCurrentSpan = false;
        bStartNewSpan = false;
        // Every value from the map may be null; each use below is guarded or only applies when the
        // key is present.
        String splReviewReason = (String)hashMap.get("splReviewReason");
        Timestamp splReviewDt = (Timestamp)hashMap.get("splReviewDt");
        Timestamp tsCertEndDate = (Timestamp)hashMap.get("tsCertEndDate");
        Timestamp fsLateDetDt = (Timestamp)hashMap.get("FS_LATE_DETERM_DT");
        Boolean allowCertEndDate = (Boolean)hashMap.get("allowCertPeriodChange");
        String certEndDateChangedByWorker = (String)hashMap.get("CERT_END_DATE_CHANGED");
        Boolean biPriortyTypeCd = (Boolean)hashMap.get("BI_PRIORTY");
        Double supplementaryAmt = null;
        double supAmt = 0.0;
        supplementaryAmt = (Double)hashMap.get("supAmt");

        // An AP month of FS, TP43, TP44 or TP48 cannot be authorized when the worker changed the
        // cert end date and the new date falls before the month's payment begin date; for example
        // a cert end date in the month before the payment month aborts the call.
        if (authEDM.getCgStatusCd().equals("AP")
                && ((authEDM.getProgramCd().equals("FS")) || authEDM.getTypeOfAssistanceCd().equals("TP43")
                        || authEDM.getTypeOfAssistanceCd().equals("TP44") || authEDM.getTypeOfAssistanceCd().equals("TP48"))
                && (tsCertEndDate != null) && allowCertEndDate != null && allowCertEndDate && certEndDateChangedByWorker != null
                && certEndDateChangedByWorker.equals("YES") && tsCertEndDate.before(authEDM.getPaymentBegDt())) {

            String errorString = "Data Error : Cannot authorize month " + authEDM.getPaymentBegDt()
                    + "  with past estimated elig " + " end dt " + tsCertEndDate;
            throw new FrameworkException(errorString);
        }

        // The same rule for the estimated elig end date already on the record, for any AP program,
        // whether or not the worker changed it.
        if ((authEDM.getEstimatedEligEndDt() != null) && authEDM.getCgStatusCd().equalsIgnoreCase("AP")
                && authEDM.getEstimatedEligEndDt().before(authEDM.getPaymentBegDt())) {

            String errorString = "Data Error : Cannot authorize month " + authEDM.getPaymentBegDt()
                    + "  with past estimated elig " + " end dt " + authEDM.getEstimatedEligEndDt();
            throw new FrameworkException(errorString);
        }

        if (authEDM.getProgramCd().equals("FS") && allowCertEndDate != null && allowCertEndDate
                && certEndDateChangedByWorker != null && certEndDateChangedByWorker.equals("YES")) {
            // Voids months beyond the cert end date; the authorized EDM is refreshed afterwards
            // because the records are re-read from the database.
            voidMonthsBeyondCertEndDt(authEDM, tsCertEndDate);
            // After the void step, authEDM is replaced by the refreshed record with the same trace
            // id; if none matches, the caller's cargo is kept.
            for (int i = 0; i < pRecordsForThisEDG.length; i++) {
                if (pRecordsForThisEDG[i].getEdgTraceId() == authEDM.getEdgTraceId()) {
                    authEDM = pRecordsForThisEDG[i];
                }
            }
        }
        // Without a supplement amount from the caller, the increase over the previous record is
        // used: a benefit of 150 against a previous 100 gives 50, while a decrease, an equal
        // amount or no previous record leaves 0.
        if (supplementaryAmt == null) {
            if (prevEDM.length != 0) {
                if (authEDM.getBenefitAmt() > prevEDM[0].getBenefitAmt()) {
                    supAmt = authEDM.getBenefitAmt() - prevEDM[0].getBenefitAmt();
                }
            }
        } else {
            supAmt = supplementaryAmt.doubleValue();
        }
        /**
         * Check for duplicate benefits
         */

        boolean duplicate = isDuplicateBenefits(authEDM);

        // A duplicate benefit stops the authorization with validation code "888" before anything
        // is written for this EDM.
        if (duplicate) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            alError.add("888");
            throw new GenericValidationException(alError, alPlaces);
        }

        //-- All the edElig records of the case are needed while processing further
        readEdEligPRecords(authEDM.getCaseNum());
        Debug.println("Special review date before  handlePreviousBenefits() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  "
                + authEDM.getUniqueTransId());
        // Decides authAction, prevAction, biAction and the benefit type, and end dates, cancels or
        // splits the previous record; every step below reads the fields it sets.
        handlePreviousBenefits(prevEDM, authEDM);
        Debug.println("Special review date after  handlePreviousBenefits() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  "
                + authEDM.getUniqueTransId());
        // An 'A' action with a previous record but no action on it is rejected. determineFMAAction
        // leaves prevAction at ' ' when both records begin on the same day, both have payment end
        // dates, the previous one ends earlier, and no split is required.
        if (this.authAction == 'A' && prevEDM.length != 0 && prevAction == ' ') {
            String errorString = "Data Error : Last authorized record for this month (" + authEDM.getPaymentBegDt().toString() + ")"
                    + "could not be cancelled or end dated during current" + " authorization";
            throw new FrameworkException(errorString);
        }

        // Unless the results were overridden, a worker-changed FS cert end date becomes the
        // estimated elig end date of every record of the EDG, and authEDM is swapped for the
        // refreshed copy with the same trace id.
        if (!isOverridden() && authEDM.getProgramCd().equals("FS") && allowCertEndDate != null && allowCertEndDate
                && certEndDateChangedByWorker != null && certEndDateChangedByWorker.equals("YES")) {
            authEDM.setEstimatedEligEndDt(tsCertEndDate);
            updateEstEligibilityEndDt(authEDM);
            for (int i = 0; i < pRecordsForThisEDG.length; i++) {
                if (pRecordsForThisEDG[i].getEdgTraceId() == authEDM.getEdgTraceId()) {
                    authEDM = pRecordsForThisEDG[i];
                }
            }

        }
        Debug.println("Special review date before  updateSpecialReviewDate() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  "
                + authEDM.getUniqueTransId());
        // The returned cargo may be a fresh read of the record, so it must replace authEDM before
        // the indicator update writes it.
        authEDM = this.updateSpecialReviewDate(authEDM, splReviewReason, splReviewDt);
        Debug.println("Special review date after  updateSpecialReviewDate() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  "
                + authEDM.getUniqueTransId());
        Debug.println("Special review date before  updateEligIndicator() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  "
                + authEDM.getUniqueTransId());
        // Writes authAction as the current elig indicator of the month and end dates any
        // previously authorized row; it does nothing when authAction is ' '.
        this.updateEligIndicator(authEDM, splReviewReason, splReviewDt, tsCertEndDate, supAmt, fsLateDetDt);
        Debug.println("Special review date after  updateEligIndicator() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  "
                + authEDM.getUniqueTransId());

        // A benefit trigger is considered only for authorized FS or TF months with a positive
        // benefit outside "CVB" runs; doBIProcess then decides from biAction.
        if (this.authAction == 'A' && !runMode.equalsIgnoreCase("CVB")
                && (authEDM.getProgramCd().equals("FS") || authEDM.getProgramCd().equals("TF"))
                && authEDM.getBenefitAmt() > 0.0) {

            doBIProcess(authEDM, supAmt, biPriortyTypeCd);

        }

        if (this.authAction == 'A') {
            doProcessMCI(authEDM);
        }

        if (this.authAction != 'A' && this.authAction == 'R') {
        }

        if (this.authAction == 'A') {
            this.doDcCaseProgramProcess(authEDM);
        }

        // Recert dates use the request date of the selected case program row, so casePgmCargo must
        // be set for an authorized month outside "CVB" runs.
        if (!runMode.equalsIgnoreCase("CVB") && this.authAction == 'A') {
            RecertDates rDates = new RecertDates(authEDM, casePgmCargo.getRequestDt(), getUserId(), getConnection());
            rDates.doRecertProcess(tsCertEndDate);
            rDates = null;
        }

        // For 'R', determineCaseStatus is skipped, so only the case mode can change.
        if (this.authAction == 'A' || this.authAction == 'R') {
            doDcCasesProcess(authEDM);
        }

        if (this.authAction == 'A' && !runMode.equalsIgnoreCase("CVB")) {
            doINProcess(authEDM);
        }
        // don't issue COTRIGGER if runMode is "CV" and "CVB"
        if (this.authAction == 'A' && !runMode.equalsIgnoreCase("CVB") && !runMode.equalsIgnoreCase("CV")) {
            doCOProcess(authEDM);
        }

        //-- EIDTRIGGER for termination
        if ((this.authAction == 'A') && authEDM.getCgStatusCd().equals("TN")
                && (authEDM.getTypeOfAssistanceCd().equals("TP01") || authEDM.getTypeOfAssistanceCd().equals("TP61") || authEDM
                        .getTypeOfAssistanceCd().equals("TP08"))) {
            // Termination trigger only for an authorized TN month of TP01, TP61 or TP08.
            issueEIDTrigger(authEDM);

        }

        assignWorkerToEDG(authEDM);

        // Time limits are checked for TP01 and TP61 whatever the action; doTimeLimitsProcess
        // decides whether any adjustment is made.
        if (authEDM.getTypeOfAssistanceCd().equals("TP01") || authEDM.getTypeOfAssistanceCd().equals("TP61")) {
            doTimeLimitsProcess(authEDM);
        }
        // Alert cleanup reads the unauthorized records after this month's indicator has been
        // written, and the reuse switch of the EDG number is cleared last.
        deleteAlerts(authEDM);
        updateReuseEdgNum(authEDM.getCaseNum(), authEDM.getEdgNum(), DateComparisons.getLocalesTimestamp());

    }

    /**
     * Voids the months whose payment begin date is beyond the cert end date and sets the cert end date as the
     * estimated elig end dt of the month containing it.
     * 
     * @throws EDBCException
     */
    private void voidMonthsBeyondCertEndDt(EdEligibilityCargo authEDM, Timestamp tsCertEndDate) throws EDBCException {

        // Emptied first so that the batch update below writes only the records collected here.
        if (edCol.size() > 0) {
            edCol.clear();
        }
        try {

            // Loaded only when no earlier step filled the field, so records read for an earlier
            // EDM of the same call can be used here.
            if (pRecordsForThisEDG == null) {
                this.pRecordsForThisEDG = reader.getExistingPRecords(authEDM);
            }

            if (pRecordsForThisEDG != null) {
                if (pRecordsForThisEDG.length != 0) {
                    for (int i = 0; i < pRecordsForThisEDG.length; i++) {

                        // Months beginning after the cert end date are voided. With a cert end
                        // date in the middle of month M, the record of month M+1 is voided, while
                        // the record of month M is kept and handled by the next test.
                        if (DateComparisons.dateGTDateInTimestamp(pRecordsForThisEDG[i].getPaymentBegDt(), tsCertEndDate)) {
                            pRecordsForThisEDG[i].setVoidSw('Y');
                            pRecordsForThisEDG[i].setUpdateUserId(getUserId());
                            edCol.add(pRecordsForThisEDG[i]);
                        }

                        // The month is compared as an MMYYYY string, so any day of the cert end
                        // month matches; that record's estimated elig end date becomes the cert
                        // end date and its payment and record end dates are cleared to null.
                        if (DateComparisons.getStringMMYYYY(pRecordsForThisEDG[i].getPaymentBegDt()).equals(
                                DateComparisons.getStringMMYYYY(tsCertEndDate))) {
                            pRecordsForThisEDG[i].setEstimatedEligEndDt(tsCertEndDate);
                            pRecordsForThisEDG[i].setPaymentEndDt(null);
                            pRecordsForThisEDG[i].setRecEndDt(null);
                            pRecordsForThisEDG[i].setUpdateUserId(getUserId());
                            edCol.add(pRecordsForThisEDG[i]);
                        }

                    }

                }
            }
            // One update writes all collected records; a record can have been added twice when
            // both tests hold for it.
            if (edCol.size() > 0) {
                edCol.update();
            }

            // The case records and the EDG records are reloaded so that processEDM and the later
            // steps see the voided months.
            readEdEligPRecords(authEDM.getCaseNum());
            this.pRecordsForThisEDG = reader.getExistingPRecords(authEDM);

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "voidMonthsBeyondCertEndDt", e);
        }

    }

    /**
     * Adjusts the time limits for TP01/TP61 months when required.
     */
    private void doTimeLimitsProcess(EdEligibilityCargo authEDM) throws EDBCException {

        try {
            // A recoupment month ('R') with a zero benefit adjusts the time limits.
            if (this.authAction == 'R') {
                if (authEDM.getBenefitAmt() == 0.0) {
                    adjustTimeLimits(authEDM);
                }
            }
            /*
             Adjust time limits when a previous record was cancelled and a past month is approved.
             */
            if ((prevAction == 'C') && (prevAction == 'C')
                    && (DateComparisons.dateLTDateInTimestamp(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt()))
                    && (this.authAction == 'A') && authEDM.getCgStatusCd().equals("AP")) {
                // Also adjusted when the previous record was cancelled and an AP month that begins
                // before the run date is authorized.
                adjustTimeLimits(authEDM);
            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "doTimeLimitsProcess", e);
        }

    }

    /**
     * Passes the individuals and month details of the EDG to the tier level object to adjust time limits.
     */
    private void adjustTimeLimits(EdEligibilityCargo authEDM) throws EDBCException {

        // The tier level object receives the individuals as a map of individual id to
        // participation status, taken from indvForThisTraceId, plus the case, EDG, month and
        // action.
        Map alMap = new HashMap();
        Map individualsMap = new HashMap();
        try {
            int len = indvForThisTraceId.length;
            for (int i = 0; i < len; i++) {
                individualsMap.put(new Long(indvForThisTraceId[i].getIndvId()), indvForThisTraceId[i].getPartStatusCd());
            }
            alMap.put("INDIVIDUALS", individualsMap);
            alMap.put("CASE_NUM", new Long(authEDM.getCaseNum()));
            alMap.put("EDG_NUM", new Long(authEDM.getEdgNum()));
            // authAction is passed as a one-character string, for example "A".
            alMap.put("CURRENT_ELIG_IND", this.authAction + "");
            alMap.put("DISPOSITION_MONTH", authEDM.getPaymentBegDt());
            alMap.put("CREATE_USER", getUserId());
            alMap.put("TYPE_OF_ASSISTANCE", authEDM.getTypeOfAssistanceCd());
            alMap.put("CURRENT_DATE", DateComparisons.getLocalesTimestamp());
            IALTierLevel tierLevelObject = AlTierLevelFactory.getInstance();
            Debug.println("Before calling tierLevelObject.adjustTierLevel() ");
            tierLevelObject.adjustTimeLimits(alMap);
            Debug.println("After calling tierLevelObject.adjustTierLevel() ");
        } catch (Exception e) {
            Debug.println("Error while calling alerts method tierLevelObject.adjustTierLevel() to adjust time limits " + e.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "adjustTimeLimits", e);
        }
    }

    /**
     * Updates the special review date and reason for the authorized edg and all subsequent EDGs in a span.
     * 
     * @param authEDM
     * @param splReviewReason
     * @param splReviewDt
     * @throws EDBCException
     */

    private EdEligibilityCargo updateSpecialReviewDate(EdEligibilityCargo authEDM, String splReviewReason, Timestamp splReviewDt) throws EDBCException {

        // Emptied so that the update below writes only the records changed by this method.
        if (edCol.size() > 0) {
            edCol.clear();
        }

        try {

            // Loaded only if still null, so records already loaded in this call are reused.
            if (pRecordsForThisEDG == null) {
                this.pRecordsForThisEDG = reader.getExistingPRecords(authEDM);
            }
            // if an edg has special review date put, all other edgs should
            // have that date

            if (splReviewDt != null) {

                // Records without a special review date receive the new date and reason. A record
                // with a different date receives them only when its month is after the authorized
                // month and not after the review date, so later months beyond the review date keep
                // theirs.
                int len = pRecordsForThisEDG.length;
                for (int i = 0; i < len; i++) {

                    if (pRecordsForThisEDG[i].getSpReviewDt() == null) {
                        pRecordsForThisEDG[i].setSpReviewDt(splReviewDt);
                        pRecordsForThisEDG[i].setSpReviewCd(splReviewReason);
                        edCol.add(pRecordsForThisEDG[i]);
                    } else if (DateComparisons.dateGTDateInTimestamp(pRecordsForThisEDG[i].getPaymentBegDt(), authEDM.getPaymentBegDt())
                            && !(DateComparisons.dateEqualsDateInTimestamp(pRecordsForThisEDG[i].getSpReviewDt(), splReviewDt))
                            && DateComparisons.dateLTEQDateInTimestamp(pRecordsForThisEDG[i].getPaymentBegDt(), splReviewDt)) {

                        pRecordsForThisEDG[i].setSpReviewDt(splReviewDt);
                        pRecordsForThisEDG[i].setSpReviewCd(splReviewReason);
                        edCol.add(pRecordsForThisEDG[i]);

                    }
                }
            }

            Debug.println("No of cargos to be updated with sp rev dt " + edCol.size());
            // Only when something changed are the rows written, pRecords and the EDG records
            // reloaded, and authEDM swapped for the reloaded record of its trace id so the caller
            // writes current values.
            if (edCol.size() != 0) {
                edCol.update();
                readEdEligPRecords(authEDM.getCaseNum());
                this.pRecordsForThisEDG = reader.getExistingPRecords(authEDM);
                for (int i = 0; i < this.pRecordsForThisEDG.length; i++) {
                    if (this.pRecordsForThisEDG[i].getEdgTraceId() == authEDM.getEdgTraceId()) {
                        authEDM = this.pRecordsForThisEDG[i];
                        Debug.println("Special review date in updateSpecialReviewDate() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid()
                                + "  " + authEDM.getUniqueTransId());
                    }
                }
            }

            // With a null review date or nothing to change, the caller's cargo comes back
            // unchanged.
            return authEDM;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateSpecialReviewDate", e);
        }
    }

    /**
     * Method for updating the estimated elig end dt in all existing records of the EDG in the ed_elig table
     * 
     * @param authEDM
     * @throws EDBCException
     */
    private void updateEstEligibilityEndDt(EdEligibilityCargo authEDM) throws EDBCException {

        if (edCol.size() > 0) {
            edCol.clear();
        }

        try {

            // Unlike the lazy loads elsewhere, this always re-reads the EDG's records before
            // changing them.
            this.pRecordsForThisEDG = reader.getExistingPRecords(authEDM);
            if (!(pRecordsForThisEDG == null || pRecordsForThisEDG.length == 0)) {
                int len = pRecordsForThisEDG.length;
                for (int i = 0; i < len; i++) {
                    // Each record gets the authorized month's estimated elig end date and is
                    // written on its own through setCargo and update.
                    pRecordsForThisEDG[i].setEstimatedEligEndDt(authEDM.getEstimatedEligEndDt());
                    edCol.setCargo(pRecordsForThisEDG[i]);
                    edCol.update();
                }
                // Reloaded so that the swap in processEDM picks the stored values.
                readEdEligPRecords(authEDM.getCaseNum());
                this.pRecordsForThisEDG = reader.getExistingPRecords(authEDM);

            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateEstEligibilityEndDt", e);
        }

    }

    /**
     * Method for setting the primary worker for the EDG.
     */

    private void assignWorkerToEDG(EdEligibilityCargo authEDM) throws EDBCException {

        try {
            MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
            new EmployeeBO(this.getConnection());
            cargo.setCaseNum(authEDM.getCaseNum());
            cargo.setEdgNum(authEDM.getEdgNum());
            cargo.setCreateUserId(getUserId());
            cargo.setUpdateUserId(getUserId());
            cargo.setEmpCatCd("PW");

            cargo.setEmpId(authEDM.getPrimaryWorkerId());
            cargo.setProgramCd(authEDM.getProgramCd());

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "assignWorkerToEDG", e);
        }

    }

    /**
     * Invokes EID trigger and issues the trigger
     * 
     * @param cargo
     *            EdEligibilityCargo
     */
    private void issueEIDTrigger(EdEligibilityCargo authEDM) throws FrameworkException, ApplicationException {

        // The trigger always receives either the live connection or null.
        if (getConnection() != null) {
            Trigger.issueEIDTrigger(authEDM, getUserId(), getConnection());
        } else {
            Trigger.issueEIDTrigger(authEDM, getUserId(), null);
        }
    }

    /**
     * Returns true when all edgs of the case are authorized
     * @param edgCreateSequence
     * @return
     * @throws EDBCException
     */
    private boolean isCaseDataChange(long edgCreateSequence) throws EDBCException {

        // True exactly when every record of the case not authorized belongs to the given trace id.
        boolean allEdmsAuthorized = (checkAllEdmsAuthorized(edgCreateSequence));
        boolean caseDataChange = false;

        if (allEdmsAuthorized) {
            caseDataChange = true;
        }
        return caseDataChange;
    }

    /**
     * 
     * @param aCaseNum
     * @param aRunDate
     * @throws EDBCException
     */
    private void updateCaseDataChange(long aCaseNum, Timestamp aRunDate) throws EDBCException {

        try {
            // Every case data change row the "findByOpenChangeToDt" select returns for the case
            // gets the run date as its change-to date and update date, each written separately; an
            // empty result changes nothing.
            DcCaseDataChangeCollection cdgCol = new DcCaseDataChangeCollection(getConnection());
            //-- find the cdg whose ChangeToDt is null and update it with the run date
            Object[] list = new Object[1];
            list[0] = new Long(aCaseNum);
            DcCaseDataChangeCargo[] openEndedRecords = (DcCaseDataChangeCargo[])cdgCol.select("findByOpenChangeToDt", list);
            if (openEndedRecords.length != 0) {
                int len = openEndedRecords.length;
                for (int i = 0; i < len; i++) {
                    openEndedRecords[i].setChangeToDt(aRunDate);
                    openEndedRecords[i].setUpdateDt(aRunDate);
                    openEndedRecords[i].setUpdateUserId(getUserId());
                    cdgCol.setCargo(openEndedRecords[i]);
                    cdgCol.update();
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateCaseDataChange", e);
        }
    }

    /**
     * Checks whether the individuals of the EDG already receive benefits in the same program
     * 
     * @param authEDM
     * @return
     */

    private boolean isDuplicateBenefits(EdEligibilityCargo authEDM) throws FrameworkException, ApplicationException, EDBCException, SQLException,
            Exception {
        // Loads the individuals of the EDG into indvForThisTraceId before any early return,
        // because doProcessMCI and adjustTimeLimits read that field later.
        this.indvForThisTraceId = getIndividuals(authEDM);
        String prevDate = null;
        // The payment month and the month before it are turned into YYYYMM strings and passed to
        // the MCI select.
        prevDate = DateComparisons.getPreviousTimeStamp(authEDM.getPaymentBegDt());
        Timestamp ts1 = DateComparisons.getTimestamp(prevDate);
        String newPrevDate = DateComparisons.getStringYYYYMM(ts1, true);
        String currentPaymentDate = DateComparisons.getStringYYYYMM(authEDM.getPaymentBegDt(), true);

        // Only AP months are checked; any other status counts as no duplicate.
        if (!(authEDM.getCgStatusCd().equalsIgnoreCase("AP"))) {
            return false;
        }

        int len = indvForThisTraceId.length;
        long indvArray[] = new long[len];
        for (int i = 0; i < len; i++) {
            // Only group 'C' individuals without the battered woman switch are listed; excluded
            // slots keep 0 but still appear in the list, so three individuals with the middle one
            // excluded give "101,0,103".
            if (indvForThisTraceId[i].getGroupInd() == 'C' && indvForThisTraceId[i].getBatteredWomanSw() != 'Y') {
                indvArray[i] = indvForThisTraceId[i].getIndvId();
            }
        }
        CvEdMciEdgIndividualCargo[] indvWithDuplicateBenefits = null;
        CvEdMciEdgIndividualCargo[] indvWithDuplicateBenefits1 = null;
        // The select takes four parameters: the EDG number and program where clause, the comma
        // separated individual ids, the current month and the previous month.
        Object[] list = new Object[4];
        StringBuffer sb = new StringBuffer();
        int temp = len - 1;
        for (int i = 0; i < len; i++) {
            sb.append(indvArray[i]);
            if (i < temp) {
                sb.append(",");
            }
        }

        CvEdMciEdgIndividualCollection tempCol = new CvEdMciEdgIndividualCollection(getConnection());
        CvEdMciEdgIndividualCargo whereClause = new CvEdMciEdgIndividualCargo();
        whereClause.setEdgNum(authEDM.getEdgNum());
        whereClause.setProgramCd(authEDM.getProgramCd());
        list[0] = whereClause;
        list[1] = sb.toString();
        list[2] = currentPaymentDate;
        list[3] = newPrevDate;
        indvWithDuplicateBenefits1 = (CvEdMciEdgIndividualCargo[])tempCol.select("findByExistingEdgNum", list);

        int tempLen = indvWithDuplicateBenefits1.length;

        ArrayList al = new ArrayList();
        for (int i = 0; i < tempLen; i++) {
            // Only rows with participation status "EA" or "EC" count as existing benefits.
            if (indvWithDuplicateBenefits1[i].getPartStatusCd().equals("EA")
                    || indvWithDuplicateBenefits1[i].getPartStatusCd().equals("EC")) {
                al.add(indvWithDuplicateBenefits1[i]);
            }
        }
        indvWithDuplicateBenefits = new CvEdMciEdgIndividualCargo[al.size()];
        al.toArray(indvWithDuplicateBenefits);
        int len1 = indvWithDuplicateBenefits.length;
        // Medical emergency codes count as duplicates only when an existing span overlaps the
        // payment period: a span from the 10th to the 20th overlaps a month whose payment runs
        // from the 1st to the 30th.
        if (DIHelper.isMedEmergencyTpCode(authEDM.getTypeOfAssistanceCd())) {
            for (int i = 0; i < len1; i++) {
                if (DateComparisons.dateLTEQDateInTimestamp(indvWithDuplicateBenefits[i].getEligEffBeginDt(), authEDM.getPaymentEndDt())
                        && DateComparisons.dateGTEQDateInTimestamp(indvWithDuplicateBenefits[i].getEligEffEndDt(), authEDM.getPaymentBegDt())) {
                    return true;
                }
            }
        } else {
            // With no existing eligible span no other code is a duplicate.
            if (len1 <= 0) {
                return false;
            }

            else {
                // For TP60 both branches return on the first kept row, so only that row decides:
                // another TP60 is a duplicate, any other code is not.
                if (authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("TP60")) {
                    for (int i = 0; i < len1; i++) {
                        if (indvWithDuplicateBenefits[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                } else if (authEDM.getProgramCd().equalsIgnoreCase("TF") && !(authEDM.getTypeOfAssistanceCd().equals("TP60"))) {
                    for (int i = 0; i < len1; i++) {
                        if (indvWithDuplicateBenefits[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else if (authEDM.getTypeOfAssistanceCd().equals("TP40") || authEDM.getTypeOfAssistanceCd().equals("TP08")) {

                    boolean indvFlag = false;
                    for (int i = 0; i < len1; i++) {
                        if (!indvWithDuplicateBenefits[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP42")) {
                            indvFlag = true;
                            return indvFlag;
                        }
                    }
                    return indvFlag;
                }
                // Any other program and code is a duplicate as soon as one eligible row exists.
                return true;
            }
        }
        // Reached only by medical emergency codes without an overlapping span.
        return false;
    }

    /**
     * @param authEDM
     */
    public void doINProcess(EdEligibilityCargo authEDM) throws FrameworkException, ApplicationException {

        boolean tpCodeChanged = false;
        //-- If this is the emergency TA and there is a termination do
        // not do anything
        if (authEDM.getCgStatusCd().equals("TN") && DIHelper.isMedEmergencyTpCode(authEDM.getTypeOfAssistanceCd())) {
            return;
        }
        if (prevEDM.length != 0) {
            if (!prevEDM[0].getTypeOfAssistanceCd().equals(authEDM.getTypeOfAssistanceCd())) {
                tpCodeChanged = true;
            }
        }
        if ((!runMode.equals("CV")) && (!runMode.equals("CVB")) && runMode.equals("BATCH")) {
        }

    }

    /**
     * Method to update MCI entity
     * 
     * @param mciCargo
     * @param aUpdateDt
     * @throws EDBCException
     */
    public void updateMCI(CvEdMciEdgIndividualCargo mciCargo, Timestamp aUpdateDt) throws EDBCException {
        try {
            mciCargo.setUpdateUserId(getUserId());
            mciCargo.setUpdateDt(aUpdateDt);
            String.valueOf(mciCargo.getIndvId());
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateMCI   IndvId: " + mciCargo.getIndvId() + "/" + "ProgCd: "
                    + mciCargo.getProgramCd() + "/" + "EdgNum: " + mciCargo.getEdgNum() + "/" + "MciCreateSeq: " + mciCargo.getMciCreateSeq(),
                    "update in MCI failed", e);
        }
    }

    /**
     * @param authEDM
     */
    public void doBIProcess(EdEligibilityCargo authEDM, double supAmt, Boolean priortyType) throws FrameworkException, ApplicationException {

        try {
            // A "DTR" action issues a trigger only for AP months; the amount passed is the
            // supplement amount worked out in processEDM.
            if (this.biAction.equals("DTR") && authEDM.getCgStatusCd() != null
                    && authEDM.getCgStatusCd().equals("AP")) {

                Trigger.issueBITrigger(authEDM, getUserId(), getBiBenefitTypeCd(), supAmt, this.getConnection(), priortyType);

                if (authEDM.getActivityType().equals("IN") && authEDM.getCgStatusCd().equals("AP")
                        && authEDM.getRecoupmentAmt() > 0.0) {

                }
            }

            // A "SUP" action issues the trigger whatever the status.
            if (this.biAction.equals("SUP")) {
                Trigger.issueBITrigger(authEDM, getUserId(), getBiBenefitTypeCd(), supAmt, this.getConnection(), priortyType);
            }

        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            throw new FrameworkException(e.getMessage(), e);

        }
    }

    /**
     * @param authEDM
     */
    public void doCOProcess(EdEligibilityCargo authEDM) throws FrameworkException, ApplicationException, EDBCException {

        // No notice trigger for a TN month of TP71 or TP72.
        if (!((authEDM.getTypeOfAssistanceCd().equals("TP71") || authEDM.getTypeOfAssistanceCd().equals("TP72")) && authEDM
                .getCgStatusCd().equals("TN"))) {
            // The test below is made only when the month is not skipped above.
            if (!isTP55DeniedAndTP56Approved(authEDM)) { // no COTRIGGER when TP55 is denied and prev month has approved TP56
                try {
                    boolean edgNoticeReasons = hasEDGNoticeReason(authEDM);
                    boolean indvNoticeReasons = hasIndvNoticeReason(authEDM);
                    // A trigger is issued only when the EDG or one of its individuals has notice
                    // reasons, and never in "CVB" runs.
                    if ((edgNoticeReasons || indvNoticeReasons) && (!runMode.equals("CVB"))) {
                        if (getConnection() != null) {

                            // Connected, the office comes from the case row; disconnected, the
                            // logged-in office from the caller's map is used with a null
                            // connection.
                            Trigger.issueCOTrigger(authEDM, getUserId(), getConnection(), this.getEmpId(), casesCargo[0].getOfficeNum());
                        } else {
                            Connection con = null;
                            Trigger.issueCOTrigger(authEDM, getUserId(), con, this.getEmpId(), this.getLoggedInOffice());
                        }

                    }
                } catch (FrameworkException fe) {
                    throw fe;
                } catch (EDBCException fe1) {
                    throw fe1;
                }

            }
        }
    }

    /**
     * Checks whether the edg has a denied TP55 for the current month and an approved TP56 for the previous month
     * @param authEDM
     * @return boolean true if the condition holds false otherwise
     * @throws EDBCException
     */
    private boolean isTP55DeniedAndTP56Approved(EdEligibilityCargo authEDM) throws EDBCException {
        boolean isTP55DeniedAndTP56Approved = false;
        // Only a DN month of TP55 can match.
        if (authEDM.getTypeOfAssistanceCd().equals("TP55") && authEDM.getCgStatusCd().equals("DN")) {
            int len = 0;
            // A null allEDMEdgs leaves len at 0, so the check returns false.
            if (allEDMEdgs != null) {
                len = allEDMEdgs.length;
            }

            // The previous month is compared as an MMYYYY string against each record's payment
            // begin date.
            Timestamp ts = DateComparisons.getTimestamp(DateComparisons.getPreviousMonth(authEDM.getPaymentBegDt()));
            String previousMonth = DateComparisons.getStringMMYYYY(ts);
            Debug.println("Previous month is " + previousMonth);

            for (int i = 0; i < len; i++) {
                String mmyy = DateComparisons.getStringMMYYYY(allEDMEdgs[i].getPaymentBegDt());
                Debug.println("Current payment beg dt is " + mmyy);
                if (mmyy.equals(previousMonth)) {
                    if (allEDMEdgs[i].getTypeOfAssistanceCd().equals("TP56")) { // TP56 FOR THE PREV_MNTH
                        if (allEDMEdgs[i].getCgStatusCd().equals("AP")) { // APPROVE FOR THE TP56
                            // The TP56 AP record of the previous month counts only with elig
                            // indicator 'A' or 'P'.
                            if ((allEDMEdgs[i].getCurrentEligInd() == 'A')
                                    || (allEDMEdgs[i].getCurrentEligInd() == 'P')) {
                                isTP55DeniedAndTP56Approved = true;
                                return isTP55DeniedAndTP56Approved;
                            }
                        }
                    }
                }
            }
        }
        return isTP55DeniedAndTP56Approved;
    }

    /**
     * Check if the edg has notice reasons
     * @return --> boolean: true if the edg has Notice Reason else return false.
     */
    public boolean hasEDGNoticeReason(EdEligibilityCargo authEDM) {
        // True when the "findByPrimaryKey" select on case number and trace id returns rows.
        boolean noticeReasons = false;
        EdEligNoticeReasonsCargo edgWhereClause = new EdEligNoticeReasonsCargo();
        EdEligNoticeReasonsCargo[] edgNoticeReasons = null;
        edgWhereClause.setCaseNum(authEDM.getCaseNum());
        edgWhereClause.setEdgTraceId(authEDM.getEdgTraceId());
        EdEligNoticeReasonsCollection noticeReasonsCol = new EdEligNoticeReasonsCollection(this.getConnection());
        noticeReasonsCol.setCargo(edgWhereClause);
        try {
            edgNoticeReasons = (EdEligNoticeReasonsCargo[])noticeReasonsCol.select("findByPrimaryKey");
        } catch (Exception fe) {
            Debug.println("FW Exception in hasEDGNoticeReason" + fe.getMessage());
        }
        if (!(edgNoticeReasons == null || edgNoticeReasons.length == 0)) {
            noticeReasons = true;
        }
        return noticeReasons;
    }

    /**
     * Check if the individuals of the edg have notice reasons
     * @param EdEligibilityCargo
     * @return --> boolean: true if the edg has Notice Reason else return false.
     */
    public boolean hasIndvNoticeReason(EdEligibilityCargo authEDM) {
        // True when the "findByCaseNum" select on case number and trace id returns individual
        // notice reasons; a failed select counts as none.
        boolean noticeReasons = false;
        EdIndvNoticeReasonsCargo indvWhereClause = new EdIndvNoticeReasonsCargo();
        EdIndvNoticeReasonsCargo[] indvNoticeReasons = null;
        indvWhereClause.setCaseNum(authEDM.getCaseNum());
        indvWhereClause.setEdgTraceId(authEDM.getEdgTraceId());
        EdIndvNoticeReasonsCollection noticeReasonsCol = new EdIndvNoticeReasonsCollection(this.getConnection());
        noticeReasonsCol.setCargo(indvWhereClause);
        try {
            indvNoticeReasons = (EdIndvNoticeReasonsCargo[])noticeReasonsCol.select("findByCaseNum");
        } catch (Exception ae) {
            Debug.println("Appln Exception in hasIndvNoticeReason" + ae.getMessage());
        }
        if (!(indvNoticeReasons == null || indvNoticeReasons.length == 0)) {
            noticeReasons = true;
        }
        return noticeReasons;
    }

    /**
     * Updates the eligibility indicator of the EDG to denote if it has been sent for authorization, authorized or
     * cancelled.
     * 
     * @param authEDM
     *            EdEligibilityCargo
     * @throws ApplicationException
     */
    public void updateEligIndicator(EdEligibilityCargo authEDM, String splReviewReason, Timestamp splReviewDt, Timestamp tsCertEndDate, double supAmt,
            Timestamp fsLateDetDate) throws ApplicationException, FrameworkException, EDBCException, Exception {
        Debug.println("Primary worker id in updateEligIndicator() " + authEDM.getPrimaryWorkerId());
        // With no action decided nothing is written.
        if (this.authAction == ' ') {
            Debug.println("invalid action in updateEligIndicator()");
            return;
        }
        // For benefit status "SU" the first denied cargo from the results object is written
        // instead; the caller keeps its own cargo.
        if (authEDM.getBenefitStatus().equals("SU")) {
            authEDM = results.getDeniedCargo(authEDM)[0];
        }
        EdEligibilityCargo whereClause = new EdEligibilityCargo();

        // The shared collection is emptied and pointed at a fresh where clause built from the
        // case, EDG number and payment begin date.
        if (edCol.size() > 0) {
            edCol.clear();
        }
        edCol.setCargo(whereClause);
        whereClause.setCaseNum(authEDM.getCaseNum());
        whereClause.setEdgNum(authEDM.getEdgNum());
        whereClause.setPaymentBegDt(authEDM.getPaymentBegDt());
        EdEligibilityCargo[] result;
        result = (EdEligibilityCargo[])edCol.select("findByPreviousAuth");
        //end date previously authorized row
        if (!(result == null || result.length == 0)) {
            edCol.setCargo(result[0]);
            // The previously authorized row is end dated the day before the new record begins, so
            // a new record beginning on the first of a month ends the old one on the last day of
            // the month before.
            Timestamp lastDayOfPrevMonth = DateComparisons.subDays(authEDM.getRecBeginDt(), 1);
            result[0].setPaymentEndDt(lastDayOfPrevMonth);
            result[0].setBenefitEndDt(lastDayOfPrevMonth);
            result[0].setRecEndDt(lastDayOfPrevMonth);
            result[0].setUpdateUserId(getUserId());
            result[0].setDiActionDt(authEDM.getEdbcRunDt());
            edCol.update();
        }

        // The month takes the chosen action ('A' or 'R') as its elig indicator, its record end
        // date becomes its payment end date, and the special review values from the caller replace
        // those on the record, null included.
        authEDM.setCurrentEligInd(this.authAction);
        authEDM.setRecEndDt(authEDM.getPaymentEndDt());
        authEDM.setSpReviewCd(splReviewReason);
        authEDM.setSpReviewDt(splReviewDt);
        // update supplemental amount
        if (authEDM.getBenefitStatus().equals("IN") && supAmt > 0.0) {
            authEDM.setSupplementAmt(supAmt);
        }
        authEDM.setUpdateUserId(getUserId());
        authEDM.setExpeditedDetermDt(fsLateDetDate);
        authEDM.setDiActionDt(authEDM.getEdbcRunDt());
        // A zero worker id is taken as unset and replaced by the current employee id; the same
        // applies to the second party reviewer below.
        if (authEDM.getPrimaryWorkerId() == 0) {
            Debug.println("Primary worker id being set in  updateEligIndicator() " + this.getEmpId());
            authEDM.setPrimaryWorkerId(this.getEmpId());
        }
        if (authEDM.getSecondPartyReviewerId() == 0) {
            Debug.println("Second aprty reviewer id being set in  updateEligIndicator() " + this.getEmpId());
            authEDM.setSecondPartyReviewerId(this.getEmpId());
        }
        edCol.setCargo(authEDM);
        Debug.println("Special review date in updateEligIndicator() is " + authEDM.getSpReviewDt() + "  " + authEDM.getRowid() + "  "
                + authEDM.getUniqueTransId());
        edCol.update();
    }

    /**
     * Updates the elig indicator to 'S' for all the given records.
     * @param aEDMPRecords -->
     *            Array of EdEligibilityCargo
     * @param reviewerID -->
     *            EDG Reviewer ID which is the 2nd Person's ID
     * @param empId -->
     *            2nd Person's employee ID
     * @throws --> framework, application and edbc exception
     */
    @Override
    public void updateEligIndicator(EdEligibilityCargo[] aEDMPRecords, long reviewerID, long empId) throws ApplicationException, FrameworkException,
            EDBCException {
        // Each record is marked 'S', given empId as primary worker and a fresh action timestamp,
        // and written on its own; reviewerID is not read here.
        int length = aEDMPRecords.length;
        for (int i = 0; i < length; i++) {
            aEDMPRecords[i].setCurrentEligInd('S');
            aEDMPRecords[i].setPrimaryWorkerId(empId);
            aEDMPRecords[i].setUpdateUserId(getUserId());
            aEDMPRecords[i].setDiActionDt(DateComparisons.getLocalesTimestamp());
            edCol.setCargo(aEDMPRecords[i]);
            edCol.update();
        }
        Debug.println("updated SPR elig indicator");
    }

    /**
     * Updates the eligibility indicator of the EDG to 'S'
     * 
     * @param authEDM
     * @param empId
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws EDBCException ,
     */
    @Override
    public void updateEligIndicator(EdEligibilityCargo authEDM, long empId) throws ApplicationException, FrameworkException, EDBCException {

        // Marks one record 'S' with the given worker, using the record's own EDBC run date as
        // action date.
        authEDM.setCurrentEligInd('S');
        authEDM.setPrimaryWorkerId(empId);
        authEDM.setUpdateUserId(getUserId());
        authEDM.setDiActionDt(authEDM.getEdbcRunDt());
        edCol.setCargo(authEDM);
        edCol.update();
    }

    /**
     * Updates the Second party reviewer id depending on the eligibility indicator
     * 
     * @param authEDM
     * @param reviewerID
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws EDBCException
     */
    @Override
    public void updateSecondPartyReviewerId(EdEligibilityCargo authEDM, long reviewerID) throws ApplicationException, FrameworkException, EDBCException {

        try {
            EdEligibilityCargo whereClause = new EdEligibilityCargo();
            whereClause.setCaseNum(authEDM.getCaseNum());
            whereClause.setProgramCd(authEDM.getProgramCd());
            edCol.setCargo(whereClause);
            // The "findByCurrentEligInd" select runs on the case and program of the given record;
            // every row it returns gets the reviewer id and is written on its own.
            EdEligibilityCargo[] allSRecords = (EdEligibilityCargo[])edCol.select("findByCurrentEligInd");

            if (!(allSRecords == null || allSRecords.length == 0)) {
                int len = allSRecords.length;
                for (int i = 0; i < len; i++) {
                    allSRecords[i].setSecondPartyReviewerId(reviewerID);
                    allSRecords[i].setUpdateUserId(getUserId());
                    allSRecords[i].setDiActionDt(authEDM.getEdbcRunDt());
                    edCol.setCargo(allSRecords[i]);
                    edCol.update();
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateSecondPartyReviewerId", e);
        }
    }

    /**
     * Method for updating the case program in DC
     * 
     * @param authEDM
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws EDBCException
     */
    public void doDcCaseProgramProcess(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {

        // Created before the early returns because updateCaseMode, reached through the status
        // handlers, writes through this collection.
        dcCasePgmCol = new DcCaseProgramCollection(getConnection());

        // TP60 months do not change the case program.
        if (authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("TP60")) {
            return;
        }
        if (this.authAction != 'A') {
            return;
        }
        // Dispatch on the program's current status: PE and AP have their own handlers, TN and DN
        // share one, and any other status changes nothing.
        if (casePgmCargo.getProgStatusCd().equals("PE")) {
            processDcCaseProgramPE(authEDM);
        } else if (casePgmCargo.getProgStatusCd().equals("AP")) {
            processDcCaseProgramAP(authEDM);
        } else if (casePgmCargo.getProgStatusCd().equals("TN")) {
            processDcCaseProgramTN(authEDM);

        }

        else if (casePgmCargo.getProgStatusCd().equals("DN")) {
            processDcCaseProgramTN(authEDM);

        }

    }

    /*
     Determines if a benefit has been issued for the month.
     */
    @Override
    public boolean isEDMIssued(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        // For FS a month counts as issued when an FS detail row exists, or failing that an
        // issuance trigger, or failing that a suspense trigger for the benefit month.
        if (authEDM.getProgramCd().equals("FS")) {
            boolean fsDetail = false;
            boolean issuanceTrigger = false;
            BiFsDetailCargo[] issuedCargo = this.readFsDetail(authEDM);
            if (issuedCargo.length == 0) {
                fsDetail = false;
            } else {
                fsDetail = true;
            }
            if (fsDetail) {
                return true;
            } else {
                // If FS_DETAIL doesnt exist then check issuance trigger

                if (!(fsDetail)) {
                    BiIssuanceTriggerCargo[] issuedCargoTrigger = this.readIssuanceTrigger(authEDM);
                    if (issuedCargoTrigger.length == 0) {
                        //check suspense trigger
                        BiSuspenseTriggerCargo[] suspenseTriggerCargo = this.readSuspenseTrigger(authEDM);
                        if (suspenseTriggerCargo.length == 0) {
                            issuanceTrigger = false;
                        } else {
                            issuanceTrigger = true;
                        }
                    } else {
                        issuanceTrigger = true;
                    }
                }

                if (issuanceTrigger) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {

            // TP60, TP71 and TP72 are never treated as issued.
            ArrayList tpCode = new ArrayList();
            tpCode.add("TP60");
            tpCode.add("TP71");
            tpCode.add("TP72");
            if (tpCode.contains(authEDM.getTypeOfAssistanceCd())) {
                return false;
            }
            // TF follows the FS order with TANF detail rows in place of FS detail rows; any other
            // program is never issued.
            if (authEDM.getProgramCd().equals("TF")) {
                boolean tanfDetail = false;
                boolean issuanceTrigger = false;
                BiTanfDetailCargo[] issuedCargo = this.readTanfDetail(authEDM);
                if (issuedCargo.length == 0) {
                    tanfDetail = false;
                } else {
                    tanfDetail = true;
                }
                if (tanfDetail) {
                    return true;
                } else {
                    // If TANF_DETAIL doesnt exist then check issuance trigger

                    if (!(tanfDetail)) {
                        BiIssuanceTriggerCargo[] issuedCargoTrigger = this.readIssuanceTrigger(authEDM);
                        if (issuedCargoTrigger.length == 0) {
                            //check suspense trigger
                            BiSuspenseTriggerCargo[] suspenseTriggerCargo = this.readSuspenseTrigger(authEDM);
                            if (suspenseTriggerCargo.length == 0) {
                                issuanceTrigger = false;
                            } else {
                                issuanceTrigger = true;
                            }
                        } else {
                            issuanceTrigger = true;
                        }
                    }

                    if (issuanceTrigger) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

    }

    /*
     Read Suspense Table
     */
    public BiSuspenseTriggerCargo[] readSuspenseTrigger(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        BiSuspenseTriggerCargo biCargoTrigger = new BiSuspenseTriggerCargo();
        BiSuspenseTriggerCargo issuedCargoTrigger[] = null;
        biCargoTrigger.setCaseNum(authEDM.getCaseNum());
        biCargoTrigger.setEdgNum(authEDM.getEdgNum());
        Timestamp tsNew = null;
        // the benefit month is always the first day of the month
        Timestamp ts = authEDM.getPaymentBegDt();
        // Only a day of month above 1 goes through DateComparisons.resetDate; a payment begin date
        // on day 1 is used as is.
        if (ts.getDate() > 1) {
            tsNew = DateComparisons.resetDate(ts);
        } else {
            tsNew = ts;
        }
        biCargoTrigger.setBenefitMonth(tsNew);
        BiSuspenseTriggerCollection colTigger = new BiSuspenseTriggerCollection(this.getConnection());
        colTigger.setCargo(biCargoTrigger);
        issuedCargoTrigger = (BiSuspenseTriggerCargo[])colTigger.select("findBySuspenseBenefitMonth");
        return issuedCargoTrigger;
    }

    /*
     Read Issuance Trigger
     */
    public BiIssuanceTriggerCargo[] readIssuanceTrigger(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        BiIssuanceTriggerCargo biCargoTrigger = new BiIssuanceTriggerCargo();
        BiIssuanceTriggerCargo issuedCargoTrigger[] = null;
        biCargoTrigger.setCaseNum(authEDM.getCaseNum());
        biCargoTrigger.setEdgNum(authEDM.getEdgNum());
        Timestamp tsNew = null;
        // the benefit month is always the first day of the month
        Timestamp ts = authEDM.getPaymentBegDt();
        // Same normalization of the benefit month as in readSuspenseTrigger before the
        // "findByBenefitMonth" select.
        if (ts.getDate() > 1) {
            tsNew = DateComparisons.resetDate(ts);
        } else {
            tsNew = ts;
        }
        biCargoTrigger.setBenefitMonth(tsNew);
        BiIssuanceTriggerCollection colTigger = new BiIssuanceTriggerCollection(this.getConnection());
        colTigger.setCargo(biCargoTrigger);
        issuedCargoTrigger = (BiIssuanceTriggerCargo[])colTigger.select("findByBenefitMonth");
        return issuedCargoTrigger;

    }

    /*
     Read FS DETAIL
     */
    public BiFsDetailCargo[] readFsDetail(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        BiFsDetailCargo biCargo = new BiFsDetailCargo();
        BiFsDetailCargo issuedCargo[] = null;
        biCargo.setCaseNum(authEDM.getCaseNum());
        biCargo.setEdgNum(authEDM.getEdgNum());
        Timestamp ts = authEDM.getPaymentBegDt();
        Timestamp tsNew = null;
        // The month start is normalized and the last day of that month is set as the end of the
        // range searched.
        if (ts.getDate() > 1) {
            tsNew = DateComparisons.resetDate(ts);
        } else {
            tsNew = ts;
        }
        biCargo.setPaymentBeginDt(tsNew);
        biCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(tsNew));
        BiFsDetailCollection fsCol = new BiFsDetailCollection(this.getConnection());
        fsCol.setCargo(biCargo);
        issuedCargo = (BiFsDetailCargo[])fsCol.select("findByBenefitMonth");
        return issuedCargo;

    }

    /*
     Read Tanf Detail
     */
    public BiTanfDetailCargo[] readTanfDetail(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        BiTanfDetailCargo biCargo = new BiTanfDetailCargo();
        BiTanfDetailCargo issuedCargo[] = null;
        biCargo.setCaseNum(authEDM.getCaseNum());
        biCargo.setEdgNum(authEDM.getEdgNum());
        Timestamp ts = authEDM.getPaymentBegDt();
        Timestamp tsNew = null;
        // Only the normalized begin date is set for the TANF select; no end date is given.
        if (ts.getDate() > 1) {
            tsNew = DateComparisons.resetDate(ts);
        } else {
            tsNew = ts;
        }
        biCargo.setPaymentBeginDt(tsNew);
        BiTanfDetailCollection tanfCol = new BiTanfDetailCollection(this.getConnection());
        tanfCol.setCargo(biCargo);
        issuedCargo = (BiTanfDetailCargo[])tanfCol.select("findByBenefitMonth");
        return issuedCargo;

    }

    /*
     End dates the previous record with the day before the rec begin dt of the authorized record.
     */
    public void endDateEdElig(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws EDBCException {
        // The previous record is end dated one day before the authorized record begins; a record
        // beginning on the 16th ends the old one on the 15th. prevEDM must hold at least one
        // record.
        Timestamp lastDayOfPrevMonth = DateComparisons.subDays(authEDM.getRecBeginDt(), 1);
        Debug.println("end dating with " + lastDayOfPrevMonth.toString());
        prevEDM[0].setRecEndDt(lastDayOfPrevMonth);
        prevEDM[0].setPaymentEndDt(lastDayOfPrevMonth);
        prevEDM[0].setUpdateUserId(getUserId());
        prevEDM[0].setDiActionDt(authEDM.getEdbcRunDt());
        edCol.setCargo(prevEDM[0]);

        try {
            edCol.update();
        } catch (Exception ex) {
            Debug.println("ex in endDateEdElig()" + ex.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "endDateEdElig", ex);
        }
    }

    /*
     Cancels the previous record.
     */
    public void cancelEdElig(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {

        // Marks the previous record 'C' and stamps it with the authorized month's run date as
        // action date.
        prevEDM[0].setCurrentEligInd('C');
        prevEDM[0].setUpdateUserId(getUserId());
        prevEDM[0].setDiActionDt(authEDM.getEdbcRunDt());
        edCol.setCargo(prevEDM[0]);

        try {
            edCol.update();
        } catch (Exception ex) {
            Debug.println("ex in cancelEdElig()" + ex.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "cancelEdElig", ex);
        }
    }

    /**
     * Gets the biBenefitTypeCd.
     * 
     * @return biBenefitTypeCd String
     */
    public String getBiBenefitTypeCd() {
        return biBenefitTypeCd;
    }

    /**
     * Invoked on Authorization to create or adjust the MCI records of the individuals of the EDG.
     * 
     * @param authEDM
     *            EdEligibilityCargo
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws EDBCException
     * @throws SQLException
     */
    public void doProcessMCI(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException, SQLException {

        // A TN medical emergency month leaves the MCI records alone.
        if (authEDM.getCgStatusCd().equals("TN") && DIHelper.isMedEmergencyTpCode(authEDM.getTypeOfAssistanceCd())) {
            return;
        }
        // approved TP32/TP56 without a spend down met date is skipped
        if ((authEDM.getTypeOfAssistanceCd().equals("TP32") || authEDM.getTypeOfAssistanceCd().equals("TP56"))
                && (authEDM.getSpendDownMetDt() == null) && authEDM.getCgStatusCd().equals("AP")) {
            return;
        }

        String sCgStatusCd = authEDM.getCgStatusCd();
        char sIndvGroupInd = ' ';
        String sIndvPartStatus = null;
        boolean bInsertFlag = false;

        // Only authorized months reach the MCI logic.
        if (this.authAction != 'A') {
            return;
        }

        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        String curDate1 = null, newPrevDate1 = null;

        // The payment month and the month before it become YYYYMM strings used by the select.
        String prevDate = DateComparisons.getPreviousTimeStamp(authEDM.getPaymentBegDt());
        Timestamp ts1 = DateComparisons.getTimestamp(prevDate);
        String newPrevDate = DateComparisons.getStringYYYYMM(ts1, true);
        String currentPaymentDate = DateComparisons.getStringYYYYMM(authEDM.getPaymentBegDt(), true);

        // The parameter array holds the same cargo object, so setting the individual id in the
        // loop changes the select for each pass.
        Object[] objList = new Object[3];
        objList[0] = cargo;
        objList[1] = currentPaymentDate;
        objList[2] = newPrevDate;
        CvEdMciEdgIndividualCargo[] mciCargo = null;

        this.col = new CvEdMciEdgIndividualCollection(getConnection());
        cargo.setProgramCd(authEDM.getProgramCd());
        cargo.setEdgNum(authEDM.getEdgNum());

        if (sCgStatusCd == null) {
            return;
        }

        if (sCgStatusCd.equals("PE")) {
            //return immediately for pending months
            return;
        }

        // Date-specific records are read once and matched per individual below.
        EdIndvDateSpecificCargo[] edIndvDateSpecific = reader.getEdIndvDateSpecificCargo(authEDM);
        EdIndvDateSpecificCargo edIndvDateSpecificIndv = null;
        // Relies on indvForThisTraceId having been filled by isDuplicateBenefits for this EDM.
        int indvLength = indvForThisTraceId.length;
        for (int i = 0; i < indvLength; i++) {
            sIndvPartStatus = indvForThisTraceId[i].getPartStatusCd();
            sIndvGroupInd = indvForThisTraceId[i].getGroupInd();
            cargo.setIndvId(indvForThisTraceId[i].getIndvId());
            // Only medical emergency codes look up the date-specific record; for others it stays
            // null.
            if (DIHelper.isMedEmergencyTpCode(authEDM.getTypeOfAssistanceCd())) {
                edIndvDateSpecificIndv = matchIndividual(indvForThisTraceId[i].getIndvId(), edIndvDateSpecific);
            }
            try {
                mciCargo = (CvEdMciEdgIndividualCargo[])col.select("findByEdgNum", objList);
            } catch (Exception e) {
                Debug.println("Error in doProcessMCI" + e.getMessage());
                throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "doProcessMCI", e);
            }
            // An empty result means the individual has no MCI span for these months yet.
            if ((null != mciCargo) && (mciCargo.length == 0)) {
                bInsertFlag = true;
            } else {
                bInsertFlag = false;
            }

            // New spans are created only for AP months and group 'C' individuals, copying the
            // system and conversion values of the individual's earlier MCI record when the reader
            // finds one.
            if ((bInsertFlag) && (sCgStatusCd.equals("AP")) && (sIndvGroupInd == 'C')) {
                CvEdMciEdgIndividualCargo covertIndv = reader.getPreviousMCIRecords(authEDM, indvForThisTraceId[i].getIndvId());
                createNewMci(authEDM, indvForThisTraceId[i], edIndvDateSpecificIndv, null, covertIndv);
            }

            // With an existing span, the first row returned decides the action.
            if (!bInsertFlag) {
                determineMciAction(authEDM, indvForThisTraceId[i], mciCargo[0], edIndvDateSpecificIndv);
            }
            // Cleared so that the next individual does not use this one's date-specific record.
            edIndvDateSpecificIndv = null;

        }

    }

    /**
     * Reads the individual eligibility records of the EDG.
     * 
     * @param authEDM
     */

    private EdIndvEligibilityCargo[] getIndividuals(EdEligibilityCargo authEDM) throws Exception {
        // The results object is pointed at the current connection before reading the individuals
        // of the EDG.
        results.setConnection(getConnection());
        EdIndvEligibilityCargo[] edIndvElig1 = results.getEdEligIndvCargo(authEDM);
        return edIndvElig1;
    }

    /**
     * Decides whether the mci span has to be split, voided, date adjusted or left as it is.
     */
    public void determineMciAction(EdEligibilityCargo authEDM, EdIndvEligibilityCargo edIndvElig, CvEdMciEdgIndividualCargo prevMciCargo,
            EdIndvDateSpecificCargo edIndvDateSpecificIndv) throws ApplicationException, FrameworkException, EDBCException, SQLException {

        //-- void the mci or end date it the day before the payment begin dt
        // when a failed individual without eligibility dates overlaps an eligible mci span
        Timestamp tsAuthBegDt = authEDM.getPaymentBegDt();
        Timestamp tsAuthEndDt = authEDM.getPaymentEndDt();
        Timestamp tsMciEligBegDt = prevMciCargo.getEligEffBeginDt();
        Timestamp tsMciEligEndDt = prevMciCargo.getEligEffEndDt();

        if (((prevMciCargo.getPartStatusCd().equalsIgnoreCase("EA")) || (prevMciCargo.getPartStatusCd().equalsIgnoreCase("EC")))
                && (DateComparisons.dateLTEQDateInTimestamp(tsMciEligBegDt, tsAuthBegDt)) //mci begin date <= auth begin date
                && ((tsMciEligEndDt == null) //mci end date should be null or >= auth begin date
                        || DateComparisons.dateGTEQDateInTimestamp(tsMciEligEndDt, tsAuthBegDt)) && edIndvElig.getEligRsltCd().equals("FL") //fail
                // individual
                && (edIndvElig.getEligibilityBegDt() == null) && (edIndvElig.getEligibilityEndDt() == null)) { //no eligibility dates specified

            // For example, if the MCI span begins on the payment begin date, the day before falls
            // before the span begins and the span is voided; if it began earlier, it is end dated
            // on that day.
            Timestamp payBegDtMinusOne = DateComparisons.subDays(authEDM.getPaymentBegDt(), 1);
            if (DateComparisons.dateLTDateInTimestamp(payBegDtMinusOne, prevMciCargo.getEligEffBeginDt())) {
                prevMciCargo.setVoidSw('Y');
            } else {
                prevMciCargo.setEligEffEndDt(payBegDtMinusOne);
            }
            updateMCI(prevMciCargo, DateComparisons.getLocalesTimestamp());

        } else {

            String sCgStatusCd = authEDM.getCgStatusCd();
            char sIndvGroupInd = edIndvElig.getGroupInd();
            String sIndvPartStatus = edIndvElig.getPartStatusCd();
            // The value DateComparisons.getPreviousTimeStamp gives for the payment begin date is
            // the boundary used for the previous month tests.
            String sTemp1 = DateComparisons.getPreviousTimeStamp(authEDM.getPaymentBegDt());
            Timestamp tsPrevPaymentEndDt = DateComparisons.getTimestamp(sTemp1);

            boolean bSameTOA = false;
            boolean bIndvIsElig = false;
            boolean bEligSegmentOverlap = false;
            boolean bEligSegmentOverlapWithPrevPymt = false;

            // Whether the span and the month have the same type of assistance decides between
            // extending, splitting and creating a span.
            if (authEDM.getTypeOfAssistanceCd().equals(prevMciCargo.getTypeOfAssistanceCd())) {
                bSameTOA = true;
            } else {
                bSameTOA = false;
            }

            boolean t1 = false, t2 = false, t3 = false, t4 = false, t5 = false, t6 = false, t7 = false;

            // Each test compares the span's dates with the authorized period or the previous month
            // boundary; a test on a null end date stays false, and an open-ended span is handled
            // through explicit null checks below.
            t1 = DateComparisons.dateLTEQDateInTimestamp(tsMciEligBegDt, tsAuthBegDt);
            if (tsMciEligEndDt != null) {
                t2 = DateComparisons.dateGTEQDateInTimestamp(tsMciEligEndDt, tsAuthBegDt);
            }
            if (tsAuthEndDt != null) {
                t3 = DateComparisons.dateLTEQDateInTimestamp(tsMciEligBegDt, tsAuthEndDt);
            }
            if (tsMciEligEndDt != null) {
                t5 = DateComparisons.dateGTEQDateInTimestamp(tsMciEligEndDt, tsAuthBegDt);
            }
            if (DateComparisons.dateLTEQDateInTimestamp(tsMciEligBegDt, tsPrevPaymentEndDt)) {
                t6 = true;
            }
            if (tsMciEligEndDt != null) {
                t7 = DateComparisons.dateGTEQDateInTimestamp(tsMciEligEndDt, tsPrevPaymentEndDt);
            }

            /*
              Checks whether the mci segment overlaps the authorized period, or else the previous payment month.
             */

            if (t1 && ((tsMciEligEndDt == null) || t2)) {
                bEligSegmentOverlap = true;
            } else if ((tsAuthEndDt != null) && t3 && (tsMciEligEndDt == null)) {
                bEligSegmentOverlap = true;
            } else if (t3 && (tsMciEligEndDt != null) && t5) {
                bEligSegmentOverlap = true;
            } else if (t6 && ((tsMciEligEndDt == null) || t7)) {
                bEligSegmentOverlapWithPrevPymt = true;
            }

            // Eligible means an AP month and a group 'C' individual; TN, AP outside group 'C', and
            // every other status such as DN leave the individual ineligible.
            if (sCgStatusCd.equals("AP") && sIndvGroupInd == 'C') {

                bIndvIsElig = true;
            }
            if (sCgStatusCd.equals("TN")) {
                bIndvIsElig = false;
            }
            if (sCgStatusCd.equals("AP") && sIndvGroupInd != 'C') {
                bIndvIsElig = false;
            }

            // An eligible individual whose span overlaps the month with a different type of
            // assistance has the span split.
            if ((bIndvIsElig && bEligSegmentOverlap) && !(bSameTOA)) {
                splitMci(authEDM, edIndvElig, prevMciCargo, bIndvIsElig, edIndvDateSpecificIndv);
            }
            // A span that only reaches into the previous month is extended to the payment end date
            // when the type of assistance matches; otherwise a new span is created for the month.
            if ((bIndvIsElig && bEligSegmentOverlapWithPrevPymt)) {
                if (bSameTOA) {
                    prevMciCargo.setEligEffEndDt(authEDM.getPaymentEndDt());
                    updateMCI(prevMciCargo, DateComparisons.getLocalesTimestamp());
                } else {
                    createNewMci(authEDM, edIndvElig, edIndvDateSpecificIndv, null, prevMciCargo);
                }
            }

            // An ineligible individual whose span overlaps the month has it cut back through
            // splitMci.
            if ((!bIndvIsElig) && bEligSegmentOverlap) {
                splitMci(authEDM, edIndvElig, prevMciCargo, bIndvIsElig, edIndvDateSpecificIndv);
            }
        }

    }

    /**
     * Ends the current mci span and/or starts a new one around the authorized period.
     */
    public void splitMci(EdEligibilityCargo authEDM, EdIndvEligibilityCargo edIndvElig, CvEdMciEdgIndividualCargo prevMciCargo, boolean bIndvIsElig,
            EdIndvDateSpecificCargo edIndvDateSpecificIndv) throws ApplicationException, FrameworkException, EDBCException, SQLException {

        boolean bStartNewMciSpan = false, bEndCurrentMciSpan = false;
        Timestamp tsAuthBegDt = authEDM.getPaymentBegDt();
        Timestamp tsAuthEndDt = authEDM.getPaymentEndDt();
        Timestamp tsMciEligBegDt = prevMciCargo.getEligEffBeginDt();
        Timestamp tsMciEligEndDt = prevMciCargo.getEligEffEndDt();

        String sTemp1 = DateComparisons.getPreviousTimeStamp(authEDM.getPaymentBegDt());
        Timestamp tsPrevPaymentEndDt = DateComparisons.getTimestamp(sTemp1);

        // A span beginning before the authorized month has to be ended before it.
        if (DateComparisons.dateLTDateInTimestamp(tsMciEligBegDt, tsAuthBegDt)) {
            bEndCurrentMciSpan = true;
        }

        if (tsAuthEndDt != null && tsMciEligEndDt != null) {
            // if there is a disposition period end date and the indv is
            // eligible and the current mci span ends later in time then
            // create new span
            if (bIndvIsElig && DateComparisons.dateGTDateInTimestamp(tsMciEligEndDt, tsAuthEndDt)) {
                bStartNewMciSpan = true;
            }
            // if the current mci span ends sooner or at the same
            // time then no new span is needed

            if (DateComparisons.dateLTEQDateInTimestamp(tsMciEligEndDt, tsAuthEndDt)) {
                bStartNewMciSpan = false;
            }
        }

        // An open-ended span with a closed authorized period gets a new span after that period for
        // an eligible individual.
        if (bIndvIsElig && (tsAuthEndDt != null) && (tsMciEligEndDt == null)) {
            bStartNewMciSpan = true;
        }

        // A closed span with an open authorized period never gets a span after it.
        if (tsAuthEndDt == null && tsMciEligEndDt != null) {
            bStartNewMciSpan = false;
        }

        // When both are open-ended, a new span is needed only if the current one is being ended.
        if ((tsAuthEndDt == null && tsMciEligEndDt == null) && (bIndvIsElig)) {
            if (bEndCurrentMciSpan) {
                bStartNewMciSpan = true;
            } else {
                bStartNewMciSpan = false;
            }
        }

        // A span beginning exactly on the payment begin date is moved to begin the day after the
        // payment end date, and a new span is created for the authorized month; a span ending on
        // the 31st with a payment period ending on the 30th moves to begin on the 31st. Without a
        // payment end date nothing is written.
        if ((bStartNewMciSpan) && !(bEndCurrentMciSpan)
        // eligibility begin date equals payment begin dt
                && (DateComparisons.dateEqualsDateInTimestamp(tsMciEligBegDt, tsAuthBegDt))) {
            if (tsAuthEndDt != null) {
                Timestamp newDate = DateComparisons.addDays(authEDM.getPaymentEndDt(), 1);
                prevMciCargo.setEligEffBeginDt(newDate);
                updateMCI(prevMciCargo, DateComparisons.getLocalesTimestamp());
                createNewMci(authEDM, edIndvElig, edIndvDateSpecificIndv, null, prevMciCargo);
            }
            bEndCurrentMciSpan = false;
            bStartNewMciSpan = false;
            return;
        }
        // The original end date is kept before the end date is changed below, so the span created
        // after the month can inherit it.
        Timestamp tempMciEligEndDt = prevMciCargo.getEligEffEndDt();

        if (bEndCurrentMciSpan) {

            // For an ineligible individual the span ends on the individual's own elig end date
            // only when that date is on or before the previous month boundary; otherwise the end
            // date is left as it was.
            if (!bIndvIsElig) {
                if (edIndvElig.getEligibilityEndDt() != null
                        && DateComparisons.dateLTEQDateInTimestamp(edIndvElig.getEligibilityEndDt(), tsPrevPaymentEndDt)) {
                    prevMciCargo.setEligEffEndDt(edIndvElig.getEligibilityEndDt());
                }

            } else {
                prevMciCargo.setEligEffEndDt(tsPrevPaymentEndDt);
            }
            updateMCI(prevMciCargo, DateComparisons.getLocalesTimestamp());
        }

        // The span after the authorized month reuses prevMciCargo with the day after the payment
        // end date as begin and the kept end date as end.
        if (bStartNewMciSpan) {
            if (authEDM.getPaymentEndDt() != null) {
                Timestamp newDate = DateComparisons.addDays(authEDM.getPaymentEndDt(), 1);
                prevMciCargo.setEligEffBeginDt(newDate);
                // retain the original mci elig end dt for the new span
                prevMciCargo.setEligEffEndDt(tempMciEligEndDt);
                insertMCICargo(prevMciCargo, authEDM);

                // prevMciCargo still carries its old type of assistance, so a different type on
                // the month means a span of the month's type is also created.
                if (!(authEDM.getTypeOfAssistanceCd().equals(prevMciCargo.getTypeOfAssistanceCd())) && (bEndCurrentMciSpan) && (bStartNewMciSpan)) {
                    createNewMci(authEDM, edIndvElig, edIndvDateSpecificIndv, null, prevMciCargo);
                }
                return;
            }
            // Reached when a new span is wanted but the month has no payment end date.
            Debug.println("application Error Determining MCI span");
        }

        // Ending the current span and starting a new one creates the new span from the month's
        // dates.
        if ((bEndCurrentMciSpan) && (bStartNewMciSpan)) {
            createNewMci(authEDM, edIndvElig, edIndvDateSpecificIndv, null, prevMciCargo);
        }
        // With no split the span is passed to updateMCI with its dates unchanged.
        if (!(bStartNewMciSpan) && !(bEndCurrentMciSpan)) {
            updateMCI(prevMciCargo, DateComparisons.getLocalesTimestamp());
        }
    }

    /**
     * Updates the case status and case mode in dc_cases
     * @param authEDM
     */
    public void doDcCasesProcess(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {

        // "none" marks no change; only authorized months compute a new status.
        String sNewCaseStatus = "none";

        if (this.authAction == 'A') {
            sNewCaseStatus = determineCaseStatus(authEDM);
        }

        // A TN case status must agree with the case programs read fresh from the database, after
        // doDcCaseProgramProcess has written its change: if any P0 program is still AP or PE the
        // call stops with an error.
        if (sNewCaseStatus.equals("TN")
                && (!allProgramsTerminatedOrDenied(authEDM))) {
            Debug.println("Mismatch in case status logic for create seq " + authEDM.getEdgTraceId());
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "doDcCasesProcess", "Error in determining case status");
        }

        // The mode is worked out even when the status does not change, and determineCaseMode can
        // delete case assignments as a side effect.
        String sNewCaseMode = determineCaseMode(authEDM, sNewCaseStatus);

        if (sNewCaseStatus.equals("none") && sNewCaseMode.equals("none")) {
            return;
        }
        // A TN or DN status stamps the run date as the case closed date.
        if (sNewCaseStatus.equals("TN") || sNewCaseStatus.equals("DN")) {
            casesCargo[0].setCaseClosedDt(authEDM.getEdbcRunDt());
        }
        if (!(sNewCaseMode.trim().equals("none"))) {
            casesCargo[0].setCaseModeCd(sNewCaseMode);
        } else {
            Debug.println("DI: Case mode unchanged ");
        }

        if (!(sNewCaseStatus.trim().equals("none"))) {
            casesCargo[0].setCaseStatusCd(sNewCaseStatus);
        } else {
            Debug.println("DI: Case status unchanged ");
        }
        // The case row is written even when only the mode or only the status changed.
        updateDcCases(authEDM);
        // An "OG" mode turns off the edit mode switch of the case's interviewees.
        if (sNewCaseMode.equals("OG")) {
            updateDcInterviewee(authEDM.getCaseNum());
        }
    }

    /**
     * Sets the edit mode switch of the case's interviewees to N
     * 
     * @throws EDBCException
     */
    private void updateDcInterviewee(long caseNum) throws EDBCException {

        DcIntervieweeCollection col = new DcIntervieweeCollection(getConnection());
        try {
            Object[] list = new Object[1];
            list[0] = new Long(caseNum);
            DcIntervieweeCargo[] cargo = (DcIntervieweeCargo[])col.select("findByCaseNum", list);
            int len = cargo.length;
            // The collection is emptied so that only interviewees with switch 'Y' are collected
            // and updated together.
            col.clear();
            for (int i = 0; i < len; i++) {
                if (cargo[i].getEditModeSw() == 'Y') {
                    cargo[i].setEditModeSw('N');
                    cargo[i].setUpdateUserId(getUserId());
                    col.add(cargo[i]);
                }
            }
            if (col.size() > 0) {
                col.update();
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateDcInterviewee", e);
        }
    }

    /**
     * @param authEDM
     * @return String
     */
    public String determineCaseStatus(EdEligibilityCargo authEDM) {
        String sNewCaseStatus = "none";

        // No change when the month's status already equals the case status.
        if (authEDM.getCgStatusCd().equals(this.sCaseStatusCd)) {
            return sNewCaseStatus;
        }

        // An AP month moves a PE case to AP, and a DN or TN case to AP only when the month has no
        // payment end date or it ends after the run date; a month ending before the run date
        // leaves a TN case as it was.
        if (authEDM.getCgStatusCd().equals("AP")) {
            if (sCaseStatusCd.equalsIgnoreCase("PE")) {
                sNewCaseStatus = "AP";

            }

            //-- Updating AP here only if ed_elig record is
            // future to the run date
            if (sCaseStatusCd.equalsIgnoreCase("DN")
                    && (authEDM.getPaymentEndDt() == null || authEDM.getPaymentEndDt().after(authEDM.getEdbcRunDt()))) {
                sNewCaseStatus = "AP";
            }

            if (sCaseStatusCd.equalsIgnoreCase("TN")
                    && (authEDM.getPaymentEndDt() == null || authEDM.getPaymentEndDt().after(authEDM.getEdbcRunDt()))) {
                sNewCaseStatus = "AP";
            }

        }

        // A TN month closes the case as TN only when every authorized record belongs to this EDG
        // number and every other record belongs to this trace id.
        if (authEDM.getCgStatusCd().equals("TN")) {
            boolean bEdmsDenied = checkEdEligForAllEdms(authEDM.getEdgTraceId(), authEDM.getEdgNum());

            if (bEdmsDenied) {
                sNewCaseStatus = "TN";
            }
        }

        // A DN month that passes the same test also sets the case status to "TN".
        if (authEDM.getCgStatusCd().equals("DN")) {
            boolean bEdmsDenied = checkEdEligForAllEdms(authEDM.getEdgTraceId(), authEDM.getEdgNum());
            if (bEdmsDenied) {
                sNewCaseStatus = "TN";
            }
        }

        return sNewCaseStatus;
    }

    /**
     *
     * @param authEDM
     * @param aNewCaseStatus
     * @return String
     */
    public String determineCaseMode(EdEligibilityCargo authEDM, String aNewCaseStatus) throws ApplicationException, FrameworkException, EDBCException {
        String sNewCaseMode = "none";
        // "OG" when every record outside this trace id is authorized, and then all case
        // assignments of the case are deleted; otherwise "none".
        boolean allEdmsAuthorized = checkAllEdmsAuthorized(authEDM.getEdgTraceId());
        if (allEdmsAuthorized) {
            sNewCaseMode = "OG";
            deleteCaseAssignments(authEDM, true);
        }
        return sNewCaseMode;
    }

    /**
     * Method for retrieving the Edg records of the case from the ed_elig table
     * 
     * @param caseNum
     * @throws EDBCException
     */
    public void readEdEligPRecords(long aCaseNum) throws EDBCException {
        // Replaces pRecords and leaves the shared collection pointed at a where clause holding
        // only the case number.
        EdEligibilityCargo cargo = new EdEligibilityCargo();
        cargo.setCaseNum(aCaseNum);
        edCol.setCargo(cargo);
        try {
            this.pRecords = (EdEligibilityCargo[])edCol.select("findByEligInd");
        } catch (Exception sqe) {
            Debug.println("Exc in readEdEligPRecords " + sqe.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "readEdEligPRecords", sqe);
        }

    }

    /**
     * Method for updating the dc_cases table
     * 
     * @param authEDM
     * @throws EDBCException
     */

    public void updateDcCases(EdEligibilityCargo authEDM) throws EDBCException {
        try {
            dcCasesCol = new DcCasesCollection(getConnection());
            casesCargo[0].setUpdateUserId(getUserId());
            dcCasesCol.setCargo(casesCargo[0]);
            // Writes casesCargo[0] as changed in doDcCasesProcess, with the current user.
            dcCasesCol.update(dcCasesCol);

        } catch (Exception ex3) {
            Debug.println("Error in Update DC Cases " + ex3.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateDcCases", ex3);
        }

    }

    /**
     * Method for updating the dc_case_programs when the prog status is pending
     * 
     * @param authEDM
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws EDBCException
     */
    public void processDcCaseProgramPE(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {

        String temp1 = DateComparisons.getPreviousTimeStamp(authEDM.getEdbcRunDt());
        DateComparisons.getTimestamp(temp1);

        String prevDate = DateComparisons.getPreviousTimeStamp(authEDM.getPaymentBegDt());
        DateComparisons.getTimestamp(prevDate);

        // An AP month moves a pending program to AP with the month's elig begin date as status
        // date; rescind values are cleared only when both code and date are set.
        if (authEDM.getCgStatusCd().equals("AP")) {

            casePgmCargo.setProgStatusCd(authEDM.getCgStatusCd());
            casePgmCargo.setProgStatusDt(authEDM.getEligibilityBegDt());
            if ((casePgmCargo.getProgRescindCd() != null) && (casePgmCargo.getProgRescindDt() != null)) {
                casePgmCargo.setProgRescindCd(null);
                casePgmCargo.setProgRescindDt(null);
            }
            this.updateCaseMode(authEDM);
            updateAppStatus(authEDM);

        }

        // A DN month with a P1, P2 or P3 code, or with no payment end date, denies the program
        // only when every unauthorized record of the program belongs to this trace id.
        if (authEDM.getCgStatusCd().equals("DN") && ((isPriorMedicalCode(authEDM)) || authEDM.getPaymentEndDt() == null)) {

            boolean bAllEdmsDenied = ifAllEdgsDeniedForThisProgram(authEDM);

            if (bAllEdmsDenied) {
                casePgmCargo.setProgStatusCd(authEDM.getCgStatusCd());
                if ((casePgmCargo.getProgRescindCd() != null) && (casePgmCargo.getProgRescindDt() != null)) {
                    casePgmCargo.setProgRescindCd(null);
                    casePgmCargo.setProgRescindDt(null);
                }
                this.updateCaseMode(authEDM);
                updateAppStatus(authEDM);
                setCaseProgramDNTNFlag(true);
            }
        }

    }

    /**
     * Updates the application status of the case.
     * @throws ApplicationException 
     */
    private void updateAppStatus(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        try {
            // The application program status is set from the month's program, prior medicaid code
            // and status, with the run date as status date, through AppSummaryBO.disposeAppln for
            // the case.
            AppSummaryBO appSummBO = new AppSummaryBO();
            ArAppProgramCollection appRegcol = new ArAppProgramCollection(getConnection());
            ArAppProgramCargo cargo = new ArAppProgramCargo();
            cargo.setProgramCd(authEDM.getProgramCd());
            cargo.setPriorMedicaidCd(authEDM.getPriorMedicalCd());
            cargo.setProgStatusCd(authEDM.getCgStatusCd());
            cargo.setProgStatusDt(authEDM.getEdbcRunDt());
            cargo.setUpdateUserId(getUserId());
            appRegcol.setCargo(cargo);
            appSummBO.disposeAppln(appRegcol, authEDM.getCaseNum());
        } catch (GenericValidationException ve) {
            List al = ve.getExceptionCode();
            String expCode = (String)al.get(0);
            Debug.println("Exception Code from App Reg BO with code  " + expCode);
            // A validation exception with code "12012" is logged and the authorization continues;
            // any other code, or any other exception, stops it as a FrameworkException.
            if (expCode != null && expCode.equals("12012")) {
                Debug.println("Validation exception from App Reg BO with code  " + expCode + " " + " Continuing Disposition.....");
            } else {
                Debug.println("Validation exception from App Reg BO with code  " + ve.getMessage());
                throw new FrameworkException(" Validation exception from App Reg BO with code " + ve.getMessage(), ve);
            }
        } catch (Exception e) {
            Debug.println("Error in calling appreg method " + e.getMessage() + " " + e.getClass());
            throw new FrameworkException(e.getMessage() + " Error occued while Appln Staus using" + "  disposeAppln() method of ApplicationBO class ",
                    e);
        }

    }

    /**
     * @param authEDM
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws EDBCException
     */
    public void processDcCaseProgramAP(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        // An approved program changes only for a TN or DN month with no payment end date.
        if (authEDM.getCgStatusCd().equals("TN") || authEDM.getCgStatusCd().equals("DN")) {
            if (authEDM.getPaymentEndDt() == null) {

                // The program-specific test must pass: every authorized record of the program
                // belongs to this EDG number and every other record of the program to this trace
                // id.
                boolean bAllEdmsDenied = checkEdEligForAllEdms(authEDM.getProgramCd(), authEDM.getEdgTraceId(), authEDM.getEdgNum());

                if (!(bAllEdmsDenied)) {
                    return;
                }

                casePgmCargo.setProgRescindDt(null);
                casePgmCargo.setProgRescindCd(null);

                // The status date comes from determineProgStatusDt, which can also stop the
                // authorization when no termination segment is found.
                casePgmCargo.setProgStatusDt(determineProgStatusDt(authEDM));

                Debug.println("Prog status obtained is " + casePgmCargo.getProgStatusDt());

                // a prog status date equal to the request date means the program is denied
                // instead of terminated
                if (DateComparisons.dateEqualsDateInTimestamp(casePgmCargo.getProgStatusDt(), casePgmCargo.getRequestDt())) {
                    Debug.println("Setting status to DN ");
                    casePgmCargo.setProgStatusCd("DN");
                } else {
                    Debug.println("Setting status to TN ");
                    casePgmCargo.setProgStatusCd("TN");
                }
                // Writes the case program row and records that the program was set to DN or TN.
                this.updateCaseMode(authEDM);
                setCaseProgramDNTNFlag(true);
            }
        }

    }

    /**
     * @param EdEligibilityCargo
     *            authEDM
     * @throws EDBCException
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public void processDcCaseProgramTN(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        if (casePgmCargo.getProgRescindDt() == null) {
            return; // program status would be TN or DN
        }
        // With a rescind date present, an AP month on or after the program status date puts the
        // program back to AP with the month's elig begin date.
        if (authEDM.getCgStatusCd().equals("AP")
                && (DateComparisons.dateGTEQDateInTimestamp(authEDM.getPaymentBegDt(), casePgmCargo.getProgStatusDt()))) {
            casePgmCargo.setProgStatusCd(authEDM.getCgStatusCd());
            casePgmCargo.setProgStatusDt(authEDM.getEligibilityBegDt());

            this.updateCaseMode(authEDM);

            updateAppStatus(authEDM);
        }

    }

    /**
     * Updates the dc_case_program record of the program
     * @param EdEligibilityCargo
     *            authEDM
     * @throws FrameworkException
     * @throws EDBCException
     */
    private void updateCaseMode(EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        // For prior medicaid code "P0" the effective begin date becomes the run date.
        if (casePgmCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
            casePgmCargo.setEffBeginDt(authEDM.getEdbcRunDt());
        }
        casePgmCargo.setUpdateUserId(getUserId());
        this.dcCasePgmCol.setCargo(casePgmCargo);
        // Writes casePgmCargo through the collection created in doDcCaseProgramProcess; it does
        // not touch the case mode.
        dcCasePgmCol.update(dcCasePgmCol);
    }

    /**
     * Returns false if any authorized record belongs to another edg or any unauthorized record belongs to another
     * trace id
     * 
     * @return boolean
     */

    public boolean checkEdEligForAllEdms(long aSeqNum, long aEdgNum) {
        // False as soon as an authorized record belongs to another EDG number, or any other record
        // to another trace id. With records authorized for EDG 5 and unauthorized for trace 77, a
        // call with (77, 5) returns true; an authorized record for EDG 6 makes it false.
        int len = pRecords.length;
        for (int i = 0; i < len; i++) {

            if (pRecords[i].getCurrentEligInd() == 'A') {
                if (pRecords[i].getEdgNum() != aEdgNum) {
                    return false;
                }

            } else if (pRecords[i].getEdgTraceId() != aSeqNum) {
                return false;
            }

        }
        return true;
    }

    /**
     * Checks if all records other than the ones of the given trace id are authorized
     * 
     * @return boolean
     */
    public boolean checkAllEdmsAuthorized(long aSeqNum) {
        // Authorized records are ignored; any other record must carry the given trace id. Records
        // 'A', 'A' and one unauthorized for trace 77 give true for 77 and false for 78.
        int len = pRecords.length;
        for (int i = 0; i < len; i++) {

            if (pRecords[i].getCurrentEligInd() != 'A') {
                if (pRecords[i].getEdgTraceId() != aSeqNum) {
                    return false;
                }
            }

        }
        return true;
    }
    /**
     * @param aPgmCode
     * @param aSeqNum
     * @param aEdgNum
     * @return boolean
     */
    public boolean checkEdEligForAllEdms(String aPgmCode, long aSeqNum, long aEdgNum) {
        // Same test as the two-argument version, restricted to records of the given program.
        int len = pRecords.length;
        for (int i = 0; i < len; i++) {
            if (pRecords[i].getProgramCd().equals(aPgmCode)) {
                if (pRecords[i].getCurrentEligInd() == 'A') {
                    if (pRecords[i].getEdgNum() != aEdgNum) {
                        return false;
                    }

                } else if (pRecords[i].getEdgTraceId() != aSeqNum) {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Determines the authorization action and the action on the previous record, then splits, end dates or cancels
     * the previous record.
     *
     * @param prevEDM
     * @param authEDM
     *            the EDG currently being authorized
     * @throws FrameworkException
     * @throws EDBCException
     * @throws ApplicationException
     */

    public void handlePreviousBenefits(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException,
            EDBCException {
        // Every action field is reset, so a value left from the previous month can never drive
        // this one.
        boolean edmIssued = false;
        this.biAction = "none";
        this.authAction = ' ';
        this.prevAction = ' ';
        this.biBenefitTypeCd = "none";
        bSplitEdElig = false;
        //-- check if this is FS or TANF
        if ((!(authEDM.getProgramCd().equals("FS"))) && (!(authEDM.getProgramCd().equals("TF")))) {
            determineFMAAction(prevEDM, authEDM);
        } else {
            // "CVB" runs treat the month as issued without reading the issuance tables.
            if (runMode.equalsIgnoreCase("CVB")) {
                edmIssued = true;
            } else {
                edmIssued = this.isEDMIssued(authEDM);
            }

            if (edmIssued) {

                this.handleTanfFsIssued(prevEDM, authEDM);

            } else {
                this.handleTanfFsNotIssued(prevEDM, authEDM);
            }
        }

        // After a split the previous record is cancelled as well, since splitEdElig inserts the
        // replacement rows.
        if (bSplitEdElig) {
            this.splitEdElig(prevEDM, authEDM);
            prevAction = 'C';
        }

        // At most one of end date or cancel runs, chosen by prevAction.
        if (prevAction == 'E') {
            this.endDateEdElig(prevEDM, authEDM);
        }
        if (prevAction == 'C') {
            this.cancelEdElig(prevEDM, authEDM);
        }
    }

    /**
     * Determines if an EDM needs to be end dated, cancelled or split
     *
     * @param prevEDM
     * @param authEDM
     */

    public void determineFMAAction(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException,
            EDBCException {
        // Months of these programs are always authorized with 'A'.
        authAction = 'A';
        if (prevEDM.length == 0) {
            //-- No previous EDM is found
            this.prevAction = ' ';
            return;
        }

        if (prevEDM.length != 0) {
            // Same begin date: an open-ended month cancels the previous record; a closed month
            // over an open previous record cancels it and may also split it; equal end dates
            // cancel it. Different end dates only test for a split, so a previous record ending
            // earlier with no split leaves prevAction at ' ', which processEDM rejects.
            if (DateComparisons.dateEqualsDateInTimestamp(authEDM.getRecBeginDt(), prevEDM[0].getRecBeginDt())) {

                if (authEDM.getPaymentEndDt() == null) {
                    prevAction = 'C';
                } else if ((prevEDM[0].getPaymentEndDt() == null) && (authEDM.getPaymentEndDt() != null)) {
                    prevAction = 'C';
                    bSplitEdElig = this.splitRequired(prevEDM, authEDM);

                } else if (DateComparisons.dateEqualsDateInTimestamp(authEDM.getPaymentEndDt(), prevEDM[0].getPaymentEndDt())) {
                    prevAction = 'C';
                } else {
                    bSplitEdElig = this.splitRequired(prevEDM, authEDM);
                }

            } else {

                // Different begin dates only test for a split.
                bSplitEdElig = this.splitRequired(prevEDM, authEDM);

            }

        }

    }

    /**
     * Determines what action to take if an EDM has been paid for this month
     */

    public void handleTanfFsIssued(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException,
            EDBCException {
        // An "IN" month of an issued benefit becomes a supplement; the previous record is end
        // dated when it began earlier and cancelled when it began on the same day or later.
        if (authEDM.getBenefitStatus().equals("IN")) {
            this.biAction = "SUP";
            this.biBenefitTypeCd = "SU";
            authAction = 'A';
            if (DateComparisons.dateLTDateInTimestamp(prevEDM[0].getRecBeginDt(), authEDM.getRecBeginDt())) {
                prevAction = 'E';
            } else {
                prevAction = 'C';
            }
            bSplitEdElig = this.splitRequired(prevEDM, authEDM);
        }
        // "SU" and "DN" months are authorized without a benefit trigger and handle the previous
        // record the same way.
        if (authEDM.getBenefitStatus().equals("SU") || authEDM.getBenefitStatus().equals("DN")) {
            this.biAction = "none";
            this.biBenefitTypeCd = "none";
            authAction = 'A';
            if (DateComparisons.dateLTDateInTimestamp(prevEDM[0].getRecBeginDt(), authEDM.getRecBeginDt())) {
                prevAction = 'E';
            } else {
                prevAction = 'C';
            }
            bSplitEdElig = this.splitRequired(prevEDM, authEDM);
        }
        // A "DE" month with adverse action not allowed and recoupment advised becomes 'R', its
        // existing 'R' records are cancelled and the previous record is left alone; otherwise it
        // is authorized like the cases above, never with a split. Any other benefit status leaves
        // authAction at ' ', so the later steps skip the month.
        if (authEDM.getBenefitStatus().equals("DE")) {
            this.biAction = "REC";
            this.biBenefitTypeCd = "none";
            if ((authEDM.getAdverseActionAllowedSw() == 'N') && (authEDM.getRecoupmentAdviceSw() == 'Y')) {
                authAction = 'R';
                this.cancelExistingRRecords(authEDM);

            } else {
                authAction = 'A';
            }
            if (authAction == 'A') {
                if (DateComparisons.dateLTDateInTimestamp(prevEDM[0].getRecBeginDt(), authEDM.getRecBeginDt())) {
                    prevAction = 'E';
                } else {
                    prevAction = 'C';
                }
            } else {
                prevAction = ' ';
            }
            bSplitEdElig = false;
        }

    }

    private void cancelExistingRRecords(EdEligibilityCargo authEDM) throws EDBCException {

        try {
            // Each record the reader returns gets indicator 'C' and the month's run date as action
            // date, written one at a time.
            EdEligibilityCargo[] rRecords = reader.getExistingRRecords(authEDM);
            int len = rRecords.length;
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    rRecords[i].setCurrentEligInd('C');
                    rRecords[i].setUpdateUserId(getUserId());
                    rRecords[i].setDiActionDt(authEDM.getEdbcRunDt());
                    edCol.setCargo(rRecords[i]);
                    edCol.update();
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAutorization", "cancelExistingRRecords", e);
        }

    }

    /**
     * Determines action to take when no EDM has been paid.
     */

    public void handleTanfFsNotIssued(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException,
            EDBCException {

        // Same recoupment rule as for issued months: no action on the previous record.
        if ((authEDM.getBenefitStatus().equalsIgnoreCase("DE") && authEDM.getAdverseActionAllowedSw() == 'N')
                && authEDM.getRecoupmentAdviceSw() == 'Y') {

            this.authAction = 'R';
            this.prevAction = ' ';
            cancelExistingRRecords(authEDM);

        }
        else {
            String appMonth = new String();
            // A previous record that began earlier is end dated; one that began on the same day or
            // later is cancelled.
            if (prevEDM.length != 0) {
                if (DateComparisons.dateLTDateInTimestamp(prevEDM[0].getRecBeginDt(), authEDM.getRecBeginDt())) {
                    this.prevAction = 'E';
                    this.authAction = 'A';
                } else {
                    this.prevAction = 'C';
                    this.authAction = 'A';
                }

            } else {
                this.authAction = 'A';
                this.prevAction = ' ';
            }

            // Benefit triggers are considered only for AP months. The application month is the
            // elig begin month for benefit status "CE" and the program status month otherwise.
            String authMonth = DateComparisons.getStringMMYYYY(authEDM.getPaymentBegDt());
            if (authEDM.getCgStatusCd() != null) {
                if (authEDM.getCgStatusCd().equals("AP")) {
                    if (authEDM.getBenefitStatus() != null && authEDM.getBenefitStatus().equals("CE")) {
                        appMonth = DateComparisons.getStringMMYYYY(authEDM.getEligibilityBegDt());
                    } else {
                        appMonth = DateComparisons.getStringMMYYYY(this.casePgmCargo.getProgStatusDt());
                    }

                    // The first month of the program past the issuance cutoff is issued as "IN".
                    if (appMonth.equals(authMonth)) {
                        boolean bCutOffDatePassed = DIHelper.isBICutoffDtPassed(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt());
                        if (bCutOffDatePassed) {
                            biAction = "DTR";
                            this.biBenefitTypeCd = "IN";

                        }
                    }
                    // "CB" for combined payment
                    if (authEDM.getCombinedPaymentSw() == 'Y') {
                        // A combined payment is issued as "CB" and replaces an "IN" type set just
                        // above.
                        biAction = "DTR";
                        this.biBenefitTypeCd = "CB";

                    }

                    // Any other month past the cutoff is issued as "MN".
                    if (!(biAction.equals("DTR"))) {
                        boolean bCutOffDatePassed = DIHelper.isBICutoffDtPassed(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt());
                        if (bCutOffDatePassed) {
                            biAction = "DTR";
                            this.biBenefitTypeCd = "MN";

                        }
                    }
                }

            }

        }

    }

    /**
     * Checks if the previous span has to be ended or a new span started.
     * 
     * @param prevEDM
     * @param authEDM
     * @throws EDBCException
     */

    public boolean splitRequired(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException,
            EDBCException {
        // With no previous record nothing can be split.
        if (prevEDM.length == 0) {
            return false;
        }

        Timestamp tsAuthBegDt = authEDM.getRecBeginDt();
        Timestamp tsAuthEndDt = authEDM.getPaymentEndDt();
        Timestamp tsPrevBegDt = prevEDM[0].getRecBeginDt();
        Timestamp tsPrevEndDt = prevEDM[0].getPaymentEndDt();

        // A previous record beginning before the authorized one has to be ended; this flag is only
        // ever raised here.
        if (DateComparisons.dateLTDateInTimestamp(tsPrevBegDt, tsAuthBegDt)) {
            bEndCurrentSpan = true;
        }
        // With both end dates present, a new span follows only when the previous record ends after
        // the authorized one; an open previous record with a closed authorized one also needs a
        // new span, while an open authorized record never does.
        if ((tsAuthEndDt != null) && (tsPrevEndDt != null)) {
            if (DateComparisons.dateGTDateInTimestamp(tsPrevEndDt, tsAuthEndDt)) {
                bStartNewSpan = true;
            }

            if (DateComparisons.dateLTEQDateInTimestamp(tsPrevEndDt, tsAuthEndDt)) {
                bStartNewSpan = false;
            }
        }
        if ((tsAuthEndDt != null) && (tsPrevEndDt == null)) {
            bStartNewSpan = true;
        }
        if ((tsAuthEndDt == null) && (tsPrevEndDt != null)) {
            bStartNewSpan = false;
        }
        if ((tsAuthEndDt == null && tsPrevEndDt == null)) {
            bStartNewSpan = false;
        }

        // True when either the current span must end or a new one must start.
        if (!(bStartNewSpan) && !(bEndCurrentSpan)) {
            return false;
        } else {
            return true;

        }
    }

    /**
     * Ends the current edelig span and/or starts a new one after the authorized period
     * 
     * @param prevEDM
     * @param authEDM
     */

    public void splitEdElig(EdEligibilityCargo[] prevEDM, EdEligibilityCargo authEDM) throws ApplicationException, FrameworkException, EDBCException {
        Debug.println("here 1");
        // The day before the authorized record begins is the end date for the shortened copy.
        String sTemp = DateComparisons.getPreviousTimeStamp(authEDM.getRecBeginDt());
        Timestamp tsPrevEndDt = DateComparisons.getTimestamp(sTemp);

        // The stored copy of the previous record is looked up by case, program, trace id and
        // disposition elig begin date.
        EdEligibilityCargo newEdEligCargo = new EdEligibilityCargo();
        newEdEligCargo.setCaseNum(prevEDM[0].getCaseNum());
        newEdEligCargo.setProgramCd(prevEDM[0].getProgramCd());
        newEdEligCargo.setEdgTraceId(prevEDM[0].getEdgTraceId());
        newEdEligCargo.setDispositionEligBegDt(prevEDM[0].getDispositionEligBegDt());
        edCol.setCargo(newEdEligCargo);
        EdEligibilityCargo[] edColCargo = null;
        try {
            // The stored row is found by case, program, trace id and disposition elig begin date.
            // A failed lookup stops the authorization of the month.
            edColCargo = (EdEligibilityCargo[])edCol.select("findByPrimaryKey");
        } catch (Exception ex) {
            Debug.println("Exc in splitEdElig() " + ex.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "splitEdElig", ex);
        }

        // The current span is kept as a new inserted row ending the day before the authorized
        // record; the original row is cancelled afterwards by handlePreviousBenefits.
        if (bEndCurrentSpan) {
            if (null != edColCargo && edColCargo.length > 0) {
                edColCargo[0].setUpdateUserId(getUserId());
                edColCargo[0].setRecEndDt(tsPrevEndDt);
                edColCargo[0].setPaymentEndDt(tsPrevEndDt);
                edColCargo[0].setDiActionDt(authEDM.getEdbcRunDt());
                edCol.setCargo(edColCargo[0]);
                try {
                    Debug.println("here 2");
                    edCol.insert();
                }

                catch (Exception ex) {
                    Debug.println("Exc in splitEdElig() in ending current span " + ex.getMessage());
                    throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "splitEdElig", ex);
                }
            }
        }

        if (bStartNewSpan) {
            //new span begins the day after the payment end dt
            try {
                Timestamp tsNewBeginDt = DateComparisons.addDays(authEDM.getPaymentEndDt(), 1);
                Debug.println("here 3 " + "new pay beg dt timestamp is " + tsNewBeginDt.toString());

                // A span after the authorized period is created only for a previous AP record.
                if ((null != prevEDM[0].getCgStatusCd()) && (prevEDM[0].getCgStatusCd().equals("AP"))) {

                    // The same looked-up cargo is reused: it begins the day after the authorized
                    // payment end and keeps the previous record's end dates. A payment end on the
                    // 15th gives a new span from the 16th, inserted only if the estimated elig end
                    // date is null or after that day.
                    if (edColCargo[0].getEstimatedEligEndDt() == null) {
                        edColCargo[0].setRecBeginDt(tsNewBeginDt);
                        edColCargo[0].setRecEndDt(prevEDM[0].getRecEndDt());
                        edColCargo[0].setPaymentBegDt(tsNewBeginDt);
                        edColCargo[0].setPaymentEndDt(prevEDM[0].getPaymentEndDt());
                        edColCargo[0].setUpdateDt(null);
                        edColCargo[0].setUpdateUserId(null);
                        edColCargo[0].setCreateUserId(getUserId());
                        edColCargo[0].setDiActionDt(authEDM.getEdbcRunDt());
                        edCol.setCargo(edColCargo[0]);
                        edCol.insert();
                    } else if (edColCargo[0].getEstimatedEligEndDt().after(tsNewBeginDt)) {
                        Debug.println("here 5 ");
                        edColCargo[0].setRecBeginDt(tsNewBeginDt);
                        edColCargo[0].setRecEndDt(prevEDM[0].getRecEndDt());
                        edColCargo[0].setPaymentBegDt(tsNewBeginDt);
                        edColCargo[0].setPaymentEndDt(prevEDM[0].getPaymentEndDt());
                        edColCargo[0].setUpdateDt(null);
                        edColCargo[0].setUpdateUserId(null);
                        edColCargo[0].setCreateUserId(getUserId());
                        edColCargo[0].setDiActionDt(authEDM.getEdbcRunDt());
                        edCol.setCargo(edColCargo[0]);
                        edCol.insert();
                    }
                }
            } catch (Exception ex1) {
                Debug.println("Exc in splitEdElig() in creating new record " + ex1.getMessage());
                throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "splitEdElig", ex1);
            }
        }

    }

    public void createNewMci(EdEligibilityCargo authEDM, EdIndvEligibilityCargo edIndvElig,
            EdIndvDateSpecificCargo edIndvDateSpecificCargo, Timestamp newDate, CvEdMciEdgIndividualCargo prevMciCargo) throws ApplicationException,
            FrameworkException, EDBCException, SQLException {

        // The new MCI cargo takes case, EDG, individual, program and type of assistance from the
        // month and the individual.
        CvEdMciEdgIndividualCargo mciCargo = new CvEdMciEdgIndividualCargo();
        mciCargo.setCaseNum(authEDM.getCaseNum());
        mciCargo.setEdgNum(authEDM.getEdgNum());
        mciCargo.setIndvId(edIndvElig.getIndvId());
        mciCargo.setProgramCd(authEDM.getProgramCd());
        mciCargo.setTypeOfAssistanceCd(authEDM.getTypeOfAssistanceCd());
        mciCargo.setRefugeeInd(edIndvElig.getAlienTypeCd());
        // Without an explicit date, begin and end are derived from the month and the individual;
        // with one, only the begin date is set.
        if (newDate == null) {
            setMcidates(authEDM, edIndvElig, mciCargo, edIndvDateSpecificCargo);
        } else {
            mciCargo.setEligEffBeginDt(newDate);
        }
        mciCargo.setPartStatusCd(edIndvElig.getPartStatusCd());
        // Values carried from the earlier MCI record when one is given; otherwise the defaults
        // "TI" and 'C' are used.
        if (prevMciCargo != null) {
            mciCargo.setSystemCd(prevMciCargo.getSystemCd());
            mciCargo.setConversionInd(prevMciCargo.getConversionInd());
            mciCargo.setConvertDt(prevMciCargo.getConvertDt());
        } else {
            mciCargo.setSystemCd("TI");
            mciCargo.setConversionInd('C');
        }
        insertMCICargo(mciCargo, authEDM);
    }

    /**
     * @param aMciCargo
     * @param authEDM
     * @throws SQLException
     * @throws FrameworkException
     * @throws EDBCException
     * @throws ApplicationException
     */
    public void insertMCICargo(CvEdMciEdgIndividualCargo aMciCargo, EdEligibilityCargo authEDM) throws SQLException, ApplicationException,
            FrameworkException, EDBCException {
        try {

            // History sequence starts at 0 and a new create sequence is taken from DIHelper for
            // each cargo.
            aMciCargo.setHistorySeq(0L);
            aMciCargo.setMciCreateSeq(DIHelper.getMciCreateSequence(getConnection()));
            aMciCargo.setCreateUserId(getUserId());
            String.valueOf(aMciCargo.getIndvId());
        } catch (Exception ex4) {
            Debug.println("insert in MCI failed " + ex4.getMessage() + "  " + ex4.getClass());
            throw new FrameworkException(ex4.getMessage(), ex4);
        }
    }

    /*
     Returns false if any recert record of the case has a review start date.
     */
    public boolean determineReviewCompleted(EdEligibilityCargo aAuthEDM) throws ApplicationException, FrameworkException, EDBCException {
        boolean bReviewCompleted = true;

        // Reads the case's recert rows again on each call; any row with a review start date makes
        // the result false, and no rows gives true.
        recertsCargoList = reader.readEdCaseRecertDates(aAuthEDM.getCaseNum());
        int len = recertsCargoList.length;
        for (int i = 0; i < len; i++) {
            if (!(recertsCargoList[i].getRecertReviewStartDt() == null)) {
                bReviewCompleted = false;
                break;
            }
        }
        return bReviewCompleted;
    }

    /**
     * Sets the conn.
     * 
     * @param conn
     *            conn to be set
     */
    private void setConnection(Connection conn) {
        this.conn = conn;
    }

    /**
     * Gets the conn.
     * 
     * @return conn Connection
     */
    private Connection getConnection() {
        return this.conn;
    }

    /**
     * In disconnected mode this array stands in for the case's records read at the start of
     * authorizeResultsForMonth.
     */
    @Override
    public void setEdCargoArray(EdEligibilityCargo[] aArray) {
        edCargoArray = aArray;
    }

    /**
     * Gets the edCargoArray.
     * 
     * @return edCargoArray EdEligibilityCargo[]
     */
    public EdEligibilityCargo[] getEdCargoArray() {
        return edCargoArray;
    }

    /**
     * Read by isTP55DeniedAndTP56Approved when deciding the notice trigger.
     */
    @Override
    public void setAllEDMCargoArray(EdEligibilityCargo[] aArray) {
        allEDMEdgs = aArray;
    }

    /**
     * Gets the allEDMEdgs.
     * 
     * @return allEDMEdgs EdEligibilityCargo[]
     */
    public EdEligibilityCargo[] getAllEDMCargoArray() {
        return allEDMEdgs;
    }

    /**
     * Performs spend down EDBC for the EDG.
     */
    @Override
    public void denyEDG(EdEligibilityCargo authEDM, Map aMap) throws ApplicationException, FrameworkException, EDBCException {
        // The work is done by EdUtil.performSpendDownEDBC with the caller's map; any failure
        // becomes a MAJOR EDBCException.
        try {

            IEdUtil iEdutil = EdUtil.getInstance();
            iEdutil.performSpendDownEDBC(authEDM, aMap);
        } catch (Exception ex4) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "denyEDG", ex4);
        }

    }

    /**
     * Delete pending alerts and case assignments when the records of the case have been processed.
     * 
     * @throws EDBCException
     */
    private void deleteAlerts(EdEligibilityCargo authEDM) throws EDBCException {

        try {
            // Unauthorized records of the EDG decide the alert cleanup; for MA the unauthorized
            // CMA records are read as well.
            EdEligibilityCargo[] unAuthorizedRecords = reader.getUnAuthorizedRecords(authEDM);

            EdEligibilityCargo[] unAuthorizedCMARecords = null;
            if (authEDM.getProgramCd().equals("MA")) {
                unAuthorizedCMARecords = reader.getUnAuthorizedCMARecords(authEDM);
            }

            String callingPageId = null;

            // The calling page id depends on the program; other programs pass null.
            if (authEDM.getProgramCd().equals("FS")) {
                callingPageId = "DIFAS";
            }
            if (authEDM.getProgramCd().equals("MA")) {
                callingPageId = "DIFBS";
            }
            if (authEDM.getProgramCd().equals("TF")) {
                callingPageId = "DITDS";
            }
            Debug.println("Deleting alerts and Case assignments" + " for case " + authEDM.getCaseNum());

            // When no unauthorized record remains, the listed pending alert types and the EDG's
            // case assignments are removed.
            if (unAuthorizedRecords != null && unAuthorizedRecords.length == 0) {
                Trigger.deletePendingAlerts(authEDM, getUserId(), callingPageId, "'SR','PR'", this.getConnection());
                deleteCaseAssignments(authEDM, false);
            }

            // A null result, as for programs other than MA, skips this step; an empty one removes
            // the listed alert type.
            if (unAuthorizedCMARecords != null && unAuthorizedCMARecords.length == 0) {
                Trigger.deletePendingAlerts(authEDM, getUserId(), callingPageId, "'CM'", this.getConnection());
            }

            // Uses the case mode left on casesCargo after doDcCasesProcess.
            if (casesCargo[0].getCaseModeCd().equalsIgnoreCase("OG")) {

                Trigger.deletePendingAlerts(authEDM, getUserId(), callingPageId, "'CC','RE','CP','VR', 'ER'", this.getConnection());

            }

            // Authorized AP expedited FS months also remove pending alerts of the numeric id
            // passed here.
            if (authEDM.getFsExpeditedSw() == 'Y' && authEDM.getProgramCd().equalsIgnoreCase("FS")
                    && authEDM.getCgStatusCd().equalsIgnoreCase("AP")) {
                Trigger.deletePendingAlerts(authEDM, getUserId(), callingPageId, 139L, this.getConnection());
            }

            Debug.println("Deleted alerts and Case assignments" + " for case " + authEDM.getCaseNum());

        } catch (Exception ex4) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "deleteAlerts", ex4);
        }

    }

    /**
     * Delete all case assignment information of workers.
     * 
     * @throws EDBCException
     */
    private void deleteCaseAssignments(EdEligibilityCargo authEDM, boolean forWholeCase) throws EDBCException {

        try {
            // true removes the assignments of the whole case by case number; false removes those
            // of the EDG.
            if (forWholeCase) {
                Trigger.deleteCaseAssignment(authEDM.getCaseNum(), this.getConnection());

            } else {
                Trigger.deleteCaseAssignment(authEDM, this.getConnection());
            }

        } catch (Exception ex4) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "deleteCaseAssignments", ex4);
        }

    }

    /**
     * Sets the mci dates from the EDG dates and the individual's eligibility dates; for medical emergency type of
     * assistance the individual's date specific record is used.
     */

    private void setMcidates(EdEligibilityCargo authEDM, EdIndvEligibilityCargo edIndvElig, CvEdMciEdgIndividualCargo mciCargo,
            EdIndvDateSpecificCargo edIndvDateSpecificCargo) throws EDBCException {

        Debug.println("here 1 ");
        Debug.println("auth pay end dt is  " + authEDM.getPaymentEndDt());
        // The month's dates are collected under fixed keys that calculateMciDates reads back; the
        // keys must match exactly, including "authEDMEligEndgDt".
        Map dates = new HashMap();
        try {

            Debug.println("here 2 ");
            dates.put("authEDMEligBegDt", authEDM.getEligibilityBegDt());
            Debug.println("here 3 ");
            dates.put("authEDMEligEndgDt", authEDM.getEligibilityEndDt());
            Debug.println("here 4 ");
            dates.put("authEDMPaymentBegDt", authEDM.getPaymentBegDt());
            Debug.println("here 5 ");
            dates.put("authEDMPaymentEndDt", authEDM.getPaymentEndDt());
            Debug.println("here 6 ");

            // Medical emergency codes take the individual's dates from the date-specific record,
            // which must then be non-null; other codes use the individual's eligibility dates.
            if (DIHelper.isMedEmergencyTpCode(authEDM.getTypeOfAssistanceCd())) {
                Debug.println("here 7 ");
                calculateMciDates(dates, edIndvDateSpecificCargo.getEligibilityBegDt(), edIndvDateSpecificCargo.getEligibilityEndDt(), mciCargo);

            } else {
                Debug.println("here 8 ");
                calculateMciDates(dates, edIndvElig.getEligibilityBegDt(), edIndvElig.getEligibilityEndDt(), mciCargo);

            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "setMcidates", e);
        }

    }

    /**
     * @param dates
     * @param mciCargo
     * @throws EDBCException
     */
    private void calculateMciDates(Map dates, Timestamp indvEligBegDt, Timestamp indvEligEndDt, CvEdMciEdgIndividualCargo mciCargo) throws EDBCException {
        try {
            Debug.println("here 9 ");
            Timestamp authEDMEligBegDt = (Timestamp)dates.get("authEDMEligBegDt");
            Debug.println("here 10 " + authEDMEligBegDt);
            Timestamp authEDMEligEndgDt = (Timestamp)dates.get("authEDMEligEndgDt");
            Debug.println("here 11 " + authEDMEligEndgDt);
            Timestamp authEDMPaymentBegDt = (Timestamp)dates.get("authEDMPaymentBegDt");
            Debug.println("here 12 " + authEDMPaymentBegDt);
            Timestamp authEDMPaymentEndDt = (Timestamp)dates.get("authEDMPaymentEndDt");
            Debug.println("here 13 " + authEDMPaymentEndDt);

            // The span begins on the later of the payment begin date and the individual's elig
            // begin date: payment from the 1st and eligibility from the 10th give the 10th.
            if (DateComparisons.dateGTDateInTimestamp(authEDMPaymentBegDt, indvEligBegDt)) {
                mciCargo.setEligEffBeginDt(authEDMPaymentBegDt);
            } else {
                mciCargo.setEligEffBeginDt(indvEligBegDt);
            }

            // The span ends on the earlier of the two end dates; with only one present that one is
            // used, and with neither the end stays null.
            if (!(authEDMPaymentEndDt == null || indvEligEndDt == null)) {
                if (DateComparisons.dateLTDateInTimestamp(authEDMPaymentEndDt, indvEligEndDt)) {
                    mciCargo.setEligEffEndDt(authEDMPaymentEndDt);
                } else {
                    mciCargo.setEligEffEndDt(indvEligEndDt);
                }
            } else if (!(authEDMPaymentEndDt == null)) {
                mciCargo.setEligEffEndDt(authEDMPaymentEndDt);
            } else {
                mciCargo.setEligEffEndDt(indvEligEndDt);
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "calculateMciDates", e);
        }
    }

    /**
     * @param edIndvEligIndvId
     * @return
     */
    private EdIndvDateSpecificCargo matchIndividual(long edIndvEligIndvId, EdIndvDateSpecificCargo[] edIndvDateSpecificCargo) {
        EdIndvDateSpecificCargo cargo = null;
        // Returns the first record with the individual's id, or null when none matches.
        int len = edIndvDateSpecificCargo.length;
        for (int i = 0; i < len; i++) {
            if (edIndvDateSpecificCargo[i].getIndvId() == edIndvEligIndvId) {
                cargo = edIndvDateSpecificCargo[i];
                break;
            }
        }

        return cargo;
    }

    /**
     * Overrides the results calculated for a single EDG with the values entered by the user.
     * @param authEDM
     * @param overrideReason
     * @throws EDBCException
     */
    @Override
    public void overrideResults(EdEligibilityCargo authEDM, String overrideReason, String overRideSpanCd, double grossBenifitAmount,
            String dispositionStatus,
            String sysNoticeReason, char snapSw) throws EDBCException {

        // Raises the flag that stops processEDM from copying a worker-changed cert end date.
        setOverrideSw(true);
        try {
            DIHelper.updateOverrideReason(authEDM, overrideReason, sysNoticeReason);
            // Only the first character of the span code is stored.
            if (overRideSpanCd != null) {
                authEDM.setOverrideSpanCd(overRideSpanCd.charAt(0));
            }
            // The entered amount and status replace the calculated ones, the record is marked
            // overridden, and it is written at once.
            authEDM.setBenefitAmt(grossBenifitAmount);
            authEDM.setBenefitStatus(dispositionStatus);
            authEDM.setEdgOverrideSw('Y');

            authEDM.setUpdateUserId(getUserId());
            authEDM.setDiActionDt(authEDM.getEdbcRunDt());
            edCol.setCargo(authEDM);
            edCol.update();
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "overrideResults", e);
        }
    }

    /**
     * Method to set the aid request sw to N in case_program_individual
     * 
     * @param EdEligibilityCargo
     * @throws EDBCException
     */
    private void doProcessPriorMedicaid(EdEligibilityCargo authEDM) throws EDBCException {

        //1. No unauth records for any other edg for the program should exist
        //2. For each individual check if the indv is eligible (EA, EC) or disqualified(DA,DC) or DP for any other
        //edg for the program, if so dont update that particular indv
        try {

            unAuthorizedRecordsForThisProgram = reader.getUnAuthForAllEdgsForThisProgram(authEDM);

            int cargoLen = unAuthorizedRecordsForThisProgram.length;
            //if there are not unauth records for the program
            if (cargoLen == 0) {

                //get case program individual for this edg's program
                dcCaseProgramIndvCargo = reader.getDcCaseProgramIndv(authEDM);

                if (this.getCaseProgramDNTNFlag()) {
                    //Set aid request sw to N for all the indv of the case for this program
                    updateDcCaseProgramIndv(authEDM);
                }

                else {
                    //retrieve all other eligible/disqualified individuals for the program
                    otherEdgsForPriorMed = reader.getOtherEdgsForPriorMed(authEDM);
                    int indvLen = indvForThisTraceId.length;
                    //if the indv is eligible/disqualified in other edgs for the program
                    //leave it alone
                    for (int i = 0; i < indvLen; i++) {
                        if (authEDM.getPriorMedicalCd().equals("P0")
                                && (!(isEligibleOrDisqualified(indvForThisTraceId[i].getPartStatusCd())) || (authEDM.getCgEligRsltCd().equalsIgnoreCase("FL")))
                                && !(isEligibleOrDisqualifiedInOtherEdgs(indvForThisTraceId[i].getIndvId())) && !(isSSIIndv(indvForThisTraceId[i].getOtherBenefitInd()))) {

                            updateDcCaseProgramIndv(authEDM, indvForThisTraceId[i].getIndvId());

                        }
                    }
                }
            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "doProcessPriorMedicaid", e);
        }
    }

    /**
     * @param authEDM
     * @throws EDBCException
     */
    private void updateDcCaseProgramIndv(EdEligibilityCargo authEDM) throws EDBCException {

        DcCaseProgramIndvCollection updateCol = new DcCaseProgramIndvCollection(getConnection());
        int len = dcCaseProgramIndvCargo.length;

        Timestamp effBegDtForCasePgmIndv = null;
        try {
            for (int i = 0; i < len; i++) {
                if (this.dcCaseProgramIndvCargo[i].getAidRequestSw() == 'Y') {
                    dcCaseProgramIndvCargo[i].setAidRequestSw('N');

                    if (authEDM.getPriorMedicalCd().equalsIgnoreCase("P0")) {
                        effBegDtForCasePgmIndv = getLastEffEndDtFromMci(authEDM, dcCaseProgramIndvCargo[i].getIndvId());

                        if (!(effBegDtForCasePgmIndv == null) && DateComparisons.dateGTDateInTimestamp(effBegDtForCasePgmIndv, this.dcCaseProgramIndvCargo[i].getEffBeginDt())) {
                            dcCaseProgramIndvCargo[i].setEffBeginDt(effBegDtForCasePgmIndv);
                        }
                    }
                    dcCaseProgramIndvCargo[i].setUpdateUserId(getUserId());
                    updateCol.setCargo(dcCaseProgramIndvCargo[i]);
                    updateCol.update(updateCol);
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "updateDcCaseProgramIndv", e);
        }

    }

    /**
     * @param authEDM
     * @param indvId
     * @throws EDBCException
     */
    private void updateDcCaseProgramIndv(EdEligibilityCargo authEDM, long indvId) throws EDBCException {

        DcCaseProgramIndvCollection updateCol = new DcCaseProgramIndvCollection(getConnection());
        int len = dcCaseProgramIndvCargo.length;

        Timestamp effBegDtForCasePgmIndv = null;

        try {
            for (int i = 0; i < len; i++) {
                if (this.dcCaseProgramIndvCargo[i].getIndvId() == indvId) {
                    if (this.dcCaseProgramIndvCargo[i].getAidRequestSw() == 'Y') {

                        if (authEDM.getPriorMedicalCd().equalsIgnoreCase("P0")) {

                            effBegDtForCasePgmIndv = getLastEffEndDtFromMci(authEDM, indvId);
                            if (!(effBegDtForCasePgmIndv == null)
                                    && DateComparisons.dateGTDateInTimestamp(effBegDtForCasePgmIndv, this.dcCaseProgramIndvCargo[i].getEffBeginDt())) {
                                this.dcCaseProgramIndvCargo[i].setEffBeginDt(effBegDtForCasePgmIndv);
                            }

                        }
                        dcCaseProgramIndvCargo[i].setAidRequestSw('N');
                        dcCaseProgramIndvCargo[i].setUpdateUserId(getUserId());
                        updateCol.setCargo(dcCaseProgramIndvCargo[i]);
                        updateCol.update(updateCol);
                    }
                }
            }
        } catch (Exception e) {
            String desc = "updateDcCaseProgramIndv for indv id " + indvId;
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", desc, e);
        }
    }

    /**
     * @param flag
     */
    private void setOverrideSw(boolean flag) {
        overrideSw = flag;
    }

    /**
     * Method indicate if the benefit has been overridden.
     * @return
     */
    private boolean isOverridden() {
        return overrideSw;
    }

    /**
     * @param dnTnFlag
     */
    private void setCaseProgramDNTNFlag(boolean dnTnFlag) {
        this.dnTnFlag = dnTnFlag;
    }

    /**
     * @return
     */
    private boolean getCaseProgramDNTNFlag() {
        return this.dnTnFlag;
    }

    /**
     * Method to check if the participation status is eligible/disqualified
     * @param partStatusCd
     * @return
     */
    private boolean isEligibleOrDisqualified(String partStatusCd) {
        if ((partStatusCd.equalsIgnoreCase("EA")) || (partStatusCd.equalsIgnoreCase("EC"))
                || (partStatusCd.equalsIgnoreCase("DA")) || (partStatusCd.equalsIgnoreCase("DC"))
                || (partStatusCd.equalsIgnoreCase("DP"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method to check if the individual's other benefit indicator is A, F, S or L
     * 
     * @param otherBenefitInd
     * @return
     */
    private boolean isSSIIndv(char otherBenefitInd) {
        if (otherBenefitInd == 'A' || otherBenefitInd == 'F'
                || otherBenefitInd == 'S' || otherBenefitInd == 'L') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method to check if the individual is eligible/disqualified in any other edg for this program
     * @param indvId
     * @return
     */
    private boolean isEligibleOrDisqualifiedInOtherEdgs(long indvId) {

        boolean temp = false;
        if (otherEdgsForPriorMed != null && otherEdgsForPriorMed.length == 0) {
            temp = false;
            return temp;
        }
        int otherEdgsLen = otherEdgsForPriorMed.length;
        for (int i = 0; i < otherEdgsLen; i++) {
            if ((otherEdgsForPriorMed[i].getIndvId() == indvId) && isEligibleOrDisqualified(otherEdgsForPriorMed[i].getPartStatusCd())) {
                temp = true;
                return temp;
            }
        }
        return temp;
    }

    /**
     * Method to check if all unauthorized records of the program belong to the EDG being authorized
     * @param authEDM
     * @return
     * @throws EDBCException
     */
    private boolean ifAllEdgsDeniedForThisProgram(EdEligibilityCargo authEDM) throws EDBCException {
        boolean temp = true;
        try {
            // True when every unauthorized record of the program carries this trace id, including
            // when there are none.
            unAuthorizedRecordsForThisProgram = reader.getUnAuthForAllEdgsForThisProgram(authEDM);
            int len = unAuthorizedRecordsForThisProgram.length;
            for (int i = 0; i < len; i++) {
                if (unAuthorizedRecordsForThisProgram[i].getEdgTraceId() != authEDM.getEdgTraceId()) {
                    temp = false;
                    return temp;
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "ifAllEdgsDeniedForThisProgram", e);
        }
        return temp;
    }

    /**
     * @param authEDM
     */
    private boolean isPriorMedicalCode(EdEligibilityCargo authEDM) {
        // True for prior medicaid codes P1, P2 and P3, compared without case.
        if (authEDM.getPriorMedicalCd().equalsIgnoreCase("P1")
                || authEDM.getPriorMedicalCd().equalsIgnoreCase("P2")
                || authEDM.getPriorMedicalCd().equalsIgnoreCase("P3")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the day after the last mci elig end dt of the individual
     * @param authEDM
     * @param indvId
     * @throws EDBCException
     */
    private Timestamp getLastEffEndDtFromMci(EdEligibilityCargo authEDM, long indvId) throws EDBCException {
        CvEdMciEdgIndividualCargo[] lastEffBegDtCargo = null;
        Timestamp ts = null;
        try {
            lastEffBegDtCargo = reader.getLastEligEffBegDt(authEDM, indvId);
            int len = lastEffBegDtCargo.length;
            if (!(len == 0 || lastEffBegDtCargo[0].getEligEffEndDt() == null)) {
                ts = DateComparisons.addDays(lastEffBegDtCargo[0].getEligEffEndDt(), 1);
            }
            return ts;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "getLastEffEndDtFromMci", e);
        }
    }

    /**
     * @param authEDM
     * @throws EDBCException
     */
    private boolean isThisMonthPriorty(EdEligibilityCargo authEDM) throws EDBCException {

        boolean priorty = false;
        // Non-FS months are never priority, and an expedited FS month always is.
        if (!authEDM.getProgramCd().equals("FS")) {
            return priorty;
        }
        if (authEDM.getFsExpeditedSw() == 'Y') {
            return true;
        }
        int len = allEDMs1.length;
        Timestamp tsLastMonthMMYYYY = DateComparisons.subMonths(authEDM.getPaymentBegDt(), 1);
        String stringLastMonthMMYYYY = DateComparisons.getStringMMYYYY(tsLastMonthMMYYYY);
        try {
            for (int i = 0; i < len; i++) {
                String monthMMYYYY = DateComparisons.getStringMMYYYY(allEDMs1[i].getPaymentBegDt());

                // A combined payment month is also priority when the case has an expedited FS
                // record for the same EDG in the month before; for a payment month M the record
                // must begin in month M-1.
                if (authEDM.getCombinedPaymentSw() == 'Y' && monthMMYYYY.equals(stringLastMonthMMYYYY) && allEDMs1[i].getProgramCd().equals("FS")
                        && allEDMs1[i].getEdgNum() == authEDM.getEdgNum() && allEDMs1[i].getFsExpeditedSw() == 'Y') {
                    priorty = true;
                    return priorty;
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "isThisMonthPriorty", e);
        }
        return priorty;
    }

    /**
     * Method to get the employee id
     * @return
     */
    private long getEmpId() {
        return currentEmpId;
    }

    /**
     * Method to get the employee's logged in office num
     * @return
     */
    private long getLoggedInOffice() {
        return loggedInOfficeNum;
    }

    /**
     * Method to set the employee id
     * @param empId
     */
    private void setEmpId(long empId) {
        this.currentEmpId = empId;
    }

    /**
     * Method to set the employee's logged in office id
     * @param officeNum
     */
    private void setLoggedInOffice(long officeNum) {
        this.loggedInOfficeNum = officeNum;
    }

    /**
     * Method to determine the prog status date of the program when all its records are denied or terminated.
     * 
     * @throws EDBCException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private Timestamp determineProgStatusDt(EdEligibilityCargo authEDM) throws EDBCException, FrameworkException, ApplicationException {
        // Cleared only when the request date is used, so that date is not moved to the next month.
        boolean firstOfNextMonth = true;
        EdEligibilityCargo[] allCaseRecords = null;
        // Without a connection the records are read through the reader; with one, the array loaded
        // by authorizeResultsForMonth is used.
        if (this.getConnection() == null) {
            allCaseRecords = reader.getAllEDMsForThisCase(authEDM.getCaseNum());
        } else {
            allCaseRecords = this.allEDMs1;
        }
        Timestamp progStatusDt = null;
        // A TN month starts from its own elig end date.
        if (authEDM.getCgStatusCd().equals("TN")) {
            progStatusDt = authEDM.getEligibilityEndDt();
        }

        int len = allCaseRecords.length;
        // The latest elig end date among authorized, open-ended TN records of the same program
        // wins; with end dates on the 10th and the 20th, the 20th is kept.
        for (int i = 0; i < len; i++) {
            if (allCaseRecords[i].getProgramCd().equals(authEDM.getProgramCd())) {
                if ((allCaseRecords[i].getCurrentEligInd() == 'A') && allCaseRecords[i].getPaymentEndDt() == null
                        && allCaseRecords[i].getCgStatusCd().equals("TN")) {

                    if (progStatusDt != null) {
                        if (allCaseRecords[i].getEligibilityEndDt().after(progStatusDt)) {
                            progStatusDt = allCaseRecords[i].getEligibilityEndDt();

                        }
                    } else {
                        progStatusDt = allCaseRecords[i].getEligibilityEndDt();
                    }
                }
            }
        }

        Debug.println("here 1  " + progStatusDt);
        /* Check for the following scenarios
                 1) The program has just been denied and all months are denied.
                 2) The program was approved, the first month of the program is being denied
         */
        if (progStatusDt == null) {
            Debug.println("here 2  ");
            /* For MA use the highest approved month of TA 56, 32 or medical emergency */
            if (authEDM.getProgramCd().equals("MA")) {
                Debug.println("here 3  " + progStatusDt);
                // MA falls back to the latest payment end of its approved TP56, TP32 or medical
                // emergency months.
                progStatusDt = getPaymentEndDtOfHighestApprovedMonth(authEDM, allCaseRecords);
                Debug.println("here 4  " + progStatusDt);
            }

            if (progStatusDt == null) {
                // use the request dt if the program is to be denied
                if (programToBeDenied(authEDM, allCaseRecords)) {
                    Debug.println("here 5  " + progStatusDt);
                    // With no approved month for the same request date, the program is denied as
                    // of its request date.
                    progStatusDt = authEDM.getRequestDt();
                    Debug.println("here 6  " + progStatusDt);
                    firstOfNextMonth = false;

                }

                // No date found at all stops the authorization with a message naming the program,
                // EDG, month and trace id.
                if (progStatusDt == null) {
                    Debug.println("here 7  " + progStatusDt);
                    String error = constructErrorMessage(authEDM);
                    throw new FrameworkException(error);
                }
            } else {
                // Check if any of the edgs is being denied for the program instead of being terminated
                if (isAnyEDGDeniedInsteadOfTerminated(authEDM, allCaseRecords)) {
                    String error = constructErrorMessage(authEDM);
                    throw new FrameworkException(error);
                }
            }

        }

        Debug.println("Program status date minus one is " + progStatusDt);

        if (progStatusDt == null) {
            //termination segment not found
            String error = constructErrorMessage(authEDM);
            throw new FrameworkException(error);
        }
        Debug.println("here 8  firstOfNextMonth " + firstOfNextMonth);
        // Termination dates move to the first day of the next month, so an elig end on the 20th
        // gives a status date on the 1st of the following month.
        if (firstOfNextMonth) {
            Debug.println("here 9  ");
            progStatusDt = DateComparisons.getFirstDayOfNextMonth(progStatusDt);
            Debug.println("here 10  " + progStatusDt);
        }

        Debug.println("prog status date returned is ....  " + progStatusDt);

        return progStatusDt;

    }

    /**
     * Returns the highest payment end dt of the authorized approved TA 56, 32 or medical emergency records
     * 
     * @throws FrameworkException
     */
    private Timestamp getPaymentEndDtOfHighestApprovedMonth(EdEligibilityCargo authEDM, EdEligibilityCargo[] allCaseRecords) throws EDBCException,
            FrameworkException {
        Timestamp progStatusDt = null;
        int len = allCaseRecords.length;

        for (int i = 0; i < len; i++) {
            // Only authorized AP records with eligibility result "PS" and the same prior medicaid
            // code and sequence count; the latest payment end date among them is returned, or null
            // when none qualifies.
            if ((allCaseRecords[i].getCurrentEligInd() == 'A') && allCaseRecords[i].getCgStatusCd().equals("AP")
                    && allCaseRecords[i].getCgEligRsltCd().equals("PS")
                    && allCaseRecords[i].getPriorMedicalCd().equals(authEDM.getPriorMedicalCd())
                    && allCaseRecords[i].getPriorMaSeqNum() == authEDM.getPriorMaSeqNum()
                    && ((allCaseRecords[i].getTypeOfAssistanceCd().equals("TP56")) || (allCaseRecords[i].getTypeOfAssistanceCd()
                            .equals("TP32")) || DIHelper.isMedEmergencyTpCode(allCaseRecords[i].getTypeOfAssistanceCd()))) {

                if (progStatusDt != null) {
                    if (allCaseRecords[i].getPaymentEndDt().after(progStatusDt)) {
                        progStatusDt = allCaseRecords[i].getPaymentEndDt();
                        Debug.println("here 11  " + progStatusDt);
                    }
                } else {
                    progStatusDt = allCaseRecords[i].getPaymentEndDt();
                    Debug.println("here 12  " + progStatusDt);
                }
            }

        }
        Debug.println("here 13  " + progStatusDt);

        return progStatusDt;

    }

    /**
     * Checks if any authorized approved record of the program, other than TA 56, 32 or medical emergency, has the
     * same request dt
     * 
     * @throws EDBCException
     * @throws FrameworkException
     */
    private boolean isAnyEDGDeniedInsteadOfTerminated(EdEligibilityCargo authEDM, EdEligibilityCargo[] allCaseRecords) throws EDBCException,
            FrameworkException {

        boolean ongoingApprovedEDGDenied = false;
        int len = allCaseRecords.length;

        for (int i = 0; i < len; i++) {
            // TP56, TP32 and medical emergency records are left out of this check.
            if (allCaseRecords[i].getTypeOfAssistanceCd().equals("TP56") || (allCaseRecords[i].getTypeOfAssistanceCd().equals("TP32"))
                    || DIHelper.isMedEmergencyTpCode(allCaseRecords[i].getTypeOfAssistanceCd())) {

                continue;
            }

            // True when any authorized AP record of the same program, prior medicaid code and
            // sequence shares the month's request date.
            if (allCaseRecords[i].getProgramCd().equals(authEDM.getProgramCd())
                    && allCaseRecords[i].getPriorMedicalCd().equals(authEDM.getPriorMedicalCd())
                    && allCaseRecords[i].getPriorMaSeqNum() == authEDM.getPriorMaSeqNum()
                    && allCaseRecords[i].getCurrentEligInd() == 'A'
                    && DateComparisons.dateEqualsDateInTimestamp(allCaseRecords[i].getRequestDt(), authEDM.getRequestDt())
                    && allCaseRecords[i].getCgStatusCd().equals("AP")) {
                ongoingApprovedEDGDenied = true;

            }
        }
        return ongoingApprovedEDGDenied;
    }

    /**
     * Check if no P0 program of the case is approved or pending.
     * @param authEDM
     * @return
     */
    private boolean allProgramsTerminatedOrDenied(EdEligibilityCargo authEDM) throws EDBCException, FrameworkException, ApplicationException {
        boolean allProgramsTerminatedOrDenied = true;
        //-- if any P0 program is in PE or AP then set the flag to false and break.
        DcCaseProgramCargo[] dcCasePgmCargoList = reader.readDcCaseProgram(authEDM.getCaseNum());
        int len = dcCasePgmCargoList.length;
        for (int i = 0; i < len; i++) {
            // False as soon as a P0 program is AP or PE.
            if (dcCasePgmCargoList[i].getPriorMedicaidCd().equals("P0")
                    && (dcCasePgmCargoList[i].getProgStatusCd().equals("AP") || dcCasePgmCargoList[i].getProgStatusCd().equals(
                            "PE"))) {
                allProgramsTerminatedOrDenied = false;
                break;
            }
        }
        return allProgramsTerminatedOrDenied;
    }

    /**
     * Check if the program has to be denied since no month of the program with the same request dt is approved
     * @throws FrameworkException
     */
    private boolean programToBeDenied(EdEligibilityCargo authEDM, EdEligibilityCargo[] allCaseRecords) throws EDBCException, FrameworkException,
            ApplicationException {
        Debug.println("here 14  ");
        boolean programToBeDenied = true;
        int len = allCaseRecords.length;
        // False as soon as an authorized AP record of the same program, prior medicaid code and
        // sequence shares the request date; true when none does.
        for (int i = 0; i < len; i++) {
            if (allCaseRecords[i].getProgramCd().equals(authEDM.getProgramCd())
                    && allCaseRecords[i].getPriorMedicalCd().equals(authEDM.getPriorMedicalCd())
                    && allCaseRecords[i].getPriorMaSeqNum() == authEDM.getPriorMaSeqNum()
                    && allCaseRecords[i].getCurrentEligInd() == 'A'
                    && DateComparisons.dateEqualsDateInTimestamp(allCaseRecords[i].getRequestDt(), authEDM.getRequestDt())
                    && allCaseRecords[i].getCgStatusCd().equals("AP")) {
                programToBeDenied = false;
            }
        }
        Debug.println("here 15  returning progToBeDenied  " + programToBeDenied);
        return programToBeDenied;
    }

    /**
     * @param authEDM
     * @return
     */
    private String constructErrorMessage(EdEligibilityCargo authEDM) {
        // Message for the FrameworkException thrown when no program status date can be found.
        StringBuffer error = new StringBuffer();
        error.append("Error while calculating prog status date for ");
        error.append(authEDM.getProgramCd());
        error.append(" while authorizing EDG ");
        error.append(authEDM.getEdgNum());
        error.append(" while authorizing month ");
        error.append(authEDM.getPaymentBegDt());
        error.append(" as no termination segment was found ");
        error.append(" EDG create sequence is ");
        error.append(authEDM.getEdgTraceId());

        return error.toString();

    }

}
