/*
 * Holds four long identifiers for one referral record, each read and written through a plain
 * getter and setter with no checks. A value that was never set reads as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_CHILD_SUPPORT_REFERRAL: a property per column, named as the column in camel case.
 */
public class InChildSupportReferralCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferral";

	/**
	 * All four identifiers are primitive longs, so 0 is the only sign of an unset value.
	 * referralSeqNum is a long here but an int in InChildSuppRcvChildCargo, so moving a value from
	 * this class to that one needs a cast that wraps above 2,147,483,647.
	 */
	private long absentParentSeqNum;
	private long childIndvId;
	private long custodialParentIndvId;
	private long referralSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public long getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(long custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}

	public long getReferralSeqNum()
	{
		return referralSeqNum;
	}

	public void setReferralSeqNum(long referralSeqNum)
	{
		this.referralSeqNum = referralSeqNum;
	}
}
