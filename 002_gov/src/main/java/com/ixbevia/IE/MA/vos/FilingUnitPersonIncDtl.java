/*
 * Holds one income line or one expense line for a person in a filing unit, with its amounts, its
 * category and type codes, and several flags. The constructor used decides the kind of record: the
 * first fills the income category, income type, income identifier and child support amounts, and
 * the second fills the expense category, expense type, expense identifier, utility type and used
 * amount. Each enum field starts at its NULL constant, so the side a constructor leaves unfilled
 * reads as NULL rather than as a Java null. After construction every field can be changed through
 * its plain setter, and the object is Serializable.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;

/**
 * Used to hold detail income filing unit object
 *
 */
public class FilingUnitPersonIncDtl implements Serializable {
	private static final long serialVersionUID = 7384009711820911064L;
	
	
	private double caseNumber;

	private long traceId;
	
	private long personID;
	/**
	 * Only the income constructor or the setter changes this, so an expense record keeps the NULL
	 * constant here.
	 */
	private EnumTypes.EnumIncomeCategory incomeCategoryCode = EnumTypes.EnumIncomeCategory.NULL;
	
	private EnumTypes.EnumIncomeType incomeType = EnumTypes.EnumIncomeType.NULL;
	
	/**
	 * Only the expense constructor or the setter changes this, so an income record keeps the NULL
	 * constant here.
	 */
	private EnumTypes.EnumExpenseType expenseType = EnumTypes.EnumExpenseType.NULL;
	
	private EnumTypes.EnumExpenseCategory expenseCategoryCode = EnumTypes.EnumExpenseCategory.NULL; 

	private long incomeSeqNumber;
	private String incomeDescText;
	/**
	 * Both constructors store these three amounts exactly as passed; incomeCountableAmount is
	 * never worked out from incomeAmount and incomeExcludedAmount inside this class.
	 */
	private double incomeAmount;
	private double incomeExcludedAmount;
	private double incomeCountableAmount;
	private double childSupportReduction;
	
	/**
	 * Both identifiers share one enum type, and each constructor fills just one of them; the other
	 * stays at its NULL constant.
	 */
	private EnumTypes.EnumRulesIncomeCategory  expenseIdentifier = EnumTypes.EnumRulesIncomeCategory.NULL;
	private EnumTypes.EnumRulesIncomeCategory  incomeIdentifier = EnumTypes.EnumRulesIncomeCategory.NULL;
	
	/**
	 * Both constructors assign this flag.
	 */
	private boolean exemptIncome;   
	/**
	 * No constructor assigns this flag, so it is false unless setExemptExpense is called.
	 */
	private boolean exemptExpense;
	
	private EnumTypes.EnumUtilityExpenseType utilityExType = EnumTypes.EnumUtilityExpenseType.NULL;
	
	/**
	 * Only the income constructor fills this; an expense record keeps 0 unless the setter is used.
	 */
	private double countableChildSupportIncome;
	
	/**
	 * The expense constructor overwrites this through setUsedAmount; an income record keeps 0.
	 */
	private double usedAmount = 0;

	/**
	 * No constructor sets this, so it stays false until setExcludedForChild is called.
	 */
	private boolean excludedForChild=false;
	public boolean isExcludedForChild() {
		return excludedForChild;
	}

	public void setExcludedForChild(boolean excludedForChild) {
		this.excludedForChild = excludedForChild;
	}

