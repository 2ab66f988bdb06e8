package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderCdcAsgnmntsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of PM_PROVIDER_CDC_ASGNMNTS: the finders its callers select by name.
 */
public class PmProviderCdcAsgnmntsDAO extends PmProviderCdcAsgnmntsGenDAO
{
	public PmProviderCdcAsgnmntsDAO()
	{
		super();
	}

	/**
	 * Rows where PROVIDER_ID = ? AND ASSIGN_END_DT = ? (values: providerId, assignEndDt).
	 */
	public PmProviderCdcAsgnmntsCargo[] findByProviderIdAssignEndDt(int maxRows, PmProviderCdcAsgnmntsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ? AND ASSIGN_END_DT = ?", cargo.getProviderId(), cargo.getAssignEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where SERVICE_ID = ? (values: serviceId).
	 */
	public PmProviderCdcAsgnmntsCargo[] findByServiceId(int maxRows, PmProviderCdcAsgnmntsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_ID = ?", cargo.getServiceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
