/*
 * Holds split custody support order amounts, overall and for each side, along with additional
 * income and per-child support figures. These are zero-initialised fields reached through getters
 * and setters. No method computes or checks a value, so any relation between the overall order and
 * the two per-side orders is up to the caller.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

public class SplitCustodyBudget implements Serializable {

	private static final long serialVersionUID = 6659446996595851423L;

	private double splitCustodySupportOrder = 0;
	private double additionalIncomeForSupport = 0;
	private double perChildAdditionalSupport = 0;
	/**
	 * This name starts with a capital letter, unlike the other fields, and the getter and setter
	 * below refer to it by that exact spelling.
	 */
	private double SplitCustodySupportOrderWithoutBenefits = 0;
	private double defendantSplitCustodySupportOrder = 0;
	private double plaintiffSplitCustodySupportOrder = 0;

	public double getSplitCustodySupportOrder() {
		return splitCustodySupportOrder;
	}

	public void setSplitCustodySupportOrder(double splitCustodySupportOrder) {
		this.splitCustodySupportOrder = splitCustodySupportOrder;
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

	public double getSplitCustodySupportOrderWithoutBenefits() {
		return SplitCustodySupportOrderWithoutBenefits;
	}

	public void setSplitCustodySupportOrderWithoutBenefits(double splitCustodySupportOrderWithoutBenefits) {
		// This works without this because Java names are case-sensitive, so the lower-case
		// parameter does not hide the field; renaming the parameter to match the field would make
		// this line assign the parameter to itself.
		SplitCustodySupportOrderWithoutBenefits = splitCustodySupportOrderWithoutBenefits;
	}

	public double getDefendantSplitCustodySupportOrder() {
		return defendantSplitCustodySupportOrder;
	}

	public void setDefendantSplitCustodySupportOrder(
			double defendantSplitCustodySupportOrder) {
		this.defendantSplitCustodySupportOrder = defendantSplitCustodySupportOrder;
	}

	public double getPlaintiffSplitCustodySupportOrder() {
		return plaintiffSplitCustodySupportOrder;
	}

	public void setPlaintiffSplitCustodySupportOrder(
			double plaintiffSplitCustodySupportOrder) {
		this.plaintiffSplitCustodySupportOrder = plaintiffSplitCustodySupportOrder;
	}

}
