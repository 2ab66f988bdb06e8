/*
 * Carries the income, deduction and copay amounts of one copay budget as a mutable, serializable
 * bean. Each instance field is private, with a getter and setter that move the value in or out
 * directly, so no amount is computed, checked or rounded here. The caller fills in parts and
 * totals separately and in any order, and unset fields read as 0.0, 0 or null. getTYPE returns a
 * single constant for all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_LTC_COPAY_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligLtcCopayBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Held at 1 so that field additions or removals do not change the serialization identifier;
	 * missing fields in an older stream are read back as defaults, but a changed field type still
	 * fails.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The fully qualified class name minus the Cargo suffix, static and final with no setter, so
	 * it cannot differ between instances.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudget";

	/**
	 * Stored as given, not derived from totIncAmt and the deduction fields: with totIncAmt 1500.0
	 * and pnaAllowAmt 50.0, this stays 0.0 until setAdjIncAmt is called.
	 */
	private double adjIncAmt;
	private long caseNum;
	private double chldSupIncAmt;
	/**
	 * clientCopayAmt, mthlyCopayAmt and netCopayAmt are independent fields; setting mthlyCopayAmt
	 * to 300.0 leaves the other two unchanged.
	 */
	private double clientCopayAmt;
	private double clientRbAmt;
	private double depAllowAmt;
	private long edgTraceId;
	private double ernIncAmt;
	private double ernIncExcAmt;
	/**
	 * Like pnaAllowAmt, spsAllowAmt, depAllowAmt and medPartbPremAmt, this amount is only stored;
	 * nothing in this class subtracts any of them from an income total.
	 */
	private double gaurdianFeeAmt;
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private double inKindSmIncAmt;
	/**
	 * laTypeCd and ltcBudgetCd are null until set, and their setters take any string, including
	 * null, without checking it against a list of codes.
	 */
	private String laTypeCd;
	private String ltcBudgetCd;
	private double medExpAmt;
	private double medPartbPremAmt;
	private double mthlyCopayAmt;
	private double netCopayAmt;
	private double othrUnIncAmt;
	private double pnaAllowAmt;
	private double rcaGrantIncAmt;
	private double rrRetirementIncAmt;
	private double rsdiIncAmt;
	private double seIncAmt;
	private double spsAllowAmt;
	private double ssiIncAmt;
	private double tanfGrantIncAmt;
	private double totIncAmt;
	private double unemploymentIncAmt;
	private double vaCompIncAmt;
	private double vaDicIncAmt;
	private double vaOthrIncAmt;
	private double vaPensionIncAmt;
	private double vaSpNeedsAmt;
	private double workersCompIncAmt;

	/**
	 * JavaBeans introspection keeps the case of a name whose first two letters are capitals, so
	 * this appears as a read-only property named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getAdjIncAmt()
	{
		return adjIncAmt;
	}

	public void setAdjIncAmt(double adjIncAmt)
	{
		this.adjIncAmt = adjIncAmt;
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

	public double getClientCopayAmt()
	{
		return clientCopayAmt;
	}

	public void setClientCopayAmt(double clientCopayAmt)
	{
		this.clientCopayAmt = clientCopayAmt;
	}

	public double getClientRbAmt()
	{
		return clientRbAmt;
	}

	public void setClientRbAmt(double clientRbAmt)
	{
		this.clientRbAmt = clientRbAmt;
	}

	public double getDepAllowAmt()
	{
		return depAllowAmt;
	}

	public void setDepAllowAmt(double depAllowAmt)
	{
		this.depAllowAmt = depAllowAmt;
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

	public double getErnIncExcAmt()
	{
		return ernIncExcAmt;
	}

	public void setErnIncExcAmt(double ernIncExcAmt)
	{
		this.ernIncExcAmt = ernIncExcAmt;
	}

	public double getGaurdianFeeAmt()
	{
		return gaurdianFeeAmt;
	}

	public void setGaurdianFeeAmt(double gaurdianFeeAmt)
	{
		this.gaurdianFeeAmt = gaurdianFeeAmt;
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

	public double getInKindSmIncAmt()
	{
		return inKindSmIncAmt;
	}

	public void setInKindSmIncAmt(double inKindSmIncAmt)
	{
		this.inKindSmIncAmt = inKindSmIncAmt;
	}

	public String getLaTypeCd()
	{
		return laTypeCd;
	}

	public void setLaTypeCd(String laTypeCd)
	{
		this.laTypeCd = laTypeCd;
	}

	public String getLtcBudgetCd()
	{
		return ltcBudgetCd;
	}

	public void setLtcBudgetCd(String ltcBudgetCd)
	{
		this.ltcBudgetCd = ltcBudgetCd;
	}

	public double getMedExpAmt()
	{
		return medExpAmt;
	}

	public void setMedExpAmt(double medExpAmt)
	{
		this.medExpAmt = medExpAmt;
	}

	public double getMedPartbPremAmt()
	{
		return medPartbPremAmt;
	}

	public void setMedPartbPremAmt(double medPartbPremAmt)
	{
		this.medPartbPremAmt = medPartbPremAmt;
	}

	public double getMthlyCopayAmt()
	{
		return mthlyCopayAmt;
	}

	/**
	 * Overwrites the previous copay amount; no other field is recalculated in response.
	 */
	public void setMthlyCopayAmt(double mthlyCopayAmt)
	{
		this.mthlyCopayAmt = mthlyCopayAmt;
	}

	public double getNetCopayAmt()
	{
		return netCopayAmt;
	}

	public void setNetCopayAmt(double netCopayAmt)
	{
		this.netCopayAmt = netCopayAmt;
	}

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
	}

	public double getPnaAllowAmt()
	{
		return pnaAllowAmt;
	}

	public void setPnaAllowAmt(double pnaAllowAmt)
	{
		this.pnaAllowAmt = pnaAllowAmt;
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

	public double getSpsAllowAmt()
	{
		return spsAllowAmt;
	}

	public void setSpsAllowAmt(double spsAllowAmt)
	{
		this.spsAllowAmt = spsAllowAmt;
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
