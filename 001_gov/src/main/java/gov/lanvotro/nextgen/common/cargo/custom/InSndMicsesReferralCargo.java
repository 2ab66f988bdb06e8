/*
 * Carries one IN_SND_MICSES_REFERRAL row as four String properties, each read and written through
 * a plain getter and setter with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SND_MICSES_REFERRAL: a property per column, named as the column in camel case.
 */
public class InSndMicsesReferralCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE: the package and class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSndMicsesReferral";

	/**
	 * All four identifiers are held as text, so they stay null until set and keep any leading
	 * zeros; comparing them needs equals, not ==.
	 */
	private String absentParentSeqNum;
	private String caseNum;
	private String childIndvId;
	private String custodialParentIndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(String absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(String childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(String custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}
}
