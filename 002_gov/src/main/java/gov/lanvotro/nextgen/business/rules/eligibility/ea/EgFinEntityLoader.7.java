package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader {
	/**
	 * This class will have all entity loading methods - their utility class
	 * methods and conversion utility methods
	 * 
	 */
	private EgDataBO dataBO;        // Data bean holding the eligibility data
	private long lIndvId;	 		// Working IndvId for current working Individual

	/**
	 * Expense Calc Information for callculating missing data 
	 *
	 */
	private class ExpenseCalc{
		public long indvId;
		public long sequenceNum;
		public Date expBeginDate;
		public Double monthlyAmount;
		
		/**
		 * ExpenseCalc Constructor
		 * @param indvId
		 * @param sequenceNum
		 * @param expBeginDate
		 * @param monthlyAmount
		 */
		public ExpenseCalc(long indvId, long sequenceNum, Date expBeginDate, Double monthlyAmount) {
			super();
			this.indvId = indvId;
			this.sequenceNum = sequenceNum;
			this.expBeginDate = expBeginDate;
			this.monthlyAmount = monthlyAmount;
		}
		@Override
		public String toString() {
			return "ExpenseCalc [indvId=" + indvId + ", sequenceNum=" + sequenceNum + ", expBeginDate=" + expBeginDate
					+ ", monthlyAmount=" + monthlyAmount + "]";
		}
				
	}
	/**
	 * Auxilary method to set expense calculation data to compute expense amount 
	 * @param exp
	 * @param month
	 * @param month1ExpCalc
	 * @param tempDate
	 * @return
	 */
	private ExpenseCalc monthNullCheck(Expense exp, Date month, ExpenseCalc month1ExpCalc, Date tempDate){
		// A month with no data on or after tempDate is flagged as missing info and replaced by a
		// zero entry, so it still counts in the average. An application month of 90 with a zeroed
		// month 1 averages to 45.
		ExpenseCalc monthExpCalc = null;
		if(month1ExpCalc==null && DateUtilities.compareInMonthsGreaterThanEqualTo(month, tempDate) == EnumTypes.EnumYesNo.Y){
			exp.setExpenseMissingInfo(true);
			monthExpCalc = new ExpenseCalc(lIndvId, exp.getSequenceNumber(), null, new Double(0.0));
		} else {
			monthExpCalc = month1ExpCalc;
		}
		return  monthExpCalc;
	}
	
	
	/**
	 * Averages whichever consecutive months are present, from the application month back. For
	 * example, 90, 120 and 150 give 120. With no application month, 100 and 200 give 150. Month 2
	 * alone is never used and yields 0. Each present entry must carry a non-null amount, since
	 * unboxing a null throws a NullPointerException.
	 */
	private Double expAmtCalculationLogic4AppMonth(ExpenseCalc appExpCalc, ExpenseCalc month1ExpCalc, ExpenseCalc month2ExpCalc ){
		Double amt = new Double(0.0); 
		
		if( appExpCalc != null && month1ExpCalc != null && month2ExpCalc != null )
		{
			amt = ( appExpCalc.monthlyAmount +  month1ExpCalc.monthlyAmount + month2ExpCalc.monthlyAmount )/3;			
		}
		else if( appExpCalc != null && month1ExpCalc != null )
		{
			amt = ( appExpCalc.monthlyAmount +  month1ExpCalc.monthlyAmount )/2;
		}
		else if( appExpCalc != null )
		{
			amt = appExpCalc.monthlyAmount;
		}
		else if( month1ExpCalc != null && month2ExpCalc != null )
		{
			amt = ( month1ExpCalc.monthlyAmount + month2ExpCalc.monthlyAmount  )/2;
		}
		else if( month1ExpCalc != null )
		{
			amt = month1ExpCalc.monthlyAmount;
		}
		
		return  amt;

	}
	
	/**
	 * Returns expCalc only when it begins in the given month, has an amount, and has at least one
	 * paid record. Even then, test4MissPayRec may still flag missing info. expCalc must not be
	 * null.
	 */
	private ExpenseCalc getMonthExpCalcData(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], Date month, ExpenseCalc expCalc){
		ExpenseCalc monthExpCalc = null;
		
		if( expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(month, expCalc.expBeginDate)){
				if(expCalc.monthlyAmount != null ) {
					if(!checkAllPayRecMissing(exp, arrSuppDedPayCargo, expCalc)){
						monthExpCalc = expCalc;
						this.test4MissPayRec(exp, arrSuppDedPayCargo, expCalc);
					}
					
				}
			}
		return  monthExpCalc;

	}
	
	/**
	 * Walks back month by month from the month before the EDM and stops at the first month with an
	 * amount. The lower bound is tempDate, seeded from the first entry's begin date. If no month
	 * matches, the expense amount is left unchanged.
	 */
	private void getLastAvailableExpAmt(Expense exp, Timestamp edm, List<ExpenseCalc> expenseCalcList, DcSupportDedPaymentsCargo arrSuppDedPayCargo[]){
		Calendar cal = Calendar.getInstance();
		cal.setTime(edm);
		Date tempDate = null;
		
		if(expenseCalcList!=null && !expenseCalcList.isEmpty()){
			tempDate = expenseCalcList.get(0).expBeginDate;
			tempDate = findMinStartDate(expenseCalcList, tempDate);
		}
		cal.add(Calendar.MONTH, -1);
		while(DateUtilities.compareInMonthsGreaterThanEqualTo(cal.getTime(),tempDate)
				.equals(EnumTypes.EnumYesNo.Y)){
			if(this.getLastAvlableExpAmtComputation(exp, expenseCalcList, arrSuppDedPayCargo, cal)){
				break;
			}
			
			cal.add(Calendar.MONTH, -1);
		}
	}
	
	/**
	 * breakLoop is reset for each entry, so only a match in the current entry ends the scan. When
	 * several entries share the month, the first in list order wins.
	 */
	private boolean getLastAvlableExpAmtComputation(Expense exp, List<ExpenseCalc> expenseCalcList, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], Calendar cal){
		boolean breakLoop = false;
		double amt = 0;
		for(ExpenseCalc expCalc:expenseCalcList){
			breakLoop = false;
			if(expCalc.expBeginDate !=null && DateUtilities.compareInMonthsEqualTo(cal.getTime(),expCalc.expBeginDate)
					.equals(EnumTypes.EnumYesNo.Y)){
				if(expCalc.monthlyAmount != null ) {
					amt = expCalc.monthlyAmount;
					breakLoop = true;
				}
			}
			if(breakLoop) {
				exp.setExpenseAmount(amt);
				break;
			}
		}
		return breakLoop;
		
	}
	
	/**
	 * Only AN, SA and QU use the period window. Every other frequency, including null, needs a
	 * payment in the same month. Returns true when no matching record has an amount, including for
	 * an empty array.
	 */
	private boolean checkAllPayRecMissing(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		boolean allPayRecMissing = true;
		
		if(exp.getPayFrequency() != null && ( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU) )){
			allPayRecMissing = checkAllPayRecMiss4FrqGreaterThanMonthly(exp, arrSuppDedPayCargo, expCalc);
		}
		else{
			allPayRecMissing = checkAllPayRecMiss4FreqMonthlyOrLess(exp, arrSuppDedPayCargo, expCalc);
		}
		return allPayRecMissing;
	}
	
	private boolean checkAllPayRecMiss4FreqMonthlyOrLess(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		boolean allPayRecMissing = true;
		
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& EnumTypes.EnumYesNo.Y ==
				DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())){

				if( dcSupportDedPaymentsCargo.getPaymentAmt() != null ){
					allPayRecMissing = false;
					break;
				}
			}		
		}
		return allPayRecMissing;
	}
	
	/**
	 * Periods for AN, SA and QU are 12, 6 and 3 months. The first record for this expense whose
	 * payment month falls within that many months up to the begin month decides the result, and a
	 * null amount there still stops the search. With QU, a record with an inclusive span of 4
	 * months is skipped, while one with a span of 3 is checked.
	 */
	private boolean checkAllPayRecMiss4FrqGreaterThanMonthly(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		boolean allPayRecMissing = true;
		int factor = 0;
		if(exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)){
			factor = 12;
		}
		else if(exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)){
			factor = 6;
		}
		else if(exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU)){
			factor = 3;
		}
		// Only the first matching payment record within the frequency period is checked
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& DateUtilities.compareInMonthsGreaterThanEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())
						.equals(EnumTypes.EnumYesNo.Y)){
				if(DateUtilities.monthsBetweenInclusiveBothMonth(dcSupportDedPaymentsCargo.getPaymentDt(),
						expCalc.expBeginDate) > factor) {
					continue;
				}
				if( dcSupportDedPaymentsCargo.getPaymentAmt() != null ){
					allPayRecMissing = false;
				}
				break;
			}		
		}
		return allPayRecMissing;
	}
	
	/**
	 * These checks only ever set the missing-info flag and never clear it.
	 */
	private void test4MissPayRec(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		if(exp.getPayFrequency() != null && ( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)
				|| exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU) )){
			test4MissPayRec4FreqGreaterThanMonthly(exp, arrSuppDedPayCargo, expCalc);
		}
		else{
			test4MissPayRec4FrqMonthlyOrLess(exp, arrSuppDedPayCargo, expCalc);
		}
	}
	
	/**
	 * A record in the same month with a null amount flags missing info, even if another record for
	 * that month has an amount.
	 */
	private void test4MissPayRec4FrqMonthlyOrLess(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& EnumTypes.EnumYesNo.Y ==
				DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())){

				if( dcSupportDedPaymentsCargo.getPaymentAmt() == null ){
					exp.setExpenseMissingInfo(true);
					break;
				}
			}		
		}
	}
	
	private void test4MissPayRec4FreqGreaterThanMonthly(Expense exp, DcSupportDedPaymentsCargo arrSuppDedPayCargo[], ExpenseCalc expCalc){
		int factor = 0;
		if(exp.getPayFrequency() != null) {
			if( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.AN)){
				factor = 12;
			}
			else if( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.SA)){
				factor = 6;
			}
			else if( exp.getPayFrequency().equals(EnumTypes.EnumExpensePayFrequency.QU)){
				factor = 3;
			}
		}
		// Only the first matching payment record within the frequency period is checked
		for(DcSupportDedPaymentsCargo dcSupportDedPaymentsCargo:arrSuppDedPayCargo ) {
			if( dcSupportDedPaymentsCargo.getSequenceNum() == exp.getSequenceNumber() 
				&& DateUtilities.compareInMonthsGreaterThanEqualTo(expCalc.expBeginDate,dcSupportDedPaymentsCargo.getPaymentDt())
						.equals(EnumTypes.EnumYesNo.Y)){
				if(DateUtilities.monthsBetweenInclusiveBothMonth(dcSupportDedPaymentsCargo.getPaymentDt(),
						expCalc.expBeginDate) > factor) {
					continue;
				}
				if( dcSupportDedPaymentsCargo.getPaymentAmt() == null ){
					exp.setExpenseMissingInfo(true);
				}
				break;
			}		
		}
	}
	
	/**
	 * Get the joint owner record of the unearned income that is effective on the given date.
	 * 
	 * @param dcUnearnedIncomeCargo
	 * @param lastDayOfEDM
	 * @throws EDBCException
	 */
	private DcUnearnedJointCargo filterJointOwnrDataUnEarnedIncome(DcUnearnedIncomeCargo dcUnearnedIncomeCargo,
																Timestamp lastDayOfEDM) throws EDBCException {

		// The joint records are looked up by the income's sequence number. An empty array returns
		// the blank cargo created below.
		DcUnearnedJointCargo[] cargos = (DcUnearnedJointCargo[]) dataBO.getUnEarnedJointIncome().get(dcUnearnedIncomeCargo.getUnearnedSeqNum());
		DcUnearnedJointCargo cargo = new DcUnearnedJointCargo();

		for (int i = 0; i < cargos.length; i++) {
			cargo = cargos[i];
			if (	dcUnearnedIncomeCargo.getUnearnedSeqNum() == cargo.getSequenceNum() &&
					DateComparisons.dateGTEQDateInTimestamp(lastDayOfEDM,
							cargo.getEffBeginDt()) && (
							null == cargo.getEffEndDt() ||
									DateComparisons.dateGTEQDateInTimestamp(
											cargo.getEffEndDt(), lastDayOfEDM))
					)
			{
				break;
			}
		}
		return cargo;
	}

	/**
	 * Sum the expense amounts of the unearned income paid in the EDM month
	 * 
	 * @param dcUnearnedPayExpensesCargoArr
	 * @param unearnedSeqNum
	 * @return
	 * @throws Exception
	 */
	private double getExpenseAmount(DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargoArr[],
									long unearnedSeqNum) throws Exception {
		// Only type "E" records for this income whose payment date falls in the EDM's month are
		// summed. A null array gives 0.
		double expenseAmount = 0;
		DcUnearnedPayExpensesCargo tempCargo = null;
		if (dcUnearnedPayExpensesCargoArr != null) {
			int iLength = dcUnearnedPayExpensesCargoArr.length;
			for (int i = 0; i < iLength; i++) {
				tempCargo = (DcUnearnedPayExpensesCargo) dcUnearnedPayExpensesCargoArr[i];

				if (	tempCargo.getUnearnedSeqNum() == unearnedSeqNum &&
						tempCargo.getTypeCd().equals("E") &&
						DateComparisons.dateEqualsDateInTimestamp(
								DateComparisons.getFirstDayOfDate(tempCargo.getPaymentExpenseDt()),
								DateComparisons.getFirstDayOfDate(dataBO.getEdm()))
					)
				{
					expenseAmount += tempCargo.getPaymentExpenseAmt();
				}
			}
		}
		return expenseAmount;
	}


	private void populateEmplIncIL(List<Income> incomes, Person person, EgVCLEntityLoader egVCLLoader) throws Exception {
		EDBCLogger.debug("Entering In populateEmpIIncIL Method");
		Map emplIncHm;
		// Retrospective budgeting reads the filtered employment map. Otherwise the EOM map is
		// used. Both are keyed by the individual id as a Long.
		if(isRetrospectiveBudgetingApplicable()) {
			emplIncHm = getFilteredDcEmpCargoMap();
		} else {
			emplIncHm = dataBO.getHmDcEmploymentEOM();
		}
		if (emplIncHm == null)
			return;
		DcEmploymentCargo arrEmplIncCargo[] = (DcEmploymentCargo[]) emplIncHm.get(new Long(lIndvId));
		if (arrEmplIncCargo == null)
			return;

		String incCategory = "EA";
		/* Get the Budget Cargo */
		Map empBudHm = dataBO.getHmDcEmpIncmBudget();
		DcEmploymentBudgetCargo arrEmpBudCargo[] = (DcEmploymentBudgetCargo[]) empBudHm.get(new Long(lIndvId));
		for (DcEmploymentCargo dcEmplIncCargo : arrEmplIncCargo) {

			// Records that considerEndDatedIncomeForEdm rejects add no Income and do not mark the
			// person employed.
			if(considerEndDatedIncomeForEdm(dcEmplIncCargo.getFinalPayDt())) {

				if(null == dcEmplIncCargo.getTerminationDt()) {
					// Any record without a termination date marks the person employed. This method
					// never sets the flag back to false.
					person.setIsemployed(true);
				}
				long empSeqNum = dcEmplIncCargo.getEmpSeqNum();
				Income income = new Income();
				DcEmploymentBudgetCargo dcEmpBudCargo = null;

				if (null != arrEmpBudCargo)
					dcEmpBudCargo = getDcEmpBudCargo(arrEmpBudCargo, empSeqNum);

				// valueOf throws IllegalArgumentException for a code not in the enum, and that
				// aborts the whole load.
				income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
				income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(((dcEmplIncCargo.getEarnedIncomeTypeCd().trim()))));
				if (dcEmplIncCargo.getEarnedIncomeSubtypeCd() != null)
					income.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(((dcEmplIncCargo.getEarnedIncomeSubtypeCd().trim()))));
				else
					income.setIncomeSubType(EnumTypes.EnumIncomeSubType.NULL);
				// An unset switch ('\0') counts as reported on time, the same as any value other
				// than 'Y'.
				if (dcEmplIncCargo.getExcludeSw() != '\0') {
					if (dcEmplIncCargo.getExcludeSw() == 'Y')
						income.setIncomeReportedTimely(false);
					else
						income.setIncomeReportedTimely(true);
				} else
					income.setIncomeReportedTimely(true);
				if (dcEmplIncCargo.getSnapVistaSw() != 'Y')
					income.setSnapwhenJoinedVista(false);
				else
					income.setSnapwhenJoinedVista(true);
				if (dcEmplIncCargo.getPaymentFrequencyCd() != null)
					income.setIncomeFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcEmplIncCargo.getPaymentFrequencyCd()));
				income.setSequenceNumber(dcEmplIncCargo.getEmpSeqNum());
				income.setPassAccountAmount(dcEmplIncCargo.getPassAccntAmt());
				if (null != dcEmplIncCargo.getSource()) {
					income.setDescriptionText(dcEmplIncCargo.getSource());
				} else {
					income.setDescriptionText(dcEmplIncCargo.getEarnedIncomeTypeCd());
				}
				if (dcEmpBudCargo != null) {
					// Each program code takes its own budget amount. Any other code, or a missing
					// budget record, leaves the income amount unset.
					if (dataBO.getProgramCode().equals("TF")) {
						if (EdConvertUtil.setCodeToBoolean(dcEmpBudCargo.getIncomeWoExtraPaySw())) {
							// When the budget flags an extra paycheck, considerExtraPaycheck
							// chooses between the full cash amount and the amount without the
							// extra pay.
							if (considerExtraPaycheck()) {
								income.setIncomeAmount(dcEmpBudCargo.getCashBudgetAmt());
								income.setExtraPayCheckIncome(true);
								income.setIncomeWoExtraPayCheck(dcEmpBudCargo.getIncomeWoExtraPay());
							} else {
								income.setIncomeAmount(dcEmpBudCargo.getIncomeWoExtraPay());
								income.setExtraPayCheckIncome(false);
								income.setIncomeWoExtraPayCheck(new Double(0));
							}
						} else {
							income.setIncomeAmount(dcEmpBudCargo.getCashBudgetAmt());
							income.setExtraPayCheckIncome(false);
							income.setIncomeWoExtraPayCheck(new Double(0));
						}

					} else if (dataBO.getProgramCode().equals("FS")) {
						income.setIncomeAmount(dcEmpBudCargo.getSnapBudgetAmt());
					} else if (dataBO.getProgramCode().equals("CD")) {
						income.setIncomeAmount(dcEmpBudCargo.getCcapBudgetAmt());
					} else if (dataBO.getProgramCode().equalsIgnoreCase("LI")) {
						income.setIncomeAmount(dcEmpBudCargo.getLiBudgetAmt());
					}
				}
				income.setCombatPayAmount(dcEmplIncCargo.getCombatPayAmt());
				if (dcEmplIncCargo.getReportDt() != null)
					income.setIncomeReportDate(dcEmplIncCargo.getReportDt());
				if (dcEmplIncCargo.getEffEndDt() != null) {
					income.setExpectedEndDate(dcEmplIncCargo.getEffEndDt());
				}

				if (dcEmplIncCargo.getEffBeginDt() != null) {
					income.setDateOfIncome(dcEmplIncCargo.getEffBeginDt());
				}

				if (dcEmplIncCargo.getFinalPayDt() != null) {
					income.setFinalIncomePayDate(dcEmplIncCargo.getFinalPayDt());
				}

				// The verification loader returns the Income that is kept from here on.
				income = egVCLLoader.populateEarnedIncomeVerification(person, income, dcEmplIncCargo);
				// This is set again after verification, so the income carries the cargo's report
				// date even when that date is null.
				income.setIncomeReportDate(dcEmplIncCargo.getReportDt());

				income.setIncomeDiscoveryDt(dcEmplIncCargo.getDiscoveryDt());
				if (dcEmplIncCargo.getIncomeSeasonalSw() != '\0') {
					income.setContractualIncome(dcEmplIncCargo.getIncomeSeasonalSw() == 'Y');
					income.setContractualIncAmt(dcEmplIncCargo.getContractualIncomeAmt());
				}

				// Annualizing runs after the amount is set above, because it works from that
				// amount.
				if (dataBO.getProgramCode().equalsIgnoreCase("LI")) {
					populateLiheapAnnualizedEarnedIncome(income);
				}
				income.setTerminationDt(dcEmplIncCargo.getTerminationDt());
				incomes.add(income);
			}

		}

		EDBCLogger.debug("Exiting In populateEmpIIncIL Method");

	}
}
