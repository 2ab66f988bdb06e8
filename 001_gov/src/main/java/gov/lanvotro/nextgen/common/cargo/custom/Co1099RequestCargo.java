/*
 * Pairs a 1099 sequence number with a request sequence number; both are primitive longs, set and
 * read through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO1099_REQUEST: a property per column, named as the column in camel case.
 */
public class Co1099RequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Co1099Request";

	/**
	 * Same name and type as the field in Co1099DetailsCargo; when unset, it reads 0.
	 */
	private long co1099SeqNum;
	private long coReqSeq;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCo1099SeqNum()
	{
		return co1099SeqNum;
	}

	public void setCo1099SeqNum(long co1099SeqNum)
	{
		this.co1099SeqNum = co1099SeqNum;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}
}
