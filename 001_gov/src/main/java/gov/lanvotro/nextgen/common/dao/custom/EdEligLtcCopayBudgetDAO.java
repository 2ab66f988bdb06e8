package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligLtcCopayBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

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

	/**
	 * Rows of the case under authorized eligibility (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', CURRENT_ELIG_IND = 'A') whose payment period overlaps min..max (values: case number, max EDM,
	 * min EDM).
	 */
	public EdEligLtcCopayBudgetCargo[] findByAuth(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'A' AND B.PAYMENT_BEG_DT <= ?"
					+ " AND (B.PAYMENT_END_DT >= ? OR B.PAYMENT_END_DT IS NULL)) ORDER BY EDG_TRACE_ID", caseNum, caseNum, tsMaxEDM,
					tsMinEDM);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? and EDG_TRACE_ID is in the list (values: case number, comma separated trace ids).
	 */
	public EdEligLtcCopayBudgetCargo[] getLtcCopayBudgetDetails(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String traceIds = inList(params, edgTraceIds);
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") ORDER BY EDG_TRACE_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case whose EDG_TRACE_ID is one of the ids (values: a list of the case number and a long[] of
	 * trace ids).
	 */
	public EdEligLtcCopayBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException
	{
		return findByCaseAndEdgTraceIds(alParams);
	}
}
