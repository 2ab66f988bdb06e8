package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligFmaBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_ELIG_FMA_BUDGET: the finders its callers select by name.
 */
public class EdEligFmaBudgetDAO extends EdEligFmaBudgetGenDAO
{
	public EdEligFmaBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligFmaBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligFmaBudgetCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", cargo.getCaseNum(), cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? and EDG_TRACE_ID is one of the trace ids (values: the list's Long case number and its
	 * long[] of trace ids).
	 */
	public EdEligFmaBudgetCargo[] findByEdgTraceIds(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(args.get(0));
			long[] traceIds = (long[]) args.get(1);
			StringBuilder marks = new StringBuilder();
			for (int i = 0; traceIds != null && i < traceIds.length; i++)
			{
				params.add(Long.valueOf(traceIds[i]));
				marks.append(i == 0 ? "?" : ", ?");
			}
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + (marks.length() == 0 ? "NULL" : marks.toString())
					+ ") ORDER BY EDG_TRACE_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