	/**
	 * Builds an income record. The expense category, expense type, expense identifier and utility
	 * type keep their NULL constants, usedAmount stays 0 and excludedForChild stays false. Passing
	 * a Java null for an enum argument replaces the NULL default with null.
	 */
	public FilingUnitPersonIncDtl(double caseNumber, long traceId, long personID, 
			EnumTypes.EnumIncomeCategory incomeCategoryCode, EnumTypes.EnumIncomeType incomeTypeCode, long incomeSeqNumber,
			String incomeDescText, double incomeAmount, double incomeExcludedAmount, double incomeCountableAmount, boolean exemptIncome, 
			EnumTypes.EnumRulesIncomeCategory incomeIdentifier, double childSupportReduction, double countableChildSupportIncome) {
			
		this.caseNumber = caseNumber;
		this.traceId = traceId;
		this.personID = personID;
		this.incomeCategoryCode = incomeCategoryCode;
		this.incomeType = incomeTypeCode;
		
		this.incomeSeqNumber = incomeSeqNumber;
		this.incomeDescText = incomeDescText;
		
		this.incomeAmount = incomeAmount;
		this.incomeExcludedAmount = incomeExcludedAmount;
		this.incomeCountableAmount = incomeCountableAmount;
        this.exemptIncome = exemptIncome;
        this.incomeIdentifier = incomeIdentifier;
        this.childSupportReduction = childSupportReduction;
        this.countableChildSupportIncome = countableChildSupportIncome;
	}				
	// Expense details are kept in the income fields
	public FilingUnitPersonIncDtl(double caseNumber, long traceId, long personID, EnumTypes.EnumExpenseCategory incomeCategoryCode, EnumTypes.EnumExpenseType enumExpenseType,
			long incomeSeqNumber, 	String incomeDescText, double incomeAmount, double incomeExcludedAmount, 
			double incomeCountableAmount, boolean exemptExpense, EnumTypes.EnumRulesIncomeCategory expenseIdentifier,
			 EnumTypes.EnumUtilityExpenseType utilityExType, double usedAmount) {
			
		// Builds an expense record. The parameter named incomeCategoryCode is an expense category
		// and goes into expenseCategoryCode. The income category, income type and income
		// identifier keep their NULL constants, and childSupportReduction and
		// countableChildSupportIncome stay 0.
		this.caseNumber = caseNumber;
		this.traceId = traceId;
		this.personID = personID;
		this.expenseCategoryCode = incomeCategoryCode;		
		this.expenseType = enumExpenseType;
		this.incomeSeqNumber = incomeSeqNumber;
		this.incomeDescText = incomeDescText;
		this.incomeAmount = incomeAmount;
		this.incomeExcludedAmount = incomeExcludedAmount;
		this.incomeCountableAmount = incomeCountableAmount;
        this.exemptIncome = exemptExpense;
        this.expenseIdentifier = expenseIdentifier;
        // These two setters only assign, so calling them here gives the same result as assigning
        // the fields directly.
        this.setUsedAmount(usedAmount);
        this.setUtilityExType(utilityExType);
	}
	
	
	public double getCaseNumber() {
		return caseNumber;
	}
	public void setCaseNumber(double caseNumber) {
		this.caseNumber = caseNumber;
	}
	public long getPersonID() {
		return personID;
	}
	public void setPersonID(long personID) {
		this.personID = personID;
	}
	public EnumTypes.EnumIncomeCategory getIncomeCategoryCode() {
		return incomeCategoryCode;
	}
	public void setIncomeCategoryCode(EnumTypes.EnumIncomeCategory incomeCategoryCode) {
		this.incomeCategoryCode = incomeCategoryCode;
	}
	public long getIncomeSeqNumber() {
		return incomeSeqNumber;
	}
	public void setIncomeSeqNumber(long incomeSeqNumber) {
		this.incomeSeqNumber = incomeSeqNumber;
	}
	public String getIncomeDescText() {
		return incomeDescText;
	}
	public void setIncomeDescText(String incomeDescText) {
		this.incomeDescText = incomeDescText;
	}
	public double getIncomeAmount() {
		return incomeAmount;
	}
	public void setIncomeAmount(double incomeAmount) {
		this.incomeAmount = incomeAmount;
	}
	public double getIncomeExcludedAmount() {
		return incomeExcludedAmount;
	}
	public void setIncomeExcludedAmount(double incomeExcludedAmount) {
		this.incomeExcludedAmount = incomeExcludedAmount;
	}
	public double getIncomeCountableAmount() {
		return incomeCountableAmount;
	}
	public void setIncomeCountableAmount(double incomeCountableAmount) {
		this.incomeCountableAmount = incomeCountableAmount;
	}
	
	public EnumTypes.EnumExpenseCategory getExpenseCategoryCode() {
		return expenseCategoryCode;
	}
	public void setExpenseCategoryCode(EnumTypes.EnumExpenseCategory expenseCategoryCode) {
		this.expenseCategoryCode = expenseCategoryCode;
	}
	public void setExpenseIdentifier( EnumTypes.EnumRulesIncomeCategory expenseIdentifier ) {
		this.expenseIdentifier = expenseIdentifier;
	}
	public  EnumTypes.EnumRulesIncomeCategory  getExpenseIdentifier() {
		return this.expenseIdentifier;
	}
	public void setIncomeIdentifier( EnumTypes.EnumRulesIncomeCategory incomeIdentifier) {
		this.incomeIdentifier = incomeIdentifier;
	}
	public  EnumTypes.EnumRulesIncomeCategory  getIncomeIdentifier() {
		return this.incomeIdentifier;
	}
	public void setExemptIncome( boolean exemptIncome ) {
		this.exemptIncome = exemptIncome;
	}
	public boolean isExemptIncome() {
		return this.exemptIncome;
	}
	public void setExemptExpense( boolean exemptExpense ) {
		this.exemptExpense = exemptExpense;
	}
	public boolean isExemptExpense() {
		return this.exemptExpense;
	}
	public EnumTypes.EnumIncomeType getIncomeType() {
		return incomeType;
	}
	public void setIncomeType(EnumTypes.EnumIncomeType incomeType) {
		this.incomeType = incomeType;
	}
	public EnumTypes.EnumExpenseType getExpenseType() {
		return expenseType;
	}
	public void setExpenseType(EnumTypes.EnumExpenseType expenseType) {
		this.expenseType = expenseType;
	}
	public void setChildSupportReduction( double childSupportReduction ) {
		this.childSupportReduction = childSupportReduction;
	}
	public double getChildSupportReduction() {
		return this.childSupportReduction;
	}
	public void setUtilityExType( EnumTypes.EnumUtilityExpenseType utilityExType ) {
		this.utilityExType = utilityExType;
	}
	public  EnumTypes.EnumUtilityExpenseType getUtilityExType() {
		return this.utilityExType;
	}
	public double getCountableChildSupportIncome() {
		return countableChildSupportIncome;
	}
	public void setCountableChildSupportIncome(double countableChildSupportIncome) {
		this.countableChildSupportIncome = countableChildSupportIncome;
	}

	/**
	 * The expense constructor also calls this, so any logic added here would run during
	 * construction too.
	 */
	public void setUsedAmount( double usedAmount ) {
		this.usedAmount = usedAmount;
	}
	public double getUsedAmount() {
		return this.usedAmount;
	}
}
