/*
 * Configures the inherited FwTableDAO for the history table DC_TP_NH_COVERAGE_A, typed on
 * DcTpNhCoverageCargo, the cargo DcTpNhCoverageGenDAO also uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTpNhCoverageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TP_NH_COVERAGE_A (history type 0, key ROWID).
 */
public class DcTpNhCoverageAGenDAO extends FwTableDAO<DcTpNhCoverageCargo>
{
	public DcTpNhCoverageAGenDAO()
	{
		// Passes 0 as the third argument, and the ten columns carry no UNIQUE_TRANS_ID or
		// HISTORY_SEQ, unlike the type 1 DAOs here.
		super(DcTpNhCoverageCargo.class, "DC_TP_NH_COVERAGE_A", 0,
				new String[] { },
				new String[] { "TLTC_ID", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "TPLT_CD", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
