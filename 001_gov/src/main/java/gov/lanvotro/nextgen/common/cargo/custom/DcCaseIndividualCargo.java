/*
 * Adds case membership fields, a case number, an individual id, several char switches and a
 * verification timestamp, to what it inherits from ArDcAppCaseIndvCargo, each with accessors that
 * store and return values unchanged. The getTYPE declared here returns this class's own constant,
 * whatever the parent defines.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASE_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class DcCaseIndividualCargo extends ArDcAppCaseIndvCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividual";

	private char activeInCaseSw;
	/**
	 * caseNum and indvId are primitive longs that read 0 until set, so an unfilled row cannot be
	 * told from one holding 0.
	 */
	private long caseNum;
	private char employeeSw;
	private char headOfHouseholdSw;
	private long indvId;
	private char meetNeedSw;
	private char nonAcaOptSw;
	private char treatAsChildSw;
	/**
	 * Held by reference: the getter returns this same Timestamp, so changes made through it show
	 * up here.
	 */
	private Timestamp verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActiveInCaseSw()
	{
		return activeInCaseSw;
	}

	public void setActiveInCaseSw(char activeInCaseSw)
	{
		this.activeInCaseSw = activeInCaseSw;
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

	public char getMeetNeedSw()
	{
		return meetNeedSw;
	}

	public void setMeetNeedSw(char meetNeedSw)
	{
		this.meetNeedSw = meetNeedSw;
	}

	public char getNonAcaOptSw()
	{
		return nonAcaOptSw;
	}

	public void setNonAcaOptSw(char nonAcaOptSw)
	{
		this.nonAcaOptSw = nonAcaOptSw;
	}

	public char getTreatAsChildSw()
	{
		return treatAsChildSw;
	}

	public void setTreatAsChildSw(char treatAsChildSw)
	{
		this.treatAsChildSw = treatAsChildSw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
