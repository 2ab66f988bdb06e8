/*
 * Configures FwTableDAO for ArAppIndvCargo rows under AR_APP_INDV, using the cargo class also
 * given to ArAppIndvAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_APP_INDV (history type 1, key ROWID).
 */
public class ArAppIndvGenDAO extends FwTableDAO<ArAppIndvCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArAppIndvGenDAO()
	{
		// Thirteen columns with an empty key array; ARCHIVE_DT is the only column not in the
		// history DAO's list.
		super(ArAppIndvCargo.class, "AR_APP_INDV", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ",
						"APP_NUM", "CASE_NUM", "EMPLOYEE_SW", "HEAD_OF_HOUSEHOLD_SW", "INDV_ID", "VOID_SW",
						"ARCHIVE_DT" });
	}
}
