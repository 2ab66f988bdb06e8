/*
 * Pairs a covered member's id with an insurance sequence number; both are object types, so either
 * may be null, and the setters pass values through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CI_COVERED_MEMBERS: a property per column, named as the column in camel case.
 */
public class CiCoveredMembersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiCoveredMembers";

	/**
	 * A Long rather than long, so unboxing a null result of getCoveredMemberId into a long throws
	 * NullPointerException.
	 */
	private Long coveredMemberId;
	private String insuranceSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCoveredMemberId()
	{
		return coveredMemberId;
	}

	public void setCoveredMemberId(Long coveredMemberId)
	{
		this.coveredMemberId = coveredMemberId;
	}

	public String getInsuranceSeqNum()
	{
		return insuranceSeqNum;
	}

	public void setInsuranceSeqNum(String insuranceSeqNum)
	{
		this.insuranceSeqNum = insuranceSeqNum;
	}
}
