/*
 * Gives IN_ND_VERIFY_SOLQ_SRCH a table DAO typed on InNdVerifySolqSrchCargo, passing its settings
 * to FwTableDAO and adding no behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSrchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_SOLQ_SRCH (history type 0, key ROWID).
 */
public class InNdVerifySolqSrchGenDAO extends FwTableDAO<InNdVerifySolqSrchCargo>
{
	public InNdVerifySolqSrchGenDAO()
	{
		// No key column is named. INDV_ID, SE_SEQUENCE_NUM and CROSS_REF_CLAIM_NUM are mapped as
		// ordinary columns beside the search fields SEARCH_DT, SEARCHED_BY and RESULT_RETURNED.
		super(InNdVerifySolqSrchCargo.class, "IN_ND_VERIFY_SOLQ_SRCH", 0,
				new String[] {  },
				new String[] { "CROSS_REF_CLAIM_NUM", "DOB_DT", "FIRST_NAME", "INDV_ID", "LAST_NAME", "RESULT_RETURNED",
						"SE_SEQUENCE_NUM", "SEARCH_DT", "SEARCHED_BY", "SSN", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
