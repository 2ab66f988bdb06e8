/*
 * Maps AGENCY_COUNTY_MAPPING to AgencyCountyMappingCargo with no key column. Only AGENCY_CD and
 * PROGRAM carry data beyond the four create/update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AGENCY_COUNTY_MAPPING (history type 0, key ROWID).
 */
public class AgencyCountyMappingGenDAO extends FwTableDAO<AgencyCountyMappingCargo>
{
	public AgencyCountyMappingGenDAO()
	{
		super(AgencyCountyMappingCargo.class, "AGENCY_COUNTY_MAPPING", 0,
				new String[] {  },
				new String[] { "AGENCY_CD", "PROGRAM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
