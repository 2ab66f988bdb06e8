package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAlzheimersDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaAlzheimersDetailsGenDAO;

/**
 * DAO of DC_TOA_ALZHEIMERS_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaAlzheimersDetailsDAO extends DcToaAlzheimersDetailsGenDAO
{
	public DcToaAlzheimersDetailsDAO()
	{
		super();
	}
}
