/*
 * Configures the FwTableDAO base for V_AR_PRE_SCREENER_DETAILS rows in VArPreScreenerDetailsCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_PRE_SCREENER_DETAILS (history type 0, key T1_INDV_ID).
 */
public class VArPreScreenerDetailsGenDAO extends FwTableDAO<VArPreScreenerDetailsCargo>
{
	public VArPreScreenerDetailsGenDAO()
	{
		// T1_INDV_ID is both the only key and the first of eleven names; six data columns, DOB_DT
		// through SSN, come before the audit columns.
		super(VArPreScreenerDetailsCargo.class, "V_AR_PRE_SCREENER_DETAILS", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "DOB_DT", "DOB_VRF_CD", "FIRST_NAME", "LAST_NAME", "MID_NAME", "SSN",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
