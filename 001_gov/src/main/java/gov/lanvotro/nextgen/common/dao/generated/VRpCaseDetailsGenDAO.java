/*
 * Configures the inherited FwTableDAO for VRpCaseDetailsCargo under the table name
 * V_RP_CASE_DETAILS, with an address-heavy column list of nineteen names.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VRpCaseDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_RP_CASE_DETAILS (history type 0, key ROWID).
 */
public class VRpCaseDetailsGenDAO extends FwTableDAO<VRpCaseDetailsCargo>
{
	public VRpCaseDetailsGenDAO()
	{
		// Thirteen ADDR_ columns, then OFFICE_NUM and T1_CASE_NUM, come before the four audit
		// columns. Since the key array is empty, none of them is passed as a key, not even
		// T1_CASE_NUM.
		super(VRpCaseDetailsCargo.class, "V_RP_CASE_DETAILS", 0,
				new String[] {  },
				new String[] { "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD", "ADDR_LINE",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "OFFICE_NUM", "T1_CASE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
