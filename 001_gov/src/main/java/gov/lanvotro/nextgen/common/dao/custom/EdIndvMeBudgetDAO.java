package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvMeBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_ME_BUDGET: the finders its callers select by name.
 */
public class EdIndvMeBudgetDAO extends EdIndvMeBudgetGenDAO
{
	public EdIndvMeBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdIndvMeBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdIndvMeBudgetCargo cargo) throws GenericRunTimeException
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
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public EdIndvMeBudgetCargo[] findByIndvId(int maxRows, EdIndvMeBudgetCargo cargo) throws GenericRunTimeException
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
}
