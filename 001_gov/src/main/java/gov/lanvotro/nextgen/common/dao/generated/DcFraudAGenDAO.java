/*
 * Maps DcFraudCargo to its A table. The constructor is the class's only member, so all behaviour
 * comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFraudCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FRAUD_A (history type 1, key ROWID).
 */
public class DcFraudAGenDAO extends FwTableDAO<DcFraudCargo>
{
	public DcFraudAGenDAO()
	{
		// Empty key array; the 22 columns match DcFraudGenDAO's list name for name and end with
		// UNIQUE_TRANS_ID and HISTORY_SEQ alongside the flag 1.
		super(DcFraudCargo.class, "DC_FRAUD_A", 1,
				new String[] { },
				new String[] { "FRAUD_SEQ_NUM", "ADH_PROSEC_SW", "CASE_NUMBER", "DISPOSE_SW", "DOB", "FIRST_NAME",
						"FRAUD_STATE", "GENDER", "INDV_ID", "INV_STATUS_CHANGE_DT", "INVESTIGATION_TYPE",
						"LAST_NAME", "MIDDLE_NAME", "NAME", "STATUS", "SUFFIX", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
