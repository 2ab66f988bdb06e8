package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of ED_INDV_ME_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvMeBudgetCargo extends EdIndvCcadBudgetCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudget";

	private int deductibleAmt;
	private double othrUnIncAmt;
	private double rscIncAmt;
	private double rscProdIncAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getDeductibleAmt()
	{
		return deductibleAmt;
	}

	public void setDeductibleAmt(int deductibleAmt)
	{
		this.deductibleAmt = deductibleAmt;
	}

	public double getOthrUnIncAmt()
	{
		return othrUnIncAmt;
	}

	public void setOthrUnIncAmt(double othrUnIncAmt)
	{
		this.othrUnIncAmt = othrUnIncAmt;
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
}
