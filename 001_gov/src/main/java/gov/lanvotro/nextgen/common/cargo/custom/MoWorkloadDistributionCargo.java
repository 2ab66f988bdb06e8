/*
 * Holds one distribution record: its id, the office and unit it applies to, a redistribution
 * timestamp and a batchTriggerInd flag. The setters keep every value exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_WORKLOAD_DISTRIBUTION: a property per column, named as the column in camel case.
 */
public class MoWorkloadDistributionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadDistribution";

	/**
	 * A char, so it reads as the null character rather than any flag value until set.
	 */
	private char batchTriggerInd;
	/**
	 * Defaults to 0 on a fresh instance.
	 */
	private long distributionId;
	private long officeNum;
	/**
	 * Stores the caller's Timestamp object as passed; null is accepted and returned as is.
	 */
	private Timestamp redistributionDt;
	private long unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getBatchTriggerInd()
	{
		return batchTriggerInd;
	}

	public void setBatchTriggerInd(char batchTriggerInd)
	{
		this.batchTriggerInd = batchTriggerInd;
	}

	public long getDistributionId()
	{
		return distributionId;
	}

	public void setDistributionId(long distributionId)
	{
		this.distributionId = distributionId;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Timestamp getRedistributionDt()
	{
		return redistributionDt;
	}

	public void setRedistributionDt(Timestamp redistributionDt)
	{
		this.redistributionDt = redistributionDt;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}
}
