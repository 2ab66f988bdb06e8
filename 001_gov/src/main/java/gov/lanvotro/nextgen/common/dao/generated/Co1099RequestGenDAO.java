/*
 * Ties Co1099RequestCargo to CO1099_REQUEST with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.Co1099RequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO1099_REQUEST (history type 0, key CO_1099_SEQ_NUM).
 */
public class Co1099RequestGenDAO extends FwTableDAO<Co1099RequestCargo>
{
	public Co1099RequestGenDAO()
	{
		// Keyed on CO_1099_SEQ_NUM, like Co1099DetailsGenDAO; CO_REQ_SEQ is its only other
		// non-audit column.
		super(Co1099RequestCargo.class, "CO1099_REQUEST", 0,
				new String[] { "CO_1099_SEQ_NUM" },
				new String[] { "CO_1099_SEQ_NUM", "CO_REQ_SEQ", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
