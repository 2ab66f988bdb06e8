package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLevelOfCareGenDAO;

/**
 * DAO of DC_LEVEL_OF_CARE (its callers select findByPrimaryKey).
 */
public class DcLevelOfCareDAO extends DcLevelOfCareGenDAO
{
	public DcLevelOfCareDAO()
	{
		super();
	}
}
