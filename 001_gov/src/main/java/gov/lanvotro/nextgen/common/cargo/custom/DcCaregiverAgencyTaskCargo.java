/*
 * Holds one task row for a caregiver agency as plain properties over AuditType0Cargo, keyed by the
 * same careGiverAgencySeqNum, fasSeqNum and indvId fields that DcCaregiverAgencyCargo declares,
 * plus a taskCd.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_CAREGIVER_AGENCY_TASK: a property per column, named as the column in camel case.
 */
public class DcCaregiverAgencyTaskCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyTask";

	/**
	 * All three keys are primitive long, so an unset key reads 0 rather than null.
	 */
	private long careGiverAgencySeqNum;
	private long fasSeqNum;
	private long indvId;
	private String taskCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCareGiverAgencySeqNum()
	{
		return careGiverAgencySeqNum;
	}

	public void setCareGiverAgencySeqNum(long careGiverAgencySeqNum)
	{
		this.careGiverAgencySeqNum = careGiverAgencySeqNum;
	}

	public long getFasSeqNum()
	{
		return fasSeqNum;
	}

	public void setFasSeqNum(long fasSeqNum)
	{
		this.fasSeqNum = fasSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getTaskCd()
	{
		return taskCd;
	}

	/**
	 * Any text, including null, is stored as the task code.
	 */
	public void setTaskCd(String taskCd)
	{
		this.taskCd = taskCd;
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
