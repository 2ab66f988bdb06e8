/*
 * Computes an SOP date, an action date and related switches for one eligibility record in an
 * EdEligibilityCargo, and separately fills application and request due dates for shortlist rows
 * and case programs. getSOPDt branches on program code, activity type and the FS RASCL switch,
 * then hands off to the initial-application, periodic-review, FS certification, FS recertification
 * or RASCL path. Each path reads rows through collection select calls on the shared Connection.
 * The paths write side results into instance fields (actionDt, the appointment dates, verification
 * dates, adjActionSw, grpLivingSw, rpActivityType), and getSOPDt copies those fields into its
 * result map after the path returns. findApptDt and getVerificationRequest must run before the
 * comparisons that read the fields they set.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlIndvEligLivingArrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAlIndvEligLivingArrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds one record's dates and switches, copied from the cargo by the constructor,
 * and the SOP methods both read and overwrite them; fields set during one getSOPDt call stay set
 * for any later call on the same instance.
 */
public class ALSOPManager {

    /**
     * Static, so it is shared by every instance and by the static getDate15OfLastCertMnth; it
     * turns month/day/year strings into Timestamps.
     */
    private static final FwCalendar fwCalendar = FwCalendar.getInstance();
    private Timestamp edbcRunDt = null;
    private long caseNum = 0;
    private long EDGNum = 0;
    private Timestamp reviewStartDt = null;
    private Connection con = null;
    private EdEligibilityCargo edData = new EdEligibilityCargo();
    private Timestamp beginDt = null;
    private Timestamp endDt = null;
    /**
     * Set to true by getSOPDt's sibling getSSInfo when any disability row exists; nothing sets it
     * back to false, so it carries over between getAppDueDate calls on the same instance.
     */
    private boolean isDisabilityEstablished = false;
    /**
     * Despite the name, getApplicantsDOB stores the birth date plus 65 years here; it stays null
     * until a birth date is found.
     */
    private Timestamp dateOfBirth = null;
    /**
     * Returned under ACTION_DT; whichever SOP path runs may set it, and getSOPDt falls back to the
     * run date when a path leaves it null.
     */
    private Timestamp actionDt;
    /**
     * Filled by findApptDt: with one appointment row only firstApptDt is set and this is cleared;
     * with several rows the first row lands here and the last row in firstApptDt.
     */
    private Timestamp secondApptDt;
    private Timestamp firstApptDt;
    private Timestamp accessibilityDt = null;
    private Timestamp benefitMth = null;
    private Timestamp aReportBeginDT;
    private Timestamp aReportEndDT;
    private String rpActivityType;
    private String activityType;
    /**
     * Starts at 'N' in the cargo constructors and is switched to 'Y' by the SOP paths when the SOP
     * passes a path's limit or a verification arrives late; nothing resets it to 'N' afterwards.
     */
    private char adjActionSw;
    private Timestamp verRecvDt;
    private Timestamp verReqDt;
    /**
     * Replaced by a fresh map from getDenialRsnCodes on every isDenialRsnVerReq call; only its
     * keys are consulted.
     */
    private java.util.Map denialRsnCodes;
    private Timestamp fileDt;
    private char grpLivingSw;
    Timestamp vclDueDt = null;

    /**
     * Created on the first findApptDt call and reused for later calls on the same instance.
     */
    VShAppointmentProgramsCollection aVShAppointmentProgramsColl;

    /**
     * Constructor
     */
    public ALSOPManager(Connection aCon, EdEligibilityCargo aEdCargo, Timestamp accessibilityDate) throws GenericRunTimeException {

        // Takes the activity type from the cargo and leaves benefitMth and the report begin and
        // end dates null, so getNonExpeditedSOP skips its benefit-month test and getWarrantDt
        // queries with null report dates.
        this.con = aCon;
        this.edData = aEdCargo;
        this.accessibilityDt = accessibilityDate;
        this.edbcRunDt = aEdCargo.getEdbcRunDt();

        this.caseNum = aEdCargo.getCaseNum();
        this.EDGNum = aEdCargo.getEdgNum();
        this.beginDt = aEdCargo.getPaymentBegDt();
        this.rpActivityType = aEdCargo.getActivityType();
        this.activityType = aEdCargo.getActivityType();

        this.fileDt = edData.getApplicationDt();
        this.adjActionSw = 'N';
        this.grpLivingSw = 'N';

        // A missing payment end date is replaced by the Timestamp the calendar builds from a fixed
        // literal, so getGroupLivings has a non-null upper bound for its range.
        if (aEdCargo.getPaymentEndDt() == null) {
            endDt = fwCalendar.getDate("11/31/9999").getTimestamp();
        } else {
            endDt = aEdCargo.getPaymentEndDt();
        }
    }

    /**
     * Constructor
     */
    public ALSOPManager(Connection aCon, EdEligibilityCargo aEdCargo, Timestamp accessibilityDate, Timestamp benefitMonth, Timestamp aRPBeginDT, Timestamp aRPEndDT, String aActType) throws GenericRunTimeException {

        // Same setup as the first constructor, except that the activity type comes from aActType,
        // and the benefit month and report period are kept for getNonExpeditedSOP and
        // getWarrantDt.
        this.con = aCon;
        this.edData = aEdCargo;
        this.aReportBeginDT = aRPBeginDT;
        this.aReportEndDT = aRPEndDT;
        this.accessibilityDt = accessibilityDate;
        this.benefitMth = benefitMonth;
        this.edbcRunDt = aEdCargo.getEdbcRunDt();

        this.caseNum = aEdCargo.getCaseNum();
        this.EDGNum = aEdCargo.getEdgNum();
        this.beginDt = aEdCargo.getPaymentBegDt();
        this.activityType = aActType;
        this.rpActivityType = aActType;

        this.fileDt = edData.getApplicationDt();
        this.adjActionSw = 'N';
        this.grpLivingSw = 'N';

        if (aEdCargo.getPaymentEndDt() == null) {
            endDt = fwCalendar.getDate("11/31/9999").getTimestamp();
        } else {
            endDt = aEdCargo.getPaymentEndDt();
        }
    }

    /**
     * Constructor
     */
    public ALSOPManager() {
    }

    /**
     * Constructor
     */
    public ALSOPManager(Connection aCon) {
        // Only the connection is set and activityType stays null, so getSOPDt and findApptDt need
        // one of the cargo constructors; the due-date methods work from the arguments they are
        // given.
        this.con = aCon;
    }

