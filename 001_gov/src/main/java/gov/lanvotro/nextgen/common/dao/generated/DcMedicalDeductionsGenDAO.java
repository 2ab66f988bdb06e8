/*
 * Binds DcMedicalDeductionsCargo to DC_MEDICAL_DEDUCTIONS through FwTableDAO, then ties the
 * SEQUENCE_NUM column to a named database sequence. Java requires the super call to come first, so
 * the sequence call follows it.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MEDICAL_DEDUCTIONS (history type 1, key ROWID).
 */
public class DcMedicalDeductionsGenDAO extends FwTableDAO<DcMedicalDeductionsCargo>
{
	public DcMedicalDeductionsGenDAO()
	{
		// The key array is empty, and the column list matches DcMedicalDeductionsAGenDAO's entry
		// for entry.
		super(DcMedicalDeductionsCargo.class, "DC_MEDICAL_DEDUCTIONS", 1,
				new String[] {  },
				new String[] { "AMOUNT_PER_FREQ", "BILL_BY_LICENSE_PRAC", "BILL_LTC", "BUDGET_EXP_ONE_MONTH_SW",
						"DEDUCTION_TYPE_CD", "DISCOVERY_DT", "DUE_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXP_BEFORE_DTH", "EXP_CLIENT_SHARE", "FINAL_DT", "FIRST_PYMNT_DT", "FREQUENCY_CD",
						"HIST_NAV_IND", "INDV_ID", "INITIAL_BILL_STATUS_CD", "MEDICAL_DED_VRF_CD", "MONTHLY_AMT",
						"OPT_STD_MED_DED", "PENDING_LEGAL_BENEFIT_SW", "PER_LEGAL_RESP", "REPORT_DT",
						"SECOND_PYMNT_DT", "SEQUENCE_NUM", "THIRD_PARTY_PAY", "TIMELY_SW", "VERF_RECEIVED_DT",
						"VOID_SW", "WORKSHEET_END_DT", "WORKSHEET_START_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
		// Hands the inherited sequence method the column SEQUENCE_NUM, which is in the column list
		// above, and the sequence name DC_MEDICAL_DEDUCTIONS_1SQ. The _A DAO makes no such call.
		sequence("SEQUENCE_NUM", "DC_MEDICAL_DEDUCTIONS_1SQ");
	}
}
