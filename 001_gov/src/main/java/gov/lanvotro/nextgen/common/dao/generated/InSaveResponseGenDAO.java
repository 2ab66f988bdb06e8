/*
 * Maps IN_SAVE_RESPONSE rows to InSaveResponseCargo and shares that cargo with the
 * IN_SAVE_RESPONSE_A DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSaveResponseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SAVE_RESPONSE (history type 0, key SAVE_REQUEST_SEQ_NUM).
 */
public class InSaveResponseGenDAO extends FwTableDAO<InSaveResponseCargo>
{
	public InSaveResponseGenDAO()
	{
		// SAVE_REQUEST_SEQ_NUM is the key here, while the IN_SAVE_RESPONSE_A DAO passes no key.
		// The eight column names are identical in both.
		super(InSaveResponseCargo.class, "IN_SAVE_RESPONSE", 0,
				new String[] { "SAVE_REQUEST_SEQ_NUM" },
				new String[] { "SAVE_REQUEST_SEQ_NUM", "INDV_ID", "SAVE_RESPONSE_STATUS_CD", "STEP_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
