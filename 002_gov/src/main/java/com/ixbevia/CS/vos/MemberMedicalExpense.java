/*
 * Represents one medical expense entry as a serializable value object: the member it is recorded
 * against, the member it is intended for, two type flags, an entered amount, annual and annual
 * apportioned amounts, and a description.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

public class MemberMedicalExpense implements Serializable {

	private static final long serialVersionUID = -3079901220080177703L;

	/**
	 * The two flags are independent booleans, both false by default, so an entry can be marked as
	 * both or neither; nothing here enforces one.
	 */
	private boolean childType;
	private boolean spouseType;
	private long memberID = 0;
	/**
	 * annualAmount is not computed from amount, and annualApportionedAmount is not derived from
	 * either; each stays zero until its setter runs.
	 */
	private double annualAmount = 0.00;
	private long intendedForMemberID = 0;
	private double amount = 0.00;
	private double annualApportionedAmount = 0.00;
	private String description;

	public boolean isChildType() {
		return childType;
	}

	public void setChildType(boolean childType) {
		this.childType = childType;
	}

	public boolean isSpouseType() {
		return spouseType;
	}

	public void setSpouseType(boolean spouseType) {
		this.spouseType = spouseType;
	}

	public long getMemberID() {
		return memberID;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public double getAnnualAmount() {
		return annualAmount;
	}

	public void setAnnualAmount(double annualAmount) {
		this.annualAmount = annualAmount;
	}

	public void setIntendedForMemberID(long intendedForMemberID) {
		this.intendedForMemberID = intendedForMemberID;
	}

	public long getIntendedForMemberID() {
		return intendedForMemberID;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}

	public void setAnnualApportionedAmount(double annualApportionedAmount) {
		this.annualApportionedAmount = annualApportionedAmount;
	}

	public double getAnnualApportionedAmount() {
		return annualApportionedAmount;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

}
