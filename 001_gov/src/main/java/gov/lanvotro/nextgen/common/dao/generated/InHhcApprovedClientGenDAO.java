/*
 * Binds InHhcApprovedClientCargo to IN_HHC_APPROVED_CLIENT through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InHhcApprovedClientCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_HHC_APPROVED_CLIENT (history type 0, key ROWID).
 */
public class InHhcApprovedClientGenDAO extends FwTableDAO<InHhcApprovedClientCargo>
{
	public InHhcApprovedClientGenDAO()
	{
		// No key column is passed. The nine columns are five data columns, including INDV_ID and
		// SSN, and the four CREATE_ and UPDATE_ columns.
		super(InHhcApprovedClientCargo.class, "IN_HHC_APPROVED_CLIENT", 0,
				new String[] {  },
				new String[] { "DRAFT_ISSUE_DT", "INDV_ID", "ISSUE_DT", "PROCESS_DT", "SSN", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
