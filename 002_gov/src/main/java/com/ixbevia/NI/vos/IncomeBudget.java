/*
 * Stores a member's budget figures: income, expense and tax amounts at federal, state and local
 * level, plus contribution, Medicare and federal income tax values, a standard deduction, a
 * threshold, a ceiling and a limit table name. Every method is a plain getter or setter, and no
 * figure is computed from another here. Whatever code fills the object therefore decides each
 * value and must keep the totals consistent. All amounts are doubles that start at 0.0.
 */
package com.ixbevia.NI.vos;

import java.io.Serializable;

/**
 * 
 * Holds the income budget values for a given member.
 * 
 */
public class IncomeBudget implements Serializable {

    /**
     * Kept fixed so that serialized budgets stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -1354725090827402593L;
    /**
     * The only text field; it starts null, while every amount starts at 0.0.
     */
    private String fedLimitTable;
    /**
     * A plain long; nothing here checks it against any Income or Expense memberID.
     */
    private long memberID;
    private double medIncomeTax;
    private double selfEmpMedIncomeTax;
    private double addlMedIncomeTax;
    private double medIncomeTaxDed;
    /**
     * Only stored; nothing here compares any income against it.
     */
    private double addlMedicareThreshold;
    /**
     * totalTax is not summed from localTax, stateTax or the federal taxes; it holds whatever
     * setTotalTax was last given.
     */
    private double totalTax;
    /**
     * netIncome and federalNetIncome are separate fields, and setting one leaves the other
     * unchanged.
     */
    private double netIncome;
    private double federalIncome;
    private double stateIncome;
    private double fedInsContActIncome;
    private double stateSelfEmpIncome;
    private double federalExpense;
    private double localIncome;
    private double selfEmpContActIncome;
    /**
     * Not derived: after setFederalIncome(1000) and setStateIncome(500), getTotalIncome still
     * returns 0.0 until setTotalIncome is called.
     */
    private double totalIncome;
    private double localExpense;
    private double stateExpense;
    /**
     * Like totalIncome, totalExpense is stored apart from federalExpense, stateExpense and
     * localExpense and is not kept in step with them.
     */
    private double totalExpense;
    private double localTax;
    private double stateTax;
    private double fedInsContActTax;
    /**
     * Stored as a plain amount; no tax field here is capped by it.
     */
    private double seCeiling;
    private double selfEmpContActTax;
    /**
     * Kept apart from selfEmpContActTax; neither is derived from the other.
     */
    private double empShareSelfEmpContActTax;
    /**
     * A stored amount only; it is not subtracted from selfEmpContActIncome here.
     */
    private double selfEmpContActDeductions;
    private double federalNetIncome;
    private double fedIncomeTaxDed;
    /**
     * stdDeduction and fedIncomeTaxDed are distinct values, and neither is applied to
     * federalNetIncome here.
     */
    private double stdDeduction;
    /**
     * Stored as given; nothing here looks it up from fedLimitTable.
     */
    private double fedIncTaxTableSub;
    private double federalIncomeTax;
    /**
     * Separate from medIncomeTax, selfEmpMedIncomeTax and addlMedIncomeTax; it is not their sum
     * unless the caller sets it so.
     */
    private double totalMedicareTax;

    public String getFedLimitTable() {
        return fedLimitTable;
    }

    public void setFedLimitTable(String fedLimitTable) {
        this.fedLimitTable = fedLimitTable;
    }

    public long getMemberID() {
        return memberID;
    }

    public void setMemberID(long memberID) {
        this.memberID = memberID;
    }

    public double getMedIncomeTax() {
        return medIncomeTax;
    }

    public void setMedIncomeTax(double medIncomeTax) {
        this.medIncomeTax = medIncomeTax;
    }

    public double getSelfEmpMedIncomeTax() {
        return selfEmpMedIncomeTax;
    }

    public void setSelfEmpMedIncomeTax(double selfEmpMedIncomeTax) {
        this.selfEmpMedIncomeTax = selfEmpMedIncomeTax;
    }

    public double getAddlMedIncomeTax() {
        return addlMedIncomeTax;
    }

    public void setAddlMedIncomeTax(double addlMedIncomeTax) {
        this.addlMedIncomeTax = addlMedIncomeTax;
    }

    public double getMedIncomeTaxDed() {
        return medIncomeTaxDed;
    }

    public void setMedIncomeTaxDed(double medIncomeTaxDed) {
        this.medIncomeTaxDed = medIncomeTaxDed;
    }

    public double getAddlMedicareThreshold() {
        return addlMedicareThreshold;
    }

    public void setAddlMedicareThreshold(double addlMedicareThreshold) {
        this.addlMedicareThreshold = addlMedicareThreshold;
    }

