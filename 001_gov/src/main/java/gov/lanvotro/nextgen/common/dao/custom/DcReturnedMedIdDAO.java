package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcReturnedMedIdCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcReturnedMedIdGenDAO;

/**
 * DAO of DC_RETURNED_MED_ID (its callers select findByPrimaryKey).
 */
public class DcReturnedMedIdDAO extends DcReturnedMedIdGenDAO
{
	public DcReturnedMedIdDAO()
	{
		super();
	}
}
