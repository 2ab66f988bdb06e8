package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaMealsDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaMealsDetailsGenDAO;

/**
 * DAO of DC_TOA_MEALS_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaMealsDetailsDAO extends DcToaMealsDetailsGenDAO
{
	public DcToaMealsDetailsDAO()
	{
		super();
	}
}
