/*
 * Maps rows of IN_SAVE_REQUEST to InSaveRequestCargo through one constructor that configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSaveRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SAVE_REQUEST (history type 0, key SAVE_ID).
 */
public class InSaveRequestGenDAO extends FwTableDAO<InSaveRequestCargo>
{
	public InSaveRequestGenDAO()
	{
		// SAVE_ID is the single key and the first of eight columns, followed by ALIEN_TYPE_CD,
		// CURRENT_STEP_NUM, INDV_ID and the CREATE_ and UPDATE_ columns.
		super(InSaveRequestCargo.class, "IN_SAVE_REQUEST", 0,
				new String[] { "SAVE_ID" },
				new String[] { "SAVE_ID", "ALIEN_TYPE_CD", "CURRENT_STEP_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
