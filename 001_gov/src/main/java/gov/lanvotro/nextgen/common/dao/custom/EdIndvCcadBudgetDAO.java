package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCcadBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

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
}
