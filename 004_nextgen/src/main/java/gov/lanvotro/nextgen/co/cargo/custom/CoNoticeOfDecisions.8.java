package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.util.Map;

public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision, FormatPrintString {


    /**
     * Static, so one map is shared by every instance and replaced for all of them by the setter.
     */
    private static Map coProgramDescription = null;

    /**
     * Appends one income row for an individual and returns the same buffer. A null cargo appends
     * nothing. The cargo's runtime class must match the program code (and, for MA, the TOA code),
     * or the cast throws ClassCastException.
     */
    private StringBuffer getIndvIncome(StringBuffer formattedText, Object indvIncomeCargo, CoNoDCargo localCoNoDCargo, String individualName) {
        double grsUnEarnedIncomeAmount = 0.0;
        double grsEarnedIncomeAmount = 0.0;
        String grsUnEarnedIncome = null;
        String grsEarnedIncome = null;
        String programCd = localCoNoDCargo.getProgramCd();
        String toaCd = null;

        if (indvIncomeCargo == null) {
            return formattedText;
        }
        // A null program code throws NullPointerException here, before any branch is taken.
        if (programCd.equals("CC")) {
            grsUnEarnedIncomeAmount = ((EdIndvCcadBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvCcadBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        } else if (programCd.equals("ME")) {
            grsUnEarnedIncomeAmount = ((EdIndvMeBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvMeBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        } else if (programCd.equals("FS")) {
            grsUnEarnedIncomeAmount = ((EdIndvFsBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvFsBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        } else if (localCoNoDCargo.getProgramCd().equals("MA")) {
            toaCd = localCoNoDCargo.getToaCd();

            if (!toaCd.equals("TP08")) {
                grsUnEarnedIncomeAmount = ((EdIndvFmaBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
                grsEarnedIncomeAmount = ((EdIndvFmaBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
            } else {
                grsUnEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
                grsEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
            }
        } else if (localCoNoDCargo.getProgramCd().equals("TF")) {
            grsUnEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        }
        // Any program code not listed above leaves both amounts at 0.0, so a row of zeros is still
        // appended.
        grsUnEarnedIncome = FormatDocument.formatAmount(grsUnEarnedIncomeAmount).trim();
        grsEarnedIncome = FormatDocument.formatAmount(grsEarnedIncomeAmount).trim();
        // Cell order is name, earned, unearned, the reverse of the order the amounts were read in.
        formattedText.append(getDynamicTabular33Text() + individualName + "\u00a7" + grsEarnedIncome + "\u00a7" + grsUnEarnedIncome + "\u00a4");

        return formattedText;
    }

    /**
     * Appends one row for each resource type whose amount is above zero. Zero or negative amounts
     * are left out. A null cargo appends nothing.
     */
    private StringBuffer getIndvResource(StringBuffer formattedText, EdIndvRscBudgetCargo localEdIndvRscBudgetCargo, String individualName) {
        if (localEdIndvRscBudgetCargo == null) {
            return formattedText;
        }
        double amount = 0.0;
        int printData = 0;
        String tempAmount = null;

        // The row order follows the order of these checks, from burial through other.
        amount = localEdIndvRscBudgetCargo.getBurialRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getBurialLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLiqRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLiquidLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLumpSumRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLumpsumLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getPersPropRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getPropertyLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getRealPropRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getRealLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getTrustRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getTrustLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getVehRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getVehicleLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLifeInsRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLifeInsuranceLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLiveStockRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLivestockLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getMineralRightsRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getMineralRightsLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getOtherRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getOtherLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getTotalCntblRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
        }

        // When no resource was above zero, a blank line and " None " are printed instead, so the
        // section is never empty.
        if (printData == 0) {
            formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
            formattedText.append(getDynamicTextnormalLocal() + " None " + "\u00a4");
        }
        return formattedText;
    }

    /**
     * Appends the countable gross, countable net, net limit and result rows, then a blank line.
     */
    private StringBuffer getEdgMeMcIncome(StringBuffer formattedText, EdEligMeBudgetCargo edEligMeBudgetCargo, CoNoDCargo localCoNoDCargo) {
        double cntblGrossIncomeAmount = 0.0;
        double cntblNetIncomeAmount = 0.0;
        double netIncomeLimitAmount = 0.0;
        String incomeResult = null;
        String cntblGrossIncome = null;
        String cntblNetIncome = null;
        String netIncomeLimit = null;

        // Gross is earned plus unearned. For example, 1200.00 earned and 300.50 unearned gives
        // 1500.50.
        cntblGrossIncomeAmount = edEligMeBudgetCargo.getGrsErnIncAmt() + edEligMeBudgetCargo.getGrsUnIncAmt();
        cntblNetIncomeAmount = edEligMeBudgetCargo.getNetCntblIncAmt();
        netIncomeLimitAmount = edEligMeBudgetCargo.getIncLimitAmt();
        incomeResult = edEligMeBudgetCargo.getIncTestRsltCd();
        cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
        cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        // If the EDRESULT lookup finds no row, the exception is only logged and the raw result
        // code is printed in place of a description.
        try {
            incomeResult = ReferenceTableAccess.getRefDescription(incomeResult, "EDRESULT");
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("No Data found for incomeResult = " + incomeResult + " for traceId = " + localCoNoDCargo.getEdgTraceId(), e);
        }
        formattedText.append(getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() + "\u00a7" + cntblGrossIncome + "\u00a4");
        formattedText.append(getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "\u00a7" + cntblNetIncome + "\u00a4");
        formattedText.append(getDynamicTabular2Text() + getNetIncomeLimitLabel() + "\u00a7" + netIncomeLimit + "\u00a4");
        formattedText.append(getDynamicTabular2Text() + getNetIncomeResultLabel() + "\u00a7" + incomeResult + "\u00a4");
        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
        return formattedText;
    }

    public static Map getCoProgramDescription() {
        return coProgramDescription;
    }

    public static void setCoProgramDescription(Map coProgramDescriptionMap) {
        coProgramDescription = coProgramDescriptionMap;
    }

    /**
     * Loads the EDG budget for the program and TOA into the given cargo and returns that same
     * cargo. The DAO result is cast to the array type matching the branch taken.
     */
    private CoNoDCargo associateEdgIncome(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,
                                          CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks) throws CoException {

        String programCd = vRpEligDetailsCargo.getProgramCd();
        String toaCd = vRpEligDetailsCargo.getTypeOfAssistanceCd();
        Object result = null;

        // For CC, TOAs TP69, TP75 and TP86 each have their own budget type. Every other CC TOA
        // falls through to the CCAD budget in the fourth branch.
        if (toaCd.equals("TP69") && programCd.equals("CC")) {
            result = coDAOServices.getEdgTlcBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            // For CC and ME, the first element is stored only when setAndGetIsEdgIncomePresent
            // returns true. Otherwise any budget already on the cargo stays as it was.
            if (setAndGetIsEdgIncomePresent((EdEligTlcBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligTlcBudgetCargo[]) result)[0]);
            }
        } else if (toaCd.equals("TP75") && programCd.equals("CC")) {
            result = coDAOServices.getEdgCmpasBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligCmpasBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligCmpasBudgetCargo[]) result)[0]);
            }
        } else if (toaCd.equals("TP86") && programCd.equals("CC")) {
            result = coDAOServices.getEdgIhfsBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligIhfsBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligIhfsBudgetCargo[]) result)[0]);
            }
        } else if (!toaCd.equals("TP69") && !toaCd.equals("TP75") && !toaCd.equals("TP86") && programCd.equals("CC")) {
            result = coDAOServices.getEdgCcadBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligCcadBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligCcadBudgetCargo[]) result)[0]);
            }
        } else if (programCd.equals("ME")) {
            result = coDAOServices.getEdgMEMCBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligMeBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligMeBudgetCargo[]) result)[0]);
            }
        } else if (programCd.equals("FS")) {
            result = coDAOServices.getEdgFSBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            // For FS, MA and TF, a null or empty DAO result sets the budget to null, so an earlier
            // value is cleared rather than kept.
            localCoNoDCargo.setEdgIncomeBudget((result != null) && (((EdEligFsBudgetCargo[]) result).length != 0) ? ((EdEligFsBudgetCargo[]) result)[0] : null);
        } else if (programCd.equals("MA")) {
            // As in the individual income path, MA with TOA TP08 reads the TANF budget and any
            // other MA TOA reads the FMA budget.
            if (!toaCd.equals("TP08")) {
                result = coDAOServices.getEdgMABudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget((result != null) && (((EdEligFmaBudgetCargo[]) result).length != 0) ? ((EdEligFmaBudgetCargo[]) result)[0] : null);
            } else {
                result = coDAOServices.getEdgTFBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget((result != null) && (((EdEligTanfBudgetCargo[]) result).length != 0) ? ((EdEligTanfBudgetCargo[]) result)[0] : null);

            }
        }
        // This is a separate if, not part of the chain above. Since a program code equals only one
        // value, at most one of the two blocks loads a budget.
        if (programCd.equals("TF")) {
            // TP60 reads the OTGP budget. Every other TF TOA reads the TANF budget.
            if (toaCd.equals("TP60")) {
                result = coDAOServices.getEdgOTGPTFBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget(result != null && (((EdEligOtgpBudgetCargo[]) result).length != 0) ? ((EdEligOtgpBudgetCargo[]) result)[0] : null);
            } else {
                result = coDAOServices.getEdgTFBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget(result != null && (((EdEligTanfBudgetCargo[]) result).length != 0) ? ((EdEligTanfBudgetCargo[]) result)[0] : null);
            }
        }
        return localCoNoDCargo;
    }
}
