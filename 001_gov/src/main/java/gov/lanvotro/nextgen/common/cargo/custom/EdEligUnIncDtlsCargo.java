/*
 * Holds one set of unearned income amounts for a case and trace as separate double fields, each
 * with a getter and setter, plus a fixed type string from getTYPE. No method adds the parts
 * together. grsUnIncAmt is therefore whatever the caller last set, not a sum of the VA, RSDI, SSI,
 * grant and other amounts.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_UN_INC_DTLS: a property per column, named as the column in camel case.
 */
public class EdEligUnIncDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Pinned so that adding a field keeps older serialized objects readable, with the new field
	 * reading as 0.0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Differs from getClass().getName() by the missing Cargo suffix, so match on this exact
	 * string.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtls";

	/**
	 * caseNum and edgTraceId have the same names and types as in EdEligTanfBudgetCargo. The two
	 * objects are not linked, so copying or comparing these values is up to the caller.
	 */
	private long caseNum;
	private double chldSupIncAmt;
	private long edgTraceId;
	private double grsUnIncAmt;
	private double inKindSmIncAmt;
	private double othrUnIncAmt;
	private double rcaGrantIncAmt;
	/**
	 * Similar values carry different field names than in EdEligTanfBudgetCargo: rrRetirementIncAmt
	 * here against rrRetirementAmt there, and vaCompIncAmt plus vaPensionIncAmt here against a
	 * single vaCompPensionIncAmt there. Copying by matching names misses these.
	 */
	private double rrRetirementIncAmt;
	private double rsdiIncAmt;
	private double ssiIncAmt;
	private double tanfGrantIncAmt;
	private double unemploymentIncAmt;
	private double vaCompIncAmt;
	private double vaDicIncAmt;
	private double vaOthrIncAmt;
	private double vaPensionIncAmt;
	private double vaSpNeedsAmt;
	private double workersCompIncAmt;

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

	public double getChldSupIncAmt()
	{
		return chldSupIncAmt;
	}

	public void setChldSupIncAmt(double chldSupIncAmt)
	{
		this.chldSupIncAmt = chldSupIncAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getGrsUnIncAmt()
	{
		return grsUnIncAmt;
	}

	/**
	 * Replaces the stored gross figure only. Setting a component afterwards does not change it:
	 * setSsiIncAmt(200) leaves getGrsUnIncAmt() returning its earlier value.
	 */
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

	/**
	 * Like every setter in this class, it accepts negative values, NaN and infinities and stores
	 * them unchanged.
	 */
	public void setWorkersCompIncAmt(double workersCompIncAmt)
	{
		this.workersCompIncAmt = workersCompIncAmt;
	}
}
