/*
 * Holds only keyCd, the field that InTriggerRefCargo also carries, and stores and returns it
 * unchanged through one getter and setter pair.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a IN_TRIGGER_REF row.
 */
public class InTriggerRefPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private String keyCd;

	public String getKeyCd()
	{
		return keyCd;
	}

	public void setKeyCd(String keyCd)
	{
		this.keyCd = keyCd;
	}
}
