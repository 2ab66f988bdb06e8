/*
 * Configures the inherited FwTableDAO for VViewAuditData1095bCargo under V_VIEW_AUDIT_DATA1095B,
 * keyed on SOURCE_INDV_ID alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VViewAuditData1095bCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_VIEW_AUDIT_DATA1095B (history type 0, key SOURCE_INDV_ID).
 */
public class VViewAuditData1095bGenDAO extends FwTableDAO<VViewAuditData1095bCargo>
{
	public VViewAuditData1095bGenDAO()
	{
		// The six-column list has the same layout as VViewSourceData1095bGenDAO. APPLICABLE_YEAR
		// is an ordinary column, so it is not part of the key.
		super(VViewAuditData1095bCargo.class, "V_VIEW_AUDIT_DATA1095B", 0,
				new String[] { "SOURCE_INDV_ID" },
				new String[] { "SOURCE_INDV_ID", "APPLICABLE_YEAR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
