/*
 * Holds one meeting row, with meeting id, office and room, and begin and end timestamps, as bean
 * properties that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_MEETINGS: a property per column, named as the column in camel case.
 */
public class ShMeetingsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShMeetings";

	/**
	 * Begin and end are stored independently with no ordering check, and each setter keeps the
	 * caller's Timestamp reference.
	 */
	private Timestamp meetingBegDatetime;
	private Timestamp meetingEndDatetime;
	private String meetingId;
	/**
	 * officeNum is a String here although the other cargos hold it as a long, so comparing across
	 * them needs a conversion such as Long.parseLong, which throws NumberFormatException on a
	 * non-numeric value.
	 */
	private String officeNum;
	private String roomNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getMeetingBegDatetime()
	{
		return meetingBegDatetime;
	}

	public void setMeetingBegDatetime(Timestamp meetingBegDatetime)
	{
		this.meetingBegDatetime = meetingBegDatetime;
	}

	public Timestamp getMeetingEndDatetime()
	{
		return meetingEndDatetime;
	}

	public void setMeetingEndDatetime(Timestamp meetingEndDatetime)
	{
		this.meetingEndDatetime = meetingEndDatetime;
	}

	public String getMeetingId()
	{
		return meetingId;
	}

	public void setMeetingId(String meetingId)
	{
		this.meetingId = meetingId;
	}

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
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
