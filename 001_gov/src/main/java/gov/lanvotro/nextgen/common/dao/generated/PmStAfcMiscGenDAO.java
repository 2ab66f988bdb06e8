/*
 * Maps PmStAfcMiscCargo rows to PM_ST_AFC_MISC by passing fixed table metadata to FwTableDAO; the
 * class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStAfcMiscCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_AFC_MISC (history type 0, key PM_ST_PROV_SEQ_NUM).
 */
public class PmStAfcMiscGenDAO extends FwTableDAO<PmStAfcMiscCargo>
{
	public PmStAfcMiscGenDAO()
	{
		// Seven columns are passed. After the key PM_ST_PROV_SEQ_NUM come APPROVAL_ID and
		// STAGING_LOAD_DT, then the four audit columns.
		super(PmStAfcMiscCargo.class, "PM_ST_AFC_MISC", 0,
				new String[] { "PM_ST_PROV_SEQ_NUM" },
				new String[] { "PM_ST_PROV_SEQ_NUM", "APPROVAL_ID", "STAGING_LOAD_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
