package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaIhfsExpDetailsGenDAO;

/**
 * DAO of DC_TOA_IHFS_EXP_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaIhfsExpDetailsDAO extends DcToaIhfsExpDetailsGenDAO
{
	public DcToaIhfsExpDetailsDAO()
	{
		super();
	}
}
