/*
 * Maps DcFraudCargo to its base table with no logic beyond the behaviour inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFraudCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_FRAUD (history type 1, key FRAUD_SEQ_NUM).
 */
public class DcFraudGenDAO extends FwTableDAO<DcFraudCargo>
{
	public DcFraudGenDAO()
	{
		// FRAUD_SEQ_NUM is the sole key and heads the 22 columns; CASE_NUMBER and INDV_ID are
		// plain columns, not part of the key.
		super(DcFraudCargo.class, "DC_FRAUD", 1,
				new String[] { "FRAUD_SEQ_NUM" },
				new String[] { "FRAUD_SEQ_NUM", "ADH_PROSEC_SW", "CASE_NUMBER", "DISPOSE_SW", "DOB", "FIRST_NAME",
						"FRAUD_STATE", "GENDER", "INDV_ID", "INV_STATUS_CHANGE_DT", "INVESTIGATION_TYPE",
						"LAST_NAME", "MIDDLE_NAME", "NAME", "STATUS", "SUFFIX", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
