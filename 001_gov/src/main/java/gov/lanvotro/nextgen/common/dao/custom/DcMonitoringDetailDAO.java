package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMonitoringDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_MONITORING_DETAIL: the finders its callers select by name.
 */
public class DcMonitoringDetailDAO extends DcMonitoringDetailGenDAO
{
	public DcMonitoringDetailDAO()
	{
		super();
	}

	/**
	 * Monitoring rows of the given individuals (INDV_ID in indvId; none for an empty or null array), ordered by
	 * INDV_ID, MONITOR_ID; the caller hands in no mode, so rows of every MONITORING_MODE are returned.
	 */
	public DcMonitoringDetailCargo[] findByIndividualsInCaseAndMode(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, MONITOR_ID";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? AND MONITOR_ID = ? (values: indvId, monitorId), ordered by MONITORING_MODE.
	 */
	public DcMonitoringDetailCargo[] findByPartialPrimaryKey(int maxRows, DcMonitoringDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND MONITOR_ID = ? ORDER BY MONITORING_MODE", cargo.getIndvId(), cargo.getMonitorId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
