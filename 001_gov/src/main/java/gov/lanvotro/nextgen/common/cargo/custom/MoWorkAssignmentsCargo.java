/*
 * Holds one work assignment with its own id, begin and end timestamps and a level code, plus two
 * groups of location fields. The first group is the office, region and unit the assignment covers;
 * the second is the employee, office and unit responsible for it, with an entity type code. The
 * class extends AuditType1Cargo, and every accessor only stores or returns a field, so no rule
 * ties the two groups together or fills one from the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_WORK_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class MoWorkAssignmentsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignments";

	/**
	 * Setters keep the caller's Timestamp instance, so a caller that reuses and modifies one
	 * object alters this record too.
	 */
	private Timestamp assignBeginDt;
	private Timestamp assignEndDt;
	private String assignmentLevelCd;
	/**
	 * Covered office and unit numbers are primitive longs defaulting to 0, while the region code
	 * is a String defaulting to null.
	 */
	private long assignmentOfficeNum;
	private String assignmentRegionCd;
	private long assignmentUnitNum;
	/**
	 * Responsible fields are set one by one; setting one never resets the others, so old values
	 * remain if a caller changes only some of them.
	 */
	private long responsibleEmpId;
	private String responsibleEntityTypeCd;
	private long responsibleOfficeNum;
	private long responsibleUnitNum;
	/**
	 * Defaults to the null character until set.
	 */
	private char voidSw;
	/**
	 * Defaults to 0 on a fresh instance.
	 */
	private long workAssignmentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssignBeginDt()
	{
		return assignBeginDt;
	}

	public void setAssignBeginDt(Timestamp assignBeginDt)
	{
		this.assignBeginDt = assignBeginDt;
	}

	public Timestamp getAssignEndDt()
	{
		return assignEndDt;
	}

	public void setAssignEndDt(Timestamp assignEndDt)
	{
		this.assignEndDt = assignEndDt;
	}

	public String getAssignmentLevelCd()
	{
		return assignmentLevelCd;
	}

	public void setAssignmentLevelCd(String assignmentLevelCd)
	{
		this.assignmentLevelCd = assignmentLevelCd;
	}

	public long getAssignmentOfficeNum()
	{
		return assignmentOfficeNum;
	}

	public void setAssignmentOfficeNum(long assignmentOfficeNum)
	{
		this.assignmentOfficeNum = assignmentOfficeNum;
	}

	public String getAssignmentRegionCd()
	{
		return assignmentRegionCd;
	}

	public void setAssignmentRegionCd(String assignmentRegionCd)
	{
		this.assignmentRegionCd = assignmentRegionCd;
	}

	public long getAssignmentUnitNum()
	{
		return assignmentUnitNum;
	}

	public void setAssignmentUnitNum(long assignmentUnitNum)
	{
		this.assignmentUnitNum = assignmentUnitNum;
	}

	public long getResponsibleEmpId()
	{
		return responsibleEmpId;
	}

	public void setResponsibleEmpId(long responsibleEmpId)
	{
		this.responsibleEmpId = responsibleEmpId;
	}

	public String getResponsibleEntityTypeCd()
	{
		return responsibleEntityTypeCd;
	}

	public void setResponsibleEntityTypeCd(String responsibleEntityTypeCd)
	{
		this.responsibleEntityTypeCd = responsibleEntityTypeCd;
	}

	public long getResponsibleOfficeNum()
	{
		return responsibleOfficeNum;
	}

	public void setResponsibleOfficeNum(long responsibleOfficeNum)
	{
		this.responsibleOfficeNum = responsibleOfficeNum;
	}

	public long getResponsibleUnitNum()
	{
		return responsibleUnitNum;
	}

	public void setResponsibleUnitNum(long responsibleUnitNum)
	{
		this.responsibleUnitNum = responsibleUnitNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public long getWorkAssignmentId()
	{
		return workAssignmentId;
	}

	public void setWorkAssignmentId(long workAssignmentId)
	{
		this.workAssignmentId = workAssignmentId;
	}
}
