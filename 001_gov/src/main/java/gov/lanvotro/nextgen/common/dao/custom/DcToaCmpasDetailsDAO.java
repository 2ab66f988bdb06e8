package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaCmpasDetailsGenDAO;

/**
 * DAO of DC_TOA_CMPAS_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaCmpasDetailsDAO extends DcToaCmpasDetailsGenDAO
{
	public DcToaCmpasDetailsDAO()
	{
		super();
	}
}
