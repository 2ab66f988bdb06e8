/*
 * Ties DcIndvMbsCargo to DC_INDV_MBS through FwTableDAO, with only a constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDV_MBS (history type 0, key ROWID).
 */
public class DcIndvMbsGenDAO extends FwTableDAO<DcIndvMbsCargo>
{
	public DcIndvMbsGenDAO()
	{
		// Passes eight columns and no key name. INDV_ID leads the list as an ordinary column.
		super(DcIndvMbsCargo.class, "DC_INDV_MBS", 0,
				new String[] {  },
				new String[] { "INDV_ID", "MBS_BEGIN_DT", "MBS_CD", "SOURCE_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
