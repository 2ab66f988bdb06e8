/*
 * Maps DcExpScreenRespCargo to DC_EXP_SCREEN_RESP; the constructor is the only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_EXP_SCREEN_RESP (history type 0, key ROWID).
 */
public class DcExpScreenRespGenDAO extends FwTableDAO<DcExpScreenRespCargo>
{
	public DcExpScreenRespGenDAO()
	{
		// No key column is passed, although CASE_NUM and QUEST_CD are among the ten columns. Six
		// data columns precede the four audit ones.
		super(DcExpScreenRespCargo.class, "DC_EXP_SCREEN_RESP", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "QUEST_CD", "RESPONSE", "RSN_CHANGE_CD", "WORK_CHANGE_EXP_STATUS_SW",
						"WORK_DET_EXP_STATUS_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
