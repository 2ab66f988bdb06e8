/*
 * Carries one row's officeNum and t1UnitNum as primitive longs, with getters and setters that
 * store and return them; both read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_UNITS_UNITOFFICES: a property per column, named as the column in camel case.
 */
public class VMoUnitsUnitofficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUnitoffices";

	private long officeNum;
	private long t1UnitNum;

	/**
	 * Returns this class's fixed TYPE string, which neither field affects.
	 */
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

	public long getT1UnitNum()
	{
		return t1UnitNum;
	}

	public void setT1UnitNum(long t1UnitNum)
	{
		this.t1UnitNum = t1UnitNum;
	}
}
