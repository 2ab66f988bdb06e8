/*
 * Carries the counts, income amounts and deemed result of one deeming budget as a mutable,
 * serializable bean. Each instance field is private and reached through a getter and setter that
 * store or return it unchanged, with no validation and no calculation linking related fields.
 * Callers may set fields in any order, and unset ones read as 0, 0.0 or the char value zero.
 * getTYPE returns one constant shared by every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_LTC_DEEMED_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligLtcDeemedBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so the identifier survives added or removed fields; missing fields in an older
	 * stream read back as defaults, while a changed field type still causes a read failure.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The fully qualified class name without the Cargo suffix; static, final and without a setter,
	 * so it is the same on every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudget";

	private long caseNum;
	private double childSupportPaidAmt;
	private double chldSupIncAmt;
	/**
	 * The three counts are longs with no bounds check, so zero or a negative count is stored as
	 * passed; they are not derived from any list of persons.
	 */
	private long countOfEligChild;
	private long countOfIneligChild;
	private long countOfIneligParent;
	private double cuErnExcAmt;
	/**
	 * Starts as the char value zero until set; the setter stores any char, so an unset indicator
	 * can be told apart from any letter a caller assigns.
	 */
	private char deemInd;
	/**
	 * Not computed here from the net income and allowance fields; it holds only the amount most
	 * recently passed to setDeemedIncAmt.
	 */
	private double deemedIncAmt;
	private long edgTraceId;
	private double ernGeExcAmt;
	private double ernIncAmt;
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private double guardianshipStandardExpAmt;
	private double inKindSmIncAmt;
	private double needStandardAmt;
	private double netCntblIncAmt;
	private double netErnIncAmt;
	/**
	 * Independent of netErnIncAmt and netUnIncAmt: setting those to 300.0 and 200.0 leaves this at
	 * 0.0 until setNetIncAmt(500.0) is called.
	 */
	private double netIncAmt;
	private double netUnIncAmt;
	private double othrUnIncAmt;
	/**
	 * Changing this amount does not touch totPgmSpcLvngAllowAmt; a caller that keeps both in step
	 * has to set each one.
	 */
	private double pgmSpcLvngAllowAmt;
	private double rcaGrantIncAmt;
	private double rrRetirementIncAmt;
	private double rsdiIncAmt;
	private double seIncAmt;
	private double ssiFedBenRateAmt;
	private double ssiIncAmt;
	private double studentEarnDisregardAmt;
	private double tanfGrantIncAmt;
	/**
	 * The allocation and the income totals for the counted children are separate fields; setting
	 * one never adjusts the other or countOfIneligChild.
	 */
	private double totIneligChldAllocAmt;
	private double totIneligChldIncAmt;
	private double totPgmSpcLvngAllowAmt;
	private double unGeExcAmt;
	private double unemploymentIncAmt;
	private double vaCompIncAmt;
	private double vaDicIncAmt;
	private double vaOthrIncAmt;
	private double vaPensionIncAmt;
	private double vaSpNeedsAmt;
	private double workersCompIncAmt;

	/**
	 * JavaBeans introspection keeps the case of a name whose first two letters are capitals, so
	 * tools see a read-only property named TYPE, not tYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChildSupportPaidAmt()
	{
		return childSupportPaidAmt;
	}

	public void setChildSupportPaidAmt(double childSupportPaidAmt)
	{
		this.childSupportPaidAmt = childSupportPaidAmt;
	}

	public double getChldSupIncAmt()
	{
		return chldSupIncAmt;
	}

	public void setChldSupIncAmt(double chldSupIncAmt)
	{
		this.chldSupIncAmt = chldSupIncAmt;
	}

	public long getCountOfEligChild()
	{
		return countOfEligChild;
	}

	public void setCountOfEligChild(long countOfEligChild)
	{
		this.countOfEligChild = countOfEligChild;
	}

	public long getCountOfIneligChild()
	{
		return countOfIneligChild;
	}

	public void setCountOfIneligChild(long countOfIneligChild)
	{
		this.countOfIneligChild = countOfIneligChild;
	}

	public long getCountOfIneligParent()
	{
		return countOfIneligParent;
	}

	public void setCountOfIneligParent(long countOfIneligParent)
	{
		this.countOfIneligParent = countOfIneligParent;
	}

	public double getCuErnExcAmt()
	{
		return cuErnExcAmt;
	}

	public void setCuErnExcAmt(double cuErnExcAmt)
	{
		this.cuErnExcAmt = cuErnExcAmt;
	}

	public char getDeemInd()
	{
		return deemInd;
	}

	/**
	 * Replaces the indicator with the char given; no letter or case is enforced.
	 */
	public void setDeemInd(char deemInd)
	{
		this.deemInd = deemInd;
	}

	public double getDeemedIncAmt()
	{
		return deemedIncAmt;
	}

	public void setDeemedIncAmt(double deemedIncAmt)
	{
		this.deemedIncAmt = deemedIncAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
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

	public double getGuardianshipStandardExpAmt()
	{
		return guardianshipStandardExpAmt;
	}

	public void setGuardianshipStandardExpAmt(double guardianshipStandardExpAmt)
	{
		this.guardianshipStandardExpAmt = guardianshipStandardExpAmt;
	}

	public double getInKindSmIncAmt()
	{
		return inKindSmIncAmt;
	}

	public void setInKindSmIncAmt(double inKindSmIncAmt)
	{
		this.inKindSmIncAmt = inKindSmIncAmt;
	}

	public double getNeedStandardAmt()
	{
		return needStandardAmt;
	}

	public void setNeedStandardAmt(double needStandardAmt)
	{
		this.needStandardAmt = needStandardAmt;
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

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
	}

	public double getPgmSpcLvngAllowAmt()
	{
		return pgmSpcLvngAllowAmt;
	}

	public void setPgmSpcLvngAllowAmt(double pgmSpcLvngAllowAmt)
	{
		this.pgmSpcLvngAllowAmt = pgmSpcLvngAllowAmt;
	}

	public double getRcaGrantIncAmt()
	{
		return rcaGrantIncAmt;
	}

	public void setRcaGrantIncAmt(double rcaGrantIncAmt)
	{
		this.rcaGrantIncAmt = rcaGrantIncAmt;
	}

	public double getRrRetirementIncAmt()
	{
		return rrRetirementIncAmt;
	}

	public void setRrRetirementIncAmt(double rrRetirementIncAmt)
	{
		this.rrRetirementIncAmt = rrRetirementIncAmt;
	}

	public double getRsdiIncAmt()
	{
		return rsdiIncAmt;
	}

	public void setRsdiIncAmt(double rsdiIncAmt)
	{
		this.rsdiIncAmt = rsdiIncAmt;
	}

	public double getSeIncAmt()
	{
		return seIncAmt;
	}

	public void setSeIncAmt(double seIncAmt)
	{
		this.seIncAmt = seIncAmt;
	}

	public double getSsiFedBenRateAmt()
	{
		return ssiFedBenRateAmt;
	}

	public void setSsiFedBenRateAmt(double ssiFedBenRateAmt)
	{
		this.ssiFedBenRateAmt = ssiFedBenRateAmt;
	}

	public double getSsiIncAmt()
	{
		return ssiIncAmt;
	}

	public void setSsiIncAmt(double ssiIncAmt)
	{
		this.ssiIncAmt = ssiIncAmt;
	}

	public double getStudentEarnDisregardAmt()
	{
		return studentEarnDisregardAmt;
	}

	public void setStudentEarnDisregardAmt(double studentEarnDisregardAmt)
	{
		this.studentEarnDisregardAmt = studentEarnDisregardAmt;
	}

	public double getTanfGrantIncAmt()
	{
		return tanfGrantIncAmt;
	}

	public void setTanfGrantIncAmt(double tanfGrantIncAmt)
	{
		this.tanfGrantIncAmt = tanfGrantIncAmt;
	}

	public double getTotIneligChldAllocAmt()
	{
		return totIneligChldAllocAmt;
	}

	public void setTotIneligChldAllocAmt(double totIneligChldAllocAmt)
	{
		this.totIneligChldAllocAmt = totIneligChldAllocAmt;
	}

	public double getTotIneligChldIncAmt()
	{
		return totIneligChldIncAmt;
	}

	public void setTotIneligChldIncAmt(double totIneligChldIncAmt)
	{
		this.totIneligChldIncAmt = totIneligChldIncAmt;
	}

	public double getTotPgmSpcLvngAllowAmt()
	{
		return totPgmSpcLvngAllowAmt;
	}

	public void setTotPgmSpcLvngAllowAmt(double totPgmSpcLvngAllowAmt)
	{
		this.totPgmSpcLvngAllowAmt = totPgmSpcLvngAllowAmt;
	}

	public double getUnGeExcAmt()
	{
		return unGeExcAmt;
	}

	public void setUnGeExcAmt(double unGeExcAmt)
	{
		this.unGeExcAmt = unGeExcAmt;
	}

	public double getUnemploymentIncAmt()
	{
		return unemploymentIncAmt;
	}

	public void setUnemploymentIncAmt(double unemploymentIncAmt)
	{
		this.unemploymentIncAmt = unemploymentIncAmt;
	}

	public double getVaCompIncAmt()
	{
		return vaCompIncAmt;
	}

	public void setVaCompIncAmt(double vaCompIncAmt)
	{
		this.vaCompIncAmt = vaCompIncAmt;
	}

	public double getVaDicIncAmt()
	{
		return vaDicIncAmt;
	}

	public void setVaDicIncAmt(double vaDicIncAmt)
	{
		this.vaDicIncAmt = vaDicIncAmt;
	}

	public double getVaOthrIncAmt()
	{
		return vaOthrIncAmt;
	}

	public void setVaOthrIncAmt(double vaOthrIncAmt)
	{
		this.vaOthrIncAmt = vaOthrIncAmt;
	}

	public double getVaPensionIncAmt()
	{
		return vaPensionIncAmt;
	}

	public void setVaPensionIncAmt(double vaPensionIncAmt)
	{
		this.vaPensionIncAmt = vaPensionIncAmt;
	}

	public double getVaSpNeedsAmt()
	{
		return vaSpNeedsAmt;
	}

	public void setVaSpNeedsAmt(double vaSpNeedsAmt)
	{
		this.vaSpNeedsAmt = vaSpNeedsAmt;
	}

	public double getWorkersCompIncAmt()
	{
		return workersCompIncAmt;
	}

	public void setWorkersCompIncAmt(double workersCompIncAmt)
	{
		this.workersCompIncAmt = workersCompIncAmt;
	}
}
