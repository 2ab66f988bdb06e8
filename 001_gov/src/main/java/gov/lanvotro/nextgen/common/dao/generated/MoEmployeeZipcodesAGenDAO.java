/*
 * Binds MoEmployeeZipcodesCargo to the MO_EMPLOYEE_ZIPCODES_A table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_ZIPCODES_A (history type 1, key ROWID).
 */
public class MoEmployeeZipcodesAGenDAO extends FwTableDAO<MoEmployeeZipcodesCargo>
{
	public MoEmployeeZipcodesAGenDAO()
	{
		// The column list matches MoEmployeeZipcodesGenDAO with the same cargo class and has no
		// ARCHIVE_DT; only the table name and the empty key array differ.
		super(MoEmployeeZipcodesCargo.class, "MO_EMPLOYEE_ZIPCODES_A", 1,
				new String[] { },
				new String[] { "ZIP_SEQ", "EMP_ID", "EMP_ZIP5", "ROWID", "VOID_SW", "ZIP_BEGIN_DT", "ZIP_END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
