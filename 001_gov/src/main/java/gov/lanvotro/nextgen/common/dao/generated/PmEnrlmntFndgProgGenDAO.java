/*
 * Maps PM_ENRLMNT_FNDG_PROG rows onto PmEnrlmntFndgProgCargo through FwTableDAO, declaring nothing
 * but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntFndgProgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMNT_FNDG_PROG (history type 0, key ENRLMNT_ID).
 */
public class PmEnrlmntFndgProgGenDAO extends FwTableDAO<PmEnrlmntFndgProgCargo>
{
	public PmEnrlmntFndgProgGenDAO()
	{
		// ENRLMNT_ID heads the column list and is the lone key entry. FNDG_PROG_CD is the only
		// other column besides the audit columns.
		super(PmEnrlmntFndgProgCargo.class, "PM_ENRLMNT_FNDG_PROG", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "FNDG_PROG_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
