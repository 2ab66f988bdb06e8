/*
 * Carries one record's values through plain getters and setters, mixing primitive, boxed and
 * String types with no checks; getTYPE returns a fixed type text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INCOME_JOINT_OWNERSHIP: a property per column, named as the column in camel case.
 */
public class DcIncomeJointOwnershipCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnership";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Declared int, not long, so a long passed in must be cast, and the cast drops high bits:
	 * (int) 3000000000L gives -1294967296.
	 */
	private int hrsWeekPersonParticipates;
	private long indvId;
	/**
	 * Also int, unlike the long selfEmpSeqNum and indvId here, so the same narrowing rule applies
	 * to callers holding a long.
	 */
	private int jointOwnerSeqNum;
	private Timestamp jointOwnershipEffBeginDt;
	private String orgOrIndvName;
	/**
	 * Separate from indvId; nothing here checks whether the two ids are equal or different.
	 */
	private long ownerIndvId;
	/**
	 * Stored as an opaque String with no format check.
	 */
	private String rowid;
	private long selfEmpSeqNum;
	/**
	 * Primitive double that reads 0.0 when unset, whereas shareOfBusOwnership below is a boxed
	 * Double that reads null. Only the ownership share can therefore tell "not given" apart from
	 * zero.
	 */
	private double shareOfBusIncome;
	private Double shareOfBusOwnership;
	private char voidSw;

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

	public int getHrsWeekPersonParticipates()
	{
		return hrsWeekPersonParticipates;
	}

	public void setHrsWeekPersonParticipates(int hrsWeekPersonParticipates)
	{
		this.hrsWeekPersonParticipates = hrsWeekPersonParticipates;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getJointOwnerSeqNum()
	{
		return jointOwnerSeqNum;
	}

	public void setJointOwnerSeqNum(int jointOwnerSeqNum)
	{
		this.jointOwnerSeqNum = jointOwnerSeqNum;
	}

	public Timestamp getJointOwnershipEffBeginDt()
	{
		return jointOwnershipEffBeginDt;
	}

	public void setJointOwnershipEffBeginDt(Timestamp jointOwnershipEffBeginDt)
	{
		this.jointOwnershipEffBeginDt = jointOwnershipEffBeginDt;
	}

	public String getOrgOrIndvName()
	{
		return orgOrIndvName;
	}

	public void setOrgOrIndvName(String orgOrIndvName)
	{
		this.orgOrIndvName = orgOrIndvName;
	}

	public long getOwnerIndvId()
	{
		return ownerIndvId;
	}

	public void setOwnerIndvId(long ownerIndvId)
	{
		this.ownerIndvId = ownerIndvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public double getShareOfBusIncome()
	{
		return shareOfBusIncome;
	}

	public void setShareOfBusIncome(double shareOfBusIncome)
	{
		this.shareOfBusIncome = shareOfBusIncome;
	}

	/**
	 * Returns the boxed value; assigning it to a double when it is null throws
	 * NullPointerException.
	 */
	public Double getShareOfBusOwnership()
	{
		return shareOfBusOwnership;
	}

	public void setShareOfBusOwnership(Double shareOfBusOwnership)
	{
		this.shareOfBusOwnership = shareOfBusOwnership;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
