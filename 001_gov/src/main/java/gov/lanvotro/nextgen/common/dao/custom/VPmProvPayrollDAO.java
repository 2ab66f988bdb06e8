package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmProvPayrollGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_PM_PROV_PAYROLL: the finders its callers select by name.
 */
public class VPmProvPayrollDAO extends VPmProvPayrollGenDAO
{
	public VPmProvPayrollDAO()
	{
		super();
	}

	/**
	 * Rows where SERVICE_TYPE_CD = ? AND T1_PROVIDER_ID = ? (values: serviceTypeCd, t1ProviderId).
	 */
	public VPmProvPayrollCargo[] findByServiceTypeProviderId(int maxRows, VPmProvPayrollCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_TYPE_CD = ? AND T1_PROVIDER_ID = ?", cargo.getServiceTypeCd(), cargo.getT1ProviderId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
