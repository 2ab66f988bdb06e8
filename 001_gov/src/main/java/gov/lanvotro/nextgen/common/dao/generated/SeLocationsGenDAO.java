/*
 * Gives FwTableDAO the table, key and columns of SE_LOCATIONS, with SeLocationsCargo as the row
 * type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_LOCATIONS (history type 0, key LOC_ID).
 */
public class SeLocationsGenDAO extends FwTableDAO<SeLocationsCargo>
{
	public SeLocationsGenDAO()
	{
		// LOC_ID is the single key here, while SE_LOCATION_ROLES and SE_REPORT_ASSIGNMENTS use it
		// as the first part of a composite key. The effective dates and VOID_SW are plain columns.
		super(SeLocationsCargo.class, "SE_LOCATIONS", 0,
				new String[] { "LOC_ID" },
				new String[] { "LOC_ID", "EFF_BEGIN_DT", "EFF_END_DT", "LOC_NAME", "LOC_TYPE_CD", "REGION_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
