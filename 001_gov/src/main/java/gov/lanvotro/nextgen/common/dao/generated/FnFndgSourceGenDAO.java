/*
 * Binds FnFndgSourceCargo to FN_FNDG_SOURCE through the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FN_FNDG_SOURCE (history type 0, key FNDG_AGENCY_ID).
 */
public class FnFndgSourceGenDAO extends FwTableDAO<FnFndgSourceCargo>
{
	public FnFndgSourceGenDAO()
	{
		// The key is FNDG_AGENCY_ID, not FNDG_SOURCE_ID. FNDG_SOURCE_ID is listed as an ordinary
		// column after FNDG_SOURCE_CD.
		super(FnFndgSourceCargo.class, "FN_FNDG_SOURCE", 0,
				new String[] { "FNDG_AGENCY_ID" },
				new String[] { "FNDG_AGENCY_ID", "FNDG_SOURCE_CD", "FNDG_SOURCE_ID", "FY_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
