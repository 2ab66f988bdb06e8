/*
 * Maps VMoOfficeSearchCargo onto V_MO_OFFICE_SEARCH. The constructor is the only member and hands
 * FwTableDAO everything it needs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_OFFICE_SEARCH (history type 0, key ROWID).
 */
public class VMoOfficeSearchGenDAO extends FwTableDAO<VMoOfficeSearchCargo>
{
	public VMoOfficeSearchGenDAO()
	{
		// The key array is empty. Among the 17 columns, several county and ZIP names coexist as
		// separate columns: ADDR_COUNTY_CD, COUNTY_CD, OFFICE_COUNTY_CODE, ADDR_ZIP5 and
		// OFFICE_ZIP5.
		super(VMoOfficeSearchCargo.class, "V_MO_OFFICE_SEARCH", 0,
				new String[] {  },
				new String[] { "ACTIVE_STATUS_CD", "ADDR_CITY", "ADDR_COUNTY_CD", "ADDR_ZIP5", "ASSIGNABLE_CD",
						"COUNTY_CD", "DISTRICT_CODE", "EFF_BEGIN_DT", "OFFICE_COUNTY_CODE",
						"OFFICE_NAME", "OFFICE_ZIP5", "REGION_CD", "T1_OFFICE_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
