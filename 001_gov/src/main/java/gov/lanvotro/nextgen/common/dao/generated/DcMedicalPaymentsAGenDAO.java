/*
 * Binds DcMedicalPaymentsCargo to DC_MEDICAL_PAYMENTS_A through FwTableDAO, with setting 1 and no
 * key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MEDICAL_PAYMENTS_A (history type 1, key ROWID).
 */
public class DcMedicalPaymentsAGenDAO extends FwTableDAO<DcMedicalPaymentsCargo>
{
	public DcMedicalPaymentsAGenDAO()
	{
		// Shares its twelve-column list with DcMedicalPaymentsGenDAO, which keys that list on
		// DYNA_SEQ_NUM.
		super(DcMedicalPaymentsCargo.class, "DC_MEDICAL_PAYMENTS_A", 1,
				new String[] { },
				new String[] { "DYNA_SEQ_NUM", "END_DT", "INDV_ID", "MONTHLY_AMT", "START_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
