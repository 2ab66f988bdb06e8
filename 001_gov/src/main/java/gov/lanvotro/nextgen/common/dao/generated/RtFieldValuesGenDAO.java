/*
 * Hands FwTableDAO the table name, key and columns of RT_FIELD_VALUES, with RtFieldValuesCargo as
 * the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RtFieldValuesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RT_FIELD_VALUES (history type 0, key FIELD_ID).
 */
public class RtFieldValuesGenDAO extends FwTableDAO<RtFieldValuesCargo>
{
	public RtFieldValuesGenDAO()
	{
		// The key is FIELD_ID. ROWID appears in the column list itself, alongside TABLE_NAME,
		// COLUMN_NAME, FIELD_VALUE and the four create and update audit columns, with history type
		// 0.
		super(RtFieldValuesCargo.class, "RT_FIELD_VALUES", 0,
				new String[] { "FIELD_ID" },
				new String[] { "FIELD_ID", "COLUMN_NAME", "FIELD_ROW_ID", "FIELD_VALUE", "REF_TABLE_FIELD_ID",
						"REF_TABLE_FIELD_ID_DESC", "REF_TABLE_ID", "ROWID", "TABLE_NAME", "TABLE_VERSION",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
