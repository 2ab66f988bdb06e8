package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligFmaBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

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
}
