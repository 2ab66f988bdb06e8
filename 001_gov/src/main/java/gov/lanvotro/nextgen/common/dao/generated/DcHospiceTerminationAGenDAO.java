/*
 * Maps DcHospiceTerminationCargo to its A table; all behaviour is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HOSPICE_TERMINATION_A (history type 1, key ROWID).
 */
public class DcHospiceTerminationAGenDAO extends FwTableDAO<DcHospiceTerminationCargo>
{
	public DcHospiceTerminationAGenDAO()
	{
		// Empty key array, flag 1, and 10 columns; this list has no VOID_SW, unlike the
		// discharge-notice lists.
		super(DcHospiceTerminationCargo.class, "DC_HOSPICE_TERMINATION_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
