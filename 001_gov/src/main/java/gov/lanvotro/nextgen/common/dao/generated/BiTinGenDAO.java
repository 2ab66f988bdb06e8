/*
 * Maps BI_TIN rows onto BiTinCargo through FwTableDAO, which supplies all operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiTinCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_TIN (history type 0, key ROWID).
 */
public class BiTinGenDAO extends FwTableDAO<BiTinCargo>
{
	public BiTinGenDAO()
	{
		// The key array is empty. Here ADDR_CHANGE_SW sits before the audit columns, not in
		// alphabetical place with the other columns.
		super(BiTinCargo.class, "BI_TIN", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_NUM", "INDV_ID", "PROGRAM_CD", "SSN", "TIN_NUM_SENT", "TIN_SEND_DT",
						"TYPE_OF_ASSISTANCE_CD", "ADDR_CHANGE_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
