/*
 * Holds the ids of an individual and a child, an unearned sequence number, and an effective begin
 * and end date as plain fields with matching getters and setters; no method checks or derives any
 * value, so callers must fill every field they rely on.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_UNEARNED_CHILD_SUPPORT: a property per column, named as the column in camel case.
 */
public class DcUnearnedChildSupportCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupport";

	private long childIndvId;
	/**
	 * Declared as java.util.Date while the end date is a Timestamp; because Timestamp extends
	 * Date, the setter also takes a Timestamp, but Timestamp.equals returns false against a plain
	 * Date even at the same instant.
	 */
	private Date effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private long unearnedSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public Date getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Date effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getUnearnedSeqNum()
	{
		return unearnedSeqNum;
	}

	public void setUnearnedSeqNum(long unearnedSeqNum)
	{
		this.unearnedSeqNum = unearnedSeqNum;
	}
}
