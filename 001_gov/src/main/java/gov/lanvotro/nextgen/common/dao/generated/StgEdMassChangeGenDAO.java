/*
 * Configures FwTableDAO for the STG_ED_MASS_CHANGE table with StgEdMassChangeCargo, the cargo
 * class StgEdMassChangeAGenDAO also uses. It is the only DAO here passing a key of more than one
 * column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table STG_ED_MASS_CHANGE (history type 1, key CASE_NUM, TRIGGER_CD, SCHD_RUN_DT,
 * PARALLEL_RUN_ID: a trigger staged for a parallel run).
 */
public class StgEdMassChangeGenDAO extends FwTableDAO<StgEdMassChangeCargo>
{
	public StgEdMassChangeGenDAO()
	{
		// The key names come in the order CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, PARALLEL_RUN_ID. In
		// the 27-entry column list they sit at positions 4, 20, 18 and 16, so a key's index in one
		// array is not its index in the other.
		super(StgEdMassChangeCargo.class, "STG_ED_MASS_CHANGE", 1,
				new String[] { "CASE_NUM", "TRIGGER_CD", "SCHD_RUN_DT", "PARALLEL_RUN_ID" },
				new String[] { "COMBINED_CASE_SEQ_NUM", "AUDIT_USER_ID", "BEGIN_DT", "CASE_NUM", "CASE_PROCESS_ORDER",
						"CASH_EXCEPTION_DETAILS", "CDC_EXCEPTION_DETAILS", "END_DT", "EXCEPTION_DETAILS",
						"EXCEPTION_PROCESSED_SW", "EXCEPTION_RSN_CD", "FAP_EXCEPTION_DETAILS",
						"MA_EXCEPTION_DETAILS", "MU_EDG_BEGIN_DT", "MU_STATUS_IND", "PARALLEL_RUN_ID",
						"PRG_TYPE_LIST", "SCHD_RUN_DT", "SDX_SEQ_NUM", "TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
