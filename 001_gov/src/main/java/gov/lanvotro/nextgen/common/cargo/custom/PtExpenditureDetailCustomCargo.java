/*
 * Carries an fndgSourceCd together with a total expenditure amount for that code.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_EXPENDITURE_DETAIL_CUSTOM: a property per column, named as the column in camel case.
 */
public class PtExpenditureDetailCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtExpenditureDetailCustom";

	private String fndgSourceCd;
	/**
	 * A primitive double defaulting to 0.0, so an unset total cannot be told apart from a real
	 * zero; as binary floating point, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double totalExpAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFndgSourceCd()
	{
		return fndgSourceCd;
	}

	public void setFndgSourceCd(String fndgSourceCd)
	{
		this.fndgSourceCd = fndgSourceCd;
	}

	public double getTotalExpAmt()
	{
		return totalExpAmt;
	}

	public void setTotalExpAmt(double totalExpAmt)
	{
		this.totalExpAmt = totalExpAmt;
	}
}
