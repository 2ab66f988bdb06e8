package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Title: EgClosures
 * Description: This class will contain bl and services module specific for Eligibiltiy
 * group closures module.
 */
public class EgClosures {

    private UnauthorisedEligDetail unauthEligDetails = null; //bl class
    private EligDetail[] eligDetails = null;
    private IndivEdgInfoMonthly indvEdgInfo = null;
    private DcCaseProgramCargo[] dcProgramReq = null;
    private List deniedEDGs = new ArrayList();
    private EgDateModule egDtModule = null; //bl
    private List runProgramCodeList = new ArrayList();
    private List nonFixedCertClosureEdgs = new ArrayList();
    private List edbcProcDeniedEDGs = new ArrayList();
    /**
     * Shared by every instance, because it is static.
     */
    private static List FIXED_CERT_TOA_LIST = new ArrayList();

    private boolean bFixedCertClosureMode = false;
    private boolean bNonFixedCertClosureMode = false;

    /**
     * Run date that fixed-cert groups' estimated end dates are compared against.
     */
    private Timestamp tsRunDt = null;

    private EdIndvEligibilityCargo getAuthIndvEdgRecord(long bdTraceId, long bdIndvId) {
        EdIndvEligibilityCargo authEdIndvEligCargo = null;
        EdIndvEligibilityCargo[] authIndvCargos = null;

        // Index 1 of eligDetails holds the authorised records. Returns the first row matching both
        // individual and trace id, or null.
        authIndvCargos = getEligDetails()[1].getEdIndvEligibilityCargo();
        int edIndvCount = authIndvCargos.length;

        for (int i = 0; i < edIndvCount; i++) {
            if (authIndvCargos[i].getIndvId() == bdIndvId && authIndvCargos[i].getEdgTraceId() == bdTraceId) {
                authEdIndvEligCargo = authIndvCargos[i];
                break;
            }
        }

        return authEdIndvEligCargo;
    }

    private EdIndvEligibilityCargo getUnauthIndvEdgRecord(long bdTraceId, long bdIndvId) {
        // This method needs a non-null unauth list, unlike getUnauthIndvEdgRecord's sibling
        // getUnauthEligibleIndv, which returns an empty list for null.
        List unauthEdIndvEligCargo = unauthEligDetails.getEdIndvEligibility();
        EdIndvEligibilityCargo unauthEdIndv = null;
        for (Iterator itr = unauthEdIndvEligCargo.iterator(); itr.hasNext();) {
            unauthEdIndv = (EdIndvEligibilityCargo) itr.next();
            if (unauthEdIndv.getIndvId() == bdIndvId && unauthEdIndv.getEdgTraceId() == bdTraceId) {
                return unauthEdIndv;
            }
        }
        return null;
    }

    /**
     * Returns the field itself, so callers see and can change the live list.
     */
    public List getDenialEdgs() {
        return deniedEDGs;
    }

    public List getEDBCProcDeniedEDGs() {
        return edbcProcDeniedEDGs;
    }

    public EligDetail[] getEligDetails() {
        return eligDetails;
    }

    public IndivEdgInfoMonthly getIndvEdgInfo() {
        return indvEdgInfo;
    }

    private List getEligibleIndv(long edgTraceId) {
        ArrayList eligIndvs = new ArrayList();
        EdIndvEligibilityCargo[] edIndvEligCargo =
            getEligDetails()[1].getEdIndvEligibilityCargo();

        int iSize = edIndvEligCargo.length;
        for (int i = 0; i < iSize; i++) {
            // Only members with group indicator 'C' are returned, as Long individual ids.
            if (edIndvEligCargo[i].getEdgTraceId()
                == edgTraceId
                && edIndvEligCargo[i].getGroupInd()
                == 'C') {
                eligIndvs.add(new Long(edIndvEligCargo[i].getIndvId()));
            }
        }
        return eligIndvs;
    }

    private List getEligibleIndv(EdEligibilityCargo edg) {
        ArrayList eligIndvs = new ArrayList();
        EdIndvEligibilityCargo[] edIndvEligCargo =
            getEligDetails()[1].getEdIndvEligibilityCargo();
        // A group with current-eligibility indicator 'T' is looked up in the unauth rows, since
        // its members are not in the authorised set.
        if (edg.getCurrentEligInd() == 'T') {
            edIndvEligCargo =
                (EdIndvEligibilityCargo[]) unauthEligDetails.getEdIndvEligibility().toArray(
                    new EdIndvEligibilityCargo[0]);
        }

        int iSize = edIndvEligCargo.length;
        for (int i = 0; i < iSize; i++) {
            if (edIndvEligCargo[i].getEdgTraceId()
                == edg.getEdgTraceId()
                && edIndvEligCargo[i].getGroupInd()
                == 'C') {
                eligIndvs.add(new Long(edIndvEligCargo[i].getIndvId()));
            }
        }
        return eligIndvs;
    }

