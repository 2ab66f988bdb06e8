/*
 * Binds DcMedicalApprovalCargo to DC_MEDICAL_APPROVAL through FwTableDAO, with setting 1, keyed on
 * MED_APPROVAL_SEQ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalApprovalCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MEDICAL_APPROVAL (history type 1, key MED_APPROVAL_SEQ).
 */
public class DcMedicalApprovalGenDAO extends FwTableDAO<DcMedicalApprovalCargo>
{
	public DcMedicalApprovalGenDAO()
	{
		// The key is also the first entry of the column list. The list matches
		// DcMedicalApprovalAGenDAO's column for column.
		super(DcMedicalApprovalCargo.class, "DC_MEDICAL_APPROVAL", 1,
				new String[] { "MED_APPROVAL_SEQ" },
				new String[] { "MED_APPROVAL_SEQ", "DOCTOR_ORDER_STATUS_CD", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"PHY_LICENSE_NUM", "REPORT_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
