/*
 * Maps PM_ENRLMNT_INFO rows onto PmEnrlmntInfoCargo through FwTableDAO, declaring nothing but the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMNT_INFO (history type 0, key ENRLMNT_ID).
 */
public class PmEnrlmntInfoGenDAO extends FwTableDAO<PmEnrlmntInfoCargo>
{
	public PmEnrlmntInfoGenDAO()
	{
		// ENRLMNT_ID is the lone key entry and the first column. The two code columns and then the
		// audit columns follow it.
		super(PmEnrlmntInfoCargo.class, "PM_ENRLMNT_INFO", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "ENRLMNT_INFO_CD", "ENRLMNT_INFO_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
