/*
 * Holds one set of case values (program, type of assistance, eligibility status and grant type),
 * several money amounts, and per-person maps keyed by person id for participation status, level of
 * care and penalty dates. Callers fill it through the setters. setParticipationStatusFor and
 * setLocFor then copy one person's mapped entry onto a FilingUnitPerson, while
 * getParticipationStatusFor and getLocFor only read it back. The maps are kept and returned as the
 * same objects, so a caller that changes a map it passed in changes what this object holds.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumCCLevelOfCare;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEdTanfType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class OverrideDetails implements Serializable {

	/**
	 * Kept fixed so that serialized instances still read back after compatible changes to the
	 * class; changing it makes earlier serialized data unreadable.
	 */
	private static final long serialVersionUID = 2282064289203051776L;

	private EnumProgram program;

	private EnumTypeOfAssistance toa;

	private EnumEligibilityStatus eligStatus;

	/**
	 * Defines the participation status of individual. key in the map is the
	 * personId.
	 */
	private Map<Long, EnumPartStatusCode> indvPartStatusMap;

	/**
	 * Map of Penalties Date for given person id map contains key as person id
	 * and value contains Map again where key is Penalty key and value as
	 * corresponding date
	 */
	private Map<Long, Map<String, Date>> penaltiesDateMap;

	/** SHARE PERC code */
	private double sharePercentage;

	/** SHARE PERC PAY for renter */
	private double renterBenefits;

	/**
	 * Lump Sum Benefits
	 */
	private double lumpSumBenefits;

	/**
	 * CC co-pay amount
	 */
	private double coPay;

	private EnumEdTanfType grantTypeCode;

	/**
	 * Defines the LOC Code of an individual. Key in the map is the personId.
	 */
	private Map<Long, EnumCCLevelOfCare> indvLocMap;

	/* Net Benefit Amount for the case */
	private double netBenefitAmount;

	/* Special Item of Need amount */
	private double specialItemOfNeed;

	/* Supportive Service amount */
	private double supportiveServices;

	// getter setter
	public EnumProgram getProgram() {
		return program;
	}

	public void setProgram(EnumProgram program) {
		this.program = program;
	}

	public EnumTypeOfAssistance getToa() {
		return toa;
	}

	public void setToa(EnumTypeOfAssistance toa) {
		this.toa = toa;
	}

	public EnumEligibilityStatus getEligStatus() {
		return eligStatus;
	}

	public void setEligStatus(EnumEligibilityStatus eligStatus) {
		this.eligStatus = eligStatus;
	}

	public Map<Long, EnumPartStatusCode> getIndvPartStatusMap() {
		return indvPartStatusMap;
	}

	public void setIndvPartStatusMap(Map<Long, EnumPartStatusCode> indvPartStatusMap) {
		this.indvPartStatusMap = indvPartStatusMap;
	}

	/**
	 * Like every double amount here, this returns 0.0 until it is set, so a never-set amount and a
	 * zero amount read the same.
	 */
	public double getSharePercentage() {
		return sharePercentage;
	}

	public void setSharePercentage(double sharePercentage) {
		this.sharePercentage = sharePercentage;
	}

	public double getRenterBenefits() {
		return renterBenefits;
	}

	public void setRenterBenefits(double renterBenefits) {
		this.renterBenefits = renterBenefits;
	}

	public double getLumpSumBenefits() {
		return lumpSumBenefits;
	}

	public void setLumpSumBenefits(double lumpSumBenefits) {
		this.lumpSumBenefits = lumpSumBenefits;
	}

	public double getCoPay() {
		return coPay;
	}

	public void setCoPay(double coPay) {
		this.coPay = coPay;
	}

	public EnumEdTanfType getGrantTypeCode() {
		return grantTypeCode;
	}

	public void setGrantTypeCode(EnumEdTanfType grantTypeCode) {
		this.grantTypeCode = grantTypeCode;
	}

	public double getNetBenefitAmount() {
		return netBenefitAmount;
	}

	public void setNetBenefitAmount(double netBenefitAmount) {
		this.netBenefitAmount = netBenefitAmount;
	}

	public double getSpecialItemOfNeed() {
		return specialItemOfNeed;
	}

	public void setSpecialItemOfNeed(double specialItemOfNeed) {
		this.specialItemOfNeed = specialItemOfNeed;
	}

	public double getSupportiveServices() {
		return supportiveServices;
	}

	public void setSupportiveServices(double supportiveServices) {
		this.supportiveServices = supportiveServices;
	}

	public Map<Long, Map<String, Date>> getPenaltiesDateMap() {
		return penaltiesDateMap;
	}

	/**
	 * Replaces the whole map reference and does not merge with earlier entries.
	 */
	public void setPenaltiesDateMap(Map<Long, Map<String, Date>> seqDateMap) {
		this.penaltiesDateMap = seqDateMap;
	}

	/**
	 * Writes this map's status for the person onto fup. It leaves fup untouched when fup is null,
	 * when the map is null or empty, or when the person's id is not a key. If the key is present
	 * with a null value, that null is still copied. fup.getPerson() must be non-null.
	 */
	public void setParticipationStatusFor(FilingUnitPerson fup) {
		if (fup == null)
			return;
		if (indvPartStatusMap == null || indvPartStatusMap.isEmpty())
			return;
		if (indvPartStatusMap.containsKey(fup.getPerson().getPersonID()))
			fup.setPartStatusCode(indvPartStatusMap.get(fup.getPerson().getPersonID()));

	}

	/**
	 * A plain lookup without the setter's guards. fup, its person and indvPartStatusMap must all
	 * be non-null, and an id that is not a key yields null.
	 */
	public EnumPartStatusCode getParticipationStatusFor(FilingUnitPerson fup) {
		return indvPartStatusMap.get(fup.getPerson().getPersonID());
	}

	public Map<Long, EnumCCLevelOfCare> getIndvLocMap() {
		return indvLocMap;
	}

	public void setIndvLocMap(Map<Long, EnumCCLevelOfCare> indvLocMap) {
		this.indvLocMap = indvLocMap;
	}

	/**
	 * Works the same guarded way as setParticipationStatusFor, but copies from indvLocMap onto
	 * fup's level of care. With no matching id, fup keeps its current level.
	 */
	public void setLocFor(FilingUnitPerson fup) {
		if (fup == null)
			return;
		if (indvLocMap == null || indvLocMap.isEmpty())
			return;
		if (indvLocMap.containsKey(fup.getPerson().getPersonID()))
			fup.setLevelOfCare(indvLocMap.get(fup.getPerson().getPersonID()));
	}

	/**
	 * Needs fup, its person and indvLocMap to be non-null, and returns null for a person id with
	 * no entry.
	 */
	public EnumCCLevelOfCare getLocFor(FilingUnitPerson fup) {
		return indvLocMap.get(fup.getPerson().getPersonID());

	}

}
