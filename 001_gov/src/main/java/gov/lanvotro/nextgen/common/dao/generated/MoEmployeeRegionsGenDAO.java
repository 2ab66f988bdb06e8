/*
 * Binds MoEmployeeRegionsCargo to the MO_EMPLOYEE_REGIONS table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeRegionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_REGIONS (history type 0, key ROWID).
 */
public class MoEmployeeRegionsGenDAO extends FwTableDAO<MoEmployeeRegionsCargo>
{
	public MoEmployeeRegionsGenDAO()
	{
		// The key array is empty while ROWID is listed as an ordinary column. UNIQUE_TRANS_ID and
		// HISTORY_SEQ are absent, as they are in every type-0 list here.
		super(MoEmployeeRegionsCargo.class, "MO_EMPLOYEE_REGIONS", 0,
				new String[] {  },
				new String[] { "EMP_ID", "REGION_BEGIN_DT", "REGION_CD", "REGION_END_DT", "ROWID", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
