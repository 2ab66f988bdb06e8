/*
 * Sets up a FwTableDAO for VCoManualDataValuesCargo rows of V_CO_MANUAL_DATA_VALUES, with
 * CO_REQ_SEQ as its sole key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CO_MANUAL_DATA_VALUES (history type 0, key CO_REQ_SEQ).
 */
public class VCoManualDataValuesGenDAO extends FwTableDAO<VCoManualDataValuesCargo>
{
	public VCoManualDataValuesGenDAO()
	{
		// Nine names in all; the key column is repeated as the first entry of the column list, as
		// in the other keyed DAOs here.
		super(VCoManualDataValuesCargo.class, "V_CO_MANUAL_DATA_VALUES", 0,
				new String[] { "CO_REQ_SEQ" },
				new String[] { "CO_REQ_SEQ", "FIELD_CONTENT", "FIELD_NAME", "FIELD_ORDER_NUM", "SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
