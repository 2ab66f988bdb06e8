/*
 * Extends FwTableDAO for InIndvVerificationStgCargo and table IN_INDV_VERIFICATION_STG, and
 * declares no member but its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvVerificationStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INDV_VERIFICATION_STG (history type 0, key ROWID).
 */
public class InIndvVerificationStgGenDAO extends FwTableDAO<InIndvVerificationStgCargo>
{
	public InIndvVerificationStgGenDAO()
	{
		// The key array is empty, and the column list names only the four create and update user
		// and date columns.
		super(InIndvVerificationStgCargo.class, "IN_INDV_VERIFICATION_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
