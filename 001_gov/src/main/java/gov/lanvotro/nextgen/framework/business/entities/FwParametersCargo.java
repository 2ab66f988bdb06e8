/*
 * A plain holder of one name and value pair. getTYPE returns its type string.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

/**
 * One row of FW_PARAMETERS.
 */
public class FwParametersCargo extends AuditType0Cargo
{
	/**
	 * Fixed so the serialized form does not rest on an id computed from the class.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwParameters";

	private String parmName;
	/**
	 * Both strings stay null until set.
	 */
	private String parmValue;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getParmName()
	{
		return parmName;
	}

	public void setParmName(String parmName)
	{
		this.parmName = parmName;
	}

	public String getParmValue()
	{
		return parmValue;
	}

	public void setParmValue(String parmValue)
	{
		this.parmValue = parmValue;
	}
}
