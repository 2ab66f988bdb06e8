package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_MA_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvMaBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L; changing it breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this for every instance: the package path plus the class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudget";

	/**
	 * All amounts are primitive doubles, so a value that was never set and one set to 0 look the
	 * same to a reader.
	 */
	private double adjNetInc;
	/**
	 * budgetUnitNumber is a double while budgetUnitSize is an int. The two are set and read
	 * separately, and nothing keeps them in step.
	 */
	private double budgetUnitNumber;
	/**
	 * An int: it holds values up to 2147483647 and defaults to 0, which callers cannot tell apart
	 * from an explicit size of 0.
	 */
	private int budgetUnitSize;
	private long caseNum;
	/**
	 * deemIncDisregard, eaIncDisregard, stdIncDisregard, parentDeemEaIncDisregard and
	 * depCareExpDisregard are separate stored doubles. This class subtracts none of them from any
	 * income field.
	 */
	private double deemIncDisregard;
	/**
	 * deemedIndv is a long kept apart from indvId; this class does not check that it differs from
	 * indvId or matches any other record.
	 */
	private long deemedIndv;
	private double deemedToAmt;
	private double depCareExpDisregard;
	private double disStudUnder21EaExc;
	/**
	 * disStudUnder21EaExc and disStudUnder22EaExc are distinct fields; setting one never affects
	 * the other.
	 */
	private double disStudUnder22EaExc;
	/**
	 * Stored as given, with no percentage applied, so setting grsEaInc leaves this field
	 * unchanged.
	 */
	private double eaIncAfter50pctDisregard;
	private double eaIncDisregard;
	private long edgTraceId;
	private double excessInc;
	private double ficaDed;
	private double grsChildSuppIncAmt;
	private double grsEaInc;
	private double grsUnIncAmt;
	private double guardFees;
	/**
	 * Stored as given; this class applies no arithmetic to it or to any other field.
	 */
	private double halfIncAnd65Disregard;
	private double homeMaintAllowance;
	/**
	 * A String, not a char like isAbd, so callers compare whatever text they stored; it is null
	 * until set.
	 */
	private String inSharedShelt;
	private double incomeLim;
	private double incurMedExp;
	private long indvId;
	/**
	 * A char read through getIsAbd. JavaBeans introspection therefore names the property isAbd,
	 * not abd, because the is prefix is special only for boolean getters.
	 */
	private char isAbd;
	private double medPartaCoinCov;
	private double medPartaCov;
	private double mndRtremnt;
	/**
	 * netCountableIncAmt holds only what the caller sets. For example, storing grsEaInc 800 and
	 * eaIncDisregard 65 leaves netCountableIncAmt at 0 until it is set as well.
	 */
	private double netCountableIncAmt;
	private double parentDeemEaIncDisregard;
	/**
	 * patInObligation accepts any double, negative values included; no floor of 0 is applied.
	 */
	private double patInObligation;
	private String personName;
	private double remIncLim;
	/**
	 * remIncLim and incomeLim are independent; this class does not derive remIncLim from
	 * incomeLim.
	 */
	private double stdIncDisregard;
	/**
	 * The subtotal and total fields here, including totCspIncMaintAllow, totDeemGrossMntInc and
	 * the tot and total groups below, are plain stored values; nothing sums the component fields
	 * into them.
	 */
	private double subtotalFamIncMaintAll;
	private double totChildCareExp;
	private double totCspIncMaintAllow;
	private double totDeemGrossMntInc;
	private double totDeemNetEaInc;
	private double totDepCare;
	private double totGrsAlimonyExp;
	private double totHlthInsPre;
	private double totIneligChildAllocation;
	private double totMedExp;
	private double totMedPre;
	/**
	 * totalFimaEaIncome, totalGrsEaInc and totalNetEaInc sit beside grsEaInc and totDeemNetEaInc,
	 * but this class links none of them.
	 */
	private double totalFimaEaIncome;
	private double totalGrsChildSuppExp;
	private double totalGrsEaInc;
	private double totalNetEaInc;
	/**
	 * Null until set; this class checks it against no set of allowed codes.
	 */
	private String typeCd;
	private double unionDuesSlfPaid;
	/**
	 * unmetNeed is stored directly; it is not derived from incomeLim, excessInc or any other
	 * field.
	 */
	private double unmetNeed;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAdjNetInc()
	{
		return adjNetInc;
	}

	public void setAdjNetInc(double adjNetInc)
	{
		this.adjNetInc = adjNetInc;
	}

	public double getBudgetUnitNumber()
	{
		return budgetUnitNumber;
	}

	public void setBudgetUnitNumber(double budgetUnitNumber)
	{
		this.budgetUnitNumber = budgetUnitNumber;
	}

	public int getBudgetUnitSize()
	{
		return budgetUnitSize;
	}

	/**
	 * Accepts any int, including 0 and negative values.
	 */
	public void setBudgetUnitSize(int budgetUnitSize)
	{
		this.budgetUnitSize = budgetUnitSize;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getDeemIncDisregard()
	{
		return deemIncDisregard;
	}

	public void setDeemIncDisregard(double deemIncDisregard)
	{
		this.deemIncDisregard = deemIncDisregard;
	}

	public long getDeemedIndv()
	{
		return deemedIndv;
	}

	public void setDeemedIndv(long deemedIndv)
	{
		this.deemedIndv = deemedIndv;
	}

	public double getDeemedToAmt()
	{
		return deemedToAmt;
	}

	public void setDeemedToAmt(double deemedToAmt)
	{
		this.deemedToAmt = deemedToAmt;
	}

	public double getDepCareExpDisregard()
	{
		return depCareExpDisregard;
	}

	public void setDepCareExpDisregard(double depCareExpDisregard)
	{
		this.depCareExpDisregard = depCareExpDisregard;
	}

	public double getDisStudUnder21EaExc()
	{
		return disStudUnder21EaExc;
	}

	public void setDisStudUnder21EaExc(double disStudUnder21EaExc)
	{
		this.disStudUnder21EaExc = disStudUnder21EaExc;
	}

	public double getDisStudUnder22EaExc()
	{
		return disStudUnder22EaExc;
	}

	public void setDisStudUnder22EaExc(double disStudUnder22EaExc)
	{
		this.disStudUnder22EaExc = disStudUnder22EaExc;
	}

	public double getEaIncAfter50pctDisregard()
	{
		return eaIncAfter50pctDisregard;
	}

	public void setEaIncAfter50pctDisregard(double eaIncAfter50pctDisregard)
	{
		this.eaIncAfter50pctDisregard = eaIncAfter50pctDisregard;
	}

	public double getEaIncDisregard()
	{
		return eaIncDisregard;
	}

	public void setEaIncDisregard(double eaIncDisregard)
	{
		this.eaIncDisregard = eaIncDisregard;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getExcessInc()
	{
		return excessInc;
	}

	public void setExcessInc(double excessInc)
	{
		this.excessInc = excessInc;
	}

	public double getFicaDed()
	{
		return ficaDed;
	}

	public void setFicaDed(double ficaDed)
	{
		this.ficaDed = ficaDed;
	}

	public double getGrsChildSuppIncAmt()
	{
		return grsChildSuppIncAmt;
	}

	public void setGrsChildSuppIncAmt(double grsChildSuppIncAmt)
	{
		this.grsChildSuppIncAmt = grsChildSuppIncAmt;
	}

	public double getGrsEaInc()
	{
		return grsEaInc;
	}

	public void setGrsEaInc(double grsEaInc)
	{
		this.grsEaInc = grsEaInc;
	}

	public double getGrsUnIncAmt()
	{
		return grsUnIncAmt;
	}

	public void setGrsUnIncAmt(double grsUnIncAmt)
	{
		this.grsUnIncAmt = grsUnIncAmt;
	}

	public double getGuardFees()
	{
		return guardFees;
	}

	public void setGuardFees(double guardFees)
	{
		this.guardFees = guardFees;
	}

	public double getHalfIncAnd65Disregard()
	{
		return halfIncAnd65Disregard;
	}

	public void setHalfIncAnd65Disregard(double halfIncAnd65Disregard)
	{
		this.halfIncAnd65Disregard = halfIncAnd65Disregard;
	}

	public double getHomeMaintAllowance()
	{
		return homeMaintAllowance;
	}

	public void setHomeMaintAllowance(double homeMaintAllowance)
	{
		this.homeMaintAllowance = homeMaintAllowance;
	}

	public String getInSharedShelt()
	{
		return inSharedShelt;
	}

	/**
	 * Keeps the given String reference, null included.
	 */
	public void setInSharedShelt(String inSharedShelt)
	{
		this.inSharedShelt = inSharedShelt;
	}

	public double getIncomeLim()
	{
		return incomeLim;
	}

	public void setIncomeLim(double incomeLim)
	{
		this.incomeLim = incomeLim;
	}

	public double getIncurMedExp()
	{
		return incurMedExp;
	}

	public void setIncurMedExp(double incurMedExp)
	{
		this.incurMedExp = incurMedExp;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIsAbd()
	{
		return isAbd;
	}

	/**
	 * Accepts any char; no check against a set of allowed values.
	 */
	public void setIsAbd(char isAbd)
	{
		this.isAbd = isAbd;
	}

	public double getMedPartaCoinCov()
	{
		return medPartaCoinCov;
	}

	public void setMedPartaCoinCov(double medPartaCoinCov)
	{
		this.medPartaCoinCov = medPartaCoinCov;
	}

	public double getMedPartaCov()
	{
		return medPartaCov;
	}

	public void setMedPartaCov(double medPartaCov)
	{
		this.medPartaCov = medPartaCov;
	}

	public double getMndRtremnt()
	{
		return mndRtremnt;
	}

	public void setMndRtremnt(double mndRtremnt)
	{
		this.mndRtremnt = mndRtremnt;
	}

	public double getNetCountableIncAmt()
	{
		return netCountableIncAmt;
	}

	public void setNetCountableIncAmt(double netCountableIncAmt)
	{
		this.netCountableIncAmt = netCountableIncAmt;
	}

	public double getParentDeemEaIncDisregard()
	{
		return parentDeemEaIncDisregard;
	}

	public void setParentDeemEaIncDisregard(double parentDeemEaIncDisregard)
	{
		this.parentDeemEaIncDisregard = parentDeemEaIncDisregard;
	}

	public double getPatInObligation()
	{
		return patInObligation;
	}

	public void setPatInObligation(double patInObligation)
	{
		this.patInObligation = patInObligation;
	}

	public String getPersonName()
	{
		return personName;
	}

	public void setPersonName(String personName)
	{
		// Stores the name as passed; empty and null strings are accepted.
		this.personName = personName;
	}

	public double getRemIncLim()
	{
		return remIncLim;
	}

	public void setRemIncLim(double remIncLim)
	{
		this.remIncLim = remIncLim;
	}

	public double getStdIncDisregard()
	{
		return stdIncDisregard;
	}

	public void setStdIncDisregard(double stdIncDisregard)
	{
		this.stdIncDisregard = stdIncDisregard;
	}

	public double getSubtotalFamIncMaintAll()
	{
		return subtotalFamIncMaintAll;
	}

	public void setSubtotalFamIncMaintAll(double subtotalFamIncMaintAll)
	{
		this.subtotalFamIncMaintAll = subtotalFamIncMaintAll;
	}

	public double getTotChildCareExp()
	{
		return totChildCareExp;
	}

	public void setTotChildCareExp(double totChildCareExp)
	{
		this.totChildCareExp = totChildCareExp;
	}

	public double getTotCspIncMaintAllow()
	{
		return totCspIncMaintAllow;
	}

	public void setTotCspIncMaintAllow(double totCspIncMaintAllow)
	{
		this.totCspIncMaintAllow = totCspIncMaintAllow;
	}

	public double getTotDeemGrossMntInc()
	{
		return totDeemGrossMntInc;
	}

	public void setTotDeemGrossMntInc(double totDeemGrossMntInc)
	{
		this.totDeemGrossMntInc = totDeemGrossMntInc;
	}

	public double getTotDeemNetEaInc()
	{
		return totDeemNetEaInc;
	}

	public void setTotDeemNetEaInc(double totDeemNetEaInc)
	{
		this.totDeemNetEaInc = totDeemNetEaInc;
	}

	public double getTotDepCare()
	{
		return totDepCare;
	}

	public void setTotDepCare(double totDepCare)
	{
		this.totDepCare = totDepCare;
	}

	public double getTotGrsAlimonyExp()
	{
		return totGrsAlimonyExp;
	}

	public void setTotGrsAlimonyExp(double totGrsAlimonyExp)
	{
		this.totGrsAlimonyExp = totGrsAlimonyExp;
	}

	public double getTotHlthInsPre()
	{
		return totHlthInsPre;
	}

	public void setTotHlthInsPre(double totHlthInsPre)
	{
		this.totHlthInsPre = totHlthInsPre;
	}

	public double getTotIneligChildAllocation()
	{
		return totIneligChildAllocation;
	}

	public void setTotIneligChildAllocation(double totIneligChildAllocation)
	{
		this.totIneligChildAllocation = totIneligChildAllocation;
	}

	public double getTotMedExp()
	{
		return totMedExp;
	}

	public void setTotMedExp(double totMedExp)
	{
		this.totMedExp = totMedExp;
	}

	public double getTotMedPre()
	{
		return totMedPre;
	}

	public void setTotMedPre(double totMedPre)
	{
		this.totMedPre = totMedPre;
	}

	public double getTotalFimaEaIncome()
	{
		return totalFimaEaIncome;
	}

	public void setTotalFimaEaIncome(double totalFimaEaIncome)
	{
		this.totalFimaEaIncome = totalFimaEaIncome;
	}

	public double getTotalGrsChildSuppExp()
	{
		return totalGrsChildSuppExp;
	}

	public void setTotalGrsChildSuppExp(double totalGrsChildSuppExp)
	{
		this.totalGrsChildSuppExp = totalGrsChildSuppExp;
	}

	public double getTotalGrsEaInc()
	{
		return totalGrsEaInc;
	}

	public void setTotalGrsEaInc(double totalGrsEaInc)
	{
		this.totalGrsEaInc = totalGrsEaInc;
	}

	public double getTotalNetEaInc()
	{
		return totalNetEaInc;
	}

	public void setTotalNetEaInc(double totalNetEaInc)
	{
		this.totalNetEaInc = totalNetEaInc;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public double getUnionDuesSlfPaid()
	{
		return unionDuesSlfPaid;
	}

	public void setUnionDuesSlfPaid(double unionDuesSlfPaid)
	{
		this.unionDuesSlfPaid = unionDuesSlfPaid;
	}

	public double getUnmetNeed()
	{
		return unmetNeed;
	}

	public void setUnmetNeed(double unmetNeed)
	{
		this.unmetNeed = unmetNeed;
	}
}
