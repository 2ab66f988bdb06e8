/*
 * Gives FwTableDAO the metadata of RT_TABLE_FIELD, with RtTableFieldCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RtTableFieldCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RT_TABLE_FIELD (history type 0, key FIELD_ID).
 */
public class RtTableFieldGenDAO extends FwTableDAO<RtTableFieldCargo>
{
	public RtTableFieldGenDAO()
	{
		// FIELD_ID is the single key, the same key column that RtFieldDomainGenDAO and
		// RtFieldValuesGenDAO use. REF_TABLE_ID and REF_TABLE_FIELD_ID follow as plain columns.
		super(RtTableFieldCargo.class, "RT_TABLE_FIELD", 0,
				new String[] { "FIELD_ID" },
				new String[] { "FIELD_ID", "REF_TABLE_FIELD_ID", "REF_TABLE_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
