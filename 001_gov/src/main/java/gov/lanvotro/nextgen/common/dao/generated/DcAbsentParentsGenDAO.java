package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSENT_PARENTS (history type 1, key ROWID).
 */
public class DcAbsentParentsGenDAO extends FwTableDAO<DcAbsentParentsCargo>
{
	public DcAbsentParentsGenDAO()
	{
		super(DcAbsentParentsCargo.class, "DC_ABSENT_PARENTS", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