    private List getUnauthEligibleIndv(long traceId) {
        ArrayList eligIndvs = new ArrayList();
        List edIndvEligCargo = unauthEligDetails.getEdIndvEligibility();

        EdIndvEligibilityCargo edIndv = null;
        // A null unauth list yields an empty result.
        if (edIndvEligCargo != null) {
            for (Iterator itr = edIndvEligCargo.iterator(); itr.hasNext();) {
                edIndv = (EdIndvEligibilityCargo) itr.next();
                if (edIndv.getEdgTraceId() == traceId && edIndv.getGroupInd() == 'C') {
                    eligIndvs.add(new Long(edIndv.getIndvId()));
                }
            }
        }
        return eligIndvs;
    }

    /**
     * Collects the authorised groups, from index 1 of eligDetails, that the current mode and run
     * should consider for closure.
     */
    private EdEligibilityCargo[] getOpenOnGoingGroups(boolean bRunningBatch)
        throws EDBCException {
        ArrayList alOpenGroups = new ArrayList();
        EdEligibilityCargo[] arrTempAuthEdEligDetails = null;
        EdEligibilityCargo[] arrAuthEdEligDetails = null;
        int iSize = 0;
        arrTempAuthEdEligDetails = getEligDetails()[1].getEdEligibilityCargo();
        iSize = arrTempAuthEdEligDetails.length;
        String tpCode = null;
        String progCode = null;
        boolean bFSClosure = egDtModule.getPerformFSClosure();

        for (int i = 0; i < iSize; i++) {
            tpCode =
                arrTempAuthEdEligDetails[i].getTypeOfAssistanceCd();
            progCode =
                arrTempAuthEdEligDetails[i].getProgramCd();
            // A null runProgramCodeList admits every program. The field starts as an empty list,
            // which admits none.
            if (this.runProgramCodeList
                == null
                || (this.runProgramCodeList != null && this.runProgramCodeList.contains(progCode))) {
                // Non-fixed-cert mode takes only EDG numbers listed in nonFixedCertClosureEdgs
                // that are still paying and have no recert review under way. The batch and
                // fixed-cert filters below do not apply.
                if (bNonFixedCertClosureMode) {
                    if (arrTempAuthEdEligDetails[i].getPaymentEndDt()
                        == null
                        && this.nonFixedCertClosureEdgs.contains(
                            new Long(arrTempAuthEdEligDetails[i].getEdgNum()))
                        && !isRecertReviewStarted(arrTempAuthEdEligDetails[i])) {
                        alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                    }
                } else {
                    // TF groups handled here skip the program-request and fixed-cert tests through
                    // the continue below.
                    if (progCode.equalsIgnoreCase("TF") && egDtModule.isPerformTFClosure()) {
                        if (arrTempAuthEdEligDetails[i].getPaymentEndDt()
                            == null
                            && !isRecertReviewStarted(arrTempAuthEdEligDetails[i])) {
                            alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                        }
                        continue;
                    }
                    // In batch, a program with no matching case program request is skipped. A null
                    // dcProgramReq disables this filter.
                    if (bRunningBatch) {
                        if (dcProgramReq != null) {
                            boolean progRequestPresent = false;
                            for (int j = 0; j < dcProgramReq.length; j++) {
                                if (progCode.equalsIgnoreCase(dcProgramReq[j].getProgCd())) {
                                    progRequestPresent = true;
                                    break;
                                }
                            }
                            if (!progRequestPresent) {
                                continue;
                            }
                        }
                    }

                    // Fixed-cert closure needs every one of these: a TOA other than TP01, or TP01
                    // with the EFIP switch 'Y'; no payment end date; a TOA in FIXED_CERT_TOA_LIST;
                    // status AP; and a due date. Since && binds tighter than ||, the group is due
                    // if: a batch run and the estimated end date is on or before tsRunDt; or any
                    // run and it is strictly before; or a batch FS closure where the end month
                    // equals the semi-annual review month and no recert review has started.
                    if (bFixedCertClosureMode) {
                        if ((tpCode.equalsIgnoreCase("TP01") == false
                            || arrTempAuthEdEligDetails[i].getEfipEligSw()
                            == 'Y')
                            && arrTempAuthEdEligDetails[i].getPaymentEndDt()
                            == null
                            && FIXED_CERT_TOA_LIST.contains(tpCode)
                            && arrTempAuthEdEligDetails[i].getCgStatusCd().equalsIgnoreCase("AP")
                            && (bRunningBatch
                                && DateComparisons.dateGTEQDateInTimestamp(
                                    tsRunDt,
                                    arrTempAuthEdEligDetails[i].getEstimatedEligEndDt())
                                || DateComparisons.dateGTDateInTimestamp(
                                    tsRunDt,
                                    arrTempAuthEdEligDetails[i].getEstimatedEligEndDt())
                                || (bRunningBatch
                                    && bFSClosure
                                    && BvUtils.getMonth(
                                            arrTempAuthEdEligDetails[i].getEstimatedEligEndDt())
                                        .equalsIgnoreCase(
                                            BvUtils.getMonth(
                                                arrTempAuthEdEligDetails[i].getSemiAnnualReviewDt()))
                                    && !isRecertReviewStarted(arrTempAuthEdEligDetails[i])))) {
                            alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                        }
                    } else {
                        // TP56 and TP32 groups in AP with no spend-down met date are taken even if
                        // a payment end date is set. Other groups need AP and an open payment.
                        if ((tpCode.equals("TP56") || tpCode.equals("TP32"))
                            && arrTempAuthEdEligDetails[i].getCgStatusCd().equals("AP")
                            && arrTempAuthEdEligDetails[i].getSpendDownMetDt() == null) {
                            alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                        } else {
                            if (arrTempAuthEdEligDetails[i].getCgStatusCd().equals("AP")
                                && arrTempAuthEdEligDetails[i].getPaymentEndDt() == null) {
                                alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                            }
                        }
                    }
                }
            }
        }

        // Also take the first open FS group in TN status whose program request
        // is in TN status and carries a rescind code.
        DcCaseProgramCargo dcCaseProgCargo = null;
        // At most one FS group in TN is added, the first whose program request is also TN and has
        // a rescind code.
        for (int i = 0; i < iSize; i++) {
            if (arrTempAuthEdEligDetails[i].getPaymentEndDt() == null
                && arrTempAuthEdEligDetails[i].getProgramCd().equals("FS")
                && arrTempAuthEdEligDetails[i].getCgStatusCd().equals("TN")) {
                dcCaseProgCargo = getProgRequestForEDG(arrTempAuthEdEligDetails[i]);
                if (dcCaseProgCargo != null
                    && dcCaseProgCargo.getProgStatusCd().equals("TN")
                    && dcCaseProgCargo.getProgRescindCd() != null) {
                    alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                    break;
                }

            }
        }

        // Callers get null, not an empty array, when no group qualifies.
        if (alOpenGroups.size() != 0) {
            arrAuthEdEligDetails =
                (EdEligibilityCargo[]) alOpenGroups.toArray(new EdEligibilityCargo[0]);
        }

        return arrAuthEdEligDetails;

    }

