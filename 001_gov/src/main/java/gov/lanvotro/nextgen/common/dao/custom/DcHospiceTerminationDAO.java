package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHospiceTerminationGenDAO;

/**
 * DAO of DC_HOSPICE_TERMINATION (its callers select findByPrimaryKey).
 */
public class DcHospiceTerminationDAO extends DcHospiceTerminationGenDAO
{
	public DcHospiceTerminationDAO()
	{
		super();
	}
}
