/*
 * Sets up a FwTableDAO for VCvEdMciIndvEligCargo rows of V_CV_ED_MCI_INDV_ELIG, passing no key
 * column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCvEdMciIndvEligCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CV_ED_MCI_INDV_ELIG (history type 0, key ROWID).
 */
public class VCvEdMciIndvEligGenDAO extends FwTableDAO<VCvEdMciIndvEligCargo>
{
	public VCvEdMciIndvEligGenDAO()
	{
		// The seventeen names include the eligibility dates, status codes and T1_- and
		// T2_-prefixed columns; the last four are the create and update columns that every DAO
		// here lists.
		super(VCvEdMciIndvEligCargo.class, "V_CV_ED_MCI_INDV_ELIG", 0,
				new String[] {  },
				new String[] { "CG_STATUS_CD", "CONVERSION_IND", "CONVERT_DT", "CURRENT_ELIG_IND", "ELIG_EFF_BEGIN_DT",
						"ELIG_EFF_END_DT", "INDV_ID", "PART_STATUS_CD", "SYSTEM_CD", "T1_CREATE_DT", "T1_EDG_NUM",
						"T1_TYPE_OF_ASSISTANCE_CD", "T2_CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