    /**
     * To get programs SOP Date
     */
    public java.util.Map getSOPDt() throws Exception {

        // The six keys from SECOND_APPT_DT to GRP_LIVING_SW are put on every successful call,
        // possibly with null values. SOP_DT and ACTION_DT are put only when a branch matches, so
        // outside the RASCL case, a PR activity for a program other than TF, MA or FS, or an
        // activity type other than PR, IN or RE, gives a map with neither key.
        java.util.HashMap arraySOPDates = new java.util.HashMap();

        try {
            String programCd = edData.getProgramCd();
            /*
             * Cases flagged with relative action change (RASCL) on FS
             * certifications will get an SOP date and Abekus date according to
             * RASCL algorithm
             */
            if ((edData.getFsRasclSw() == 'Y') && (programCd.equals("FS"))) {
                // This test runs before the activity type is checked, so an FS record whose RASCL
                // switch is 'Y' takes this path whatever its activity type; getFSRasclSOP sets
                // actionDt itself.
                Timestamp sopDt = getFSRasclSOP();

                arraySOPDates.put("SOP_DT", sopDt);
                arraySOPDates.put("ACTION_DT", actionDt);
            } else if (activityType.equals("PR")) {
                if (programCd.equals("TF") || programCd.equals("MA")) {
                    // For TF and MA reviews the action date is fixed to the run date before the
                    // SOP is computed, because periodicReviewSOP never touches actionDt.
                    actionDt = edData.getEdbcRunDt();
                    Timestamp sopDt = periodicReviewSOP();
                    arraySOPDates.put("SOP_DT", sopDt);
                    arraySOPDates.put("ACTION_DT", actionDt);
                } else if (programCd.equals("FS")) {
                    // getFSRecert may set actionDt, either to the sign date or through the
                    // certification paths; the run date fills in only when it is still null.
                    Timestamp sopDt = getFSRecert();
                    arraySOPDates.put("SOP_DT", sopDt);
                    if (actionDt == null) {
                        actionDt = edData.getEdbcRunDt();
                    }
                    arraySOPDates.put("ACTION_DT", actionDt);
                }
            } else if (((activityType.equals("IN")) || (activityType.equals("RE")))) {
                Timestamp sopDt = initialAppSOP(edData);
                arraySOPDates.put("SOP_DT", sopDt);
                if (actionDt == null) {
                    actionDt = edData.getEdbcRunDt();
                }
                arraySOPDates.put("ACTION_DT", actionDt);
            }
            arraySOPDates.put("SECOND_APPT_DT", secondApptDt);
            arraySOPDates.put("RP_ACTIVITY_TYPE", rpActivityType);
            // The char switches are stored as one-character Strings, for example 'Y' becomes "Y".
            arraySOPDates.put("ADJ_ACTION_SW", String.valueOf(adjActionSw));
            arraySOPDates.put("VERIFICATION_REQUEST_DT", verReqDt);
            arraySOPDates.put("VERIFICATION_RCV_DT", verRecvDt);
            arraySOPDates.put("GRP_LIVING_SW", String.valueOf(grpLivingSw));
            return arraySOPDates;

        } catch (Exception e) {
            throw new Exception("getSOPDt Failed-->" + e.getMessage(), e);
        }
    }

    /**
     * To return the Initial Application SOP
     */
    private Timestamp initialAppSOP(EdEligibilityCargo aEdData) throws Exception {

        // Chooses both the SOP and actionDt by program. For TF the SOP is the file date plus 45
        // days. actionDt is the sign date when the status is not AP, getWarrantDt for AP with
        // TP60, TP71 or TP72, and the accessibility date for other AP records. A program code
        // other than TF, MA or FS leaves the result null.
        Timestamp tempSOP = null;
        try {
            String TpCode = aEdData.getTypeOfAssistanceCd();
            String programCd = aEdData.getProgramCd();
            String cgStatusCd = aEdData.getCgStatusCd();
            if (programCd.equals("TF")) {
                tempSOP = ALSOPUtil.addDays(fileDt, 45);

                if (!cgStatusCd.equalsIgnoreCase("AP")) {
                    actionDt = aEdData.getSignDt();
                } else if (TpCode.equalsIgnoreCase("TP60") || TpCode.equalsIgnoreCase("TP71") || TpCode.equalsIgnoreCase("TP72")) {
                    actionDt = getWarrantDt();
                } else {
                    actionDt = accessibilityDt;
                }
            }
            if (programCd.equals("MA")) {
                actionDt = aEdData.getSignDt();
                // TP40 counts working days: 15 for AP, 16 for a non-AP record when
                // isDenialRsnVerReq is true, and 15 otherwise. Every other MA type gets addDays of
                // 45.
                if (TpCode.equalsIgnoreCase("TP40")) {
                    if (cgStatusCd.equalsIgnoreCase("AP")) {
                        tempSOP = ALSOPUtil.addWorkingDays(fileDt, 15);
                    } else if (isDenialRsnVerReq()) {
                        tempSOP = ALSOPUtil.addWorkingDays(fileDt, 16);
                    } else {
                        tempSOP = ALSOPUtil.addWorkingDays(fileDt, 15);
                    }
                } else {
                    tempSOP = ALSOPUtil.addDays(fileDt, 45);
                }
            }
            if (programCd.equals("FS")) {
                // getFSCertSOP sets actionDt itself on both the expedited and the non-expedited
                // path.
                tempSOP = getFSCertSOP();
            }
            return tempSOP;
        } catch (Exception e) {
            throw new Exception("initialAppSOP Failed-->" + e.getMessage(), e);
        }
    }

    /**
     * To return the FS Initial Applications SOP
     */
    private Timestamp getFSCertSOP() throws Exception {
        // A PR activity is reported as IN through rpActivityType, because getFSRecert also falls
        // back to this method when a record is handled as a new certification; other activity
        // types are reported unchanged.
        Timestamp tempSOP = null;
        try {
            if (activityType.equalsIgnoreCase("PR")) {
                rpActivityType = "IN";
            } else {
                rpActivityType = activityType;
            }
            // The expedited path needs both AP status and an expedited switch of 'Y'. Every other
            // record takes the non-expedited path, and its SOP is then passed through
            // adjustToWorkingDay with 1.
            if ((edData.getCgStatusCd()).equalsIgnoreCase("AP") && (edData.getFsExpeditedSw() == 'Y')) {
                tempSOP = getExpeditedSOP();
            } else {
                tempSOP = getNonExpeditedSOP();
                tempSOP = ALSOPUtil.adjustToWorkingDay(tempSOP, 1);
            }
            return tempSOP;
        } catch (Exception e) {
            throw new Exception("getFSCertSOP Failed-->" + e);
        }
    }

    /**
     * To return the FS Recertification SOP
     */
    private Timestamp getFSRecert() throws Exception {
        EdEligibilityCargo[] eligCargo;
        EdEligibilityCargo[] prevEligCargo = null;
        Timestamp tempSOP = null;
        Timestamp lastMonth = null;
        Timestamp lastDay = null;

        Timestamp date15OfLastCertMnth = null;
        Timestamp lastWorkDay = null;
        Timestamp day21 = null;

        try {
            // For IN or RE activity, when no certification exists for the month before the payment
            // begin date, the record is handled as a fresh certification and the recert window is
            // never built.
            if (activityType.equalsIgnoreCase("IN") || activityType.equalsIgnoreCase("RE")) {

                lastMonth = ALSOPUtil.addMonths(edData.getPaymentBegDt(), -1);
                eligCargo = getLastMonthCertInfo(lastMonth);
                if (eligCargo.length == 0) {
                    tempSOP = getFSCertSOP(); //CERT if previous cert not found
                    return tempSOP;
                }

            }
            // Otherwise a previous eligibility row is required, and row 0 is taken as the previous
            // certification; with no row the method throws.
            prevEligCargo = getPreviousEligInfo();
            if (prevEligCargo.length > 0) {
                // The cutoff is the 15th of the month in which the previous certification ends.
                // Example: an end date printing as 2003-01-31 00:00:00.0 gives 01/15/2003.
                date15OfLastCertMnth = getDate15OfLastCertMnth(prevEligCargo[0].getEstimatedEligEndDt().toString());
            } else {
                throw new Exception("getFSRecert Failed --> No previous certification found.");
            }

            // An application filed after that 15th is treated as a new certification. One filed on
            // or before it uses a window that ends at the previous certification's end date, with
            // day21 set ten days before that end as adjusted by adjustToWorkingDay with -1.
            if (edData.getApplicationDt().after(date15OfLastCertMnth)) {
                tempSOP = getFSCertSOP();
            } else {
                actionDt = edData.getSignDt();
                lastDay = prevEligCargo[0].getEstimatedEligEndDt();
                lastWorkDay = ALSOPUtil.adjustToWorkingDay(lastDay, -1);
                day21 = ALSOPUtil.addDays(lastWorkDay, -10);
                tempSOP = getFSRecertSOP(lastDay, day21);
            }
            return tempSOP;

        } catch (Exception e) {
            throw new Exception("getFSRecert Failed-->" + e);
        }
    }

