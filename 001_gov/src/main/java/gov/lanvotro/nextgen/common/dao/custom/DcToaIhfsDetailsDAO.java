package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaIhfsDetailsGenDAO;

/**
 * DAO of DC_TOA_IHFS_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaIhfsDetailsDAO extends DcToaIhfsDetailsGenDAO
{
	public DcToaIhfsDetailsDAO()
	{
		super();
	}
}
