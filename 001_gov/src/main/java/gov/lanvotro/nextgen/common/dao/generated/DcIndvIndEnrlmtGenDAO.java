/*
 * Ties DcIndvIndEnrlmtCargo to DC_INDV_IND_ENRLMT through FwTableDAO, set up only by its
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDV_IND_ENRLMT (history type 1, key TRIBAL_SEQ_NUM).
 */
public class DcIndvIndEnrlmtGenDAO extends FwTableDAO<DcIndvIndEnrlmtCargo>
{
	public DcIndvIndEnrlmtGenDAO()
	{
		// TRIBAL_SEQ_NUM is the key name and the first column. The other 13 entries, ROWID
		// included, match the A table's DAO in order.
		super(DcIndvIndEnrlmtCargo.class, "DC_INDV_IND_ENRLMT", 1,
				new String[] { "TRIBAL_SEQ_NUM" },
				new String[] { "TRIBAL_SEQ_NUM", "EFF_END_DT", "EFF_START_DT", "ENROLLMENT_NUM", "INDIV_ID", "ROWID",
						"TRIBAL_AFFILIATION", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
