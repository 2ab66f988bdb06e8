/*
 * Holds one budget record as plain mutable fields, each with a getter that returns the stored
 * value and a setter that stores its argument unchanged. Callers fill the object through the
 * setters and read it back through the getters, in any order. Nothing here computes, validates or
 * rounds a value, and no field is kept in step with another. A fresh instance reads 0 for every
 * numeric field and null for its one String field, so an unset amount cannot be told apart from a
 * real zero. getTYPE returns one fixed name that every instance shares.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_FMA_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligFmaBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1 so that Java serialization accepts streams written before fields were added or
	 * removed. For example, reading an older stream that lacks a newly added amount leaves that
	 * amount at 0.0 instead of failing. Changing this number makes every earlier stream
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fully qualified name of this entity without the Cargo suffix. Because it is static it holds
	 * one value for all instances and is not written into the serialized state.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudget";

	/**
	 * Money fields are binary double values stored exactly as passed, with no rounding to cents.
	 * Any totals a caller forms from them follow double arithmetic.
	 */
	private double adjErnIncAmt;
	private double adjIncAmt;
	private double adult1ProShareOwnIncAmt;
	private double adult1TotNetAmt;
	private double adult2ProShareOwnIncAmt;
	private double adult2TotNetAmt;
	private double alimonyPayAmt;
	/**
	 * Identifiers are long, so values past the int limit of 2,147,483,647 fit. The setter accepts
	 * any value, including 0 and negatives.
	 */
	private long caseNum;
	private double chldNetIncAmt;
	private double chldProShareOwnIncAmt;
	private double chldSupIncAmt;
	private double chldSupPayAmt;
	private double cntblAlimonyPayAmt;
	private double cntblChldSupIncAmt;
	private double cntblChldSupPayAmt;
	private double cntblDepPayOutOfHomeAmt;
	private double cntblExtraNeedsDedAmt;
	private double cntblMedExpAmt;
	/**
	 * These two counts are int while countOfIndividuals is long, so copying a value from the long
	 * field into either of them needs a cast in caller code. Nothing checks that the adult and
	 * child counts add up to familySize or countOfIndividuals.
	 */
	private int countOfEdgAdults;
	private int countOfEdgChild;
	private long countOfIndividuals;
	private double coupleShareIncAmt;
	private double deductibleAmt;
	private double depCareExpAmt;
	private double depPayOutOfHomeAmt;
	private long edgTraceId;
	private double ernIncEligEidAmt;
	private double ernIncIneligEidAmt;
	private double extraNeedsDedAmt;
	private int familySize;
	private double farmLossAmt;
	private double fmaIncLimitAmt;
	/**
	 * The only reference-typed field, so it alone starts as null. Its setter accepts null or any
	 * text, so callers that compare it must guard against null.
	 */
	private String fmaIncRsltCd;
	private double gcFiscalQtrCntblIncAmt;
	private double grdnCnsrExpAmt;
	private double grsErnIncAmt;
	private double medExpAmt;
	private double netCntblIncAmt;
	private double netErnIncAmt;
	private double netSeIncAmt;
	private double ongoingMedicalExpenseAmt;
	private double othrUnIncAmt;
	private double rcaGrantIncAmt;
	private double remFarmLossAmt;
	private double remainingDeductibleAmt;
	private double remedialSerAmt;
	private double rrRetirementAmt;
	private double rsdiIncAmt;
	private double seIncEligEidAmt;
	private double seIncIneligEidAmt;
	private double spendDownAmt;
	private double tanfGrantIncAmt;
	private double unempCompnAmt;
	private double unusedOldBillAmt;
	private double vaCompPensionIncAmt;
	private double workersCompIncAmt;
	private double wreStdDedAmt;

	/**
	 * Bean-style accessor for the static constant. Under JavaBeans naming the property it exposes
	 * is TYPE, not tYPE, because a name whose first two letters are capitals keeps its case.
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
	 * Like every setter in this class, this overwrites the field with no range check, so a
	 * negative amount, NaN or infinity is stored as given.
	 */
	public void setAdjErnIncAmt(double adjErnIncAmt)
	{
		this.adjErnIncAmt = adjErnIncAmt;
	}

	public double getAdjIncAmt()
	{
		return adjIncAmt;
	}

	public void setAdjIncAmt(double adjIncAmt)
	{
		this.adjIncAmt = adjIncAmt;
	}

	public double getAdult1ProShareOwnIncAmt()
	{
		return adult1ProShareOwnIncAmt;
	}

	public void setAdult1ProShareOwnIncAmt(double adult1ProShareOwnIncAmt)
	{
		this.adult1ProShareOwnIncAmt = adult1ProShareOwnIncAmt;
	}

	public double getAdult1TotNetAmt()
	{
		return adult1TotNetAmt;
	}

	public void setAdult1TotNetAmt(double adult1TotNetAmt)
	{
		this.adult1TotNetAmt = adult1TotNetAmt;
	}

	public double getAdult2ProShareOwnIncAmt()
	{
		return adult2ProShareOwnIncAmt;
	}

	public void setAdult2ProShareOwnIncAmt(double adult2ProShareOwnIncAmt)
	{
		this.adult2ProShareOwnIncAmt = adult2ProShareOwnIncAmt;
	}

	public double getAdult2TotNetAmt()
	{
		return adult2TotNetAmt;
	}

	public void setAdult2TotNetAmt(double adult2TotNetAmt)
	{
		this.adult2TotNetAmt = adult2TotNetAmt;
	}

	public double getAlimonyPayAmt()
	{
		return alimonyPayAmt;
	}

	public void setAlimonyPayAmt(double alimonyPayAmt)
	{
		this.alimonyPayAmt = alimonyPayAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Stores the key as given. The class never derives caseNum from edgTraceId or the reverse;
	 * each is set on its own.
	 */
	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChldNetIncAmt()
	{
		return chldNetIncAmt;
	}

	public void setChldNetIncAmt(double chldNetIncAmt)
	{
		this.chldNetIncAmt = chldNetIncAmt;
	}

	public double getChldProShareOwnIncAmt()
	{
		return chldProShareOwnIncAmt;
	}

	public void setChldProShareOwnIncAmt(double chldProShareOwnIncAmt)
	{
		this.chldProShareOwnIncAmt = chldProShareOwnIncAmt;
	}

	public double getChldSupIncAmt()
	{
		return chldSupIncAmt;
	}

	public void setChldSupIncAmt(double chldSupIncAmt)
	{
		this.chldSupIncAmt = chldSupIncAmt;
	}

	public double getChldSupPayAmt()
	{
		return chldSupPayAmt;
	}

	public void setChldSupPayAmt(double chldSupPayAmt)
	{
		this.chldSupPayAmt = chldSupPayAmt;
	}

	public double getCntblAlimonyPayAmt()
	{
		return cntblAlimonyPayAmt;
	}

	public void setCntblAlimonyPayAmt(double cntblAlimonyPayAmt)
	{
		this.cntblAlimonyPayAmt = cntblAlimonyPayAmt;
	}

	public double getCntblChldSupIncAmt()
	{
		return cntblChldSupIncAmt;
	}

	public void setCntblChldSupIncAmt(double cntblChldSupIncAmt)
	{
		this.cntblChldSupIncAmt = cntblChldSupIncAmt;
	}

	public double getCntblChldSupPayAmt()
	{
		return cntblChldSupPayAmt;
	}

	public void setCntblChldSupPayAmt(double cntblChldSupPayAmt)
	{
		this.cntblChldSupPayAmt = cntblChldSupPayAmt;
	}

	public double getCntblDepPayOutOfHomeAmt()
	{
		return cntblDepPayOutOfHomeAmt;
	}

	public void setCntblDepPayOutOfHomeAmt(double cntblDepPayOutOfHomeAmt)
	{
		this.cntblDepPayOutOfHomeAmt = cntblDepPayOutOfHomeAmt;
	}

	public double getCntblExtraNeedsDedAmt()
	{
		return cntblExtraNeedsDedAmt;
	}

	public void setCntblExtraNeedsDedAmt(double cntblExtraNeedsDedAmt)
	{
		this.cntblExtraNeedsDedAmt = cntblExtraNeedsDedAmt;
	}

	public double getCntblMedExpAmt()
	{
		return cntblMedExpAmt;
	}

	public void setCntblMedExpAmt(double cntblMedExpAmt)
	{
		this.cntblMedExpAmt = cntblMedExpAmt;
	}

	public int getCountOfEdgAdults()
	{
		return countOfEdgAdults;
	}

	/**
	 * Accepts any int, so a count of 0 or a negative count is stored unchanged.
	 */
	public void setCountOfEdgAdults(int countOfEdgAdults)
	{
		this.countOfEdgAdults = countOfEdgAdults;
	}

	public int getCountOfEdgChild()
	{
		return countOfEdgChild;
	}

	public void setCountOfEdgChild(int countOfEdgChild)
	{
		this.countOfEdgChild = countOfEdgChild;
	}

	public long getCountOfIndividuals()
	{
		return countOfIndividuals;
	}

	/**
	 * Takes a long, unlike the int adult and child counts, so it can hold values those fields
	 * cannot.
	 */
	public void setCountOfIndividuals(long countOfIndividuals)
	{
		this.countOfIndividuals = countOfIndividuals;
	}

	public double getCoupleShareIncAmt()
	{
		return coupleShareIncAmt;
	}

	public void setCoupleShareIncAmt(double coupleShareIncAmt)
	{
		this.coupleShareIncAmt = coupleShareIncAmt;
	}

	public double getDeductibleAmt()
	{
		return deductibleAmt;
	}

	public void setDeductibleAmt(double deductibleAmt)
	{
		this.deductibleAmt = deductibleAmt;
	}

	public double getDepCareExpAmt()
	{
		return depCareExpAmt;
	}

	public void setDepCareExpAmt(double depCareExpAmt)
	{
		this.depCareExpAmt = depCareExpAmt;
	}

	public double getDepPayOutOfHomeAmt()
	{
		return depPayOutOfHomeAmt;
	}

	public void setDepPayOutOfHomeAmt(double depPayOutOfHomeAmt)
	{
		this.depPayOutOfHomeAmt = depPayOutOfHomeAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getErnIncEligEidAmt()
	{
		return ernIncEligEidAmt;
	}

	public void setErnIncEligEidAmt(double ernIncEligEidAmt)
	{
		this.ernIncEligEidAmt = ernIncEligEidAmt;
	}

	public double getErnIncIneligEidAmt()
	{
		return ernIncIneligEidAmt;
	}

	public void setErnIncIneligEidAmt(double ernIncIneligEidAmt)
	{
		this.ernIncIneligEidAmt = ernIncIneligEidAmt;
	}

	public double getExtraNeedsDedAmt()
	{
		return extraNeedsDedAmt;
	}

	public void setExtraNeedsDedAmt(double extraNeedsDedAmt)
	{
		this.extraNeedsDedAmt = extraNeedsDedAmt;
	}

	public int getFamilySize()
	{
		return familySize;
	}

	/**
	 * Stored on its own. Setting countOfEdgAdults to 2 and countOfEdgChild to 3 does not make
	 * familySize 5; callers must set it explicitly.
	 */
	public void setFamilySize(int familySize)
	{
		this.familySize = familySize;
	}

	public double getFarmLossAmt()
	{
		return farmLossAmt;
	}

	public void setFarmLossAmt(double farmLossAmt)
	{
		this.farmLossAmt = farmLossAmt;
	}

	public double getFmaIncLimitAmt()
	{
		return fmaIncLimitAmt;
	}

	public void setFmaIncLimitAmt(double fmaIncLimitAmt)
	{
		this.fmaIncLimitAmt = fmaIncLimitAmt;
	}

	public String getFmaIncRsltCd()
	{
		return fmaIncRsltCd;
	}

	/**
	 * Stores the reference passed in. Java Strings are immutable, so later work in the caller
	 * cannot change the stored code.
	 */
	public void setFmaIncRsltCd(String fmaIncRsltCd)
	{
		this.fmaIncRsltCd = fmaIncRsltCd;
	}

	public double getGcFiscalQtrCntblIncAmt()
	{
		return gcFiscalQtrCntblIncAmt;
	}

	public void setGcFiscalQtrCntblIncAmt(double gcFiscalQtrCntblIncAmt)
	{
		this.gcFiscalQtrCntblIncAmt = gcFiscalQtrCntblIncAmt;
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

	public double getMedExpAmt()
	{
		return medExpAmt;
	}

	public void setMedExpAmt(double medExpAmt)
	{
		this.medExpAmt = medExpAmt;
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

	/**
	 * No field here is recomputed when another changes. Setting grsErnIncAmt to 500.0, for
	 * example, leaves netErnIncAmt at whatever value was last stored.
	 */
	public void setNetErnIncAmt(double netErnIncAmt)
	{
		this.netErnIncAmt = netErnIncAmt;
	}

	public double getNetSeIncAmt()
	{
		return netSeIncAmt;
	}

	public void setNetSeIncAmt(double netSeIncAmt)
	{
		this.netSeIncAmt = netSeIncAmt;
	}

	public double getOngoingMedicalExpenseAmt()
	{
		return ongoingMedicalExpenseAmt;
	}

	public void setOngoingMedicalExpenseAmt(double ongoingMedicalExpenseAmt)
	{
		this.ongoingMedicalExpenseAmt = ongoingMedicalExpenseAmt;
	}

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
	}

	public double getRcaGrantIncAmt()
	{
		return rcaGrantIncAmt;
	}

	public void setRcaGrantIncAmt(double rcaGrantIncAmt)
	{
		this.rcaGrantIncAmt = rcaGrantIncAmt;
	}

	public double getRemFarmLossAmt()
	{
		return remFarmLossAmt;
	}

	public void setRemFarmLossAmt(double remFarmLossAmt)
	{
		this.remFarmLossAmt = remFarmLossAmt;
	}

	public double getRemainingDeductibleAmt()
	{
		return remainingDeductibleAmt;
	}

	/**
	 * Independent of deductibleAmt. Setting deductibleAmt to 300.0 and this field to 400.0 stores
	 * both values as given, with no check that the remainder stays within the deductible.
	 */
	public void setRemainingDeductibleAmt(double remainingDeductibleAmt)
	{
		this.remainingDeductibleAmt = remainingDeductibleAmt;
	}

	public double getRemedialSerAmt()
	{
		return remedialSerAmt;
	}

	public void setRemedialSerAmt(double remedialSerAmt)
	{
		this.remedialSerAmt = remedialSerAmt;
	}

	public double getRrRetirementAmt()
	{
		return rrRetirementAmt;
	}

	public void setRrRetirementAmt(double rrRetirementAmt)
	{
		this.rrRetirementAmt = rrRetirementAmt;
	}

	public double getRsdiIncAmt()
	{
		return rsdiIncAmt;
	}

	public void setRsdiIncAmt(double rsdiIncAmt)
	{
		this.rsdiIncAmt = rsdiIncAmt;
	}

	public double getSeIncEligEidAmt()
	{
		return seIncEligEidAmt;
	}

	public void setSeIncEligEidAmt(double seIncEligEidAmt)
	{
		this.seIncEligEidAmt = seIncEligEidAmt;
	}

	public double getSeIncIneligEidAmt()
	{
		return seIncIneligEidAmt;
	}

	public void setSeIncIneligEidAmt(double seIncIneligEidAmt)
	{
		this.seIncIneligEidAmt = seIncIneligEidAmt;
	}

	public double getSpendDownAmt()
	{
		return spendDownAmt;
	}

	/**
	 * Stored as given; nothing here derives it from the income or expense amounts.
	 */
	public void setSpendDownAmt(double spendDownAmt)
	{
		this.spendDownAmt = spendDownAmt;
	}

	public double getTanfGrantIncAmt()
	{
		return tanfGrantIncAmt;
	}

	public void setTanfGrantIncAmt(double tanfGrantIncAmt)
	{
		this.tanfGrantIncAmt = tanfGrantIncAmt;
	}

	public double getUnempCompnAmt()
	{
		return unempCompnAmt;
	}

	public void setUnempCompnAmt(double unempCompnAmt)
	{
		this.unempCompnAmt = unempCompnAmt;
	}

	public double getUnusedOldBillAmt()
	{
		return unusedOldBillAmt;
	}

	public void setUnusedOldBillAmt(double unusedOldBillAmt)
	{
		this.unusedOldBillAmt = unusedOldBillAmt;
	}

	public double getVaCompPensionIncAmt()
	{
		return vaCompPensionIncAmt;
	}

	public void setVaCompPensionIncAmt(double vaCompPensionIncAmt)
	{
		this.vaCompPensionIncAmt = vaCompPensionIncAmt;
	}

	public double getWorkersCompIncAmt()
	{
		return workersCompIncAmt;
	}

	public void setWorkersCompIncAmt(double workersCompIncAmt)
	{
		this.workersCompIncAmt = workersCompIncAmt;
	}

	public double getWreStdDedAmt()
	{
		return wreStdDedAmt;
	}

	/**
	 * Last accessor pair. A new column needs its own field, getter and setter in the same style.
	 * Because serialVersionUID stays 1, an older stream deserialized into this class leaves such a
	 * new field at its default.
	 */
	public void setWreStdDedAmt(double wreStdDedAmt)
	{
		this.wreStdDedAmt = wreStdDedAmt;
	}
}
