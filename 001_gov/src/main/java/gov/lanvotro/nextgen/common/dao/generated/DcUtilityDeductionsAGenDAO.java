/*
 * Configures the inherited FwTableDAO for the history table DC_UTILITY_DEDUCTIONS_A, typed on
 * DcUtilityDeductionsCargo, which DcUtilityDeductionsGenDAO shares; no methods are declared, so
 * every operation comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_UTILITY_DEDUCTIONS_A (history type 0, key ROWID).
 */
public class DcUtilityDeductionsAGenDAO extends FwTableDAO<DcUtilityDeductionsCargo>
{
	public DcUtilityDeductionsAGenDAO()
	{
		// Passes 0 and no key columns; the list starts with the create and update columns,
		// includes CASE_NUM, has no UNIQUE_TRANS_ID or HISTORY_SEQ, and matches
		// DcUtilityDeductionsGenDAO.
		super(DcUtilityDeductionsCargo.class, "DC_UTILITY_DEDUCTIONS_A", 0,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"AID_OTHER_THAN_LIHEAA_SW", "CASE_NUM", "DIR_INDIR_ENERGY_ASSIS_SW", "DISCOVERY_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "EXPENSE_END_DT", "HEATING_COOLING_EXPENSE_SW", "HELP_NAME",
						"HOUSEHOLD_MEMBER_SW", "INDV_ID", "INDV_USAGE_OR_FLAT_CHARGES_SW", "LIHEAA_ASSISTANCE_SW",
						"MEMBER_EXPENSE_AMT", "MONTHLY_AMT", "OTHER_UTILITIES", "OUTSIDE_AMT", "OUTSIDE_HELP_SW",
						"REPORT_DT", "SEQUENCE_NUM", "SS_DISPLAY_MESSAGE", "TIMELY_SW", "UTILITY_DEDUCTION_VRF_CD",
						"VERF_RECEIVED_DT", "VOID", "VOID_SW" });
	}
}
