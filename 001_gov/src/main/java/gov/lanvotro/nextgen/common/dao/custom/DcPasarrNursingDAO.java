package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNursingCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrNursingGenDAO;

/**
 * DAO of DC_PASARR_NURSING (its callers select findByPrimaryKey).
 */
public class DcPasarrNursingDAO extends DcPasarrNursingGenDAO
{
	public DcPasarrNursingDAO()
	{
		super();
	}
}
