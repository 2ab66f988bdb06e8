/*
 * Holds the figures of one budget calculation for a filing unit: income totals by kind,
 * deductions, net countable and total income, two limit amounts, an upper limit and a level
 * percentage, a computed copay, a gross income test result and a copay look-up string. Every
 * accessor only stores or returns a field. The order of filling and any arithmetic between fields
 * belong to the calling code.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class FilingUnit_CDCBudget implements Serializable {

	public FilingUnit_CDCBudget() {}
	
	

	public double getFpil100IncLimitAmt() {
		return fpil100IncLimitAmt;
	}



	public void setFpil100IncLimitAmt(double fpil100IncLimitAmt) {
		this.fpil100IncLimitAmt = fpil100IncLimitAmt;
	}



	public double getCalcCopayAmt() {
		return calcCopayAmt;
	}



	public void setCalcCopayAmt(double calcCopayAmt) {
		this.calcCopayAmt = calcCopayAmt;
	}



	public EnumTypes.EnumResult getGrsIncTestRslt() {
		return grsIncTestRslt;
	}



	public void setGrsIncTestRslt(EnumTypes.EnumResult grsIncTestRslt) {
		this.grsIncTestRslt = grsIncTestRslt;
	}



	public double getFpil250IncLimitAmt() {
		return fpil250IncLimitAmt;
	}



	public void setFpil250IncLimitAmt(double fpil250IncLimitAmt) {
		this.fpil250IncLimitAmt = fpil250IncLimitAmt;
	}



	/**
	 * The accessor names start with two capitals, so java.beans introspection names the property
	 * CDCNeedAmt, not cDCNeedAmt like the field.
	 */
	public double getCDCNeedAmt() {
		return cDCNeedAmt;
	}



	public void setCDCNeedAmt(double needAmt) {
		this.cDCNeedAmt = needAmt;
	}



	public double getTotErnIncAmt() {
		return totErnIncAmt;
	}



	public void setTotErnIncAmt(double totErnIncAmt) {
		this.totErnIncAmt = totErnIncAmt;
	}



	public double getTotUnernIncAmt() {
		return totUnernIncAmt;
	}



	public void setTotUnernIncAmt(double totUnernIncAmt) {
		this.totUnernIncAmt = totUnernIncAmt;
	}



	public double getTotSEIncAmt() {
		return totSEIncAmt;
	}



	public void setTotSEIncAmt(double totSEIncAmt) {
		this.totSEIncAmt = totSEIncAmt;
	}



	public double getTotDeductionAmt() {
		return totDeductionAmt;
	}



	public void setTotDeductionAmt(double totDeductionAmt) {
		this.totDeductionAmt = totDeductionAmt;
	}

	
	public double getNetCntblIncAmt() {
		return netCntblIncAmt;
	}



	public void setNetCntblIncAmt(double netCntblIncAmt) {
		this.netCntblIncAmt = netCntblIncAmt;
	}
	
	public double getTotalIncomeAmount() {
		return totalIncomeAmount;
	}



	public void setTotalIncomeAmount(double totalIncomeAmount) {
		this.totalIncomeAmount = totalIncomeAmount;
	}
	
	
	public double getSmiUpperLimit() {
		return smiUpperLimit;
	}



	public void setSmiUpperLimit(double smiUpperLimit) {
		this.smiUpperLimit = smiUpperLimit;
	}



	public double getSmiLevelPercentage() {
		return smiLevelPercentage;
	}



	/**
	 * Stored as passed. Nothing here fixes whether the value is a fraction or a whole-number
	 * percentage, so the code that sets it and the code that reads it must use the same scale.
	 */
	public void setSmiLevelPercentage(double smiLevelPercentage) {
		this.smiLevelPercentage = smiLevelPercentage;
	}

	
	public String getCopayLookUp() {
		return copayLookUp;
	}



	/**
	 * Accepts any String, null included. Once it is replaced, nothing in this class restores the
	 * initial string.
	 */
	public void setCopayLookUp(String copayLookUp) {
		this.copayLookUp = copayLookUp;
	}

	
	private double fpil100IncLimitAmt;
	private double fpil250IncLimitAmt;
	private double smiUpperLimit;
	private double smiLevelPercentage;
	/**
	 * The only field with a non-default initial value: a new instance returns this string from
	 * getCopayLookUp until setCopayLookUp replaces it.
	 */
	private String copayLookUp = "SMI1COPAY";
	
	private double cDCNeedAmt;
	private double totErnIncAmt;
	private double totUnernIncAmt;
	private double totSEIncAmt;
	private double totDeductionAmt;
	
	private double netCntblIncAmt;
	private double totalIncomeAmount;
	
	private double calcCopayAmt;
	/**
	 * Null until setGrsIncTestRslt is called, unlike the double fields, which start at 0.0.
	 */
	private EnumTypes.EnumResult grsIncTestRslt;
	
	
	private static final long serialVersionUID = 7094540444078093403L;

}
