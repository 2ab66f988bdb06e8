package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RP_BATCH_GROUP: a property per column, named as the column in camel case.
 */
public class RpBatchGroupCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpBatchGroup";

	private String batchGroup;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBatchGroup()
	{
		return batchGroup;
	}

	public void setBatchGroup(String batchGroup)
	{
		this.batchGroup = batchGroup;
	}
}
