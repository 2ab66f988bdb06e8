/*
 * Links a member's wage record to an employment entry by member id and employment sequence number,
 * and gives it a begin and an end date, through plain getters and setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CI_MEMBER_WAGES: a property per column, named as the column in camel case.
 */
public class CiMemberWagesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiMemberWages";

	/**
	 * A Timestamp begin date but a String end date, the same split as in CiIndvEmpCargo.
	 */
	private Timestamp effBeginDt;
	private String effEndDt;
	private Long empSeqNum;
	/**
	 * Both ids are Long and may be null; unboxing a null into a long throws NullPointerException.
	 */
	private Long memberId;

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

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(Long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}

	public Long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(Long memberId)
	{
		this.memberId = memberId;
	}
}
