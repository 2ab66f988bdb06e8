/*
 * Binds InWageMatchRequestCargo to IN_WAGE_MATCH_REQUEST through FwTableDAO. The class has no
 * logic of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InWageMatchRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_WAGE_MATCH_REQUEST (history type 0, key ROWID).
 */
public class InWageMatchRequestGenDAO extends FwTableDAO<InWageMatchRequestCargo>
{
	public InWageMatchRequestGenDAO()
	{
		// No key is given. The columns repeat the name, REQ_SENT_DT and SSN fields of
		// IN_UIB_REQUEST, but without UIB_SEQ_NUM or the history columns.
		super(InWageMatchRequestCargo.class, "IN_WAGE_MATCH_REQUEST", 0,
				new String[] {  },
				new String[] { "FIRST_NAME", "LAST_NAME", "MIDDLE_NAME", "REQ_SENT_DT", "SSN", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
