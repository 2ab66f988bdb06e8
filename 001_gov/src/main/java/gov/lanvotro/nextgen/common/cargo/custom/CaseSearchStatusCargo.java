/*
 * Carries one row of a case search result, along with an optional list of program values built up
 * by addProgramCaseArr. The list lets one row carry several programs. Its first entry is taken
 * from this row's own program field at the moment the list is first created, and every later call
 * appends to it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of CASE_SEARCH_STATUS: a property per column, named as the column in camel case.
 */
public class CaseSearchStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CaseSearchStatus";

	private String addrLine;
	private String appNum;
	private String caseName;
	/**
	 * caseNum and appNum are Strings here, unlike the long case numbers in other cargos in this
	 * package.
	 */
	private String caseNum;
	private String caseStatus;
	private String officeName;
	private String program;
	/**
	 * programCaseArr stays null until the first call to addProgramCaseArr. Until then
	 * getProgramCaseArr returns null, not an empty list.
	 */
	private List<String> programCaseArr;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseStatus()
	{
		return caseStatus;
	}

	public void setCaseStatus(String caseStatus)
	{
		this.caseStatus = caseStatus;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	/**
	 * The programs of all rows merged into this one (same application), this row's own program first.
	 */
	public List<String> getProgramCaseArr()
	{
		// Returns the field itself, so a caller that modifies the list changes this object's list.
		return programCaseArr;
	}

	/**
	 * Example: with program set to "A", calling addProgramCaseArr("B") creates the list, adds "A"
	 * and then "B", giving [A, B]. A further call with "C" gives [A, B, C]. Duplicates are not
	 * filtered. If program is null at the first call, the list starts with null. Calling
	 * setProgram after the list exists does not change its head.
	 */
	public void addProgramCaseArr(String program)
	{
		if (programCaseArr == null)
		{
			programCaseArr = new ArrayList<String>();
			programCaseArr.add(this.program);
		}
		programCaseArr.add(program);
	}
}
