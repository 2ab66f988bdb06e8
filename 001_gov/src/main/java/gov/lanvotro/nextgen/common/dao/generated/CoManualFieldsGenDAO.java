/*
 * Ties CoManualFieldsCargo to CO_MANUAL_FIELDS with constant metadata passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_MANUAL_FIELDS (history type 0, key DE_ELEMENT_ID).
 */
public class CoManualFieldsGenDAO extends FwTableDAO<CoManualFieldsCargo>
{
	public CoManualFieldsGenDAO()
	{
		// DE_ELEMENT_ID is the key; the data columns after it run in name order, which is why
		// X2_COORD comes before X_COORD and Y2_COORD before Y_COORD.
		super(CoManualFieldsCargo.class, "CO_MANUAL_FIELDS", 0,
				new String[] { "DE_ELEMENT_ID" },
				new String[] { "DE_ELEMENT_ID", "DE_ELEMENT_TYPE", "DOC_ID", "FIELD_ORDER_NUM", "REF_TABLE_NAME",
						"REQUIRED_SW", "SEQ_NUM", "TEMPLATE_ID", "X2_COORD", "X_COORD", "Y2_COORD", "Y_COORD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
