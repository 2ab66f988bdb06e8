/*
 * Carries three String values for one row on top of AuditType0Cargo, through plain getters and
 * setters with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of GL_MEMBER_NET_INCOME: a property per column, named as the column in camel case.
 */
public class GlMemberNetIncomeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.GlMemberNetIncome";

	/**
	 * caseNum is a String here, while HeAppealCargo holds it as a long. Moving a value between the
	 * two needs an explicit parse or format step. The String form keeps leading zeros, for example
	 * "007" stays "007" instead of becoming 7.
	 */
	private String caseNum;
	private String glSeqNum;
	private String memberId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getGlSeqNum()
	{
		return glSeqNum;
	}

	public void setGlSeqNum(String glSeqNum)
	{
		this.glSeqNum = glSeqNum;
	}

	public String getMemberId()
	{
		return memberId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}
}
