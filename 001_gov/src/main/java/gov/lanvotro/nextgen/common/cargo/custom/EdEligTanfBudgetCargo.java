package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_TANF_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligTanfBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixing the value at 1L stops Java serialization from deriving a class hash. A stream written
	 * before a field was added still reads back, with the new field at its default, and a stream
	 * holding a field that was later removed skips it. Changing the type of an existing field
	 * still fails on read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value is this class's package and name with the trailing Cargo dropped, so it differs
	 * from getClass().getName(). Compare against this exact string, not the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudget";

	/**
	 * Every double amount here is binary floating point: 0.1 + 0.2 is held as 0.30000000000000004,
	 * so sums of cents can drift. Round, or compare with a tolerance, before testing these values
	 * for equality.
	 */
	private double adjErnIncAmt;
	private double alimonyPayAmt;
	private double applIncAisAmt;
	private double applIncAsgAmt;
	private double benefitStdAmt;
	/**
	 * Result code strings such as this one start null and are never derived from the amount
	 * fields. Setting benefitStdAmt leaves this code unchanged, so a caller that changes one sets
	 * both.
	 */
	private String benefitStdTestRsltCd;
	/**
	 * The plain, bud, prta and prtb variants of AlimonyPay, ChldSupPay and DepPayOutOfHome, and
	 * the bud, prta and prtb variants of DepCareExp, are separate fields with no link between
	 * them. Setting one never updates another.
	 */
	private double budAlimonyPayAmt;
	private double budChldSupPayAmt;
	private double budDepCareExpAmt;
	private double budDepPayOutOfHomeAmt;
	private double budIncAmt;
	private double budNeedsCntblIncAmt;
	private double budNeedsDedAmt;
	private double budNeedsNetErnIncAmt;
	private double budNeedsStdAmt;
	private String budNeedsTestRsltCd;
	/**
	 * Any sign is accepted here and for deficitAmt; the class does not clamp an amount at zero, so
	 * a negative value set by the caller reads back negative.
	 */
	private double budNeedsUnmetNeedAmt;
	private char budTestReqSw;
	/**
	 * With caseNum and edgTraceId, this is one of three fields that EdEligTanfBudgetPrimaryKey
	 * holds with the same types. A key built from this object needs all three copied.
	 */
	private char budgetTypeInd;
	private long caseNum;
	/**
	 * This and the countOf fields are long and start at 0, so an unset count cannot be told apart
	 * from a real zero.
	 */
	private long cgSize;
	private double chldSupIncAmt;
	private double chldSupPayAmt;
	private String chldSupTstTwoMnthRsltCd;
	private String chldSupincLesNetbnfitCd;
	private String chldSupportTestRsltCd;
	private double chldSuptExclAmt;
	private double cntblChldSupIncAmt;
	/**
	 * Nothing here ties cgSize to countOfCgAdults plus countOfCgChild; each holds only what its
	 * own setter last received.
	 */
	private long countOfCgAdults;
	private long countOfCgChild;
	/**
	 * The three penalty counts are independent of totalPenaltyAmt and immunizationPenaltyAmt.
	 * Setting a count never changes either amount, and setting an amount never changes a count.
	 */
	private long countOfCsPenalty;
	private long countOfDollar25Penalty;
	private long countOfSchChoicesPenalty;
	private double deemedIncAmt;
	private double deficitAmt;
	private double depPayOutOfHomeAmt;
	private double divertdDedAmt;
	private long edgTraceId;
	private double ernIncAmt;
	/**
	 * The Elig and Inelig amounts for earned and self-employment income are four separate fields.
	 * The class neither sums them nor relates them to ernIncAmt, seiIncAmt or netSeIncAmt.
	 */
	private double ernIncEligEidAmt;
	private double ernIncIneligEidAmt;
	private double farmLossAmt;
	private double flatStdAmt;
	private double gcFiscalQtrCntblIncAmt;
	private double gmiStdAmt;
	private double grantAmt;
	private double grantAmtSnap;
	private double grsCountalbeIncAmt;
	private double grsErnIncAmt;
	/**
	 * Stays null until set, even when gmiStdAmt holds a value. The string is stored as given, with
	 * no check against any list of codes.
	 */
	private String grsIncLessGmiStdRsltCd;
	private String grsIncTestRsltCd;
	private double grsUnIncAmt;
	private double immunizationPenaltyAmt;
	private double incidentalAmt;
	private double incomeFromCertifiedGrpAmt;
	private double incomeToCertifiedGrpAmt;
	/**
	 * No bound is enforced among maxGrantAmt, grantAmt, otherGrantAmt, prrtGrantAmt, totGrantAmt
	 * and recmndMthlyGrantAmt; any of them may be larger than another.
	 */
	private double maxGrantAmt;
	private String netCnbtlIncBenefitRsltCd;
	private String netCnbtlIncPaymentRsltCd;
	private double netCountalbeIncAmt;
	private double netEicAmt;
	private double netSeIncAmt;
	/**
	 * No fraction of ernIncAmt is taken here; the field holds whatever deduction value the caller
	 * stored.
	 */
	private double oneThirdErnIncDedAmt;
	private double otherGrantAmt;
	private double othrUnIncAmt;
	/**
	 * paymentStdAmt and paytmentStdTestRsltCd are set separately, and changing the amount leaves
	 * the code as it was.
	 */
	private double paymentStdAmt;
	private String paytmentStdTestRsltCd;
	private double pct200ErnIncAmt;
	/**
	 * Unlike the doubles pct200ErnIncAmt and pct200SeIncAmt, this field and pct200TotalIncAmt are
	 * int. A caller holding a double must cast it, and the cast drops the fraction toward zero:
	 * (int) 1234.99 gives 1234, and any double above 2147483647 becomes 2147483647.
	 */
	private int pct200IncLimitAmt;
	private double pct200SeIncAmt;
	private int pct200TotalIncAmt;
	private double postDepCareErnIncAmt;
	private double potGrossBenefitAmt;
	private double premiumAmt;
	/**
	 * Any long is accepted, including 0 and negatives; nothing here compares it with a month
	 * length.
	 */
	private long proratedDays;
	private double providerClientPayAmt;
	/**
	 * providerRateAmt, providerClientPayAmt and premiumAmt are independent doubles; none is
	 * computed from another.
	 */
	private double providerRateAmt;
	private double prrtGrantAmt;
	private double prtaAlimonyPayAmt;
	private double prtaChldSupPayAmt;
	private double prtaDepCareExpAmt;
	private double prtaDepPayOutOfHomeAmt;
	private double prtbAlimonyPayAmt;
	private double prtbChldSupPayAmt;
	private double prtbDepCareExpAmt;
	private double prtbDepPayOutOfHomeAmt;
	private double recNeedsDedAmt;
	/**
	 * The Prta and Prtb recNeeds groups each hold their own countable income, net earned income,
	 * unmet need and result code. Only Prtb has a rounded countable amount,
	 * recNeedsPrtbRndCntblAmt, and no code here fills it from recNeedsPrtbCntblIncAmt.
	 */
	private double recNeedsPrtaCntblIncAmt;
	private double recNeedsPrtaNetErnIncAmt;
	private String recNeedsPrtaTestRsltCd;
	private double recNeedsPrtaUnmetNeedAmt;
	private double recNeedsPrtbCntblIncAmt;
	private double recNeedsPrtbNetErnIncAmt;
	private double recNeedsPrtbRndCntblAmt;
	private String recNeedsPrtbTestRsltCd;
	private double recNeedsPrtbUnmetNeedAmt;
	private double recNeedsStdAmt;
	private double recmndMthlyGrantAmt;
	private double recoveryAmt;
	/**
	 * Stored as a double with no range check. This class does not fix whether a percentage is held
	 * as 5 or as 0.05, and the same holds for totWrkExpDisPct. recoveryAmt is not derived from it.
	 */
	private double recoveryPct;
	/**
	 * No rounding happens in this class, so this value is rounded only if the caller rounded it
	 * before calling the setter.
	 */
	private double roundedIncAmt;
	private double rrRetirementAmt;
	private double rsdiIncAmt;
	private double sdaSlaStdAmt;
	private double seIncEligEidAmt;
	private double seIncIneligEidAmt;
	private double seiIncAmt;
	private double spousalDedAmt;
	private double tanf90PctErnIncDedAmt;
	private double totChldSupportPaidAmt;
	/**
	 * Totals such as totIncAmt, totUnIncAmt, totCountableIncAmt and totGrantAmt are stored values,
	 * not sums. After setErnIncAmt(500) on a new object, getTotIncAmt() still returns 0.0 until
	 * setTotIncAmt is called.
	 */
	private double totCountableIncAmt;
	private double totGrantAmt;
	private double totIncAmt;
	private double totUnIncAmt;
	private double totWrkExpDisPct;
	private double totalPenaltyAmt;
	private double unemploymentIncAmt;
	private double vaCompPensionIncAmt;
	private double workersCompIncAmt;
	private double wreStdDedAmt;

	/**
	 * Returns the same constant for every instance. It is an instance method, so a caller needs an
	 * object even though no field is read.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * The getters and setters here read and write their field directly, with no rounding, null
	 * handling or range check. A setter accepts NaN, infinities and negatives, and the getter
	 * returns them unchanged.
	 */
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

	public double getApplIncAisAmt()
	{
		return applIncAisAmt;
	}

	public void setApplIncAisAmt(double applIncAisAmt)
	{
		this.applIncAisAmt = applIncAisAmt;
	}

	public double getApplIncAsgAmt()
	{
		return applIncAsgAmt;
	}

	public void setApplIncAsgAmt(double applIncAsgAmt)
	{
		this.applIncAsgAmt = applIncAsgAmt;
	}

	public double getBenefitStdAmt()
	{
		return benefitStdAmt;
	}

	public void setBenefitStdAmt(double benefitStdAmt)
	{
		this.benefitStdAmt = benefitStdAmt;
	}

	/**
	 * Returns null for an object whose code was never set. A comparison written as
	 * constant.equals(value) therefore avoids a NullPointerException.
	 */
	public String getBenefitStdTestRsltCd()
	{
		return benefitStdTestRsltCd;
	}

	/**
	 * Accepts null and the empty string alike and keeps the reference it is given; because String
	 * is immutable, sharing it with the caller has no side effect.
	 */
	public void setBenefitStdTestRsltCd(String benefitStdTestRsltCd)
	{
		this.benefitStdTestRsltCd = benefitStdTestRsltCd;
	}

	public double getBudAlimonyPayAmt()
	{
		return budAlimonyPayAmt;
	}

	public void setBudAlimonyPayAmt(double budAlimonyPayAmt)
	{
		this.budAlimonyPayAmt = budAlimonyPayAmt;
	}

	public double getBudChldSupPayAmt()
	{
		return budChldSupPayAmt;
	}

	public void setBudChldSupPayAmt(double budChldSupPayAmt)
	{
		this.budChldSupPayAmt = budChldSupPayAmt;
	}

	public double getBudDepCareExpAmt()
	{
		return budDepCareExpAmt;
	}

	public void setBudDepCareExpAmt(double budDepCareExpAmt)
	{
		this.budDepCareExpAmt = budDepCareExpAmt;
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

	public double getBudNeedsStdAmt()
	{
		return budNeedsStdAmt;
	}

	public void setBudNeedsStdAmt(double budNeedsStdAmt)
	{
		this.budNeedsStdAmt = budNeedsStdAmt;
	}

	public String getBudNeedsTestRsltCd()
	{
		return budNeedsTestRsltCd;
	}

	public void setBudNeedsTestRsltCd(String budNeedsTestRsltCd)
	{
		this.budNeedsTestRsltCd = budNeedsTestRsltCd;
	}

	public double getBudNeedsUnmetNeedAmt()
	{
		return budNeedsUnmetNeedAmt;
	}

	public void setBudNeedsUnmetNeedAmt(double budNeedsUnmetNeedAmt)
	{
		this.budNeedsUnmetNeedAmt = budNeedsUnmetNeedAmt;
	}

	public char getBudTestReqSw()
	{
		return budTestReqSw;
	}

	/**
	 * Takes a primitive char. Passing a null Character throws a NullPointerException during
	 * unboxing, before the field is touched.
	 */
	public void setBudTestReqSw(char budTestReqSw)
	{
		this.budTestReqSw = budTestReqSw;
	}

	public char getBudgetTypeInd()
	{
		return budgetTypeInd;
	}

	/**
	 * Changes only this object. A primary key built earlier holds its own copy of the char, so it
	 * keeps the old value.
	 */
	public void setBudgetTypeInd(char budgetTypeInd)
	{
		this.budgetTypeInd = budgetTypeInd;
	}

	/**
	 * Returns 0 for an object whose case number was never set, which is indistinguishable from a
	 * stored 0; the same holds for getEdgTraceId.
	 */
	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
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

	public String getChldSupTstTwoMnthRsltCd()
	{
		return chldSupTstTwoMnthRsltCd;
	}

	public void setChldSupTstTwoMnthRsltCd(String chldSupTstTwoMnthRsltCd)
	{
		this.chldSupTstTwoMnthRsltCd = chldSupTstTwoMnthRsltCd;
	}

	public String getChldSupincLesNetbnfitCd()
	{
		return chldSupincLesNetbnfitCd;
	}

	public void setChldSupincLesNetbnfitCd(String chldSupincLesNetbnfitCd)
	{
		this.chldSupincLesNetbnfitCd = chldSupincLesNetbnfitCd;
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

	public long getCountOfCgAdults()
	{
		return countOfCgAdults;
	}

	public void setCountOfCgAdults(long countOfCgAdults)
	{
		this.countOfCgAdults = countOfCgAdults;
	}

	public long getCountOfCgChild()
	{
		return countOfCgChild;
	}

	public void setCountOfCgChild(long countOfCgChild)
	{
		this.countOfCgChild = countOfCgChild;
	}

	public long getCountOfCsPenalty()
	{
		return countOfCsPenalty;
	}

	public void setCountOfCsPenalty(long countOfCsPenalty)
	{
		this.countOfCsPenalty = countOfCsPenalty;
	}

	public long getCountOfDollar25Penalty()
	{
		return countOfDollar25Penalty;
	}

	public void setCountOfDollar25Penalty(long countOfDollar25Penalty)
	{
		this.countOfDollar25Penalty = countOfDollar25Penalty;
	}

	public long getCountOfSchChoicesPenalty()
	{
		return countOfSchChoicesPenalty;
	}

	public void setCountOfSchChoicesPenalty(long countOfSchChoicesPenalty)
	{
		this.countOfSchChoicesPenalty = countOfSchChoicesPenalty;
	}

	public double getDeemedIncAmt()
	{
		return deemedIncAmt;
	}

	public void setDeemedIncAmt(double deemedIncAmt)
	{
		this.deemedIncAmt = deemedIncAmt;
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

	public double getDivertdDedAmt()
	{
		return divertdDedAmt;
	}

	public void setDivertdDedAmt(double divertdDedAmt)
	{
		this.divertdDedAmt = divertdDedAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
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

	public double getGcFiscalQtrCntblIncAmt()
	{
		return gcFiscalQtrCntblIncAmt;
	}

	public void setGcFiscalQtrCntblIncAmt(double gcFiscalQtrCntblIncAmt)
	{
		this.gcFiscalQtrCntblIncAmt = gcFiscalQtrCntblIncAmt;
	}

	public double getGmiStdAmt()
	{
		return gmiStdAmt;
	}

	public void setGmiStdAmt(double gmiStdAmt)
	{
		this.gmiStdAmt = gmiStdAmt;
	}

	public double getGrantAmt()
	{
		return grantAmt;
	}

	public void setGrantAmt(double grantAmt)
	{
		this.grantAmt = grantAmt;
	}

	public double getGrantAmtSnap()
	{
		return grantAmtSnap;
	}

	public void setGrantAmtSnap(double grantAmtSnap)
	{
		this.grantAmtSnap = grantAmtSnap;
	}

	public double getGrsCountalbeIncAmt()
	{
		return grsCountalbeIncAmt;
	}

	public void setGrsCountalbeIncAmt(double grsCountalbeIncAmt)
	{
		this.grsCountalbeIncAmt = grsCountalbeIncAmt;
	}

	public double getGrsErnIncAmt()
	{
		return grsErnIncAmt;
	}

	public void setGrsErnIncAmt(double grsErnIncAmt)
	{
		this.grsErnIncAmt = grsErnIncAmt;
	}

	public String getGrsIncLessGmiStdRsltCd()
	{
		return grsIncLessGmiStdRsltCd;
	}

	public void setGrsIncLessGmiStdRsltCd(String grsIncLessGmiStdRsltCd)
	{
		this.grsIncLessGmiStdRsltCd = grsIncLessGmiStdRsltCd;
	}

	public String getGrsIncTestRsltCd()
	{
		return grsIncTestRsltCd;
	}

	public void setGrsIncTestRsltCd(String grsIncTestRsltCd)
	{
		this.grsIncTestRsltCd = grsIncTestRsltCd;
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

	public double getIncomeFromCertifiedGrpAmt()
	{
		return incomeFromCertifiedGrpAmt;
	}

	public void setIncomeFromCertifiedGrpAmt(double incomeFromCertifiedGrpAmt)
	{
		this.incomeFromCertifiedGrpAmt = incomeFromCertifiedGrpAmt;
	}

	public double getIncomeToCertifiedGrpAmt()
	{
		return incomeToCertifiedGrpAmt;
	}

	public void setIncomeToCertifiedGrpAmt(double incomeToCertifiedGrpAmt)
	{
		this.incomeToCertifiedGrpAmt = incomeToCertifiedGrpAmt;
	}

	public double getMaxGrantAmt()
	{
		return maxGrantAmt;
	}

	public void setMaxGrantAmt(double maxGrantAmt)
	{
		this.maxGrantAmt = maxGrantAmt;
	}

	public String getNetCnbtlIncBenefitRsltCd()
	{
		return netCnbtlIncBenefitRsltCd;
	}

	public void setNetCnbtlIncBenefitRsltCd(String netCnbtlIncBenefitRsltCd)
	{
		this.netCnbtlIncBenefitRsltCd = netCnbtlIncBenefitRsltCd;
	}

	public String getNetCnbtlIncPaymentRsltCd()
	{
		return netCnbtlIncPaymentRsltCd;
	}

	public void setNetCnbtlIncPaymentRsltCd(String netCnbtlIncPaymentRsltCd)
	{
		this.netCnbtlIncPaymentRsltCd = netCnbtlIncPaymentRsltCd;
	}

	public double getNetCountalbeIncAmt()
	{
		return netCountalbeIncAmt;
	}

	public void setNetCountalbeIncAmt(double netCountalbeIncAmt)
	{
		this.netCountalbeIncAmt = netCountalbeIncAmt;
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

	public double getOtherGrantAmt()
	{
		return otherGrantAmt;
	}

	public void setOtherGrantAmt(double otherGrantAmt)
	{
		this.otherGrantAmt = otherGrantAmt;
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

	public String getPaytmentStdTestRsltCd()
	{
		return paytmentStdTestRsltCd;
	}

	public void setPaytmentStdTestRsltCd(String paytmentStdTestRsltCd)
	{
		this.paytmentStdTestRsltCd = paytmentStdTestRsltCd;
	}

	public double getPct200ErnIncAmt()
	{
		return pct200ErnIncAmt;
	}

	public void setPct200ErnIncAmt(double pct200ErnIncAmt)
	{
		this.pct200ErnIncAmt = pct200ErnIncAmt;
	}

	public int getPct200IncLimitAmt()
	{
		return pct200IncLimitAmt;
	}

	public void setPct200IncLimitAmt(int pct200IncLimitAmt)
	{
		this.pct200IncLimitAmt = pct200IncLimitAmt;
	}

	public double getPct200SeIncAmt()
	{
		return pct200SeIncAmt;
	}

	public void setPct200SeIncAmt(double pct200SeIncAmt)
	{
		this.pct200SeIncAmt = pct200SeIncAmt;
	}

	public int getPct200TotalIncAmt()
	{
		return pct200TotalIncAmt;
	}

	/**
	 * Takes an int, so setPct200TotalIncAmt((int) 99.5) stores 99.
	 */
	public void setPct200TotalIncAmt(int pct200TotalIncAmt)
	{
		this.pct200TotalIncAmt = pct200TotalIncAmt;
	}

	public double getPostDepCareErnIncAmt()
	{
		return postDepCareErnIncAmt;
	}

	public void setPostDepCareErnIncAmt(double postDepCareErnIncAmt)
	{
		this.postDepCareErnIncAmt = postDepCareErnIncAmt;
	}

	public double getPotGrossBenefitAmt()
	{
		return potGrossBenefitAmt;
	}

	public void setPotGrossBenefitAmt(double potGrossBenefitAmt)
	{
		this.potGrossBenefitAmt = potGrossBenefitAmt;
	}

	public double getPremiumAmt()
	{
		return premiumAmt;
	}

	public void setPremiumAmt(double premiumAmt)
	{
		this.premiumAmt = premiumAmt;
	}

	public long getProratedDays()
	{
		return proratedDays;
	}

	public void setProratedDays(long proratedDays)
	{
		this.proratedDays = proratedDays;
	}

	public double getProviderClientPayAmt()
	{
		return providerClientPayAmt;
	}

	public void setProviderClientPayAmt(double providerClientPayAmt)
	{
		this.providerClientPayAmt = providerClientPayAmt;
	}

	public double getProviderRateAmt()
	{
		return providerRateAmt;
	}

	public void setProviderRateAmt(double providerRateAmt)
	{
		this.providerRateAmt = providerRateAmt;
	}

	public double getPrrtGrantAmt()
	{
		return prrtGrantAmt;
	}

	public void setPrrtGrantAmt(double prrtGrantAmt)
	{
		this.prrtGrantAmt = prrtGrantAmt;
	}

	public double getPrtaAlimonyPayAmt()
	{
		return prtaAlimonyPayAmt;
	}

	public void setPrtaAlimonyPayAmt(double prtaAlimonyPayAmt)
	{
		this.prtaAlimonyPayAmt = prtaAlimonyPayAmt;
	}

	public double getPrtaChldSupPayAmt()
	{
		return prtaChldSupPayAmt;
	}

	public void setPrtaChldSupPayAmt(double prtaChldSupPayAmt)
	{
		this.prtaChldSupPayAmt = prtaChldSupPayAmt;
	}

	public double getPrtaDepCareExpAmt()
	{
		return prtaDepCareExpAmt;
	}

	public void setPrtaDepCareExpAmt(double prtaDepCareExpAmt)
	{
		this.prtaDepCareExpAmt = prtaDepCareExpAmt;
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

	public double getPrtbChldSupPayAmt()
	{
		return prtbChldSupPayAmt;
	}

	public void setPrtbChldSupPayAmt(double prtbChldSupPayAmt)
	{
		this.prtbChldSupPayAmt = prtbChldSupPayAmt;
	}

	public double getPrtbDepCareExpAmt()
	{
		return prtbDepCareExpAmt;
	}

	public void setPrtbDepCareExpAmt(double prtbDepCareExpAmt)
	{
		this.prtbDepCareExpAmt = prtbDepCareExpAmt;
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

	public String getRecNeedsPrtaTestRsltCd()
	{
		return recNeedsPrtaTestRsltCd;
	}

	public void setRecNeedsPrtaTestRsltCd(String recNeedsPrtaTestRsltCd)
	{
		this.recNeedsPrtaTestRsltCd = recNeedsPrtaTestRsltCd;
	}

	public double getRecNeedsPrtaUnmetNeedAmt()
	{
		return recNeedsPrtaUnmetNeedAmt;
	}

	public void setRecNeedsPrtaUnmetNeedAmt(double recNeedsPrtaUnmetNeedAmt)
	{
		this.recNeedsPrtaUnmetNeedAmt = recNeedsPrtaUnmetNeedAmt;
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

	public double getRecNeedsPrtbRndCntblAmt()
	{
		return recNeedsPrtbRndCntblAmt;
	}

	public void setRecNeedsPrtbRndCntblAmt(double recNeedsPrtbRndCntblAmt)
	{
		this.recNeedsPrtbRndCntblAmt = recNeedsPrtbRndCntblAmt;
	}

	public String getRecNeedsPrtbTestRsltCd()
	{
		return recNeedsPrtbTestRsltCd;
	}

	public void setRecNeedsPrtbTestRsltCd(String recNeedsPrtbTestRsltCd)
	{
		this.recNeedsPrtbTestRsltCd = recNeedsPrtbTestRsltCd;
	}

	public double getRecNeedsPrtbUnmetNeedAmt()
	{
		return recNeedsPrtbUnmetNeedAmt;
	}

	public void setRecNeedsPrtbUnmetNeedAmt(double recNeedsPrtbUnmetNeedAmt)
	{
		this.recNeedsPrtbUnmetNeedAmt = recNeedsPrtbUnmetNeedAmt;
	}

	public double getRecNeedsStdAmt()
	{
		return recNeedsStdAmt;
	}

	public void setRecNeedsStdAmt(double recNeedsStdAmt)
	{
		this.recNeedsStdAmt = recNeedsStdAmt;
	}

	public double getRecmndMthlyGrantAmt()
	{
		return recmndMthlyGrantAmt;
	}

	public void setRecmndMthlyGrantAmt(double recmndMthlyGrantAmt)
	{
		this.recmndMthlyGrantAmt = recmndMthlyGrantAmt;
	}

	public double getRecoveryAmt()
	{
		return recoveryAmt;
	}

	public void setRecoveryAmt(double recoveryAmt)
	{
		this.recoveryAmt = recoveryAmt;
	}

	public double getRecoveryPct()
	{
		return recoveryPct;
	}

	public void setRecoveryPct(double recoveryPct)
	{
		this.recoveryPct = recoveryPct;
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

	public double getSeiIncAmt()
	{
		return seiIncAmt;
	}

	public void setSeiIncAmt(double seiIncAmt)
	{
		this.seiIncAmt = seiIncAmt;
	}

	public double getSpousalDedAmt()
	{
		return spousalDedAmt;
	}

	public void setSpousalDedAmt(double spousalDedAmt)
	{
		this.spousalDedAmt = spousalDedAmt;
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

	public double getTotCountableIncAmt()
	{
		return totCountableIncAmt;
	}

	public void setTotCountableIncAmt(double totCountableIncAmt)
	{
		this.totCountableIncAmt = totCountableIncAmt;
	}

	public double getTotGrantAmt()
	{
		return totGrantAmt;
	}

	/**
	 * Overwrites the stored total only; grantAmt, otherGrantAmt and the other grant fields keep
	 * their values.
	 */
	public void setTotGrantAmt(double totGrantAmt)
	{
		this.totGrantAmt = totGrantAmt;
	}

	public double getTotIncAmt()
	{
		return totIncAmt;
	}

	/**
	 * Replaces the total without reading any income field, so it can disagree with the components
	 * if they are set later.
	 */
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

	public double getTotWrkExpDisPct()
	{
		return totWrkExpDisPct;
	}

	public void setTotWrkExpDisPct(double totWrkExpDisPct)
	{
		this.totWrkExpDisPct = totWrkExpDisPct;
	}

	public double getTotalPenaltyAmt()
	{
		return totalPenaltyAmt;
	}

	public void setTotalPenaltyAmt(double totalPenaltyAmt)
	{
		this.totalPenaltyAmt = totalPenaltyAmt;
	}

	public double getUnemploymentIncAmt()
	{
		return unemploymentIncAmt;
	}

	public void setUnemploymentIncAmt(double unemploymentIncAmt)
	{
		this.unemploymentIncAmt = unemploymentIncAmt;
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
	 * Like every setter here, it replaces the previous value rather than adding to it. A caller
	 * that accumulates deductions must read, add and then set.
	 */
	public void setWreStdDedAmt(double wreStdDedAmt)
	{
		this.wreStdDedAmt = wreStdDedAmt;
	}
}
