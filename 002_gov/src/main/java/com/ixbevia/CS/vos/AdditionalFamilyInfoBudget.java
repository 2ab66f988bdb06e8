/*
 * Holds one member's additional-family support figures as a serializable value object: a member
 * id, a limit, obligation and other-order totals, current-action amounts, income amounts,
 * reduction amounts and one reduction switch. It does no arithmetic of its own. Each field is read
 * and written only through its own getter and setter pair. Any relation between fields, such as
 * fiftyPercentAmt against netIncome, holds only when the caller sets both fields.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

/**
 * VO to capture Information about the additional family details
 */
public class AdditionalFamilyInfoBudget implements Serializable {

    /**
    * Default serial version uid
    */
    private static final long serialVersionUID = 4123938511972343833L;

    // Basic information
    private long memberID = 0; // Owner of the additional family VO

    /**
     * No setter checks its range, so negative, zero or NaN values are stored as given. A default
     * of 0 cannot be told apart from a zero the caller set on purpose.
     */
    private double ssrLimitAmt = 0;                      //SSR limit

    // Additional person
    private double monthlyShare = 0;                    // monthly share of the additional person
    /**
     * Child and spousal amounts are kept as parallel pairs, and nothing here adds a pair together,
     * so any combined child-plus-spousal total must be computed by the caller.
     */
    private double totalChildSupportObligation = 0;     // total Child Support Obligation
    private double totalSpsSupportObligation = 0;       // total Spousal Support Obligation
    private double allOtherChildSupportOrders = 0;      // all Other Child Support Orders
    private double allOtherSpsSupportOrders = 0;        // all Other Spousal Support Orders

    /**
     * The child and spousal current-action amounts are independent; setting one leaves the other
     * at its last value, or at 0 if it was never set.
     */
    private double currentActionAmt = 0;                // current action Amount
    private double currentActionSpsAmt = 0 ;            // current action spousal support Amount
    
    /**
     * Stored on its own, with no link to the monthly share or the current-action amounts, so it
     * stays 0 unless set directly.
     */
    private double memberShareSplitCustody = 0;         // member share split custody


    /**
     * fiftyPercentAmt is not derived from netIncome here. After setNetIncome(3000) it still reads
     * 0 until the caller also calls setFiftyPercentAmt, for example with 1500.
     */
    private double netIncome = 0;                       // net Income
    private double fiftyPercentAmt = 0;                 // 50 percent of net income

    private double totalAmountAfterReduction = 0;       // total amount after reduction
    /**
     * A primitive boolean that starts false, so an object whose switch was never set reads the
     * same as one where no reduction applies. None of the reduction amounts below are checked
     * against it.
     */
    private boolean reductionRequiredSw;                // Indicator for reduction required
    private double reductionFactor = 0;                      // reduction factor
    private double reductionSps = 0;							  // SPS_Reduction
    /**
     * The proportional reduction amounts are filled in one by one by callers. Setting the factor
     * or the total after reduction does not recompute any of them.
     */
    private double propRednCurrentAction = 0;           // reduction for current action
    private double propRednCurrentSps = 0;              // SPS reduction for current action
    private double propRednCurrentWithAdj = 0;          // total reduction including adjacent actions
    private double propRednCurrentWithSplitAdj = 0;     // total reduction of current action for split and adjacent
    
    public double getSsrLimitAmt() {
        return ssrLimitAmt;
    }

    public void setSsrLimitAmt(double ssrLimitAmt) {
        this.ssrLimitAmt = ssrLimitAmt;
    }

    public double getTotalChildSupportObligation() {
        return totalChildSupportObligation;
    }

    public void setTotalChildSupportObligation(double totalChildSupportObligation) {
        this.totalChildSupportObligation = totalChildSupportObligation;
    }

    public double getTotalAmountAfterReduction() {
        return totalAmountAfterReduction;
    }

    public void setTotalAmountAfterReduction(double totalAmountAfterReduction) {
        this.totalAmountAfterReduction = totalAmountAfterReduction;
    }


