package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfDeniedTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {
    private CoTfFontCargo coTfFontCargo = null;
    private CoTfTextCargo coTfTextCargo = null;
    private CoDAOServices coDAOServices = null;
    private ICoTfTextReasonLoader coTfTextReasonFontLoader = null;
    /**
     * Pipe followed by CRLF, ends each printed line
     */
    private String DELIMIT_MAIN_PIPE = "|\r\n";
    /**
     * Read when building the divestment penalty lines for approved ME actions.
     */
    boolean divestmentFlag = false;
    /**
     * TreeMap keeps its keys in sorted order. Keys must be mutually comparable, and a null key
     * throws NullPointerException.
     */
    private Map excludedIndividualsMap = new TreeMap();
    public static final List tpCodesForSpendDownList;

    /**
     * Gets the detail text for the MA and ME programs.
     *
     * @param coTfTraceIdCargo1
     * @param coTfUtilityHelper
     * @param esoCoveragesMembers
     * @param programCode
     * @param languageCd
     * @param toaCode
     * @param caseNum
     * @param paymonthBeginDt
     * @param paymonthEndDt
     * @param negativeActionDt
     * @param caseIndividualMap
     * @param contactSpecialistText
     * @param indvBaselineDtMap
     * @param finalApprovedMedicadEdgFlag if the edg is a final approved one
     */
    public StringBuffer getDetailTextForProgramsMaMe(final CoTfTraceIdCargo coTfTraceIdCargo1,
                                                     final CoTfUtilityHelper coTfUtilityHelper, StringBuilder esoCoveragesMembers,
                                                     final String programCode, final String languageCd, final String toaCode,
                                                     final long caseNum, final java.sql.Timestamp paymonthBeginDt, final java.sql.Timestamp paymonthEndDt,
                                                     final java.sql.Timestamp negativeActionDt, final Map caseIndividualMap,
                                                     final StringBuilder contactSpecialistText, final Map indvBaselineDtMap,
                                                     final boolean finalApprovedMedicadEdgFlag) {
        // Sections are appended in a fixed order, and each one is added only when its condition
        // holds.
        final StringBuffer detailBuf = new StringBuffer("");
        final List groupReasonCodeList = coTfTraceIdCargo1.getGroupReasonsList();
        // The income-counted line is printed only for a TN action whose reason list exists and
        // lacks EL8007.
        if (groupReasonCodeList != null && !(groupReasonCodeList.contains("EL8007")) && "TN".equals(coTfTraceIdCargo1.getActionType())) {
            detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getIncomeCountedIndividualsText() + DELIMIT_MAIN_PIPE);
        }
        // For a DE status or a TN action, two lines are added: the TMAP text or the resource type
        // label, then a blank line.
        if (coTfTraceIdCargo1 != null && ("DE".equals(coTfTraceIdCargo1.getBenefitStatus())
                || "TN".equals(coTfTraceIdCargo1.getActionType()))) {
            if ("TMAP".equals(coTfTraceIdCargo1.getToaCd())) {
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getTmapText8() + DELIMIT_MAIN_PIPE);
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
            } else {
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getResourceTypeLabel() + DELIMIT_MAIN_PIPE);
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
            }
        }
        // ESO text is added only when the builder has content.
        if (esoCoveragesMembers.length() > 0) {
            detailBuf.append(coTfUtilityHelper.getFormattedESOText(esoCoveragesMembers.toString(), coTfTextCargo, coTfFontCargo));
            //reset the esoCoveragesMembers
            esoCoveragesMembers = new StringBuilder("");
        }
        // For an approved TMAP, the MA specific text takes the formatted pay month begin date and
        // the end date from getPayMonthEndDt.
        if ("AP".equals(coTfTraceIdCargo1.getActionType()) && "TMAP".equals(coTfTraceIdCargo1.getToaCd())) {
            detailBuf.append(getSpecificTextForMA(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
                                                 getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1), caseIndividualMap, caseNum));
        }
        // For approved spend-down TOA codes, the deductible text comes first and the additional
        // approved text follows.
        if ("AP".equals(coTfTraceIdCargo1.getActionType()) && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())) {
            detailBuf.append(getDeductibleAmtTextForMA(coTfTraceIdCargo1, coTfTraceIdCargo1.getToaCd(), coTfUtilityHelper, caseIndividualMap));
        }
        if ("AP".equals(coTfTraceIdCargo1.getActionType()) && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())) {
            detailBuf.append(getAdditionalApprovedTextForMA(coTfTraceIdCargo1, coTfTraceIdCargo1.getToaCd()));
        }
        // Baseline date names are added only when the map has entries.
        if (indvBaselineDtMap != null && indvBaselineDtMap.keySet().size() > 0) {
            detailBuf.append(coTfUtilityHelper.getIndvNamesForBaseLineDt(indvBaselineDtMap, coTfTextCargo, coTfFontCargo, caseIndividualMap));
        }
        if (excludedIndividualsMap != null && excludedIndividualsMap.keySet().size() > 0) {
            final String reasonMessage = coTfUtilityHelper.getExcludedIndvsNamesWithReasonText(this, excludedIndividualsMap,
                                                                                              coTfTraceIdCargo1, toaCode, languageCd,
                                                                                              caseIndividualMap, caseNum, programCode,
                                                                                              "The reason(s) for this action is :", coTfFontCargo,
                                                                                              coDAOServices);

            detailBuf.append(reasonMessage != null ? reasonMessage : "");
            if (reasonMessage != null && reasonMessage.length() > 0) {
                // The marker goes into the caller's builder only when a non-empty reason message
                // was built, so the caller can tell that reasons were printed.
                contactSpecialistText.append("ReasonMessagePresent");
            }
            // The map is instance state, so it is cleared once its names are printed; otherwise
            // the same individuals would print again on the next call to this writer.
            excludedIndividualsMap.clear();
        }
        // Also handle the excluded periods
        Map excludedInedsReasonMap = null;
        // This map belongs to the trace cargo and is not cleared here, unlike the instance map
        // above.
        excludedInedsReasonMap = coTfTraceIdCargo1.getExcludedPeriodReasonMap();
        if (excludedInedsReasonMap != null && excludedInedsReasonMap.keySet().size() > 0) {
            final String excludedIndvReasonMsg = coTfUtilityHelper.getExcludedIndvsNamesWithReasonText(this, excludedInedsReasonMap, coTfTraceIdCargo1,
                                                                                                       toaCode, languageCd, caseIndividualMap,
                                                                                                       caseNum, programCode,
                                                                                                       "The reason(s) for this action is :", coTfFontCargo,
                                                                                                       coDAOServices);
            detailBuf.append(excludedIndvReasonMsg != null ? excludedIndvReasonMsg : "");
        }
        // For Medicaid (ME), add the benefit decrease reasons to the message
        if (coTfTraceIdCargo1 != null && "DE".equals(coTfTraceIdCargo1.getBenefitStatus()) && "ME".equals(programCode) &&
                coTfTraceIdCargo1.getCoPayAmount() > 0) {
            // Reached only for a DE status, program ME and a copay above zero. The EDG number
            // string must parse as a long, or NumberFormatException is thrown.
            detailBuf.append(coTfUtilityHelper.getBenefitDecreaseReasonMessages(coTfFontCargo.getDynamicTabular23Text(), coDAOServices, programCode, caseNum,
                                                                                Long.parseLong(coTfTraceIdCargo1.getEdgNumString()), coTfTraceIdCargo1.getTraceId(),
                                                                                coTfTraceIdCargo1.getPaymentBeginDt(), coTfTraceIdCargo1.getEdbcRunDate()));
        }
        // The additional CO text is always appended, after every reason section and before the ME
        // level-of-care lines.
        detailBuf.append(getAdditionalCoText(coTfTraceIdCargo1, programCode, toaCode, caseIndividualMap, caseNum));
        if ("ME".equals(programCode)) {
            if (("AP").equals(coTfTraceIdCargo1.getActionType())) {
                List groupReasonCdList = coTfTraceIdCargo1.getGroupReasonsList();
                // LOC 56: ineligibility begin date
                if (groupReasonCdList != null && groupReasonCdList.contains("EL7001")) {
                    // Returns " " when no row exists or the lookup throws CoException, so the
                    // ineligibility date prints blank.
                    String inEligBeginDate = getEligBeginDtForLoc56(caseNum, coTfTraceIdCargo1.getTraceId());
                    String text = CorrespondenceServices.replace(coTfTextCargo.getOldCcAMonthCopayText(), "INELIGIBILITY BEGIN DATE", inEligBeginDate);
                    // These ME lines end with a bare CRLF, not the pipe delimiter used elsewhere.
                    detailBuf.append(coTfFontCargo.getDynamicTabular98Text() + text + "\r\n");
                }
                // LOC 60: divestment penalty dates
                if ((divestmentFlag ||
                        (null != groupReasonCdList && groupReasonCdList.contains("EL2002"))) && coTfTraceIdCargo1.getResTrfSw() == 'Y') {
                    // The map always holds both keys, with " " when no penalty row was found or
                    // the lookup failed, so the placeholders are replaced with a blank rather than
                    // a date.
                    Map penalityDatesMap = getPenalityDatesMapForLoc(caseNum, coTfTraceIdCargo1.getTraceId());
                    String penBeginDt = (String) penalityDatesMap.get("PEN_DIS_BEGIN_DT");
                    String penEndDt = (String) penalityDatesMap.get("PEN_DIS_END_DT");
                    String text105 = CorrespondenceServices.replace(coTfTextCargo.getBurialLabel(), "PENALTY BEGIN DATE", penBeginDt);
                    text105 = CorrespondenceServices.replace(text105, "PENALTY END DATE", penEndDt);
                    detailBuf.append(coTfFontCargo.getDynamicTabular98Text() + text105 + "\r\n");
                    detailBuf.append(coTfFontCargo.getDynamicTabular98Text() + "\r\n");
                }

            }
        }
        return detailBuf;
    }

    /**
     * Formats the given reason text, handbook section and reason code as printed lines.
     *
     * @param reasonCodeRecordId
     * @param reasonsTextEngOnly
     * @param handbookSectionEngOnly
     * @param reasonCd
     * @return englishFormattedReasonBuf
     */
    private String getReasonTextFormatted(final String reasonCodeRecordId, final String reasonsTextEngOnly,
                                          final String handbookSectionEngOnly, final String reasonCd) {
        // Builds four lines, each prefixed with the record id: the reason text, the manual item
        // with the handbook section (empty when null), a blank line, and the internal use code
        // with the reason code.
        final StringBuffer englishFormattedReasonBuf = new StringBuffer("");
        final String manualItemText = coTfTextCargo.getManualItemText();
        final String internalUseCodeText = coTfTextCargo.getInternalUseCodeText();
        englishFormattedReasonBuf.append(reasonCodeRecordId + reasonsTextEngOnly + DELIMIT_MAIN_PIPE);
        englishFormattedReasonBuf.append(reasonCodeRecordId + manualItemText + (handbookSectionEngOnly != null ? handbookSectionEngOnly : "") +
                                                 DELIMIT_MAIN_PIPE);
        englishFormattedReasonBuf.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
        englishFormattedReasonBuf.append(reasonCodeRecordId + internalUseCodeText + reasonCd + DELIMIT_MAIN_PIPE);
        return englishFormattedReasonBuf.toString();
    }

    /**
     * Builds the text for a denied program through the utility helper.
     */
    @Override
    public String getTextForDeniedProgram(final String programCode, final String languageCode,
                                          final Map caseIndividualMap, final CoTfDeniedTraceIdCargo coTfDeniedTraceIdCargo,
                                          final long caseNum) {
        // A new helper is made for each call. This writer passes itself, its text and font cargos
        // and its DAO services.
        final CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
        return coTfUtilityHelper.getTextForDeniedProgram(this, programCode, languageCode, caseIndividualMap,
                                                         coTfDeniedTraceIdCargo, coTfTextCargo, coTfFontCargo, caseNum, coDAOServices);
    }

    @Override
    public String getOverrideText() {
        // Returns one printed line holding the begin date label.
        return coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getBeginDateLabel() + DELIMIT_MAIN_PIPE;
    }


    /*
        * For CDC Group denial
        * Specific text
    */
    @Override
    public String getSpecificTextForCDCGroupLevelDenial(final String languageCd, final String programCode,
                                                        final EdEligibilityCargo edEligibilityCargo) {
        final StringBuffer specificCDCBuffer = new StringBuffer();
        if ("PR".equals(edEligibilityCargo.getActivityType())) {
            EdCaseRecertDatesCargo[] result = null;
            EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
            int resultLength = 0;
            try {
                // Any exception from the review date lookup is logged and swallowed. Lines already
                // appended stay and the trailing blank line is still added.
                result = (EdCaseRecertDatesCargo[]) coDAOServices.getReviewDate(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
                resultLength = result != null ? result.length : 0;
                if (result != null && resultLength > 0) {
                    for (int i = 0; i < resultLength; i++) {
                        edCaseRecertDatesCargo = result[i];
                        // Emits one line per recertification row that has a review packet received
                        // date. Rows without one are skipped.
                        if (edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null) {
                            specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + CorrespondenceServices.replace(coTfTextCargo.getIndividualReasonStartLine(), "<<DATE>>", CorrespondenceServices.getDateToPrint(2, new PrintDate(edCaseRecertDatesCargo.getReviewPacketReceivedDt()))) + DELIMIT_MAIN_PIPE);
                        }
                    }
                }
            } catch (Exception e) {
                CoDebugger.debugException("ed_case_recert_dates - REVIEW_PACKET_RECEIVED_DT", e);
            }
        } else if ("IN".equals(edEligibilityCargo.getActivityType())) {
            specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + CorrespondenceServices.replace(coTfTextCargo.getIndividualReasonStartLine(), "<<DATE>>", CorrespondenceServices.getDateToPrint(2, new PrintDate(edEligibilityCargo.getRequestDt()))) + DELIMIT_MAIN_PIPE);
        }
        // Always ends with a blank line, even when neither PR nor IN matched.
        specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + DELIMIT_MAIN_PIPE);
        return specificCDCBuffer.toString();
    }

    @Override
    public String getAllReasonMessageForCDCGroupDenial(final String programCode, final String languageCode,
                                                       final Map reasonMapPassFail, final Map caseIndividualMap,
                                                       final CoTfUtilityHelper coTfUtilityHelper, final long caseNum) {
        String excludedMembersWithReasonText = "";
        if (coTfTextReasonFontLoader == null) {
            Class cls[] = new Class[1];
            Object obj[] = new Object[1];
            cls[0] = CoDAOServices.class;
            obj[0] = coDAOServices;
            // The loader is created once per writer through the factory, with CoDAOServices as its
            // single constructor argument, and is kept for later calls.
            coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(ICoTfTextReasonLoader.class, cls, obj);
        }
        if (reasonMapPassFail != null) {

            // now get the reason messages for the passed reasons:
            excludedMembersWithReasonText = coTfUtilityHelper.getReasonTextForCDCGroupDenial(this, reasonMapPassFail, new CoTfTraceIdCargo(),
                                                                                             "CDCS", languageCode, caseIndividualMap, caseNum, programCode,
                                                                                             "The reason(s) for this action is :", coTfFontCargo, coDAOServices);
        }
        // Returns "" when the reason map is null.
        return excludedMembersWithReasonText;
    }

    /*
    * For LOC 56
    * @param caseNum long
    * @param  edgTraceId long
    * @return eligibility begin date
    * */
    private String getEligBeginDtForLoc56(long caseNum, long edgTraceId) {
        EdIndvLocEligibilityCargo[] edIndvLocEligCargoArray = null;
        String eligBeginDate = " ";
        try {
            // Only the first returned row supplies the date.
            edIndvLocEligCargoArray = (EdIndvLocEligibilityCargo[]) coDAOServices.getEligBeginDtForLoc56(caseNum, edgTraceId);
            if (edIndvLocEligCargoArray != null && edIndvLocEligCargoArray.length > 0) {
                // getting the timestamp in string format:
                eligBeginDate = getDateFormatted(edIndvLocEligCargoArray[0].getLocEligBeginDt());
            }
        } catch (CoException e) {
            CoDebugger.debugException("could not getEligBeginDtForLoc56", e);
        }
        return eligBeginDate;
    }

    /*
   * For LOC 60
   * @param caseNum long
   * @param  edgTraceId long
   * return a map with begin and end penality date
   * */
    private Map getPenalityDatesMapForLoc(long caseNum, long edgTraceId) {
        EdIndvPenaltiesCargo[] edIndvPenalitiesCargoArr = null;
        HashMap penalityDatesMap = new HashMap();
        String penalityBeginDate = " ";
        String penalityEndDate = " ";
        try {
            edIndvPenalitiesCargoArr = (EdIndvPenaltiesCargo[]) coDAOServices.getPenalitiesDate(caseNum, edgTraceId);
            if (edIndvPenalitiesCargoArr != null && edIndvPenalitiesCargoArr.length > 0) {
                // Only the first penalty row is used for both dates.
                penalityBeginDate = getDateFormatted(edIndvPenalitiesCargoArr[0].getPenDisBeginDt());
                penalityEndDate = getDateFormatted(edIndvPenalitiesCargoArr[0].getPenDisEndDt());
            }
        } catch (CoException e) {
            CoDebugger.debugException("could not getPenalityDatesMapForLoc", e);
        }
        penalityDatesMap.put("PEN_DIS_BEGIN_DT", penalityBeginDate);
        penalityDatesMap.put("PEN_DIS_END_DT", penalityEndDate);
        return penalityDatesMap;
    }

    /**
     * this method is used sending the boolean value for current and previous
     * trace id of Cash/Fap
     *
     * @param coTfTraceIdCargoPrev
     * @param coTfTraceIdCargoCur
     * @return false when either benefit status is IN or DE and the two statuses differ, otherwise true
     */
    protected boolean getCashFapActionFlag(CoTfTraceIdCargo coTfTraceIdCargoPrev, CoTfTraceIdCargo coTfTraceIdCargoCur) {
        // Returns false only when the two statuses differ and either one is IN or DE. Prev "AC"
        // with cur "DE" gives false; both "DE" gives true; "AC" with "XX" gives true.
        if ((("IN".equals(coTfTraceIdCargoPrev.getBenefitStatus()) || "IN".equals(coTfTraceIdCargoCur.getBenefitStatus()))
                && !coTfTraceIdCargoPrev.getBenefitStatus().equals(coTfTraceIdCargoCur.getBenefitStatus()))
                || (("DE".equals(coTfTraceIdCargoPrev.getBenefitStatus()) || "DE".equals(coTfTraceIdCargoCur.getBenefitStatus()))
                && !coTfTraceIdCargoPrev.getBenefitStatus().equals(coTfTraceIdCargoCur.getBenefitStatus()))) {
            return false;
        }
        return true;
    }

    @Override
    public String getTMAPText(EdEligibilityCargo edEligibilityCargo) {
        StringBuffer tmapBuffer = new StringBuffer();
        // Every line uses the same tab font prefix and ends with the pipe delimiter. Blank lines
        // are the prefix plus the delimiter alone.
        tmapBuffer.append(coTfFontCargo.getDynamicTabular04Text() + getToaDescription("TMAP") + DELIMIT_MAIN_PIPE);
        // The date substituted here is derived from the current timestamp plus 30 days.
        tmapBuffer.append(CorrespondenceServices.replace((coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText1()), "BEGIN OF MONTH DATE", getDateFormatted(CorrespondenceServices.getFirstDayOfNthMonths(CorrespondenceServices.addDays(CoDateFactory.getTimestamp(), 30), 1))) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        // The amount is fixed at 50 and formatted through FormatDocument.
        tmapBuffer.append(CorrespondenceServices.replace((coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getCcBenefitLineText()), "AMOUNT", FormatDocument.formatAmount(Double.parseDouble("50"))) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        // Here the print date plus 30 calendar days comes from the current SQL date.
        tmapBuffer.append(CorrespondenceServices.replace((coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText2()), "PRINT DATE PLUS 30 CALENDAR DAYS", CorrespondenceServices.getDateToPrint(2, new PrintDate(FormatDocument.adjustDateBy(CoDateFactory.getSqlDate(), 30)))) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOtherLabel() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getMineralRightsLabel() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        // The copay individual text must split on '|' into at least five tokens, or get() throws
        // IndexOutOfBoundsException. For "A|B|C|D|E" the three lines are "A", "B" and "C, D E".
        List addrList = CorrespondenceServices.getCorrespondenceTokens(coTfTextCargo.getCopayIndividualText(), String.valueOf('|'));
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(0) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(1) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(2)
                + "," + " "
                + addrList.get(3) + " " + addrList.get(4) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText3() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getLivestockLabel() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText4() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText7() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getResourcesLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIncomeLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIncomeStartLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getBudgetSummaryLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText5() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText6() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        return tmapBuffer.toString();
    }

}
