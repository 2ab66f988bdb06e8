/*
 * Holds a claim identifier, a collection balance and a collection sequence number as independent
 * mutable properties with unchecked setters, on top of the inherited AuditType0Cargo state and a
 * getTYPE constant.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BV_COLLECTION_CLAIM: a property per column, named as the column in camel case.
 */
public class BvCollectionClaimCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvCollectionClaim";

	private String claimId;
	/**
	 * Reads 0.0 when never set, so an unset balance looks the same as a zero balance.
	 */
	private double collectionBalanceAmt;
	private long collectionSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public double getCollectionBalanceAmt()
	{
		return collectionBalanceAmt;
	}

	public void setCollectionBalanceAmt(double collectionBalanceAmt)
	{
		this.collectionBalanceAmt = collectionBalanceAmt;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}
}
