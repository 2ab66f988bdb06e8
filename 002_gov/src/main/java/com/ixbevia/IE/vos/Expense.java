/*
 * Holds one expense record: its category, type, amounts, dates, verification details, housing and
 * utility answers, payment lists and many rule flags, almost all reached through plain accessors.
 * A few methods compute from that state. getNumberOfMonthsFromReportDate derives a month count
 * from the report and final dates. calculateOngoingMonthlyAmount spreads totalPaymentAmount over
 * the worksheet months. calculateExpenseAmountForChildSupport picks one monthly figure for a given
 * date, either from monthlyPaymentList or from the two ongoing amount fields.
 * isOngoingExpensePresentForAppMonth searches a person's other expenses for an open one of the
 * same kind. Callers must fill the worksheet dates, payment lists, payFrequency and amounts before
 * calling these methods, because the methods read those fields directly and set nothing up
 * themselves.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.codeValues.EnumTypes.*;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Serializing an instance succeeds only if every referenced Person, ExpensePayment, PaymentRecord
 * and MonthlyPayment object is itself serializable, because Java serialization follows every
 * non-transient field.
 */
public class Expense implements Serializable {
	/**
	 * This fixed version id is checked on deserialization, so changing it makes data serialized
	 * under the old value fail to load with an InvalidClassException.
	 */
	private static final long serialVersionUID = -2178274971664985488L;
	/**
	 * Enum fields start at their NULL constant rather than Java null, so calls such as
	 * expenseCategory.equals(...) in isOngoingExpensePresentForAppMonth work on a fresh object.
	 * Passing null to a setter removes that protection.
	 */
	private EnumExpenseCategory expenseCategory = EnumExpenseCategory.NULL;
	private String descriptionText;
	private boolean withinDueDate;
	private boolean expenseverified;
	private boolean countableExpense;
	private double expenseAmount;
	private EnumExpenseType expenseType = EnumExpenseType.NULL;
	private boolean expenseMissingInfo = false;
	private double legallyObligatedAmount;
	private Person expenseIncurredOn;
	private Person expenseIncurredTo;

	/**
	 * expenseDepType is kept apart from expenseType, and nothing in this class reads it except its
	 * own accessors.
	 */
	private EnumExpenseType expenseDepType = EnumExpenseType.NULL;


	public EnumExpenseType getExpenseDepType() {
		return expenseDepType;
	}

	public void setExpenseDepType(EnumExpenseType expenseDepType) {
		this.expenseDepType = expenseDepType;
	}

	/**
	 * countableExpenseAmount is stored exactly as a caller sets it; no method here derives it from
	 * expenseAmount or excludeExpenseAmount.
	 */
	private double countableExpenseAmount;
	private EnumRulesIncomeCategory rulesDeductionCategory = EnumRulesIncomeCategory.NULL;
	private EnumExpensePayFrequency payFrequency = EnumExpensePayFrequency.NULL;
	private long sequenceNumber;
	// Housing Expense Detail
	private Date reportDate;
	private Date finalExpenseDate;
	/**
	 * Unlike the EnumYesNo fields around it, budgetExpenseForOneMonth has no NULL default and
	 * starts as Java null.
	 */
	private EnumYesNo budgetExpenseForOneMonth;
	/**
	 * This cached value is overwritten on every call to getNumberOfMonthsFromReportDate, so it
	 * only reflects the setter until the next get.
	 */
	private long numberOfMonthsFromReportDate;
	private EnumYesNo householdOccupyingShelter = EnumYesNo.NULL;
	private EnumYesNo shelterRentedLeasedDuringAbsence = EnumYesNo.NULL;
	private EnumYesNo householdIntendToReturn = EnumYesNo.NULL;
	private EnumYesNo occupantsClaimsShelterCostForSNAP = EnumYesNo.NULL;
	private EnumUnoccupiedReason unoccupiedReason = EnumUnoccupiedReason.NULL;
	/**
	 * utilityList starts null, while expensePaymentList below starts as an empty list, so code
	 * that iterates utilityList must check for null first.
	 */
	private ArrayList<EnumUtilityList> utilityList;
	private EnumYesNo heatingCoolingExpensesSeparatelyFromRent = EnumYesNo.NULL;
	private EnumYesNo receiveDirectIndirectAssistanceUnderLIHEAAInclidingLIEAP = EnumYesNo.NULL;
	private EnumYesNo heatingCoolingCostsBilledByLandlords = EnumYesNo.NULL;
	private EnumYesNo receiveDirectIndirectAssistanceExcludedIncomeConsideration = EnumYesNo.NULL;
	private EnumYesNo receiveDirectIndirectAssistanceCountedAsIncome = EnumYesNo.NULL;
	private ArrayList<ExpensePayment> expensePaymentList = new ArrayList<ExpensePayment>();
	private String expenseVrfCd;
	
