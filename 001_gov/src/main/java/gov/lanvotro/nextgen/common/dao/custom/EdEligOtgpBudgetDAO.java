package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligOtgpBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_ELIG_OTGP_BUDGET: the finders its callers select by name.
 */
public class EdEligOtgpBudgetDAO extends EdEligOtgpBudgetGenDAO
{
	public EdEligOtgpBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligOtgpBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligOtgpBudgetCargo cargo) throws GenericRunTimeException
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
