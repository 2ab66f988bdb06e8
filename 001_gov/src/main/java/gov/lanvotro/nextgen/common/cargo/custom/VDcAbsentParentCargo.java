/*
 * Links an absent parent, a custodial parent and a child within a case as a plain bean. Each
 * setter stores its argument and each getter returns it, with no validation. The individual ids
 * come in two types: the absent parent and child ids are strings, while the custodial parent id is
 * a long.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_ABSENT_PARENT: a property per column, named as the column in camel case.
 */
public class VDcAbsentParentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParent";

	/**
	 * Held as text, so comparing it with the long custodialParentIndvId needs an explicit
	 * conversion by the caller.
	 */
	private String absentParentIndvId;
	private long caseNum;
	private long custodialParentIndvId;
	private String midName;
	/**
	 * Primitive long, so an unset sequence number reads 0 and cannot be told apart from a stored
	 * 0.
	 */
	private long t1AbsentParentSeqNum;
	private String t1FirstName;
	private String t1LastName;
	/**
	 * Text, like absentParentIndvId; null here means the column was never set.
	 */
	private String t4ChildIndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsentParentIndvId()
	{
		return absentParentIndvId;
	}

	public void setAbsentParentIndvId(String absentParentIndvId)
	{
		this.absentParentIndvId = absentParentIndvId;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(long custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public long getT1AbsentParentSeqNum()
	{
		return t1AbsentParentSeqNum;
	}

	public void setT1AbsentParentSeqNum(long t1AbsentParentSeqNum)
	{
		this.t1AbsentParentSeqNum = t1AbsentParentSeqNum;
	}

	public String getT1FirstName()
	{
		return t1FirstName;
	}

	public void setT1FirstName(String t1FirstName)
	{
		this.t1FirstName = t1FirstName;
	}

	public String getT1LastName()
	{
		return t1LastName;
	}

	public void setT1LastName(String t1LastName)
	{
		this.t1LastName = t1LastName;
	}

	public String getT4ChildIndvId()
	{
		return t4ChildIndvId;
	}

	public void setT4ChildIndvId(String t4ChildIndvId)
	{
		this.t4ChildIndvId = t4ChildIndvId;
	}
}
