/*
 * Holds one office-county record as a mutable, serializable bean with unchecked getter and setter
 * pairs; getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_OFFICE_COUNTIES: a property per column, named as the column in camel case.
 */
public class MoOfficeCountiesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Class name minus the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCounties";

	private String countyCd;
	/**
	 * countyDesc is stored next to countyCd, with nothing keeping the two consistent: setting the
	 * code leaves the description unchanged.
	 */
	private String countyDesc;
	private long officeNum;
	/**
	 * If never set, voidSw holds char 0 and officeNum reads 0.
	 */
	private char voidSw;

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

	public String getCountyDesc()
	{
		return countyDesc;
	}

	public void setCountyDesc(String countyDesc)
	{
		this.countyDesc = countyDesc;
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
