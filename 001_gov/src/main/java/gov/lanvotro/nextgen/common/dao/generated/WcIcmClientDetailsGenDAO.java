/*
 * Configures an FwTableDAO for WcIcmClientDetailsCargo with a fixed table name, history type 0,
 * key ICM_INFO_SEQ_NUM and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcIcmClientDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_ICM_CLIENT_DETAILS (history type 0, key ICM_INFO_SEQ_NUM).
 */
public class WcIcmClientDetailsGenDAO extends FwTableDAO<WcIcmClientDetailsCargo>
{
	public WcIcmClientDetailsGenDAO()
	{
		// The key name is the same as in WcIcmInfoGenDAO, but here only INDV_ID and the audit
		// fields follow it.
		super(WcIcmClientDetailsCargo.class, "WC_ICM_CLIENT_DETAILS", 0,
				new String[] { "ICM_INFO_SEQ_NUM" },
				new String[] { "ICM_INFO_SEQ_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
