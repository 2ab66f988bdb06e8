package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifySolqCustomGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_ND_VERIFY_SOLQ_CUSTOM: the finders its callers select by name.
 */
public class InNdVerifySolqCustomDAO extends InNdVerifySolqCustomGenDAO
{
	public InNdVerifySolqCustomDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId, which the caller sets for the client id), by SEQUENCE_NUM.
	 */
	public InNdVerifySolqCustomCargo[] findByClientId(int maxRows, InNdVerifySolqCustomCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY SEQUENCE_NUM", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
