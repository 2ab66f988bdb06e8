package com.ixbevia.IE.vos;

import java.io.Serializable;

/**
 * This class only holds values: no method derives one amount from another. So totCntblIncAmt,
 * unmetNeedAmt and excessIncAmt change only when set directly, never when an income amount is
 * updated. All amounts start at 0.0 and groupSize at 0.
 */
public class AppldIncBudget implements Serializable {
	

	private static final long serialVersionUID = 7071023585016845594L;
	
	/**
	 * The capital N is on the field only; the accessors still make the bean property needAmt.
	 */
	private double NeedAmt;
	private double totCntblIncAmt;
	private int  groupSize;
	/**
	 * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
	 * Compare results with a tolerance rather than ==.
	 */
	private double unmetNeedAmt;
	private double excessIncAmt;
	private double payOutHomeAmt;
	private double alimonyPayAmt;
	private double chldSupPayAmt;
	private double grsUnErnIncAmt;
	private double otherUnIncAmt;
	private double workCompIncAmt;
	private double vaCompIncAmt;
	private double unEmpCompIncAmt;
	private double rSDIIncAmt;
	private double chldSupIncAmt;
	private double sEIncAmt;
	private double ernIncAmt;
	private double grsErnIncAmt;
	private double adjErnIncAmt;
	private double stdWrkExpDedAmt;
	
	public void setNeedAmt(double needAmt) {
		NeedAmt = needAmt;
	}
	public double getNeedAmt() {
		return NeedAmt;
	}
	
	public void setExcessIncAmt(double excessIncAmt) {
		this.excessIncAmt = excessIncAmt;
	}
	public double getExcessIncAmt() {
		return excessIncAmt;
	}
	

	
	public void setUnmetNeedAmt(double unmetNeedAmt) {
		this.unmetNeedAmt = unmetNeedAmt;
	}
	public double getUnmetNeedAmt() {
		return unmetNeedAmt;
	}
	
	public void setGroupSize(int groupSize) {
		this.groupSize = groupSize;
	}
	public int getGroupSize() {
		return groupSize;
	}

	
	public void setTotCntblIncAmt(double totCntblIncAmt) {
		this.totCntblIncAmt = totCntblIncAmt;
	}
	public double getTotCntblIncAmt() {
		return totCntblIncAmt;
	}

	/**
	 * @return the payOutHomeAmt
	 */
	public double getPayOutHomeAmt() {
		return payOutHomeAmt;
	}

	/**
	 * @param payOutHomeAmt the payOutHomeAmt to set
	 */
	public void setPayOutHomeAmt(double payOutHomeAmt) {
		this.payOutHomeAmt = payOutHomeAmt;
	}

	/**
	 * @return the alimonyPayAmt
	 */
	public double getAlimonyPayAmt() {
		return alimonyPayAmt;
	}

	/**
	 * @param alimonyPayAmt the alimonyPayAmt to set
	 */
	public void setAlimonyPayAmt(double alimonyPayAmt) {
		this.alimonyPayAmt = alimonyPayAmt;
	}

	/**
	 * @return the chldSupPayAmt
	 */
	public double getChldSupPayAmt() {
		return chldSupPayAmt;
	}

	/**
	 * @param chldSupPayAmt the chldSupPayAmt to set
	 */
	public void setChldSupPayAmt(double chldSupPayAmt) {
		this.chldSupPayAmt = chldSupPayAmt;
	}

	/**
	 * @return the grsUnErnIncAmt
	 */
	public double getGrsUnErnIncAmt() {
		return grsUnErnIncAmt;
	}

	/**
	 * @param grsUnErnIncAmt the grsUnErnIncAmt to set
	 */
	public void setGrsUnErnIncAmt(double grsUnErnIncAmt) {
		this.grsUnErnIncAmt = grsUnErnIncAmt;
	}

	/**
	 * @return the otherUnIncAmt
	 */
	public double getOtherUnIncAmt() {
		return otherUnIncAmt;
	}

