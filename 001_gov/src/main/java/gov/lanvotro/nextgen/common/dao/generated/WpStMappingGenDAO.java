/*
 * Configures an FwTableDAO for WpStMappingCargo with a fixed table name, history type 0, key
 * PAGE_ID and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WpStMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WP_ST_MAPPING (history type 0, key PAGE_ID).
 */
public class WpStMappingGenDAO extends FwTableDAO<WpStMappingCargo>
{
	public WpStMappingGenDAO()
	{
		// Only ST_TABLE_NAME lies between the key and the four audit fields.
		super(WpStMappingCargo.class, "WP_ST_MAPPING", 0,
				new String[] { "PAGE_ID" },
				new String[] { "PAGE_ID", "ST_TABLE_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
