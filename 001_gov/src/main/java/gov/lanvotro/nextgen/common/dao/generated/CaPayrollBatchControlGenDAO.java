/*
 * Gives FwTableDAO the layout of CA_PAYROLL_BATCH_CONTROL so CaPayrollBatchControlCargo objects
 * use the inherited data access; no other members exist.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollBatchControlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_BATCH_CONTROL (history type 0, key BATCH_CONTROL_SEQ_NUM).
 */
public class CaPayrollBatchControlGenDAO extends FwTableDAO<CaPayrollBatchControlCargo>
{
	public CaPayrollBatchControlGenDAO()
	{
		// The key is BATCH_CONTROL_SEQ_NUM alone, while the batch header table's key also includes
		// BATCH_AGENCY_CD and BATCH_DT; ten columns in all.
		super(CaPayrollBatchControlCargo.class, "CA_PAYROLL_BATCH_CONTROL", 0,
				new String[] { "BATCH_CONTROL_SEQ_NUM" },
				new String[] { "BATCH_CONTROL_SEQ_NUM", "BATCH_AGENCY_CD", "BATCH_DT", "ENDING_DOC_NUM", "FILE_SENT_DT",
						"STATUS_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
