package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaFamilyCareDetailsGenDAO;

/**
 * DAO of DC_TOA_FAMILY_CARE_DETAILS (its callers select findByPrimaryKey).
 */
public class DcToaFamilyCareDetailsDAO extends DcToaFamilyCareDetailsGenDAO
{
	public DcToaFamilyCareDetailsDAO()
	{
		super();
	}
}
