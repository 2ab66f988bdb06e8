/*
 * Holds the four values that together form the key, alert type, case number, program and type of
 * assistance, each with a plain getter and setter, so the key stays mutable after it is built.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a AL_CASE_ASSIGNMENTS row.
 */
public class AlCaseAssignmentsPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private String alertTypeCd;
	/**
	 * As a primitive long the case number is never null, and a key with nothing set reads as case
	 * 0.
	 */
	private long caseNum;
	private String programCd;
	private String typeOfAssistanceCd;

	public String getAlertTypeCd()
	{
		return alertTypeCd;
	}

	public void setAlertTypeCd(String alertTypeCd)
	{
		this.alertTypeCd = alertTypeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
