/*
 * Configures FwTableDAO for DcSelfEmpFarmIncCargo on the _A table. The cargo type and all 22
 * columns match DcSelfEmpFarmIncGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_FARM_INC_A (history type 1, key ROWID).
 */
public class DcSelfEmpFarmIncAGenDAO extends FwTableDAO<DcSelfEmpFarmIncCargo>
{
	/**
	 * Takes no arguments, so the settings never vary per instance.
	 */
	public DcSelfEmpFarmIncAGenDAO()
	{
		// The key array is empty, while the base DAO names SELF_EMP_SEQ_NUM. The two column lists
		// stay identical only if they are edited together.
		super(DcSelfEmpFarmIncCargo.class, "DC_SELF_EMP_FARM_INC_A", 1,
				new String[] { },
				new String[] { "SELF_EMP_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "REPORT_DT",
						"TIMELY_SW", "TOT_MON_FARM_RNT_INC", "TOT_MONTHLY_ESTATES_INC", "TOT_MONTHLY_ROYALITY_INC",
						"TOT_ROY_INCOME", "TOTAL_ESTATES_INCOME", "TOTAL_FARM_INCLOSS",
						"TOTAL_FARM_RENTAL_INCLOSS", "TOTAL_MONTHLY_FARM_INCLOSS", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
