/*
 * Ties a sanction activity code to an individual and a sanction sequence number in a serializable
 * bean on AuditType0Cargo, with plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_SANCTION_ACTIVITY: a property per column, named as the column in camel case.
 */
public class WcSanctionActivityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcSanctionActivity";

	private long indvId;
	/**
	 * Any string, including null, is accepted as given.
	 */
	private String sanctionActivityCd;
	/**
	 * Same name and type as the key field in WcSanctionCargo; reads 0 until set.
	 */
	private long sanctionSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getSanctionActivityCd()
	{
		return sanctionActivityCd;
	}

	public void setSanctionActivityCd(String sanctionActivityCd)
	{
		this.sanctionActivityCd = sanctionActivityCd;
	}

	public long getSanctionSeqNum()
	{
		return sanctionSeqNum;
	}

	public void setSanctionSeqNum(long sanctionSeqNum)
	{
		this.sanctionSeqNum = sanctionSeqNum;
	}
}
