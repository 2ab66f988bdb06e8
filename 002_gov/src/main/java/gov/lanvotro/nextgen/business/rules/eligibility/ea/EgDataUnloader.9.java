package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_TANFBudget;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies rules-engine TANF budget results for a case into the cargo that the eligibility detail
 * carries.
 */
public class EgDataUnloader {

    // Fills the TANF budget cargo for an eligibility case from its first filing unit
    // and stores it on the eligibility detail.
    private void setEdEligTanfBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId) throws EDBCException,
            RulesException {
        // Only the first filing unit is read, so the case must have at least one. An empty list
        // throws IndexOutOfBoundsException here, before the try block, so it is not wrapped as
        // EDBCException.
        List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
        FilingUnit edgGroup = edgGroups.get(0);
        FilingUnit_TANFBudget edgTanfBudget = edgGroup.getFilingUnit_TANFBudget();
        try {
            ArrayList<Object> arrList = new ArrayList<Object>();
            EdEligTanfBudgetCargo edEligTanfBudget = new EdEligTanfBudgetCargo();
            edEligTanfBudget.setCaseNum((long) edgCase.getCaseNumber());
            edEligTanfBudget.setEdgTraceId(edgTraceId);
            // The boolean is stored as a one-character switch, 'Y' or 'N'.
            if (edgTanfBudget.isBudTestReq()) {
                edEligTanfBudget.setBudTestReqSw('Y');
            } else {
                edEligTanfBudget.setBudTestReqSw('N');
            }
            edEligTanfBudget.setErnIncAmt(edgTanfBudget.getEarnedIncomeAmount());
            edEligTanfBudget.setSeiIncAmt(edgTanfBudget.getSelfEmploymentIncomeAmount());
            edEligTanfBudget.setFarmLossAmt(edgTanfBudget.getTotalFarmLossAmount());
            edEligTanfBudget.setWreStdDedAmt(edgTanfBudget.getWorkExpenseDisregardStandard());
            edEligTanfBudget.setTotWrkExpDisPct(edgTanfBudget.getTotalWorkExpenseDisregardPercentAmount());
            edEligTanfBudget.setAdjErnIncAmt(edgTanfBudget.getEarnedIncomePostWorkExpenseDisregard());
            edEligTanfBudget.setTanf90PctErnIncDedAmt(edgTanfBudget.getWorkExpenseDisregardPercent());
            edEligTanfBudget.setNetEicAmt(edgTanfBudget.getNetEarnedIncomeAmount());
            edEligTanfBudget.setDepPayOutOfHomeAmt(edgTanfBudget.getTotalDependentCareDeductionAmount());
            edEligTanfBudget.setPostDepCareErnIncAmt(edgTanfBudget.getPostDependentCareEarnedIncomeAmount());
            edEligTanfBudget.setTotUnIncAmt(edgTanfBudget.getTotalUnearnedIncomeAmount());
            edEligTanfBudget.setDeemedIncAmt(edgTanfBudget.getDeemedIncAmt());
            edEligTanfBudget.setApplIncAsgAmt(edgTanfBudget.getAsgDeemedIncomeAmount());
            edEligTanfBudget.setGrsUnIncAmt(edgTanfBudget.getGrsUnIncAmt());
            edEligTanfBudget.setTotCountableIncAmt(edgTanfBudget.getTotalCountableIncomeAmount());
            edEligTanfBudget.setChldSupPayAmt(edgTanfBudget.getChildSupportPaymentAmount());
            edEligTanfBudget.setNetCountalbeIncAmt(edgTanfBudget.getNetCountableIncomeAmount());
            edEligTanfBudget.setGrsIncTestRsltCd(edgTanfBudget.getGmiTestResult().toString());
            edEligTanfBudget.setGrsCountalbeIncAmt(edgTanfBudget.getTotalGrossIncomeAmount());
            edEligTanfBudget.setGmiStdAmt(edgTanfBudget.getGmiStandardAmount());
            // The result is "YES" only when the net income test result is PS. Any other result,
            // including null, gives "NO".
            if (EnumTypes.EnumResult.PS.equals(edgTanfBudget.getNetIncomeTestResult())) {
                edEligTanfBudget.setGrsIncLessGmiStdRsltCd("YES");
            } else {
                edEligTanfBudget.setGrsIncLessGmiStdRsltCd("NO");
            }
            edEligTanfBudget.setBenefitStdTestRsltCd(edgTanfBudget.getBenefitStandardTestResult().toString());
            edEligTanfBudget.setCgSize(edgGroup.getAssistanceUnitSize());
            edEligTanfBudget.setBenefitStdAmt(edgTanfBudget.getBenefitStandardAmount());
            // The comparison is made by the budget. Here it is only turned into "YES" or "NO".
            if (edgTanfBudget.isNetCountableIncomeLessEqualToBenefitStd()) {
                edEligTanfBudget.setNetCnbtlIncBenefitRsltCd("YES");
            } else {
                edEligTanfBudget.setNetCnbtlIncBenefitRsltCd("NO");
            }
            edEligTanfBudget.setPaytmentStdTestRsltCd(edgTanfBudget.getPaymentStandardTestResult().toString());
            edEligTanfBudget.setPaymentStdAmt(edgTanfBudget.getPaymentStandardAmount());
            if (edgTanfBudget.isNetCountableIncomeLessEqualToPaymentStd()) {
                edEligTanfBudget.setNetCnbtlIncPaymentRsltCd("YES");
            } else {
                edEligTanfBudget.setNetCnbtlIncPaymentRsltCd("NO");
            }
            edEligTanfBudget.setGrantAmt(edgTanfBudget.getPostMinimumReccomendedGrantAmount());
            edEligTanfBudget.setProratedDays(edgTanfBudget.getProratedDays());
            edEligTanfBudget.setPrrtGrantAmt(edgTanfBudget.getPostProratedGrantAmount());
            edEligTanfBudget.setRecoveryPct(edgGroup.getRecoupmentPercentage());
            edEligTanfBudget.setRecoveryAmt(edgTanfBudget.getRecoveryAmt());
            // The total grant is set only when the final grant is above zero. A zero or negative
            // grant leaves the cargo's own default. Math.round rounds half up, so 245.50 becomes
            // 246 and 245.49 becomes 245.
            if (edgTanfBudget.getFinalGrantAmount() > 0.00) {
                edEligTanfBudget.setTotGrantAmt(Math.round(edgTanfBudget.getFinalGrantAmount()));
            }
            if (edgGroup.isPostEmploymentTANFEligible()) {
                edEligTanfBudget.setGrantAmtSnap(edgGroup.getNetBenefitAmount());
            } else {
                edEligTanfBudget.setGrantAmtSnap(edgTanfBudget.getPostProratedGrantAmount());
            }
            edEligTanfBudget.setGrantAmtSnap(edEligTanfBudget.getPrrtGrantAmt() + edgTanfBudget.getOtherGrantAmt());
            edEligTanfBudget.setGrantAmtSnap(edgTanfBudget.getGrantAmtSNAP());
            // A non-empty MAGI FPL limit text takes precedence over the child support income test
            // result. The enum's text is used only when the limit is null or empty.
            if (edgTanfBudget.getMagiFPLlimit() != null && !edgTanfBudget.getMagiFPLlimit().equals("")) {
                edEligTanfBudget.setChldSupportTestRsltCd(edgTanfBudget.getMagiFPLlimit());
            } else {
                edEligTanfBudget.setChldSupportTestRsltCd(edgTanfBudget.getChildSupportIncomeTestResult().toString());
            }
            edEligTanfBudget.setChldSupIncAmt(edgTanfBudget.getCertifiedChildSupportAmount());
            // These two child support flags are stored as "Yes"/"No" in mixed case. The other
            // result codes in this method use "YES"/"NO".
            if (edgTanfBudget.isChildSupportIncomeLessThanNetBenefitAmount()) {
                edEligTanfBudget.setChldSupincLesNetbnfitCd("Yes");
            } else {
                edEligTanfBudget.setChldSupincLesNetbnfitCd("No");
            }
            if (edgTanfBudget.isChildSupportTestTwoMonthResult()) {
                edEligTanfBudget.setChldSupTstTwoMnthRsltCd("Yes");
            } else {
                edEligTanfBudget.setChldSupTstTwoMnthRsltCd("No");
            }
            edEligTanfBudget.setCntblChldSupIncAmt(edgTanfBudget.getChildSupportTestFailCount());
            edEligTanfBudget.setCountOfCgAdults(edgTanfBudget.getNoOfAdultsInCG());
            // The child count includes benefit-cap children. For example, 2 children in the group
            // plus 1 benefit-cap child gives 3.
            edEligTanfBudget.setCountOfCgChild(
                    edgTanfBudget.getNoOfChildInCG() + edgTanfBudget.getNumberOfBenefitCapChildren());
            // These zero and "NA" values are defaults. Some of them, such as the budget needs
            // standard, countable income, result code and unmet need, are reassigned from the
            // budget further down. The defaults must stay ahead of those assignments or they would
            // overwrite the computed values.
            edEligTanfBudget.setBudNeedsStdAmt(0.0);
            edEligTanfBudget.setBudNeedsCntblIncAmt(0.0);
            edEligTanfBudget.setBudNeedsTestRsltCd("NA");
            edEligTanfBudget.setRecNeedsStdAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaCntblIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaTestRsltCd("NA");
            edEligTanfBudget.setRecNeedsPrtbCntblIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtbTestRsltCd("NA");
            edEligTanfBudget.setRecNeedsPrtbRndCntblAmt(0.0);
            edEligTanfBudget.setRecmndMthlyGrantAmt(0.0);
            edEligTanfBudget.setBudNeedsDedAmt(0.0);
            edEligTanfBudget.setRecNeedsDedAmt(0.0);
            edEligTanfBudget.setBudNeedsNetErnIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaNetErnIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtbNetErnIncAmt(0.0);
            edEligTanfBudget.setCountOfCsPenalty(0L);
            edEligTanfBudget.setCountOfSchChoicesPenalty(0L);
            edEligTanfBudget.setCountOfDollar25Penalty(0L);
            edEligTanfBudget.setTotalPenaltyAmt(0.0);
            edEligTanfBudget.setBudNeedsUnmetNeedAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaUnmetNeedAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtbUnmetNeedAmt(0.0);
            edEligTanfBudget.setSeIncEligEidAmt(edgTanfBudget.getSeIncEligForEIDAmt());
            edEligTanfBudget.setSeIncIneligEidAmt(edgTanfBudget.getSelfEmpIncomeIneligibleForEIDAmount());
            edEligTanfBudget.setErnIncEligEidAmt(edgTanfBudget.getErnIncEligForEIDAmt());
            edEligTanfBudget.setErnIncIneligEidAmt(0.0);
            edEligTanfBudget.setBudNeedsStdAmt(edgTanfBudget.getBudNeedsStdAmt());
            edEligTanfBudget.setBudNeedsCntblIncAmt(edgTanfBudget.getBudNeedsCntblIncAmt());
            // The "NA" default set above stays unless the budget gives a real result. Both a null
            // and the enum's NULL value keep "NA".
            if (edgTanfBudget.getBudNeedsTestRsltCd() != null && !edgTanfBudget.getBudNeedsTestRsltCd().equals(EnumTypes.EnumResult.NULL)) {

                edEligTanfBudget.setBudNeedsTestRsltCd(String.valueOf(edgTanfBudget.getBudNeedsTestRsltCd()));
            }
            edEligTanfBudget.setMaxGrantAmt(edgTanfBudget.getMaxGrantAmount());
            edEligTanfBudget.setBudNeedsUnmetNeedAmt(edgTanfBudget.getBudNeedsUnmetAmt());
            edEligTanfBudget.setErnIncEligEidAmt(edgTanfBudget.getErnIncEligForEIDAmt());
            edEligTanfBudget.setWorkersCompIncAmt(0.0);
            edEligTanfBudget.setVaCompPensionIncAmt(0.0);
            edEligTanfBudget.setRsdiIncAmt(0.0);
            edEligTanfBudget.setRrRetirementAmt(0.0);
            edEligTanfBudget.setUnemploymentIncAmt(edgTanfBudget.getTotalUnearnedIncomeAmount());
            edEligTanfBudget.setOthrUnIncAmt(0.0);
            edEligTanfBudget.setOneThirdErnIncDedAmt(0.0);
            edEligTanfBudget.setIncomeToCertifiedGrpAmt(0.0);
            edEligTanfBudget.setIncomeFromCertifiedGrpAmt(0.0);
            edEligTanfBudget.setIncomeToCertifiedGrpAmt(edgTanfBudget.getLifDeemedIncAmt());
            edEligTanfBudget.setIncomeFromCertifiedGrpAmt(edgTanfBudget.getLifDivertedIncAmt());
            edEligTanfBudget.setGrsErnIncAmt(edgTanfBudget.getGrsEarnIncAmt());
            edEligTanfBudget.setAdjErnIncAmt(edgTanfBudget.getAdjErnIncAmt());
            edEligTanfBudget.setBudChldSupPayAmt(0.0);
            edEligTanfBudget.setPrtaChldSupPayAmt(0.0);
            edEligTanfBudget.setPrtbChldSupPayAmt(0.0);
            edEligTanfBudget.setBudDepPayOutOfHomeAmt(0.0);
            edEligTanfBudget.setPrtaDepPayOutOfHomeAmt(0.0);
            edEligTanfBudget.setPrtbDepPayOutOfHomeAmt(0.0);
            edEligTanfBudget.setBudAlimonyPayAmt(0.0);
            edEligTanfBudget.setPrtaAlimonyPayAmt(0.0);
            edEligTanfBudget.setPrtbAlimonyPayAmt(0.0);
            edEligTanfBudget.setBudDepCareExpAmt(edgTanfBudget.getBudDepCareExpAmt());
            edEligTanfBudget.setPrtaDepCareExpAmt(0.0);
            edEligTanfBudget.setPrtbDepCareExpAmt(0.0);
            edEligTanfBudget.setCntblChldSupIncAmt(edgTanfBudget.getCntChldSupIncAmt());
            edEligTanfBudget.setNetSeIncAmt(edgTanfBudget.getNetSelfEmpIncomeAmount());
            // Every cargo built here carries budget type 'A'.
            edEligTanfBudget.setBudgetTypeInd('A');
            edEligTanfBudget.setChldSuptExclAmt(0.0);
            edEligTanfBudget.setTotIncAmt(edgTanfBudget.getTotalIncomeAmount());
            edEligTanfBudget.setTotChldSupportPaidAmt(edgTanfBudget.getTotChldSupportPaidAmt());
            edEligTanfBudget.setSpousalDedAmt(edgTanfBudget.getSpousalDedAmt());
            edEligTanfBudget.setBudIncAmt(0.0);
            edEligTanfBudget.setProviderRateAmt(0.0);
            edEligTanfBudget.setIncidentalAmt(0.0);
            edEligTanfBudget.setSdaSlaStdAmt(edgTanfBudget.getSdaSlaStdAmt());
            edEligTanfBudget.setApplIncAisAmt(edgTanfBudget.getApplIncAisAmt());
            edEligTanfBudget.setFlatStdAmt(edgTanfBudget.getFlatStdAmt());
            edEligTanfBudget.setDeficitAmt(edgTanfBudget.getDeficitAmt());
            edEligTanfBudget.setOtherGrantAmt(edgTanfBudget.getOtherGrantAmt());
            edEligTanfBudget.setPotGrossBenefitAmt(edgTanfBudget.getPotGrossBenefitAmt());
            edEligTanfBudget.setPct200IncLimitAmt(edgTanfBudget.getNumberOfBenefitCapChildren());
            edEligTanfBudget.setPct200SeIncAmt(edgTanfBudget.getPct200SeIncAmt());
            edEligTanfBudget.setPct200TotalIncAmt(edgTanfBudget.getNumberOfAdultPapIndividuals()
                    + edgTanfBudget.getNumberOfChildPapIndividuals());
            edEligTanfBudget.setPct200ErnIncAmt(edgTanfBudget.getSanctionWorkRequirementDeduction());
            edEligTanfBudget.setAlimonyPayAmt(edgTanfBudget.getAlimonyPaymentAmount());
            // The list holds exactly the one cargo built above, so the eligibility detail receives
            // a one-element array.
            arrList.add(edEligTanfBudget);
            if (arrList.size() > 0) {
                EdEligTanfBudgetCargo[] arrEdEligTanfBudget = new EdEligTanfBudgetCargo[arrList.size()];
                arrList.toArray(arrEdEligTanfBudget);
                aEligDetail.setEdEligTanfBudgetCargo(arrEdEligTanfBudget);
            }
        } catch (Exception e) {
            // Any failure inside the try block is rethrown as EDBCException with code 2, with the
            // original exception as the cause. That includes a null pointer from a missing TANF
            // budget or a null test result whose toString is called.
            throw new EDBCException(2, "FinTanfEntityWriter", "setEdEligTanfBudget", e);
        }
    }

}
