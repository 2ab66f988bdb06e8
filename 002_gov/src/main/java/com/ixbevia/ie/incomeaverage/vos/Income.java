/*
 * Carries one income through averaging as a mutable bean. A caller fills in its code values, dates
 * and amounts and adds payment records, and the monthly results are kept in monthlyPaymentList.
 * Every enum field starts at its NULL constant and every list starts empty, so getters return
 * those rather than null until a setter replaces them. List getters hand out the stored list
 * itself, so adding to or sorting a returned list changes this income. The two sort methods
 * reorder incomePaymentRecord and monthlyPaymentList in place, and they need the relevant dates
 * set first because a null date makes either sort throw.
 */
package com.ixbevia.ie.incomeaverage.vos;

import com.ixbevia.ie.incomeaverage.codeValues.AverageCalculationMethod;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeDocType;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.codeValues.Program;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * An income whose payments the income averaging rules turn into monthly amounts: its type,
 * frequency, program application dates, payment records and the resulting monthly payments.
 */
public class Income implements Serializable {

	/**
	 * Instances written under one value of this number fail to deserialize under another, with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3874221856217716309L;

	private long sequenceNum;
	/**
	 * Each enum field here starts at its NULL constant rather than Java null, so a getter returns
	 * null only after a setter was passed null.
	 */
	private IncomeCategory incomeCategory = IncomeCategory.NULL;
	private IncomeType incomeType = IncomeType.NULL;
	private IncomeDocType incomeDocType = IncomeDocType.NULL;
	private UnearnedIncomeType unearnedIncomeType = UnearnedIncomeType.NULL;
	private PaymentFrequency incomePayFrequency = PaymentFrequency.NULL;
	private AverageCalculationMethod averageCalculationMethod = AverageCalculationMethod.NULL;
	/**
	 * Starts empty and, being an ArrayList, accepts the same program more than once; nothing here
	 * removes duplicates.
	 */
	private ArrayList<Program> programType = new ArrayList<Program>();
	/**
	 * Defaults to the zero char until set, and no allowed values are checked here.
	 */
	private char lumpsumSW;
	private boolean contractual;
	private boolean partialIncome;
	private boolean businessConnectedToHome;
	private boolean missingInformation;
	private boolean ongoingMonthRecord;
	/**
	 * These five program booleans are separate from the programType list. Setting one neither adds
	 * to nor removes from that list, so the two agree only if the caller keeps them in step.
	 */
	private boolean FSTF;
	private boolean TANF;
	private boolean MA;
	private boolean LIHEAP;
	private boolean CCAP;
	/**
	 * Null until set, as is every String and Date field of this class.
	 */
	private String finalPaymentReasonCode;
	private Date fwCalenderDate;
	/**
	 * One application date per program. Each stays null until set, and none is derived from
	 * another date or from the program booleans.
	 */
	private Date applicationDtSNAP;
	private Date applicationDtTANF;
	private Date applicationDtMA;
	private Date applicationDtLIHEAP;
	private Date applicationDtCCAP;
	private Date firstPaymentDate;
	private Date finalPayDate;
	private Date workSheetStartDate;
	private Date workSheetEndDate;
	private Date onGoingMonthStartDate;
	private Date contrctStartDt;
	private Date contrctEndDt;
	private Date cscdStartDate;
	private Date cscdEndDate;
	/**
	 * Every double amount here starts at 0.0, so an amount that was never set reads the same as a
	 * real zero.
	 */
	private double contrctAmnt;
	private double contrctWrkngHrs;
	private double payRatePerUnit;
	private double unitsOfWork;
	private double totalPaymentAmount;
	private double oneTimeMonthlyAmount;
	private double unearnedAmount;
	private double conversionFactor;
	private double totalWeeklyHrs;
	private double onGoingWeeklyHrs;
	private double onGoingABDAmount;
	private double ongoingMonthAmount;
	private double ongoingSNAPMonthAmount;
	private double ongoingTANFMonthAmount;
	private double ongoingLIHEAPMonthAmount;
	private double ongoingCCAPMonthAmount;
	/**
	 * Both month counts are longs starting at 0, and no range is enforced, so negative values are
	 * stored as given.
	 */
	private long numberOfMonthsBusinessOperates;
	private long numberOfMonthsRepresented;
	private double netProfitAmount;
	private double netFarmProfitAmount;
	private double depreciationAmount;
	private double depreciationAmountScheduleF;
	private double mealsEntertainmentAmount;
	private double utilityAmount;
	/**
	 * Holds Strings in whatever form the caller supplies; nothing here parses or validates them.
	 */
	private ArrayList<String> monthsIntendToCoverList = new ArrayList<String>();
	/**
	 * The only payment list that sortAllPaymentRecordsOnPaymentDate reorders.
	 */
	private ArrayList<PaymentRecord> incomePaymentRecord = new ArrayList<PaymentRecord>();
	/**
	 * A list separate from incomePaymentRecord, so adding to or sorting one leaves the other
	 * untouched, unless a caller sets both to the same list object.
	 */
	private ArrayList<PaymentRecord> copyIncomePaymentRecord = new ArrayList<PaymentRecord>();
	/**
	 * The list that sortAllMonthlyRecordsOnStartDate reorders; each element needs a non-null start
	 * date for that sort to finish.
	 */
	private ArrayList<MonthlyPayment> monthlyPaymentList = new ArrayList<MonthlyPayment>();
	/**
	 * Each expense here carries its own cash and SNAP allow flags, independent of the program
	 * booleans on this income.
	 */
	private ArrayList<ExpenseRecord> expenseRecordList = new ArrayList<ExpenseRecord>();