    /**
     * To return the FS RASCL action SOP
     */
    private Timestamp getFSRasclSOP() throws Exception {
        Timestamp day21;

        EdEligibilityCargo[] prevEligCargo = null;
        Timestamp initialCertDt = null;
        Timestamp edmBeginDt = null;

        try {
            // actionDt prefers the accessibility date of a daily-benefit row and falls back to the
            // sign date when isBenefitDaily returns null.
            actionDt = isBenefitDaily(edData.getEdgTraceId());

            if (actionDt == null) {
                actionDt = edData.getSignDt();
            }

            // AP records count from the certification begin date and all others from the payment
            // begin date; getPreviousCertificationInfo then looks one month before that date.
            if (edData.getCgStatusCd().equalsIgnoreCase("AP")) {
                edmBeginDt = edData.getCertBegDt();
            } else {
                edmBeginDt = edData.getPaymentBegDt();
            }

            prevEligCargo = getPreviousCertificationInfo(edmBeginDt);
            // Only the first previous-certification row is used; an empty result fails at index 0
            // and is rethrown wrapped. The window runs 30 days from the accessibility date
            // returned, and day21 falls ten days before the window's end.
            initialCertDt = getPreviousBenAccessibilityDt(ALSOPUtil.getFirstDayOfMonth(prevEligCargo[0].getCertBegDt()));

            Timestamp dayLast = ALSOPUtil.addDays(initialCertDt, 30);
            day21 = ALSOPUtil.addDays(dayLast, -10);

            // RASCL results are always flagged as adjusted and reported as PR; getFSRecertSOP can
            // only set adjActionSw to 'Y' again, never clear it.
            adjActionSw = 'Y';

            rpActivityType = "PR";
            return getFSRecertSOP(dayLast, day21);
        } catch (Exception e) {
            throw new Exception("getFSRasclSOP Failed-->" + e);
        }
    }

    /**
     * To return the FS Recertification type SOP
     */
    private Timestamp getFSRecertSOP(Timestamp aDayLast, Timestamp aDay21) throws Exception {
        Timestamp tempSOP = null;
        String appNum = null;
        java.util.List arrayVerificationDates = new ArrayList();
        Timestamp vclDueDate = null;
        try {
            // An application number is looked up only for IN activity; every other type passes
            // null, which findApptDt replaces with a single space.
            if (activityType.equalsIgnoreCase("IN")) {
                appNum = getAppNum();
            }
            findApptDt(appNum, caseNum, edData.getProgramCd());
            // Each branch compares the appointment dates that findApptDt has just stored. No first
            // appointment, a first appointment after aDayLast, or no second appointment all give
            // aDayLast.
            if (firstApptDt == null) {
                tempSOP = aDayLast;
            } else if (firstApptDt.after(aDayLast)) {

                tempSOP = aDayLast;
            } else if (secondApptDt == null) {

                tempSOP = aDayLast;
            } else if (secondApptDt.after(aDayLast)) {

                // A second appointment after the window still gives aDayLast, but any checklist
                // found for it is used to record verRecvDt in the field for getSOPDt.
                tempSOP = aDayLast;

                arrayVerificationDates = getVerificationRequest(secondApptDt);

                if (!arrayVerificationDates.isEmpty()) {

                    verRecvDt = (Timestamp) arrayVerificationDates.get(0);

                    vclDueDate = (Timestamp) arrayVerificationDates.get(1);
                }
            } else if ((secondApptDt.before(aDay21)) || (secondApptDt.equals(aDay21))) {

                // A second appointment on or before aDay21 also keeps aDayLast.
                tempSOP = aDayLast;
            } else if ((secondApptDt.after(aDay21)) && ((secondApptDt.before(aDayLast)) || (secondApptDt.equals(aDayLast)))) {
                // A second appointment strictly after aDay21 and on or before aDayLast depends on
                // the checklist for that appointment; with no checklist the SOP is aDayLast.
                arrayVerificationDates = getVerificationRequest(secondApptDt);

                if (arrayVerificationDates.isEmpty()) {

                    tempSOP = aDayLast;

                } else {
                    verRecvDt = (Timestamp) arrayVerificationDates.get(0);

                    vclDueDate = (Timestamp) arrayVerificationDates.get(1);
                    // With a checklist the default SOP is the adjusted due date. Receipt on or
                    // before aDayLast gives aDayLast. Receipt after aDayLast but on or before the
                    // due date gives five working days after receipt. Receipt after the due date
                    // keeps the due date. Both late cases set adjActionSw.
                    tempSOP = vclDueDate;

                    if (verRecvDt != null) {
                        if ((verRecvDt.before(aDayLast)) || (verRecvDt.equals(aDayLast))) {
                            tempSOP = aDayLast;

                        } else {

                            adjActionSw = 'Y';

                            if ((verRecvDt.before(vclDueDate)) || (verRecvDt.equals(vclDueDate))) {
                                tempSOP = ALSOPUtil.addWorkingDays(verRecvDt, 5);
                            }

                        }
                    } else {
                        // With nothing received, AP keeps the due date. DN or TN moves it one
                        // working day later when isDenialRsnVerReq is true. Any other status keeps
                        // the due date assigned above.
                        if (edData.getCgStatusCd().equalsIgnoreCase("AP")) {
                            tempSOP = vclDueDate;
                        } else if (edData.getCgStatusCd().equalsIgnoreCase("DN") || edData.getCgStatusCd().equalsIgnoreCase("TN")) {
                            if (isDenialRsnVerReq()) {
                                tempSOP = ALSOPUtil.addWorkingDays(vclDueDate, 1);
                            } else {
                                tempSOP = vclDueDate;
                            }
                        }

                    }

                }

            }

            // Any result past aDayLast is flagged as adjusted, for example the five-working-day
            // result after a late receipt.
            if ((tempSOP != null) && (tempSOP.after(aDayLast))) {
                adjActionSw = 'Y';
            }
            return tempSOP;
        } catch (Exception e) {
            throw new Exception("getFSRecertSOP Failed-->" + e);
        }
    }

    /**
     * To get Previous Eligibility Information
     * <p>
     */
    private EdEligibilityCargo[] getPreviousEligInfo() throws Exception {

        EdEligibilityCargo[] edCargo = null;
        EdEligibilityCollection edColl = new EdEligibilityCollection(con);
        // Keyed by case, EDG number and the current transaction id; getFSRecert reads only row 0
        // of the result.
        Object[] findByParms = {new Long(caseNum), new Long(EDGNum), new Long(edData.getEdgTransactionId())};
        try {
            edCargo = (EdEligibilityCargo[]) edColl.select("findByPrevEligInfo", findByParms);
        } catch (Exception e) {
            throw new Exception("getPreviousEligInfo Failed-->" + e.getMessage(), e);
        }
        return edCargo;
    }

