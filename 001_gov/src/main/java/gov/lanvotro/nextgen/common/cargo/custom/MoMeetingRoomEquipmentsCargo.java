/*
 * Holds one meeting-room equipment record as a mutable, serializable bean. Each field has a getter
 * and setter that store values unchecked, and getTYPE returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_MEETING_ROOM_EQUIPMENTS: a property per column, named as the column in camel case.
 */
public class MoMeetingRoomEquipmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomEquipments";

	private String equipmentCd;
	/**
	 * officeNum is a long, so an unset value reads 0, while roomNum is a String kept as text, so
	 * leading zeros in a room number survive.
	 */
	private long officeNum;
	private String roomNum;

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

	public String getRoomNum()
	{
		return roomNum;
	}

	public void setRoomNum(String roomNum)
	{
		this.roomNum = roomNum;
	}
}
