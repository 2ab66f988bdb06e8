/*
 * Ties DcIndvIndEnrlmtCargo to DC_INDV_IND_ENRLMT_A through FwTableDAO. It shares the cargo and 14
 * columns with DcIndvIndEnrlmtGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_IND_ENRLMT_A (history type 1, key ROWID).
 */
public class DcIndvIndEnrlmtAGenDAO extends FwTableDAO<DcIndvIndEnrlmtCargo>
{
	public DcIndvIndEnrlmtAGenDAO()
	{
		// The columns here are spelled INDIV_ID and EFF_START_DT, where other lists use INDV_ID
		// and EFF_BEGIN_DT. ROWID is a listed column.
		super(DcIndvIndEnrlmtCargo.class, "DC_INDV_IND_ENRLMT_A", 1,
				new String[] { },
				new String[] { "TRIBAL_SEQ_NUM", "EFF_END_DT", "EFF_START_DT", "ENROLLMENT_NUM", "INDIV_ID", "ROWID",
						"TRIBAL_AFFILIATION", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
