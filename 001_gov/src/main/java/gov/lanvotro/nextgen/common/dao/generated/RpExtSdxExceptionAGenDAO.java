/*
 * Configures FwTableDAO for RP_EXT_SDX_EXCEPTION_A, reusing RpExtSdxExceptionCargo, which the
 * RP_EXT_SDX_EXCEPTION DAO also maps.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtSdxExceptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_SDX_EXCEPTION_A (history type 1, key ROWID).
 */
public class RpExtSdxExceptionAGenDAO extends FwTableDAO<RpExtSdxExceptionCargo>
{
	public RpExtSdxExceptionAGenDAO()
	{
		// The key array is empty, while the paired base-table DAO passes RP_EXT_SEQ_NUM; both list
		// eight columns.
		super(RpExtSdxExceptionCargo.class, "RP_EXT_SDX_EXCEPTION_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
