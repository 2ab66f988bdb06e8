/*
 * Binds DcMedicalPaymentsCargo to DC_MEDICAL_PAYMENTS through FwTableDAO, with setting 1, keyed on
 * DYNA_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MEDICAL_PAYMENTS (history type 1, key DYNA_SEQ_NUM).
 */
public class DcMedicalPaymentsGenDAO extends FwTableDAO<DcMedicalPaymentsCargo>
{
	public DcMedicalPaymentsGenDAO()
	{
		// The key is also the first column. This list carries START_DT and END_DT rather than
		// EFF_BEGIN_DT and EFF_END_DT.
		super(DcMedicalPaymentsCargo.class, "DC_MEDICAL_PAYMENTS", 1,
				new String[] { "DYNA_SEQ_NUM" },
				new String[] { "DYNA_SEQ_NUM", "END_DT", "INDV_ID", "MONTHLY_AMT", "START_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
