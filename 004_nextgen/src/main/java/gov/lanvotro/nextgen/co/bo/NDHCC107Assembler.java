/*
 * Builds the data for a premium notification notice. For one case it finds the disability premiums
 * that eligibility records say are owed but that payment records show as not fully paid, and lists
 * them by person. getChimesCorrespondence drives the work: it loads metadata and case-note text,
 * resolves household names, then runs the child (CWD) check and the worker (WWD) check. Each check
 * walks eligibility rows month by month, compares them with payment rows through checkPremiumPaid
 * and mergePremiunmCargo, groups unpaid months per individual, turns the groups into table rows,
 * and sums them with getTotalAmount. County name, head-of-household id and a due date on the 10th
 * finish the notice, and most lookup failures are logged and treated as empty results.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PnchildDisabilityTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PnworkerDisabilityTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PremiumNotification;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Assembler for the premium notification notice; it declares no fields, so each call works only
 * from the COCorrespondence it is given and the data-access services it reaches through
 * coDAOServices.
 */
public class NDHCC107Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     * Metadata is always set on the result, but NoticeData is attached only when the case
     * application number starts with a digit; otherwise the method returns early, right after the
     * metadata and case-note steps.
     */
    @Override
    public ChimesCorrespondence
            getChimesCorrespondence(COCorrespondence coCorrespondence)
            throws CoException {

        CoDebugger.debugInformation(
                "start: NDHCC107Assembler assembelr called for Premium Notification Notice ");
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        // The metadata is tagged with the notice template id T-NDHCC107 and also supplies the
        // county code that the county name lookup uses further down.
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
                "T-NDHCC107");
        chimesCorrespondence.setMetaData(metaData);
        NoticeData noticeData = new NoticeData();
        Object[] vCoManualDataValuesCargoArr = null;
        // The free-form table starts empty and stays empty when the request has no CaseNotesText
        // entries.
        TextTable textTable = new TextTable();
        // A NoDataFoundException here only means the request has no manual entries; it is logged,
        // the array stays null, and the notice is still built with an empty free-form table.
        try {
            // populate vCoManualDataValuesCargo
            vCoManualDataValuesCargoArr = coDAOServices
                    .getVCoManualDataValues(coCorrespondence.getCoReqSeq());
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("NoDataFoundException", e);
        }
        if (null != vCoManualDataValuesCargoArr
                && vCoManualDataValuesCargoArr.length > 0) {
            VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
            for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
                vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
                vCoManualDataValuesCargo.getFieldName();
                // Only rows whose field name is CaseNotesText add text. Each one has its notes
                // fetched by request sequence, sequence number and field order number, formatted,
                // and appended as one line of the free-form table, in array order.
                if (vCoManualDataValuesCargo.getFieldName()
                        .equals("CaseNotesText")) {
                    textTable.getText().add(CONoticeUtility
                            .additionalCommentsFormat(coDAOServices
                                    .getNotesTextFromCoManualData(
                                            vCoManualDataValuesCargo
                                                    .getCoReqSeq(),
                                            vCoManualDataValuesCargo
                                                    .getSeqNum(),
                                            vCoManualDataValuesCargo
                                                    .getFieldOrderNum())));
                }
            }
        }

        PremiumNotification premiumNotification = new PremiumNotification();
        // The generate date is copied into a plain Date and formatted as dd-MMM-yyyy, so day 5 of
        // month 3 becomes 05-Mar followed by the year in an English locale. That string is the
        // reference date passed to the household member query and on to both premium checks.
        Date generateDate = new Date( coCorrespondence.getGenerateDate().getTime() );
        DateFormat dateFormat2 = new SimpleDateFormat("dd-MMM-yyyy");
    	String refDate = dateFormat2.format(generateDate);
        CoDebugger.debugInformation(
                "NDHCC107Assembler.getChimesCorrespondence --> Fetching individuals for case");
        // A null case application number is treated as empty, so the digit test below never reads
        // from a null.
        String caseAppNum = null != coCorrespondence.getCaseAppNumber()
                ? coCorrespondence.getCaseAppNumber() : "";
        long caseNum = -1;
        // Only a value whose first character is a digit is parsed as the case number; an empty
        // value, or one that starts with a letter, leaves caseNum at -1.
        if (!"".equals(caseAppNum)
                && Character.isDigit(caseAppNum.charAt(0))) {
            caseNum = Long.parseLong(caseAppNum);
        }
        // Without a numeric case there is nothing to look up, so the correspondence is returned
        // with metadata only and no NoticeData. The case-note text gathered above is left out as
        // well.
        if (caseNum == -1) {
            return chimesCorrespondence;
        }
        
        // Names are keyed by individual id because the unpaid-premium rows carry only ids; this
        // map labels each table row. populateIndvMaps fills the cargo map alongside it.
        Map<Long, String> indvIdNameMap = new HashMap<Long, String>();
        Map<Long, DcIndvCargo> indvDcCargoMap = new HashMap<Long, DcIndvCargo>();
        // Household members are the active, non-deceased individuals on the case as of the
        // reference date; a failed query gives null and leaves both maps empty.
        DcIndvCargo[] houseHoldMembers = getHouseHoldMembers(caseNum, refDate);
        //Populate map for indv and case
        populateIndvMaps(houseHoldMembers, indvIdNameMap, indvDcCargoMap);
        
        // going to check CWD unpaid
        premiumNotification.setPnIsWorkerDisability("N");
        // Both flags start at N so the notice always carries a definite value. Each is raised to Y
        // only when its check returns true, and a check returns true only when it found at least
        // one individual with an unpaid month.
        premiumNotification.setPnIsChildDisability("N");
        // The child check runs before the worker check. Each writes only its own table list and
        // sum onto premiumNotification, so changing the order would not change the result.
        boolean maCWDUnpaidPremium = checkCWDPremiumUnpaid(
                premiumNotification, caseNum, refDate, coCorrespondence,indvIdNameMap);

        if (maCWDUnpaidPremium) {
            // set isChildensDisability flag = Y
            premiumNotification.setPnIsChildDisability("Y");
        }

        // going to check WWD unpaid
        boolean maWWDUnpaidPremium = checkWWDPremiumUnpaid(premiumNotification,
                caseNum, refDate, coCorrespondence, indvIdNameMap);
        if (maWWDUnpaidPremium) {
            // set isWorkerDisability flag=Y
            premiumNotification.setPnIsWorkerDisability("Y");
        }

        // County, head of household and due date share one try block, so an exception in an
        // earlier step, such as the county lookup, skips the later ones. The exception is logged,
        // and the notice is still returned with whatever was set before it.
        try {
            if (metaData.getCountyCode() != null) {
                RefTableData[] refTableValues = ReferenceTableAccess
                        .getRefTableData("COUNTY",
                                "CODE",
                                metaData.getCountyCode());
                // Only the first reference row's description is used as the county name; when that
                // row is missing the county name stays unset.
                if (refTableValues != null && refTableValues[0] != null) {
                    premiumNotification.setPncountyName(
                            refTableValues[0].getRefrTableDesc());
                }

            }
            // The client id field holds the head-of-household individual id as text, or an empty
            // string when none is found.
            premiumNotification.setPnClientIds(getHoH(caseNum));
            // The due date comes from the generate date, not the current date. A notice generated
            // on or before the 10th is due on the 10th of the same month; a later one is due on
            // the 10th of the next month.
            String dueDate = getPaymentDueDate(coCorrespondence.getGenerateDate());
            premiumNotification.setPnPaymentDueDate(dueDate);

        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
        }
        // Notice data is attached only at the end, so the premium fields, flags and free-form
        // table are complete before the correspondence goes back to the caller.
        noticeData.setPremiumNotification(premiumNotification);
        noticeData.setFreeformTable(textTable);
        chimesCorrespondence.setNoticeData(noticeData);
        return chimesCorrespondence;
    }

    /**
     * This method is for checking is premiun amount paid for WWD for an
     * individual
     * 
     * @param premiumNotification
     *         Premium notification to populate
     * @param caseNum
     *         Case Number
     * @param refDate
     *         Reference date
     * @param coCorrespondence
     *         CoCorrespondence
     * @param indvIdNameMap
     *         Map of indvidual id and name
     * @return boolean
     */
    private boolean
            checkWWDPremiumUnpaid(PremiumNotification premiumNotification,
                    long caseNum, String refDate,
                    COCorrespondence coCorrespondence,
                    Map<Long, String> indvIdNameMap) {
        CoDebugger.debugInformation(
                "NDHCC107Assembler.checkWWDPremiumUnpaid --> Start");
        // Stays false unless the summary loop below builds at least one worker row; the caller
        // uses it to set the worker flag.
        boolean checkDisability = false;
        // The LinkedHashMap keeps individuals in the order their first unpaid month was found, and
        // that order becomes the row order of the worker table. Each value holds one merged
        // payment record per unpaid month.
        Map<Long, List<BvMaPremiumPymtDtlsCargo>> unpaidIndvPremiumMap = new LinkedHashMap<Long, List<BvMaPremiumPymtDtlsCargo>>();

        // getting active eligible WWD cases from ED ELIGIBILITY table
        EdEligibilityCargo[] maWWDPremiumUnpaid = null;
        // The cut-off day is the 10th, the same one getPaymentDueDate uses. A notice generated on
        // or before the 10th checks months up to the first of the current month. A later one also
        // checks the first of the next month: generated on the 15th of month 6, it checks through
        // the first of month 7.
        Timestamp tenthDayOfTheMonth = BiUtils.getNthDay(
                BiUtils.getFirstDayOfMonth(coCorrespondence.getGenerateDate()),
                10);
        Timestamp firstDayOfTheMonth = BiUtils
                .getFirstDayOfMonth(coCorrespondence.getGenerateDate());
        Timestamp referenceDate = null;
        // --> if (paymentDt > 10th Day of the month) then
        // referenceDate = first day of the next month
        if (BiUtils.compareDate(coCorrespondence.getGenerateDate(),
                tenthDayOfTheMonth) == -1
                || BiUtils.compareDate(coCorrespondence.getGenerateDate(),
                        tenthDayOfTheMonth) == 0) {
            referenceDate = firstDayOfTheMonth;
        } else {
            referenceDate = BiUtils.addMonths(firstDayOfTheMonth, 1);
        }
        try {
            // Active worker-disability eligibility rows for the case as of the generate date. A
            // failure is logged and leaves the array null, which makes the method return false
            // with nothing written to the notice.
            maWWDPremiumUnpaid = coDAOServices
                    .findActiveWWDCases(caseNum, coCorrespondence.getGenerateDate());
            CoDebugger.debugInformation(
                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->getting maReviewNotReceived from coDAOServices");
        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
            CoDebugger.debugInformation(
                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->Exception in getting maReviewNotReceived from coDAOServices");
        }
        if (null != maWWDPremiumUnpaid && maWWDPremiumUnpaid.length > 0) {
            for (EdEligibilityCargo cargo : maWWDPremiumUnpaid) {
                // A spend-down amount of zero or less means no premium is owed for that
                // eligibility row, so the row is only logged. Later steps depend on this filter,
                // because checkPremiumPaid treats a month with no payment rows as unpaid only when
                // this amount is positive.
                if (cargo.getSpendDownAmt() <= 0) {
                    CoDebugger.debugInformation(
                            "NDHCC107Assembler.checkWWDPremiumUnpaid -->Premium Amount WWD benefit for "
                                    + cargo.getCaseNum() + " Edg Trace Id : "
                                    + cargo.getEdgTraceId() + " is 0.");
                }
                else if (BiUtils.compareDate(cargo.getPaymentBegDt(),
                        referenceDate) == 1) {
                    // Benefit Start Date is in future month
                    continue;
                }
                else {
                    // getting individual details
                    long indvId = getIndvIdFromEligibility(cargo.getCaseNum(),
                            cargo.getEdgTraceId());

                    // An open-ended eligibility (no payment end date) is checked for every month
                    // from its payment begin date through referenceDate; one with an end date is
                    // checked only for its begin month.
                    if (null == cargo.getPaymentEndDt()) {
                        // begdate moves one month at a time, and the loop goes on while
                        // compareDate reports it as earlier than or equal to referenceDate. A
                        // begin date on the first of month 3, with the reference on the first of
                        // month 6, checks months 3, 4, 5 and 6.
                        Timestamp begdate = cargo.getPaymentBegDt();
                        // If benefit Start Date is current month
                        // check if Premium is paid for current month
                        // if not
                        // add info to continuing map

                        // If benefit Start Date is prev month. Check if premium
                        // is paid for each prev month from benefit start date to
                        // reference/ current date . (start and end dates)
                        while (BiUtils.compareDate(begdate,
                                referenceDate) == -1
                                || BiUtils.compareDate(begdate,
                                        referenceDate) == 0) {
                            BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;

                            BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
                            // Reset for every month, so one month's result never carries into the
                            // next.
                            boolean premiumPaid = false;
                            // premiumPaid=true -> Paid fully. premiumPaid=F->
                            // not paid/ partially paid
                            try {
                                // Payment rows are fetched by individual, case and benefit month.
                                // The same indvId from getIndvIdFromEligibility is used for every
                                // month, and it is 0 when that lookup found nothing.
                                premiumPaidCargo = coDAOServices
                                        .findIfPremiumPaidByMonth(indvId,
                                                cargo.getCaseNum(), begdate);
                                // A fully paid month is dropped here. A month with no rows, or
                                // with applied amounts below the premium, is merged into a single
                                // record and kept.
                                premiumPaid = checkPremiumPaid(
                                        premiumPaidCargo, cargo);
                                if (!premiumPaid) {
                                    mergedPremiumPaidCargo = mergePremiunmCargo(
                                            premiumPaidCargo, cargo, indvId,
                                            begdate);

                                    // this means premium not paid
                                    List<BvMaPremiumPymtDtlsCargo> premiumList = null;
                                    // An individual's first unpaid month creates their list. Later
                                    // months, including those from a second eligibility row for
                                    // the same person, are appended to that same list, so the
                                    // person gets one table row covering all of them.
                                    if (!unpaidIndvPremiumMap
                                            .containsKey(indvId)) {
                                        premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                        premiumList
                                                .add(mergedPremiumPaidCargo);
                                        unpaidIndvPremiumMap.put(indvId,
                                                premiumList);
                                    }
                                    else {
                                        premiumList = unpaidIndvPremiumMap
                                                .get(indvId);
                                        if (null != premiumList) {
                                            premiumList
                                                    .add(mergedPremiumPaidCargo);
                                        }
                                        else {
                                            premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                            premiumList
                                                    .add(mergedPremiumPaidCargo);
                                        }
                                        unpaidIndvPremiumMap.put(indvId,
                                                premiumList);
                                    }

                                }
                            } catch (Exception e) {
                                // A failure for one month is logged and only that month is lost;
                                // the loop still moves on below.
                                CoDebugger.debugException(e.getMessage(), e);
                                CoDebugger.debugInformation(
                                        "Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for WWD.");
                            }

                            // This step sits outside the try, so an exception for one month cannot
                            // stop begdate from moving; otherwise the loop would stay on the same
                            // month forever.
                            begdate = BiUtils.addMonths(begdate, 1);
                        }

                    }
                    else {
                        // check if Premium is paid for current/ given month
                        BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
                        BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
                        boolean premiumPaid = false;
                        try {
                            // For an eligibility with an end date, only the payment begin month is
                            // looked up.
                            premiumPaidCargo = coDAOServices
                                    .findIfPremiumPaidByMonth(indvId,
                                            cargo.getCaseNum(),
                                            cargo.getPaymentBegDt());
                            premiumPaid = checkPremiumPaid(premiumPaidCargo,
                                    cargo);

                            // premiumPaid=false means, premium not paid/
                            // partially paid
                            if (!premiumPaid) {
                                // Passing a null benefit date makes mergePremiunmCargo fall back
                                // to the eligibility's benefit start date when there are no
                                // payment rows.
                                mergedPremiumPaidCargo = mergePremiunmCargo(
                                        premiumPaidCargo, cargo, indvId, null);
                                List<BvMaPremiumPymtDtlsCargo> premiumList = null;
                                if (!unpaidIndvPremiumMap.containsKey(indvId)) {
                                    premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                    premiumList.add(mergedPremiumPaidCargo);
                                    unpaidIndvPremiumMap.put(indvId,
                                            premiumList);
                                }
                                else {
                                    premiumList = unpaidIndvPremiumMap
                                            .get(indvId);
                                    if (null != premiumList) {
                                        premiumList
                                                .add(mergedPremiumPaidCargo);
                                    }
                                    else {
                                        premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                        premiumList
                                                .add(mergedPremiumPaidCargo);
                                    }
                                    unpaidIndvPremiumMap.put(indvId,
                                            premiumList);
                                }
                            }
                        } catch (Exception e) {
                            // As in the open-ended branch, a failure only loses this eligibility
                            // row's month; the remaining rows are still processed.
                            CoDebugger.debugException(e.getMessage(), e);
                            CoDebugger.debugInformation(
                                    "Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for WWD.");
                        }

                    }
                }
            }
        }
        // Getting member Names
            if (unpaidIndvPremiumMap.size() > 0) {
                CoDebugger.debugInformation(
                        "NDHCC107Assembler.checkWWDPremiumUnpaid -->MA Due for closure : WWD Premium unpaid");
                // One worker table row is built per individual in the map. With no unpaid months
                // nothing is written, and the false result leaves the worker flag at N.
                List<PnworkerDisabilityTable> pnworkerDisabilityTableList = 
                                                new ArrayList<PnworkerDisabilityTable>();
                for (Iterator<Map.Entry<Long, List<BvMaPremiumPymtDtlsCargo>>> it = unpaidIndvPremiumMap
                        .entrySet().iterator(); it.hasNext();) {
                    // Set inside the loop, so it becomes true only once a row is actually built.
                    checkDisability = true;
                    Map.Entry<Long, List<BvMaPremiumPymtDtlsCargo>> unpaidIndvPremiumMapEntry = it
                            .next();
                    List<BvMaPremiumPymtDtlsCargo> unpaidPremiumList = unpaidIndvPremiumMapEntry
                            .getValue();
                    PnworkerDisabilityTable pnworkerDisabilityTable = new PnworkerDisabilityTable();
                    // These totals are reset for each individual, so each row reflects only that
                    // person's unpaid months.
                    double creditAmt = 0.0;
                    double premiumApp = 0.0;
                    double premiumAmt = 0.0;
                    CoDebugger.debugInformation(
                            "NDHCC107Assembler.checkWWDPremiumUnpaid -->Person Name "
                                    + indvIdNameMap
                                            .get(unpaidIndvPremiumMapEntry
                                                    .getKey()));
                    // The name comes from the household map. An id missing from it, such as a 0
                    // from a failed individual lookup or someone not among the active non-deceased
                    // members, gives a null name.
                    pnworkerDisabilityTable.setPnPersonName(indvIdNameMap
                            .get(unpaidIndvPremiumMapEntry.getKey()));

                    // Each month's credit, applied and premium values are rounded to cents before
                    // they are added, and only positive values count. For example, 12.3456 scales
                    // to 1234.56, rounds to 1235, and adds 12.35.
                    for (BvMaPremiumPymtDtlsCargo cargo : unpaidPremiumList) {
                        if (cargo.getCreditBalance() > 0) {
                            creditAmt += Math
                                    .round(cargo.getCreditBalance() * 100d)
                                    / 100d;
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->Credit balance "
                                            + cargo.getCreditBalance() + " "
                                            + Math.round(cargo
                                                    .getCreditBalance() * 100d)
                                            / 100d);
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->creditAmt  "
                                            + creditAmt);
                        }
                        else {
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->Credit balance NULL");
                        }
                        if (cargo.getAmountApplied() > 0) {
                            premiumApp += Math
                                    .round(cargo.getAmountApplied() * 100d)
                                    / 100d;
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->Amount Applied "
                                            + cargo.getAmountApplied() + " "
                                            + Math.round(cargo.getAmountApplied()
                                                    * 100d)
                                            / 100d);
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->premiumApp  "
                                            + premiumApp);
                        }
                        else {
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->Amount Applied  NULL");
                        }
                        if (cargo.getPremiumAmt() > 0) {
                            premiumAmt += Math
                                    .round(cargo.getPremiumAmt() * 100d)
                                    / 100d;
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->Premium Amount"
                                            + Math.round(cargo.getPremiumAmt()
                                                    * 100d)
                                            / 100d
                                            + " " + cargo.getPremiumAmt());
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->premiumAmt  "
                                            + premiumAmt);
                        }
                        else {
                            CoDebugger.debugInformation(
                                    "NDHCC107Assembler.checkWWDPremiumUnpaid -->Premium Amount\t  NULL");
                        }

                    }
                    // Credit is shown as its own column and is not subtracted from the amount due.
                    pnworkerDisabilityTable
                            .setPnCreditapplied(CONoticeUtility.getFormattedAmount(
                                    Math.round(creditAmt * 100d) / 100d));
                    // The amount due is the summed premium minus the summed applied amounts,
                    // floored at zero. Two months at 40.00 with 10.00 applied give 80.00 - 10.00 =
                    // 70.00; 90.00 applied against 80.00 shows 0.00.
                    if (premiumApp > premiumAmt) {
                        CoDebugger.debugInformation(
                                "NDHCC107Assembler.checkWWDPremiumUnpaid -->premiumApp > premiumAmt  Setting 0 as amt due");
                        pnworkerDisabilityTable.setPnAmountDue(
                                CONoticeUtility.getFormattedAmount(0.0));
                    }
                    else {
                        pnworkerDisabilityTable.setPnAmountDue(
                                CONoticeUtility.getFormattedAmount(Math.round(
                                        ((premiumAmt - premiumApp)) * 100d)
                                        / 100d));
                        CoDebugger.debugInformation(
                                "NDHCC107Assembler.checkWWDPremiumUnpaid -->premiumApp < premiumAmt  Setting amt due "
                                        + CONoticeUtility
                                                .getFormattedAmount(Math.round(
                                                        ((premiumAmt - premiumApp))
                                                                * 100d)
                                                        / 100d));
                    }
                    pnworkerDisabilityTableList.add(pnworkerDisabilityTable);
                }

                // The worker total is summed from the formatted amount-due text of the rows just
                // built, so it matches what the table shows. Passing null for the child list
                // selects the worker branch of getTotalAmount.
                Double totalAmountDue = getTotalAmount(
                        pnworkerDisabilityTableList,
                        null);
                // The sum and the list are set together and only here, so a notice without unpaid
                // worker months carries neither.
                premiumNotification.setPnWorkerSum(
                        CONoticeUtility.getFormattedAmount(totalAmountDue));
                premiumNotification
                        .setPnworkerDisabilityList(pnworkerDisabilityTableList);
            }
        
        return checkDisability;
    }

    /**
     * This method is for checking is premiun amount paid for CWD for an
     * individual
     * 
     * @param premiumNotification
     *         Premium notification to populate
     * @param caseNum
     *         Case Number
     * @param refDate
     *         Reference date
     * @param coCorrespondence
     *         CoCorrespondence
     * @param indvIdNameMap
     *         Map of indvidual id and name
     * @return boolean
     */
    private boolean
            checkCWDPremiumUnpaid(PremiumNotification premiumNotification,
                    long caseNum, String refDate,
                    COCorrespondence coCorrespondence,
                    Map<Long, String> indvIdNameMap) {
        CoDebugger.debugInformation(
                "NDHCC107Assembler.checkCWDPremiumUnpaid --> Start");
        boolean checkDisability = false;
        // The same per-individual LinkedHashMap as in the worker check, here filled from
        // child-disability eligibility; its insertion order sets the row order of the child table.
        Map<Long, List<BvMaPremiumPymtDtlsCargo>> unpaidIndvPremiumMap = new LinkedHashMap<Long, List<BvMaPremiumPymtDtlsCargo>>();
        // The same 10th-of-month cut-off as the worker check: generated on or before the 10th, the
        // first of the current month is the last month checked; after it, the first of the next
        // month is.
        Timestamp tenthDayOfTheMonth = BiUtils.getNthDay(
                BiUtils.getFirstDayOfMonth(coCorrespondence.getGenerateDate()),
                10);
        Timestamp firstDayOfTheMonth = BiUtils
                .getFirstDayOfMonth(coCorrespondence.getGenerateDate());
        Timestamp referenceDate = null;

        // --> if (paymentDt > 10th Day of the month) then
        // referenceDate = first day of the next month
        if (BiUtils.compareDate(coCorrespondence.getGenerateDate(),
                tenthDayOfTheMonth) == -1
                || BiUtils.compareDate(coCorrespondence.getGenerateDate(),
                        tenthDayOfTheMonth) == 0) {
            referenceDate = firstDayOfTheMonth;
        } else {
            referenceDate = BiUtils.addMonths(firstDayOfTheMonth, 1);
        }

        // getting active eligible CWD cases from ED ELIGIBILITY table
        EdEligibilityCargo[] maCWDPremiumUnpaid = null;
        try {
            // A failure leaves the array null, so the child table, the sum and the flag are all
            // left untouched.
            maCWDPremiumUnpaid = coDAOServices
                    .findActiveCWDCases(caseNum, coCorrespondence.getGenerateDate());
            CoDebugger.debugInformation(
                    "NDHCC107Assembler.checkCWDPremiumUnpaid -->getting maReviewNotReceived from coDAOServices");
        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
            CoDebugger.debugInformation(
                    "NDHCC107Assembler.checkCWDPremiumUnpaid -->Exception in getting maReviewNotReceived from coDAOServices");
        }
        if (null != maCWDPremiumUnpaid && maCWDPremiumUnpaid.length > 0) {
            // loop over all unpaid CWD
            for (EdEligibilityCargo cargo : maCWDPremiumUnpaid) {
                // The same filters as the worker check apply: rows with a non-positive spend-down
                // are skipped, and so are rows whose payment begin date falls after referenceDate.
                if (cargo.getSpendDownAmt() <= 0) {
                    CoDebugger.debugInformation(
                            "NDHCC107Assembler.checkCWDPremiumUnpaid -->Premium Amount CWD benefit for "
                                    + cargo.getCaseNum() + " Edg Trace Id : "
                                    + cargo.getEdgTraceId() + " is 0.");
                }
                else if (BiUtils.compareDate(cargo.getPaymentBegDt(),
                        referenceDate) == 1) {
                    // Benefit Start Date is in future month
                    continue;
                }
                else {
                    // getting individual details
                    long indvId = getIndvIdFromEligibility(cargo.getCaseNum(),
                            cargo.getEdgTraceId());

                    // Unpaid premiums are collected per individual first
                    // and then collated based on individuals.
                    if (null == cargo.getPaymentEndDt()) {
                        // Open-ended child eligibility is checked month by month from its begin
                        // date through referenceDate, and unpaid months from every eligibility row
                        // of the same individual collect in one list.
                        Timestamp begdate = cargo.getPaymentBegDt();
                        // If benefit Start Date is current month
                        // check if Premium is paid for current month
                        // if not
                        // add info to continuing map

                        // If benefit Start Date is prev month. Check if premium
                        // is paid for each prev month from benefit start date to
                        // reference/ current date . (start and end dates)
                        while (BiUtils.compareDate(begdate,
                                referenceDate) == -1
                                || BiUtils.compareDate(begdate,
                                        referenceDate) == 0) {
                            BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
                            BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
                            boolean premiumPaid = false;
                            try {
                                premiumPaidCargo = coDAOServices
                                        .findIfPremiumPaidByMonth(indvId,
                                                cargo.getCaseNum(), begdate);
                                // Paid means the applied amounts across that month's rows reach
                                // the first row's premium. No rows means unpaid, because
                                // spend-down is positive here.
                                premiumPaid = checkPremiumPaid(
                                        premiumPaidCargo, cargo);
                                if (!premiumPaid) {
                                    mergedPremiumPaidCargo = mergePremiunmCargo(
                                            premiumPaidCargo, cargo, indvId,
                                            begdate);
                                    // premiumPaid=false means premium not paid/
                                    // partially paid
                                    List<BvMaPremiumPymtDtlsCargo> premiumList = null;
                                    // The first unpaid month for a child creates the list; later
                                    // months append to it, so each child gets exactly one table
                                    // row.
                                    if (!unpaidIndvPremiumMap
                                            .containsKey(indvId)) {
                                        premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                        premiumList
                                                .add(mergedPremiumPaidCargo);
                                        unpaidIndvPremiumMap.put(indvId,
                                                premiumList);
                                    }
                                    else {
                                        premiumList = unpaidIndvPremiumMap
                                                .get(indvId);
                                        if (null != premiumList) {
                                            premiumList
                                                    .add(mergedPremiumPaidCargo);
                                        }
                                        else {
                                            premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                            premiumList
                                                    .add(mergedPremiumPaidCargo);
                                        }
                                        unpaidIndvPremiumMap.put(indvId,
                                                premiumList);
                                    }
                                }

                            } catch (Exception e) {
                                CoDebugger.debugException(e.getMessage(), e);
                                CoDebugger.debugInformation(
                                        "Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for CWD.");
                            }

                            // This step sits outside the try, so a month whose lookup fails cannot
                            // stall the loop.
                            begdate = BiUtils.addMonths(begdate, 1);

                        }

                    }
                    else {
                        // check if Premium is paid for current/ given month
                        BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
                        BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
                        boolean premiumPaid = false;
                        try {
                            premiumPaidCargo = coDAOServices
                                    .findIfPremiumPaidByMonth(indvId,
                                            cargo.getCaseNum(),
                                            cargo.getPaymentBegDt());
                            premiumPaid = checkPremiumPaid(premiumPaidCargo,
                                    cargo);
                            if (!premiumPaid) {
                                // For an eligibility with an end date only its begin month is
                                // checked. With no payment rows, the merged record takes the
                                // eligibility's benefit start date as its month.
                                mergedPremiumPaidCargo = mergePremiunmCargo(
                                        premiumPaidCargo, cargo, indvId, null);
                                // premiumPaid=false means premium not paid/
                                // partially paid
                                List<BvMaPremiumPymtDtlsCargo> premiumList = null;
                                if (!unpaidIndvPremiumMap.containsKey(indvId)) {
                                    premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                    premiumList.add(mergedPremiumPaidCargo);
                                    unpaidIndvPremiumMap.put(indvId,
                                            premiumList);
                                }
                                else {
                                    premiumList = unpaidIndvPremiumMap
                                            .get(indvId);
                                    if (null != premiumList) {
                                        premiumList
                                                .add(mergedPremiumPaidCargo);
                                    }
                                    else {
                                        premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
                                        premiumList
                                                .add(mergedPremiumPaidCargo);
                                    }
                                    unpaidIndvPremiumMap.put(indvId,
                                            premiumList);
                                }
                            }
                        } catch (Exception e) {
                            CoDebugger.debugException(e.getMessage(), e);
                            CoDebugger.debugInformation(
                                    "Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for CWD.");
                        }

                    }
                }
            }
        }
            
        // Getting member Names
            if (unpaidIndvPremiumMap.size() > 0) {
                CoDebugger.debugInformation(
                        "NDHCC107Assembler.checkCWDPremiumUnpaid -->MA Due for closure : CWD Premium unpaid");
                // Child rows follow the worker rows: positive amounts are rounded and summed per
                // individual, and the amount due is floored at zero. Unlike the worker check,
                // nothing is logged for each amount.
                List<PnchildDisabilityTable> pnchildDisabilityTableList = 
                                                new ArrayList<PnchildDisabilityTable>();
                for (Iterator<Map.Entry<Long, List<BvMaPremiumPymtDtlsCargo>>> it = unpaidIndvPremiumMap
                        .entrySet().iterator(); it.hasNext();) {
                    checkDisability = true;
                    Map.Entry<Long, List<BvMaPremiumPymtDtlsCargo>> unpaidIndvPremiumMapEntry = it
                            .next();
                    List<BvMaPremiumPymtDtlsCargo> unpaidPremiumList = unpaidIndvPremiumMapEntry
                            .getValue();
                    PnchildDisabilityTable pnchildDisabilityTable = new PnchildDisabilityTable();
                    double creditAmt = 0.0;
                    double premiumApp = 0.0;
                    double premiumAmt = 0.0;
                    // A child not in the household name map gets a null name, just as in the
                    // worker table.
                    pnchildDisabilityTable
                            .setPnPersonName(indvIdNameMap.get(unpaidIndvPremiumMapEntry.getKey()));
                    
                    for (BvMaPremiumPymtDtlsCargo cargo : unpaidPremiumList) {

                        if (cargo.getCreditBalance() > 0) {
                            creditAmt += Math
                                    .round(cargo.getCreditBalance() * 100d)
                                    / 100d;
                        }
                        if (cargo.getAmountApplied() > 0) {
                            premiumApp += Math
                                    .round(cargo.getAmountApplied() * 100d)
                                    / 100d;
                        }
                        if (cargo.getPremiumAmt() > 0) {
                            premiumAmt += Math
                                    .round(cargo.getPremiumAmt() * 100d) / 100d;
                        }
                    }
                    // Credit is shown for information and is not subtracted from the amount due.
                    pnchildDisabilityTable
                            .setPnCreditapplied(CONoticeUtility.getFormattedAmount(
                                    Math.round(creditAmt * 100d) / 100d));
                    
                    if (premiumApp > premiumAmt) {
                        pnchildDisabilityTable.setPnAmountDue(
                                CONoticeUtility.getFormattedAmount(0.0));
                    }
                    else {
                        // For example, premiums of 25.00 and 25.00 with 5.00 applied give 50.00 -
                        // 5.00 = 45.00 due.
                        pnchildDisabilityTable.setPnAmountDue(
                                CONoticeUtility.getFormattedAmount(Math.round(
                                        ((premiumAmt - premiumApp)) * 100d)
                                        / 100d));
                    }
                    
                    pnchildDisabilityTableList.add(pnchildDisabilityTable);
                }
                
                // A null worker list makes getTotalAmount take its child branch; the result
                // becomes the child sum shown on the notice.
                Double totalAmountDue = getTotalAmount(null,
                		pnchildDisabilityTableList);
                premiumNotification.setPnChildSum(
                        CONoticeUtility.getFormattedAmount(totalAmountDue));
                premiumNotification
                        .setPnchildDisabilityList(pnchildDisabilityTableList);
            }
            
        return checkDisability;
    }

    /**
     * This method is getting individual id from ED ELIGIBILITY table for an
     * edgTraceID and case number
     * 
     * @param caseNum
     *         - Case Number
     * @param edgTraceId
     *         - Edg Trace Id
     * @return indvId
     */
    private long getIndvIdFromEligibility(long caseNum, long edgTraceId) {
        CoDebugger.debugInformation(
                "NDHCC107Assembler.getIndvIdFromEligibility - > start");
        CoDebugger.debugInformation("Case Num - > " + caseNum);
        CoDebugger.debugInformation("Edg Trace id - > " + edgTraceId);
        // 0 is the fallback when the query fails or returns nothing. Callers do not test for it
        // and pass it on to the payment lookups and the name map.
        long indvId = 0;
        EdIndvEligibilityCargo[] edIndvEligibility = null;
        try {
            edIndvEligibility = coDAOServices.getEdIndvEligibility(caseNum,
                    edgTraceId);
        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
            CoDebugger.debugInformation(
                    "Exception while fetching EdIndvEligibilityCargo for case :"
                            + caseNum + e);
        }
        if (null != edIndvEligibility && edIndvEligibility.length > 0) {
            // Only the first individual eligibility row is used, even when the case and trace id
            // match several.
            indvId = edIndvEligibility[0].getIndvId();
        }
        return indvId;
    }

    /**
     * Returns Month and Year for the given date
     * 
     * @param date
     * @return MM/yyyy
     */
    private static String getMonthAndYearForDate(Date date) {
        String monthAndYearForDate = "";
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
            monthAndYearForDate = dateFormat.format(date).toString();
        }
        return monthAndYearForDate;
    }

    /**
     * Returns the premium due date as MM/10/yyyy text, or null for a null timestamp; the day is
     * always 10, and only the month and year are worked out.
     */
    private static String getPaymentDueDate(Timestamp generateDtTs) {
        String dueDate = null;
        String dd = null;
        String mnth = null;
        String yr = null;
        // The fixed dd-MM-yyyy pattern lets fixed offsets pick out the day (characters 0-2), the
        // month (3-5) and the year (from 6).
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        if (generateDtTs != null) {
            String date = sdf.format(generateDtTs);
            dd = date.substring(0, 2);
            mnth = date.substring(3, 5);
            yr = date.substring(6);
            int dt = Integer.parseInt(dd);
            int month = Integer.parseInt(mnth);
            int year = Integer.parseInt(yr);
            // After the 10th the due date moves to the next month. Day 15 of month 06 gives 07/10
            // of the same year; day 15 of month 12 gives 01/10 of the next year. On or before the
            // 10th the month stays, so day 10 of month 06 gives 06/10.
            if (dt > 10) {
                if (month < 12) {
                    month++;
                    // The month is padded back to two digits so the output keeps its MM form.
                    mnth = String.format("%02d", month);
                }
                else {
                    year++;
                    mnth = "01";
                    yr = String.valueOf(year);
                }
            }
            dueDate = mnth + "/10/" + yr;
        }
        return dueDate;
    }

    /**
     * This method is to check premium paid
     * 
     * @param premiumPaidCargo
     *         paid details
     * @param edCargo
     *         unpaid details
     * @return
     */
    private boolean checkPremiumPaid(
            BvMaPremiumPymtDtlsCargo[] premiumPaidCargo,
            EdEligibilityCargo edCargo) {
        CoDebugger.debugInformation(
                "NDHCC107Assembler.checkPremiumPaid - > start");
        double appliedAmount = 0.0;
        // With no payment rows, the month counts as paid only when nothing is owed. Callers pass
        // only eligibility with a positive spend-down, so an empty result here always means
        // unpaid.
        if (null == premiumPaidCargo || premiumPaidCargo.length == 0) {
            boolean check = !(edCargo.getSpendDownAmt() > 0);
            return check;
        }
        // The premium is taken from the first row alone, while applied amounts are summed over all
        // rows. A premium of 50.00 with 20.00 and 30.00 applied gives 50.00 and counts as paid;
        // 20.00 and 25.00 give 45.00 and do not.
        double premuimAmount = premiumPaidCargo[0].getPremiumAmt();
        for (BvMaPremiumPymtDtlsCargo cargo : premiumPaidCargo) {
            appliedAmount += cargo.getAmountApplied();
        }
        return (appliedAmount >= premuimAmount) ? true : false;
    }

    /**
     * This method is for combining cargo(merging premium cargo). This is
     * needed for individuals for whom there exist multiple payment records.
     * 
     * @param bvMaPremiumPymtDtlsCargoArr
     * @param edEligCargo
     * @param indvId
     * @param benefitDate
     * @return
     */
    private BvMaPremiumPymtDtlsCargo mergePremiunmCargo(
            BvMaPremiumPymtDtlsCargo[] bvMaPremiumPymtDtlsCargoArr,
            EdEligibilityCargo edEligCargo, long indvId,
            Timestamp benefitDate) {
        CoDebugger.debugInformation(
                "CoNDHCC107BatchDriver.mergePremiunmCargo - > start");
        BvMaPremiumPymtDtlsCargo returnCargo = new BvMaPremiumPymtDtlsCargo();
        // With no payment rows, the whole spend-down amount becomes the premium, with nothing
        // applied and no credit, so that month shows the full amount as due.
        if (null == bvMaPremiumPymtDtlsCargoArr || bvMaPremiumPymtDtlsCargoArr.length == 0) {
            returnCargo.setPremiumAmt(edEligCargo.getSpendDownAmt());
            returnCargo.setIndvId(indvId);
            returnCargo.setAmountApplied(0.0);
            returnCargo.setCreditBalance(0.0);
            // The open-ended path passes the month being checked; the closed path passes null, so
            // the eligibility's benefit start date is used instead.
            if (null != benefitDate) {
                returnCargo.setBenefitMonth(benefitDate);
            }
            else {
                returnCargo.setBenefitMonth(edEligCargo.getBenefitStartDt());
            }
            
        }
        else {
        	double appliedAmount = 0.0;
        	// With rows, the premium, individual id, credit balance and benefit month come from
        	// the first row, and only the applied amount is summed across rows. This matches how
        	// checkPremiumPaid decided that the month was unpaid.
        	returnCargo.setPremiumAmt(bvMaPremiumPymtDtlsCargoArr[0]
        			.getPremiumAmt());
        	returnCargo.setIndvId(bvMaPremiumPymtDtlsCargoArr[0].getIndvId());
        	for (BvMaPremiumPymtDtlsCargo cargo : bvMaPremiumPymtDtlsCargoArr) {
        		appliedAmount += cargo.getAmountApplied();
        	}
        	returnCargo.setAmountApplied(appliedAmount);
        	returnCargo.setCreditBalance(bvMaPremiumPymtDtlsCargoArr[0]
        			.getCreditBalance());
        	returnCargo.setBenefitMonth(bvMaPremiumPymtDtlsCargoArr[0]
        			.getBenefitMonth());
        }
        
        return returnCargo;
    }

    /**
     * Fetching individual list for the given case
     * 
     * @param caseNumber
     * @param refDate
     * @return array of DcIndvCargo
     */
    private DcIndvCargo[] getHouseHoldMembers(long caseNumber, String refDate) {
        CoDebugger.debugInformation(
                "NDHCC107Assembler.getHouseHoldMembers --> Start");
        DcIndvCargo[] dcIndvCargos = null;
        // The query takes the dd-MMM-yyyy reference string. On failure null is returned, which
        // populateIndvMaps treats as no members, so every premium row is then left without a name.
        try {
            dcIndvCargos = coDAOServices
                    .getDcIndvByActiveIncaseNonDeceased(caseNumber,refDate);
        } catch (Exception ex) {
            CoDebugger.debugException(
                    "Error in fetching data from DcIndv table for caseNumber = "
                            + caseNumber + ex.getMessage(),
                    ex);
        }
        return dcIndvCargos;
    }

    /**
     * This method is for populating maps for indv id with name and individual
     * cargo
     * 
     * @param houseHoldMembers
     * @param indvIdNameMap
     * @param indvDcCargoMap
     */
    private void populateIndvMaps(DcIndvCargo[] houseHoldMembers,
            Map<Long, String> indvIdNameMap,
            Map<Long, DcIndvCargo> indvDcCargoMap) {
        CoDebugger.debugInformation(
                "NDHCC107Assembler.populateIndvMaps --> Start");
        // A null member array leaves both maps empty rather than failing.
        if (null != houseHoldMembers) {
            CoDebugger.debugInformation(
                    "NDHCC107Assembler.populateIndvMaps --> Fetching individuals for case");
            List<Long> indvIdList = new ArrayList<>();
            CoDebugger.debugInformation(
                    "NDHCC107Assembler.populateIndvMaps -->Number of individual in case: "
                            + houseHoldMembers.length);
            for (DcIndvCargo indv : houseHoldMembers) {
                // Ids already seen are skipped, so when a member appears more than once, the first
                // row's name and cargo are kept.
                if (!indvIdList.contains(indv.getIndvId())) {
                    indvIdList.add(indv.getIndvId());
                    String firstName = indv.getFirstName();
                    String middleName = indv.getMidName();
                    String lastName = indv.getLastName();
                    String suffix = indv.getSufxName();
                    String name = "";
                    // If formatting the name throws a CoException, the member is still added, with
                    // an empty name.
                    try {
                        name = String.valueOf(COFormsUtility
                                .getFormattedName(firstName, middleName,
                                        lastName, suffix));
                    } catch (CoException e) {
                        CoDebugger.debugException(
                                "Co Exceptin while getting name for indv:"
                                        + indv.getIndvId(),
                                e);
                    }
                    indvIdNameMap.put(indv.getIndvId(), name);
                    indvDcCargoMap.put(indv.getIndvId(), indv);
                }

            }
        }
    }

    /**
     * This method is to get Total of amount due from disabilityWorkerDetail
     * cargo list and disability child detail cargo list
     * 
     * @param hccWorkerDisablityDetailsRow
     * @param hccChildrenDisablityDetailsRow
     * @return totalAmount
     */
    private double getTotalAmount(
            List<PnworkerDisabilityTable> hccWorkerDisablityDetailsRow,
            List<PnchildDisabilityTable> hccChildrenDisablityDetailsRow) {
        CoDebugger.debugInformation(
                "CoNDHCC107BatchDriver.getTotalAmount - > start");
        double totalAmount = 0;
        try {
            // Only one list is summed: a non-empty worker list wins and the child list is then
            // ignored, which is why each caller passes null for the other.
            if (null != hccWorkerDisablityDetailsRow
                    && (!hccWorkerDisablityDetailsRow.isEmpty())) {
                CoDebugger.debugInformation(
                        "CoNDHCC107BatchDriver.getTotalAmount - > Calculating total amount for WWD");
                for (PnworkerDisabilityTable workerRow : hccWorkerDisablityDetailsRow) {
                    // Each row's formatted amount is turned back into a number by
                    // getAmountForCalculationUse, so text such as $70.00 adds 70.0 to the total.
                    String amtDue = getAmountForCalculationUse(
                            workerRow.getPnAmountDue());
                    CoDebugger.debugInformation(
                            "CoNDHCC107BatchDriver.getTotalAmount - > amtDue"
                                    + amtDue + " " + Double.valueOf(amtDue));
                    totalAmount += Double.valueOf(amtDue);
                    CoDebugger.debugInformation(
                            "CoNDHCC107BatchDriver.getTotalAmount - > totalAmount"
                                    + totalAmount);
                }
            }
            else if (null != hccChildrenDisablityDetailsRow
                    && (!hccChildrenDisablityDetailsRow.isEmpty())) {
                CoDebugger.debugInformation(
                        "CoNDHCC107BatchDriver.getTotalAmount - > Calculating total amount for CWD");
                for (PnchildDisabilityTable childRow : hccChildrenDisablityDetailsRow) {
                    String amtDue = getAmountForCalculationUse(
                            childRow.getPnAmountDue());
                    totalAmount += Double.valueOf(amtDue);
                }
            }
            else {
                CoDebugger.debugInformation(
                        "CoNDHCC107BatchDriver.getTotalAmount - > Both CWD, WWD cargos empty. Total Amount is 0");
            }

        } catch (Exception e) {
            // A parse failure on any row is logged, and the total keeps whatever was added before
            // that row.
            CoDebugger.debugException(e.getMessage(), e);
            CoDebugger.debugInformation(
                    "Exception while calculating total due amount");
        }
        CoDebugger.debugInformation(
                "CoNDHCC107BatchDriver.getTotalAmount - > Returning totalAmount"
                        + totalAmount);
        return totalAmount;
    }

    /**
     * This method is to remove $ sign from displayable amount.
     * 
     * @param amtDue
     * @return
     */
    private String getAmountForCalculationUse(String amtDue) {
        String returnAmountStr = "0.0";
        // Null or blank text gives 0.0, so Double.valueOf in getTotalAmount always receives number
        // text for empty amounts.
        if (null == amtDue || "".equals(amtDue.trim())) {
            returnAmountStr = "0.0";
        }
        else {
            try {
                returnAmountStr = amtDue.trim();
                // When the text contains a dollar sign, its first character is removed, which
                // strips a leading sign, as when $12.50 becomes 12.50.
                if (returnAmountStr.contains("$")) {
                    StringBuilder sb = new StringBuilder(returnAmountStr);
                    sb.deleteCharAt(0);
                    returnAmountStr = sb.toString();
                }

            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
                CoDebugger.debugInformation(
                        "Exception while parsing total due amount");
                // If trimming or removal throws, the raw input is returned unchanged.
                returnAmountStr = amtDue;
            }
        }
        return returnAmountStr;
    }
    
    /**
     * To get the HoH individual id
     * 
     * @param caseNum
     *         - To get the case nummber
     * @return string - empty or HoH individual id
     * @throws CoException
     */

    private String getHoH(long caseNum) throws CoException {
        CoDebugger.debugInformation(
                "------------------------->Getting Head OF Household");
        long indvId = 0L;
        String indv = "";
        // Every failure is caught here, so this body never throws the declared CoException, and
        // the caller gets an empty string instead.
        try {
            /* Get the indvidual from dcHeadOfHousehold */
            DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = coDAOServices
                    .getHoHIndividual(caseNum);
            if (null != dcHeadOfHouseholdCargo
                    && dcHeadOfHouseholdCargo.length > 0) {
                // Only the first head-of-household row is used, and its id is returned as decimal
                // text.
                indvId = dcHeadOfHouseholdCargo[0].getIndvId();
                indv = String.valueOf(indvId);
            }
        } catch (Exception e) {
            CoDebugger.debugInformation(
                    "Error while fetching from dcHeadOfHousehold table");
            CoDebugger.debugException(e.getMessage(), e);
        }
        return indv;
    }
}
