/*
 * Binds IN_BENDEX_REQUEST to InBendexRequestCargo with history type 0 and no key columns. Besides
 * INDV_ID and PROCESS_DT, its columns are the switches FS_SW, MA_SW and TANF_SW and the audit
 * fields.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_BENDEX_REQUEST (history type 0, key ROWID).
 */
public class InBendexRequestGenDAO extends FwTableDAO<InBendexRequestCargo>
{
	public InBendexRequestGenDAO()
	{
		super(InBendexRequestCargo.class, "IN_BENDEX_REQUEST", 0,
				new String[] {  },
				new String[] { "FS_SW", "INDV_ID", "MA_SW", "PROCESS_DT", "TANF_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
