package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcServicePlanItemGenDAO;

/**
 * DAO of DC_SERVICE_PLAN_ITEM (its callers select findByPrimaryKey).
 */
public class DcServicePlanItemDAO extends DcServicePlanItemGenDAO
{
	public DcServicePlanItemDAO()
	{
		super();
	}
}
