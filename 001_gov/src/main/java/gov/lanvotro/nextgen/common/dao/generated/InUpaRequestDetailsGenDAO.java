/*
 * Binds InUpaRequestDetailsCargo to IN_UPA_REQUEST_DETAILS through FwTableDAO, keyed by
 * TRANSACTION_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UPA_REQUEST_DETAILS (history type 0, key TRANSACTION_ID).
 */
public class InUpaRequestDetailsGenDAO extends FwTableDAO<InUpaRequestDetailsCargo>
{
	public InUpaRequestDetailsGenDAO()
	{
		// TRANSACTION_ID is the only key and shares its name with the key of IN_UPA_REQUEST.
		// BENEFIT_AMT, BENEFIT_MONTH and CASE_NUM follow, then the audit columns.
		super(InUpaRequestDetailsCargo.class, "IN_UPA_REQUEST_DETAILS", 0,
				new String[] { "TRANSACTION_ID" },
				new String[] { "TRANSACTION_ID", "BENEFIT_AMT", "BENEFIT_MONTH", "CASE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
