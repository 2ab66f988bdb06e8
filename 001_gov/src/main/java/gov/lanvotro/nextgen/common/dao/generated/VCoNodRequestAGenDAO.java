/*
 * Sets up a FwTableDAO for V_CO_NOD_REQUEST_A using VCoNodRequestCargo, which VCoNodRequestGenDAO
 * also uses, with the same column list and the same int argument 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_CO_NOD_REQUEST_A (history type 1, key ROWID).
 */
public class VCoNodRequestAGenDAO extends FwTableDAO<VCoNodRequestCargo>
{
	public VCoNodRequestAGenDAO()
	{
		// Unlike VCoNodRequestGenDAO, this passes no key column; the twenty-name list ends with
		// UNIQUE_TRANS_ID and HISTORY_SEQ after the four create and update columns.
		super(VCoNodRequestCargo.class, "V_CO_NOD_REQUEST_A", 1,
				new String[] { },
				new String[] { "CO_NOD_SEQ", "CO_NOD_REQUEST_DETAIL_RID", "GENERATE_DT", "PAYMONTH", "SAS_AUTHORIZED_SW",
						"T1_CASE_NUM", "T1_CO_REQ_SEQ", "T1_CREATE_DT", "T1_CREATE_USER_ID", "T1_DOC_ID",
						"T1_EDG_NUM", "T1_EDG_TRACE_ID", "T1_UNIQUE_TRANS_ID", "T2_EDG_TRACE_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
