/*
 * Binds MoEmployeeCountiesCargo to the MO_EMPLOYEE_COUNTIES_A table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_COUNTIES_A (history type 1, key ROWID).
 */
public class MoEmployeeCountiesAGenDAO extends FwTableDAO<MoEmployeeCountiesCargo>
{
	public MoEmployeeCountiesAGenDAO()
	{
		// The column list matches MoEmployeeCountiesGenDAO, including ROWID, with the same cargo
		// class; only the table name and the empty key array differ.
		super(MoEmployeeCountiesCargo.class, "MO_EMPLOYEE_COUNTIES_A", 1,
				new String[] { },
				new String[] { "COUNTY_SEQ", "COUNTY_BEGIN_DT", "COUNTY_CD", "COUNTY_DESC", "COUNTY_END_DT", "EMP_ID",
						"ROWID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
