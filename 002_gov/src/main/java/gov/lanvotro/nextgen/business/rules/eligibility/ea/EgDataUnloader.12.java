package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_CDCBudget;
import com.ixbevia.IE.vos.IncomeDetails;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies CDC budget and income detail values from a case into cargo objects, and builds
 * the recoupment value object used for eligibility payments.
 */
public class EgDataUnloader {

	private boolean	unloadPriorData		= false;

	private boolean	copyCurrentDataToPrior	= false;

	/**
	 * @param aEligDetail eligibility detail that receives the CDC budget cargo
	 *
	 * @exception EDBCException thrown when the values cannot be copied
	 *
	 * sets an array of EdEligCdcBudgetCargo cargos with values on the eligibility detail
	 */

	private void setEdEligCdcBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId) throws EDBCException,
			RulesException {
		// Only the first filing unit is read. This call is outside the try block, so an empty list
		// fails without being wrapped in EDBCException.
		FilingUnit edgGroup = (FilingUnit) edgCase.getFilingUnitList().get(0);
		FilingUnit_CDCBudget edgCdcBudget = edgGroup.getFilingUnit_CDCBudget();

		List<EdEligCdcBudgetCargo> arrList = new ArrayList<EdEligCdcBudgetCargo>();
		try {
			EdEligCdcBudgetCargo edEligCdcBudget = new EdEligCdcBudgetCargo();
			// With no CDC budget, nothing is added, and the eligibility detail keeps whatever CDC
			// budget cargo it already had.
			if (edgCdcBudget != null) {
				edEligCdcBudget.setEdgTraceId(edgTraceId);
				edEligCdcBudget.setCaseNum((long) edgCase.getCaseNumber());
				edEligCdcBudget.setSeIncAmt(edgCdcBudget.getTotSEIncAmt());
				edEligCdcBudget.setErnIncAmt(edgCdcBudget.getTotErnIncAmt());
				edEligCdcBudget.setTotUnernIncAmt(edgCdcBudget.getTotUnernIncAmt());
				edEligCdcBudget.setTotDeductionAmt(edgCdcBudget.getTotDeductionAmt());
				edEligCdcBudget.setNetCntblIncAmt(edgCdcBudget.getNetCntblIncAmt());
				edEligCdcBudget.setIncStandardNeedAmt(edgCdcBudget.getTotalIncomeAmount());
				edEligCdcBudget.setCertGroupSizeNum(edgGroup.getFilingunitSize());
				// A missing gross income test result is stored as "NA" rather than left null.
				if (edgCdcBudget.getGrsIncTestRslt() != null)
					edEligCdcBudget.setIncTestRsltCd(edgCdcBudget.getGrsIncTestRslt().toString());
				else
					edEligCdcBudget.setIncTestRsltCd("NA");
				edEligCdcBudget.setCalcCopayAmt(edgCdcBudget.getCalcCopayAmt());
				edEligCdcBudget.setFpil100IncLimitAmt(edgCdcBudget.getSmiUpperLimit());
				edEligCdcBudget.setFpilRelativeIncLimitAmt(edgCdcBudget.getFpil250IncLimitAmt());
				// The cast drops any fractional part of the percentage, so 72.9 becomes 72.
				edEligCdcBudget.setDeptPayPercent((long) edgCdcBudget.getSmiLevelPercentage());

				arrList.add(edEligCdcBudget);
			}
			if (arrList.size() > 0) {
				EdEligCdcBudgetCargo[] arrEdEligCdcBudget = new EdEligCdcBudgetCargo[arrList.size()];
				arrList.toArray(arrEdEligCdcBudget);
				aEligDetail.setEdEligCdcBudgetCargo(arrEdEligCdcBudget);
			}
		} catch (Exception e) {
			// Any failure while copying, including a null from a getter, is rethrown as
			// EDBCException with code 2.
			throw new EDBCException(2, "EgDataUnloader", "setEdEligCdcBudget", e);
		}
	}

	/**
	 * @param aEligDetail eligibility detail that receives the income detail cargo
	 *
	 * @exception EDBCException thrown when the values cannot be copied
	 *
	 * returns the eligibility detail which has an array of EdIndvIncDtlsCargo cargos set with values
	 */

	public EligDetail setEdIndvIncDtls(EligDetail aEligDetail, Case edgCase, long edgTraceId,
			EgDataReader egDataReader) throws Exception, EDBCException {
		// The first filing unit and its person list are read outside the try block, so failures
		// here are not wrapped in EDBCException.
		List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
		FilingUnit edgGroup = edgGroups.get(0);
		List<FilingUnitPerson> edgIndividuals = edgGroup.getFilingUnitPersonList();
		int jLength = 0;
		FilingUnitPerson edgIndividual = null;
		Person individual = null;
		List<IncomeDetails> incomeDetailsList = null;
		ArrayList<EdIndvIncDtlsCargo> edIndvIncDtlsList = new ArrayList<EdIndvIncDtlsCargo>();
		EdIndvIncDtlsCargo edIndvIncDtls = null;

		try {
			jLength = edgIndividuals.size();
			for (int j = 0; j < jLength; j++) {
				edgIndividual = null;
				edgIndividual = edgIndividuals.get(j);

				individual = edgIndividual.getPerson();

				incomeDetailsList = individual.getIncomeDetails();
				edIndvIncDtls = null;
				for (int i = 0; incomeDetailsList != null && i < incomeDetailsList.size(); i++) {
					// A null category code throws here and is rethrown as EDBCException.
					if (!incomeDetailsList.get(i).getCategoryCode().equals(EnumTypes.EnumExpenseCategory.me.toString())
							|| edgGroup.isIncludesAgedDisabled()) { // ME expenses only count for groups
																	// with aged or disabled members
						edIndvIncDtls = new EdIndvIncDtlsCargo();
						edIndvIncDtls.setCaseNum((long) edgCase.getCaseNumber());
						edIndvIncDtls.setEdgTraceId(edgTraceId);
						edIndvIncDtls.setAllowAmt(incomeDetailsList.get(i).getAllowableAmount());
						edIndvIncDtls.setAmt(incomeDetailsList.get(i).getAmount());
						edIndvIncDtls.setAmtPaid(incomeDetailsList.get(i).getAmountPaid());
						// This replaces the case number set above with the one carried on the
						// income detail.
						edIndvIncDtls.setCaseNum((long) incomeDetailsList.get(i).getCaseNum());
						edIndvIncDtls.setIncCategoryCd(incomeDetailsList.get(i).getCategoryCode());
						edIndvIncDtls.setCntblAmt(incomeDetailsList.get(i).getCountableAmount());
						edIndvIncDtls.setIncDescTxt(incomeDetailsList.get(i).getDescText());
						edIndvIncDtls.setExclAmt(incomeDetailsList.get(i).getExcludedAmount());
						edIndvIncDtls.setIndvId(incomeDetailsList.get(i).getPersonID());
						edIndvIncDtls.setTypeCd(incomeDetailsList.get(i).getTypeCode());
						edIndvIncDtls.setSeqNum(incomeDetailsList.get(i).getSequenceNum());
						edIndvIncDtls.setEligIncmDedSw(incomeDetailsList.get(i).isEligibleForDeduction() ? 'Y' : 'N');
						edIndvIncDtls.setOneThirdRed(incomeDetailsList.get(i).getOneThirdRed());
						// For LI, the first character of the annualization method replaces the Y/N
						// deduction switch set just above.
						if (edgCase.getProgramCd().toString().equalsIgnoreCase("LI")
								&& incomeDetailsList.get(i).getMethodOfAnnualization() != null)
							edIndvIncDtls.setEligIncmDedSw(incomeDetailsList.get(i).getMethodOfAnnualization().charAt(0));
						// For CD, the countable amount is also recorded as countable child
						// support.
						if ("CD".equalsIgnoreCase(edgCase.getProgramCd().toString())) {
							edIndvIncDtls.setCountChildSupp(incomeDetailsList.get(i).getCountableAmount());
						}
						edIndvIncDtlsList.add(edIndvIncDtls);
					}
				} // end loop for i
			} // end loop for j

			// When set, the prior run's list replaces everything built above, and its entries are
			// restamped with the current trace id. The list may be null.
			if (unloadPriorData) {
				edIndvIncDtlsList = egDataReader.getPriorData().getIncomeDetailsCargoList();
				if ((null != edIndvIncDtlsList) && (!edIndvIncDtlsList.isEmpty())) {
					for (EdIndvIncDtlsCargo obj : edIndvIncDtlsList) {
						obj.setEdgTraceId(edgTraceId);
					}
				}
			}

			// store the data of the current case as prior data for the next run
			if (copyCurrentDataToPrior) {
				// This runs after the prior-data swap, so when both flags are set the prior list
				// is stored back as prior data. The list itself is stored, not a copy, so it is
				// shared with the cargo set below.
				egDataReader.getPriorData().setIncomeDetailsCargoList(edIndvIncDtlsList);
				egDataReader.getPriorData().setFinTest((edgGroup.getFinancialTestResult()));
				egDataReader.getPriorData().setPriorCode(edgCase.getPriorMedicaidCd().toString());
			}

			// A null or empty list leaves the eligibility detail's income detail cargo unchanged.
			if (edIndvIncDtlsList != null && edIndvIncDtlsList.size() > 0) {
				EdIndvIncDtlsCargo[] arrEdIndvIncDtls = new EdIndvIncDtlsCargo[edIndvIncDtlsList.size()];
				edIndvIncDtlsList.toArray(arrEdIndvIncDtls);
				aEligDetail.setEdIndvIncDtlsCargo(arrEdIndvIncDtls);
			}
		} catch (Exception e) {
			throw new EDBCException(2, "FinEdEntityWriter", "setEdIndvIncDtls", e);
		}
		return aEligDetail;
	}

	/**
	 * Caps the offset so the total recouped never passes the claim. For a claim of 100 with 80
	 * already recouped, an offset of 30 returns 20. If 110 is already recouped, the result is -10.
	 */
	private double getRecoupmentOffsetAmount(double recoupmentOffsetAmount, double totalClaimAmount,
			double alreadyRecoupedAmount) {
		if ((alreadyRecoupedAmount + recoupmentOffsetAmount) < totalClaimAmount)
			return recoupmentOffsetAmount;

		return (totalClaimAmount - alreadyRecoupedAmount);
	}

	/**
	 * @param edEigCargo, aEligDetails
	 *
	 * sets the recoupment, offset and net benefit amounts in the eligibility cargo and the program budget cargo
	 */

	private void setOurValues(double suppRecoupAmt, double recoupmentAmt, double offsetAmt, double netBenefitAmt,
			EdEligibilityCargo edEigCargo, EligDetail aEligDetails) {
		// Only element 0 is written, so the eligibility cargo array, and the FS or TANF budget
		// array for those programs, must be non-empty.
		aEligDetails.getEdEligibilityCargo()[0].setRecoupmentAmt(recoupmentAmt);
		aEligDetails.getEdEligibilityCargo()[0].setSupplementOffsetAmt(offsetAmt);
		// For FS and TF, the offset goes into the fiscal-quarter countable income field of the
		// budget cargo. Other programs update only the eligibility cargo.
		if (edEigCargo.getProgramCd().equals("FS")) {
			aEligDetails.getEdEligFsBudgetCargo()[0].setRecoupmentAmt(recoupmentAmt);
			aEligDetails.getEdEligFsBudgetCargo()[0].setNetBenefitAmt(netBenefitAmt);
			aEligDetails.getEdEligFsBudgetCargo()[0].setGcFiscalQtrCntblIncAmt(offsetAmt);
		} else if (edEigCargo.getProgramCd().equals("TF")) {
			aEligDetails.getEdEligTanfBudgetCargo()[0].setRecoveryAmt(recoupmentAmt);
			aEligDetails.getEdEligTanfBudgetCargo()[0].setGrantAmtSnap(netBenefitAmt);
			aEligDetails.getEdEligTanfBudgetCargo()[0].setGcFiscalQtrCntblIncAmt(offsetAmt);
		}
		aEligDetails.getEdEligibilityCargo()[0].setNetBenefitAmt(netBenefitAmt);
	}

	/**
	 * @param edEigCargo, caseEntity, aEligDetails
	 *
	 * returns BvRecoupmentVo with the values which is present in the current eligibility cargo
	 */

	private BvRecoupmentVO createBvRecoupmentVo(EdEligibilityCargo edEigCargo, Case caseEntity, EligDetail aEligDetails) {
		BvRecoupmentVO bvRecoupmentVO = new BvRecoupmentVO();
		// For an underpayment, the benefit amount passed on is the supplement amount, not the
		// benefit amount.
		if (edEigCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()))) {
			bvRecoupmentVO.setBenefitAmount(edEigCargo.getSupplementAmt());
		} else {
			bvRecoupmentVO.setBenefitAmount(edEigCargo.getBenefitAmt());
		}
		bvRecoupmentVO.setCaseNum((long) caseEntity.getCaseNumber());
		bvRecoupmentVO.setEdgNum(edEigCargo.getEdgNum());
		bvRecoupmentVO.setEdgTraceId(edEigCargo.getEdgTraceId());
		bvRecoupmentVO.setPayBeginDate(edEigCargo.getPaymentBegDt());
		bvRecoupmentVO.setProgramCd(edEigCargo.getProgramCd());
		bvRecoupmentVO.setTypeOfAssistance(edEigCargo.getTypeOfAssistanceCd());
		bvRecoupmentVO.setApplicationDt(edEigCargo.getApplicationDt());
		bvRecoupmentVO.setEdbcRunDt(edEigCargo.getEdbcRunDt());
		bvRecoupmentVO.setEligibilityBegDt(edEigCargo.getEligibilityBegDt());
		bvRecoupmentVO.setActivityType(edEigCargo.getActivityType());
		bvRecoupmentVO.setEdbcActionCd(edEigCargo.getEdbcActionCd());
		bvRecoupmentVO.setAsOfDt(edEigCargo.getEdbcRunDt());
		bvRecoupmentVO.setBatchProcess(false);
		bvRecoupmentVO.setSupplementAmount(edEigCargo.getSupplementAmt());
		char fundingSrcCd = ' ';
		String fundingSourceCd = edEigCargo.getFundingSourceCd();
		// A null or "F" code maps to 'F' and "S" maps to 'S'. Any other code becomes a blank.
		if (null == fundingSourceCd || fundingSourceCd.equals("F")) {
			fundingSrcCd = 'F';
		} else if (fundingSourceCd.equals("S")) {
			fundingSrcCd = 'S';
		}
		bvRecoupmentVO.setFundingSourceCd(fundingSrcCd);

		EdIndvEligibilityCargo[] edIndvEligibilityCargo = aEligDetails.getEdIndvEligibilityCargo();

		// These four arrays are parallel, so index k describes the same individual in each.
		long[] indvIds=new long[edIndvEligibilityCargo.length];
		String[] partStatusCodes=new String[edIndvEligibilityCargo.length];
		char[] considerIncomeSw=new char[edIndvEligibilityCargo.length];
		char[] considerResourceSw=new char[edIndvEligibilityCargo.length];
		for (int k = 0; k < edIndvEligibilityCargo.length; k++) {
			indvIds[k]=edIndvEligibilityCargo[k].getIndvId();
			partStatusCodes[k]=edIndvEligibilityCargo[k].getPartStatusCd();
			considerIncomeSw[k]=edIndvEligibilityCargo[k].getConsiderIncomeSw();
			considerResourceSw[k]=edIndvEligibilityCargo[k].getConsiderResourceSw();
		}
		bvRecoupmentVO.setIndvIds(indvIds);
		bvRecoupmentVO.setPartStatusCd(partStatusCodes);
		bvRecoupmentVO.setConsiderIncomeSw(considerIncomeSw);
		bvRecoupmentVO.setConsiderResourceSw(considerResourceSw);

		// Defaults to 'N'. The ABAWD check below may change it to 'Y'.
		bvRecoupmentVO.setAbawdSw('N');

		// Budget maximums are set only when the matching budget array is present and non-empty.
		if(aEligDetails.getEdEligTanfBudgetCargo() != null && aEligDetails.getEdEligTanfBudgetCargo().length > 0){
			bvRecoupmentVO.setMaxGrantAmt(aEligDetails.getEdEligTanfBudgetCargo()[0].getMaxGrantAmt());
		}
		if(aEligDetails.getEdEligFsBudgetCargo() != null && aEligDetails.getEdEligFsBudgetCargo().length > 0){
			bvRecoupmentVO.setMaxFsAllotAmt(aEligDetails.getEdEligFsBudgetCargo()[0].getMaxFsAllotAmt());
			bvRecoupmentVO.setMthlyFSNetInc30PctAmt(aEligDetails.getEdEligFsBudgetCargo()[0].getNetInc30PctAmt());
		}

		if (edEigCargo.getCombinedPaymentSw() == 'Y') {
			bvRecoupmentVO.setCombinedPayment(true);
		} else {
			bvRecoupmentVO.setCombinedPayment(false);
		}
		// penalties considered in the overpayment and recoupment logic
		bvRecoupmentVO.setEdIndvPenalitiesCargos(aEligDetails.getEdIndvPenaltiesCargo());

		// request the adjusted recoupment value
		bvRecoupmentVO.setAdjustRecoupment(true);
		bvRecoupmentVO.setUserId("TEST");

		// get the previous ongoing authorized benefit amount
		double prevAuthBenefitAmt = caseEntity.lookupData(caseEntity.getFilingUnitList().get(0).getTypeOfAssistance(),
				"PreviousOngoingAuthorizedRecord", "BENEFIT_AMT");
		bvRecoupmentVO.setPrevAuthBenefitAmt(prevAuthBenefitAmt);

		// The ABAWD check runs only for a pending overpayment whose net benefit is exactly zero.
		if (edEigCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()))
				&& edEigCargo.getNetBenefitAmt() == 0) {
			// flag ABAWD when an individual not marked ABAWD has an ABAWD month in the determination month
			for (EdIndvEligibilityCargo indvCargo : aEligDetails.getEdIndvEligibilityCargo()) {
				if (indvCargo.getAbawdSw() != 'Y') {
					for (FilingUnitPerson fup : caseEntity.getFilingUnitList().get(0).getFilingUnitPersonList()) {
						// A match needs the same person id and any of the three ABAWD month dates
						// in the same month as the determination month.
						if (fup.getPerson().getPersonID() == indvCargo.getIndvId()
								&& (((fup.getPerson().getAbawdMonth1Date() != null)
									&& (DateUtilities
											.compareInMonthsEqualTo(
													caseEntity.getFilingUnitList().get(0)
															.getEligibilityDeterminationMonth(),
													fup.getPerson().getAbawdMonth1Date())
											.equals(EnumTypes.EnumYesNo.Y)))
									|| ((fup.getPerson().getAbawdMonth2Date() != null) && (DateUtilities.compareInMonthsEqualTo(
											caseEntity.getFilingUnitList().get(0).getEligibilityDeterminationMonth(),
											fup.getPerson().getAbawdMonth2Date()).equals(EnumTypes.EnumYesNo.Y)))
									|| ((fup.getPerson().getAbawdMonth3Date() != null) && (DateUtilities.compareInMonthsEqualTo(
											caseEntity.getFilingUnitList().get(0).getEligibilityDeterminationMonth(),
											fup.getPerson().getAbawdMonth3Date()).equals(EnumTypes.EnumYesNo.Y))))) {
							bvRecoupmentVO.setAbawdSw('Y');
							// The break leaves only the person loop. The outer loop goes on, but
							// the flag cannot go back to 'N'.
							break;
						}
					}
				}
			}
		}

		if (edEigCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()))) {
			bvRecoupmentVO.setSupplementAmount(edEigCargo.getSupplementAmt());
		}
		return bvRecoupmentVO;
	}
}
