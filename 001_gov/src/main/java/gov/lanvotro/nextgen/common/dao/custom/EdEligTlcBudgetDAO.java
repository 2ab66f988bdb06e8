package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligTlcBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_ELIG_TLC_BUDGET: the finders its callers select by name.
 */
public class EdEligTlcBudgetDAO extends EdEligTlcBudgetGenDAO
{
	public EdEligTlcBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligTlcBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligTlcBudgetCargo cargo) throws GenericRunTimeException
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
