/*
 * Maps PM_NON_STD_ENRLMNT_SCH rows onto PmNonStdEnrlmntSchCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmNonStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_NON_STD_ENRLMNT_SCH (history type 0, key ENRLMNT_ID).
 */
public class PmNonStdEnrlmntSchGenDAO extends FwTableDAO<PmNonStdEnrlmntSchCargo>
{
	public PmNonStdEnrlmntSchGenDAO()
	{
		// ENRLMNT_ID is the lone key entry and the first column. CARE_DT is the only other column
		// besides the audit columns.
		super(PmNonStdEnrlmntSchCargo.class, "PM_NON_STD_ENRLMNT_SCH", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "CARE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
