/*
 * Configures FwTableDAO for RP_EXT_BI_INFO with RpExtBiInfoCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_BI_INFO (history type 1, key SEQ_NUM).
 */
public class RpExtBiInfoGenDAO extends FwTableDAO<RpExtBiInfoCargo>
{
	public RpExtBiInfoGenDAO()
	{
		// SEQ_NUM, not RP_EXT_SEQ_NUM, is the key and the first column. The audit and history
		// columns follow it.
		super(RpExtBiInfoCargo.class, "RP_EXT_BI_INFO", 1,
				new String[] { "SEQ_NUM" },
				new String[] { "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
