/*
 * Holds two String values, a request source and a transaction id. Each is set and read back
 * unchanged by its accessor pair, and getTYPE returns one fixed string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_CCAP_TRANSACTION: a property per column, named as the column in camel case.
 */
public class PmCcapTransactionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmCcapTransaction";

	private String requestSource;
	/**
	 * Kept as a String, so an id with leading zeros or letters is stored exactly as given, and it
	 * starts as null.
	 */
	private String sspTransactionId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRequestSource()
	{
		return requestSource;
	}

	public void setRequestSource(String requestSource)
	{
		this.requestSource = requestSource;
	}

	public String getSspTransactionId()
	{
		return sspTransactionId;
	}

	public void setSspTransactionId(String sspTransactionId)
	{
		this.sspTransactionId = sspTransactionId;
	}
}
