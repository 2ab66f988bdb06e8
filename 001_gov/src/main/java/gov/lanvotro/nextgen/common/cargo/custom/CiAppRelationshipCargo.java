/*
 * Links one member to a referenced member through a relationship code. It also holds an effective
 * begin Timestamp and a timely switch, and extends AuditType1Cargo. Values are stored without
 * checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CI_APP_RELATIONSHIP: a property per column, named as the column in camel case.
 */
public class CiAppRelationshipCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationship";

	private Timestamp effBeginDt;
	/**
	 * memberId is a primitive long that reads 0 until it is set, while refMemberId is a Long that
	 * can stay null. A relationship can therefore exist here with no referenced member set.
	 */
	private long memberId;
	private Long refMemberId;
	private String relationshipCd;
	private char timelySw;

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

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public Long getRefMemberId()
	{
		return refMemberId;
	}

	public void setRefMemberId(Long refMemberId)
	{
		this.refMemberId = refMemberId;
	}

	public String getRelationshipCd()
	{
		return relationshipCd;
	}

	public void setRelationshipCd(String relationshipCd)
	{
		this.relationshipCd = relationshipCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
