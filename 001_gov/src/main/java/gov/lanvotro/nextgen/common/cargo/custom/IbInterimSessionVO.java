/*
 * Holds a single IbIndvExtendCargo reference that callers set and later read back from the same
 * object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class IbInterimSessionVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The setter stores the argument itself, null included, so the caller and this object share
	 * one instance.
	 */
	private IbIndvExtendCargo ibIndvExtendCargo;

	public IbIndvExtendCargo getIbIndvExtendCargo()
	{
		return ibIndvExtendCargo;
	}

	public void setIbIndvExtendCargo(IbIndvExtendCargo ibIndvExtendCargo)
	{
		this.ibIndvExtendCargo = ibIndvExtendCargo;
	}
}
