/*
 * Holds one office ZIP record as a mutable, serializable bean with unchecked getter and setter
 * pairs; getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_OFFICE_ZIPCODES: a property per column, named as the column in camel case.
 */
public class MoOfficeZipcodesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOfficeZipcodes";

	private long officeNum;
	/**
	 * The ZIP parts are longs, so leading zeros are lost: 02134 is held as 2134. It must be
	 * zero-padded to five digits, or to four for officeZip4, when shown or matched against String
	 * ZIPs.
	 */
	private long officeZip4;
	private long officeZip5;
	private char voidSw;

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

	public long getOfficeZip4()
	{
		return officeZip4;
	}

	public void setOfficeZip4(long officeZip4)
	{
		this.officeZip4 = officeZip4;
	}

	public long getOfficeZip5()
	{
		return officeZip5;
	}

	public void setOfficeZip5(long officeZip5)
	{
		this.officeZip5 = officeZip5;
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
