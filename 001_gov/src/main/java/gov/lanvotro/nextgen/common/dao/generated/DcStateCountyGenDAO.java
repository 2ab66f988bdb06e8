/*
 * Maps DcStateCountyCargo onto DC_STATE_COUNTY through FwTableDAO, with the integer 0 and no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcStateCountyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_STATE_COUNTY (history type 0, key ROWID).
 */
public class DcStateCountyGenDAO extends FwTableDAO<DcStateCountyCargo>
{
	/**
	 * Every instance is built from the same constants.
	 */
	public DcStateCountyGenDAO()
	{
		// STATE_CD is the only column besides the four audit columns.
		super(DcStateCountyCargo.class, "DC_STATE_COUNTY", 0,
				new String[] {  },
				new String[] { "STATE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
