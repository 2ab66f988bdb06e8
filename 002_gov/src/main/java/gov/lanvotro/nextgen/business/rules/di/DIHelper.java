/*
 * Static helpers for the disposition step. They check a case's months against cutoff dates held in
 * reference tables, and they fetch next sequence or transaction ids through named collection
 * queries, taking the first row returned or a default. They also build display maps for the
 * authorization page and insert or update notice-reason, override and allotment rows.
 * getFMADispResults reads its eligibility rows from hmCargo under "newcargo", the same key that
 * getNewCargoData writes into its display map. The only shared state is a two-decimal formatter,
 * which is locked while in use, and the logger.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdTmaDatesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * DIHelper class contains common methods called by disposition.
 */
public class DIHelper {

    /**
     * DecimalFormat instances are not thread-safe, so this shared formatter is only used inside
     * the synchronized block in twoDecimalFormat.
     */
    static DecimalFormat tdf = new DecimalFormat();
    static {
        tdf.setGroupingUsed(false);
        tdf.setMinimumFractionDigits(2);
        tdf.setMaximumFractionDigits(2);
    }
    /**
     * Every log call in this class goes through the private log helper to this logger.
     */
    private static ILog logger = EDBCLogger.getLogger();

    /**
     * Pre EDM check to see if a TANF case is pending for a month.
     */
    public static boolean isTANFPending(EdEligibilityCargo[] aDisplayResults, Timestamp aFsEdm) throws EDBCException {

        boolean pending = false;

        // The month checks below compare strings with compareTo. That orders them by month only
        // when getStringYYYYMM returns fixed-width, year-first text of the same shape as the
        // 9999/12 sentinel.
        String fsEdm = DateComparisons.getStringYYYYMM(aFsEdm);
        String tanfBegEdm = null;
        // The sentinel end month stands for an open-ended payment period and sorts after any real
        // month of that shape.
        String tanfEndEdm = "9999/12";

        for (int i = 0; i < aDisplayResults.length; i++) {

            // Only TP01 and TP61 rows are considered, matched case-insensitively.
            boolean tp01 = (aDisplayResults[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"));
            boolean tp61 = (aDisplayResults[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP61"));

            //if 1. tp01 or tp61, 2. current elig ind = 'P' 3. status != 'PE'

            if ((tp01 || tp61) && (aDisplayResults[i].getCurrentEligInd() == 'P') && (!aDisplayResults[i].getCgStatusCd().equals("PE"))) {

                // The begin month is recomputed for each qualifying row. The end month is either
                // recomputed or reset to the sentinel, so a previous row's end month never carries
                // over.
                tanfBegEdm = DateComparisons.getStringYYYYMM(aDisplayResults[i].getPaymentBegDt());

                //Null case for paymentEndDt

                if (aDisplayResults[i].getPaymentEndDt() != null) {
                    tanfEndEdm = DateComparisons.getStringYYYYMM(aDisplayResults[i].getPaymentEndDt());
                } else {
                    tanfEndEdm = "9999/12";
                }

                // The range test is inclusive at both ends. A row that begins two months before
                // fsEdm and has no end date gives x < 0 and y > 0, so it counts as pending. A row
                // that ends the month before fsEdm gives y < 0 and is skipped.
                int x = tanfBegEdm.compareTo(fsEdm);
                int y = tanfEndEdm.compareTo(fsEdm);

                if (x <= 0 && y >= 0) {
                    pending = true;
                    // The method returns on the first qualifying row, so later rows are not
                    // examined.
                    return pending;
                }

            }

        }

        // The result is false when no row qualifies, including when the array is empty.
        return pending;

    }

    /**
     * This method returns the next UNIQUEBI_TRAN_ID from the database
     */
    public static long getUNIQUEBI_TRAN_ID(Connection conn) throws DataException {
        long bdTRAN_ID = 0;
        // A null parameter list is passed because the named query takes no arguments.
        Object[] objLst = null;
        BiIssuanceTriggerCollection coll = null;
        BiIssuanceTriggerCargo[] cargos = null;
        try {
            coll = new BiIssuanceTriggerCollection(conn);
            // The next id is read from the first row returned by the named query
            // findByNextUniqueTransId.
            cargos = (BiIssuanceTriggerCargo[])coll.select("findByNextUniqueTransId", objLst);
        } catch (Exception e) {
            // Any failure from the collection becomes a bare DataException, without the original
            // exception attached.
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            // The result stays 0 when the query returns no rows.
            bdTRAN_ID = cargos[0].getUniqueTransId();
        }

        return bdTRAN_ID;
    }

    /**
     * This method returns the next TMA sequence number from the database
     */
    public static long getNextTMASeqNum(Connection conn) throws EDBCException {

        long seqNum = 0;
        Object[] objLst = null;
        EdTmaDatesCollection coll = null;
        EdTmaDatesCargo[] cargos = null;

        try {
            coll = new EdTmaDatesCollection(conn);
            // This follows the same pattern as getUNIQUEBI_TRAN_ID. The value is the TMA sequence
            // number of the first row, or 0 when there are no rows.
            cargos = (EdTmaDatesCargo[])coll.select("findByNextTMASeqNum", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            seqNum = cargos[0].getTmaSequenceNum();
        }

        return seqNum;
    }


    /**
     * Returns true only when the run date is later than the BI cutoff date for aMonth. A null
     * cutoff, or an exception during the comparison, yields false. A failure to read the reference
     * table still propagates from getBICutoffDate as an EDBCException.
     */
    public static boolean isBICutoffDtPassed(Timestamp aMonth, Timestamp aEdbcRunDt) throws EDBCException {

        Timestamp cutOffDate = getBICutoffDate(aMonth);
        boolean bCutfOffDtPassed = false;

        if (cutOffDate != null) {   //Not cutoff return false

            try {

                // The cutoff date is the first argument, so the test reads "cutoff earlier than
                // run date".
                if (DateComparisons.dateLTDateInTimestamp(cutOffDate, aEdbcRunDt)) {
                    //passed cutoff dt
                    bCutfOffDtPassed = true;
                }
            } catch (Exception e) {

                // Comparison errors are logged at level 7 and swallowed, which leaves the result
                // false.
                String info = "Exception in checkBICutoffDt()" + e.getMessage();
                String category = "legacy";
                log(category, 7, info);
            }
        } //cutoff dt not found


        return bCutfOffDtPassed;

    }


    public static Timestamp getBICutoffDate(Timestamp aMonth) throws EDBCException {

        Timestamp d = null;
        String refData = null;

        try {

            // The cutoff for aMonth is stored under the previous month's key. For a month M, the
            // lookup code is M minus one month, formatted by getStringYYYYMM.
            String code = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(aMonth, 1));
            // The Description column of the BICUTOFFDATE reference table holds the cutoff date as
            // text, which is then parsed with getTimestamp.
            refData = ReferenceTableManager.getValueByColumn(true, "BICUTOFFDATE", code, "Description");
            d = DateComparisons.getTimestamp(refData);

        } catch (Exception e) {
            // Lookup and parse errors alike are wrapped in a MAJOR EDBCException, so callers
            // cannot tell the two apart.
            throw new EDBCException(EDBCException.MAJOR, "OnlineAuthorization", "getBICutoffDate. Error in reading BICUTOFFDATE.xml", e);
        }
        return d;

    }

    public static Timestamp getTANFCutoffDate(Timestamp aMonth) throws EDBCException {

        Timestamp d = null;
        String refData = null;

        try {

            // This uses the same previous-month key as getBICutoffDate, but reads the
            // TANFBICUTOFFDATE table instead.
            String code = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(aMonth, 1));
            refData = ReferenceTableManager.getValueByColumn(true, "TANFBICUTOFFDATE", code, "Description");
            d = DateComparisons.getTimestamp(refData);

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIHelper", "getTANFCutoffDate. Error in reading TANFBICUTOFFDATE.xml", e);
        }
        return d;

    }

    /**
     *@param aMap - The HashMap holding to request and session scope objects
     */
    public static Map getFMADispResults(Map aMap, String userId, HashMap hm, HashMap hmCargo, long currentEmpId) throws Exception {

        // Only the request scope is used below, and only on the success path. The early exits
        // return a fresh one-entry map, "EDM"=NO, "PENDING"=YES or "error"=YES, instead of aMap.
        // Callers must check for those keys before they read displayValues.
        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");
        Map context = (Map)aMap.get("properties");
        // displayValues is attached to aMap before any work is done, so on the success path the
        // returned aMap already carries it. When an early exit occurs, aMap is left holding an
        // empty displayValues.
        HashMap displayValues = new HashMap();
        aMap.put("displayValues", displayValues);
        EdEligibilityCargo authMonth = null;
        Timestamp tsEligibilityBegDt = null;
        String nextPageDI = null;
        String noData = null;

        try {

            nextPageDI = "DIFBS";

            EdEligibilityCargo[] edDispCargo = (EdEligibilityCargo[])hmCargo.get("newcargo");
            EdEligibilityCargo benefitMonthCargo = null;

            EligibilityResults eRslt = new EligibilityResults();
            // getAuthorizationMonth must run before the status getters on eRslt are read. The
            // three checks below test the not-yet-run flag first, then the non-pending case, then
            // the pending case.
            authMonth = eRslt.getAuthorizationMonth(edDispCargo);
            //check for EDM/CEDM first
            if (authMonth == null && eRslt.getEdbcHasNotBeenRun() == true) {
                //Show popup Eligibility Determination must be run
                Map hMap = new HashMap();
                hMap.put("EDM", "NO");
                return hMap;
            }
            //Check for Pending
            if (authMonth == null && eRslt.getCgStatusCdPE() != true) {
                Map hMap = new HashMap();
                hMap.put("EDM", "NO");
                return hMap;
            }

            if (authMonth == null && eRslt.getCgStatusCdPE() == true) {
                Map hMap = new HashMap();
                hMap.put("PENDING", "YES");
                return hMap;
            }


            //Execute the main processing Routines

            long bdEdgNumber = 0;

            // authMonth cannot be null here, because the two checks above together cover both
            // values of getCgStatusCdPE whenever authMonth is null.
            bdEdgNumber = authMonth.getEdgNum();

            // The values in hm are strings for the page. Both date keys are written only when the
            // matching date is present.
            hm.put("bdedgnumber", String.valueOf(bdEdgNumber));

            // format dates to mm/yyyy
            if (authMonth.getEligibilityBegDt() != null) {
                String dt1 = DateComparisons.getStringMMYYYY(authMonth.getEligibilityBegDt());
                hm.put("tsEligibilityBegDt", dt1);

            }
            if (authMonth.getEstimatedEligEndDt() != null) {
                String dt2 = DateComparisons.getStringMMYYYY(authMonth.getEstimatedEligEndDt());
                hm.put("tsEligibilityEndDt", dt2);
            }

            // The benefit month shown is the payment begin date, in MM/YYYY form.
            String benefitMonth = DateComparisons.getStringMMYYYY(authMonth.getPaymentBegDt());
            String edgNum1 = String.valueOf(authMonth.getEdgNum());
            tsEligibilityBegDt = authMonth.getEligibilityBegDt();
            hm.put("monthvalue", benefitMonth);


            String sCertBegDt1 = DateComparisons.getStringMMYYYY(tsEligibilityBegDt);
            String sCertEndDt1 = DateComparisons.getStringMMYYYY(authMonth.getEstimatedEligEndDt());

            // The begin date is stored under both tsEligibilityBegDt and eligibilityBegDt, with
            // the same text.
            hm.put("eligibilityBegDt", sCertBegDt1);
            hm.put("estimatedEligEndDt", sCertEndDt1);
            hm.put("benefitMonth", benefitMonth);
            hm.put("edgNum", edgNum1);


            //All EDBC processes for authorization are done here

            Object[] objList = new Object[1];
            // The case number is the only parameter of findByAllCaseRequests. The collection is
            // built with a null connection argument.
            objList[0] = new Long(authMonth.getCaseNum());
            DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection(null);

            DcCaseProgramCargo[] dcCaseProgramCargo = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByAllCaseRequests", objList);

            // A case with no program request rows ends with the error map.
            if ((dcCaseProgramCargo == null) || (dcCaseProgramCargo.length == 0)) {
                Map hMap = new HashMap();
                hMap.put("error", "YES");
                return hMap;

            }

            int len = dcCaseProgramCargo.length;
            Timestamp requestDt = null;

            // The request date comes from the first row that matches the authorization month on
            // program code, prior MA sequence number and prior Medicaid code (the code is compared
            // case-insensitively). If no row matches, requestDt stays null and is passed to
            // RecertDates as null.
            for (int i = 0; i < len; i++) {

                if ((dcCaseProgramCargo[i].getProgCd().equals(authMonth.getProgramCd())) &&
                        (dcCaseProgramCargo[i].getPriorMaSeqNum() == authMonth.getPriorMaSeqNum()) &&
                        (dcCaseProgramCargo[i].getPriorMedicaidCd().equalsIgnoreCase(authMonth.getPriorMedicalCd()))) {

                    requestDt = dcCaseProgramCargo[i].getRequestDt();
                    break;
                }


            }

            Timestamp recertDate = null;
            // readRecertDates must run before getRecertCargo, because the cargo comes from that
            // read.
            RecertDates rDates = new RecertDates(authMonth, requestDt, userId, null);
            rDates.readRecertDates();
            EdCaseRecertDatesCargo recertDatesCargo = rDates.getRecertCargo();

            boolean bComputeRecert = true;


            // Recert dates are recomputed only when no recert row exists, or when the payment
            // begin date is not earlier than the stored review start date. A stored row with a
            // null review start date also suppresses the recompute.
            if (recertDatesCargo != null) {

                if (recertDatesCargo.getRecertReviewStartDt() != null) {

                    if (DateComparisons.dateLTDateInTimestamp(authMonth.getPaymentBegDt(), recertDatesCargo.getRecertReviewStartDt())) {
                        bComputeRecert = false;
                    }
                } else {
                    bComputeRecert = false;
                }

            }

            // The recert date is taken from one of three sources, in this order: a freshly
            // computed date, then the estimated eligibility end date, then the stored review due
            // date. If none applies, recertDate stays null and the special-review update below is
            // skipped.
            if (bComputeRecert) {

                // doRecertProcess must run before getRecertDate.
                rDates.doRecertProcess();
                recertDate = rDates.getRecertDate();

                if (recertDate != null) {

                    if (recertDate != null) {
                        displayValues.put("recertDate", recertDate);
                    }
                }
            } else if (authMonth.getEstimatedEligEndDt() != null) {

                displayValues.put("recertDate", authMonth.getEstimatedEligEndDt());

                recertDate = authMonth.getEstimatedEligEndDt();

            } else //check for latest rdate

            if (recertDatesCargo != null && recertDatesCargo.getRecertReviewDueDt() != null &&
                    recertDatesCargo.getRecertReviewDueDt() != null) {

                displayValues.put("recertDate", recertDatesCargo.getRecertReviewDueDt());
                recertDate = recertDatesCargo.getRecertReviewDueDt();
            }


            // Special review is skipped for medical emergency codes. For other codes it is run
            // when the code is TP40, or when no special review date is set yet.
            if ((!isMedEmergencyTpCode(authMonth.getTypeOfAssistanceCd()))) {


                //Special Review

                if ((authMonth.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) ||
                        (authMonth.getSpReviewDt() == null)) {


                    SpecialReview spr = new SpecialReview(authMonth);
                    spr.doSpecialReview();
                    Timestamp ts = spr.getSplReviewDt();


                    // The computed special review date is kept only when both dates exist and it
                    // falls before the recert date. Otherwise authMonth keeps its existing special
                    // review fields.
                    if (recertDate != null && ts != null) {

                        if (DateComparisons.dateLTDateInTimestamp(ts, recertDate)) {


                            String splReviewReasonCd = spr.getSplReviewReasonCd();
                            // authMonth is changed in place. Because the same object is put into
                            // displayValues and hmCargo below, callers see the new reason code and
                            // date.
                            authMonth.setSpReviewCd(splReviewReasonCd);
                            authMonth.setSpReviewDt(ts);
                        }
                    }
                }
            }


            // The status comes from the first program row, not from the row matched in the
            // request-date loop.
            String sEdgMonthlyStatus = dcCaseProgramCargo[0].getProgStatusCd();

            hm.put("edgmonthlystatus", sEdgMonthlyStatus);
            hm.put("edgStatus", sEdgMonthlyStatus);

            displayValues.put("hm", hm);

            displayValues.put("authMonthCargo", authMonth);
            // The updated authorization month is exposed twice, as displayValues.authMonthCargo
            // and as hmCargo.newauthMonthCargo.
            hmCargo.put("newauthMonthCargo", authMonth);
            displayValues.put("hmCargo", hmCargo);

            String info = "Benefit status  " + authMonth.getBenefitStatus();
            String category = "legacy";
            log(category, 7, info);

            String certEndDateArray[] = {"", ""};

            displayValues.put("certEndDateArray", certEndDateArray);


            String authRepName = eRslt.getAuthRepName();
            displayValues.put("authRepName", authRepName);


            // The individuals are read from eRslt after getAuthorizationMonth has run. The first
            // individual's id picks the EDG name, and an empty result ends with the error map.
            DcCaseIndividualCargo[] dcCaseIndvCargo = eRslt.getDcCaseIndividualCargo();

            if ((dcCaseIndvCargo != null) && (dcCaseIndvCargo.length != 0)) {
                long edgIndvId = dcCaseIndvCargo[0].getIndvId();
                String edgName = eRslt.getEDGName(edgIndvId);

                // A null or empty name becomes "", so the page never receives null for edgName.
                if (edgName == null || edgName.length() == 0) {

                    edgName = "";

                }

                displayValues.put("edgName", edgName);
                displayValues.put("workerId", String.valueOf(currentEmpId));
                EmployeeBO empBO = new EmployeeBO();

                // sprId is fixed at 0, so reviewerId is always "0", the test below never passes,
                // and secondParty is always "NO".
                long sprId = 0;
                displayValues.put("reviewerId", String.valueOf(sprId));
                String sprSw = "NO";

                if ((sprId != 0) && authMonth.getSecondPartyReviewerId() == 0) {

                    sprSw = "YES";
                }

                displayValues.put("secondParty", sprSw);

                // For CMA codes, allowCertPeriodChange is set to false. For other codes the key is
                // left absent.
                if (isCMATpCode(authMonth.getTypeOfAssistanceCd())) {

                    displayValues.put("allowCertPeriodChange", new Boolean(false));
                }

            } else {

                Map hMap = new HashMap();
                hMap.put("error", "YES");
                return hMap;

            }

            // The next page id is written to the request scope only on the full success path.
            request.put("REQUESTED_PAGE_ID", nextPageDI);
            return aMap;

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *@param aMap - The HashMap holding to request and session scope objects
     *@param hmContext1 - The Context HashMap
     *@param pageId - The current PageId
     *@param mode - The current mode (SUMMARY/DETAILS)
     */
    public static Map getNewCargoData(Map aMap, HashMap hmContext1, String pageId, String mode) throws EJBException, Exception {

        // displayValues is attached to aMap first, so the returned aMap always carries it. The
        // case number and program code are read only for the six *EGS summary page ids. For any
        // other page, getEdEligCargo is called with case 0 and a null program code.
        HashMap displayValues = new HashMap();
        aMap.put("displayValues", displayValues);
        EdEligibilityCollection eCollection = new EdEligibilityCollection(null);
        EligibilityResults eRslt = null;

        long caseNum = 0;
        long bdEdgNum = 0;
        HashMap hmContext = hmContext1;
        String iaCurParamSet = new String();
        String sTemp = null;
        String begDateNew = (String)hmContext.get("begDateNew");
        String endDateNew = (String)hmContext.get("endDateNew");
        String progCode = null;

        try {
            EdEligibilityCargo[] edCargo = null;
            EdEligibilityCargo[] edCargoBig = null;
            EdIndvEligibilityCargo[] indvCargo = null;
            DateComparisons dtc = new DateComparisons();

            eRslt = new EligibilityResults();

            if ((pageId.equals("TFEGS") || pageId.equals("FSEGS") || pageId.equals("FMEGS") ||
                    pageId.equals("MEEGS") || pageId.equals("MCEGS") || pageId.equals("CCEGS"))) {

                sTemp = (String)hmContext.get("caseNum");

                if ((sTemp != null) && (sTemp.length() > 0)) {
                    // A non-numeric case number raises NumberFormatException. It is logged and
                    // rethrown by the catch below.
                    caseNum = new Long(sTemp).longValue();
                }

                begDateNew = (String)hmContext.get("begDateNew");
                endDateNew = (String)hmContext.get("endDateNew");

                // The mapping from page to program is: FSEGS to FS, TFEGS to TF, FMEGS to MA,
                // MEEGS to ME, MCEGS to MC, CCEGS to CC.
                if (pageId.equals("FSEGS") || pageId.equals("FSIVS")) {
                    progCode = "FS";
                } else {
                    if (pageId.equals("TFEGS") || pageId.equals("TFIVS")) {
                        progCode = "TF";
                    } else {
                        if (pageId.equals("FMEGS") || pageId.equals("FMIVS")) {
                            progCode = "MA";
                        } else {
                            if (pageId.equals("MEEGS") || pageId.equals("MEIVS")) {
                                progCode = "ME";
                            } else {
                                if (pageId.equals("MCEGS") || pageId.equals("MCIVS")) {
                                    progCode = "MC";
                                } else {
                                    if (pageId.equals("CCEGS") || pageId.equals("CCIVS")) {
                                        progCode = "CC";
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // bdEdgNum is never assigned after its declaration, so 0 is always passed as the EDG
            // number.
            edCargoBig = eRslt.getEdEligCargo(progCode, caseNum, bdEdgNum, begDateNew, endDateNew);

            if (edCargoBig != null && edCargoBig.length > 0) {
                // LocateEDGS runs only on a non-empty result. When the result is empty, newcargo
                // is stored as null.
                edCargo = eRslt.LocateEDGS(edCargoBig);
            }

            // newcargo is the key that getFMADispResults later reads from its hmCargo argument.
            displayValues.put("newcargo", edCargo);
            displayValues.put("edCargoBig", edCargoBig);

        } catch (Exception e) {
            // Failures are logged at level 1 and rethrown unchanged.
            String info = e.getMessage();
            String category = "legacy";
            log(category, 1, info);
            throw e;

        }

        return aMap;
    }

    /**
     * This method updates the ED eligibility notice reasons table in the database.
     */
    public static String updateDispositionReason(String diReason, EdEligibilityCargo aEdEligibilityCargo, String overrideReason) throws EDBCException {
        //Check for override

        if (overrideReason != null && overrideReason.length() != 0) {

            // When an override reason is given, the private overload replaces the stored reason
            // string outright and returns the previous one, or null if it inserted a new row. This
            // reordering path is then skipped.
            String sysNR = updateDispositionReason(diReason, aEdEligibilityCargo);
            return sysNR;
        }

        try {
            // The notice-reason row is keyed by case number and EDG trace id, and both are copied
            // into the search cargo.
            long caseNum = aEdEligibilityCargo.getCaseNum();
            long edgTraceId = aEdEligibilityCargo.getEdgTraceId();

            String info = "Reason code selected by DI " + diReason;
            String category = "legacy";
            log(category, 7, info);

            EdEligNoticeReasonsCargo cargo = new EdEligNoticeReasonsCargo();
            EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection(null);
            EdEligNoticeReasonsCargo[] noticeReasonsArray = null;

            cargo.setCaseNum(caseNum);
            cargo.setEdgTraceId(edgTraceId);
            col.setCargo(cargo);
            noticeReasonsArray = (EdEligNoticeReasonsCargo[])col.select("findByCaseNumber");

            // When no row exists, one is inserted with diReason as the whole reason string. The
            // action code is chosen in this order: A if the benefit status is CE, else D if the
            // status is DN, else T if it is TN, else C. Because the benefit status is tested
            // first, CE wins even over a DN status.
            if (noticeReasonsArray.length == 0) {

                cargo.setFailureReasonCode(diReason);

                if (aEdEligibilityCargo.getBenefitStatus() != null && (aEdEligibilityCargo.getBenefitStatus()).equals("CE")) {
                    cargo.setActionCode('A');
                } else if (aEdEligibilityCargo.getCgStatusCd() != null && (aEdEligibilityCargo.getCgStatusCd()).equals("DN")) {
                    cargo.setActionCode('D');
                } else if (aEdEligibilityCargo.getCgStatusCd() != null && (aEdEligibilityCargo.getCgStatusCd()).equals("TN")) {
                    cargo.setActionCode('T');
                } else {
                    cargo.setActionCode('C');
                }

                col.insert();
                return null;
            }

            // Move the DI reason to the front of the 6-character reason codes
            String noticeReasons = noticeReasonsArray[0].getFailureReasonCode();
            int lowerIndex = 0;
            int higherIndex = 6;
            int len = noticeReasons.length();
            String subStr = null;
            int i = 0;

            StringBuffer sb = null;

            sb = new StringBuffer(noticeReasons);

            // The loop ends only when lowerIndex lands exactly on the length. A length that is not
            // a multiple of six makes substring throw, and that surfaces as an EDBCException. An
            // empty string skips the loop, so diReason becomes the whole value.
            while (lowerIndex != len) {

                subStr = noticeReasons.substring(lowerIndex, higherIndex);

                if (subStr.trim().equals(diReason.trim())) {
                    // Deleting in sb with indices taken from noticeReasons is valid only because
                    // the loop breaks right after the single delete.
                    sb.delete(lowerIndex, higherIndex);
                    break;
                }

                lowerIndex += 6;
                higherIndex += 6;

            }

            // diReason is inserted as given, so it keeps the six-character slot layout only when
            // it is itself six characters long.
            sb.insert(0, diReason);
            noticeReasonsArray[0].setFailureReasonCode(sb.toString());
            col.setCargo(noticeReasonsArray[0]);
            col.update();

            return null;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "updateDispositionReason", "DIHelper", e);
        }
    }

    /**
     * This method inserts the override reason into the ED eligibility override table in the database.
     */
    public static void updateOverrideReason(EdEligibilityCargo authEDM, String overrideReason, String sysNoticeReason) throws EDBCException {
        try {
            // Each call inserts a new override row. It stores the override reason next to the
            // system-computed benefit amount and status, both taken from authEDM.
            EdEligOverrideCargo cargo = new EdEligOverrideCargo();
            EdEligOverrideCollection col = new EdEligOverrideCollection(null);

            cargo.setCaseNum(authEDM.getCaseNum());
            cargo.setEdgTraceId(authEDM.getEdgTraceId());
            cargo.setOverrideReason(overrideReason);
            cargo.setSysBenefitAmt(authEDM.getBenefitAmt());
            cargo.setSysBenefitStatus(authEDM.getBenefitStatus());
            col.setCargo(cargo);
            col.insert();

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIHelper", "updateOverrideReason", e);
        }
    }

    /**
     * This method updates the Ed_Edg_Num_Allotment table in the database.
     */
    public static void updateEdEdgeNumAllotment(long aCaseNum, long aEdgNum, long atargetIndvId, Timestamp createDt, String sUserId) throws EDBCException {

        try {
            // Each call inserts an allotment row with program fixed to FS and the reuse switch set
            // to 'Y'.
            EdEdgNumAllotmentCargo cargo = new EdEdgNumAllotmentCargo();
            EdEdgNumAllotmentCollection col = new EdEdgNumAllotmentCollection(null);

            cargo.setCaseNum(aCaseNum);
            cargo.setProgramCd("FS");
            cargo.setEdgNum(aEdgNum);
            cargo.setReuseSw('Y');
            cargo.setTargetIndvId(atargetIndvId);
            cargo.setCreateUserId(sUserId);
            cargo.setCreateDt(createDt);
            col.setCargo(cargo);
            col.insert();
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIHelper", "updateEdEdgeNumAllotment", e);
        }
    }

    /**
     * This method returns the next recert review sequence number from the database
     *
     * @param conn
     * @throws DataException
     */
    public static long getReviewCreateSequence(Connection conn) throws DataException {

        long seqNum = 0;
        Object[] objLst = null;
        EdCaseRecertDatesCollection coll = null;
        EdCaseRecertDatesCargo[] cargos = null;

        try {
            coll = new EdCaseRecertDatesCollection(conn);
            // This is the recert-review counterpart of getNextTMASeqNum. The value is the first
            // row's review sequence number, or 0 when there are no rows.
            cargos = (EdCaseRecertDatesCargo[])coll.select("findByNextRecertSeqNum", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            seqNum = cargos[0].getRecertReviewSeqNum();
        }

        return seqNum;
    }

    /**
     * This method returns the next MCI create sequence number from the database
     *
     * @param conn
     * @throws DataException
     */
    public static long getMciCreateSequence(Connection conn) throws DataException {

        long seqNum = 0;
        Object[] objLst = null;
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            // The value is the first row's MCI create sequence, or 0 when the query returns
            // nothing.
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByNextMciSeqNum", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            seqNum = cargos[0].getMciCreateSeq();
        }

        return seqNum;
    }

    /**
     * The following method accepts an input double data type and returns the string value with two decimal places
     *
     * @param value The double value which has to be formatted
     * @return String return the formatted string.
     */
    public static String twoDecimalFormat(double value) {
        // The static block above turns grouping off, so 1234.5 gives "1234.50" with no separator,
        // and sets both the minimum and maximum fraction digits to two. The decimal symbol
        // follows the default locale.
        synchronized (tdf) {
            return tdf.format(value);
        }
    }

    /**
     * Checks whether the type of assistance code is a medical emergency code.
     */
    public static boolean isMedEmergencyTpCode(String tpCode) {

        // Matching is exact and case-sensitive, against seven codes including TA31. isCMATpCode,
        // by contrast, ignores case.
        boolean isMedEmegencyTpCode = false;

        if ((tpCode.equals("TP31")) ||
                (tpCode.equals("TP32")) ||
                (tpCode.equals("TP33")) ||
                (tpCode.equals("TP34")) ||
                (tpCode.equals("TP35")) ||
                (tpCode.equals("TA31")) ||
                (tpCode.equals("TP36"))) {
            isMedEmegencyTpCode = true;
        }

        return isMedEmegencyTpCode;
    }


    /**
     * This method updates the ED eligibility notice reasons table in the database.
     */
    private static String updateDispositionReason(
            String diReason, EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {

        // Unlike the public method, this overload overwrites the entire reason string with
        // diReason rather than reordering its slots.
        try {
            String sysNoticeReason = null;
            long caseNum = aEdEligibilityCargo.getCaseNum();
            long edgTraceId = aEdEligibilityCargo.getEdgTraceId();

            String info = "Reason code selected by DI " + diReason;
            String category = "legacy";
            log(category, 7, info);

            EdEligNoticeReasonsCargo cargo = new EdEligNoticeReasonsCargo();
            EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection();
            EdEligNoticeReasonsCargo[] noticeReasonsArray = null;

            cargo.setCaseNum(caseNum);
            cargo.setEdgTraceId(edgTraceId);
            col.setCargo(cargo);
            noticeReasonsArray = (EdEligNoticeReasonsCargo[])col.select("findByCaseNumber");

            if (noticeReasonsArray.length != 0) {

                // The previous reason string is captured before it is overwritten, so the caller
                // gets the system value back.
                sysNoticeReason = noticeReasonsArray[0].getFailureReasonCode();
                noticeReasonsArray[0].setFailureReasonCode(diReason);
                col.setCargo(noticeReasonsArray[0]);
                col.update();

            }
            //doing an insert
            else {

                // The action code is chosen in the same order as in the public method's insert
                // path: CE first, then DN, then TN, else C.
                if (aEdEligibilityCargo.getBenefitStatus() != null && (aEdEligibilityCargo.getBenefitStatus()).equals("CE")) {
                    cargo.setActionCode('A');
                } else if (aEdEligibilityCargo.getCgStatusCd() != null && (aEdEligibilityCargo.getCgStatusCd()).equals("DN")) {
                    cargo.setActionCode('D');
                } else if (aEdEligibilityCargo.getCgStatusCd() != null && (aEdEligibilityCargo.getCgStatusCd()).equals("TN")) {
                    cargo.setActionCode('T');
                } else {
                    cargo.setActionCode('C');
                }

                cargo.setFailureReasonCode(diReason);
                col.insert();
            } //end else for insertion if the noticereasonarray is 0

            // The result is null when a new row was inserted, because there was no earlier reason
            // to return.
            return sysNoticeReason;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "updateDispositionReason", "DIHelper", e);
        }
    }

    //Get the next disposition transaction id
    public static long getDispositionTransId(Connection conn) throws DataException {

        // -1 marks "no row returned", unlike the sequence getters above that default to 0.
        long disp_trans_id = -1;
        Object[] objLst = null;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;

        try {
            coll = new EdEligibilityCollection();
            // The next disposition transaction id is read from the first row of
            // findByNextDiTransId.
            cargos = (EdEligibilityCargo[])coll.select("findByNextDiTransId", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            disp_trans_id = cargos[0].getDispositionTransId();
        }

        return disp_trans_id;
    }

    /**
     * This method returns the next EdbcTraceId from the database
     */
    public static long getNextEdgTraceId(Connection conn) throws DataException {

        // The result stays -1 when findByNextTraceId returns no rows.
        long edgTraceId = -1;
        Object[] objLst = null;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;

        try {
            coll = new EdEligibilityCollection(conn);
            cargos = (EdEligibilityCargo[])coll.select("findByNextTraceId", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            edgTraceId = cargos[0].getEdgTraceId();
        }

        return edgTraceId;
    }

    private static void log(String category, int mode, String message) {
        // This class logs at level 7 for progress messages, and at level 1 in getNewCargoData's
        // failure path.
        logger.log(category, mode, message);
    }

    /* Support method for checking if its a CMA TpCode or not */
    public static boolean isCMATpCode(String tpCode) {
        // Only these four codes count as CMA, and they are compared case-insensitively.
        if ((tpCode.equalsIgnoreCase("TP43")) ||
                (tpCode.equalsIgnoreCase("TP44")) ||
                (tpCode.equalsIgnoreCase("TP48")) ||
                (tpCode.equalsIgnoreCase("TP47")))
            return true;
        else
            return false;
    }
//get the ED_LOC_AUTHORIZATIONS next trans id

    public static long getLOCUniqueTransId(Connection conn) throws DataException {

        // The result is -1 when no row is returned. Otherwise it is the first row's unique
        // transaction id.
        long disp_loc_unique_trans_id = -1;
        Object[] objLst = null;
        EdLocAuthorizationsCollection coll = null;
        EdLocAuthorizationsCargo[] cargos = null;

        try {
            coll = new EdLocAuthorizationsCollection(conn);
            cargos = (EdLocAuthorizationsCargo[])coll.select("findByNextLocUniqueTransId", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            disp_loc_unique_trans_id = cargos[0].getUniqueTransId();
        }

        return disp_loc_unique_trans_id;
    }

    //get next available from ED_LOC_AUTHORIZATIONS for Auth_Seq_Num

    public static long getLOCAuthSeqNum(Connection conn) throws DataException {

        // The next authorization sequence is read from the history sequence column of the first
        // row, and -1 is returned when there are none.
        long loc_auth_seq_num = -1;
        Object[] objLst = null;
        EdLocAuthorizationsCollection coll = null;
        EdLocAuthorizationsCargo[] cargos = null;

        try {
            coll = new EdLocAuthorizationsCollection(conn);
            cargos = (EdLocAuthorizationsCargo[])coll.select("findByNextDILocSeqNum", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            loc_auth_seq_num = cargos[0].getHistorySeq();
        }

        return loc_auth_seq_num;
    }

    /**
     * This method returns the next CDC requested Service Sequence Num from the database
     */
    public static long getCDCSequenceNum(Connection conn) throws EDBCException {

        // The result is the first row's service sequence, or 0 when findByNextCDCSeqNum returns
        // nothing.
        long seqNum = 0;
        Object[] objLst = null;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo[] cargos = null;

        try {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            cargos = (EdIndvCdcServiceAuthCargo[])coll.select("findByNextCDCSeqNum", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        if (cargos != null && cargos.length > 0) {
            seqNum = cargos[0].getServiceSeq();
        }

        return seqNum;

    }


    /**
     * This method returns a stub UNIQUEBIDSS_TRAN_ID of 0
     */
    public static long getUNIQUEBIDSS_TRAN_ID(Connection conn) throws DataException {
        long bdTRAN_ID = 0;
        Object[] objLst = null;
        return bdTRAN_ID;
    }

    /**
     * Reads the negative action cutoff date for the month after aMonth.
     */
    public static Timestamp getNegActionDate(Timestamp aMonth) throws EDBCException {

        Timestamp da = null;
        String refData1 = null;

        try {

            // This lookup keys on the month after aMonth, whereas the BI and TANF cutoffs key on
            // the month before. It reads the MACUTOFFDATE column and parses it with
            // getTimeStampFromString, not getTimestamp.
            String code = DateComparisons.getStringYYYYMM(DateComparisons.addMonths(aMonth, 1));
            refData1 = ReferenceTableManager.getValueByColumn(true, "EDMACARDCUTOFF", code, "MACUTOFFDATE");
            da = DateComparisons.getTimeStampFromString(refData1);
        } catch (Exception e) {
            // Lookup and parse failures are both wrapped in a MAJOR EDBCException.
            throw new EDBCException(EDBCException.MAJOR, "DiHelper",
                    "getNegActiobDate. Error in reading EDMACARDCUTOFF reference table", e);
        }

        return da;
    }


}
