/*
 * Configures FwTableDAO for DcOtherStateBenefitsCargo against DC_OTHER_STATE_BENEFITS; all reads
 * and writes are inherited from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_OTHER_STATE_BENEFITS (history type 1, key BENEFIT_SEQ).
 */
public class DcOtherStateBenefitsGenDAO extends FwTableDAO<DcOtherStateBenefitsCargo>
{
	public DcOtherStateBenefitsGenDAO()
	{
		// BENEFIT_SEQ is the single key name and also the first of the twenty-three columns, which
		// match DcOtherStateBenefitsAGenDAO and include ROWID as an ordinary entry.
		super(DcOtherStateBenefitsCargo.class, "DC_OTHER_STATE_BENEFITS", 1,
				new String[] { "BENEFIT_SEQ" },
				new String[] { "BENEFIT_SEQ", "BENEFIT_BEGIN_DT", "BENEFIT_END_DT", "CITY", "COUNT_TANF_LT_LIMIT",
						"COUNTY", "DISCOVERY_DT", "INDV_ID", "PROGRAM_CD", "REPORT_DT", "ROWID", "STATE_CD",
						"TERMINATION_DT", "TIMELY_SW", "VERF_RECEIVED_DT", "VERIFICATION_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
