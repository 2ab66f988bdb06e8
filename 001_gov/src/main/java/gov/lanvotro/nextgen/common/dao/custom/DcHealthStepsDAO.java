package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthStepsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHealthStepsGenDAO;

/**
 * DAO of DC_HEALTH_STEPS (its callers select findByPrimaryKey).
 */
public class DcHealthStepsDAO extends DcHealthStepsGenDAO
{
	public DcHealthStepsDAO()
	{
		super();
	}
}
