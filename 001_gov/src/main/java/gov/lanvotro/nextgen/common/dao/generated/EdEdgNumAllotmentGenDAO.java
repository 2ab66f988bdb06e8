/*
 * Maps EdEdgNumAllotmentCargo onto ED_EDG_NUM_ALLOTMENT through FwTableDAO, keyed on PROCESS_ID,
 * with the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_EDG_NUM_ALLOTMENT (history type 0, key PROCESS_ID).
 */
public class EdEdgNumAllotmentGenDAO extends FwTableDAO<EdEdgNumAllotmentCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdEdgNumAllotmentGenDAO()
	{
		// PROCESS_ID leads the list, and EDG_NUM and CASE_NUM are plain columns. No sequence is
		// registered, so nothing in this class supplies key values.
		super(EdEdgNumAllotmentCargo.class, "ED_EDG_NUM_ALLOTMENT", 0,
				new String[] { "PROCESS_ID" },
				new String[] { "PROCESS_ID", "CASE_NUM", "CV_AS_OF_DT", "CV_PROG_STATUS_CD", "EDG_NUM", "FS_DA_EDG_SW",
						"PROGRAM_CD", "REUSE_SW", "TARGET_INDV_ID", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
