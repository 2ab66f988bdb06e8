/*
 * Records one monthly additional-need entry as a serializable value object, storing the member it
 * is recorded against, the member it is intended for, an amount and two text fields, all without
 * checks.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

public class MemberAdditionalNeeds implements Serializable {

	private static final long serialVersionUID = 4525162599662685234L;
	/**
	 * Both IDs default to zero and are independent; setting one does not set the other.
	 */
	private long memberId = 0;
	private long intendedForMemberID = 0;
	private double monthlyAmt = 0.00;
	/**
	 * Explanation and description start as null.
	 */
	private String explanation;
	private String description;
	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}
	public long getMemberId() {
		return memberId;
	}
	public long getIntendedForMemberID() {
		return intendedForMemberID;
	}
	public void setIntendedForMemberID(long intendedForMemberID) {
		this.intendedForMemberID = intendedForMemberID;
	}
	public double getMonthlyAmt() {
		return monthlyAmt;
	}
	public void setMonthlyAmt(double monthlyAmt) {
		this.monthlyAmt = monthlyAmt;
	}
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}
	public String getExplanation() {
		return explanation;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	
	
	
}
