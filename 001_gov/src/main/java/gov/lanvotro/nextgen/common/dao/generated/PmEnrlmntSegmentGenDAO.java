/*
 * Maps PM_ENRLMNT_SEGMENT rows onto PmEnrlmntSegmentCargo through FwTableDAO, declaring nothing
 * but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntSegmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMNT_SEGMENT (history type 0, key ENRLMNT_ID).
 */
public class PmEnrlmntSegmentGenDAO extends FwTableDAO<PmEnrlmntSegmentCargo>
{
	public PmEnrlmntSegmentGenDAO()
	{
		// ENRLMNT_ID is the lone key entry and the first column. ENRLMNT_EFF_BEGIN_DT is the only
		// other column besides the audit columns.
		super(PmEnrlmntSegmentCargo.class, "PM_ENRLMNT_SEGMENT", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "ENRLMNT_EFF_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
