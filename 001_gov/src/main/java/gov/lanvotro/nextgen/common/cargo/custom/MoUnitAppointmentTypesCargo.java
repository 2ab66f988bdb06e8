/*
 * Holds one appointment type code against a unit number plus a void switch, with accessors that
 * store and return the values unchecked.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_UNIT_APPOINTMENT_TYPES: a property per column, named as the column in camel case.
 */
public class MoUnitAppointmentTypesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoUnitAppointmentTypes";

	/**
	 * May be null; the setter accepts null or any string without trimming.
	 */
	private String apptTypeCd;
	private long unitNum;
	/**
	 * Defaults to the null character, not to any switch value, until setVoidSw is called.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApptTypeCd()
	{
		return apptTypeCd;
	}

	public void setApptTypeCd(String apptTypeCd)
	{
		this.apptTypeCd = apptTypeCd;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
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
