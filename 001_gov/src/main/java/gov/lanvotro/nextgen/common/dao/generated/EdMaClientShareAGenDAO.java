/*
 * Maps the history table ED_MA_CLIENT_SHARE_A onto EdMaClientShareCargo, the row type shared with
 * EdMaClientShareGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_MA_CLIENT_SHARE_A (history type 1, key ROWID).
 */
public class EdMaClientShareAGenDAO extends FwTableDAO<EdMaClientShareCargo>
{
	/**
	 * Takes no arguments and passes only fixed values, so each instance is configured the same.
	 */
	public EdMaClientShareAGenDAO()
	{
		// 27 columns and an empty key array; the 21 table columns, from ACA_ADJUSTED_EXCESS_INCOME
		// to TYPE_OF_ASSISTANCE, are alphabetical, and the list is kept equal to the base DAO's.
		super(EdMaClientShareCargo.class, "ED_MA_CLIENT_SHARE_A", 1,
				new String[] { },
				new String[] { "ACA_ADJUSTED_EXCESS_INCOME", "ACA_EXCESS_INCOME", "ADJUSTED_EXCESS_INCOME", "CASE_NUM",
						"CLIENT_SHARE_TYPE", "CLIENT_SHARE_UNIT", "CS_END_DT", "CS_START_DT", "CURRENT_ELIG_INT",
						"DELETE_SW", "DI_ACTION_DATE", "ED_CLIENT_SHARE_STATUS_CD", "FINAN_RESP_INDV_LIST",
						"INDV_ID", "LIABILITY_AMOUNT", "MEDICAL_PAYMENT", "NON_ACA_EXCESS_INCOME", "OFFSET",
						"OVRD_CLIENT_SHARE_CLOSURE_SW", "REMAINING_LIABILITY_AMT", "TYPE_OF_ASSISTANCE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
