package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANFTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Per-notice working state shared by the private steps: codeCount only grows across calls,
 * extension and reference data are loaded once and reused, and the denied/closed builders replace
 * eligibilityTANFTable and explanationText with fresh objects on every call.
 */
public class NOETanf {
    Map<String, RefTableData> noticeReasonCodeRefDataMap = null;
    /**
     * Static, so every instance uses the same DAO object.
     */
    static CoDAOServices coDaoServices = new CoDAOServices();
    NOEUtility noeUtility = new NOEUtility();
    Map<String, String> indvIdNameMap = null;
    EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
    List<NoticeOfEligibilityTANFTable> eligibilityTANFTables = new ArrayList<>();
    ExplanationOfBenefits explanationText = new ExplanationOfBenefits();
    NoticeOfEligibilityTANFTable eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
    Map<String, ExplanationOfBenefits> infoMap = new HashMap<>();
    boolean authorizedBefore = false;
    Map<String, ArrayList<Long>> pspAPHOH = new HashMap<>();
    Map<String, ArrayList<Long>> prvPSPAPHOH = new HashMap<>();
    int codeCount = 0;
    EdVerificationChecklistCargo[] checkList = null;
    TcExtendedBnftDetailsCargo[] extendedBnftDetailsCargos = null;
    boolean monthAmtDiff = false;
    String prevNoChangeMoreInfoCode = null;

    /**
     * Only ever raises extBnt to true: a denied ("DE") extension whose application month equals
     * the case application month. Date.getMonth gives month of year only (0-11), so the year is
     * not part of the match.
     */
    private boolean isExtensionRequested(EdEligibilityCargo edEligibilityCargo, boolean extBnt) {
        // The lookup result is cached in the field. After a CoException it stays null, so the next
        // call queries again.
        if (extendedBnftDetailsCargos == null) {
            try {
                extendedBnftDetailsCargos = coDaoServices.getTcExtendedBnft(edEligibilityCargo.getCaseNum());
            } catch (CoException e) {
                CoDebugger.debugException("NoDataFoundException for getTcExtendedBnft", e);
            }
        }
        if (extendedBnftDetailsCargos != null && extendedBnftDetailsCargos.length > 0) {
            for (TcExtendedBnftDetailsCargo extCargo : extendedBnftDetailsCargos) {
                if ((edEligibilityCargo.getApplicationDt().getMonth() == extCargo.getExtensionAppDt().getMonth()) && "DE".equalsIgnoreCase(extCargo.getExtensionDecision())) {
                    extBnt = true;
                }
            }
        }
        return extBnt;
    }

    /**
     * Looks only at the first extension row and returns four "true"/"false" strings, of which at
     * most one is "true". A failed or empty load gives neverRequested.
     */
    private Map<String, String> isExtensionEndingAtCurrentMonth(EdEligibilityCargo edEligibilityCargo, Timestamp currentMonth) {
        String deniedSecondTime = "false";
        String nextRequestDenied = "false";
        String neverRequested = "false";
        String lastRequestApproved = "false";
        Map<String, String> resultMap = new HashMap<>();
        if (extendedBnftDetailsCargos == null) {
            try {
                extendedBnftDetailsCargos = coDaoServices.getTcExtendedBnft(edEligibilityCargo.getCaseNum());
            } catch (CoException e) {
                CoDebugger.debugException("NoDataFoundException for getTcExtendedBnft", e);
            }
        }
        if (extendedBnftDetailsCargos != null && extendedBnftDetailsCargos.length > 0) {
            // Branch order matters. A denial whose effective month has been reached is reported as
            // deniedSecondTime only when more than one row exists; with a single row the same case
            // falls through to nextRequestDenied.
            if (extendedBnftDetailsCargos != null && extendedBnftDetailsCargos.length > 1 && "DE".equalsIgnoreCase(extendedBnftDetailsCargos[0].getExtensionDecision()) && currentMonth.getMonth() >= extendedBnftDetailsCargos[0].getEffectiveDt().getMonth()) {
                deniedSecondTime = "true";
            } else if ((!"DE".equalsIgnoreCase(extendedBnftDetailsCargos[0].getExtensionDecision())) && currentMonth.getMonth() > extendedBnftDetailsCargos[0].getExtensionEndDt().getMonth()) {
                lastRequestApproved = "true";
            } else if ("DE".equalsIgnoreCase(extendedBnftDetailsCargos[0].getExtensionDecision()) && currentMonth.getMonth() >= extendedBnftDetailsCargos[0].getEffectiveDt().getMonth()) {
                nextRequestDenied = "true";
            }
        } else {
            neverRequested = "true";
        }
        resultMap.put("lastRequestApproved", lastRequestApproved);
        resultMap.put("nextRequestDenied", nextRequestDenied);
        resultMap.put("neverRequested", neverRequested);
        resultMap.put("deniedSecondTime", deniedSecondTime);
        return resultMap;
    }

