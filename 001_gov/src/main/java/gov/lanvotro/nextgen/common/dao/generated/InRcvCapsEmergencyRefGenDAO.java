/*
 * Maps rows of IN_RCV_CAPS_EMERGENCY_REF to InRcvCapsEmergencyRefCargo through one constructor
 * that configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsEmergencyRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RCV_CAPS_EMERGENCY_REF (history type 0, key CAPS_RCV_SEQ_NUM).
 */
public class InRcvCapsEmergencyRefGenDAO extends FwTableDAO<InRcvCapsEmergencyRefCargo>
{
	public InRcvCapsEmergencyRefGenDAO()
	{
		// CAPS_RCV_SEQ_NUM is the single key and the first of fourteen columns. The TC200_ and
		// TICAP_ names are passed as they stand, with no sequence() call for the key.
		super(InRcvCapsEmergencyRefCargo.class, "IN_RCV_CAPS_EMERGENCY_REF", 0,
				new String[] { "CAPS_RCV_SEQ_NUM" },
				new String[] { "CAPS_RCV_SEQ_NUM", "PROCESSED_SW", "REFERRAL_END_DATE", "REFERRAL_START_DATE",
						"TC200_BRTH_DT", "TC200_FST_NM", "TC200_LST_NM", "TC200_SSN", "TICAP_CAPS_ID",
						"TICAP_GLOB_CAPS_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
