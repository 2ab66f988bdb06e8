/*
 * Maps PtExpenditureDetailCargo rows to PT_EXPENDITURE_DETAIL by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtExpenditureDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_EXPENDITURE_DETAIL (history type 0, key SUB_PAYMENT_ID).
 */
public class PtExpenditureDetailGenDAO extends FwTableDAO<PtExpenditureDetailCargo>
{
	public PtExpenditureDetailGenDAO()
	{
		// Six columns are passed. The key SUB_PAYMENT_ID is followed by EXPENDITURE_AMT, then the
		// four audit columns.
		super(PtExpenditureDetailCargo.class, "PT_EXPENDITURE_DETAIL", 0,
				new String[] { "SUB_PAYMENT_ID" },
				new String[] { "SUB_PAYMENT_ID", "EXPENDITURE_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
