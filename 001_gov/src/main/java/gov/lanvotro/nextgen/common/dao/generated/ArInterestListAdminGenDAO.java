/*
 * Configures FwTableDAO for ArInterestListAdminCargo rows under AR_INTEREST_LIST_ADMIN, keyed on
 * IL_ADMIN_ID, the column that also opens the keys of the details and released DAOs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_INTEREST_LIST_ADMIN (history type 0, key IL_ADMIN_ID).
 */
public class ArInterestListAdminGenDAO extends FwTableDAO<ArInterestListAdminCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArInterestListAdminGenDAO()
	{
		// Fifteen columns led by the key, with history type 0, so the list ends at the audit
		// columns.
		super(ArInterestListAdminCargo.class, "AR_INTEREST_LIST_ADMIN", 0,
				new String[] { "IL_ADMIN_ID" },
				new String[] { "IL_ADMIN_ID", "BEGIN_DT", "CATCHMENT_AREA_CD", "CITY", "COUNTY_CD", "END_DT",
						"LIST_SIZE", "REGION_CD", "STATEWIDE_SW", "TYPE_OF_ASSISTANCE_CD", "ZIP5", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
