package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaSpecializedservicesGenDAO;

/**
 * DAO of DC_TOA_SPECIALIZEDSERVICES (its callers select findByPrimaryKey).
 */
public class DcToaSpecializedservicesDAO extends DcToaSpecializedservicesGenDAO
{
	public DcToaSpecializedservicesDAO()
	{
		super();
	}
}
