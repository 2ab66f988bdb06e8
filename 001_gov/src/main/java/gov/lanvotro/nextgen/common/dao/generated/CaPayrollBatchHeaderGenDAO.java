/*
 * Supplies FwTableDAO with the CA_PAYROLL_BATCH_HEADER layout for CaPayrollBatchHeaderCargo; only
 * a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollBatchHeaderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_BATCH_HEADER (history type 0, key BATCH_CONTROL_SEQ_NUM, BATCH_AGENCY_CD, BATCH_DT).
 */
public class CaPayrollBatchHeaderGenDAO extends FwTableDAO<CaPayrollBatchHeaderCargo>
{
	public CaPayrollBatchHeaderGenDAO()
	{
		// A three-column composite key, repeated in the same order at the head of the nine-column
		// list; ROWID and BATCH_HEADER_SEQ_NUM are listed but not keyed.
		super(CaPayrollBatchHeaderCargo.class, "CA_PAYROLL_BATCH_HEADER", 0,
				new String[] { "BATCH_CONTROL_SEQ_NUM", "BATCH_AGENCY_CD", "BATCH_DT" },
				new String[] { "BATCH_CONTROL_SEQ_NUM", "BATCH_AGENCY_CD", "BATCH_DT", "BATCH_HEADER_SEQ_NUM", "ROWID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
