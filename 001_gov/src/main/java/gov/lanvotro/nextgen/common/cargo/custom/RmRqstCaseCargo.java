package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_RQST_CASE: a property per column, named as the column in camel case.
 */
public class RmRqstCaseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmRqstCase";

	private String assignedTo;
	private long officeNum;
	private String rmcTrackId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssignedTo()
	{
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo)
	{
		this.assignedTo = assignedTo;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(String rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}
}
