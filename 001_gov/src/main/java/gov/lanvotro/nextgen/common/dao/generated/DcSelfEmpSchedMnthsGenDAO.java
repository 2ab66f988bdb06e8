/*
 * Fixes a six-column layout for DcSelfEmpSchedMnthsCargo on the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpSchedMnthsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SELF_EMP_SCHED_MNTHS (history type 0, key ROWID).
 */
public class DcSelfEmpSchedMnthsGenDAO extends FwTableDAO<DcSelfEmpSchedMnthsCargo>
{
	/**
	 * Takes no arguments, so every instance is alike.
	 */
	public DcSelfEmpSchedMnthsGenDAO()
	{
		// Passes 0 and an empty key array. The only columns beyond the audit ones are INDV_ID and
		// SELF_EMP_SEQ_NUM, and no UNIQUE_TRANS_ID or HISTORY_SEQ appears.
		super(DcSelfEmpSchedMnthsCargo.class, "DC_SELF_EMP_SCHED_MNTHS", 0,
				new String[] {  },
				new String[] { "INDV_ID", "SELF_EMP_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
