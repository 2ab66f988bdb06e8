/*
 * Carries one schedule row between data access and business code as plain properties: a day code,
 * an effective begin date, an effective end date and an enrlmntId. Each is set and read on its
 * own, with no checks and no derived values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of PM_STD_ENRLMNT_SCH: a property per column, named as the column in camel case.
 */
public class PmStdEnrlmntSchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStdEnrlmntSch";

	/**
	 * Primitive int, so an unset or absent value reads as 0 rather than null.
	 */
	private int dayCd;
	private Date effBeginDt;
	private String effEndDt;
	private int enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getDayCd()
	{
		return dayCd;
	}

	public void setDayCd(int dayCd)
	{
		this.dayCd = dayCd;
	}

	public Date getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Date effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public int getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(int enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}
}
