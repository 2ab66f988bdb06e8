/*
 * Holds one expense as a serializable value object: its amounts, dates, yes/no answers,
 * verification data and two lists, payment records and monthly payment breakdowns, plus groups of
 * public boolean fields that have no accessors. Most members are plain accessors. The computed
 * members are setExpenseExcludedAmt, which derives the excluded amount from the amount, countable
 * amount and exempt flag, and the calculate methods. calculateOngoingMonthlyAmount and
 * calculateOngoingABDAmt scan expensePaymentRecord for the latest payment date and project an
 * amount from it, and the first of them also stores the start of the following month as
 * onGoingMonthStartDate. The three per-month calculate methods then pick a value for a given date,
 * either from monthlyPaymentList or from the stored ongoing amounts. The payment lists, worksheet
 * dates, frequency and ongoing fields must therefore be filled in before those methods are called.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityImpairementType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumExpenseCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFrequencyType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncurredBillStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRiskLevel;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Implements Serializable, so writing an instance also writes the non-null objects it references,
 * such as the Person in expenseIncurredOn and the elements of the three lists.
 */
public class Expense implements Serializable  {

	/** The serialVersionUID variable */
	private static final long serialVersionUID = -6906799950040023353L;
	
	private Date initialServiceDate;
	/**
	 * When non-null, makes calculateExpenseAmountForChildSupport,
	 * calculateABDExpenseAmountForChildSupport and calculateRetroExpenseAmountForChildSupport
	 * return 0 for any date after workSheetEndDate instead of falling back to an ongoing amount.
	 */
	private Date finalExpenseDate;
	
	/**
	 * Independent of expenseEndDated further down; each has its own accessors, and nothing in this
	 * class keeps the two in step.
	 */
	private boolean endDateExpense = false;
	/**
	 * Read by setExpenseExcludedAmt: when true, the whole expenseAmount becomes the excluded
	 * amount and countableExpenseAmount is ignored.
	 */
	private boolean exemptExpense;
	/**
	 * Enum fields in this block default to the NULL constant rather than Java null, so calling
	 * equals on them does not throw unless a caller stores null through a setter.
	 */
	private EnumExpenseCategory expenseCategory = EnumExpenseCategory.NULL;
	private long expenseSeqNum;
	private String expenseDescText;
	private double countableExpenseAmount;
	/**
	 * Input to setExpenseExcludedAmt together with countableExpenseAmount; setting either one does
	 * not update expenseExcludedAmount, so call setExpenseExcludedAmt afterwards to bring it up to
	 * date.
	 */
	private double expenseAmount;
	private Person expenseIncurredOn;
	private double expenseExcludedAmount;
	private EnumTypes.EnumExpenseType expenseType = EnumTypes.EnumExpenseType.NULL;
	private EnumTypes.EnumRulesIncomeCategory expenseIdentifier = EnumTypes.EnumRulesIncomeCategory.NULL;
	/**
	 * These three answers default to N, unlike the medical bill answers further down, which
	 * default to the NULL constant.
	 */
	private EnumYesNo heatingCoolingExpensesSeparatelyFromRent = EnumYesNo.N;
	private EnumYesNo receiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP = EnumYesNo.N;
	private EnumYesNo householdResponsibleForNonHeatTelephoneExpense = EnumYesNo.N;
	private EnumDisabilityImpairementType disabilityImpairementType = EnumDisabilityImpairementType.NULL;
	private long expensePersonID;
	/** The Frequency Code variable */
	private EnumTypes.EnumFrequencyType frequency = EnumTypes.EnumFrequencyType.NULL;
	/** The Incurred Date variable */
	private Date incurredDate;
	/** The Bill status variable */
	private EnumIncurredBillStatus billStatus;
	/** The Unused Amount variable */
	private double unusedAmount;
	/** The Used Amount variable */
	private double usedAmount;
	/** The premium Amount variable */
	private double premiumAmt;
	/** The  premium Amount availability variable */
	private EnumYesNo isPremiumAmountAvailable;
	
	/**
	 * The only list field created up front; expensePaymentRecord and monthlyPaymentList start as
	 * null and must be set before the methods that iterate them run.
	 */
	private ArrayList<IncomePayExpense> incomePayExpenseList = new ArrayList<IncomePayExpense>();
	
	private EnumYesNo medPractBill = EnumYesNo.NULL;
	private EnumYesNo thirdPartyPayment = EnumYesNo.NULL;
	private EnumYesNo billForLTC = EnumYesNo.NULL;
	private EnumYesNo medClientSare = EnumYesNo.NULL;
	private EnumYesNo personResponsibleForExp = EnumYesNo.NULL;


	/** The expenseVclDueDate variable */
	private Date expenseVclDueDate;

	public Date getExpenseVclDueDate() {
		return expenseVclDueDate;
	}

	public void setExpenseVclDueDate(Date expenseVclDueDate) {
		this.expenseVclDueDate = expenseVclDueDate;
	}

	/** The incurrMedExpDeducted variable */
	private boolean incurrMedExpDeducted = false;	
	
