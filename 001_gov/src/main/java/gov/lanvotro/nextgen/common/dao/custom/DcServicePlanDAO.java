package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcServicePlanGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_SERVICE_PLAN: the finders its callers select by name.
 */
public class DcServicePlanDAO extends DcServicePlanGenDAO
{
	public DcServicePlanDAO()
	{
		super();
	}

	/**
	 * Rows where SERVICE_PLAN_SEQ_NUM = ? (values: servicePlanSeqNum).
	 */
	public DcServicePlanCargo[] findByServicePlanSeqNum(int maxRows, DcServicePlanCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_PLAN_SEQ_NUM = ?", cargo.getServicePlanSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
