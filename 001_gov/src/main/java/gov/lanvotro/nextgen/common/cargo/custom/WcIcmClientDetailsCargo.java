/*
 * Holds two nullable Long values, a sequence number and an individual id, in a serializable bean
 * built on AuditType0Cargo; each setter stores its argument as given and each getter returns it,
 * with no checks in between.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_ICM_CLIENT_DETAILS: a property per column, named as the column in camel case.
 */
public class WcIcmClientDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcIcmClientDetails";

	private Long icmInfoSeqNum;
	private Long indvId;

	/**
	 * Returns the same fixed string for every instance: the package name followed by the class
	 * name without its Cargo suffix.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Long getIcmInfoSeqNum()
	{
		return icmInfoSeqNum;
	}

	public void setIcmInfoSeqNum(Long icmInfoSeqNum)
	{
		this.icmInfoSeqNum = icmInfoSeqNum;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}
}
