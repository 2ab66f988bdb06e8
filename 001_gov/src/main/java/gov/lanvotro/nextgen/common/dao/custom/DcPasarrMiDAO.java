package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMiCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrMiGenDAO;

/**
 * DAO of DC_PASARR_MI (its callers select findByPrimaryKey).
 */
public class DcPasarrMiDAO extends DcPasarrMiGenDAO
{
	public DcPasarrMiDAO()
	{
		super();
	}
}
