/*
 * Holds a staging row's approval id, provider sequence number and load date as unchecked String
 * properties. It extends AuditType0Cargo and returns a fixed type string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_CPA: a property per column, named as the column in camel case.
 */
public class PmStCpaCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStCpa";

	private String approvalId;
	/**
	 * Spelled pmStProviderSeqNum, unlike pmStProvSeqNum in the sibling staging classes, so its
	 * accessors are getPmStProviderSeqNum and setPmStProviderSeqNum.
	 */
	private String pmStProviderSeqNum;
	private String stagingLoadDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApprovalId()
	{
		return approvalId;
	}

	public void setApprovalId(String approvalId)
	{
		this.approvalId = approvalId;
	}

	public String getPmStProviderSeqNum()
	{
		return pmStProviderSeqNum;
	}

	public void setPmStProviderSeqNum(String pmStProviderSeqNum)
	{
		this.pmStProviderSeqNum = pmStProviderSeqNum;
	}

	public String getStagingLoadDt()
	{
		return stagingLoadDt;
	}

	public void setStagingLoadDt(String stagingLoadDt)
	{
		this.stagingLoadDt = stagingLoadDt;
	}
}
