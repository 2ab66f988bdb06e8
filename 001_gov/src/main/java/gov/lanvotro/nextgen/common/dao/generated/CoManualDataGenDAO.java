/*
 * Ties CoManualDataCargo to CO_MANUAL_DATA with constant metadata passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_MANUAL_DATA (history type 0, key CO_REQ_SEQ).
 */
public class CoManualDataGenDAO extends FwTableDAO<CoManualDataCargo>
{
	public CoManualDataGenDAO()
	{
		// CO_REQ_SEQ is the key, while SEQ_NUM and FIELD_ORDER_NUM are plain columns, as they are
		// in CoManualFieldsGenDAO.
		super(CoManualDataCargo.class, "CO_MANUAL_DATA", 0,
				new String[] { "CO_REQ_SEQ" },
				new String[] { "CO_REQ_SEQ", "FIELD_CONTENT", "FIELD_ORDER_NUM", "NOTES_TXT", "SEQ_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
