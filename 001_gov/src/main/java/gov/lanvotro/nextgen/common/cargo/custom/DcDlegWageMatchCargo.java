/*
 * Holds three String values behind get/set pairs with no logic; both dates are kept as text, so
 * any ordering or range check has to parse them first.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_DLEG_WAGE_MATCH: a property per column, named as the column in camel case.
 */
public class DcDlegWageMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Differs from getClass().getName(), which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDlegWageMatch";

	/**
	 * Stored as text exactly as set; null and an empty string are kept as they are.
	 */
	private String beginDt;
	private String dlegDispositionStatusCd;
	private String endDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getDlegDispositionStatusCd()
	{
		return dlegDispositionStatusCd;
	}

	public void setDlegDispositionStatusCd(String dlegDispositionStatusCd)
	{
		this.dlegDispositionStatusCd = dlegDispositionStatusCd;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}
}
