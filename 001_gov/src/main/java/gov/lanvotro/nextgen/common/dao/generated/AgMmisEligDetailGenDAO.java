/*
 * Maps AG_MMIS_ELIG_DETAIL to AgMmisEligDetailCargo with AG_MMIS_ELIG_DETAIL_SEQ_NUM as the single
 * key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AgMmisEligDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AG_MMIS_ELIG_DETAIL (history type 0, key AG_MMIS_ELIG_DETAIL_SEQ_NUM).
 */
public class AgMmisEligDetailGenDAO extends FwTableDAO<AgMmisEligDetailCargo>
{
	public AgMmisEligDetailGenDAO()
	{
		// The column list opens with the key, then the case and individual, eligibility begin and
		// end dates, coverage, scope and insurance codes and VOID_SW, and ends with the audit
		// columns.
		super(AgMmisEligDetailCargo.class, "AG_MMIS_ELIG_DETAIL", 0,
				new String[] { "AG_MMIS_ELIG_DETAIL_SEQ_NUM" },
				new String[] { "AG_MMIS_ELIG_DETAIL_SEQ_NUM", "CASE_NUM", "CITIZENSHIP_CD", "ELIG_EFF_BEGIN_DT",
						"ELIG_EFF_END_DT", "ELIG_PAMA_PROGRAM_CD", "INDV_ID", "MA_COVERAGE_CD", "MA_SCOPE_CD",
						"OTHER_INSURANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
