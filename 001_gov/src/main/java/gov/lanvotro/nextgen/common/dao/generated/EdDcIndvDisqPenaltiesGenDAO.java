package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_DC_INDV_DISQ_PENALTIES (history type 0, key ROWID).
 */
public class EdDcIndvDisqPenaltiesGenDAO extends FwTableDAO<EdDcIndvDisqPenaltiesCargo>
{
	public EdDcIndvDisqPenaltiesGenDAO()
	{
		super(EdDcIndvDisqPenaltiesCargo.class, "ED_DC_INDV_DISQ_PENALTIES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
