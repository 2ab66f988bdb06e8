/*
 * Holds one office-equipment record as a mutable, serializable bean whose getter and setter pairs
 * store values unchecked; getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_OFFICE_EQUIPMENTS: a property per column, named as the column in camel case.
 */
public class MoOfficeEquipmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOfficeEquipments";

	/**
	 * equipmentCd is a String code stored as given, with no check against a code list.
	 */
	private String equipmentCd;
	private long officeNum;
	/**
	 * If never set, voidSw holds char 0, not a letter flag.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEquipmentCd()
	{
		return equipmentCd;
	}

	public void setEquipmentCd(String equipmentCd)
	{
		this.equipmentCd = equipmentCd;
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
