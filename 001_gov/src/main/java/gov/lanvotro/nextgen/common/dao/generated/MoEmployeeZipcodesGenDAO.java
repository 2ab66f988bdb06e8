/*
 * Binds MoEmployeeZipcodesCargo to the MO_EMPLOYEE_ZIPCODES table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_ZIPCODES (history type 1, key ZIP_SEQ).
 */
public class MoEmployeeZipcodesGenDAO extends FwTableDAO<MoEmployeeZipcodesCargo>
{
	public MoEmployeeZipcodesGenDAO()
	{
		// ZIP_SEQ is the only key entry and the first column, while EMP_ID and ROWID are ordinary
		// columns; the list ends with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(MoEmployeeZipcodesCargo.class, "MO_EMPLOYEE_ZIPCODES", 1,
				new String[] { "ZIP_SEQ" },
				new String[] { "ZIP_SEQ", "EMP_ID", "EMP_ZIP5", "ROWID", "VOID_SW", "ZIP_BEGIN_DT", "ZIP_END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