    /**
     * Returns 0.0 both when no total was set and when the total really is zero.
     */
    public double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public double getNetIncome() {
        return netIncome;
    }

    public void setNetIncome(double netIncome) {
        this.netIncome = netIncome;
    }

    public double getFederalIncome() {
        return federalIncome;
    }

    public void setFederalIncome(double federalIncome) {
        this.federalIncome = federalIncome;
    }

    public double getStateIncome() {
        return stateIncome;
    }

    public void setStateIncome(double stateIncome) {
        this.stateIncome = stateIncome;
    }

    public double getFedInsContActIncome() {
        return fedInsContActIncome;
    }

    public void setFedInsContActIncome(double fedInsContActIncome) {
        this.fedInsContActIncome = fedInsContActIncome;
    }

    public double getStateSelfEmpIncome() {
        return stateSelfEmpIncome;
    }

    public void setStateSelfEmpIncome(double stateSelfEmpIncome) {
        this.stateSelfEmpIncome = stateSelfEmpIncome;
    }

    public double getFederalExpense() {
        return federalExpense;
    }

    public void setFederalExpense(double federalExpense) {
        this.federalExpense = federalExpense;
    }

    public double getLocalIncome() {
        return localIncome;
    }

    public void setLocalIncome(double localIncome) {
        this.localIncome = localIncome;
    }

    public double getSelfEmpContActIncome() {
        return selfEmpContActIncome;
    }

    public void setSelfEmpContActIncome(double selfEmpContActIncome) {
        this.selfEmpContActIncome = selfEmpContActIncome;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    /**
     * Overwrites the total with the value given; a negative value is kept as is, since no sign or
     * range check is made.
     */
    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getLocalExpense() {
        return localExpense;
    }

    public void setLocalExpense(double localExpense) {
        this.localExpense = localExpense;
    }

    public double getStateExpense() {
        return stateExpense;
    }

    public void setStateExpense(double stateExpense) {
        this.stateExpense = stateExpense;
    }

    public double getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(double totalExpense) {
        this.totalExpense = totalExpense;
    }

    public double getLocalTax() {
        return localTax;
    }

    public void setLocalTax(double localTax) {
        this.localTax = localTax;
    }

    public double getStateTax() {
        return stateTax;
    }

    public void setStateTax(double stateTax) {
        this.stateTax = stateTax;
    }

    public double getFedInsContActTax() {
        return fedInsContActTax;
    }

    public void setFedInsContActTax(double fedInsContActTax) {
        this.fedInsContActTax = fedInsContActTax;
    }

    public double getSeCeiling() {
        return seCeiling;
    }

    public void setSeCeiling(double seCeiling) {
        this.seCeiling = seCeiling;
    }

    public double getSelfEmpContActTax() {
        return selfEmpContActTax;
    }

    public void setSelfEmpContActTax(double selfEmpContActTax) {
        this.selfEmpContActTax = selfEmpContActTax;
    }

    public double getEmpShareSelfEmpContActTax() {
        return empShareSelfEmpContActTax;
    }

    public void setEmpShareSelfEmpContActTax(double empShareSelfEmpContActTax) {
        this.empShareSelfEmpContActTax = empShareSelfEmpContActTax;
    }

    public double getSelfEmpContActDeductions() {
        return selfEmpContActDeductions;
    }

    public void setSelfEmpContActDeductions(double selfEmpContActDeductions) {
        this.selfEmpContActDeductions = selfEmpContActDeductions;
    }

    public double getFederalNetIncome() {
        return federalNetIncome;
    }

    public void setFederalNetIncome(double federalNetIncome) {
        this.federalNetIncome = federalNetIncome;
    }

    public double getFedIncomeTaxDed() {
        return fedIncomeTaxDed;
    }

    public void setFedIncomeTaxDed(double fedIncomeTaxDed) {
        this.fedIncomeTaxDed = fedIncomeTaxDed;
    }

    public double getStdDeduction() {
        return stdDeduction;
    }

    public void setStdDeduction(double stdDeduction) {
        this.stdDeduction = stdDeduction;
    }

    public double getFedIncTaxTableSub() {
        return fedIncTaxTableSub;
    }

    public void setFedIncTaxTableSub(double fedIncTaxTableSub) {
        this.fedIncTaxTableSub = fedIncTaxTableSub;
    }

    public double getFederalIncomeTax() {
        return federalIncomeTax;
    }

    public void setFederalIncomeTax(double federalIncomeTax) {
        this.federalIncomeTax = federalIncomeTax;
    }

    public void setTotalMedicareTax(double totalMedicareTax) {
        this.totalMedicareTax = totalMedicareTax;
    }

    /**
     * Returns the last value given to setTotalMedicareTax, or 0.0 if it was never set.
     */
    public double getTotalMedicareTax() {
        return totalMedicareTax;
    }
}
