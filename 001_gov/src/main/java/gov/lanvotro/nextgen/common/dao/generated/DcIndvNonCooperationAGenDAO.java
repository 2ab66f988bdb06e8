/*
 * Ties DcIndvNonCooperationCargo to DC_INDV_NON_COOPERATION_A through FwTableDAO. It shares the
 * cargo and all 34 columns with DcIndvNonCooperationGenDAO, which alone names NON_COOP_SEQ_NUM in
 * its first array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_NON_COOPERATION_A (history type 1, key ROWID).
 */
public class DcIndvNonCooperationAGenDAO extends FwTableDAO<DcIndvNonCooperationCargo>
{
	public DcIndvNonCooperationAGenDAO()
	{
		// GOOD_CAUSE_BEGIN_DT and GOOD_CAUSE_START_DT are both listed, as are
		// VERIFICATION_RECEIVED_DT and COMPLIANCE_VRF_RCVD_DT. Each is a separate column, and the
		// first array is empty.
		super(DcIndvNonCooperationCargo.class, "DC_INDV_NON_COOPERATION_A", 1,
				new String[] { },
				new String[] { "NON_COOP_SEQ_NUM", "CASE_NUM", "CLIENT_BECAME_AWARE_DT", "COMPLIANCE_VRF_RCVD_DT",
						"COMPLIED_WITH_REQS_SW", "COMPLY_DT", "COMPLY_VRF_CD", "CONVICTION_DT", "EDG_NUM",
						"GOOD_CAUSE_BEGIN_DT", "GOOD_CAUSE_END_DT", "GOOD_CAUSE_REASON_CD", "GOOD_CAUSE_START_DT",
						"GOOD_CAUSE_STATUS_CD", "GOOD_CAUSE_SW", "INDV_ID", "NAME", "NON_COOP_BEGIN_DT",
						"NON_COOP_END_DT", "NON_COOP_TYPE_CD", "PROCESS_ID", "REPORT_DT", "SAN_DIS_RSN_CD",
						"SAN_DIS_STATUS_CD", "START_DT", "UNSUITABLE_REASON_CD", "VERIFICATION_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
