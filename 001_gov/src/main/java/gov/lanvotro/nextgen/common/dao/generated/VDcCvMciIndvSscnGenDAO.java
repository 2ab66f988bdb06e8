/*
 * Sets up a FwTableDAO for VDcCvMciIndvSscnCargo rows of V_DC_CV_MCI_INDV_SSCN, keyed on
 * T1_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCvMciIndvSscnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CV_MCI_INDV_SSCN (history type 0, key T1_INDV_ID).
 */
public class VDcCvMciIndvSscnGenDAO extends FwTableDAO<VDcCvMciIndvSscnCargo>
{
	public VDcCvMciIndvSscnGenDAO()
	{
		// Twelve names. SSCN and SSN are separate entries, listed alongside the date-of-birth,
		// gender and name columns.
		super(VDcCvMciIndvSscnCargo.class, "V_DC_CV_MCI_INDV_SSCN", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "DOB_DT", "FIRST_NAME", "GENDER_CD", "LAST_NAME", "MID_NAME", "SSCN", "SSN",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
