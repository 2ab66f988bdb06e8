/*
 * Maps CO_TEXT rows to CoTextCargo through FwTableDAO, keyed on DOC_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_TEXT (history type 0, key DOC_ID).
 */
public class CoTextGenDAO extends FwTableDAO<CoTextCargo>
{
	public CoTextGenDAO()
	{
		// History type 0. DOC_ID leads both the key array and the column array, and the text
		// columns come before the four audit columns.
		super(CoTextCargo.class, "CO_TEXT", 0,
				new String[] { "DOC_ID" },
				new String[] { "DOC_ID", "EFF_BEGIN_DT", "LANGUAGE_CD", "TEXT", "TEXT_ORDER_NUM", "TEXT_TYPE_CD",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