    public NoticeOfEligibilityTANFTable geteligibilityTANF(String benefitSpan, String status, String amount, String edCode, Timestamp bgnDate) {
        NoticeOfEligibilityTANFTable tanfTable = new NoticeOfEligibilityTANFTable();
        tanfTable.setBenefitSpan(benefitSpan);
        tanfTable.setBenefitAmount(amount);
        tanfTable.setStatus(status);
        tanfTable.setEdCode(edCode);
        tanfTable.setStartDate(bgnDate);
        return tanfTable;
    }

    /**
     * Numbers explanations in order of first appearance, and each distinct edCode gets one point.
     * For codes A, B, A the rows read "See point 1 below", "See point 2 below", "See point 1
     * below", and the list holds "1. <A header>" and "2. <B header>". Rows whose code is not in
     * infoMap keep no explanation. The input list is changed in place and returned under
     * "eligibiltyTANF".
     */
    public Map sortTANFEligibilty(List<NoticeOfEligibilityTANFTable> eligibiltyTANF, Map<String, ExplanationOfBenefits> infoMap) {
        int pointCount = 1;
        Map hashMap = new HashMap<>();
        List<ExplanationOfBenefits> explanationList = new ArrayList<>();
        String previousString = " ";
        Map<String, String> pointsMap = new HashMap<>();
        String previousCode = " ";
        String previousSpan = " ";
        for (NoticeOfEligibilityTANFTable eligibilityTANFTable : eligibiltyTANF) {
            String edCode = eligibilityTANFTable.getEdCode();
            if (infoMap.containsKey(edCode)) {
                if (!pointsMap.containsKey(edCode)) {
                    ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
                    exOfBenefits.setExplanationHeader(new StringBuilder(String.valueOf(pointCount)).append(". ").append(infoMap.get(edCode).getExplanationHeader()).toString());
                    exOfBenefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
                    explanationList.add(exOfBenefits);
                    pointsMap.put(edCode, new StringBuilder("See point ").append(pointCount).append(" below").toString());
                    eligibilityTANFTable.setExplanation(new StringBuilder("See point ").append(pointCount).append(" below").toString());
                    pointCount++;
                    previousString = infoMap.get(edCode).getExplanationValue();
                } else if (infoMap.get(edCode).getExplanationValue().equalsIgnoreCase(previousString)) {
                    eligibilityTANFTable.setExplanation(pointsMap.get(edCode));
                } else {
                    eligibilityTANFTable.setExplanation(pointsMap.get(edCode));
                }
            }
            previousCode = edCode;
            previousSpan = eligibilityTANFTable.getBenefitSpan();
        }
        hashMap.put("eligibiltyTANF", eligibiltyTANF);
        hashMap.put("explanationList", explanationList);
        return hashMap;
    }

