package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPsychologicalCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrPsychologicalGenDAO;

/**
 * DAO of DC_PASARR_PSYCHOLOGICAL (its callers select findByPrimaryKey).
 */
public class DcPasarrPsychologicalDAO extends DcPasarrPsychologicalGenDAO
{
	public DcPasarrPsychologicalDAO()
	{
		super();
	}
}
