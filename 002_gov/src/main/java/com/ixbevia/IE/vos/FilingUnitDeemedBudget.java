/*
 * Holds a set of budget amounts, counts, a char switch and two enum codes as a mutable,
 * serializable bean, each read and written through a plain getter and setter. Nothing here
 * computes the amounts: callers fill the fields in whatever order their own steps run and read
 * them back later. The one method with logic, setTypeOfDeduction, sets chldSupportTestRsltCd from
 * a Person's benefit CAP child, sanction and TANF PAP flags, and leaves that field as it was for a
 * CAP child.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

/**
 * Every field is a primitive or an enum, and enums are always serializable, so default Java
 * serialization covers the whole object with no custom readObject or writeObject.
 */
public class FilingUnitDeemedBudget implements Serializable {
	
	/**
	 * Keep this value fixed while the class changes compatibly; a different value makes previously
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 731602673414847777L;
	/**
	 * Each double amount starts at 0.0 until its setter runs, and no setter checks its argument,
	 * so negative, NaN or infinite amounts are stored exactly as given.
	 */
	private double postAllocUnIncAmt;
	private double unIncAllocAmt;
	private double postAllocErnIncAmt;
	private double ernIncAllocAmt;
	private double postDeemIncAmt;
	private double deemedIncAmt;
	private double netUnIncAmt;
	/**
	 * An int count that starts at 0; like every other count here, its setter accepts negative
	 * values unchanged.
	 */
	private int countOfIneligChild;
	private double totIneligChldAllocAmt;
	private double potErnIncAllocAmt;
	private double allocAmt;
	private double grsErnIncAmt;
	private double ernIncAmt;
	private double seIncAmt;
	private double grsUnIncAmt;
	private double studentErnDsrgAmt;
	private double netErnIncAmt;
	private double cntblIncAmt;
	private double chldSupPayAmt;
	private double grdshipConsStdAmt;
	private double needStdAmt;
	/**
	 * No field is derived from another inside this class, so setting totIncAmt does not update any
	 * of the component amounts, and setting a component does not update the total; callers keep
	 * related totals consistent themselves.
	 */
	private double totIncAmt;
	private double chldSupIncAmt;
	private double tanfGrantAmt;
	private double rcaGrantAmt;
	/**
	 * This field and the similar ones below start with a lowercase letter followed by capitals,
	 * and their setters take a differently named parameter, so they assign without this.
	 */
	private double rSDIIncAmt;
	private double unemploymentIncAmt;
	private double sSIIncAmt;
	private double rRRetirementAmt;
	private double workersCompIncAmt;
	private double vASpNeedsAmt;
	private double vADicIncAmt;
	private double vAPensionIncAmt;
	private double vACompIncAmt;
	private double otherVAIncAmt;
	private double deemorColaExcAmt;
	private double otherUnIncAmt;
	private int countOfIneligParent;
	private double cntblUnIncAmt;
	private double remainderAmt;
	private double cntblErnIncAmt;
	private double unGeExcAmt;
	private double ernGeExcAmt;
	private double adjErnIncAmt;
	private double cuErnExcAmt;
	private double netIncAmt;
	private double netCntblIncAmt;
	private double ssiFedBenRateAmt;
	/**
	 * Unlike the int and long counts, this count is held as a double, so its getter and setter
	 * pass doubles, and arithmetic that mixes it with the integer counts is done in floating
	 * point.
	 */
	private double countOfEligChild;
	private double incDeemEchChldAmt;
	/**
	 * Starts as the enum constant NULL rather than Java null, so getDeemInd returns a usable
	 * constant until setDeemInd is called, even on a freshly built object.
	 */
	private EnumTypes.EnumDeemedIndicator deemInd = EnumTypes.EnumDeemedIndicator.NULL;
	private double adjErnIncRemAmt;
	private double unIncLessVaPesionDic;
	private double potErnGeExcAmt;
	private double budAlimonyPayAmt;
	/**
	 * A long count; its getter and setter keep the long type, so assigning the result to an int
	 * needs an explicit narrowing cast.
	 */
	private long countOfChildInNeedsDedAmt;
	private double remFarmLossAmt;
	private double prtaAlimonyPayAmt;
	private double prtaChldSupPayAmt;
	private double prtbAlimonyPayAmt;
	private double prtbChldSupPayAmt;
	private double totUnIncAmt;
	private double wreStdDedAmt;
	private char tanf90PctDedSw;
	private long countOfTanfEdg;
	private double recNeedsPrtaCntblIncAmt;
	private double recNeedsPrtbCntblIncAmt;
	/**
	 * Unlike deemInd, this enum has no initializer, so it stays Java null until
	 * setChldSupportTestRsltCd or setTypeOfDeduction assigns it.
	 */
	private EnumTypes.EnumTanfDeductionType chldSupportTestRsltCd;
	private double actChldSupIncAmt;
	
