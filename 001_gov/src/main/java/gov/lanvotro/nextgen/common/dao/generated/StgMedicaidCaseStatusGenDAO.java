/*
 * Configures FwTableDAO for StgMedicaidCaseStatusCargo with a fixed table description and adds
 * nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.StgMedicaidCaseStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table STG_MEDICAID_CASE_STATUS (history type 0, key ROWID).
 */
public class StgMedicaidCaseStatusGenDAO extends FwTableDAO<StgMedicaidCaseStatusCargo>
{
	public StgMedicaidCaseStatusGenDAO()
	{
		// No key is passed, and the column array holds just the four audit columns.
		super(StgMedicaidCaseStatusCargo.class, "STG_MEDICAID_CASE_STATUS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
