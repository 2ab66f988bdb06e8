/*
 * Records joint ownership of an individual's income: the individual, a sequence number, owner
 * details inside and outside the household, an ownership period, a percentage share and an
 * effective period, each as a field with a plain getter and setter. No method checks the dates,
 * the share, or which owner field is filled.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_UNEARNED_JOINT: a property per column, named as the column in camel case.
 */
public class DcUnearnedJointCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJoint";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Holds a boxed Long that stays null until set; the outside-household owner field, by
	 * contrast, is a String.
	 */
	private Long inHouseholdJointOwnerName;
	private long indvId;
	/**
	 * The ownership start and end are Timestamps independent of effBeginDt and effEndDt; none of
	 * the four is compared with another here.
	 */
	private Timestamp jointOwnershipEndDate;
	private Timestamp jointOwnershipStartDate;
	/**
	 * A whole-number Long, so a share such as 33.5 cannot be held exactly and must be rounded by
	 * the caller to 33 or 34; null means unset.
	 */
	private Long jointOwnrPercentShareIncm;
	private String outHousehldJointOwnerName;
	/**
	 * A primitive long that reads 0 until set, so an unassigned entry cannot be told apart from
	 * sequence number 0.
	 */
	private long sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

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

	public Long getInHouseholdJointOwnerName()
	{
		return inHouseholdJointOwnerName;
	}

	public void setInHouseholdJointOwnerName(Long inHouseholdJointOwnerName)
	{
		this.inHouseholdJointOwnerName = inHouseholdJointOwnerName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getJointOwnershipEndDate()
	{
		return jointOwnershipEndDate;
	}

	public void setJointOwnershipEndDate(Timestamp jointOwnershipEndDate)
	{
		this.jointOwnershipEndDate = jointOwnershipEndDate;
	}

	public Timestamp getJointOwnershipStartDate()
	{
		return jointOwnershipStartDate;
	}

	public void setJointOwnershipStartDate(Timestamp jointOwnershipStartDate)
	{
		this.jointOwnershipStartDate = jointOwnershipStartDate;
	}

	public Long getJointOwnrPercentShareIncm()
	{
		return jointOwnrPercentShareIncm;
	}

	public void setJointOwnrPercentShareIncm(Long jointOwnrPercentShareIncm)
	{
		this.jointOwnrPercentShareIncm = jointOwnrPercentShareIncm;
	}

	public String getOutHousehldJointOwnerName()
	{
		return outHousehldJointOwnerName;
	}

	public void setOutHousehldJointOwnerName(String outHousehldJointOwnerName)
	{
		this.outHousehldJointOwnerName = outHousehldJointOwnerName;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
