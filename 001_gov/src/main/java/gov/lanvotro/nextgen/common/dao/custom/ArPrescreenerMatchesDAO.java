package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArPrescreenerMatchesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of AR_PRESCREENER_MATCHES: the finders its callers select by name.
 */
public class ArPrescreenerMatchesDAO extends ArPrescreenerMatchesGenDAO
{
	public ArPrescreenerMatchesDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public ArPrescreenerMatchesCargo[] findByIndvId(int maxRows, ArPrescreenerMatchesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
