package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcStfsGenDAO;

/**
 * DAO of DC_STFS (its callers select findByPrimaryKey).
 */
public class DcStfsDAO extends DcStfsGenDAO
{
	public DcStfsDAO()
	{
		super();
	}
}
