/*
 * Registers CA_PAYROLL_REMITTANCE with FwTableDAO for CaPayrollRemittanceCargo, inheriting all
 * behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollRemittanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_REMITTANCE (history type 0, key BATCH_CONTROL_SEQ_NUM).
 */
public class CaPayrollRemittanceGenDAO extends FwTableDAO<CaPayrollRemittanceCargo>
{
	public CaPayrollRemittanceGenDAO()
	{
		// Only BATCH_CONTROL_SEQ_NUM is keyed; BATCH_AGENCY_CD and BATCH_DT, which are part of the
		// batch header table's key, are ordinary columns here among the eight.
		super(CaPayrollRemittanceCargo.class, "CA_PAYROLL_REMITTANCE", 0,
				new String[] { "BATCH_CONTROL_SEQ_NUM" },
				new String[] { "BATCH_CONTROL_SEQ_NUM", "BATCH_AGENCY_CD", "BATCH_DT", "ROWID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
