package com.ixbevia.CS.vos;

import java.io.Serializable;

/**
 * Additional Need VO
 */
public class AdditionalNeedBudget implements Serializable
{
	/**
	 * Default serialVersionUID
	 */
	private static final long serialVersionUID = 269924555761401819L;
	
	/**
	 * Stays 0 until set, so an unset owner cannot be told apart from member ID 0.
	 */
	private long memberID = 0;              // owner indicator 

	private double directPayAmount = 0;; 	// the direct pay amount
	private double monthlyShare = 0;; 		// The monthly share
	/**
	 * Each amount is held as given. Direct pay, monthly share and adjustment are never computed
	 * from one another, so the caller keeps them consistent.
	 */
	private double adjustmentAmt = 0; 	    // Adjustment amount
	
	
	/**
	 * Set method for Adjustment Amt
	 * @param adjustmentAmt
	 */
	public void setAdjustmentAmt(double adjustmentAmt) {
		this.adjustmentAmt = adjustmentAmt;
	}

	/**
	 * @return Adjustment Amt
	 */
	public double getAdjustmentAmt() {
		return adjustmentAmt;
	}
	
	
    
    /**
     * set method for Member id
     * @param memberID
     */
    public void setMemberID(long memberID) {
        this.memberID = memberID;
    }

    /**
     * @return Member ID
     */
    public long getMemberID() {
        return memberID;
    }
	
	
	/**
	 * Set method for Direct Pay Amount
	 * @param directPayAmount
	 */
	public void setDirectPayAmount(double directPayAmount) {
		this.directPayAmount = directPayAmount;
	}

	/**
	 * @return directPayAmount
	 */
	public double getDirectPayAmount() {
		return directPayAmount;
	}

	/**
	 * Set method for Monthly share
	 * @param monthlyShare
	 */
	public void setMonthlyShare(double monthlyShare) {
		this.monthlyShare = monthlyShare;
	}

	/**
	 * @return Monthly share
	 */
	public double getMonthlyShare() {
		return monthlyShare;
	}
	
}
