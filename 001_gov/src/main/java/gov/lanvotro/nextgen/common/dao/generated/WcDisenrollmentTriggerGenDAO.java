/*
 * Sets up an FwTableDAO for WcDisenrollmentTriggerCargo with a fixed table name, history type 0,
 * key DISENROLL_SEQ_NUM and eleven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcDisenrollmentTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_DISENROLLMENT_TRIGGER (history type 0, key DISENROLL_SEQ_NUM).
 */
public class WcDisenrollmentTriggerGenDAO extends FwTableDAO<WcDisenrollmentTriggerCargo>
{
	public WcDisenrollmentTriggerGenDAO()
	{
		// CASE_NUM, INDV_ID and WORC_REFERRAL_SEQ_NUM are stored as plain columns. Only
		// DISENROLL_SEQ_NUM is passed as the key.
		super(WcDisenrollmentTriggerCargo.class, "WC_DISENROLLMENT_TRIGGER", 0,
				new String[] { "DISENROLL_SEQ_NUM" },
				new String[] { "DISENROLL_SEQ_NUM", "AGENCY_CD", "CASE_NUM", "ENROLLMENT_MONTH", "INDV_ID",
						"REFERRED_TO_CD", "WORC_REFERRAL_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
