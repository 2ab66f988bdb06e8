/*
 * Holds a parameterId paired with an rpId as plain data; both accessors store and return values
 * unchanged, with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_RP_BATCH_GROUP_PARAMETER: a property per column, named as the column in camel case.
 */
public class VRpBatchGroupParameterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VRpBatchGroupParameter";

	/**
	 * parameterId is a String and rpId a long, so when unset the first reads as null and the
	 * second as 0.
	 */
	private String parameterId;
	private long rpId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getParameterId()
	{
		return parameterId;
	}

	public void setParameterId(String parameterId)
	{
		this.parameterId = parameterId;
	}

	public long getRpId()
	{
		return rpId;
	}

	public void setRpId(long rpId)
	{
		this.rpId = rpId;
	}
}
