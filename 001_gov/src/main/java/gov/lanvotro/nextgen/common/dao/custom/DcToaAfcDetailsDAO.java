package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaAfcDetailsGenDAO;

/**
 * DAO of DC_TOA_AFC_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaAfcDetailsDAO extends DcToaAfcDetailsGenDAO
{
	public DcToaAfcDetailsDAO()
	{
		super();
	}
}
