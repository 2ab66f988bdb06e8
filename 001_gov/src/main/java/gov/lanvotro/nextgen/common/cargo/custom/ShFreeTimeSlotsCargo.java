/*
 * Holds an office number, a unit number and a run timestamp as bean properties with no logic; the
 * numbers read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_FREE_TIME_SLOTS: a property per column, named as the column in camel case.
 */
public class ShFreeTimeSlotsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShFreeTimeSlots";

	private long officeNum;
	/**
	 * Kept by reference: setRunDt stores the caller's Timestamp itself, so later changes to that
	 * object show through getRunDt.
	 */
	private Timestamp runDt;
	private long unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Timestamp getRunDt()
	{
		return runDt;
	}

	public void setRunDt(Timestamp runDt)
	{
		this.runDt = runDt;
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
