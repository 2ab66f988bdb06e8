/*
 * Holds income and allowance amounts as doubles, along with a dependent count, an indicator enum
 * and boolean switches. No method computes anything: totals such as totIncAmt or totAllowAmt hold
 * only what a caller last set and are never summed from the other fields here, so whoever fills in
 * the parts must also set the total. Private fields go through getters and setters. The four
 * switches var5050_650, allowanceSw117, allowanceSw212 and allowanceSw650 are public fields, read
 * and assigned directly.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class FilingUnitAllowance  implements Serializable {
	private static final long serialVersionUID = -8913360959310476002L;
	/**
	 * Starts at the enum's NULL constant rather than Java null, so a fresh object compares equal
	 * to EnumAllowInd.NULL. setAllowInd(null) still stores a real null.
	 */
	private  EnumTypes.EnumAllowInd allowInd = EnumTypes.EnumAllowInd.NULL;
	/**
	 * Every amount is a primitive double that starts at 0.0. Binary floating point makes, for
	 * example, 0.1 + 0.2 equal 0.30000000000000004, so comparing sums of these fields needs
	 * rounding or a tolerance rather than ==.
	 */
	private double earnedIncomeAmount;
	private double selfEmpIncomeAmount;
	private double grsErnIncAmt;
	private double adjErnIncAmt;
	private double ernIncDsrgAmt;
	private double grsUnIncAmt;
	/**
	 * Stored as given and not recomputed from grsErnIncAmt, grsUnIncAmt or the individual income
	 * fields. Setting a part leaves this value stale until it is set again.
	 */
	private double totIncAmt;
	private double chldSupIncAmt;
	private double tanfGrantAmt;
	/**
	 * A public field with no accessor, false by default.
	 */
	public boolean var5050_650;
	private double rcaGrantAmt;
	private double rSDIIncAmt;
	private double unemploymentIncAmt;
	private double sSIIncAmt;
	private double rRRetirementAmt;
	private double workersCompIncAmt;
	private double vASpNeedsAmt;
	private double vADicIncAmt;
	private double vAPensionIncAmt;
	private double vACompIncAmt;
	private double otherVAIncAmt;
	private double supMaintIncAmt;
	private double otherUnIncAmt;
	/**
	 * A primitive int starting at 0. The setter accepts any value, including a negative one.
	 */
	private int countOfDeps;
	private double chldPrtIncLvl;
	private double netCntblIncAmt;
	private double potSpsAllowAmt;
	private double allowanceAmt;
	private double maxSpsAllowAmt;
	/**
	 * Stored independently of maxSpsAllowAmt and potSpsAllowAmt. Nothing here compares the amounts
	 * or sets this flag.
	 */
	private boolean courtOrderedOverMaxSw;
	private double spsDivExpAmt;
	private double spsDivOptAmt;
	private double fedDepAllowAmt;
	private double fedStdAllowAmt;
	private double mnthAllowAmt;
	private double mediInsuPrem;
	private double shelterStd;
	private double excessShelterExp;
	private double heatUtilAllowAmt;
	private double basicAllowAmt;
	/**
	 * Like totIncAmt, this is not derived from basicAllowAmt, heatUtilAllowAmt or any other
	 * allowance field.
	 */
	private double totAllowAmt;
	private double mmnaAmt;
	private double potAllowance;
	private double incAllowAmt;
	private double shelterExpAmt;
	/**
	 * Setting shelterExpAmt does not recompute excessShelterExp from shelterStd. Each of the three
	 * is a separate stored value.
	 */
	public void setShelterExpAmt(double shelterExpAmt) {
		this.shelterExpAmt = shelterExpAmt;
	}
	/**
	 * A public field with no accessor, false by default.
	 */
	public boolean allowanceSw117;
	public double getShelterExpAmt() {
		return shelterExpAmt;
	}
	public double getExcessShelterExp() {
		return excessShelterExp;
	}
	public void setExcessShelterExp(double excessShelterExp) {
		this.excessShelterExp = excessShelterExp;
	}
	public double getHeatUtilAllowAmt() {
		return heatUtilAllowAmt;
	}
	public void setHeatUtilAllowAmt(double heatUtilAllowAmt) {
		this.heatUtilAllowAmt = heatUtilAllowAmt;
	}
	public double getBasicAllowAmt() {
		return basicAllowAmt;
	}
	public void setBasicAllowAmt(double basicAllowAmt) {
		this.basicAllowAmt = basicAllowAmt;
	}
	public double getTotAllowAmt() {
		return totAllowAmt;
	}
	public void setTotAllowAmt(double totAllowAmt) {
		this.totAllowAmt = totAllowAmt;
	}
	public double getMmnaAmt() {
		return mmnaAmt;
	}
	public void setMmnaAmt(double mmnaAmt) {
		this.mmnaAmt = mmnaAmt;
	}
	public double getPotAllowance() {
		return potAllowance;
	}
	public void setPotAllowance(double potAllowance) {
		this.potAllowance = potAllowance;
	}
	public double getIncAllowAmt() {
		return incAllowAmt;
	}
	public void setIncAllowAmt(double incAllowAmt) {
		this.incAllowAmt = incAllowAmt;
	}
	
	public void setShelterStd(double shelterStd) {
		this.shelterStd = shelterStd;
	}
	public double getShelterStd() {	
		return shelterStd;
	}
	
	public void setMediInsuPrem(double mediInsuPrem) {
		this.mediInsuPrem = mediInsuPrem;
	}
	
	public double getMediInsuPrem() {
		return mediInsuPrem;
	}
	public double getFedDepAllowAmt() {
		return fedDepAllowAmt;
	}
	
	public void setFedDepAllowAmt(double fedDepAllowAmt) {
		this.fedDepAllowAmt = fedDepAllowAmt;
	}
	public double getFedStdAllowAmt() {
		return fedStdAllowAmt;
	}
	public void setFedStdAllowAmt(double fedStdAllowAmt) {
		this.fedStdAllowAmt = fedStdAllowAmt;
	}
	public double getMnthAllowAmt() {
		return mnthAllowAmt;
	}
	public void setMnthAllowAmt(double mnthAllowAmt) {
		this.mnthAllowAmt = mnthAllowAmt;
	}
	
	
	/**
	 * No capping is applied: setPotSpsAllowAmt stores a value above maxSpsAllowAmt unchanged, and
	 * allowanceAmt is not updated.
	 */
	public double getPotSpsAllowAmt() {
		return potSpsAllowAmt;
	}
	public void setPotSpsAllowAmt(double potSpsAllowAmt) {
		this.potSpsAllowAmt = potSpsAllowAmt;
	}
	public double getAllowanceAmt() {
		return allowanceAmt;
	}
	public void setAllowanceAmt(double allowanceAmt) {
		this.allowanceAmt = allowanceAmt;
	}
	public double getMaxSpsAllowAmt() {
		return maxSpsAllowAmt;
	}
	public void setMaxSpsAllowAmt(double maxSpsAllowAmt) {
		this.maxSpsAllowAmt = maxSpsAllowAmt;
	}
	public boolean isCourtOrderedOverMaxSw() {
		return courtOrderedOverMaxSw;
	}
	public void setCourtOrderedOverMaxSw(boolean courtOrderedOverMaxSw) {
		this.courtOrderedOverMaxSw = courtOrderedOverMaxSw;
	}
	public double getSpsDivExpAmt() {
		return spsDivExpAmt;
	}
	public void setSpsDivExpAmt(double spsDivExpAmt) {
		this.spsDivExpAmt = spsDivExpAmt;
	}
	public double getSpsDivOptAmt() {
		return spsDivOptAmt;
	}
	public void setSpsDivOptAmt(double spsDivOptAmt) {
		this.spsDivOptAmt = spsDivOptAmt;
	}
	
	
	public double getChldPrtIncLvl() {
		return chldPrtIncLvl;
	}
	public void setChldPrtIncLvl(double chldPrtIncLvl) {
		this.chldPrtIncLvl = chldPrtIncLvl;
	}
	public double getNetCntblIncAmt() {
		return netCntblIncAmt;
	}
	public void setNetCntblIncAmt(double netCntblIncAmt) {
		this.netCntblIncAmt = netCntblIncAmt;
	}
	public EnumTypes.EnumAllowInd getAllowInd() {
		return allowInd;
	}
	public void setAllowInd(EnumTypes.EnumAllowInd allowInd) {
		this.allowInd = allowInd;
	}
	public double getEarnedIncomeAmount() {
		return earnedIncomeAmount;
	}
	public void setEarnedIncomeAmount(double earnedIncomeAmount) {
		this.earnedIncomeAmount = earnedIncomeAmount;
	}
	public double getSelfEmpIncomeAmount() {
		return selfEmpIncomeAmount;
	}
	public void setSelfEmpIncomeAmount(double selfEmpIncomeAmount) {
		this.selfEmpIncomeAmount = selfEmpIncomeAmount;
	}
	public double getGrsErnIncAmt() {
		return grsErnIncAmt;
	}
	public void setGrsErnIncAmt(double grsErnIncAmt) {
		this.grsErnIncAmt = grsErnIncAmt;
	}
	public double getAdjErnIncAmt() {
		return adjErnIncAmt;
	}
	public void setAdjErnIncAmt(double adjErnIncAmt) {
		this.adjErnIncAmt = adjErnIncAmt;
	}
	public double getErnIncDsrgAmt() {
		return ernIncDsrgAmt;
	}
	public void setErnIncDsrgAmt(double ernIncDsrgAmt) {
		this.ernIncDsrgAmt = ernIncDsrgAmt;
	}
	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}
	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
	}
	public double getTotIncAmt() {
		return totIncAmt;
	}
	public void setTotIncAmt(double totIncAmt) {
		this.totIncAmt = totIncAmt;
	}
	public double getChldSupIncAmt() {
		return chldSupIncAmt;
	}
	public void setChldSupIncAmt(double chldSupIncAmt) {
		this.chldSupIncAmt = chldSupIncAmt;
	}
	public double getTanfGrantAmt() {
		return tanfGrantAmt;
	}
	public void setTanfGrantAmt(double tanfGrantAmt) {
		this.tanfGrantAmt = tanfGrantAmt;
	}
	public double getRcaGrantAmt() {
		return rcaGrantAmt;
	}
	public void setRcaGrantAmt(double rcaGrantAmt) {
		this.rcaGrantAmt = rcaGrantAmt;
	}
	/**
	 * Under JavaBeans naming, getRSDIIncAmt exposes the property "RSDIIncAmt", because a name
	 * whose first two letters are uppercase is not decapitalized. That property name differs from
	 * the field rSDIIncAmt, and the same holds for the SSI, RR and VA accessors. Tools that map by
	 * property name see the accessor form.
	 */
	public double getRSDIIncAmt() {
		return rSDIIncAmt;
	}
	public void setRSDIIncAmt(double rSDIIncAmt) {
		this.rSDIIncAmt = rSDIIncAmt;
	}
	public double getUnemploymentIncAmt() {
		return unemploymentIncAmt;
	}
	public void setUnemploymentIncAmt(double unemploymentIncAmt) {
		this.unemploymentIncAmt = unemploymentIncAmt;
	}
	public double getSSIIncAmt() {
		return sSIIncAmt;
	}
	public void setSSIIncAmt(double sSIIncAmt) {
		this.sSIIncAmt = sSIIncAmt;
	}
	public double getRRRetirementAmt() {
		return rRRetirementAmt;
	}
	public void setRRRetirementAmt(double rRRetirementAmt) {
		this.rRRetirementAmt = rRRetirementAmt;
	}
	public double getWorkersCompIncAmt() {
		return workersCompIncAmt;
	}
	public void setWorkersCompIncAmt(double workersCompIncAmt) {
		this.workersCompIncAmt = workersCompIncAmt;
	}
	public double getVASpNeedsAmt() {
		return vASpNeedsAmt;
	}
	public void setVASpNeedsAmt(double vASpNeedsAmt) {
		this.vASpNeedsAmt = vASpNeedsAmt;
	}
	public double getVADicIncAmt() {
		return vADicIncAmt;
	}
	public void setVADicIncAmt(double vADicIncAmt) {
		this.vADicIncAmt = vADicIncAmt;
	}
	public double getVAPensionIncAmt() {
		return vAPensionIncAmt;
	}
	public void setVAPensionIncAmt(double vAPensionIncAmt) {
		this.vAPensionIncAmt = vAPensionIncAmt;
	}
	public double getVACompIncAmt() {
		return vACompIncAmt;
	}
	public void setVACompIncAmt(double vACompIncAmt) {
		this.vACompIncAmt = vACompIncAmt;
	}
	public double getOtherVAIncAmt() {
		return otherVAIncAmt;
	}
	public void setOtherVAIncAmt(double otherVAIncAmt) {
		this.otherVAIncAmt = otherVAIncAmt;
	}
	public double getSupMaintIncAmt() {
		return supMaintIncAmt;
	}
	public void setSupMaintIncAmt(double supMaintIncAmt) {
		this.supMaintIncAmt = supMaintIncAmt;
	}
	public double getOtherUnIncAmt() {
		return otherUnIncAmt;
	}
	public void setOtherUnIncAmt(double otherUnIncAmt) {
		this.otherUnIncAmt = otherUnIncAmt;
	}

	/**
	 * Returns the int as stored. It is not derived from any allowance amount such as
	 * fedDepAllowAmt.
	 */
	public int getCountOfDeps() {
		return countOfDeps;
	}
	public void setCountOfDeps(int countOfDeps) {
		this.countOfDeps = countOfDeps;
	}

	/**
	 * Both are public fields with no accessors, false by default.
	 */
	public boolean allowanceSw212;
	public boolean allowanceSw650;
}
