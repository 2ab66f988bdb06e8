/*
 * Describes one health insurance premium entry as a serializable value object, with a member ID,
 * the entered amount and frequency, two monthly figures, two coverage counts and the list of
 * covered members. All values are stored exactly as set; the class neither converts amount by
 * frequency nor counts the list.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberHealthInsurance implements Serializable {

	private static final long serialVersionUID = -4592198023160834464L;
	
	private long memberID = 0;
	private double monthlyAmount = 0.00;
	/**
	 * Both counts are plain ints set by callers and are not checked against each other or against
	 * coveredMembers.size().
	 */
	private int totalMembersCovered = 0;
	private int caseMembersCovered = 0;
	private String frequency;
	private double amount = 0.00;
	private double monthlyAmountToBeConsidered = 0.00;
	/**
	 * Starts empty; the getter returns the live list and the setter keeps the passed list itself.
	 */
	private ArrayList<CoveredMembers> coveredMembers = new ArrayList<CoveredMembers>();
	
	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}
	public long getMemberID() {
		return memberID;
	}
	public void setMonthlyAmount(double monthlyAmount) {
		this.monthlyAmount = monthlyAmount;
	}
	public double getMonthlyAmount() {
		return monthlyAmount;
	}
	public void setTotalMembersCovered(int totalMembersCovered) {
		this.totalMembersCovered = totalMembersCovered;
	}
	public int getTotalMembersCovered() {
		return totalMembersCovered;
	}
	public void setCaseMembersCovered(int caseMembersCovered) {
		this.caseMembersCovered = caseMembersCovered;
	}
	public int getCaseMembersCovered() {
		return caseMembersCovered;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getAmount() {
		return amount;
	}
	public void setMonthlyAmountToBeConsidered(double monthlyAmountToBeConsidered) {
		this.monthlyAmountToBeConsidered = monthlyAmountToBeConsidered;
	}
	public double getMonthlyAmountToBeConsidered() {
		return monthlyAmountToBeConsidered;
	}
	public void setCoveredMembers(ArrayList<CoveredMembers> coveredMembers) {
		this.coveredMembers = coveredMembers;
	}
	public ArrayList<CoveredMembers> getCoveredMembers() {
		return coveredMembers;
	}

}