    public double getReductionFactor() {
		return reductionFactor;
	}

	public void setReductionFactor(double reductionFactor) {
		this.reductionFactor = reductionFactor;
	}

    public double getPropRednCurrentAction() {
		return propRednCurrentAction;
	}

	public void setPropRednCurrentAction(double propRednCurrentAction) {
		this.propRednCurrentAction = propRednCurrentAction;
	}

    public double getCurrentActionAmt() {
        return currentActionAmt;
    }

    public void setCurrentActionAmt(double currentActionAmt) {
        this.currentActionAmt = currentActionAmt;
    }

    public double getNetIncome() {
        return netIncome;
    }

    public void setNetIncome(double netIncome) {
        this.netIncome = netIncome;
    }

    public double getFiftyPercentAmt() {
        return fiftyPercentAmt;
    }

    public void setFiftyPercentAmt(double fiftyPercentAmt) {
        this.fiftyPercentAmt = fiftyPercentAmt;
    }


    public void setAllOtherChildSupportOrders(double allOtherChildSupportOrders) {
        this.allOtherChildSupportOrders = allOtherChildSupportOrders;
    }

    public double getAllOtherChildSupportOrders() {
        return allOtherChildSupportOrders;
    }

    /**
     * memberID is a long that defaults to 0, so an object whose owner was never set carries 0
     * rather than a null marker.
     */
    public void setMemberID(long memberID) {
        this.memberID = memberID;
    }

    public long getMemberID() {
        return memberID;
    }

    public void setMonthlyShare(double monthlyShare) {
        this.monthlyShare = monthlyShare;
    }

    public double getMonthlyShare() {
        return monthlyShare;
    }

    public void setMemberShareSplitCustody(double memberShareSplitCustody) {
		this.memberShareSplitCustody = memberShareSplitCustody;
	}

	public double getMemberShareSplitCustody() {
		return memberShareSplitCustody;
	}

	public void setTotalSpsSupportObligation(double totalSpsSupportObligation) {
        this.totalSpsSupportObligation = totalSpsSupportObligation;
    }

    public double getTotalSpsSupportObligation() {
        return totalSpsSupportObligation;
    }

    public void setAllOtherSpsSupportOrders(double allOtherSpsSupportOrders) {
        this.allOtherSpsSupportOrders = allOtherSpsSupportOrders;
    }

    public double getAllOtherSpsSupportOrders() {
        return allOtherSpsSupportOrders;
    }

    public void setCurrentActionSpsAmt(double currentActionSpsAmt) {
        this.currentActionSpsAmt = currentActionSpsAmt;
    }

    public double getCurrentActionSpsAmt() {
        return currentActionSpsAmt;
    }

    public void setReductionRequiredSw(boolean reductionRequiredSw) {
        this.reductionRequiredSw = reductionRequiredSw;
    }

    /**
     * Uses the is prefix, the JavaBeans form for a primitive boolean property, while the double
     * amounts use get-prefixed accessors.
     */
    public boolean isReductionRequiredSw() {
        return reductionRequiredSw;
    }

	public void setReductionSps(double reductionSps) {
		this.reductionSps = reductionSps;
	}

	public double getReductionSps() {
		return reductionSps;
	}

public double getPropRednCurrentSps() {
	return propRednCurrentSps;
}

public void setPropRednCurrentSps(double propRednCurrentSps) {
	this.propRednCurrentSps = propRednCurrentSps;
}

public double getPropRednCurrentWithAdj() {
	return propRednCurrentWithAdj;
}

public void setPropRednCurrentWithAdj(double propRednCurrentWithAdj) {
	this.propRednCurrentWithAdj = propRednCurrentWithAdj;
}

public double getPropRednCurrentWithSplitAdj() {
	return propRednCurrentWithSplitAdj;
}

public void setPropRednCurrentWithSplitAdj(double propRednCurrentWithSplitAdj) {
	this.propRednCurrentWithSplitAdj = propRednCurrentWithSplitAdj;
}

}
