package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaHcsDetailsGenDAO;

/**
 * DAO of DC_TOA_HCS_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaHcsDetailsDAO extends DcToaHcsDetailsGenDAO
{
	public DcToaHcsDetailsDAO()
	{
		super();
	}
}
