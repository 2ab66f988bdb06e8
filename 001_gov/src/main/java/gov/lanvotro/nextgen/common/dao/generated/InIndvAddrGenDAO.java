/*
 * Extends FwTableDAO for InIndvAddrCargo and table IN_INDV_ADDR, and declares no member but its
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INDV_ADDR (history type 0, key ROWID).
 */
public class InIndvAddrGenDAO extends FwTableDAO<InIndvAddrCargo>
{
	public InIndvAddrGenDAO()
	{
		// No key columns are passed. The thirteen columns run alphabetically from ADDRESS_TYPE to
		// ZIP_CD, then end with the create and update user and date columns.
		super(InIndvAddrCargo.class, "IN_INDV_ADDR", 0,
				new String[] {  },
				new String[] { "ADDRESS_TYPE", "CITY", "COUNTY_CD", "COUNTY_NM", "INDV_ID", "STATE_CD", "STREET_NM1",
						"STREET_NM2", "ZIP_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
