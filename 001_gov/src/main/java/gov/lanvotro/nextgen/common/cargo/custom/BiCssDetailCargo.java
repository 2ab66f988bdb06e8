/*
 * Holds two values of one detail record, an authorized amount kept as text and a benefit begin
 * date, through plain accessors with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of BI_CSS_DETAIL: a property per column, named as the column in camel case.
 */
public class BiCssDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiCssDetail";

	/**
	 * A String, so any text the caller sets is stored unchanged and nothing here checks that it is
	 * numeric.
	 */
	private String authorizedAmt;
	private Date benBeginDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(String authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	public Date getBenBeginDt()
	{
		return benBeginDt;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes to that object show through
	 * getBenBeginDt.
	 */
	public void setBenBeginDt(Date benBeginDt)
	{
		this.benBeginDt = benBeginDt;
	}
}
