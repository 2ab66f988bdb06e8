/*
 * Holds a case summary as plain settable fields: four strings and three lists. It is a
 * Serializable bean rather than a cargo, and has no type name or state flags.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Summary of a case: number, name, status, mode, individuals' names and its active and other
 * lists.
 */
public class CaseInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String caseNum;
	private String caseName;
	private String caseStatus;
	private String caseMode;
	/**
	 * These are raw lists, so their element types are not fixed here. The setters keep the
	 * caller's list itself, so later changes to that list show through the getters. Serializing a
	 * CaseInfo also needs the lists and their elements to be serializable.
	 */
	private List indvNames;
	private List activeList;
	private List otherList;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public String getCaseStatus()
	{
		return caseStatus;
	}

	public void setCaseStatus(String caseStatus)
	{
		this.caseStatus = caseStatus;
	}

	public String getCaseMode()
	{
		return caseMode;
	}

	public void setCaseMode(String caseMode)
	{
		this.caseMode = caseMode;
	}

	public List getIndvNames()
	{
		return indvNames;
	}

	public void setIndvNames(List indvNames)
	{
		this.indvNames = indvNames;
	}

	public List getActiveList()
	{
		return activeList;
	}

	public void setActiveList(List activeList)
	{
		this.activeList = activeList;
	}

	public List getOtherList()
	{
		return otherList;
	}

	public void setOtherList(List otherList)
	{
		this.otherList = otherList;
	}
}
