/*
 * Configures FwTableDAO for ArAppSpIndCargo rows under AR_APP_SP_IND_A; only a constructor is
 * declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppSpIndCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_APP_SP_IND_A (history type 1, key ROWID).
 */
public class ArAppSpIndAGenDAO extends FwTableDAO<ArAppSpIndCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArAppSpIndAGenDAO()
	{
		// Nine columns with an empty key array, the same list as AR_APP_SP_IND including
		// ARCHIVE_DT.
		super(ArAppSpIndCargo.class, "AR_APP_SP_IND_A", 1,
				new String[] {  },
				new String[] { "APP_NUM", "SP_IND_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
