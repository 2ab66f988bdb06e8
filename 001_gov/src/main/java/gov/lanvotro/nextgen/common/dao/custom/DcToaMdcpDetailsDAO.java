package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaMdcpDetailsGenDAO;

/**
 * DAO of DC_TOA_MDCP_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaMdcpDetailsDAO extends DcToaMdcpDetailsGenDAO
{
	public DcToaMdcpDetailsDAO()
	{
		super();
	}
}
