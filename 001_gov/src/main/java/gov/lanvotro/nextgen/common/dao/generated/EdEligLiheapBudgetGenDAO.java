package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_LIHEAP_BUDGET (history type 0, key ROWID).
 */
public class EdEligLiheapBudgetGenDAO extends FwTableDAO<EdEligLiheapBudgetCargo>
{
	public EdEligLiheapBudgetGenDAO()
	{
		super(EdEligLiheapBudgetCargo.class, "ED_ELIG_LIHEAP_BUDGET", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
