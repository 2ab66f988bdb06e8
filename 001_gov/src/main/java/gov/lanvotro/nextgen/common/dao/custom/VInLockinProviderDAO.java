package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VInLockinProviderCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInLockinProviderGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_IN_LOCKIN_PROVIDER: the finders its callers select by name.
 */
public class VInLockinProviderDAO extends VInLockinProviderGenDAO
{
	public VInLockinProviderDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId), latest begin first.
	 */
	public VInLockinProviderCargo[] findByIndvIdForIQ(int maxRows, VInLockinProviderCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY BEGIN_DT DESC", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