    /**
     * To get Last Month Eligibility Information
     * <p>
     */
    private EdEligibilityCargo[] getLastMonthCertInfo(Timestamp aLastMonth) throws Exception {

        EdEligibilityCargo[] edCargo = null;
        EdEligibilityCollection edColl = new EdEligibilityCollection(con);
        // Selects rows for the given month, bounded by the run date; getFSRecert only tests
        // whether the array is empty.
        Object[] findByParms = {new Long(caseNum), new Long(EDGNum), aLastMonth, edData.getEdbcRunDt()};
        try {
            edCargo = (EdEligibilityCargo[]) edColl.select("findByLastMonthCert", findByParms);
        } catch (Exception e) {
            throw new Exception("getLastMonthCertInfo Failed-->" + e);
        }
        return edCargo;
    }

    /**
     * To return Expedited SOP
     */
    private Timestamp getExpeditedSOP() throws Exception {

        Timestamp aFileDt = null;
        try {
            // getFSCertSOP calls this method only with AP status, where actionDt becomes the
            // accessibility date; the run-date branch covers any other status.
            if ((edData.getCgStatusCd()).equalsIgnoreCase("AP")) {
                this.actionDt = this.accessibilityDt;
            } else {
                this.actionDt = this.edbcRunDt;
            }

            // When an expedited determination date is present, it replaces the application date as
            // the start of the count.
            if (edData.getExpeditedDetermDt() != null) {
                aFileDt = edData.getExpeditedDetermDt();
            } else {
                aFileDt = edData.getApplicationDt();
            }

            // Any group-living row, which also sets grpLivingSw, puts the SOP 7 days after that
            // start; otherwise it is 1 day after.
            if (getGroupLivings() > 0) {
                return ALSOPUtil.addDays(aFileDt, 7);
            } else {
                return ALSOPUtil.addDays(aFileDt, 1);
            }

        } catch (Exception e) {
            throw new Exception("getExpeditedSOP Failed-->" + e);
        }
    }

    /**
     * To return FS Non-Expedited SOP
     */
    private Timestamp getNonExpeditedSOP() throws Exception {

        Timestamp tempSOP = null;

        try {
            // day30 is the file date plus 30 days, passed through adjustToWorkingDay with 1; day60
            // is the file date plus 60 days with no adjustment.
            Timestamp day30 = ALSOPUtil.addDays(this.fileDt, 30);
            day30 = ALSOPUtil.adjustToWorkingDay(day30, 1);
            Timestamp day60 = ALSOPUtil.addDays(this.fileDt, 60);


            // DN and TN use the run date as actionDt and take the appointment result; when
            // isDenialRsnVerReq is true, that result moves one day later and is adjusted to a
            // working day again.
            if (((edData.getCgStatusCd()).equalsIgnoreCase("DN")) || (edData.getCgStatusCd()).equalsIgnoreCase("TN")) {
                actionDt = edData.getEdbcRunDt();
                tempSOP = checkAppointment(fileDt, day30);

                if (isDenialRsnVerReq()) {
                    tempSOP = ALSOPUtil.adjustToWorkingDay(ALSOPUtil.addDays(tempSOP, 1), 1);

                }
            } else {
                // For other statuses, aAppDate is the first day of the month after the file date;
                // for example, a file date in March gives April 1. When the benefit month equals
                // that date and accessibility came more than 30 days after filing, actionDt is the
                // run date; otherwise it is the accessibility date.
                Timestamp aAppDate = ALSOPUtil.addMonths(fileDt, 1);
                aAppDate = ALSOPUtil.getFirstDayOfMonth(aAppDate);
                Timestamp aApp30Date = ALSOPUtil.addDays(fileDt, 30);

                // benefitMth is null when the first constructor was used, so this test is skipped
                // and actionDt keeps any earlier value or falls back to the run date below.
                if (benefitMth != null) {
                    if ((benefitMth.equals(aAppDate)) && (this.accessibilityDt.after(aApp30Date))) {
                        this.actionDt = edData.getEdbcRunDt();
                    } else {
                        this.actionDt = this.accessibilityDt;
                    }
                }


                if (this.actionDt == null) {
                    this.actionDt = edData.getEdbcRunDt();
                }


                tempSOP = checkAppointment(fileDt, day30);

            }

            // The SOP is capped at day60 only when the action date and the SOP both fall after
            // day60.
            if ((this.actionDt.after(day60)) && (tempSOP.after(day60))) {

                tempSOP = day60;
            }
            // An SOP beyond day30 marks the action as adjusted.
            if (tempSOP.after(day30)) {
                adjActionSw = 'Y';
            }
            return tempSOP;
        } catch (Exception e) {
            throw new Exception("getNonExpeditedSOP Failed-->" + e.getMessage(), e);
        }
    }

    /**
     * To check Appointment
     */
    private Timestamp checkAppointment(Timestamp aFileDt, Timestamp aDay30)
            throws Exception {

        Timestamp tempSOP = null;
        String appNum = null;
        Timestamp vclDueDate = null;
        java.util.List arrayVerificationDates = new ArrayList();

        try {
            if (activityType.equalsIgnoreCase("IN")) {
                appNum = getAppNum();

            }

            // Here day21 is ten days before the file date plus 30 days as adjusted by
            // adjustToWorkingDay with -1, so it can differ from a window based on the caller's
            // aDay30, which was adjusted with 1.
            Timestamp day60 = ALSOPUtil.addDays(aFileDt, 60);

            Timestamp day21 = ALSOPUtil.adjustToWorkingDay(ALSOPUtil.addDays(aFileDt, 30), -1);
            day21 = ALSOPUtil.addDays(day21, -10);


            findApptDt(appNum, caseNum, edData.getProgramCd());

            // No first appointment, a first appointment after aDay30, or no second appointment all
            // keep aDay30. A second appointment after day60 is capped at day60, and one on or
            // before day21 keeps aDay30.
            if (firstApptDt == null) {
                tempSOP = aDay30;
            } else if (firstApptDt.after(aDay30)) {
                tempSOP = aDay30;
            } else if (secondApptDt == null) {

                tempSOP = aDay30;
            } else if (secondApptDt.after(day60)) {
                tempSOP = day60;
            } else if ((secondApptDt.before(day21)) || (secondApptDt.equals(day21))) {
                tempSOP = aDay30;
            } else if ((secondApptDt.after(day21)) && ((secondApptDt.before(day60)) || (secondApptDt.equals(day60)))) {

                // Between day21 (exclusive) and day60 (inclusive) the checklist decides. With no
                // checklist, the SOP is whichever is later of aDay30 and the second appointment
                // date.
                arrayVerificationDates = getVerificationRequest(secondApptDt);
                if (arrayVerificationDates.isEmpty()) {
                    if ((secondApptDt.before(aDay30)) || (secondApptDt.equals(aDay30))) {
                        tempSOP = aDay30;

                    } else {
                        tempSOP = secondApptDt;

                    }
                } else {
                    // With a checklist, receipt on or before aDay30 keeps aDay30. A later receipt
                    // sets adjActionSw and takes the earlier of the receipt and due dates, and no
                    // receipt takes the due date. Example: with the due date at file plus 40 days,
                    // receipt at plus 35 gives plus 35, and receipt at plus 45 gives plus 40.
                    verRecvDt = (Timestamp) arrayVerificationDates.get(0);

                    vclDueDate = (Timestamp) arrayVerificationDates.get(1);

                    if (verRecvDt != null) {

                        if ((verRecvDt.before(aDay30)) || (verRecvDt.equals(aDay30))) {
                            tempSOP = aDay30;

                        } else {
                            adjActionSw = 'Y';

                            if ((verRecvDt.before(vclDueDate)) || (verRecvDt.equals(vclDueDate))) {
                                tempSOP = verRecvDt;

                            } else {
                                tempSOP = vclDueDate;
                            }

                        }
                    } else {
                        tempSOP = vclDueDate;

                    }
                }
            }
            return tempSOP;
        } catch (Exception e) {
            throw new Exception("checkAppointment Failed-->" + e);
        }
    }

