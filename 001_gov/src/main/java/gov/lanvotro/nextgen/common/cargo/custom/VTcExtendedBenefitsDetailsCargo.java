/*
 * Carries two ids and a timestamp for one row, set and read through plain accessors with no
 * validation; getTYPE returns a constant string shared by every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_TC_EXTENDED_BENEFITS_DETAILS: a property per column, named as the column in camel case.
 */
public class VTcExtendedBenefitsDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VTcExtendedBenefitsDetails";

	private long caseNum;
	private long empId;
	/**
	 * The setter stores the caller's Timestamp object itself, so later changes to that object show
	 * through getReEvaluationDt, and null is stored as given.
	 */
	private Timestamp reEvaluationDt;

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

	public Timestamp getReEvaluationDt()
	{
		return reEvaluationDt;
	}

	public void setReEvaluationDt(Timestamp reEvaluationDt)
	{
		this.reEvaluationDt = reEvaluationDt;
	}
}
