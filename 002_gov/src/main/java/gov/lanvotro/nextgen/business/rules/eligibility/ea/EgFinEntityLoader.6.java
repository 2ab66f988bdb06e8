package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader {

	private EgDataBO dataBO;
    private long lIndvId;
    private EgDataHandler dataHandler;
    private Case caseObj;

	/**
	 * This class is used as Data Structure for Expense facts when there are multiple Expense Calculation records for a Support Deduction record.
	 * Type of expense, Amount, Frequency will be referred from Support Deduction record and all Expense Calculation records will be form them.
	 */
	@SuppressWarnings("unused")
	private class ExpenseCalc {
		/**
		 * The ExpenseCalc fields copy one calculation record. monthlyAmount is boxed and may be
		 * null, so callers check it before use.
		 */
		public long sequenceNum;
		public Date expBeginDate;
		public long indvId;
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
			return "ExpenseCalc [indvId=" + indvId + ", sequenceNum=" + sequenceNum + ", expBeginDate=" + expBeginDate
					+ ", monthlyAmount=" + monthlyAmount
					+ "]";
		}
	}

	private void populateSupportDedIL(List<Expense> expenses, Long aIndvId, EgVCLEntityLoader egVCLLoader)
            throws Exception {

        DcSupportDeductionsCargo[] arrSuppDedCargo = null;
        Map expMap = null;

        if (isRetrospectiveBudgetingApplicable()) {
            arrSuppDedCargo = (DcSupportDeductionsCargo[]) dataBO.getHmSupportDeductionRetro().get(aIndvId);
            expMap = dataBO.getSupportExpCalcMapRetro();
        } else {
            arrSuppDedCargo = (DcSupportDeductionsCargo[]) dataBO.getHmSupportDeduction().get(aIndvId);
            expMap = dataBO.getSupportExpCalcMap();
        }

        DcSupportDedPaymentsCargo[] arrSuppDedPayCargo = (DcSupportDedPaymentsCargo[]) dataBO.getHmDcSupportDedPaymentInfoMonthly().get(aIndvId);

        // If either the deduction array or the payment array is absent for this individual, no
        // expenses are added. The payment array feeds SNAP averaging.
        if (arrSuppDedCargo != null && arrSuppDedPayCargo != null) {
          
            // Looked up by lIndvId. Its names are used only when its id equals aIndvId.
            DcIndvCargo dcIndv = (DcIndvCargo) dataBO.getHmDcIndv().get(lIndvId);

            for (DcSupportDeductionsCargo dcSuppDedCargo : arrSuppDedCargo) {

                // Records are filtered by the lIndvId field, not the aIndvId argument.
                if (dcSuppDedCargo.getIndvId() == lIndvId && considerEndDatedIncomeForEdm(dcSuppDedCargo.getFinalDt())) { 

					Expense expense = new Expense();
				    List<ExpenseCalc> exenseCalcList = new ArrayList<ExpenseCalc>();
					// The record's own monthly amount is captured before any override, and it is
					// what LIHEAP annualizing receives.
					double dedCargoMonthlyAmount=dcSuppDedCargo.getMonthlyAmt();
                    // Set Expense Category
                    expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.ch);

					// Set Expense Type
					expense.setExpenseType(EnumTypes.EnumExpenseType
							.valueOf(dcSuppDedCargo.getSupportTypeCd()));

					// Set Sequence Number
					expense.setSequenceNumber(dcSuppDedCargo.getSequenceNum());

					// Set Legally Obligated Amount
					expense.setLegallyObligatedAmount(dcSuppDedCargo
							.getObligationAmt());

					// Set Expense Frequency
					if (dcSuppDedCargo.getPayFreqCd() != null) {
						// valueOf throws IllegalArgumentException on an unknown code. A null code
						// maps to NULL instead.
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency
								.valueOf(dcSuppDedCargo.getPayFreqCd()));
					} else {
						expense.setPayFrequency(EnumTypes.EnumExpensePayFrequency.NULL);
					}

					 //Set Expense Amount + Expense Amount and Date Calculation
                    ArrayList<DcSupportExpCalcCargo> seqList = (ArrayList<DcSupportExpCalcCargo>) expMap
                            .get(dcSuppDedCargo.getSequenceNum());
                    // List containing valid eligibility impacting records
                    ArrayList<DcSupportExpCalcCargo> validCalcRecordList = new ArrayList<DcSupportExpCalcCargo>();

                    // With no calculation records for this sequence number, no amount is set here
                    // and exenseCalcList stays empty. The SNAP checks below flag that as missing
                    // info.
                    if (seqList != null && !seqList.isEmpty()) {

                        boolean edmNotPresentInCargo = true;
                        double amt = 0.0;
                        // Retrospective budgeting compares against the retro month EDM rather than
                        // the regular EDM.
                        Timestamp edm = dataBO.getEdm();
                        if (isRetrospectiveBudgetingApplicable()) {
                            edm = dataBO.getRetroMonthEdm();
                        }

                        // Every calculation record goes into exenseCalcList whether or not it is
                        // valid. Only validCalcRecordList is filtered by isValidFinRecord.
                        for (DcSupportExpCalcCargo calcCargo : seqList) {

                            // Checking if EDM Present in Cargo
                            if (edm != null && calcCargo.getExpBeginDt() != null && EnumTypes.EnumYesNo.Y == DateUtilities
                                    .compareInMonthsEqualTo(edm, calcCargo.getExpBeginDt())) {
                                // When several records fall in the EDM month, the last one in list
                                // order wins.
                                amt = calcCargo.getMonthlyAmt();
                                edmNotPresentInCargo = false;
                            }

                            // Collect Eligibility Impacting Records
                            if (isValidFinRecord(edm, calcCargo.getExpBeginDt(), null)) {
                                validCalcRecordList.add(calcCargo);
                            }

					    ExpenseCalc expCal = new ExpenseCalc(lIndvId,calcCargo.getSequenceNum(), 
					    		calcCargo.getExpBeginDt(), calcCargo.getMonthlyAmt());
					    exenseCalcList.add(expCal);
                        }

                        // If EDM is not present in cargo, do date arithmetic and pick amount from the latest date,
                        // but not applicable for Irregular Pay Frequency
                        if (edmNotPresentInCargo && EnumTypes.EnumExpensePayFrequency.IR != expense.getPayFrequency()
                                && !validCalcRecordList.isEmpty()) {
                            // This fallback applies only when no record matched the EDM month. For
                            // irregular pay frequency the amount stays 0.0 unless a record
                            // matched.
                            amt = getLatestMonthCargoSupport(edm, validCalcRecordList).getMonthlyAmt();
                        }
                        // The "OT" override runs after the EDM-month match, so for that pay
                        // frequency it replaces even an amount found in the EDM month with the
                        // latest valid record's amount.
                        if ("OT".equals(dcSuppDedCargo.getPayFreqCd()) && !validCalcRecordList.isEmpty()) {
                            amt = getLatestOTMonthCargoSupport(edm, validCalcRecordList).getMonthlyAmt();

                        }

                        expense.setExpenseAmount(amt);

                    }

					// Set worksheet Start Date
					if (null != dcSuppDedCargo.getWorksheetStartDt()) {
						expense.setWorkSheetStartDate(dcSuppDedCargo
								.getWorksheetStartDt());
					}

					// Set worksheet End Date
					if (null != dcSuppDedCargo.getWorksheetEndDt()) {
						expense.setWorkSheetEndDate(dcSuppDedCargo
								.getWorksheetEndDt());
					}

                    // setting the final expense pay date
                    if (null != dcSuppDedCargo.getFinalDt()) {
                        expense.setFinalExpensePayDate(dcSuppDedCargo.getFinalDt());
                    }

					if (null != dcSuppDedCargo.getReportDt()) {
						expense.setReportDate(dcSuppDedCargo.getReportDt());
					}

                    // The paidTo value is the key into the individuals map. With no match, the
                    // individual and the in-EDG flag are left unset.
                    Person PaidForIndvEntity = (Person) dataBO.getHmDcIndv().get(dcSuppDedCargo.getPaidTo());
                    if (PaidForIndvEntity != null) {
                        expense.setIndividual(PaidForIndvEntity);
                        expense.setIndvInEDG(true);
                    }

					String firstName = "";
					String lastName = "";
					String paidTo = "";					
					if(dcIndv.getIndvId() == aIndvId.longValue()) {
						firstName = dcIndv.getFirstName();
						lastName = dcIndv.getLastName();
					}
					if(null != dcSuppDedCargo.getPaidTo() && !dcSuppDedCargo.getPaidTo().isEmpty()) {
						paidTo = dcSuppDedCargo.getPaidTo();
					}
					// The format is "first last|paidTo". When the names are not filled, the text
					// starts with a single space before the bar.
					expense.setDescriptionText(firstName + " " + lastName + "|" + paidTo);

					// Set Within Due Dt
					expense.setWithinDueDate(true);
                    // The returned object replaces expense, so every setter after this line acts
                    // on it.
                    expense = egVCLLoader.populateSupportDed(expense, dcSuppDedCargo);
                    // AL expenses use verification code V094, and all others use V080. The display
                    // switch is set only when the case program is FS.
                    if (EnumTypes.EnumExpenseType.AL.toString().equalsIgnoreCase(dcSuppDedCargo.getSupportTypeCd())) {
                        // Due Date
                        expense.setVerificationDueDate(dataHandler.getDataReader().getExpenseVrfDueDt(dataHandler.getCaseNum(),
                                aIndvId, EnumTypes.EnumVCLCode.V094.toString(), dataBO.getProgramCode()));
                        if (caseObj.getProgramCd().toString().equalsIgnoreCase("FS")) {
                            expense.setDisplaySw(dataHandler.getDataReader().getDisplaySw(dataHandler.getCaseNum(), aIndvId,
                                    EnumTypes.EnumVCLCode.V094.toString(), dataBO.getProgramCode()));
                        }
                    } else {
                        expense.setVerificationDueDate(dataHandler.getDataReader().getExpenseVrfDueDt(dataHandler.getCaseNum(),
                                aIndvId, EnumTypes.EnumVCLCode.V080.toString(), dataBO.getProgramCode()));
                        if (caseObj.getProgramCd().toString().equalsIgnoreCase("FS")) {
                            expense.setDisplaySw(dataHandler.getDataReader().getDisplaySw(dataHandler.getCaseNum(), aIndvId,
                                    EnumTypes.EnumVCLCode.V080.toString(), dataBO.getProgramCode()));
                        }
                    }

					// SET Dates
					expense.setReportDate(dcSuppDedCargo.getReportDt());
					expense.setExpenseDiscoveryDt(dcSuppDedCargo
							.getDiscoveryDt());
					//for SNAP, average the expense amount of 'LA' and 'LS' expense types
					expenseAveraging4SNAP(arrSuppDedPayCargo, dcSuppDedCargo, expense, exenseCalcList);
					// calculating annualized expense for liheap 
					if(caseObj.getProgramCd().toString().equalsIgnoreCase("LI"))
					{
					 // Annualizing runs only for the LI program, after SNAP averaging.
					 populateLiheapAnnualizedExpenseAmount(exenseCalcList, expense,dedCargoMonthlyAmount);	
					}
					
					// The expense is added even when no amount was ever set.
					expenses.add(expense);
				}
			}
		}
	}

	@SuppressWarnings("unused")
	private void checkExpCalcFormed(List<ExpenseCalc> exenseCalcList, Expense expense) {
		// This only ever sets the missing-info flag and never clears it.
		if(exenseCalcList == null || exenseCalcList.isEmpty()){
			expense.setExpenseMissingInfo(true);
		}
	}	
	
    /**
     * if the case is snap, that the expense type = 'LA' or 'LS', we implement the average logic base on payment
     * data.
     * 
     * @param arrSuppDedPayCargo
     * @param dcSuppDedCargo
     * @param expense
     * @throws ParseException
     */
    private void expenseAveraging4SNAP(DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            DcSupportDeductionsCargo dcSuppDedCargo, Expense expense, List<ExpenseCalc> exenseCalcList)
            throws ParseException {

        // Averaging applies only to the FS program code with LA or LS expense types. All other
        // expenses keep the amount chosen earlier.
        if (dataBO.getProgramCode().equals("FS") && (expense.getExpenseType().equals(EnumTypes.EnumExpenseType.LA)
                || expense.getExpenseType().equals(EnumTypes.EnumExpenseType.LS))) {

            if (checkReviewMonth()) {
				checkExpCalcFormed(exenseCalcList, expense);
                calculateMonthlyExpenseAmt4SNAPReview(expense, arrSuppDedPayCargo, exenseCalcList, dcSuppDedCargo.getHistNavInd());
            } else {
                calculateMonthlyExpenseAmt4SNAP(expense, arrSuppDedPayCargo, exenseCalcList);
            }
        }
    }
    
    /**
     * Checks whether the EDM is the month after the review due date
     * @return
     */
    private boolean checkReviewMonth(){
    	
    	// True only when both review dates are present and the EDM is in the month after the
    	// review due month. For example, a review due in March means an April EDM.
    	if(caseObj.getReviewStartDate() != null && caseObj.getReviewDueDate() != null && 
    			EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(),DateUtilities.addMonthsToDate(caseObj.getReviewDueDate(), 1))){
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
    /**
     * apply avg expense logic for all months from the earliest start date through the month after the rev due date
     * @param expense
     * @param arrSuppDedPayCargo
     * @param exenseCalcList
     * @param historyNavInd
     */
    private void calculateMonthlyExpenseAmt4SNAPReview(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
    		List<ExpenseCalc> exenseCalcList,char historyNavInd) throws ParseException 
    {
    	Date certBeginDt = null;
    	Date certEndDt = null;
		Date tempDate = null;
    	 // Both certification dates must come back in MM/dd/yyyy form. Otherwise the
    	 // ParseException propagates to the caller.
    	 SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    	
    	if(exenseCalcList!= null && !exenseCalcList.isEmpty())
		{
			tempDate = exenseCalcList.get(0).expBeginDate;
			tempDate = findMinStartDate(exenseCalcList,tempDate);
		}

		certBeginDt = sdf.parse(caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP09, "PreviousOngoingAuthorizedRecord", "CERT_BEGIN_DT"));
		certEndDt = sdf.parse(caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP09, "PreviousOngoingAuthorizedRecord", "CERT_END_DT"));

		// The averaging start moves forward to the certification begin date when that is later
		// than the earliest expense calculation begin date.
		if(certBeginDt != null && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThan(certBeginDt,tempDate))
		{
			tempDate = new Date(certBeginDt.getTime());   
		}
    	
    	SupportDeductionMonthlyAmtCalc supportDeductionMonthlyAmtCalc = new SupportDeductionMonthlyAmtCalc();

		calcTotMontAmtInReview(expense, arrSuppDedPayCargo, exenseCalcList, certEndDt, tempDate,supportDeductionMonthlyAmtCalc);
		
		// A history navigation indicator of 'S' counts a missing certification record as found, so
		// the expense is not flagged as missing info for that reason.
		if (!supportDeductionMonthlyAmtCalc.certRecordFound && historyNavInd == 'S') {
			supportDeductionMonthlyAmtCalc.certRecordFound = true;
		}

		if(!supportDeductionMonthlyAmtCalc.certRecordFound){
			expense.setExpenseMissingInfo(true);
		}
		// The count is zero when the month loop never ran. Flooring it to 1 avoids division by
		// zero, and the amount then equals the calculator's total.
		if(supportDeductionMonthlyAmtCalc.count == 0){
			supportDeductionMonthlyAmtCalc.count = 1;
		}
		// The review-month amount is total divided by months counted. For example, 600 over 3
		// months gives 200.
		expense.setExpenseAmount(supportDeductionMonthlyAmtCalc.totalExpAmt/supportDeductionMonthlyAmtCalc.count);
    }
    
    /**
     * The result is a new Date, not one held by the list. The seed date takes part in the minimum.
     */
    private Date findMinStartDate(List<ExpenseCalc> exenseCalcList,Date tempDate)
	{
		Date minStartDate = new Date(tempDate.getTime());
		for (ExpenseCalc expCalc : exenseCalcList)
		{
			if(EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThan(minStartDate, expCalc.expBeginDate))
			{
				minStartDate = new Date(expCalc.expBeginDate.getTime());
			}
		}
		return minStartDate;
	}

    /**
     * calcuate monthly recurring amt for all months from the start date through the month after the rev due date
     * @param expense
     * @param arrSuppDedPayCargo
     * @param exenseCalcList
     * @param certEndDt
     * @param tempDate
     * @param supportDeductionMonthlyAmtCalc
     */
	private void calcTotMontAmtInReview(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
			List<ExpenseCalc> exenseCalcList, Date certEndDt, Date tempDate,
			SupportDeductionMonthlyAmtCalc supportDeductionMonthlyAmtCalc) {
		
		Date minStartDate =null;
		if(tempDate != null)
		  minStartDate = new Date(tempDate.getTime());
		
		// Months are walked one at a time up to and including the month after the review due date.
		// No months are counted when the start date is null or already later than that month.
		while(minStartDate != null && caseObj.getReviewDueDate()!= null && 
				EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThanEqualTo(DateUtilities.addMonthsToDate(caseObj.getReviewDueDate(), 1),minStartDate))
		{
			// Any month earlier than the certification end month clears the flag. Nothing in this
			// loop sets it back to true.
			if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(certEndDt, minStartDate))
			{
				supportDeductionMonthlyAmtCalc.certRecordFound = false;
			}

			supportDeductionMonthlyAmtCalc.totalExpAmt(expense, exenseCalcList, arrSuppDedPayCargo, minStartDate);
			minStartDate = DateUtilities.addMonthsToDate(minStartDate, 1);
		}
	}

    /**
     * apply avg expense logic if the EDM is the application month
     * @param expense
     * @param arrSuppDedPayCargo
     * @param expenseCalcList
     */
    private void calculateMonthlyExpenseAmt4SNAP(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList) {

        Double amt = new Double(0.0);

        if (EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), dataBO.getEdm())) {

			checkExpCalcFormed(expenseCalcList, expense);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(caseObj.getApplicationDate());

            // These are the two months before the application month, counted with Calendar rules.
            // For example, an application on March 15 gives Feb 15 and Jan 15. March 31 is clamped
            // to Feb 28 or 29, and the second step then gives Jan 28 or 29.
            cal1.add(Calendar.MONTH, -1);
            Date month1 = cal1.getTime();
            cal1.add(Calendar.MONTH, -1);
            Date month2 = cal1.getTime();
            ExpenseCalc appExpCalc = null;
            // loop thru the appExpCalc list and find app cres month data
            appExpCalc = determineApplicationMonth(expense, arrSuppDedPayCargo, expenseCalcList);

            // calculate the amount for appCres month
            amt = setAmt4AppMonthWhenAppMonthDataPresent(expense, arrSuppDedPayCargo, expenseCalcList, month1, month2, appExpCalc);

            expense.setExpenseAmount(amt);
        }
        // calculate expense amt on non App res month
        else {
            // amt is 0.0 here, so the non-application-month path starts from zero.
            calculateExpAmt4NonAppMonth(expense, arrSuppDedPayCargo, expenseCalcList, amt);
        }
    }

	/**
	 * calculate expense amt for all non AppRes months
	 * @param expense
	 * @param arrSuppDedPayCargo
	 * @param expenseCalcList
	 * @param amt
	 */
    private void calculateExpAmt4NonAppMonth(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Double amt) {

        // expense amt can be missing for IR paydate, so we skip setting amt to null in this case.
        if (EnumTypes.EnumExpensePayFrequency.IR == expense.getPayFrequency()) {
            // Irregular pay frequency keeps whatever amount was set earlier.
            return;
        }
        Double amount = amt.doubleValue();
        boolean amountFound = false;

        for (ExpenseCalc expCalc : expenseCalcList) {
            boolean breakLoop = false;
            if (dataBO.getEdm() != null && expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities
                    .compareInMonthsEqualTo(dataBO.getEdm(), expCalc.expBeginDate)) {

            	// A record in the EDM month with a null amount is skipped, and the search goes on
            	// to later records.
            	if(expCalc.monthlyAmount != null){
	                amount = expCalc.monthlyAmount;
	                amountFound = true;
	                breakLoop = true;
            	}
            }

            if (breakLoop) {
                break;
            }
        }

        if (amountFound) {
            expense.setExpenseAmount(amount);
        } else {
            getLastAvailableExpAmt(expense, dataBO.getEdm(), expenseCalcList, arrSuppDedPayCargo);
        }
    }

	/**
	 * Find app res month details
	 * @param expense
	 * @param arrSuppDedPayCargo
	 * @param expenseCalcList
	 * @return
	 */
    private ExpenseCalc determineApplicationMonth(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList) {

        ExpenseCalc appExpCalc = null;

        for (ExpenseCalc expCalc : expenseCalcList) {
            boolean breakLoop = false;

            if (expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities
                    .compareInMonthsEqualTo(caseObj.getApplicationDate(), expCalc.expBeginDate)) {
                // Only the first record in the application month is considered. If its amount is
                // null or all its pay records are missing, null is returned without trying later
                // records in the same month.
                if (expCalc.monthlyAmount != null && !checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)) {
                    appExpCalc = expCalc;
                    test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
                    breakLoop = true;
                } else {
                    breakLoop = true;
                }
            }

            if (breakLoop) {
                break;
            }
        }
        return appExpCalc;
    }

	/**
	 * calculate amt if app month data is not present
	 * @param expense
	 * @param arrSuppDedPayCargo
	 * @param expenseCalcList
	 * @param amt
	 * @param cal1
	 * @param month1
	 * @return
	 */
    private Double setAmt4AppMonthWhenAppMonthDataNotPresent(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Double amt, Calendar cal1, Date month1) {

        Double amount = amt.doubleValue();
        ExpenseCalc month1ExpCalc;
        ExpenseCalc month2ExpCalc;
        Date month = new Date(month1.getTime());
        month1ExpCalc = null;
        month2ExpCalc = null;

        // This path always marks missing info, even when two months of data are found.
        expense.setExpenseMissingInfo(true);

        cal1.setTime(month);

        // Step back month by month, not before the worksheet start date, until data is found for two
        // consecutive months.
        while (DateUtilities.compareInMonthsGreaterThanEqualTo(cal1.getTime(), expense.getWorkSheetStartDate())
                .equals(EnumTypes.EnumYesNo.Y)) {
            month = cal1.getTime();
            // Only the stepping month is bounded by the worksheet start date, so month2 may be one
            // month before it.
            Date month2 = DateUtilities.addMonthsToDate(month, -1);

            month1ExpCalc = null;
            month1ExpCalc = findMonthData(expense, arrSuppDedPayCargo, expenseCalcList, month);

            if (month1ExpCalc != null) {
                month2ExpCalc = findMonthData(expense, arrSuppDedPayCargo, expenseCalcList, month2);
            }

            if (month1ExpCalc != null && month2ExpCalc != null)
                break;

            cal1.add(Calendar.MONTH, -1);
        }

        if(month1ExpCalc != null && month2ExpCalc != null){
        	// The amount is the mean of two consecutive months. For example, 120 and 80 give 100.
        	amount = (month1ExpCalc.monthlyAmount + month2ExpCalc.monthlyAmount)/2;
        }
        else{
        	expense.setExpenseMissingInfo(true);
        }
        return amount;
    }

    /**
     * Find Month Data for a specific month
     * @param expense
     * @param arrSuppDedPayCargo
     * @param expenseCalcList
     * @param month
     * @return
     */
    private ExpenseCalc findMonthData(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Date month) {

        ExpenseCalc monthExpCalc = null;

        for (ExpenseCalc expCalc : expenseCalcList) {

            if (expCalc.expBeginDate != null && EnumTypes.EnumYesNo.Y == DateUtilities
                    .compareInMonthsEqualTo(month, expCalc.expBeginDate)) {

                // As in determineApplicationMonth, the first record in the month decides, even
                // when it is rejected.
                if (expCalc.monthlyAmount != null && !checkAllPayRecMissing(expense, arrSuppDedPayCargo, expCalc)) {
                    monthExpCalc = expCalc;
                    test4MissPayRec(expense, arrSuppDedPayCargo, expCalc);
                }
                break;
            }
        }
        return monthExpCalc;
    }

    /**
     * Set App Month Amount
     * @param expense
     * @param arrSuppDedPayCargo
     * @param expenseCalcList
     * @param month1
     * @param month2
     * @param appExpCalc
     * @return
     */
    private Double setAmt4AppMonthWhenAppMonthDataPresent(Expense expense, DcSupportDedPaymentsCargo[] arrSuppDedPayCargo,
            List<ExpenseCalc> expenseCalcList, Date month1, Date month2, ExpenseCalc appExpCalc) {

        ExpenseCalc month1ExpCalc = null;
        ExpenseCalc month2ExpCalc = null;
        Double amt = new Double(0.0);

        for (ExpenseCalc expCalc : expenseCalcList) {

            if (month1ExpCalc == null) {
                month1ExpCalc = getMonthExpCalcData(expense, arrSuppDedPayCargo, month1, expCalc);
            }

            if (month2ExpCalc == null) {
                month2ExpCalc = getMonthExpCalcData(expense, arrSuppDedPayCargo, month2, expCalc);
            }

            if (month1ExpCalc != null && month2ExpCalc != null)
                break;
        }

        // tempDate stays null when the list is empty.
        Date tempDate = null;
        // Earliest begin date among the expense calculation records
        if (expenseCalcList != null && !expenseCalcList.isEmpty()) {
            tempDate = expenseCalcList.get(0).expBeginDate;
            
            tempDate = findMinStartDate(expenseCalcList,tempDate);
        }

       
		month1ExpCalc = monthNullCheck(expense, month1, month1ExpCalc, tempDate);
		month2ExpCalc = monthNullCheck(expense, month2, month2ExpCalc, tempDate);
		// The final amount combines the application month record with the two prior months'
		// results.
		amt = expAmtCalculationLogic4AppMonth(appExpCalc, month1ExpCalc, month2ExpCalc);

        return amt;
    }

}
