package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSasErrorsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSasErrorsGenDAO;

/**
 * DAO of IN_SAS_ERRORS (its callers select findByPrimaryKey).
 */
public class InSasErrorsDAO extends InSasErrorsGenDAO
{
	public InSasErrorsDAO()
	{
		super();
	}
}
