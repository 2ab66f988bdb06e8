/*
 * Gathers one case member's data into a serializable aggregate: a role, income and child-count
 * figures, medical-expense running totals, eight typed lists of per-member records and five budget
 * objects. The class only stores and hands back references and computes nothing, so counts, totals
 * and ratios stay whatever callers last set, and nothing keeps them in step with the lists.
 * Getters return the live lists and budget objects, so a caller that adds to a returned list or
 * changes a returned budget changes this member directly.
 */
package com.ixbevia.CS.vos;

import com.ixbevia.CS.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;

public class Member implements Serializable {
  
	/**
	 * Fixed stream version for Java serialization; serializing a Member also writes every non-null
	 * list element and budget it holds, so each of those types has to be serializable as well or
	 * writing fails with NotSerializableException.
	 */
	private static final long serialVersionUID = 7426717994696626562L;
	
	/**
	 * Null until setMemberRole is called; nothing here supplies a default role.
	 */
	private EnumTypes.EnumMemberRole memberRole;	
	/**
	 * Set independently of every list below, so it is not recomputed when children or records are
	 * added.
	 */
	private int countOfChildren = 0;
	private double netIncomeAmount = 0.00;
	private double totalIncomeAmount = 0.00;
	/**
	 * No initializer, so the Java default of zero applies until setMemberID runs.
	 */
	private long memberID;
	/**
	 * False by default; stored as given and not derived from the medical expense lists.
	 */
	private boolean medicalExpenseEligible;
	// below is to track total medical expense recorded against member
	private double totalMedicalExpense = 0.00;
	// below is to track total adjusted medical expense recorded against member/receiver
	private double totalAdjustedMedicalExpense = 0.00;
	// To track out Adjustment Ratio applied with total medical expense
	private double adjustmentRatio = 0.00;
	// defaults to 0 until a custodial member is set
	private long custodialMemberID = 0;
	/**
	 * Public field with no accessor, false by default; any code can read or write it directly.
	 */
	public boolean  flag;

	/**
	 * Every list starts empty rather than null, so getters return a usable list unless a setter
	 * has been given null; setters keep the passed list itself, not a copy.
	 */
	private ArrayList<MemberSharedCustody> memberSharedCustody = new ArrayList<MemberSharedCustody>();
	private ArrayList<MemberAdditionalNeeds> additionalNeeds = new ArrayList<MemberAdditionalNeeds>();
	/**
	 * Separate from medicalExpense below even though both hold MemberMedicalExpense records;
	 * adding to one does not change the other, so callers must use the same one consistently.
	 */
	private ArrayList<MemberMedicalExpense> memberMedicalExpenseList = new ArrayList<MemberMedicalExpense>();
	private ArrayList<MemberAditionalFamily> additionalFamily = new ArrayList<MemberAditionalFamily>(); 
	private ArrayList<MemberChildCareExpense> childCareExpense = new ArrayList<MemberChildCareExpense>();
	private ArrayList<MemberHealthInsurance> healthInsurance = new ArrayList<MemberHealthInsurance>();
	private ArrayList<MemberMedicalExpense> medicalExpense = new ArrayList<MemberMedicalExpense>();
	private ArrayList<MemberSsBenefits> memberSsBenefits = new ArrayList<MemberSsBenefits>();
	/**
	 * These two budgets start as null while the three below are created up front, so code reading
	 * getAdditionalFamilyBudget or getCareExpenseBudget must handle null until the matching setter
	 * is called.
	 */
	private AdditionalFamilyInfoBudget additionalFamilyBudget = null;
	private ChildCareExpenseBudget careExpenseBudget = null;
	private HealthInsurancePremiumBudget healthInsurancePremiumBudget = new HealthInsurancePremiumBudget();
	private AdditionalNeedBudget additionalNeedBudget = new AdditionalNeedBudget();
	private MedicalExpenseBudget medicalExpenseBudget = new MedicalExpenseBudget();
	
	public HealthInsurancePremiumBudget getHealthInsurancePremiumBudget() {
		return healthInsurancePremiumBudget;
	}

	public void setHealthInsurancePremiumBudget(
			HealthInsurancePremiumBudget healthInsurancePremiumBudget) {
		this.healthInsurancePremiumBudget = healthInsurancePremiumBudget;
	}

	public AdditionalNeedBudget getAdditionalNeedBudget() {
		return additionalNeedBudget;
	}

	public void setAdditionalNeedBudget(AdditionalNeedBudget additionalNeedBudget) {
		this.additionalNeedBudget = additionalNeedBudget;
	}

	public MedicalExpenseBudget getMedicalExpenseBudget() {
		return medicalExpenseBudget;
	}

	public void setMedicalExpenseBudget(MedicalExpenseBudget medicalExpenseBudget) {
		this.medicalExpenseBudget = medicalExpenseBudget;
	}

	public double getTotalMedicalExpense() {
		return totalMedicalExpense;
	}

