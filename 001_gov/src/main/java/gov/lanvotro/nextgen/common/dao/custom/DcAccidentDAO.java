package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAccidentGenDAO;

/**
 * DAO of DC_ACCIDENT (its callers select findByPrimaryKey).
 */
public class DcAccidentDAO extends DcAccidentGenDAO
{
	public DcAccidentDAO()
	{
		super();
	}
}
