/*
 * Carries three text values for one record, each stored and returned unchanged by its getter and
 * setter, with no parsing or checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UI_INCOME_DETAIL: a property per column, named as the column in camel case.
 */
public class InUiIncomeDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUiIncomeDetail";

	/**
	 * payDt is plain text rather than a date type, so its format is whatever the caller stored.
	 * Nothing here parses or checks it.
	 */
	private String payDt;
	private String paySeqNbr;
	/**
	 * This is a String here, unlike the long ssn in InUfoRequestFtiCargo, so leading zeros survive
	 * and non-digit text is accepted as given.
	 */
	private String ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPayDt()
	{
		return payDt;
	}

	public void setPayDt(String payDt)
	{
		this.payDt = payDt;
	}

	public String getPaySeqNbr()
	{
		return paySeqNbr;
	}

	public void setPaySeqNbr(String paySeqNbr)
	{
		this.paySeqNbr = paySeqNbr;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}
}
