/*
 * Maps PM_ENRLMT_SCH_PATN rows onto PmEnrlmtSchPatnCargo through FwTableDAO, declaring nothing but
 * the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmtSchPatnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMT_SCH_PATN (history type 0, key ROWID).
 */
public class PmEnrlmtSchPatnGenDAO extends FwTableDAO<PmEnrlmtSchPatnCargo>
{
	public PmEnrlmtSchPatnGenDAO()
	{
		// The key array is empty, and only the four audit columns are named.
		super(PmEnrlmtSchPatnCargo.class, "PM_ENRLMT_SCH_PATN", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
