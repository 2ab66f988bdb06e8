package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaTlcDetailsGenDAO;

/**
 * DAO of DC_TOA_TLC_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaTlcDetailsDAO extends DcToaTlcDetailsGenDAO
{
	public DcToaTlcDetailsDAO()
	{
		super();
	}
}