	public void setTotalMedicalExpense(double totalMedicalExpense) {
		this.totalMedicalExpense = totalMedicalExpense;
	}

	public double getTotalAdjustedMedicalExpense() {
		return totalAdjustedMedicalExpense;
	}

	public void setTotalAdjustedMedicalExpense(double totalAdjustedMedicalExpense) {
		this.totalAdjustedMedicalExpense = totalAdjustedMedicalExpense;
	}

	public double getAdjustmentRatio() {
		return adjustmentRatio;
	}

	public void setAdjustmentRatio(double adjustmentRatio) {
		this.adjustmentRatio = adjustmentRatio;
	}

	/**
	 * Returns the live list; for example, adding one record to it takes this member's list size
	 * from 0 to 1 with no further call.
	 */
	public ArrayList<MemberMedicalExpense> getMemberMedicalExpenseList() {
		return memberMedicalExpenseList;
	}

	public void setMemberMedicalExpenseList(
			ArrayList<MemberMedicalExpense> memberMedicalExpenseList) {
		this.memberMedicalExpenseList = memberMedicalExpenseList;
	}

	public EnumTypes.EnumMemberRole getMemberRole() {
		return memberRole;
	}

	public void setMemberRole(EnumTypes.EnumMemberRole memberRole) {
		this.memberRole = memberRole;
	}

	public int getCountOfChildren() {
		return countOfChildren;
	}

	public void setCountOfChildren(int countOfChildren) {
		this.countOfChildren = countOfChildren;
	}

	public double getNetIncomeAmount() {
		return netIncomeAmount;
	}

	public void setNetIncomeAmount(double netIncomeAmount) {
		this.netIncomeAmount = netIncomeAmount;
	}

	public long getMemberID() {
		return memberID;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public void setChildCareExpense(ArrayList<MemberChildCareExpense> childCareExpense) {
		this.childCareExpense = childCareExpense;
	}

	public ArrayList<MemberChildCareExpense> getChildCareExpense() {
		return childCareExpense;
	}

	public void setHealthInsurance(ArrayList<MemberHealthInsurance> healthInsurance) {
		this.healthInsurance = healthInsurance;
	}

	public ArrayList<MemberHealthInsurance> getHealthInsurance() {
		return healthInsurance;
	}

	/**
	 * Kept apart from netIncomeAmount; neither setter updates the other.
	 */
	public void setTotalIncomeAmount(double totalIncomeAmount) {
		this.totalIncomeAmount = totalIncomeAmount;
	}

	public double getTotalIncomeAmount() {
		return totalIncomeAmount;
	}

	public void setMedicalExpense(ArrayList<MemberMedicalExpense> medicalExpense) {
		this.medicalExpense = medicalExpense;
	}

	public ArrayList<MemberMedicalExpense> getMedicalExpense() {
		return medicalExpense;
	}

	public void setMedicalExpenseEligible(boolean medicalExpenseEligible) {
		this.medicalExpenseEligible = medicalExpenseEligible;
	}

	public boolean isMedicalExpenseEligible() {
		return medicalExpenseEligible;
	}

	public void setMemberSharedCustody(
			ArrayList<MemberSharedCustody> memberSharedCustody) {
		this.memberSharedCustody = memberSharedCustody;
	}

	public ArrayList<MemberSharedCustody> getMemberSharedCustody() {
		return memberSharedCustody;
	}

	public void setMemberSsBenefits(ArrayList<MemberSsBenefits> memberSsBenefits) {
		this.memberSsBenefits = memberSsBenefits;
	}

	public ArrayList<MemberSsBenefits> getMemberSsBenefits() {
		return memberSsBenefits;
	}

	public void setAdditionalFamily(
			ArrayList<MemberAditionalFamily> additionalFamily) {
		this.additionalFamily = additionalFamily;
	}

	public ArrayList<MemberAditionalFamily> getAdditionalFamily() {
		return additionalFamily;
	}

	public void setCustodialMemberID(long custodialMemberID) {
		this.custodialMemberID = custodialMemberID;
	}

	public long getCustodialMemberID() {
		return custodialMemberID;
	}

	public void setAdditionalNeeds(ArrayList<MemberAdditionalNeeds> additionalNeeds) {
		this.additionalNeeds = additionalNeeds;
	}

	public ArrayList<MemberAdditionalNeeds> getAdditionalNeeds() {
		return additionalNeeds;
	}

	public void setCareExpenseBudget(ChildCareExpenseBudget careExpenseBudget) {
		this.careExpenseBudget = careExpenseBudget;
	}

	public ChildCareExpenseBudget getCareExpenseBudget() {
		return careExpenseBudget;
	}

	public void setAdditionalFamilyBudget(
			AdditionalFamilyInfoBudget additionalFamilyBudget) {
		this.additionalFamilyBudget = additionalFamilyBudget;
	}

	public AdditionalFamilyInfoBudget getAdditionalFamilyBudget() {
		return additionalFamilyBudget;
	}
	

}
