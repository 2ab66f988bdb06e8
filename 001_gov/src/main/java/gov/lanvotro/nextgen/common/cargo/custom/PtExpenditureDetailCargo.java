/*
 * Carries one expenditure detail row pairing an expenditure amount with the sub-payment id it
 * belongs to.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_EXPENDITURE_DETAIL: a property per column, named as the column in camel case.
 */
public class PtExpenditureDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtExpenditureDetail";

	/**
	 * The amount is a String, so arithmetic needs parsing first, and a null or non-numeric value
	 * fails at that parse, not here.
	 */
	private String expenditureAmt;
	private String subPaymentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getExpenditureAmt()
	{
		return expenditureAmt;
	}

	public void setExpenditureAmt(String expenditureAmt)
	{
		this.expenditureAmt = expenditureAmt;
	}

	public String getSubPaymentId()
	{
		return subPaymentId;
	}

	public void setSubPaymentId(String subPaymentId)
	{
		this.subPaymentId = subPaymentId;
	}
}
