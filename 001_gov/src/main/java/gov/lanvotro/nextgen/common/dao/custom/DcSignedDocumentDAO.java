package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSignedDocumentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_SIGNED_DOCUMENT: the finders its callers select by name.
 */
public class DcSignedDocumentDAO extends DcSignedDocumentGenDAO
{
	public DcSignedDocumentDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals not voided: INDV_ID IN (indvId) AND (VOID_SW IS NULL OR VOID_SW <> 'Y'), ordered by INDV_ID, EFF_BEGIN_DT
	 * (no ids give no rows).
	 */
	public DcSignedDocumentCargo[] findyByIndvID(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams(indvId);
			if (params.isEmpty())
			{
				return new DcSignedDocumentCargo[0];
			}
			return findWhere("INDV_ID IN (" + marks(params.size()) + ") AND (VOID_SW IS NULL OR VOID_SW <> 'Y') ORDER BY INDV_ID, EFF_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * History of the individuals: args = [long[] indvIds, Timestamp from, Timestamp to, Boolean viewAll];
	 * INDV_ID IN (ids), EFF_BEGIN_DT >= from and <= to when given (<= SYSDATE when only from is given), ordered by
	 * INDV_ID, EFF_BEGIN_DT, UPDATE_DT; voided rows (VOID_SW 'Y') only when viewAll is true.
	 */
	public DcSignedDocumentCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams((long[]) args.get(0));
			if (params.isEmpty())
			{
				return new DcSignedDocumentCargo[0];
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
			if (!Boolean.TRUE.equals(args.get(3)))
			{
				where.append(" AND (VOID_SW IS NULL OR VOID_SW <> 'Y')");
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
	 * ordered by EFF_BEGIN_DT, UPDATE_DT (the first row is the next one); voided rows left out.
	 */
	public DcSignedDocumentCargo[] findByNextRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(args.get(0)));
			params.add(args.get(1));
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT > ? AND (VOID_SW IS NULL OR VOID_SW <> 'Y') ORDER BY EFF_BEGIN_DT, UPDATE_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Previous rows of the record: args = [indvId (Long or String), effBeginDt, viewAll (Boolean)]; INDV_ID = ? AND EFF_BEGIN_DT < effBeginDt,
	 * ordered by EFF_BEGIN_DT, UPDATE_DT (the last row is the previous one); voided rows left out.
	 */
	public DcSignedDocumentCargo[] findByPreviousRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(args.get(0)));
			params.add(args.get(1));
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT < ? AND (VOID_SW IS NULL OR VOID_SW <> 'Y') ORDER BY EFF_BEGIN_DT, UPDATE_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Next rows of the record within the dates: args = [indvId (Long or String), effBeginDt, viewAll (Boolean), from, to (optional)];
	 * INDV_ID = ? AND EFF_BEGIN_DT > effBeginDt AND EFF_BEGIN_DT <= to (SYSDATE without to), and EFF_END_DT >= from or open
	 * when from is given, ordered by EFF_BEGIN_DT, UPDATE_DT (the first row is the next one); voided rows (VOID_SW 'Y') only when viewAll is true.
	 */
	public DcSignedDocumentCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException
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
			if (!Boolean.TRUE.equals(args.get(2)))
			{
				where.append(" AND (VOID_SW IS NULL OR VOID_SW <> 'Y')");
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
	 * UPDATE_DT (the last row is the previous one); voided rows (VOID_SW 'Y') only when viewAll is true.
	 */
	public DcSignedDocumentCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException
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
			if (!Boolean.TRUE.equals(args.get(2)))
			{
				where.append(" AND (VOID_SW IS NULL OR VOID_SW <> 'Y')");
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
