/*
 * Configures FwTableDAO for DcOtherProgramsCargo against DC_OTHER_PROGRAMS_A; it shares the cargo
 * type with DcOtherProgramsGenDAO and adds no members of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_OTHER_PROGRAMS_A (history type 1, key ROWID).
 */
public class DcOtherProgramsAGenDAO extends FwTableDAO<DcOtherProgramsCargo>
{
	public DcOtherProgramsAGenDAO()
	{
		// Nineteen columns, the same names in the same order as DcOtherProgramsGenDAO, including
		// SEQUENCE_NUM and HIST_NAV_IND; the key array is empty.
		super(DcOtherProgramsCargo.class, "DC_OTHER_PROGRAMS_A", 1,
				new String[] { },
				new String[] { "APPLIED_DT", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "INDV_ID",
						"OTHER_PROGRAM_CD", "REFUSE_TO_APPLY_SW", "REPORT_DT", "SEQUENCE_NUM", "TIMELY_SW",
						"UIB_REASON_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
