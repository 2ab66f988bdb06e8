package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAccidentDetailsGenDAO;

/**
 * DAO of DC_ACCIDENT_DETAILS (its callers select findByPrimaryKey).
 */
public class DcAccidentDetailsDAO extends DcAccidentDetailsGenDAO
{
	public DcAccidentDetailsDAO()
	{
		super();
	}
}
