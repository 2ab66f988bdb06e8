/*
 * Binds table V_IN_SSA_PRISONER_DETAIL to VInSsaPrisonerDetailCargo, with its data access
 * delegated to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInSsaPrisonerDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IN_SSA_PRISONER_DETAIL (history type 0, key PRISONER_ID).
 */
public class VInSsaPrisonerDetailGenDAO extends FwTableDAO<VInSsaPrisonerDetailCargo>
{
	public VInSsaPrisonerDetailGenDAO()
	{
		// PRISONER_ID is the single key, while INDV_ID and SSN are listed as plain data columns.
		// They sit together with the confinement and release dates, the facility address and
		// contact fields, the prisoner name and birth date, and the reporter and report date
		// fields.
		super(VInSsaPrisonerDetailCargo.class, "V_IN_SSA_PRISONER_DETAIL", 0,
				new String[] { "PRISONER_ID" },
				new String[] { "PRISONER_ID", "CONFINEMENT_DT", "FACILITY_ADDR", "FACILITY_CITY", "FACILITY_CONTACT_NAME",
						"FACILITY_NAME", "FACILITY_PHONE_NUM", "FACILITY_STATE_CD", "FACILITY_TYPE_CD",
						"FACILITY_ZIP4", "FACILITY_ZIP5", "INDV_ID", "PRISONER_DOB_DT", "PRISONER_FIRST_NAME",
						"PRISONER_LAST_NAME", "RELEASE_DT", "REPORTER_NAME", "SSA_REPORT_DT", "SSN", "STATUS_CODE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
