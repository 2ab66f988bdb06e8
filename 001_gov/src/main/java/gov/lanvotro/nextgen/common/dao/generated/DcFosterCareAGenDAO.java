/*
 * Maps DcFosterCareCargo to its A table; all behaviour is inherited from FwTableDAO and fixed by
 * the constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FOSTER_CARE_A (history type 0, key ROWID).
 */
public class DcFosterCareAGenDAO extends FwTableDAO<DcFosterCareCargo>
{
	public DcFosterCareAGenDAO()
	{
		// Flag 0 and a 13-column list that stops at UPDATE_DT, with no UNIQUE_TRANS_ID or
		// HISTORY_SEQ; the key array is empty.
		super(DcFosterCareCargo.class, "DC_FOSTER_CARE_A", 0,
				new String[] { },
				new String[] { "FC_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "FC_IVE_STS_CD", "FC_REW_CD", "FC_REW_DT",
						"FC_TYPE_CD", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
