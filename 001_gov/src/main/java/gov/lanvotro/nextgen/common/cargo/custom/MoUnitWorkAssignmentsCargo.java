/*
 * Holds one work assignment for a unit: an assignment id, a begin and an end timestamp, a level
 * code, a busFuncCd, and the employee, office and unit responsible for it. Every accessor stores
 * or returns its value as is. Nothing here checks that the end follows the begin, or that the
 * responsible fields agree with the entity type code.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_UNIT_WORK_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class MoUnitWorkAssignmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignments";

	/**
	 * The setters keep the Timestamp object the caller passes, not a copy, so changing that object
	 * later also changes what the getters return.
	 */
	private Timestamp assignBeginDt;
	/**
	 * May stay null, and the getter then returns null.
	 */
	private Timestamp assignEndDt;
	private String assignmentLevelCd;
	private String busFuncCd;
	/**
	 * The responsible employee, office and unit numbers are three independent longs, each
	 * defaulting to 0, and setting one never clears another.
	 */
	private long responsibleEmpId;
	private String responsibleEntityTypeCd;
	private long responsibleOfficeNum;
	private long responsibleUnitNum;
	private long unitNum;
	private char voidSw;
	/**
	 * Primitive long, so a fresh instance reports 0 rather than null.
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

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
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
