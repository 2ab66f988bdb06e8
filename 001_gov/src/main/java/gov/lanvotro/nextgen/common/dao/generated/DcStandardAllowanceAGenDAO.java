/*
 * Maps DcStandardAllowanceCargo onto DC_STANDARD_ALLOWANCE_A through FwTableDAO, with the integer
 * 1 and an empty key array. DcStandardAllowanceGenDAO passes the same cargo class, integer, key
 * array and columns, so the two differ only in the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_STANDARD_ALLOWANCE_A (history type 1, key ROWID).
 */
public class DcStandardAllowanceAGenDAO extends FwTableDAO<DcStandardAllowanceCargo>
{
	/**
	 * Takes no arguments, so every instance is configured alike.
	 */
	public DcStandardAllowanceAGenDAO()
	{
		// This list carries CASE_NUM and has no INDV_ID column, and no column is passed as a key.
		super(DcStandardAllowanceCargo.class, "DC_STANDARD_ALLOWANCE_A", 1,
				new String[] { },
				new String[] { "APPLY_FOR_HHC_SW", "CASE_NUM", "COOKING_FUEL_SW", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXCESS_COOLING_COSTS_SW", "EXCESS_COOLING_VRF_CD", "EXCESS_HEAT_VRF_CD",
						"EXCESS_HEATING_COSTS_SW", "HEATING_COST_VRF_CD", "NON_HEAT_VRF_CD", "PAID_IN_FULL_SW",
						"PAY_TO_ABS_LANDLORD_SW", "PHONE_SW", "RESP_FOR_COOLING_EXP_SW",
						"RESP_FOR_NON_HEAT_ELEC_SW", "SEPARATE_FROM_RENT_SW", "TRASH_REMOVAL_SW",
						"VERF_RECEIVED_DT", "WATER_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
