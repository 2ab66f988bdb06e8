package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcFunAssesmentServiceGenDAO;

/**
 * DAO of DC_FUN_ASSESMENT_SERVICE (its callers select findByPrimaryKey).
 */
public class DcFunAssesmentServiceDAO extends DcFunAssesmentServiceGenDAO
{
	public DcFunAssesmentServiceDAO()
	{
		super();
	}
}