	/**
	 * @param otherUnIncAmt the otherUnIncAmt to set
	 */
	public void setOtherUnIncAmt(double otherUnIncAmt) {
		this.otherUnIncAmt = otherUnIncAmt;
	}

	/**
	 * @return the workCompIncAmt
	 */
	public double getWorkCompIncAmt() {
		return workCompIncAmt;
	}

	/**
	 * @param workCompIncAmt the workCompIncAmt to set
	 */
	public void setWorkCompIncAmt(double workCompIncAmt) {
		this.workCompIncAmt = workCompIncAmt;
	}

	/**
	 * @return the vaCompIncAmt
	 */
	public double getVaCompIncAmt() {
		return vaCompIncAmt;
	}

	/**
	 * @param vaCompIncAmt the vaCompIncAmt to set
	 */
	public void setVaCompIncAmt(double vaCompIncAmt) {
		this.vaCompIncAmt = vaCompIncAmt;
	}

	/**
	 * @return the unEmpCompIncAmt
	 */
	public double getUnEmpCompIncAmt() {
		return unEmpCompIncAmt;
	}

	/**
	 * @param unEmpCompIncAmt the unEmpCompIncAmt to set
	 */
	public void setUnEmpCompIncAmt(double unEmpCompIncAmt) {
		this.unEmpCompIncAmt = unEmpCompIncAmt;
	}

	/**
	 * RSDI starts with two capitals, so JavaBeans introspection keeps the property name
	 * RSDIIncAmt, not rSDIIncAmt. This matters to anything that binds by name.
	 */
	public double getRSDIIncAmt() {
		return rSDIIncAmt;
	}

	public void setRSDIIncAmt(double incAmt) {
		rSDIIncAmt = incAmt;
	}

	/**
	 * @return the chldSupIncAmt
	 */
	public double getChldSupIncAmt() {
		return chldSupIncAmt;
	}

	/**
	 * @param chldSupIncAmt the chldSupIncAmt to set
	 */
	public void setChldSupIncAmt(double chldSupIncAmt) {
		this.chldSupIncAmt = chldSupIncAmt;
	}

	/**
	 * The same rule applies here, so the property is SEIncAmt.
	 */
	public double getSEIncAmt() {
		return sEIncAmt;
	}

	public void setSEIncAmt(double incAmt) {
		sEIncAmt = incAmt;
	}

	/**
	 * @return the ernIncAmt
	 */
	public double getErnIncAmt() {
		return ernIncAmt;
	}

	/**
	 * @param ernIncAmt the ernIncAmt to set
	 */
	public void setErnIncAmt(double ernIncAmt) {
		this.ernIncAmt = ernIncAmt;
	}

	/**
	 * @return the grsErnIncAmt
	 */
	public double getGrsErnIncAmt() {
		return grsErnIncAmt;
	}

	/**
	 * @param grsErnIncAmt the grsErnIncAmt to set
	 */
	public void setGrsErnIncAmt(double grsErnIncAmt) {
		this.grsErnIncAmt = grsErnIncAmt;
	}

	/**
	 * @return the adjErnIncAmt
	 */
	public double getAdjErnIncAmt() {
		return adjErnIncAmt;
	}

	/**
	 * @param adjErnIncAmt the adjErnIncAmt to set
	 */
	public void setAdjErnIncAmt(double adjErnIncAmt) {
		this.adjErnIncAmt = adjErnIncAmt;
	}

	/**
	 * @return the stdWrkExpDedAmt
	 */
	public double getStdWrkExpDedAmt() {
		return stdWrkExpDedAmt;
	}

	/**
	 * @param stdWrkExpDedAmt the stdWrkExpDedAmt to set
	 */
	public void setStdWrkExpDedAmt(double stdWrkExpDedAmt) {
		this.stdWrkExpDedAmt = stdWrkExpDedAmt;
	}

}
