/*
 * Carries the text and escalation values for one row as plain properties, with no checks or
 * derived values: each setter stores its argument and each getter returns it. Numeric ids mix int
 * and long, so callers must respect each field's range when copying values between this and other
 * rows.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_AL_EMPLOYEE_ALERT_DETAILS: a property per column, named as the column in camel case.
 */
public class VAlEmployeeAlertDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertDetails";

	private String alertText;
	private String appNum;
	/**
	 * An int, unlike the long case numbers in the other rows here; values above 2,147,483,647
	 * cannot be held, and narrowing a larger long into it wraps around.
	 */
	private int caseNum;
	private String clientName;
	private String description;
	private int escalateEmpId;
	/**
	 * Left unset, this char holds the zero char, not a letter.
	 */
	private char escalateInd;
	private String escalatedEmpUserId;
	/**
	 * A long, while escalateEmpId is an int.
	 */
	private long t1EmpId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlertText()
	{
		return alertText;
	}

	public void setAlertText(String alertText)
	{
		this.alertText = alertText;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public int getEscalateEmpId()
	{
		return escalateEmpId;
	}

	public void setEscalateEmpId(int escalateEmpId)
	{
		this.escalateEmpId = escalateEmpId;
	}

	public char getEscalateInd()
	{
		return escalateInd;
	}

	public void setEscalateInd(char escalateInd)
	{
		this.escalateInd = escalateInd;
	}

	public String getEscalatedEmpUserId()
	{
		return escalatedEmpUserId;
	}

	public void setEscalatedEmpUserId(String escalatedEmpUserId)
	{
		this.escalatedEmpUserId = escalatedEmpUserId;
	}

	public long getT1EmpId()
	{
		return t1EmpId;
	}

	public void setT1EmpId(long t1EmpId)
	{
		this.t1EmpId = t1EmpId;
	}
}