	/** The previously used amount variable */
	private double prevUsedAmt = 0;

	

	/** The Expense Payment Record variable */
	private ArrayList<PaymentRecord> expensePaymentRecord;
	
	public long getExpensePersonID() {
		return expensePersonID;
	}

	public void setExpensePersonID(long expensePersonID) {
		this.expensePersonID = expensePersonID;
	}

	/** The Utility Expense Type variable */
	private EnumTypes.EnumUtilityExpenseType utilityExType = EnumTypes.EnumUtilityExpenseType.NULL;

	/** The Conversion Factor variable */
	private double conversionFactor;
	
	/** The effective begin date of the expense */
	private Date expenseEffBeginDt;

	/**
	 * Public flags with no getters or setters, so they are read and written directly as fields;
	 * like every boolean field, they start as false. The same holds for the var2500, var7000 and
	 * var6000 groups below.
	 */
	public boolean var3000_050;
	public boolean var3000_850;
	public boolean var3000_550;
	public boolean var3000_600;
	public boolean var3000_650;
	public boolean var3000_700;
	public boolean var3000_750;
	public boolean var3000_800;

	public boolean var2500_200;
	public boolean var2500_210;
	public boolean var2500_220;
	public boolean var2500_230;
	public boolean var2500_240;
	public boolean var2500_250;
	public boolean var2500_260;
	public boolean var2500_270;
	public boolean var2500_280;
	public boolean var2500_290;
	public boolean var2500_300;
	public boolean var2500_310;
	public boolean var2500_320;

	/** The OneTime Amount variable */
	private double oneTimeMonthlyAmount;
	

	/** The Monthly Payment variable */
	private ArrayList<MonthlyPayment> monthlyPaymentList;
	
	
	
	/** The Worksheet Start Date variable */
	private Date workSheetStartDate;

	/** The Worksheet End Date variable */
	private Date workSheetEndDate;
	
	
	/** The Total Payment Amount variable */
	private double totalPaymentAmount;

	/** The Available Payment Count variable */
	private long availablePaymentCounter;
	
	
	/** The Ongoing Amount variable */
	private double ongoingMonthlyAmount;

	/** The Prospected Monthly Income variable */
	private double prospectedMonthlyIncome;
	
	/** The onGoing Month variable */
		
		private String onGoingMonth;
		
		/** The onGoing MonthStart Date variable */	
		private Date onGoingMonthStartDate;
		
		/** The onGoing Month Record variable */
		private boolean ongoingMonthRecord;
		
		
		
		/** The onGoing Month Amount variable */
	private double ongoingMonthAmount;
		
	/**
	 * Separate from endDateExpense; only setExpenseEndDated writes it, and nothing in this class
	 * reads it except its getter.
	 */
	private boolean expenseEndDated; 
	
	/** Prospected Monthly ABD Expense variable */
	private double prospectedMonthlyABDExpense;

	/** The ongoing ABD expense amount variable */
	private double onGoingABDExpenseAmount;
	
	/** The ABDMonthlyExpense variable */
	private double ABDMonthlyExpense;
	
	private double tempExpenseAmount;
	
	private boolean verifiedSw;

	public boolean var7000_450; 
	public boolean var7000_255; 
	public boolean var7000_260; 
	public boolean var7000_265; 
	public boolean var7000_270; 
	public boolean var7000_275;

	public boolean var7000_280; 
	public boolean var7000_285; 
	public boolean var7000_290;

	/**
	 * vclCode and riskLevelSw have no initializer, so they stay Java null until set, unlike the
	 * enum fields near the top.
	 */
	private EnumTypes.EnumVCLCode vclCode; 
	private String expenseDetailRef; 	
	private Date expenseVerfReceivedDt;
	private boolean tempDoNotPend;
	private String expenseVrfCd;
	private EnumTypes.EnumRiskLevel riskLevelSw;
	private boolean copyValidVerificationSourceSw;
	private String validVerificationSource;
	
	private Date effectiveEndDt;

	private boolean timelySw;

	/** The reported date variable */
	private Date expenseReportDt;
	
	/** The discovery date of expense variable*/
	private Date expenseDiscoveryDt;

	private Date billPaidDate;

	public double getProspectedMonthlyABDExpense() {
		return prospectedMonthlyABDExpense;
	}
	

	public void setProspectedMonthlyABDExpense(double prospectedMonthlyABDExpense) {
		this.prospectedMonthlyABDExpense = prospectedMonthlyABDExpense;
	}
	
	
	public double getOnGoingABDExpenseAmount() {
		return onGoingABDExpenseAmount;
	}

	public void setOnGoingABDExpenseAmount(double onGoingABDExpenseAmount) {
		this.onGoingABDExpenseAmount = onGoingABDExpenseAmount;
	}

	public String getOnGoingMonth () {
		return onGoingMonth ;
	}

	public void setOnGoingMonth(String onGoingMonth) {
		this.onGoingMonth = onGoingMonth;
	}

