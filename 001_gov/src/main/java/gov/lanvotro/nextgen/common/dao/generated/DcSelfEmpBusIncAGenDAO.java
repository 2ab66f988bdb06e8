/*
 * Configures FwTableDAO for DcSelfEmpBusIncCargo on the _A table. The cargo type and all 22
 * columns match DcSelfEmpBusIncGenDAO, and only the table name and key array differ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_BUS_INC_A (history type 1, key ROWID).
 */
public class DcSelfEmpBusIncAGenDAO extends FwTableDAO<DcSelfEmpBusIncCargo>
{
	/**
	 * Takes no arguments, so every instance is alike.
	 */
	public DcSelfEmpBusIncAGenDAO()
	{
		// The key array is empty even though SELF_EMP_SEQ_NUM leads the list. Edit both DAOs'
		// lists together to keep them identical.
		super(DcSelfEmpBusIncCargo.class, "DC_SELF_EMP_BUS_INC_A", 1,
				new String[] { },
				new String[] { "SELF_EMP_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "REPORT_DT",
						"TIMELY_SW", "TOT_BUS_INCLOSS", "TOT_MON_BUS_INCLOSS", "TOT_MON_RNT_INCLOSS_REN_E",
						"TOT_MONTHLY_ESTATES_INC", "TOT_MONTHLY_ROYALITY_INC", "TOT_RNT_INCLOSS_REN_E",
						"TOT_ROY_INCOME", "TOTAL_ESTATES_INCOME", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
