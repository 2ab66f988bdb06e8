/*
 * Carries three text values of one record, each behind a getter and setter that store and return
 * it unchanged. keyCd is the same field that InTriggerRefPrimaryKey holds by itself.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TRIGGER_REF: a property per column, named as the column in camel case.
 */
public class InTriggerRefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTriggerRef";

	/**
	 * interfaceTables and parameters are each kept as a single String. If one holds several
	 * entries, any splitting is done by callers, not here.
	 */
	private String interfaceTables;
	private String keyCd;
	private String parameters;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getInterfaceTables()
	{
		return interfaceTables;
	}

	public void setInterfaceTables(String interfaceTables)
	{
		this.interfaceTables = interfaceTables;
	}

	public String getKeyCd()
	{
		return keyCd;
	}

	public void setKeyCd(String keyCd)
	{
		this.keyCd = keyCd;
	}

	public String getParameters()
	{
		return parameters;
	}

	public void setParameters(String parameters)
	{
		this.parameters = parameters;
	}
}
