/*
 * Holds a code and its description as a serializable bean; each setter overwrites its field
 * directly with no validation, and both fields start null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of COSTANDARDTEXT: a property per column, named as the column in camel case.
 */
public class CostandardtextCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it stops instances serialized with the old value from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Costandardtext";

	private String code;
	private String description;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
