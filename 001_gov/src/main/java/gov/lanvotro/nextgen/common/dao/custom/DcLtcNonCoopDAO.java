package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLtcNonCoopGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_LTC_NON_COOP: the finders its callers select by name.
 */
public class DcLtcNonCoopDAO extends DcLtcNonCoopGenDAO
{
	public DcLtcNonCoopDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1] to args[2] (to today when only
	 * args[1] is given, no date bound when neither), ordered by INDV_ID, EFF_BEGIN_DT, UPDATE_DT; with args[3]
	 * (Boolean) true the voided rows of the history table follow.
	 */
	public DcLtcNonCoopCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (").append(inList(ids, params)).append(")");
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
			condition.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals (INDV_ID in indvId; none for an empty or null array), ordered by INDV_ID,
	 * EFF_BEGIN_DT.
	 */
	public DcLtcNonCoopCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, EFF_BEGIN_DT";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individuals in sIndvList (a delimited id list) that begin by tsBegDate and end on or after
	 * tsEndDate or are open (each bound when given), ordered by INDV_ID, EFF_BEGIN_DT DESC.
	 */
	public DcLtcNonCoopCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (" + idList(sIndvList, params) + ")");
			if (tsBegDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(tsBegDate);
			}
			if (tsEndDate != null)
			{
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(tsEndDate);
			}
			condition.append(" ORDER BY INDV_ID, EFF_BEGIN_DT DESC");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
