/*
 * Binds MoEmployeeOfficesCargo to the MO_EMPLOYEE_OFFICES_A table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_OFFICES_A (history type 1, key ROWID).
 */
public class MoEmployeeOfficesAGenDAO extends FwTableDAO<MoEmployeeOfficesCargo>
{
	public MoEmployeeOfficesAGenDAO()
	{
		// The column list, including ROWID and ARCHIVE_DT, matches MoEmployeeOfficesGenDAO with
		// the same cargo class; only the table name and the empty key array differ.
		super(MoEmployeeOfficesCargo.class, "MO_EMPLOYEE_OFFICES_A", 1,
				new String[] { },
				new String[] { "OFFICE_SEQ", "ALERT_SW", "APP_SW", "EMP_ID", "NEXT_AVAILABLE_TIME", "OFFICE_BEGIN_DT",
						"OFFICE_END_DT", "OFFICE_NUM", "REDE_SW", "ROWID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
