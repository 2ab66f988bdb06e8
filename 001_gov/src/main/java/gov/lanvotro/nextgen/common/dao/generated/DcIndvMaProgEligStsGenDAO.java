/*
 * Ties DcIndvMaProgEligStsCargo to DC_INDV_MA_PROG_ELIG_STS through FwTableDAO, with only a
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDV_MA_PROG_ELIG_STS (history type 0, key ROWID).
 */
public class DcIndvMaProgEligStsGenDAO extends FwTableDAO<DcIndvMaProgEligStsCargo>
{
	public DcIndvMaProgEligStsGenDAO()
	{
		// Passes 0, no key name and 9 columns. BNFT_MONTH, CASE_NUM and INDV_ID are all plain
		// columns.
		super(DcIndvMaProgEligStsCargo.class, "DC_INDV_MA_PROG_ELIG_STS", 0,
				new String[] {  },
				new String[] { "BNFT_MONTH", "CASE_NUM", "ELIG_STATUS_CD", "INDV_ID", "PRCD_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
