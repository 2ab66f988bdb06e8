package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligLtcCopayBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_ELIG_LTC_COPAY_BUDGET: the finders its callers select by name.
 */
public class EdEligLtcCopayBudgetDAO extends EdEligLtcCopayBudgetGenDAO
{
	public EdEligLtcCopayBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligLtcCopayBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligLtcCopayBudgetCargo cargo) throws GenericRunTimeException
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
