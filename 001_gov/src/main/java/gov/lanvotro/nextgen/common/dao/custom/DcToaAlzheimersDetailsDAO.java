package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAlzheimersDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcToaAlzheimersDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_TOA_ALZHEIMERS_DETAILS: the finders its callers select by name.
 */
public class DcToaAlzheimersDetailsDAO extends DcToaAlzheimersDetailsGenDAO
{
	public DcToaAlzheimersDetailsDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals: INDV_ID IN (indvId), ordered by INDV_ID, EFF_BEGIN_DT (no ids give no rows).
	 */
	public DcToaAlzheimersDetailsCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams(indvId);
			if (params.isEmpty())
			{
				return new DcToaAlzheimersDetailsCargo[0];
			}
			return findWhere("INDV_ID IN (" + marks(params.size()) + ") ORDER BY INDV_ID, EFF_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * History of the individuals: args = [long[] indvIds, Timestamp from, Timestamp to, Boolean viewAll];
	 * INDV_ID IN (ids), EFF_BEGIN_DT >= from and <= to when given (<= SYSDATE when only from is given), ordered by
	 * INDV_ID, EFF_BEGIN_DT, UPDATE_DT; the table keeps no audit rows, so viewAll adds none.
	 */
	public DcToaAlzheimersDetailsCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams((long[]) args.get(0));
			if (params.isEmpty())
			{
				return new DcToaAlzheimersDetailsCargo[0];
			}
			Timestamp fromDt = (Timestamp) args.get(1);
			Timestamp toDt = (Timestamp) args.get(2);
			StringBuilder where = new StringBuilder("INDV_ID IN (").append(marks(params.size())).append(")");
			if (fromDt != null)
			{
				where.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDt);
			}
			if (toDt != null)
			{
				where.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDt);
			}
			else if (fromDt != null)
			{
				where.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			where.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Next rows of the record: args = [indvId (Long or String), effBeginDt, viewAll (Boolean)]; INDV_ID = ? AND EFF_BEGIN_DT > effBeginDt,
	 * ordered by EFF_BEGIN_DT, UPDATE_DT (the first row is the next one); the table keeps no audit rows, so viewAll adds none.
	 */
	public DcToaAlzheimersDetailsCargo[] findByNextRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(args.get(0)));
			params.add(args.get(1));
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT > ? ORDER BY EFF_BEGIN_DT, UPDATE_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Previous rows of the record: args = [indvId (Long or String), effBeginDt, viewAll (Boolean)]; INDV_ID = ? AND EFF_BEGIN_DT < effBeginDt,
	 * ordered by EFF_BEGIN_DT, UPDATE_DT (the last row is the previous one); the table keeps no audit rows, so viewAll adds none.
	 */
	public DcToaAlzheimersDetailsCargo[] findByPreviousRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(args.get(0)));
			params.add(args.get(1));
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT < ? ORDER BY EFF_BEGIN_DT, UPDATE_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Next rows of the record within the dates: args = [indvId (Long or String), effBeginDt, viewAll (Boolean), from, to (optional)];
	 * INDV_ID = ? AND EFF_BEGIN_DT > effBeginDt AND EFF_BEGIN_DT <= to (SYSDATE without to), and EFF_END_DT >= from or open
	 * when from is given, ordered by EFF_BEGIN_DT, UPDATE_DT (the first row is the next one); the table keeps no audit rows, so viewAll adds none.
	 */
	public DcToaAlzheimersDetailsCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(args.get(0)));
			params.add(args.get(1));
			Timestamp fromDt = args.size() > 3 ? (Timestamp) args.get(3) : null;
			Timestamp toDt = args.size() > 4 ? (Timestamp) args.get(4) : null;
			StringBuilder where = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			if (toDt != null)
			{
				where.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDt);
			}
			else
			{
				where.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			if (fromDt != null)
			{
				where.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDt);
			}
			where.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Previous rows of the record within the dates: args = [indvId (Long or String), effBeginDt, viewAll (Boolean), from, ...];
	 * INDV_ID = ? AND EFF_BEGIN_DT < effBeginDt AND EFF_BEGIN_DT >= from (when given), ordered by EFF_BEGIN_DT,
	 * UPDATE_DT (the last row is the previous one); the table keeps no audit rows, so viewAll adds none.
	 */
	public DcToaAlzheimersDetailsCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(args.get(0)));
			params.add(args.get(1));
			Timestamp fromDt = args.size() > 3 ? (Timestamp) args.get(3) : null;
			StringBuilder where = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			if (fromDt != null)
			{
				where.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDt);
			}
			where.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
