package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisPersonHistCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMmisPersonHistGenDAO;

/**
 * DAO of IN_MMIS_PERSON_HIST (its callers select findByPrimaryKey).
 */
public class InMmisPersonHistDAO extends InMmisPersonHistGenDAO
{
	public InMmisPersonHistDAO()
	{
		super();
	}
}
