package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Utilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader {

	private EgDataBO dataBO;
	private long lIndvId;
	private EgDataHandler dataHandler;
	private Case caseObj;

	/**
	 * One monthly calc row for an expense sequence. The rows are collected so the LI annualized
	 * amount can be derived from them.
	 */
	private class ExpenseCalc {
		public long indvId;
		public long sequenceNum;
		public Date expBeginDate;
		public Double monthlyAmount;

		public ExpenseCalc(long indvId, long sequenceNum, Date expBeginDate, Double monthlyAmount) {
			super();
			this.indvId = indvId;
			this.sequenceNum = sequenceNum;
			this.expBeginDate = expBeginDate;
			this.monthlyAmount = monthlyAmount;
		}

		@Override
		public String toString() {
			return "ExpenseCalc [indvId=" + indvId + ", sequenceNum=" + sequenceNum + ", expBeginDate=" + expBeginDate + ", monthlyAmount=" + monthlyAmount + "]";
		}

	}

	/**
	 * Builds medical expenses from the deduction records stored under aIndvId. Only records whose
	 * own individual id equals lIndvId are turned into expenses. A missing array adds nothing.
	 */
	private void populateMedDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVclLoader) throws Exception {
		DcMedicalDeductionsCargo[] arrMedDedCargo = (DcMedicalDeductionsCargo[]) this.dataBO.getHmDcMedicalDeductions().get(aIndvId);
		Map expMap = this.dataBO.getMedicalExpCalcMap();

		if (arrMedDedCargo == null) {
			return;
		}

		String dedCategory = "me";
		DcMedicalDeductionsCargo dcMedDedCargo = null;
		Long paidForIndvId = null;
		Expense expense = null;
		Person PaidForIndvEntity = null;
		for (int i = 0; i < arrMedDedCargo.length; i++) {
			dcMedDedCargo = null;
			paidForIndvId = null;
			expense = null;

			dcMedDedCargo = arrMedDedCargo[i];
			// if parent indvId of deduction record is same as individual
			// entity id, pull deduction record
			if (dcMedDedCargo.getIndvId() == this.lIndvId) {

				expense = new Expense();
				List<ExpenseCalc> exenseCalcList = new ArrayList<ExpenseCalc>();
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMedDedCargo.getDeductionTypeCd()));
				if (dcMedDedCargo.getFrequencyCd() != null) {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcMedDedCargo.getFrequencyCd()));
				}
				else {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);
				}
				double dedCargoMonthlyAmount = dcMedDedCargo.getMonthlyAmt();
				ArrayList<DcMedicalExpCalcCargo> seqList = (ArrayList<DcMedicalExpCalcCargo>) expMap.get(dcMedDedCargo.getSequenceNum());
				ArrayList<DcMedicalExpCalcCargo> validCalcRecordList = new ArrayList<DcMedicalExpCalcCargo>();
				// The amount is picked in a fixed order. A calc row whose begin month equals the
				// EDM month wins, and the last such row in the list wins. Otherwise, unless the
				// frequency is IR, the latest valid row is used. A one-time (OT) frequency then
				// overrides either result with the latest valid OT row. With no calc rows for the
				// sequence, no amount is set here.
				if (seqList != null && seqList.size() > 0) {
					boolean edmNotPresentInCargo = true;
					double amt = 0.0;
					for (DcMedicalExpCalcCargo calcCargo : seqList) {
						// check edm
						if (this.dataBO.getEdm() != null && calcCargo.getExpBeginDt() != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(this.dataBO.getEdm(), calcCargo.getExpBeginDt())) {
							amt = calcCargo.getMonthlyAmt();
							edmNotPresentInCargo = false;
						}
						// Select records for Annualized amount calculation.
						if (isValidFinRecord(this.dataBO.getEdm(), calcCargo.getExpBeginDt(), null)) {
							validCalcRecordList.add(calcCargo);
						}

						// Every calc row is recorded here, including rows outside the valid
						// window. The LI annualized calculation receives all of them.
						ExpenseCalc expCal = new ExpenseCalc(this.lIndvId, calcCargo.getSequenceNum(), calcCargo.getExpBeginDt(), calcCargo.getMonthlyAmt());
						exenseCalcList.add(expCal);
					}
					// check latest record
					if (edmNotPresentInCargo && EnumTypes.EnumExpensePayFrequency.IR != expense.getPayFrequency() && !validCalcRecordList.isEmpty()) {
						amt = getLatestMonthCargoMedical(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
					}
					// One-time frequency: take the latest valid record
					if(dcMedDedCargo.getFrequencyCd().equals("OT")){
						if(!validCalcRecordList.isEmpty()){
						amt = getLatestOTMonthCargoMedical(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
					}
				}
					expense.setExpenseAmount(amt);
				}
				expense.setSequenceNumber(dcMedDedCargo.getSequenceNum());
				expense.setDescriptionText(dcMedDedCargo.getDeductionTypeCd());
				expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcMedDedCargo.getFrequencyCd()));
				boolean medOtherwithinDueDt = true;
				if (medOtherwithinDueDt) {
					expense.setMedOtherwithinDueDt(true);
				}
				else {
					expense.setMedOtherwithinDueDt(false);
				}
				// An unset switch ('\0') maps to the NULL constant. Any other character must name
				// an EnumYesNo constant, or valueOf throws IllegalArgumentException.
				if (dcMedDedCargo.getBudgetExpOneMonthSw() != '\0') {
					expense.setBudgetExpenseForOneMonth(EnumTypes.EnumYesNo.valueOf(Character.toString(dcMedDedCargo.getBudgetExpOneMonthSw())));
				}
				else {
					expense.setBudgetExpenseForOneMonth(EnumTypes.EnumYesNo.NULL);
				}
				if (dcMedDedCargo.getEffEndDt() != null) {
					expense.setFinalExpenseDate(dcMedDedCargo.getEffEndDt());
				}
				expense.setReportDate(dcMedDedCargo.getReportDt());
				if (dcMedDedCargo.getFinalDt() != null) {
					expense.setFinalExpensePayDate(dcMedDedCargo.getFinalDt());
				}

				PaidForIndvEntity = (Person) this.dataBO.getHmDcIndv().get(paidForIndvId);
				if (PaidForIndvEntity != null) {
					expense.setIndividual(PaidForIndvEntity);
					expense.setIndvInEDG(true);
				}

				// An unset switch gives false and 'Y' gives true. Any other character leaves the
				// flag as the Expense default.
				if (dcMedDedCargo.getOptStdMedDed() != '\0') {
					if (dcMedDedCargo.getOptStdMedDed() == 'Y') {
						expense.setOptStandardMedicalExpense(true);
					}
				}
				else {
					expense.setOptStandardMedicalExpense(false);
				}
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense = egVclLoader.populateMedDedVerification(expense, dcMedDedCargo);

				// The verification due date is looked up by VCL code: V093 for medical, V083 for
				// shelter, V085 for utility.
				expense.setVerificationDueDate(this.dataHandler.getDataReader().getExpenseVrfDueDt(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V093.toString(),this.dataBO.getProgramCode()));
				// The display switch is only looked up for the FS program.
				if(this.caseObj.getProgramCd().toString().equalsIgnoreCase("FS")){
					expense.setDisplaySw(this.dataHandler.getDataReader().getDisplaySw(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V093.toString(), this.dataBO.getProgramCode()));
				}
				expense.setReportDate(dcMedDedCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcMedDedCargo.getDiscoveryDt());

				// Only the LI program passes the calc rows and the record's own monthly amount to
				// the annualized calculation.
				if (this.caseObj.getProgramCd().toString().equalsIgnoreCase("LI")) {
					populateLiheapAnnualizedExpenseAmount(exenseCalcList, expense, dedCargoMonthlyAmount);
				}
				// Only 'Y' sets these flags. Any other value, including unset, gives false.
				expense.setPartOfHousehold(dcMedDedCargo.getExpBeforeDth() == 'Y');
				expense.setLegallyObligatedSw(dcMedDedCargo.getPerLegalResp() == 'Y');

				expenses.add(expense);
			}
		}
	}

	/**
	 * Builds shelter expenses from the deduction records stored under aIndvId. Only records whose
	 * individual id equals lIndvId are kept, and a missing array adds nothing.
	 */
	private void populateShelterDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVCLLoader) throws Exception {
		DcShelterDeductionsCargo[] arrShltDedCargo = (DcShelterDeductionsCargo[]) this.dataBO.getHmShelterDeduction().get(aIndvId);
		if (arrShltDedCargo == null) {
			return;
		}
		Map expMap = this.dataBO.getShelterExpCalcMap();

		String dedCategory = "sh";
		DcShelterDeductionsCargo dcShltDedCargo = null;
		Expense expense = null;

		for (int i = 0; i < arrShltDedCargo.length; i++) {
			dcShltDedCargo = null;
			expense = null;

			dcShltDedCargo = arrShltDedCargo[i];
			if (dcShltDedCargo.getIndvId() == this.lIndvId) {

				expense = new Expense();
				List<ExpenseCalc> exenseCalcList = new ArrayList<ExpenseCalc>();
				double dedCargoMonthlyAmount = dcShltDedCargo.getMonthlyAmt();
				// Shelter expenses are always marked within the due date here.
				expense.setWithinDueDate(true);
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));
				if (dcShltDedCargo.getFrequencyCd() != null) {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcShltDedCargo.getFrequencyCd()));
				}
				else {
					expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);
				}
				expense.setSequenceNumber(dcShltDedCargo.getSequenceNum());
				expense.setDescriptionText(dcShltDedCargo.getExpenseTypeCd());

				ArrayList<DcShelterExpenseCalcCargo> seqList = (ArrayList<DcShelterExpenseCalcCargo>) expMap.get(dcShltDedCargo.getSequenceNum());
				ArrayList<DcShelterExpenseCalcCargo> validCalcRecordList = new ArrayList<DcShelterExpenseCalcCargo>();
				// Same amount order as the medical path: an EDM-month row first, then the latest
				// valid row unless the frequency is IR, then the latest OT row for a one-time
				// frequency. With no calc rows, no amount is set here.
				if (seqList != null && seqList.size() > 0) {
					boolean edmNotPresentInCargo = true;
					double amt = 0.0;
					for (DcShelterExpenseCalcCargo calcCargo : seqList) {
						// check edm
						if (this.dataBO.getEdm() != null && calcCargo.getExpBeginDt() != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(this.dataBO.getEdm(), calcCargo.getExpBeginDt())) {
							amt = calcCargo.getMonthlyAmt();
							edmNotPresentInCargo = false;
						}
						// Select records for Annualized amount calculation.
						if (isValidFinRecord(this.dataBO.getEdm(), calcCargo.getExpBeginDt(), null)) {
							validCalcRecordList.add(calcCargo);
						}

						ExpenseCalc expCal = new ExpenseCalc(this.lIndvId, calcCargo.getSequenceNum(), calcCargo.getExpBeginDt(), calcCargo.getMonthlyAmt());
						exenseCalcList.add(expCal);
					}
					// check latest record
					if (edmNotPresentInCargo && EnumTypes.EnumExpensePayFrequency.IR != expense.getPayFrequency() && !validCalcRecordList.isEmpty()) {
						amt = getLatestMonthCargoShelter(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
					}
					// One-time frequency: take the latest valid record
					if("OT".equals(dcShltDedCargo.getFrequencyCd())){
						// The string comparison is written this way so a null frequency code does
						// not throw.
						if(!validCalcRecordList.isEmpty()){
							amt = getLatestOTMonthCargoShelter(this.dataBO.getEdm(), validCalcRecordList).getMonthlyAmt();
						}
					}

					expense.setExpenseAmount(amt);
				}
				// For each switch below, '\0' maps to the NULL constant. Any other character must
				// name a constant of the target enum.
				if (dcShltDedCargo.getUnoccupiedShelterRentedSw() != '\0') {
					expense.setShelterRentedLeasedDuringAbsence(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getUnoccupiedShelterRentedSw())));
				}
				else {
					expense.setShelterRentedLeasedDuringAbsence(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getUnoccupiedReasonCd() != null) {
					expense.setUnoccupiedReason(EnumTypes.EnumUnoccupiedReason.valueOf(dcShltDedCargo.getUnoccupiedReasonCd()));
				}
				else {
					expense.setUnoccupiedReason(EnumTypes.EnumUnoccupiedReason.NULL);
				}
				if (dcShltDedCargo.getOccClaimForFsPurposesSw() != '\0') {
					expense.setOccupantsClaimsShelterCostForSNAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getOccClaimForFsPurposesSw())));
				}
				else {
					expense.setOccupantsClaimsShelterCostForSNAP(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getIntendsToReturnSw() != '\0') {
					expense.setHouseholdIntendToReturn(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getIntendsToReturnSw())));
				}
				else {
					expense.setHouseholdIntendToReturn(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getOccupiedByHouseholdSw() != '\0') {
					expense.setHouseholdOccupyingShelter(EnumTypes.EnumYesNo.valueOf(Character.toString(dcShltDedCargo.getOccupiedByHouseholdSw())));
				}
				else {
					expense.setHouseholdOccupyingShelter(EnumTypes.EnumYesNo.NULL);
				}
				if (dcShltDedCargo.getFrequencyCd() != null) {

				}
				if (dcShltDedCargo.getFinalDt() != null) {
					expense.setFinalExpensePayDate(dcShltDedCargo.getFinalDt());
				}

				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense = egVCLLoader.populateShelterVerification(expense, dcShltDedCargo);

				expense.setVerificationDueDate(this.dataHandler.getDataReader().getExpenseVrfDueDt(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V083.toString(),this.dataBO.getProgramCode()));
				if(this.caseObj.getProgramCd().toString().equalsIgnoreCase("FS")){
					expense.setDisplaySw(this.dataHandler.getDataReader().getDisplaySw(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V083.toString(), this.dataBO.getProgramCode()));
				}
				expense.setReportDate(dcShltDedCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcShltDedCargo.getDiscoveryDt());

				if (this.caseObj.getProgramCd().toString().equalsIgnoreCase("LI")) {
					populateLiheapAnnualizedExpenseAmount(exenseCalcList, expense, dedCargoMonthlyAmount);
				}
				expenses.add(expense);
			}
		}
	}

	/**
	 * Builds utility expenses for records under aIndvId whose individual id equals lIndvId. A
	 * missing array adds nothing.
	 */
	private void populateUtilDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVCLLoader) throws Exception {
		DcUtilityDeductionsCargo[] arrUtilDedCargo = (DcUtilityDeductionsCargo[]) this.dataBO.getHmUtilityDeduction().get(aIndvId);
		if (arrUtilDedCargo == null) {
			return;
		}
		new ArrayList<>();
		Expense otherExpense = null;
		String dedCategory = "ut";
		DcUtilityDeductionsCargo dcUtilDedCargo = null;
		Expense expense = null;
		boolean otherExpenseFlag = false;

		for (int i = 0; i < arrUtilDedCargo.length; i++) {
			dcUtilDedCargo = arrUtilDedCargo[i];
			if (dcUtilDedCargo.getIndvId() == this.lIndvId) {

				expense = new Expense();
				if (dcUtilDedCargo.getExpenseEndDt() != null) {
					// A utility record with an end date is dropped when it is not valid for the
					// EDM. A record with no end date is always kept.
					if(!isValidFinRecord(this.dataBO.getEdm(), dcUtilDedCargo.getEffBeginDt(),dcUtilDedCargo.getExpenseEndDt())) {
						// Skip records that are not valid for the EDM.
						continue;
					}
					expense.setFinalExpensePayDate(dcUtilDedCargo.getExpenseEndDt());
				}
				if (null != dcUtilDedCargo.getOtherUtilities()) {
					// The expense type is set only when an other-utilities code is present.
					expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcUtilDedCargo.getOtherUtilities()));
				}
				expense.setHeatingCoolingExpensesSeparatelyFromRent(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getHeatingCoolingExpenseSw())));
				expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				expense.setSequenceNumber(dcUtilDedCargo.getSequenceNum());
				expense.setDescriptionText(dedCategory);
				if (dcUtilDedCargo.getLiheaaAssistanceSw() != '\0') {
					expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getLiheaaAssistanceSw())));
				}
				else {
					expense.setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(EnumTypes.EnumYesNo.NULL);
				}
				if (dcUtilDedCargo.getIndvUsageOrFlatChargesSw() != '\0') {
					expense.setHeatingCoolingCostsBilledByLandlords(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getIndvUsageOrFlatChargesSw())));
				}
				else {
					expense.setHeatingCoolingCostsBilledByLandlords(EnumTypes.EnumYesNo.NULL);
				}
				if (dcUtilDedCargo.getAidOtherThanLiheaaSw() != '\0') {
					expense.setReceiveDirectIndirectAssistanceExcludedIncomeConsideration(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getAidOtherThanLiheaaSw())));
				}
				else {
					expense.setReceiveDirectIndirectAssistanceExcludedIncomeConsideration(EnumTypes.EnumYesNo.NULL);
				}
				if (dcUtilDedCargo.getDirIndirEnergyAssisSw() != '\0') {
					expense.setReceiveDirectIndirectAssistanceCountedAsIncome(EnumTypes.EnumYesNo.valueOf(Character.toString(dcUtilDedCargo.getDirIndirEnergyAssisSw())));
				}
				else {
					expense.setReceiveDirectIndirectAssistanceCountedAsIncome(EnumTypes.EnumYesNo.NULL);
				}
				// Utility amounts come straight from the deduction record's monthly amount. No
				// per-month calc rows are consulted.
				expense.setExpenseAmount(dcUtilDedCargo.getMonthlyAmt());
				// Utility expenses are always marked within the due date here.
				expense.setWithinDueDate(true);
				expense.setVerificationDueDate(this.dataHandler.getDataReader().getExpenseVrfDueDt(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V085.toString(),this.dataBO.getProgramCode()));
				if(this.caseObj.getProgramCd().toString().equalsIgnoreCase("FS")){
					expense.setDisplaySw(this.dataHandler.getDataReader().getDisplaySw(this.dataHandler.getCaseNum(), aIndvId, EnumTypes.EnumVCLCode.V085.toString(), this.dataBO.getProgramCode()));
				}
				expense = egVCLLoader.populateUtilityVerification(expense, dcUtilDedCargo);
				expense.setReportDate(dcUtilDedCargo.getReportDt());
				expense.setExpenseDiscoveryDt(dcUtilDedCargo.getDiscoveryDt());
				expenses.add(expense);
			}

		}
	}

	/**
	 * Converts an amount at the given frequency to a monthly figure. The frequency must be
	 * non-null, since equals is called on it. Any unlisted code, including monthly, returns the
	 * amount unchanged.
	 */
	public double calculateExpenseAmtByFreq(double amt, String frequency) {
		// Calculate monthly amount
		if (frequency.equals("WK")) {
			// Weekly: 100.00 becomes 430.00. The weekly, biweekly and twice-monthly products are
			// not scaled to two decimals.
			amt = amt * 4.3;
		}
		else if (frequency.equals("BI")) {
			// Biweekly: 100.00 becomes 215.00.
			amt = amt * 2.15;
		}
		else if (frequency.equals("TM")) {
			// Twice monthly: 100.00 becomes 200.00.
			amt = amt * 2.0;
		}
		else if (frequency.equals("QU")) {
			// Quarterly: 300.00 becomes 100.00. Divisions are scaled to two decimals, so 100.00
			// quarterly gives 33.33.
			amt = Utilities.scaleToTwoDecimals((double) (amt / 3.0));
		}
		else if (frequency.equals("SA")) {
			// Semiannual: 600.00 becomes 100.00.
			amt = Utilities.scaleToTwoDecimals((double) (amt / 6.0));
		}
		else if (frequency.equals("AN")) {
			// Annual: 1000.00 becomes 83.33 after scaling.
			amt = Utilities.scaleToTwoDecimals((double) (amt / 12.0));
		}
		else {
			amt = amt * 1.0;
		}
		return amt;
	}
}
