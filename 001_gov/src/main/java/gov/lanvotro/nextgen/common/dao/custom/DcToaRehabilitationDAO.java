package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaRehabilitationGenDAO;

/**
 * DAO of DC_TOA_REHABILITATION (its callers select findByPrimaryKey).
 */
public class DcToaRehabilitationDAO extends DcToaRehabilitationGenDAO
{
	public DcToaRehabilitationDAO()
	{
		super();
	}
}
