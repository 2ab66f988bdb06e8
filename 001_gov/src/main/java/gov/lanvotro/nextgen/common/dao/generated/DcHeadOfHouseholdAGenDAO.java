/*
 * Maps DcHeadOfHouseholdCargo to its A table; all behaviour comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HEAD_OF_HOUSEHOLD_A (history type 1, key ROWID).
 */
public class DcHeadOfHouseholdAGenDAO extends FwTableDAO<DcHeadOfHouseholdCargo>
{
	public DcHeadOfHouseholdAGenDAO()
	{
		// Empty key array, flag 1, and 13 columns; CASE_NUM leads the list and ARCHIVE_DT follows
		// HISTORY_SEQ at its end.
		super(DcHeadOfHouseholdCargo.class, "DC_HEAD_OF_HOUSEHOLD_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "HOH_BEGIN_DT", "HOH_END_DT", "INDV_ID", "SEQUENCE_NUM", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