	public Date getOnGoingMonthStartDate() {
		return onGoingMonthStartDate ;
	}

	public void setOnGoingMonthStartDate(Date onGoingMonthStartDate) {
		this.onGoingMonthStartDate = onGoingMonthStartDate;
	}

	public boolean isOngoingMonthRecord() {
		return ongoingMonthRecord ;
	}

	public void setOngoingMonthRecord(boolean ongoingMonthRecord) {
		this.ongoingMonthRecord = ongoingMonthRecord;
	}

	/**
	 * Distinct from ongoingMonthlyAmount: the non-IR fallback in
	 * calculateExpenseAmountForChildSupport and the IR branch of calculateOngoingABDAmt read this
	 * field.
	 */
	public double getOngoingMonthAmount() {
		return ongoingMonthAmount;
	}

	public void setOngoingMonthAmount(double ongoingMonthAmount) {
		this.ongoingMonthAmount = ongoingMonthAmount;
	}
	
	/**
	 * Returns the stored list itself, so additions or removals by the caller change what the three
	 * per-month calculate methods iterate; it is null until setMonthlyPaymentList is called.
	 */
	public ArrayList<MonthlyPayment> getMonthlyPaymentList() {
		return monthlyPaymentList;
	}

	public void setMonthlyPaymentList(ArrayList<MonthlyPayment> monthlyPaymentList) {
		this.monthlyPaymentList = monthlyPaymentList;
	}
	
	public Date getWorkSheetStartDate() {
		return workSheetStartDate;
	}

	public void setWorkSheetStartDate(Date workSheetStartDate) {
		this.workSheetStartDate = workSheetStartDate;
	}

	public Date getWorkSheetEndDate() {
		return workSheetEndDate;
	}

	public void setWorkSheetEndDate(Date workSheetEndDate) {
		this.workSheetEndDate = workSheetEndDate;
	}
	
	
	/** Utility GetterSetter**/

	public EnumTypes.EnumUtilityExpenseType getUtilityExType() {
		return utilityExType;
	}

	public void setUtilityExType(EnumTypes.EnumUtilityExpenseType utilityExType) {
		this.utilityExType = utilityExType;
	}

	public EnumDisabilityImpairementType getDisabilityImpairementType() {
		return disabilityImpairementType;
	}

	public void setDisabilityImpairementType(
			EnumDisabilityImpairementType disabilityImpairementType) {
		this.disabilityImpairementType = disabilityImpairementType;
	}


	public EnumYesNo getHeatingCoolingExpensesSeparatelyFromRent() {
		return heatingCoolingExpensesSeparatelyFromRent;
	}

	public void setHeatingCoolingExpensesSeparatelyFromRent(
			EnumYesNo heatingCoolingExpensesSeparatelyFromRent) {
		this.heatingCoolingExpensesSeparatelyFromRent = heatingCoolingExpensesSeparatelyFromRent;
	}

	public EnumYesNo getReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP() {
		return receiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP;
	}

	public void setReceiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP(
			EnumYesNo receiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP) {
		this.receiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP = receiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP;
	}

	public EnumYesNo getHouseholdResponsibleForNonHeatTelephoneExpense() {
		return householdResponsibleForNonHeatTelephoneExpense;
	}

	public void setHouseholdResponsibleForNonHeatTelephoneExpense(
			EnumYesNo householdResponsibleForNonHeatTelephoneExpense) {
		this.householdResponsibleForNonHeatTelephoneExpense = householdResponsibleForNonHeatTelephoneExpense;
	}

	public EnumTypes.EnumExpenseType getExpenseType() {
		return expenseType;
	}

	public void setExpenseType(EnumTypes.EnumExpenseType expenseType) {
		this.expenseType = expenseType;
	}

	public EnumTypes.EnumRulesIncomeCategory getExpenseIdentifier() {
		return expenseIdentifier;
	}

	public void setExpenseIdentifier(EnumTypes.EnumRulesIncomeCategory expenseIdentifier) {
		this.expenseIdentifier = expenseIdentifier;
	}

	public Person getExpenseIncurredOn() {
		return expenseIncurredOn;
	}

	public void setExpenseIncurredOn(Person expenseIncurredOn) {
		this.expenseIncurredOn = expenseIncurredOn;
	}
	
	public EnumExpenseCategory getExpenseCategory() {
		return expenseCategory;
	}

	public void setExpenseCategory(EnumExpenseCategory expenseCategory) {
		this.expenseCategory = expenseCategory;
	}

	public long getExpenseSeqNum() {
		return expenseSeqNum;
	}

	public void setExpenseSeqNum(long expenseSeqNum) {
		this.expenseSeqNum = expenseSeqNum;
	}

	public String getExpenseDescText() {
		return expenseDescText;
	}

	public void setExpenseDescText(String expenseDescText) {
		this.expenseDescText = expenseDescText;
	}

	public double getCountableExpenseAmount() {
		return countableExpenseAmount;
	}

	public void setCountableExpenseAmount(double countableExpenseAmount) {
		this.countableExpenseAmount = countableExpenseAmount;
	}

