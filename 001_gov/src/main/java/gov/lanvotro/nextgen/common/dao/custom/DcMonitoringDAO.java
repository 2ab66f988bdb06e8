package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMonitoringGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_MONITORING: the finders its callers select by name.
 */
public class DcMonitoringDAO extends DcMonitoringGenDAO
{
	public DcMonitoringDAO()
	{
		super();
	}

	/**
	 * Rows of the given individuals (INDV_ID in indvId; none for an empty array), ordered by INDV_ID, EFF_BEGIN_DT, MONITOR_ID.
	 */
	public DcMonitoringCargo[] findByIndividualsInCase(int maxRows, Long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			for (Long id : indvId)
			{
				params.add(id);
			}
			String condition = "INDV_ID IN (" + (params.isEmpty() ? "NULL" : marks(params.size())) + ") ORDER BY INDV_ID, EFF_BEGIN_DT, MONITOR_ID";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
