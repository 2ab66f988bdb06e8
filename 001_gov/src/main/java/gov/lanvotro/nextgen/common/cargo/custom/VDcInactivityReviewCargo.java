/*
 * Holds one inactivity review row in mutable fields behind plain accessors: four long ids and
 * counters, a resource type string and a review Timestamp. No method validates, derives or links
 * its values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_INACTIVITY_REVIEW: a property per column, named as the column in camel case.
 */
public class VDcInactivityReviewCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcInactivityReview";

	/**
	 * caseNum is a long here, unlike the String caseNum of VDcCasesOfficeAddressesCargo; like
	 * empId, indvId and sequenceNum it reads 0 until set.
	 */
	private long caseNum;
	private long empId;
	private long indvId;
	private String resourceType;
	/**
	 * The setter keeps the caller's Timestamp reference, so changes made to that object later are
	 * visible through getReviewDt.
	 */
	private Timestamp reviewDt;
	private long sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	public void setResourceType(String resourceType)
	{
		this.resourceType = resourceType;
	}

	public Timestamp getReviewDt()
	{
		return reviewDt;
	}

	public void setReviewDt(Timestamp reviewDt)
	{
		this.reviewDt = reviewDt;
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
