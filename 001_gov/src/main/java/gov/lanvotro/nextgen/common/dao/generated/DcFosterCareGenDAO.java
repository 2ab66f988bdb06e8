/*
 * Maps DcFosterCareCargo to its base table and inherits all behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_FOSTER_CARE (history type 0, key FC_SEQ_NUM).
 */
public class DcFosterCareGenDAO extends FwTableDAO<DcFosterCareCargo>
{
	public DcFosterCareGenDAO()
	{
		// FC_SEQ_NUM is the one key. Like every DAO here that passes 0, the column list leaves out
		// UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcFosterCareCargo.class, "DC_FOSTER_CARE", 0,
				new String[] { "FC_SEQ_NUM" },
				new String[] { "FC_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "FC_IVE_STS_CD", "FC_REW_CD", "FC_REW_DT",
						"FC_TYPE_CD", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