	/**
	 * These accessors read and write the field directly with no check and no synchronization, so
	 * one instance shared by several threads needs outside locking.
	 */
	public double getAdjErnIncRemAmt() {
		return adjErnIncRemAmt;
	}
	public void setAdjErnIncRemAmt(double adjErnIncRemAmt) {
		this.adjErnIncRemAmt = adjErnIncRemAmt;
	}
	public double getUnIncLessVaPesionDic() {
		return unIncLessVaPesionDic;
	}
	public void setUnIncLessVaPesionDic(double unIncLessVaPesionDic) {
		this.unIncLessVaPesionDic = unIncLessVaPesionDic;
	}
	public double getPotErnGeExcAmt() {
		return potErnGeExcAmt;
	}
	public void setPotErnGeExcAmt(double potErnGeExcAmt) {
		this.potErnGeExcAmt = potErnGeExcAmt;
	}
	
	public double getCntblUnIncAmt() {
		return cntblUnIncAmt;
	}
	public void setCntblUnIncAmt(double cntblUnIncAmt) {
		this.cntblUnIncAmt = cntblUnIncAmt;
	}
	public double getRemainderAmt() {
		return remainderAmt;
	}
	public void setRemainderAmt(double remainderAmt) {
		this.remainderAmt = remainderAmt;
	}
	public double getCntblErnIncAmt() {
		return cntblErnIncAmt;
	}
	public void setCntblErnIncAmt(double cntblErnIncAmt) {
		this.cntblErnIncAmt = cntblErnIncAmt;
	}
	
	public double getUnGeExcAmt() {
		return unGeExcAmt;
	}
	public void setUnGeExcAmt(double unGeExcAmt) {
		this.unGeExcAmt = unGeExcAmt;
	}
	public double getErnGeExcAmt() {
		return ernGeExcAmt;
	}
	public void setErnGeExcAmt(double ernGeExcAmt) {
		this.ernGeExcAmt = ernGeExcAmt;
	}
	public double getAdjErnIncAmt() {
		return adjErnIncAmt;
	}
	public void setAdjErnIncAmt(double adjErnIncAmt) {
		this.adjErnIncAmt = adjErnIncAmt;
	}
	public double getCuErnExcAmt() {
		return cuErnExcAmt;
	}
	public void setCuErnExcAmt(double cuErnExcAmt) {
		this.cuErnExcAmt = cuErnExcAmt;
	}
	public double getNetIncAmt() {
		return netIncAmt;
	}
	public void setNetIncAmt(double netIncAmt) {
		this.netIncAmt = netIncAmt;
	}
	public double getNetCntblIncAmt() {
		return netCntblIncAmt;
	}
	public void setNetCntblIncAmt(double netCntblIncAmt) {
		this.netCntblIncAmt = netCntblIncAmt;
	}
	public double getSsiFedBenRateAmt() {
		return ssiFedBenRateAmt;
	}
	public void setSsiFedBenRateAmt(double ssiFedBenRateAmt) {
		this.ssiFedBenRateAmt = ssiFedBenRateAmt;
	}
	public double getCountOfEligChild() {
		return countOfEligChild;
	}
	/**
	 * Takes a double, so a fractional count such as 1.5 is stored as given.
	 */
	public void setCountOfEligChild(double countOfEligChild) {
		this.countOfEligChild = countOfEligChild;
	}
	public double getIncDeemEchChldAmt() {
		return incDeemEchChldAmt;
	}
	public void setIncDeemEchChldAmt(double incDeemEchChldAmt) {
		this.incDeemEchChldAmt = incDeemEchChldAmt;
	}
	