    /**
     * To check Verification Request
     */
    private java.util.List getVerificationRequest(Timestamp aSecondApptDt) throws Exception {

        Timestamp verDueDt;
        EdVerificationChecklistCargo[] verCargo = null;


        // Returns an empty list when getVerReqDt finds nothing; otherwise it returns exactly two
        // entries, the received date and then the due date, which callers read at index 0 and 1.
        // The received date may be null.
        java.util.ArrayList verDates = new ArrayList();
        try {
            verCargo = getVerReqDt(aSecondApptDt);

            if (verCargo != null) {
                // verReqDt comes from the first checklist row and is kept in the field so getSOPDt
                // can report it.
                verReqDt = verCargo[0].getVclRequestDt();

                // The initial due date is moved to a working day and then stepped again for as
                // long as ALSOPUtil reports a holiday, so the loop ends on a day that isHoliday
                // rejects.
                verDueDt = ALSOPUtil.adjustToWorkingDay(verCargo[0].getVclInitialDueDt(), 1);

                //Loop for Working Day-Monday to Friday to check
                //Weekend and Holidays
                while (ALSOPUtil.isHoliday(verDueDt)) {
                    verDueDt = new Timestamp((ALSOPUtil.adjustToWorkingDay(verDueDt, 1)).getTime());
                }
                // getVerRecDt's result is also stored in the verRecvDt field, so getSOPDt reports
                // it even when the caller ignores the list.
                verRecvDt = getVerRecDt(verCargo);
                verDates.add(verRecvDt);
                verDates.add(verDueDt);
            }
            return verDates;
        } catch (Exception e) {
            throw new Exception("checkVerificationRequest Failed-->" + e);
        }

    }

    /**
     * To get Verification Received Date
     */
    private Timestamp getVerRecDt(EdVerificationChecklistCargo[] aVerCargo) throws Exception {

        // Returns the latest received date among the rows, but returns null as soon as any row has
        // no received date. Example: 3/2 and 3/9 give 3/9, while 3/2 and null give null. A null
        // first row returns null on the first pass.
        Timestamp verReceivedDt = aVerCargo[0].getValidSourceRcvDt();
        Timestamp tempRecDt = null;

        for (int i = 0; i < aVerCargo.length; i++) {
            tempRecDt = aVerCargo[i].getValidSourceRcvDt();
            if (tempRecDt == null) {
                verReceivedDt = tempRecDt;
                break;
            }
            if (tempRecDt.compareTo(verReceivedDt) > 0) {
                verReceivedDt = tempRecDt;
            }
        }
        return verReceivedDt;
    }

    /**
     * To get Verification Request Date
     */
    private EdVerificationChecklistCargo[] getVerReqDt(Timestamp aSecondApptDt) throws Exception {

        EdVerificationChecklistCargo[] verCargo = null;

        EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection(con);
        Object[] findByParms = {new Long(caseNum), new Long(EDGNum), aSecondApptDt, edbcRunDt};

        try {
            verCargo = (EdVerificationChecklistCargo[]) verColl.select("findByCaseEdgNum", findByParms);
        } catch (Exception e) {
            throw new GenericRunTimeException("FindByCaseEdgNum Failed  while retreving records from ED_VERIFICATION_CHECKLIST" + e);
        }

        // An empty result becomes null, which is what getVerificationRequest tests; a failed
        // select is rethrown as GenericRunTimeException.
        if (verCargo.length > 0) {
            return verCargo;

        } else {
            return null;
        }
    }

    /**
     * To get CutOffAfter Date
     */
    private Timestamp getCutOffAfter(Timestamp aReviewDueDt) throws Exception {
        Timestamp aCutOffDt = null;
        try {
            // Takes the cutoff ALSOPUtil gives for the review due date, and when the due date
            // falls after that cutoff, uses the cutoff for the date one month later. Example: a
            // due date of the 25th with a cutoff of the 20th moves to the next month's cutoff.
            aCutOffDt = ALSOPUtil.getCutOffDate(aReviewDueDt);

            if (aReviewDueDt.compareTo(aCutOffDt) > 0) {
                aCutOffDt = ALSOPUtil.getCutOffDate(ALSOPUtil.addMonths(aReviewDueDt, 1));
            }
            return aCutOffDt;
        } catch (Exception e) {
            throw new Exception("getCutOffAfter Failed-->" + e);
        }
    }

    /**
     * To return periodic Review Date
     */
    private Timestamp periodicReviewSOP() throws Exception {

        //To get the details of the already selected Review Details.
        EdCaseRecertDatesCargo edRecertData = getRecertDetails();
        // getRecertDetails runs outside the try, so its exceptions, including the one for no rows,
        // propagate without this method's prefix.
        Timestamp reviewDt = edRecertData.getRecertReviewDueDt();
        try {
            return getCutOffAfter(reviewDt);
        } catch (Exception e) {
            throw new Exception("periodicSPReviewSOP Failed-->" + e.getMessage(), e);
        }
    }

    /**
     * To get Recertifiaction Details
     */
    private EdCaseRecertDatesCargo getRecertDetails() throws Exception {

        EdCaseRecertDatesCargo recertData[] = null;
        EdCaseRecertDatesCollection recertColl = new EdCaseRecertDatesCollection(con);
        // Filtered by case, EDG number, program code and run date; row 0 is used and no row is an
        // error, so both periodic review and PR appointment lookups need a recert record.
        Object[] findByParms = {new Long(caseNum), new Long(EDGNum), edData.getProgramCd(), edbcRunDt};
        try {
            recertData = (EdCaseRecertDatesCargo[]) recertColl.select("findByReviewCompDt", findByParms);
        } catch (Exception e) {
            throw new Exception("findByReviewCompDt Failed while retrieving records from ED_CASE_RECERT_DATES-->" + e);
        }
        if (recertData.length > 0) {
            return recertData[0];
        } else {
            throw new Exception("No records found in ED_CASE_RECERT_DATES");
        }
    }

    /**
     * Counts the group living arrangements for the EDG and sets grpLivingSw when any exist
     */
    private int getGroupLivings() throws Exception {

        VAlIndvEligLivingArrCargo[] eligLiving = null;
        VAlIndvEligLivingArrCollection eligLivingColl = new VAlIndvEligLivingArrCollection(con);
        // Bounded by the payment begin date and endDt; grpLivingSw is only ever moved to 'Y' here
        // and never cleared.
        Object[] findByParms = {new Long(caseNum), new Long(edData.getEdgTraceId()), beginDt, endDt};

        try {
            eligLiving = (VAlIndvEligLivingArrCargo[]) eligLivingColl.select("findByEDGTraceId", findByParms);
            if (eligLiving.length > 0) {
                grpLivingSw = 'Y';
            }
            return eligLiving.length;
        } catch (Exception e) {
            throw new Exception("getGroupLivings Failed-->" + e);
        }
    }

