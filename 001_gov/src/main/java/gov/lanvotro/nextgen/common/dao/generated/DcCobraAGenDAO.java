/*
 * Gives access to DC_COBRA_A rows as DcCobraCargo objects, with FwTableDAO doing the work.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCobraCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_COBRA_A (history type 1, key ROWID).
 */
public class DcCobraAGenDAO extends FwTableDAO<DcCobraCargo>
{
	public DcCobraAGenDAO()
	{
		// The first array is empty where DcCobraGenDAO names CB_SEQ_NUM. The 18 column names are
		// the same in both DAOs.
		super(DcCobraCargo.class, "DC_COBRA_A", 1,
				new String[] { },
				new String[] { "CB_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "IS75_EMP_EMPLOYER",
						"IS_PREMIUM_COST_EFF", "QUALIFYING_EVENT", "REPORT_DT", "TIMELY_SW", "VERF_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
