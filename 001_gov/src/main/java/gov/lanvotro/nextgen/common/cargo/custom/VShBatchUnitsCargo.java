/*
 * Holds one V_SH_BATCH_UNITS row as a serializable bean with a get/set pair per column. All
 * numbers are primitive longs that read 0 until set, and the two Timestamps read null. No setter
 * validates a value or ties it to another field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SH_BATCH_UNITS: a property per column, named as the column in camel case.
 */
public class VShBatchUnitsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnits";

	private long apptLength;
	/**
	 * Mutable Timestamps held by reference; nothing checks that hoursFrom is before hoursTo.
	 */
	private Timestamp hoursFrom;
	private Timestamp hoursTo;
	private long multiplePgms;
	/**
	 * A plain long with no range check: a value such as 150 or -5 is stored and returned exactly
	 * as given.
	 */
	private long overbookApptPercent;
	/**
	 * supEmpId reads 0 when unset, the same as an explicit 0.
	 */
	private long supEmpId;
	private long t1OfficeNum;
	private long t2CaseNum;
	private long t8UnitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getApptLength()
	{
		return apptLength;
	}

	public void setApptLength(long apptLength)
	{
		this.apptLength = apptLength;
	}

	public Timestamp getHoursFrom()
	{
		return hoursFrom;
	}

	public void setHoursFrom(Timestamp hoursFrom)
	{
		this.hoursFrom = hoursFrom;
	}

	public Timestamp getHoursTo()
	{
		return hoursTo;
	}

	public void setHoursTo(Timestamp hoursTo)
	{
		this.hoursTo = hoursTo;
	}

	public long getMultiplePgms()
	{
		return multiplePgms;
	}

	public void setMultiplePgms(long multiplePgms)
	{
		this.multiplePgms = multiplePgms;
	}

	public long getOverbookApptPercent()
	{
		return overbookApptPercent;
	}

	public void setOverbookApptPercent(long overbookApptPercent)
	{
		this.overbookApptPercent = overbookApptPercent;
	}

	public long getSupEmpId()
	{
		return supEmpId;
	}

	public void setSupEmpId(long supEmpId)
	{
		this.supEmpId = supEmpId;
	}

	public long getT1OfficeNum()
	{
		return t1OfficeNum;
	}

	public void setT1OfficeNum(long t1OfficeNum)
	{
		this.t1OfficeNum = t1OfficeNum;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public long getT8UnitNum()
	{
		return t8UnitNum;
	}

	public void setT8UnitNum(long t8UnitNum)
	{
		this.t8UnitNum = t8UnitNum;
	}
}
