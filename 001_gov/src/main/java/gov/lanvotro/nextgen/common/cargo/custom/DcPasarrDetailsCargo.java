/*
 * Holds the key and effective-date range of one pasarr details record: an individual id, a
 * sequence number, and begin and end Timestamps, each stored and returned unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PASARR_DETAILS: a property per column, named as the column in camel case.
 */
public class DcPasarrDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDetails";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A primitive long, unlike the boxed Long indvId in the address, diagnosis, hospitalization
	 * and medication classes. A new instance therefore reports 0 instead of null, and this id can
	 * never be null.
	 */
	private long indvId;
	private long pasarrSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, so later changes made through that object show here
	 * too.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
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

	public long getPasarrSeqNum()
	{
		return pasarrSeqNum;
	}

	public void setPasarrSeqNum(long pasarrSeqNum)
	{
		this.pasarrSeqNum = pasarrSeqNum;
	}
}
