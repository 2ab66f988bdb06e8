/*
 * Carries the intermediate and final figures of a shared custody calculation for one member, as
 * plain fields with getters and setters and no logic of its own. Every field starts at zero, so a
 * value that was never set reads as 0 rather than failing, and callers cannot tell an unset figure
 * from a computed zero. The class is Serializable with a fixed serialVersionUID, so renaming or
 * retyping fields changes the serialized form.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

public class SharedCustodyBudget implements Serializable {

	private static final long serialVersionUID = -7200746132600574403L;
	/**
	 * A whole count held as a long, unlike the fractional time and money fields below.
	 */
	private long childCount = 0;
	/**
	 * Identifies the member these figures belong to; it stays 0 until setMemberID is called.
	 */
	private long memberID = 0;
	private double totalTime = 0;
	private double avgTime = 0;
	private double netPercentageTime = 0;
	private double originalPercentage = 0;
	private double monthlyShareOriginal = 0;
	private double monthlyShareAdjusted = 0;
	private double adjustedPercentage = 0;
	private double adjustedSharedCustody = 0;
	/**
	 * Kept apart from the field of the same name in SplitCustodyBudget; setting one does not
	 * update the other.
	 */
	private double splitCustodySupportOrderWithoutBenefits = 0;

	public long getChildCount() {
		return childCount;
	}

	public void setChildCount(long childCount) {
		this.childCount = childCount;
	}

	public double getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(double totalTime) {
		this.totalTime = totalTime;
	}

	public double getAvgTime() {
		return avgTime;
	}

	public void setAvgTime(double avgTime) {
		this.avgTime = avgTime;
	}

	public double getNetPercentageTime() {
		return netPercentageTime;
	}

	public void setNetPercentageTime(double netPercentageTime) {
		this.netPercentageTime = netPercentageTime;
	}

	public double getOriginalPercentage() {
		return originalPercentage;
	}

	public void setOriginalPercentage(double originalPercentage) {
		this.originalPercentage = originalPercentage;
	}

	public double getMonthlyShareOriginal() {
		return monthlyShareOriginal;
	}

	public void setMonthlyShareOriginal(double monthlyShareOriginal) {
		this.monthlyShareOriginal = monthlyShareOriginal;
	}

	public double getMonthlyShareAdjusted() {
		return monthlyShareAdjusted;
	}

	public void setMonthlyShareAdjusted(double monthlyShareAdjusted) {
		this.monthlyShareAdjusted = monthlyShareAdjusted;
	}

	public double getAdjustedPercentage() {
		return adjustedPercentage;
	}

	public void setAdjustedPercentage(double adjustedPercentage) {
		this.adjustedPercentage = adjustedPercentage;
	}

	public double getAdjustedSharedCustody() {
		return adjustedSharedCustody;
	}

	public void setAdjustedSharedCustody(double adjustedSharedCustody) {
		this.adjustedSharedCustody = adjustedSharedCustody;
	}

	public double getSplitCustodySupportOrderWithoutBenefits() {
		return splitCustodySupportOrderWithoutBenefits;
	}

	public void setSplitCustodySupportOrderWithoutBenefits(
			double splitCustodySupportOrderWithoutBenefits) {
		this.splitCustodySupportOrderWithoutBenefits = splitCustodySupportOrderWithoutBenefits;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public long getMemberID() {
		return memberID;
	}

}
