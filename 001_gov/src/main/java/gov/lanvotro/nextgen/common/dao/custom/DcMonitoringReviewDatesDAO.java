package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMonitoringReviewDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_MONITORING_REVIEW_DATES: the finders its callers select by name.
 */
public class DcMonitoringReviewDatesDAO extends DcMonitoringReviewDatesGenDAO
{
	public DcMonitoringReviewDatesDAO()
	{
		super();
	}

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public DcMonitoringReviewDatesCargo[] findByEdgNum(int maxRows, DcMonitoringReviewDatesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ?", cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reviews completed in the period: MONITORING_REVIEW_COMP_DT from the cargo's monitoringReviewCompDt (the
	 * period's begin) to its monitoringReviewStartDt (the period's end), ordered by CASE_NUM, EDG_NUM; at most
	 * maxRows rows, so that the caller can page with next().
	 */
	public DcMonitoringReviewDatesCargo[] findByCompletionDt(int maxRows, DcMonitoringReviewDatesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getMonitoringReviewCompDt());
			params.add(cargo.getMonitoringReviewStartDt());
			return getCargoArray(getSelectColumns() + " where MONITORING_REVIEW_COMP_DT >= ? AND MONITORING_REVIEW_COMP_DT <= ?"
					+ " ORDER BY CASE_NUM, EDG_NUM, TYPE_OF_ASSISTANCE_CD", params, DcMonitoringReviewDatesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Review rows of the case for the given programs and EDGs: TYPE_OF_ASSISTANCE_CD in args[0] (String[]),
	 * EDG_NUM in args[1] (Long[]) and CASE_NUM = args[2]; none when either array is empty.
	 */
	public DcMonitoringReviewDatesCargo[] findByForCaseNumTOA(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			String[] toas = (String[]) args.get(0);
			Long[] edgNums = (Long[]) args.get(1);
			if (toas == null || toas.length == 0 || edgNums == null || edgNums.length == 0)
			{
				return new DcMonitoringReviewDatesCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("TYPE_OF_ASSISTANCE_CD IN (");
			for (int i = 0; i < toas.length; i++)
			{
				condition.append(i == 0 ? "?" : ", ?");
				params.add(toas[i]);
			}
			condition.append(") AND EDG_NUM IN (");
			for (int i = 0; i < edgNums.length; i++)
			{
				condition.append(i == 0 ? "?" : ", ?");
				params.add(edgNums[i]);
			}
			condition.append(") AND CASE_NUM = ? ORDER BY EDG_NUM, TYPE_OF_ASSISTANCE_CD");
			params.add(args.get(2));
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Review rows where CASE_NUM = args[0] and EDG_NUM = args[1] (numbers given as strings) and, when args[2] is set,
	 * TYPE_OF_ASSISTANCE_CD = args[2]; the latest MONITORING_REVIEW_DUE_DT first.
	 */
	public DcMonitoringReviewDatesCargo[] findByCaseNumEdgNumForReviewDueDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND EDG_NUM = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(args.get(0)));
			params.add(toLong(args.get(1)));
			String toaCd = args.size() > 2 && args.get(2) != null ? args.get(2).toString() : null;
			if (isSet(toaCd))
			{
				condition.append(" AND TYPE_OF_ASSISTANCE_CD = ?");
				params.add(toaCd.trim());
			}
			condition.append(" ORDER BY MONITORING_REVIEW_DUE_DT DESC");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
