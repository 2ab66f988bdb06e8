/*
 * Holds seven values of a row as independent properties; setters store arguments unchanged and
 * getters return them, so the object is only as consistent as the code that fills it. The
 * identifiers are primitive longs and the due date is a String, which leaves date parsing to
 * callers.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_AL_EMPLOYEE_ALERT: a property per column, named as the column in camel case.
 */
public class VAlEmployeeAlertCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlert";

	private String alertDueDt;
	private String alertType;
	private String appNum;
	/**
	 * Primitive long: an unset number reads as 0, so 0 cannot be told apart from a missing value.
	 */
	private long caseNum;
	private long empId;
	/**
	 * Spelled programcd with a lower-case cd, so its accessors are getProgramcd and setProgramcd,
	 * unlike the getProgramCd form used by other rows in this package.
	 */
	private String programcd;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlertDueDt()
	{
		return alertDueDt;
	}

	public void setAlertDueDt(String alertDueDt)
	{
		this.alertDueDt = alertDueDt;
	}

	public String getAlertType()
	{
		return alertType;
	}

	public void setAlertType(String alertType)
	{
		this.alertType = alertType;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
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

	public String getProgramcd()
	{
		return programcd;
	}

	public void setProgramcd(String programcd)
	{
		this.programcd = programcd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
