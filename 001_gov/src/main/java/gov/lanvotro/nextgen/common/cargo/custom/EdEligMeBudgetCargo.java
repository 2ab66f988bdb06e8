/*
 * Holds one budget record as plain fields behind getters and setters, with no logic of its own.
 * Each setter overwrites exactly one field and each getter returns it, with no validation,
 * rounding or cross-field update. A caller can fill and read the fields in any order. caseNum and
 * edgTraceId are the same two fields that EdEligMeBudgetPrimaryKey holds.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_ME_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligMeBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this number between writer and reader. Because it stays 1 while
	 * fields change, a stream written with fewer fields still reads back, and each field it lacks
	 * comes up as 0, 0.0 or null by type.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name with the Cargo suffix dropped; being static and final, it
	 * is the same text for every instance that getTYPE reports.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudget";

	/**
	 * Every amount below is a double, so cents are not exact: 0.1 + 0.2 gives 0.30000000000000004,
	 * and sums compared with == can miss. An amount never set reads 0.0, the same as a real zero.
	 */
	private double adjErnIncAmt;
	/**
	 * Together with edgTraceId this matches the two fields of EdEligMeBudgetPrimaryKey; both are
	 * primitives, so neither can be null and an unset record reports 0 for both.
	 */
	private long caseNum;
	private double childSupportDeductionAmt;
	private double chldSupRcdDedAmt;
	private double colaExcAmt;
	private double cuErnExcAmt;
	private double deductibleAmt;
	private double deemedIncAmt;
	private double earnedIncomeThresholdAmt;
	private long edgTraceId;
	private double ernAlloNonSsiChldAmt;
	private double ernGeExcAmt;
	private double ernIncAmt;
	private double ernIncDsrgAmt;
	private double excsIncAmt;
	private double ftwMonthlyPremiumAmt;
	private double grdnCnsrExpAmt;
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private double incDeemFrmPrntsAmt;
	private double incLimitAmt;
	/**
	 * This code, like ltcBudgetCd and pretestIncTestRsltCd, is free text that stays null until
	 * set; this class checks it against no list of allowed values.
	 */
	private String incTestRsltCd;
	private double insrPremiumAmt;
	private String ltcBudgetCd;
	private double medicalExpAmt;
	private double netCntblIncAmt;
	private double netErnIncAmt;
	private double netIncAmt;
	private double netUnIncAmt;
	/**
	 * An int, unlike the long and double fields around it; it defaults to 0, and with no range
	 * check a negative count is stored as given.
	 */
	private int noOfPrnts;
	private double oldBillAmt;
	private double ongoingMedicalExpenseAmt;
	private double pretestColaExcAmt;
	private double pretestIncLimitAmt;
	private String pretestIncTestRsltCd;
	private double remDeductibleAmt;
	private double remedialServiceAmt;
	private double seIncAmt;
	private double totIncAmt;
	/**
	 * Although named as an amount, this column is held as a String, so nothing here does
	 * arithmetic on it; a caller must parse it first and must allow for null when it was never
	 * set.
	 */
	private String totIncDepQitAmt;
	private double unAlloNonSsiChldAmt;
	private double unGeExcAmt;
	private double vaSpNeedsExcAmt;

	/**
	 * Returns the constant TYPE rather than anything computed from the object, so the result is
	 * the same whatever the field values are.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getAdjErnIncAmt()
	{
		return adjErnIncAmt;
	}

	/**
	 * Stores the argument as given: negative amounts, NaN and infinities are all kept, and no
	 * other field in the record is adjusted.
	 */
	public void setAdjErnIncAmt(double adjErnIncAmt)
	{
		this.adjErnIncAmt = adjErnIncAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChildSupportDeductionAmt()
	{
		return childSupportDeductionAmt;
	}

	public void setChildSupportDeductionAmt(double childSupportDeductionAmt)
	{
		this.childSupportDeductionAmt = childSupportDeductionAmt;
	}

	public double getChldSupRcdDedAmt()
	{
		return chldSupRcdDedAmt;
	}

	public void setChldSupRcdDedAmt(double chldSupRcdDedAmt)
	{
		this.chldSupRcdDedAmt = chldSupRcdDedAmt;
	}

	public double getColaExcAmt()
	{
		return colaExcAmt;
	}

	public void setColaExcAmt(double colaExcAmt)
	{
		this.colaExcAmt = colaExcAmt;
	}

	public double getCuErnExcAmt()
	{
		return cuErnExcAmt;
	}

	public void setCuErnExcAmt(double cuErnExcAmt)
	{
		this.cuErnExcAmt = cuErnExcAmt;
	}

	public double getDeductibleAmt()
	{
		return deductibleAmt;
	}

	public void setDeductibleAmt(double deductibleAmt)
	{
		this.deductibleAmt = deductibleAmt;
	}

	public double getDeemedIncAmt()
	{
		return deemedIncAmt;
	}

	public void setDeemedIncAmt(double deemedIncAmt)
	{
		this.deemedIncAmt = deemedIncAmt;
	}

	public double getEarnedIncomeThresholdAmt()
	{
		return earnedIncomeThresholdAmt;
	}

	public void setEarnedIncomeThresholdAmt(double earnedIncomeThresholdAmt)
	{
		this.earnedIncomeThresholdAmt = earnedIncomeThresholdAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getErnAlloNonSsiChldAmt()
	{
		return ernAlloNonSsiChldAmt;
	}

	public void setErnAlloNonSsiChldAmt(double ernAlloNonSsiChldAmt)
	{
		this.ernAlloNonSsiChldAmt = ernAlloNonSsiChldAmt;
	}

	public double getErnGeExcAmt()
	{
		return ernGeExcAmt;
	}

	public void setErnGeExcAmt(double ernGeExcAmt)
	{
		this.ernGeExcAmt = ernGeExcAmt;
	}

	public double getErnIncAmt()
	{
		return ernIncAmt;
	}

	public void setErnIncAmt(double ernIncAmt)
	{
		this.ernIncAmt = ernIncAmt;
	}

	public double getErnIncDsrgAmt()
	{
		return ernIncDsrgAmt;
	}

	public void setErnIncDsrgAmt(double ernIncDsrgAmt)
	{
		this.ernIncDsrgAmt = ernIncDsrgAmt;
	}

	public double getExcsIncAmt()
	{
		return excsIncAmt;
	}

	public void setExcsIncAmt(double excsIncAmt)
	{
		this.excsIncAmt = excsIncAmt;
	}

	public double getFtwMonthlyPremiumAmt()
	{
		return ftwMonthlyPremiumAmt;
	}

	public void setFtwMonthlyPremiumAmt(double ftwMonthlyPremiumAmt)
	{
		this.ftwMonthlyPremiumAmt = ftwMonthlyPremiumAmt;
	}

	public double getGrdnCnsrExpAmt()
	{
		return grdnCnsrExpAmt;
	}

	public void setGrdnCnsrExpAmt(double grdnCnsrExpAmt)
	{
		this.grdnCnsrExpAmt = grdnCnsrExpAmt;
	}

	public double getGrsErnIncAmt()
	{
		return grsErnIncAmt;
	}

	public void setGrsErnIncAmt(double grsErnIncAmt)
	{
		this.grsErnIncAmt = grsErnIncAmt;
	}

	public double getGrsUnIncAmt()
	{
		return grsUnIncAmt;
	}

	public void setGrsUnIncAmt(double grsUnIncAmt)
	{
		this.grsUnIncAmt = grsUnIncAmt;
	}

	public double getIncDeemFrmPrntsAmt()
	{
		return incDeemFrmPrntsAmt;
	}

	public void setIncDeemFrmPrntsAmt(double incDeemFrmPrntsAmt)
	{
		this.incDeemFrmPrntsAmt = incDeemFrmPrntsAmt;
	}

	public double getIncLimitAmt()
	{
		return incLimitAmt;
	}

	public void setIncLimitAmt(double incLimitAmt)
	{
		this.incLimitAmt = incLimitAmt;
	}

	/**
	 * Returns null if the code was never set, so a call such as getIncTestRsltCd().equals(x)
	 * throws NullPointerException on a fresh object.
	 */
	public String getIncTestRsltCd()
	{
		return incTestRsltCd;
	}

	public void setIncTestRsltCd(String incTestRsltCd)
	{
		this.incTestRsltCd = incTestRsltCd;
	}

	public double getInsrPremiumAmt()
	{
		return insrPremiumAmt;
	}

	public void setInsrPremiumAmt(double insrPremiumAmt)
	{
		this.insrPremiumAmt = insrPremiumAmt;
	}

	public String getLtcBudgetCd()
	{
		return ltcBudgetCd;
	}

	public void setLtcBudgetCd(String ltcBudgetCd)
	{
		this.ltcBudgetCd = ltcBudgetCd;
	}

	public double getMedicalExpAmt()
	{
		return medicalExpAmt;
	}

	public void setMedicalExpAmt(double medicalExpAmt)
	{
		this.medicalExpAmt = medicalExpAmt;
	}

	public double getNetCntblIncAmt()
	{
		return netCntblIncAmt;
	}

	public void setNetCntblIncAmt(double netCntblIncAmt)
	{
		this.netCntblIncAmt = netCntblIncAmt;
	}

	public double getNetErnIncAmt()
	{
		return netErnIncAmt;
	}

	public void setNetErnIncAmt(double netErnIncAmt)
	{
		this.netErnIncAmt = netErnIncAmt;
	}

	public double getNetIncAmt()
	{
		return netIncAmt;
	}

	public void setNetIncAmt(double netIncAmt)
	{
		this.netIncAmt = netIncAmt;
	}

	public double getNetUnIncAmt()
	{
		return netUnIncAmt;
	}

	public void setNetUnIncAmt(double netUnIncAmt)
	{
		this.netUnIncAmt = netUnIncAmt;
	}

	public int getNoOfPrnts()
	{
		return noOfPrnts;
	}

	/**
	 * The argument is already an int, so nothing can overflow here; any wrap past
	 * Integer.MAX_VALUE (2147483647) would have happened in the caller's own arithmetic before the
	 * call.
	 */
	public void setNoOfPrnts(int noOfPrnts)
	{
		this.noOfPrnts = noOfPrnts;
	}

	public double getOldBillAmt()
	{
		return oldBillAmt;
	}

	public void setOldBillAmt(double oldBillAmt)
	{
		this.oldBillAmt = oldBillAmt;
	}

	public double getOngoingMedicalExpenseAmt()
	{
		return ongoingMedicalExpenseAmt;
	}

	public void setOngoingMedicalExpenseAmt(double ongoingMedicalExpenseAmt)
	{
		this.ongoingMedicalExpenseAmt = ongoingMedicalExpenseAmt;
	}

	public double getPretestColaExcAmt()
	{
		return pretestColaExcAmt;
	}

	public void setPretestColaExcAmt(double pretestColaExcAmt)
	{
		this.pretestColaExcAmt = pretestColaExcAmt;
	}

	public double getPretestIncLimitAmt()
	{
		return pretestIncLimitAmt;
	}

	public void setPretestIncLimitAmt(double pretestIncLimitAmt)
	{
		this.pretestIncLimitAmt = pretestIncLimitAmt;
	}

	public String getPretestIncTestRsltCd()
	{
		return pretestIncTestRsltCd;
	}

	public void setPretestIncTestRsltCd(String pretestIncTestRsltCd)
	{
		this.pretestIncTestRsltCd = pretestIncTestRsltCd;
	}

	public double getRemDeductibleAmt()
	{
		return remDeductibleAmt;
	}

	public void setRemDeductibleAmt(double remDeductibleAmt)
	{
		this.remDeductibleAmt = remDeductibleAmt;
	}

	public double getRemedialServiceAmt()
	{
		return remedialServiceAmt;
	}

	public void setRemedialServiceAmt(double remedialServiceAmt)
	{
		this.remedialServiceAmt = remedialServiceAmt;
	}

	public double getSeIncAmt()
	{
		return seIncAmt;
	}

	public void setSeIncAmt(double seIncAmt)
	{
		this.seIncAmt = seIncAmt;
	}

	/**
	 * Returns only the stored value, which is never recomputed: setting ernIncAmt, seIncAmt or any
	 * other amount leaves it at whatever setTotIncAmt last stored.
	 */
	public double getTotIncAmt()
	{
		return totIncAmt;
	}

	public void setTotIncAmt(double totIncAmt)
	{
		this.totIncAmt = totIncAmt;
	}

	public String getTotIncDepQitAmt()
	{
		return totIncDepQitAmt;
	}

	public void setTotIncDepQitAmt(String totIncDepQitAmt)
	{
		this.totIncDepQitAmt = totIncDepQitAmt;
	}

	public double getUnAlloNonSsiChldAmt()
	{
		return unAlloNonSsiChldAmt;
	}

	public void setUnAlloNonSsiChldAmt(double unAlloNonSsiChldAmt)
	{
		this.unAlloNonSsiChldAmt = unAlloNonSsiChldAmt;
	}

	public double getUnGeExcAmt()
	{
		return unGeExcAmt;
	}

	public void setUnGeExcAmt(double unGeExcAmt)
	{
		this.unGeExcAmt = unGeExcAmt;
	}

	public double getVaSpNeedsExcAmt()
	{
		return vaSpNeedsExcAmt;
	}

	public void setVaSpNeedsExcAmt(double vaSpNeedsExcAmt)
	{
		this.vaSpNeedsExcAmt = vaSpNeedsExcAmt;
	}
}
