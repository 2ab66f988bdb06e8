/*
 * Records when an individual was released from a list entry, in a mutable bean with pass-through
 * getters and setters and no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_INTEREST_LIST_RELEASED: a property per column, named as the column in camel case.
 */
public class ArInterestListReleasedCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleased";

	private long ilAdminId;
	/**
	 * This is a boxed Long and reads null until setIndvId is called. The primitive ilAdminId
	 * beside it reads 0 when unset.
	 */
	private Long indvId;
	private Timestamp releasedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIlAdminId()
	{
		return ilAdminId;
	}

	public void setIlAdminId(long ilAdminId)
	{
		this.ilAdminId = ilAdminId;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReleasedDt()
	{
		return releasedDt;
	}

	public void setReleasedDt(Timestamp releasedDt)
	{
		this.releasedDt = releasedDt;
	}
}
