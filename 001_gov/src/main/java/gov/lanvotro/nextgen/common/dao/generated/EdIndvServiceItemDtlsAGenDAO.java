/*
 * Maps the history table ED_INDV_SERVICE_ITEM_DTLS_A onto EdIndvServiceItemDtlsCargo, the row type
 * EdIndvServiceItemDtlsGenDAO also binds.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_SERVICE_ITEM_DTLS_A (history type 1, key ROWID).
 */
public class EdIndvServiceItemDtlsAGenDAO extends FwTableDAO<EdIndvServiceItemDtlsCargo>
{
	public EdIndvServiceItemDtlsAGenDAO()
	{
		// Same 22 columns as the base DAO, but SERVICE_PLAN_ITEM_SEQ is not passed as a key;
		// UNIQUE_TRANS_ID and HISTORY_SEQ close the list.
		super(EdIndvServiceItemDtlsCargo.class, "ED_INDV_SERVICE_ITEM_DTLS_A", 1,
				new String[] { },
				new String[] { "SERVICE_PLAN_ITEM_SEQ", "BEGIN_DT", "CASE_NUM", "EDBC_STATUS_CD", "EDG_NUM", "END_DT",
						"INDV_ID", "ITEM_CD", "ITEM_QTY", "ITEM_TYPE_CD", "ITEM_VALUE_AMT", "PROVIDER_ID",
						"SERVICE_ID", "SRV_CATEGORY_CD", "SRV_PLAN_DETAIL_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
