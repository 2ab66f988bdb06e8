/*
 * Binds IN_CHIP_CHILD to InChipChildCargo with history type 1 and the two-column key INDV_ID plus
 * CHILD_ID, so a row is identified by the pair rather than by either ID alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChipChildCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHIP_CHILD (history type 1, key INDV_ID, CHILD_ID).
 */
public class InChipChildGenDAO extends FwTableDAO<InChipChildCargo>
{
	public InChipChildGenDAO()
	{
		// The list also has EFF_BEGIN_DT, CHILD_MED_END_DT and the history columns
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(InChipChildCargo.class, "IN_CHIP_CHILD", 1,
				new String[] { "INDV_ID", "CHILD_ID" },
				new String[] { "INDV_ID", "CHILD_ID", "CHILD_MED_END_DT", "EFF_BEGIN_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
