package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCcadBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_INDV_CCAD_BUDGET: the finders its callers select by name.
 */
public class EdIndvCcadBudgetDAO extends EdIndvCcadBudgetGenDAO
{
	public EdIndvCcadBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND EDG_TRACE_ID = ? (values: indvId, edgTraceId).
	 */
	public EdIndvCcadBudgetCargo[] findByIndvIdEdgTraceId(int maxRows, EdIndvCcadBudgetCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND EDG_TRACE_ID = ?", cargo.getIndvId(), cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public EdIndvCcadBudgetCargo[] findByIndvId(int maxRows, EdIndvCcadBudgetCargo cargo) throws GenericRunTimeException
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
	 * Rows where CASE_NUM = ? and EDG_TRACE_ID is in the list (values: case number, comma separated trace ids).
	 */
	public EdIndvCcadBudgetCargo[] getEdIndvCcadBudget(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String traceIds = inList(params, edgTraceIds);
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") ORDER BY EDG_TRACE_ID, INDV_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, EDG_TRACE_ID = ? and INDV_ID = ? (values: case number, trace id, individual id).
	 */
	public EdIndvCcadBudgetCargo[] getEdIndvCcadBudget(int maxRows, Long caseNum, Long edgTraceId, Long indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ?", caseNum, edgTraceId, indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
