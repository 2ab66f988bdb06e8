package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShOfficeCalendarCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShOfficeCalendarGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

/**
 * DAO of V_SH_OFFICE_CALENDAR: the finders its callers select by name.
 */
public class VShOfficeCalendarDAO extends VShOfficeCalendarGenDAO
{
	public VShOfficeCalendarDAO()
	{
		super();
	}

	/**
	 * Appointments of the employee (EMP_ID = ?) overlapping the period (beginning before its end, ending after its
	 * begin) (values: empId, start, end; the view has no office column, so the office narrows nothing).
	 */
	public VShOfficeCalendarCargo[] findConflictAndApps(int maxRows, String empId, String officeNum, Timestamp startDate,
			Timestamp endDate) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EMP_ID = ? AND APPT_BEG_DATETIME < ? AND APPT_END_DATETIME > ? ORDER BY APPT_BEG_DATETIME",
					Long.valueOf(empId.trim()), endDate, startDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Appointments of the employee (EMP_ID = ?) on the day of apptBegDatetime (values: empId, apptBegDatetime), by
	 * begin time.
	 */
	public VShOfficeCalendarCargo[] getEmployeeAppointment(int maxRows, VShOfficeCalendarCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EMP_ID = ? AND TRUNC(APPT_BEG_DATETIME) = TRUNC(?) ORDER BY APPT_BEG_DATETIME", cargo.getEmpId(),
					cargo.getApptBegDatetime());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
