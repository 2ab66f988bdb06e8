/*
 * Ties InAppProcessStatusCargo to IN_APP_PROCESS_STATUS, keyed on APPLICATION_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAppProcessStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_APP_PROCESS_STATUS (history type 0, key APPLICATION_ID).
 */
public class InAppProcessStatusGenDAO extends FwTableDAO<InAppProcessStatusCargo>
{
	public InAppProcessStatusGenDAO()
	{
		// Seven columns: the key, STATUS_CD, TRANSFER_ID and four stamps. TRANSFER_ID is also the
		// key of IN_APPLICANT_STG.
		super(InAppProcessStatusCargo.class, "IN_APP_PROCESS_STATUS", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "STATUS_CD", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
