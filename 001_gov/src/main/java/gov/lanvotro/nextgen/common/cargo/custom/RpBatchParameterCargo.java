/*
 * Carries a numeric batch group and a text parameter id through plain getters and setters, and
 * reports a fixed type name through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RP_BATCH_PARAMETER: a property per column, named as the column in camel case.
 */
public class RpBatchParameterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, which is the class's qualified name without the Cargo suffix
	 * and is the same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpBatchParameter";

	/**
	 * Primitive long, so an unset value reads as 0, not null; RpBatchGroupCargo keeps batchGroup
	 * as a String and RpMasterParameterCargo keeps parameterId as a long, so matching rows across
	 * these types needs a conversion.
	 */
	private long batchGroup;
	private String parameterId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getBatchGroup()
	{
		return batchGroup;
	}

	public void setBatchGroup(long batchGroup)
	{
		this.batchGroup = batchGroup;
	}

	public String getParameterId()
	{
		return parameterId;
	}

	public void setParameterId(String parameterId)
	{
		this.parameterId = parameterId;
	}
}
