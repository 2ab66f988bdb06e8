/*
 * Carries one budget row for the eligibility calculation as a mutable, serializable bean. Amounts
 * are doubles, sizes and counts are longs or ints, results and switches are Strings or a char, and
 * deeming conditions are booleans. Callers fill the fields through setters and read them back
 * through getters. No method here computes, totals, rounds or checks anything, so a total or
 * result field holds only what was last written to it. Unset fields read 0, 0.0, false, char 0 or
 * null by type, and getTYPE returns a constant.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_ACA_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligAcaBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Declared as 1L by hand, so the long field list below can change without changing this id. A
	 * stream written with other fields still loads, and any absent field is left at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only through getTYPE; the value is the class's qualified name with the Cargo suffix
	 * dropped.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudget";

	/**
	 * A percentage held as a double with no range or scale check; whether 138 or 1.38 is meant is
	 * not fixed by this class.
	 */
	private double adjFplPercnt;
	private double allocationForSponsorDep;
	private double allocationForSponsors;
	/**
	 * A single-char switch. An unset value is char 0, so a check for a letter such as 'Y' is false
	 * for a row where it was never set.
	 */
	private char budTestReqSw;
	private long caseNum;
	private String catNeedyDetTest;
	/**
	 * A group size as a long. Nothing here ties it to edgSize or keeps it non-negative, so the
	 * caller must make the two agree.
	 */
	private long cgSize;
	private double childSuppOrAlimExp;
	private double colaDisAmt;
	private double commSpMaintAllowance;
	private double copayAmt;
	/**
	 * Applicant and couple figures are held side by side and neither is computed from the other,
	 * so a single-person row may leave the couple field at 0.0.
	 */
	private double costShareFeeApplicant;
	private double costShareFeeCouple;
	private double counChildSupp;
	/**
	 * countableIncApplicant and countableIncCouple mirror the costShareFee and fpl pairs; each is
	 * a separate stored double.
	 */
	private double countableIncApplicant;
	private double countableIncCouple;
	/**
	 * Held as a String, so it can be null, empty or longer than one character; fimaSw and
	 * ovrWarnSw work the same way.
	 */
	private String csimaSw;
	private double dacIncAmt;
	private double deemEaIncFrmSpouse;
	/**
	 * The deemed amounts from spouse, parents and sponsor are separate fields; the class does not
	 * sum them into any total.
	 */
	private double deemIncFrmAlienSpon;
	private double deemIncFrmParents;
	private double deemUnIncFrmSpouse;
	/**
	 * Free text stored as given; no list of allowed identifiers is enforced.
	 */
	private String deemedIncIdentifier;
	private String detOfNeed;
	private String disAdultChildCalc;
	private long edgSize;
	/**
	 * A primitive long, as edgTraceId is in the other EDG cargo classes, so 0 serves both as unset
	 * and as a storable value.
	 */
	private long edgTraceId;
	/**
	 * Earned, unearned (totUnIncAmt) and self-employment (seiIncAmt) amounts are stored side by
	 * side, with no check that they add up to a gross total.
	 */
	private double ernIncAmt;
	/**
	 * A household size for family deeming as an int. It is stored apart from familyDeemedFlag, so
	 * a size can be set while the flag stays false.
	 */
	private int famDeemedHhSize;
	/**
	 * A primitive boolean, so a row where deeming was never recorded reads false, just like one
	 * where it was set to false.
	 */
	private boolean familyDeemedFlag;
	private String fimaSw;
	/**
	 * Kept beside incurment as a separate value; setting one does not change the other.
	 */
	private double finalIncurment;
	/**
	 * fplForApplicant and fplForCouple are stored separately and are never recalculated from
	 * edgSize or cgSize here.
	 */
	private double fplForApplicant;
	private double fplForCouple;
	/**
	 * The general disregard and the parent, sponsor and rev disregard amounts are separate fields;
	 * none is derived from another here.
	 */
	private double generalIncDisregard;
	private String grossMnthlyIncEligDet;
	/**
	 * The gross child support here and counChildSupp are separate; the class does not derive the
	 * countable figure from the gross one.
	 */
	private double grsChildSuppIncAmt;
	private double grsCountalbeIncAmt;
	private double grsDepCareExp;
	/**
	 * Result codes such as this one and magiTestRsltCd are Strings set by the caller. This class
	 * does not compare magiNetIncome with magiStdAmt to produce them.
	 */
	private String grsIncLessMagiStdRsltCd;
	private double incDisAmt;
	private String incEligDetRes;
	/**
	 * Stored as given, including negative values. A double also accepts NaN, which compares
	 * unequal to itself, so an equality check on a NaN amount fails.
	 */
	private double incurment;
	private double magiNetIncome;
	private double magiStdAmt;
	private String magiTestRsltCd;
	/**
	 * An upper-bound percentage. Nothing checks that it is at least minFplPercnt, so a row with
	 * min 200 and max 100 is accepted as it is.
	 */
	private double maxFplPercnt;
	/**
	 * The comparison figure is a double while the matching medNeedyDetTest result is a String. The
	 * two are set separately and can disagree.
	 */
	private double medNeedyCompRes;
	private String medNeedyDetTest;
	private double minFplPercnt;
	private String monIncEligTest;
	/**
	 * netCountableIncome and netCountalbeIncAmt are two separate fields with no link in this
	 * class; writing one leaves the other at its old value.
	 */
	private double netCountableIncome;
	private double netCountalbeIncAmt;
	private double netFamDeemedIncDet;
	private double netMonCostCare;
	/**
	 * Counts are ints with no lower-bound check, so a negative count is stored unchanged.
	 */
	private int noOfDisabledChildren;
	private int noOfSponsorDependents;
	private String ovrWarnSw;
	/**
	 * Holds the amount after the 50 percent step as supplied. The class applies no halving, so
	 * setting 400.0 reads back 400.0.
	 */
	private double parRmDmEaIncAftr50pctdis;
	private boolean parentDeemedFlag;
	private double parentGenIncDisregard;
	private double parentRemDeemEaInc;
	private double parentRemDeemUnInc;
	/**
	 * Stored independently of parentRemDeemEaInc and parentRemGenIncDisregard; no subtraction
	 * links them in this class.
	 */
	private double parentRemDmEaIncAfterDis;
	private double parentRemGenIncDisregard;
	/**
	 * The parent and spouse allocations for ineligible children sit beside their totals,
	 * totParIneligChAllocation and totSpouseIneligChAlloca. Nothing here keeps a part no greater
	 * than its total.
	 */
	private double parentRmIneligChAllocation;
	private double parentTotDeemCountEaInc;
	private double parentTotDeemCountUnInc;
	/**
	 * A weekly figure stored as given; no conversion to a monthly amount happens here.
	 */
	private double persWeeklyAllowance;
	/**
	 * Follows the same pattern as medNeedyCompRes: a numeric comparison figure with its own String
	 * result in pickleDetRes and its standard in pickleStandard, none of them checked against the
	 * others.
	 */
	private double pickleCompRes;
	private String pickleDetRes;
	private double pickleStandard;
	private double revGenIncDisredard;
	private double seiIncAmt;
	/**
	 * May be negative, zero or positive; the setter keeps any double unchanged.
	 */
	private double spaDiff;
	/**
	 * The sponsor counterpart of parRmDmEaIncAftr50pctdis; likewise, no halving is applied on set
	 * or get.
	 */
	private double sponRmDmEaInAftr50pctdis;
	private double sponRmDmEaIncAftrDis;
	/**
	 * The sponsor deeming flag is independent of sponsorDeemedHhSize and noOfSponsorDependents,
	 * which are not cleared when it is false.
	 */
	private boolean sponsorDeemedFlag;
	private int sponsorDeemedHhSize;
	/**
	 * Stored as supplied; the bean does not halve spaDiff or any other amount to produce it.
	 */
	private double sponsorHalfSpaAllocation;
	private double sponsorRemDeemAllocation;
	private double sponsorRemDeemEaInc;
	private double sponsorRemDeemUnInc;
	private double sponsorRemGenIncDisregard;
	private double sponsorTotDeemCountEaInc;
	private double sponsorTotDeemCountUnInc;
	/**
	 * A primitive boolean like the other deeming flags; it reads false both when spouse deeming
	 * was ruled out and when it was never set.
	 */
	private boolean spouseDeemedFlag;
	private double spouseRemDeemEaInc;
	private double spouseRemDeemUnInc;
	private double spouseRmIneligChAllocation;
	/**
	 * Defaults to false until set; nothing here looks the individual up.
	 */
	private boolean targetIndvExistsInMa;
	/**
	 * A display name held as given; null until set.
	 */
	private String targetIndvName;
	/**
	 * A stored total, not a sum. The class never adds up the deduction amounts, so totDedAmt reads
	 * 0.0 until a caller sets it.
	 */
	private double totDedAmt;
	private double totDmIncParentAftrAllow;
	private double totDmIncSpouseAftrAllow;
	/**
	 * The family, spouse, parent and sponsor deemed-income totals are plain stored values;
	 * updating a component never refreshes them.
	 */
	private double totEaFamDeemedInc;
	private double totEaSpouseDeemInc;
	private double totFamDeemGrossMntInc;
	private double totFamDeemedIncDet;
	private double totFamDeemedNetEaInc;
	/**
	 * Expense totals such as this one and totGrsChSuppFamDeemedExp are kept exactly as set,
	 * positive or negative; no sign rule is enforced.
	 */
	private double totGrsAlimFamDeemedExp;
	private double totGrsChSuppFamDeemedExp;
	private double totGrsChSuppFamDeemedInc;
	private double totGrsCsParentDeemInc;
	private double totGrsCsSponsorDeemInc;
	private double totGrsCsSpouseDeemInc;
	private double totGrsDepFamDeemedExp;
	private double totGrsMedExp;
	private double totGrsUnParentDeemInc;
	private double totGrsUnSponsorDeemInc;
	private double totGrsUnSpouseDeemInc;
	/**
	 * Allowance totals such as this one, totalFaMaintAllowance and commSpMaintAllowance are
	 * separate stored values with no arithmetic between them.
	 */
	private double totIncMaintAllowance;
	private double totMagIncAmt;
	private double totParIneligChAllocation;
	private double totParentDeemNetEaInc;
	private double totSelfEmpFamDeemedInc;
	private double totSelfEmpSpouseDeemInc;
	private double totSponsorDeemNetEaInc;
	private double totSpouseIneligChAlloca;
	private double totUnFamDeemedInc;
	private double totUnIncAmt;
	private double totUnParentDeemInc;
	private double totUnSponsorDeemInc;
	private double totUnSpouseDeemInc;
	private double totalFaMaintAllowance;
	private double totalGrsEnInc;
	/**
	 * Not derived from the gross earned and unearned totals. After totalGrsEnInc is set to 1000.0
	 * and totalGrsUnInc to 500.0, this field still reads 0.0 until it is set to 1500.0 or some
	 * other value.
	 */
	private double totalGrsMonthlyInc;
	private double totalGrsUnInc;
	private double totalNetEaIncComp;
	private double totalNetUnIncComp;
	/**
	 * Stored as given, with no relation enforced to any other amount.
	 */
	private double usedAmt;
	/**
	 * Like the other amounts, a double that reads 0.0 when never set.
	 */
	private double vaAidAndAttendance;

	/**
	 * Returns the constant. JavaBeans introspection exposes it as a read-only property named TYPE,
	 * because the name starts with two capitals.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getAdjFplPercnt()
	{
		return adjFplPercnt;
	}

	/**
	 * Overwrites the field with the argument, including negative, NaN or infinite values.
	 */
	public void setAdjFplPercnt(double adjFplPercnt)
	{
		this.adjFplPercnt = adjFplPercnt;
	}

	public double getAllocationForSponsorDep()
	{
		return allocationForSponsorDep;
	}

	public void setAllocationForSponsorDep(double allocationForSponsorDep)
	{
		this.allocationForSponsorDep = allocationForSponsorDep;
	}

	public double getAllocationForSponsors()
	{
		return allocationForSponsors;
	}

	public void setAllocationForSponsors(double allocationForSponsors)
	{
		this.allocationForSponsors = allocationForSponsors;
	}

	public char getBudTestReqSw()
	{
		return budTestReqSw;
	}

	/**
	 * Accepts any char, including char 0, which matches the unset default.
	 */
	public void setBudTestReqSw(char budTestReqSw)
	{
		this.budTestReqSw = budTestReqSw;
	}

	/**
	 * A primitive long, so a case number that was never set reads 0.
	 */
	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCatNeedyDetTest()
	{
		return catNeedyDetTest;
	}

	public void setCatNeedyDetTest(String catNeedyDetTest)
	{
		this.catNeedyDetTest = catNeedyDetTest;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public double getChildSuppOrAlimExp()
	{
		return childSuppOrAlimExp;
	}

	public void setChildSuppOrAlimExp(double childSuppOrAlimExp)
	{
		this.childSuppOrAlimExp = childSuppOrAlimExp;
	}

	public double getColaDisAmt()
	{
		return colaDisAmt;
	}

	public void setColaDisAmt(double colaDisAmt)
	{
		this.colaDisAmt = colaDisAmt;
	}

	public double getCommSpMaintAllowance()
	{
		return commSpMaintAllowance;
	}

	public void setCommSpMaintAllowance(double commSpMaintAllowance)
	{
		this.commSpMaintAllowance = commSpMaintAllowance;
	}

	public double getCopayAmt()
	{
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt)
	{
		this.copayAmt = copayAmt;
	}

	public double getCostShareFeeApplicant()
	{
		return costShareFeeApplicant;
	}

	public void setCostShareFeeApplicant(double costShareFeeApplicant)
	{
		this.costShareFeeApplicant = costShareFeeApplicant;
	}

	public double getCostShareFeeCouple()
	{
		return costShareFeeCouple;
	}

	public void setCostShareFeeCouple(double costShareFeeCouple)
	{
		this.costShareFeeCouple = costShareFeeCouple;
	}

	public double getCounChildSupp()
	{
		return counChildSupp;
	}

	public void setCounChildSupp(double counChildSupp)
	{
		this.counChildSupp = counChildSupp;
	}

	public double getCountableIncApplicant()
	{
		return countableIncApplicant;
	}

	public void setCountableIncApplicant(double countableIncApplicant)
	{
		this.countableIncApplicant = countableIncApplicant;
	}

	public double getCountableIncCouple()
	{
		return countableIncCouple;
	}

	public void setCountableIncCouple(double countableIncCouple)
	{
		this.countableIncCouple = countableIncCouple;
	}

	/**
	 * May return null when the switch was never set, so compare with the constant on the left or
	 * check for null first.
	 */
	public String getCsimaSw()
	{
		return csimaSw;
	}

	public void setCsimaSw(String csimaSw)
	{
		this.csimaSw = csimaSw;
	}

	public double getDacIncAmt()
	{
		return dacIncAmt;
	}

	public void setDacIncAmt(double dacIncAmt)
	{
		this.dacIncAmt = dacIncAmt;
	}

	public double getDeemEaIncFrmSpouse()
	{
		return deemEaIncFrmSpouse;
	}

	public void setDeemEaIncFrmSpouse(double deemEaIncFrmSpouse)
	{
		this.deemEaIncFrmSpouse = deemEaIncFrmSpouse;
	}

	public double getDeemIncFrmAlienSpon()
	{
		return deemIncFrmAlienSpon;
	}

	public void setDeemIncFrmAlienSpon(double deemIncFrmAlienSpon)
	{
		this.deemIncFrmAlienSpon = deemIncFrmAlienSpon;
	}

	public double getDeemIncFrmParents()
	{
		return deemIncFrmParents;
	}

	public void setDeemIncFrmParents(double deemIncFrmParents)
	{
		this.deemIncFrmParents = deemIncFrmParents;
	}

	public double getDeemUnIncFrmSpouse()
	{
		return deemUnIncFrmSpouse;
	}

	public void setDeemUnIncFrmSpouse(double deemUnIncFrmSpouse)
	{
		this.deemUnIncFrmSpouse = deemUnIncFrmSpouse;
	}

	public String getDeemedIncIdentifier()
	{
		return deemedIncIdentifier;
	}

	public void setDeemedIncIdentifier(String deemedIncIdentifier)
	{
		this.deemedIncIdentifier = deemedIncIdentifier;
	}

	public String getDetOfNeed()
	{
		return detOfNeed;
	}

	public void setDetOfNeed(String detOfNeed)
	{
		this.detOfNeed = detOfNeed;
	}

	public String getDisAdultChildCalc()
	{
		return disAdultChildCalc;
	}

	public void setDisAdultChildCalc(String disAdultChildCalc)
	{
		this.disAdultChildCalc = disAdultChildCalc;
	}

	public long getEdgSize()
	{
		return edgSize;
	}

	/**
	 * Accepts any long, including 0 or a negative value, and has no effect on cgSize.
	 */
	public void setEdgSize(long edgSize)
	{
		this.edgSize = edgSize;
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

	public int getFamDeemedHhSize()
	{
		return famDeemedHhSize;
	}

	public void setFamDeemedHhSize(int famDeemedHhSize)
	{
		this.famDeemedHhSize = famDeemedHhSize;
	}

	/**
	 * A boolean read through a get-prefixed method rather than an is-prefixed one; JavaBeans
	 * introspection accepts either form for a boolean property.
	 */
	public boolean getFamilyDeemedFlag()
	{
		return familyDeemedFlag;
	}

	public void setFamilyDeemedFlag(boolean familyDeemedFlag)
	{
		this.familyDeemedFlag = familyDeemedFlag;
	}

	public String getFimaSw()
	{
		return fimaSw;
	}

	public void setFimaSw(String fimaSw)
	{
		this.fimaSw = fimaSw;
	}

	public double getFinalIncurment()
	{
		return finalIncurment;
	}

	public void setFinalIncurment(double finalIncurment)
	{
		this.finalIncurment = finalIncurment;
	}

	public double getFplForApplicant()
	{
		return fplForApplicant;
	}

	public void setFplForApplicant(double fplForApplicant)
	{
		this.fplForApplicant = fplForApplicant;
	}

	public double getFplForCouple()
	{
		return fplForCouple;
	}

	public void setFplForCouple(double fplForCouple)
	{
		this.fplForCouple = fplForCouple;
	}

	public double getGeneralIncDisregard()
	{
		return generalIncDisregard;
	}

	public void setGeneralIncDisregard(double generalIncDisregard)
	{
		this.generalIncDisregard = generalIncDisregard;
	}

	public String getGrossMnthlyIncEligDet()
	{
		return grossMnthlyIncEligDet;
	}

	/**
	 * Stores the String reference directly; any value, including null, is accepted.
	 */
	public void setGrossMnthlyIncEligDet(String grossMnthlyIncEligDet)
	{
		this.grossMnthlyIncEligDet = grossMnthlyIncEligDet;
	}

	public double getGrsChildSuppIncAmt()
	{
		return grsChildSuppIncAmt;
	}

	public void setGrsChildSuppIncAmt(double grsChildSuppIncAmt)
	{
		this.grsChildSuppIncAmt = grsChildSuppIncAmt;
	}

	public double getGrsCountalbeIncAmt()
	{
		return grsCountalbeIncAmt;
	}

	public void setGrsCountalbeIncAmt(double grsCountalbeIncAmt)
	{
		this.grsCountalbeIncAmt = grsCountalbeIncAmt;
	}

	public double getGrsDepCareExp()
	{
		return grsDepCareExp;
	}

	public void setGrsDepCareExp(double grsDepCareExp)
	{
		this.grsDepCareExp = grsDepCareExp;
	}

	public String getGrsIncLessMagiStdRsltCd()
	{
		return grsIncLessMagiStdRsltCd;
	}

	public void setGrsIncLessMagiStdRsltCd(String grsIncLessMagiStdRsltCd)
	{
		this.grsIncLessMagiStdRsltCd = grsIncLessMagiStdRsltCd;
	}

	public double getIncDisAmt()
	{
		return incDisAmt;
	}

	public void setIncDisAmt(double incDisAmt)
	{
		this.incDisAmt = incDisAmt;
	}

	public String getIncEligDetRes()
	{
		return incEligDetRes;
	}

	public void setIncEligDetRes(String incEligDetRes)
	{
		this.incEligDetRes = incEligDetRes;
	}

	public double getIncurment()
	{
		return incurment;
	}

	public void setIncurment(double incurment)
	{
		this.incurment = incurment;
	}

	public double getMagiNetIncome()
	{
		return magiNetIncome;
	}

	public void setMagiNetIncome(double magiNetIncome)
	{
		this.magiNetIncome = magiNetIncome;
	}

	public double getMagiStdAmt()
	{
		return magiStdAmt;
	}

	public void setMagiStdAmt(double magiStdAmt)
	{
		this.magiStdAmt = magiStdAmt;
	}

	public String getMagiTestRsltCd()
	{
		return magiTestRsltCd;
	}

	public void setMagiTestRsltCd(String magiTestRsltCd)
	{
		this.magiTestRsltCd = magiTestRsltCd;
	}

	public double getMaxFplPercnt()
	{
		return maxFplPercnt;
	}

	public void setMaxFplPercnt(double maxFplPercnt)
	{
		this.maxFplPercnt = maxFplPercnt;
	}

	public double getMedNeedyCompRes()
	{
		return medNeedyCompRes;
	}

	public void setMedNeedyCompRes(double medNeedyCompRes)
	{
		this.medNeedyCompRes = medNeedyCompRes;
	}

	public String getMedNeedyDetTest()
	{
		return medNeedyDetTest;
	}

	public void setMedNeedyDetTest(String medNeedyDetTest)
	{
		this.medNeedyDetTest = medNeedyDetTest;
	}

	public double getMinFplPercnt()
	{
		return minFplPercnt;
	}

	public void setMinFplPercnt(double minFplPercnt)
	{
		this.minFplPercnt = minFplPercnt;
	}

	/**
	 * Returns the String reference as stored. Strings are immutable, so callers cannot change the
	 * bean's value through it.
	 */
	public String getMonIncEligTest()
	{
		return monIncEligTest;
	}

	public void setMonIncEligTest(String monIncEligTest)
	{
		this.monIncEligTest = monIncEligTest;
	}

	public double getNetCountableIncome()
	{
		return netCountableIncome;
	}

	public void setNetCountableIncome(double netCountableIncome)
	{
		this.netCountableIncome = netCountableIncome;
	}

	public double getNetCountalbeIncAmt()
	{
		return netCountalbeIncAmt;
	}

	public void setNetCountalbeIncAmt(double netCountalbeIncAmt)
	{
		this.netCountalbeIncAmt = netCountalbeIncAmt;
	}

	public double getNetFamDeemedIncDet()
	{
		return netFamDeemedIncDet;
	}

	public void setNetFamDeemedIncDet(double netFamDeemedIncDet)
	{
		this.netFamDeemedIncDet = netFamDeemedIncDet;
	}

	public double getNetMonCostCare()
	{
		return netMonCostCare;
	}

	public void setNetMonCostCare(double netMonCostCare)
	{
		this.netMonCostCare = netMonCostCare;
	}

	public int getNoOfDisabledChildren()
	{
		return noOfDisabledChildren;
	}

	public void setNoOfDisabledChildren(int noOfDisabledChildren)
	{
		this.noOfDisabledChildren = noOfDisabledChildren;
	}

	public int getNoOfSponsorDependents()
	{
		return noOfSponsorDependents;
	}

	public void setNoOfSponsorDependents(int noOfSponsorDependents)
	{
		this.noOfSponsorDependents = noOfSponsorDependents;
	}

	public String getOvrWarnSw()
	{
		return ovrWarnSw;
	}

	public void setOvrWarnSw(String ovrWarnSw)
	{
		this.ovrWarnSw = ovrWarnSw;
	}

	public double getParRmDmEaIncAftr50pctdis()
	{
		return parRmDmEaIncAftr50pctdis;
	}

	public void setParRmDmEaIncAftr50pctdis(double parRmDmEaIncAftr50pctdis)
	{
		this.parRmDmEaIncAftr50pctdis = parRmDmEaIncAftr50pctdis;
	}

	/**
	 * Reads false when not set, and a caller cannot tell unset from false through this bean.
	 */
	public boolean getParentDeemedFlag()
	{
		return parentDeemedFlag;
	}

	public void setParentDeemedFlag(boolean parentDeemedFlag)
	{
		this.parentDeemedFlag = parentDeemedFlag;
	}

	public double getParentGenIncDisregard()
	{
		return parentGenIncDisregard;
	}

	public void setParentGenIncDisregard(double parentGenIncDisregard)
	{
		this.parentGenIncDisregard = parentGenIncDisregard;
	}

	public double getParentRemDeemEaInc()
	{
		return parentRemDeemEaInc;
	}

	public void setParentRemDeemEaInc(double parentRemDeemEaInc)
	{
		this.parentRemDeemEaInc = parentRemDeemEaInc;
	}

	public double getParentRemDeemUnInc()
	{
		return parentRemDeemUnInc;
	}

	public void setParentRemDeemUnInc(double parentRemDeemUnInc)
	{
		this.parentRemDeemUnInc = parentRemDeemUnInc;
	}

	public double getParentRemDmEaIncAfterDis()
	{
		return parentRemDmEaIncAfterDis;
	}

	public void setParentRemDmEaIncAfterDis(double parentRemDmEaIncAfterDis)
	{
		this.parentRemDmEaIncAfterDis = parentRemDmEaIncAfterDis;
	}

	public double getParentRemGenIncDisregard()
	{
		return parentRemGenIncDisregard;
	}

	public void setParentRemGenIncDisregard(double parentRemGenIncDisregard)
	{
		this.parentRemGenIncDisregard = parentRemGenIncDisregard;
	}

	public double getParentRmIneligChAllocation()
	{
		return parentRmIneligChAllocation;
	}

	public void setParentRmIneligChAllocation(double parentRmIneligChAllocation)
	{
		this.parentRmIneligChAllocation = parentRmIneligChAllocation;
	}

	public double getParentTotDeemCountEaInc()
	{
		return parentTotDeemCountEaInc;
	}

	public void setParentTotDeemCountEaInc(double parentTotDeemCountEaInc)
	{
		this.parentTotDeemCountEaInc = parentTotDeemCountEaInc;
	}

	public double getParentTotDeemCountUnInc()
	{
		return parentTotDeemCountUnInc;
	}

	public void setParentTotDeemCountUnInc(double parentTotDeemCountUnInc)
	{
		this.parentTotDeemCountUnInc = parentTotDeemCountUnInc;
	}

	public double getPersWeeklyAllowance()
	{
		return persWeeklyAllowance;
	}

	public void setPersWeeklyAllowance(double persWeeklyAllowance)
	{
		this.persWeeklyAllowance = persWeeklyAllowance;
	}

	public double getPickleCompRes()
	{
		return pickleCompRes;
	}

	public void setPickleCompRes(double pickleCompRes)
	{
		this.pickleCompRes = pickleCompRes;
	}

	public String getPickleDetRes()
	{
		return pickleDetRes;
	}

	public void setPickleDetRes(String pickleDetRes)
	{
		this.pickleDetRes = pickleDetRes;
	}

	public double getPickleStandard()
	{
		return pickleStandard;
	}

	public void setPickleStandard(double pickleStandard)
	{
		this.pickleStandard = pickleStandard;
	}

	public double getRevGenIncDisredard()
	{
		return revGenIncDisredard;
	}

	public void setRevGenIncDisredard(double revGenIncDisredard)
	{
		this.revGenIncDisredard = revGenIncDisredard;
	}

	public double getSeiIncAmt()
	{
		return seiIncAmt;
	}

	public void setSeiIncAmt(double seiIncAmt)
	{
		this.seiIncAmt = seiIncAmt;
	}

	public double getSpaDiff()
	{
		return spaDiff;
	}

	public void setSpaDiff(double spaDiff)
	{
		this.spaDiff = spaDiff;
	}

	public double getSponRmDmEaInAftr50pctdis()
	{
		return sponRmDmEaInAftr50pctdis;
	}

	public void setSponRmDmEaInAftr50pctdis(double sponRmDmEaInAftr50pctdis)
	{
		this.sponRmDmEaInAftr50pctdis = sponRmDmEaInAftr50pctdis;
	}

	public double getSponRmDmEaIncAftrDis()
	{
		return sponRmDmEaIncAftrDis;
	}

	public void setSponRmDmEaIncAftrDis(double sponRmDmEaIncAftrDis)
	{
		this.sponRmDmEaIncAftrDis = sponRmDmEaIncAftrDis;
	}

	public boolean getSponsorDeemedFlag()
	{
		return sponsorDeemedFlag;
	}

	public void setSponsorDeemedFlag(boolean sponsorDeemedFlag)
	{
		this.sponsorDeemedFlag = sponsorDeemedFlag;
	}

	/**
	 * Returns 0 when unset, which is also what a real size of zero returns.
	 */
	public int getSponsorDeemedHhSize()
	{
		return sponsorDeemedHhSize;
	}

	public void setSponsorDeemedHhSize(int sponsorDeemedHhSize)
	{
		this.sponsorDeemedHhSize = sponsorDeemedHhSize;
	}

	public double getSponsorHalfSpaAllocation()
	{
		return sponsorHalfSpaAllocation;
	}

	public void setSponsorHalfSpaAllocation(double sponsorHalfSpaAllocation)
	{
		this.sponsorHalfSpaAllocation = sponsorHalfSpaAllocation;
	}

	public double getSponsorRemDeemAllocation()
	{
		return sponsorRemDeemAllocation;
	}

	public void setSponsorRemDeemAllocation(double sponsorRemDeemAllocation)
	{
		this.sponsorRemDeemAllocation = sponsorRemDeemAllocation;
	}

	public double getSponsorRemDeemEaInc()
	{
		return sponsorRemDeemEaInc;
	}

	public void setSponsorRemDeemEaInc(double sponsorRemDeemEaInc)
	{
		this.sponsorRemDeemEaInc = sponsorRemDeemEaInc;
	}

	public double getSponsorRemDeemUnInc()
	{
		return sponsorRemDeemUnInc;
	}

	public void setSponsorRemDeemUnInc(double sponsorRemDeemUnInc)
	{
		this.sponsorRemDeemUnInc = sponsorRemDeemUnInc;
	}

	public double getSponsorRemGenIncDisregard()
	{
		return sponsorRemGenIncDisregard;
	}

	public void setSponsorRemGenIncDisregard(double sponsorRemGenIncDisregard)
	{
		this.sponsorRemGenIncDisregard = sponsorRemGenIncDisregard;
	}

	public double getSponsorTotDeemCountEaInc()
	{
		return sponsorTotDeemCountEaInc;
	}

	public void setSponsorTotDeemCountEaInc(double sponsorTotDeemCountEaInc)
	{
		this.sponsorTotDeemCountEaInc = sponsorTotDeemCountEaInc;
	}

	public double getSponsorTotDeemCountUnInc()
	{
		return sponsorTotDeemCountUnInc;
	}

	public void setSponsorTotDeemCountUnInc(double sponsorTotDeemCountUnInc)
	{
		this.sponsorTotDeemCountUnInc = sponsorTotDeemCountUnInc;
	}

	public boolean getSpouseDeemedFlag()
	{
		return spouseDeemedFlag;
	}

	/**
	 * Changing the flag leaves spouseRemDeemEaInc and the other spouse amounts as they were; the
	 * caller clears them if needed.
	 */
	public void setSpouseDeemedFlag(boolean spouseDeemedFlag)
	{
		this.spouseDeemedFlag = spouseDeemedFlag;
	}

	public double getSpouseRemDeemEaInc()
	{
		return spouseRemDeemEaInc;
	}

	public void setSpouseRemDeemEaInc(double spouseRemDeemEaInc)
	{
		this.spouseRemDeemEaInc = spouseRemDeemEaInc;
	}

	public double getSpouseRemDeemUnInc()
	{
		return spouseRemDeemUnInc;
	}

	public void setSpouseRemDeemUnInc(double spouseRemDeemUnInc)
	{
		this.spouseRemDeemUnInc = spouseRemDeemUnInc;
	}

	public double getSpouseRmIneligChAllocation()
	{
		return spouseRmIneligChAllocation;
	}

	public void setSpouseRmIneligChAllocation(double spouseRmIneligChAllocation)
	{
		this.spouseRmIneligChAllocation = spouseRmIneligChAllocation;
	}

	public boolean getTargetIndvExistsInMa()
	{
		return targetIndvExistsInMa;
	}

	public void setTargetIndvExistsInMa(boolean targetIndvExistsInMa)
	{
		this.targetIndvExistsInMa = targetIndvExistsInMa;
	}

	public String getTargetIndvName()
	{
		return targetIndvName;
	}

	/**
	 * Stores null or an empty string as given; no trimming is done.
	 */
	public void setTargetIndvName(String targetIndvName)
	{
		this.targetIndvName = targetIndvName;
	}

	public double getTotDedAmt()
	{
		return totDedAmt;
	}

	public void setTotDedAmt(double totDedAmt)
	{
		this.totDedAmt = totDedAmt;
	}

	public double getTotDmIncParentAftrAllow()
	{
		return totDmIncParentAftrAllow;
	}

	public void setTotDmIncParentAftrAllow(double totDmIncParentAftrAllow)
	{
		this.totDmIncParentAftrAllow = totDmIncParentAftrAllow;
	}

	public double getTotDmIncSpouseAftrAllow()
	{
		return totDmIncSpouseAftrAllow;
	}

	public void setTotDmIncSpouseAftrAllow(double totDmIncSpouseAftrAllow)
	{
		this.totDmIncSpouseAftrAllow = totDmIncSpouseAftrAllow;
	}

	public double getTotEaFamDeemedInc()
	{
		return totEaFamDeemedInc;
	}

	public void setTotEaFamDeemedInc(double totEaFamDeemedInc)
	{
		this.totEaFamDeemedInc = totEaFamDeemedInc;
	}

	public double getTotEaSpouseDeemInc()
	{
		return totEaSpouseDeemInc;
	}

	public void setTotEaSpouseDeemInc(double totEaSpouseDeemInc)
	{
		this.totEaSpouseDeemInc = totEaSpouseDeemInc;
	}

	public double getTotFamDeemGrossMntInc()
	{
		return totFamDeemGrossMntInc;
	}

	public void setTotFamDeemGrossMntInc(double totFamDeemGrossMntInc)
	{
		this.totFamDeemGrossMntInc = totFamDeemGrossMntInc;
	}

	public double getTotFamDeemedIncDet()
	{
		return totFamDeemedIncDet;
	}

	public void setTotFamDeemedIncDet(double totFamDeemedIncDet)
	{
		this.totFamDeemedIncDet = totFamDeemedIncDet;
	}

	public double getTotFamDeemedNetEaInc()
	{
		return totFamDeemedNetEaInc;
	}

	public void setTotFamDeemedNetEaInc(double totFamDeemedNetEaInc)
	{
		this.totFamDeemedNetEaInc = totFamDeemedNetEaInc;
	}

	public double getTotGrsAlimFamDeemedExp()
	{
		return totGrsAlimFamDeemedExp;
	}

	public void setTotGrsAlimFamDeemedExp(double totGrsAlimFamDeemedExp)
	{
		this.totGrsAlimFamDeemedExp = totGrsAlimFamDeemedExp;
	}

	public double getTotGrsChSuppFamDeemedExp()
	{
		return totGrsChSuppFamDeemedExp;
	}

	public void setTotGrsChSuppFamDeemedExp(double totGrsChSuppFamDeemedExp)
	{
		this.totGrsChSuppFamDeemedExp = totGrsChSuppFamDeemedExp;
	}

	public double getTotGrsChSuppFamDeemedInc()
	{
		return totGrsChSuppFamDeemedInc;
	}

	public void setTotGrsChSuppFamDeemedInc(double totGrsChSuppFamDeemedInc)
	{
		this.totGrsChSuppFamDeemedInc = totGrsChSuppFamDeemedInc;
	}

	public double getTotGrsCsParentDeemInc()
	{
		return totGrsCsParentDeemInc;
	}

	public void setTotGrsCsParentDeemInc(double totGrsCsParentDeemInc)
	{
		this.totGrsCsParentDeemInc = totGrsCsParentDeemInc;
	}

	public double getTotGrsCsSponsorDeemInc()
	{
		return totGrsCsSponsorDeemInc;
	}

	public void setTotGrsCsSponsorDeemInc(double totGrsCsSponsorDeemInc)
	{
		this.totGrsCsSponsorDeemInc = totGrsCsSponsorDeemInc;
	}

	public double getTotGrsCsSpouseDeemInc()
	{
		return totGrsCsSpouseDeemInc;
	}

	public void setTotGrsCsSpouseDeemInc(double totGrsCsSpouseDeemInc)
	{
		this.totGrsCsSpouseDeemInc = totGrsCsSpouseDeemInc;
	}

	public double getTotGrsDepFamDeemedExp()
	{
		return totGrsDepFamDeemedExp;
	}

	public void setTotGrsDepFamDeemedExp(double totGrsDepFamDeemedExp)
	{
		this.totGrsDepFamDeemedExp = totGrsDepFamDeemedExp;
	}

	public double getTotGrsMedExp()
	{
		return totGrsMedExp;
	}

	public void setTotGrsMedExp(double totGrsMedExp)
	{
		this.totGrsMedExp = totGrsMedExp;
	}

	public double getTotGrsUnParentDeemInc()
	{
		return totGrsUnParentDeemInc;
	}

	public void setTotGrsUnParentDeemInc(double totGrsUnParentDeemInc)
	{
		this.totGrsUnParentDeemInc = totGrsUnParentDeemInc;
	}

	public double getTotGrsUnSponsorDeemInc()
	{
		return totGrsUnSponsorDeemInc;
	}

	public void setTotGrsUnSponsorDeemInc(double totGrsUnSponsorDeemInc)
	{
		this.totGrsUnSponsorDeemInc = totGrsUnSponsorDeemInc;
	}

	public double getTotGrsUnSpouseDeemInc()
	{
		return totGrsUnSpouseDeemInc;
	}

	public void setTotGrsUnSpouseDeemInc(double totGrsUnSpouseDeemInc)
	{
		this.totGrsUnSpouseDeemInc = totGrsUnSpouseDeemInc;
	}

	public double getTotIncMaintAllowance()
	{
		return totIncMaintAllowance;
	}

	public void setTotIncMaintAllowance(double totIncMaintAllowance)
	{
		this.totIncMaintAllowance = totIncMaintAllowance;
	}

	/**
	 * Returns the stored double. Summing several such amounts in double may leave rounding
	 * residue; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	public double getTotMagIncAmt()
	{
		return totMagIncAmt;
	}

	public void setTotMagIncAmt(double totMagIncAmt)
	{
		this.totMagIncAmt = totMagIncAmt;
	}

	public double getTotParIneligChAllocation()
	{
		return totParIneligChAllocation;
	}

	public void setTotParIneligChAllocation(double totParIneligChAllocation)
	{
		this.totParIneligChAllocation = totParIneligChAllocation;
	}

	public double getTotParentDeemNetEaInc()
	{
		return totParentDeemNetEaInc;
	}

	public void setTotParentDeemNetEaInc(double totParentDeemNetEaInc)
	{
		this.totParentDeemNetEaInc = totParentDeemNetEaInc;
	}

	public double getTotSelfEmpFamDeemedInc()
	{
		return totSelfEmpFamDeemedInc;
	}

	public void setTotSelfEmpFamDeemedInc(double totSelfEmpFamDeemedInc)
	{
		this.totSelfEmpFamDeemedInc = totSelfEmpFamDeemedInc;
	}

	public double getTotSelfEmpSpouseDeemInc()
	{
		return totSelfEmpSpouseDeemInc;
	}

	public void setTotSelfEmpSpouseDeemInc(double totSelfEmpSpouseDeemInc)
	{
		this.totSelfEmpSpouseDeemInc = totSelfEmpSpouseDeemInc;
	}

	public double getTotSponsorDeemNetEaInc()
	{
		return totSponsorDeemNetEaInc;
	}

	public void setTotSponsorDeemNetEaInc(double totSponsorDeemNetEaInc)
	{
		this.totSponsorDeemNetEaInc = totSponsorDeemNetEaInc;
	}

	public double getTotSpouseIneligChAlloca()
	{
		return totSpouseIneligChAlloca;
	}

	public void setTotSpouseIneligChAlloca(double totSpouseIneligChAlloca)
	{
		this.totSpouseIneligChAlloca = totSpouseIneligChAlloca;
	}

	public double getTotUnFamDeemedInc()
	{
		return totUnFamDeemedInc;
	}

	public void setTotUnFamDeemedInc(double totUnFamDeemedInc)
	{
		this.totUnFamDeemedInc = totUnFamDeemedInc;
	}

	public double getTotUnIncAmt()
	{
		return totUnIncAmt;
	}

	public void setTotUnIncAmt(double totUnIncAmt)
	{
		this.totUnIncAmt = totUnIncAmt;
	}

	public double getTotUnParentDeemInc()
	{
		return totUnParentDeemInc;
	}

	public void setTotUnParentDeemInc(double totUnParentDeemInc)
	{
		this.totUnParentDeemInc = totUnParentDeemInc;
	}

	public double getTotUnSponsorDeemInc()
	{
		return totUnSponsorDeemInc;
	}

	public void setTotUnSponsorDeemInc(double totUnSponsorDeemInc)
	{
		this.totUnSponsorDeemInc = totUnSponsorDeemInc;
	}

	public double getTotUnSpouseDeemInc()
	{
		return totUnSpouseDeemInc;
	}

	public void setTotUnSpouseDeemInc(double totUnSpouseDeemInc)
	{
		this.totUnSpouseDeemInc = totUnSpouseDeemInc;
	}

	public double getTotalFaMaintAllowance()
	{
		return totalFaMaintAllowance;
	}

	public void setTotalFaMaintAllowance(double totalFaMaintAllowance)
	{
		this.totalFaMaintAllowance = totalFaMaintAllowance;
	}

	public double getTotalGrsEnInc()
	{
		return totalGrsEnInc;
	}

	public void setTotalGrsEnInc(double totalGrsEnInc)
	{
		this.totalGrsEnInc = totalGrsEnInc;
	}

	public double getTotalGrsMonthlyInc()
	{
		return totalGrsMonthlyInc;
	}

	public void setTotalGrsMonthlyInc(double totalGrsMonthlyInc)
	{
		this.totalGrsMonthlyInc = totalGrsMonthlyInc;
	}

	public double getTotalGrsUnInc()
	{
		return totalGrsUnInc;
	}

	public void setTotalGrsUnInc(double totalGrsUnInc)
	{
		this.totalGrsUnInc = totalGrsUnInc;
	}

	public double getTotalNetEaIncComp()
	{
		return totalNetEaIncComp;
	}

	/**
	 * Overwrites any earlier value. The bean keeps no history, so a second call replaces the
	 * first.
	 */
	public void setTotalNetEaIncComp(double totalNetEaIncComp)
	{
		this.totalNetEaIncComp = totalNetEaIncComp;
	}

	public double getTotalNetUnIncComp()
	{
		return totalNetUnIncComp;
	}

	public void setTotalNetUnIncComp(double totalNetUnIncComp)
	{
		this.totalNetUnIncComp = totalNetUnIncComp;
	}

	/**
	 * A plain read with no side effect; repeated calls return the same value until the setter runs
	 * again.
	 */
	public double getUsedAmt()
	{
		return usedAmt;
	}

	public void setUsedAmt(double usedAmt)
	{
		this.usedAmt = usedAmt;
	}

	public double getVaAidAndAttendance()
	{
		return vaAidAndAttendance;
	}

	/**
	 * Stored as given; the class does not add it into any total field.
	 */
	public void setVaAidAndAttendance(double vaAidAndAttendance)
	{
		this.vaAidAndAttendance = vaAidAndAttendance;
	}
}