	public long getSequenceNum() {
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum) {
		this.sequenceNum = sequenceNum;
	}

	public IncomeCategory getIncomeCategory() {
		return incomeCategory;
	}

	public void setIncomeCategory(IncomeCategory incomeCategory) {
		this.incomeCategory = incomeCategory;
	}

	public IncomeType getIncomeType() {
		return incomeType;
	}

	public void setIncomeType(IncomeType incomeType) {
		this.incomeType = incomeType;
	}

	public IncomeDocType getIncomeDocType() {
		return incomeDocType;
	}

	public void setIncomeDocType(IncomeDocType incomeDocType) {
		this.incomeDocType = incomeDocType;
	}

	public UnearnedIncomeType getUnearnedIncomeType() {
		return unearnedIncomeType;
	}

	public void setUnearnedIncomeType(UnearnedIncomeType unearnedIncomeType) {
		this.unearnedIncomeType = unearnedIncomeType;
	}

	public PaymentFrequency getIncomePayFrequency() {
		return incomePayFrequency;
	}

	public void setIncomePayFrequency(PaymentFrequency incomePayFrequency) {
		this.incomePayFrequency = incomePayFrequency;
	}

	public AverageCalculationMethod getAverageCalculationMethod() {
		return averageCalculationMethod;
	}

