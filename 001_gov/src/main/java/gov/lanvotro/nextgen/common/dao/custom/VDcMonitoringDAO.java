package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcMonitoringCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcMonitoringGenDAO;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DAO of V_DC_MONITORING: the finders its callers select by name. The view's one mapped column, T1_MONITOR_ID, is
 * the MONITOR_ID of DC_MONITORING (T1), so the finders read the monitoring records of DC_MONITORING and hand back
 * their monitor ids, grouped by monitor id as the summary pages expect.
 */
public class VDcMonitoringDAO extends VDcMonitoringGenDAO
{
	private static final String SELECT_MONITOR_ID = "select MONITOR_ID AS T1_MONITOR_ID from ";

	private static final String MONITORING_TABLE = "DC_MONITORING";

	public VDcMonitoringDAO()
	{
		super();
	}

	/**
	 * Monitor ids of the DC_MONITORING rows of the given individuals (INDV_ID in indvId; none for an empty or null
	 * array), ordered by INDV_ID, MONITOR_ID, EFF_BEGIN_DT.
	 */
	public VDcMonitoringCargo[] findByMonitoringIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String sql = SELECT_MONITOR_ID + MONITORING_TABLE + " where INDV_ID IN (" + inList(indvId, params)
					+ ") ORDER BY INDV_ID, MONITOR_ID, EFF_BEGIN_DT";
			return getCargoArray(sql, params, VDcMonitoringCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Monitor ids of the DC_MONITORING rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1]
	 * to args[2] (to today when only args[1] is given, no date bound when neither), ordered by INDV_ID, MONITOR_ID,
	 * EFF_BEGIN_DT, UPDATE_DT; with args[3] (Boolean) true those of the voided rows of the monitoring history table
	 * follow.
	 */
	public VDcMonitoringCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder(" where INDV_ID IN (").append(inList(ids, params)).append(")");
			if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDate);
			}
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY INDV_ID, MONITOR_ID, EFF_BEGIN_DT, UPDATE_DT");
			VDcMonitoringCargo[] rows = getCargoArray(SELECT_MONITOR_ID + MONITORING_TABLE + condition, params,
					VDcMonitoringCargo.class);
			if (!argFlag(args, 3))
			{
				return rows;
			}
			FwTableDAO<?> auditDAO = (FwTableDAO<?>) HistoryPersisterHelper.getAuditDAOForType(new DcMonitoringCargo().getTYPE());
			VDcMonitoringCargo[] voidedRows = auditDAO.getCargoArray(SELECT_MONITOR_ID + auditDAO.getTableName() + condition,
					params, VDcMonitoringCargo.class);
			VDcMonitoringCargo[] all = Arrays.copyOf(rows, rows.length + voidedRows.length);
			System.arraycopy(voidedRows, 0, all, rows.length, voidedRows.length);
			return all;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
