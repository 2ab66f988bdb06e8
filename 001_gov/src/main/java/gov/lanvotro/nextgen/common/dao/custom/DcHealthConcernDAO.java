package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHealthConcernGenDAO;

/**
 * DAO of DC_HEALTH_CONCERN (its callers select findByPrimaryKey).
 */
public class DcHealthConcernDAO extends DcHealthConcernGenDAO
{
	public DcHealthConcernDAO()
	{
		super();
	}
}
