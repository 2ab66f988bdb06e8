/*
 * Maps PM_PROVIDER_EDG_ASGNMNTS_A rows onto PmProviderEdgAsgnmntsCargo, the cargo type that
 * PmProviderEdgAsgnmntsGenDAO uses for the base table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_PROVIDER_EDG_ASGNMNTS_A (history type 1, key ROWID).
 */
public class PmProviderEdgAsgnmntsAGenDAO extends FwTableDAO<PmProviderEdgAsgnmntsCargo>
{
	public PmProviderEdgAsgnmntsAGenDAO()
	{
		// Passes the same history flag and the same twenty-six columns as
		// PmProviderEdgAsgnmntsGenDAO, but with an empty key array. After
		// PROVIDER_SERVICE_SEQ_NUM, nineteen columns run in alphabetical order, followed by the
		// audit columns, UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(PmProviderEdgAsgnmntsCargo.class, "PM_PROVIDER_EDG_ASGNMNTS_A", 1,
				new String[] { },
				new String[] { "PROVIDER_SERVICE_SEQ_NUM", "ACCOUNT_NUM", "ASGNMNT_TRANSFER_DT", "ASSIGN_BEG_DT",
						"ASSIGN_END_DT", "CAP_AMT", "CASE_NUM", "EDG_NUM", "ENERGY_CASH_VENDOR_TYPE_CD",
						"FUEL_TYPE_CD", "HOUSING_SW", "INCREASE_VENDOR_AMOUNT_SW", "JUDGEMENT_ARREARAGE_AMT",
						"MONEY_MISMANAGEMENT_SW", "PROVIDER_ID", "SUSPEND_VENDOR_SW", "TERMINATION_REASON_CD",
						"TRANSFER_TO_PROVIDER_ID", "VENDOR_AMT", "VOLUNTEER_TO_PROVIDE_INFO_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