	public Date getFinalExpenseDate() {
		return finalExpenseDate;
	}

	public void setFinalExpenseDate(Date finalExpenseDate) {
		this.finalExpenseDate = finalExpenseDate;
	}

	public boolean isEndDateExpense() {
		return endDateExpense;
	}

	public void setEndDateExpense(boolean endDateExpense) {
		this.endDateExpense = endDateExpense;
	}

	public double getExpenseAmount() {
		return expenseAmount;
	}

	public boolean isExemptExpense() {
		return exemptExpense;
	}

	public void setExemptExpense(boolean exemptExpense) {
		this.exemptExpense = exemptExpense;
	}

	public void setExpenseAmount(double expenseAmount) {
		this.expenseAmount = expenseAmount;
	}

	public double getExpenseExcludedAmount() {
		return expenseExcludedAmount;
	}

	public void setExpenseExcludedAmount(double expenseExcludedAmount) {
		this.expenseExcludedAmount = expenseExcludedAmount;
	}

	/**
	 * Derives expenseExcludedAmount from fields already set. Example: amount 500 with countable
	 * 350, not exempt, gives 150; with exemptExpense true it gives 500. If the expense is not
	 * exempt and expenseAmount is 0 or negative, the previous excluded value is left as it was.
	 */
	public void setExpenseExcludedAmt() {

		if (this.exemptExpense) {
			this.expenseExcludedAmount = expenseAmount;
			
		} else {
			
			if(this.expenseAmount > 0)
				this.expenseExcludedAmount = expenseAmount - countableExpenseAmount;
		}

	}
	
	public void setInitialServiceDate(Date initialServiceDate) {
		this.initialServiceDate = initialServiceDate;
	}

	public Date getInitialServiceDate() {
		return initialServiceDate;
	}
	
	public void setIncurredDate(Date incurredDate) {
		this.incurredDate = incurredDate;
	}

	public Date getIncurredDate() {
		return incurredDate;
	}
	
	public void setBillStatus(EnumIncurredBillStatus billStatus) {
		this.billStatus = billStatus;
	}

	public EnumIncurredBillStatus getBillStatus() {
		return billStatus;
	}

	public void setUnusedAmount(double unusedAmount) {
		this.unusedAmount = unusedAmount;
	}

	public double getUnusedAmount() {
		return unusedAmount;
	}
	
	public void setFrequency(EnumTypes.EnumFrequencyType frequency) {
		this.frequency = frequency;
	}
	

	public EnumTypes.EnumFrequencyType getFrequency() {
		return frequency;
	}


	public double getConversionFactor() {
		return conversionFactor;
	}

	public void setConversionFactor(double conversionFactor) {
		this.conversionFactor = conversionFactor;
	}
	

	/** The expenseEffBeginDt variable */

	public Date getExpenseEffBeginDt() {
		return expenseEffBeginDt;
	}

	public void setExpenseEffBeginDt(Date expenseEffBeginDt) {
		this.expenseEffBeginDt = expenseEffBeginDt;
	}

	
	public double getUsedAmount() {
		return usedAmount;
	}

	public void setUsedAmount(double usedAmount) {
		this.usedAmount = usedAmount;
	}

	/**
	 * Gets all Expense Payment Records.
	 * 
	 * @return Collection of Expense Payment Records.
	 */
	public ArrayList<PaymentRecord> getExpensePaymentRecord() {
		return expensePaymentRecord;
	}

	/**
	 * Sets all Expense Payment Records.
	 * 
	 * @param expensePaymentRecord Collection of Expense Payment Records.
	 */
	public void setExpensePaymentRecord(ArrayList<PaymentRecord> expensePaymentRecord) {
		this.expensePaymentRecord = expensePaymentRecord;
	}

	/**
	 * Sorts expensePaymentRecord in place with PaymentRecordComparator when the flag is true;
	 * passing false leaves the list untouched. Collections.sort is stable, so records the
	 * comparator treats as equal keep their relative order.
	 */
	public void sortAllPaymentRecordsOnPaymentDate(boolean sortedByPaymentDtAsc) {

		if (sortedByPaymentDtAsc) {
			Collections.sort(this.expensePaymentRecord, new PaymentRecordComparator());
		}

	}

	
	public void setOneTimeMonthlyAmount(double oneTimeMonthlyAmount) {
		this.oneTimeMonthlyAmount = oneTimeMonthlyAmount;
	}

	public double getOneTimeMonthlyAmount() {
		return oneTimeMonthlyAmount;
	}
	

	/** The Total Payment Amount variable */

	public void setTotalPaymentAmount(double totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}

	public double getTotalPaymentAmount() {
		return this.totalPaymentAmount;
	}
	
	
	
	/** The Available Payment counter variable */
	
	public void setAvailablePaymentCounter(long availablePaymentCounter) {
		this.availablePaymentCounter = availablePaymentCounter;
	}