    /**
     * Groups penalty codes case-insensitively: FP/FDC felony, FUDQ fleeing felon, Fraud/IPV fraud,
     * Job/JOBS job, PV parole. Each group gets a "true"/"false" flag and a name list with a comma
     * added before every name after the first. A person with several rows in one group is listed
     * more than once. Null or empty penalties give all "false" and empty names.
     */
    protected Map<String, String> checkPenality() {
        String felonypenalised = "false";
        String fleeingFelonpenalised = "false";
        String fraudpenalised = "false";
        String jobpenalised = "false";
        String parolepenalised = "false";
        StringBuilder felonypenalisedPerson = new StringBuilder();
        StringBuilder fleeingFelonpenalisedPerson = new StringBuilder();
        StringBuilder fraudpenalisedPerson = new StringBuilder();
        StringBuilder jobpenalisedPerson = new StringBuilder();
        StringBuilder parolepenalisedPerson = new StringBuilder();
        Map<String, String> penaltyMap = new HashMap<>();
        if (penaltiyCargos != null && penaltiyCargos.length > 0) {
            for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
                if ("FP".equalsIgnoreCase(cargo.getPenDisGroupCd()) || "FDC".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    felonypenalised = "true";
                    if (felonypenalisedPerson != null && felonypenalisedPerson.length() > 0) {
                        noeUtility.appendComma(felonypenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    felonypenalisedPerson.append(name);
                }
                if ("FUDQ".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    fleeingFelonpenalised = "true";
                    if (fleeingFelonpenalisedPerson != null && fleeingFelonpenalisedPerson.length() > 0) {
                        noeUtility.appendComma(fleeingFelonpenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    fleeingFelonpenalisedPerson.append(name);
                }
                if ("Fraud".equalsIgnoreCase(cargo.getPenDisGroupCd()) || "IPV".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    fraudpenalised = "true";
                    if (fraudpenalisedPerson != null && fraudpenalisedPerson.length() > 0) {
                        noeUtility.appendComma(fraudpenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    fraudpenalisedPerson.append(name);
                }
                if ("Job".equalsIgnoreCase(cargo.getPenDisGroupCd()) || "JOBS".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    jobpenalised = "true";
                    if (jobpenalisedPerson != null && jobpenalisedPerson.length() > 0) {
                        noeUtility.appendComma(jobpenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    jobpenalisedPerson.append(name);
                }
                if ("PV".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
                    parolepenalised = "true";
                    if (parolepenalisedPerson != null && parolepenalisedPerson.length() > 0) {
                        noeUtility.appendComma(parolepenalisedPerson);
                    }
                    String name = noeUtility.getPersonName(indvIdNameMap, cargo.getIndvId());
                    parolepenalisedPerson.append(name);
                }
            }
        }
        penaltyMap.put("felonypenalised", felonypenalised);
        penaltyMap.put("fleeingFelonpenalised", fleeingFelonpenalised);
        penaltyMap.put("fraudpenalised", fraudpenalised);
        penaltyMap.put("jobpenalised", jobpenalised);
        penaltyMap.put("parolepenalised", parolepenalised);
        penaltyMap.put("felonypenalisedPerson", felonypenalisedPerson.toString());
        penaltyMap.put("fleeingFelonpenalisedPerson", fleeingFelonpenalisedPerson.toString());
        penaltyMap.put("fraudpenalisedPerson", fraudpenalisedPerson.toString());
        penaltyMap.put("jobpenalisedPerson", jobpenalisedPerson.toString());
        penaltyMap.put("parolepenalisedPerson", parolepenalisedPerson.toString());
        return penaltyMap;
    }

    /**
     * True when the approved-individual lists stored for the two trace IDs differ in size or
     * membership. A trace ID with no entry counts as an empty list, so two missing entries give
     * false. Only current members are looked up in the previous list: [1,2] against [2,3] finds no
     * 1, so the mismatch count is 1 and the result is true, while [1,1] against [1,2] finds every
     * current id and gives false.
     */
    private boolean changeBenefitCap(long edgTraceId, long prevEdgtrace) {
        List<Long> approvedList = new ArrayList<>();
        List<Long> prvApprovedList = new ArrayList<>();
        boolean benefitCap = false;
        boolean indvMatch = false;
        int mismatchCount = 0;
        if (pspAPHOH != null && pspAPHOH.size() > 0 && pspAPHOH.containsKey(String.valueOf(edgTraceId))) {
            approvedList = pspAPHOH.get(String.valueOf(edgTraceId));
        }
        if (prvPSPAPHOH != null && prvPSPAPHOH.size() > 0 && prvPSPAPHOH.containsKey(String.valueOf(prevEdgtrace))) {
            prvApprovedList = prvPSPAPHOH.get(String.valueOf(prevEdgtrace));
        }
        if (approvedList.size() > prvApprovedList.size()) {
            benefitCap = true;
        } else if (approvedList.size() < prvApprovedList.size()) {
            benefitCap = true;
        }
        // Same number of approved individuals: count those not present in the previous list
        if ((approvedList.size() == prvApprovedList.size()) && approvedList.size() > 0) {
            for (int i = 0; i < approvedList.size(); i++) {
                indvMatch = false;
                for (int j = 0; j < prvApprovedList.size(); j++) {
                    if (Objects.equals(approvedList.get(i), prvApprovedList.get(j))) {
                        indvMatch = true;
                    }
                }
                if (!indvMatch) {
                    mismatchCount++;
                }
            }
        }
        if (mismatchCount > 0) {
            benefitCap = true;
        }
        return benefitCap;
    }

    /**
     * When the net amount differs from the previous row, the counter is bumped and appended to the
     * code. For example, code "X" with codeCount at 2 becomes "X3", so each new amount gets its
     * own explanation key.
     */
    private boolean tanfEligibilityCheck(String prvBenefitAmt, String previousSpan, String previousCode, String benefitSpan, EdEligibilityCargo edEligibilityCargo, String moreInfoValue, String headerValue, String moreInfoCode) {
        boolean status = false;
        // A suspended row after a month/amount difference reuses the saved code and clears the
        // flag, so the substitution happens only once.
        if ("SU".equalsIgnoreCase(edEligibilityCargo.getBenefitStatus()) && monthAmtDiff) {
            moreInfoCode = prevNoChangeMoreInfoCode;
            monthAmtDiff = false;
        }
        if (prvBenefitAmt != null && prvBenefitAmt.length() > 0) {
            if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
                codeCount = codeCount + 1;
                moreInfoCode = new StringBuilder(String.valueOf(moreInfoCode)).append(codeCount).toString();
            } else if (moreInfoValue.length() > 0) {
                if (infoMap.containsKey(moreInfoCode) && infoMap.get(moreInfoCode) != null && !infoMap.get(moreInfoCode).getExplanationValue().equalsIgnoreCase(moreInfoValue)) {
                    codeCount = codeCount + 1;
                    moreInfoCode = new StringBuilder(String.valueOf(moreInfoCode)).append(codeCount).toString();
                }
            } else {
                // Same amount and no extra text: this row continues the previous one, so the last
                // table row is dropped. This needs a non-empty table, or remove(size - 1) throws.
                // Both spans also need a part after " - ", or the [1] index throws.
                moreInfoCode = previousCode;
                String[] bnfDates = benefitSpan.split(" - ");
                String[] prvDates = previousSpan.split(" - ");
                benefitSpan = new StringBuilder(String.valueOf(prvDates[0])).append(" - ").append(bnfDates[1]).toString();
                int size = eligibilityTANFTables.size();
                eligibilityTANFTables.remove(size - 1);
            }
        }
        if (moreInfoValue.length() > 0) {
            mergeDates(headerValue, moreInfoValue, moreInfoCode);
            status = true;
        }
        return authorizedBefore;
    }

    /**
     * Compares the current row (the eligibilityTANFTable field) with the given earlier row. They
     * merge only when the current start is exactly one month after the earlier end. For example,
     * an earlier row ending in March and a current row starting in April yield "<earlier start> -
     * <current end>". Spans without a " - " end part leave months at 0, so no merge happens and
     * benefitPeriod stays null.
     */
    private Map<String, String> getMonthsDiff(NoticeOfEligibilityTANFTable tanfTable) {
        int months = 0;
        String bnfMerge = "false";
        String benefitPeriod = null;
        Map<String, String> resultMap = new HashMap<>();
        String bfnSPan = eligibilityTANFTable.getBenefitSpan();
        String prvSpan = tanfTable.getBenefitSpan();
        String[] bnfDates = bfnSPan.split(" - ");
        String[] prvDates = prvSpan.split(" - ");
        if (bnfDates.length > 1 && prvDates.length > 1) {
            Date d1 = noeUtility.parseStringDate(prvDates[1]);
            Date d2 = noeUtility.parseStringDate(bnfDates[0]);
            months = noeUtility.monthsBetween(d1, d2);
        }
        if (months == 1) {
            benefitPeriod = new StringBuilder(String.valueOf(prvDates[0])).append(" - ").append(bnfDates[1]).toString();
            bnfMerge = "true";
        }
        resultMap.put("bnfMerge", bnfMerge);
        resultMap.put("benefitPeriod", benefitPeriod);
        return resultMap;
    }

    /**
     * Builds a zero-amount row. Without an end date the span ends in " - " followed by a space.
     * For an ongoing denial that has an end date, the span is the start date followed by " - "
     * only. Returns true only when both the more-info text and the reason code are non-empty.
     */
    private boolean tanfDeniedClosed(String noticeReasonCode, EdEligibilityCargo cargo, String denialReasonText, String moreInfoText, boolean isOngoingDenied) {
        eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
        explanationText = new ExplanationOfBenefits();
        String benefitSpan = null;
        boolean indvEdcode = false;
        if (benefitSpan == null) {
            String periodStartDate = noeUtility.getDateAsString(cargo.getPaymentBegDt());
            String periodEndDate = noeUtility.getDateAsString(cargo.getPaymentEndDt());
            if (periodEndDate != null && periodEndDate.length() > 0) {
                benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").append(periodEndDate).toString();
            } else {
                benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").append(" ").toString();
            }
            if (isOngoingDenied) {
                periodStartDate = noeUtility.getDateAsString(cargo.getPaymentBegDt());
                if (periodEndDate != null && periodEndDate.length() > 0) {
                    benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").toString();
                }
            }
        }
        eligibilityTANFTable.setBenefitSpan(benefitSpan);
        eligibilityTANFTable.setStatus(noticeReasonCode);
        eligibilityTANFTable.setBenefitAmount("$0.00");
        eligibilityTANFTable.setStartDate(cargo.getPaymentBegDt());
        CoDebugger.debugInformation(new StringBuilder("NOE TANF Denied/Closed code***").append(noticeReasonCode).toString());
        if (moreInfoText != null && noticeReasonCode != null && moreInfoText.length() > 0 && noticeReasonCode.length() > 0) {
            CoDebugger.debugInformation("NOE TANF Denied/Closed fragment present***");
            indvEdcode = true;
            mergeDatesForDenialClosure(denialReasonText, moreInfoText, noticeReasonCode);
        }
        return indvEdcode;
    }

    /**
     * The reference map is built from the first noticeReasonCodeMap seen and reused, so later maps
     * passed in are ignored. An unknown reason code returns false with no status set.
     */
    private boolean tanfChangeDeniedClosed(EdEligibilityCargo cargo, String noticeReasonCode, Map<String, ArrayList<String>> noticeReasonCodeMap) {
        boolean indvEdcode = false;
        if (noticeReasonCodeRefDataMap == null) {
            noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(noticeReasonCodeMap);
        }
        eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
        explanationText = new ExplanationOfBenefits();
        String denialReasonText = " ";
        String moreInfoText = " ";
        String code = null;
        String benefitSpan = null;
        if (benefitSpan == null) {
            String periodStartDate = noeUtility.getDateAsString(cargo.getPaymentBegDt());
            String periodEndDate = noeUtility.getDateAsString(cargo.getPaymentEndDt());
            if (periodEndDate != null && periodEndDate.length() > 0) {
                benefitSpan = new StringBuilder(String.valueOf(periodStartDate)).append(" - ").append(periodEndDate).toString();
            } else {
                benefitSpan = new StringBuilder("As of ").append(periodStartDate).toString();
            }
        }
        eligibilityTANFTable.setBenefitSpan(benefitSpan);
        eligibilityTANFTable.setBenefitAmount("$0.00");
        eligibilityTANFTable.setStartDate(cargo.getPaymentBegDt());
        RefTableData refData = noticeReasonCodeRefDataMap.get(noticeReasonCode);
        String displayFilter = "";
        if (refData != null) {
            displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
            if (displayFilter != null && "Y".equalsIgnoreCase(displayFilter)) {
                String reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
                if (reasonCode != null && reasonCode.length() > 0) {
                    // The first REGIONNAME entry that fits decides the status: TANFDN marks a row
                    // "Denied" when the group status is DN, and TANFTN marks it "Closed" for any
                    // other status.
                    String[] codesList = reasonCode.split(",");
                    if (codesList.length > 0) {
                        for (String s : codesList) {
                            // Non-alphanumerics are stripped before matching, so " TANF-DN_01"
                            // becomes "TANFDN01".
                            String tanfDenied = s.replaceAll("[^a-zA-Z0-9]+", "");
                            if ("DN".equalsIgnoreCase(cargo.getCgStatusCd())) {
                                if (tanfDenied.contains("TANFDN")) {
                                    eligibilityTANFTable.setStatus("Denied");
                                    code = tanfDenied;
                                    break;
                                }
                            } else {
                                if (tanfDenied.contains("TANFTN")) {
                                    eligibilityTANFTable.setStatus("Closed");
                                    code = tanfDenied;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Text keys are the matched code plus "Header" or "Value". Only a non-empty "Value"
            // text adds an explanation.
            String denialReasonCode = new StringBuilder(String.valueOf(code)).append("Header").toString();
            String moreInfoCode = new StringBuilder(String.valueOf(code)).append("Value").toString();
            denialReasonText = getTextValue(denialReasonCode, cargo);
            moreInfoText = getTextValue(moreInfoCode, cargo);
            if (moreInfoText.length() > 0) {
                indvEdcode = true;
                mergeDates(denialReasonText, moreInfoText, code);
            }
        }
        return indvEdcode;
    }

    /**
     * The stored list must be an ArrayList, or the cast throws ClassCastException.
     */
    private ArrayList<NoticeOfEligibilityTANFTable> mergeExplanation(Map finalSNAP) {
        ArrayList<NoticeOfEligibilityTANFTable> sortedTanfTables = (ArrayList) finalSNAP.get("eligibiltyTANF");
        return sortedTanfTables;
    }

    /**
     * On CoException the assignment is skipped, so checkList keeps whatever it held before.
     */
    private void getCheckList(EdEligibilityCargo edEligibilityCargo) {
        try {
            checkList = coDaoServices.getEdVerificationForSNAPNCH001(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum(), "TF");
        } catch (CoException e1) {
            CoDebugger.debugException("NoDataFoundException", e1);
        }
    }

    private void getCheckListAcDueDate(EdEligibilityCargo edEligibilityCargo) {
        try {
            // SimpleDateFormat without a locale uses the default locale for the month abbreviation
            // in "dd-MMM-yyyy".
            String dueDate = new SimpleDateFormat("dd-MMM-yyyy").format(edEligibilityCargo.getDiActionDt());
            checkList = coDaoServices.getEdVerificationForNCH001DueDt(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum(), "TF", dueDate);
        } catch (CoException e1) {
            CoDebugger.debugException("NoDataFoundException", e1);
        }
    }
}
