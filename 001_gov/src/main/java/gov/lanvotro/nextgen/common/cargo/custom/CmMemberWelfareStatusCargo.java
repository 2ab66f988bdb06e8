/*
 * Ties an assistance type code to a member and an effective begin date, through accessors that
 * store and return the values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CM_MEMBER_WELFARE_STATUS: a property per column, named as the column in camel case.
 */
public class CmMemberWelfareStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CmMemberWelfareStatus";

	/**
	 * A String code that is null until set, while memberId is a primitive long that reads 0 until
	 * set.
	 */
	private String asstTypeCd;
	/**
	 * The setter keeps the caller's Timestamp object, so later changes to it show here.
	 */
	private Timestamp effBeginDt;
	private long memberId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAsstTypeCd()
	{
		return asstTypeCd;
	}

	public void setAsstTypeCd(String asstTypeCd)
	{
		this.asstTypeCd = asstTypeCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}
}
