/*
 * Maps PM_PROVIDER_CDC_ASGNMNTS_A rows onto PmProviderCdcAsgnmntsCargo, the cargo type that
 * PmProviderCdcAsgnmntsGenDAO uses for the base table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_PROVIDER_CDC_ASGNMNTS_A (history type 1, key ROWID).
 */
public class PmProviderCdcAsgnmntsAGenDAO extends FwTableDAO<PmProviderCdcAsgnmntsCargo>
{
	public PmProviderCdcAsgnmntsAGenDAO()
	{
		// Passes the same history flag and the same fourteen columns as
		// PmProviderCdcAsgnmntsGenDAO, but with an empty key array. UNIQUE_TRANS_ID and
		// HISTORY_SEQ close the list.
		super(PmProviderCdcAsgnmntsCargo.class, "PM_PROVIDER_CDC_ASGNMNTS_A", 1,
				new String[] { },
				new String[] { "PROVIDER_SERVICE_SEQ_NUM", "ASSIGN_BEG_DT", "ASSIGN_END_DT", "CASE_NUM", "CHILD_INDV_ID",
						"NEED_BLOCK", "PROVIDER_ID", "SERVICE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
