/*
 * Registers CASE_SEARCH_STATUS with FwTableDAO for CaseSearchStatusCargo; all behaviour is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaseSearchStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CASE_SEARCH_STATUS (history type 0, key ROWID).
 */
public class CaseSearchStatusGenDAO extends FwTableDAO<CaseSearchStatusCargo>
{
	public CaseSearchStatusGenDAO()
	{
		// The key array is empty; there are eleven columns, seven data columns in name order
		// followed by the four audit columns.
		super(CaseSearchStatusCargo.class, "CASE_SEARCH_STATUS", 0,
				new String[] {  },
				new String[] { "ADDR_LINE", "APP_NUM", "CASE_NAME", "CASE_NUM", "CASE_STATUS", "OFFICE_NAME", "PROGRAM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
