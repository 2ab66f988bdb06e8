/*
 * Configures FwTableDAO for ArPrescreenerMatchesCargo rows under AR_PRESCREENER_MATCHES; the class
 * holds only its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_PRESCREENER_MATCHES (history type 0, key ROWID).
 */
public class ArPrescreenerMatchesGenDAO extends FwTableDAO<ArPrescreenerMatchesCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArPrescreenerMatchesGenDAO()
	{
		// Nine columns, empty key array and history type 0, so no UNIQUE_TRANS_ID or HISTORY_SEQ;
		// the table name is spelled PRESCREENER here, not PRE_SCREENER.
		super(ArPrescreenerMatchesCargo.class, "AR_PRESCREENER_MATCHES", 0,
				new String[] {  },
				new String[] { "INDV_ID", "NOTIFIED_EMPLOYEE", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "WORKER_NOTIFIED_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
