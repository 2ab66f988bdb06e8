/*
 * Ties InApplicantStgCargo to IN_APPLICANT_STG, keyed on TRANSFER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InApplicantStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_APPLICANT_STG (history type 0, key TRANSFER_ID).
 */
public class InApplicantStgGenDAO extends FwTableDAO<InApplicantStgCargo>
{
	public InApplicantStgGenDAO()
	{
		// Six columns: the key TRANSFER_ID, INDV_ID and the four stamps. TRANSFER_ID is also a
		// column of IN_APP_PROCESS_STATUS.
		super(InApplicantStgCargo.class, "IN_APPLICANT_STG", 0,
				new String[] { "TRANSFER_ID" },
				new String[] { "TRANSFER_ID", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
