/*
 * Configures the inherited FwTableDAO for VSanctionRecoSearchCargo under the table name
 * V_SANCTION_RECO_SEARCH, using a seventeen-column list and no key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSanctionRecoSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SANCTION_RECO_SEARCH (history type 0, key ROWID).
 */
public class VSanctionRecoSearchGenDAO extends FwTableDAO<VSanctionRecoSearchCargo>
{
	public VSanctionRecoSearchGenDAO()
	{
		// Thirteen data columns, from ADDR_COUNTY_CD to SUFX_NAME, stand in alphabetical order
		// ahead of the four audit columns. CASE_NUM and INDV_ID are listed but not passed as keys.
		super(VSanctionRecoSearchCargo.class, "V_SANCTION_RECO_SEARCH", 0,
				new String[] {  },
				new String[] { "ADDR_COUNTY_CD", "CASE_NUM", "DOB_DT", "FIRST_NAME", "GENDER_CD", "GOOD_CAUSE_GRANTED_SW",
						"INDV_ID", "LAST_NAME", "MID_NAME", "NAME", "SANCTION_DT", "SANCTION_STATUS", "SUFX_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
