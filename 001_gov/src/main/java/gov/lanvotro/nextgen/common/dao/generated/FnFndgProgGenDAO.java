/*
 * Binds FnFndgProgCargo to FN_FN DG_PROG through the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgProgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FN_FNDG_PROG (history type 0, key FNDG_SOURCE_ID).
 */
public class FnFndgProgGenDAO extends FwTableDAO<FnFndgProgCargo>
{
	public FnFndgProgGenDAO()
	{
		// FNDG_SOURCE_ID is the key and the first column. COUNTY_CD, FY_DT and OFFICE_NUM follow
		// it.
		super(FnFndgProgCargo.class, "FN_FNDG_PROG", 0,
				new String[] { "FNDG_SOURCE_ID" },
				new String[] { "FNDG_SOURCE_ID", "COUNTY_CD", "FY_DT", "OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
