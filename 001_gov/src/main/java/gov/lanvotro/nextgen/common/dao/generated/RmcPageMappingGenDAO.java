/*
 * Configures FwTableDAO for RMC_PAGE_MAPPING with RmcPageMappingCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmcPageMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RMC_PAGE_MAPPING (history type 0, key PAGE_ID).
 */
public class RmcPageMappingGenDAO extends FwTableDAO<RmcPageMappingCargo>
{
	public RmcPageMappingGenDAO()
	{
		// PAGE_ID is the key and the only column besides the four audit columns.
		super(RmcPageMappingCargo.class, "RMC_PAGE_MAPPING", 0,
				new String[] { "PAGE_ID" },
				new String[] { "PAGE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