    /**
     * To retrieve appointments.
     * <p>
     */
    public void findApptDt(String aAppNum, long aCaseNum, String aPGMCD) throws Exception {

        VShAppointmentProgramsCargo[] aVShAppointmentProgramsCargo = null;
        if (aVShAppointmentProgramsColl == null) {
            aVShAppointmentProgramsColl = new VShAppointmentProgramsCollection(con);
        }

        // A null application number is bound as a single space.
        if (aAppNum == null) {
            aAppNum = " ";
        }
        Object[] findByParms = null;
        if (edData.getApplicationDt() != null) {
            // Parameters in order: application number, case number, application date, run date and
            // program code; the application date may be null.
            findByParms = new Object[]{aAppNum, new Long(aCaseNum), edData.getApplicationDt(), edData.getEdbcRunDt(),
                                       aPGMCD};
        } else {
            findByParms = new Object[]{aAppNum, new Long(aCaseNum), edData.getApplicationDt(), edData.getEdbcRunDt(),
                                       aPGMCD};
        }


        // For PR activity, index 3 is replaced by the review start date from the recert record,
        // and that date is also kept in reviewStartDt.
        if (activityType.equalsIgnoreCase("PR")) {
            //To get the details of the already selected Review Details.
            EdCaseRecertDatesCargo edRecertData = getRecertDetails();
            reviewStartDt = edRecertData.getRecertReviewStartDt();
            findByParms[3] = reviewStartDt;
        }


        try {
            aVShAppointmentProgramsCargo = (VShAppointmentProgramsCargo[]) aVShAppointmentProgramsColl.select("findByApptDate", findByParms);
            // With no rows the method returns without touching firstApptDt or secondApptDt, so
            // values from an earlier call on the same instance remain. One row clears
            // secondApptDt. Each stored date passes through ALSOPUtil.truncate.
            if (aVShAppointmentProgramsCargo.length == 0) {
                return;
            }
            if (aVShAppointmentProgramsCargo.length == 1) {
                firstApptDt = ALSOPUtil.truncate(aVShAppointmentProgramsCargo[0].getApptBegDatetime());

                secondApptDt = null;
                return;
            } else {
                secondApptDt = ALSOPUtil.truncate(aVShAppointmentProgramsCargo[0].getApptBegDatetime());
                int size = aVShAppointmentProgramsCargo.length;
                firstApptDt = ALSOPUtil.truncate(aVShAppointmentProgramsCargo[size - 1].getApptBegDatetime());
                return;
            }
        } catch (Exception e) {
            throw new Exception("findApptDt Failed-->" + e.getMessage(), e);
        }
    }

    /**
     * To get Warrant Date for the Program tp 60
     * <p>
     */
    private Timestamp getWarrantDt() throws Exception {

        BiWarrantDetailCargo[] biWarrantDetaiCargo = null;
        BiWarrantDetailCollection biWarrantDetaiColl = new BiWarrantDetailCollection(con);

        Timestamp warrantDt = null;

        // Uses the warrant date of the first benefit row for the report period. For TP60 with no
        // row or no warrant date, the day after the run date is used; TP71 and TP72 can return
        // null.
        Object[] findByParms = {new Long(this.caseNum), new Long(edData.getEdgNum()),
                                new Long(edData.getEdgTraceId()), aReportBeginDT, aReportEndDT};
        try {
            biWarrantDetaiCargo = (BiWarrantDetailCargo[]) biWarrantDetaiColl.select("findByBenefitRecLink", findByParms);

            if (biWarrantDetaiCargo.length > 0) {
                warrantDt = biWarrantDetaiCargo[0].getWarrantDt();
            }
            if (edData.getTypeOfAssistanceCd().equalsIgnoreCase("TP60") && (warrantDt == null)) {
                warrantDt = ALSOPUtil.addDays(edData.getEdbcRunDt(), 1);
            }

        } catch (Exception e) {
            throw new Exception("getWarrantDt Failed-->" + e);
        }

        return warrantDt;
    }

    /**
     * To check Denial Reason Codes.
     * <p>
     */
    private boolean isDenialRsnVerReq() throws Exception {

        // Only the first reason row counts, and only the first six characters of its code; a
        // shorter code throws and is rethrown wrapped. With no row the key stays null, which the
        // map does not hold, so the result is false.
        denialRsnCodes = getDenialRsnCodes();
        EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
        EdEligNoticeReasonsCollection edEligNoticReasonsColl = new EdEligNoticeReasonsCollection(con);
        Object[] findByParms = {new Long(caseNum), new Long(edData.getEdgTraceId())};
        String failureReasonCd = null;
        try {
            edEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[]) edEligNoticReasonsColl.select("findByBeforeSpendDownMetDt", findByParms);
            if (edEligNoticeReasonsCargo.length > 0) {
                failureReasonCd = (edEligNoticeReasonsCargo[0].getFailureReasonCode()).substring(0, 6);
            }

            if (denialRsnCodes.containsKey(failureReasonCd)) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {

            throw new Exception("isDenialRsnVerReq Failed-->" + e.getMessage(), e);
        }

    }

