/*
 * Maps PmProviderPersonCargo rows to PM_PROVIDER_PERSON_A through FwTableDAO. It shares both the
 * cargo class and the exact column list with PmProviderPersonGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderPersonCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_PROVIDER_PERSON_A (history type 1, key ROWID).
 */
public class PmProviderPersonAGenDAO extends FwTableDAO<PmProviderPersonCargo>
{
	public PmProviderPersonAGenDAO()
	{
		// History type 1 and an empty key array are passed. The eighteen columns end with
		// UNIQUE_TRANS_ID and HISTORY_SEQ, which follow the four audit columns.
		super(PmProviderPersonCargo.class, "PM_PROVIDER_PERSON_A", 1,
				new String[] { },
				new String[] { "PROVIDER_PERSON_SEQ_NUM", "DOB_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FIRST_NAME",
						"GENDER_CD", "IN_HOME_SW", "LAST_NAME", "PROVIDER_ID", "RACE_CD", "SSN", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
