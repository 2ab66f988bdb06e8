/*
 * Holds one AR_APP_INDV row as plain get/set properties on top of ArDcAppCaseIndvCargo. It
 * redeclares the parent's five fields and adds rowid and voidSw. The parent's fields are private
 * and every accessor for them is overridden here, so calls on an instance read and write only this
 * class's copies.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.io.Serializable;

/**
 * One row of AR_APP_INDV: a property per column, named as the column in camel case.
 */
public class ArAppIndvCargo extends ArDcAppCaseIndvCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArAppIndv";

	private String appNum;
	private long caseNum;
	private char employeeSw;
	private char headOfHouseholdSw;
	private long indvId;
	private String rowid;
	private char voidSw;

	/**
	 * Overrides the parent's getTYPE, so an instance reports this class's constant rather than the
	 * one for AR_DC_APP_CASE_INDV.
	 */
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

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getEmployeeSw()
	{
		return employeeSw;
	}

	public void setEmployeeSw(char employeeSw)
	{
		this.employeeSw = employeeSw;
	}

	public char getHeadOfHouseholdSw()
	{
		return headOfHouseholdSw;
	}

	public void setHeadOfHouseholdSw(char headOfHouseholdSw)
	{
		this.headOfHouseholdSw = headOfHouseholdSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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
