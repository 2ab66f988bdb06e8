/*
 * Binds the table ED_INDV_FORFIET_DETAILS to EdIndvForfietDetailsCargo through FwTableDAO and adds
 * no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvForfietDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_FORFIET_DETAILS (history type 0, key ROWID).
 */
public class EdIndvForfietDetailsGenDAO extends FwTableDAO<EdIndvForfietDetailsCargo>
{
	public EdIndvForfietDetailsGenDAO()
	{
		// The key array is empty; only CASE_NUM, EDG_TRACE_ID, INDV_ID and the four audit columns
		// are passed.
		super(EdIndvForfietDetailsCargo.class, "ED_INDV_FORFIET_DETAILS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
