/*
 * Carries one ED_INDV_ME_BUDGET row as fields: three long identifiers, one int and sixteen double
 * amounts. Each setter stores its argument as given and each getter hands it back, so no amount is
 * summed, rounded or checked against another here. The three identifiers have the same names and
 * types as the fields of EdIndvMeBudgetPrimaryKey, so a key for an instance is built by copying
 * caseNum, edgTraceId and indvId across.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_ME_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvMeBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this value on read; because it stays 1L when fields are added or
	 * dropped, a stream written by another shape of this class still loads, and fields absent from
	 * the stream are left at 0.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudget";

	private long caseNum;
	private double chldSupIncAmt;
	/**
	 * Unlike every other amount here this is an int, so a fractional value must be converted
	 * before setDeductibleAmt, and a cast such as (int) 12.75 drops the fraction to 12.
	 */
	private int deductibleAmt;
	private long edgTraceId;
	/**
	 * Amounts are binary doubles, so exact cents are not kept: storing 0.1 and 0.2 in two fields
	 * and adding them gives 0.30000000000000004.
	 */
	private double gcYearlyCntblIncAmt;
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private double inKindSmIncAmt;
	/**
	 * Like caseNum and edgTraceId this defaults to 0 until set, so a key copied from a fresh
	 * instance is (0, 0, 0).
	 */
	private long indvId;
	private double othrUnIncAmt;
	private double rrRetirementIncAmt;
	private double rscIncAmt;
	private double rscProdIncAmt;
	private double rsdiIncAmt;
	private double vaCompIncAmt;
	private double vaDicIncAmt;
	private double vaOthrIncAmt;
	private double vaPensionIncAmt;
	private double vaSpNeedsAmt;
	private double workersCompIncAmt;

	/**
	 * Returns the same constant string for every instance, whatever its fields hold.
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

	public double getChldSupIncAmt()
	{
		return chldSupIncAmt;
	}

	public void setChldSupIncAmt(double chldSupIncAmt)
	{
		this.chldSupIncAmt = chldSupIncAmt;
	}

	public int getDeductibleAmt()
	{
		return deductibleAmt;
	}

	public void setDeductibleAmt(int deductibleAmt)
	{
		this.deductibleAmt = deductibleAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getGcYearlyCntblIncAmt()
	{
		return gcYearlyCntblIncAmt;
	}

	public void setGcYearlyCntblIncAmt(double gcYearlyCntblIncAmt)
	{
		this.gcYearlyCntblIncAmt = gcYearlyCntblIncAmt;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
	}

	public double getRrRetirementIncAmt()
	{
		return rrRetirementIncAmt;
	}

	public void setRrRetirementIncAmt(double rrRetirementIncAmt)
	{
		this.rrRetirementIncAmt = rrRetirementIncAmt;
	}

	public double getRscIncAmt()
	{
		return rscIncAmt;
	}

	public void setRscIncAmt(double rscIncAmt)
	{
		this.rscIncAmt = rscIncAmt;
	}

	public double getRscProdIncAmt()
	{
		return rscProdIncAmt;
	}

	public void setRscProdIncAmt(double rscProdIncAmt)
	{
		this.rscProdIncAmt = rscProdIncAmt;
	}

	public double getRsdiIncAmt()
	{
		return rsdiIncAmt;
	}

	public void setRsdiIncAmt(double rsdiIncAmt)
	{
		this.rsdiIncAmt = rsdiIncAmt;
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
