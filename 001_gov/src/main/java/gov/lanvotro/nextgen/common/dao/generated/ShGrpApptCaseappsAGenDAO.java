/*
 * Configures FwTableDAO for the SH_GRP_APPT_CASEAPPS_A table, reusing ShGrpApptCaseappsCargo, the
 * same cargo class that ShGrpApptCaseappsGenDAO uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SH_GRP_APPT_CASEAPPS_A (history type 1, key ROWID).
 */
public class ShGrpApptCaseappsAGenDAO extends FwTableDAO<ShGrpApptCaseappsCargo>
{
	public ShGrpApptCaseappsAGenDAO()
	{
		// Apart from the table name, this call differs from ShGrpApptCaseappsGenDAO's only in the
		// empty key array. The twelve columns, including the trailing UNIQUE_TRANS_ID and
		// HISTORY_SEQ, are identical in both.
		super(ShGrpApptCaseappsCargo.class, "SH_GRP_APPT_CASEAPPS_A", 1,
				new String[] { },
				new String[] { "APPT_ID", "APP_NUM", "CASE_NUM", "CASEAPP_STATUS_CD", "EMP_ID", "EXISTS_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
