package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcChoicesGoodcauseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_CHOICES_GOODCAUSE: the finders its callers select by name.
 */
public class DcChoicesGoodcauseDAO extends DcChoicesGoodcauseGenDAO
{
	public DcChoicesGoodcauseDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcChoicesGoodcauseCargo[] findByIndvId(int maxRows, DcChoicesGoodcauseCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individuals args[0] (long[]) whose GOODCAUSE_BEGIN_DT lies from args[1] to args[2] (to today
	 * when only args[1] is given, no date bound when neither), ordered by INDV_ID, GOODCAUSE_BEGIN_DT, UPDATE_DT;
	 * with args[3] (Boolean) true the voided rows of the history table follow.
	 */
	public DcChoicesGoodcauseCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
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
				condition.append(" AND GOODCAUSE_BEGIN_DT >= ?");
				params.add(fromDate);
			}
			if (toDate != null)
			{
				condition.append(" AND GOODCAUSE_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else if (fromDate != null)
			{
				condition.append(" AND GOODCAUSE_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY INDV_ID, GOODCAUSE_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals (INDV_ID in indvId; none for an empty or null array), ordered by INDV_ID,
	 * GOODCAUSE_BEGIN_DT.
	 */
	public DcChoicesGoodcauseCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, GOODCAUSE_BEGIN_DT";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], GOODCAUSE_BEGIN_DT > args[1], ordered by GOODCAUSE_BEGIN_DT, UPDATE_DT (the
	 * nearest later record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcChoicesGoodcauseCargo[] findByNextRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND GOODCAUSE_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			condition.append(" ORDER BY GOODCAUSE_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], GOODCAUSE_BEGIN_DT < args[1], ordered by GOODCAUSE_BEGIN_DT, UPDATE_DT (the
	 * nearest earlier record last); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcChoicesGoodcauseCargo[] findByPreviousRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND GOODCAUSE_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			condition.append(" ORDER BY GOODCAUSE_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], GOODCAUSE_BEGIN_DT > args[1], GOODCAUSE_BEGIN_DT <= args[3] (today when not
	 * given), ordered by GOODCAUSE_BEGIN_DT, UPDATE_DT (the nearest later record first); with args[2] (Boolean)
	 * true the voided rows of the history table follow.
	 */
	public DcChoicesGoodcauseCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND GOODCAUSE_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			Timestamp toDate = argTimestamp(args, 3);
			if (toDate != null)
			{
				condition.append(" AND GOODCAUSE_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else
			{
				condition.append(" AND GOODCAUSE_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY GOODCAUSE_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByPreviousRecord (the same rule).
	 */
	public DcChoicesGoodcauseCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		return findByPreviousRecord(maxRows, args);
	}

	/**
	 * Rows of the individual: INDV_ID = ?, ordered by SEQUENCE_NUM (values: indvId).
	 */
	public DcChoicesGoodcauseCargo[] findByPartialPrimaryKey(int maxRows, DcChoicesGoodcauseCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY SEQUENCE_NUM, GOODCAUSE_BEGIN_DT", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individual the candidate may overlap: INDV_ID = ? (values: indvId); the caller checks their
	 * dates.
	 */
	public DcChoicesGoodcauseCargo[] findByforDupLevelMeasure(int maxRows, DcChoicesGoodcauseCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY GOODCAUSE_BEGIN_DT", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
