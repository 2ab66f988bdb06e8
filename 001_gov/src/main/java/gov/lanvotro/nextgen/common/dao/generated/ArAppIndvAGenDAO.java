/*
 * Configures FwTableDAO for ArAppIndvCargo rows under AR_APP_INDV_A; only the constructor is
 * declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_APP_INDV_A (history type 1, key ROWID).
 */
public class ArAppIndvAGenDAO extends FwTableDAO<ArAppIndvCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArAppIndvAGenDAO()
	{
		// Twelve columns, audit and history first, with an empty key array; unlike AR_APP_INDV the
		// list has no ARCHIVE_DT.
		super(ArAppIndvCargo.class, "AR_APP_INDV_A", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ",
						"APP_NUM", "CASE_NUM", "EMPLOYEE_SW", "HEAD_OF_HOUSEHOLD_SW", "INDV_ID", "VOID_SW" });
	}
}
