/*
 * Holds the values of one calendar view row in plain fields that callers fill through the setters
 * and read back through the getters, with no check, conversion or link between fields. getTYPE
 * returns a fixed name string that is the same for every instance. The long fields read 0 until
 * set, while the String and Timestamp fields read null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SH_OFFICE_CALENDAR: a property per column, named as the column in camel case.
 */
public class VShOfficeCalendarCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed, so Java serialization still reads streams written before fields were added, leaving
	 * the new fields at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShOfficeCalendar";

	private String appNum;
	/**
	 * The setter keeps the caller's Timestamp reference, so changing that object later also
	 * changes this value; nothing checks that this time comes before apptEndDatetime.
	 */
	private Timestamp apptBegDatetime;
	private Timestamp apptEndDatetime;
	private long apptId;
	private String apptModeCd;
	private String apptStatusCd;
	private String apptTypeCd;
	private String dcFirstName;
	private String dcLastName;
	private long empId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public Timestamp getApptBegDatetime()
	{
		return apptBegDatetime;
	}

	public void setApptBegDatetime(Timestamp apptBegDatetime)
	{
		this.apptBegDatetime = apptBegDatetime;
	}

	public Timestamp getApptEndDatetime()
	{
		return apptEndDatetime;
	}

	public void setApptEndDatetime(Timestamp apptEndDatetime)
	{
		this.apptEndDatetime = apptEndDatetime;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public String getApptModeCd()
	{
		return apptModeCd;
	}

	public void setApptModeCd(String apptModeCd)
	{
		this.apptModeCd = apptModeCd;
	}

	public String getApptStatusCd()
	{
		return apptStatusCd;
	}

	public void setApptStatusCd(String apptStatusCd)
	{
		this.apptStatusCd = apptStatusCd;
	}

	public String getApptTypeCd()
	{
		return apptTypeCd;
	}

	public void setApptTypeCd(String apptTypeCd)
	{
		this.apptTypeCd = apptTypeCd;
	}

	public String getDcFirstName()
	{
		return dcFirstName;
	}

	public void setDcFirstName(String dcFirstName)
	{
		this.dcFirstName = dcFirstName;
	}

	public String getDcLastName()
	{
		return dcLastName;
	}

	public void setDcLastName(String dcLastName)
	{
		this.dcLastName = dcLastName;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}
}
