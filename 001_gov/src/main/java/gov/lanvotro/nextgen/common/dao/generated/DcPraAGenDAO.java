/*
 * Configures FwTableDAO for DC_PRA_A rows, typed to DcPraCargo, by passing every setting through
 * the one constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPraCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PRA_A (history type 1, key ROWID).
 */
public class DcPraAGenDAO extends FwTableDAO<DcPraCargo>
{
	public DcPraAGenDAO()
	{
		// No key columns are passed, and the 14 column names match DcPraGenDAO entry for entry, so
		// a change to either list belongs in both.
		super(DcPraCargo.class, "DC_PRA_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "PRA1073_WAS_SIGNED_SW",
						"REPORT_DT", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
