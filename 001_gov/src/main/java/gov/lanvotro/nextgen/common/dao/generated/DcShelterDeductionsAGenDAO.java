/*
 * Maps DcShelterDeductionsCargo onto DC_SHELTER_DEDUCTIONS_A through FwTableDAO, with the integer
 * 1. DcShelterDeductionsGenDAO passes the same cargo class, integer, empty key array and column
 * list, so the two constructors differ only in the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SHELTER_DEDUCTIONS_A (history type 1, key ROWID).
 */
public class DcShelterDeductionsAGenDAO extends FwTableDAO<DcShelterDeductionsCargo>
{
	/**
	 * Takes no arguments, so each instance holds the same fixed setup.
	 */
	public DcShelterDeductionsAGenDAO()
	{
		// SEQUENCE_NUM and INDV_ID are ordinary columns here; neither is passed in the key array.
		// Mirror any edit in DcShelterDeductionsGenDAO so the two lists stay equal.
		super(DcShelterDeductionsCargo.class, "DC_SHELTER_DEDUCTIONS_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EXPENSE_AMT_PER_FREQ", "EXPENSE_TYPE_CD",
						"FINAL_DT", "FIRST_PYMNT_DT", "FREQUENCY_CD", "HIST_NAV_IND", "INDV_ID",
						"INTENDS_TO_RETURN_SW", "MONTHLY_AMT", "OCC_CLAIM_FOR_FS_PURPOSES_SW",
						"OCCUPIED_BY_HOUSEHOLD_SW", "PUBLIC_HOUSING_SW", "RENT_SUBSIDY_SW", "REPORT_DT",
						"SECOND_PYMNT_DT", "SEQUENCE_NUM", "SHELTER_DEDUCTION_VRF_CD", "SS_DISPLAY_MESSAGE",
						"TIMELY_SW", "UNOCCUPIED_REASON_CD", "UNOCCUPIED_SHELTER_RENTED_SW", "VERF_RECEIVED_DT",
						"VOID_SW", "WORKSHEET_END_DT", "WORKSHEET_START_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
