/*
 * Binds IrsErrorDetailsCargo to the IRS_ERROR_DETAILS table through one constructor that passes
 * fixed metadata to FwTableDAO, so every data-access method is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IrsErrorDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IRS_ERROR_DETAILS (history type 0, key ROWID).
 */
public class IrsErrorDetailsGenDAO extends FwTableDAO<IrsErrorDetailsCargo>
{
	public IrsErrorDetailsGenDAO()
	{
		// The key array is empty, and ROWID is not among the eight columns listed, which end with
		// the four create and update audit columns.
		super(IrsErrorDetailsCargo.class, "IRS_ERROR_DETAILS", 0,
				new String[] {  },
				new String[] { "ERROR_CD", "ERROR_MSG", "FISCAL_YEAR", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
