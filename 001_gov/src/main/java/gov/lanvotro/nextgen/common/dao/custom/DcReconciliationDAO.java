package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcReconciliationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcReconciliationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.List;

/**
 * DAO of DC_RECONCILIATION: the finders its callers select by name.
 */
public class DcReconciliationDAO extends DcReconciliationGenDAO
{
	public DcReconciliationDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals: INDV_ID IN (indvId), ordered by INDV_ID, EFF_BEGIN_DT (no ids give no rows).
	 */
	public DcReconciliationCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams(indvId);
			if (params.isEmpty())
			{
				return new DcReconciliationCargo[0];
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
	public DcReconciliationCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = toParams((long[]) args.get(0));
			if (params.isEmpty())
			{
				return new DcReconciliationCargo[0];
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

}