	public EnumTypes.EnumDeemedIndicator getDeemInd() {
		return deemInd;
	}
	/**
	 * Passing Java null here replaces the NULL constant, after which getDeemInd returns null, and
	 * a switch on that result throws NullPointerException.
	 */
	public void setDeemInd(EnumTypes.EnumDeemedIndicator deemInd) {
		this.deemInd = deemInd;
	}
	public double getChldSupIncAmt() {
		return chldSupIncAmt;
	}
	public void setChldSupIncAmt(double chldSupIncAmt) {
		this.chldSupIncAmt = chldSupIncAmt;
	}
	public double getTanfGrantAmt() {
		return tanfGrantAmt;
	}
	public void setTanfGrantAmt(double tanfGrantAmt) {
		this.tanfGrantAmt = tanfGrantAmt;
	}
	public double getRcaGrantAmt() {
		return rcaGrantAmt;
	}
	public void setRcaGrantAmt(double rcaGrantAmt) {
		this.rcaGrantAmt = rcaGrantAmt;
	}
	public double getRSDIIncAmt() {
		return rSDIIncAmt;
	}
	/**
	 * The parameter name differs from the field, so the assignment works without this; a bean tool
	 * such as java.beans.Introspector names this property RSDIIncAmt, because its first two
	 * letters are capitals.
	 */
	public void setRSDIIncAmt(double incAmt) {
		rSDIIncAmt = incAmt;
	}
	public double getUnemploymentIncAmt() {
		return unemploymentIncAmt;
	}
	public void setUnemploymentIncAmt(double unemploymentIncAmt) {
		this.unemploymentIncAmt = unemploymentIncAmt;
	}
	public double getSSIIncAmt() {
		return sSIIncAmt;
	}
	/**
	 * Same pattern as setRSDIIncAmt: the bean property is SSIIncAmt, not the field name sSIIncAmt,
	 * which matters for any mapping done by property name.
	 */
	public void setSSIIncAmt(double incAmt) {
		sSIIncAmt = incAmt;
	}
	public double getRRRetirementAmt() {
		return rRRetirementAmt;
	}
	public void setRRRetirementAmt(double retirementAmt) {
		rRRetirementAmt = retirementAmt;
	}
	public double getWorkersCompIncAmt() {
		return workersCompIncAmt;
	}
	public void setWorkersCompIncAmt(double workersCompIncAmt) {
		this.workersCompIncAmt = workersCompIncAmt;
	}
	public double getVASpNeedsAmt() {
		return vASpNeedsAmt;
	}
	public void setVASpNeedsAmt(double spNeedsAmt) {
		vASpNeedsAmt = spNeedsAmt;
	}
	public double getVADicIncAmt() {
		return vADicIncAmt;
	}
	public void setVADicIncAmt(double dicIncAmt) {
		vADicIncAmt = dicIncAmt;
	}
	public double getVAPensionIncAmt() {
		return vAPensionIncAmt;
	}
	public void setVAPensionIncAmt(double pensionIncAmt) {
		vAPensionIncAmt = pensionIncAmt;
	}
	public double getVACompIncAmt() {
		return vACompIncAmt;
	}
	public void setVACompIncAmt(double compIncAmt) {
		vACompIncAmt = compIncAmt;
	}
	public double getOtherVAIncAmt() {
		return otherVAIncAmt;
	}
	public void setOtherVAIncAmt(double otherVAIncAmt) {
		this.otherVAIncAmt = otherVAIncAmt;
	}
	public double getDeemorColaExcAmt() {
		return deemorColaExcAmt;
	}
	public void setDeemorColaExcAmt(double deemorColaExcAmt) {
		this.deemorColaExcAmt = deemorColaExcAmt;
	}
	public double getOtherUnIncAmt() {
		return otherUnIncAmt;
	}
	public void setOtherUnIncAmt(double otherUnIncAmt) {
		this.otherUnIncAmt = otherUnIncAmt;
	}
	public int getCountOfIneligParent() {
		return countOfIneligParent;
	}
	public void setCountOfIneligParent(int countOfIneligParent) {
		this.countOfIneligParent = countOfIneligParent;
	}
	public double getGrsErnIncAmt() {
		return grsErnIncAmt;
	}
	public void setGrsErnIncAmt(double grsErnIncAmt) {
		this.grsErnIncAmt = grsErnIncAmt;
	}
	public double getErnIncAmt() {
		return ernIncAmt;
	}
	public void setErnIncAmt(double ernIncAmt) {
		this.ernIncAmt = ernIncAmt;
	}
	public double getSeIncAmt() {
		return seIncAmt;
	}
	public void setSeIncAmt(double seIncAmt) {
		this.seIncAmt = seIncAmt;
	}
	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}
	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
	}
	public double getStudentErnDsrgAmt() {
		return studentErnDsrgAmt;
	}
	public void setStudentErnDsrgAmt(double studentErnDsrgAmt) {
		this.studentErnDsrgAmt = studentErnDsrgAmt;
	}
	public double getNetErnIncAmt() {
		return netErnIncAmt;
	}
	public void setNetErnIncAmt(double netErnIncAmt) {
		this.netErnIncAmt = netErnIncAmt;
	}
	public double getCntblIncAmt() {
		return cntblIncAmt;
	}
	public void setCntblIncAmt(double cntblIncAmt) {
		this.cntblIncAmt = cntblIncAmt;
	}
	public double getChldSupPayAmt() {
		return chldSupPayAmt;
	}
	public void setChldSupPayAmt(double chldSupPayAmt) {
		this.chldSupPayAmt = chldSupPayAmt;
	}
	public double getGrdshipConsStdAmt() {
		return grdshipConsStdAmt;
	}
	public void setGrdshipConsStdAmt(double grdshipConsStdAmt) {
		this.grdshipConsStdAmt = grdshipConsStdAmt;
	}
	public double getNeedStdAmt() {
		return needStdAmt;
	}
	public void setNeedStdAmt(double needStdAmt) {
		this.needStdAmt = needStdAmt;
	}
	public int getCountOfIneligChild() {
		return countOfIneligChild;
	}
	public void setCountOfIneligChild(int countOfIneligChild) {
		this.countOfIneligChild = countOfIneligChild;
	}
	public double getTotIneligChldAllocAmt() {
		return totIneligChldAllocAmt;
	}
	public void setTotIneligChldAllocAmt(double totIneligChldAllocAmt) {
		this.totIneligChldAllocAmt = totIneligChldAllocAmt;
	}
	public double getPotErnIncAllocAmt() {
		return potErnIncAllocAmt;
	}
	public void setPotErnIncAllocAmt(double potErnIncAllocAmt) {
		this.potErnIncAllocAmt = potErnIncAllocAmt;
	}
	public double getPostAllocUnIncAmt() {
		return postAllocUnIncAmt;
	}
	public void setPostAllocUnIncAmt(double postAllocUnIncAmt) {
		this.postAllocUnIncAmt = postAllocUnIncAmt;
	}
	public double getUnIncAllocAmt() {
		return unIncAllocAmt;
	}
	public void setUnIncAllocAmt(double unIncAllocAmt) {
		this.unIncAllocAmt = unIncAllocAmt;
	}
	public double getPostAllocErnIncAmt() {
		return postAllocErnIncAmt;
	}
	public void setPostAllocErnIncAmt(double postAllocErnIncAmt) {
		this.postAllocErnIncAmt = postAllocErnIncAmt;
	}
	public double getErnIncAllocAmt() {
		return ernIncAllocAmt;
	}
	public void setErnIncAllocAmt(double ernIncAllocAmt) {
		this.ernIncAllocAmt = ernIncAllocAmt;
	}
	public double getPostDeemIncAmt() {
		return postDeemIncAmt;
	}
	public void setPostDeemIncAmt(double postDeemIncAmt) {
		this.postDeemIncAmt = postDeemIncAmt;
	}
	public double getDeemedIncAmt() {
		return deemedIncAmt;
	}
	public void setDeemedIncAmt(double deemedIncAmt) {
		this.deemedIncAmt = deemedIncAmt;
	}
	public double getNetUnIncAmt() {
		return netUnIncAmt;
	}
	public void setNetUnIncAmt(double netUnIncAmt) {
		this.netUnIncAmt = netUnIncAmt;
	}
	/**
	 * The setter comes before its getter here, unlike most pairs; the order has no effect, because
	 * bean tools find accessors by name.
	 */
	public void setAllocAmt(double allocAmt) {
		this.allocAmt = allocAmt;
	}
	public double getAllocAmt() {
		return allocAmt;
	}
	public void setTotIncAmt(double totIncAmt) {
		this.totIncAmt = totIncAmt;
	}
	public double getTotIncAmt() {
		return totIncAmt;
	}
	/**
	 * @return the budAlimonyPayAmt
	 */
	public double getBudAlimonyPayAmt() {
		// Returns whatever the last setter call stored, or 0.0; this field is kept apart from
		// prtaAlimonyPayAmt and prtbAlimonyPayAmt, and nothing here sums them.
		return budAlimonyPayAmt;
	}
	/**
	 * @param budAlimonyPayAmt the budAlimonyPayAmt to set
	 */
	public void setBudAlimonyPayAmt(double budAlimonyPayAmt) {
		this.budAlimonyPayAmt = budAlimonyPayAmt;
	}
	
	/**
	 * @return the prtaAlimonyPayAmt
	 */
	public double getPrtaAlimonyPayAmt() {
		return prtaAlimonyPayAmt;
	}
	/**
	 * @param prtaAlimonyPayAmt the prtaAlimonyPayAmt to set
	 */
	public void setPrtaAlimonyPayAmt(double prtaAlimonyPayAmt) {
		this.prtaAlimonyPayAmt = prtaAlimonyPayAmt;
	}
	
	/**
	 * @return the prtaChldSupPayAmt
	 */
	public double getPrtaChldSupPayAmt() {
		return prtaChldSupPayAmt;
	}
	/**
	 * @param prtaChldSupPayAmt the prtaChldSupPayAmt to set
	 */
	public void setPrtaChldSupPayAmt(double prtaChldSupPayAmt) {
		this.prtaChldSupPayAmt = prtaChldSupPayAmt;
	}
	
	/**
	 * @return the prtbAlimonyPayAmt
	 */
	
	public double getPrtbAlimonyPayAmt() {
		return prtbAlimonyPayAmt;
	}
	/**
	 * @param prtbAlimonyPayAmt the prtbAlimonyPayAmt to set
	 */
	public void setPrtbAlimonyPayAmt(double prtbAlimonyPayAmt) {
		this.prtbAlimonyPayAmt = prtbAlimonyPayAmt;
	}
	
	/**
	 * @return the prtbChldSupPayAmt
	 */
	public double getPrtbChldSupPayAmt() {
		return prtbChldSupPayAmt;
	}
	/**
	 * @param prtbChldSupPayAmt the prtbChldSupPayAmt to set
	 */
	public void setPrtbChldSupPayAmt(double prtbChldSupPayAmt) {
		this.prtbChldSupPayAmt = prtbChldSupPayAmt;
	}
	
	/**
	 * @return the totUnIncAmt
	 */
	public double getTotUnIncAmt() {
		return totUnIncAmt;
	}
	/**
	 * @param totUnIncAmt the totUnIncAmt to set
	 */
	public void setTotUnIncAmt(double totUnIncAmt) {
		// Writing the total leaves grsUnIncAmt, netUnIncAmt, cntblUnIncAmt and the other unearned
		// amounts as they were.
		this.totUnIncAmt = totUnIncAmt;
	}
	/**
	 * @return the wreStdDedAmt
	 */
	public double getWreStdDedAmt() {
		return wreStdDedAmt;
	}
	/**
	 * @param wreStdDedAmt the wreStdDedAmt to set
	 */
	public void setWreStdDedAmt(double wreStdDedAmt) {
		this.wreStdDedAmt = wreStdDedAmt;
	}
	/**
	 * @return the tanf90PctDedSw
	 */
	public char getTanf90PctDedSw() {
		return tanf90PctDedSw;
	}
	/**
	 * @param tanf90PctDedSw the tanf90PctDedSw to set
	 */
	public void setTanf90PctDedSw(char tanf90PctDedSw) {
		this.tanf90PctDedSw = tanf90PctDedSw;
	}
	/**
	 * @return the countOfTanfEdg
	 */
	public long getCountOfTanfEdg() {
		return countOfTanfEdg;
	}
	/**
	 * @param countOfTanfEdg the countOfTanfEdg to set
	 */
	public void setCountOfTanfEdg(long countOfTanfEdg) {
		// Stored as given, including zero or negative values; nothing links this count to the
		// other counts.
		this.countOfTanfEdg = countOfTanfEdg;
	}
	/**
	 * @return the countOfChildInNeedsDedAmt
	 */
	public long getCountOfChildInNeedsDedAmt() {
		return countOfChildInNeedsDedAmt;
	}
	/**
	 * @param countOfChildInNeedsDedAmt the countOfChildInNeedsDedAmt to set
	 */
	public void setCountOfChildInNeedsDedAmt(long countOfChildInNeedsDedAmt) {
		this.countOfChildInNeedsDedAmt = countOfChildInNeedsDedAmt;
	}
	/**
	 * @return the remFarmLossAmt
	 */
	public double getRemFarmLossAmt() {
		return remFarmLossAmt;
	}
	/**
	 * @param remFarmLossAmt the remFarmLossAmt to set
	 */
	public void setRemFarmLossAmt(double remFarmLossAmt) {
		this.remFarmLossAmt = remFarmLossAmt;
	}
	
	
	/**
	 * @return the recNeedsPrtaCntblIncAmt
	 */
	public double getRecNeedsPrtaCntblIncAmt() {
		// Kept separate from recNeedsPrtbCntblIncAmt and cntblIncAmt; neither is derived from this
		// one.
		return recNeedsPrtaCntblIncAmt;
	}
	/**
	 * @param recNeedsPrtaCntblIncAmt the recNeedsPrtaCntblIncAmt to set
	 */
	public void setRecNeedsPrtaCntblIncAmt(double recNeedsPrtaCntblIncAmt) {
		this.recNeedsPrtaCntblIncAmt = recNeedsPrtaCntblIncAmt;
	}
	/**
	 * @return the recNeedsPrtbCntblIncAmt
	 */
	public double getRecNeedsPrtbCntblIncAmt() {
		return recNeedsPrtbCntblIncAmt;
	}
	/**
	 * @param recNeedsPrtbCntblIncAmt the recNeedsPrtbCntblIncAmt to set
	 */
	public void setRecNeedsPrtbCntblIncAmt(double recNeedsPrtbCntblIncAmt) {
		this.recNeedsPrtbCntblIncAmt = recNeedsPrtbCntblIncAmt;
	}
	/**
	 * @return the chldSupportTestRsltCd
	 */
	public EnumTypes.EnumTanfDeductionType getChldSupportTestRsltCd() {
		// Returns null on an object where neither setChldSupportTestRsltCd nor a non-CAP
		// setTypeOfDeduction call has run.
		return chldSupportTestRsltCd;
	}
	/**
	 * @param chldSupportTestRsltCd the chldSupportTestRsltCd to set
	 */
	public void setChldSupportTestRsltCd(EnumTypes.EnumTanfDeductionType chldSupportTestRsltCd) {
		// Stores any value, including null, with none of the sanction or PAP rules that
		// setTypeOfDeduction applies; a later setTypeOfDeduction call for a non-CAP person
		// overwrites it.
		this.chldSupportTestRsltCd = chldSupportTestRsltCd;
	}
	
	/**
	 * @return the actChldSupIncAmt
	 */
	public double getActChldSupIncAmt() {
		return actChldSupIncAmt;
	}
	/**
	 * @param actChldSupIncAmt the actChldSupIncAmt to set
	 */
	public void setActChldSupIncAmt(double actChldSupIncAmt) {
		this.actChldSupIncAmt = actChldSupIncAmt;
	}
	/**
	 * Sets chldSupportTestRsltCd from the person's sanction and TANF PAP status;
	 * left unchanged for a benefit CAP child.
	 * @param per the person to evaluate
	 */
	public void setTypeOfDeduction(Person per) {
		// For a benefit CAP child the whole method does nothing, so the field keeps its earlier
		// value: null on a fresh object, or the code from an earlier call or setter if the object
		// is reused. A null per throws NullPointerException on this first call.
		if (!per.isBenefitCAPChild()) {
			// Only a sanctioned person goes on to the PAP eligibility check. For example,
			// sanctioned and PAP eligible gives PAS, sanctioned and not eligible gives SCN.
			if (per.isSanctionIndv()) {
				// isEligibleTANFPAP is consulted only for sanctioned, non-CAP persons and never
				// called otherwise.
				if (per.isEligibleTANFPAP()){
					chldSupportTestRsltCd = EnumTypes.EnumTanfDeductionType.PAS;
				} else {
					chldSupportTestRsltCd = EnumTypes.EnumTanfDeductionType.SCN;
				}
			}
			else {
				// Any non-CAP person who is not sanctioned gets PAP whatever isEligibleTANFPAP
				// would return, so not sanctioned and not PAP eligible still yields PAP.
				chldSupportTestRsltCd = EnumTypes.EnumTanfDeductionType.PAP;
			}
		}
	}
}
