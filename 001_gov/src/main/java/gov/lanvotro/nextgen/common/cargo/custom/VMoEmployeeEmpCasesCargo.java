/*
 * Keeps one employee-case record as mutable properties: assignment and effective dates, names,
 * phone details, office, program and assistance codes, and several identifiers. The accessors
 * store and return values exactly as given, with no parsing, validation or link between fields.
 * getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_EMPLOYEE_EMP_CASES: a property per column, named as the column in camel case.
 */
public class VMoEmployeeEmpCasesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCases";

	/**
	 * The assignment and effective dates are held as Strings, not Timestamps. No date format is
	 * enforced, and ordering them as text is chronological only if every value uses one
	 * fixed-width year-first layout.
	 */
	private String assignBeginDt;
	private String assignEndDt;
	/**
	 * caseNum, t1EmpId and unitNum are primitive long and read as 0 when unset. All other fields
	 * are Strings that start as null.
	 */
	private long caseNum;
	/**
	 * edgNum is a String here but a long in the class holding V_MO_EMP_EMPCASES_DCCASES rows.
	 * Moving a value between the two needs a parse or a conversion to text.
	 */
	private String edgNum;
	private String effBeginDt;
	private String effEndDt;
	private String empCatCd;
	private String empNum;
	private String firstName;
	private String lastName;
	private String midName;
	/**
	 * moEmployeesRid is kept as opaque text. This class neither builds nor checks it.
	 */
	private String moEmployeesRid;
	/**
	 * phNum and phoneNumExt are separate Strings; nothing here joins or formats them.
	 */
	private String phNum;
	private String phoneNumExt;
	private String preferredName;
	private String prefixName;
	/**
	 * priOfficeNum is text in this class, while VMoEmployeeOfficeCargo holds it as a long.
	 */
	private String priOfficeNum;
	private String programCd;
	private long t1EmpId;
	private String typeOfAssistanceCd;
	private long unitNum;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssignBeginDt()
	{
		return assignBeginDt;
	}

	public void setAssignBeginDt(String assignBeginDt)
	{
		this.assignBeginDt = assignBeginDt;
	}

	public String getAssignEndDt()
	{
		return assignEndDt;
	}

	public void setAssignEndDt(String assignEndDt)
	{
		this.assignEndDt = assignEndDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getEmpCatCd()
	{
		return empCatCd;
	}

	public void setEmpCatCd(String empCatCd)
	{
		this.empCatCd = empCatCd;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getMoEmployeesRid()
	{
		return moEmployeesRid;
	}

	public void setMoEmployeesRid(String moEmployeesRid)
	{
		this.moEmployeesRid = moEmployeesRid;
	}

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public String getPhoneNumExt()
	{
		return phoneNumExt;
	}

	public void setPhoneNumExt(String phoneNumExt)
	{
		this.phoneNumExt = phoneNumExt;
	}

	public String getPreferredName()
	{
		return preferredName;
	}

	public void setPreferredName(String preferredName)
	{
		this.preferredName = preferredName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getPriOfficeNum()
	{
		return priOfficeNum;
	}

	public void setPriOfficeNum(String priOfficeNum)
	{
		this.priOfficeNum = priOfficeNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getT1EmpId()
	{
		return t1EmpId;
	}

	public void setT1EmpId(long t1EmpId)
	{
		this.t1EmpId = t1EmpId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
