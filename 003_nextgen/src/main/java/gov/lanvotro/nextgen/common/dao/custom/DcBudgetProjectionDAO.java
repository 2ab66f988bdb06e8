/*
 * Data-access class for budget projection records, relying entirely on its parent class.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.DcBudgetProjectionGenDAO;

public class DcBudgetProjectionDAO extends  DcBudgetProjectionGenDAO
{

	public DcBudgetProjectionDAO()
	{
		super();
	}
}
