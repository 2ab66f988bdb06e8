/*
 * Holds one IN_FFM_CHIMES_CASE_MAPPING row: applicationId and transferId as text, a numeric
 * caseNum and resProcessSw as text. The getters and setters store values exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_FFM_CHIMES_CASE_MAPPING: a property per column, named as the column in camel case.
 */
public class InFfmChimesCaseMappingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesCaseMapping";

	private String applicationId;
	/**
	 * caseNum is an int here but a String in InFfmChimesIndvMappingCargo, so copying it between
	 * the two needs an explicit conversion. It reads 0 when unset.
	 */
	private int caseNum;
	private String resProcessSw;
	private String transferId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getResProcessSw()
	{
		return resProcessSw;
	}

	public void setResProcessSw(String resProcessSw)
	{
		this.resProcessSw = resProcessSw;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
