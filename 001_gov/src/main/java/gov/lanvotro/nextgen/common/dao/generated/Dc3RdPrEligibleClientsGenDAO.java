/*
 * Binds Dc3RdPrEligibleClientsCargo to DC3_RD_PR_ELIGIBLE_CLIENTS through FwTableDAO with 1 as the
 * third argument. Dc3RdPrEligibleClientsAGenDAO uses this same cargo for the _A table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC3_RD_PR_ELIGIBLE_CLIENTS (history type 1, key ELIGIBLE_CLIENT_INDV_ID).
 */
public class Dc3RdPrEligibleClientsGenDAO extends FwTableDAO<Dc3RdPrEligibleClientsCargo>
{
	public Dc3RdPrEligibleClientsGenDAO()
	{
		// The key is ELIGIBLE_CLIENT_INDV_ID, which also leads the column array. Every other
		// argument except the table name is the same as in Dc3RdPrEligibleClientsAGenDAO.
		super(Dc3RdPrEligibleClientsCargo.class, "DC3_RD_PR_ELIGIBLE_CLIENTS", 1,
				new String[] { "ELIGIBLE_CLIENT_INDV_ID" },
				new String[] { "ELIGIBLE_CLIENT_INDV_ID", "CASE_NUM", "CHANGE_REASON_CD", "CHANGE_REASON_DT",
						"COVERAGE_BEGAN_DT", "COVERAGE_END_DT", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"GOOD_CAUSE_REASON_CD", "HIST_NAV_IND", "INDIVIDUAL_COOP_WITH_TPR_SW", "REPORT_DT",
						"SEQUENCE_NUM", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
