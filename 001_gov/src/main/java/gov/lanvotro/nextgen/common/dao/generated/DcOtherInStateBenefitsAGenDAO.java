/*
 * Configures FwTableDAO for DcOtherInStateBenefitsCargo against DC_OTHER_IN_STATE_BENEFITS_A; it
 * shares the cargo type with DcOtherInStateBenefitsGenDAO and declares nothing beyond the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_OTHER_IN_STATE_BENEFITS_A (history type 1, key ROWID).
 */
public class DcOtherInStateBenefitsAGenDAO extends FwTableDAO<DcOtherInStateBenefitsCargo>
{
	public DcOtherInStateBenefitsAGenDAO()
	{
		// Sixteen columns, identical in name and order to DcOtherInStateBenefitsGenDAO, ending in
		// audit fields, UNIQUE_TRANS_ID and HISTORY_SEQ; no key columns are given.
		super(DcOtherInStateBenefitsCargo.class, "DC_OTHER_IN_STATE_BENEFITS_A", 1,
				new String[] { },
				new String[] { "BENEFIT_AMT", "BENEFIT_TYPE_CD", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"REPORT_DT", "STATUS_CD", "TIMELY_SW", "VERF_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
