package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoExpenseOwnerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of CO_EXPENSE_OWNER (history type 0, key ROWID): a computed result, not a stored table; its rows come from the
 * joins over the DC expense tables in CoExpenseOwnerDAO.
 */
public class CoExpenseOwnerGenDAO extends FwTableDAO<CoExpenseOwnerCargo>
{
	public CoExpenseOwnerGenDAO()
	{
		super(CoExpenseOwnerCargo.class, "CO_EXPENSE_OWNER", 0,
				new String[] {  },
				new String[] { "EXPENSE_OWNER_INDV_ID", "EXPENSE_PAID_FOR_INDIVIDUAL", "EXPENSE_PAID_FOR_INDV_ID",
						"EXPENSE_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