	public void setAverageCalculationMethod(AverageCalculationMethod averageCalculationMethod) {
		this.averageCalculationMethod = averageCalculationMethod;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it are seen by this income.
	 */
	public ArrayList<Program> getProgramType() {
		return programType;
	}

	/**
	 * Stores the caller's list itself, so the caller's later changes show up here; passing null
	 * makes later reads return null.
	 */
	public void setProgramType(ArrayList<Program> programType) {
		this.programType = programType;
	}

	public char getLumpsumSW() {
		return lumpsumSW;
	}

	public void setLumpsumSW(char lumpsumSW) {
		this.lumpsumSW = lumpsumSW;
	}

	public boolean isContractual() {
		return contractual;
	}

	public void setContractual(boolean contractual) {
		this.contractual = contractual;
	}

	public boolean isPartialIncome() {
		return partialIncome;
	}

	public void setPartialIncome(boolean partialIncome) {
		this.partialIncome = partialIncome;
	}

	public boolean isBusinessConnectedToHome() {
		return businessConnectedToHome;
	}

	public void setBusinessConnectedToHome(boolean businessConnectedToHome) {
		this.businessConnectedToHome = businessConnectedToHome;
	}

	public boolean isMissingInformation() {
		return missingInformation;
	}

	public void setMissingInformation(boolean missingInformation) {
		this.missingInformation = missingInformation;
	}

	public boolean isOngoingMonthRecord() {
		return ongoingMonthRecord;
	}

	public void setOngoingMonthRecord(boolean ongoingMonthRecord) {
		this.ongoingMonthRecord = ongoingMonthRecord;
	}

	public boolean isFSTF() {
		return FSTF;
	}

	public void setFSTF(boolean FSTF) {
		this.FSTF = FSTF;
	}

	public boolean isTANF() {
		return TANF;
	}

	public void setTANF(boolean TANF) {
		this.TANF = TANF;
	}

	public boolean isMA() {
		return MA;
	}

	public void setMA(boolean MA) {
		this.MA = MA;
	}

	public boolean isLIHEAP() {
		return LIHEAP;
	}

	public void setLIHEAP(boolean LIHEAP) {
		this.LIHEAP = LIHEAP;
	}

	public boolean isCCAP() {
		return CCAP;
	}

	public void setCCAP(boolean CCAP) {
		this.CCAP = CCAP;
	}

	public String getFinalPaymentReasonCode() {
		return finalPaymentReasonCode;
	}

	public void setFinalPaymentReasonCode(String finalPaymentReasonCode) {
		this.finalPaymentReasonCode = finalPaymentReasonCode;
	}

	public Date getFwCalenderDate() {
		return fwCalenderDate;
	}

	public void setFwCalenderDate(Date fwCalenderDate) {
		this.fwCalenderDate = fwCalenderDate;
	}

	public Date getApplicationDtSNAP() {
		return applicationDtSNAP;
	}

	public void setApplicationDtSNAP(Date applicationDtSNAP) {
		this.applicationDtSNAP = applicationDtSNAP;
	}

	public Date getApplicationDtTANF() {
		return applicationDtTANF;
	}

	public void setApplicationDtTANF(Date applicationDtTANF) {
		this.applicationDtTANF = applicationDtTANF;
	}

	public Date getApplicationDtMA() {
		return applicationDtMA;
	}

	public void setApplicationDtMA(Date applicationDtMA) {
		this.applicationDtMA = applicationDtMA;
	}

	public Date getApplicationDtLIHEAP() {
		return applicationDtLIHEAP;
	}

	public void setApplicationDtLIHEAP(Date applicationDtLIHEAP) {
		this.applicationDtLIHEAP = applicationDtLIHEAP;
	}

	public Date getApplicationDtCCAP() {
		return applicationDtCCAP;
	}

	public void setApplicationDtCCAP(Date applicationDtCCAP) {
		this.applicationDtCCAP = applicationDtCCAP;
	}

	public Date getFirstPaymentDate() {
		return firstPaymentDate;
	}

	public void setFirstPaymentDate(Date firstPaymentDate) {
		this.firstPaymentDate = firstPaymentDate;
	}

	public Date getFinalPayDate() {
		return finalPayDate;
	}

	public void setFinalPayDate(Date finalPayDate) {
		this.finalPayDate = finalPayDate;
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

	public Date getOnGoingMonthStartDate() {
		return onGoingMonthStartDate;
	}

	public void setOnGoingMonthStartDate(Date onGoingMonthStartDate) {
		this.onGoingMonthStartDate = onGoingMonthStartDate;
	}

	public Date getContrctStartDt() {
		return contrctStartDt;
	}

	public void setContrctStartDt(Date contrctStartDt) {
		this.contrctStartDt = contrctStartDt;
	}

	public Date getContrctEndDt() {
		return contrctEndDt;
	}

	public void setContrctEndDt(Date contrctEndDt) {
		this.contrctEndDt = contrctEndDt;
	}

	public Date getCscdStartDate() {
		return cscdStartDate;
	}

	public void setCscdStartDate(Date cscdStartDate) {
		this.cscdStartDate = cscdStartDate;
	}

	public Date getCscdEndDate() {
		return cscdEndDate;
	}

	public void setCscdEndDate(Date cscdEndDate) {
		this.cscdEndDate = cscdEndDate;
	}

	public double getContrctAmnt() {
		return contrctAmnt;
	}

	public void setContrctAmnt(double contrctAmnt) {
		this.contrctAmnt = contrctAmnt;
	}

	public double getContrctWrkngHrs() {
		return contrctWrkngHrs;
	}

	public void setContrctWrkngHrs(double contrctWrkngHrs) {
		this.contrctWrkngHrs = contrctWrkngHrs;
	}

	public double getPayRatePerUnit() {
		return payRatePerUnit;
	}

	public void setPayRatePerUnit(double payRatePerUnit) {
		this.payRatePerUnit = payRatePerUnit;
	}

	public double getUnitsOfWork() {
		return unitsOfWork;
	}

	public void setUnitsOfWork(double unitsOfWork) {
		this.unitsOfWork = unitsOfWork;
	}

	/**
	 * Only stored; nothing here sums incomePaymentRecord into it, so it can differ from the
	 * records' total.
	 */
	public double getTotalPaymentAmount() {
		return totalPaymentAmount;
	}

	public void setTotalPaymentAmount(double totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}

	public double getOneTimeMonthlyAmount() {
		return oneTimeMonthlyAmount;
	}

	public void setOneTimeMonthlyAmount(double oneTimeMonthlyAmount) {
		this.oneTimeMonthlyAmount = oneTimeMonthlyAmount;
	}

	public double getUnearnedAmount() {
		return unearnedAmount;
	}

	public void setUnearnedAmount(double unearnedAmount) {
		this.unearnedAmount = unearnedAmount;
	}

	public double getConversionFactor() {
		return conversionFactor;
	}

	public void setConversionFactor(double conversionFactor) {
		this.conversionFactor = conversionFactor;
	}

	public double getTotalWeeklyHrs() {
		return totalWeeklyHrs;
	}

	public void setTotalWeeklyHrs(double totalWeeklyHrs) {
		this.totalWeeklyHrs = totalWeeklyHrs;
	}

	public double getOnGoingWeeklyHrs() {
		return onGoingWeeklyHrs;
	}

	public void setOnGoingWeeklyHrs(double onGoingWeeklyHrs) {
		this.onGoingWeeklyHrs = onGoingWeeklyHrs;
	}

	public double getOnGoingABDAmount() {
		return onGoingABDAmount;
	}

	public void setOnGoingABDAmount(double onGoingABDAmount) {
		this.onGoingABDAmount = onGoingABDAmount;
	}

	/**
	 * Kept apart from the per-program ongoing amounts that follow; none of them is computed from
	 * another here.
	 */
	public double getOngoingMonthAmount() {
		return ongoingMonthAmount;
	}

	public void setOngoingMonthAmount(double ongoingMonthAmount) {
		this.ongoingMonthAmount = ongoingMonthAmount;
	}

	public double getOngoingSNAPMonthAmount() {
		return ongoingSNAPMonthAmount;
	}

	public void setOngoingSNAPMonthAmount(double ongoingSNAPMonthAmount) {
		this.ongoingSNAPMonthAmount = ongoingSNAPMonthAmount;
	}

	public double getOngoingTANFMonthAmount() {
		return ongoingTANFMonthAmount;
	}

	public void setOngoingTANFMonthAmount(double ongoingTANFMonthAmount) {
		this.ongoingTANFMonthAmount = ongoingTANFMonthAmount;
	}

	public double getOngoingLIHEAPMonthAmount() {
		return ongoingLIHEAPMonthAmount;
	}

	public void setOngoingLIHEAPMonthAmount(double ongoingLIHEAPMonthAmount) {
		this.ongoingLIHEAPMonthAmount = ongoingLIHEAPMonthAmount;
	}

	public double getOngoingCCAPMonthAmount() {
		return ongoingCCAPMonthAmount;
	}

	public void setOngoingCCAPMonthAmount(double ongoingCCAPMonthAmount) {
		this.ongoingCCAPMonthAmount = ongoingCCAPMonthAmount;
	}

	public long getNumberOfMonthsBusinessOperates() {
		return numberOfMonthsBusinessOperates;
	}

	public void setNumberOfMonthsBusinessOperates(long numberOfMonthsBusinessOperates) {
		this.numberOfMonthsBusinessOperates = numberOfMonthsBusinessOperates;
	}

	public long getNumberOfMonthsRepresented() {
		return numberOfMonthsRepresented;
	}

	public void setNumberOfMonthsRepresented(long numberOfMonthsRepresented) {
		this.numberOfMonthsRepresented = numberOfMonthsRepresented;
	}

	public double getNetProfitAmount() {
		return netProfitAmount;
	}

	public void setNetProfitAmount(double netProfitAmount) {
		this.netProfitAmount = netProfitAmount;
	}

	public double getNetFarmProfitAmount() {
		return netFarmProfitAmount;
	}

	public void setNetFarmProfitAmount(double netFarmProfitAmount) {
		this.netFarmProfitAmount = netFarmProfitAmount;
	}

	public double getDepreciationAmount() {
		return depreciationAmount;
	}

	public void setDepreciationAmount(double depreciationAmount) {
		this.depreciationAmount = depreciationAmount;
	}

	public double getDepreciationAmountScheduleF() {
		return depreciationAmountScheduleF;
	}

	public void setDepreciationAmountScheduleF(double depreciationAmountScheduleF) {
		this.depreciationAmountScheduleF = depreciationAmountScheduleF;
	}

	public double getMealsEntertainmentAmount() {
		return mealsEntertainmentAmount;
	}

	public void setMealsEntertainmentAmount(double mealsEntertainmentAmount) {
		this.mealsEntertainmentAmount = mealsEntertainmentAmount;
	}

	public double getUtilityAmount() {
		return utilityAmount;
	}

	public void setUtilityAmount(double utilityAmount) {
		this.utilityAmount = utilityAmount;
	}

	/**
	 * Returns the stored list itself; adding a month string through it changes this income.
	 */
	public ArrayList<String> getMonthsIntendToCoverList() {
		return monthsIntendToCoverList;
	}

	public void setMonthsIntendToCoverList(ArrayList<String> monthsIntendToCoverList) {
		this.monthsIntendToCoverList = monthsIntendToCoverList;
	}

	/**
	 * Returns the stored list, so sorting it from outside has the same effect as calling the sort
	 * method on this class.
	 */
	public ArrayList<PaymentRecord> getIncomePaymentRecord() {
		return incomePaymentRecord;
	}

	/**
	 * Replacing the list drops the previous records from this income. Passing null makes
	 * sortAllPaymentRecordsOnPaymentDate throw NullPointerException from Collections.sort.
	 */
	public void setIncomePaymentRecord(ArrayList<PaymentRecord> incomePaymentRecord) {
		this.incomePaymentRecord = incomePaymentRecord;
	}

	/**
	 * Returns the separate copy list; it is not refreshed when incomePaymentRecord changes.
	 */
	public ArrayList<PaymentRecord> getCopyIncomePaymentRecord() {
		return copyIncomePaymentRecord;
	}

	public void setCopyIncomePaymentRecord(ArrayList<PaymentRecord> copyIncomePaymentRecord) {
		this.copyIncomePaymentRecord = copyIncomePaymentRecord;
	}

	/**
	 * Returns the list in its current order, which is whatever the last sort or insertion left.
	 */
	public ArrayList<MonthlyPayment> getMonthlyPaymentList() {
		return monthlyPaymentList;
	}

	/**
	 * A null list makes sortAllMonthlyRecordsOnStartDate throw NullPointerException.
	 */
	public void setMonthlyPaymentList(ArrayList<MonthlyPayment> monthlyPaymentList) {
		this.monthlyPaymentList = monthlyPaymentList;
	}

	public ArrayList<ExpenseRecord> getExpenseRecordList() {
		return expenseRecordList;
	}

	/**
	 * Stores the caller's list itself, so later additions by the caller appear here.
	 */
	public void setExpenseRecordList(ArrayList<ExpenseRecord> expenseRecordList) {
		this.expenseRecordList = expenseRecordList;
	}

	/**
	 * Sorts the monthly records by start date, earliest first when ascending.
	 */
	public void sortAllMonthlyRecordsOnStartDate(boolean ascending) {
		// Collections.sort is stable, so months with equal start dates keep their list order in
		// either direction. For example X(Feb 1), Y(Feb 1), Z(Jan 1) sorted descending gives X, Y,
		// Z. An empty or one-element list is left as it is without calling the comparator.
		Collections.sort(monthlyPaymentList, new Comparator<MonthlyPayment>() {
			public int compare(MonthlyPayment month1, MonthlyPayment month2) {
				// Throws NullPointerException if either month's start date is null.
				int order = month1.getStartDate().compareTo(month2.getStartDate());
				// Negating reverses the order safely because Date.compareTo returns only -1, 0 or
				// 1, so -order cannot overflow.
				return ascending ? order : -order;
			}
		});
	}

	/**
	 * Sorts the payment records by payment date, earliest first when ascending.
	 */
	public void sortAllPaymentRecordsOnPaymentDate(boolean ascending) {
		// Uses PaymentRecord's natural order by payment date, so a record with a null payment date
		// makes this throw NullPointerException.
		Collections.sort(incomePaymentRecord);
		// Descending order comes from reversing the ascending result, which also reverses records
		// that share a date. For example A(Jan 5), B(Jan 5), C(Jan 1) sorts to C, A, B and then
		// becomes B, A, C.
		if (!ascending) {
			Collections.reverse(incomePaymentRecord);
		}
	}
}