	private Date finalExpensePayDate;
	
	private boolean expenseEndDated;

	
	private boolean exemptExpense;
	private boolean paymentToDependentOutsideHome;
	/**
	 * These public flags can be read and written directly. Where an is/set pair also exists, the
	 * pair touches the same field, so both routes see the same value.
	 */
	public boolean var3000_715;
	public boolean var3000_720;
	public boolean var3000_729;
	public boolean var3000_730;
	public boolean var3000_740;
	public boolean var3000_742_R2;
	public boolean var3000_760;
	public boolean var3000_755;
	public boolean var3000_742;
	public boolean var3000_741;
	public boolean var3000_765;
	public boolean var3000_825;
	public boolean var3000_777;

	public boolean var6000_675;
	public boolean var6000_581;
	// Housing Expense
	public boolean var6000_255;

	public boolean var6000_260;
	public boolean var6000_265;
	public boolean var6000_270;
	public boolean var6000_275;
	public boolean var6000_280;
	public boolean var6000_285;
	public boolean var6000_290;
	public boolean var6000_290_1;

	// Job Related Expense
	public boolean var6000_450;
	public boolean var6000_451;

	/**
	 * verifiedSw is stored independently of expenseverified; setting one never changes the other.
	 */
	private boolean verifiedSw;
	private EnumVCLCode vclCode = EnumVCLCode.NULL;;
	private EnumRiskLevel vclRiskLevel = EnumRiskLevel.NULL;;
	private String validVerificationSource;
	public boolean copyValidVerificationSourceSw;
	private long expenseIndvId;
	private String expenseDetailRef;
	private Date expenseEffBeginDt;
	private Date expenseEffEndDt;
	private Date expenseReportDt;
	private Date expenseVerfReceivedDt;
	/**
	 * timelySw starts true, so an expense reads as timely until a caller explicitly clears it.
	 */
	private boolean timelySw = true;
	private boolean donotPerformEffDatesCheck;

	private Date expenseDiscoveryDt;

	public boolean var6000_535;

	public boolean var6000_580;
	public boolean var6000_590;
	public boolean var6000_605;
	public boolean var6000_680;
	public boolean var6000_681;

	
	public boolean var6000_615;
	public boolean var6000_765;
	public boolean var6000_770;

	/**
	 * expensePaymentRecord starts null and must be set before sortAllPaymentRecordsOnPaymentDate
	 * is called with true.
	 */
	private ArrayList<PaymentRecord> expensePaymentRecord;
	private EnumAverageCalculationMethod averageCalculationMethod;
	private double conversionFactor;
	private double budgetingFactor;
	private double oneTimeMonthlyAmount;
	/**
	 * monthlyPaymentList starts null. calculateExpenseAmountForChildSupport iterates it whenever
	 * the worksheet end date check passes, so it must be set before then.
	 */
	private ArrayList<MonthlyPayment> monthlyPaymentList;
	/**
	 * The worksheet start and end dates bound the month count in calculateOngoingMonthlyAmount,
	 * and the end date also picks the branch in calculateExpenseAmountForChildSupport.
	 */
	private Date workSheetStartDate;
	private Date workSheetEndDate;
	private double totalPaymentAmount;
	/**
	 * ongoingMonthlyAmount and ongoingMonthAmount (below) are separate fields.
	 * calculateExpenseAmountForChildSupport reads the first for IR pay frequency and the second
	 * for every other frequency, so setting the wrong one silently yields another value.
	 */
	private double ongoingMonthlyAmount;
	private long availablePaymentCounter;
	private double prospectedMonthlyIncome;
	private String onGoingMonth;
	private Date onGoingMonthStartDate;
	private boolean ongoingMonthRecord;
	private double ongoingMonthAmount;

	public boolean var7100_132;
	public boolean var7100_145;
	public boolean var7100_135;
	public boolean var7100_140;
	public boolean var7100_141;
	public boolean var7100_154;
	public boolean var7100_157;
	public boolean var7100_158;
	public boolean var7100_159;
	
	public boolean var7100_124;

	public boolean var7100_200;
	
	/**
	 * Unlike the public flags above, these are private and reachable from outside only through
	 * their is/set accessors.
	 */
	private boolean var3000_705;
	private boolean var3000_710;
	private boolean var3000_725;
	private boolean var3000_775;
	private boolean var3000_790;

	private boolean optStandardMedicalExpense;

	// medical premium excluded amount
	private double excludeExpenseAmount;
	private Date verificationDueDate;

	//LIHEAP
	private  boolean liheapReceived;
	public  double liheapAnnualizedExpense;
	public boolean partOfHousehold;

