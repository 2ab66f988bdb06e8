/*
 * Binds InIevsTwcWageCargo to IN_IEVS_TWC_WAGE through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTwcWageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_IEVS_TWC_WAGE (history type 0, key ROWID).
 */
public class InIevsTwcWageGenDAO extends FwTableDAO<InIevsTwcWageCargo>
{
	public InIevsTwcWageGenDAO()
	{
		// No key column is passed. The seven columns are INDV_ID, RESPONSE_RECV_DT, PROCESS_FLAG
		// and the four CREATE_ and UPDATE_ columns.
		super(InIevsTwcWageCargo.class, "IN_IEVS_TWC_WAGE", 0,
				new String[] {  },
				new String[] { "INDV_ID", "RESPONSE_RECV_DT", "PROCESS_FLAG", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
