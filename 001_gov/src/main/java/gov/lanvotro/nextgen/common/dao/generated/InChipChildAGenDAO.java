/*
 * Binds IN_CHIP_CHILD_A to InChipChildCargo, shared with InChipChildGenDAO, with history type 1,
 * the same column list and an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChipChildCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_CHIP_CHILD_A (history type 1, key ROWID).
 */
public class InChipChildAGenDAO extends FwTableDAO<InChipChildCargo>
{
	public InChipChildAGenDAO()
	{
		// INDV_ID and CHILD_ID are listed but, unlike on IN_CHIP_CHILD, form no key here.
		super(InChipChildCargo.class, "IN_CHIP_CHILD_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "CHILD_ID", "CHILD_MED_END_DT", "EFF_BEGIN_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
