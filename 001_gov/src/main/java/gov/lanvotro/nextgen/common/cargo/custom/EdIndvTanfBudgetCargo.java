/*
 * Holds one record of eighty-two values, seventy-one of them double amounts, in private fields.
 * Each has a getter and setter that store and return the value as is. Names such as totIncAmt,
 * roundedIncAmt, oneThirdErnIncDedAmt and tanf90PctErnIncDedAmt are not backed by any calculation
 * here, and every field is independent of every other. An amount read back is therefore whatever
 * the last setter call put there, or 0.0 if that setter was never called.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_TANF_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvTanfBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * The fixed value 1 lets serialized forms written before a field was added still load, with
	 * the new field reading 0, 0.0, the char value 0 or null. Renaming a field drops its stored
	 * value on load, and changing a field's type makes loading fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identical for every instance and returned by getTYPE. It omits the Cargo ending of the class
	 * name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudget";

	/**
	 * This and cntblChldSupIncAmt are two separate doubles. Setting 250.0 here leaves
	 * cntblChldSupIncAmt at 0.0 until it is set too, since no method carries one into the other.
	 */
	private double actChldSupIncAmt;
	private double actDepCareExpAmt;
	private double adjErnIncAmt;
	/**
	 * Four suffixes, AlimonyPayAmt, AllowDepCareExpAmt, ChldSupPayAmt and DepPayOutOfHomeAmt, each
	 * appear with a bud, prta and prtb prefix. Three of them also appear unprefixed, and
	 * actDepCareExpAmt sits beside them. The class keeps no sum or link across these forms, so
	 * budAlimonyPayAmt does not equal prtaAlimonyPayAmt plus prtbAlimonyPayAmt unless callers set
	 * it that way.
	 */
	private double alimonyPayAmt;
	private double budAlimonyPayAmt;
	private double budAllowDepCareExpAmt;
	private double budChldSupPayAmt;
	private double budDepPayOutOfHomeAmt;
	/**
	 * Not derived from the income fields: with grsErnIncAmt at 800.0 and grsUnIncAmt at 200.0 set,
	 * this reads 0.0 unless it is set directly.
	 */
	private double budIncAmt;
	private double budNeedsCntblIncAmt;
	private double budNeedsDedAmt;
	private double budNeedsNetErnIncAmt;
	/**
	 * A single char that starts as the char value 0. Nothing limits it to particular letters, so
	 * any char passed in is kept.
	 */
	private char budgetTypeInd;
	private long caseNum;
	private double chldSupPayAmt;
	/**
	 * A String that stays null until it is set. Calling equals on the returned value of an unset
	 * record throws NullPointerException, so compare from a literal or check for null first.
	 */
	private String chldSupportTestRsltCd;
	private double chldSuptExclAmt;
	private double cntblChldSupIncAmt;
	/**
	 * This and cntblFsTanfRecoupAmt are stored side by side but never combined. A grant of 400.0
	 * and a recoup of 50.0 stay 400.0 and 50.0, and no field holds 350.0 unless a caller puts it
	 * there.
	 */
	private double cntblFsTanfGrantAmt;
	private double cntblFsTanfRecoupAmt;
	/**
	 * Counts are held as long and accept any value, including negatives. They are not checked
	 * against any other field, and 0 is also what an unset count reads, as with
	 * countOfChildInNeedsDed and countOfTanfEdg.
	 */
	private long countOfAdultsInNeedsDed;
	private long countOfChildInNeedsDed;
	private long countOfTanfEdg;
	/**
	 * Any sign is accepted: a negative value set here reads back negative, since nothing clamps
	 * amounts at zero.
	 */
	private double deficitAmt;
	private double depPayOutOfHomeAmt;
	private long edgTraceId;
	/**
	 * Kept apart from ernIncEligEidAmt, ernIncIneligEidAmt, seIncEligEidAmt and seIncIneligEidAmt.
	 * Setting those four to 100.0 each leaves this at 0.0 rather than 400.0.
	 */
	private double eidAmt;
	/**
	 * Separate from grsErnIncAmt and adjErnIncAmt. The three can hold any values relative to each
	 * other, for example 900.0, 1000.0 and 0.0, since no method orders or derives them.
	 */
	private double ernIncAmt;
	private double ernIncEligEidAmt;
	private double ernIncExclAmt;
	private double ernIncIneligEidAmt;
	/**
	 * remFarmLossAmt is not reduced from this: setting farmLossAmt to 300.0 leaves remFarmLossAmt
	 * at 0.0.
	 */
	private double farmLossAmt;
	/**
	 * This, paymentStdAmt, sdaSlaStdAmt and wreStdDedAmt are plain stored doubles. The class looks
	 * nothing up, so each reads 0.0 until set.
	 */
	private double flatStdAmt;
	private double grpChldSupDsrgLeftAmt;
	private double grpDepCareLeftovrAmt;
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	/**
	 * Stored exactly as passed, positive or negative; the class does not subtract it from any
	 * other amount.
	 */
	private double immunizationPenaltyAmt;
	private double incidentalAmt;
	private long indvId;
	private String indvIdentifierInd;
	private double netEicAmt;
	/**
	 * Not computed from seIncAmt and seIncExclAmt: with 1200.0 and 200.0 set there, this still
	 * reads 0.0, not 1000.0, until it is set.
	 */
	private double netSeIncAmt;
	/**
	 * The one-third in the name is not applied here: setting ernIncAmt to 300.0 does not make this
	 * 100.0, and it reads whatever was last set.
	 */
	private double oneThirdErnIncDedAmt;
	private double othrUnIncAmt;
	private double paymentStdAmt;
	private double providerRateAmt;
	private double prrtChldSupDsrgAmt;
	private double prtaAlimonyPayAmt;
	private double prtaAllowDepCareExpAmt;
	private double prtaChldSupPayAmt;
	private double prtaDepPayOutOfHomeAmt;
	private double prtbAlimonyPayAmt;
	private double prtbAllowDepCareExpAmt;
	private double prtbChldSupPayAmt;
	private double prtbDepPayOutOfHomeAmt;
	private double recNeedsDedAmt;
	private double recNeedsPrtaCntblIncAmt;
	private double recNeedsPrtaNetErnIncAmt;
	private double recNeedsPrtbCntblIncAmt;
	private double recNeedsPrtbNetErnIncAmt;
	private double remFarmLossAmt;
	/**
	 * No rounding happens in the setter: setRoundedIncAmt(123.456) reads back as 123.456, so any
	 * rounding must be done before the call.
	 */
	private double roundedIncAmt;
	private double rrRetirementAmt;
	private double rsdiIncAmt;
	private double sdaSlaStdAmt;
	private double seIncAmt;
	private double seIncEligEidAmt;
	private double seIncExclAmt;
	private double seIncIneligEidAmt;
	private double spousalDedAmt;
	/**
	 * A char switch that starts as the char value 0. It is not linked to tanf90PctErnIncDedAmt, so
	 * changing either one leaves the other as it was.
	 */
	private char tanf90PctDedSw;
	/**
	 * Nothing here takes 90 percent of anything: with ernIncAmt at 1000.0, this stays 0.0, not
	 * 900.0, until it is set.
	 */
	private double tanf90PctErnIncDedAmt;
	private double totChldSupportPaidAmt;
	/**
	 * A stored figure, not a sum. No other setter updates it, so after ernIncAmt changes, a caller
	 * must set totIncAmt again or the two disagree.
	 */
	private double totIncAmt;
	private double totUnIncAmt;
	/**
	 * Independent of ernIncExclAmt, seIncExclAmt and chldSuptExclAmt: 50.0, 25.0 and 10.0 in those
	 * leave this at 0.0, not 85.0.
	 */
	private double totalIncExclAmt;
	private double unemploymentIncAmt;
	/**
	 * Stored as given; the setter does no trimming or conversion, so an empty string and null stay
	 * distinct.
	 */
	private String user;
	private double vaCompPensionIncAmt;
	private double workersCompIncAmt;
	private double wreStdDedAmt;

	/**
	 * Exposed by bean introspection as a read-only property named TYPE, since no setter exists.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getActChldSupIncAmt()
	{
		return actChldSupIncAmt;
	}

	public void setActChldSupIncAmt(double actChldSupIncAmt)
	{
		this.actChldSupIncAmt = actChldSupIncAmt;
	}

	public double getActDepCareExpAmt()
	{
		return actDepCareExpAmt;
	}

	public void setActDepCareExpAmt(double actDepCareExpAmt)
	{
		this.actDepCareExpAmt = actDepCareExpAmt;
	}

	public double getAdjErnIncAmt()
	{
		return adjErnIncAmt;
	}

	public void setAdjErnIncAmt(double adjErnIncAmt)
	{
		this.adjErnIncAmt = adjErnIncAmt;
	}

	public double getAlimonyPayAmt()
	{
		return alimonyPayAmt;
	}

	public void setAlimonyPayAmt(double alimonyPayAmt)
	{
		this.alimonyPayAmt = alimonyPayAmt;
	}

	public double getBudAlimonyPayAmt()
	{
		return budAlimonyPayAmt;
	}

	public void setBudAlimonyPayAmt(double budAlimonyPayAmt)
	{
		this.budAlimonyPayAmt = budAlimonyPayAmt;
	}

	public double getBudAllowDepCareExpAmt()
	{
		return budAllowDepCareExpAmt;
	}

	public void setBudAllowDepCareExpAmt(double budAllowDepCareExpAmt)
	{
		this.budAllowDepCareExpAmt = budAllowDepCareExpAmt;
	}

	public double getBudChldSupPayAmt()
	{
		return budChldSupPayAmt;
	}

	public void setBudChldSupPayAmt(double budChldSupPayAmt)
	{
		this.budChldSupPayAmt = budChldSupPayAmt;
	}

	public double getBudDepPayOutOfHomeAmt()
	{
		return budDepPayOutOfHomeAmt;
	}

	public void setBudDepPayOutOfHomeAmt(double budDepPayOutOfHomeAmt)
	{
		this.budDepPayOutOfHomeAmt = budDepPayOutOfHomeAmt;
	}

	public double getBudIncAmt()
	{
		return budIncAmt;
	}

	public void setBudIncAmt(double budIncAmt)
	{
		this.budIncAmt = budIncAmt;
	}

	public double getBudNeedsCntblIncAmt()
	{
		return budNeedsCntblIncAmt;
	}

	public void setBudNeedsCntblIncAmt(double budNeedsCntblIncAmt)
	{
		this.budNeedsCntblIncAmt = budNeedsCntblIncAmt;
	}

	public double getBudNeedsDedAmt()
	{
		return budNeedsDedAmt;
	}

	public void setBudNeedsDedAmt(double budNeedsDedAmt)
	{
		this.budNeedsDedAmt = budNeedsDedAmt;
	}

	public double getBudNeedsNetErnIncAmt()
	{
		return budNeedsNetErnIncAmt;
	}

	public void setBudNeedsNetErnIncAmt(double budNeedsNetErnIncAmt)
	{
		this.budNeedsNetErnIncAmt = budNeedsNetErnIncAmt;
	}

	public char getBudgetTypeInd()
	{
		return budgetTypeInd;
	}

	public void setBudgetTypeInd(char budgetTypeInd)
	{
		this.budgetTypeInd = budgetTypeInd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChldSupPayAmt()
	{
		return chldSupPayAmt;
	}

	public void setChldSupPayAmt(double chldSupPayAmt)
	{
		this.chldSupPayAmt = chldSupPayAmt;
	}

	public String getChldSupportTestRsltCd()
	{
		return chldSupportTestRsltCd;
	}

	public void setChldSupportTestRsltCd(String chldSupportTestRsltCd)
	{
		this.chldSupportTestRsltCd = chldSupportTestRsltCd;
	}

	public double getChldSuptExclAmt()
	{
		return chldSuptExclAmt;
	}

	public void setChldSuptExclAmt(double chldSuptExclAmt)
	{
		this.chldSuptExclAmt = chldSuptExclAmt;
	}

	public double getCntblChldSupIncAmt()
	{
		return cntblChldSupIncAmt;
	}

	public void setCntblChldSupIncAmt(double cntblChldSupIncAmt)
	{
		this.cntblChldSupIncAmt = cntblChldSupIncAmt;
	}

	public double getCntblFsTanfGrantAmt()
	{
		return cntblFsTanfGrantAmt;
	}

	public void setCntblFsTanfGrantAmt(double cntblFsTanfGrantAmt)
	{
		this.cntblFsTanfGrantAmt = cntblFsTanfGrantAmt;
	}

	public double getCntblFsTanfRecoupAmt()
	{
		return cntblFsTanfRecoupAmt;
	}

	public void setCntblFsTanfRecoupAmt(double cntblFsTanfRecoupAmt)
	{
		this.cntblFsTanfRecoupAmt = cntblFsTanfRecoupAmt;
	}

	public long getCountOfAdultsInNeedsDed()
	{
		return countOfAdultsInNeedsDed;
	}

	public void setCountOfAdultsInNeedsDed(long countOfAdultsInNeedsDed)
	{
		this.countOfAdultsInNeedsDed = countOfAdultsInNeedsDed;
	}

	public long getCountOfChildInNeedsDed()
	{
		return countOfChildInNeedsDed;
	}

	public void setCountOfChildInNeedsDed(long countOfChildInNeedsDed)
	{
		this.countOfChildInNeedsDed = countOfChildInNeedsDed;
	}

	public long getCountOfTanfEdg()
	{
		return countOfTanfEdg;
	}

	public void setCountOfTanfEdg(long countOfTanfEdg)
	{
		this.countOfTanfEdg = countOfTanfEdg;
	}

	public double getDeficitAmt()
	{
		return deficitAmt;
	}

	public void setDeficitAmt(double deficitAmt)
	{
		this.deficitAmt = deficitAmt;
	}

	public double getDepPayOutOfHomeAmt()
	{
		return depPayOutOfHomeAmt;
	}

	public void setDepPayOutOfHomeAmt(double depPayOutOfHomeAmt)
	{
		this.depPayOutOfHomeAmt = depPayOutOfHomeAmt;
	}

	/**
	 * Returns 0 for a record whose trace id was never set.
	 */
	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getEidAmt()
	{
		return eidAmt;
	}

	public void setEidAmt(double eidAmt)
	{
		this.eidAmt = eidAmt;
	}

	public double getErnIncAmt()
	{
		return ernIncAmt;
	}

	public void setErnIncAmt(double ernIncAmt)
	{
		this.ernIncAmt = ernIncAmt;
	}

	public double getErnIncEligEidAmt()
	{
		return ernIncEligEidAmt;
	}

	public void setErnIncEligEidAmt(double ernIncEligEidAmt)
	{
		this.ernIncEligEidAmt = ernIncEligEidAmt;
	}

	public double getErnIncExclAmt()
	{
		return ernIncExclAmt;
	}

	public void setErnIncExclAmt(double ernIncExclAmt)
	{
		this.ernIncExclAmt = ernIncExclAmt;
	}

	public double getErnIncIneligEidAmt()
	{
		return ernIncIneligEidAmt;
	}

	public void setErnIncIneligEidAmt(double ernIncIneligEidAmt)
	{
		this.ernIncIneligEidAmt = ernIncIneligEidAmt;
	}

	public double getFarmLossAmt()
	{
		return farmLossAmt;
	}

	public void setFarmLossAmt(double farmLossAmt)
	{
		this.farmLossAmt = farmLossAmt;
	}

	public double getFlatStdAmt()
	{
		return flatStdAmt;
	}

	public void setFlatStdAmt(double flatStdAmt)
	{
		this.flatStdAmt = flatStdAmt;
	}

	public double getGrpChldSupDsrgLeftAmt()
	{
		return grpChldSupDsrgLeftAmt;
	}

	public void setGrpChldSupDsrgLeftAmt(double grpChldSupDsrgLeftAmt)
	{
		this.grpChldSupDsrgLeftAmt = grpChldSupDsrgLeftAmt;
	}

	public double getGrpDepCareLeftovrAmt()
	{
		return grpDepCareLeftovrAmt;
	}

	public void setGrpDepCareLeftovrAmt(double grpDepCareLeftovrAmt)
	{
		this.grpDepCareLeftovrAmt = grpDepCareLeftovrAmt;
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

	public double getImmunizationPenaltyAmt()
	{
		return immunizationPenaltyAmt;
	}

	public void setImmunizationPenaltyAmt(double immunizationPenaltyAmt)
	{
		this.immunizationPenaltyAmt = immunizationPenaltyAmt;
	}

	public double getIncidentalAmt()
	{
		return incidentalAmt;
	}

	public void setIncidentalAmt(double incidentalAmt)
	{
		this.incidentalAmt = incidentalAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvIdentifierInd()
	{
		return indvIdentifierInd;
	}

	public void setIndvIdentifierInd(String indvIdentifierInd)
	{
		this.indvIdentifierInd = indvIdentifierInd;
	}

	public double getNetEicAmt()
	{
		return netEicAmt;
	}

	public void setNetEicAmt(double netEicAmt)
	{
		this.netEicAmt = netEicAmt;
	}

	public double getNetSeIncAmt()
	{
		return netSeIncAmt;
	}

	public void setNetSeIncAmt(double netSeIncAmt)
	{
		this.netSeIncAmt = netSeIncAmt;
	}

	public double getOneThirdErnIncDedAmt()
	{
		return oneThirdErnIncDedAmt;
	}

	public void setOneThirdErnIncDedAmt(double oneThirdErnIncDedAmt)
	{
		this.oneThirdErnIncDedAmt = oneThirdErnIncDedAmt;
	}

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
	}

	public double getPaymentStdAmt()
	{
		return paymentStdAmt;
	}

	public void setPaymentStdAmt(double paymentStdAmt)
	{
		this.paymentStdAmt = paymentStdAmt;
	}

	public double getProviderRateAmt()
	{
		return providerRateAmt;
	}

	public void setProviderRateAmt(double providerRateAmt)
	{
		this.providerRateAmt = providerRateAmt;
	}

	public double getPrrtChldSupDsrgAmt()
	{
		return prrtChldSupDsrgAmt;
	}

	public void setPrrtChldSupDsrgAmt(double prrtChldSupDsrgAmt)
	{
		this.prrtChldSupDsrgAmt = prrtChldSupDsrgAmt;
	}

	public double getPrtaAlimonyPayAmt()
	{
		return prtaAlimonyPayAmt;
	}

	public void setPrtaAlimonyPayAmt(double prtaAlimonyPayAmt)
	{
		this.prtaAlimonyPayAmt = prtaAlimonyPayAmt;
	}

	public double getPrtaAllowDepCareExpAmt()
	{
		return prtaAllowDepCareExpAmt;
	}

	public void setPrtaAllowDepCareExpAmt(double prtaAllowDepCareExpAmt)
	{
		this.prtaAllowDepCareExpAmt = prtaAllowDepCareExpAmt;
	}

	public double getPrtaChldSupPayAmt()
	{
		return prtaChldSupPayAmt;
	}

	public void setPrtaChldSupPayAmt(double prtaChldSupPayAmt)
	{
		this.prtaChldSupPayAmt = prtaChldSupPayAmt;
	}

	public double getPrtaDepPayOutOfHomeAmt()
	{
		return prtaDepPayOutOfHomeAmt;
	}

	public void setPrtaDepPayOutOfHomeAmt(double prtaDepPayOutOfHomeAmt)
	{
		this.prtaDepPayOutOfHomeAmt = prtaDepPayOutOfHomeAmt;
	}

	public double getPrtbAlimonyPayAmt()
	{
		return prtbAlimonyPayAmt;
	}

	public void setPrtbAlimonyPayAmt(double prtbAlimonyPayAmt)
	{
		this.prtbAlimonyPayAmt = prtbAlimonyPayAmt;
	}

	public double getPrtbAllowDepCareExpAmt()
	{
		return prtbAllowDepCareExpAmt;
	}

	public void setPrtbAllowDepCareExpAmt(double prtbAllowDepCareExpAmt)
	{
		this.prtbAllowDepCareExpAmt = prtbAllowDepCareExpAmt;
	}

	public double getPrtbChldSupPayAmt()
	{
		return prtbChldSupPayAmt;
	}

	public void setPrtbChldSupPayAmt(double prtbChldSupPayAmt)
	{
		this.prtbChldSupPayAmt = prtbChldSupPayAmt;
	}

	public double getPrtbDepPayOutOfHomeAmt()
	{
		return prtbDepPayOutOfHomeAmt;
	}

	public void setPrtbDepPayOutOfHomeAmt(double prtbDepPayOutOfHomeAmt)
	{
		this.prtbDepPayOutOfHomeAmt = prtbDepPayOutOfHomeAmt;
	}

	public double getRecNeedsDedAmt()
	{
		return recNeedsDedAmt;
	}

	public void setRecNeedsDedAmt(double recNeedsDedAmt)
	{
		this.recNeedsDedAmt = recNeedsDedAmt;
	}

	public double getRecNeedsPrtaCntblIncAmt()
	{
		return recNeedsPrtaCntblIncAmt;
	}

	public void setRecNeedsPrtaCntblIncAmt(double recNeedsPrtaCntblIncAmt)
	{
		this.recNeedsPrtaCntblIncAmt = recNeedsPrtaCntblIncAmt;
	}

	public double getRecNeedsPrtaNetErnIncAmt()
	{
		return recNeedsPrtaNetErnIncAmt;
	}

	public void setRecNeedsPrtaNetErnIncAmt(double recNeedsPrtaNetErnIncAmt)
	{
		this.recNeedsPrtaNetErnIncAmt = recNeedsPrtaNetErnIncAmt;
	}

	public double getRecNeedsPrtbCntblIncAmt()
	{
		return recNeedsPrtbCntblIncAmt;
	}

	public void setRecNeedsPrtbCntblIncAmt(double recNeedsPrtbCntblIncAmt)
	{
		this.recNeedsPrtbCntblIncAmt = recNeedsPrtbCntblIncAmt;
	}

	public double getRecNeedsPrtbNetErnIncAmt()
	{
		return recNeedsPrtbNetErnIncAmt;
	}

	public void setRecNeedsPrtbNetErnIncAmt(double recNeedsPrtbNetErnIncAmt)
	{
		this.recNeedsPrtbNetErnIncAmt = recNeedsPrtbNetErnIncAmt;
	}

	public double getRemFarmLossAmt()
	{
		return remFarmLossAmt;
	}

	public void setRemFarmLossAmt(double remFarmLossAmt)
	{
		this.remFarmLossAmt = remFarmLossAmt;
	}

	public double getRoundedIncAmt()
	{
		return roundedIncAmt;
	}

	public void setRoundedIncAmt(double roundedIncAmt)
	{
		this.roundedIncAmt = roundedIncAmt;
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

	public double getSdaSlaStdAmt()
	{
		return sdaSlaStdAmt;
	}

	public void setSdaSlaStdAmt(double sdaSlaStdAmt)
	{
		this.sdaSlaStdAmt = sdaSlaStdAmt;
	}

	public double getSeIncAmt()
	{
		return seIncAmt;
	}

	public void setSeIncAmt(double seIncAmt)
	{
		this.seIncAmt = seIncAmt;
	}

	public double getSeIncEligEidAmt()
	{
		return seIncEligEidAmt;
	}

	public void setSeIncEligEidAmt(double seIncEligEidAmt)
	{
		this.seIncEligEidAmt = seIncEligEidAmt;
	}

	public double getSeIncExclAmt()
	{
		return seIncExclAmt;
	}

	public void setSeIncExclAmt(double seIncExclAmt)
	{
		this.seIncExclAmt = seIncExclAmt;
	}

	public double getSeIncIneligEidAmt()
	{
		return seIncIneligEidAmt;
	}

	public void setSeIncIneligEidAmt(double seIncIneligEidAmt)
	{
		this.seIncIneligEidAmt = seIncIneligEidAmt;
	}

	public double getSpousalDedAmt()
	{
		return spousalDedAmt;
	}

	public void setSpousalDedAmt(double spousalDedAmt)
	{
		this.spousalDedAmt = spousalDedAmt;
	}

	/**
	 * Returns the char value 0 for a record where setTanf90PctDedSw was never called.
	 */
	public char getTanf90PctDedSw()
	{
		return tanf90PctDedSw;
	}

	public void setTanf90PctDedSw(char tanf90PctDedSw)
	{
		this.tanf90PctDedSw = tanf90PctDedSw;
	}

	public double getTanf90PctErnIncDedAmt()
	{
		return tanf90PctErnIncDedAmt;
	}

	public void setTanf90PctErnIncDedAmt(double tanf90PctErnIncDedAmt)
	{
		this.tanf90PctErnIncDedAmt = tanf90PctErnIncDedAmt;
	}

	public double getTotChldSupportPaidAmt()
	{
		return totChldSupportPaidAmt;
	}

	public void setTotChldSupportPaidAmt(double totChldSupportPaidAmt)
	{
		this.totChldSupportPaidAmt = totChldSupportPaidAmt;
	}

	public double getTotIncAmt()
	{
		return totIncAmt;
	}

	public void setTotIncAmt(double totIncAmt)
	{
		this.totIncAmt = totIncAmt;
	}

	public double getTotUnIncAmt()
	{
		return totUnIncAmt;
	}

	public void setTotUnIncAmt(double totUnIncAmt)
	{
		this.totUnIncAmt = totUnIncAmt;
	}

	public double getTotalIncExclAmt()
	{
		return totalIncExclAmt;
	}

	public void setTotalIncExclAmt(double totalIncExclAmt)
	{
		this.totalIncExclAmt = totalIncExclAmt;
	}

	public double getUnemploymentIncAmt()
	{
		return unemploymentIncAmt;
	}

	public void setUnemploymentIncAmt(double unemploymentIncAmt)
	{
		this.unemploymentIncAmt = unemploymentIncAmt;
	}

	/**
	 * Returns null until setUser is called.
	 */
	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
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
	 * Like every other setter here, it assigns without validation, so NaN or infinity passed in
	 * reads back as NaN or infinity.
	 */
	public void setWreStdDedAmt(double wreStdDedAmt)
	{
		this.wreStdDedAmt = wreStdDedAmt;
	}
}
