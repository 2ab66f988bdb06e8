/*
 * Fetches V_SH_APPOINTMENTS_AR_PROGRAMS rows for a set of application numbers. It builds an IN
 * list with one placeholder per number and binds the numbers in array order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentsArProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShAppointmentsArProgramsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_SH_APPOINTMENTS_AR_PROGRAMS: the finders its callers select by name.
 */
public class VShAppointmentsArProgramsDAO extends VShAppointmentsArProgramsGenDAO
{
	public VShAppointmentsArProgramsDAO()
	{
		super();
	}

	/**
	 * Rows where T1_APP_NUM IN (the application numbers), by appointment.
	 */
	public VShAppointmentsArProgramsCargo[] findAppointments(int maxRows, String[] appNums) throws GenericRunTimeException
	{
		try
		{
			// A null or empty array returns an empty array without a query, because an empty IN
			// list is not valid SQL.
			if (appNums == null || appNums.length == 0)
			{
				return new VShAppointmentsArProgramsCargo[0];
			}
			StringBuilder sql = new StringBuilder("T1_APP_NUM IN (");
			for (int i = 0; i < appNums.length; i++)
			{
				// For example, three numbers give "T1_APP_NUM IN (?, ?, ?"; only the first
				// placeholder has no leading comma.
				sql.append(i == 0 ? "?" : ", ?");
			}
			// The String[] is cast to Object[] so its elements are passed as the bind values, one
			// per placeholder, rather than as a single argument.
			return findWhere(sql.append(") ORDER BY APPT_ID, PROGRAM_CD").toString(), (Object[]) appNums);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
