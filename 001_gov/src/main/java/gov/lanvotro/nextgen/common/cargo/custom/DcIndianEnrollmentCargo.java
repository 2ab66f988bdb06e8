/*
 * Holds two values, a long sequence number and a char switch, each through a plain getter and
 * setter; getTYPE returns a fixed type text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_INDIAN_ENROLLMENT: a property per column, named as the column in camel case.
 */
public class DcIndianEnrollmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndianEnrollment";

	/**
	 * Primitive long that reads 0 until set; this class carries no individual id.
	 */
	private long absentParentSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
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
