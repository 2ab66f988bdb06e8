/*
 * Carries an assignment of an employee to a case for one alert type, program and type of
 * assistance, held as plain get/set properties. Every field but empId also appears, with the same
 * name and type, in AlCaseAssignmentsPrimaryKey, so a key can be filled by copying those four
 * through the getters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AL_CASE_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class AlCaseAssignmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignments";

	private String alertTypeCd;
	private long caseNum;
	/**
	 * As a primitive long, an assignment with no employee set reads as employee 0.
	 */
	private long empId;
	private String programCd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlertTypeCd()
	{
		return alertTypeCd;
	}

	public void setAlertTypeCd(String alertTypeCd)
	{
		this.alertTypeCd = alertTypeCd;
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

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
