/*
 * Holds one page-detail record of a report run: the run and report ids, the user, and the region,
 * county, office and unit the page belongs to. Values are stored and returned unchanged. getTYPE
 * returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RP_QUEUE_PAGE_DETAIL: a property per column, named as the column in camel case.
 */
public class RpQueuePageDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpQueuePageDetail";

	private String countyCd;
	/**
	 * officeNum and unitNum are ints, so an unset value reads as 0, the same as a stored 0.
	 */
	private int officeNum;
	private String regionCd;
	/**
	 * rpId and runId are Strings here, while RpQueueCargo holds them as int and long, so matching
	 * the two needs a parse or a String.valueOf.
	 */
	private String rpId;
	private String runId;
	private int unitNum;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public int getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(int officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public String getRpId()
	{
		return rpId;
	}

	public void setRpId(String rpId)
	{
		this.rpId = rpId;
	}

	public String getRunId()
	{
		return runId;
	}

	public void setRunId(String runId)
	{
		this.runId = runId;
	}

	public int getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(int unitNum)
	{
		this.unitNum = unitNum;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
