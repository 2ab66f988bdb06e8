/*
 * Adds no finders or setup of its own: every query on RM_UTILITY_EXPENSES comes from the generated
 * RmUtilityExpensesGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmUtilityExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmUtilityExpensesGenDAO;

/**
 * DAO of RM_UTILITY_EXPENSES (its callers select findByPrimaryKey).
 */
public class RmUtilityExpensesDAO extends RmUtilityExpensesGenDAO
{
	public RmUtilityExpensesDAO()
	{
		super();
	}
}
