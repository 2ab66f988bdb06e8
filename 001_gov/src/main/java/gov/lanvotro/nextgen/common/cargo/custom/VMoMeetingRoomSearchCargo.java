/*
 * Keeps one meeting room search record, capacity, office name, room name and room number, as
 * mutable String properties. Each setter stores its argument unchanged, and getTYPE returns a
 * fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_MEETING_ROOM_SEARCH: a property per column, named as the column in camel case.
 */
public class VMoMeetingRoomSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoMeetingRoomSearch";

	/**
	 * capacity is text, so ordering it as a String is not numeric: "9".compareTo("10") is positive
	 * because '9' sorts after '1'. Numeric use needs Integer.parseInt first, which throws on empty
	 * or non-digit text.
	 */
	private String capacity;
	private String officeName;
	private String roomName;
	/**
	 * roomNum is also text, so any leading zeros are kept as set.
	 */
	private String roomNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCapacity()
	{
		return capacity;
	}

	public void setCapacity(String capacity)
	{
		this.capacity = capacity;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public String getRoomName()
	{
		return roomName;
	}

	public void setRoomName(String roomName)
	{
		this.roomName = roomName;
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
