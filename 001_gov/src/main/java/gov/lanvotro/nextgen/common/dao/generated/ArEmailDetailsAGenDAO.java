/*
 * Configures FwTableDAO for ArEmailDetailsCargo rows under AR_EMAIL_DETAILS_A; only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArEmailDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_EMAIL_DETAILS_A (history type 1, key ROWID).
 */
public class ArEmailDetailsAGenDAO extends FwTableDAO<ArEmailDetailsCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArEmailDetailsAGenDAO()
	{
		// Fifteen columns matching AR_EMAIL_DETAILS one for one; EMAIL_SEQ_NUM stays first in the
		// list but is not passed as a key.
		super(ArEmailDetailsCargo.class, "AR_EMAIL_DETAILS_A", 1,
				new String[] { },
				new String[] { "EMAIL_SEQ_NUM", "APP_NUM", "EMAIL", "EMAIL_COMMENTS", "EMAIL_NOTIFICATION_SW",
						"EMAIL_TYPE_CD", "EMAIL_VRF_CD", "PREF_EMAIL_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
