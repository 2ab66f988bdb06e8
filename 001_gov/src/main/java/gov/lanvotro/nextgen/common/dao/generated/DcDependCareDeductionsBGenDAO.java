/*
 * Gives access to DC_DEPEND_CARE_DEDUCTIONS_B rows as DcDependCareDeductionsCargo objects. It
 * shares that cargo class with the A and unsuffixed deductions DAOs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_DEPEND_CARE_DEDUCTIONS_B, the base rows of DC_DEPEND_CARE_DEDUCTIONS (history type 2, key ROWID).
 */
public class DcDependCareDeductionsBGenDAO extends FwTableDAO<DcDependCareDeductionsCargo>
{
	public DcDependCareDeductionsBGenDAO()
	{
		// Only the table name string separates this call from the other two deductions DAOs: the
		// integer 2, the empty first array and the 36 columns are identical. In all three,
		// EFF_BEGIN_DT, EFF_END_DT, HIST_NAV_IND, REPORT_DT and DISCOVERY_DT come after
		// HISTORY_SEQ.
		super(DcDependCareDeductionsCargo.class, "DC_DEPEND_CARE_DEDUCTIONS_B", 2,
				new String[] {  },
				new String[] { "AMT_PER_FREQUENCY", "APPLICABLE_TO_HOUSEHOLD_SW", "ARCHIVE_DT", "DEPENDENT_CARE_TYPE_CD",
						"DEPENDENT_CARE_VRF_CD", "DEPENDENT_NAME", "EXPENSE_TYPE_CD", "FINAL_DT", "FIRST_PYMNT_DT",
						"FREQUENCY_CD", "INDV_ID", "MONTHLY_AMT", "NAME", "PAID_FOR_INDV_ID", "PAID_FOR_NAME",
						"PAID_FOR_PROVIDER_INDV_ID", "PAYMENT_ESS_EMP_SCHOOL_CD", "PROVIDER_NAME",
						"SECOND_PYMNT_DT", "SEQUENCE_NUM", "TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW",
						"WORKSHEET_END_DT", "WORKSHEET_START_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT",
						"HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}
