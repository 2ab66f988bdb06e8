package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligLtcDeemedBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.List;
import java.util.ArrayList;

/**
 * DAO of ED_ELIG_LTC_DEEMED_BUDGET: the finders its callers select by name.
 */
public class EdEligLtcDeemedBudgetDAO extends EdEligLtcDeemedBudgetGenDAO
{
	public EdEligLtcDeemedBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligLtcDeemedBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligLtcDeemedBudgetCargo cargo) throws GenericRunTimeException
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
	public EdEligLtcDeemedBudgetCargo[] findByAuth(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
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
	 * Rows of the case whose EDG_TRACE_ID is one of the ids (values: a list of the case number and a long[] of
	 * trace ids).
	 */
	public EdEligLtcDeemedBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException
	{
		return findByCaseAndEdgTraceIds(alParams);
	}
}
