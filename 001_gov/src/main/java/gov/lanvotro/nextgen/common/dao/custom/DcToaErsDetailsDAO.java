package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaErsDetailsGenDAO;

/**
 * DAO of DC_TOA_ERS_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaErsDetailsDAO extends DcToaErsDetailsGenDAO
{
	public DcToaErsDetailsDAO()
	{
		super();
	}
}
