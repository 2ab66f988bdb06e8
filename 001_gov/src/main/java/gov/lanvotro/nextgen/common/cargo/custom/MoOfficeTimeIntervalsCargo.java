/*
 * Holds one office time-interval record as a mutable, serializable bean. Each field has a getter
 * and setter that store values unchecked, and getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_OFFICE_TIME_INTERVALS: a property per column, named as the column in camel case.
 */
public class MoOfficeTimeIntervalsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervals";

	/**
	 * apptLength is a plain long with no unit fixed by this class and no range check, so zero or
	 * negative lengths are accepted.
	 */
	private long apptLength;
	private String apptTypeCd;
	/**
	 * empExpLvlCd and apptTypeCd are code strings stored as given.
	 */
	private String empExpLvlCd;
	private long officeNum;
	/**
	 * If never set, voidSw holds char 0.
	 */
	private char voidSw;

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

	public String getApptTypeCd()
	{
		return apptTypeCd;
	}

	public void setApptTypeCd(String apptTypeCd)
	{
		this.apptTypeCd = apptTypeCd;
	}

	public String getEmpExpLvlCd()
	{
		return empExpLvlCd;
	}

	public void setEmpExpLvlCd(String empExpLvlCd)
	{
		this.empExpLvlCd = empExpLvlCd;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
