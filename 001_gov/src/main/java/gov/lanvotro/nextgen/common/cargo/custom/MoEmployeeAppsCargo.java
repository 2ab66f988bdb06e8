/*
 * Describes one assignment of an application to an employee: the assignment's begin and end
 * timestamps, category, program and process codes, added to the fields from AuditType1Cargo. It is
 * a plain holder, so setters store values as given and getters return them, with no check that the
 * dates are in order or that the codes are known.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_APPS: a property per column, named as the column in camel case.
 */
public class MoEmployeeAppsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeApps";

	private String appNum;
	private Timestamp assignBeginDt;
	/**
	 * Null until set; the class does not require it to come after assignBeginDt.
	 */
	private Timestamp assignEndDt;
	private String empCatCd;
	private long empId;
	private String processId;
	private String programCd;
	/**
	 * A char that holds the char value 0 until it is set, which matches no printable switch value.
	 */
	private char retainAsgnmntCreditSw;
	/**
	 * A plain String stored as given; nothing in this class ties it to the inherited fields.
	 */
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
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

	public String getEmpCatCd()
	{
		return empCatCd;
	}

	public void setEmpCatCd(String empCatCd)
	{
		this.empCatCd = empCatCd;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getRetainAsgnmntCreditSw()
	{
		return retainAsgnmntCreditSw;
	}

	public void setRetainAsgnmntCreditSw(char retainAsgnmntCreditSw)
	{
		this.retainAsgnmntCreditSw = retainAsgnmntCreditSw;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
