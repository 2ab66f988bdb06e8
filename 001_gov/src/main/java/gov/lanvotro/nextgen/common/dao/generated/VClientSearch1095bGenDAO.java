/*
 * Configures the FwTableDAO base for V_CLIENT_SEARCH1095B rows in VClientSearch1095bCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095bCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CLIENT_SEARCH1095B (history type 0, key SOURCE_INDV_ID).
 */
public class VClientSearch1095bGenDAO extends FwTableDAO<VClientSearch1095bCargo>
{
	public VClientSearch1095bGenDAO()
	{
		// SOURCE_INDV_ID is the only key and the first of thirteen names; the columns here are
		// BIRTH_DT and CASE_NUMBER, not the DOB_DT and CASE_NUM used by other DAOs beside it.
		super(VClientSearch1095bCargo.class, "V_CLIENT_SEARCH1095B", 0,
				new String[] { "SOURCE_INDV_ID" },
				new String[] { "SOURCE_INDV_ID", "APPLICABLE_YEAR", "BIRTH_DT", "CASE_NUMBER", "FIRST_NAME", "LAST_NAME",
						"MIDDLE_NAME", "SSN", "SUFFIX", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
