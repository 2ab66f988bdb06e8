/*
 * Describes CA_PAYROLL_PYMT_DETAIL to FwTableDAO for CaPayrollPymtDetailCargo, adding no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollPymtDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_PYMT_DETAIL (history type 0, key BATCH_CONTROL_SEQ_NUM).
 */
public class CaPayrollPymtDetailGenDAO extends FwTableDAO<CaPayrollPymtDetailCargo>
{
	public CaPayrollPymtDetailGenDAO()
	{
		// One key column, BATCH_CONTROL_SEQ_NUM; the ten columns repeat the batch header table's
		// batch columns and add DATA_EXCEPTION_SW, while ROWID appears as an ordinary column.
		super(CaPayrollPymtDetailCargo.class, "CA_PAYROLL_PYMT_DETAIL", 0,
				new String[] { "BATCH_CONTROL_SEQ_NUM" },
				new String[] { "BATCH_CONTROL_SEQ_NUM", "BATCH_AGENCY_CD", "BATCH_DT", "BATCH_HEADER_SEQ_NUM", "ROWID",
						"DATA_EXCEPTION_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
