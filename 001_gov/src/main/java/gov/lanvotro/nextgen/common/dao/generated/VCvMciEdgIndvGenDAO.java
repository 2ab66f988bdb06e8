/*
 * Sets up a FwTableDAO for VCvMciEdgIndvCargo rows of V_CV_MCI_EDG_INDV without a key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCvMciEdgIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CV_MCI_EDG_INDV (history type 0, key ROWID).
 */
public class VCvMciEdgIndvGenDAO extends FwTableDAO<VCvMciEdgIndvCargo>
{
	public VCvMciEdgIndvGenDAO()
	{
		// T1_INDV_ID is in the column list but not in the empty key array, unlike the DAOs here
		// that key on it; the list holds fourteen names.
		super(VCvMciEdgIndvCargo.class, "V_CV_MCI_EDG_INDV", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "DOB_DT", "EDG_NUM", "FIRST_NAME", "GENDER_CD", "LAST_NAME", "MID_NAME", "SSN",
						"SUFX_NAME", "T1_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
