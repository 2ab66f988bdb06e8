/*
 * Configures FwTableDAO for DcOtherStateBenefitsCargo against DC_OTHER_STATE_BENEFITS_A; it shares
 * the cargo type with DcOtherStateBenefitsGenDAO and declares nothing besides the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_OTHER_STATE_BENEFITS_A (history type 1, key ROWID).
 */
public class DcOtherStateBenefitsAGenDAO extends FwTableDAO<DcOtherStateBenefitsCargo>
{
	public DcOtherStateBenefitsAGenDAO()
	{
		// The key array is empty, while the twenty-three columns, ROWID and BENEFIT_SEQ among
		// them, are identical in name and order to DcOtherStateBenefitsGenDAO.
		super(DcOtherStateBenefitsCargo.class, "DC_OTHER_STATE_BENEFITS_A", 1,
				new String[] { },
				new String[] { "BENEFIT_SEQ", "BENEFIT_BEGIN_DT", "BENEFIT_END_DT", "CITY", "COUNT_TANF_LT_LIMIT",
						"COUNTY", "DISCOVERY_DT", "INDV_ID", "PROGRAM_CD", "REPORT_DT", "ROWID", "STATE_CD",
						"TERMINATION_DT", "TIMELY_SW", "VERF_RECEIVED_DT", "VERIFICATION_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
