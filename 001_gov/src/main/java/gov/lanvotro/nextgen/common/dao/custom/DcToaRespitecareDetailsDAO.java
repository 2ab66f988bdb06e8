package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaRespitecareDetailsGenDAO;

/**
 * DAO of DC_TOA_RESPITECARE_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaRespitecareDetailsDAO extends DcToaRespitecareDetailsGenDAO
{
	public DcToaRespitecareDetailsDAO()
	{
		super();
	}
}
