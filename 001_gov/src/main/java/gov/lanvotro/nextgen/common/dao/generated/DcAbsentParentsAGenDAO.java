package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ABSENT_PARENTS_A (history type 1, key ROWID).
 */
public class DcAbsentParentsAGenDAO extends FwTableDAO<DcAbsentParentsCargo>
{
	public DcAbsentParentsAGenDAO()
	{
		super(DcAbsentParentsCargo.class, "DC_ABSENT_PARENTS_A", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
