/*
 * Configures the inherited FwTableDAO for DC_TP_NH_COVERAGE with DcTpNhCoverageCargo rows; only a
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTpNhCoverageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_TP_NH_COVERAGE (history type 0, key TLTC_ID).
 */
public class DcTpNhCoverageGenDAO extends FwTableDAO<DcTpNhCoverageCargo>
{
	public DcTpNhCoverageGenDAO()
	{
		// TLTC_ID is the sole key and leads the ten columns, which match DcTpNhCoverageAGenDAO's
		// list; the third argument is 0, as in that class.
		super(DcTpNhCoverageCargo.class, "DC_TP_NH_COVERAGE", 0,
				new String[] { "TLTC_ID" },
				new String[] { "TLTC_ID", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "TPLT_CD", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
