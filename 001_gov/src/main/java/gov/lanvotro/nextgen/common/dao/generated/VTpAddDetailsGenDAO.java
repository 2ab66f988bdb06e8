/*
 * Configures the inherited FwTableDAO for VTpAddDetailsCargo under V_TP_ADD_DETAILS, keyed on
 * THIRD_PARTY_ID, with a sixteen-column address list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VTpAddDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_TP_ADD_DETAILS (history type 0, key THIRD_PARTY_ID).
 */
public class VTpAddDetailsGenDAO extends FwTableDAO<VTpAddDetailsCargo>
{
	public VTpAddDetailsGenDAO()
	{
		// THIRD_PARTY_ID is the only key. SEQUENCE_NUM and THIRD_PARTY_TYPE are ordinary columns,
		// so they do not take part in the key. Twelve data columns precede the audit columns.
		super(VTpAddDetailsCargo.class, "V_TP_ADD_DETAILS", 0,
				new String[] { "THIRD_PARTY_ID" },
				new String[] { "THIRD_PARTY_ID", "ADDR_LINE1", "ADDR_LINE2", "CITY", "COUNTRY_CD", "NAME", "SEQUENCE_NUM",
						"STATE_CD", "STATUS", "THIRD_PARTY_TYPE", "ZIP_CODE4", "ZIP_CODE5", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
