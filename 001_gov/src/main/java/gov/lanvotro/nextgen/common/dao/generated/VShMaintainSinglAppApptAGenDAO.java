/*
 * Configures the inherited FwTableDAO for VShMaintainSinglAppApptCargo under
 * V_SH_MAINTAIN_SINGL_APP_APPT_A with history type 1, sharing its cargo class with
 * VShMaintainSinglAppApptGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglAppApptCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_SH_MAINTAIN_SINGL_APP_APPT_A (history type 1, key ROWID).
 */
public class VShMaintainSinglAppApptAGenDAO extends FwTableDAO<VShMaintainSinglAppApptCargo>
{
	public VShMaintainSinglAppApptAGenDAO()
	{
		// The column list matches VShMaintainSinglAppApptGenDAO name for name. Only the table name
		// and the empty key array differ. Twelve names end with UNIQUE_TRANS_ID and HISTORY_SEQ
		// after the audit columns.
		super(VShMaintainSinglAppApptCargo.class, "V_SH_MAINTAIN_SINGL_APP_APPT_A", 1,
				new String[] { },
				new String[] { "T3_INDV_ID", "APPT_STATUS_CD", "PI_NAME", "T6_APP_NUM", "T6_APPT_ID", "T6_CASE_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
