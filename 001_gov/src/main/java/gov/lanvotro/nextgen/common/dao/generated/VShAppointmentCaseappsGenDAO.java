/*
 * Configures the inherited FwTableDAO for VShAppointmentCaseappsCargo under
 * V_SH_APPOINTMENT_CASEAPPS, keyed on the single column T1_APPT_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseappsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_APPOINTMENT_CASEAPPS (history type 0, key T1_APPT_ID).
 */
public class VShAppointmentCaseappsGenDAO extends FwTableDAO<VShAppointmentCaseappsCargo>
{
	public VShAppointmentCaseappsGenDAO()
	{
		// T1_APPT_ID is repeated as the first of eight columns. APPT_BEG_DATETIME,
		// CASEAPP_STATUS_CD and T1_CASE_NUM follow it, and T1_CASE_NUM is not part of the key.
		super(VShAppointmentCaseappsCargo.class, "V_SH_APPOINTMENT_CASEAPPS", 0,
				new String[] { "T1_APPT_ID" },
				new String[] { "T1_APPT_ID", "APPT_BEG_DATETIME", "CASEAPP_STATUS_CD", "T1_CASE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
