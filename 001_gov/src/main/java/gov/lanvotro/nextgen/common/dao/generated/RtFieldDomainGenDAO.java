/*
 * Configures FwTableDAO for RT_FIELD_DOMAIN with RtFieldDomainCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RtFieldDomainCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RT_FIELD_DOMAIN (history type 0, key FIELD_ID).
 */
public class RtFieldDomainGenDAO extends FwTableDAO<RtFieldDomainCargo>
{
	public RtFieldDomainGenDAO()
	{
		// FIELD_ID is the single key. REF_TABLE_ID and REF_TABLE_FIELD_ID are ordinary columns,
		// the same names RtTableFieldGenDAO lists, and they sit next to the four audit columns.
		super(RtFieldDomainCargo.class, "RT_FIELD_DOMAIN", 0,
				new String[] { "FIELD_ID" },
				new String[] { "FIELD_ID", "DATA_TYPE", "MAX_LENGTH", "NAME", "NULLS_ALLOWED", "REF_TABLE_FIELD_ID",
						"REF_TABLE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
