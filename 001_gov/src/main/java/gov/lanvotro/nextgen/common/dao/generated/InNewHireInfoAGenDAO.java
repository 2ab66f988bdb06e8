/*
 * Gives IN_NEW_HIRE_INFO_A a table DAO typed on InNewHireInfoCargo, the cargo class
 * InNewHireInfoGenDAO also uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNewHireInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_NEW_HIRE_INFO_A (history type 1, key ROWID).
 */
public class InNewHireInfoAGenDAO extends FwTableDAO<InNewHireInfoCargo>
{
	public InNewHireInfoAGenDAO()
	{
		// Passes the integer 1 with an empty key array. Only INDV_ID and SSN precede the audit and
		// history columns.
		super(InNewHireInfoCargo.class, "IN_NEW_HIRE_INFO_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