	private double childCareExpAmnt;

	public boolean var6000_595;
	public boolean var6000_610;
	public boolean var6000_620;
	public boolean var6000_625;
	public boolean var6000_721;
	public boolean var6000_767;
	
	private int paidForIndvId;

	private Person individual;
	
	
	public boolean var3000_734;
	public boolean var3000_810;
	public boolean var3000_804;
	public boolean var3000_805;
	public boolean var3000_800;
	public boolean var3000_780;
	public boolean var3000_759;
	
	public boolean var3000_718;
	public boolean var3000_735;
	
	//DC expense related attributes
	private boolean legallyObligatedSw;
	private boolean returnedToHouseholdSw;
	private boolean dcMAwithinDueDt;
	private boolean dcOtherwithinDueDt;
	/**
	 * heatUtilAllowAmt and othrDCRcvdAmt are float while the other amounts are double, so they
	 * keep only about seven significant decimal digits.
	 */
	private float heatUtilAllowAmt; //HUA amount
	private int paidToIndvId;
	private boolean indvInEDG;
	private float othrDCRcvdAmt; 
	private boolean medOtherwithinDueDt;
	private boolean oneTimeExpense;
	
	/*
	 *    getters and setters
	 */
	
	public boolean isExpenseMissingInfo() {
		return expenseMissingInfo;
	}
	public void setExpenseMissingInfo(boolean expenseMissingInfo) {
		this.expenseMissingInfo = expenseMissingInfo;
	}
	
	public double getChildCareExpAmnt() {
		return childCareExpAmnt;
	}
	public void setChildCareExpAmnt(double childCareExpAmnt) {
		this.childCareExpAmnt = childCareExpAmnt;
	}

	public boolean getWithinDueDate() {
	    return withinDueDate;
	}
	public void setWithinDueDate(boolean withinDueDate) {
	    this.withinDueDate = withinDueDate;
	}
	
	public boolean isExpenseverified() {
		return expenseverified;
	}
	
	public void setExpenseverified(boolean expenseverified) {
		this.expenseverified = expenseverified;
	}
	/**
	 * The accessor pair is named ExpenseCountable while the field is countableExpense; search for
	 * the accessor names when tracing uses.
	 */
	public boolean isExpenseCountable() {
	    return countableExpense;
	}
	public void setExpenseCountable(boolean countableExpense) {
	    this.countableExpense = countableExpense;
	}
	
	public double getExpenseAmount() {
		return expenseAmount;
	}
	public void setExpenseAmount(double expenseAmount) {
		this.expenseAmount = expenseAmount;
	}
	public EnumExpenseType getExpenseType() {
		return expenseType;
	}
	public void setExpenseType(EnumExpenseType expenseType) {
		this.expenseType = expenseType;
	}
	public double getLegallyObligatedAmount() {
		return legallyObligatedAmount;
	}
	public void setLegallyObligatedAmount(double legallyObligatedAmount) {
		this.legallyObligatedAmount = legallyObligatedAmount;
	}
	public Person getExpenseIncurredOn() {
		return expenseIncurredOn;
	}
	public void setExpenseIncurredOn(Person expenseIncurredOn) {
		this.expenseIncurredOn = expenseIncurredOn;
	}
	public double getCountableExpenseAmount() {
		return countableExpenseAmount;
	}
	public void setCountableExpenseAmount(double countableExpenseAmount) {
		this.countableExpenseAmount = countableExpenseAmount;
	}
	
	public EnumRulesIncomeCategory getRulesDeductionCategory() {
		return rulesDeductionCategory;
	}
	
	public void setRulesDeductionCategory(
			EnumRulesIncomeCategory rulesDeductionCategory) {
		this.rulesDeductionCategory = rulesDeductionCategory;
	}
	public Person getExpenseIncurredTo() {
		return expenseIncurredTo;
	}
	public void setExpenseIncurredTo(Person expenseIncurredTo) {
		this.expenseIncurredTo = expenseIncurredTo;
	}
	
	
	public EnumExpensePayFrequency getPayFrequency() {
		return payFrequency;
	}
	public void setPayFrequency(EnumExpensePayFrequency payFrequency) {
		this.payFrequency = payFrequency;
	}
	
