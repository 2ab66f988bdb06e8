package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrDetailsGenDAO;

/**
 * DAO of DC_PASARR_DETAILS (its callers select findByPrimaryKey).
 */
public class DcPasarrDetailsDAO extends DcPasarrDetailsGenDAO
{
	public DcPasarrDetailsDAO()
	{
		super();
	}
}
