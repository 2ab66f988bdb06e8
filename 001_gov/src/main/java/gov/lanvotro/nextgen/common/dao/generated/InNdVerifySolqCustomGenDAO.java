/*
 * Gives IN_ND_VERIFY_SOLQ_CUSTOM a table DAO typed on InNdVerifySolqCustomCargo, with a two-column
 * key and no behaviour of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCustomCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_SOLQ_CUSTOM (history type 0, key INDV_ID, SEQUENCE_NUM).
 */
public class InNdVerifySolqCustomGenDAO extends FwTableDAO<InNdVerifySolqCustomCargo>
{
	public InNdVerifySolqCustomGenDAO()
	{
		// The key array holds INDV_ID then SEQUENCE_NUM, and the column list opens with the same
		// two names in the same order.
		super(InNdVerifySolqCustomCargo.class, "IN_ND_VERIFY_SOLQ_CUSTOM", 0,
				new String[] { "INDV_ID", "SEQUENCE_NUM" },
				new String[] { "INDV_ID", "SEQUENCE_NUM", "DOB_DT", "FIRST_NAME", "LAST_NAME", "SSN", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
