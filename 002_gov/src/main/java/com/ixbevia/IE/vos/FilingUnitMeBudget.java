/*
 * Holds the figures of one budget calculation for a filing unit as a mutable, serializable bean:
 * forty-five double amounts, two int counts and one EnumTypes.EnumResult, each reached through a
 * plain getter and setter pair. No method computes, checks or links any value, so the code that
 * fills the object decides the order of steps and the meaning of each amount. Reading a field that
 * was never set gives 0.0, 0 or null. Fields that share a stem, such as colaExcAmt and
 * pretestColaExcAmt or incLimitAmt and pretestIncLimitAmt, are stored apart and never copied into
 * each other.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class FilingUnitMeBudget implements Serializable {

	/**
	 * Leaves every field at its Java default, so a fresh budget reads as all-zero amounts, zero
	 * counts and a null result code, which cannot be told apart from a computed zero.
	 */
	public FilingUnitMeBudget() {}

	/**
	 * Writes the capitalised field SeIncAmt, but java.beans introspection derives the property
	 * name from the accessors, so tools that bind by property see seIncAmt.
	 */
	public void setSeIncAmt(double seIncAmt) {
		this.SeIncAmt = seIncAmt;
	}

	public double getSeIncAmt() {
		return SeIncAmt;
	}

	public double getErnIncAmt() {
		return ernIncAmt;
	}

	public void setErnIncAmt(double ernIncAmt) {
		this.ernIncAmt = ernIncAmt;
	}

	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}

	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
	}

	public double getTotalUnIncAmt() {
		return totalUnIncAmt;
	}

	public void setTotalUnIncAmt(double totalUnIncAmt) {
		this.totalUnIncAmt = totalUnIncAmt;
	}

	public double getChldSupRcdDedAmt() {
		return chldSupRcdDedAmt;
	}

	public void setChldSupRcdDedAmt(double chldSupRcdDedAmt) {
		this.chldSupRcdDedAmt = chldSupRcdDedAmt;
	}

	public double getColaExcAmt() {
		return colaExcAmt;
	}

	public void setColaExcAmt(double colaExcAmt) {
		this.colaExcAmt = colaExcAmt;
	}

	public double getPretestColaExcAmt() {
		return pretestColaExcAmt;
	}

	public void setPretestColaExcAmt(double pretestColaExcAmt) {
		this.pretestColaExcAmt = pretestColaExcAmt;
	}

	public double getVaSpNeedsExcAmt() {
		return vaSpNeedsExcAmt;
	}

	public void setVaSpNeedsExcAmt(double vaSpNeedsExcAmt) {
		this.vaSpNeedsExcAmt = vaSpNeedsExcAmt;
	}

	public double getChildTotIncAmt() {
		return childTotIncAmt;
	}

	public void setChildTotIncAmt(double childTotIncAmt) {
		this.childTotIncAmt = childTotIncAmt;
	}

	public double getAddlIncLimit() {
		return AddlIncLimit;
	}

	/**
	 * Assigns without this. because the lower-case parameter differs from the field AddlIncLimit.
	 * If the parameter were renamed to match the field exactly, the line would assign the
	 * parameter to itself and the field would keep its old value.
	 */
	public void setAddlIncLimit(double addlIncLimit) {
		AddlIncLimit = addlIncLimit;
	}

	public double getAdjErnIncAmt() {
		return AdjErnIncAmt;
	}

	/**
	 * Same shape as setAddlIncLimit: the parameter's lower-case first letter is what lets the bare
	 * name AdjErnIncAmt reach the field.
	 */
	public void setAdjErnIncAmt(double adjErnIncAmt) {
		AdjErnIncAmt = adjErnIncAmt;
	}

	public double getAdjErnIncRemAmt() {
		return AdjErnIncRemAmt;
	}

	public void setAdjErnIncRemAmt(double adjErnIncRemAmt) {
		AdjErnIncRemAmt = adjErnIncRemAmt;
	}

	/**
	 * Kept as an int, unlike the amounts, so no fractional part is stored; any int, zero or
	 * negative included, is accepted.
	 */
	public void setAllowCGSize(int allowCGSize) {
		this.allowCGSize = allowCGSize;
	}

	public int getAllowCGSize() {
		return allowCGSize;
	}

	public void setAllowChldPrtIncLvl(double allowChldPrtIncLvl) {
		AllowChldPrtIncLvl = allowChldPrtIncLvl;
	}

	public double getAllowChldPrtIncLvl() {
		return AllowChldPrtIncLvl;
	}

	public void setNoOfParents(int noOfParents) {
		this.noOfParents = noOfParents;
	}

	public int getNoOfParents() {
		return noOfParents;
	}

	public void setDedbllAmt(double dedbllAmt) {
		this.dedbllAmt = dedbllAmt;
	}

	public double getDedbllAmt() {
		return dedbllAmt;
	}

	public double getPotErnGeExcAmt() {
		return potErnGeExcAmt;
	}

	public void setPotErnGeExcAmt(double potErnGeExcAmt) {
		this.potErnGeExcAmt = potErnGeExcAmt;
	}

	public double getGeExcRemAmt() {
		return geExcRemAmt;
	}

	public void setGeExcRemAmt(double geExcRemAmt) {
		this.geExcRemAmt = geExcRemAmt;
	}

	public double getGrsErnIncAmt() {
		return grsErnIncAmt;
	}

	public void setGrsErnIncAmt(double grsErnIncAmt) {
		this.grsErnIncAmt = grsErnIncAmt;
	}

	public double getNetUnIncAmt() {
		return netUnIncAmt;
	}

	public void setNetUnIncAmt(double netUnIncAmt) {
		this.netUnIncAmt = netUnIncAmt;
	}

	public double getTotIncAmt() {
		return totIncAmt;
	}

	/**
	 * Stores the total as passed. It is not summed from the income fields here, so it changes only
	 * through this setter and never follows later changes to those fields.
	 */
	public void setTotIncAmt(double totIncAmt) {
		this.totIncAmt = totIncAmt;
	}

	public double getNetErnIncAmt() {
		return netErnIncAmt;
	}

	public void setNetErnIncAmt(double netErnIncAmt) {
		this.netErnIncAmt = netErnIncAmt;
	}

	public double getCsDedAmt() {
		return csDedAmt;
	}

	public void setCsDedAmt(double csDedAmt) {
		this.csDedAmt = csDedAmt;
	}

	public double getNetCntblIncAmt() {
		return netCntblIncAmt;
	}

	public void setNetCntblIncAmt(double netCntblIncAmt) {
		this.netCntblIncAmt = netCntblIncAmt;
	}

	public double getUnGeExcAmt() {
		return unGeExcAmt;
	}

	public void setUnGeExcAmt(double unGeExcAmt) {
		this.unGeExcAmt = unGeExcAmt;
	}

	public double getErnGeExcAmt() {
		return ernGeExcAmt;
	}

	public void setErnGeExcAmt(double ernGeExcAmt) {
		this.ernGeExcAmt = ernGeExcAmt;
	}

	public double getCuErnExcAmt() {
		return cuErnExcAmt;
	}

	public void setCuErnExcAmt(double cuErnExcAmt) {
		this.cuErnExcAmt = cuErnExcAmt;
	}

	public double getNetIncAmt() {
		return netIncAmt;
	}

	public void setNetIncAmt(double netIncAmt) {
		this.netIncAmt = netIncAmt;
	}

	public double getGrdshipConsStdAmt() {
		return grdshipConsStdAmt;
	}

	public void setGrdshipConsStdAmt(double grdshipConsStdAmt) {
		this.grdshipConsStdAmt = grdshipConsStdAmt;
	}

	/**
	 * The accessor names start with two capitals, so java.beans introspection keeps the property
	 * name as FTWPremiumAmt rather than lower-casing it. This matters to any code that binds by
	 * property name.
	 */
	public void setFTWPremiumAmt(double fTWPremiumAmt) {
		this.fTWPremiumAmt = fTWPremiumAmt;
	}

	public double getFTWPremiumAmt() {
		return fTWPremiumAmt;
	}

	public void setErnIncThrsAmt(double ernIncThrsAmt) {
		this.ernIncThrsAmt = ernIncThrsAmt;
	}

	public double getErnIncThrsAmt() {
		return ernIncThrsAmt;
	}

	public void setErnIncAllocAmt(double ernIncAllocAmt) {
		this.ernIncAllocAmt = ernIncAllocAmt;
	}

	public double getErnIncAllocAmt() {
		return ernIncAllocAmt;
	}

	public void setErnIncDsrgAmt(double ernIncDsrgAmt) {
		this.ernIncDsrgAmt = ernIncDsrgAmt;
	}

	public double getErnIncDsrgAmt() {
		return ernIncDsrgAmt;
	}

	public void setUnIncAllocAmt(double unIncAllocAmt) {
		this.unIncAllocAmt = unIncAllocAmt;
	}

	public double getUnIncAllocAmt() {
		return unIncAllocAmt;
	}

	public void setRemainder(double remainder) {
		this.remainder = remainder;
	}

	public double getRemainder() {
		return remainder;
	}

	public void setCuErnExcRemAmt(double cuErnExcRemAmt) {
		this.cuErnExcRemAmt = cuErnExcRemAmt;
	}

	public double getCuErnExcRemAmt() {
		return cuErnExcRemAmt;
	}

	public void setIncLimitAmt(double incLimitAmt) {
		this.incLimitAmt = incLimitAmt;
	}

	public double getIncLimitAmt() {
		return incLimitAmt;
	}

	public void setRemedialServiceAmt(double remedialServiceAmt) {
		this.remedialServiceAmt = remedialServiceAmt;
	}

	public double getRemedialServiceAmt() {
		return remedialServiceAmt;
	}

	public double getHealthInsPrem() {
		return healthInsPrem;
	}

	public void setHealthInsPrem(double healthInsPrem) {
		this.healthInsPrem = healthInsPrem;
	}

	public double getRecurringMedExp() {
		return recurringMedExp;
	}

	public void setRecurringMedExp(double recurringMedExp) {
		this.recurringMedExp = recurringMedExp;
	}

	/**
	 * Its setter sits further down, after the old-bill and deductible accessors. The pair still
	 * maps to the single field pretestIncLimitAmt, which is separate from incLimitAmt.
	 */
	public double getPretestIncLimitAmt() {
		return pretestIncLimitAmt;
	}
	
	public double getOldBillAmt() {
		return oldBillAmt;
	}

	public void setOldBillAmt(double oldBillAmt) {
		this.oldBillAmt = oldBillAmt;
	}

	public double getRemDeductibleAmt() {
		return remDeductibleAmt;
	}

	public void setRemDeductibleAmt(double remDeductibleAmt) {
		this.remDeductibleAmt = remDeductibleAmt;
	}

	public void setPretestIncLimitAmt(double pretestIncLimitAmt) {
		this.pretestIncLimitAmt = pretestIncLimitAmt;
	}

	/**
	 * Stores the reference as given, null included, so getIncTestRsltCd returns null both before
	 * any call and after an explicit null.
	 */
	public void setIncTestRsltCd(EnumTypes.EnumResult incTestRsltCd) {
		this.incTestRsltCd = incTestRsltCd;
	}

	public EnumTypes.EnumResult getIncTestRsltCd() {
		return incTestRsltCd;
	}
	
	public void setSpendDownAmount(double spendDownAmount) {
		this.spendDownAmount = spendDownAmount;
	}

	public double getSpendDownAmount() {
		return spendDownAmount;
	}

	public void setDeemedIncAmt(double deemedIncAmt) {
		this.deemedIncAmt = deemedIncAmt;
	}

	public double getDeemedIncAmt() {
		return deemedIncAmt;
	}

	public void setExcsIncAmt(double excsIncAmt) {
		this.excsIncAmt = excsIncAmt;
	}

	public double getExcsIncAmt() {
		return excsIncAmt;
	}
	
	public void setMedicalExpAmt(double medicalExpAmt) {
		this.medicalExpAmt = medicalExpAmt;
	}

	public double getMedicalExpAmt() {
		return medicalExpAmt;
	}
	/**
	 * Fields are declared after the methods, which does not affect access. Default serialization
	 * matches fields by name and type, so renaming one while keeping serialVersionUID, for example
	 * changing the case of SeIncAmt, leaves that value at 0.0 when an older serialized form is
	 * read.
	 */
	private int allowCGSize;
	private double AllowChldPrtIncLvl;
	private int noOfParents;
	private double AdjErnIncAmt;
	private double AdjErnIncRemAmt;
	private double childTotIncAmt;
	private double AddlIncLimit;
	private double dedbllAmt;
	private double potErnGeExcAmt;
	private double ernIncAmt;
	private double grsUnIncAmt;
	private double totalUnIncAmt;
	private double chldSupRcdDedAmt;
	private double colaExcAmt;
	private double pretestColaExcAmt;
	private double vaSpNeedsExcAmt;
	private double SeIncAmt ;
	private double excsIncAmt ;
	private double spendDownAmount ;
	private double deemedIncAmt ;
	private double medicalExpAmt ;
	
	private double geExcRemAmt;
	private double grsErnIncAmt;
	private double netUnIncAmt;
	private double totIncAmt;
	private double netErnIncAmt;
	private double csDedAmt;
	private double netCntblIncAmt;
	private double unGeExcAmt;
	private double ernGeExcAmt;
	private double cuErnExcAmt;
	private double netIncAmt;
	private double grdshipConsStdAmt;
	private double fTWPremiumAmt;
	private double ernIncThrsAmt;
	private double ernIncAllocAmt;
	private double ernIncDsrgAmt;
	private double unIncAllocAmt;
	private double remainder;
	private double cuErnExcRemAmt;
	private double incLimitAmt;
	private double remedialServiceAmt;
	private EnumTypes.EnumResult incTestRsltCd;
	private  double healthInsPrem ;
	private double recurringMedExp;  
	private double pretestIncLimitAmt;
	private double oldBillAmt;// Old monthly bill spend amount
	private double remDeductibleAmt;// Remaining deductible to be met

	/**
	 * A fixed id lets fields be added without making older serialized budgets unreadable. A field
	 * absent from an older stream comes back as its default.
	 */
	private static final long serialVersionUID = 3153314582102085076L;

}
