/*
 * Describes one assignment of a case to an employee: the case and edg numbers, office, program and
 * assistance codes, the assignment period and a void switch. It extends AbstractType1Cargo and
 * declares its own auditUserId as an ordinary property. Values are kept exactly as set, with no
 * checks between fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_CASES: a property per column, named as the column in camel case.
 */
public class MoEmployeeCasesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCases";

	private Timestamp assignBeginDt;
	private Timestamp assignEndDt;
	private String auditUserId;
	/**
	 * caseNum, edgNum, empId and officeNum are primitive longs, so each reads 0 when unset and
	 * none can signal a missing value with null.
	 */
	private long caseNum;
	private long edgNum;
	private String empCatCd;
	private long empId;
	private long officeNum;
	private String processId;
	private String programCd;
	/**
	 * Kept as an opaque String; this class neither builds nor parses it.
	 */
	private String rowid;
	/**
	 * Carries a message string alongside the row data; none of the other employee cargo classes in
	 * this package has a matching field.
	 */
	private String ssDisplayMessage;
	private String typeOfAssistanceCd;
	/**
	 * Holds the char value 0 until set, so an untouched row matches no printable switch value.
	 */
	private char voidSw;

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

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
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

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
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

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
