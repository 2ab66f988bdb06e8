package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHomeEnvironmentGenDAO;

/**
 * DAO of DC_HOME_ENVIRONMENT (its callers select findByPrimaryKey).
 */
public class DcHomeEnvironmentDAO extends DcHomeEnvironmentGenDAO
{
	public DcHomeEnvironmentDAO()
	{
		super();
	}
}
