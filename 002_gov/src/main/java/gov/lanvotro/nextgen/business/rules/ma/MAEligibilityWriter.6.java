package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPersonIncDtl;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;

/**
 * Copies rule results from the MA filing-unit value objects into cargo objects. Each cargo is
 * stamped with the case number and EDBC trace id.
 */
public class MAEligibilityWriter {

  /**
   * Builds the ACA budget cargo from the budget figures of the filing unit.
   * @param filingUnit - Filing Unit vo object
   * @param edgTraceID - EDBC trace id
   * @param caseNumber - case number
   * @return edEligAcaBudgetCargo - EdEligAcaBudgetCargo
   */
  private EdEligAcaBudgetCargo getEdEligAcaBudgetDetails(
      final FilingUnit filingUnit, final long edgTraceID, final long caseNumber) {

    EDBCLogger.debug(
        "MAEligibilityWriter#unloadEdEligAcaBudgetDetails START for Case Num : "
            + caseNumber
            + "Edge trace id : "
            + edgTraceID);
    EdEligAcaBudgetCargo edEligAcaBudgetCargo = new EdEligAcaBudgetCargo();
    edEligAcaBudgetCargo.setCaseNum(caseNumber);
    edEligAcaBudgetCargo.setEdgTraceId(edgTraceID);
    // cgSize takes the assistance unit size, while edgSize takes the filing unit size. The two
    // counts are kept separate on the cargo.
    edEligAcaBudgetCargo.setCgSize(filingUnit.getAssistanceUnitSize());
    edEligAcaBudgetCargo.setEdgSize(filingUnit.getFilingunitSize());
    // ovrWarnSw is null only for override N. Any other switch value, including a NULL constant, is
    // stored as its toString().
    if (EnumTypes.EnumBudgetOverride.N.equals(filingUnit.getBudgetOverrideSw())) {
      edEligAcaBudgetCargo.setOvrWarnSw(null);
    } else {
      edEligAcaBudgetCargo.setOvrWarnSw(filingUnit.getBudgetOverrideSw().toString());
    }
    // budTestReqSw stays unset when the financial test result is NULL. NA maps to 'N', and every
    // other result, including a fail, maps to 'Y'.
    if (EnumTypes.EnumResult.NULL != filingUnit.getFinancialTestResult()) {
      if (EnumTypes.EnumResult.NA == filingUnit.getFinancialTestResult()) {
        edEligAcaBudgetCargo.setBudTestReqSw('N');
      } else {
        edEligAcaBudgetCargo.setBudTestReqSw('Y');
      }
    }
    // Unlike budTestReqSw, this code is always set. It is "Y" only for PS, and NULL, NA and any
    // other result all give "N".
    if (EnumTypes.EnumResult.PS == filingUnit.getFinancialTestResult()) {
      edEligAcaBudgetCargo.setGrsIncLessMagiStdRsltCd("Y");
    } else {
      edEligAcaBudgetCargo.setGrsIncLessMagiStdRsltCd("N");
    }
    edEligAcaBudgetCargo.setErnIncAmt(filingUnit.getTotalEarnedIncome());
    edEligAcaBudgetCargo.setTotUnIncAmt(filingUnit.getTotalUnearnedIncome());
    edEligAcaBudgetCargo.setSeiIncAmt(filingUnit.getTotalSelfEmploymentIncome());
    edEligAcaBudgetCargo.setTotDedAmt(filingUnit.getTotalMAGIExpense());
    // A NULL result leaves this field untouched instead of explicitly nulling it, so the cargo's
    // own default stays in place.
    if (EnumTypes.EnumResult.NULL != filingUnit.getCategoricallyNeedyDetTest()) {
      edEligAcaBudgetCargo.setCatNeedyDetTest(filingUnit.getCategoricallyNeedyDetTest().toString());
    }
    edEligAcaBudgetCargo.setChildSuppOrAlimExp(filingUnit.getTotalGrossChildSpprtAlimonyExp());
    edEligAcaBudgetCargo.setCommSpMaintAllowance(filingUnit.getCommSpouseIncMaintAllowance());
    edEligAcaBudgetCargo.setCounChildSupp(filingUnit.getTotalCountableChildSupportIncome());
    edEligAcaBudgetCargo.setDacIncAmt(filingUnit.getDACIncreaseAmt());
    edEligAcaBudgetCargo.setDeemEaIncFrmSpouse(filingUnit.getTotalDeemedEarnedIncFromSpouse());
    edEligAcaBudgetCargo.setDeemIncFrmAlienSpon(filingUnit.getTotalDeemedIncFromAlienSponsor());
    edEligAcaBudgetCargo.setDeemIncFrmParents(filingUnit.getTotalDeemedIncomeFromParents());
    edEligAcaBudgetCargo.setDeemUnIncFrmSpouse(filingUnit.getTotalDeemedUnearnedIncFromSpouse());
    // Each of these ternaries maps the enum's NULL constant to a Java null, so the cargo never
    // holds the NULL constant's text as a result code.
    edEligAcaBudgetCargo.setDetOfNeed(
        filingUnit.getDetermiantionOfNeed() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getDetermiantionOfNeed().toString());
    edEligAcaBudgetCargo.setDisAdultChildCalc(
        filingUnit.getDisabledAdultChildDetResult() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getDisabledAdultChildDetResult().toString());
    edEligAcaBudgetCargo.setFinalIncurment(filingUnit.getFinalIncurment());
    edEligAcaBudgetCargo.setGrossMnthlyIncEligDet(
        filingUnit.getGrossMonthlyIncomeEligDettest() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getGrossMonthlyIncomeEligDettest().toString());
    edEligAcaBudgetCargo.setGrsChildSuppIncAmt(filingUnit.getTotalGrossChildSupportIncome());
    edEligAcaBudgetCargo.setIncurment(filingUnit.getIncurment());
    edEligAcaBudgetCargo.setMedNeedyCompRes(filingUnit.getCategoricallyOrMedNeedyCompResult());
    edEligAcaBudgetCargo.setMedNeedyDetTest(
        filingUnit.getMedNeedyDetTest() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getMedNeedyDetTest().toString());
    edEligAcaBudgetCargo.setMonIncEligTest(
        filingUnit.getMonthlyIncEligTest() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getMonthlyIncEligTest().toString());
    edEligAcaBudgetCargo.setNetCountalbeIncAmt(filingUnit.getTotalCountableIncome());
    edEligAcaBudgetCargo.setTotalNetEaIncComp(filingUnit.getTotalNetEarnedIncome());
    edEligAcaBudgetCargo.setNetFamDeemedIncDet(filingUnit.getNetFamDeemedIncDet());
    edEligAcaBudgetCargo.setNetMonCostCare(filingUnit.getNetCostOfCareForMonth());
    edEligAcaBudgetCargo.setPersWeeklyAllowance(filingUnit.getPersonalNeedAllowance());
    edEligAcaBudgetCargo.setPickleCompRes(filingUnit.getPickleCompResult());
    edEligAcaBudgetCargo.setPickleDetRes(
        filingUnit.getPickleDetResult() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getPickleDetResult().toString());
    edEligAcaBudgetCargo.setTotGrsMedExp(filingUnit.getTotalGrossMedicalExp());
    edEligAcaBudgetCargo.setTotIncMaintAllowance(filingUnit.getTotalIncomeMaintAllowance());
    edEligAcaBudgetCargo.setTotalFaMaintAllowance(filingUnit.getTotalFamilyIncMaintAllowance());
    edEligAcaBudgetCargo.setTotalGrsEnInc(filingUnit.getTotalGrossEarnedIncome());
    edEligAcaBudgetCargo.setTotalGrsMonthlyInc(filingUnit.getTotalGrossMonthlyIncome());
    edEligAcaBudgetCargo.setTotalGrsUnInc(filingUnit.getTotalGrossUnearnedIncome());
    edEligAcaBudgetCargo.setTotalNetUnIncComp(filingUnit.getTotalNetUnearnedIncome());
    edEligAcaBudgetCargo.setVaAidAndAttendance(filingUnit.getTotalVAAidAndAttendance());
    edEligAcaBudgetCargo.setGrsDepCareExp(filingUnit.getTotalGrossDependentExp());
    edEligAcaBudgetCargo.setPickleStandard(filingUnit.getPickleIncomeStandard());
    edEligAcaBudgetCargo.setRevGenIncDisredard(filingUnit.getReverseGeneralIncomeDisregard());
    edEligAcaBudgetCargo.setIncEligDetRes(
        filingUnit.getIncomeEligDetResult() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getIncomeEligDetResult().toString());
    // The three-state Yes/No maps as follows: NULL leaves the switch unset, Y gives "Y", and any
    // other constant gives "N". The two switches and the deemed-income identifier below follow the
    // same rule.
    if (EnumTypes.EnumYesNo.NULL != filingUnit.getFimaSw()) {
      if (EnumTypes.EnumYesNo.Y == filingUnit.getFimaSw()) {
        edEligAcaBudgetCargo.setFimaSw("Y");
      } else {
        edEligAcaBudgetCargo.setFimaSw("N");
      }
    }
    if (EnumTypes.EnumYesNo.NULL != filingUnit.getCsimaSw()) {
      if (EnumTypes.EnumYesNo.Y == filingUnit.getCsimaSw()) {
        edEligAcaBudgetCargo.setCsimaSw("Y");
      } else {
        edEligAcaBudgetCargo.setCsimaSw("N");
      }
    }
    if (EnumTypes.EnumYesNo.NULL != filingUnit.getDeemedIncIdentifier()) {
      if (EnumTypes.EnumYesNo.Y == filingUnit.getDeemedIncIdentifier()) {
        edEligAcaBudgetCargo.setDeemedIncIdentifier("Y");
      } else {
        edEligAcaBudgetCargo.setDeemedIncIdentifier("N");
      }
    }
    edEligAcaBudgetCargo.setAllocationForSponsorDep(filingUnit.getAllocationForSponsorDep());
    edEligAcaBudgetCargo.setAllocationForSponsors(filingUnit.getAllocationForSponsors());
    edEligAcaBudgetCargo.setGeneralIncDisregard(filingUnit.getGeneralIncomeDisregard());
    edEligAcaBudgetCargo.setNoOfDisabledChildren(filingUnit.getNoOfDisabledChildren());
    edEligAcaBudgetCargo.setNoOfSponsorDependents(filingUnit.getSponsoredDependents());
    edEligAcaBudgetCargo.setParentRemDeemEaInc(filingUnit.getParentRemDeemedEarnedInc());
    edEligAcaBudgetCargo.setParRmDmEaIncAftr50pctdis(filingUnit.getParentRemDeemedEarnedIncAfter50PCTDisregard());
    edEligAcaBudgetCargo.setParentRemDmEaIncAfterDis(filingUnit.getParentRemDeemedEarnedIncAfterDisregard());
    edEligAcaBudgetCargo.setParentRemDeemUnInc(filingUnit.getParentRemDeemedUnearnedInc());
    edEligAcaBudgetCargo.setParentGenIncDisregard(filingUnit.getParentGenIncDisregard());
    edEligAcaBudgetCargo.setParentRemGenIncDisregard(filingUnit.getParentRemGenIncDisregard());
    edEligAcaBudgetCargo.setParentRmIneligChAllocation(filingUnit.getParentRemIneligChildAllocation());
    edEligAcaBudgetCargo.setParentTotDeemCountEaInc(filingUnit.getParentTotalDeemedCountEarnedInc());
    edEligAcaBudgetCargo.setParentTotDeemCountUnInc(filingUnit.getParentTotalDeemedCountUnearnedInc());
    edEligAcaBudgetCargo.setSpaDiff(filingUnit.getSpaDifference());
    edEligAcaBudgetCargo.setSponsorDeemedHhSize(filingUnit.getSponsorDeemedHhSize());
    edEligAcaBudgetCargo.setSponsorHalfSpaAllocation(filingUnit.getSponsorHalfSPAAllocation());
    edEligAcaBudgetCargo.setSponsorRemDeemAllocation(filingUnit.getSponsorRemDeemedAllocationForSponsorDep());
    edEligAcaBudgetCargo.setSponsorRemDeemEaInc(filingUnit.getSponsorRemDeemedEarnedInc());
    edEligAcaBudgetCargo.setSponRmDmEaInAftr50pctdis(filingUnit.getSponsorRemDeemedEarnedIncAfter50PCTDisregard());
    edEligAcaBudgetCargo.setSponRmDmEaIncAftrDis(filingUnit.getSponsorRemDeemedEarnedIncAfterDisregard());
    edEligAcaBudgetCargo.setSponsorRemDeemUnInc(filingUnit.getSponsorRemDeemedUnearnedInc());
    edEligAcaBudgetCargo.setSponsorRemGenIncDisregard(filingUnit.getSponsorRemGenIncDisregard());
    edEligAcaBudgetCargo.setSponsorTotDeemCountEaInc(filingUnit.getSponsorTotalDeemedCountEarnedInc());
    edEligAcaBudgetCargo.setSponsorTotDeemCountUnInc(filingUnit.getSponsorTotalDeemedCountUnearnedInc());
    edEligAcaBudgetCargo.setSpouseRemDeemEaInc(filingUnit.getSpouseRemDeemedEarnedInc());
    edEligAcaBudgetCargo.setSpouseRemDeemUnInc(filingUnit.getSpouseRemDeemedUnearnedInc());
    edEligAcaBudgetCargo.setSpouseRmIneligChAllocation(filingUnit.getSpouseRemIneligChildAllocation());
    edEligAcaBudgetCargo.setTotDmIncParentAftrAllow(filingUnit.getTotalDeemedIncParentAfterAllowance());
    edEligAcaBudgetCargo.setTotDmIncSpouseAftrAllow(filingUnit.getTotalDeemedIncSpouseAfterAllowance());
    edEligAcaBudgetCargo.setTotEaSpouseDeemInc(filingUnit.getTotalEarnedSpouseDeemedInc());
    edEligAcaBudgetCargo.setTotFamDeemedIncDet(filingUnit.getTotalFamDeemedIncDet());
    edEligAcaBudgetCargo.setTotGrsCsParentDeemInc(filingUnit.getTotalGrossChildSpprtParentDeemedInc());
    edEligAcaBudgetCargo.setTotGrsCsSponsorDeemInc(filingUnit.getTotalGrossChildSpprtSponsorDeemedInc());
    edEligAcaBudgetCargo.setTotGrsCsSpouseDeemInc(filingUnit.getTotalGrossChildSpprtSpouseDeemedIn());
    edEligAcaBudgetCargo.setTotGrsUnParentDeemInc(filingUnit.getTotalGrossUnearnedParentDeemedInc());
    edEligAcaBudgetCargo.setTotGrsUnSponsorDeemInc(filingUnit.getTotalGrossUnearnedSponsorDeemedInc());
    edEligAcaBudgetCargo.setTotGrsUnSpouseDeemInc(filingUnit.getTotalGrossUnearnedSpouseDeemedInc());
    edEligAcaBudgetCargo.setTotParentDeemNetEaInc(filingUnit.getTotalParentDeemedNetEarnedIncome());
    edEligAcaBudgetCargo.setTotParIneligChAllocation(filingUnit.getTotalParentIneligChildAllocation());
    edEligAcaBudgetCargo.setTotSelfEmpSpouseDeemInc(filingUnit.getTotalSelfEmpSpouseDeemedInc());
    edEligAcaBudgetCargo.setTotSponsorDeemNetEaInc(filingUnit.getTotalSponsorDeemedNetEarnedInc());
    edEligAcaBudgetCargo.setTotSpouseIneligChAlloca(filingUnit.getTotalSpouseIneligChildAllocation());
    edEligAcaBudgetCargo.setTotUnParentDeemInc(filingUnit.getTotalUnearnedParentDeemedInc());
    edEligAcaBudgetCargo.setTotUnSponsorDeemInc(filingUnit.getTotalUnearnedSponsorDeemedInc());
    edEligAcaBudgetCargo.setTotUnSpouseDeemInc(filingUnit.getTotalUnearnedSpouseDeemedInc());
    edEligAcaBudgetCargo.setNetCountableIncome(filingUnit.getNetCountableIncome());
    edEligAcaBudgetCargo.setTotMagIncAmt(filingUnit.getTotalMAGIIncome());
    // This copies the same financial test result a third time, as its toString(). For PS,
    // budTestReqSw is 'Y', the gross-versus-MAGI code is "Y", and this field takes PS's text.
    if (EnumTypes.EnumResult.NULL != filingUnit.getFinancialTestResult()) {
      edEligAcaBudgetCargo.setMagiTestRsltCd(filingUnit.getFinancialTestResult().toString());
    }
    edEligAcaBudgetCargo.setIncDisAmt(filingUnit.getIncomeDisregardAmount());
    edEligAcaBudgetCargo.setMagiNetIncome(filingUnit.getAdjustedGrossIncAmt());
    edEligAcaBudgetCargo.setMagiStdAmt(filingUnit.getMaximumGrossIncomeLimit());
    // Only a non-negative FPL percentage is copied. A negative or NaN value fails the >= 0 test,
    // so the cargo keeps its default for this field.
    if (filingUnit.getAdjustGrossIncFPLLimit() >= 0 && filingUnit.getAdjustGrossIncFPLLimit() != Double.NaN) {
      edEligAcaBudgetCargo.setAdjFplPercnt(filingUnit.getAdjustGrossIncFPLLimit());
    }
    edEligAcaBudgetCargo.setFplForApplicant(filingUnit.getFplLimitas100Amt());
    edEligAcaBudgetCargo.setMaxFplPercnt(filingUnit.getMaxFplRange());
    edEligAcaBudgetCargo.setMinFplPercnt(filingUnit.getMinFplRange());
    // The same rule applies to the copay amount: negative or NaN leaves the cargo field at its
    // default.
    if (filingUnit.getCopayAmt() >= 0 && filingUnit.getCopayAmt() != Double.NaN) {
      edEligAcaBudgetCargo.setCopayAmt(filingUnit.getCopayAmt());
    }
    edEligAcaBudgetCargo.setGrsCountalbeIncAmt(filingUnit.getTotalGrossIncome());
    edEligAcaBudgetCargo.setCostShareFeeApplicant(filingUnit.getCostShareFeeForApplicant());
    edEligAcaBudgetCargo.setCountableIncApplicant(filingUnit.getCountableIncForApplicant());
    edEligAcaBudgetCargo.setCostShareFeeCouple(filingUnit.getCostShareFeeforCouple());
    edEligAcaBudgetCargo.setCountableIncCouple(filingUnit.getCountableIncForCouple());
    edEligAcaBudgetCargo.setFplForCouple(filingUnit.getFplAmountForCouple());
    edEligAcaBudgetCargo.setTotEaFamDeemedInc(filingUnit.getTotalEarnedFamDeemedInc());
    edEligAcaBudgetCargo.setTotSelfEmpFamDeemedInc(filingUnit.getTotalSelfEmpFamDeemedInc());
    edEligAcaBudgetCargo.setTotUnFamDeemedInc(filingUnit.getTotalUnearnedFamDeemedInc());
    edEligAcaBudgetCargo.setTotGrsChSuppFamDeemedInc(filingUnit.getTotalGrossChildSpprtFamilyDeemedInc());
    edEligAcaBudgetCargo.setTotFamDeemedNetEaInc(filingUnit.getTotalFamDeemedNetEarnedInc());
    edEligAcaBudgetCargo.setTotFamDeemGrossMntInc(filingUnit.getTotalFamDeemedGrossMnthInc());
    edEligAcaBudgetCargo.setTotGrsChSuppFamDeemedExp(filingUnit.getTotalGrossChildSuppFamDeemedExp());
    edEligAcaBudgetCargo.setTotGrsAlimFamDeemedExp(filingUnit.getTotalGrossAlimonyFamDeemedExp());
    edEligAcaBudgetCargo.setTotGrsDepFamDeemedExp(filingUnit.getTotalGrossDepCareOutsideFamDeemedExpense());
    edEligAcaBudgetCargo.setFamDeemedHhSize(filingUnit.getFamilyDeemedHhSize());
    edEligAcaBudgetCargo.setUsedAmt(filingUnit.getUsedAmount());
    EDBCLogger.debug("MAEligibilityWriter#unloadEdEligAcaBudgetDetails END for Case Num : " + caseNumber +
        "Edge trace id : " + edgTraceID);
    edEligAcaBudgetCargo.setColaDisAmt(filingUnit.getColaDisregard());

    return edEligAcaBudgetCargo;
  }

