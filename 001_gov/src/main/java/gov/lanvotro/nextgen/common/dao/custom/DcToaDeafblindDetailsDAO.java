package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaDeafblindDetailsGenDAO;

/**
 * DAO of DC_TOA_DEAFBLIND_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaDeafblindDetailsDAO extends DcToaDeafblindDetailsGenDAO
{
	public DcToaDeafblindDetailsDAO()
	{
		super();
	}
}
