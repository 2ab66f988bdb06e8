/*
 * Holds the figures for one additional-family support entry as a serializable value object:
 * incomes, income percentages, shares, support amounts, a child count, a support type and two
 * reduction figures. None of its methods derive anything; each field is filled by a setter and
 * read back unchanged, so any relationship between fields, such as a rounded income matching its
 * unrounded source, holds only if the caller keeps it. A fresh instance has zero amounts, a null
 * name and support type, and a false applicability flag.
 */
package com.ixbevia.CS.vos;

import com.ixbevia.CS.codeValues.EnumTypes;

import java.io.Serializable;

public class MemberAditionalFamily implements Serializable {

	private static final long serialVersionUID = 5072143870958725781L;

	/**
	 * monthlySupport is separate from monthlySupportOrder, monthlyChildSupport and
	 * monthlySpousalSupport below; no setter updates any of the others.
	 */
	private double monthlySupport = 0.00;
	private double otherPartnerMonthlyShare = 0.00;
	private double otherPartnerIncome = 0.00;
	/**
	 * Set independently of additionalNetIncome; this class does no rounding, so the two can
	 * disagree if only one is updated.
	 */
	private double roundedAdditionalNetIncome = 0.00;
	
	
	/**
	 * The field name starts with a capital letter, unlike the others, so the setter assigns it
	 * without this. because the parameter name differs in case; renaming the field means updating
	 * both accessor bodies.
	 */
	private String OtherPartnername;
	private long memberID = 0;
	private double monthlyChildSupport = 0.00;
	private double monthlySpousalSupport = 0.00;
	/**
	 * False by default; no method here consults it when returning amounts, so it does not by
	 * itself gate which support figures are used.
	 */
	private boolean monthlySupportAmtApplicable;
	private double memberMonthlyShare = 0.00;
	private double memberSpousalMonthlyShare = 0.00;
	private double memberNetIncome = 0.00;
	private double additionalNetIncome = 0.00;
	/**
	 * Stored as given and not computed from memberNetIncome and additionalNetIncome, so callers
	 * must refresh it when either changes.
	 */
	private double differenceNetIncome = 0.00;
	/**
	 * A long here, while Member keeps its child count as an int, so copying from here into Member
	 * needs an explicit cast.
	 */
	private long childCount = 0;
	private double monthlySupportOrder = 0.00;
	private double additionalIncomeForSupport = 0.00;
	/**
	 * Stored as set; the class does not divide any amount by childCount, so this value stays at
	 * zero until a caller sets it.
	 */
	private double perChildAdditionalSupport = 0.00;
	/**
	 * The two percentages are not checked for range or for summing to any total.
	 */
	private double memberIncomePercent = 0.00;
	private double otherPartnerIncomePercent = 0.00;
	/**
	 * Null until set, so code that switches on getSupportType must handle null to avoid a
	 * NullPointerException.
	 */
	private EnumTypes.EnumSupportType supportType;
	/**
	 * propReduction and propReductionSps are separate values with separate accessors; setting one
	 * leaves the other at its previous value.
	 */
	private double propReduction = 0.00;
	private double propReductionSps = 0.00;

	public double getMonthlySupport() {
		return monthlySupport;
	}

	public void setMonthlySupport(double monthlySupport) {
		this.monthlySupport = monthlySupport;
	}

	public boolean isMonthlySupportAmtApplicable() {
		return monthlySupportAmtApplicable;
	}

	public void setMonthlySupportAmtApplicable(boolean monthlySupportAmtApplicable) {
		this.monthlySupportAmtApplicable = monthlySupportAmtApplicable;
	}

	public double getMemberNetIncome() {
		return memberNetIncome;
	}

	public void setMemberNetIncome(double memberNetIncome) {
		this.memberNetIncome = memberNetIncome;
	}

	public double getOtherPartnerIncome() {
		return otherPartnerIncome;
	}

	public void setOtherPartnerIncome(double otherPartnerIncome) {
		this.otherPartnerIncome = otherPartnerIncome;
	}

