package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLtcNonCoopGenDAO;

/**
 * DAO of DC_LTC_NON_COOP (its callers select findByPrimaryKey).
 */
public class DcLtcNonCoopDAO extends DcLtcNonCoopGenDAO
{
	public DcLtcNonCoopDAO()
	{
		super();
	}
}