    /**
     * To check if the benefit type is Daily
     */
    private Timestamp isBenefitDaily(long aEdgTraceId)
            throws Exception {

        BiFsDetailCargo[] biFsDetailCargo = null;
        BiFsDetailCollection biFsDetailColl = new BiFsDetailCollection(con);

        Object[] findByParms = {new Long(caseNum), new Long(edData.getEdgNum()), new Long(aEdgTraceId)};

        try {
            // Returns the accessibility date of the first daily-benefit row, or null when there is
            // none; getFSRasclSOP treats null as a signal to use the sign date.
            biFsDetailCargo = (BiFsDetailCargo[]) biFsDetailColl.select("findByDailyBenefit", findByParms);
            if (biFsDetailCargo.length > 0) {
                return biFsDetailCargo[0].getAccessibilityDt();
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new Exception("isBenefitDaily Failed-->" + e.getMessage(), e);
        }
    }

    /**
     * To get application number.
     * <p>
     */
    public String getAppNum() throws Exception {

        ArApplicationForAidCargo[] appCargo = null;
        ArApplicationForAidCollection appColl = new ArApplicationForAidCollection(con);
        ArApplicationForAidCargo findByParmCargo = new ArApplicationForAidCargo();
        findByParmCargo.setCaseNum(caseNum);
        // Looks up the application by case number, with the run date as the received date, and
        // returns the first row's number or null when there is none.
        findByParmCargo.setAppRecvdDt(edbcRunDt);

        Object[] findByParms = new Object[1];
        findByParms[0] = findByParmCargo;

        try {
            appCargo = (ArApplicationForAidCargo[]) appColl.select("findByAppReceivedDt", findByParms);
        } catch (Exception e) {
            throw new GenericRunTimeException("findByAppReceivedDt Failed " + e.getMessage(), e);
        }

        if (appCargo.length > 0) {
            return appCargo[0].getAppNum();
        } else {
            return null;
        }
    }

    /**
     * To get date(15th) of last month for the Recertification
     * <p>
     */
    public static Timestamp getDate15OfLastCertMnth(String date) throws Exception {

        Timestamp dDate;
        // Splits on the first and last '-', keeps the year and month and replaces the day with 15.
        // A string with fewer than two hyphens makes substring throw, and the exception is
        // rethrown wrapped.
        try {
            //The form of date is 2003-01-12 00:00:00.0
            int firstIndex = date.indexOf('-');
            int lastIndex = date.lastIndexOf('-');

            String yyyy = date.substring(0, firstIndex);//get the year
            String dd = "15";

            String mm = date.substring(firstIndex + 1, lastIndex);//get the month

            dDate = fwCalendar.getDate(mm + "/" + dd + "/" + yyyy).getTimestamp();
        } catch (Exception e) {
            throw new Exception("getDate15OfLastCertMnth Failed--> " + e);
        }
        return dDate;

    }

    /**
     * To get denial Reason Codes.
     * <p>
     */
    private java.util.Map getDenialRsnCodes() {

        // A new map is built on every call, with each code mapped to itself; callers use
        // containsKey only, so the values are never read.
        java.util.HashMap denialCodes = new java.util.HashMap();
        denialCodes.put("DI4003", "DI4003");
        denialCodes.put("EL1004", "EL1004");
        denialCodes.put("EL1091", "EL1091");

        return denialCodes;

    }

    /**
     * To get the Application Due Date
     * <p>
     */
    public EdIndvToaShortlistCargo[] getAppDueDate(EdIndvToaShortlistCargo[] aShortListCargo) throws Exception {

        // Membership is a substring test on this comma-separated string, so a type code matches
        // wherever it appears in it.
        String tpCodes = "TA13,TP05,TP62,TP63,TP64,TP65,TP66,TP67,TP68,TA11";
        // All three due dates come from one application date shared by every row: an application
        // date A gives A plus 30, 45 and 90 days, each truncated.
        Timestamp appDate = getApplicationDt(aShortListCargo);
        Timestamp DATE90 = ALSOPUtil.addDays(appDate, 90);
        DATE90 = ALSOPUtil.truncate(DATE90);
        Timestamp DATE45 = ALSOPUtil.addDays(appDate, 45);
        DATE45 = ALSOPUtil.truncate(DATE45);
        Timestamp DATE30 = ALSOPUtil.addDays(appDate, 30);
        DATE30 = ALSOPUtil.truncate(DATE30);

        try {

            // Only the first row's individual is looked up. The results land in dateOfBirth and
            // isDisabilityEstablished, which the loop then reads for every row.
            getSSInfo(aShortListCargo[0].getIndvId());
            getApplicantsDOB(aShortListCargo[0].getIndvId());

            for (int i = 0; i < aShortListCargo.length; i++) {
                if (tpCodes.indexOf(aShortListCargo[i].getTypeOfAssistanceCd()) != -1) {
                    // For listed types, a 65th birthday on or after the application date, or an
                    // established disability, gives DATE45; otherwise the row gets DATE90.
                    if ((dateOfBirth != null) && (dateOfBirth.compareTo(appDate) >= 0)) {
                        aShortListCargo[i].setAppDueDt(DATE45);

                    } else if (isDisabilityEstablished) {
                        aShortListCargo[i].setAppDueDt(DATE45);

                    } else {
                        aShortListCargo[i].setAppDueDt(DATE90);

                    }
                } else if (aShortListCargo[i].getTypeOfAssistanceCd().equals("TP86")) {
                    // TP86 gets DATE45, and every type not covered above gets DATE30.
                    aShortListCargo[i].setAppDueDt(DATE45);
                } else {
                    aShortListCargo[i].setAppDueDt(DATE30);
                }
            }
        } catch (Exception e) {
            // Failures inside the try are logged and rethrown as a GenericValidationException
            // carrying error code 10001. Failures from getApplicationDt and the date arithmetic
            // above the try propagate unchanged.
            Debug.println("Error retrieving Indv Information in : getAppDueDate()");
            java.util.ArrayList errorCode = new java.util.ArrayList();
            java.util.ArrayList placeValues = new java.util.ArrayList();
            errorCode.add("10001");
            throw new GenericValidationException(errorCode, placeValues, e);
        }
        return aShortListCargo;
    }


    /***************************************************************************
     * Sets the request due date of each case program of the case to 45 days
     * after its application date and updates the record
     **************************************************************************/

    public void getReqDueDate(long aCaseNum, String aUserId) throws Exception {
        try {
            int length = 0;
            Timestamp date90 = null;
            Timestamp date45 = null;
            Timestamp currentDate = ALSOPUtil.getSystemDateTime();

            DcCaseProgramCargo caseCargo = new DcCaseProgramCargo();
            DcCaseProgramCollection caseColl = new DcCaseProgramCollection(con);

            caseCargo.setCaseNum(aCaseNum);
            // Selects the case's programs effective at the current system time, with a one-element
            // cargo array as the query key.
            caseCargo.setEffBeginDt(currentDate);

            DcCaseProgramCargo[] caseCargos = {caseCargo};

            caseCargos = (DcCaseProgramCargo[]) caseColl.select("findByCaseNumPrgCd", caseCargos);

            // A null result is treated as no rows.
            length = (caseCargos != null) ? caseCargos.length : 0;

            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    date90 = ALSOPUtil.addDays(caseCargos[i].getApplicationDt(), 90);
                    date45 = ALSOPUtil.addDays(caseCargos[i].getApplicationDt(), 45);
                    // Each row gets its own application date plus 45 days and the given user id,
                    // then is written back one at a time; the collection is cleared first so each
                    // update carries only the current cargo.
                    caseCargos[i].setRequestDueDt(date45);

                    caseCargos[i].setUpdateUserId(aUserId);
                    caseColl.clear();
                    caseColl.setCargo(caseCargos[i]);
                    caseColl.update(caseColl);
                }
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Sets the request due date on the given cargo without writing it. When an aid-requesting
     * individual of that case and program has a pregnancy started on or before the application
     * date, the date is 15 working days from the application date, adjusted with -1; otherwise it
     * is the application date plus 45 days. Returns the same cargo.
     */
    public DcCaseProgramCargo getReqDueDate(DcCaseProgramCargo aDcCaseProgCargo) throws Exception {
        try {
            DcCaseProgramIndvCollection programColl = null;
            int progLength = 0;
            Timestamp date45 = null;
            DcCaseProgramIndvCargo progIndvCargo = new DcCaseProgramIndvCargo();
            char pregnantSW = 'N';

            // Without a connection, the collections are built with their no-argument constructors,
            // so this method also works on an instance made by the no-argument constructor.
            if (con != null) {
                programColl = new DcCaseProgramIndvCollection(con);
            } else {
                programColl = new DcCaseProgramIndvCollection();
            }

            date45 = ALSOPUtil.addDays(aDcCaseProgCargo.getApplicationDt(), 45);

            progIndvCargo.setCaseNum(aDcCaseProgCargo.getCaseNum());
            progIndvCargo.setProgCd(aDcCaseProgCargo.getProgCd());

            DcCaseProgramIndvCargo[] progIndvCargos = {progIndvCargo};

            progIndvCargos = (DcCaseProgramIndvCargo[]) programColl.select("findByCaseNumPrgCd", progIndvCargos);
            progLength = progIndvCargos.length;
            if (progLength > 0) {
                for (int j = 0; j < progLength; j++) {
                    // Only individuals whose aid request switch is 'Y' are checked, and the loop
                    // stops at the first 'Y', so a later individual cannot reset it.
                    if (progIndvCargos[j].getAidRequestSw() == 'Y') {
                        pregnantSW = getPregnantSW(progIndvCargos[j].getIndvId(), aDcCaseProgCargo.getApplicationDt());
                    }
                    if (pregnantSW == 'Y') {
                        break;
                    }
                }
            }

            if (pregnantSW == 'Y') {
                aDcCaseProgCargo.setRequestDueDt(ALSOPUtil.addWorkingDays(aDcCaseProgCargo.getApplicationDt(), 15));
                aDcCaseProgCargo.setRequestDueDt(ALSOPUtil.adjustToWorkingDay(aDcCaseProgCargo.getRequestDueDt(), -1));

            } else {
                aDcCaseProgCargo.setRequestDueDt(date45);
            }

            return aDcCaseProgCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get the Applicants Date of Birth
     * <p>
     */
    private void getApplicantsDOB(long aIndvId) throws Exception {

        // If no row is found or the birth date is null, dateOfBirth keeps its previous value,
        // which is null on a fresh instance.
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        DcIndvCollection dcIndvColl = new DcIndvCollection(con);
        dcIndvCargo.setIndvId(aIndvId);
        DcIndvCargo[] dcIndvCargos = {dcIndvCargo};

        try {
            dcIndvCargos = (DcIndvCargo[]) dcIndvColl.select("findByIndvId", dcIndvCargos);
            if ((dcIndvCargos.length > 0) && (dcIndvCargos[0].getDobDt() != null)) {
                //Finding the date the client turns 65 by adding 65 years to the date of
                //birth.
                dateOfBirth = ALSOPUtil.addYears(dcIndvCargos[0].getDobDt(), 65);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * To get the SS Information
     * <p>
     */
    private void getSSInfo(long aIndvId) throws Exception {

        DcDisabilityCargo disabilityCargo = new DcDisabilityCargo();
        DcDisabilityCollection disabilityColl = new DcDisabilityCollection(con);

        try {
            disabilityCargo.setIndvId(aIndvId);
            DcDisabilityCargo[] disabilityCargos = {disabilityCargo};
            // Any row returned for the individual sets the flag; the row contents are not read.
            disabilityCargos = (DcDisabilityCargo[]) disabilityColl.select("findByIndvIdVerificationCd", disabilityCargos);
            if (disabilityCargos.length > 0) {
                isDisabilityEstablished = true;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * To get the Indvs Application Date
     * <p>
     */
    private Timestamp getApplicationDt(EdIndvToaShortlistCargo[] aShortListCargos) throws Exception {

        try {
            Timestamp currentDate = ALSOPUtil.getSystemDateTime();
            DcCaseProgramIndvCargo dcProgIndvCargo = new DcCaseProgramIndvCargo();
            DcCaseProgramIndvCargo[] dcProgIndvCargos = {dcProgIndvCargo};
            DcCaseProgramIndvCollection dcProgIndvColl = new DcCaseProgramIndvCollection();

            DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
            DcCaseProgramCargo[] dcCaseProgCargos = {dcCaseProgCargo};
            DcCaseProgramCollection dcCaseProgColl = new DcCaseProgramCollection();

            // Only the first shortlist row's individual is used, so an empty array fails here; the
            // program row is taken as effective at the current system time.
            dcProgIndvCargos[0].setIndvId(aShortListCargos[0].getIndvId());
            dcProgIndvCargos[0].setEffEndDt(currentDate);

            // Takes the individual's current program row, then that program's pending case
            // program. With no current program row or no pending program, the current system time
            // is used as the application date.
            dcProgIndvCargos = (DcCaseProgramIndvCargo[]) dcProgIndvColl.select("findByIndvIdPrgCd", dcProgIndvCargos);
            if (dcProgIndvCargos.length == 0) {
                return ALSOPUtil.getSystemDateTime();
            }

            dcCaseProgCargos[0].setCaseNum(dcProgIndvCargos[0].getCaseNum());
            dcCaseProgCargos[0].setProgCd(dcProgIndvCargos[0].getProgCd());
            // The case program is selected by case, program code and status "PE", and row 0's
            // application date is returned.
            dcCaseProgCargos[0].setProgStatusCd("PE");

            dcCaseProgCargos = (DcCaseProgramCargo[]) dcCaseProgColl.select("findByCaseProgramCode", dcCaseProgCargos);

            if (dcCaseProgCargos.length > 0) {
                return dcCaseProgCargos[0].getApplicationDt();
            } else {
                return ALSOPUtil.getSystemDateTime();
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * To get the Indvs pregnancy switch
     * <p>
     */

    private char getPregnantSW(long aIndvID, Timestamp aReqDT)
            throws Exception {
        char pregSW = 'N';
        DcPregnanciesCollection dcPregnancyColl;
        if (con != null) {
            dcPregnancyColl = new DcPregnanciesCollection(con);
        } else {
            dcPregnancyColl = new DcPregnanciesCollection();
        }
        DcPregnanciesCargo[] dcPregnancyCargo = null;
        try {

            // The request date is bound twice, as the second and third query parameters.
            Object[] aPregKey = {new Long(aIndvID), aReqDT, aReqDT};
            try {
                dcPregnancyCargo = (DcPregnanciesCargo[]) dcPregnancyColl.select(
                        "findByIndividualId",
                        aPregKey);
            } catch (Exception e) {
                // A select failure is rethrown as GenericRunTimeException naming DC_PREGNANCIES.
                throw new GenericRunTimeException(
                        "findByIndividualId failed in DC_PREGNANCIES Table -->" +
                        e.getMessage(), e);
            }

            // Only the first pregnancy row is examined. It gives 'Y' when its start date is on or
            // before aReqDT; a missing start date leaves 'N'.
            if (dcPregnancyCargo.length > 0) {
                if (dcPregnancyCargo[0].getStartDt() != null) {
                    if ((dcPregnancyCargo[0].getStartDt().before(aReqDT)) ||
                        (dcPregnancyCargo[0].getStartDt().equals(aReqDT))) {

                        pregSW = 'Y';
                    }
                }
            }

            return pregSW;

        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * To get Previous Certification Information
     * <p>
     */
    private EdEligibilityCargo[] getPreviousCertificationInfo(Timestamp aCertBegDt)
            throws Exception {
        EdEligibilityCargo[] edCargo = null;
        EdEligibilityCollection edColl = new EdEligibilityCollection(con);

        // Steps back one month from the given begin date; only the local parameter is reassigned,
        // not the caller's Timestamp.
        aCertBegDt = ALSOPUtil.addMonths(aCertBegDt, -1);


        Object[] findByParms = {new Long(caseNum), new Long(EDGNum), aCertBegDt,
                                new Long(edData.getEdgTransactionId())};

        try {
            edCargo = (EdEligibilityCargo[]) edColl.select("findByPrevMonthCert", findByParms);
        } catch (Exception e) {
            throw new Exception("getPreviousCertificationInfo Failed-->" + e.getMessage(), e);
        }
        return edCargo;
    }


    /**
     * To get Previous Certification Benefit Accessibility Date
     * <p>
     */
    private Timestamp getPreviousBenAccessibilityDt(Timestamp aBenefitMonth)
            throws Exception {
        BiFsDetailCargo biFsCargo = new BiFsDetailCargo();
        BiFsDetailCollection biFsColl = new BiFsDetailCollection(con);

        // The key cargo carries the EDG number. The first row's accessibility date is returned, or
        // null when there is no row or the date is null.
        biFsCargo.setEdgNum(edData.getEdgNum());

        BiFsDetailCargo[] biFsCargos = {biFsCargo};

        try {
            biFsCargos = (BiFsDetailCargo[]) biFsColl.select("findByEdgBenefitMonthDT", biFsCargos);
            if (biFsCargos.length > 0) {
                if (biFsCargos[0].getAccessibilityDt() != null) {
                    return biFsCargos[0].getAccessibilityDt();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            throw e;
        }
    }

}
