/*
 * Maps DcEmergencyLiheapCargo to the DC_EMERGENCY_LIHEAP_A table; the cargo type is shared with
 * DcEmergencyLiheapGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EMERGENCY_LIHEAP_A (history type 1, key ROWID).
 */
public class DcEmergencyLiheapAGenDAO extends FwTableDAO<DcEmergencyLiheapCargo>
{
	public DcEmergencyLiheapAGenDAO()
	{
		// The 30 columns repeat DcEmergencyLiheapGenDAO's list in order. The key array is empty,
		// so EM_SEQ_NUM is passed only as a column, and CASE_NUM and INDV_ID both appear as plain
		// columns.
		super(DcEmergencyLiheapCargo.class, "DC_EMERGENCY_LIHEAP_A", 1,
				new String[] { },
				new String[] { "EM_SEQ_NUM", "ACCOUNT_NUMBER", "AMOUNT_APPLIED", "AMOUNT_PAID", "ARGUMENTS",
						"ASSISTANCE_FROM", "ASSISTANCE_REASON", "CASE_NUM", "COMPANY_NAME", "DISCOVERY_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "EMERGENCY_FUEL_CD", "EXPALANATION", "FUTURE_NEED_SW",
						"HEATING_SEASON", "INDV_ID", "LOAN_HELP_SW", "OTHER_ASSISTANCE_CD", "REGULAR_PAYMENT_SW",
						"REPORT_DT", "TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