	public Date getReportDate() {
		return reportDate;
	}
	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}
	public Date getFinalExpenseDate() {
		return finalExpenseDate;
	}
	public void setFinalExpenseDate(Date finalExpenseDate) {
		this.finalExpenseDate = finalExpenseDate;
	}
	public EnumYesNo getBudgetExpenseForOneMonth() {
		return budgetExpenseForOneMonth;
	}
	public void setBudgetExpenseForOneMonth(
			EnumYesNo budgetExpenseForOneMonth) {
		this.budgetExpenseForOneMonth = budgetExpenseForOneMonth;
	}
	/**
	 * Recomputes the count from reportDate and finalExpenseDate on every call and stores it in the
	 * field, so both dates should be set before calling. Any value passed to the setter is
	 * discarded by the next get.
	 */
	public long getNumberOfMonthsFromReportDate() {
		numberOfMonthsFromReportDate =  DateUtilities.numberOfMonthsBetween(reportDate,finalExpenseDate);
		return numberOfMonthsFromReportDate;
	}
	public void setNumberOfMonthsFromReportDate(long numberOfMonthsFromReportDate) {
		this.numberOfMonthsFromReportDate = numberOfMonthsFromReportDate;
	}
	public EnumYesNo getHouseholdOccupyingShelter() {
		return householdOccupyingShelter;
	}
	public void setHouseholdOccupyingShelter(
			EnumYesNo householdOccupyingShelter) {
		this.householdOccupyingShelter = householdOccupyingShelter;
	}
	public EnumYesNo getShelterRentedLeasedDuringAbsence() {
		return shelterRentedLeasedDuringAbsence;
	}
	public void setShelterRentedLeasedDuringAbsence(
			EnumYesNo shelterRentedLeasedDuringAbsence) {
		this.shelterRentedLeasedDuringAbsence = shelterRentedLeasedDuringAbsence;
	}
	public EnumYesNo getHouseholdIntendToReturn() {
		return householdIntendToReturn;
	}
	public void setHouseholdIntendToReturn(
			EnumYesNo householdIntendToReturn) {
		this.householdIntendToReturn = householdIntendToReturn;
	}
	public EnumYesNo getOccupantsClaimsShelterCostForSNAP() {
		return occupantsClaimsShelterCostForSNAP;
	}
	public void setOccupantsClaimsShelterCostForSNAP(
			EnumYesNo occupantsClaimsShelterCostForSNAP) {
		this.occupantsClaimsShelterCostForSNAP = occupantsClaimsShelterCostForSNAP;
	}
	public EnumUnoccupiedReason getUnoccupiedReason() {
		return unoccupiedReason;
	}
	public void setUnoccupiedReason(EnumUnoccupiedReason unoccupiedReason) {
		this.unoccupiedReason = unoccupiedReason;
	}
	public ArrayList<EnumUtilityList> getUtilityList() {
		return utilityList;
	}
	public void setUtilityList(ArrayList<EnumUtilityList> utilityList) {
		this.utilityList = utilityList;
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
	public EnumYesNo getHeatingCoolingCostsBilledByLandlords() {
		return heatingCoolingCostsBilledByLandlords;
	}
	public void setHeatingCoolingCostsBilledByLandlords(
			EnumYesNo heatingCoolingCostsBilledByLandlords) {
		this.heatingCoolingCostsBilledByLandlords = heatingCoolingCostsBilledByLandlords;
	}
	public EnumYesNo getReceiveDirectIndirectAssistanceExcludedIncomeConsideration() {
		return receiveDirectIndirectAssistanceExcludedIncomeConsideration;
	}
	public void setReceiveDirectIndirectAssistanceExcludedIncomeConsideration(
			EnumYesNo receiveDirectIndirectAssistanceExcludedIncomeConsideration) {
		this.receiveDirectIndirectAssistanceExcludedIncomeConsideration = receiveDirectIndirectAssistanceExcludedIncomeConsideration;
	}
	public EnumYesNo getReceiveDirectIndirectAssistanceCountedAsIncome() {
		return receiveDirectIndirectAssistanceCountedAsIncome;
	}
	public void setReceiveDirectIndirectAssistanceCountedAsIncome(
			EnumYesNo receiveDirectIndirectAssistanceCountedAsIncome) {
		this.receiveDirectIndirectAssistanceCountedAsIncome = receiveDirectIndirectAssistanceCountedAsIncome;
	}
	
	public EnumExpenseCategory getExpenseCategory() {
		return expenseCategory;
	}
	public void setExpenseCategory(EnumExpenseCategory expenseCategory) {
		this.expenseCategory = expenseCategory;
	}
	
	
	
	public long getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	
	public String getDescriptionText() {
		return descriptionText;
	}
	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}
	public boolean isExemptExpense() {
	    return exemptExpense;
	}
	public void setExemptExpense(boolean exemptExpense) {
	    this.exemptExpense = exemptExpense;
	}

	public String getExpenseVrfCd() {
		return expenseVrfCd;
	}

	public void setExpenseVrfCd(String expenseVrfCode) {
		this.expenseVrfCd = expenseVrfCode;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	public EnumVCLCode getVclCode() {
		return vclCode;
	}

	public void setVclCode(EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	public EnumRiskLevel getVclRiskLevel() {
		return vclRiskLevel;
	}

	public void setVclRiskLevel(EnumRiskLevel vclRiskLevel) {
		this.vclRiskLevel = vclRiskLevel;
	}

	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}

	public long getExpenseIndvId() {
		return expenseIndvId;
	}

	public void setExpenseIndvId(long expenseIndvId) {
		this.expenseIndvId = expenseIndvId;
	}

	public String getExpenseDetailRef() {
		return expenseDetailRef;
	}

	public void setExpenseDetailRef(String expenseDetailRef) {
		this.expenseDetailRef = expenseDetailRef;
	}
	
	/**
	 * Returns null only when expenseType was explicitly set to null. The default NULL constant
	 * yields its toString text, not null.
	 */
	public String getExpenseTypeStrValue() {
		if(expenseType != null) {
			return expenseType.toString();
		}
		return null;
	}
	
	public ArrayList<ExpensePayment> getExpensePaymentList() {
		return expensePaymentList;
	}
	public void setExpensePaymentList(ArrayList<ExpensePayment> expensePaymentList) {
		this.expensePaymentList = expensePaymentList;
	}
	
	public Date getExpenseEffBeginDt() {
		return expenseEffBeginDt;
	}
	public void setExpenseEffBeginDt(Date expenseEffBeginDt) {
		this.expenseEffBeginDt = expenseEffBeginDt;
	}
	
	public Date getExpenseEffEndDt() {
		return expenseEffEndDt;
	}
	public void setExpenseEffEndDt(Date expenseEffEndDt) {
		this.expenseEffEndDt = expenseEffEndDt;
	}
	
	public Date getExpenseReportDt() {
		return expenseReportDt;
	}
	public void setExpenseReportDt(Date expenseReportDt) {
		this.expenseReportDt = expenseReportDt;
	}
	
	public Date getExpenseVerfReceivedDt() {
		return expenseVerfReceivedDt;
	}
	public void setExpenseVerfReceivedDt(Date expenseVerfReceivedDt) {
		this.expenseVerfReceivedDt = expenseVerfReceivedDt;
	}
	
	public boolean isTimelySw() {
		return timelySw;
	}

	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}

	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}

	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}

	public Date getExpenseDiscoveryDt() {
		return expenseDiscoveryDt;
	}

	public void setExpenseDiscoveryDt(Date expenseDiscoveryDt) {
		this.expenseDiscoveryDt = expenseDiscoveryDt;
	}
	
	/**
	 * Sorts the list in place with PaymentRecordComparator only when the flag is true; with false
	 * the order stays as it was set. With true and a null list, Collections.sort throws a
	 * NullPointerException.
	 */
	public void sortAllPaymentRecordsOnPaymentDate(boolean isDeductionRule2){
		if (isDeductionRule2){
			Collections.sort(expensePaymentRecord, new PaymentRecordComparator());
		}
	}
	
	public ArrayList<PaymentRecord> getExpensePaymentRecord() {
		return expensePaymentRecord;
	}
	public void setExpensePaymentRecord(ArrayList<PaymentRecord> expensePaymentRecord) {
		this.expensePaymentRecord = expensePaymentRecord;
	}
	public EnumAverageCalculationMethod getAverageCalculationMethod() {
		return averageCalculationMethod;
	}
	public void setAverageCalculationMethod(
			EnumAverageCalculationMethod averageCalculationMethod) {
		this.averageCalculationMethod = averageCalculationMethod;
	}
	public double getConversionFactor() {
		return conversionFactor;
	}
	public void setConversionFactor(double conversionFactor) {
		this.conversionFactor = conversionFactor;
	}
	public double getBudgetingFactor() {
		return budgetingFactor;
	}
	public void setBudgetingFactor(double budgetingFactor) {
		this.budgetingFactor = budgetingFactor;
	}
	public double getOneTimeMonthlyAmount() {
		return oneTimeMonthlyAmount;
	}
	public void setOneTimeMonthlyAmount(double oneTimeMonthlyAmount) {
		this.oneTimeMonthlyAmount = oneTimeMonthlyAmount;
	}
	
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

	/**
	 * Reads the two worksheet dates and totalPaymentAmount as they are now, and only returns the
	 * result; ongoingMonthlyAmount stays unchanged unless the caller stores the value through its
	 * setter.
	 */
	public double calculateOngoingMonthlyAmount(){
		Date fromDate = getWorkSheetStartDate();
		Date toDate = getWorkSheetEndDate();
		// The month count must be at least one. With zero, the quotient is infinite or NaN, and
		// the format-and-parse round trip in Utilities.scaleToTwoDecimals cannot turn that back
		// into a number.
		int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(fromDate, toDate);

		// For example, a total of 1000.00 over 3 months gives 333.333…, which scales to 333.33.
		double onMonthlyAmount2Decimal = getTotalPaymentAmount() / noOfMonths;

		// Utilities.scaleToTwoDecimals rounds HALF_EVEN, so a quotient of exactly 0.125 becomes
		// 0.12, not 0.13. It formats with two fraction digits and parses the text back, so the two
		// fixed fraction digits do not survive as a double: "333.30" comes back as 333.3.
		return Utilities.scaleToTwoDecimals(onMonthlyAmount2Decimal);
	} //end of method calculateOngoingMonthlyAmount

	public double getTotalPaymentAmount() {
		return totalPaymentAmount;
	}
	public void setTotalPaymentAmount(double totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}
	public double getOngoingMonthlyAmount() {
		return ongoingMonthlyAmount;
	}
	public void setOngoingMonthlyAmount(double ongoingMonthlyAmount) {
		this.ongoingMonthlyAmount = ongoingMonthlyAmount;
	}
	public long getAvailablePaymentCounter() {
		return availablePaymentCounter;
	}
	public void setAvailablePaymentCounter(long availablePaymentCounter) {
		this.availablePaymentCounter = availablePaymentCounter;
	}
	public double getProspectedMonthlyIncome() {
		return prospectedMonthlyIncome;
	}
	public void setProspectedMonthlyIncome(double prospectedMonthlyIncome) {
		this.prospectedMonthlyIncome = prospectedMonthlyIncome;
	}
	public String getOnGoingMonth() {
		return onGoingMonth;
	}
	public void setOnGoingMonth(String onGoingMonth) {
		this.onGoingMonth = onGoingMonth;
	}
	public Date getOnGoingMonthStartDate() {
		return onGoingMonthStartDate;
	}
	public void setOnGoingMonthStartDate(Date onGoingMonthStartDate) {
		this.onGoingMonthStartDate = onGoingMonthStartDate;
	}
	public boolean isOngoingMonthRecord() {
		return ongoingMonthRecord;
	}
	public void setOngoingMonthRecord(boolean ongoingMonthRecord) {
		this.ongoingMonthRecord = ongoingMonthRecord;
	}
	public double getOngoingMonthAmount() {
		return ongoingMonthAmount;
	}
	public void setOngoingMonthAmount(double ongoingMonthAmount) {
		this.ongoingMonthAmount = ongoingMonthAmount;
	}
	
	public boolean isVar7100_200() {
		return var7100_200;
	}

	public void setVar7100_200(boolean var7100_200) {
		this.var7100_200 = var7100_200;
	}

	/**
	 * Picks one monthly amount for the month containing edm. While the worksheet still reaches
	 * edm, it takes the amount from the matching monthly payment entry. Otherwise it uses zero for
	 * an expense with a final date, and one of the two ongoing amount fields for an open expense.
	 */
	public double calculateExpenseAmountForChildSupport(Date edm){
		
		double expenseAmtForChildSupport = 0.0;
		MonthlyPayment monPay;
		
		// The list is searched only when compareDatesGreaterThanEqualTo(workSheetEndDate, edm)
		// returns Y; any other result goes to the ongoing-amount branch.
		if (DateUtilities.compareDatesGreaterThanEqualTo(this.workSheetEndDate, edm).equals(EnumYesNo.Y)){
						
			// The raw Iterator needs a cast, so every element must be a MonthlyPayment or the cast
			// throws a ClassCastException.
			for(Iterator itr=monthlyPaymentList.iterator();itr.hasNext();){
				monPay = (MonthlyPayment)itr.next();

				// An entry matches when its start date does not compare greater than edm and its
				// end date compares on or after edm. With entries Jan 1–Jan 31 and Feb 1–Feb 28
				// and edm Feb 15, the second entry matches. The break makes the first match win,
				// and with no match the result stays 0.0.
				if ((DateUtilities.compareDatesGreaterThan(monPay.getStartDate(), edm).equals(EnumYesNo.N)) && (DateUtilities.compareDatesGreaterThanEqualTo(monPay.getEndDate(), edm).equals(EnumYesNo.Y))){
					// payFrequency must not be null here, because equals is called on it; the NULL
					// default is safe and simply takes the else path.
					if (this.payFrequency.equals(EnumExpensePayFrequency.IR)){
						expenseAmtForChildSupport = monPay.getTotalMonthlyAmount();
					}else{
						expenseAmtForChildSupport = monPay.getMonthlyIncome();
					}
					break;
				}
			}
		}else{
			// A set finalExpenseDate forces zero, whatever the ongoing amount fields hold.
			if (this.finalExpenseDate != null){
				expenseAmtForChildSupport = 0;
			}
			else{
				// An open expense with IR frequency uses ongoingMonthlyAmount; any other frequency
				// uses ongoingMonthAmount.
				if (this.payFrequency.equals(EnumExpensePayFrequency.IR)){
					expenseAmtForChildSupport = this.ongoingMonthlyAmount;	
				}else{
					expenseAmtForChildSupport = this.ongoingMonthAmount;
				}
			}
		}

		return expenseAmtForChildSupport;
	}

	
	
	public Date getFinalExpensePayDate() {
		return finalExpensePayDate;
	}
	public void setFinalExpensePayDate(Date finalExpensePayDate) {
		this.finalExpensePayDate = finalExpensePayDate;
	}
	
	public boolean isExpenseEndDated() {
		return expenseEndDated;
	}
	public void setExpenseEndDated(boolean expenseEndDated) {
		this.expenseEndDated = expenseEndDated;
	}
	
	public boolean isPaymentToDependentOutsideHome() {
		return paymentToDependentOutsideHome;
	}
	public void setPaymentToDependentOutsideHome(
			boolean paymentToDependentOutsideHome) {
		this.paymentToDependentOutsideHome = paymentToDependentOutsideHome;
	}
	/**
	 * displaySw is declared here, between the methods, and starts false.
	 */
	private boolean displaySw = false;

	public boolean isDisplaySw() {
		return displaySw;
	}

	public void setDisplaySw(boolean displaySw) {
		this.displaySw = displaySw;
	}
	
	
	public void setIndividual(Person individual) {
		this.individual = individual;
	}
	
	public Person getIndividual() {
		return individual;
	}
	
	public void setPaidForIndvId(int paidForIndvId) {
		this.paidForIndvId = paidForIndvId;
	}
	
	public int getPaidForIndvId() {
		return paidForIndvId;
	}

	
	public void setLegallyObligatedSw(boolean legallyObligatedSw) {
		this.legallyObligatedSw = legallyObligatedSw;
	}
	public boolean isLegallyObligatedSw() {
		return legallyObligatedSw;
	}
	
	public void setReturnedToHouseholdSw(boolean returnedToHouseholdSw) {
		this.returnedToHouseholdSw = returnedToHouseholdSw;
	}
	public boolean isReturnedToHouseholdSw() {
		return returnedToHouseholdSw;
	}
	
	public void setDcMAwithinDueDt(boolean dcMAwithinDueDt) {
		this.dcMAwithinDueDt = dcMAwithinDueDt;
	}
	public boolean isDcMAwithinDueDt() {
		return dcMAwithinDueDt;
	}
	
	public void setDcOtherwithinDueDt(boolean dcOtherwithinDueDt) {
		this.dcOtherwithinDueDt = dcOtherwithinDueDt;
	}
	public boolean isDcOtherwithinDueDt() {
		return dcOtherwithinDueDt;
	}
	
	public void setHeatUtilAllowAmt(float heatUtilAllowAmt) {
		this.heatUtilAllowAmt = heatUtilAllowAmt;
	}	
	public float getHeatUtilAllowAmt() {
		return heatUtilAllowAmt;
	}
	public void setPaidToIndvId(int paidToIndvId) {
		this.paidToIndvId = paidToIndvId;
	}	
	public int getPaidToIndvId() {
		return paidToIndvId;
	}
	
	public void setIndvInEDG(boolean indvInEDG) {
		this.indvInEDG = indvInEDG;
	}	
	public boolean isIndvInEDG() {
		return indvInEDG;
	}
	public void setOthrDCRcvdAmt(float othrDCRcvdAmt) {
		this.othrDCRcvdAmt = othrDCRcvdAmt;
	}	
	public float getOthrDCRcvdAmt() {
		return othrDCRcvdAmt;
	}
	
	public void setMedOtherwithinDueDt(boolean medOtherwithinDueDt) {
		this.medOtherwithinDueDt = medOtherwithinDueDt;
	}
	public boolean isMedOtherwithinDueDt() {
		return medOtherwithinDueDt;
	}
	
	public void setOneTimeExpense(boolean oneTimeExpense) {
		this.oneTimeExpense = oneTimeExpense;
	}
	public boolean isOneTimeExpense() {
		return oneTimeExpense;
	}
	public boolean isVar3000_705() {
		return var3000_705;
	}
	public void setVar3000_705(boolean var3000_705) {
		this.var3000_705 = var3000_705;
	}
	public boolean isVar3000_710() {
		return var3000_710;
	}
	public void setVar3000_710(boolean var3000_710) {
		this.var3000_710 = var3000_710;
	}
	public boolean isVar3000_715() {
		return var3000_715;
	}
	public void setVar3000_715(boolean var3000_715) {
		this.var3000_715 = var3000_715;
	}
	public boolean isVar3000_725() {
		return var3000_725;
	}
	public void setVar3000_725(boolean var3000_725) {
		this.var3000_725 = var3000_725;
	}
	public boolean isVar3000_730() {
		return var3000_730;
	}
	public void setVar3000_730(boolean var3000_730) {
		this.var3000_730 = var3000_730;
	}
	public boolean isVar3000_735() {
		return var3000_735;
	}
	public void setVar3000_735(boolean var3000_735) {
		this.var3000_735 = var3000_735;
	}
	public boolean isVar3000_740() {
		return var3000_740;
	}
	public void setVar3000_740(boolean var3000_740) {
		this.var3000_740 = var3000_740;
	}
	public boolean isVar3000_742_R2() {
		return var3000_742_R2;
	}
	public void setVar3000_742_R2(boolean var3000_742_R2) {
		this.var3000_742_R2 = var3000_742_R2;
	}
	public boolean isVar3000_742() {
		return var3000_742;
	}
	public void setVar3000_742(boolean var3000_742) {
		this.var3000_742 = var3000_742;
	}
	public boolean isVar3000_755() {
		return var3000_755;
	}
	public void setVar3000_755(boolean var3000_755) {
		this.var3000_755 = var3000_755;
	}
	public boolean isVar3000_775() {
		return var3000_775;
	}
	public void setVar3000_775(boolean var3000_775) {
		this.var3000_775 = var3000_775;
	}
	public boolean isVar3000_790() {
		return var3000_790;
	}
	public void setVar3000_790(boolean var3000_790) {
		this.var3000_790 = var3000_790;
	}
	public boolean isOptStandardMedicalExpense() {
		return optStandardMedicalExpense;
	}
	public void setOptStandardMedicalExpense(boolean optStandardMedicalExpense) {
		this.optStandardMedicalExpense = optStandardMedicalExpense;
	}
	public double getExcludeExpenseAmount() {
		return excludeExpenseAmount;
	}
	public void setExcludeExpenseAmount(double excludeExpenseAmount) {
		this.excludeExpenseAmount = excludeExpenseAmount;
	}
	public Date getVerificationDueDate() {
		return verificationDueDate;
	}
	
	public void setVerificationDueDate(Date verificationDueDate) {
		this.verificationDueDate = verificationDueDate;
	}
	
	public boolean isLiheapReceived() {
		return liheapReceived;
	}

	public void setLiheapReceived(boolean liheapReceived) {
		this.liheapReceived = liheapReceived;
	}

	/**
	 * This getter's name differs from the setter's but it returns the same liheapAnnualizedExpense
	 * field, which is also public.
	 */
	public double getLiheapnnualizedExpense() {
		return liheapAnnualizedExpense;
	}

	public void setLiheapAnnualizedExpense(double liheapAnnualizedExpense) {
		this.liheapAnnualizedExpense = liheapAnnualizedExpense;
	}

	public boolean isPartOfHousehold() {
		return partOfHousehold;
	}

	public void setPartOfHousehold(boolean partOfHousehold) {
		this.partOfHousehold = partOfHousehold;
	}

	/**
	 * Reports whether this expense, once it has a final pay date, is followed in p's expense list
	 * by an open expense of the same category, type and individual whose begin month is on or
	 * before the month of appDate.
	 */
	public boolean isOngoingExpensePresentForAppMonth(Person p, Date appDate) {
		
		List<Expense> expenseList = p != null ? p.getExpenseList() : null;
		// size() > 1 already excludes empty lists. A null person, a null list or a list of fewer
		// than two entries all give false.
		if (p != null && expenseList != null && !expenseList.isEmpty() && expenseList.size() > 1){
			// An expense without a final pay date never searches, so an open-ended expense always
			// gets false here.
			if (this.getFinalExpensePayDate() != null){
				for(Expense expense:expenseList){
					// Only entries with no final pay date are candidates. Since this expense has
					// one, it can never match itself.
					if (expense.getFinalExpensePayDate() == null){	
						// All four tests must hold, and expenseEffBeginDt is read straight from
						// the other instance, which Java allows within the same class. For
						// example, if this expense ended, and another open one with the same
						// category, type and expenseIndvId began in March, then an appDate in
						// April passes when the month comparison returns Y.
						if(this.expenseCategory.equals(expense.getExpenseCategory()) &&
							this.expenseType.equals(expense.getExpenseType()) &&
							this.expenseIndvId == (expense.getExpenseIndvId()) &&
							DateUtilities.compareInMonthsGreaterThanEqualTo(appDate, expense.expenseEffBeginDt).equals(EnumTypes.EnumYesNo.Y))
							return true;
					}
				}
			}
		}
		// Also reached when every candidate fails a test, so an empty search result and a missing
		// person look the same to callers.
		return false;
	}
	
	
	
}
