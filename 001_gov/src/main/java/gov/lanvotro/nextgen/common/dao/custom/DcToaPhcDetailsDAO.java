package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaPhcDetailsGenDAO;

/**
 * DAO of DC_TOA_PHC_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaPhcDetailsDAO extends DcToaPhcDetailsGenDAO
{
	public DcToaPhcDetailsDAO()
	{
		super();
	}
}
