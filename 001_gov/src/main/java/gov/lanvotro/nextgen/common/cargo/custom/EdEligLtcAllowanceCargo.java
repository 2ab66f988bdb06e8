/*
 * Carries the income, expense and allowance amounts of one allowance record as a mutable,
 * serializable bean. Every instance field has a getter and setter pair that copies the value
 * straight in or out, with no validation, rounding or cross-field calculation. Totals and their
 * parts are separate fields that the caller fills in one by one, in any order, and no call
 * sequence is required. Unset numbers read as 0 or 0.0, the indicator as the char value zero and
 * nothing else here needs a constructor argument. getTYPE returns a constant shared by all
 * instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_LTC_ALLOWANCE: a property per column, named as the column in camel case.
 */
public class EdEligLtcAllowanceCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing a field does not make streams written earlier unreadable;
	 * fields the stream lacks come back as defaults. Changing an existing field's type still
	 * breaks reading those streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the Cargo suffix; static and final, with no setter,
	 * so every instance reports the same value.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowance";

	/**
	 * Defaults to the char value zero; the setter stores any char unchecked, so the caller decides
	 * which letters mean what.
	 */
	private char allowInd;
	private double allowanceAmt;
	private double basicAllowanceAmt;
	/**
	 * caseNum and edgTraceId start at 0 and accept any long, so a 0 read back may mean the
	 * identifier was never set or was set to 0.
	 */
	private long caseNum;
	private double chldSupIncAmt;
	private double cntblErnIncAmt;
	private double cntblUnIncAmt;
	private double combMthlyAllowAmt;
	/**
	 * An int here while the counts in the deemed budget class are longs; the setter accepts zero
	 * and negative numbers without complaint.
	 */
	private int countOfDeps;
	private double deficitAmt;
	private double earnedIncDsrgrdAmt;
	private long edgTraceId;
	private double ernIncAmt;
	private double excessShelterAllowAmt;
	private double fedDepAllowAmt;
	/**
	 * The gross, countable and net earned amounts are stored separately. Setting grsErnIncAmt to
	 * 1000.0 and earnedIncDsrgrdAmt to 200.0 leaves cntblErnIncAmt and netErnIncAmt at 0.0 until
	 * each is set by the caller.
	 */
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private double heatUtilityAllowanceAmt;
	private double inKindSmIncAmt;
	private double incomeAllowAmt;
	private double intendedContrbAmt;
	/**
	 * Nothing links this to potSpsAllowAmt. A potSpsAllowAmt of 900.0 is kept as is even when this
	 * field holds 700.0, because no setter compares or caps the two.
	 */
	private double maxSpsAllowAmt;
	private double mmnaAmt;
	private double monthlyAllowanceAmt;
	private double netCntblIncAmt;
	private double netErnIncAmt;
	private double othrUnIncAmt;
	private double potSpsAllowAmt;
	private double potTotalAllowAmt;
	/**
	 * A long, while the other amounts are doubles, so it holds only whole numbers: a value of
	 * 1250.75 must be converted by the caller, and a (long) cast would keep 1250.
	 */
	private long protectedIncLevel;
	private double rcaGrantIncAmt;
	private double rrRetirementIncAmt;
	private double rsdiIncAmt;
	private double seIncAmt;
	private double shelterExpAmt;
	private double shelterStdAmt;
	private double spsDivExpAmt;
	private double spsDivOptAmt;
	private double ssiIncAmt;
	private double tanfGrantIncAmt;
	/**
	 * Not a running sum of the income fields: after setRsdiIncAmt(900.0) and setSsiIncAmt(100.0)
	 * this still reads 0.0 until setTotIncAmt is called, and later changes to any source field are
	 * not reflected.
	 */
	private double totIncAmt;
	/**
	 * totalAllowAmt, potTotalAllowAmt, combMthlyAllowAmt and monthlyAllowanceAmt are four separate
	 * fields; setting one never updates the others.
	 */
	private double totalAllowAmt;
	private double unemploymentIncAmt;
	private double vaCompIncAmt;
	private double vaDicIncAmt;
	private double vaOthrIncAmt;
	private double vaPensionIncAmt;
	private double vaSpNeedsAmt;
	private double workersCompIncAmt;

	/**
	 * Under JavaBeans naming, a getter name starting with two capitals after get keeps its case,
	 * so introspection exposes a read-only property named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAllowInd()
	{
		return allowInd;
	}

	/**
	 * Overwrites the indicator with the given char; there is no check that it is a letter.
	 */
	public void setAllowInd(char allowInd)
	{
		this.allowInd = allowInd;
	}

	public double getAllowanceAmt()
	{
		return allowanceAmt;
	}

	public void setAllowanceAmt(double allowanceAmt)
	{
		this.allowanceAmt = allowanceAmt;
	}

	public double getBasicAllowanceAmt()
	{
		return basicAllowanceAmt;
	}

	public void setBasicAllowanceAmt(double basicAllowanceAmt)
	{
		this.basicAllowanceAmt = basicAllowanceAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChldSupIncAmt()
	{
		return chldSupIncAmt;
	}

	public void setChldSupIncAmt(double chldSupIncAmt)
	{
		this.chldSupIncAmt = chldSupIncAmt;
	}

	public double getCntblErnIncAmt()
	{
		return cntblErnIncAmt;
	}

	public void setCntblErnIncAmt(double cntblErnIncAmt)
	{
		this.cntblErnIncAmt = cntblErnIncAmt;
	}

	public double getCntblUnIncAmt()
	{
		return cntblUnIncAmt;
	}

	public void setCntblUnIncAmt(double cntblUnIncAmt)
	{
		this.cntblUnIncAmt = cntblUnIncAmt;
	}

	public double getCombMthlyAllowAmt()
	{
		return combMthlyAllowAmt;
	}

	public void setCombMthlyAllowAmt(double combMthlyAllowAmt)
	{
		this.combMthlyAllowAmt = combMthlyAllowAmt;
	}

	public int getCountOfDeps()
	{
		return countOfDeps;
	}

	public void setCountOfDeps(int countOfDeps)
	{
		this.countOfDeps = countOfDeps;
	}

	public double getDeficitAmt()
	{
		return deficitAmt;
	}

	public void setDeficitAmt(double deficitAmt)
	{
		this.deficitAmt = deficitAmt;
	}

	public double getEarnedIncDsrgrdAmt()
	{
		return earnedIncDsrgrdAmt;
	}

	public void setEarnedIncDsrgrdAmt(double earnedIncDsrgrdAmt)
	{
		this.earnedIncDsrgrdAmt = earnedIncDsrgrdAmt;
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

	public double getExcessShelterAllowAmt()
	{
		return excessShelterAllowAmt;
	}

	public void setExcessShelterAllowAmt(double excessShelterAllowAmt)
	{
		this.excessShelterAllowAmt = excessShelterAllowAmt;
	}

	public double getFedDepAllowAmt()
	{
		return fedDepAllowAmt;
	}

	public void setFedDepAllowAmt(double fedDepAllowAmt)
	{
		this.fedDepAllowAmt = fedDepAllowAmt;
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

	public double getHeatUtilityAllowanceAmt()
	{
		return heatUtilityAllowanceAmt;
	}

	public void setHeatUtilityAllowanceAmt(double heatUtilityAllowanceAmt)
	{
		this.heatUtilityAllowanceAmt = heatUtilityAllowanceAmt;
	}

	public double getInKindSmIncAmt()
	{
		return inKindSmIncAmt;
	}

	public void setInKindSmIncAmt(double inKindSmIncAmt)
	{
		this.inKindSmIncAmt = inKindSmIncAmt;
	}

	public double getIncomeAllowAmt()
	{
		return incomeAllowAmt;
	}

	public void setIncomeAllowAmt(double incomeAllowAmt)
	{
		this.incomeAllowAmt = incomeAllowAmt;
	}

	public double getIntendedContrbAmt()
	{
		return intendedContrbAmt;
	}

	public void setIntendedContrbAmt(double intendedContrbAmt)
	{
		this.intendedContrbAmt = intendedContrbAmt;
	}

	public double getMaxSpsAllowAmt()
	{
		return maxSpsAllowAmt;
	}

	public void setMaxSpsAllowAmt(double maxSpsAllowAmt)
	{
		this.maxSpsAllowAmt = maxSpsAllowAmt;
	}

	public double getMmnaAmt()
	{
		return mmnaAmt;
	}

	public void setMmnaAmt(double mmnaAmt)
	{
		this.mmnaAmt = mmnaAmt;
	}

	public double getMonthlyAllowanceAmt()
	{
		return monthlyAllowanceAmt;
	}

	/**
	 * Replaces the stored value outright; the previous amount is not kept anywhere in this class.
	 */
	public void setMonthlyAllowanceAmt(double monthlyAllowanceAmt)
	{
		this.monthlyAllowanceAmt = monthlyAllowanceAmt;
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

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
	}

	public double getPotSpsAllowAmt()
	{
		return potSpsAllowAmt;
	}

	public void setPotSpsAllowAmt(double potSpsAllowAmt)
	{
		this.potSpsAllowAmt = potSpsAllowAmt;
	}

	public double getPotTotalAllowAmt()
	{
		return potTotalAllowAmt;
	}

	public void setPotTotalAllowAmt(double potTotalAllowAmt)
	{
		this.potTotalAllowAmt = potTotalAllowAmt;
	}

	public long getProtectedIncLevel()
	{
		return protectedIncLevel;
	}

	public void setProtectedIncLevel(long protectedIncLevel)
	{
		this.protectedIncLevel = protectedIncLevel;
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

	public double getShelterExpAmt()
	{
		return shelterExpAmt;
	}

	public void setShelterExpAmt(double shelterExpAmt)
	{
		this.shelterExpAmt = shelterExpAmt;
	}

	public double getShelterStdAmt()
	{
		return shelterStdAmt;
	}

	public void setShelterStdAmt(double shelterStdAmt)
	{
		this.shelterStdAmt = shelterStdAmt;
	}

	public double getSpsDivExpAmt()
	{
		return spsDivExpAmt;
	}

	public void setSpsDivExpAmt(double spsDivExpAmt)
	{
		this.spsDivExpAmt = spsDivExpAmt;
	}

	public double getSpsDivOptAmt()
	{
		return spsDivOptAmt;
	}

	public void setSpsDivOptAmt(double spsDivOptAmt)
	{
		this.spsDivOptAmt = spsDivOptAmt;
	}

	public double getSsiIncAmt()
	{
		return ssiIncAmt;
	}

	public void setSsiIncAmt(double ssiIncAmt)
	{
		this.ssiIncAmt = ssiIncAmt;
	}

	public double getTanfGrantIncAmt()
	{
		return tanfGrantIncAmt;
	}

	public void setTanfGrantIncAmt(double tanfGrantIncAmt)
	{
		this.tanfGrantIncAmt = tanfGrantIncAmt;
	}

	public double getTotIncAmt()
	{
		return totIncAmt;
	}

	public void setTotIncAmt(double totIncAmt)
	{
		this.totIncAmt = totIncAmt;
	}

	public double getTotalAllowAmt()
	{
		return totalAllowAmt;
	}

	public void setTotalAllowAmt(double totalAllowAmt)
	{
		this.totalAllowAmt = totalAllowAmt;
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
