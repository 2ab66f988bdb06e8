package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaResCareDetailsGenDAO;

/**
 * DAO of DC_TOA_RES_CARE_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaResCareDetailsDAO extends DcToaResCareDetailsGenDAO
{
	public DcToaResCareDetailsDAO()
	{
		super();
	}
}
