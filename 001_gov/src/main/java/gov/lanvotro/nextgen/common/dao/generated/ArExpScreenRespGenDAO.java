/*
 * Configures FwTableDAO for ArExpScreenRespCargo rows under AR_EXP_SCREEN_RESP; only a constructor
 * is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenRespCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_EXP_SCREEN_RESP (history type 0, key ROWID).
 */
public class ArExpScreenRespGenDAO extends FwTableDAO<ArExpScreenRespCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArExpScreenRespGenDAO()
	{
		// Seven columns, empty key array, history type 0: APP_NUM, QUEST_CD and RESPONSE, then the
		// four audit columns.
		super(ArExpScreenRespCargo.class, "AR_EXP_SCREEN_RESP", 0,
				new String[] {  },
				new String[] { "APP_NUM", "QUEST_CD", "RESPONSE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
