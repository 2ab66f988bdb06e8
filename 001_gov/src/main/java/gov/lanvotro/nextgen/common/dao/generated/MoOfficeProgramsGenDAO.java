/*
 * Binds MoOfficeProgramsCargo to MO_OFFICE_PROGRAMS with history type 0. The class is only a
 * constructor over FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICE_PROGRAMS (history type 0, key ROWID).
 */
public class MoOfficeProgramsGenDAO extends FwTableDAO<MoOfficeProgramsCargo>
{
	public MoOfficeProgramsGenDAO()
	{
		// Passes an empty key array. OFFICE_NUM and VOID_SW are the only columns besides the four
		// audit columns.
		super(MoOfficeProgramsCargo.class, "MO_OFFICE_PROGRAMS", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
