/*
 * Ties DcIndvPursuitBenefitsCargo to DC_INDV_PURSUIT_BENEFITS_A through FwTableDAO. It shares the
 * cargo and 11 columns with DcIndvPursuitBenefitsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_PURSUIT_BENEFITS_A (history type 1, key ROWID).
 */
public class DcIndvPursuitBenefitsAGenDAO extends FwTableDAO<DcIndvPursuitBenefitsCargo>
{
	public DcIndvPursuitBenefitsAGenDAO()
	{
		// Passes no key name and no VOID_SW column. The list is PURSUIT_SEQ_NUM, four data
		// columns, the four CREATE_ and UPDATE_ columns, then UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcIndvPursuitBenefitsCargo.class, "DC_INDV_PURSUIT_BENEFITS_A", 1,
				new String[] { },
				new String[] { "PURSUIT_SEQ_NUM", "APPLICATION_STATUS_CD", "BENEFIT_TYPE_CD", "INDV_COOP_SW", "INDV_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