	public double getAdditionalNetIncome() {
		return additionalNetIncome;
	}

	public void setAdditionalNetIncome(double additionalNetIncome) {
		this.additionalNetIncome = additionalNetIncome;
	}

	public long getChildCount() {
		return childCount;
	}

	public void setChildCount(long childCount) {
		this.childCount = childCount;
	}

	public double getMonthlySupportOrder() {
		return monthlySupportOrder;
	}

	public void setMonthlySupportOrder(double monthlySupportOrder) {
		this.monthlySupportOrder = monthlySupportOrder;
	}

	public double getAdditionalIncomeForSupport() {
		return additionalIncomeForSupport;
	}

	public void setAdditionalIncomeForSupport(double additionalIncomeForSupport) {
		this.additionalIncomeForSupport = additionalIncomeForSupport;
	}

	public double getPerChildAdditionalSupport() {
		return perChildAdditionalSupport;
	}

	public void setPerChildAdditionalSupport(double perChildAdditionalSupport) {
		this.perChildAdditionalSupport = perChildAdditionalSupport;
	}

	public double getMemberIncomePercent() {
		return memberIncomePercent;
	}

	public void setMemberIncomePercent(double memberIncomePercent) {
		this.memberIncomePercent = memberIncomePercent;
	}

	public double getOtherPartnerIncomePercent() {
		return otherPartnerIncomePercent;
	}

	public void setOtherPartnerIncomePercent(double otherPartnerIncomePercent) {
		this.otherPartnerIncomePercent = otherPartnerIncomePercent;
	}

	public double getMemberMonthlyShare() {
		return memberMonthlyShare;
	}

	public void setMemberMonthlyShare(double memberMonthlyShare) {
		this.memberMonthlyShare = memberMonthlyShare;
	}

	public double getOtherPartnerMonthlyShare() {
		return otherPartnerMonthlyShare;
	}

	public void setOtherPartnerMonthlyShare(double otherPartnerMonthlyShare) {
		this.otherPartnerMonthlyShare = otherPartnerMonthlyShare;
	}

	public void setRoundedAdditionalNetIncome(double roundedAdditionalNetIncome) {
		this.roundedAdditionalNetIncome = roundedAdditionalNetIncome;
	}

	public double getRoundedAdditionalNetIncome() {
		return roundedAdditionalNetIncome;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public long getMemberID() {
		return memberID;
	}

	public void setPropReduction(double propReduction) {
		this.propReduction = propReduction;
	}

	public double getPropReduction() {
		return propReduction;
	}

	public void setOtherPartnername(String otherPartnername) {
		OtherPartnername = otherPartnername;
	}

	public String getOtherPartnername() {
		return OtherPartnername;
	}

	public void setMonthlyChildSupport(double monthlyChildSupport) {
		this.monthlyChildSupport = monthlyChildSupport;
	}

	public double getMonthlyChildSupport() {
		return monthlyChildSupport;
	}

	public void setMonthlySpousalSupport(double monthlySpousalSupport) {
		this.monthlySpousalSupport = monthlySpousalSupport;
	}

	public double getMonthlySpousalSupport() {
		return monthlySpousalSupport;
	}

	public void setMemberSpousalMonthlyShare(double memberSpousalMonthlyShare) {
		this.memberSpousalMonthlyShare = memberSpousalMonthlyShare;
	}

	public double getMemberSpousalMonthlyShare() {
		return memberSpousalMonthlyShare;
	}

	public void setDifferenceNetIncome(double differenceNetIncome) {
		this.differenceNetIncome = differenceNetIncome;
	}

	public double getDifferenceNetIncome() {
		return differenceNetIncome;
	}

	public void setSupportType(EnumTypes.EnumSupportType supportType) {
		this.supportType = supportType;
	}

	public EnumTypes.EnumSupportType getSupportType() {
		return supportType;
	}

	public void setPropReductionSps(double propReductionSps) {
		this.propReductionSps = propReductionSps;
	}

	public double getPropReductionSps() {
		return propReductionSps;
	}
}
