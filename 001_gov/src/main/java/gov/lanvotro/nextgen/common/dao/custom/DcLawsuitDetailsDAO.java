package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLawsuitDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLawsuitDetailsGenDAO;

/**
 * DAO of DC_LAWSUIT_DETAILS (its callers select findByPrimaryKey).
 */
public class DcLawsuitDetailsDAO extends DcLawsuitDetailsGenDAO
{
	public DcLawsuitDetailsDAO()
	{
		super();
	}
}
