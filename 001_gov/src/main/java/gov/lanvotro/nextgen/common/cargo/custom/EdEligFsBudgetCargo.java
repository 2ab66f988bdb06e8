/*
 * Holds one budget record of about ninety columns as plain mutable fields, each with a getter and
 * a setter. Every setter stores its argument unchanged, and every getter returns the stored value.
 * Nothing is computed, validated or kept in step across fields, even where several fields appear
 * as parallel sets: the 165 variants, the preStrike copies and the allotment and allowance
 * amounts. Callers set fields in any order and read them back as stored. A fresh instance reads 0
 * for numbers, null for the String result codes and type, and the zero character for the single
 * char indicator.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_FS_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligFsBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1 so that streams written before fields were added or removed still deserialize.
	 * Any field missing from such a stream is left at its default, for example 0.0 for an amount
	 * or null for a result code.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fully qualified name of this entity without the Cargo suffix. It is static, so it is shared
	 * by every instance and not written into the serialized state.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudget";

	/**
	 * Money fields are binary double values stored exactly as given, with no rounding to cents and
	 * no sign check.
	 */
	private double actUtlExpAmt;
	private double adjExcShlAmt;
	private double adjGrsInc50PctAmt;
	private double adjGrsIncAmt;
	private double allowDepCareExpAmt;
	/**
	 * A String, so it starts as null, and the setter accepts any text. No allowance amount below
	 * is selected or zeroed according to its value.
	 */
	private String allowanceType;
	private double appRecertFpil130LimitAmt;
	private double appldIncAsgAmt;
	private long caseNum;
	private double chldSupExpAmt;
	private double cntblGrs165IncAmt;
	private double cntblGrsIncAmt;
	/**
	 * A long day count with no bound. Nothing here derives prrtFsAllotAmt from it or from the
	 * monthly allotment.
	 */
	private long countOfPrrtDays;
	private double depCareExpAmt;
	private long edgTraceId;
	private double ern165IncEligEidAmt;
	private double ern165IncIneligEidAmt;
	private double ernIncDedAmt;
	/**
	 * A percentage stored as a double. The class does not fix its scale, so 20 and 0.20 are both
	 * accepted, and ernIncDedAmt is not computed from it.
	 */
	private double ernIncDedPct;
	private double ernIncEligEidAmt;
	private double ernIncIneligEidAmt;
	private double excShlDedAmt;
	private double excShlLimitAmt;
	/**
	 * Fields with 165 in the name sit beside counterparts without it, such as farmLossAmt,
	 * grsIncLimitAmt and se165IncEligEidAmt beside seIncEligEidAmt. The two sets are stored
	 * separately, and neither is copied from the other.
	 */
	private double farmLoss165Amt;
	private double farmLossAmt;
	private double farmLossDedFromErnIncAmt;
	private double farmLossDedFromSeAmt;
	private double farmLossDedUnernIncAmt;
	private double fpil130IncLimitAmt;
	private double fpil165IncLimitAmt;
	/**
	 * The only size held as int. fsCgSize, fsHhSize and ipvSize are long, so moving a long size
	 * into this field needs a cast in caller code.
	 */
	private int fs165TestSize;
	private long fsCgSize;
	private long fsHhSize;
	private double fsStimulusAmt;
	private double gcFiscalQtrCntblIncAmt;
	private double grs165IncLimitAmt;
	/**
	 * Result codes are Strings that start as null, and each setter accepts any text. Nothing here
	 * derives a code by comparing an amount with its limit; for example, setting cntblGrsIncAmt
	 * above grsIncLimitAmt leaves grsTestRsltCd unchanged.
	 */
	private String grs165TestRsltCd;
	private double grs165UnIncAmt;
	private double grsErnIncAmt;
	private double grsIncLimitAmt;
	private String grsTestRsltCd;
	private double grsUnIncAmt;
	private double housingExpAmt;
	private long ipvSize;
	/**
	 * Allotment amounts (maximum, monthly, net and prorated) are independent fields. Setting
	 * maxFsAllotAmt to 500.0 and netFsAllotAmt to 600.0 is stored as given, with no check between
	 * them.
	 */
	private double maxCgipvAllotAmt;
	private double maxExcShlAmt;
	private double maxFsAllotAmt;
	private double medDedAmt;
	private double medExpAmt;
	private double mthlyCgipvAllotAmt;
	private double mthlyFsAllotAmt;
	private double net165SeIncAmt;
	private double netBenefitAmt;
	private double netErnIncAmt;
	private double netFsAllotAmt;
	private double netInc30PctAmt;
	private double netIncAmt;
	private double netIncLimitAmt;
	private double netSeIncAmt;
	private String netTestRsltCd;
	private double netUnernIncAmt;
	private double postEidIncAmt;
	/**
	 * Each preStrike field has a counterpart without the prefix: cntblGrsIncAmt, grsTestRsltCd,
	 * netIncAmt and netTestRsltCd. The two sets are stored separately, and neither is copied from
	 * the other.
	 */
	private double preStrikeCntblGrsIncAmt;
	private String preStrikeGrsTestRsltCd;
	/**
	 * The only char field. It starts as the zero character, which is neither a letter nor a space,
	 * so a caller testing for a specific letter sees false until the field is set.
	 */
	private char preStrikeInd;
	private double preStrikeNetIncAmt;
	private String preStrikeNetTestRsltCd;
	private double prrtFsAllotAmt;
	private double recoupmentAmt;
	private double rsdiIncAmt;
	private double se165IncEligEidAmt;
	private double se165IncIneligEidAmt;
	private double seIncEligEidAmt;
	private double seIncIneligEidAmt;
	private double ssiIncAmt;
	/**
	 * Standard allowance amounts are separate fields. None of them is summed into stdUtlAllowAmt
	 * here; each keeps the value last set on it.
	 */
	private double stdCookFuelAllowAmt;
	private double stdDedAmt;
	private double stdNonHeatElectAllowAmt;
	private double stdTrashGarbAllowAmt;
	private double stdUtlAllowAmt;
	private double stdWaterSewerAllowAmt;
	private double telStdAllowAmt;
	private double totGrsIncAmt;
	private double totIncEligEidAmt;
	/**
	 * Like the other totals, this is stored rather than computed, so it does not follow the
	 * medical amounts it sits beside.
	 */
	private double totMedExpDed;
	private double totShlCostAmt;
	private double unoccpHomeExpAmt;

	/**
	 * Returns the static constant, the same for every instance. Under JavaBeans naming the
	 * property it exposes is TYPE, because a name whose first two letters are capitals keeps its
	 * case.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getActUtlExpAmt()
	{
		return actUtlExpAmt;
	}

	/**
	 * Like every setter in this class, this overwrites the field with no range check, so negative
	 * values, NaN and infinity are stored as given.
	 */
	public void setActUtlExpAmt(double actUtlExpAmt)
	{
		this.actUtlExpAmt = actUtlExpAmt;
	}

	public double getAdjExcShlAmt()
	{
		return adjExcShlAmt;
	}

	public void setAdjExcShlAmt(double adjExcShlAmt)
	{
		this.adjExcShlAmt = adjExcShlAmt;
	}

	public double getAdjGrsInc50PctAmt()
	{
		return adjGrsInc50PctAmt;
	}

	public void setAdjGrsInc50PctAmt(double adjGrsInc50PctAmt)
	{
		this.adjGrsInc50PctAmt = adjGrsInc50PctAmt;
	}

	public double getAdjGrsIncAmt()
	{
		return adjGrsIncAmt;
	}

	public void setAdjGrsIncAmt(double adjGrsIncAmt)
	{
		this.adjGrsIncAmt = adjGrsIncAmt;
	}

	public double getAllowDepCareExpAmt()
	{
		return allowDepCareExpAmt;
	}

	public void setAllowDepCareExpAmt(double allowDepCareExpAmt)
	{
		this.allowDepCareExpAmt = allowDepCareExpAmt;
	}

	public String getAllowanceType()
	{
		return allowanceType;
	}

	public void setAllowanceType(String allowanceType)
	{
		this.allowanceType = allowanceType;
	}

	public double getAppRecertFpil130LimitAmt()
	{
		return appRecertFpil130LimitAmt;
	}

	public void setAppRecertFpil130LimitAmt(double appRecertFpil130LimitAmt)
	{
		this.appRecertFpil130LimitAmt = appRecertFpil130LimitAmt;
	}

	public double getAppldIncAsgAmt()
	{
		return appldIncAsgAmt;
	}

	public void setAppldIncAsgAmt(double appldIncAsgAmt)
	{
		this.appldIncAsgAmt = appldIncAsgAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Stores the key as given. caseNum and edgTraceId are independent, so setting one never
	 * changes the other.
	 */
	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChldSupExpAmt()
	{
		return chldSupExpAmt;
	}

	public void setChldSupExpAmt(double chldSupExpAmt)
	{
		this.chldSupExpAmt = chldSupExpAmt;
	}

	public double getCntblGrs165IncAmt()
	{
		return cntblGrs165IncAmt;
	}

	public void setCntblGrs165IncAmt(double cntblGrs165IncAmt)
	{
		this.cntblGrs165IncAmt = cntblGrs165IncAmt;
	}

	public double getCntblGrsIncAmt()
	{
		return cntblGrsIncAmt;
	}

	public void setCntblGrsIncAmt(double cntblGrsIncAmt)
	{
		this.cntblGrsIncAmt = cntblGrsIncAmt;
	}

	public long getCountOfPrrtDays()
	{
		return countOfPrrtDays;
	}

	public void setCountOfPrrtDays(long countOfPrrtDays)
	{
		this.countOfPrrtDays = countOfPrrtDays;
	}

	public double getDepCareExpAmt()
	{
		return depCareExpAmt;
	}

	public void setDepCareExpAmt(double depCareExpAmt)
	{
		this.depCareExpAmt = depCareExpAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getErn165IncEligEidAmt()
	{
		return ern165IncEligEidAmt;
	}

	public void setErn165IncEligEidAmt(double ern165IncEligEidAmt)
	{
		this.ern165IncEligEidAmt = ern165IncEligEidAmt;
	}

	public double getErn165IncIneligEidAmt()
	{
		return ern165IncIneligEidAmt;
	}

	public void setErn165IncIneligEidAmt(double ern165IncIneligEidAmt)
	{
		this.ern165IncIneligEidAmt = ern165IncIneligEidAmt;
	}

	public double getErnIncDedAmt()
	{
		return ernIncDedAmt;
	}

	public void setErnIncDedAmt(double ernIncDedAmt)
	{
		this.ernIncDedAmt = ernIncDedAmt;
	}

	public double getErnIncDedPct()
	{
		return ernIncDedPct;
	}

	/**
	 * Accepts any double, including values above 100 or below 0. Setting it does not update
	 * ernIncDedAmt.
	 */
	public void setErnIncDedPct(double ernIncDedPct)
	{
		this.ernIncDedPct = ernIncDedPct;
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

	public double getExcShlDedAmt()
	{
		return excShlDedAmt;
	}

	public void setExcShlDedAmt(double excShlDedAmt)
	{
		this.excShlDedAmt = excShlDedAmt;
	}

	public double getExcShlLimitAmt()
	{
		return excShlLimitAmt;
	}

	public void setExcShlLimitAmt(double excShlLimitAmt)
	{
		this.excShlLimitAmt = excShlLimitAmt;
	}

	public double getFarmLoss165Amt()
	{
		return farmLoss165Amt;
	}

	public void setFarmLoss165Amt(double farmLoss165Amt)
	{
		this.farmLoss165Amt = farmLoss165Amt;
	}

	public double getFarmLossAmt()
	{
		return farmLossAmt;
	}

	public void setFarmLossAmt(double farmLossAmt)
	{
		this.farmLossAmt = farmLossAmt;
	}

	public double getFarmLossDedFromErnIncAmt()
	{
		return farmLossDedFromErnIncAmt;
	}

	public void setFarmLossDedFromErnIncAmt(double farmLossDedFromErnIncAmt)
	{
		this.farmLossDedFromErnIncAmt = farmLossDedFromErnIncAmt;
	}

	public double getFarmLossDedFromSeAmt()
	{
		return farmLossDedFromSeAmt;
	}

	public void setFarmLossDedFromSeAmt(double farmLossDedFromSeAmt)
	{
		this.farmLossDedFromSeAmt = farmLossDedFromSeAmt;
	}

	public double getFarmLossDedUnernIncAmt()
	{
		return farmLossDedUnernIncAmt;
	}

	public void setFarmLossDedUnernIncAmt(double farmLossDedUnernIncAmt)
	{
		this.farmLossDedUnernIncAmt = farmLossDedUnernIncAmt;
	}

	public double getFpil130IncLimitAmt()
	{
		return fpil130IncLimitAmt;
	}

	public void setFpil130IncLimitAmt(double fpil130IncLimitAmt)
	{
		this.fpil130IncLimitAmt = fpil130IncLimitAmt;
	}

	public double getFpil165IncLimitAmt()
	{
		return fpil165IncLimitAmt;
	}

	public void setFpil165IncLimitAmt(double fpil165IncLimitAmt)
	{
		this.fpil165IncLimitAmt = fpil165IncLimitAmt;
	}

	public int getFs165TestSize()
	{
		return fs165TestSize;
	}

	/**
	 * Takes an int, while the other size setters take long. Passing a long size here needs an
	 * explicit narrowing cast, which silently wraps values past 2,147,483,647.
	 */
	public void setFs165TestSize(int fs165TestSize)
	{
		this.fs165TestSize = fs165TestSize;
	}

	public long getFsCgSize()
	{
		return fsCgSize;
	}

	public void setFsCgSize(long fsCgSize)
	{
		this.fsCgSize = fsCgSize;
	}

	public long getFsHhSize()
	{
		return fsHhSize;
	}

	public void setFsHhSize(long fsHhSize)
	{
		this.fsHhSize = fsHhSize;
	}

	public double getFsStimulusAmt()
	{
		return fsStimulusAmt;
	}

	public void setFsStimulusAmt(double fsStimulusAmt)
	{
		this.fsStimulusAmt = fsStimulusAmt;
	}

	public double getGcFiscalQtrCntblIncAmt()
	{
		return gcFiscalQtrCntblIncAmt;
	}

	public void setGcFiscalQtrCntblIncAmt(double gcFiscalQtrCntblIncAmt)
	{
		this.gcFiscalQtrCntblIncAmt = gcFiscalQtrCntblIncAmt;
	}

	public double getGrs165IncLimitAmt()
	{
		return grs165IncLimitAmt;
	}

	public void setGrs165IncLimitAmt(double grs165IncLimitAmt)
	{
		this.grs165IncLimitAmt = grs165IncLimitAmt;
	}

	public String getGrs165TestRsltCd()
	{
		return grs165TestRsltCd;
	}

	/**
	 * Stores the reference passed in, which may be null. Java Strings are immutable, so the stored
	 * code cannot change afterwards through the caller's reference.
	 */
	public void setGrs165TestRsltCd(String grs165TestRsltCd)
	{
		this.grs165TestRsltCd = grs165TestRsltCd;
	}

	public double getGrs165UnIncAmt()
	{
		return grs165UnIncAmt;
	}

	public void setGrs165UnIncAmt(double grs165UnIncAmt)
	{
		this.grs165UnIncAmt = grs165UnIncAmt;
	}

	public double getGrsErnIncAmt()
	{
		return grsErnIncAmt;
	}

	public void setGrsErnIncAmt(double grsErnIncAmt)
	{
		this.grsErnIncAmt = grsErnIncAmt;
	}

	public double getGrsIncLimitAmt()
	{
		return grsIncLimitAmt;
	}

	public void setGrsIncLimitAmt(double grsIncLimitAmt)
	{
		this.grsIncLimitAmt = grsIncLimitAmt;
	}

	public String getGrsTestRsltCd()
	{
		return grsTestRsltCd;
	}

	public void setGrsTestRsltCd(String grsTestRsltCd)
	{
		this.grsTestRsltCd = grsTestRsltCd;
	}

	public double getGrsUnIncAmt()
	{
		return grsUnIncAmt;
	}

	public void setGrsUnIncAmt(double grsUnIncAmt)
	{
		this.grsUnIncAmt = grsUnIncAmt;
	}

	public double getHousingExpAmt()
	{
		return housingExpAmt;
	}

	public void setHousingExpAmt(double housingExpAmt)
	{
		this.housingExpAmt = housingExpAmt;
	}

	public long getIpvSize()
	{
		return ipvSize;
	}

	public void setIpvSize(long ipvSize)
	{
		this.ipvSize = ipvSize;
	}

	public double getMaxCgipvAllotAmt()
	{
		return maxCgipvAllotAmt;
	}

	public void setMaxCgipvAllotAmt(double maxCgipvAllotAmt)
	{
		this.maxCgipvAllotAmt = maxCgipvAllotAmt;
	}

	public double getMaxExcShlAmt()
	{
		return maxExcShlAmt;
	}

	public void setMaxExcShlAmt(double maxExcShlAmt)
	{
		this.maxExcShlAmt = maxExcShlAmt;
	}

	public double getMaxFsAllotAmt()
	{
		return maxFsAllotAmt;
	}

	public void setMaxFsAllotAmt(double maxFsAllotAmt)
	{
		this.maxFsAllotAmt = maxFsAllotAmt;
	}

	public double getMedDedAmt()
	{
		return medDedAmt;
	}

	public void setMedDedAmt(double medDedAmt)
	{
		this.medDedAmt = medDedAmt;
	}

	public double getMedExpAmt()
	{
		return medExpAmt;
	}

	public void setMedExpAmt(double medExpAmt)
	{
		this.medExpAmt = medExpAmt;
	}

	public double getMthlyCgipvAllotAmt()
	{
		return mthlyCgipvAllotAmt;
	}

	public void setMthlyCgipvAllotAmt(double mthlyCgipvAllotAmt)
	{
		this.mthlyCgipvAllotAmt = mthlyCgipvAllotAmt;
	}

	public double getMthlyFsAllotAmt()
	{
		return mthlyFsAllotAmt;
	}

	public void setMthlyFsAllotAmt(double mthlyFsAllotAmt)
	{
		this.mthlyFsAllotAmt = mthlyFsAllotAmt;
	}

	public double getNet165SeIncAmt()
	{
		return net165SeIncAmt;
	}

	public void setNet165SeIncAmt(double net165SeIncAmt)
	{
		this.net165SeIncAmt = net165SeIncAmt;
	}

	public double getNetBenefitAmt()
	{
		return netBenefitAmt;
	}

	public void setNetBenefitAmt(double netBenefitAmt)
	{
		this.netBenefitAmt = netBenefitAmt;
	}

	public double getNetErnIncAmt()
	{
		return netErnIncAmt;
	}

	public void setNetErnIncAmt(double netErnIncAmt)
	{
		this.netErnIncAmt = netErnIncAmt;
	}

	public double getNetFsAllotAmt()
	{
		return netFsAllotAmt;
	}

	public void setNetFsAllotAmt(double netFsAllotAmt)
	{
		this.netFsAllotAmt = netFsAllotAmt;
	}

	public double getNetInc30PctAmt()
	{
		return netInc30PctAmt;
	}

	public void setNetInc30PctAmt(double netInc30PctAmt)
	{
		this.netInc30PctAmt = netInc30PctAmt;
	}

	public double getNetIncAmt()
	{
		return netIncAmt;
	}

	/**
	 * Stored independently. Setting cntblGrsIncAmt or any deduction afterwards leaves netIncAmt
	 * unchanged, so it is only as current as the last call here.
	 */
	public void setNetIncAmt(double netIncAmt)
	{
		this.netIncAmt = netIncAmt;
	}

	public double getNetIncLimitAmt()
	{
		return netIncLimitAmt;
	}

	public void setNetIncLimitAmt(double netIncLimitAmt)
	{
		this.netIncLimitAmt = netIncLimitAmt;
	}

	public double getNetSeIncAmt()
	{
		return netSeIncAmt;
	}

	public void setNetSeIncAmt(double netSeIncAmt)
	{
		this.netSeIncAmt = netSeIncAmt;
	}

	public String getNetTestRsltCd()
	{
		return netTestRsltCd;
	}

	public void setNetTestRsltCd(String netTestRsltCd)
	{
		this.netTestRsltCd = netTestRsltCd;
	}

	public double getNetUnernIncAmt()
	{
		return netUnernIncAmt;
	}

	public void setNetUnernIncAmt(double netUnernIncAmt)
	{
		this.netUnernIncAmt = netUnernIncAmt;
	}

	public double getPostEidIncAmt()
	{
		return postEidIncAmt;
	}

	public void setPostEidIncAmt(double postEidIncAmt)
	{
		this.postEidIncAmt = postEidIncAmt;
	}

	public double getPreStrikeCntblGrsIncAmt()
	{
		return preStrikeCntblGrsIncAmt;
	}

	public void setPreStrikeCntblGrsIncAmt(double preStrikeCntblGrsIncAmt)
	{
		this.preStrikeCntblGrsIncAmt = preStrikeCntblGrsIncAmt;
	}

	public String getPreStrikeGrsTestRsltCd()
	{
		return preStrikeGrsTestRsltCd;
	}

	public void setPreStrikeGrsTestRsltCd(String preStrikeGrsTestRsltCd)
	{
		this.preStrikeGrsTestRsltCd = preStrikeGrsTestRsltCd;
	}

	public char getPreStrikeInd()
	{
		return preStrikeInd;
	}

	/**
	 * Accepts any char, including the zero character, which then cannot be told apart from an
	 * unset field.
	 */
	public void setPreStrikeInd(char preStrikeInd)
	{
		this.preStrikeInd = preStrikeInd;
	}

	public double getPreStrikeNetIncAmt()
	{
		return preStrikeNetIncAmt;
	}

	/**
	 * Writing this does not touch netIncAmt; the pre-strike and regular net amounts can hold
	 * different values at the same time.
	 */
	public void setPreStrikeNetIncAmt(double preStrikeNetIncAmt)
	{
		this.preStrikeNetIncAmt = preStrikeNetIncAmt;
	}

	public String getPreStrikeNetTestRsltCd()
	{
		return preStrikeNetTestRsltCd;
	}

	public void setPreStrikeNetTestRsltCd(String preStrikeNetTestRsltCd)
	{
		this.preStrikeNetTestRsltCd = preStrikeNetTestRsltCd;
	}

	public double getPrrtFsAllotAmt()
	{
		return prrtFsAllotAmt;
	}

	/**
	 * Stored as given. Nothing here derives it from mthlyFsAllotAmt and countOfPrrtDays.
	 */
	public void setPrrtFsAllotAmt(double prrtFsAllotAmt)
	{
		this.prrtFsAllotAmt = prrtFsAllotAmt;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public double getRsdiIncAmt()
	{
		return rsdiIncAmt;
	}

	public void setRsdiIncAmt(double rsdiIncAmt)
	{
		this.rsdiIncAmt = rsdiIncAmt;
	}

	public double getSe165IncEligEidAmt()
	{
		return se165IncEligEidAmt;
	}

	public void setSe165IncEligEidAmt(double se165IncEligEidAmt)
	{
		this.se165IncEligEidAmt = se165IncEligEidAmt;
	}

	public double getSe165IncIneligEidAmt()
	{
		return se165IncIneligEidAmt;
	}

	public void setSe165IncIneligEidAmt(double se165IncIneligEidAmt)
	{
		this.se165IncIneligEidAmt = se165IncIneligEidAmt;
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

	public double getSsiIncAmt()
	{
		return ssiIncAmt;
	}

	public void setSsiIncAmt(double ssiIncAmt)
	{
		this.ssiIncAmt = ssiIncAmt;
	}

	public double getStdCookFuelAllowAmt()
	{
		return stdCookFuelAllowAmt;
	}

	public void setStdCookFuelAllowAmt(double stdCookFuelAllowAmt)
	{
		this.stdCookFuelAllowAmt = stdCookFuelAllowAmt;
	}

	public double getStdDedAmt()
	{
		return stdDedAmt;
	}

	public void setStdDedAmt(double stdDedAmt)
	{
		this.stdDedAmt = stdDedAmt;
	}

	public double getStdNonHeatElectAllowAmt()
	{
		return stdNonHeatElectAllowAmt;
	}

	public void setStdNonHeatElectAllowAmt(double stdNonHeatElectAllowAmt)
	{
		this.stdNonHeatElectAllowAmt = stdNonHeatElectAllowAmt;
	}

	public double getStdTrashGarbAllowAmt()
	{
		return stdTrashGarbAllowAmt;
	}

	public void setStdTrashGarbAllowAmt(double stdTrashGarbAllowAmt)
	{
		this.stdTrashGarbAllowAmt = stdTrashGarbAllowAmt;
	}

	public double getStdUtlAllowAmt()
	{
		return stdUtlAllowAmt;
	}

	/**
	 * Not computed from the individual standard allowance fields; it keeps only what is passed
	 * here.
	 */
	public void setStdUtlAllowAmt(double stdUtlAllowAmt)
	{
		this.stdUtlAllowAmt = stdUtlAllowAmt;
	}

	public double getStdWaterSewerAllowAmt()
	{
		return stdWaterSewerAllowAmt;
	}

	public void setStdWaterSewerAllowAmt(double stdWaterSewerAllowAmt)
	{
		this.stdWaterSewerAllowAmt = stdWaterSewerAllowAmt;
	}

	public double getTelStdAllowAmt()
	{
		return telStdAllowAmt;
	}

	public void setTelStdAllowAmt(double telStdAllowAmt)
	{
		this.telStdAllowAmt = telStdAllowAmt;
	}

	public double getTotGrsIncAmt()
	{
		return totGrsIncAmt;
	}

	public void setTotGrsIncAmt(double totGrsIncAmt)
	{
		this.totGrsIncAmt = totGrsIncAmt;
	}

	public double getTotIncEligEidAmt()
	{
		return totIncEligEidAmt;
	}

	public void setTotIncEligEidAmt(double totIncEligEidAmt)
	{
		this.totIncEligEidAmt = totIncEligEidAmt;
	}

	public double getTotMedExpDed()
	{
		return totMedExpDed;
	}

	public void setTotMedExpDed(double totMedExpDed)
	{
		this.totMedExpDed = totMedExpDed;
	}

	public double getTotShlCostAmt()
	{
		return totShlCostAmt;
	}

	public void setTotShlCostAmt(double totShlCostAmt)
	{
		this.totShlCostAmt = totShlCostAmt;
	}

	public double getUnoccpHomeExpAmt()
	{
		return unoccpHomeExpAmt;
	}

	/**
	 * Last accessor pair. A new column needs its own field, getter and setter in this style, and
	 * older serialized streams will leave that field at its default.
	 */
	public void setUnoccpHomeExpAmt(double unoccpHomeExpAmt)
	{
		this.unoccpHomeExpAmt = unoccpHomeExpAmt;
	}
}
