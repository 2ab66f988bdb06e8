/*
 * Maps DcServicePlanCargo onto DC_SERVICE_PLAN_A through FwTableDAO, passing the integer 1. The
 * cargo class and the exact column list are the same as in DcServicePlanGenDAO, so the two
 * constructors differ only in the table name and the key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SERVICE_PLAN_A (history type 1, key ROWID).
 */
public class DcServicePlanAGenDAO extends FwTableDAO<DcServicePlanCargo>
{
	/**
	 * Passes only constants, so each instance gets identical configuration.
	 */
	public DcServicePlanAGenDAO()
	{
		// The key array is empty here, whereas DcServicePlanGenDAO passes SERVICE_PLAN_SEQ_NUM.
		// That column still leads the 25 names, which end with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcServicePlanCargo.class, "DC_SERVICE_PLAN_A", 1,
				new String[] { },
				new String[] { "SERVICE_PLAN_SEQ_NUM", "APPROVAL_DT", "DC_STATUS_CD", "EFF_BEGIN_DT", "EFF_END_DT",
						"HAS_RIDER7_CAP_APP", "HOURS_ON_VENTILATOR_CD", "INDV_ID", "IS_PLAN_APPROVED_SW",
						"NEGOTIATED_START_DT", "OLD_INDV_ID", "RIDER_REASON_CD", "SAS_STATUS_CD",
						"SERVICE_PLAN_ACTION_CD", "SERVICE_PLAN_BEGIN_DT", "SERVICE_PLAN_END_DT", "TERM_REASON_CD",
						"TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
