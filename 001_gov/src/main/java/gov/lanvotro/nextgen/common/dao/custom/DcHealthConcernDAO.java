package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHealthConcernGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_HEALTH_CONCERN: the finders its callers select by name.
 */
public class DcHealthConcernDAO extends DcHealthConcernGenDAO
{
	public DcHealthConcernDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1] to args[2] (to today when only
	 * args[1] is given, no date bound when neither), ordered by INDV_ID, EFF_BEGIN_DT, UPDATE_DT; with args[3]
	 * (Boolean) true the voided rows of the history table follow.
	 */
	public DcHealthConcernCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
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
	public DcHealthConcernCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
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
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT > args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest later
	 * record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcHealthConcernCargo[] findByNextRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT < args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest
	 * earlier record last); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcHealthConcernCargo[] findByPreviousRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT > args[1], EFF_BEGIN_DT <= args[4] (today when not given), still
	 * in effect on args[3] when given (EFF_END_DT >= it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest
	 * later record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcHealthConcernCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			Timestamp toDate = argTimestamp(args, 4);
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else
			{
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT < args[1], still in effect on args[3] when given (EFF_END_DT >=
	 * it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest earlier record last); with args[2] (Boolean)
	 * true the voided rows of the history table follow.
	 */
	public DcHealthConcernCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
