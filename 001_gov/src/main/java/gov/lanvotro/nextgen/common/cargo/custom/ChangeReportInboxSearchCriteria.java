/*
 * Carries the filter values for a change-report inbox search: a case number as text, an office
 * number and a worker user ID. officeNum is a primitive int, so an unset office reads 0 and cannot
 * be told apart from an office numbered 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class ChangeReportInboxSearchCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String caseNum;
	private int officeNum;
	private String workerUserId;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public int getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(int officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getWorkerUserId()
	{
		return workerUserId;
	}

	public void setWorkerUserId(String workerUserId)
	{
		this.workerUserId = workerUserId;
	}
}
