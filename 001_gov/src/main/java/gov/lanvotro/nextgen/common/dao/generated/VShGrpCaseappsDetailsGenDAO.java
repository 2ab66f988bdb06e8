/*
 * Configures the inherited FwTableDAO for VShGrpCaseappsDetailsCargo under the table name
 * V_SH_GRP_CASEAPPS_DETAILS, with no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_GRP_CASEAPPS_DETAILS (history type 0, key ROWID).
 */
public class VShGrpCaseappsDetailsGenDAO extends FwTableDAO<VShGrpCaseappsDetailsCargo>
{
	public VShGrpCaseappsDetailsGenDAO()
	{
		// APP_NUM and CASE_NUM come before the four audit columns. Neither is passed as a key,
		// because the key array is empty.
		super(VShGrpCaseappsDetailsCargo.class, "V_SH_GRP_CASEAPPS_DETAILS", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
