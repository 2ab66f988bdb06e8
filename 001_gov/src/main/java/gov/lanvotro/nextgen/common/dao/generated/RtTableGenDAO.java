/*
 * Configures FwTableDAO for RT_TABLE with RtTableCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RtTableCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RT_TABLE (history type 0, key TABLE_ID).
 */
public class RtTableGenDAO extends FwTableDAO<RtTableCargo>
{
	public RtTableGenDAO()
	{
		// TABLE_ID is the key and the first column. EFF_BEGIN_DT, EFF_END_DT, STATUS and VERSION
		// are ordinary columns listed before the four audit columns, under history type 0.
		super(RtTableCargo.class, "RT_TABLE", 0,
				new String[] { "TABLE_ID" },
				new String[] { "TABLE_ID", "COMMENTS", "DESCRIPTION", "EFF_BEGIN_DT", "EFF_END_DT", "NAME",
						"REF_TABLE_ID", "STATUS", "VERSION", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
