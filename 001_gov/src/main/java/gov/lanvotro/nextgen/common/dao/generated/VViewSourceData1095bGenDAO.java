/*
 * Configures the inherited FwTableDAO for VViewSourceData1095bCargo under V_VIEW_SOURCE_DATA1095B,
 * keyed on SOURCE_INDV_ID alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VViewSourceData1095bCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_VIEW_SOURCE_DATA1095B (history type 0, key SOURCE_INDV_ID).
 */
public class VViewSourceData1095bGenDAO extends FwTableDAO<VViewSourceData1095bCargo>
{
	public VViewSourceData1095bGenDAO()
	{
		// SOURCE_INDV_ID and APPLICABLE_YEAR precede the four audit columns, the same six names as
		// VViewAuditData1095bGenDAO. Only SOURCE_INDV_ID is passed as a key.
		super(VViewSourceData1095bCargo.class, "V_VIEW_SOURCE_DATA1095B", 0,
				new String[] { "SOURCE_INDV_ID" },
				new String[] { "SOURCE_INDV_ID", "APPLICABLE_YEAR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
