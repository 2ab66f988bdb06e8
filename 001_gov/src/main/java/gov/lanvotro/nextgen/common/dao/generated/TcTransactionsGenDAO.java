/*
 * Ties TcTransactionsCargo to table TC_TRANSACTIONS by handing the FwTableDAO base class a fixed
 * table name, history type, key array and column list from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table TC_TRANSACTIONS (history type 0, key TC_TRANS_SEQ_NUM).
 */
public class TcTransactionsGenDAO extends FwTableDAO<TcTransactionsCargo>
{
	public TcTransactionsGenDAO()
	{
		// TC_TRANS_SEQ_NUM alone is the key and heads thirty-four columns, that is one key,
		// twenty-nine data columns and the four create and update columns; AUDIT_DT and
		// AUDIT_USER_ID are separate data columns, and the names are spelled as they stand.
		super(TcTransactionsCargo.class, "TC_TRANSACTIONS", 0,
				new String[] { "TC_TRANS_SEQ_NUM" },
				new String[] { "TC_TRANS_SEQ_NUM", "AUDIT_DT", "AUDIT_USER_ID", "BENEFIT_MNTH", "CASE_NUM",
						"CONVERTED_SW", "COUNT_MNTH_IN_FEDERRAL_SW", "COUNT_MNTH_IN_STATE_SW", "COUNT_MNTH_SW",
						"COUNTABLE_MNTH_SW", "ELIGIBILITY_STS_CD", "EXCLUSION_SW", "EXEMPTION_RSN_CD",
						"EXEMPTION_SW", "EXTENDED_SW", "EXTENSION_RSN_CD", "FEDERAL_OVERRIDE_ON_DT",
						"FEDERAL_OVERRIDE_SW", "FEDERRAL_OVERRIDE_RSN_CD", "INDV_ID", "MNTH_COUNTER",
						"OVERRIDE_SW", "STATE_CD", "STATE_OVERRIDE_ON_DT", "STATE_OVERRIDE_RSN_CD",
						"STATE_OVERRIDE_SW", "TRIBAL_PLAN_CD", "UPDATE_REQUIRED", "USER_ID", "VRF_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
