/*
 * Carries one individual's membership in a case: caseNum, memberId, a role char, a status code, an
 * attorney id and an effective begin timestamp. Like CsCaseCargo it extends AuditType1Cargo, and
 * its accessors store and return fields unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CS_CASE_INDV: a property per column, named as the column in camel case.
 */
public class CsCaseIndvCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndv";

	private String attorneyId;
	private String caseNum;
	private Timestamp effBeginDt;
	/**
	 * memberId is a primitive long that defaults to 0, and memberRole a char that defaults to char
	 * value 0. Both read as those values until set, never as null.
	 */
	private long memberId;
	private char memberRole;
	private String memberStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAttorneyId()
	{
		return attorneyId;
	}

	public void setAttorneyId(String attorneyId)
	{
		this.attorneyId = attorneyId;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * The setter keeps the caller's Timestamp object itself, not a copy.
	 */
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

	public char getMemberRole()
	{
		return memberRole;
	}

	public void setMemberRole(char memberRole)
	{
		this.memberRole = memberRole;
	}

	public String getMemberStatusCd()
	{
		return memberStatusCd;
	}

	public void setMemberStatusCd(String memberStatusCd)
	{
		this.memberStatusCd = memberStatusCd;
	}
}
