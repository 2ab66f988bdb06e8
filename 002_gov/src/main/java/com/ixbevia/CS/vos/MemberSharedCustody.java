/*
 * Stores one member's shared-custody time split as a serializable value object: a role, a member
 * ID and two time percentages.
 */
package com.ixbevia.CS.vos;

import com.ixbevia.CS.codeValues.EnumTypes;

import java.io.Serializable;

public class MemberSharedCustody implements Serializable {

	private static final long serialVersionUID = 6981821502800011502L;
	
	/**
	 * Null until setMemberRole is called.
	 */
	private EnumTypes.EnumMemberRole memberRole;
	
	private long memberID = 0;
	/**
	 * The two percentages are stored as given with no range check, so nothing ensures they stay
	 * within 0 to 100 or add up to 100.
	 */
	private double percentageDefendantTime = 0.00;
	private double percentagePlaintiffTime = 0.00;
	
	public EnumTypes.EnumMemberRole getMemberRole() {
		return memberRole;
	}

	public void setMemberRole(EnumTypes.EnumMemberRole memberRole) {
		this.memberRole = memberRole;
	}

	public double getPercentageDefendantTime() {
		return percentageDefendantTime;
	}

	public void setPercentageDefendantTime(double percentageDefendantTime) {
		this.percentageDefendantTime = percentageDefendantTime;
	}

	public double getPercentagePlaintiffTime() {
		return percentagePlaintiffTime;
	}

	public void setPercentagePlaintiffTime(double percentagePlaintiffTime) {
		this.percentagePlaintiffTime = percentagePlaintiffTime;
	}

	public void setMemberID(long memberID) {
		this.memberID = memberID;
	}

	public long getMemberID() {
		return memberID;
	}

}
