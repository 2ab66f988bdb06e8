/*
 * Extends FwTableDAO for InMmisEligDetailsCargo and table IN_MMIS_ELIG_DETAILS, with no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisEligDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_ELIG_DETAILS (history type 0, key ROWID).
 */
public class InMmisEligDetailsGenDAO extends FwTableDAO<InMmisEligDetailsCargo>
{
	public InMmisEligDetailsGenDAO()
	{
		// There are ten columns. CASE_NUM, EDG_NUM and INDV_ID appear as plain columns, and none
		// of them is passed as a key.
		super(InMmisEligDetailsCargo.class, "IN_MMIS_ELIG_DETAILS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_NUM", "ELIG_EFF_BEGIN_DT", "ELIG_EFF_END_DT", "INDV_ID",
						"OTHER_INSURANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
