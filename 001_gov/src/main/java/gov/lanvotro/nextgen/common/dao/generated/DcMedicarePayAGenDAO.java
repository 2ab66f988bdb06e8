/*
 * Binds DcMedicarePayCargo to DC_MEDICARE_PAY_A through FwTableDAO, with setting 1 and no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicarePayCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MEDICARE_PAY_A (history type 1, key ROWID).
 */
public class DcMedicarePayAGenDAO extends FwTableDAO<DcMedicarePayCargo>
{
	public DcMedicarePayAGenDAO()
	{
		// Passes the same thirteen columns as DcMedicarePayGenDAO, which also names no key.
		super(DcMedicarePayCargo.class, "DC_MEDICARE_PAY_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "INDV_ID", "MEDICARE_PAY_SW", "SEQ_NUM",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
