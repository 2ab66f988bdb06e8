/*
 * Binds DcMinorParentCargo to DC_MINOR_PARENT_A through FwTableDAO, with setting 1 and an empty
 * key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MINOR_PARENT_A (history type 1, key ROWID).
 */
public class DcMinorParentAGenDAO extends FwTableDAO<DcMinorParentCargo>
{
	public DcMinorParentAGenDAO()
	{
		// Apart from HISTORY_SEQ, the list has no sequence column. It matches the list
		// DcMinorParentGenDAO passes.
		super(DcMinorParentCargo.class, "DC_MINOR_PARENT_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "GOOD_CAUSE_REASON_CD", "INDV_ID", "MP_LIVES_WITH_PARENT_SW",
						"REPORT_DT", "SAFETY_ASSESSMENT_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
