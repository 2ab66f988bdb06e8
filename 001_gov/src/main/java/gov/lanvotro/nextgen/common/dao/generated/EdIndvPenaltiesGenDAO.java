package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_PENALTIES (history type 0, key ROWID).
 */
public class EdIndvPenaltiesGenDAO extends FwTableDAO<EdIndvPenaltiesCargo>
{
	public EdIndvPenaltiesGenDAO()
	{
		super(EdIndvPenaltiesCargo.class, "ED_INDV_PENALTIES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
