/*
 * Carries one user case statistic row: an employee id, a location id, a type code with a numeric
 * value for it, and the batch run timestamp. It reports the TYPE that
 * FwUserCaseStatCollection.getTYPE also returns.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;
import java.sql.Timestamp;

/**
 * One row of FW_USER_CASE_STAT.
 */
public class FwUserCaseStatCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwUserCaseStat";

	private long empId;
	private long locId;
	/**
	 * The code and its number are set separately, and nothing here checks them against each other.
	 * The long value reads 0 until it is set.
	 */
	private String typeCd;
	private long typeCdValue;
	private Timestamp batchRunDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getLocId()
	{
		return locId;
	}

	public void setLocId(long locId)
	{
		this.locId = locId;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public long getTypeCdValue()
	{
		return typeCdValue;
	}

	public void setTypeCdValue(long typeCdValue)
	{
		this.typeCdValue = typeCdValue;
	}

	public Timestamp getBatchRunDt()
	{
		return batchRunDt;
	}

	public void setBatchRunDt(Timestamp batchRunDt)
	{
		this.batchRunDt = batchRunDt;
	}
}
