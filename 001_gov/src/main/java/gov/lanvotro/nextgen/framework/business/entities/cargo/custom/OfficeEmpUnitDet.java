/*
 * Holds an office number, a unit number and an employee id as plain longs, each with a getter and
 * a setter.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;

/**
 * An employee with the office and unit he works in.
 */
public class OfficeEmpUnitDet implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * All three fields are primitives, so they are never null and each reads 0 until set.
	 */
	private long officeNum;
	private long unitNum;
	private long employeeID;

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public long getEmployeeID()
	{
		return employeeID;
	}

	public void setEmployeeID(long employeeID)
	{
		this.employeeID = employeeID;
	}
}
