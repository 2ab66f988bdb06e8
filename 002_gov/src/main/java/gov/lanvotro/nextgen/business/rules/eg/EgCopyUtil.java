/*
 * Copies eligibility group records (EdEligibilityCargo) and their child rows (group notice
 * reasons, individual eligibility, individual notice reasons and date-specific rows). Each copy
 * gets a new trace id, and its children are re-keyed to that id. Copies made through cloneEDG or
 * copyEDGData take a temporary trace id from the shared UnauthorisedEligDetail and are added to
 * it. The run-mode character decides which source detail the four-argument constructor picks and
 * which fields are reset on each copy. The public copy methods point srcEligDetails at their
 * source, clone, then snapshot everything collected so far into a new EligDetail through
 * setCopiedEligDetail. createSTFSCloneRecords instead builds a standalone EligDetail, using a
 * trace id read through EgDataReader.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EgCopyUtil {

    /**
     * The modes 'O', 'M', 'E' and 'S' are tested below. The default '\0' from the no-argument
     * constructor matches none of them, so copies made in that state get the full reset from
     * initCargoCopy.
     */
    private char edgRunMode = '\0';
    /**
     * copyEDChildTables reads child rows from this detail, so it must be set before cloneEDG or
     * copyEDGData runs. The four-argument constructor sets it, and each public copy method
     * replaces it with its own source.
     */
    private EligDetail srcEligDetails = null;
    /**
     * This object supplies temporary trace ids and collects every copied record. The no-argument
     * constructor leaves it null, so the copy methods cannot be used on such an instance.
     */
    private UnauthorisedEligDetail unauthDetails = null;
    /**
     * Only the four-argument constructor sets this field, and only copyEDG uses it, to work out
     * the payment dates for each month copied.
     */
    private EgDateModule egDateModule = null;
    /**
     * Holds boxed trace ids of source records that copyEDG skipped in mode 'O'. The list is only
     * created by the four-argument constructor.
     */
    private List traceIdRetained = null;

    public EgCopyUtil() {
    }

    /**
     * Leaves srcEligDetails, egDateModule and traceIdRetained null. This suits copyEDGData and the
     * midmonth and sanction copies, which set their own source, but not copyEDG.
     */
    public EgCopyUtil(char sEgRunMode, UnauthorisedEligDetail unauthDetails) {

        this.edgRunMode = sEgRunMode;
        this.unauthDetails = unauthDetails;
    }

    public EgCopyUtil(char sEgRunMode, EligDetail[] eligDetails,
            UnauthorisedEligDetail unauthDetails, EgDateModule egDateModule) {

        this.edgRunMode = sEgRunMode;
        this.unauthDetails = unauthDetails;
        this.egDateModule = egDateModule;

        // Mode 'O' copies from element 2 of eligDetails and every other mode from element 1. The
        // array must therefore hold at least three or two entries respectively.
        if (edgRunMode == 'O')
            srcEligDetails = eligDetails[2];
        else
            srcEligDetails = eligDetails[1];

        traceIdRetained = new ArrayList();
    }

    /**
     * For each program code and each source group of that program that passes the mode's filter,
     * makes one clone per month of the date window. Returns true if at least one clone was made,
     * and false at once when there is no source detail.
     */
    protected boolean copyEDG(Timestamp[] tsInputDates,
            Timestamp[] tsMinMaxMonths, String[] runPgmCodes)
            throws EDBCException, GenericValidationException {

        if (srcEligDetails == null)
            return false;

        EdEligibilityCargo[] srcEdEligCargos = srcEligDetails
                .getEdEligibilityCargo();
        boolean copiedEdg = false;
        Timestamp nextDate = null;
        Timestamp[] tsPaymentDates = new Timestamp[2];

        // In mode 'O' the window is the calendar month of tsInputDates[0]. For example, an input
        // of 15 March gives a window from 1 March to 31 March.
        if (edgRunMode == 'O') {
            Timestamp tsFromDt = DateComparisons
                    .getFirstDayOfDate(tsInputDates[0]);
            Timestamp tsEndDt = DateComparisons
                    .getLastDayOfDate(tsInputDates[0]);

            for (int p = 0; p < runPgmCodes.length; p++) {

                for (int i = 0; i < srcEdEligCargos.length; i++) {

                    // A source qualifies only if its program matches, its payment begin date falls
                    // inside the month, and its payment end date is either open or no later than
                    // the month end.
                    if (srcEdEligCargos[i].getProgramCd()
                            .equals(runPgmCodes[p])
                            && DateComparisons.dateGTEQDateInTimestamp(
                                    srcEdEligCargos[i].getPaymentBegDt(),
                                    tsFromDt)
                            && DateComparisons.dateLTEQDateInTimestamp(
                                    srcEdEligCargos[i].getPaymentBegDt(),
                                    tsEndDt)
                            && (srcEdEligCargos[i].getPaymentEndDt() == null || (srcEdEligCargos[i]
                                    .getPaymentEndDt() != null && DateComparisons
                                    .dateLTEQDateInTimestamp(
                                            srcEdEligCargos[i].getPaymentEndDt(),
                                            tsEndDt)))) {

                        // The window starts on the first of the month and nextDate moves to the
                        // first of the following month. Because the window is one month long, the
                        // loop body runs exactly once.
                        for (Timestamp ts = tsFromDt; DateComparisons
                                .dateLTEQDateInTimestamp(ts, tsEndDt); ts = nextDate) {

                            tsPaymentDates = egDateModule.calcPaymentDates(
                                    runPgmCodes[p], ts);
                            cloneEDG(tsPaymentDates, srcEdEligCargos[i]);
                            copiedEdg = true;
                            nextDate = DateComparisons.getFirstDayOfDate(ts);
                            nextDate = DateComparisons.addMonths(nextDate, 1);
                        }
                    } else
                        traceIdRetained.add(new Long(srcEdEligCargos[i]
                                .getEdgTraceId()));

                } // end for i
            } // end for p
        } else {

            for (int p = 0; p < runPgmCodes.length; p++) {

                for (int i = 0; i < srcEdEligCargos.length; i++) {

                    // Outside mode 'O', only open records are copied: the program must match, the
                    // record end date must be null, and the status must be "AP".
                    if (srcEdEligCargos[i].getProgramCd()
                            .equals(runPgmCodes[p])
                            && srcEdEligCargos[i].getRecEndDt() == null
                            && srcEdEligCargos[i].getCgStatusCd().equals("AP")) {

                        // The first step uses tsMinMaxMonths[0] as given, and later steps use the
                        // first of each month. For example, a window from 10 January to 5 March
                        // gives steps of 10 January, 1 February and 1 March, so three clones are
                        // made.
                        for (Timestamp ts = tsMinMaxMonths[0]; DateComparisons
                                .dateLTEQDateInTimestamp(ts,
                                        tsMinMaxMonths[1]); ts = nextDate) {

                            tsPaymentDates = egDateModule.calcPaymentDates(
                                    runPgmCodes[p], ts);
                            cloneEDG(tsPaymentDates, srcEdEligCargos[i]);
                            copiedEdg = true;
                            nextDate = DateComparisons.getFirstDayOfDate(ts);
                            nextDate = DateComparisons.addMonths(nextDate, 1);
                        }
                    }
                } // end for i
            } // end for p
        }

        return copiedEdg;
    }

    /**
     * Registers the caller's newEdg itself, not a clone, under a new temporary trace id. It then
     * copies that source's child rows onto the same id. The returned snapshot holds everything the
     * accumulator has collected, not only this copy.
     */
    public EligDetail copyEDGData(EdEligibilityCargo newEdg,
            EligDetail srcEligDetail) throws EDBCException,
            GenericValidationException {

        srcEligDetails = srcEligDetail;

        // get new trace id
        int traceId = unauthDetails.getTempTraceId();
        unauthDetails.incrTempTraceId(traceId);
        newEdg.setEdgTraceId(traceId);
        unauthDetails.addEdEligibility(newEdg);
        // Children are matched by the trace id of element 0 of the source's group array. Rows
        // belonging to any other group in that detail are not copied.
        copyEDChildTables(srcEligDetail.getEdEligibilityCargo()[0]
                .getEdgTraceId(), traceId);

        EligDetail copiedEligDetail = new EligDetail();
        this.setCopiedEligDetail(copiedEligDetail);

        return copiedEligDetail;
    }

    /**
     * The source trace id is kept as the reference trace id on the copy. If createBasicEDGCopy
     * throws, no trace id is consumed and nothing is added to unauthDetails.
     */
    protected EdEligibilityCargo cloneEDG(Timestamp[] tsPaymentDates,
            EdEligibilityCargo sourceEdEligCargo)
            throws GenericValidationException, EDBCException {

        long oldTraceId = sourceEdEligCargo.getEdgTraceId();
        EdEligibilityCargo edElig = createBasicEDGCopy(tsPaymentDates,
                sourceEdEligCargo);

        // get new trace id
        int traceId = unauthDetails.getTempTraceId();
        unauthDetails.incrTempTraceId(traceId);
        edElig.setEdgTraceId(traceId);
        edElig.setReferenceEdgTraceId(oldTraceId);
        unauthDetails.addEdEligibility(edElig);

        // Child rows are looked up in srcEligDetails, so that field must hold the detail the
        // source cargo came from.
        copyEDChildTables(oldTraceId, traceId);
        return edElig;
    }

    /**
     * Clones every row whose trace id matches oldTraceId from four child arrays and re-keys each
     * clone to newTraceId. The group notice, individual notice and date-specific arrays may be
     * null and are then skipped.
     */
    private void copyEDChildTables(long oldTraceId, int newTraceId)
            throws EDBCException {

        // ed_elig_notice_reasons cargo
        EdEligNoticeReasonsCargo[] oldEdNoticeReasons = srcEligDetails
                .getEdEligNoticeReasonsCargo();
        EdEligNoticeReasonsCargo edNoticeReason = null;

        if (oldEdNoticeReasons != null) {

            for (int i = 0; i < oldEdNoticeReasons.length; i++) {

                if (oldEdNoticeReasons[i].getEdgTraceId() == oldTraceId) {
                    edNoticeReason = createBasicEligNotice(oldEdNoticeReasons[i]);
                    edNoticeReason.setEdgTraceId(newTraceId);
                    unauthDetails.addEdEligNotice(edNoticeReason);
                }
            }
        }

        // ed_indv_eligibility cargo
        EdIndvEligibilityCargo[] arrEdIndvEligCargo = srcEligDetails
                .getEdIndvEligibilityCargo();
        // The individual eligibility array is read without a null check, so the source must supply
        // an array, though it may be empty.
        int jSize = arrEdIndvEligCargo.length;
        EdIndvEligibilityCargo oldIndvCargo = null;
        EdIndvEligibilityCargo edIndvElig = null;

        for (int j = 0; j < jSize; j++) {
            oldIndvCargo = arrEdIndvEligCargo[j];

            if (oldIndvCargo.getEdgTraceId() == oldTraceId) {

                edIndvElig = createBasicIndvCargo(oldIndvCargo);
                edIndvElig.setEdgTraceId(newTraceId);
                unauthDetails.addEdIndvEligibility(edIndvElig);
            }
        }

        // ed_indv_notice_reasons cargo
        EdIndvNoticeReasonsCargo[] arrIndvNoticeReasons = srcEligDetails
                .getEdIndvNoticeReasonsCargo();
        EdIndvNoticeReasonsCargo edIndvNotice = null;

        if (arrIndvNoticeReasons != null) {

            for (int k = 0; k < arrIndvNoticeReasons.length; k++) {
                if (arrIndvNoticeReasons[k].getEdgTraceId() == oldTraceId) {
                    edIndvNotice = createBasicEdIndvNotice(arrIndvNoticeReasons[k]);
                    edIndvNotice.setEdgTraceId(newTraceId);
                    unauthDetails.addEdIndvNotice(edIndvNotice);
                }
            }
        }

        // ed_indv_date_specific cargo
        EdIndvDateSpecificCargo[] arrIndvDateSpecific = srcEligDetails
                .getEdIndvDateSpecificCargo();
        EdIndvDateSpecificCargo edIndvDateSpecific = null;

        if (arrIndvDateSpecific != null) {

            for (int k = 0; k < arrIndvDateSpecific.length; k++) {
                if (arrIndvDateSpecific[k].getEdgTraceId() == oldTraceId) {
                    edIndvDateSpecific = createBasicEdIndvDateSpecific(arrIndvDateSpecific[k]);
                    edIndvDateSpecific.setEdgTraceId(newTraceId);
                    unauthDetails.addEdIndvDateSpecific(edIndvDateSpecific);
                }
            }
        }

    }

    /**
     * Clears workflow fields on each copy of a group. Outside mode 'M' it also sets the status and
     * result codes to "PE" or empty, amounts to 0 and switches to '\0'. The delete flag is set to
     * 'N' last, in every mode.
     */
    private void initCargoCopy(EdEligibilityCargo edElig) {

        edElig.setCurrentEligInd('T');
        edElig.setCreatorInd('E');
        edElig.setSecondPartyReviewerId(0L);
        edElig.setActivityType("IR");
        edElig.setEdgOverrideSw('N');
        edElig.setDiActionDt(null);
        edElig.setPrimaryWorkerId(0L);
        edElig.setAdverseActionAllowedSw('N');
        edElig.setDispositionTransId(0L);

        // Mode 'M' keeps the result fields here. createBasicEDGCopy then overwrites some of them
        // with "NA".
        if (edgRunMode != 'M') {
            edElig.setCgStatusCd("PE");
            edElig.setCgEligRsltCd("PE");
            edElig.setFinEligRsltCd("");
            edElig.setRscEligRsltCd("");
            edElig.setNfEligRsltCd("");
            edElig.setBenefitStatus(null);
            edElig.setSpReviewCd(null);
            edElig.setSpReviewDt(null);
            edElig.setFsCatEligCd("");
            edElig.setFsExpeditedSw('\0');
            edElig.setAbawdSw('\0');
            edElig.setPreparedFoodSw('\0');
            edElig.setBenefitAmt(0D);
            edElig.setPenaltyAmt(0D);
            edElig.setEidEligSw('\0');
            edElig.setChipReferralSw('\0');
            edElig.setTmaGrpReqSw('\0');
            edElig.setTmaTypeCd("");
            edElig.setAdequateNoticeReqSw('N');
            edElig.setAdvanceNoticeReqSw('N');
            edElig.setTmaGrpReqSw('\0');
            edElig.setSpendDownMetDt(null);
        }

        edElig.setDeleteSw('N');

    }

    /**
     * Clears the potential eligibility dates in every mode. Outside mode 'M' it also resets the
     * result codes to "PE" and clears the switches, reason codes and eligibility begin date.
     */
    private void initCargoCopy(EdIndvEligibilityCargo edIndvElig) {

        edIndvElig.setPotentialEligBegDt(null);
        edIndvElig.setPotentialEligEndDt(null);

        if (edgRunMode != 'M') {

            edIndvElig.setEligRsltCd("PE");
            edIndvElig.setNfEligRsltCd("PE");
            edIndvElig.setCtkrExemptionEndDt(null);
            edIndvElig.setAbawdSw('\0');
            edIndvElig.setAbawdMeetWrkReqSw('\0');
            edIndvElig.setPreparedFoodEligSw('\0');
            edIndvElig.setPreparedFoodInd("");
            edIndvElig.setEtRegInd('\0');
            edIndvElig.setEtExemptRsnCd("");
            edIndvElig.setChildsupportNonCoopSw('\0');
            edIndvElig.setChipReferralSw('\0');
            edIndvElig.setDisabilitySw('\0');
            edIndvElig.setStrikerSw('\0');
            edIndvElig.setPenaltySw('\0');
            edIndvElig.setDisqualifiedSw('\0');
            edIndvElig.setCatEligRsnCd("");
            edIndvElig.setPotentialEligBegDt(null);
            edIndvElig.setPotentialEligEndDt(null);
            edIndvElig.setEligibilityBegDt(null);
        }

    }

    public void copyEDGForMidmonthTransfer(Map request)
            throws GenericValidationException, EDBCException {
        // Both details are taken from the request map under fixed keys and are dereferenced at
        // once, so both keys must be present with at least one group each.
        EligDetail edbcProcDetail = (EligDetail) request
                .get("EBDC_PROC_ELIG_DETAIL");
        EligDetail authEligDetail = (EligDetail) request.get("AUTH_ELIG_DETAIL");
        // The group number and trace id come from element 0 of the processing detail. That means
        // procEDG always resolves, because element 0 matches itself.
        long baseTraceId = edbcProcDetail.getEdEligibilityCargo()[0]
                .getEdgTraceId();
        long baseEdgNum = edbcProcDetail.getEdEligibilityCargo()[0]
                .getEdgNum();
        long authTraceId = authEligDetail.getEdEligibilityCargo()[0]
                .getEdgTraceId();

        // This must be set before cloneEDG so that the child rows are copied from the authorised
        // detail.
        srcEligDetails = authEligDetail;

        // authEDG is null if the authorised detail has no group with the base group number and the
        // authorised trace id. The payment date and clone steps then dereference it.
        EdEligibilityCargo authEDG = getEdEligibilityCargo(authEligDetail,
                baseEdgNum, authTraceId);
        EdEligibilityCargo procEDG = getEdEligibilityCargo(edbcProcDetail,
                baseEdgNum, baseTraceId);

        // The clone carries the processing group's payment dates but the authorised group's other
        // fields and children.
        Timestamp tsPaymentDates[] = new Timestamp[] {
                procEDG.getPaymentBegDt(), procEDG.getPaymentEndDt() };
        EdEligibilityCargo clonedEdg = cloneEDG(tsPaymentDates, authEDG);
        long cloneTraceId = clonedEdg.getEdgTraceId();

        adjustMidMonthResults(edbcProcDetail, baseEdgNum, baseTraceId,
                cloneTraceId);

        EligDetail copiedEligDetail = new EligDetail();
        this.setCopiedEligDetail(copiedEligDetail);
        request.put("EDG_COPY_ELIG_DETAIL", copiedEligDetail);
    }

    /**
     * Revises the clone's individuals using the processing detail. Only processing individuals
     * under baseTraceId with adverse action 'Y' that also have a cloned counterpart are
     * considered.
     */
    private void adjustMidMonthResults(EligDetail edbcProcDetail,
            long baseEdgNum, long baseTraceId, long cloneTraceId)
            throws EDBCException {

        // The clone is found by group number and the clone's trace id. It returns quietly when
        // unauthDetails has no such record.
        EdEligibilityCargo clonedEdg = unauthDetails.getEdEligCargo(baseEdgNum,
                cloneTraceId);

        if (clonedEdg == null) {
            return;
        }

        EdIndvEligibilityCargo[] edbcProcIndvs = edbcProcDetail
                .getEdIndvEligibilityCargo();
        EdIndvEligibilityCargo edbcProcIndv = null;

        clonedEdg.setEdbcActionCd("");

        EdIndvEligibilityCargo clonedIndv = null;
        EdIndvNoticeReasonsCargo clonedNotice = null;
        Timestamp paymentBegDt = clonedEdg.getPaymentBegDt();
        Timestamp potEndDt = null;

        for (int i = 0; i < edbcProcIndvs.length; i++) {

            edbcProcIndv = edbcProcIndvs[i];

            if (edbcProcIndv.getEdgTraceId() == baseTraceId
                    && edbcProcIndv.getAdverseActionAllowedSw() == 'Y') {

                clonedIndv = unauthDetails.getEdIndvCargo(cloneTraceId,
                        edbcProcIndv.getIndvId());

                if (clonedIndv != null) {

                    potEndDt = edbcProcIndv.getPotentialEligEndDt();

                    // Worked example with a clone payment begin of 15 June: a potential end of 31
                    // May, or no potential end, sends the individual to the failure branch. A
                    // potential end of 30 June keeps them and only copies the eligibility dates
                    // and the adverse flag.
                    if (potEndDt == null
                            || DateComparisons.dateGTDateInTimestamp(
                                    paymentBegDt, potEndDt)) {

                        clonedIndv.setEligRsltCd("FL");
                        clonedIndv.setNfEligRsltCd("FL");
                        clonedIndv.setGroupInd('E');
                        // The group size drops once per failed individual. The child or adult
                        // count drops only for "EC" or "EA", and those counts are unboxed, so they
                        // must be non-null when that status occurs.
                        clonedEdg.setCgSize(clonedEdg.getCgSize() - 1L);

                        if (clonedIndv.getEdgPartStatusCd().equals("EC")) {
                            clonedIndv.setPartStatusCd("OC");
                            clonedIndv.setEdgPartStatusCd("OC");
                            clonedEdg.setCountOfCgChild(clonedEdg
                                    .getCountOfCgChild().intValue() - 1);
                        } else if (clonedIndv.getEdgPartStatusCd().equals("EA")) {
                            clonedIndv.setPartStatusCd("OA");
                            clonedIndv.setEdgPartStatusCd("OA");
                            clonedEdg.setCountOfCgAdults(clonedEdg
                                    .getCountOfCgAdults().intValue() - 1);
                        }

                        clonedIndv.setEligibilityBegDt(edbcProcIndv
                                .getEligibilityBegDt());
                        clonedIndv.setEligibilityEndDt(edbcProcIndv
                                .getEligibilityEndDt());
                        clonedIndv.setAdverseActionAllowedSw('Y');

                        // A new individual notice with reason "EL0125" is created under the
                        // clone's trace id and added straight to the accumulator.
                        clonedNotice = new EdIndvNoticeReasonsCargo();
                        clonedNotice.setIndvId(clonedIndv.getIndvId());
                        clonedNotice.setEdgTraceId(clonedIndv.getEdgTraceId());
                        clonedNotice.setFailureReasonCode("EL0125");
                        clonedNotice.setCaseNum(clonedIndv.getCaseNum());
                        unauthDetails.addEdIndvNotice(clonedNotice);
                    } else {

                        clonedIndv.setEligibilityBegDt(edbcProcIndv
                                .getEligibilityBegDt());
                        clonedIndv.setEligibilityEndDt(edbcProcIndv
                                .getEligibilityEndDt());
                        clonedIndv.setAdverseActionAllowedSw('Y');
                    }

                }

            }

        }

    }

    /**
     * Clones the source, sets the given payment dates and the current run date, and derives the
     * record dates. It then applies the mode-specific changes. Validation runs before the copy is
     * returned, so a failure leaves nothing registered.
     */
    private EdEligibilityCargo createBasicEDGCopy(Timestamp[] tsPaymentDates,
            EdEligibilityCargo sourceEdEligCargo) throws EDBCException,
            GenericValidationException {

        EdEligibilityCargo edElig = null;

        try {
            edElig = (EdEligibilityCargo) sourceEdEligCargo.clone();
        } catch (CloneNotSupportedException ce) {
            throw new EDBCException();
        }

        edElig.setPaymentBegDt(tsPaymentDates[0]);
        edElig.setPaymentEndDt(tsPaymentDates[1]);
        edElig.setEdbcRunDt(DateComparisons.getRunDate());

        // A null begin date or a year of 10000 raises a GenericValidationException with code
        // "4032" and a message naming the program.
        if (tsPaymentDates[0] == null
                || DateComparisons.getYYYY(tsPaymentDates[0]) == 10000) {

            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|");
            sb.append(" Program Status Date or Application Date for ");
            sb.append(sourceEdEligCargo.getProgramCd());
            sb.append(" program is not valid");

            alError.add("4032");
            alPlaces.add(sb.toString());

            throw new GenericValidationException(alError, alPlaces);

        }

        // The record begin date depends on the program. For example, a payment begin of 17 April
        // gives 17 April for "CD" or "SE", and 1 April for any other program.
        if ((edElig.getProgramCd().equals("CD") || edElig.getProgramCd()
                .equals("SE"))) {
            edElig.setRecBeginDt(tsPaymentDates[0]);
        } else {
            edElig.setRecBeginDt(DateComparisons
                    .getFirstDayOfDate(tsPaymentDates[0]));
        }

        edElig.setRecEndDt(tsPaymentDates[1]);

        // In mode 'O' the payment end and the record end come from the source's payment end,
        // replacing the end date from calcPaymentDates.
        if (edgRunMode == 'O') {
            edElig.setPaymentBegDt(tsPaymentDates[0]);
            edElig.setPaymentEndDt(sourceEdEligCargo.getPaymentEndDt());
            edElig.setRecEndDt(sourceEdEligCargo.getPaymentEndDt());
        }

        // eg specific updates
        if (edgRunMode != 'E' && edgRunMode != 'S')
            initCargoCopy(edElig);

        if (edgRunMode == 'S') {
            edElig.setCreatorInd('P');
            edElig.setCurrentEligInd('P');
            edElig.setEdbcActionCd("");
        }

        if (edgRunMode == 'M') {
            edElig.setNfEligRsltCd("NA");
            edElig.setFinEligRsltCd("NA");
            edElig.setRscEligRsltCd("NA");
            edElig.setCreatorInd('P');
            edElig.setCurrentEligInd('P');
            edElig.setEdbcActionCd("");
            edElig.setBenefitStatus("");
        }

        return edElig;
    }

    /**
     * In every mode except 'E', the copy is reset and its part status is copied from the group
     * part status. A group indicator is then derived: "EA" or "EC" gives 'C'; "XA" or "XC" gives
     * 'X'; anything else gives 'E'. The 'X' and 'E' cases also set adverse action to 'Y'.
     */
    private EdIndvEligibilityCargo createBasicIndvCargo(
            EdIndvEligibilityCargo oldIndvCargo) throws EDBCException {

        EdIndvEligibilityCargo edIndvElig = null;

        try {
            edIndvElig = (EdIndvEligibilityCargo) oldIndvCargo.clone();

        } catch (CloneNotSupportedException ce) {
            throw new EDBCException();
        }

        if (edgRunMode != 'E') {
            initCargoCopy(edIndvElig);
            edIndvElig.setPartStatusCd(edIndvElig.getEdgPartStatusCd());
            String partStCd = edIndvElig.getPartStatusCd();

            // The part status must be non-null here, because equals is called on it.
            if (partStCd.equals("EA") || partStCd.equals("EC")) {
                edIndvElig.setGroupInd('C');
            } else if (partStCd.equals("XA") || partStCd.equals("XC")) {
                edIndvElig.setGroupInd('X');
                edIndvElig.setAdverseActionAllowedSw('Y');
            } else {
                edIndvElig.setGroupInd('E');
                edIndvElig.setAdverseActionAllowedSw('Y');
            }
        }

        return edIndvElig;
    }

    /**
     * This and the next two helpers clone a single child row, turning CloneNotSupportedException
     * into EDBCException.
     */
    private EdEligNoticeReasonsCargo createBasicEligNotice(
            EdEligNoticeReasonsCargo oldEdNotice) throws EDBCException {
        EdEligNoticeReasonsCargo edNotice = null;

        try {
            edNotice = (EdEligNoticeReasonsCargo) oldEdNotice.clone();

        } catch (CloneNotSupportedException ce) {
            throw new EDBCException();
        }

        return edNotice;

    }

    private EdIndvNoticeReasonsCargo createBasicEdIndvNotice(
            EdIndvNoticeReasonsCargo oldEdIndvNotice) throws EDBCException {
        EdIndvNoticeReasonsCargo edIndvNotice = null;

        try {
            edIndvNotice = (EdIndvNoticeReasonsCargo) oldEdIndvNotice.clone();
        } catch (CloneNotSupportedException ce) {
            throw new EDBCException();
        }

        return edIndvNotice;
    }

    private EdIndvDateSpecificCargo createBasicEdIndvDateSpecific(
            EdIndvDateSpecificCargo oldEdIndvDateSpecific) throws EDBCException {
        EdIndvDateSpecificCargo edIndvDateSpecific = null;

        try {
            edIndvDateSpecific = (EdIndvDateSpecificCargo) oldEdIndvDateSpecific
                    .clone();

        } catch (CloneNotSupportedException ce) {
            throw new EDBCException();
        }

        return edIndvDateSpecific;
    }

    /**
     * A linear search that returns the first group matching both the number and the trace id, or
     * null when none matches.
     */
    private EdEligibilityCargo getEdEligibilityCargo(EligDetail aEligDetail,
            long edgNum, long edgTraceId) {
        EdEligibilityCargo[] eligCargos = aEligDetail.getEdEligibilityCargo();

        for (int i = 0; i < eligCargos.length; i++) {

            if (eligCargos[i].getEdgNum() == edgNum
                    && eligCargos[i].getEdgTraceId() == edgTraceId)
                return eligCargos[i];

        }

        return null;
    }

    /**
     * Returns the live list itself, so callers see later additions. It is null unless the
     * four-argument constructor was used.
     */
    protected List getRetainedTraceIds() {
        return this.traceIdRetained;
    }

    /**
     * Turns the five accumulator lists into arrays. Because the lists only grow, each snapshot
     * also holds records from earlier copy calls on the same accumulator.
     */
    private void setCopiedEligDetail(EligDetail eligDetail) {
        eligDetail
                .setEdEligibilityCargo((EdEligibilityCargo[]) unauthDetails
                        .getEdEligibility().toArray(new EdEligibilityCargo[0]));
        eligDetail.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) unauthDetails
                .getEdIndvEligibility().toArray(new EdIndvEligibilityCargo[0]));
        eligDetail
                .setEdEligNoticeReasonsCargo((EdEligNoticeReasonsCargo[]) unauthDetails
                        .getEdNotices()
                        .toArray(new EdEligNoticeReasonsCargo[0]));
        eligDetail
                .setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[]) unauthDetails
                        .getEdIndvNotices().toArray(
                                new EdIndvNoticeReasonsCargo[0]));
        eligDetail
                .setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[]) unauthDetails
                        .getEdIndvDateSpecific().toArray(
                                new EdIndvDateSpecificCargo[0]));

    }

    /**
     * @param request
     * @throws GenericValidationException
     * @throws EDBCException
     */

    public void copyEDGForSanction(Map request)
            throws GenericValidationException, EDBCException {
        // Uses the same request keys as the midmonth copy. It clones the matching authorised group
        // with its own payment dates and makes no adjustment to individuals. authEDG must exist,
        // or the payment date step fails.
        EligDetail edbcProcDetail = (EligDetail) request
                .get("EBDC_PROC_ELIG_DETAIL");
        EligDetail authEligDetail = (EligDetail) request.get("AUTH_ELIG_DETAIL");

        long baseEdgNum = edbcProcDetail.getEdEligibilityCargo()[0]
                .getEdgNum();
        long authTraceId = authEligDetail.getEdEligibilityCargo()[0]
                .getEdgTraceId();
        srcEligDetails = authEligDetail;

        EdEligibilityCargo authEDG = getEdEligibilityCargo(authEligDetail,
                baseEdgNum, authTraceId);
        Timestamp tsPaymentDates[] = new Timestamp[] {
                authEDG.getPaymentBegDt(), authEDG.getPaymentEndDt() };
        cloneEDG(tsPaymentDates, authEDG);

        EligDetail copiedEligDetail = new EligDetail();
        this.setCopiedEligDetail(copiedEligDetail);
        request.put("EDG_COPY_ELIG_DETAIL", copiedEligDetail);

    }

    /**
     * Returns null unless both arrays are non-null, the group array is non-empty and a "TP71"/"PS"
     * record exists. Otherwise it returns a new detail flagged for insert, holding one group, its
     * individuals and the notices.
     */
    public EligDetail createSTFSCloneRecords(EdEligibilityCargo[] edbcUnathElig,
            EdIndvEligibilityCargo[] edbcUnathEligIndv, Connection conn,
            Timestamp appDt) throws GenericValidationException, EDBCException {

        EligDetail edbcElig = null;
        // The reader is built from conn on every call, including calls that return null. It
        // supplies the trace id for the new records.
        EgDataReader dataReader = new EgDataReader(conn);
        if(edbcUnathElig!=null&&edbcUnathEligIndv!=null&&edbcUnathElig.length>0&&edbcUnathElig.length>0)
        {
        	EdEligibilityCargo stfsElig = getSTFSApprovedRecord(edbcUnathElig);
        	if (stfsElig != null) {

                // These changes are made on the caller's own array element. For example, a request
                // date of 20 February sets both the payment and record ranges to 1 February
                // through the last day of February.
                stfsElig.setPaymentBegDt(DateComparisons.getFirstDayOfDate(stfsElig.getRequestDt()));
                stfsElig.setPaymentEndDt(DateComparisons.getLastDayOfDate(stfsElig.getRequestDt()));
                stfsElig.setRecBeginDt(DateComparisons.getFirstDayOfDate(stfsElig.getRequestDt()));
                stfsElig.setRecEndDt(DateComparisons.getLastDayOfDate(stfsElig.getRequestDt()));
                stfsElig.setEdgReprocessSw('N');
                stfsElig.setCurrentEligInd('P');
                stfsElig.setCreatorInd('C');

                edbcElig = new EligDetail();
                // Every other group in the caller's array is marked deleted with 'Y'. The chosen
                // one is left unmarked.
                voidOtherEligibilityRecords(edbcUnathElig, stfsElig.getEdgTraceId());
                long newTraceId = dataReader.getNewTraceId();
                EdEligibilityCargo cloneEdg = cloneEdbcUnauthEdElig(stfsElig, newTraceId);
                edbcElig.setEdEligibilityCargo(new EdEligibilityCargo[] { cloneEdg });
                // Only individuals under the chosen record's trace id are cloned. Their
                // eligibility end becomes the last day of the chosen record's payment begin month.
                EdIndvEligibilityCargo[] edbcUnathIndv = getCloneEdbcIndv(getUnauthEdbcIndv(edbcUnathEligIndv, stfsElig.getEdgTraceId()), newTraceId, stfsElig.getPaymentBegDt());
                edbcElig.setEdIndvEligibilityCargo(edbcUnathIndv);
                // Adds one group notice with "EL0031" under the new trace id, plus one "EL0039"
                // notice for each cloned individual.
                edbcElig.setEdEligNoticeReasonsCargo(new EdEligNoticeReasonsCargo[] { getUnauthEdbcElignotice(stfsElig.getCaseNum(), newTraceId) });
                edbcElig.setEdIndvNoticeReasonsCargo(getUnauthEdbcIndvnotice(stfsElig.getCaseNum(),edbcUnathIndv));

            }
        }
        if (null != edbcElig)
        	edbcElig.setRecordInsertFlag(true);
        return edbcElig;

    }

    private EdEligibilityCargo getSTFSApprovedRecord(EdEligibilityCargo[] edbcUnathElig) {
        int length = edbcUnathElig.length;
        EdEligibilityCargo stfsElig = null;
        for (int i=0; i<length; i++) {
            // Every match overwrites stfsElig, so the last qualifying element wins. The type and
            // result codes must be non-null.
            if (edbcUnathElig[i].getTypeOfAssistanceCd().equals("TP71") && edbcUnathElig[i].getCgEligRsltCd().equals("PS"))
                stfsElig =edbcUnathElig[i];
        }
        return stfsElig;
    }

    private void voidOtherEligibilityRecords(EdEligibilityCargo[] edbcUnathElig, long stfsEdgTraceId) {
        int length = edbcUnathElig.length;
        for (int i=0; i<length; i++) {
            if (edbcUnathElig[i].getEdgTraceId() != stfsEdgTraceId)
                edbcUnathElig[i].setDeleteSw('Y');
        }
    }

    private EdEligibilityCargo cloneEdbcUnauthEdElig(EdEligibilityCargo edbcUnauthElig, long traceId) throws GenericValidationException, EDBCException
    {
        // createBasicEDGCopy is called first. If its date check fails, the exception propagates;
        // otherwise its result is replaced by the direct clone below.
        Timestamp[] tsPaymentDates = new Timestamp[] { DateComparisons.getFirstDayOfNextMonth(edbcUnauthElig.getPaymentBegDt()),null };
        EdEligibilityCargo cloneEdg = createBasicEDGCopy(tsPaymentDates, edbcUnauthElig);

        try {
            cloneEdg = (EdEligibilityCargo) edbcUnauthElig.clone();
        } catch (CloneNotSupportedException ce) {
            throw new EDBCException();
        }

        // Continuing the earlier example, a payment begin of 1 February gives a new payment and
        // record begin of 1 March. The end dates are left open, and the eligibility end is the
        // last day of February.
        cloneEdg.setPaymentBegDt(DateComparisons.getFirstDayOfNextMonth(edbcUnauthElig.getPaymentBegDt()));
        cloneEdg.setPaymentEndDt(null);
        cloneEdg.setEdbcRunDt(DateComparisons.getRunDate());
        cloneEdg.setRecBeginDt(DateComparisons.getFirstDayOfNextMonth(edbcUnauthElig.getPaymentBegDt()));
        cloneEdg.setRecEndDt(null);
        cloneEdg.setEligibilityEndDt(DateComparisons.getLastDayOfDate(edbcUnauthElig.getPaymentBegDt()));
        cloneEdg.setNfEligRsltCd("FL");
        cloneEdg.setRscEligRsltCd("NA");
        cloneEdg.setFinEligRsltCd("NA");
        cloneEdg.setCurrentEligInd('P');
        cloneEdg.setCgStatusCd("TN");
        cloneEdg.setCgEligRsltCd("FL");
        cloneEdg.setEdbcActionCd("12");
        cloneEdg.setCgSize(0L);
        cloneEdg.setEdgSize(0L);
        cloneEdg.setEdgTraceId(traceId);

        return cloneEdg;

    }

    /**
     * Returns only the individuals under the given trace id, in input order. The array is empty
     * when none match.
     */
    private EdIndvEligibilityCargo[] getUnauthEdbcIndv(EdIndvEligibilityCargo[] edbcUnathEligIndv, long edgTraceid) {
        ArrayList al = new ArrayList();
        int length = edbcUnathEligIndv.length;
        for (int i = 0; i<length; i++) {
            if (edbcUnathEligIndv[i].getEdgTraceId() == edgTraceid) al.add(edbcUnathEligIndv[i]);
        }
        return (EdIndvEligibilityCargo[])al.toArray(new EdIndvEligibilityCargo[al.size()]);
    }

    /**
     * Clones each individual through createBasicIndvCargo, so the group indicator comes from the
     * status before the mapping here. For example, "EA" gets group 'C' and then part status "XA".
     * Statuses other than EA, OA, EC and OC are left as they are.
     */
    private EdIndvEligibilityCargo[] getCloneEdbcIndv(EdIndvEligibilityCargo[] edbcUnauthIndv, long newTraceId, Timestamp paymentBegDt) throws EDBCException {

        ArrayList al = new ArrayList();
        if (edbcUnauthIndv != null && edbcUnauthIndv.length > 0) {
            int length = edbcUnauthIndv.length;
            EdIndvEligibilityCargo cloneIndv = null;

            for (int i = 0; i < length; i++) {
                cloneIndv = createBasicIndvCargo(edbcUnauthIndv[i]);
                cloneIndv.setEdgTraceId(newTraceId);
                if (cloneIndv.getPartStatusCd().equals("EA") || cloneIndv.getPartStatusCd().equals("OA")) {
                    cloneIndv.setPartStatusCd("XA");
                } else if (cloneIndv.getPartStatusCd().equals("EC") || cloneIndv.getPartStatusCd().equals("OC")) {
                    cloneIndv.setPartStatusCd("XC");
                }
                cloneIndv.setEligibilityEndDt(DateComparisons.getLastDayOfDate(paymentBegDt));
                al.add(cloneIndv);
            }
        }
        return (EdIndvEligibilityCargo[])al.toArray(new EdIndvEligibilityCargo[al.size()]);
    }

    /**
     * Creates one "EL0039" notice per individual, keyed by that individual's trace id, which is
     * already the new one.
     */
    private EdIndvNoticeReasonsCargo[] getUnauthEdbcIndvnotice(long caseNum,  EdIndvEligibilityCargo[] cloneUnauthIndv) {
        ArrayList indvnotice = new ArrayList();
        EdIndvNoticeReasonsCargo indvNotice = null;
        if (cloneUnauthIndv != null && cloneUnauthIndv.length > 0) {
            int length = cloneUnauthIndv.length;
            for (int i = 0; i < length; i++) {
                indvNotice = new EdIndvNoticeReasonsCargo();
                indvNotice.setCaseNum(caseNum);
                indvNotice.setEdgTraceId(cloneUnauthIndv[i].getEdgTraceId());
                indvNotice.setIndvId(cloneUnauthIndv[i].getIndvId());
                indvNotice.setFailureReasonCode("EL0039");
                indvnotice.add(indvNotice);
            }
        }

        return (EdIndvNoticeReasonsCargo[])indvnotice.toArray(new EdIndvNoticeReasonsCargo[indvnotice.size()]);
    }

    /**
     * Builds a single group-level notice with "EL0031". Unlike the notices made in the clone
     * paths, it is not added to unauthDetails.
     */
    public EdEligNoticeReasonsCargo getUnauthEdbcElignotice(long caseNum, long edgTraceId) {
    	EdEligNoticeReasonsCargo eligNotice = new EdEligNoticeReasonsCargo();
        eligNotice.setCaseNum(caseNum);
        eligNotice.setEdgTraceId(edgTraceId);
        eligNotice.setFailureReasonCode("EL0031");


        return eligNotice;
    }


}