  /**
   * Builds one individual income or expense detail row for a person in the filing unit. typeCd is
   * stored exactly as the caller passes it.
   */
  private EdIndvIncDtlsCargo getEdIndvIncDtlsDetails(
      FilingUnitPersonIncDtl filingUnitPersonIncDtl, long edgTraceID, long caseNumber, String typeCd) {
    EDBCLogger.debug(
        "MAEligibilityWriter#unloadEdIndvIncDtlsDetails START for Case Num : "
            + caseNumber
            + " Edge trace id : "
            + edgTraceID);
    EdIndvIncDtlsCargo edIndvIncDtlsCargo = new EdIndvIncDtlsCargo();
    edIndvIncDtlsCargo.setCaseNum(caseNumber);
    edIndvIncDtlsCargo.setIndvId(filingUnitPersonIncDtl.getPersonID());
    edIndvIncDtlsCargo.setEdgTraceId(edgTraceID);
    EDBCLogger.debug("filingUnitPersonIncDtl.getIncomeIdentifier() :" + filingUnitPersonIncDtl.getIncomeIdentifier());
    EDBCLogger.debug("filingUnitPersonIncDtl.getExpenseIdentifier() :" + filingUnitPersonIncDtl.getExpenseIdentifier());
    // The income identifier takes precedence over the expense identifier. When both are NULL,
    // incCategoryCd is left unset.
    if (EnumTypes.EnumRulesIncomeCategory.NULL != filingUnitPersonIncDtl.getIncomeIdentifier()) {
      edIndvIncDtlsCargo.setIncCategoryCd(filingUnitPersonIncDtl.getIncomeIdentifier().toString());
    } else if (EnumTypes.EnumRulesIncomeCategory.NULL != filingUnitPersonIncDtl.getExpenseIdentifier()) {
      edIndvIncDtlsCargo.setIncCategoryCd(filingUnitPersonIncDtl.getExpenseIdentifier().toString());
    }
    edIndvIncDtlsCargo.setTypeCd(typeCd);
    edIndvIncDtlsCargo.setSeqNum(filingUnitPersonIncDtl.getIncomeSeqNumber());

    // A null description is replaced by a single space. This keeps the stored text non-null and
    // gives the concat below a non-null base.
    if (filingUnitPersonIncDtl.getIncomeDescText() != null)
      edIndvIncDtlsCargo.setIncDescTxt(filingUnitPersonIncDtl.getIncomeDescText());
    else
      edIndvIncDtlsCargo.setIncDescTxt(" ");
    // Income excluded for a child is tagged as minor parent income in its description
    if(filingUnitPersonIncDtl.isExcludedForChild()) {
    	// For example, "Wages" becomes "Wages|Minor_Parent", and a missing description becomes "
    	// |Minor_Parent".
    	String newDesc = edIndvIncDtlsCargo.getIncDescTxt().concat("|Minor_Parent");
    	edIndvIncDtlsCargo.setIncDescTxt(newDesc);
    	// eligIncmDedSw is set only for income excluded for a child. For other rows it keeps the
    	// cargo's default.
    	edIndvIncDtlsCargo.setEligIncmDedSw('Y');
    }
    // The gross, countable and excluded amounts are copied separately, and no relation between
    // them is enforced here.
    edIndvIncDtlsCargo.setAmt(filingUnitPersonIncDtl.getIncomeAmount());

    edIndvIncDtlsCargo.setCntblAmt(filingUnitPersonIncDtl.getIncomeCountableAmount());
    edIndvIncDtlsCargo.setExclAmt(filingUnitPersonIncDtl.getIncomeExcludedAmount());
    EDBCLogger.debug(
        "MAEligibilityWriter#unloadEdIndvIncDtlsDetails END for Case Num : "
            + caseNumber
            + " Edge trace id : "
            + edgTraceID);
    return edIndvIncDtlsCargo;
  }
}
