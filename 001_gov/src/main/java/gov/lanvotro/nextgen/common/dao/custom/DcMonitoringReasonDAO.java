package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReasonCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMonitoringReasonGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_MONITORING_REASON: the finders its callers select by name.
 */
public class DcMonitoringReasonDAO extends DcMonitoringReasonGenDAO
{
	public DcMonitoringReasonDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND MONITOR_ID = ? (values: indvId, monitorId), ordered by INDV_ID, MONITOR_ID.
	 */
	public DcMonitoringReasonCargo[] findByPartialPrimaryKey(int maxRows, DcMonitoringReasonCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND MONITOR_ID = ? ORDER BY INDV_ID, MONITOR_ID", cargo.getIndvId(), cargo.getMonitorId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
