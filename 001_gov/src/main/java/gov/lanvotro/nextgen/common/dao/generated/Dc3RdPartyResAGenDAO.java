/*
 * Binds Dc3RdPartyResCargo to DC3_RD_PARTY_RES_A through FwTableDAO, passing 1 where most DAOs in
 * this package pass 0. Dc3RdPartyResGenDAO uses the same cargo class for DC3_RD_PARTY_RES, so rows
 * from either table load into one type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC3_RD_PARTY_RES_A (history type 1, key ROWID).
 */
public class Dc3RdPartyResAGenDAO extends FwTableDAO<Dc3RdPartyResCargo>
{
	public Dc3RdPartyResAGenDAO()
	{
		// Apart from the table name, these arguments match Dc3RdPartyResGenDAO exactly: an empty
		// key array and 24 columns ending with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(Dc3RdPartyResCargo.class, "DC3_RD_PARTY_RES_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "COMPREHENSIVE_PLAN_FIRST_SW", "COVERAGE_TYPE_CD", "DCH_SW", "DISCOVERY_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "INDV_ID", "INSURANCE_NUM", "POLICY_NUM",
						"REPORT_DT", "SEQUENCE_NUM", "THIRD_PARTY_RES_VRF_CD", "TIMELY_SW", "VERF_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
