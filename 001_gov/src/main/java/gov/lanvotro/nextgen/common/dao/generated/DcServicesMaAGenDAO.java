/*
 * Maps DcServicesMaCargo onto DC_SERVICES_MA_A through FwTableDAO, with the integer 1. It passes
 * the same cargo class and column list as DcServicesMaGenDAO. It differs in the table name and in
 * its empty key array, where that DAO passes SERVICE_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SERVICES_MA_A (history type 1, key ROWID).
 */
public class DcServicesMaAGenDAO extends FwTableDAO<DcServicesMaCargo>
{
	/**
	 * Passes only constants, so every instance is configured identically.
	 */
	public DcServicesMaAGenDAO()
	{
		// SERVICE_SEQ_NUM still leads the column list even though the key array is empty.
		super(DcServicesMaCargo.class, "DC_SERVICES_MA_A", 1,
				new String[] { },
				new String[] { "SERVICE_SEQ_NUM", "ADOPTION_SUBSIDY_PAYMENT_IND", "APPROVAL_TYPE_CD", "EFF_BEGIN_DT",
						"EFF_END_DT", "INDV_ID", "LIVING_ARRANGEMENT_CD", "MA_EFF_BEGIN_DT", "MA_EFF_END_DT",
						"MA_TOA_TYPE", "MANAGED_CARE_SW", "MMIS_PROVIDER_ID", "NEGATIVE_ACTION_REASON_CD",
						"PARENT_COOPERATION_SW", "PLACEMENT_BEGIN_DT", "PLACEMENT_END_DT", "REPORT_DT",
						"SANFORD_TRAD_CARE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