    /**
     * Matches recert rows by program code, ignoring case, and by EDG number. The first started
     * review returns true.
     */
    private boolean isRecertReviewStarted(EdEligibilityCargo arrTempAuthEdEligDetails)
        throws EDBCException {
        EdCaseRecertDatesCargo[] arrRecertCargo = eligDetails[1].getEdCaseRecertDatesCargo();
        boolean bRecertStarted = false;
        Timestamp recertStartDt = null;
        Timestamp recertDueDt = null;
        Timestamp recertCompDt = null;
        if (arrRecertCargo != null && arrRecertCargo.length > 0) {
            int len = arrRecertCargo.length;
            for (int i = 0; i < len; i++) {
                if (arrRecertCargo[i]
                        .getProgramCd()
                        .equalsIgnoreCase(arrTempAuthEdEligDetails.getProgramCd())
                    && arrRecertCargo[i].getEdgNum() == arrTempAuthEdEligDetails.getEdgNum()) {
                    recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
                    recertDueDt = arrRecertCargo[i].getRecertReviewDueDt();
                    recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();

                    // A review counts as started when its start and due dates are set, it has no
                    // completion date, and it starts on or before its due date.
                    if (recertStartDt != null
                        && recertDueDt != null
                        && recertCompDt == null
                        && DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt)) {
                        bRecertStarted = true;
                        return true;
                    }
                }
            }
        }
        return bRecertStarted;
    }

    /**
     * Returns null when no unauthorised group is open.
     */
    private EdEligibilityCargo[] getOpenUnauthGroups(EgDateModule egDtModule)
        throws EDBCException {
        ArrayList alOpenGroups = new ArrayList();
        List unauthEdEligCargo = null;
        EdEligibilityCargo[] unauthOpenCargos = null;

        unauthEdEligCargo = unauthEligDetails.getEdEligibility();

        int iSize = unauthEdEligCargo.size();
        EdEligibilityCargo edCargo = null;
        // The closure date is read statically, not from the egDtModule argument.
        Timestamp edgClosureDt = EgDateModule.getClosureDt();

        for (int i = 0; i < iSize; i++) {
            edCargo = (EdEligibilityCargo) unauthEdEligCargo.get(i);
            // MA groups whose payment begins on or after the closure date are kept even if they
            // carry a payment end date. Every other group needs an open payment.
            if (edCargo.getProgramCd().equals("MA")
                && DateComparisons.dateGTEQDateInTimestamp(
                    edCargo.getPaymentBegDt(),
                    edgClosureDt)) {
                alOpenGroups.add(edCargo);
            } else {
                if (edCargo.getPaymentEndDt() == null) {
                    if (edCargo.getProgramCd().equals("FS")
                        && !egDtModule.getPerformFSClosure()) {
                        alOpenGroups.add(unauthEdEligCargo.get(i));
                    } else {
                        alOpenGroups.add(unauthEdEligCargo.get(i));
                    }
                }
            }
        }

        if (alOpenGroups.size() != 0) {
            unauthOpenCargos =
                (EdEligibilityCargo[]) alOpenGroups.toArray(new EdEligibilityCargo[0]);
        }

        return unauthOpenCargos;
    }

    /**
     * Collects SE groups to close, unauth first, then authorised. Returns null when there are
     * none.
     */
    private EdEligibilityCargo[] getSEREdElig() throws EDBCException {
        List arrUnauthEdElig = null;
        ArrayList arrSERAuthUnauth = new ArrayList();
        EdEligibilityCargo[] unauthCargos = null;
        EdEligibilityCargo[] authCargos = null;
        ArrayList serEdgnumToClose = new ArrayList();

        arrUnauthEdElig = unauthEligDetails.getEdEligibility();
        int iSize = arrUnauthEdElig.size();

        EdEligibilityCargo unauthEdCargo = null;

        if (iSize > 0) {
            for (int i = 0; i < iSize; i++) {
                unauthEdCargo = (EdEligibilityCargo) arrUnauthEdElig.get(i);
                if (unauthEdCargo.getProgramCd().equals("SE")) {
                    serEdgnumToClose.add(new Long(unauthEdCargo.getEdgNum()));
                    arrSERAuthUnauth.add(unauthEdCargo);
                }
            }
        }

        // Authorised SE groups from indvEdgInfo are added only when no unauth entry already has
        // their EDG number, so the unauth record wins on a clash. Unauth entries are not checked
        // against each other.
        authCargos = indvEdgInfo.getSerEdgsToClose();
        if (authCargos != null && authCargos.length > 0) {
            int authSize = authCargos.length;
            for (int i = 0; i < authSize; i++) {
                if (!serEdgnumToClose.contains(new Long(authCargos[i].getEdgNum()))) {
                    arrSERAuthUnauth.add(authCargos[i]);
                    serEdgnumToClose.add(new Long(authCargos[i].getEdgNum()));
                }
            }
        }

        if (arrSERAuthUnauth.size() != 0) {
            unauthCargos =
                (EdEligibilityCargo[]) arrSERAuthUnauth.toArray(new EdEligibilityCargo[0]);
        }

        return unauthCargos;
    }

    /**
     * Returns the unauthorised eligibility details.
     */
    public UnauthorisedEligDetail getUnauthEligDetails() {
        return unauthEligDetails;
    }

    private boolean isAdult(long indvId) {
        RelationshipEntity re = new RelationshipEntity();
        LivingArrangementEntity le = new LivingArrangementEntity();

        Long age = null;
        boolean bAdult = false;
        boolean bLivesWithParent = false;
        boolean bUnderParentCtrl = false;

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);

        // getIndvAge is in months, so dividing by 12 gives years. For example, 250 months is 20.8
        // years, below 22.
        if (age.doubleValue() / 12 < 22) {
            le.setIndivEdgInfoMonthly(getIndvEdgInfo());
            bLivesWithParent = le.livesWithParent(indvId);
            bUnderParentCtrl = re.isUnderParentalControl(indvId, getIndvEdgInfo().getDcRelationships());

            // Is less than 18
            if (age.doubleValue() / 12 < 18) {
                if (bUnderParentCtrl) {
                    bAdult = false;
                } else {
                    bAdult = true; // UnderParentControl is false and age is < 18
                                   // implies Adult
                }
            } else {
                if (bLivesWithParent) {
                    bAdult = false;
                } else {
                    bAdult = true;
                }
            }
        } else {
            // 22 or over
            bAdult = true;
        }

        return bAdult;
    }

    private boolean isAdultForFMA(long indvId) throws EDBCException {

        Long age = null;
        boolean bAdult = false;

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);

        // 228 months, exactly 19 years, is the first adult age here.
        if (age.doubleValue() / 12 < 19) {
            bAdult = false;
        } else {
            bAdult = true;
        }

        return bAdult;
    }

    private boolean isAdultForLTC(long indvId) throws EDBCException {

        Long age = null;
        boolean bAdult = false;

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);

        // Strictly over 18 years: 216 months is not adult, 217 months is.
        if (age.doubleValue() / 12 > 18) {
            bAdult = true;
        } else {
            bAdult = false;
        }

        return bAdult;
    }

    private boolean isAdultForTANF(long indvId) throws EDBCException {
        Long age = null;
        boolean bAdult = false;
        boolean bEnrolledFulltime = false;
        boolean bExpGradBefore19 = false;
        ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);
        logger.log("edbc", 2, "Age value in isAdultForTANF() method " + age);

        // Age < 18 then Adult = false
        if (age.doubleValue() / 12 < 18) {
            bAdult = false;
        } else {
            if (age.doubleValue() / 12 > 18 && age.doubleValue() / 12 < 19) {
                Timestamp tsExpGradDt = null;
                DcIndvCargo dcIndvCargo = (DcIndvCargo) indvEdgInfo.getDcIndv(indvId);
                Timestamp ts19BD = DateComparisons.addYears(dcIndvCargo.getDobDt(), 19);
                if (tsExpGradDt != null && DateComparisons.dateLTEQDateInTimestamp(tsExpGradDt, ts19BD)) {
                    bExpGradBefore19 = true;
                }

                if (bEnrolledFulltime && bExpGradBefore19) {
                    bAdult = false;
                }

            } else {
                bAdult = true;
            }
        }
        return bAdult;
    }

    /**
     * Decides whether the open auth EDG has an open unauth EDG with the same EDG number,
     * not counting closed MA TP08 and TF TP01 unauth EDGs.
     */
    private boolean isGroupRebuilt(
        EdEligibilityCargo openEdEligCargo,
        EdEligibilityCargo[] arrOpenUnauthEdEligCargos)
        throws EDBCException {

        boolean bEdgFound = false;

        // With no open unauth groups, nothing can have been rebuilt.
        if (arrOpenUnauthEdEligCargos == null) {
            return bEdgFound;
        }
        EdEligibilityCargo unauthEdEligCargo = null;
        final int iSize = arrOpenUnauthEdEligCargos.length;

        for (int i = 0; i < iSize; i++) {
            unauthEdEligCargo = arrOpenUnauthEdEligCargos[i];

            // A closed MA TP08 or TF TP01 entry is passed over without stopping the loop, so a
            // later open entry with the same EDG number still matches.
            if ((unauthEdEligCargo.getEdgNum() == openEdEligCargo.getEdgNum()
                && unauthEdEligCargo.getProgramCd().equals("MA")
                && unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP08")
                && unauthEdEligCargo.getEdgClosureSw() == 'Y')
                || (unauthEdEligCargo.getEdgNum() == openEdEligCargo.getEdgNum()
                    && unauthEdEligCargo.getProgramCd().equals("TF")
                    && unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP01")
                    && unauthEdEligCargo.getEdgClosureSw() == 'Y')) {
                // closed MA TP08 and TF TP01 unauth EDGs are not counted as a match
            } else if ((openEdEligCargo.getEdgNum() == unauthEdEligCargo.getEdgNum())) {
                bEdgFound = true;
                break;
            }
        }
        return bEdgFound;
    }

}
