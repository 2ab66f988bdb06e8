package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Income;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader {

	private EgDataBO dataBO;
	private long lIndvId;
	private EgDataHandler dataHandler;
	private EgValidator egValidator;
    private Case caseObj;


    public EgFinEntityLoader(EgDataBO dataBO, long indvId,EgDataHandler dataHandler, Case caseObj,  EgValidator egValidator) {
		this.dataBO = dataBO;
		this.lIndvId = indvId;
		this.dataHandler=dataHandler;
		this.caseObj=caseObj;
		this.egValidator = egValidator;

	}
       


    /**
     * One expense record's monthly amount, keyed by individual, sequence number and begin date.
     */
    private class ExpenseCalc{
    	public long indvId;
    	public long sequenceNum;
    	public Date expBeginDate;
    	public Double monthlyAmount;
    	
    	public ExpenseCalc(long indvId, long sequenceNum, Date expBeginDate, Double monthlyAmount){
    		this.indvId = indvId;
    		this.sequenceNum = sequenceNum;
    		this.expBeginDate = expBeginDate;
    		this.monthlyAmount = monthlyAmount;
    	}

		@Override
		public String toString() {
			return "ExpenseCalc [indvId=" + indvId + ", sequenceNum="
					+ sequenceNum + ", expBeginDate=" + expBeginDate
					+ ", monthlyAmount=" + monthlyAmount + "]";
		}
    	
    	
    }
    
    /**
     * Accumulates across calls, since no field is reset, so one instance totals several months.
     */
    private class SupportDeductionMonthlyAmtCalc{
    	private double totalExpAmt = 0;
    	private int count = 0;
    	private boolean recordFound = false;//indicates a passing record occured
    	private boolean certRecordFound = false;//passing any certified records

		public SupportDeductionMonthlyAmtCalc(){
    	}
		
    	public void totalExpAmt(Expense expense, List<ExpenseCalc> exenseCalcList, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo, Date tempDate){
        	boolean breakLoop = false;
    		// The review month is one month after the review due date.
    		Date reviewMonth = DateUtilities.addMonthsToDate(caseObj.getReviewDueDate(), 1);
       		// Months other than the review month are always counted here, before the loop runs.
       		if(EnumTypes.EnumYesNo.Y != DateUtilities.compareInMonthsEqualTo(tempDate, reviewMonth)){
       			count++;
    		}
			// Stops at the first record whose begin month equals tempDate. A review-month match
			// sets recordFound and counts again; any other match sets certRecordFound.
			for(ExpenseCalc expCalc:exenseCalcList){
				boolean reviewMonthTest = (caseObj.getReviewStartDate() !=null && 
						EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate, reviewMonth));
				if(reviewMonthTest &&
						EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate, tempDate)){
					if(!checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)){
						recordFound = true;
						totalExpAmt += expCalc.monthlyAmount;
						test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
						count++;
						breakLoop = true;
					}else{
						// In the review branch, a month where checkAllPayRecMissing returns true
						// adds nothing and does not flag missing info.
						breakLoop = true;
					}
				}else if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(expCalc.expBeginDate, tempDate)){
					if(!checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)){
						certRecordFound = true;
						totalExpAmt += expCalc.monthlyAmount;
						test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
						breakLoop = true;
					}else{
						// Outside the review month, the same case marks the expense as missing
						// information.
						expense.setExpenseMissingInfo(true);
						breakLoop = true;
					}

				}
				if(breakLoop){
					break;
				}
			}
    	}
    	
    	@Override
    	public String toString(){
    		return "SupportDeductionMonthlyAmtCalc [totalExpAmt= "+ totalExpAmt + ", count= " + count+ ", recordFound= " + recordFound + ", certRecordFound= " + certRecordFound + "]";
    	}

    }





	/**
	 * Determines countable income
	 */
	private double getLiheapCountableIncome(String paymentFrequencyCd, char incomeWoExtraPaySw,
			double liBudgetAmt, double incomeWoExtraPay){

		// Weekly or biweekly pay flagged 'Y' counts the amount without the extra paycheck.
		// Otherwise the full budget amount is used.
		if(paymentFrequencyCd!=null && incomeWoExtraPaySw == 'Y' && 
				(paymentFrequencyCd.equalsIgnoreCase("WK") ||  paymentFrequencyCd.equalsIgnoreCase("BI")))
			return incomeWoExtraPay;

		return liBudgetAmt;
	}

	/**
	 * Returns a yearly figure. Weekly or biweekly regular income is first split per paycheck and
	 * then scaled by the conversion factor. Other regular income is the monthly amount times 12.
	 * Contractual income is passed through as is. Anything else returns 0.
	 */
	private double calculateLiheapConvertedIncome(Double appMonthIncome, boolean isRegular, 
			boolean isContractual, double contractualAmount, String freqCode, boolean unearnedIncome){
		int payExpCount = 0;
		double countableIncome = 0;
		double convetedIncome = 0;
		boolean isWeeklyBi = false;
		
		if(appMonthIncome == null)
			appMonthIncome = 0d;

		if(freqCode.equalsIgnoreCase("WK") ||  freqCode.equalsIgnoreCase("BI")){
			isWeeklyBi = true;
		}

		if(isRegular){
			if(isWeeklyBi){
				if(unearnedIncome){
					DcUnearnedPayExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedPayExpensesCargo();
					for(DcUnearnedPayExpensesCargo payExpcargo : arrDCEmpPayExp){
						if(DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(caseObj.getApplicationDate(), 0), payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)){
							payExpCount++;
						}
					}
				}else{
					DcEmpPaymentExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEmpPaymentExpensesCargo();
					for(DcEmpPaymentExpensesCargo payExpcargo : arrDCEmpPayExp){
						if(DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(caseObj.getApplicationDate(), 0), payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)){
							payExpCount++;
						}
					}
				}
				// Divides the application-month amount by the number of payment records dated in
				// that month. For example, 800 over 2 records gives 400 per check before
				// conversion.
				countableIncome = appMonthIncome / payExpCount;
				// valueOf is case-sensitive and throws IllegalArgumentException for a code that is
				// no constant name, even though the WK/BI test above ignores case.
				convetedIncome = countableIncome * getConversionFactor(EnumTypes.EnumExpensePayFrequency.valueOf(freqCode));
			}else{
				countableIncome = appMonthIncome; 
				convetedIncome = appMonthIncome * 12.00;
			}
		}else if(isContractual){
			convetedIncome = contractualAmount;
		}
		return convetedIncome;
	}

	/**
	 * A missing neighbouring month takes the application-month value. For example, 900 + 1000 +
	 * 1100 = 3000, and 3000 * 4 = 12000 for the year.
	 */
	private double calculateLiheapAveragedIncome(Double previousMonthIncome, 
    		Double appMonthIncome, Double nextMonthIncome ){

		if(appMonthIncome == null)
			appMonthIncome = 0d;


		if(previousMonthIncome == null)
			previousMonthIncome = appMonthIncome;
		if(nextMonthIncome == null)
			nextMonthIncome = appMonthIncome;

		double countableIncome = previousMonthIncome + appMonthIncome + nextMonthIncome;
		double annualizedIncome = countableIncome * 4;
		return annualizedIncome;
	}

	private void populateLiheapAnnualizedEarnedIncome(Income income){
		EDBCLogger.debug( "----------- LIHEAP Earned income annualization START --------------" );

		if(income == null){
			EDBCLogger.debug( "income is null" );
			return;
		}

		Date applicationDate = caseObj.getApplicationDate();
		Date terminationDate = income.getFinalIncomePayDate();

		Double previousMonthIncome = null;
		Double appMonthIncome = null;
		Double nextMonthIncome = null;
		String paymentFrequencyCode = "";
		boolean isContractual = false;
		double contractualAmount = 0d;
		double totalIrregularIncomeAmount = 0d;


		boolean appMonthNotInHeatingSeason = false;
		boolean incomeTerminatedBeforeAppMonth = true;
		boolean incomeIrregular = false;
		boolean multiplePayCheckInAppMonth = false;
		boolean appMonthIncomeNil = false;
		boolean isRegularEarnedIncome = true;

		boolean diffBetweenTwoMonthMoreThan400 = false;
		boolean incomeMoreThan400DueToExtraPaycheck = false;

		boolean isIWEPSPrev = false, isIWEPSApp = false, isIWEPSNext = false;
		double iWEPPrevAmount= 0d, iWEPAppAmount = 0d, iWEPNextAmount = 0d;

		boolean averaging = false;
		boolean conversion = false;
		boolean mulBy12 = false;
		boolean addAllIrr = false;

		long sequenceNo = income.getSequenceNumber();

		// Returns without touching income when no employment data or budget exists for the
		// individual.
		Map emplIncHm =  dataBO.getHmDcEmploymentEOM();
		if(emplIncHm == null || emplIncHm.isEmpty()){
			EDBCLogger.debug( "emplIncHm is null" );
			return;
		}

		DcEmploymentCargo[] empIncCargoArr = (DcEmploymentCargo[])(DcEmploymentCargo[])emplIncHm.get(lIndvId);
		DcEmploymentBudgetCargo[] dcEmpBudCargoArr = (DcEmploymentBudgetCargo[])(DcEmploymentBudgetCargo[])dataBO.getHmDcEmpIncmBudget().get(lIndvId);




		if(empIncCargoArr == null || empIncCargoArr.length == 0){
			EDBCLogger.debug( "empIncCargoArr is null" );
			return;
		}

		if(dcEmpBudCargoArr == null || dcEmpBudCargoArr.length == 0){
			EDBCLogger.debug( "dcEmpBudCargoArr is null" );
			return;
		}


		for(DcEmploymentCargo dcEmpIncCargo : empIncCargoArr){
			if(dcEmpIncCargo != null && sequenceNo == dcEmpIncCargo.getEmpSeqNum()){

				if((dcEmpIncCargo.getPaymentFrequencyCd() != null) && !dcEmpIncCargo.getPaymentFrequencyCd().trim().isEmpty()){
					paymentFrequencyCode = dcEmpIncCargo.getPaymentFrequencyCd();
				}
				// One-time pay skips annualization. It stores the final pay amount with method "N"
				// and returns before any budget is read.
				if(paymentFrequencyCode.equalsIgnoreCase("OT")){
					EDBCLogger.debug( "One Time payment" );
					income.setLiheapGrossAnnualizedIncome(dcEmpIncCargo.getFinalPayAmt());
					income.setLiheapMethodOfAnnualization("N");
					return;
				}

				for(DcEmploymentBudgetCargo dcEmpBudCargo : dcEmpBudCargoArr){

					if(dcEmpBudCargo != null && sequenceNo == dcEmpBudCargo.getEmpSeqNum()){
						if(dcEmpBudCargo.getBudgetBeginDt() != null){
							// Irregular income totals only budgets whose begin date counts for the
							// case's heating season.
							if(paymentFrequencyCode.equalsIgnoreCase("IR") &&
									DateUtilities.liheapExpenseToBeCounted(caseObj.getHeatingSeason(), dcEmpBudCargo.getBudgetBeginDt())){
								totalIrregularIncomeAmount += dcEmpBudCargo.getLiBudgetAmt();
							}

							if(DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), DateUtilities.addMonthsToDate(applicationDate, -1))
									.equals(EnumTypes.EnumYesNo.Y)){
								previousMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(), dcEmpBudCargo.getIncomeWoExtraPaySw(),
										dcEmpBudCargo.getLiBudgetAmt(), dcEmpBudCargo.getIncomeWoExtraPay());
								if(dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y'){
									iWEPPrevAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSPrev = true;
								}
							}
							if(DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), applicationDate)
									.equals(EnumTypes.EnumYesNo.Y)){

								int payExpCount = 0;
								// Counts every payment record in the application month, with no
								// filter on employment sequence number.
								DcEmpPaymentExpensesCargo[] arrDCEmpPayExp = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEmpPaymentExpensesCargo();
								for(DcEmpPaymentExpensesCargo payExpcargo : arrDCEmpPayExp){
									if(DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), payExpcargo.getPaymentExpenseDt()).equals(EnumTypes.EnumYesNo.Y)){
										payExpCount++;
									}
								}
								if(payExpCount > 1){
									multiplePayCheckInAppMonth = true;
								}
								
								if(dcEmpBudCargo.getLiBudgetAmt() == 0d)
									appMonthIncomeNil = true;

								appMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(), dcEmpBudCargo.getIncomeWoExtraPaySw(),
										dcEmpBudCargo.getLiBudgetAmt(), dcEmpBudCargo.getIncomeWoExtraPay());
								if(dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y'){
									iWEPAppAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSApp = true;
								}
							}
							if(DateUtilities.compareInMonthsEqualTo(dcEmpBudCargo.getBudgetBeginDt(), DateUtilities.addMonthsToDate(applicationDate, 1))
									.equals(EnumTypes.EnumYesNo.Y)){
								nextMonthIncome = getLiheapCountableIncome(dcEmpIncCargo.getPaymentFrequencyCd(), dcEmpBudCargo.getIncomeWoExtraPaySw(),
										dcEmpBudCargo.getLiBudgetAmt(), dcEmpBudCargo.getIncomeWoExtraPay());
								if(dcEmpBudCargo.getIncomeWoExtraPaySw() == 'Y'){
									iWEPNextAmount = dcEmpBudCargo.getIncomeWoExtraPay();
									isIWEPSNext = true;
								}
							}

							// A zero char means the switch is unset and the earlier value stays.
							// Any set value other than 'Y' makes the income non-contractual.
							if(dcEmpIncCargo.getIncomeSeasonalSw() != 0){
								isContractual = (dcEmpIncCargo.getIncomeSeasonalSw() == 'Y')? true : false ;
								contractualAmount = dcEmpIncCargo.getContractualIncomeAmt();
							}

						}
						// Open-ended budget: applies to every month from its begin date on
						if(dcEmpBudCargo.getBudgetBeginDt() != null && dcEmpBudCargo.getBudgetEndDt() == null){
							if(DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities.addMonthsToDate(applicationDate, -1),dcEmpBudCargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)){
								previousMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}
							if(DateUtilities.compareInMonthsGreaterThanEqualTo(applicationDate,dcEmpBudCargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)){
								appMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
								multiplePayCheckInAppMonth = false;
								if(appMonthIncome == 0d)
									appMonthIncomeNil = true;
							}
							if(DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities.addMonthsToDate(applicationDate, 1),dcEmpBudCargo.getBudgetBeginDt()).equals(EnumTypes.EnumYesNo.Y)){
								nextMonthIncome = dcEmpBudCargo.getLiBudgetAmt();
							}
						}



					}

				}
			}
		}

		if(paymentFrequencyCode.equalsIgnoreCase("IR"))
			incomeIrregular = true;

		if(isContractual || paymentFrequencyCode.equalsIgnoreCase("IR"))
			isRegularEarnedIncome = false;


		// A gap of at least 400 between adjacent months sets row8. The gap is blamed on an extra
		// paycheck only when the without-extra-pay amounts also differ by at least 400; a month
		// with no 'Y' switch contributes 0 there.
		if(previousMonthIncome != null && appMonthIncome!= null){
			if(Math.abs(previousMonthIncome - appMonthIncome) >= 400){
				diffBetweenTwoMonthMoreThan400 = true;
				if((isIWEPSPrev || isIWEPSApp) && Math.abs((iWEPPrevAmount - iWEPAppAmount)) >= 400)
					incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		if(appMonthIncome != null && nextMonthIncome!= null){
			if(Math.abs(appMonthIncome - nextMonthIncome) >= 400){
				diffBetweenTwoMonthMoreThan400 = true;
				if((isIWEPSNext || isIWEPSApp) && Math.abs((iWEPNextAmount - iWEPAppAmount)) >= 400)
					incomeMoreThan400DueToExtraPaycheck = true;
			}
		}

		// Both comparisons are strict, so a date exactly on either boundary counts as inside the
		// heating season.
		if(applicationDate.after(DateUtilities.getLiheapSpanStartDate(caseObj.getHeatingSeason()))
				&& applicationDate.before(DateUtilities.getLiheapStartDate(caseObj.getHeatingSeason()))){
			appMonthNotInHeatingSeason = true;
		}

		boolean row8 =  diffBetweenTwoMonthMoreThan400 || appMonthIncomeNil;


		// The flag stays true only when a final pay date exists and falls in or before the
		// application month.
		if(terminationDate == null || DateUtilities.compareInMonthsGreaterThan(terminationDate, applicationDate).equals(EnumTypes.EnumYesNo.Y)){
			incomeTerminatedBeforeAppMonth = false;
		}

		EDBCLogger.debug( "appMonthNotInHeatingSeason: " + appMonthNotInHeatingSeason);
		EDBCLogger.debug( "incomeTerminatedBeforeAppMonth: " + incomeTerminatedBeforeAppMonth);
		EDBCLogger.debug( "incomeIrregular: " + incomeIrregular);
		EDBCLogger.debug( "multiplePayCheckInAppMonth: " + multiplePayCheckInAppMonth);
		EDBCLogger.debug( "row8: " + row8);
		EDBCLogger.debug( "appMonthIncomeNil: " + appMonthIncomeNil);
		EDBCLogger.debug( "isRegularEarnedIncome: " + isRegularEarnedIncome);
		EDBCLogger.debug( "incomeMoreThan400DueToExtraPaycheck: " + incomeMoreThan400DueToExtraPaycheck);
		

		// Irregular income outside the heating season stores the application-month amount
		// unscaled, with method "A", and returns.
		if(appMonthNotInHeatingSeason){
			if(incomeIrregular){
				income.setLiheapGrossAnnualizedIncome(appMonthIncome);
				income.setLiheapMethodOfAnnualization("A");
				EDBCLogger.debug( "annualizedIncome: " + appMonthIncome);
				EDBCLogger.debug( "methodOfAnnualization: A");
				return;
			}else{
				conversion = true;
			}

		}
		if(!appMonthNotInHeatingSeason && incomeTerminatedBeforeAppMonth){
			averaging = true;
		}
		// These flags are not exclusive. The chain below applies conversion first, then averaging,
		// then times 12, then the irregular total. If no flag is set, 0 is stored with a null
		// method.
		if(!appMonthNotInHeatingSeason && !incomeTerminatedBeforeAppMonth){
			if(incomeIrregular && multiplePayCheckInAppMonth && row8){
				averaging = true;
			}
			if(incomeIrregular && multiplePayCheckInAppMonth && !row8){
				mulBy12 = true;
			}
			// Irregular income without multiple paychecks always takes the irregular total,
			// whether or not the application month is zero.
			if(incomeIrregular && !multiplePayCheckInAppMonth && appMonthIncomeNil){
				addAllIrr = true;
			}

			if(incomeIrregular && !multiplePayCheckInAppMonth && !appMonthIncomeNil){
				addAllIrr = true;
			}

			if(!incomeIrregular && isRegularEarnedIncome && row8 && incomeMoreThan400DueToExtraPaycheck){
				conversion = true;
			}

			if(!incomeIrregular && isRegularEarnedIncome && row8 && !incomeMoreThan400DueToExtraPaycheck){
				averaging = true;
			}

			if(!incomeIrregular && isRegularEarnedIncome && !row8){
				conversion = true;
			}
			
			if(!incomeIrregular && !isRegularEarnedIncome){
				conversion = true;
			}
		}

		// Method codes: C = conversion, A = averaging, M = multiplied by 12, T = total of irregular income
		double annualizedIncome =0;
		String methodOfAnnualization = null;
		if(conversion){
			annualizedIncome = calculateLiheapConvertedIncome(appMonthIncome, isRegularEarnedIncome, 
					isContractual, contractualAmount ,paymentFrequencyCode, false);
			methodOfAnnualization = "C";

		}else if(averaging){
			annualizedIncome = calculateLiheapAveragedIncome(previousMonthIncome, appMonthIncome, nextMonthIncome);
			methodOfAnnualization = "A";
		}else if(mulBy12){
			annualizedIncome = appMonthIncome * 12;
			methodOfAnnualization = "M";
		}else if(addAllIrr){
			annualizedIncome = totalIrregularIncomeAmount;
			methodOfAnnualization = "T";
		}

		EDBCLogger.debug( "annualizedIncome: " + annualizedIncome);
		EDBCLogger.debug( "methodOfAnnualization: " + methodOfAnnualization);

		income.setLiheapGrossAnnualizedIncome(annualizedIncome);
		income.setLiheapMethodOfAnnualization(methodOfAnnualization);

		EDBCLogger.debug( "xxxxxxxxxxxxxxxx LIHEAP Earned income annualization END xxxxxxxxxxxxxxxxx" );

	}



    
}
