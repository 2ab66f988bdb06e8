package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_FS_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvFsBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Kept at 1L so a serialized instance still loads after compatible field changes; changing it
	 * makes instances serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the same string for every instance and is read through getTYPE. It is the package
	 * path plus the class name without Cargo, so renaming or moving the class does not update it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudget";

	/**
	 * The amount fields are primitive doubles, so a value that was never set cannot be told apart
	 * from a stored 0.
	 */
	private double allowDepCareExpAmt;
	/**
	 * caseNum, edgTraceId and indvId are the only long fields here; they hold whole values up to
	 * about 9.2e18, with no fractional part.
	 */
	private long caseNum;
	private double chldSupIncAmt;
	private double chldSupOagDsrgAmt;
	private double chldSupPayAmt;
	private double civilServicesIncAmt;
	private double depCareExpAmt;
	/**
	 * Held as a String although its name ends in Amt like the double amounts. It defaults to null
	 * rather than 0, and any arithmetic needs the caller to parse it first.
	 */
	private String depCareRcvdAmt;
	private long edgTraceId;
	private double ernIncAmt;
	private double ernIncEligEidAmt;
	private double ernIncIneligEidAmt;
	private double farmLossAmt;
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private long indvId;
	private double medExpAmt;
	private double othrUnIncAmt;
	private char preStrikeInd;
	private double rcaGrantIncAmt;
	private double rrRetirementAmt;
	private double rsdiIncAmt;
	private double seIncAmt;
	private double seIncEligEidAmt;
	private double ssiIncAmt;
	private double stuFinAidIncAmt;
	private double tanfGrantIncAmt;
	/**
	 * Also a String despite the Amt suffix. It is null until set, and this class does not check
	 * that it holds a number.
	 */
	private String utilExpAmt;
	private double vaCompPensionIncAmt;
	private double workersCompIncAmt;

	/**
	 * Read-only under JavaBeans introspection: with no setter and two leading capitals, the
	 * property name stays TYPE, not tYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getAllowDepCareExpAmt()
	{
		return allowDepCareExpAmt;
	}

	public void setAllowDepCareExpAmt(double allowDepCareExpAmt)
	{
		this.allowDepCareExpAmt = allowDepCareExpAmt;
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

	public double getChldSupOagDsrgAmt()
	{
		return chldSupOagDsrgAmt;
	}

	public void setChldSupOagDsrgAmt(double chldSupOagDsrgAmt)
	{
		this.chldSupOagDsrgAmt = chldSupOagDsrgAmt;
	}

	public double getChldSupPayAmt()
	{
		return chldSupPayAmt;
	}

	public void setChldSupPayAmt(double chldSupPayAmt)
	{
		this.chldSupPayAmt = chldSupPayAmt;
	}

	public double getCivilServicesIncAmt()
	{
		return civilServicesIncAmt;
	}

	public void setCivilServicesIncAmt(double civilServicesIncAmt)
	{
		this.civilServicesIncAmt = civilServicesIncAmt;
	}

	public double getDepCareExpAmt()
	{
		return depCareExpAmt;
	}

	public void setDepCareExpAmt(double depCareExpAmt)
	{
		this.depCareExpAmt = depCareExpAmt;
	}

	public String getDepCareRcvdAmt()
	{
		return depCareRcvdAmt;
	}

	/**
	 * Stores the reference as given, including null or a string that is not numeric.
	 */
	public void setDepCareRcvdAmt(String depCareRcvdAmt)
	{
		this.depCareRcvdAmt = depCareRcvdAmt;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getMedExpAmt()
	{
		return medExpAmt;
	}

	public void setMedExpAmt(double medExpAmt)
	{
		this.medExpAmt = medExpAmt;
	}

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
	}

	public char getPreStrikeInd()
	{
		return preStrikeInd;
	}

	/**
	 * Accepts any char; this class enforces no set of allowed values.
	 */
	public void setPreStrikeInd(char preStrikeInd)
	{
		this.preStrikeInd = preStrikeInd;
	}

	public double getRcaGrantIncAmt()
	{
		return rcaGrantIncAmt;
	}

	public void setRcaGrantIncAmt(double rcaGrantIncAmt)
	{
		this.rcaGrantIncAmt = rcaGrantIncAmt;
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

	public double getSsiIncAmt()
	{
		return ssiIncAmt;
	}

	public void setSsiIncAmt(double ssiIncAmt)
	{
		this.ssiIncAmt = ssiIncAmt;
	}

	public double getStuFinAidIncAmt()
	{
		return stuFinAidIncAmt;
	}

	public void setStuFinAidIncAmt(double stuFinAidIncAmt)
	{
		this.stuFinAidIncAmt = stuFinAidIncAmt;
	}

	public double getTanfGrantIncAmt()
	{
		return tanfGrantIncAmt;
	}

	public void setTanfGrantIncAmt(double tanfGrantIncAmt)
	{
		this.tanfGrantIncAmt = tanfGrantIncAmt;
	}

	public String getUtilExpAmt()
	{
		return utilExpAmt;
	}

	public void setUtilExpAmt(String utilExpAmt)
	{
		this.utilExpAmt = utilExpAmt;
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
}
