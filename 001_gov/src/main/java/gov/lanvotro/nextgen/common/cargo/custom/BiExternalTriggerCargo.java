/*
 * Holds one external trigger record of two text values, an interface id and a transaction type
 * code, read and written through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_EXTERNAL_TRIGGER: a property per column, named as the column in camel case.
 */
public class BiExternalTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiExternalTrigger";

	private String interfaceId;
	private String transactionTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getInterfaceId()
	{
		return interfaceId;
	}

	public void setInterfaceId(String interfaceId)
	{
		this.interfaceId = interfaceId;
	}

	public String getTransactionTypeCd()
	{
		return transactionTypeCd;
	}

	/**
	 * Stores the value as given. Null and empty strings are kept and returned unchanged.
	 */
	public void setTransactionTypeCd(String transactionTypeCd)
	{
		this.transactionTypeCd = transactionTypeCd;
	}
}
