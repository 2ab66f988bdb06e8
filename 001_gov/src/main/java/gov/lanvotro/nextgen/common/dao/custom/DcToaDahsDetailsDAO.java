package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaDahsDetailsGenDAO;

/**
 * DAO of DC_TOA_DAHS_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaDahsDetailsDAO extends DcToaDahsDetailsGenDAO
{
	public DcToaDahsDetailsDAO()
	{
		super();
	}
}
