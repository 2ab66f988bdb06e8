/*
 * Holds one row of the V_PM_PAYMENT_SEARCH view as two String properties, with plain setters and
 * getters that do no checking.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_PAYMENT_SEARCH: a property per column, named as the column in camel case.
 */
public class VPmPaymentSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmPaymentSearch";

	private String t1ProviderId;
	/**
	 * The service month is stored as given text and is not parsed into a date.
	 */
	private String t1ServiceMonth;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getT1ProviderId()
	{
		return t1ProviderId;
	}

	public void setT1ProviderId(String t1ProviderId)
	{
		this.t1ProviderId = t1ProviderId;
	}

	public String getT1ServiceMonth()
	{
		return t1ServiceMonth;
	}

	public void setT1ServiceMonth(String t1ServiceMonth)
	{
		this.t1ServiceMonth = t1ServiceMonth;
	}
}
