/*
 * Configures the inherited FwTableDAO for VShOfficeCalendarCargo under V_SH_OFFICE_CALENDAR, keyed
 * on the single column APPT_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShOfficeCalendarCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_OFFICE_CALENDAR (history type 0, key APPT_ID).
 */
public class VShOfficeCalendarGenDAO extends FwTableDAO<VShOfficeCalendarCargo>
{
	public VShOfficeCalendarGenDAO()
	{
		// APPT_ID opens a fourteen-column list. The appointment times, codes, APP_NUM,
		// DC_FIRST_NAME, DC_LAST_NAME and EMP_ID are ordinary columns ahead of the four audit
		// columns.
		super(VShOfficeCalendarCargo.class, "V_SH_OFFICE_CALENDAR", 0,
				new String[] { "APPT_ID" },
				new String[] { "APPT_ID", "APPT_BEG_DATETIME", "APPT_END_DATETIME", "APPT_MODE_CD",
						"APPT_STATUS_CD", "APPT_TYPE_CD", "APP_NUM", "DC_FIRST_NAME", "DC_LAST_NAME", "EMP_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
