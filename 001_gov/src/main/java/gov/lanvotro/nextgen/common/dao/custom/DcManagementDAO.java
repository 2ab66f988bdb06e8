package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcManagementGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_MANAGEMENT: the finders its callers select by name.
 */
public class DcManagementDAO extends DcManagementGenDAO
{
	public DcManagementDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public DcManagementCargo[] findByCaseNumber(int maxRows, DcManagementCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = args[0], EFF_BEGIN_DT > args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest later
	 * record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcManagementCargo[] findByNextRecordForFirstSce(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND EFF_BEGIN_DT > ?");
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
	 * Rows where CASE_NUM = args[0], EFF_BEGIN_DT < args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest
	 * earlier record last); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcManagementCargo[] findByPreviousRecordForFirstSce(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND EFF_BEGIN_DT < ?");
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
	 * Rows where CASE_NUM = args[0], EFF_BEGIN_DT > args[1], EFF_BEGIN_DT <= args[4] (today when not given), still
	 * in effect on args[3] when given (EFF_END_DT >= it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest
	 * later record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcManagementCargo[] findByNextRecordForSeconSec(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND EFF_BEGIN_DT > ?");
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
	 * Rows where CASE_NUM = args[0], EFF_BEGIN_DT < args[1], still in effect on args[3] when given (EFF_END_DT >=
	 * it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest earlier record last); with args[2] (Boolean)
	 * true the voided rows of the history table follow.
	 */
	public DcManagementCargo[] findByPreviousRecordForSeconSec(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND EFF_BEGIN_DT < ?");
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

	/**
	 * Rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1] to args[2] (to today when only
	 * args[1] is given, no date bound when neither), ordered by CASE_NUM, EFF_BEGIN_DT, UPDATE_DT; with args[3]
	 * (Boolean) true the voided rows of the history table follow.
	 */
	public DcManagementCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("CASE_NUM IN (").append(inList(ids, params)).append(")");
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
			condition.append(" ORDER BY CASE_NUM, EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
