/*
 * Maps DcHealthCovPoliciesCargo to its table; the class has no logic and relies on FwTableDAO for
 * all behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCovPoliciesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_HEALTH_COV_POLICIES (history type 0, key CARRIER_SEQ_NUM).
 */
public class DcHealthCovPoliciesGenDAO extends FwTableDAO<DcHealthCovPoliciesCargo>
{
	public DcHealthCovPoliciesGenDAO()
	{
		// CARRIER_SEQ_NUM is the sole key. The 14 columns include HEALTH_COV_SEQ_NUM, which
		// DcHealthCoveragesGenDAO passes as its key, and end at UPDATE_DT with the flag 0.
		super(DcHealthCovPoliciesCargo.class, "DC_HEALTH_COV_POLICIES", 0,
				new String[] { "CARRIER_SEQ_NUM" },
				new String[] { "CARRIER_SEQ_NUM", "COMPANY_ADDR", "COMPANY_CODE", "COMPANY_NAME", "HEALTH_COV_SEQ_NUM",
						"SUBSCRIBER_FIRST_NM", "SUBSCRIBER_LAST_NM", "SUBSCRIBER_MIDDLE_NM", "SUBSCRIBER_NAME",
						"SUBSCRIBER_SUFFIX", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
