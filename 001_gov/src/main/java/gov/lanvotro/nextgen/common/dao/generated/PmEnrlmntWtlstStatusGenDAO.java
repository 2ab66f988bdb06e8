/*
 * Maps PM_ENRLMNT_WTLST_STATUS rows onto PmEnrlmntWtlstStatusCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntWtlstStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMNT_WTLST_STATUS (history type 0, key ENRLMNT_ID).
 */
public class PmEnrlmntWtlstStatusGenDAO extends FwTableDAO<PmEnrlmntWtlstStatusCargo>
{
	public PmEnrlmntWtlstStatusGenDAO()
	{
		// ENRLMNT_ID is the lone key entry and the first column. EFF_BEGIN_DT is the only other
		// column besides the audit columns.
		super(PmEnrlmntWtlstStatusCargo.class, "PM_ENRLMNT_WTLST_STATUS", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "EFF_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
