/*
 * Gives access to DC_DLEG_WAGE_MATCH rows as DcDlegWageMatchCargo objects through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDlegWageMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_DLEG_WAGE_MATCH (history type 0, key ROWID).
 */
public class DcDlegWageMatchGenDAO extends FwTableDAO<DcDlegWageMatchCargo>
{
	public DcDlegWageMatchGenDAO()
	{
		// The first array is empty, and the seven columns include no INDV_ID. They are BEGIN_DT,
		// END_DT, DLEG_DISPOSITION_STATUS_CD and the four audit fields.
		super(DcDlegWageMatchCargo.class, "DC_DLEG_WAGE_MATCH", 0,
				new String[] {  },
				new String[] { "BEGIN_DT", "DLEG_DISPOSITION_STATUS_CD", "END_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
