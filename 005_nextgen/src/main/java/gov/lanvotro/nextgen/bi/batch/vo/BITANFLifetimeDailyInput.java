/*
 * Carries one case's data into a daily batch step and gathers the individual ids that the step
 * marks along the way. A trigger cargo and a list of eligibility detail rows come in through
 * setters. The three id sets start empty and grow through the add methods, which create a new set
 * first if a setter left one null. Case and edg numbers and a char flag travel with them.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BITANFLifetimeDailyInput {
	private AlTimeLimitTriggerCargo alTimeLimitTrigger;
	/**
	 * Starts null and is filled only by setEligIndvDetails, so getEligIndvDetails returns null
	 * until that setter runs.
	 */
	private List<VRpEligDetailsCargo> eligIndvDetails;
	private Set<Long> indvsWithExtendedBenefits = new HashSet<>();
	private Set<Long> indvsAlreadyTicked = new HashSet<>();
	/**
	 * Holds the ids passed to addForUpdate; as a HashSet it stores a repeated id only once.
	 */
	private Set<Long> isUpdateRequired=new HashSet<>();
	private long caseNum;
	private long edgNum;
	/**
	 * Keeps the char zero value until setIsExceptionRecord is called.
	 */
	private char isExceptionRecord;

	/**
	 * @return the isUpdateRequired
	 */
	public Set<Long> getIsUpdateRequired() {
		// Returns the live set, not a copy, so any change the caller makes also changes this
		// object.
		return isUpdateRequired;
	}

	/**
	 * @param isUpdateRequired the isUpdateRequired to set
	 */
	public void setIsUpdateRequired(Set<Long> isUpdateRequired) {
		this.isUpdateRequired = isUpdateRequired;
	}

	public AlTimeLimitTriggerCargo getAlTimeLimitTrigger() {
		return alTimeLimitTrigger;
	}

	public void setAlTimeLimitTrigger(AlTimeLimitTriggerCargo alTimeLimitTrigger) {
		this.alTimeLimitTrigger = alTimeLimitTrigger;
	}

	public List<VRpEligDetailsCargo> getEligIndvDetails() {
		return eligIndvDetails;
	}

	public void setEligIndvDetails(List<VRpEligDetailsCargo> eligIndvDetails) {
		this.eligIndvDetails = eligIndvDetails;
	}

	public Set<Long> getIndvsWithExtendedBenefits() {
		return indvsWithExtendedBenefits;
	}

	public void setIndvsWithExtendedBenefits(Set<Long> indvsWithExtendedBenefits) {
		this.indvsWithExtendedBenefits = indvsWithExtendedBenefits;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	/**
	 * If setIndvsWithExtendedBenefits was given null, this creates a fresh empty set before
	 * adding; for example, adding id 5 then leaves a set of size one.
	 */
	public void addIndvWithExtendedBenefit(Long indvId) {
		if(indvsWithExtendedBenefits==null) {
			indvsWithExtendedBenefits = new HashSet<>();
		}
		indvsWithExtendedBenefits.add(indvId);
	}

	/**
	 * @return the indvsAlreadyTicked
	 */
	public Set<Long> getIndvsAlreadyTicked() {
		return indvsAlreadyTicked;
	}

	/**
	 * @param indvsAlreadyTicked the indvsAlreadyTicked to set
	 */
	public void setIndvsAlreadyTicked(Set<Long> indvsAlreadyTicked) {
		this.indvsAlreadyTicked = indvsAlreadyTicked;
	}
	
	/**
	 * Uses the same null guard as addIndvWithExtendedBenefit; adding an id that is already present
	 * leaves the set unchanged.
	 */
	public void addIndvAlreadyTicked(Long indvId) {
		if(indvsAlreadyTicked==null) {
			indvsAlreadyTicked = new HashSet<>();
		}
		indvsAlreadyTicked.add(indvId);
	}
	
	public void addForUpdate(Long indvId) {
		if(isUpdateRequired==null) {
			isUpdateRequired = new HashSet<>();
		}
		isUpdateRequired.add(indvId);
	}

	/**
	 * @return the isExceptionRecord
	 */
	public char getIsExceptionRecord() {
		return isExceptionRecord;
	}

	/**
	 * @param isExceptionRecord the isExceptionRecord to set
	 */
	public void setIsExceptionRecord(char isExceptionRecord) {
		this.isExceptionRecord = isExceptionRecord;
	}
}
