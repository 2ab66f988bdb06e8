/*
 * Pairs a collection sequence number with a dispute id as two mutable long properties on top of
 * AuditType0Cargo, plus a getTYPE constant. Both read 0 until set, so an unset id and an id of 0
 * look the same.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BV_DISPUTES: a property per column, named as the column in camel case.
 */
public class BvDisputesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvDisputes";

	private long collectionSeqNum;
	private long disputeId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}

	public long getDisputeId()
	{
		return disputeId;
	}

	public void setDisputeId(long disputeId)
	{
		this.disputeId = disputeId;
	}
}