	public long getAvailablePaymentCounter() {
		return this.availablePaymentCounter;
	}

	
	/** The OngoingMonthlyAmount variable */
	public void setOngoingMonthlyAmount(double ongoingMonthlyAmount) {
		this.ongoingMonthlyAmount = ongoingMonthlyAmount;
	}

	/**
	 * calculateOngoingMonthlyAmount does not write this field; callers store its result here
	 * through the setter, and the per-month methods read it for IR frequency.
	 */
	public double getOngoingMonthlyAmount() {
		return ongoingMonthlyAmount;
	}
	
	public void setProspectedMonthlyIncome(double prospectedMonthlyIncome){
		this.prospectedMonthlyIncome = prospectedMonthlyIncome;
	}
	
	/** The ProspectedMonthly Income variable */
	public double getProspectedMonthlyIncome() {
		return prospectedMonthlyIncome;
	}


	/** Calculates the ongoing month amount for the calendar 
	 * and pro month wise*/
	public double calculateOngoingMonthlyAmount() 
	{
		// Returns the worksheet total spread evenly over the worksheet's calendar months, rounded
		// to two decimals, without storing it in ongoingMonthlyAmount. As a side effect it sets
		// onGoingMonthStartDate, which the per-month calculate methods compare against, so run it,
		// or set that date directly, before them.
		Date lastPaymentDate = null;
		
		// get the latest payment date
		for (PaymentRecord pr : this.getExpensePaymentRecord()) {
			
			// Keeps the latest payment date; because the comparison is strictly greater-than, ties
			// keep the first record seen. An empty list leaves lastPaymentDate null.
			if (lastPaymentDate == null || pr.getPaymentDate().compareTo(lastPaymentDate) > 0) {
				lastPaymentDate = pr.getPaymentDate();
			}
		}

		// With no payment records, the ongoing start date keeps whatever value it held before.
		if (lastPaymentDate != null) {
			// Moves one month past the latest payment and then to that month's first day, so a
			// last payment anywhere in a month makes the following month the first ongoing month.
			Date onGoingMnt = DateUtilities.addMonthsToDate(lastPaymentDate, 1);
			setOnGoingMonthStartDate(DateUtilities.getFirstDayOfMonth(onGoingMnt));
		}
		
		Date fromDate = this.getWorkSheetStartDate();
		Date toDate = this.getWorkSheetEndDate();
		
		// Include the start month in the divisor
		int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(fromDate, toDate);
		// Divides in double arithmetic. The month count includes both the start and end months, so
		// a worksheet covering three calendar months divides the total by 3.
		double onMonthlyAmount2Decimal = (this.getTotalPaymentAmount() / noOfMonths);
		
		// fixed pattern and symbols so the formatted text can be parsed back
		DecimalFormat decimalFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
		// Pins exactly two fraction digits, so format produces text such as 333.33 or 0.50.
		decimalFormat.setMaximumFractionDigits(2);
		decimalFormat.setMinimumFractionDigits(2);
		
		// The round trip through text does the rounding: a total of 1000 over 3 months gives
		// 333.333..., which is formatted as 333.33 and parsed back to 333.33. DecimalFormat rounds
		// half-even by default, so 0.125 becomes 0.12.
		return Double.parseDouble(decimalFormat.format(onMonthlyAmount2Decimal));
	}
	

