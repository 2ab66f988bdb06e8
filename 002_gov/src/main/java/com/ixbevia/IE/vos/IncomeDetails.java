/*
 * Carries the case number, filing unit, person, category, type and sequence identifiers plus a set
 * of amounts for one entry, as serializable state with no logic beyond its constructors. Callers
 * fill it either through one of several positional constructors, each setting a different subset
 * of the amount fields, or through the no-argument constructor and setters. Fields a constructor
 * skips keep Java defaults of 0, null or false. The Income, Expense and AllowableActivities
 * references are stored as given and returned as is, so the caller and this object share them.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;

public class IncomeDetails  implements Serializable {
	/**
	 * Fixed stream identifier; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6924528611687151241L;
	private double caseNum;
	private long filingUnitTraceID;
	private long personID;
    private String categoryCode;
	private String typeCode;
	private long sequenceNum;
	private String descText;
	private double amount;
	private double excludedAmount;
	private double countableAmount;
	private double allowableAmount;
	private double amountPaid;
	/**
	 * The accessors are isEligibleForDeduction and setEligibleForDeduction, so bean-based tools
	 * see this property as eligibleForDeduction.
	 */
	private boolean isEligibleForDeduction;
	private AllowableActivities activities;
    private String methodOfAnnualization;
	private Income income;
    private Expense expense;
  /**
   * Written only by setOneThirdRed or by the nine-argument constructor, which stores its timelySw
   * argument here.
   */
  private double oneThirdRed;
  private boolean reportedAndVerifiedTimely;

	public double getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(double caseNum) {
		this.caseNum = caseNum;
	}
	public long getFilingUnitTraceID() {
		return filingUnitTraceID;
	}
	public void setFilingUnitTraceID(long filingUnitTraceID) {
		this.filingUnitTraceID = filingUnitTraceID;
	}
	public long getPersonID() {
		return personID;
	}
	public void setPersonID(long personID) {
		this.personID = personID;
	}	
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getExcludedAmount() {
		return excludedAmount;
	}
	public void setExcludedAmount(double excludedAmount) {
		this.excludedAmount = excludedAmount;
	}
	public double getCountableAmount() {
		return countableAmount;
	}
	public void setCountableAmount(double countableAmount) {
		this.countableAmount = countableAmount;
	}	
		
	public double getAllowableAmount() {
		return allowableAmount;
	}
	public void setAllowableAmount(double allowableAmount) {
		this.allowableAmount = allowableAmount;
	}
	
	public double getAmountPaid() {
		return amountPaid;
	}
	public void setAmountPaid(double amountPaid) {
		this.amountPaid = amountPaid;
	}
	public String getCategoryCode() {
		return categoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}	
	public long getSequenceNum() {
		return sequenceNum;
	}
	public void setSequenceNum(long sequenceNum) {
		this.sequenceNum = sequenceNum;
	}	
	public String getDescText() {
		return descText;
	}
	public void setDescText(String descText) {
		this.descText = descText;
	}
	
	public IncomeDetails(){
		
	}
	
	
	/**
	 * Fills the identifiers plus amount, excludedAmount and countableAmount; allowableAmount,
	 * amountPaid and the deduction flag stay at 0 and false. Every overload takes the same seven
	 * leading identifier arguments and differs only in its trailing parameters, so swapped doubles
	 * still compile but land in the wrong fields.
	 */
	public IncomeDetails(double caseNum, long filingUnitTraceID, long personID,	String categoryCode, String typeCode, long sequenceNum,
			String descText, double amount, double excludedAmount, double countableAmount) {
		this.caseNum = caseNum;
		this.filingUnitTraceID = filingUnitTraceID;
		this.personID = personID;
		this.categoryCode = categoryCode;
		this.typeCode = typeCode;
		this.sequenceNum = sequenceNum;
		this.descText = descText;
		this.amount = amount;
		this.excludedAmount = excludedAmount;
		this.countableAmount = countableAmount;
	}

	/**
	 * One extra double changes the mapping: the eighth to eleventh values go to amount,
	 * countableAmount, allowableAmount and amountPaid, so excludedAmount is not set and stays 0.
	 */
	public IncomeDetails(double caseNum, long filingUnitTraceID, long personID,	String categoryCode, String typeCode, long sequenceNum,
			String descText, double amount, double countableAmount, double allowableAmount, double amountPaid) {
		this.caseNum = caseNum;
		this.filingUnitTraceID = filingUnitTraceID;
		this.personID = personID;
		this.categoryCode = categoryCode;
		this.typeCode = typeCode;
		this.sequenceNum = sequenceNum;
		this.descText = descText;
		this.amount = amount;
		this.countableAmount = countableAmount;
		this.allowableAmount = allowableAmount;
		this.amountPaid = amountPaid;
	}

  /**
   * Same mapping as the ten-argument form with excludedAmount, plus the deduction-eligibility
   * flag.
   */
  public IncomeDetails(double caseNum, long filingUnitTraceID, long personID, String categoryCode, String typeCode, long sequenceNum,
                       String descText, double amount, double excludedAmount, double countableAmount, boolean isEligibleForDeduction) {
    this.caseNum = caseNum;
    this.filingUnitTraceID = filingUnitTraceID;
    this.personID = personID;
    this.categoryCode = categoryCode;
    this.typeCode = typeCode;
    this.sequenceNum = sequenceNum;
    this.descText = descText;
    this.amount = amount;
    this.excludedAmount = excludedAmount;
    this.countableAmount = countableAmount;
    this.isEligibleForDeduction = isEligibleForDeduction;
  }
  /**
   * Fields are set only when liheap equals LIHEAP ignoring case; for null or any other text every
   * field, identifiers included, keeps its default. When set, the gross, deduction and net values
   * go to amount, excludedAmount and countableAmount. For example, 12000, 2000 and 10000 read back
   * through getAmount, getExcludedAmount and getCountableAmount.
   */
  public IncomeDetails(double caseNum, long filingUnitTraceID, long personID,	
      String categoryCode, String typeCode, long sequenceNum,
      String descText, double grossAnnualizedIncome, double deductions, double netAnnualizedIncome, String methodOfAnnualization, String liheap) {
    if(liheap != null && liheap.equalsIgnoreCase("LIHEAP")){
    	this.caseNum = caseNum;
    	this.filingUnitTraceID = filingUnitTraceID;
    	this.personID = personID;
    	this.categoryCode = categoryCode;
    	this.typeCode = typeCode;
    	this.sequenceNum = sequenceNum;
    	this.descText = descText;
    	this.amount = grossAnnualizedIncome;
    	this.excludedAmount = deductions;
    	this.countableAmount = netAnnualizedIncome;
    	this.methodOfAnnualization = methodOfAnnualization;
    }
  }

	public boolean isEligibleForDeduction() {
		return isEligibleForDeduction;
	}
	public void setEligibleForDeduction(boolean isEligibleForDeduction) {
		this.isEligibleForDeduction = isEligibleForDeduction;
	}
	
	public String getMethodOfAnnualization() {
		return methodOfAnnualization;
	}
	public void setMethodOfAnnualization(String methodOfAnnualization) {
		this.methodOfAnnualization = methodOfAnnualization;
	}
	/**
	 * Prints the identifiers, the five amounts and the deduction flag; methodOfAnnualization,
	 * oneThirdRed, reportedAndVerifiedTimely and the object references are not included.
	 */
	@Override
  public String toString() {
    return "IncomeDetails [caseNum=" + caseNum + ", filingUnitTraceID=" + filingUnitTraceID + ", personID=" + personID + ", categoryCode=" + categoryCode
        + ", typeCode=" + typeCode + ", sequenceNum=" + sequenceNum + ", descText=" + descText + ", amount=" + amount + ", excludedAmount=" + excludedAmount
        + ", countableAmount=" + countableAmount + ", allowableAmount=" + allowableAmount + ", amountPaid=" + amountPaid + ", isEligibleForDeduction="
        + isEligibleForDeduction + "]";
  }
  public boolean isReportedAndVerifiedTimely() {
    return reportedAndVerifiedTimely;
  }
  public void setReportedAndVerifiedTimely(boolean reportedAndVerifiedTimely) {
    this.reportedAndVerifiedTimely = reportedAndVerifiedTimely;
  }
  public Income getIncome() {
    return income;
  }
  public void setIncome(Income income) {
    this.income = income;
  }  
  
  public double getOneThirdRed() {
    return oneThirdRed;
  }
  public void setOneThirdRed(double oneThirdRed) {
    this.oneThirdRed = oneThirdRed;
  }
  public Expense getExpense() {
    return expense;
  }
  public void setExpense(Expense expense) {
    this.expense = expense;
  }
  public AllowableActivities getActivities() {
    return activities;
  }
  public void setActivities(AllowableActivities activities) {
    this.activities = activities;
  }
  /**
   * Sets only the identifiers, countableAmount and the activities reference; amount and the other
   * amounts stay 0.
   */
  public IncomeDetails(double caseNum, long filingUnitTraceID, long personID,  
      String categoryCode, String typeCode, long sequenceNum,
      String descText, double countableAmount,  AllowableActivities activities) {
    this.caseNum = caseNum;
    this.filingUnitTraceID = filingUnitTraceID;
    this.personID = personID;
    this.categoryCode = categoryCode;
    this.typeCode = typeCode;
    this.sequenceNum = sequenceNum;
    this.descText = descText;
    this.countableAmount = countableAmount;
    this.activities = activities;
  }
  /**
   * Hours are stored in countableAmount and timelySw in oneThirdRed, so getCountableAmount and
   * getOneThirdRed read them back. Two trailing doubles select this overload, while three select
   * the ten-argument one.
   */
  public IncomeDetails(double caseNum, long filingUnitTraceID, long personID,  
      String categoryCode, String typeCode, long sequenceNum,
      String descText,  
      double countableHours, double timelySw) {
    this.caseNum = caseNum;
    this.filingUnitTraceID = filingUnitTraceID;
    this.personID = personID;
    this.categoryCode = categoryCode;
    this.typeCode = typeCode;
    this.sequenceNum = sequenceNum;
    this.descText = descText;
    this.countableAmount = countableHours;
    this.oneThirdRed = timelySw; 
    
  }

}
