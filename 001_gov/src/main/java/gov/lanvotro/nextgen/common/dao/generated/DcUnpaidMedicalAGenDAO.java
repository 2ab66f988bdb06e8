/*
 * Configures the inherited FwTableDAO for the history table DC_UNPAID_MEDICAL_A, typed on
 * DcUnpaidMedicalCargo, which DcUnpaidMedicalGenDAO shares; only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_UNPAID_MEDICAL_A (history type 1, key ROWID).
 */
public class DcUnpaidMedicalAGenDAO extends FwTableDAO<DcUnpaidMedicalCargo>
{
	public DcUnpaidMedicalAGenDAO()
	{
		// Passes no key columns, though HCC_SEQ_NUM, the key in DcUnpaidMedicalGenDAO, leads the
		// list; the columns match that class and end with ARCHIVE_DT.
		super(DcUnpaidMedicalCargo.class, "DC_UNPAID_MEDICAL_A", 1,
				new String[] { },
				new String[] { "HCC_SEQ_NUM", "ADJUSTMENT_DEC_AMT", "ADJUSTMENT_INC_AMT", "BILL_PAID_FOR", "BILLS_AMT",
						"CLIENT_SHARE_AMT", "INDV_ID", "MONTH_REDUCED_DT", "PROVIDER_TXT", "SEQ_NUM", "SERVICE_CD",
						"SERVICE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
