/*
 * Maps DcIncomeTransferCargo to its A table. The class has only a constructor and inherits all
 * behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INCOME_TRANSFER_A (history type 0, key ROWID).
 */
public class DcIncomeTransferAGenDAO extends FwTableDAO<DcIncomeTransferCargo>
{
	public DcIncomeTransferAGenDAO()
	{
		// Flag 0 and an empty key array. Of all the lists here, only this one puts CREATE_USER_ID,
		// CREATE_DT, UPDATE_USER_ID and UPDATE_DT first; 26 data columns follow, ending at VRF_CD,
		// for 30 in all.
		super(DcIncomeTransferCargo.class, "DC_INCOME_TRANSFER_A", 0,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"DAILY_AVERAGE_COST", "DESCRIPTION", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"ELIG_MA_SW", "HARDSHIP_SW", "INCOME_RETURN_DT", "INCOME_RETURN_SW", "INCOME_TRANS_SW",
						"INCOME_TYPE_CD", "INDV_ID", "LOOK_BACK_DT", "LUMP_SUM_AMT", "LUMP_SUM_SW", "MONTHLY_AMT",
						"MONTHLY_AVERAGE_COST", "OVERPAYMENT_SW", "PENALTY_END_DT", "PENALTY_START_DT",
						"REPORT_DT", "SEQUENCE_NUM", "TRANSFER_DT", "VERF_RECEIVED_DT", "VOID_SW", "VRF_CD" });
	}
}
