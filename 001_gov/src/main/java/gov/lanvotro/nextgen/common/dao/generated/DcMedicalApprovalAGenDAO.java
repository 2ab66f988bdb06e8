/*
 * Binds DcMedicalApprovalCargo to DC_MEDICAL_APPROVAL_A through FwTableDAO, with setting 1 and an
 * empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalApprovalCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MEDICAL_APPROVAL_A (history type 1, key ROWID).
 */
public class DcMedicalApprovalAGenDAO extends FwTableDAO<DcMedicalApprovalCargo>
{
	public DcMedicalApprovalAGenDAO()
	{
		// Passes the same thirteen columns as DcMedicalApprovalGenDAO, which is the only one of
		// the pair to name MED_APPROVAL_SEQ as its key.
		super(DcMedicalApprovalCargo.class, "DC_MEDICAL_APPROVAL_A", 1,
				new String[] { },
				new String[] { "MED_APPROVAL_SEQ", "DOCTOR_ORDER_STATUS_CD", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"PHY_LICENSE_NUM", "REPORT_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
