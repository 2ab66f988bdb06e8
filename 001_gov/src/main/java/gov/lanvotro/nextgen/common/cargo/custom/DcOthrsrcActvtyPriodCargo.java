/*
 * Holds a dated activity period for an individual and sequence number: start and end as
 * java.util.Date plus a status code, with each accessor passing its value through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of DC_OTHRSRC_ACTVTY_PRIOD: a property per column, named as the column in camel case.
 */
public class DcOthrsrcActvtyPriodCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriod";

	private String actStatusCd;
	/**
	 * Stored as given; no method here relates it to startDt.
	 */
	private Date endDt;
	private long indvId;
	/**
	 * Primitive long, 0 until set, like indvId.
	 */
	private long sequenceNum;
	private Date startDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActStatusCd()
	{
		return actStatusCd;
	}

	public void setActStatusCd(String actStatusCd)
	{
		this.actStatusCd = actStatusCd;
	}

	public Date getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Date endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public Date getStartDt()
	{
		return startDt;
	}

	/**
	 * Keeps the caller's Date object, so a later setTime on it changes this period too.
	 */
	public void setStartDt(Date startDt)
	{
		this.startDt = startDt;
	}
}
