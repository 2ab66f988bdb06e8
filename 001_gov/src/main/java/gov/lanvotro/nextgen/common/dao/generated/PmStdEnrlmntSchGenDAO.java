/*
 * Maps PmStdEnrlmntSchCargo rows to PM_STD_ENRLMNT_SCH by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_STD_ENRLMNT_SCH (history type 0, key ENRLMNT_ID).
 */
public class PmStdEnrlmntSchGenDAO extends FwTableDAO<PmStdEnrlmntSchCargo>
{
	public PmStdEnrlmntSchGenDAO()
	{
		// Eight columns are passed. ENRLMNT_ID is the only key, and DAY_CD, EFF_BEGIN_DT and
		// EFF_END_DT are ordinary columns.
		super(PmStdEnrlmntSchCargo.class, "PM_STD_ENRLMNT_SCH", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "DAY_CD", "EFF_BEGIN_DT", "EFF_END_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
