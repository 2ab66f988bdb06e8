package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligStfsBudgetGenDAO;

/**
 * DAO of ED_ELIG_STFS_BUDGET (its callers select findByPrimaryKey).
 */
public class EdEligStfsBudgetDAO extends EdEligStfsBudgetGenDAO
{
	public EdEligStfsBudgetDAO()
	{
		super();
	}
}
