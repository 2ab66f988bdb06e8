package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import java.util.ArrayList;

/**
 * Custom class for CoNoticeOfDecision cargo
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision, FormatPrintString {
    /**
     * Appends the income rows for this program to formattedText and returns the same buffer so
     * calls can be chained.
     */
    private StringBuffer getEdgOtgpTfIncome(StringBuffer formattedText, int benefitAction,
            String paymentBeginDate, String paymentEndDate,
            EdEligOtgpBudgetCargo edEligOtgpBudgetCargo,
            CoNoDCargo localCoNoDCargo) {

        double cntblNetIncomeAmount = 0.0;
        double netIncomeLimitAmount = 0.0;
        String otgpResult = null;

        if (edEligOtgpBudgetCargo != null) {
            cntblNetIncomeAmount = edEligOtgpBudgetCargo.getCntblIncAmt();
            otgpResult = edEligOtgpBudgetCargo.getOtGpIncRsltCd();
            netIncomeLimitAmount = edEligOtgpBudgetCargo.getOtGpIncLimitAmt();
        } else {
            otgpResult = " ";
        }

        // Amounts are trimmed so padding from the formatter does not reach the column text.
        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();

        // Only 1 and 2 produce rows. Any other action leaves the buffer unchanged.
        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            // On denial, the income and limit rows appear only when the test actually ran. "NA"
            // and a single blank both mean skip.
            if (!otgpResult.equals("NA") && !otgpResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate +
                    " " + "-" + " " + paymentEndDate + "§" +
                    getNetCountableIncomeText() + "§" + cntblNetIncome + "¤");

                // The second row starts with a non-breaking space so its date column renders
                // empty. "§" separates columns and "¤" ends a row.
                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    /**
     * Appends this program's income rows to formattedText and returns the same buffer.
     */
    private StringBuffer getEdgTfIncome(StringBuffer formattedText,
        int benefitAction, String paymentBeginDate, String paymentEndDate,
        EdEligTanfBudgetCargo edEligTanfBudgetCargo,
        CoNoDCargo localCoNoDCargo) {
        double cntblNetIncomeAmount = 0.0;
        double netIncomeLimitAmount = 0.0;

        //Use the part B result when present, else part A, else the budgetary needs test
        String netIncomeResult = null;

        if (edEligTanfBudgetCargo != null) {
            // Part B wins when it is not "NA", then part A, then the budgetary needs test. Both
            // recipient-needs parts share the same standard amount as their limit.
            if (edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd().equals("NA")) {
                if (edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd().equals("NA")) {
                    cntblNetIncomeAmount = edEligTanfBudgetCargo.getBudNeedsCntblIncAmt();
                    netIncomeResult = edEligTanfBudgetCargo.getBudNeedsTestRsltCd();
                    netIncomeLimitAmount = edEligTanfBudgetCargo.getBudNeedsStdAmt();
                } else {
                    cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtaCntblIncAmt();
                    netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd();
                    netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
                }
            } else {
                cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtbCntblIncAmt();
                netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd();
                netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
            }
        } else {
            // A blank result makes the denial branch print nothing for a missing budget. Approval
            // still prints a formatted zero.
            netIncomeResult = " ";
        }

        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();

        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            if (!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate +
                    " " + "-" + " " + paymentEndDate + "§" +
                    getNetCountableIncomeText() + "§" + cntblNetIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    /**
     * Appends this program's income rows to formattedText and returns the same buffer.
     */
    private StringBuffer getEdgMaIncome(StringBuffer formattedText,
        int benefitAction, String paymentBeginDate, String paymentEndDate,
        EdEligFmaBudgetCargo edEligFmaBudgetCargo,
        CoNoDCargo localCoNoDCargo) {
        double cntblNetIncomeAmount;
        double netIncomeLimitAmount;

        // A missing budget is replaced by a default instance so the getters below can be called
        // without a null check.
        EdEligFmaBudgetCargo localFmaBudgetCargo = (edEligFmaBudgetCargo == null)
            ? new EdEligFmaBudgetCargo() : edEligFmaBudgetCargo;

        cntblNetIncomeAmount = localFmaBudgetCargo.getNetCntblIncAmt();
        netIncomeLimitAmount = localFmaBudgetCargo.getFmaIncLimitAmt();

        String netIncomeResult = localFmaBudgetCargo.getFmaIncRsltCd();
        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();

        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            if (!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                    "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                    "§" + cntblNetIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    /**
     * Appends gross and net income rows to formattedText and returns the same buffer.
     */
    private StringBuffer getEdgFsIncome(StringBuffer formattedText,
        int benefitAction, String paymentBeginDate, String paymentEndDate,
        EdEligFsBudgetCargo edEligFsBudgetCargo, CoNoDCargo localCoNoDCargo) {
        double cntblGrossIncomeAmount;
        double cntblNetIncomeAmount;
        double netIncomeLimitAmount;
        double grossIncomeLimitAmount;

        // A missing budget is replaced by a default instance, so the amounts and result codes come
        // from its defaults.
        EdEligFsBudgetCargo localFsBudgetCargo = (edEligFsBudgetCargo == null)
            ? new EdEligFsBudgetCargo() : edEligFsBudgetCargo;
        cntblGrossIncomeAmount = localFsBudgetCargo.getCntblGrsIncAmt();
        cntblNetIncomeAmount = localFsBudgetCargo.getNetIncAmt();
        netIncomeLimitAmount = localFsBudgetCargo.getNetIncLimitAmt();
        grossIncomeLimitAmount = localFsBudgetCargo.getGrsIncLimitAmt();

        String grossIncomeResult = localFsBudgetCargo.getGrsTestRsltCd();
        String netIncomeResult = localFsBudgetCargo.getNetTestRsltCd();
        String cntblGrossIncome = CoNoDUtilityAssembler.formatAmount(cntblGrossIncomeAmount)
                                                       .trim();
        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();
        String grossIncomeLimit = CoNoDUtilityAssembler.formatAmount(grossIncomeLimitAmount)
                                                       .trim();

        // Approval shows only the net income row. Gross figures appear on denial alone.
        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            // The gross and net pairs are checked separately, so a denial can list both, either or
            // neither. Gross always comes before net.
            if (!grossIncomeResult.equals("NA") && !grossIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                    "-" + " " + paymentEndDate + "§" + getGrossCountableIncomeText() +
                    "§" + cntblGrossIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getGrossCountableIncomeLimitText() + "§" + grossIncomeLimit + "¤");
            }

            if (!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                    "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                    "§" + cntblNetIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    /**
     * Appends one name row per counted individual, in list order.
     */
    private StringBuffer getIncomeCountedIndividuals(
        StringBuffer formattedText,
        CoNodEdgSpecificCargo localCoNodEdgSpecificCargo) {
        ArrayList incomeCountedIndividualList = null;
        incomeCountedIndividualList = localCoNodEdgSpecificCargo.getIncomeCountedIndividualsList();

        String individualName = null;
        int size = 0;

        // A null list is treated as empty, so no rows are added.
        if (incomeCountedIndividualList != null) {
            size = incomeCountedIndividualList.size();
        }

        Long indvIdLong = null;

        for (int i = 0; i < size; i++) {
            // Each element must be a Long. Any other type throws ClassCastException here.
            indvIdLong = (Long) incomeCountedIndividualList.get(i);
            individualName = getIndividualName(indvIdLong);
            formattedText.append(getDynamicTextnormalLocal() + individualName +
                "¤");
        }

        return formattedText;
    }

    /**
     * Always appends exactly two rows: the total countable resources for the period, then the
     * limit.
     */
    private StringBuffer getBudgetaryResourceText(
        StringBuffer formattedText, String paymentBeginDate,
        String paymentEndDate, CoNoDCargo localCoNoDCargo) {
        EdEligRscBudgetCargo edEligRscBudgetCargo = null;

        edEligRscBudgetCargo = localCoNoDCargo.getEdgResources();
        // A missing resource budget still yields both rows, filled from a default instance.
        edEligRscBudgetCargo = (edEligRscBudgetCargo == null)
            ? new EdEligRscBudgetCargo() : edEligRscBudgetCargo;

        double totalResourceAmount = edEligRscBudgetCargo.getTotalCntblRscAmt();
        String totalResource = CoNoDUtilityAssembler.formatAmount(totalResourceAmount)
                                                    .trim();

        formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
            "-" + " " + paymentEndDate + "§" + getTotalCountableResourcesLabel() +
            "§" + totalResource + "¤");

        double resourceLimitAmount = edEligRscBudgetCargo.getRscLimitAmt();
        String resourcelimit = CoNoDUtilityAssembler.formatAmount(resourceLimitAmount)
                                                    .trim();
        formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
            getResourceLimitLabel() + "§" + resourcelimit + "¤");

        return formattedText;
    }

    // Merges the given benefit status into the consolidated benefit code kept on the cargo
    private void setEdgConsolidatedBenefit(
        CoNodEdgSpecificCargo localEdgSpecificCargo, String benefitStatus) {
        // 0 means no status merged yet, so the first recognised status picks the starting code: CE
        // 5, DE 4, DN 2, IN 1, SU 3. An unrecognised status leaves it at 0.
        int consolidatedBenefit = localEdgSpecificCargo.getConsolidatedBenefit();

        if (consolidatedBenefit == 0) {
            if (benefitStatus.equals("CE")) {
                consolidatedBenefit = 5;
            } else if (benefitStatus.equals("DE")) {
                consolidatedBenefit = 4;
            } else if (benefitStatus.equals("DN")) {
                consolidatedBenefit = 2;
            } else if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            } else if (benefitStatus.equals("SU")) {
                consolidatedBenefit = 3;
            }
        } else if (consolidatedBenefit == 1) {
            return;
        } else if (consolidatedBenefit == 5) {
            if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            } else if (benefitStatus.equals("SU")) {
                return;
            } else if (benefitStatus.equals("DE")) {
                consolidatedBenefit = 4;
            }
        } else if (consolidatedBenefit == 3) {
            if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            } else if (benefitStatus.equals("CE")) {
                consolidatedBenefit = 5;
            } else if (benefitStatus.equals("DE")) {
                consolidatedBenefit = 4;
            }
        } else if (consolidatedBenefit == 4) {
            if (benefitStatus.equals("SU")) {
                return;
            } else if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            }
        }

        // Reached for codes 0, 2, 3, 4 and 5, including when nothing changed. Those paths call
        // equals on benefitStatus, so it must not be null.
        localEdgSpecificCargo.setConsolidatedBenefit(consolidatedBenefit);
    }
}
