/*
 * Configures the inherited FwTableDAO for VViewreprintHistoric1095bCargo under
 * V_VIEWREPRINT_HISTORIC1095B, keyed on SOURCE_INDV_ID, with a twelve-column address list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095bCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_VIEWREPRINT_HISTORIC1095B (history type 0, key SOURCE_INDV_ID).
 */
public class VViewreprintHistoric1095bGenDAO extends FwTableDAO<VViewreprintHistoric1095bCargo>
{
	public VViewreprintHistoric1095bGenDAO()
	{
		// SOURCE_INDV_ID alone forms the key. APPLICABLE_YEAR, the address columns, COMMENTS,
		// STATE_CD and ZIP are ordinary columns placed before the four audit columns.
		super(VViewreprintHistoric1095bCargo.class, "V_VIEWREPRINT_HISTORIC1095B", 0,
				new String[] { "SOURCE_INDV_ID" },
				new String[] { "SOURCE_INDV_ID", "ADDRESS_LINE1", "ADDRESS_LINE2", "APPLICABLE_YEAR", "CITY", "COMMENTS",
						"STATE_CD", "ZIP", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
