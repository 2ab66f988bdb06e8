/*
 * Binds ED_MASS_CHANGE_TRIGGER to EdMassChangeTriggerCargo through FwTableDAO, using a
 * three-column key that does not sit at the head of the column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_MASS_CHANGE_TRIGGER (history type 1, key CASE_NUM, TRIGGER_CD, SCHD_RUN_DT: a
 * trigger of a case for a run date).
 */
public class EdMassChangeTriggerGenDAO extends FwTableDAO<EdMassChangeTriggerCargo>
{
	/**
	 * No-argument constructor; every instance passes the same fixed table settings.
	 */
	public EdMassChangeTriggerGenDAO()
	{
		// Key order differs from column order: CASE_NUM is column 3, TRIGGER_CD column 18 and
		// SCHD_RUN_DT column 16 of 26, so the key array cannot be read off the start of the list.
		super(EdMassChangeTriggerCargo.class, "ED_MASS_CHANGE_TRIGGER", 1,
				new String[] { "CASE_NUM", "TRIGGER_CD", "SCHD_RUN_DT" },
				new String[] { "COMBINED_CASE_SEQ_NUM", "BEGIN_DT", "CASE_NUM", "CASE_PROCESS_ORDER",
						"CASH_EXCEPTION_DETAILS", "CDC_EXCEPTION_DETAILS", "END_DT", "EXCEPTION_DETAILS",
						"EXCEPTION_PROCESSED_SW", "EXCEPTION_RSN_CD", "FAP_EXCEPTION_DETAILS",
						"MA_EXCEPTION_DETAILS", "MU_EDG_BEGIN_DT", "MU_STATUS_IND", "PRG_TYPE_LIST", "SCHD_RUN_DT",
						"SDX_SEQ_NUM", "TRIGGER_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
