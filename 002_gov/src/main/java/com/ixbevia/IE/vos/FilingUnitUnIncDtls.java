/*
 * Carries a breakdown of unearned income for a filing unit: a gross figure plus fifteen source
 * amounts, each a double with a plain getter and setter. Nothing here adds the sources together or
 * checks them. The gross figure and the parts agree only if the caller sets them that way, and any
 * unset amount reads as 0.0.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;

public class FilingUnitUnIncDtls implements Serializable {

	public FilingUnitUnIncDtls() {}
	
	

	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}

	/**
	 * Does not recompute from the source fields, so setting a source amount afterwards leaves this
	 * total unchanged.
	 */
	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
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
	 * java.beans introspection keeps a name unchanged when its first two letters are capitals.
	 * This property is therefore RSDIIncAmt, and likewise SSIIncAmt, RRRetirementAmt and the
	 * VA-prefixed ones, while the rest start lower-case, for example tanfGrantAmt.
	 */
	public double getRSDIIncAmt() {
		return rSDIIncAmt;
	}

	/**
	 * The parameter is named incAmt rather than after the field, so this.rSDIIncAmt picks the
	 * target; setSSIIncAmt, setRRRetirementAmt and the VA setters follow the same shape.
	 */
	public void setRSDIIncAmt(double incAmt) {
		this.rSDIIncAmt = incAmt;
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

	public void setSSIIncAmt(double incAmt) {
		this.sSIIncAmt = incAmt;
	}

	public double getRRRetirementAmt() {
		return rRRetirementAmt;
	}

	public void setRRRetirementAmt(double retirementAmt) {
		this.rRRetirementAmt = retirementAmt;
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

	public void setVASpNeedsAmt(double spNeedsAmt) {
		this.vASpNeedsAmt = spNeedsAmt;
	}

	public double getVADicIncAmt() {
		return vADicIncAmt;
	}

	public void setVADicIncAmt(double dicIncAmt) {
		this.vADicIncAmt = dicIncAmt;
	}

	public double getVAPensionIncAmt() {
		return vAPensionIncAmt;
	}

	public void setVAPensionIncAmt(double pensionIncAmt) {
		this.vAPensionIncAmt = pensionIncAmt;
	}

	public double getVACompIncAmt() {
		return vACompIncAmt;
	}

	public void setVACompIncAmt(double compIncAmt) {
		this.vACompIncAmt = compIncAmt;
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

	private double grsUnIncAmt; //total unearned income
	private double chldSupIncAmt;
	private double tanfGrantAmt;
	private double rcaGrantAmt;
	private double rSDIIncAmt; // RSDI (Social Security) income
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
	 * A fixed id lets this class gain fields without breaking reads of earlier serialized forms.
	 * Fields missing from an old stream come back as 0.0.
	 */
	private static final long serialVersionUID = 53464397691015532L;

}
