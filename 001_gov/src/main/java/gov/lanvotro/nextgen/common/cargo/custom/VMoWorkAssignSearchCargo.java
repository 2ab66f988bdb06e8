/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. Unlike its neighbours here that extend AuditType0Cargo, it extends AuditType1Cargo
 * and holds two java.sql.Timestamp fields. assignmentOfficeNum and assignmentUnitNum are boxed
 * Longs that may be null. The responsible numbers and t1WorkAssignmentId are primitive longs that
 * read 0 when unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_MO_WORK_ASSIGN_SEARCH: a property per column, named as the column in camel case.
 */
public class VMoWorkAssignSearchCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoWorkAssignSearch";

	/**
	 * Timestamp is mutable, and the setter keeps the caller's object while the getter returns that
	 * same object. Changing it through either reference therefore changes this cargo's value.
	 */
	private Timestamp assignBeginDt;
	private Timestamp assignEndDt;
	private String assignmentLevelCd;
	/**
	 * Boxed and may be null, like assignmentUnitNum; unboxing either to a long while unset throws
	 * NullPointerException.
	 */
	private Long assignmentOfficeNum;
	private String assignmentRegionCd;
	private Long assignmentUnitNum;
	private String busFuncCd;
	/**
	 * The responsible fields are primitive, so unlike the assignment office and unit numbers they
	 * are never null and read 0 when unset.
	 */
	private long responsibleEmpId;
	private String responsibleEntityTypeCd;
	private long responsibleOfficeNum;
	private long responsibleUnitNum;
	private long t1WorkAssignmentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssignBeginDt()
	{
		return assignBeginDt;
	}

	/**
	 * Accepts any value, including null, and does no comparison against assignEndDt.
	 */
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

	public Long getAssignmentOfficeNum()
	{
		return assignmentOfficeNum;
	}

	public void setAssignmentOfficeNum(Long assignmentOfficeNum)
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

	public Long getAssignmentUnitNum()
	{
		return assignmentUnitNum;
	}

	public void setAssignmentUnitNum(Long assignmentUnitNum)
	{
		this.assignmentUnitNum = assignmentUnitNum;
	}

	public String getBusFuncCd()
	{
		return busFuncCd;
	}

	public void setBusFuncCd(String busFuncCd)
	{
		this.busFuncCd = busFuncCd;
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

	public long getT1WorkAssignmentId()
	{
		return t1WorkAssignmentId;
	}

	public void setT1WorkAssignmentId(long t1WorkAssignmentId)
	{
		this.t1WorkAssignmentId = t1WorkAssignmentId;
	}
}
