package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintDate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Builds the per-individual parts of a notice of decision: income budgets, tile, copay and
 * priority details for group C individuals, the current pay month flag, and the PRA reason texts.
 * Each helper reads the individual cargo from its container, changes it, and writes it back under
 * the same individual id.
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision
        , FormatPrintString {
    /**
     * Holds the NoD cargo objects of this notice.
     */

    private Map coNoDCargoMap = null;



    /**
     * @parm: vRpEligDetailsCargo - eligibility details of the individual (program, case, trace id)
     * @parm: localCoNoDCargo - NoD container of the group
     * @parm: coNodEdgSpecificCargo - group specific data, holds the list of individuals whose income is counted
     * @parm: edgLong - key of the group specific cargo
     * @desc: looks up the individual's income budget for the program and stores the first record
     * in the individual cargo. An individual already in the income counted list is skipped.
     */
    private CoNoDCargo associateIndvIncome(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,
                                           CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
            throws CoException {


        Object result[] = null;
        String programCd = vRpEligDetailsCargo.getProgramCd();
        String toaCd = null;


        long indvId = vRpEligDetailsCargo.getIndvId();
        ArrayList incomeCountedIndividualsList =
                coNodEdgSpecificCargo.getIncomeCountedIndividualsList();

        // A missing list is replaced by an empty one. It is stored back into the group cargo at
        // the end, so later calls for the same group share it.
        if (incomeCountedIndividualsList == null) {
            incomeCountedIndividualsList = new ArrayList();
        }

        // An individual already in the group's counted list is skipped before any query runs. Its
        // budget cargo from the first call is then never overwritten, and the database is read
        // only once per individual per group.
        if (incomeCountedIndividualsList.contains(new Long(indvId))) {
            return localCoNoDCargo;
        }

        //the budget query depends on the program
        if (programCd.equals("CC")) {
            // Each program has its own budget query and array type. A program code not handled
            // here leaves result null, so no income is set and the individual is not counted,
            // unless the program is TF.
            result = (EdIndvCcadBudgetCargo[]) coDAOServices.getEdIndvCcadBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        } else if (programCd.equals("ME")) {
            result = (EdIndvMeBudgetCargo[]) coDAOServices.getIndvMeMcBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        } else if (programCd.equals("FS")) {
            result = (EdIndvFsBudgetCargo[]) coDAOServices.getEdIndvFSBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        } else if (programCd.equals("MA")) {
            //for MA the type of assistance decides the budget
            toaCd = localCoNoDCargo.getToaCd();
            // For MA, only the type of assistance TP08 uses the TANF budget query. Every other
            // type uses the MA budget. toaCd is taken from the group container, not from the
            // individual.
            if (!toaCd.equals("TP08")) {
                result = (EdIndvFmaBudgetCargo[]) coDAOServices.getEdIndvMABudget(vRpEligDetailsCargo.getT1CaseNum(),
                        vRpEligDetailsCargo.getT1EdgTraceId(),
                        indvId);
            } else {
                result = (EdIndvTanfBudgetCargo[]) coDAOServices.getEdIndvTFBudget(vRpEligDetailsCargo.getT1CaseNum(),
                        vRpEligDetailsCargo.getT1EdgTraceId(),
                        indvId);
            }

        } else if (programCd.equals("TF")) {
            result = (EdIndvTanfBudgetCargo[]) coDAOServices.getEdIndvTFBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        }

        CoNodIndividualCargo localNodIndividualCargo = null;
        CoNodHeaderCargo localNodHeaderCargo = null;


        //retrieve from local Map in CoNoDCargo
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, indvId);
        // A null or empty result leaves the individual cargo as it was. It is still written back
        // below.
        if (result != null && result.length != 0) {

            //first income found in the group also switches on the individual income header
            if (!localCoNoDCargo.getIsAnyIndividualIncomePresent()) {
                localCoNoDCargo.setIsAnyIndividualIncomePresent(true);
                localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
                if (!localNodHeaderCargo.getIsIndividualIncomeHeaderRequired()) {
                    localNodHeaderCargo.setIsIndividualIncomeHeaderRequired(true);
                    coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
                    // The header change is only seen by others once the group cargo is put back
                    // into the map under edgLong.
                    setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
                }

                CoDebugger.debugInformation(
                        "Individual with Income for traceId = " + localCoNoDCargo.getEdgTraceId());

            }

            //generic budget cargo, its type depends on the program
            localNodIndividualCargo.setIncomeBudgetCargo(result[0]);
            localNodIndividualCargo.setIsIncomePresent(true);


        }

        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(indvId));


        //TF individuals are counted even without a budget record
        if (programCd.equals("TF")) {
            if (!incomeCountedIndividualsList.contains(new Long(indvId))) {
                incomeCountedIndividualsList.add(new Long(indvId));
            }
        } else {

            if (result != null && result.length != 0 &&
                    !incomeCountedIndividualsList.contains(new Long(indvId))) {
                incomeCountedIndividualsList.add(new Long(indvId));
            }
        }
        coNodEdgSpecificCargo.setIncomeCountedIndividualsList(incomeCountedIndividualsList);

        return localCoNoDCargo;
    }



    /**
     * @param vRpEligDetailsCargo - eligibility details of the individual
     * @param localCoNoDCargo     - NoD Container for each group
     * @throws CoException
     * @desc: associates tile, copay and, for CC, priority status details of group C individuals
     *        in the CC or ME program.
     */
    protected void setIndvLtcServiceCopayDtls(VRpEligDetailsCargo vRpEligDetailsCargo,
                                              CoTfCargo localCoNoDCargo)
            throws CoException {
        // Only individuals with group indicator 'C' get long-term care details.
        if (vRpEligDetailsCargo.getGroupInd() != 'C')
            return;

        String programCd = vRpEligDetailsCargo.getProgramCd();

        if (!programCd.equals("CC")
                && !programCd.equals("ME"))
            return;

        // The order is tile, then copay, then priority. Each step reloads the individual cargo and
        // writes it back, so fields set by an earlier step are kept.
        associateIndvTileDtls(vRpEligDetailsCargo, localCoNoDCargo);
        associateIndvCopay(vRpEligDetailsCargo, localCoNoDCargo);
        // Priority status applies to CC only. ME individuals get tile and copay details alone.
        if (vRpEligDetailsCargo.getProgramCd().equals("CC"))
            associateIndvPriorityStatus(vRpEligDetailsCargo.getPriorityStatusSw(),
                    new Long(vRpEligDetailsCargo.getIndvId()), localCoNoDCargo);


    }

    /**
     * @param vRpEligDetailsCargo
     * @param localCoNoDCargo
     * @throws CoException
     * @desc: associates the tile service details of a CC or ME individual whose type of assistance
     *        is in the tile list. Nothing is set when no tile is found.
     */
    private void associateIndvTileDtls(VRpEligDetailsCargo vRpEligDetailsCargo,
                                       CoTfCargo localCoNoDCargo)
            throws CoException {
        // This repeats the caller's program check, so the method keeps the rule when it is called
        // directly.
        if (!vRpEligDetailsCargo.getProgramCd().equals("CC") && !vRpEligDetailsCargo.getProgramCd().equals("ME"))
            return;

        // Only types of assistance in the tile list have tile details.
        if (!AValidationDocs.ispToas.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd()))
            return;


        EdIndvServiceDtlsCargo result[] = null;
        // A CoException from the lookup is treated as "no tile". A warning is logged and nothing
        // is set on the individual.
        try {
            result = (EdIndvServiceDtlsCargo[]) coDAOServices.getEdIndvServices(vRpEligDetailsCargo, "TL", "AP");
        } catch (CoException ce) {
            CoDebugger.debugWarning("coDAOServices.getEdIndvServices() resulted in tile not found for TraceId = " +
                    vRpEligDetailsCargo.getT1EdgTraceId() +
                    ", IndvId = " + vRpEligDetailsCargo.getIndvId());
            return;
        }

        // Only the first service record is used.
        setTileDtlsForIndvId(result[0], localCoNoDCargo);
        CoDebugger.debugInformation("associateIndvTileDtls() done for TraceId = " +
                vRpEligDetailsCargo.getT1EdgTraceId() +
                ", IndvId = " + vRpEligDetailsCargo.getIndvId());


    }

    /**
     * @parm: edIndvServiceDtlsCargo service details of the individual, received
     * from server using DAO
     * @param localCoNoDCargo
     * @desc: sets tile amount, tile value and pay month in the individual cargo
     */

    private void setTileDtlsForIndvId(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo,
                                      CoTfCargo localCoNoDCargo)
            throws CoException {
        CoNodIndividualCargo localNodIndividualCargo = null;
        // The individual is looked up by the id on the service record, not by the id on the
        // eligibility details.
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, edIndvServiceDtlsCargo.getIndvId());
        localNodIndividualCargo.setTileAmount(edIndvServiceDtlsCargo.getTileAmt());
        localNodIndividualCargo.setTileValue(edIndvServiceDtlsCargo.getTileValue());
        localNodIndividualCargo.setPayMonth(localCoNoDCargo.getPayMonth());

        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(edIndvServiceDtlsCargo.getIndvId()));

    }


    /**
     * @param vRpEligDetailsCargo - eligibility details of the individual
     * @param localCoNoDCargo     - NoD container of the group
     * @throws CoException
     * @desc: sets the copay details of a CC or ME individual whose type of assistance is in the copay list
     */

    private void associateIndvCopay(VRpEligDetailsCargo vRpEligDetailsCargo, CoTfCargo localCoNoDCargo)
            throws CoException {
        if (!vRpEligDetailsCargo.getProgramCd().equals("CC") && !vRpEligDetailsCargo.getProgramCd().equals("ME"))
            return;

        if (!AValidationDocs.copayToas.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd()))
            return;


        setIndividualCopay(vRpEligDetailsCargo, localCoNoDCargo);
        CoDebugger.debugInformation("setIndividualCopay() done for TraceId = " +
                vRpEligDetailsCargo.getT1EdgTraceId() +
                ", IndvId = " + vRpEligDetailsCargo.getIndvId());
    }


    /**
     * @param vRpEligDetailsCargo
     * @throws CoException
     * @desc: sets room and board amount, copay amount, copay category and pay month
     * in the individual cargo inside the local NoD container
     */

    private void setIndividualCopay(VRpEligDetailsCargo vRpEligDetailsCargo, CoTfCargo localCoNoDCargo)
            throws CoException {
        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());

        EdEligLtcCopayBudgetCargo result[] = null;

        //a missing copay budget is not an error, room and board then defaults to zero
        try {
            // The copay budget is read by case number and the T2 trace id. The income budget
            // queries use the T1 trace id.
            result = (EdEligLtcCopayBudgetCargo[]) coDAOServices.getLtcCopayBudgetDetails(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT2EdgTraceId());
        } catch (CoException ce) {
            // An exception here is logged and processing continues, with result still null.
            CoDebugger.debugException("No data in ED_ELIG_COPAY_DETAILS --- Proceed", ce);
        }

        // Only the first record's client room and board amount is used. A null or empty result
        // gives 0.0.
        if (result != null && result.length > 0) {
            localNodIndividualCargo.setRoomBoardAmount(result[0].getClientRbAmt());
        } else
            localNodIndividualCargo.setRoomBoardAmount(0.0d);


        // The copay amount comes from the eligibility details, not from the copay budget records.
        localNodIndividualCargo.setCopayAmount(vRpEligDetailsCargo.getT1CopayAmt());
        localNodIndividualCargo.setCopayCategory(getCopayCategory(localCoNoDCargo));
        localNodIndividualCargo.setPayMonth(localCoNoDCargo.getPayMonth());

        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(vRpEligDetailsCargo.getIndvId()));
    }


    /**
     * @param priorityStatusSw
     * @param localIndvIDLong
     * @param localCoNoDCargo
     * @desc: 1 for Priority, 2 for Standard
     */
    private void associateIndvPriorityStatus(char priorityStatusSw, Long localIndvIDLong,
                                             CoTfCargo localCoNoDCargo) {
        // The code defaults to "2". Only 'Y' or 'y' gives "1"; any other character, including a
        // blank, stays "2".
        String coPriority = "2";
        if (priorityStatusSw == 'Y' ||
                priorityStatusSw == 'y')
            coPriority = "1";

        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, localIndvIDLong);
        localNodIndividualCargo.setPriorityStatusCd(coPriority);
        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, localIndvIDLong);
        CoDebugger.debugInformation("associateIndvPriorityStatus() done for TraceId = " +
                localCoNoDCargo.getEdgTraceId() + ", IndvId = " + localIndvIDLong.longValue());

    }


    /**
     * @param edbcRunDate - EDBC run date
     * @param localCoNoDCargo
     * @param indvIdLong
     * @throws CoException
     * @desc: marks the pay month of the individual as current when it matches the month and year of the run date
     */

    protected void setIsCurrentMonth(Timestamp edbcRunDate, CoNoDCargo localCoNoDCargo, Long indvIdLong)
            throws CoException {

        //pay month is formatted as yyyyMM
        String payMonth = localCoNoDCargo.getPayMonth();
        CoNodIndividualCargo localNodIndividualCargo = null;

        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, indvIdLong);


        PrintDate printEdbcRunDate = new PrintDate(edbcRunDate);
        int month = printEdbcRunDate.get(Calendar.MONTH);
        int year = printEdbcRunDate.get(Calendar.YEAR);

        if (month == Integer.parseInt(payMonth.substring(4, 6)) &&
                (year == Integer.parseInt(payMonth.substring(0, 4)))
                ) {
            // The flag is only ever set to true here. A mismatch leaves any earlier value in
            // place.
            localNodIndividualCargo.setIsPayMonthCurrent(true);
        }

        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, indvIdLong);
    }

    /**
     * Sets no text variables in this class.
     */
    protected void setTextVariables() throws CoException {
    }

    public Map getCoNoDCargoMap() {
        return coNoDCargoMap;
    }

    public void setCoNoDCargoMap(Map coNoDCargoMap) {
        this.coNoDCargoMap = coNoDCargoMap;
    }


    /**
     * @param addGroupReasonsFor1029Text
     * @param reasonsList
     * @return true if the flag is already set or the list holds one of the 1029 group reasons
     */

    protected boolean checkGroupReasons1029(boolean addGroupReasonsFor1029Text,
                                            List reasonsList) {

        // Once the flag is true, the list is not scanned again. This lets a caller pass the result
        // through several calls. Entries that are not Strings are skipped.
        if (addGroupReasonsFor1029Text)
            return addGroupReasonsFor1029Text;

        int reasonsSize = reasonsList.size();
        String reasonCd = null;

        String[] groupReasonsFor1029 = {"EL5038",
                "EL5045",
                "EL5044"
        };
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);

                for (int rsn = 0; rsn < groupReasonsFor1029.length; rsn++) {
                    if (reasonCd.equals(groupReasonsFor1029[rsn])) {
                        addGroupReasonsFor1029Text = true;
                        // break leaves only the inner loop. The outer loop keeps scanning, which
                        // does not change the result.
                        break;
                    }
                }
            }
        }

        return addGroupReasonsFor1029Text;
    }

    /**
     * @return true if the flag is already set or the reason is a TF forfeiture non-cooperation PRA reason
     */
    protected boolean isTFForfeitureNonCoopPRAreason(boolean reasonExists,
                                                     String reasonCd) {
        // reasonCd must not be null, since equals is called on it.
        if (reasonExists)
            return reasonExists;


        // These codes overlap the codes that appendIndvReasonsPRA and appendMADenialIndvReasonsPRA
        // give text for.
        String[] nonCoopPRAreasonsTFForfeiture = {"EL1206",
                "EL1007",
                "EL1009",
                "EL1010",
                "EL1006",
                "EL1020",
                "EL1036",
                "EL1037",
                "EL1038",
                "EL1039",
                "EL1017",
                "EL1018",
                "EL1019",
                "EL1008"
        };

        int reasonsSize = nonCoopPRAreasonsTFForfeiture.length;
        for (int rsn = 0; rsn < reasonsSize; rsn++) {
            if (reasonCd.equals(nonCoopPRAreasonsTFForfeiture[rsn])) {
                reasonExists = true;
                break;
            }
        }

        return reasonExists;
    }

    /**
     * The same scan as checkGroupReasons1029, matching only EL1205.
     */
    protected boolean checkGroupReasonsPRA(boolean addGroupReasonsForPRAText,
                                           List reasonsList) {

        if (addGroupReasonsForPRAText)
            return addGroupReasonsForPRAText;

        int reasonsSize = reasonsList.size();
        String reasonCd = null;

        String[] groupReasonsForPRA = {"EL1205"
        };
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);

                for (int rsn = 0; rsn < groupReasonsForPRA.length; rsn++) {
                    if (reasonCd.equals(groupReasonsForPRA[rsn])) {
                        addGroupReasonsForPRAText = true;
                        break;
                    }
                }
            }
        }

        return addGroupReasonsForPRAText;
    }

    /**
     * PRA forfeiture change
     *
     * @param addGroupReasonsForfeiturePRAText
     * @param reasonsList
     * @return true if the flag is already set or the list holds the PRA forfeiture reason
     */

    protected boolean checkForfeitureReasonsPRA(boolean addGroupReasonsForfeiturePRAText,
                                                List reasonsList) {

        // The same scan, matching only EL3036.
        if (addGroupReasonsForfeiturePRAText)
            return addGroupReasonsForfeiturePRAText;

        int reasonsSize = reasonsList.size();
        String reasonCd = null;

        String[] groupReasonsForfeiturePRA = {"EL3036"
        };
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);

                for (int rsn = 0; rsn < groupReasonsForfeiturePRA.length; rsn++) {
                    if (reasonCd.equals(groupReasonsForfeiturePRA[rsn])) {
                        addGroupReasonsForfeiturePRAText = true;
                        break;
                    }
                }
            }
        }

        return addGroupReasonsForfeiturePRAText;
    }


    protected StringBuffer appendMADenialIndvReasonsPRA(StringBuffer
                                                                formattedText, List reasonsList, String indvName) {

        int reasonsSize = reasonsList.size();

        String reasonCd = null;
        String coDescription = null;
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);
                coDescription = null;


                if (reasonCd.equals("EL1206")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialChoicesWorks(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1036")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialSupRightsOAG(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1037")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialAbsntPrntOAG(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1038")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialChildSuppOAG(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1039")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialPaternityOAG(),
                            "&&", indvName);
                }

                // A null or empty text appends nothing.
                if (coDescription != null && coDescription.length() > 0) {

                    formattedText.append(getDynamicTabular25Text()
                            + indvName + "\u00A7" +
                            coDescription + "\u00A4");
                }

            }
        }

        return formattedText;
    }


    /**
     * Appends the individual's PRA failure text of each reason in the list.
     */
    protected StringBuffer appendIndvReasonsPRA(StringBuffer formattedText,
                                                List reasonsList, String individualName) {

        // Same entry format as appendMADenialIndvReasonsPRA, using the TF PRA failure texts.
        int reasonsSize = reasonsList.size();

        String reasonCd = null;
        String coDescription = null;
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);
                coDescription = null;


                if (reasonCd.equals("EL1007")) {
                    coDescription = CorrespondenceServices.replace(getPRAImmunizationsFailureText(),
                            "&&", individualName);

                } else if (reasonCd.equals("EL1009")) {
                    coDescription = CorrespondenceServices.replace(getPRATexasHealthStepsFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1006")) {
                    coDescription = CorrespondenceServices.replace(getPRAParentingSkillsFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1020")) {
                    coDescription = CorrespondenceServices.replace(getPRAVoluntaryQuitFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1036") || reasonCd.equals("EL1037") || reasonCd.equals("EL1038") || reasonCd.equals("EL1039")) {
                    coDescription = CorrespondenceServices.replace(getPRAChildSupportFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1017") || reasonCd.equals("EL1018") || reasonCd.equals("EL1019")) {
                    coDescription = CorrespondenceServices.replace(getPRAChoicesFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1008")) {

                    coDescription = CorrespondenceServices.replace(getPRASchoolAttendanceFailureText(),
                            "&&", individualName);

                    coDescription = CorrespondenceServices.replace(coDescription,"&&", individualName);
                }

                if (coDescription != null && coDescription.length() > 0) {
                    formattedText.append(getDynamicTabular25Text()
                            + individualName + "\u00A7" +
                            coDescription + "\u00A4");
                }


            }
        }

        return formattedText;
    }


}
