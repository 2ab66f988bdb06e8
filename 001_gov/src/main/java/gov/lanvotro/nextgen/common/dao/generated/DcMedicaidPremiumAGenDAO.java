/*
 * Binds DcMedicaidPremiumCargo to DC_MEDICAID_PREMIUM_A through FwTableDAO, with setting 1 and no
 * key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MEDICAID_PREMIUM_A (history type 1, key ROWID).
 */
public class DcMedicaidPremiumAGenDAO extends FwTableDAO<DcMedicaidPremiumCargo>
{
	public DcMedicaidPremiumAGenDAO()
	{
		// The column list is identical to DcMedicaidPremiumGenDAO's. That DAO names
		// MEDICAID_SEQ_NUM as its key, while this one passes an empty key array.
		super(DcMedicaidPremiumCargo.class, "DC_MEDICAID_PREMIUM_A", 1,
				new String[] { },
				new String[] { "MEDICAID_SEQ_NUM", "INDV_ID", "PREMIUM_BEGIN_MONTH", "PREMIUM_END_MONTH",
						"PREMIUM_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
