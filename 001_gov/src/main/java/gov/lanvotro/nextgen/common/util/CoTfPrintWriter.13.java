package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfRefTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {
    private CoTfFontCargo coTfFontCargo = null;
    private CoTfTextCargo coTfTextCargo = null;
    private CoDAOServices coDAOServices = null;

    private ICoTfTextReasonLoader coTfTextReasonFontLoader = null;
    /**
     * Static, so one map is shared by every CoTfPrintWriter instance.
     */
    private static Map refTableReasonsMap = new HashMap();
    private List individualReasonsAsGroupList = null;

    private String SECTION_SIGN_PIPE = "|";
    /**
     * Closes a record with a pipe followed by CRLF.
     */
    private String DELIMIT_MAIN_PIPE = "|\r\n";
    private boolean budgetFIPSDAFlag = true;

    private StringBuffer getEdgSDACBudgetInfo(EdEligTanfBudgetCargo edEligTanfBudgetCargo, String actionType, String toaCd, double netBenefit, double recoupmentAmount) {
        StringBuffer budgetFIPSDABuffer = new StringBuffer();
        // The block is built only on the first call per writer instance whose toaCd is SDAC or
        // TP01 (case-insensitive) and whose cargo is non-null. Line 49 clears budgetFIPSDAFlag and
        // nothing here sets it back, so later calls return an empty buffer. toaCd must not be
        // null, since equalsIgnoreCase is called on it.
        if ((budgetFIPSDAFlag) && ((toaCd.equalsIgnoreCase("SDAC")) || (toaCd.equalsIgnoreCase("TP01"))) && (edEligTanfBudgetCargo != null)) {
            double sdaClientPayAmount = getProviderToClientPayAmount(edEligTanfBudgetCargo.getEdgTraceId(), edEligTanfBudgetCargo.getCaseNum());
            // Budget block for FIP-SDA clients, printed only once
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + DELIMIT_MAIN_PIPE);  // Empty dynamicTable
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getCreditLine2() + DELIMIT_MAIN_PIPE);
            // This row ends with CRLF alone, without the closing pipe that DELIMIT_MAIN_PIPE adds.
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + "\r\n");
            // Each amount row is label, SECTION_SIGN_PIPE, formatted amount, then
            // DELIMIT_MAIN_PIPE.
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getGroupTextFrom1029() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(edEligTanfBudgetCargo.getPaymentStdAmt()) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getTextFrom1094Part1() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(edEligTanfBudgetCargo.getRoundedIncAmt()) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getClientPayAmountLabel() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(sdaClientPayAmount) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getTextFrom1094Part2() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(netBenefit) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getNewServiceFromText() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(recoupmentAmount) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getClientPayAmountText() + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + "\r\n");  // Empty dynamicTable
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getHdmIndividualText() + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + DELIMIT_MAIN_PIPE);    // Empty dynamicTable
            // Cleared only after the whole block is appended, so a qualifying call always emits
            // the complete block before the one-shot takes effect.
            budgetFIPSDAFlag = false;
        }

        // When the condition fails this is an empty buffer, not null, so callers can append it
        // unconditionally.
        return budgetFIPSDABuffer;
    } //end of getEdgSDACBudgetInfo

    /**
     * This Method will generate the health card text.
     */
    @Override
    public String getMiHealthCardText() {
        StringBuffer miHealth = new StringBuffer("");
        // The card text is framed by an empty tabular98 record above and below.
        miHealth.append(coTfFontCargo.getDynamicTabular98Text() + DELIMIT_MAIN_PIPE);
        miHealth.append(coTfFontCargo.getDynamicTabular98Text() + coTfTextCargo.getMiHealthCardText() + DELIMIT_MAIN_PIPE);
        miHealth.append(coTfFontCargo.getDynamicTabular98Text() + DELIMIT_MAIN_PIPE);
        return miHealth.toString();
    } //end of getMiHealthCardText

    /**
     * Method returns the Group Reasons Text which are available in CO_REASON_TEXT,
     * falling back to the reasons reference table.
     *
     * @param coTfTraceIdCargo
     * @param languageCode
     * @param caseNum
     * @param caseIndividualMap
     * @return the formatted group reasons text
     */
    public String getGroupReasonsTextPerPeriod(CoTfTraceIdCargo coTfTraceIdCargo, String programCode, String toaCode, String languageCode, long caseNum, Map caseIndividualMap, List reasonList, boolean manualDenialReasonPresent, String manualDenialReasonText, List endedReasonList) {
        Map reasonMap = null;
        Map reasonMapEngOnly = null;
        String reasonCd = null;
        int size = 0;
        CoTfRefTableCargo coTfRefTableCargo;
        String reasonsText = null;
        String handbookSection = null;
        String reasonsTextEngOnly = null;
        String handbookSectionEngOnly = null;

        // The loader is created once per instance through the service factory, with coDAOServices
        // as its single CoDAOServices constructor argument, and then reused.
        if (coTfTextReasonFontLoader == null) {
            Class[] cls = new Class[1];
            Object[] obj = new Object[1];
            cls[0] = CoDAOServices.class;
            obj[0] = coDAOServices;
            coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(ICoTfTextReasonLoader.class, cls,
                    obj);
        }

        StringBuffer groupReasonsBuffer = new StringBuffer();
        String namesForReason = null;
        String reasonType = null;
        // reasonList must be non-null; unlike indvReasonList in getIndvReasonsTextPerPeriod, it is
        // not checked.
        size = reasonList.size();

        for (int i = 0; i < size; i++) {
            reasonCd = (String) reasonList.get(i);
            reasonsText = null;
            handbookSection = null;

            try {
                reasonType = IReasons.getReasonType(reasonCd);

                namesForReason = coTfTextReasonFontLoader.getNamesForGroupReason(reasonCd, coTfTraceIdCargo,
                        reasonType, caseIndividualMap);

                if (namesForReason != null) {
                    namesForReason = "Group ( " + namesForReason + " ) ";

                    // A code is recorded here when the loader returns names for it. This runs
                    // before the ended-reason check, so ended reasons are still recorded. The
                    // contains check keeps each code once across calls on this instance.
                    if (individualReasonsAsGroupList == null) {
                        individualReasonsAsGroupList = new ArrayList();
                    }

                    if (!individualReasonsAsGroupList.contains(reasonCd)) {
                        individualReasonsAsGroupList.add(reasonCd);
                    } //end of if(!individualReasonsAsGroupList.contains(reasonCd))
                } else {
                    namesForReason = "Group ";
                }
                // Skip reasons that have ended
                if (endedReasonList.contains(reasonCd)) {
                    continue;
                }
                // For SP and AR, a second lookup is made with language code "ES". Its text is
                // printed before the requested-language text (line 168).
                if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                    reasonMapEngOnly = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, "ES", namesForReason, "0", coTfTraceIdCargo.getTraceId(), caseNum);
                }
                reasonMap = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, languageCode, namesForReason, "0", coTfTraceIdCargo.getTraceId(), caseNum);
            } catch (CoException ce) {
                String err = "FAILED TO GET REASON-HANDBOOK REFERENCE FROM CO_REASON_TEXT FOR REASON_ID = " + reasonCd;
                CoDebugger.debugException(err, ce);
            }

            // The reference table is consulted only when both loader lookups gave no map. A
            // CoException from a loader lookup is logged and the loop goes on to this check.
            if ((reasonMap == null) && (reasonMapEngOnly == null)) {
                try {
                    getReasonsTableMap(reasonCd);
                    coTfRefTableCargo = (CoTfRefTableCargo) refTableReasonsMap.get(reasonCd);
                    reasonsText = coTfRefTableCargo.getDescription();
                    handbookSection = coTfRefTableCargo.getHandbooksection();
                } catch (CoException nfe) {
                    String err = "FAILED TO GET REASON-HANDBOOK REFERENCE FROM CO_REASON_TEXT FOR REASON_ID = " + reasonCd;
                    CoDebugger.debugException(err, nfe);
                }
            } else {
                if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                    if (reasonMapEngOnly != null) {
                        reasonsTextEngOnly = (String) reasonMapEngOnly.get("REASON_TEXT");
                        handbookSectionEngOnly = (String) reasonMapEngOnly.get("HANDBOOK_SECTION");
                    }
                }
                if (reasonMap != null) {
                    reasonsText = (String) reasonMap.get("REASON_TEXT");
                    handbookSection = (String) reasonMap.get("HANDBOOK_SECTION");
                }
            }

            // Each output line is prefixed with this record id. Program CD uses the tabular291 id
            // instead of tabular23.
            String reasonCodeRecordId = coTfFontCargo.getDynamicTabular23Text();

            if ("CD".equals(programCode)) {
                reasonCodeRecordId = coTfFontCargo.getDynamicTabular291Text();
            }

            // The "ES" text is printed only when it is non-blank after trimming. For AR this is
            // the only text printed; line 184 prints the requested-language text for SP only.
            if (("SP".equals(languageCode) || "AR".equals(languageCode)) && (reasonMapEngOnly != null) && (reasonsTextEngOnly != null) && (reasonsTextEngOnly.trim().length() > 0)) {
                // The manual denial text goes out at most once, just before the EL6101 reason. The
                // local flag is cleared so a repeated EL6101 does not print it again. For SP and
                // AR it is printed only if the "ES" text is non-blank.
                if (manualDenialReasonPresent && "EL6101".equals(reasonCd)) {
                    groupReasonsBuffer.append(reasonCodeRecordId + manualDenialReasonText + DELIMIT_MAIN_PIPE);
                    manualDenialReasonPresent = false;
                }
                groupReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsTextEngOnly, handbookSectionEngOnly, reasonCd));

            }

            if ((reasonsText != null) && (reasonsText.length() > 0)) {
                if (!"SP".equals(languageCode) && !"AR".equals(languageCode) && (reasonsText != null)) {
                    if (manualDenialReasonPresent && "EL6101".equals(reasonCd)) {
                        groupReasonsBuffer.append(reasonCodeRecordId + manualDenialReasonText + DELIMIT_MAIN_PIPE);
                        manualDenialReasonPresent = false;
                    }
                    groupReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));
                } else if ("SP".equals(languageCode)) {
                    groupReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
                    groupReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));
                }
            }
            // Every reason not skipped as ended ends with a blank record line. A reason with no
            // text found still yields this one line.
            groupReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
        }

        return groupReasonsBuffer.toString();
    } // End of getGroupReasonsTextPerPeriod

    /**
     * Method returns Individual Reasons Text which are available in
     * CO_REASON_TEXT.
     *
     * @param coTfTraceIdCargo
     * @param languageCode
     * @param caseNum
     * @param caseIndividualMap
     * @return the formatted individual reasons text
     */
    public String getIndvReasonsTextPerPeriod(CoTfTraceIdCargo coTfTraceIdCargo, String programCode, String toaCode, String languageCode, long caseNum, Map caseIndividualMap, List indvReasonList, List endedReasonList) {
        Map reasonMap = null;
        Map reasonMapEngOnly = null;
        String reasonsTextEngOnly = null;
        String handbookSectionEngOnly = null;
        String reasonCd = null;
        int size = 0;
        CoTfRefTableCargo coTfRefTableCargo;
        String reasonsText = null;
        String handbookSection = null;

        if (coTfTextReasonFontLoader == null) {
            Class[] cls = new Class[1];
            Object[] obj = new Object[1];
            cls[0] = CoDAOServices.class;
            obj[0] = coDAOServices;
            coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(
                    ICoTfTextReasonLoader.class, cls, obj);
        }

        StringBuffer individualReasonsBuffer = new StringBuffer();

        if (indvReasonList != null) {
            size = indvReasonList.size();

            for (int i = 0; i < size; i++) {
                reasonCd = (String) indvReasonList.get(i);
                reasonsText = null;
                handbookSection = null;
                // Skip reasons that have ended
                if (endedReasonList.contains(reasonCd)) {
                    continue;
                }
                try {
                    if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                        reasonMapEngOnly = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, "ES", "Individual", "0", coTfTraceIdCargo.getTraceId(), caseNum);
                    }
                    reasonMap = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, languageCode, "Individual", "0", coTfTraceIdCargo.getTraceId(), caseNum);
                } catch (CoException ce) {
                    String err = "FAILED TO GET REASON-HANDBOOK REFERENCE FROM CO_REASON_TEXT FOR REASON_ID = " + reasonCd;
                    CoDebugger.debugException(err, ce);
                }

                if ((reasonMap == null) && (reasonMapEngOnly == null)) {
                    try {
                        getReasonsTableMap(reasonCd);
                        coTfRefTableCargo = (CoTfRefTableCargo) refTableReasonsMap.get(reasonCd);
                        reasonsText = coTfRefTableCargo.getDescription();
                        handbookSection = coTfRefTableCargo.getHandbooksection();
                    } catch (CoException ce) {
                        CoDebugger.debugException("FAILED TO GET HAND BOOK SECTION FROM THE REASON TABEL MAP", ce);
                    }
                } else {
                    if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                        if (reasonMapEngOnly != null) {
                            reasonsTextEngOnly = (String) reasonMapEngOnly.get("REASON_TEXT");
                            handbookSectionEngOnly = (String) reasonMapEngOnly.get("HANDBOOK_SECTION");
                        }
                    }
                    if (reasonMap != null) {
                        handbookSection = (String) reasonMap.get("HANDBOOK_SECTION");
                        reasonsText = (String) reasonMap.get("REASON_TEXT");
                    }
                }

                String reasonCodeRecordId = coTfFontCargo.getDynamicTabular23Text();

                if ("CD".equals(programCode)) {
                    reasonCodeRecordId = coTfFontCargo.getDynamicTabular291Text();
                }

                if (("SP".equals(languageCode) || "AR".equals(languageCode)) && (reasonMapEngOnly != null) && (reasonsTextEngOnly != null) && (reasonsTextEngOnly.trim().length() > 0)) {
                    individualReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsTextEngOnly, handbookSectionEngOnly, reasonCd));
                }

                if ((reasonsText != null) && (reasonsText.length() > 0)) {
                    if (!"SP".equals(languageCode) && !"AR".equals(languageCode) && (reasonsText != null)) {
                        individualReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));

                    } else if ("SP".equals(languageCode)) {
                        individualReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
                        individualReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));
                    }
                }
                individualReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
            }
        }

        return individualReasonsBuffer.toString();
    } // End of getIndvReasonsTextPerPeriod

    /**
     * This method will give you group reasons .which are configured in
     * coTfCargo and individual reason id which are not part of grp
     *
     * @param coTfTraceIdCargo
     * @return the group reason codes and the individual reason codes
     */
    private Object[] getGrpIndvReasonCodes(CoTfTraceIdCargo coTfTraceIdCargo, List grpReasonCodesPerEdg, List indvReasonCodesPerEdg) {
        List grpReasonCodes = null;
        List indvReasonCodes = null;
        grpReasonCodes = coTfTraceIdCargo.getGroupReasonsList();

        if (grpReasonCodes != null) {
            int size = grpReasonCodes.size();

            // A list created here is not visible through the caller's reference. Callers must take
            // the group list from element 0 of the returned array.
            if (grpReasonCodesPerEdg == null) {
                grpReasonCodesPerEdg = new ArrayList();
            }

            for (int k = 0; k < size; k++) {
                // Group codes are stored as String.valueOf of each entry, so the contains checks
                // here and at line 341 compare strings.
                if (!grpReasonCodesPerEdg.contains(String.valueOf(grpReasonCodes.get(k)))) {
                    grpReasonCodesPerEdg.add(String.valueOf(grpReasonCodes.get(k)));
                }
            }
        }

        // For Individual Reasons
        Map indvCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();

        if (indvCargoMap != null) {
            Iterator indvIterator = null;
            String indvIdString = "";
            // Individual codes are appended in the key order of the map's key set. Keys must be
            // Strings.
            indvIterator = indvCargoMap.keySet().iterator();
            CoTfIndividualCargo coTfIndividualCargo = null;
            String reasonCd = "";
            while (indvIterator.hasNext()) {
                indvIdString = (String) indvIterator.next();
                coTfIndividualCargo = (CoTfIndividualCargo) indvCargoMap.get(indvIdString);
                indvReasonCodes = coTfIndividualCargo.getIndividualReasonsList();

                if (indvReasonCodes != null) {
                    int size = indvReasonCodes.size();
                    for (int j = 0; j < size; j++) {
                        reasonCd = (String) indvReasonCodes.get(j);

                        // An individual code is kept only if it is neither a group code nor
                        // already collected. Example: group codes [A], individuals {x: [A, B], y:
                        // [B, C]} give individual codes [B, C]. indvReasonCodesPerEdg must be
                        // non-null.
                        if ((!grpReasonCodesPerEdg.contains(reasonCd)) && (!indvReasonCodesPerEdg.contains(reasonCd))) {
                            indvReasonCodesPerEdg.add(reasonCd);
                        }
                    }
                }
            }
        }

        // Element 0 is the group code list, element 1 the individual code list.
        return new Object[] { grpReasonCodesPerEdg, indvReasonCodesPerEdg };
    } // End of getGrpIndvReasonCodes

    @Override
    public String getSTDHeaderForProgramSER(String programCode, boolean serAuthRep, String caseName) {
        StringBuffer programSummaryBufForSE = new StringBuffer("");
        programSummaryBufForSE.append(coTfFontCargo.getDynamicText12BoldLocal() + coTfTextCargo.getQi1IndividualText() + "\r\n");

        // The case name is trimmed and added as " for <name>." only when serAuthRep is set and
        // caseName is non-null. Otherwise the title simply ends with a period.
        if (serAuthRep && (caseName != null)) {
            programSummaryBufForSE.append(coTfFontCargo.getDynamicText12BoldLocal() + coTfTextCargo.getIndvTextFrom1029Part8().trim());
            programSummaryBufForSE.append(" for " + caseName.trim() + "."); // Include the case name in the title.
            programSummaryBufForSE.append("\r\n");

        } else
            programSummaryBufForSE.append(coTfFontCargo.getDynamicText12BoldLocal() + coTfTextCargo.getIndvTextFrom1029Part8().trim() + "." + "\r\n");

        return programSummaryBufForSE.toString();
    }
}
