/*
 * Carries only the rpId that keys one template row. Because it is an int, a long rpId from
 * RpMasterTemplateCargo needs an explicit (int) cast, which keeps only the low 32 bits of values
 * outside int range.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a RP_MASTER_TEMPLATE row.
 */
public class RpMasterTemplatePrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private int rpId;

	public int getRpId()
	{
		return rpId;
	}

	public void setRpId(int rpId)
	{
		this.rpId = rpId;
	}
}
