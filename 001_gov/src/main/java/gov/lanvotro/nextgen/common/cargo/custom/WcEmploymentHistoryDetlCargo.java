package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_EMPLOYMENT_HISTORY_DETL: a property per column, named as the column in camel case.
 */
public class WcEmploymentHistoryDetlCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentHistoryDetl";

	private long employmentInfoSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmploymentInfoSeqNum()
	{
		return employmentInfoSeqNum;
	}

	public void setEmploymentInfoSeqNum(long employmentInfoSeqNum)
	{
		this.employmentInfoSeqNum = employmentInfoSeqNum;
	}
}