	/** Calculates the expense amount to be included in 
	 *  income for child support for the given month
	 */
	public double calculateExpenseAmountForChildSupport(Date edm) {

		// Returns the expense amount for the month containing edm in one of three ways. If edm is
		// on or before workSheetEndDate, it searches monthlyPaymentList. If edm is later and
		// finalExpenseDate is set, it returns 0. Otherwise it returns an ongoing amount. If the
		// search finds no record, the result stays 0.
		double expenseAmtForChildSupport = 0;
		
		// A worksheet end on or after edm means edm lies within the worksheet period, so
		// monthlyPaymentList must be non-null on this path.
		if(DateUtilities.compareDatesGreaterThanEqualTo(this.workSheetEndDate, edm).equals(EnumYesNo.Y)) {
			
			for(MonthlyPayment monPay : monthlyPaymentList) {
				
				// A record matches when its start is not after edm and its end is on or after edm,
				// meaning edm falls inside the record's span with both bounds included.
				if(DateUtilities.compareDatesGreaterThan(monPay.getStartDate(), edm).equals(EnumYesNo.N) 
						&& DateUtilities.compareDatesGreaterThanEqualTo(monPay.getEndDate(), edm).equals(EnumYesNo.Y)) {
					
					// IR frequency takes the record's total monthly amount; every other frequency,
					// including NULL, takes its monthly income figure.
					if(frequency.equals(EnumFrequencyType.IR)) {
						expenseAmtForChildSupport = monPay.getTotalMonthlyAmount();
					} else {
						expenseAmtForChildSupport = monPay.getMonthlyIncome();
					}
					
					// Stops at the first matching record, so if spans overlap, the earlier record
					// in list order wins.
					break;
				} else if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, this.getOnGoingMonthStartDate()).equals(EnumYesNo.Y)
						&& frequency.equals(EnumFrequencyType.IR)) {
					
					// Checked for each record that does not cover edm, in list order. For IR
					// frequency, once edm's month is at or after onGoingMonthStartDate, the loop
					// ends with ongoingMonthlyAmount even if a later record would have covered
					// edm.
					expenseAmtForChildSupport = this.ongoingMonthlyAmount;
					break;
				}
			}
		} else if(finalExpenseDate!= null) {
			// when an expense is not current (has a Final expense date but its worksheet end date is before final expense date)
			// and is not available today        
			expenseAmtForChildSupport = 0;
		} else {
			
			// The worksheet ended before edm and there is no final expense date. IR uses
			// ongoingMonthlyAmount, while other frequencies use ongoingMonthAmount; these are two
			// separate fields with separate setters.
			if(frequency.equals(EnumFrequencyType.IR)) {
				expenseAmtForChildSupport = this.ongoingMonthlyAmount;
			} else {
				expenseAmtForChildSupport = this.ongoingMonthAmount;
			}
		}
		
		return expenseAmtForChildSupport;
	}
	
	/** Calculates the ABD expense amount for the given month 
	 */
	public double calculateABDExpenseAmountForChildSupport(Date edm) {

		// Same three-case flow as calculateExpenseAmountForChildSupport. The differences are that
		// a covering record supplies its ABD monthly income for non-IR frequencies, and every
		// ongoing case uses onGoingABDExpenseAmount.
		double expenseAmtForChildSupport = 0;
		
		if(DateUtilities.compareDatesGreaterThanEqualTo(this.workSheetEndDate, edm).equals(EnumYesNo.Y)) {
			
			for(MonthlyPayment monPay : monthlyPaymentList) {
				
				if(DateUtilities.compareDatesGreaterThan(monPay.getStartDate(), edm).equals(EnumYesNo.N) 
						&& DateUtilities.compareDatesGreaterThanEqualTo(monPay.getEndDate(), edm).equals(EnumYesNo.Y)) {
					if(frequency.equals(EnumFrequencyType.IR)) {
						expenseAmtForChildSupport = monPay.getTotalMonthlyAmount();
					} else {
						expenseAmtForChildSupport = monPay.getABDMonthlyIncome();
					}
					break;
				}else if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, this.getOnGoingMonthStartDate()).equals(EnumYesNo.Y)
						&& frequency.equals(EnumFrequencyType.IR)) {
					// As in the non-ABD method, the search ends as soon as a non-covering record
					// is met while edm is at or after the ongoing start month and frequency is IR.
					expenseAmtForChildSupport = this.onGoingABDExpenseAmount;
					break;
				}
			}
		} else if(finalExpenseDate!= null)
		{
			// when an expense is not current (has a Final expense date but its worksheet end date is before final expense date)
			// and is not available today        
			expenseAmtForChildSupport = 0;
		}else{
			
			// Both frequency branches return onGoingABDExpenseAmount, so frequency does not change
			// the result on this path.
			if(frequency.equals(EnumFrequencyType.IR)) {
				expenseAmtForChildSupport = this.onGoingABDExpenseAmount;
			} else {
				expenseAmtForChildSupport = this.onGoingABDExpenseAmount;
			}
			
		}
		
		return expenseAmtForChildSupport;
	}
	
	
	/** Calculates the ACA retro expense amount for the given month 
	 */
	public double calculateRetroExpenseAmountForChildSupport(Date edm) {

		// Same flow again. A covering record supplies its ACA retro monthly expense whatever the
		// frequency, while the ongoing and fallback cases return onGoingABDExpenseAmount, the same
		// field the ABD method reads.
		double expenseAmtForChildSupport = 0;
		
		if(DateUtilities.compareDatesGreaterThanEqualTo(this.workSheetEndDate, edm).equals(EnumYesNo.Y)) {
			
			for(MonthlyPayment monPay : monthlyPaymentList) {
				
				if(DateUtilities.compareDatesGreaterThan(monPay.getStartDate(), edm).equals(EnumYesNo.N) 
						&& DateUtilities.compareDatesGreaterThanEqualTo(monPay.getEndDate(), edm).equals(EnumYesNo.Y)) {
					if(frequency.equals(EnumFrequencyType.IR)) {
						expenseAmtForChildSupport = monPay.getACARetroMonthlyExpense();
					} else {
						expenseAmtForChildSupport = monPay.getACARetroMonthlyExpense();
					}
					break;
				}else if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, this.getOnGoingMonthStartDate()).equals(EnumYesNo.Y)
						&& frequency.equals(EnumFrequencyType.IR)) {
					// For IR, an edm at or after the ongoing start month ends the search with
					// onGoingABDExpenseAmount, as in the ABD method.
					expenseAmtForChildSupport = this.onGoingABDExpenseAmount;
					break;
				}
			}
		} else if(finalExpenseDate!= null)
		{
			// when an expense is not current (has a Final expense date but its worksheet end date is before final expense date)
			// and is not available today        
			expenseAmtForChildSupport = 0;
		}else{
			
			if(frequency.equals(EnumFrequencyType.IR)) {
				expenseAmtForChildSupport = this.onGoingABDExpenseAmount;
			} else {
				expenseAmtForChildSupport = this.onGoingABDExpenseAmount;
			}
			
		}
		
		return expenseAmtForChildSupport;
	}
	
	
	public void setExpenseEndDated(boolean expenseEndDated) {
		this.expenseEndDated = expenseEndDated;
	}

	public boolean isExpenseEndDated() {
		return expenseEndDated ;
	}


	public void setABDMonthlyExpense(double aBDMonthlyExpense) {
		ABDMonthlyExpense = aBDMonthlyExpense;
	}


	public double getABDMonthlyExpense() {
		return ABDMonthlyExpense;
	}


	public double getTempExpenseAmount() {
		return tempExpenseAmount;
	}


	public void setTempExpenseAmount(double tempExpenseAmount) {
		this.tempExpenseAmount = tempExpenseAmount;
	}
	
	public void calculateOngoingABDAmt(){
		
		// Projects one month of expense from the payment history into prospectedMonthlyABDExpense
		// and returns nothing. It averages totalPaymentAmount over availablePaymentCounter, finds
		// the latest payment date, then multiplies or divides the average by a count chosen by
		// frequency. A frequency no branch matches, NULL included, leaves the field unchanged.
		// Expects expensePaymentRecord to hold at least one record so lastPaymentDate is set.
		Date lastPaymentDate = null;
		
		// Double division: a total of 300 over a counter of 6 gives an average of 50, the value
		// each branch below scales.
		double avgAmount = this.totalPaymentAmount/this.availablePaymentCounter;
		long multiplyCnter = 1;
		// get the latest payment date
		for (PaymentRecord pr : this.expensePaymentRecord) {
			// Latest payment date, with ties keeping the first record, as in
			// calculateOngoingMonthlyAmount.
			if (lastPaymentDate == null || pr.getPaymentDate().compareTo(lastPaymentDate) > 0) {
				lastPaymentDate = pr.getPaymentDate();
			}
		}
		
		// End of the month after the latest payment; the projection window runs from the last
		// payment to this date.
		Date onGoingMntEndDate =  DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(lastPaymentDate,1)); 

		if(EnumFrequencyType.WK.equals(this.frequency)){
				
			
			int divCnt = 7;
			
			// WK uses the count from getWeeksBetweenDates with a divisor of 7 over that window,
			// times the average; a count of 5 at an average of 50 gives 250.
			multiplyCnter = DateUtilities.getWeeksBetweenDates(lastPaymentDate,onGoingMntEndDate,divCnt);
			
			this.prospectedMonthlyABDExpense = avgAmount * multiplyCnter;
			
		}else if(EnumFrequencyType.BI.equals(this.frequency)){
		
			int divCnt = 7;
			
			multiplyCnter = DateUtilities.getWeeksBetweenDates(lastPaymentDate,onGoingMntEndDate,divCnt);
			// BI halves the same weekly count using long division, so a count of 5 becomes 2, and
			// an average of 50 gives 100.
			multiplyCnter = multiplyCnter/2;
			
			this.prospectedMonthlyABDExpense = avgAmount * multiplyCnter;
			
		}else if(EnumFrequencyType.TM.equals(this.frequency)){
			
			// TM uses a fixed count of 2 whatever the dates, so an average of 50 gives 100.
			multiplyCnter = 2;
			this.prospectedMonthlyABDExpense = avgAmount * multiplyCnter;
			
		}else if(EnumFrequencyType.DA.equals(this.frequency)){
			
			// DA multiplies by daysBetween from the end of the payment's month to the end of the
			// following month; 30 days at an average of 50 gives 1500.
			multiplyCnter = DateUtilities.daysBetween(DateUtilities.getLastDayOfMonth(lastPaymentDate),onGoingMntEndDate);
			this.prospectedMonthlyABDExpense = avgAmount * multiplyCnter;
					
		}else if(EnumFrequencyType.AN.equals(this.frequency) || EnumFrequencyType.SA.equals(this.frequency) || EnumFrequencyType.QU.equals(this.frequency) || EnumFrequencyType.MO.equals(this.frequency)){
			// AN, SA, QU and MO divide the average by conversionFactor instead of multiplying: an
			// average of 1200 with a factor of 12 gives 100. conversionFactor is only set through
			// its setter.
			double divCnter = this.conversionFactor;
			this.prospectedMonthlyABDExpense = avgAmount/divCnter;
			
		}else if(EnumFrequencyType.IR.equals(this.frequency)){
			// IR copies ongoingMonthAmount without using the average or the dates.
			this.prospectedMonthlyABDExpense = this.ongoingMonthAmount;
		}
	}
	
	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	public EnumTypes.EnumVCLCode getVclCode() {
		return vclCode;
	}


	public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}


	public String getExpenseDetailRef() {
		return expenseDetailRef;
	}


	public void setExpenseDetailRef(String expenseDetailRef) {
		this.expenseDetailRef = expenseDetailRef;
	}


	public Date getExpenseVerfReceivedDt() {
		return expenseVerfReceivedDt;
	}


	public void setExpenseVerfReceivedDt(Date expenseVerfReceivedDt) {
		this.expenseVerfReceivedDt = expenseVerfReceivedDt;
	}


	public boolean isTempDoNotPend() {
		return tempDoNotPend;
	}


	public void setTempDoNotPend(boolean tempDoNotPend) {
		this.tempDoNotPend = tempDoNotPend;
	}


	public String getExpenseVrfCd() {
		return expenseVrfCd;
	}


	public void setExpenseVrfCd(String expenseVrfCd) {
		this.expenseVrfCd = expenseVrfCd;
	}


	public EnumRiskLevel getRiskLevelSw() {
		return riskLevelSw;
	}


	public void setRiskLevelSw(EnumRiskLevel riskLevelSw) {
		this.riskLevelSw = riskLevelSw;
	}


	public boolean isCopyValidVerificationSourceSw() {
		return copyValidVerificationSourceSw;
	}


	public void setCopyValidVerificationSourceSw(boolean copyValidVerificationSourceSw) {
		this.copyValidVerificationSourceSw = copyValidVerificationSourceSw;
	}


	public String getValidVerificationSource() {
		return validVerificationSource;
	}


	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}


	public void setEffectiveEndDt(Date effectiveEndDt) {
		this.effectiveEndDt = effectiveEndDt;
	}
	
	public Date getEffectiveEndDt() {
		return effectiveEndDt;
	}


	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}
	
	public boolean isTimelySw() {
		return timelySw;
	}


	public void setExpenseReportDt(Date expenseReportDt) {
		this.expenseReportDt = expenseReportDt;
	}
	
	public Date getExpenseReportDt() {
		return expenseReportDt;
	}


	public void setExpenseDiscoveryDt(Date expenseDiscoveryDt) {
		this.expenseDiscoveryDt = expenseDiscoveryDt;
	}
	
	public Date getExpenseDiscoveryDt() {
		return expenseDiscoveryDt;
	}


	public boolean var6000_250;
	public boolean var6000_255;
	public boolean var6000_260;
	public boolean var6000_275;
	public boolean var6000_279;
	public boolean var6000_281;
	public boolean var6000_285;
	public boolean var6000_290;
	public boolean var6000_450;
	public boolean var6000_451;
	
	public Date getBillPaidDate() {
		return billPaidDate;
	}

	public void setBillPaidDate(Date billPaidDate) {
		this.billPaidDate = billPaidDate;
	}


	public double getPremiumAmt() {
		return premiumAmt;
	}

	public void setPremiumAmt(double premiumAmt) {
		this.premiumAmt = premiumAmt;
	}
	
	public EnumYesNo getIsPremiumAmountAvailable() {
		return isPremiumAmountAvailable;
	}

	public void setIsPremiumAmountAvailable(EnumYesNo isPremiumAmountAvailable) {
		this.isPremiumAmountAvailable = isPremiumAmountAvailable;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds to it changes this
	 * expense.
	 */
	public ArrayList<IncomePayExpense> getIncomePayExpenseList() {
		return incomePayExpenseList;
	}

	public void setIncomePayExpenseList(ArrayList<IncomePayExpense> incomePayExpenseList) {
		this.incomePayExpenseList = incomePayExpenseList;
	}
	
	public void setIncurrMedExpDeducted(boolean incurrMedExpDeducted) {
		this.incurrMedExpDeducted = incurrMedExpDeducted;
	}
	
	public boolean isIncurrMedExpDeducted() {
		return incurrMedExpDeducted ;
	}
	
	public void setPrevUsedAmt(double prevUsedAmt) {
		this.prevUsedAmt = prevUsedAmt;
	}
	
	public double getPrevUsedAmt() {
		return prevUsedAmt ;
	}
	

	public EnumYesNo getMedPractBill() {
		return medPractBill;
	}
	

	public void setMedPractBill(EnumYesNo medPractBill) {
		this.medPractBill = medPractBill;
	}

	public EnumYesNo getThirdPartyPayment() {
		return thirdPartyPayment;
	}

	public void setThirdPartyPayment(EnumYesNo thirdPartyPayment) {
		this.thirdPartyPayment = thirdPartyPayment;
	}

	public EnumYesNo getBillForLTC() {
		return billForLTC;
	}

	public void setBillForLTC(EnumYesNo billForLTC) {
		this.billForLTC = billForLTC;
	}

	public EnumYesNo getMedClientSare() {
		return medClientSare;
	}

	public void setMedClientSare(EnumYesNo medClientSare) {
		this.medClientSare = medClientSare;
	}

	public EnumYesNo getPersonResponsibleForExp() {
		return personResponsibleForExp;
	}

	public void setPersonResponsibleForExp(EnumYesNo personResponsibleForExp) {
		this.personResponsibleForExp = personResponsibleForExp;
	}
	
	
	
}
