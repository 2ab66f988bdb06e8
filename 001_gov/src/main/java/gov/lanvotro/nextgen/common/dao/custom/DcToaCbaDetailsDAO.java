package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCbaDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaCbaDetailsGenDAO;

/**
 * DAO of DC_TOA_CBA_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaCbaDetailsDAO extends DcToaCbaDetailsGenDAO
{
	public DcToaCbaDetailsDAO()
	{
		super();
	}
}
