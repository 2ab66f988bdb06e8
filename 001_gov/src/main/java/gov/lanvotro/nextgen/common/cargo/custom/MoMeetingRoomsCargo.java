/*
 * Holds one meeting-room record as a mutable, serializable bean. Each field is set and read
 * through a getter and setter with no validation, and getTYPE returns a fixed type name. The
 * contact's name parts and phone number are plain fields of this record, stored beside the room's
 * own data.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_MEETING_ROOMS: a property per column, named as the column in camel case.
 */
public class MoMeetingRoomsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRooms";

	/**
	 * Capacity is text, not a number, and the setter accepts any string, so it must be parsed
	 * before sizes are compared: as strings, "12" orders before "9".
	 */
	private String capacity;
	/**
	 * The phone number is kept as a String, so formatting and leading zeros are stored exactly as
	 * given.
	 */
	private String contactEmpPhNum;
	private String firstName;
	private String lastName;
	private String midName;
	private long officeNum;
	private String prefixName;
	/**
	 * roomName and roomNum are set independently; nothing keeps them consistent.
	 */
	private String roomName;
	private String roomNum;
	private String sufxName;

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

	public String getContactEmpPhNum()
	{
		return contactEmpPhNum;
	}

	public void setContactEmpPhNum(String contactEmpPhNum)
	{
		this.contactEmpPhNum = contactEmpPhNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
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

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
