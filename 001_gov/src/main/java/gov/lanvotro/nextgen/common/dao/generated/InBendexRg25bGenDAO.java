/*
 * Binds IN_BENDEX_RG25B to InBendexRg25bCargo with history type 0, an empty key array and only the
 * four audit columns, so this DAO lists no business column of the table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexRg25bCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_BENDEX_RG25B (history type 0, key ROWID).
 */
public class InBendexRg25bGenDAO extends FwTableDAO<InBendexRg25bCargo>
{
	public InBendexRg25bGenDAO()
	{
		super(InBendexRg25bCargo.class, "IN_BENDEX_RG25B", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
