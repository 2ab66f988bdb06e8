/*
 * Binds MoUnitProgramsCargo to the MO_UNIT_PROGRAMS_A table with history type 1. It shares that
 * cargo type with MoUnitProgramsGenDAO, so one cargo object fits either DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_UNIT_PROGRAMS_A (history type 1, key ROWID).
 */
public class MoUnitProgramsAGenDAO extends FwTableDAO<MoUnitProgramsCargo>
{
	public MoUnitProgramsAGenDAO()
	{
		// Passes an empty key array and the same ten columns, in the same order, as
		// MoUnitProgramsGenDAO, including UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(MoUnitProgramsCargo.class, "MO_UNIT_PROGRAMS_A", 1,
				new String[] { },
				new String[] { "PROGRAM_CD", "UNIT_NUM", "VOID_SW", "TOA_DISPOSITION_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
