package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcServicePlanDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_SERVICE_PLAN_DETAIL: the finders its callers select by name.
 */
public class DcServicePlanDetailDAO extends DcServicePlanDetailGenDAO
{
	public DcServicePlanDetailDAO()
	{
		super();
	}

	/**
	 * Rows where SERVICE_PLAN_SEQ_NUM = ? (values: servicePlanSeqNum).
	 */
	public DcServicePlanDetailCargo[] findByServicePlanSeqNum(int maxRows, DcServicePlanDetailCargo cargo) throws GenericRunTimeException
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

	/**
	 * Rows where SERVICE_PLAN_SEQ_NUM = ? AND TERMINATION_REASON_CD = ? (values: servicePlanSeqNum, terminationReasonCd).
	 */
	public DcServicePlanDetailCargo[] findByServicePlanSeqNumAndTerminationReason(int maxRows, DcServicePlanDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SERVICE_PLAN_SEQ_NUM = ? AND TERMINATION_REASON_CD = ?", cargo.getServicePlanSeqNum(), cargo.getTerminationReasonCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
