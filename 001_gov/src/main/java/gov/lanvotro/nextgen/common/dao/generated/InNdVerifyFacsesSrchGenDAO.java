/*
 * Gives IN_ND_VERIFY_FACSES_SRCH a table DAO typed on InNdVerifyFacsesSrchCargo, adding nothing
 * beyond the arguments passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_FACSES_SRCH (history type 0, key ROWID).
 */
public class InNdVerifyFacsesSrchGenDAO extends FwTableDAO<InNdVerifyFacsesSrchCargo>
{
	public InNdVerifyFacsesSrchGenDAO()
	{
		// The key array is empty even though INDV_ID and SE_SEQUENCE_NUM are listed; both are
		// mapped as ordinary columns. SEARCH_DT and SEARCH_TIMESTAMP are two distinct entries.
		super(InNdVerifyFacsesSrchCargo.class, "IN_ND_VERIFY_FACSES_SRCH", 0,
				new String[] {  },
				new String[] { "DOB_DT", "FIRST_NAME", "GENDER", "INDV_ID", "LAST_NAME", "MIDDLE_NAME", "RELATIONSHIP",
						"RESULT_RETURNED", "SE_SEQUENCE_NUM", "SEARCH_DT", "SEARCH_TIMESTAMP", "SEARCHED_BY",
						"SSN", "TELEPHONE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
