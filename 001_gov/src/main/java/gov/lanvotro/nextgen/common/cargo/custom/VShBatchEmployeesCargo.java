/*
 * Holds one V_SH_BATCH_EMPLOYEES row as a serializable bean with a private field and a get/set
 * pair per column. Every numeric field is a primitive long that reads 0 until set, and the two
 * Timestamp fields read null. No setter checks a value or relates it to another field, and getTYPE
 * returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SH_BATCH_EMPLOYEES: a property per column, named as the column in camel case.
 */
public class VShBatchEmployeesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployees";

	/**
	 * A plain long with no unit or range enforced here; zero and negative lengths are stored as
	 * given.
	 */
	private long apptLength;
	/**
	 * hoursFrom and hoursTo are mutable Timestamps kept by reference, and nothing checks that
	 * hoursFrom is earlier than hoursTo, so a reversed pair is stored as is.
	 */
	private Timestamp hoursFrom;
	private Timestamp hoursTo;
	/**
	 * A long, not a boolean, so callers get whatever number the row held, with 0 when unset.
	 */
	private long multiplePgms;
	private String officeName;
	private long t1CaseNum;
	/**
	 * t1OfficeNum and t6OfficeNum are independent fields; setting one leaves the other unchanged,
	 * so both must be set when both are needed.
	 */
	private long t1OfficeNum;
	/**
	 * t1CaseNum and t2CaseNum are likewise separate; nothing copies one into the other.
	 */
	private long t2CaseNum;
	private long t2EdgNum;
	private long t3EmpId;
	private long t6OfficeNum;
	private long unitNum;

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

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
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

	public long getT2EdgNum()
	{
		return t2EdgNum;
	}

	public void setT2EdgNum(long t2EdgNum)
	{
		this.t2EdgNum = t2EdgNum;
	}

	public long getT3EmpId()
	{
		return t3EmpId;
	}

	public void setT3EmpId(long t3EmpId)
	{
		this.t3EmpId = t3EmpId;
	}

	public long getT6OfficeNum()
	{
		return t6OfficeNum;
	}

	public void setT6OfficeNum(long t6OfficeNum)
	{
		this.t6OfficeNum = t6OfficeNum;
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
